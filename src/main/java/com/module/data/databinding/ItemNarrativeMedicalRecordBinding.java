/*
 * Declares the views and bound variables of the medical-record message item, with setAttachment
 * and setDirect left to a subclass that supplies the binding logic. The constructor only stores
 * the views it is given. Unlike the interpretation-complete item, it has no titleText field, so it
 * holds thirteen views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.MedicalRecordAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class ItemNarrativeMedicalRecordBinding extends ViewDataBinding {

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
    public final android.widget.RelativeLayout titleLayout;
    // variables
    public MedicalRecordAttachment mAttachment;
    /**
     * Public variables are bound only through the subclass setters; assigning them directly is not
     * shown to mark anything dirty.
     */
    public MsgDirectionEnum mDirect;

    /**
     * The parameters follow the field declaration order, so a subclass must pass its looked-up
     * views in exactly this sequence.
     */
    public ItemNarrativeMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, android.widget.RelativeLayout bottomLayout, android.widget.TextView contentText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.appcompat.widget.AppCompatImageView iconImage, android.widget.ImageView iconFake
        , android.widget.ImageView iconFake2, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View line
        , android.widget.TextView timeText, android.widget.ImageView logoImage, android.widget.TextView actionText
        , android.widget.RelativeLayout titleLayout
    ) {
        // _localFieldCount sizes the slots the base binding keeps for observed objects.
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
        this.titleLayout = titleLayout;
    }
    /**
     * Implementations store the record attachment; the direction setter below is declared
     * separately so each value can change on its own.
     */
    public abstract void setAttachment(@Nullable MedicalRecordAttachment Attachment);

    public abstract void setDirect(@Nullable MsgDirectionEnum Direct);
}
