/*
 * Holds the views of one chat-message item that shows a send-report-request attachment, together
 * with the message direction and the attachment it displays. The subclass fills the view fields
 * from its lookup array and implements the two setters. Each setter records its value and
 * schedules a rebind, and the rebind writes text, colors, drawables and label visibility into
 * these views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.SendReportRequestAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * Abstract so that callers depend only on the view fields and the two setters, while the concrete
 * binding decides how the views are updated.
 */
public abstract class ItemNarrativeSendReportRequestBinding extends ViewDataBinding {
    public final Barrier barrier;

    public final RelativeLayout bottomLayout;

    public final TextView contentText;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView icon;

    public final ImageView iconFake;

    public final ImageView iconFake2;

    public final ConstraintLayout bubbleLayout;

    public final View line;

    public final TextView labelText;

    public final ImageView logoIcon;

    public final TextView titleText;

    public final RelativeLayout titleLayout;

    /**
     * Last value given to setDirect; null is not In, so it selects the outgoing look and hides the
     * label.
     */
    public MsgDirectionEnum mDirect;

    /**
     * Last value given to setAttachment; its content and title feed the two text views, and a null
     * attachment leads to empty text.
     */
    public SendReportRequestAttachment mAttachment;

    /**
     * _localFieldCount is how many observable objects the binding may register for change
     * callbacks; the subclass passes 1.
     */
    public ItemNarrativeSendReportRequestBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrier, RelativeLayout bottomLayout, TextView contentText,
        ConstraintLayout contentLayout, AppCompatImageView icon, ImageView iconFake,
        ImageView iconFake2, ConstraintLayout bubbleLayout, View line, TextView labelText,
        ImageView logoIcon, TextView titleText, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bottomLayout = bottomLayout;
        this.contentText = contentText;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.iconFake = iconFake;
        this.iconFake2 = iconFake2;
        this.bubbleLayout = bubbleLayout;
        this.line = line;
        this.labelText = labelText;
        this.logoIcon = logoIcon;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }

    /**
     * Implementations record the value and request a rebind, so the views change only when the
     * bindings next execute.
     */
    public abstract void setDirect(MsgDirectionEnum direct);

    /**
     * Same contract as setDirect: store, mark dirty, request a rebind.
     */
    public abstract void setAttachment(
            SendReportRequestAttachment attachment);
}
