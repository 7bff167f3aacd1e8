/*
 * Declares the typed view handles and two bound values, a view model and a confirm flag, for the
 * Chinese medication order layout. A subclass fills in these handles from an inflated layout. The
 * constructor first lets the base class record the root and the observable slot count, then stores
 * each handle it is given. setViewModel and setConfirm are left to the subclass, which decides
 * what a change to either value redraws.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.view.EntranceViewPager;
import com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel;

public abstract class FragmentCreateChineseMedicationOrderBinding extends ViewDataBinding {

  public final EditText etDrugInput;

  public final StdBtnDashBinding stdBtnDash;

  public final LayoutHisChineseMedicationOrderBinding layoutHis;

  public final LinearLayout llOperate;

  public final RecyclerView recyclerDrugs;

  public final RecyclerView rvTemplateIndicator;

  public final LayoutShopChineseMedicationOrderBinding layoutShop;

  public final EntranceViewPager templatePager;

  public final TextView tvConfirm;

  public final TextView tvSubmit;

  public final TextView tvQuantity;

  /**
   * Holds the last view model passed to setViewModel; the subclass reads it when binding, and it
   * stays null until that call.
   */
  public HisChineseOrderDosageViewModel mViewModel;

  /**
   * Stored by setConfirm and false until then.
   */
  public boolean mConfirm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the
   * registrations the subclass makes later.
   */
  public FragmentCreateChineseMedicationOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDrugInput, StdBtnDashBinding stdBtnDash,
      LayoutHisChineseMedicationOrderBinding layoutHis, LinearLayout llOperate,
      RecyclerView recyclerDrugs, RecyclerView rvTemplateIndicator,
      LayoutShopChineseMedicationOrderBinding layoutShop, EntranceViewPager templatePager,
      TextView tvConfirm, TextView tvSubmit, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDrugInput = etDrugInput;
    this.stdBtnDash = stdBtnDash;
    this.layoutHis = layoutHis;
    this.llOperate = llOperate;
    this.recyclerDrugs = recyclerDrugs;
    this.rvTemplateIndicator = rvTemplateIndicator;
    this.layoutShop = layoutShop;
    this.templatePager = templatePager;
    this.tvConfirm = tvConfirm;
    this.tvSubmit = tvSubmit;
    this.tvQuantity = tvQuantity;
  }

  public abstract void setViewModel(HisChineseOrderDosageViewModel viewModel);

  public abstract void setConfirm(boolean confirm);
}
