/*
 * Declares the typed view references and the two bound values for a service package chat bubble,
 * and leaves the setters to a subclass. The constructor passes the binding component, root and
 * observed field count to ViewDataBinding, then stores each view in its final field. A subclass
 * must cast its mapped views into the parameter order used here. attachment and direction are
 * public fields that the subclass setters assign and each binding pass reads.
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

import com.module.imlite.session.extension.HealthShopServicePackageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeHealthShopServicePackageBinding extends ViewDataBinding {

    /**
     * Holds the attachment whose title and content the bubble shows; it stays null until a setter
     * runs.
     */
    public HealthShopServicePackageAttachment attachment;
    /**
     * Holds the direction that picks colours, drawables and tints; a subclass may treat null as
     * outgoing.
     */
    public MsgDirectionEnum direction;

    /**
     * Each view parameter matches the final field of the same name, so a caller passing views in
     * the wrong order binds the wrong views.
     */
    public ItemNarrativeHealthShopServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier aBarrier
        , RelativeLayout aBottomLayout
        , TextView aContentText
        , ConstraintLayout aContentLayout
        , AppCompatImageView aIcon
        , ImageView aIconFake
        , ImageView aIconFake2
        , ConstraintLayout aBubbleLayout
        , View aLine
        , TextView aTimeText
        , ImageView aLogo
        , TextView aTitleText
        , RelativeLayout aTitleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.barrier = aBarrier;
        this.bottomLayout = aBottomLayout;
        this.contentText = aContentText;
        this.contentLayout = aContentLayout;
        this.icon = aIcon;
        this.iconFake = aIconFake;
        this.iconFake2 = aIconFake2;
        this.bubbleLayout = aBubbleLayout;
        this.line = aLine;
        this.timeText = aTimeText;
        this.logo = aLogo;
        this.titleText = aTitleText;
        this.titleLayout = aTitleLayout;
    }
    /**
     * Implementations store the value and schedule a rebind of the direction-dependent views.
     */
    public abstract void setDirect(MsgDirectionEnum Direct);
    public abstract void setAttachment(HealthShopServicePackageAttachment attachment);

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

}
