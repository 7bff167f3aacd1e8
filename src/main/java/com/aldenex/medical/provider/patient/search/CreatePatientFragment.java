/*
 * Collects a name, identity number, phone number and SMS verification code to register a new
 * patient, keeping every value in a CreatePatientViewModel scoped to this fragment. Rows open
 * input dialogs whose confirm callbacks write into the view model, and the layout is bound to the
 * view model so it shows those values. The captcha view checks the phone, starts its countdown and
 * asks the view model for a code; submit checks all fields in order and then calls createPatient.
 * Results come back through LiveData observed from onCreate: a failed code request resets the
 * countdown, and a created patient goes back to the previous screen as a fragment result.
 */
package com.aldenex.medical.provider.patient.search;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.customview.CaptchaTextView;
import com.module.data.model.patient.ItemPatient;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreatePatientBinding;

import app.bundle.ArgumentsBuilder;

public class CreatePatientFragment extends NavTitleFragment {


    public static void navigate(NavController controller) {
        NavFragment.navigateTo(controller, R.id.createPatientFragment);
    }

    /**
     * Inflated in createContentView and used from onViewCreated onward.
     */
    public FragmentCreatePatientBinding viewBinding;
    /**
     * Assigned in bindClicks from the layout's captcha view and reset when a code request fails.
     */
    public CaptchaTextView verifyCodeView;
    public CreatePatientViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.create_patient));
        // Runs before onViewCreated binds viewModel into the layout, so the field is already set
        // when the view needs it.
        observeViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.setViewModel(viewModel);
        // Lets the layout's LiveData expressions update as the view model's values change.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        bindClicks();
    }

    private void observeViewModel() {
        // Scoped to this fragment, so entered values survive a configuration change; the observers
        // use the fragment itself as owner, not the view lifecycle.
        viewModel = new ViewModelProvider(this).get(CreatePatientViewModel.class);
        viewModel.getVerifyCodeSent().observe(this, this::onVerifyCodeState);
        viewModel.getPatientResult().observe(this, this::onPatientCreated);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_patient,
                container, false);
        return viewBinding.getRoot();
    }

    private void onVerifyCodeState(Boolean success) {
        // A null value counts as failure just like false, so the countdown is reset in both cases.
        if (!Boolean.TRUE.equals(success)) {
            verifyCodeView.reset();
        } else {
            ToastUtils.show(context, getString(R.string.get_verify_code_success));
        }
    }

    private void bindClicks() {
        viewBinding.idItem.getValueLayout().setOnClickListener(this::onNameClick);
        viewBinding.nameItem.getValueLayout().setOnClickListener(this::onIdentityClick);
        viewBinding.phoneItem.getValueLayout().setOnClickListener(this::onPhoneClick);
        verifyCodeView = viewBinding.captchaView;
        verifyCodeView.setOnClickListener(this::onVerifyCodeClick);
        viewBinding.titleView.setOnClickListener(this::onSubmitClick);
    }

    private void onNameClick(View v) {
        showNameDialog();
    }

    private void onIdentityClick(View v) {
        showIdentityDialog();
    }

    private void onPhoneClick(View v) {
        showPhoneDialog();
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void onVerifyCodeClick(View v) {
        // Empty or whitespace-only phone numbers are rejected before the format check. The
        // countdown starts before the request is sent, and a failed send resets it through
        // onVerifyCodeState.
        String phone = viewModel.getPhone().getValue();
        if (phone == null || TextUtils.isEmpty(phone.trim())) {
            ToastUtils.show(context, getString(R.string.create_patient_phone_hint));
            return;
        }

        if (!ValidationUtils.isMobileNumber(phone)) {
            ToastUtils.show(context, getString(R.string.please_phone_regex_error));
            return;
        }

        verifyCodeView.startCountdown();
        viewModel.sendVerifyCode(context, phone);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops, so at most one
     * message appears per tap. createPatient is called with the untrimmed values only when every
     * check passes.
     */
    public final void submit() {
        String name = viewModel.getName().getValue();
        if (name == null || TextUtils.isEmpty(name)) {
            ToastUtils.show(context, getString(R.string.create_patient_name_hint));
            return;
        }

        String identity = viewModel.getIdentity().getValue();
        if (identity == null || TextUtils.isEmpty(identity)) {
            ToastUtils.show(context, getString(R.string.create_patient_identity_hint));
            return;
        }

        // Identity card numbers are either 15 or 18 characters long
        if (identity.length() != 15 && identity.length() != 18) {
            ToastUtils.show(context, getString(R.string.create_patient_identity_length_error));
            return;
        }

        // An identity passes if it fits the 15-character pattern or, after its letters are
        // uppercased, is a valid ID card number; a 15-character value that fails the first test
        // still gets the second.
        if (!ValidationUtils.matchesIdCard15(identity) && !ValidationUtils.isValidIdCard(identity.toUpperCase())) {
            ToastUtils.show(context, getString(R.string.create_patient_identity_format_error));
            return;
        }

        String phone = viewModel.getPhone().getValue();
        // Unlike the code request, the phone is not trimmed here, so a value made only of spaces
        // passes this check and is left to isMobileNumber.
        if (phone == null || TextUtils.isEmpty(phone)) {
            ToastUtils.show(context, getString(R.string.create_patient_phone_hint));
            return;
        }

        if (!ValidationUtils.isMobileNumber(phone)) {
            ToastUtils.show(context, getString(R.string.please_phone_regex_error));
            return;
        }

        String verifyCode = viewModel.getVerifyCode().getValue();
        if (verifyCode == null || TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show(context, getString(R.string.create_patient_verify_code_hint));
            return;
        }

        viewModel.createPatient(context, name, identity, phone, verifyCode);
    }

    public final void showNameDialog() {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.setting_full_name))
                .setShowTitle(false)
                .setShowInput(true)
                .setInputText(viewModel.getName().getValue())
                .setItemBinder(this::onNameConfirmed)
                .show();
    }

    public final void showIdentityDialog() {
        // The input limit of 18 matches the longest identity length submit accepts; the dialog
        // opens prefilled with the current value.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.setting_identity))
                .setShowTitle(false)
                .setShowInput(true)
                .setMaxLengthLimit(18)
                .setInputText(viewModel.getIdentity().getValue())
                .setItemBinder(this::onIdentityConfirmed)
                .show();
    }

    public final void showPhoneDialog() {
        // Input is capped at 11 characters, takes numbers only, and opens prefilled with the
        // current phone value.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.setting_phone_number))
                .setShowTitle(false)
                .setShowInput(true)
                .setMaxLengthLimit(11)
                .setInputHeightDp(20)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setInputText(viewModel.getPhone().getValue())
                .setItemBinder(this::onPhoneConfirmed)
                .show();
    }

    /**
     * Each confirm callback dismisses its dialog and then stores the typed text in the view model;
     * the identity and phone callbacks below do the same.
     */
    public final void onNameConfirmed(AppCompatDialog dialog, ViewDataBinding viewBinding,
                                 StdDialogConfig config, ViewDataBinding dialogBinding) {
        dialog.dismiss();
        viewModel.setName(config.getInputTextString());
    }

    public final void onIdentityConfirmed(AppCompatDialog dialog, ViewDataBinding viewBinding,
                                     StdDialogConfig config, ViewDataBinding dialogBinding) {
        dialog.dismiss();
        viewModel.setIdentity(config.getInputTextString());
    }

    public final void onPhoneConfirmed(AppCompatDialog dialog, ViewDataBinding viewBinding,
                                  StdDialogConfig config, ViewDataBinding dialogBinding) {
        dialog.dismiss();
        viewModel.setPhone(config.getInputTextString());
    }

    public final void onPatientCreated(ItemPatient item) {
        // Skips a null item or one without an XID, which also covers the null the view model can
        // publish.
        if (item == null || TextUtils.isEmpty(item.getXID())) {
            return;
        }

        // The request key and both value keys match what SearchPatientFragment listens for, so the
        // new patient is handled there just like a picked search result.
        getParentFragmentManager().setFragmentResult("createPatientRequestCode",
                new ArgumentsBuilder()
                        .putString("patientIdResult", item.getXID())
                        .putString("patientNameResult", item.getNameCN())
                        .getArgs());
        popBackOrExit();
    }
}
