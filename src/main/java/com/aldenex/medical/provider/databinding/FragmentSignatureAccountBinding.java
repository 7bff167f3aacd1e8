/*
 * Holds the views of a signature account screen on top of ViewDataBinding. Five of them are passed
 * in: a tag layout, an add image and three text views. Three more are found by id under the root,
 * and the class declares an abstract view model setter.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.aldenex.medical.provider.signature.SignatureAccountViewModel;

public abstract class FragmentSignatureAccountBinding extends ViewDataBinding {
  public final FlexboxLayout tagLayout;

  public final AppCompatImageView addImage;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView statusText;
  /**
   * These three are found by id after the arguments are stored. A missing id leaves the field
   * null, and for signatureImage a view that is not an ImageView makes construction fail with a
   * ClassCastException.
   */
  public final android.view.View inputView;
  public final android.view.View sealTypeView;
  public final android.widget.ImageView signatureImage;

  /**
   * Plain public field with no getter; the abstract setViewModel decides whether it is filled.
   */
  public SignatureAccountViewModel mViewModel;

  public FragmentSignatureAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout tagLayout, AppCompatImageView addImage, TextView nameText,
      TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.addImage = addImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.inputView = _root.findViewById(com.aldenex.medical.provider.R.id.input_view);
    this.sealTypeView = _root.findViewById(com.aldenex.medical.provider.R.id.seal_type_view);
    this.signatureImage = _root.findViewById(com.aldenex.medical.provider.R.id.signature_image);
  }

  public abstract void setViewModel(SignatureAccountViewModel viewModel);
}
