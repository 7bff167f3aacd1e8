/*
 * Base binding for a cloud-image list item. It holds the report-time text view, an icon, the
 * procedure-name text view and the bound mImage variable; the constructor only stores the views,
 * and the subclass sets mImage and writes the views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemCloudImage;

public abstract class ItemUnionHealthFileCloudImageBinding extends ViewDataBinding {
  public final TextView reportTimeView;

  public final AppCompatImageView iconView;

  public final TextView procedureNameView;

  public ItemCloudImage mImage;

  public ItemUnionHealthFileCloudImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reportTimeView, AppCompatImageView iconView,
      TextView procedureNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTimeView = reportTimeView;
    this.iconView = iconView;
    this.procedureNameView = procedureNameView;
  }
}
