/*
 * Declares the views of the patient report-attachment fragment layout: an ImageView and an
 * included loading layout, which is registered as a child binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LoadingLayoutBinding;

public abstract class FragmentPatientReportAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  public FragmentPatientReportAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachmentImage, LoadingLayoutBinding loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImage = attachmentImage;
    this.loadingLayout = loadingLayout;
    // Links the loading include to this binding, so its rebinds run through this one.
    setContainedBinding(this.loadingLayout);
  }
}
