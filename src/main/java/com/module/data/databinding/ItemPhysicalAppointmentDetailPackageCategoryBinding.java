/*
 * Holds the views of a package-category row (container, icon, item list and title) together with
 * the category model. A binding subclass fills these fields and rebinds them when the category
 * changes.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.physical_exam.ItemPhysicalPackageCategory;

public abstract class ItemPhysicalAppointmentDetailPackageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the model last passed to setCategory; executeBindings reads the category name from it.
   */
  public ItemPhysicalPackageCategory mCategory;

  public ItemPhysicalAppointmentDetailPackageCategoryBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout container, AppCompatImageView iconView,
      RecyclerView recyclerView, TextView titleText) {
    // _localFieldCount sets how many observable registration slots the binding keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
