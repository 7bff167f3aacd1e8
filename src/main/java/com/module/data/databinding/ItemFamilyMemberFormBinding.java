/*
 * Declares the views and model field of a form item row: a check box, a check icon, an avatar, a
 * name and a phone text, plus the ItemFamilyMemberForm it shows. A concrete subclass supplies
 * setItemFamilyMemberForm and the binding logic.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.model.patient.family.ItemFamilyMemberForm;

public abstract class ItemFamilyMemberFormBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.ImageView avatarImage;
    public final android.view.View checkIcon;
    public final android.widget.TextView nameText;
    public final android.widget.TextView phoneText;
    public ItemFamilyMemberForm mItemFamilyMemberForm;

    /**
     * Arguments arrive with checkIcon before avatarImage, unlike the field order, so subclasses
     * must pass their views in this parameter order.
     */
    public ItemFamilyMemberFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , android.view.View checkIcon
        , android.widget.ImageView avatarImage
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkIcon = checkIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setItemFamilyMemberForm(ItemFamilyMemberForm itemFamilyMemberForm);

}
