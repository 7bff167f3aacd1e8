/*
 * Holds the summary row's title view and two bindable values, an attachment and a message
 * direction. The subclass implements the abstract setters so that each assignment also marks the
 * binding dirty and schedules a pass. The getters only read back the last stored value, which is
 * null until first set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.SummaryAttachment;

/**
 * Views and variables of item_narrative_summary.xml that its callers use.
 */
public abstract class ItemNarrativeSummaryBinding extends ViewDataBinding {
    @Bindable
    protected SummaryAttachment mAttachment;

    @Bindable
    protected Object mDirect;

    public final TextView titleText;

    public ItemNarrativeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setAttachment(SummaryAttachment attachment);

    public SummaryAttachment getAttachment() {
        return mAttachment;
    }

    public abstract void setDirect(Object direct);

    public Object getDirect() {
        return mDirect;
    }
}
