/*
 * Base binding for a question list row: it holds the ItemQuestion variable and the row's icon,
 * divider and text views, which ItemQuestionBindingImpl passes in from its bindings array and
 * keeps in step with the question's state.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.guide.ItemQuestion;

public abstract class ItemQuestionBinding extends ViewDataBinding {

    public ItemQuestion mQuestion;

        public final ImageView questionIcon;

        public final View questionDivider;

        public final TextView questionText;

    public ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView questionIcon
        , View questionDivider
        , TextView questionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionIcon = questionIcon;
        this.questionDivider = questionDivider;
        this.questionText = questionText;
    }
}
