/*
 * Abstract data-binding base for a refreshable list screen. It holds final references to three
 * buttons, a checked text view, an included empty-state binding, and a recycler view inside a
 * SmartRefreshLayout, plus three boolean layout variables. The constructor only forwards the
 * binding component, root and observed-field count to ViewDataBinding and stores the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowUpPlanApplyHistoryDetailListBinding extends ViewDataBinding {
  public final Button btnLeft;

  public final Button btnMiddle;

  public final Button btnRight;

  public final CheckedTextView checkView;

  public final LayoutEmptyBinding layoutEmpty;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigning these fields directly marks nothing dirty; only the subclass setters schedule a
   * rebind.
   */
  public boolean navFlag;

  public boolean checked;

  public boolean edit;

  public FragmentFollowUpPlanApplyHistoryDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLeft, Button btnMiddle, Button btnRight,
      CheckedTextView checkView, LayoutEmptyBinding layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnMiddle = btnMiddle;
    this.btnRight = btnRight;
    this.checkView = checkView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
