/*
 * Shows how much a provider can withdraw from each organization and runs the withdrawal for one of
 * them. Each page change fetches the total and the per-organization details for the session's
 * provider id. The total is styled into two lines and posted through a LiveData that writes it
 * into the list layout's binding. Tapping an organization's label fetches the bank account first,
 * and only when it has a wallet id does a bottom dialog open where the user picks an amount,
 * passes a check, confirms and submits. A successful submit is posted through a second LiveData,
 * which shows a toast, sends a fragment result and leaves the page.
 */
package com.aldenex.medical.provider.income.withdraw_money;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemMonthOfWithdrawBinding;
import com.module.data.model.income.ItemWithDraw;
import com.module.data.model.income.WithDrawMoneyListEntity;
import com.module.entities.income.ProviderBankCardInfo;
import com.module.entities.withdraw_money.CreateWithdrawMoneyRequest;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogWithdrawMoneyBinding;
import com.aldenex.medical.provider.databinding.FragmentWithdrawMoneyOrganizationBinding;
import com.aldenex.medical.provider.databinding.ItemWithdrawMoneyAmountBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.ui.DialogPosition;

import colorbinding.HolderBinder;

import data.provider.ProviderRepository;

import session.UserSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The list rows are ItemWithDraw entries added by onPageChanged, and the dialog state lives in
 * each dialog's own content binding rather than in fields here.
 */
public class WithdrawMoneyOrganizationFragment extends NavTitleListFragment<ItemWithDraw> {

    /**
     * Result key set on the parent fragment manager with an empty bundle after a successful
     * withdrawal, so a listener registered under this key can refresh.
     */
    private static final String WITHDRAW_SUCCESS_REQUEST = "requestWithdrawMoneyRefreshCode";
    public FragmentWithdrawMoneyOrganizationBinding binding;
    public ListComponent listComponent;
    /**
     * Provider id read once in onCreate and sent with the amount, bank account and withdrawal
     * requests.
     */
    public String userId;
    /**
     * Holds the styled total built by setTotalAmount; its observer copies each value into the
     * layout binding.
     */
    public final MutableLiveData<CharSequence> totalAmountText = new MutableLiveData<>();
    /**
     * Set to true or false after each submit; only true causes any reaction in onWithdrawResult.
     */
    public final MutableLiveData<Boolean> withdrawSuccess = new MutableLiveData<>();

    public static void navigateHere(NavController controller) {
        NavFragment.navigateTo(controller, R.id.withdrawMoneyOrganizationFragment);
    }

    @Override
    public HolderBinder getPresenter() {
        // Each bound list row is passed to bindMonthItem, which attaches the organization click
        // handler.
        return this::bindMonthItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.can_withdraw_money_organization));
        userId = UserSession.getInstance().getProviderXid();
        // Both observers use the fragment as owner, so they are registered once per fragment
        // instance rather than once per view.
        totalAmountText.observe(this, this::onTotalAmountChanged);
        withdrawSuccess.observe(this, this::onWithdrawResult);
    }

    @Override
    public ListComponent getListComponent() {
        // Created lazily and cached, so the inflate hook and the recycler view lookup belong to a
        // single component.
        if (listComponent == null) {
            listComponent = new ListComponent(this, this) {
                @Override
                public void inflateListLayout(LayoutInflater inflater, SmartRefreshLayout refreshLayout) {
                    // binding is assigned only here, when the list layout inflates.
                    // onTotalAmountChanged dereferences it, so totals must not be posted before
                    // this runs. (The fragment's binding, not the component's own.)
                    WithdrawMoneyOrganizationFragment.this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_money_organization, refreshLayout, true);
                    WithdrawMoneyOrganizationFragment.this.binding.setLifecycleOwner(getViewLifecycleOwner());
                }

                @Override
                public RecyclerView getRecyclerView() {
                    // Reads the fragment's binding, so it only works after inflateListLayout has
                    // assigned it.
                    return WithdrawMoneyOrganizationFragment.this.binding.rvWithdrawMoney;
                }
            };
        }
        return listComponent;
    }

    /**
     * Called for every posted total. It needs binding to be non-null, which depends on the list
     * layout having inflated first.
     */
    public final void onTotalAmountChanged(CharSequence changed) {
        binding.setAmount(changed);
    }

    public final void onWithdrawResult(Boolean modified) {
        // A null or false value leaves the page open with no toast.
        if (Boolean.TRUE.equals(modified)) {
            ToastUtils.show(context, R.string.withdraw_money_success);
            // Sent before popBackOrExit so the previous screen already has the result when it
            // comes back.
            getParentFragmentManager().setFragmentResult(WITHDRAW_SUCCESS_REQUEST, new Bundle());
            popBackOrExit();
        }
    }

    @Override
    public void onPageChanged(int current) {
        super.onPageChanged(current);
        // Every page change sends a fresh request for the whole amount list, and the result is
        // appended through appendItems.
        ProviderRepository.getInstance().getWithdrawAmount(userId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Without data the total falls back to 0.00 through setTotalAmount, and null is
                // passed on as the item list.
                if (result.getData() == null) {
                    setTotalAmount(null);
                    appendItems(null);
                } else {
                    WithDrawMoneyListEntity entity = (WithDrawMoneyListEntity) result.getData();
                    setTotalAmount(entity.getTotalAmount());
                    appendItems(entity.getAmountDetail());
                }
            }

            @Override
            public void onStart() {
                // Ends the refresh indicator from the onStart callback; the success handling above
                // does not do it.
                onRefreshComplete();
            }
        });
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // Runs after the base completion so the transparent content background is applied last.
        getListComponent().setContentBackground(AppCompatResources.getDrawable(context, R.drawable.std_bg_transparent));
    }

    @Override
    public int getDividerColor(Context context) {
        return context.getColor(R.color.std_white);
    }

    /**
     * The item is read from the row binding when the row is bound, so the click handler keeps that
     * row's ItemWithDraw.
     */
    private void bindMonthItem(RecyclerHolder holder) {
        ItemMonthOfWithdrawBinding holderBinding = (ItemMonthOfWithdrawBinding) holder.getBinding();
        ItemWithDraw item = holderBinding.getWithdraw();
        holderBinding.labelView.setOnClickListener(view -> onOrganizationClicked(item, view));
    }

    public final void onOrganizationClicked(ItemWithDraw item, View view) {
        // Only the organization id, name and withdrawable amount are used; the clicked view is
        // ignored.
        fetchBankCardThenWithdraw(item.getOrganizationId(), item.getOrganizationName(), item.getAmount());
    }

    public final void fetchBankCardThenWithdraw(String organizationId, String organizationName, String amount) {
        showLoading();
        // The card is fetched every time an organization is tapped, so a card bound in the
        // meantime is picked up without restarting the page.
        ProviderRepository.getInstance().getBankAccount(userId, new SuccessOnlyCallback() {
            // Filled by onSuccess and read in onStart, so the check below assumes onSuccess has
            // already stored the card by the time onStart runs.
            public ProviderBankCardInfo bankCard;

            @Override
            public void onSuccess(HttpResult result) {
                bankCard = (ProviderBankCardInfo) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // With no card, or a card without a wallet id, the user gets a toast and no
                // dialog. The wallet id is later sent as the bank account id.
                if (bankCard == null || TextUtils.isEmpty(bankCard.getStaffWalletId())) {
                    ToastUtils.show(context, getString(R.string.please_bind_bank_card_first));
                } else {
                    showWithdrawDialog(organizationId, organizationName, amount, bankCard);
                }
            }
        });
    }


    public final void showWithdrawDialog(String organizationId, String organizationName, String amount, ProviderBankCardInfo bankCard) {
        // The positive button is hidden. The negative button drives both steps, and the title end
        // (cancel) handles going back.
        new StdDialogBuilder(context, DialogPosition.BOTTOM)
                .setTitle(organizationName)
                .setShowTitle(false)
                .setShowPositive(false)
                .setShowClose(true)
                .setShowDivider(true)
                .setTitleEndText(getString(R.string.cancel))
                .setNegativeText(getString(R.string.withdrawal_money))
                .setContentLayout(R.layout.dialog_withdraw_money)
                .setBindingHook((dialog, binding, contentBinding) -> bindDialogView(amount, bankCard, organizationName, dialog, binding, contentBinding))
                .setConfigAction((shown, stdConfig) -> {
                    // Hook for the title-end cancel action, which steps back from confirmation to
                    // amount entry or closes the dialog.
                    stdConfig.setItemBinderPre((dialog, binding, config, contentBinding) -> updateDialogState(dialog, binding, config, contentBinding));
                    // Hook for the negative button: the first press validates the amount, the
                    // second submits it.
                    stdConfig.setItemBinderPost((dialog, binding, config, contentBinding) -> onDialogConfirm(organizationId, bankCard, amount, dialog, binding, config, contentBinding));
                })
                .show();
    }

    // While confirming, goes back to amount entry instead of closing the dialog.
    public final void updateDialogState(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config, ViewDataBinding contentBinding) {
        if (contentBinding instanceof DialogWithdrawMoneyBinding) {
            DialogWithdrawMoneyBinding dialogWithdrawMoneyBinding = (DialogWithdrawMoneyBinding) contentBinding;
            // The agreed flag on the content binding marks whether the dialog is in the
            // confirmation step.
            if (dialogWithdrawMoneyBinding.getAgreed()) {
                dialogWithdrawMoneyBinding.setAgreed(false);
                // Restores the amount-entry labels, the reverse of the title and message set in
                // onDialogConfirm.
                config.setMessage(getString(R.string.cancel));
                config.setTitle(getString(R.string.withdrawal_money));
            } else {
                dialog.dismiss();
            }
        }
    }

    public final void bindDialogView(String amount, ProviderBankCardInfo bankCard, String organizationName, AppCompatDialog dialog, ViewDataBinding binding, ViewDataBinding contentBinding) {
        if (contentBinding instanceof DialogWithdrawMoneyBinding) {
            DialogWithdrawMoneyBinding dialogWithdrawMoneyBinding = (DialogWithdrawMoneyBinding) contentBinding;
            // The organization's full withdrawable amount is shown through the binding's account
            // number property.
            dialogWithdrawMoneyBinding.setAccountNumber(amount);
            dialogWithdrawMoneyBinding.setBankCard(bankCard);
            dialogWithdrawMoneyBinding.setOrganizationName(organizationName);
            RecyclerView recyclerView = dialogWithdrawMoneyBinding.bankList;
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            // A new adapter per dialog, so the selection state starts empty each time the dialog
            // opens.
            RecyclerAdapter<ItemWithdrawMoneyAmount> adapter = new RecyclerAdapter<>();
            adapter.setItemList(buildAmountItems(amount));
            // The adapter and the dialog binding are captured so a tap can clear the other
            // selections and store the chosen value.
            adapter.setHolderListener(holder -> WithdrawMoneyOrganizationFragment.bindAmountItem(dialogWithdrawMoneyBinding, adapter, holder));
            recyclerView.setAdapter(adapter);

        }
    }

    /**
     * Produces one entry per preset id plus a final entry for the full amount. For example, three
     * preset ids give four entries, and the last one has the organization's amount as its id.
     */
    public final List<ItemWithdrawMoneyAmount> buildAmountItems(String amount) {
        List<ItemWithdrawMoneyAmount> itemWithdrawMoneyAmounts = new ArrayList<>();
        String[] ids = context.getResources().getStringArray(R.array.withdraw_money_amount_id);
        for (int index = 0; index < ids.length; index++) {
            String id = ids[index];
            // The id itself is shown through the amount format string, so the preset ids must be
            // numbers that onDialogConfirm can parse.
            String name = getString(R.string.withdrawal_money_amount_format, id);
            itemWithdrawMoneyAmounts.add(new ItemWithdrawMoneyAmount(id, name));
        }
        String allName = getString(R.string.withdrawal_money_amount_all);
        itemWithdrawMoneyAmounts.add(new ItemWithdrawMoneyAmount(amount, allName));
        return itemWithdrawMoneyAmounts;
    }

    // First press validates the amount and switches to confirmation; second press submits.
    public final void onDialogConfirm(String organizationId, ProviderBankCardInfo bankCard, String amount, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config, ViewDataBinding contentBinding) {
        // The value chosen in the amount list is stored in the binding's bankName property and
        // read here as the amount to withdraw.
        if (contentBinding instanceof DialogWithdrawMoneyBinding) {
            DialogWithdrawMoneyBinding dialogWithdrawMoneyBinding = (DialogWithdrawMoneyBinding) contentBinding;
            String input = dialogWithdrawMoneyBinding.getBankName();
            // When already in the confirmation step, the dialog closes before the request starts,
            // and the checked amount is sent as is.
            if (dialogWithdrawMoneyBinding.getAgreed()) {
                dialog.dismiss();
                submitWithdraw(organizationId, input, bankCard.getStaffWalletId());
            } else {
                // Nothing selected and a zero amount both lead to the same toast.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show(context, R.string.withdraw_money_amount_is_zero);
                    return;
                }
                // Compared as doubles. For example, with an available amount of "150.00", an input
                // of "200" gives 200 > 150 and the insufficient-funds toast, while "100" passes
                // and moves to confirmation.
                double number = new BigDecimal(input).doubleValue();
                if (number == 0) {
                    ToastUtils.show(context, R.string.withdraw_money_amount_is_zero);
                    return;
                }
                if (number > new BigDecimal(amount).doubleValue()) {
                    ToastUtils.show(requireContext(), R.string.withdraw_money_amount_insufficient);
                    return;
                }
                // Hides the keyboard, then switches to confirmation by setting agreed and changing
                // the title and the message to the previous-step text.
                KeyboardUtils.hideKeyboard(dialogWithdrawMoneyBinding.amountInput);
                dialogWithdrawMoneyBinding.setAgreed(true);
                config.setTitle(getString(R.string.confirm_withdrawal_money));
                config.setMessage(getString(R.string.previous_step));
            }
        }
    }

    /**
     * Static because it works only through the dialog binding and adapter passed in, not the
     * fragment's state.
     */
    public static void bindAmountItem(DialogWithdrawMoneyBinding binding, RecyclerAdapter<ItemWithdrawMoneyAmount> adapter, RecyclerHolder holder) {
        ItemWithdrawMoneyAmountBinding holderBinding = (ItemWithdrawMoneyAmountBinding) holder.getBinding();
        ItemWithdrawMoneyAmount item = holderBinding.getAmount();
        // Holds the item the row was bound with, so a tap toggles that item's selection.
        holder.itemView.setOnClickListener(view -> onAmountClicked(item, binding, adapter, view));
    }

    public static void onAmountClicked(ItemWithdrawMoneyAmount item, DialogWithdrawMoneyBinding binding, RecyclerAdapter<ItemWithdrawMoneyAmount> adapter, View view) {
        // Tapping the selected entry again clears both the selection and the stored amount, which
        // makes the next validation fail as empty.
        if (item.isSelected()) {
            item.setSelected(false);
            binding.setBankName(null);
        } else {
            // Clears every entry before marking the tapped one, so at most one amount is selected
            // at a time.
            for (ItemWithdrawMoneyAmount amount : adapter.getItems()) {
                amount.setSelected(false);
            }
            item.setSelected(true);
            binding.setBankName(item.getId());
        }

    }

    public final void submitWithdraw(String organizationId, String amount, String bankAccountId) {
        showLoading();
        // The amount is sent as the string taken from the selected entry, together with the
        // provider, organization and wallet ids.
        CreateWithdrawMoneyRequest request = new CreateWithdrawMoneyRequest(amount, userId, organizationId, bankAccountId);
        ProviderRepository.getInstance().createWithdrawal(request, new BaseErrorHandler(context) {
            // Set only by onSuccess, so it stays false unless the success callback has run before
            // onStart reads it.
            public boolean succeeded;

            @Override
            public void onSuccess(HttpResult result) {
                succeeded = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                // Posts the outcome even when it is false; onWithdrawResult ignores that case.
                withdrawSuccess.setValue(succeeded);
            }
        });
    }

    /**
     * Builds two lines: the formatted amount in black, 32dp and bold, then a gray 13dp label.
     * Empty or null input shows "0.00".
     */
    public final void setTotalAmount(String amount) {
        SpannableStringBuilder sequence = new SpannableStringBuilder();
        sequence.append(getString(R.string.price_symbol_format, TextUtils.isEmpty(amount) ? "0.00" : amount));
        sequence.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), 0, sequence.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing true makes the size density-independent (dp) rather than raw pixels.
        sequence.setSpan(new AbsoluteSizeSpan(32, true), 0, sequence.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sequence.setSpan(new StyleSpan(Typeface.BOLD), 0, sequence.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Marks where the first line ends, so the gray spans cover only the newline and the label
        // and leave the amount's spans unchanged.
        int end = sequence.length();
        sequence.append("\n").append(getString(R.string.withdraw_money_all_amount));
        sequence.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)), end, sequence.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sequence.setSpan(new AbsoluteSizeSpan(13, true), end, sequence.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Goes through the LiveData instead of the binding directly, so the value is applied by
        // onTotalAmountChanged only while the fragment is active.
        totalAmountText.setValue(sequence);
    }

}
