/*
 * Bottom-sheet dialog that takes a withdrawal amount for one organization in two steps. The caller
 * sets the organization, available amount, bank card and wallet id through the setters, plus a
 * listener, before showing it, and onStart copies them into the header and binding. Step 0 takes
 * an amount typed or picked from seven quick options, and the next button checks it against the
 * available amount before saving it and moving to step 1. Step 1's confirm button hands
 * organization id, saved amount and wallet id to the listener; the dialog does not dismiss itself
 * there, while the header's left button and the close button reset it and dismiss.
 */
package com.aldenex.medical.provider.income.withdraw_money;

import adapters.DecimalTextWatcher;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutWithdrawMoneyDialogBinding;

import java.util.Objects;

import com.module.util.ToastUtils;

public class WithdrawMoneyDialog extends BottomSheetDialogFragment {

    /**
     * Inflated anew in each onCreateDialog call; the header and all click handlers are bound from
     * it.
     */
    public LayoutWithdrawMoneyDialogBinding binding;
    public WithdrawConfirmListener listener;
    public CommonBottomDialogHeader header;
    /**
     * These values are read only in onStart and onConfirmClick, so they must be set before the
     * dialog is shown.
     */
    public String organizationName;
    public String amount;
    public String organizationId;
    public String bankName;
    public String accountNumber;
    public String staffWalletId;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * money is the input text saved when step 0 passes its checks, exactly as typed.
     */
    public interface WithdrawConfirmListener {
        void onConfirm(String orgId, String money, String staffWalletId);
    }


    /**
     * Returns early if the sheet container is not found; otherwise the sheet opens fully expanded
     * and skips the collapsed state when hidden.
     */
    public static void expandBottomSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        FrameLayout layout = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (null == layout) {
            return;
        }
        BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A bottom-sheet dialog gets a show listener that expands the sheet; any other dialog type
        // gets the same content without it.
        if (super.onCreateDialog(savedInstanceState) instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
            dialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialog, dialogInterface));

            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_withdraw_money_dialog, null, false);
            dialog.setContentView(binding.getRoot());
            // bindListeners reads the header and views from binding, so it must run after the
            // inflate.
            bindListeners();

            return dialog;
        } else {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_withdraw_money_dialog, null, false);
            dialog.setContentView(binding.getRoot());
            bindListeners();
            return dialog;
        }


    }


    private void bindListeners() {
        header = binding.header;
        header.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.OnCustomHeaderClickListener() {
            @Override
            public void onLeftClick(View v) {
                // Same reset as the close button: back to step 0 with the selected amount set to
                // the withdrawal_money_amount_100 string, then dismiss.
                binding.setStep(0);
                binding.setSelectedAmount(requireContext().getString(R.string.withdrawal_money_amount_100));
                dismiss();
            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // The right header action is hidden, and its handler does nothing.
        header.setShowRight(false);

        binding.closeButton.setOnClickListener(this::onResetClick);

        DecimalTextWatcher textWatcher = new DecimalTextWatcher(binding.amountInput, 9, 2);
        binding.amountInput.addTextChangedListener(textWatcher);
        binding.nextButton.setOnClickListener(this::onSubmitClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.backButton.setOnClickListener(this::onStepResetClick);

        // Every quick option shares one handler: its text marks it as selected and its tag
        // supplies the amount put into the input.
        bindQuickAmount(binding.amountOptionOne);
        bindQuickAmount(binding.amountOptionTwo);
        bindQuickAmount(binding.amountOptionThree);
        bindQuickAmount(binding.amountOptionFour);
        bindQuickAmount(binding.amountOptionFive);

        bindQuickAmount(binding.amountOptionSix);
        bindQuickAmount(binding.amountOptionSeven);


    }

    private void onResetClick(View v) {
        binding.setStep(0);
        // The selection is set to this string rather than cleared; the typed input is left as it
        // is.
        binding.setSelectedAmount(requireContext().getString(R.string.withdrawal_money_amount_100));
        dismiss();
    }

    public final void bindQuickAmount(AppCompatTextView v) {
        v.setOnClickListener(clicked -> onQuickAmountClick(v, clicked));
    }

    public final void onQuickAmountClick(AppCompatTextView tv, View v) {
        // 再次点击已选中的金额时取消选择并清空输入框
        if (Objects.equals(tv.getText().toString(), binding.getSelectedAmount())) {
            binding.setSelectedAmount(null);
            binding.amountInput.setText(null);
            return;
        }
        // Otherwise the tapped option replaces any earlier selection and the input is filled from
        // its tag; an empty tag leaves the input empty.
        binding.setSelectedAmount(tv.getText().toString());
        binding.amountInput.setText(TextUtils.isEmpty(String.valueOf(tv.getTag())) ? "" : String.valueOf(tv.getTag()));

    }

    /**
     * Going back keeps the typed amount and the selection, so the user can edit them.
     */
    private void onStepResetClick(View v) {
        // 更新为输入状态
        binding.setStep(0);
    }

    private void onSubmitClick(View v) {
        // 输入的提现金额，未输入时为0
        double withdrawMoneyAmount = Double.parseDouble(TextUtils.isEmpty(binding.amountInput.getText()) ? "0" : binding.amountInput.getText().toString());
        // 判断提现金额是否为0
        if (withdrawMoneyAmount == 0) {
            ToastUtils.show(requireContext(), R.string.withdraw_money_amount_is_zero);
            return;
        }

        double amount = Double.parseDouble(TextUtils.isEmpty(binding.amountInput.getText()) ? "0" : binding.amountInput.getText().toString());

        // 判断提现金额是否大于可提现金额
        if (amount > Double.parseDouble(binding.getAmount())) {
            ToastUtils.show(requireContext(), R.string.withdraw_money_amount_insufficient);
            return;
        }

        // 保存提现金额
        binding.setWithdrawAmount(binding.amountInput.getText().toString());
        // 进入确认步骤
        binding.setStep(1);
    }

    private void onConfirmClick(View v) {
        // 确认按钮调用回调函数
        if (null != listener) {
            // Without a listener the button does nothing; either way the dialog stays open until
            // the caller dismisses it.
            listener.onConfirm(this.organizationId, binding.getWithdrawAmount(), staffWalletId);
        }
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationId(String organizationId) {

        this.organizationId = organizationId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStaffWalletId(String staffWalletId) {
        this.staffWalletId = staffWalletId;
    }

    public void setListener(WithdrawConfirmListener listener) {
        this.listener = listener;
    }


    @Override
    public void onStart() {
        // Runs each time the dialog starts, after onCreateDialog has built the binding and header,
        // so values set before show appear in the view.
        super.onStart();
        // 设置机构名称
        header.setTitle(organizationName);
        // 机构名称
        binding.setOrganizationName(organizationName);
        // 可提现金额
        binding.setAmount(amount);
        // 银行卡号
        binding.setAccountNumber(accountNumber);
        // 银行名称
        binding.setBankName(bankName);

    }

}
