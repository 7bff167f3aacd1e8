/*
 * Opens a tabbed picker for health topics and passes back to whoever started it whether a choice
 * was made. The static start helpers pack the source code, intervention id, plan id, search flag
 * and keyword into navigation arguments, and onCreate reads them back under the same keys. The
 * header is either a live search field that pushes confirmed keywords into the shared
 * SelectObmeRoViewModel, or a tappable bar that opens NavObmeRoSearchFragment through this
 * fragment's launcher. When that launched screen returns RESULT_OK, handleResult finishes the
 * hosting activity with RESULT_OK as well.
 */
package com.aldenex.medical.provider.patient_manager.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.util.KeyboardUtils;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class NavSelectObmeRoPagerFragment extends NavTitleTabPagerFragment {

    /**
     * Created in onCreate from resultCallback; openSearch hands it to the search screen so that
     * screen's result comes back to handleResult.
     */
    public ActivityResultLauncher<Intent> launcher;
    public final ActivityResultCallback<ActivityResult> resultCallback =
            this::handleResult;

    /**
     * Copied from the "key_from" argument; 3 makes the result carry a plan task type, and any
     * other value finishes with a bare RESULT_OK.
     */
    public int from;
    /**
     * Chooses the header: true gives an editable search field, false a bar that opens a separate
     * search screen.
     */
    public boolean search;
    public String interventionId;
    public String planId;
    public String keyword;

    public SelectObmeRoViewModel viewModel;

    /**
     * Does nothing while the fragment is detached from an activity.
     */
    private void finishWithResult() {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("key_plan_task_type", "2");
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Consumes only the IME search action with a non-empty keyword; pressing search on an empty
     * field returns false, so the keyboard's default handling goes on and the view model is not
     * touched.
     */
    private boolean onEditorAction(LayoutCommonSearchInputHeaderBinding binding, TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(binding.getKeyword())) {
            viewModel.getKeyword().setValue(binding.getKeyword());
            KeyboardUtils.hideKeyboard(view);
            return true;
        }
        return false;
    }

    /**
     * Only resets the bound text; the view model keeps the last submitted keyword until the next
     * search action.
     */
    private static void clearKeyword(LayoutCommonSearchInputHeaderBinding binding, View view) {
        binding.setKeyword(null);
    }

    private void openSearch(View view) {
        NavObmeRoSearchFragment.open(context, from, interventionId, planId, launcher);
    }

    private void handleResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // source 3 reports the plan task type back to the caller
            if (from == 3) {
                finishWithResult();
            } else {
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * Each helper below passes search false and a null keyword, so only a direct launch call can
     * open the editable search header; startWithPlanId(ctx, "p1", 1) becomes launch(ctx, false,
     * null, 1, null, "p1", null).
     */
    public static void start(Context context, int from) {
        launch(context, false, null, from, null, null, null);
    }

    public static void startWithInterventionId(Context context, int from, String interventionId) {
        launch(context, false, null, from, interventionId, null, null);
    }

    public static void startForResult(Context context, int from, String interventionId, String planId, ActivityResultLauncher<Intent> launcher) {
        launch(context, false, null, from, interventionId, planId, launcher);
    }

    public static void startWithPlanId(Context context, String planId, int from) {
        launch(context, false, null, from, null, planId, null);
    }

    /**
     * The argument keys written here must match the ones onCreate reads.
     */
    public static void launch(Context context, boolean search, String keyword, int from, String interventionId, String planId, ActivityResultLauncher<Intent> launcher) {
        NavActivity.startWithLauncher(context, R.navigation.nav_group_send_topic, R.id.navSelectObmeRoPagerFragment, new ArgumentsBuilder()
                .setTitleResId(R.string.select_health_topic)
                .putString("key_word", keyword)
                .putBoolean("key_search", search)
                .putInt("key_from", from)
                .putString("extra_health_intervention_id", interventionId)
                .putString("plan_id", planId)
                .getArgs(), launcher, 0);
    }

    @Override
    public TabDataSource getDataSource() {
        return new NavSelectObmeRoFactory();
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        if (search) {
            LayoutCommonSearchInputHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_common_search_input_header, parent, true);
            binding.setIconResource(ContextCompat.getColor(context, R.color.std_white));
            binding.setPlaceholder(getString(R.string.search_health_topic));
            binding.setEnabled(true);
            binding.setKeyword(keyword);
            binding.inputView.setOnEditorActionListener((view, actionId, event) -> NavSelectObmeRoPagerFragment.this.onEditorAction(binding, view, actionId, event));
            binding.iconView.setOnClickListener(view -> NavSelectObmeRoPagerFragment.clearKeyword(binding, view));
        } else {
            StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
            binding.setBackground(ContextCompat.getDrawable(context, R.color.std_white));
            binding.setHint(getString(R.string.search_health_topic));
            binding.getRoot().setOnClickListener(NavSelectObmeRoPagerFragment.this::openSearch);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before any view exists, so the launcher is ready by the time the
        // header's search bar can be tapped.
        launcher = registerForResult(resultCallback);
        viewModel = new ViewModelProvider(this).get(SelectObmeRoViewModel.class);
        // Without arguments the fields keep their defaults (from 0, search false, strings null)
        // and the view model keyword is left unset; a missing "key_from" also reads as 0.
        if (getArguments() != null) {
            from = getArguments().getInt("key_from");
            search = getArguments().getBoolean("key_search");
            interventionId = getArguments().getString("extra_health_intervention_id");
            planId = getArguments().getString("plan_id");
            keyword = getArguments().getString("key_word");
            // Seeds the shared keyword with the value the screen was opened with, which may be
            // null.
            viewModel.getKeyword().setValue(keyword);
        }
    }
}
