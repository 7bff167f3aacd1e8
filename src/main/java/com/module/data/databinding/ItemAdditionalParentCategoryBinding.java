/*
 * Abstract data-binding base for a parent category row: it exposes an arrow image plus title and
 * subtitle text views, and holds the bound category. Its constructor runs base initialisation with
 * the local field count, then stores the views passed in by a subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemAdditionalCategory;

public abstract class ItemAdditionalParentCategoryBinding extends ViewDataBinding {
    public final AppCompatImageView arrowImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public ItemAdditionalCategory category;

    public ItemAdditionalParentCategoryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView arrowImage, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
