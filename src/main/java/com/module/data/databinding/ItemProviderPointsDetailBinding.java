/*
 * Holds the three TextViews of a points detail row, which a subclass constructor passes in, and
 * declares setProviderPoint, which the subclass implements to fill them from the providerPoint
 * field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.points.ItemProviderPoint;

/** Row of the points detail list: what earned the points, when, and how many. */
public abstract class ItemProviderPointsDetailBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView pointText;
    public final TextView timeText;
    /**
     * Public and non-final, so a direct write here sets no dirty bit and is shown only on a later
     * pass that has a bit set.
     */
    public ItemProviderPoint providerPoint;

    public ItemProviderPointsDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView pointText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.pointText = pointText;
        this.timeText = timeText;
    }

    public abstract void setProviderPoint(ItemProviderPoint providerPoint);
}
