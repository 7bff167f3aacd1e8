/*
 * Declares the question-type row binding's shared state: the bound ItemQuestionType and five
 * views, a Barrier, an icon ImageView, a container LinearLayout and title and description
 * TextViews, each passed in once through the constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemQuestionType;

public abstract class ItemHealthQuestionTypeBinding extends ViewDataBinding {
    public ItemQuestionType questionType;

    public final Barrier barrier;
    public final ImageView iconView;
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final TextView descView;

    /**
     * The base class receives only the component, root and local field count; the five views are
     * kept on final fields here.
     */
    public ItemHealthQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, ImageView iconView, LinearLayout containerLayout, TextView titleView, TextView descView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.descView = descView;
    }
    public ItemQuestionType getQuestionType() {
        return questionType;
    }
}
