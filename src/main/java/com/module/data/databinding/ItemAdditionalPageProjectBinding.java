/*
 * Abstract data-binding base for a project row: it exposes the flex content layout, check image
 * and info icon, and holds the bound variables. Its constructor stores the views handed in by a
 * subclass after base initialisation.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.physical_exam.ItemAdditionalProject;

public abstract class ItemAdditionalPageProjectBinding extends ViewDataBinding {
    public final AppCompatImageView checkImage;
    public final AppCompatImageView infoIcon;
    public final FlexboxLayout flexContent;
    /**
     * These hold the values last passed to the implementation's setters, which executeBindings
     * reads.
     */
    public boolean enabled;
    public boolean disabled;
    public boolean expanded;
    public ItemAdditionalProject project;

    public ItemAdditionalPageProjectBinding(Object bindingComponent, View root, int localFieldCount, FlexboxLayout flexContent, AppCompatImageView checkImage, AppCompatImageView infoIcon) {
        super(bindingComponent, root, localFieldCount);

        this.flexContent = flexContent;
        this.checkImage = checkImage;
        this.infoIcon = infoIcon;
    }
}
