/*
 * Declares a binding for a consultation visit footer: a FrameLayout holding three primary and
 * three secondary TextView buttons, plus a view model variable that a concrete subclass applies to
 * them.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.visit.consultation.ConsultationVisitViewModel;

public abstract class LayoutGroupVisitDetailFooterBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ConsultationVisitViewModel mViewModel;

    @NonNull
    public final FrameLayout footer;
    @NonNull
    public final TextView primaryButton1;
    @NonNull
    public final TextView primaryButton2;
    @NonNull
    public final TextView primaryButton3;
    @NonNull
    public final TextView secondaryButton1;
    @NonNull
    public final TextView secondaryButton2;
    @NonNull
    public final TextView secondaryButton3;

    /**
     * The caller passes views already located in the inflated hierarchy; localFieldCount is handed
     * to ViewDataBinding as the number of observable fields it tracks for this layout.
     */
    public LayoutGroupVisitDetailFooterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.FrameLayout footer
            , @NonNull android.widget.TextView primaryButton1
            , @NonNull android.widget.TextView primaryButton2
            , @NonNull android.widget.TextView primaryButton3
            , @NonNull android.widget.TextView secondaryButton1
            , @NonNull android.widget.TextView secondaryButton2
            , @NonNull android.widget.TextView secondaryButton3
     ) {
        super(bindingComponent, root, localFieldCount);
        // initialize views
        this.footer = footer;
        // initialize views
        this.primaryButton1 = primaryButton1;
        // initialize views
        this.primaryButton2 = primaryButton2;
        // initialize views
        this.primaryButton3 = primaryButton3;
        // initialize views
        this.secondaryButton1 = secondaryButton1;
        // initialize views
        this.secondaryButton2 = secondaryButton2;
        // initialize views
        this.secondaryButton3 = secondaryButton3;
    }

    /**
     * The concrete binding decides how the view model is stored and which of the six buttons it
     * drives.
     */
    public abstract void setViewModel(@Nullable ConsultationVisitViewModel viewModel);
}
