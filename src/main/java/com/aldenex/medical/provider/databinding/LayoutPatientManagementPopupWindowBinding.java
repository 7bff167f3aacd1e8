/*
 * Holds the filter popup's view handles and seven bound variables, three strings and four
 * visibility flags. Each variable has an abstract setter for a concrete binding to implement, but
 * getters exist only for the three strings. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and stores five views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

  /**
   * 筛选项弹窗
   */
  public abstract class LayoutPatientManagementPopupWindowBinding extends ViewDataBinding {
    public final TextView confirmButton;

    public final LinearLayout operateLayout;

    public final TextView resetButton;

    public final AppCompatTextView operateText;

    public final RecyclerView recyclerView;

    public String mClassify;

    public String mOperateLabel;

    /**
     * The visibility flags have no getters; the Impl reads these fields directly in
     * executeBindings.
     */
    public boolean mFilterVisible;

    public boolean mOperateVisible;

    public boolean mListVisible;

    public String mType;

    public boolean mSearchVisible;

    public LayoutPatientManagementPopupWindowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout operateLayout, RecyclerView recyclerView,
        TextView confirmButton, TextView resetButton, AppCompatTextView operateText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.operateLayout = operateLayout;
      this.recyclerView = recyclerView;
      this.confirmButton = confirmButton;
      this.resetButton = resetButton;
      this.operateText = operateText;
    }

    /**
     * Each setter is the write path for one variable; the Impl records a dirty bit and requests a
     * rebind.
     */
    public abstract void setClassify(String classify);

    public String getClassify() {
      return mClassify;
    }

    public abstract void setOperateLabel(String operateLabel);

    public String getOperateLabel() {
      return mOperateLabel;
    }

    public abstract void setFilterVisible(boolean filterVisible);

    public abstract void setOperateVisible(boolean operateVisible);

    public abstract void setListVisible(boolean listVisible);

    public abstract void setType(String type);

    public String getType() {
      return mType;
    }

    public abstract void setSearchVisible(boolean searchVisible);
  }
