package com.module.common.ui.account.login.wechat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentWechatLoginBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.web.WebFragment;

import app.config.UrlUtils;

/**
 * Login entry screen that requires the user to accept the user agreement and privacy policy before
 * continuing. Agreement is held in the binding's editable flag, which the checkbox toggles and the
 * dialog's confirm button sets. Continuing with the flag set posts an empty "wechat_login"
 * fragment result and closes the screen. The agreement and privacy links open in WebFragment with
 * URLs from UrlUtils.
 */
public class WechatLoginFragment extends NavContentFragment {
    public FragmentWechatLoginBinding binding;


    public WechatLoginFragment() {
    }

    /**
     * Flips the agreement flag, which is stored only in the binding and not saved elsewhere.
     */
    private void onAgreeToggle(View view) {
        binding.setEditable(!binding.getEditable());
    }

    private void onBackClick(View view) {
        this.popBackOrExit();
    }

    /**
     * Without agreement, shows the dialog and stops there. With agreement, it publishes the login
     * result.
     */
    private void onLoginClick(View view) {
        if (!binding.getEditable()) {
            showAgreementDialog();
            return;
        }
        onLoginSuccess();
    }

    private void onUserAgreementClick(View view) {
        WebFragment.navigateToWeb(getNavController(), UrlUtils.getUserAgreementUrl(), "");
    }

    private void onPrivacyClick(View view) {
        WebFragment.navigateToWeb(getNavController(), UrlUtils.getPrivacyPolicyUrl(), "");
    }

    /**
     * Each handler is attached to the binding view named here. The login check runs from
     * agreementText, and backing out runs from wechatButton.
     */
    private void setClickListeners() {
        binding.checkedTextView.setOnClickListener(this::onAgreeToggle);
        binding.wechatButton.setOnClickListener(this::onBackClick);
        binding.agreementText.setOnClickListener(this::onLoginClick);
        binding.logoImage.setOnClickListener(this::onUserAgreementClick);
        binding.tipText.setOnClickListener(this::onPrivacyClick);
    }

    public static void navigateToLogin(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_wechat_login);
    }

    private void initStatusBar() {
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);
    }

    /**
     * Confirming only marks agreement as accepted; the user has to trigger login again to
     * continue.
     */
    public final void onAgreeDialogConfirm(View view) {
        binding.setEditable(true);
    }

    public final void showAgreementDialog() {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.please_agree_user_notice_and_private))
                .setShowPositive(true)
                .setShowClose(false)
                .setNeutralClickListener(this::onAgreeDialogConfirm)
                .show();
    }

    /**
     * The bundle is empty, so the listener reacts to the "wechat_login" key alone.
     */
    public final void onLoginSuccess() {
        getParentFragmentManager().setFragmentResult("wechat_login", new Bundle());
        popBackOrExit();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The background and status bar settings go into the fragment config during onCreate,
        // before the content view is built.
        initStatusBar();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // Inflated without a parent; click listeners are attached as soon as the binding exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wechat_login, null, false);
        this.setClickListeners();
        return binding.getRoot();
    }


}
