/*
 * Declares the root layout, background view and view model variable for a bottom bar of Chinese
 * ingredient dosage. The subclass fills these in from the inflated views and observes the view
 * model's data.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel;

public abstract class LayoutChineseIngredientBottomBinding extends ViewDataBinding {

    /**
     * The view model whose subtitle LiveData the implementation observes. It may be null.
     */
    public HisChineseOrderDosageViewModel mViewModel;

    /**
     * rootLayout is the bound root view. backgroundView takes the shared tint as its background
     * tint.
     */
    public final LinearLayout rootLayout;
    public final TextView backgroundView;

    public LayoutChineseIngredientBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
    }
}
