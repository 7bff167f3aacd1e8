/*
 * Declares the abstract binding for a weight-recording screen: the layout's views, including
 * weight, body-fat and note inputs, section layouts, a photo picker list and two labels, are
 * passed into the constructor and kept as public final fields. A subclass supplies setViewModel
 * and stores the CreateWeightViewModel in viewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.health_management.weight.view_model.CreateWeightViewModel;
import com.module.customview.std.AddImageRecyclerView;

/**
 * 记录体重页面binding类
 **/
public abstract class FragmentRecordWeightBinding extends ViewDataBinding {


    /**
     * Arguments map in order: view17, view18, view20 and view21 go to firstView through
     * fourthView, and the three EditTexts go to the weight, note and body-fat inputs; a swapped
     * argument binds the wrong view without any error.
     */
    public FragmentRecordWeightBinding(Object _bindingComponent, View _root, int _localFieldCount, View view17, View view18, View view20, View view21, EditText editText, EditText editText2, EditText editText3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, AddImageRecyclerView addImageRecyclerView, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = view17;
        this.secondView = view18;
        this.thirdView = view20;
        this.fourthView = view21;
        this.weightInput = editText;
        this.noteInput = editText2;
        this.bodyFatInput = editText3;
        this.weightLayout = linearLayout;
        this.bodyFatLayout = linearLayout2;
        this.noteLayout = linearLayout3;
        this.photoLayout = linearLayout4;
        this.extraLayout = linearLayout5;
        this.photoRecyclerView = addImageRecyclerView;
        this.dateTextView = textView;
        this.unitTextView = textView2;
    }

    public final View firstView;

    public final View secondView;
    @NonNull


    public final View thirdView;
    @NonNull


    public final View fourthView;
    @NonNull


    public final EditText weightInput;
    @NonNull

    public final EditText noteInput;
    @NonNull

    public final EditText bodyFatInput;
    @NonNull

    public final LinearLayout weightLayout;

    public final LinearLayout bodyFatLayout;

    public final LinearLayout noteLayout;
    @NonNull

    public final LinearLayout photoLayout;

    public final LinearLayout extraLayout;
    @NonNull

    public final AddImageRecyclerView photoRecyclerView;
    @NonNull

    public final TextView dateTextView;

    public final TextView unitTextView;

    /**
     * Set by the subclass's setViewModel; this class only declares it.
     */
    public CreateWeightViewModel viewModel;

    public abstract void setViewModel(@Nullable CreateWeightViewModel viewModel);
}
