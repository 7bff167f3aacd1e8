/*
 * Abstract base for the check report detail row. It holds the title, content and time text views
 * plus the attachment and direction variables. The subclass implements both setters, and each
 * getter returns the stored field, which is null before it is set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.CheckReportDetailAttachment;

/**
 * Views and variables of item_narrative_check_report_detail.xml that its callers use.
 */
public abstract class ItemNarrativeCheckReportDetailBinding extends ViewDataBinding {
    @Bindable
    protected CheckReportDetailAttachment mAttachment;

    /**
     * Typed as Object. The subclass compares it with MsgDirectionEnum.In, so any other value, null
     * included, counts as not incoming.
     */
    @Bindable
    protected Object mDirect;

    public final TextView titleText;

    public final TextView contentText;

    public final TextView timeText;

    /**
     * The views arrive already cast from the subclass's bindings array.
     */
    public ItemNarrativeCheckReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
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
