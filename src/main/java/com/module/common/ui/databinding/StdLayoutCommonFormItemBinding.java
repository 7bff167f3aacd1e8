/*
 * Declares the views and state of a form-row binding and leaves every setter abstract for a
 * subclass. The constructor stores four views passed in, looks up one more view by id and exposes
 * the edit field under two names. The public m-prefixed fields hold variable state, and getValue
 * is the only method in this class that reads one back.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.FormEditText;

public abstract class StdLayoutCommonFormItemBinding extends ViewDataBinding {
  public int mTitleWidth;
  public String mTitle;
  public int mValueColor;
  public int mMaxLength;
  public float mTextSize;
  public int mTitleColor;
  public int mInputType;
  public boolean mEditable;
  public String mHint;
  public int mGravity;
  public boolean mRequired;
  public boolean mShowArrow;
  public int mPadding;
  public boolean mShowDivider;
  public Integer mIconRes;
  public String mUnit;
  public boolean mSingleLine;
  public int mMaxLines;
  public String mValue;

  public final FormEditText editText;

  public final TextView primaryButton;

  public final TextView titleView;

  public final TextView value;
  public final android.view.View container;
  public final android.widget.EditText content;

  public StdLayoutCommonFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText editText, TextView primaryButton, TextView titleView, TextView value) {
    // _localFieldCount tells the base class how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.primaryButton = primaryButton;
    this.titleView = titleView;
    this.value = value;
    // Found by id instead of being passed in; findViewById returns null when the root has no view
    // with that id.
    this.container = _root.findViewById(com.module.common.ui.R.id.container);
    // content is the same object as editText, typed as EditText, so both names reach one view.
    this.content = editText;
  }

  public abstract void setTitleColor(int titleColor);

  public abstract void setHint(String hint);

  public abstract void setInputType(int inputType);

  public abstract void setMaxLength(int maxLength);

  public abstract void setRequired(boolean required);

  /**
   * Returns the stored field, not the current text of editText or value, so typed input appears
   * only after something assigns mValue.
   */
  public String getValue() {
    return mValue;
  }

  public abstract void setShowArrow(boolean showArrow);

  public abstract void setShowDivider(boolean showDivider);

  public abstract void setValueColor(int valueColor);

  public abstract void setEditable(boolean editable);

  public abstract void setPadding(int padding);

  public abstract void setTitle(String title);

  public abstract void setValue(String value);

  /**
   * A second group of state fields and setters follows the same pattern. mIconRes above is an
   * Integer, while setIconRes takes an int.
   */
  public int mArrowVisibility;
  public boolean mEnabled;
  public int mIconVisibility;
  public int mIndicatorVisibility;
  public int mItemType;
  public int mLeftResId;
  public int mRequiredVisibility;
  public boolean mSelectable;
  public boolean mVisible;

  public abstract void setArrowVisibility(int arrowVisibility);

  public abstract void setEnabled(boolean enabled);

  public abstract void setGravity(int gravity);

  public abstract void setIconRes(int iconRes);

  public abstract void setIconVisibility(int iconVisibility);

  public abstract void setIndicatorVisibility(int indicatorVisibility);

  public abstract void setItemType(int itemType);

  public abstract void setLeftResId(int leftResId);

  public abstract void setMaxLines(int maxLines);

  public abstract void setRequiredVisibility(int requiredVisibility);

  public abstract void setSelectable(boolean selectable);

  public abstract void setVisible(boolean visible);

  public String mPlan;

  public abstract void setPlan(String plan);
}
