/*
 * Keeps the views of a provider card in an integration portal: a root ConstraintLayout, two
 * rounded images, six AppCompat text views, an icon and a row layout, plus the provider item
 * shown. The constructor only assigns each argument to its same-named field in order. No setter is
 * declared, so outside code sets mProvider directly.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.module.data.model.provider.ItemProvider2;

public abstract class ItemIntegrationPortalProviderBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  /**
   * RoundedImageView, from a third-party library, draws its image with rounded corners; image2 is
   * a second instance of the same view type.
   */
  public final RoundedImageView image;

  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public final AppCompatTextView text3;

  public final AppCompatImageView icon;

  public final LinearLayoutCompat row;

  public final RoundedImageView image2;

  public final AppCompatTextView text4;

  public final AppCompatTextView text5;

  public final AppCompatTextView text6;

  public ItemProvider2 mProvider;

  public ItemIntegrationPortalProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, RoundedImageView image, AppCompatTextView text1,
      AppCompatTextView text2, AppCompatTextView text3, AppCompatImageView icon,
      LinearLayoutCompat row, RoundedImageView image2, AppCompatTextView text4,
      AppCompatTextView text5, AppCompatTextView text6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.icon = icon;
    this.row = row;
    this.image2 = image2;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }
}
