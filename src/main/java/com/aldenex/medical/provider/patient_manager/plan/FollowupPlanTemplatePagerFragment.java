/*
 * Hosts the follow-up plan template tabs under a search header, in one of two modes set by the
 * "key_search" argument. In browse mode the header is a static search bar that opens another
 * instance of this screen in search mode through the launcher, and an OK result from it pops this
 * screen as well. In search mode the header is a live input field that writes each submitted
 * keyword to this fragment's FollowupPlanViewModel. The tab pages come from
 * FollowUpPlanTemplateFragmentFactory, which is given the same searchMode and fromType.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.util.KeyboardUtils;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;
import ui.base.TabPageConfig;

public class FollowupPlanTemplatePagerFragment extends NavTitleTabPagerFragment {

    public FollowupPlanViewModel viewModel;
    public boolean searchMode;
    public int fromType;

    public ActivityResultLauncher launcher;
    public final ActivityResultCallback<ActivityResult> resultCallback = this::onSearchResult;

    private boolean onSearchAction(LayoutCommonSearchInputHeaderBinding binding, TextView v, int actionId, KeyEvent event) {
        // Only the search IME action is consumed. An empty keyword is also consumed but leaves the
        // keyword and the keyboard unchanged.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(binding.getKeyword())) {
                // This writes to the view model scoped to this fragment, which is the store that
                // child list fragments look up through getParentFragment.
                viewModel.getKeyword().setValue(binding.getKeyword());
                KeyboardUtils.hideKeyboard(v);
            }
            return true;
        }
        return false;
    }

    private static void clearKeyword(LayoutCommonSearchInputHeaderBinding binding, View v) {
        // Only the field is cleared and nothing is published, so the lists keep their last search.
        binding.setKeyword(null);
    }

    private static void showKeyboard(LayoutCommonSearchInputHeaderBinding binding) {
        KeyboardUtils.showKeyboard(binding.inputView);
    }

    private void openSearch(View view) {
        // The nested screen always opens in search mode and reports back to onSearchResult.
        FollowupPlanTemplatePagerFragment.startWithLauncher(mContext, fromType, true, launcher);
    }

    private void onSearchResult(ActivityResult result) {
        // An OK result from the nested search screen closes this screen too.
        if (result.getResultCode() == Activity.RESULT_OK) {
            popBackOrExit();
        }
    }

    public static void start(Context context, int from, boolean searchMode) {
        // Without a launcher, no result is sent back to a caller.
        startWithLauncher(context, from, searchMode, null);
    }

    public static void startWithLauncher(Context context, int from, boolean searchMode, ActivityResultLauncher launcher) {
        // The "key_from" and "key_search" arguments must match what onCreate reads; the left title
        // text (the review action) is hidden in search mode.
        NavActivity.startWithLauncher(context,
                R.navigation.nav_followup_plan,
                R.id.followupPlanTemplatePagerFragment,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.Builder()
                                .setTitleTextSize(R.string.follow_up_plan_template)
                                .setLeftTextSize(R.string.followup_plan_apply_review)
                                .setShowLeftText(!searchMode)
                                .build())
                        .putInt("key_from", from)
                        .putBoolean("key_search", searchMode)
                        .getArgs(),
                launcher, 0);
    }

    @Override
    public TabDataSource getDataSource() {
        return new FollowUpPlanTemplateFragmentFactory(searchMode, fromType);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        if (searchMode) {
            LayoutCommonSearchInputHeaderBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.layout_common_search_input_header, parent, true);
            binding.setIconResource(ContextCompat.getColor(mContext, R.color.std_white));
            binding.setEnabled(true);
            binding.setPlaceholder(getString(R.string.hint_search_follow_up_plan_template));
            binding.inputView.setOnEditorActionListener((v, actionId, event) -> onSearchAction(binding, v, actionId, event));
            binding.iconView.setOnClickListener(v -> clearKeyword(binding, v));
            // The keyboard is requested 100 ms after inflation rather than immediately.
            binding.inputView.postDelayed(() -> showKeyboard(binding), 100);
        } else {
            StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
            binding.setBackground(ContextCompat.getDrawable(mContext, R.color.std_white));
            binding.setHint(getString(R.string.hint_search_follow_up_plan_template));
            binding.getRoot().setOnClickListener(this::openSearch);
        }
    }

    @Override
    public void onActionClick(View v1) {
        // 审核
        FollowupPlanApplyReviewPagerFragment.navigateToReview(getNavController());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewState(36);
        // Must be registered in onCreate, before the fragment starts.
        launcher = registerForResult(resultCallback);
        viewModel = new ViewModelProvider(this).get(FollowupPlanViewModel.class);
        // Without arguments, search mode is off and fromType is 0.
        if (getArguments() != null) {
            searchMode = getArguments().getBoolean("key_search");
            fromType = getArguments().getInt("key_from");
        }
    }
}
