/*
 * Declares the views and nested bindings of an add-admission-request layout and a slot for its
 * view model, leaving the rebinding logic to a subclass. The constructor stores each view
 * reference once in a final field, so the fields are fixed for the binding's lifetime.
 * setViewModel is abstract; an implementing class stores the model in mViewModel and reacts to it.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAddAdmissionRequestBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Each form item, the patient info block and the dash button are bindings of included layouts,
     * so their own views are reached through these objects rather than directly.
     */
    @NonNull
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding formItemFirst;

    @NonNull
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding formItemSecond;

    @NonNull
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding formItemThird;

    @NonNull
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding formItemFourth;

    @NonNull
    public final com.module.common.ui.databinding.StdLayoutPatientInfoBinding patientInfo;

    @NonNull
    public final com.module.common.ui.databinding.StdBtnDashBinding dashButton;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Set through setViewModel; null until a model is supplied.
     */
    public com.aldenex.medical.provider.admission_request.AddAdmissionRequestViewModel mViewModel;

    /**
     * Arguments must come in this parameter order, which differs from the field declaration order;
     * the local field count tells the base class how many observable slots the subclass uses.
     */
    public FragmentAddAdmissionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , TextView textView
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding formItemFirst
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding formItemSecond
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding formItemThird
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding formItemFourth
        , LinearLayout contentLayout
        , com.module.common.ui.databinding.StdLayoutPatientInfoBinding patientInfo
        , RecyclerView recyclerView
        , com.module.common.ui.databinding.StdBtnDashBinding dashButton
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textView = textView;
        this.formItemFirst = formItemFirst;
        this.formItemSecond = formItemSecond;
        this.formItemThird = formItemThird;
        this.formItemFourth = formItemFourth;
        this.contentLayout = contentLayout;
        this.patientInfo = patientInfo;
        this.recyclerView = recyclerView;
        this.dashButton = dashButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * An implementing class must store the model in mViewModel and schedule a rebind so the bound
     * views pick up its values.
     */
    public abstract void setViewModel(@Nullable com.aldenex.medical.provider.admission_request.AddAdmissionRequestViewModel viewModel);

}
