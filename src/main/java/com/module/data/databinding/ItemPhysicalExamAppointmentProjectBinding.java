/*
 * Abstract binding for a physical exam project row, holding the icon, name and description views
 * plus the selected flag, the hide-divider flag and the project that its implementation binds.
 */
package com.module.data.databinding;

import android.view.View;

public abstract class ItemPhysicalExamAppointmentProjectBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView descriptionView;
    /**
     * Plain value set by setSelected; it is not observed, so only the setter triggers a rebind.
     */
    public boolean mSelected;
    public boolean mHideDivider;
    /**
     * Observable project; the implementation watches it in local field slot 0.
     */
    public com.module.data.model.physical_exam.ItemCategoryProject mProject;
    public ItemPhysicalExamAppointmentProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.TextView nameView
        , android.widget.TextView descriptionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
    }
}
