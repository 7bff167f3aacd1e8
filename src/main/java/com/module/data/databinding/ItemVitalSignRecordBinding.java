/*
 * Abstract binding base for a vital-sign record row. It keeps the icon, container and text views
 * passed to its constructor, along with a bindable record field, and leaves setType to a subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemVitalSignRecord;
import androidx.databinding.Bindable;

public abstract class ItemVitalSignRecordBinding extends ViewDataBinding {
    @Bindable
    protected ItemVitalSignRecord itemVitalSignRecord;

  /**
   * Separate from the bindable itemVitalSignRecord; getRecord returns that field, not this one.
   */
  public ItemVitalSignRecord mRecord;

  public int mType;

  public final ImageView iconView;

  public final LinearLayout rootLayout;

  public final TextView dateView;

  public final TextView nameView;

  public final TextView noteView;

  public final TextView unitView;

  public final TextView valueView;

  public ItemVitalSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout layout, TextView tagDate, TextView tagName, TextView tagNote,
      TextView tagUnit, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    // The layout parameter is stored as rootLayout, and the tag-prefixed views drop the prefix;
    // for example, tagUnit becomes unitView.
    this.rootLayout = layout;
    this.dateView = tagDate;
    this.nameView = tagName;
    this.noteView = tagNote;
    this.unitView = tagUnit;
    this.valueView = value;
  }

  public ItemVitalSignRecord getRecord() {
    return itemVitalSignRecord;
  }

  /**
   * Subclasses decide how the type value changes the row.
   */
  public abstract void setType(int type);
}
