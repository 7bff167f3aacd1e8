/*
 * Holds the uploaded-report row's title and time views plus two bindable values, the report
 * attachment and the message direction. The abstract setters let the subclass pair each assignment
 * with a dirty bit and a scheduled repaint. The getters return the last stored value, which is
 * null before the first set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.UploadedReportAttachment;

/**
 * Views and variables of item_narrative_upload_report.xml that its callers use.
 */
public abstract class ItemNarrativeUploadReportBinding extends ViewDataBinding {
    @Bindable
    protected UploadedReportAttachment mAttachment;

    @Bindable
    protected Object mDirect;

    public final TextView titleText;

    public final TextView timeText;

    public ItemNarrativeUploadReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
    }

    public abstract void setAttachment(UploadedReportAttachment attachment);

    public UploadedReportAttachment getAttachment() {
        return mAttachment;
    }

    public abstract void setDirect(Object direct);

    public Object getDirect() {
        return mDirect;
    }
}
