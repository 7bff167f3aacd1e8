/*
 * Declares the shared view fields and the provider variable of the provider selection row. A
 * concrete binding passes the views in through the constructor, and the row's views are then
 * reached through these public fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.provider.ItemProvider2;

public abstract class ItemSelectProviderBinding extends ViewDataBinding {
  /**
   * Looked up by id on the root at construction, apart from the photo view that is passed in;
   * findViewById gives null when the hierarchy has no view with that id.
   */
  public final android.widget.ImageView ivPhoto;

    // variables
    public ItemProvider2 mProvider;
    // views
    public final CustomCircleImage photo;
    public final AppCompatImageView statusIcon;
    public final LinearLayout llTop;
    public final TextView tvLicense;
    public final TextView tvDepartment;

    public ItemSelectProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomCircleImage photo, AppCompatImageView statusIcon, LinearLayout llTop, TextView tvLicense, TextView tvDepartment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.statusIcon = statusIcon;
        this.llTop = llTop;
        this.tvLicense = tvLicense;
        this.tvDepartment = tvDepartment;
        this.ivPhoto = _root.findViewById(com.module.data.R.id.iv_photo);
  }

    /**
     * Returns the provider last stored in mProvider, or null before one is set.
     */
    public ItemProvider2 getProvider() {
        return mProvider;
    }
}
