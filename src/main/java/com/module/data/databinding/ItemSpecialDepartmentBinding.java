/*
 * Base binding type that exposes the image view from slot 1 and holds the bound department item in
 * mDepartment; the implementation adds the root and name views and fills both.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.department.ItemSpecialDepartment;

public abstract class ItemSpecialDepartmentBinding extends ViewDataBinding {

    public final ShapeableImageView mboundView1;
    public ItemSpecialDepartment mDepartment;

    public ItemSpecialDepartmentBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView boundView1) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView1 = boundView1;
    }
}
