/*
 * Abstract binding base for a prescription template item. Four views come in through the
 * constructor, and four more (the header, delete, edit and select views) are looked up by ID on
 * the root when the binding is built. mTemplate holds the bound template.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemPrescriptionTemplate;

public abstract class ItemPrescriptionTemplateBinding extends ViewDataBinding {
  public ItemPrescriptionTemplate mTemplate;

  public final TextView drugsText;

  public final View divider;

  public ItemPrescriptionTemplateBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View divider, final TextView medicationText,
      final TextView drugsText, final TextView takeMethodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugsText = drugsText;
      this.divider = divider;
      this.medicationText = medicationText;
      this.takeMethodText = takeMethodText;
      // findViewById runs once here, so each of these fields is null when the layout has no view
      // with that ID.
      this.headerView = _root.findViewById(com.module.data.R.id.header_view);
      this.deleteButton = _root.findViewById(com.module.data.R.id.delete_button);
      this.editButton = _root.findViewById(com.module.data.R.id.edit_button);
      this.selectButton = _root.findViewById(com.module.data.R.id.select_button);
  }

  public final TextView medicationText;

  public final TextView takeMethodText;
  public final android.view.View headerView;
  public final android.view.View deleteButton;
  public final android.view.View editButton;
  public final android.view.View selectButton;

  public ItemPrescriptionTemplate getTemplate() {
    return mTemplate;
  }
}
