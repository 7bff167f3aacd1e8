/*
 * Abstract binding base exposing the content text view and the vital-sign record variable, which
 * the concrete binding formats into that view.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.entities.health_record.VitalSignRecord;

public abstract class LayoutHeightWeightContentBinding extends ViewDataBinding {

    /**
     * Read by executeBindings; set it through the concrete setter so that a rebind is scheduled.
     */
    public VitalSignRecord mVitalSignRecord;
    public final TextView contentView;

    public LayoutHeightWeightContentBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }
}
