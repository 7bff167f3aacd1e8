/*
 * Declares the views and bound variables of a bank card form. A concrete subclass implements the
 * setters and decides which of them trigger a rebind. The constructor stores the views the
 * subclass has located, and finds submit_button itself by id on the root. Four fields are marked
 * @Bindable, while the editable flag, warning text, default name and view model are plain fields
 * that the subclass setters write and its executeBindings reads.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.module.common.ui.view.FormEditText;
import com.aldenex.medical.provider.income.IncomeViewModel;

public abstract class FragmentAboutBankCardsBinding extends ViewDataBinding {
    @Bindable
    protected String mUserName;
    @Bindable
    protected com.module.entities.income.ProviderBankCardInfo mBankCardInfo;
    @Bindable
    protected boolean mShowSubmit;
    @Bindable
    protected String mTip;
  /**
   * Read by the subclass's executeBindings after setEditable stores it and marks it dirty.
   */
  public boolean mEditable;

  public String mWarningText;

  public String mDefaultName;

  public IncomeViewModel mViewModel;

  public final View bankNameDivider;

  public final View bankNumberDivider;

  public final View providerNameDivider;

  public final Barrier horBarrier;

  public final FormEditText inputBankName;

  public final TextView tvBankNameLable;

  public final FormEditText inputBankNumber;

  public final TextView tvBankNumberLable;

  public final AppCompatTextView saveButton;

  public final TextView tvFullName;

  public final TextView tvFullNameLable;

  public final StdLayoutWarningBinding warning;
  /**
   * Found with findViewById rather than from the binding array, so it is null if the root has no
   * submit_button id.
   */
  public final android.view.View submitButton;

  public FragmentAboutBankCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bankNameDivider, View bankNumberDivider, View providerNameDivider, Barrier horBarrier,
      FormEditText inputBankName, TextView tvBankNameLable, FormEditText inputBankNumber,
      TextView tvBankNumberLable, AppCompatTextView saveButton, TextView tvFullName,
      TextView tvFullNameLable, StdLayoutWarningBinding warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameDivider = bankNameDivider;
    this.bankNumberDivider = bankNumberDivider;
    this.providerNameDivider = providerNameDivider;
    this.horBarrier = horBarrier;
    this.inputBankName = inputBankName;
    this.tvBankNameLable = tvBankNameLable;
    this.inputBankNumber = inputBankNumber;
    this.tvBankNumberLable = tvBankNumberLable;
    this.saveButton = saveButton;
    this.tvFullName = tvFullName;
    this.tvFullNameLable = tvFullNameLable;
    this.warning = warning;
    // Runs after super, so the lookup happens on the finished root view.
    this.submitButton = _root.findViewById(com.aldenex.medical.provider.R.id.submit_button);
  }

  /**
   * Returns the last value passed to setDefaultName, or null before any call.
   */
  public String getDefaultName() {
    return mDefaultName;
  }

  public abstract void setDefaultName(String defaultName);

  public abstract void setViewModel(IncomeViewModel viewModel);

  public abstract void setWarningText(String warningText);

  public abstract void setEditable(boolean editable);

  public abstract void setUserName(String userName);

  /**
   * The card values shown by the subclass come from the view model's live data, not from this
   * field.
   */
  public com.module.entities.income.ProviderBankCardInfo getBankCardInfo() {
    return mBankCardInfo;
  }

  public abstract void setBankCardInfo(com.module.entities.income.ProviderBankCardInfo bankCardInfo);

  public abstract void setShowSubmit(boolean showSubmit);

  public abstract void setTip(String tip);
}
