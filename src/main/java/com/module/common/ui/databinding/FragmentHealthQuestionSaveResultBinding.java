/*
 * Abstract binding for the saved-result screen that holds the consult button, the result
 * container, the result text and the showConsult flag; the subclass's setters write these fields
 * and trigger a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHealthQuestionSaveResultBinding extends ViewDataBinding {
    public String mResult;
    public final Button consultButton;
    public final LinearLayout resultLayout;
    public boolean mShowConsult;


    public FragmentHealthQuestionSaveResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button consultButton, LinearLayout resultLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consultButton = consultButton;
        this.resultLayout = resultLayout;
    }
}
