/*
 * Declares the state shared by the phone-number survey row: the bound question and the edit and
 * last flags, plus the answerInput, randomCodeInput and CaptchaTextView views that a subclass
 * maps. The subclass implements the abstract setters, which flag the change and request a rebind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CaptchaTextView;
import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveyPhoneNumberBinding extends ViewDataBinding {
    public ItemSurveyQuestion mQuestion;
    public boolean mEdit;
    public boolean mLast;
    @NonNull
    public final EditText randomCodeInput;
    @NonNull
    public final EditText answerInput;
    @NonNull
    public final CaptchaTextView mboundView3;

    /**
     * Stores the views found by the subclass's mapping; _localFieldCount is the number of
     * observables the subclass may register.
     */
    public ItemSurveyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText randomCodeInput
        , EditText answerInput
        , CaptchaTextView mboundView3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.randomCodeInput = randomCodeInput;
        this.answerInput = answerInput;
        this.mboundView3 = mboundView3;
    }

    /**
     * Returns whatever question the subclass last stored, or null before any is set.
     */
    public ItemSurveyQuestion getQuestion() {
        return mQuestion;
    }

    public abstract void setEdit(boolean edit);

    public abstract void setLast(boolean last);
}
