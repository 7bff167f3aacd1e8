/*
 * Second login stage, opened by AuthFragment when face login reports the user as not registered.
 * It shows the name and resident ID stored in UserSession and lets the user edit the ID. It then
 * checks the ID locally before calling LoginHelper.startFaceLogin. faceListener only drives the
 * loading indicator, while loginListener posts the same "request_login" result as AuthFragment and
 * pops the login flow.
 */
package com.aldenex.medical.provider.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFaceBinding;

import session.UserSession;

public class FaceFragment extends NavContentFragment {

    public FragmentFaceBinding faceBinding;

    /**
     * Unlike AuthFragment's face callback, onNotRegistered here only hides the loading indicator
     * and stays on this screen, so the user can correct the ID and retry.
     */
    public final LoginHelper.FaceLoginCallback faceListener = new LoginHelper.FaceLoginCallback() {
        @Override
        public void onNotRegistered() {
            hideLoading();
        }

        @Override
        public void onError(int errorCode) {
            hideLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }
    };
    /**
     * Same contract as in AuthFragment: publish "request_login" with login_success, then pop back to
     * the login screen, which ends the login.
     */
    public final LoginHelper.ImLoginCallback loginListener = new LoginHelper.ImLoginCallback() {
        @Override
        public void onComplete() {
            hideLoading();
        }

        @Override
        public void onLoginSuccess() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("login_success", true);
            getParentFragmentManager().setFragmentResult("request_login", bundle);

            NavFragment.navigateTo(getNavController(), R.id.action_nav_login_pop);
        }

        @Override
        public void onError(int errorCode) {
            hideLoading();
        }
    };

    private void setupStatusBar() {
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);
    }

    public static void navigateToFace(NavController controller) {
        NavFragment.navigateTo(controller, R.id.faceFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);

        // Inflated without a parent. bindViews must run after this assignment, since it reads
        // faceBinding.
        faceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_face, null, false);
        bindViews();

        return faceBinding.getRoot();
    }

    private void bindViews() {
        faceBinding.titleView.setText(UserSession.getInstance().getNameCn());
        // The ID field is prefilled from UserSession, but submitIdNumber reads whatever text the
        // field holds at click time.
        faceBinding.inputText.setText(UserSession.getInstance().getResidentId());
        faceBinding.actionButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onConfirmClicked(View v) {
        submitIdNumber();
    }

    public void submitIdNumber() {
        String idNumber = faceBinding.inputText.getText().toString();
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.show(context, getString(R.string.member_id_num_empty));
            return;
        }

        // Length is checked before format, so a 16-character input gets the length message and
        // never reaches the pattern checks.
        if (15 != idNumber.length() && 18 != idNumber.length()) {
            ToastUtils.show(context, getString(R.string.member_id_num_length_error));
            return;
        }

        // Either check passing is enough: a 15-character value must satisfy matchesIdCard15, while
        // an 18-character value is uppercased before isValidIdCard. The text that is submitted is
        // the original, not the uppercased copy.
        if (!ValidationUtils.matchesIdCard15(idNumber) && !ValidationUtils.isValidIdCard(idNumber.toUpperCase())) {
            ToastUtils.show(context, getString(R.string.member_id_num_format_error));
            return;
        }

        // Only the ID is passed. The outcome of face login comes back through faceListener and
        // loginListener.
        LoginHelper.getInstance().startFaceLogin(context, idNumber, faceListener, loginListener);
    }
}
