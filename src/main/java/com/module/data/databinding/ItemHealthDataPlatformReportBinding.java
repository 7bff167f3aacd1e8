/*
 * Abstract data binding base for a health report row: a generated subclass passes in the
 * RecyclerView and title TextView, the item and marginTop are bindable properties, getItem returns
 * the bound item, and setMarginTop is left to the subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.data_platform.ItemHealthPhysicalExamination;

public abstract class ItemHealthDataPlatformReportBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.data_platform.ItemHealthPhysicalExamination mItem;
    @Bindable
    protected boolean mMarginTop;

    public final RecyclerView recyclerView;
    public final TextView titleText;
    /**
     * Plain public fields; nothing in this class reads them or routes them through the binding's
     * change tracking.
     */
    public boolean showFlag;
    public ItemHealthPhysicalExamination physicalExamination;

    public ItemHealthDataPlatformReportBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

  public com.module.data.model.data_platform.ItemHealthPhysicalExamination getItem() {
    return mItem;
  }

  public abstract void setMarginTop(boolean marginTop);
}
