/*
 * Declares the abstract binding for an organization list item. It holds eight final view
 * references, set once by the constructor after ViewDataBinding is initialised, and a public
 * mOrganization field for the item's data.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cesards.cropimageview.CropImageView;
import com.module.data.model.medical_union.ItemOrganization;

public abstract class ItemOrganizationBinding extends ViewDataBinding {
    public ItemOrganization mOrganization;
    public final TextView tvName;
    public final ImageView ivLogo;
    public final TextView tvAddress;
    public final CropImageView ivPhoto;
    public final TextView tvTel;
    public final TextView tvEmail;
    public final TextView tvLevel;
    public final TextView tvType;

    /**
     * ivPhoto is typed as CropImageView rather than plain ImageView, so the fourth view argument
     * must be that type. Every argument is copied into its same-named field.
     */
    public ItemOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, ImageView ivLogo, TextView tvAddress, CropImageView ivPhoto, TextView tvTel, TextView tvEmail, TextView tvLevel, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.ivLogo = ivLogo;
        this.tvAddress = tvAddress;
        this.ivPhoto = ivPhoto;
        this.tvTel = tvTel;
        this.tvEmail = tvEmail;
        this.tvLevel = tvLevel;
        this.tvType = tvType;
    }
}
