/*
 * Holds the views of a family member row and two bindable values, a checked flag and the member.
 * The row contains a SwipeItemLayout and two delete text views, as well as the avatar, check icon,
 * member info, phone, identifier and default sections. A generated subclass passes every view into
 * the constructor and implements both setters. The getters only read the fields back.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.family.ItemFamilyMember;

/**
 * Views and variables of the layout that ItemFamilyMemberBindingImpl binds.
 */
public abstract class ItemFamilyMemberBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView checkIcon;
    public final android.widget.LinearLayout llMemberInfo;
    public final android.widget.LinearLayout llPhone;
    public final android.widget.LinearLayout identifierItem;
    public final android.widget.RelativeLayout rlDefault;
    public final android.widget.RelativeLayout rlItem;
    public final com.module.customview.SwipeItemLayout swipeItemLayout;
    public final android.widget.TextView tvDelete;
    public final android.widget.TextView deleteText;

    /**
     * As a primitive, it reads false until setChecked stores a value.
     */
    @Bindable
    protected boolean checked;

    /**
     * Null until setItemFamilyMember runs.
     */
    @Bindable
    protected ItemFamilyMember itemFamilyMember;

    public ItemFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , androidx.appcompat.widget.AppCompatImageView checkIcon
        , android.widget.LinearLayout llMemberInfo
        , android.widget.LinearLayout llPhone
        , android.widget.LinearLayout identifierItem
        , android.widget.RelativeLayout rlDefault
        , android.widget.RelativeLayout rlItem
        , com.module.customview.SwipeItemLayout swipeItemLayout
        , android.widget.TextView tvDelete
        , android.widget.TextView deleteText
    ) {
        // Each view is stored exactly as passed, and none is checked for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.checkIcon = checkIcon;
        this.llMemberInfo = llMemberInfo;
        this.llPhone = llPhone;
        this.identifierItem = identifierItem;
        this.rlDefault = rlDefault;
        this.rlItem = rlItem;
        this.swipeItemLayout = swipeItemLayout;
        this.tvDelete = tvDelete;
        this.deleteText = deleteText;
    }

    /**
     * isChecked returns the field, so it reflects only the values an implementation of this setter
     * stores.
     */
    public abstract void setChecked(boolean checked);

    public boolean isChecked() {
        return checked;
    }

    public abstract void setItemFamilyMember(ItemFamilyMember itemFamilyMember);

    public ItemFamilyMember getItemFamilyMember() {
        return itemFamilyMember;
    }
}
