/*
 * Declares the views and bound variables of the report-interpretation-complete message item and
 * leaves setAttachment, setDirect and all binding logic to a subclass.
 * ItemNarrativeInterpretationCompleteBindingImpl looks the views up and passes them in through the
 * constructor, which only stores them.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.ReportInterpretationCompleteAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeInterpretationCompleteBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final android.widget.ImageView iconFake;
    @NonNull
    public final android.widget.ImageView iconFake2;
    /**
     * rootLayout is the layout root and receives the message background and its tint in the
     * subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    // variables
    public ReportInterpretationCompleteAttachment mAttachment;
    /**
     * Both variables are public, but the subclass marks them dirty only in its setters, so
     * assigning them directly schedules no rebind.
     */
    public MsgDirectionEnum mDirect;

    /**
     * The parameter order differs from the field order, with timeText fifth, before iconImage, so
     * callers must pass views by position exactly as listed here.
     */
    public ItemNarrativeInterpretationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, android.widget.RelativeLayout bottomLayout, android.widget.TextView contentText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView timeText, androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.ImageView iconFake, android.widget.ImageView iconFake2, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View line, android.widget.TextView actionText, android.widget.ImageView logoImage
        , android.widget.TextView titleText, android.widget.RelativeLayout titleLayout
    ) {
        // _localFieldCount sizes the observed-field slots; the subclass passes 1 for the UI
        // instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bottomLayout = bottomLayout;
        this.contentText = contentText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.iconFake = iconFake;
        this.iconFake2 = iconFake2;
        this.rootLayout = rootLayout;
        this.line = line;
        this.timeText = timeText;
        this.logoImage = logoImage;
        this.actionText = actionText;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }
    /**
     * Implementations store the attachment and schedule a rebind of its title, content and
     * creation time.
     */
    public abstract void setAttachment(@Nullable ReportInterpretationCompleteAttachment Attachment);

    public abstract void setDirect(@Nullable MsgDirectionEnum Direct);
}
