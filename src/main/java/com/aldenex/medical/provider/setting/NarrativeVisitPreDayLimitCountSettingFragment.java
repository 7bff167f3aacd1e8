/*
 * Lets a provider set a per-day visit count. onCreate loads the current maximum into
 * SettingViewModel, a number dialog writes a new value into getMaxVisitCount, and the save button
 * submits it. The save outcome returns as an Integer code on getVisitLimit. handleSaveResult turns
 * that code into a toast; for codes 200 and 601 it also sends a
 * "requestVisitPreDayLimitCountRefresh" fragment result and closes the screen.
 */
package com.aldenex.medical.provider.setting;

import android.os.Bundle;
import android.text.Editable;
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
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentNarrativePreDayVisitCountSettingBinding;

import colorbinding.SimpleTextWatcher;

import app.bundle.ArgumentsBuilder;

import session.UserSession;

public class NarrativeVisitPreDayLimitCountSettingFragment extends NavTitleFragment {

    public SettingViewModel viewModel;

    public FragmentNarrativePreDayVisitCountSettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.narrative_pre_day_visit_count_title));
        String providerId = UserSession.getInstance().getProviderXid();
        // The view model is created here so that createContentView can bind it later.
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        viewModel.loadMaxVisitCount(providerId);
        viewModel.getVisitLimit().observe(this, this::handleSaveResult);
    }

    private void handleSaveResult(Integer resultCode) {
        // null means no code arrived and is reported as a failed save; the screen stays open.
        if (resultCode == null) {
            ToastUtils.show(mContext, getString(R.string.save_failed));
        } else if (resultCode == 200 || resultCode == 601) {
            int resultTip = R.string.save_success;
            // 601 shows the limit-specific message instead of success, yet it still sends the
            // result and closes, the same as 200.
            if (resultCode == 601)
                resultTip = R.string.narrative_visit_setting_pre_day_limit_count_fail;
            ToastUtils.show(mContext, getString(resultTip));
            // The code itself is passed back, so the caller can tell 200 from 601.
            getParentFragmentManager().setFragmentResult("requestVisitPreDayLimitCountRefresh",
                    new ArgumentsBuilder().putSerializable("resultVisitPreDayLimitCountRefresh", resultCode).getArgs());
            popBackOrExit();
        } else {
            // Any other code, for example 500, only shows the failure toast and keeps the screen
            // open.
            ToastUtils.show(mContext, getString(R.string.save_failed));
        }
    }

    public static void navigateToPreDayLimit(NavController navController) {
        NavFragment.navigateTo(navController, R.id.narrativeVisitPreDayLimitCountSettingFragment);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_narrative_pre_day_visit_count_setting, container, false);
        binding.setSettingViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.llVisitLimitCount.setOnClickListener(this::onLimitItemClicked);
        binding.actionButton.setOnClickListener(this::onSaveClicked);
    }

    /**
     * 保存点击事件
     */
    private void onSaveClicked(View view) {
        // Submits whatever the dialog last stored, or the loaded value if the dialog was never
        // confirmed.
        viewModel.submitVisitLimit(viewModel.getMaxVisitCount().getValue());
    }

    /**
     * 最大限制点击事件
     */
    private void onLimitItemClicked(View view) {
        showDayLimitDialog();
    }

    /**
     * 显示对话框
     */
    public final void showDayLimitDialog() {
        // Input is numeric and at most four characters long, so a valid entry falls within 1 to
        // 9999 together with the range check below.
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.narrative_visit_pre_day_count_dialog_title))
                .setShowTitle(false)
                .setShowInput(true)
                .setSubtitleText(getString(R.string.narrative_visit_pre_day_count_dialog_error))
                .setMaxLengthLimit(4)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setTextWatcher(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Whenever the text starts with 0, its first character is removed, so a
                        // first digit of 0 does not stay.
                        if (editable.toString().startsWith("0"))
                            editable.replace(0, 1, "");
                    }
                })
                .setPositiveButtonBinder(this::onDayLimitDialogConfirmed)
                .show();
    }

    /**
     * 确认的时候
     */
    public final void onDayLimitDialogConfirmed(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String hint = config.getInputTextString();
        // Blank input skips the range check and is stored unchanged.
        if (hint != null && !TextUtils.isEmpty(hint.trim())) {
            int num = Integer.parseInt(hint);
            // Out of range, for example 0 or 10000: the hint is cleared, an error toast shows and
            // the dialog stays open.
            if (num < 1 || num > 9999) {
                config.setHint("");
                ToastUtils.show(mContext, getString(R.string.narrative_visit_pre_day_count_dialog_error));
                return;
            }
        }
        // Only here is the value stored and the dialog closed.
        viewModel.getMaxVisitCount().setValue(hint);
        dialog.dismiss();
    }
}
