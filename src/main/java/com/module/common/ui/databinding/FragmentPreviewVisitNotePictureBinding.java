/*
 * Holds the included custom-input binding and the photo pager for the visit-note picture preview;
 * a subclass supplies both from the inflated layout. This class declares no variables.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.PhotoViewPager;

public abstract class FragmentPreviewVisitNotePictureBinding extends ViewDataBinding {
  public final ProposalCustomInputBinding customInput;

  public final PhotoViewPager photoPager;

  public FragmentPreviewVisitNotePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProposalCustomInputBinding customInput, PhotoViewPager photoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customInput = customInput;
    this.photoPager = photoPager;
  }
}
