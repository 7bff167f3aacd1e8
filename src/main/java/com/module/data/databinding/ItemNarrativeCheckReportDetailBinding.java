package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.CheckReportDetailAttachment;

/**
 * Views and variables of item_narrative_check_report_detail.xml that its callers use.
 */
public abstract class ItemNarrativeCheckReportDetailBinding extends ViewDataBinding {
    @Bindable
    protected CheckReportDetailAttachment mAttachment;

    @Bindable
    protected Object mDirect;

    public ItemNarrativeCheckReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAttachment(CheckReportDetailAttachment attachment);

    public CheckReportDetailAttachment getAttachment() {
        return mAttachment;
    }

    public abstract void setDirect(Object direct);

    public Object getDirect() {
        return mDirect;
    }
}
