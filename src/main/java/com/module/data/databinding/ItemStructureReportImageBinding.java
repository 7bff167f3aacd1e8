/*
 * Abstract binding for a row that shows a lab-and-image entry. It holds references to the row's
 * image, barrier, nested recycler, title, subtitle, value text and divider, and keeps the bound
 * entry in mLabAndImage.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.report.ItemStructureLabAndImage;

public abstract class ItemStructureReportImageBinding extends ViewDataBinding {

  public ItemStructureLabAndImage mLabAndImage;
  public final ImageView imageView;
  public final Barrier barrier;
  public final RecyclerView recyclerView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final View divider;

  /**
   * Each view is stored as given, after ViewDataBinding records the root and the number of
   * observed local fields.
   */
  public ItemStructureReportImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Barrier barrier, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView valueText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.barrier = barrier;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.divider = divider;
  }

  /**
   * Returns whatever entry is held in mLabAndImage, or null if none was stored.
   */
  public ItemStructureLabAndImage getLabAndImage() {
    return mLabAndImage;
  }
}
