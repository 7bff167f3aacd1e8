/*
 * Holds typed references to the views of one organization row in a navigation list: a title, a
 * logo, a cropped cover image, and text fields for name, address, phone and count. The constructor
 * stores each view once in a final field after passing the binding component, root and local field
 * count to ViewDataBinding. The organization model is held in a @Bindable field that this class
 * never writes.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cesards.cropimageview.CropImageView;
import com.module.data.model.organization_group.ItemNavOrganization;

public abstract class ItemNavigationOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  /**
   * A CropImageView from the cropimageview library, an ImageView subclass that shows only a
   * cropped part of its image.
   */
  @NonNull
  public final CropImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView countText;

  @Bindable
  public ItemNavOrganization mOrganization;

  /**
   * The five TextView arguments share one type, so their order alone decides which field each
   * fills; no null check is made.
   */
  public ItemNavigationOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView logoImage, CropImageView coverImage,
      TextView nameText, TextView addressText, TextView phoneText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.countText = countText;
  }
}
