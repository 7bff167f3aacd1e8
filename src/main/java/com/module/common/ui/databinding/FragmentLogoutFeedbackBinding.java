/*
 * Declares the views and state flags of the logout feedback layout. Six views come from the
 * subclass constructor. reasonList, serviceButton and otherReasonInput are found by id on the root
 * and are null if the tree lacks those ids. submitEnabled, titleVisible and inputVisible are plain
 * public fields set through abstract setters, which the subclass turns into dirty bits and
 * rebinds. otherChecked and serviceEnabled are held in protected @Bindable fields.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLogoutFeedbackBinding extends ViewDataBinding {
    @Bindable
    protected boolean mOtherChecked;
    @Bindable
    protected boolean mServiceEnabled;
  public final androidx.recyclerview.widget.RecyclerView reasonList;
  public final android.view.View serviceButton;
  public final android.widget.EditText otherReasonInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView feedbackRecycler;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final EditText feedbackInput;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView warnText;
    /**
     * Read by the subclass's executeBindings, which makes this field drive whether the submit
     * button is enabled.
     */
    public boolean mSubmitEnabled;
    public boolean mTitleVisible;
    public boolean mInputVisible;
    public FragmentLogoutFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView TitleText
        , RecyclerView FeedbackRecycler
        , TextView SubmitButton
        , EditText FeedbackInput
        , NestedScrollView ScrollView
        , TextView WarnText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = TitleText;
        this.feedbackRecycler = FeedbackRecycler;
        this.submitButton = SubmitButton;
        this.feedbackInput = FeedbackInput;
        this.scrollView = ScrollView;
        this.warnText = WarnText;
        // Each lookup returns null when the root has no descendant with that id, so these fields
        // carry no @NonNull.
        this.reasonList = _root.findViewById(com.module.common.ui.R.id.reason_list);
        this.serviceButton = _root.findViewById(com.module.common.ui.R.id.service_button);
        this.otherReasonInput = _root.findViewById(com.module.common.ui.R.id.other_reason_input);
  }
    public abstract void setSubmitEnabled(boolean SubmitEnabled);
    public abstract void setTitleVisible(boolean TitleVisible);
    public abstract void setInputVisible(boolean InputVisible);
    /**
     * Returns the value last passed to setInputVisible, or false if it has never been called.
     */
    public boolean getInputVisible() {
        return mInputVisible;
    }

  public boolean getOtherChecked() {
    return mOtherChecked;
  }

  public abstract void setOtherChecked(boolean otherChecked);

  public abstract void setServiceEnabled(boolean serviceEnabled);
}
