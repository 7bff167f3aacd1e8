/*
 * Abstract binding for an appointment add-project row: it holds the flex layout passed in by its
 * subclass and the enabled, clickable, showDivider and project values that the subclass's setters
 * store and executeBindings reads.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.physical_exam.ItemAdditionalProject;

public abstract class ItemPhysicalAppointmentAddProjectBinding extends ViewDataBinding {

    public final FlexboxLayout flexLayout;
    public boolean enabled;
    public boolean clickable;
    public ItemAdditionalProject project;
    public boolean showDivider;

    public ItemPhysicalAppointmentAddProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexLayout = flexLayout;
    }
}
