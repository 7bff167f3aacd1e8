/*
 * Abstract binding for a health-plan objective item with an icon. It holds the icon view, the
 * bound record and a position, and the subclass implements setPosition and the view updates.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.HealthPlanRecord;

public abstract class ItemPatientManagementObjectiveBinding extends ViewDataBinding {
    public final ImageView iconView;

    public HealthPlanRecord mRecord;
    public int mPosition;


    public ItemPatientManagementObjectiveBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setPosition(int position);
}
