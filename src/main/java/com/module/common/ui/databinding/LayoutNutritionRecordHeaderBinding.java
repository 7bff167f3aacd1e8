/*
 * Abstract binding for a header layout with a label and a filter text view. It holds the
 * NutritionRecordViewModel that the concrete subclass reads when rebinding. The constructor only
 * stores the two views after passing the component, root and local-field count to ViewDataBinding.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.health_management.nutrition_record.view_model.NutritionRecordViewModel;

public abstract class LayoutNutritionRecordHeaderBinding extends ViewDataBinding {
    public NutritionRecordViewModel mViewModel;
    public final TextView label;
    public final TextView filterView;

    public LayoutNutritionRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , TextView filterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.filterView = filterView;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(NutritionRecordViewModel viewModel);
}
