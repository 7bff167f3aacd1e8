/*
 * Declares the binding for a record screen with an input field, back icon, list, scroll view,
 * title and subtitle. Three bindable values sit beside the view references: the documentation item
 * in mItem, and the editable and saved flags. Each is written through an abstract setter that a
 * subclass implements, and only the item has a getter here.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.medical_record.ItemStructuredDocumentation;

public abstract class FragmentAddOrShowHealthRecordBinding extends ViewDataBinding {
  public final EditText inputEdit;

  public final ImageView backIcon;

  public final RecyclerView recyclerView;

  public final ScrollView scrollView;

  public final TextView titleText;

  public final TextView subtitleText;

  public ItemStructuredDocumentation mItem;

  /**
   * Both flags are false until their setters are called.
   */
  public boolean mEditable;

  public boolean mSaved;

  public FragmentAddOrShowHealthRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputEdit, ImageView backIcon, RecyclerView recyclerView,
      ScrollView scrollView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(ItemStructuredDocumentation item);

  public ItemStructuredDocumentation getItem() {
    return mItem;
  }

  public abstract void setEditable(boolean editable);

  public abstract void setSaved(boolean saved);
}
