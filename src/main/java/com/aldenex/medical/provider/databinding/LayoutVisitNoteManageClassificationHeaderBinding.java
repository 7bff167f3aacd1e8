/*
 * Declares the one bound view of the visit-note classification-management header, an add image
 * view that the subclass constructor hands in and that is kept final.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVisitNoteManageClassificationHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView addImageView;

  public LayoutVisitNoteManageClassificationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageView = addImageView;
  }
}
