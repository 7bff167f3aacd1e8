/*
 * Base binding for a rating detail tag; it keeps the single tagView found in the layout and the
 * ItemRatingElement field mElement, which starts null and is never written by this class.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.rate.ItemRatingElement;

public abstract class ItemRatingDetailTagBinding extends ViewDataBinding {
    public final TextView tagView;

    public ItemRatingElement mElement;

    public ItemRatingDetailTagBinding(Object bindingComponent, View root, int localFieldCount, TextView tagView) {
        super(bindingComponent, root, localFieldCount);
        this.tagView = tagView;
    }
}
