/*
 * Declares the views and bindable variables of a visit-info-before-start chat row. The constructor
 * takes the views found in the inflated layout, and this class only stores them. Three variables,
 * an attachment, a show flag and a direction, live in protected fields. Their setters are abstract
 * so the subclass can set its own dirty bits and rebind, while the getters here just read the
 * fields back.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.VisitInfoBeforeStartAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * Views and variables of the layout that ItemNarrativeVisitInfoBeforeStartBindingImpl binds.
 */
public abstract class ItemNarrativeVisitInfoBeforeStartBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so it points at one inflated
     * layout for the life of the binding.
     */
    public final Barrier barrier;
    public final AppCompatImageView icon;
    public final AppCompatImageView reasonIcon;
    public final View line;
    public final TextView timeText;
    public final TextView reasonText;
    public final ImageView logoIcon;
    public final TextView titleText;
    public final ConstraintLayout titleLayout;
    public final TextView dividerLine;
    public final Barrier verBarrier;

    @Bindable
    protected VisitInfoBeforeStartAttachment mAttachment;

    /**
     * Read back through isShow, the boolean getter form.
     */
    @Bindable
    protected boolean mShow;

    /**
     * Typed by MsgDirectionEnum from the messaging library.
     */
    @Bindable
    protected MsgDirectionEnum mDirect;

    public ItemNarrativeVisitInfoBeforeStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , AppCompatImageView icon
        , AppCompatImageView reasonIcon
        , View line
        , TextView timeText
        , TextView reasonText
        , ImageView logoIcon
        , TextView titleText
        , ConstraintLayout titleLayout
        , TextView dividerLine
        , Barrier verBarrier
    ) {
        // _localFieldCount sizes the base class's table of observed variables; the caller chooses
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.icon = icon;
        this.reasonIcon = reasonIcon;
        this.line = line;
        this.timeText = timeText;
        this.reasonText = reasonText;
        this.logoIcon = logoIcon;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.dividerLine = dividerLine;
        this.verBarrier = verBarrier;
    }

    /**
     * Only the subclass knows which dirty bit each variable owns, so the setter is left abstract.
     */
    public abstract void setAttachment(VisitInfoBeforeStartAttachment attachment);

    public VisitInfoBeforeStartAttachment getAttachment() {
        return mAttachment;
    }

    public abstract void setShow(boolean show);

    public boolean isShow() {
        return mShow;
    }

    public abstract void setDirect(MsgDirectionEnum direct);

    public MsgDirectionEnum getDirect() {
        return mDirect;
    }
}
