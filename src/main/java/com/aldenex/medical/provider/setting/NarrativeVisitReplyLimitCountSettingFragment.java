/*
 * Edits whether patient replies are limited and the allowed count, using SettingViewModel's
 * pending flag and pending text as the working copy. The IMRemainCountConfig passed in the
 * arguments seeds those values; a fresh config is then loaded, and onConfigRefreshed reconciles
 * the two. The count dialog accepts 5 to 500, and saving builds a new config from the pending
 * values. Once the view model marks the config saved, the next loaded config is returned through
 * "requestVisitReplyLimitRefreshCode" and the screen closes.
 */
package com.aldenex.medical.provider.setting;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.entities.visit.im.IMRemainCountConfig;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentNarrativeReplyLimitCountSettingBinding;

import app.bundle.ArgumentsBuilder;

public class NarrativeVisitReplyLimitCountSettingFragment extends NavTitleFragment {

    public SettingViewModel viewModel;

    public FragmentNarrativeReplyLimitCountSettingBinding binding;

    public IMRemainCountConfig config;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.fragment_self_setting));
        Bundle bundle = getArguments();
        // The key matches the one navigateToReplyLimit writes. Without arguments the config stays
        // null.
        if (bundle != null)
            this.config = bundle.getParcelable("imRemainCountConfig");
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        if (this.config != null) {
            viewModel.getPendingFlag().setValue(this.config.isLimitOpen());
            int limit = this.config.getLimit();
            // The range is checked on getLimit, but the text shown comes from
            // getPatientNarrativeVisitNoteCountForProvider. A limit outside 5 to 500, say 3, shows
            // the default 50.
            if (limit >= 5 && limit <= 500) {
                viewModel.getPendingText().setValue(this.config.getPatientNarrativeVisitNoteCountForProvider());
            } else {
                viewModel.getPendingText().setValue(String.valueOf(50));
            }
        } else {
            // With no passed config the switch starts off, and the text stays unset until the load
            // arrives.
            viewModel.getPendingFlag().setValue(false);
        }
        viewModel.loadRemainCountConfig();
        // LiveData hands its latest value to a newly added observer, so registering after the load
        // starts does not miss the result.
        viewModel.getImRemainCountConfig().observe(this, this::onConfigRefreshed);
    }

    public final void onConfigRefreshed(IMRemainCountConfig imConfig) {
        if (imConfig == null) return;
        // A null saved flag counts as not saved.
        boolean isSaved = Boolean.TRUE.equals(viewModel.getConfigSaved().getValue());
        // The loaded config is sent back when no config was passed in, or after a save, in which
        // case the screen closes. Otherwise the pending fields are reset from the argument config
        // (the loaded one when none was passed in), overwriting any edits made before the load finished.
        if (this.config == null || isSaved) {
            getParentFragmentManager().setFragmentResult("requestVisitReplyLimitRefreshCode",
                    new ArgumentsBuilder().putParcelable("resultVisitReplyLimitRefresh", imConfig).getArgs());
            if (isSaved) {
                popBackOrExit();
                return;
            }
            // Keeping the loaded config makes later loads take the reset path instead of sending
            // another result.
            this.config = imConfig;
        }
        viewModel.getPendingFlag().setValue(this.config.isLimitOpen());
        int limit = this.config.getLimit();
        if (limit >= 5 && limit <= 500) {
            viewModel.getPendingText().setValue(this.config.getPatientNarrativeVisitNoteCountForProvider());
        } else {
            viewModel.getPendingText().setValue(String.valueOf(50));
        }
    }

    public static void navigateToReplyLimit(NavController navController, IMRemainCountConfig config) {
        // Passing a null config opens the screen in load-and-report mode.
        NavFragment.navigateToWithArgs(navController, R.id.narrativeVisitReplyLimitCountSettingFragment,
                new ArgumentsBuilder().putParcelable("imRemainCountConfig", config).getArgs());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_narrative_reply_limit_count_setting, container, false);
        binding.setSettingViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout opens the count dialog, and replyLimitText acts as the save control.
        binding.replyLimitLayout.setOnClickListener(this::onLimitClicked);
        binding.swIsReplyLimit.setOnCheckedChangeListener(this::onLimitOpenChanged);
        binding.replyLimitText.setOnClickListener(this::onSaveClicked);
    }

    /**
     * 点击保存
     */
    private void onSaveClicked(View view) {
        IMRemainCountConfig config = new IMRemainCountConfig();
        // A null pending flag is sent as false.
        config.setLimitOpen(Boolean.TRUE.equals(viewModel.getPendingFlag().getValue()));
        // Only the flag and the count text are set; every other field keeps the defaults of a new
        // IMRemainCountConfig.
        config.setPatientNarrativeVisitNoteCountForProvider(viewModel.getPendingText().getValue());
        viewModel.saveRemainCountConfig(config);
    }

    /**
     * 开关切换
     */
    public final void onLimitOpenChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the pending flag changes; nothing is sent until save.
        viewModel.getPendingFlag().setValue(isChecked);
    }

    /**
     * 显示对话框
     */
    private void showLimitInputDialog() {
        String currentText = viewModel.getPendingText().getValue();
        // An empty or unset count prefills the dialog with 50.
        if (TextUtils.isEmpty(currentText)) {
            currentText = String.valueOf(50);
        }
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.im_config_input_number))
                .setShowInput(true)
                .setShowTitle(false)
                .setInputText(currentText)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setPositiveButtonBinder(this::onLimitInputConfirmed)
                .show();
    }

    /**
     * @see #showLimitInputDialog
     */
    public final void onLimitInputConfirmed(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String text = config.getInputTextString();
        if (text != null && !TextUtils.isEmpty(text.trim())) {
            // Because the value starts at 0, unparsable input, such as a number too large for int,
            // falls below 5 and is rejected with the range toast.
            int textNum = 0;
            try {
                textNum = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                Log.e("NarrativeVisitReplyLimit", "onConfirm: e " + e);
            }
            if (textNum < 5 || textNum > 500) {
                ToastUtils.show(mContext, getString(R.string.im_input_limit_number_wrong, 5, 500));
                return;
            }
            // The trimmed text is stored, and the dialog closes only on valid input.
            viewModel.getPendingText().setValue(text.trim());
            dialog.dismiss();
        } else {
            // Blank input keeps the dialog open.
            ToastUtils.show(mContext, R.string.dialog_input_empty_error);
        }
    }

    /**
     * 点击医患问答详情限制
     */
    private void onLimitClicked(View view) {
        showLimitInputDialog();
    }

}
