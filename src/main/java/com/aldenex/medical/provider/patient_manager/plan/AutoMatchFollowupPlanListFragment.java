/*
 * Lists, page by page, the follow-up plan templates matched to one patient visit, and applies the
 * chosen one. The patient and visit ids set by start are read in onCreate and sent by
 * onPageChanged with each page request. A row click opens the plan, while a click on the divider
 * area marks one plan as selected. The primary footer button finds that selection and shows a
 * confirm dialog, after which sendPlan passes the plan id to FollowUpPlanSender along with the
 * result launcher. When that flow returns RESULT_OK, onResult finishes the hosting activity with
 * the same result.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomDoubleButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemFollowUpPlanBinding;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import java.util.List;

import app.followup.FollowUpRepository;

import app.bundle.ArgumentsBuilder;

public class AutoMatchFollowupPlanListFragment extends NavTitleListFragment<ItemFollowUpPlan> {

    /**
     * Both ids come from the arguments and stay null when no arguments were passed.
     */
    public String patientId;

    public String visitId;

    public ActivityResultLauncher resultLauncher;

    /**
     * Kept in a field so this same callback instance is handed to registerResultLauncher.
     */
    public final ActivityResultCallback resultCallback = (ActivityResultCallback<ActivityResult>) this::onResult;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            visitId = getArguments().getString("extra_visit_id");
        }
        // Registered in onCreate, so the launcher exists before any send can hand it on.
        resultLauncher = registerResultLauncher(resultCallback);
    }

    @Override
    public int getType() {
        return ItemFollowUpPlan.TYPE_PLAN_TEMPLATE;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        DataBindingUtil.inflate(inflater,
                R.layout.layout_auto_match_followup_plan_header, parent, true);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        StdLayoutBottomDoubleButtonBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.std_layout_bottom_double_button, parent, true
        );
        // The cancel text goes in through setHint and the apply text through setSecondaryText. The
        // secondary button cancels and the primary button confirms.
        binding.setHint(getString(R.string.cancel));
        binding.setSecondaryText(getString(R.string.ensure_apply));
        binding.mSecondaryButton.setOnClickListener(this::onCancelClick);
        binding.mPrimaryButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindPlanHolder;
    }

    @Override
    public void onPageChanged(int nextPage) {
        super.onPageChanged(nextPage);
        // The request page is one higher than the pager's page, so nextPage 0 asks for page 1.
        // PagerRequestCallback(nextPage) hands the result back to the pager for that page.
        FollowUpRepository.getInstance()
                .getAutoMatchingFollowupPlans(
                        patientId,
                        visitId,
                        nextPage + 1,
                        getPageSize(),
                        new NavListFragment.PagerRequestCallback(nextPage));
    }

    /**
     * Opens this fragment inside NavActivity with a title and the two ids, stored under the keys
     * that onCreate reads.
     */
    public static void start(Context context, String patientId, String visitId) {
        NavActivity.start(context,
                R.navigation.nav_followup_plan,
                R.id.autoMatchFollowupPlanListFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.auto_match_followup_plan)
                        .putString("extra_patient_id", patientId)
                        .putString("extra_visit_id", visitId)
                        .getArgs());
    }

    /**
     * showSelect is turned on for every row, so selection marks always show in this list.
     */
    private void bindPlanHolder(RecyclerHolder holder) {
        ItemFollowUpPlanBinding binding = (ItemFollowUpPlanBinding) holder.getBinding();
        binding.setShowSelect(true);
        holder.itemView.setOnClickListener(view -> onPlanClick(binding, view));
        binding.viewDivider.setOnClickListener(view -> onSelectPlan(binding, view));
    }

    /**
     * Stores the plan in UserSession before opening it by title. A plan whose status is none of
     * published, invalid or saved ignores the click.
     */
    public final void onPlanClick(ItemFollowUpPlanBinding binding, View view) {
        ItemFollowUpPlan item = binding.getPlan();
        session.UserSession.getInstance().setFollowUpPlan(item);
        if (item.planStatusPublish()
                || item.planStatusInvalid()) {// 已发布查看
            FollowupPlanEditOrPreviewFragment.start(context,
                    item.getTitle(), 3,
                    2);
        } else if (item.planStatusSave()) {// 已保存编辑
            FollowupPlanEditOrPreviewFragment.start(context,
                    item.getTitle(), 2,
                    2);
        }
    }

    /**
     * Keeps a single selection: the first selected plan is cleared, then the clicked one is
     * marked. Clicking the plan that is already selected leaves it selected.
     */
    public final void onSelectPlan(ItemFollowUpPlanBinding binding, View view) {
        ItemFollowUpPlan item = binding.getPlan();
        List<ItemFollowUpPlan> dataList = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPlan plan : dataList) {
            if (plan.isSelected()) {
                plan.setSelected(false);
                break;
            }
        }
        item.setSelected(true);
    }

    private void onCancelClick(View view) {
        // 进入【随访模板】界面
        FollowupPlanTemplatePagerFragment.start(context, 2, false);
        finishPage();
    }

    /**
     * Uses the first selected plan. With none selected, a toast is shown and no dialog opens.
     */
    private void onConfirmClick(View view) {
        ItemFollowUpPlan item = null;
        List<ItemFollowUpPlan> dataList = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPlan plan : dataList) {
            if (plan.isSelected()) {
                item = plan;
                break;
            }
        }
        if (item == null) {
            ToastUtils.show(context, getString(R.string.please_select_follow_up_plan));
            return;
        }
        showSendConfirm(item.getXID());
    }

    /**
     * 应用
     */
    public final void sendPlan(String patientPlanId, View view) {
        // The launcher routes the sender's result back to onResult, and setLoading is handed over
        // as the loading callback.
        sender.FollowUpPlanSender.send(context,
                patientPlanId,
                true,
                true,
                resultLauncher, this::setLoading);
    }

    public final void onResult(ActivityResult result) {
        // Any other result code, or a fragment no longer attached to an activity, leaves the page
        // open.
        if (result.getResultCode() == Activity.RESULT_OK && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Only the neutral button is wired, and it sends the plan id chosen in onConfirmClick.
     */
    public final void showSendConfirm(String patientPlanId) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_send_follow_up_plan))
                .setNeutralClickListener(view -> sendPlan(patientPlanId, view))
                .show();
    }

    public final void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

}
