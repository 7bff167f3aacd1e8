/*
 * Abstract binding for one media thumbnail in a report list: it holds the image view and the two
 * margin views beside it, and keeps the bound item in mReportImage, which getReportImage returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemReportImage;

public abstract class ItemStructureReportImageMedialistBinding extends ViewDataBinding {

  public ItemReportImage mReportImage;
  public final ImageView imageView;
  public final View leftMarginView;
  public final View rightMarginView;

  public ItemStructureReportImageMedialistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, View leftMarginView, View rightMarginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftMarginView = leftMarginView;
    this.rightMarginView = rightMarginView;
  }

  public ItemReportImage getReportImage() {
    return mReportImage;
  }
}
