/*
 * Holds the views of a ward list screen for admission requests: an included empty-state layout, a
 * search input and clear icon inside a search layout, and a RecyclerView of wards. It also holds
 * the keyword variable. A subclass implements setKeyword to store mKeyword and schedule a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;

public abstract class FragmentAdmissionRequestWardListBinding extends ViewDataBinding {
  public String mKeyword;

  public final LayoutEmptyBinding emptyLayout;

  public final EditText searchInput;

  public final ImageView clearIcon;

  public final RelativeLayout searchLayout;

  public final RecyclerView wardList;

  public FragmentAdmissionRequestWardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding emptyLayout, EditText searchInput,
      ImageView clearIcon, RelativeLayout searchLayout, RecyclerView wardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.searchLayout = searchLayout;
    this.wardList = wardList;
  }

  public abstract void setKeyword(String keyword);
}
