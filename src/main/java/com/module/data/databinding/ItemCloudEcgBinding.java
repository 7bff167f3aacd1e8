/*
 * Declares the bindable state and view fields for one ECG list row: a check icon, an ECG icon and
 * title, subtitle, time and detail texts. The constructor assigns all views once. mItem and
 * mIsFirst are the bindable variables, and a subclass implements setChecked and setIsFirst.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ecg.ItemEcg;

public abstract class ItemCloudEcgBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsFirst;
    @Bindable
    protected com.module.data.model.ecg.ItemEcg mItem;

    public final View checkIcon;

    public final AppCompatImageView ecgIcon;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    /**
     * A plain field separate from the bindable mItem: getEcg returns this, while getItem returns
     * mItem.
     */
    public ItemEcg ecg;

    public boolean checked;

    public ItemCloudEcgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View checkIcon
        , AppCompatImageView ecgIcon
        , TextView titleView
        , TextView subtitleView
        , TextView timeView
        , TextView detailView
        ) {
        // The base class sizes its observer registrations by _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.ecgIcon = ecgIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.detailView = detailView;
    }

    /**
     * Declared after the constructor but still final, and assigned there.
     */
    public final TextView timeView;
    public ItemEcg getEcg() {
        return ecg;
    }

    public abstract void setChecked(boolean checked);

  public abstract void setIsFirst(boolean isFirst);

  public com.module.data.model.ecg.ItemEcg getItem() {
    return mItem;
  }
}
