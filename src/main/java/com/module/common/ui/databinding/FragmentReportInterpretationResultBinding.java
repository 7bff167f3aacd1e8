/*
 * Holds the view references and the bindable view model for the report interpretation result
 * layout. The six views are handed in by the subclass constructor and stored once. Applying a new
 * view model is left to FragmentReportInterpretationResultBindingImpl, which marks it dirty and
 * requests a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.view.StrokeTextView;
import com.module.common.ui.visit.report_interpretation.ReportInterpretationViewModel;

public abstract class FragmentReportInterpretationResultBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final StrokeTextView logoText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout healthLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RecyclerView abnormalList;


    /**
     * Set through setViewModel and read at the start of each bind; null is accepted and leads to
     * empty texts.
     */
    @Bindable
    public ReportInterpretationViewModel mViewModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed slots it keeps;
     * each view is stored as given and is final afterwards.
     */
    public FragmentReportInterpretationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout rootFrame,
        StrokeTextView logoText,
        LinearLayout leftLayout,
        LinearLayout healthLayout,
        ImageView logoImage,
        RecyclerView abnormalList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.logoText = logoText;
        this.leftLayout = leftLayout;
        this.healthLayout = healthLayout;
        this.logoImage = logoImage;
        this.abnormalList = abnormalList;
    }
    /**
     * The implementation stores the model, sets its own dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ReportInterpretationViewModel viewModel);
}
