/*
 * Declares the fourteen views of a medication order message card and two bindable variables, a
 * MedicationOrderAttachment and the message direction, and leaves binding them to a subclass. Each
 * variable lives in a protected field that only the abstract setters are meant to change. The
 * getters return the fields as they are, so they give null until something assigns them.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemNarrativeMedicationOrderBindingImpl binds.
 */
public abstract class ItemNarrativeMedicationOrderBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.TextView createTimeText;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    public final android.widget.ImageView iconFake;
    public final android.widget.ImageView iconFake2;
    public final android.widget.TextView idText;
    public final androidx.constraintlayout.widget.ConstraintLayout messageBackground;
    public final android.view.View line;
    public final android.widget.TextView statusText;
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView titleText;
    public final android.widget.RelativeLayout titleLayout;

    @Bindable
    protected com.module.imlite.session.extension.MedicationOrderAttachment mAttachment;

    @Bindable
    protected com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum mDirect;

    /**
     * The parameter order must match the order in which a subclass passes its casts; swapping two
     * views of the same type would bind the wrong view without any error.
     */
    public ItemNarrativeMedicationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.RelativeLayout bottomLayout
        , android.widget.TextView createTimeText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatImageView statusIcon
        , android.widget.ImageView iconFake
        , android.widget.ImageView iconFake2
        , android.widget.TextView idText
        , androidx.constraintlayout.widget.ConstraintLayout messageBackground
        , android.view.View line
        , android.widget.TextView statusText
        , android.widget.ImageView logoImage
        , android.widget.TextView titleText
        , android.widget.RelativeLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bottomLayout = bottomLayout;
        this.createTimeText = createTimeText;
        this.contentLayout = contentLayout;
        this.statusIcon = statusIcon;
        this.iconFake = iconFake;
        this.iconFake2 = iconFake2;
        this.idText = idText;
        this.messageBackground = messageBackground;
        this.line = line;
        this.statusText = statusText;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }

    /**
     * Abstract, so the subclass owns the dirty bit bookkeeping and the rebinding that follow a
     * store.
     */
    public abstract void setAttachment(com.module.imlite.session.extension.MedicationOrderAttachment attachment);

    public com.module.imlite.session.extension.MedicationOrderAttachment getAttachment() {
        return mAttachment;
    }

    public abstract void setDirect(com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum direct);

    public com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum getDirect() {
        return mDirect;
    }
}
