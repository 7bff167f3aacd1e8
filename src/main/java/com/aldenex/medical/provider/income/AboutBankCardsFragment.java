/*
 * Screen for viewing, binding or changing the provider's bank card, driven by the operation type
 * and warning tip in its arguments. The card loaded by IncomeViewModel sets the title, editability
 * and warning, and a view request with no card on file becomes a bind request. Saving checks the
 * two input fields, writes them into the card object, asks for confirmation in a dialog and passes
 * the card to checkWithdrawEnabled. When that reports true, the page sends a refreshCardInfo
 * result and pops. A view-mode page listening for that result reloads its card and sends
 * refreshBankForIncomePager.
 */
package com.aldenex.medical.provider.income;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.entities.income.ProviderBankCardInfo;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogConfirmBankInfoBinding;
import com.aldenex.medical.provider.databinding.FragmentAboutBankCardsBinding;

import app.bundle.ArgumentsBuilder;

import session.UserSession;

public class AboutBankCardsFragment extends NavTitleFragment {


    public FragmentAboutBankCardsBinding binding;
    // 1001: change card, 1002: bind card, 1003: view card
    public int operationType;

    /**
     * Warning text set in bind and change modes and cleared to null in view mode.
     */
    public String bankCardTip;


    public IncomeViewModel viewModel;


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_bank_cards, container, false);
        binding.setDefaultName(UserSession.getInstance().getNameCn());
        // Initial warning taken from the argument mode; applyOperationMode sets it again once the
        // card loads.
        binding.setWarningText(operationType != 1003 ? bankCardTip : null);

        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.saveButton.setOnClickListener(this::onSaveClick);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Missing arguments leave operationType at 0, which matches no title case in
            // applyOperationMode and leaves the page editable.
            operationType = getArguments().getInt("extra_operation_type");
            bankCardTip = getArguments().getString("extra_binding_bank_card_tip");
        }

        viewModel = new ViewModelProvider(this).get(IncomeViewModel.class);

        // The load is requested before the observers attach; LiveData hands its latest value to a
        // new observer once it is active, so an early result still arrives.
        viewModel.loadBankCard();
        viewModel.getBankCardInfo().observe(this, this::applyOperationMode);

        viewModel.getWithdrawEnabled().observe(this, this::onCardRefreshed);

        // Keyed on the initial mode: only a page opened in view mode listens for the change page's
        // result, and it keeps listening even if it later switches to bind mode.
        if (operationType == 1003) {
            getParentFragmentManager().setFragmentResultListener("refreshCardInfo", this, this::onBankRefreshResult);
        }

    }

    /**
     * Acts only on true; false or null leaves the user on the page.
     */
    private void onCardRefreshed(Boolean enabled) {
        if(Boolean.TRUE.equals(enabled)) {
            getParentFragmentManager().setFragmentResult("refreshCardInfo", new Bundle());
            popBackOrExit();
        }
    }

    /**
     * Reloads this page's card and sends a separate refresh request for the income pager.
     */
    private void onBankRefreshResult(String requestKey, Bundle result) {
        viewModel.loadBankCard();
        getParentFragmentManager().setFragmentResult("refreshBankForIncomePager", new Bundle());
    }

    public final void applyOperationMode(ProviderBankCardInfo info) {
        // needBinding is true when no card is loaded or its account number is empty. Only view
        // mode changes: with no card it becomes bind mode (1002) and stays there on later loads,
        // since the check runs only while the mode is 1003. Example: opened with 1003 and an empty
        // account number, the page becomes editable, shows the tip and takes the bind title.
        boolean needBinding = !(info != null && !TextUtils.isEmpty(info.getAccountNumber()));
        if (operationType == 1003) {
            operationType = needBinding ? 1002 : 1003;
        }
        binding.setEditable(operationType != 1003);
        binding.setWarningText(operationType != 1003 ? bankCardTip : null);
        switch (operationType) {
            case 1002:
                getTitleConfig().setTitle(getString(R.string.bind_bank_card));
                break;
            case 1001:
                getTitleConfig().setTitle(getString(R.string.change_bank_card));
                break;
            case 1003:
                getTitleConfig().setTitle(getString(R.string.check_bank_card));
                // Only view mode shows the right title action, which opens this same page in
                // change mode.
                getTitleConfig().setRightVisible(true);
                getTitleConfig().setRightText(getString(R.string.change_bank_card));
                break;
            default:
                break;
        }
    }

    @Override
    public void onTitleRightClick(View v) {
        // Navigates to a new instance of this fragment with mode 1001, passing the same tip along.
        NavFragment.navigateToWithArgs(getNavController(), R.id.action_aboutBankCardsFragment_self, new ArgumentsBuilder()
                .putInt("extra_operation_type", 1001)
                .putString("extra_binding_bank_card_tip", bankCardTip).getArgs());

    }


    private void onSaveClick(View view) {
        // Starts from the loaded card object, keeping its other fields, or from a blank card when
        // none has loaded. The setters in confirmBankCard change that object in place.
        ProviderBankCardInfo info = viewModel.getBankCardInfo().getValue();
        if (info == null) {
            info = new ProviderBankCardInfo();
        }
        confirmBankCard(info);
    }

    public final void confirmBankCard(ProviderBankCardInfo info) {


        // Name is checked before number, so only the first missing field is reported and nothing
        // is saved.
        CharSequence name = binding.inputBankName.getText();
        if (name == null || TextUtils.isEmpty(name.toString())) {
            ToastUtils.show(hostContext, getString(R.string.please_input_s, getString(R.string.bank_name)));
            return;
        }

        CharSequence number = binding.inputBankNumber.getText();
        if (number == null || TextUtils.isEmpty(number.toString())) {
            ToastUtils.show(hostContext, getString(R.string.please_input_s, getString(R.string.card_no)));
            return;
        }

        info.setBankName(name.toString());
        info.setAccountNumber(number.toString());
        // An existing account holder name is kept; only an empty one takes the session's getNameCn
        // value bound as defaultName.
        info.setUserName(TextUtils.isEmpty(info.getUserName()) ? binding.getDefaultName() : info.getUserName());
        // The dialog's neutral button submits the card; bindConfirmDialog puts the card being
        // confirmed into the dialog.
        new StdDialogBuilder(hostContext)
                .setTitle(getString(R.string.bank_card_info_confirm))
                .setShowTitle(false)
                .setContentLayout(R.layout.dialog_confirm_bank_info)
                .setBindingHook((dialog, contentBinding, actionBinding) -> bindConfirmDialog(info, dialog, contentBinding, actionBinding))
                .setNeutralClickListener(v -> saveBankCard(info, v))
                .show();




    }

    /**
     * The outcome comes back through getWithdrawEnabled, which onCreate observes with
     * onCardRefreshed.
     */
    public final void saveBankCard(ProviderBankCardInfo info, View view) {
        viewModel.checkWithdrawEnabled(info);
    }


    /**
     * Argument keys match those read in onCreate, so the page opens in the given mode with the
     * given tip.
     */
    public static void openBankCardPage(NavController controller, String bankCardTip, int operationType) {

        NavFragment.navigateToWithArgs(controller, R.id.aboutBankCardsFragment, new ArgumentsBuilder()
                .putInt("extra_operation_type", operationType)
                .putString("extra_binding_bank_card_tip", bankCardTip).getArgs());
    }


    /**
     * Sets the card only when the action binding is a DialogConfirmBankInfoBinding; any other
     * binding type leaves the dialog without card data.
     */
    public static void bindConfirmDialog(ProviderBankCardInfo info, AppCompatDialog dialog, ViewDataBinding dialogContentBinding, ViewDataBinding actionBinding) {
        if (actionBinding instanceof DialogConfirmBankInfoBinding) {
            ((DialogConfirmBankInfoBinding) actionBinding).setBankCardInfo(info);
        }
    }


}
