/*
 * Declares the thirteen views of a health package message card and two bindable variables, the
 * message direction and a HealthTeamPackageAttachment, for a subclass to bind. Callers change the
 * variables only through the abstract setters. The getters return the protected fields as they
 * are, so they give null until something assigns them.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemNarrativeHealthPackageBindingImpl binds.
 */
public abstract class ItemNarrativeHealthPackageBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final RelativeLayout bottomLayout;
    public final TextView contentText;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView icon;
    public final ImageView iconFake;
    public final ImageView iconFake2;
    public final ConstraintLayout bubbleLayout;
    public final View line;
    public final TextView timeText;
    public final ImageView logo;
    public final TextView titleText;
    public final RelativeLayout titleLayout;

    /**
     * The field is read back through getDirect, and setDirect is the setter that fills it.
     */
    @Bindable
    protected com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum direction;

    @Bindable
    protected com.module.imlite.session.extension.HealthTeamPackageAttachment attachment;

    /**
     * Views arrive already found and cast by the subclass in this parameter order; the local field
     * count tells the base class how many observables the subclass may register.
     */
    public ItemNarrativeHealthPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , RelativeLayout bottomLayout
        , TextView contentText
        , ConstraintLayout contentLayout
        , AppCompatImageView icon
        , ImageView iconFake
        , ImageView iconFake2
        , ConstraintLayout bubbleLayout
        , View line
        , TextView timeText
        , ImageView logo
        , TextView titleText
        , RelativeLayout titleLayout
    ) {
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
        this.timeText = timeText;
        this.logo = logo;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }

    /**
     * Abstract, so the subclass decides how storing a direction marks dirty bits and schedules a
     * rebind.
     */
    public abstract void setDirect(com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum direct);

    public com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum getDirect() {
        return direction;
    }

    /**
     * Same contract as setDirect, for the attachment; getAttachment reads back whatever the
     * implementation stored.
     */
    public abstract void setAttachment(com.module.imlite.session.extension.HealthTeamPackageAttachment attachment);

    public com.module.imlite.session.extension.HealthTeamPackageAttachment getAttachment() {
        return attachment;
    }
}
