/*
 * Declares the views and the ItemMap variable that a fragment layout binds: a LinearLayout, a name
 * text and a tint view, each set once by the constructor. The subclass supplies setItemMap, which
 * stores mItemMap and schedules a rebind, while getItemMap just returns that field and gives null
 * until it is set.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemMap;

public abstract class FragmentPathologicDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView tintView;

  public ItemMap mItemMap;

  public FragmentPathologicDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout1, AppCompatTextView nameText,
      TextView tintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout1;
    this.nameText = nameText;
    this.tintView = tintView;
  }

  public abstract void setItemMap(@Nullable ItemMap itemMap);

  @Nullable
  public ItemMap getItemMap() {
    return mItemMap;
  }
}
