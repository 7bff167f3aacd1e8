/*
 * Declares the abstract binding for a scan patient-list screen. It holds a filter CheckedTextView,
 * the included empty layout, two FrameLayouts, a filter row, the patient RecyclerView, the refresh
 * layout and five TextViews, all passed in by a subclass and stored once in the constructor. The
 * @Bindable fields carry check and selection state, a count, an ItemFilter and a time string for
 * binding expressions. The public fields further down are plain state with no change notification.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.model.base.ItemFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.Bindable;

public abstract class FragmentScanPatientListBinding extends ViewDataBinding {
    @Bindable
    protected boolean mAllChecked;

    @Bindable
    protected boolean mChecked;

    @Bindable
    protected int mCount;

    @Bindable
    protected ItemFilter mFilter;

    @Bindable
    protected boolean mShowSelect;

    @Bindable
    protected String mTime;

  public final CheckedTextView checkedFilter;

  public final LayoutEmptyBinding emptyLayout;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final LinearLayout filterLayout;

  public final RecyclerView patientRecycler;

  public final SmartRefreshLayout refreshLayout;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView countText;

  public final TextView titleText;

  /**
   * These fields are public and not bindable, so assigning them neither notifies observers nor
   * requests a rebind.
   */
  public String keyword;

  public ItemFilter itemFilter;

  public boolean selected;

  public boolean enabled;

  public boolean expanded;

  public int position;

  /**
   * Views are stored in the order received, so a subclass must pass them in exactly this order.
   * _localFieldCount goes to ViewDataBinding as the number of observed slots.
   */
  public FragmentScanPatientListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView checkedFilter, LayoutEmptyBinding emptyLayout,
      FrameLayout leftFrame, FrameLayout rightFrame, LinearLayout filterLayout,
      RecyclerView patientRecycler, SmartRefreshLayout refreshLayout, TextView nameText,
      TextView dateText, TextView statusText, TextView countText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedFilter = checkedFilter;
    this.emptyLayout = emptyLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.filterLayout = filterLayout;
    this.patientRecycler = patientRecycler;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
    this.titleText = titleText;
  }
}
