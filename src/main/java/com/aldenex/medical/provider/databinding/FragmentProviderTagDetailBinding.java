/*
 * Holds the views of the tag detail screen. Nine are passed in through the constructor, and four
 * more (a recycler view, back and save buttons, and a tag type name edit) are looked up by id on
 * the root at construction. The tag type and editable flag are kept in fields whose setters are
 * left abstract for a subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.customview.std.KeyValueLayout;
import com.module.data.model.patient.tag.ItemBaseTagType;

public abstract class FragmentProviderTagDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView descriptionText;

  public final KeyValueLayout keyValueInfo;

  public final StdBtnDashBinding bottomButton;

  public final LinearLayout tagContainer;

  public final RecyclerView tagList;

  public final NestedScrollView scrollView;

  public final TextView countText;

  public final TextView hintText;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.view.View backButton;
  public final android.view.View saveButton;
  public final android.widget.EditText tagTypeNameEdit;

  /**
   * Null until setTagType assigns it.
   */
  public ItemBaseTagType mTagType;

  /**
   * False until setEditable assigns it.
   */
  public boolean mEditable;

  public FragmentProviderTagDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descriptionText, KeyValueLayout keyValueInfo,
      StdBtnDashBinding bottomButton, LinearLayout tagContainer, RecyclerView tagList,
      NestedScrollView scrollView, TextView countText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.keyValueInfo = keyValueInfo;
    this.bottomButton = bottomButton;
    this.tagContainer = tagContainer;
    this.tagList = tagList;
    this.scrollView = scrollView;
    this.countText = countText;
    this.hintText = hintText;
    // These four lookups search only the root passed in, and findViewById returns null when no
    // view there has the id, so any of these fields can be null.
    this.recyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.recycler_view);
    this.backButton = _root.findViewById(com.aldenex.medical.provider.R.id.back_button);
    this.saveButton = _root.findViewById(com.aldenex.medical.provider.R.id.save_button);
    this.tagTypeNameEdit = _root.findViewById(com.aldenex.medical.provider.R.id.tag_type_name_edit);
  }

  public abstract void setTagType(ItemBaseTagType tagType);

  public abstract void setEditable(boolean editable);
}
