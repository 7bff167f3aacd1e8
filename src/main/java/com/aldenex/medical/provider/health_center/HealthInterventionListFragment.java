/*
 * Shows a patient's health intervention plans for one status id, page by page, and routes taps on
 * them by status and content type. newInstance stores the patient, assessment and status ids, and
 * onCreate reads them back. onCreate also takes the HealthInterventionViewModel from the parent
 * fragment, shared with any sibling list under that parent, and observes its permission flag.
 * onPlanFilterChanged turns that flag and the plan-in-service flag into planList, which bindPlan
 * and onPlanClicked read to decide editing and access. Deletes and changes made on other pages
 * come back as EventBus messages, and onEventMainThread answers them with finishLoadMore.
 */
package com.aldenex.medical.provider.health_center;

import app.bundle.OrganizationInfo;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import api.PatientApi;
import api.UserSession;

import app.api.HealthRecordService;
import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.data.databinding.ItemHealthInterventionPlanBinding;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.follow_up.SelectFollowupSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;


public class HealthInterventionListFragment extends NavListFragment<ItemHealthInterventionPlan> {
    public String patientId;
    public String assessmentId;
    public String statusId;
    public HealthInterventionViewModel viewModel;

    public static HealthInterventionListFragment newInstance(String patientId,
                                                             String assessmentId,
                                                             String statusId){
        HealthInterventionListFragment fragment = new HealthInterventionListFragment();
        Bundle arguments = new ArgumentsBuilder()
                .putString("extra_patient_id", patientId)
                .putString("extra_health_management_assessment_id", assessmentId)
                .putString("extra_status_id", statusId)
                .getArgs();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    /**
     * This override has no body and does not call super, so nothing is inflated into the footer
     * here.
     */
    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The base list counts pages from 0 while the request counts from 1, so page 0 asks for
        // page 1 with getPageSize() rows. The assessment id is not sent.
        HealthRecordService.getInstance().listHealthInterventions(UserSession.getInstance().getContextOrganizationId(),
                patientId,
                statusId,
                null,
                page + 1, getPageSize(), new PagerRequestCallback(page));
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindPlan;
    }

    private void bindPlan(RecyclerHolder holder){
        ItemHealthInterventionPlanBinding binding = (ItemHealthInterventionPlanBinding) holder.getBinding();
        // Status 102 marks rows read-only. Editing needs status 101 and planList set to true, so a
        // null planList leaves rows not editable.
        binding.setReadOnly("102".equals(statusId));
        boolean editable = "101".equals(statusId) && Boolean.TRUE.equals(viewModel.getPlanList().getValue());
        binding.setEditable(editable);
        ItemHealthInterventionPlan item = binding.getPlan();
        // item is the plan bound to this row, captured once per bind and shared by all three
        // listeners.
        binding.editButton.setOnClickListener(v -> editPlan(item, v));
        binding.deleteButton.setOnClickListener(v -> confirmDelete(item, v));
        holder.itemView.setOnClickListener(v -> onPlanClicked(item, v));
    }

    public final void editPlan(ItemHealthInterventionPlan plan, View view){
        AddOrUpdateHealthInterventionPlanFragment.navigateToPlanForm(getNavController(), patientId, assessmentId, plan);
    }

    public final void deletePlan(ItemHealthInterventionPlan plan, View view){
        deleteInterventionPlan(plan.getHealthManagementPlanId());
    }

    /**
     * Deleting happens only through the dialog's neutral button listener.
     */
    public final void confirmDelete(ItemHealthInterventionPlan plan, View view){
        new StdDialogBuilder(context)
                .setTitle(getString(com.module.common.ui.R.string.hint))
                .setContentText(getString(R.string.tip_delete_health_intervention_plan))
                .setNeutralClickListener(v -> deletePlan(plan, v))
                .show();
    }

    /**
     * A status 101 plan must first pass the access check, and then its content id picks the next
     * screen. Plans of any other status open the preview page with planList as the update-remark
     * flag and editing off.
     */
    public final void onPlanClicked(ItemHealthInterventionPlan plan, View view){
        ItemPatient patient = new ItemPatient();
        patient.setXID(patientId);
        if("101".equals(statusId)){
            // Only an explicit false blocks, since Boolean.FALSE.equals lets a null flag pass.
            // When permission is false, the dialog shows intervention_service_disable even if the
            // plan is also out of service; otherwise it shows intervention_not_in_service.
            if(Boolean.FALSE.equals(viewModel.getPlanInService().getValue()) || Boolean.FALSE.equals(viewModel.getPermissionGranted().getValue())){
                new StdDialogBuilder(context)
                        .setTitle(getString(com.module.common.ui.R.string.hint))
                        .setContentText(getString(Boolean.FALSE.equals(viewModel.getPermissionGranted().getValue()) ? R.string.intervention_service_disable : R.string.intervention_not_in_service))
                        .setShowClose(false)
                        .show();
                return;
            }
            // These five content ids match the ones in
            // EditOrPreviewHealthInterventionPlanFragment.openLinkedContent. Here, though, they
            // lead to SelectFollowupSurveyPagerFragment, NavSelectObmeRoPagerFragment,
            // MessageEditFragment or HealthRecordPagerFragment with the plan's id. 504100024 and
            // 504100027 only show a hint dialog.
            if("504100025".equals(plan.getInterventionContentId())){
                SelectFollowupSurveyPagerFragment.navigateToSurveyPager(context,
                        4,
                        plan.getPatientCareTeamPlanId(),
                        patientId, plan.getHealthManagementPlanId());
            }else if("504100026".equals(plan.getInterventionContentId())){
                // The single patient is put into UserSession before the next screen launches,
                // so the cache must be set first.
                session.UserSession.getInstance().setSurveyList(new ArrayList<ItemPatient>(){{
                    add(patient);
                }});
                // startWithInterventionId gets 2 and the plan id; the patient reaches the next
                // screen only through the session list set above.
                NavSelectObmeRoPagerFragment.startWithInterventionId(context, 2, plan.getHealthManagementPlanId());
            }else if("504100031".equals(plan.getInterventionContentId())){
                session.UserSession.getInstance().setSurveyList(new ArrayList<ItemPatient>(){{
                    add(patient);
                }});
                MessageEditFragment.launchWithIntervention(context, 5, plan.getHealthManagementPlanId());
            }else if("504100028".equals(plan.getInterventionContentId())){
                Bundle arguments = new OrganizationInfo().setOrganizationId(getOrganizationId()).toBundle();
                // The date here is the plan's start date, while the preview page's link uses the
                // context date.
                arguments.putString("extra_date", plan.getPlanStartDate());
                arguments.putString("extra_health_intervention_id", plan.getHealthManagementPlanId());
                HealthRecordPagerFragment.navigateHealthRecordWithArgs(getNavController(), plan.getPatientName(), plan.getPatientId(),
                        3, arguments);
            }else if("504100029".equals(plan.getInterventionContentId())){
                Bundle arguments = new OrganizationInfo().setOrganizationId(getOrganizationId()).toBundle();
                arguments.putString("extra_health_intervention_id", plan.getHealthManagementPlanId());
                HealthRecordPagerFragment.navigateHealthRecordWithArgs(getNavController(), plan.getPatientName(), plan.getPatientId(),
                        4, arguments);
            }else if("504100024".equals(plan.getInterventionContentId())
            || "504100027".equals(plan.getInterventionContentId())){
                new StdDialogBuilder(context)
                        .setTitle(getString(com.module.common.ui.R.string.hint))
                        .setContentText(getString(R.string.go_to_computer_to_intervene))
                        .setShowClose(false)
                        .show();
            }else{
                // Any other content id opens the preview with update-remark off and planList as
                // the edit flag.
                EditOrPreviewHealthInterventionPlanFragment.openEditOrPreview(getNavController(), false,
                        Boolean.TRUE.equals(viewModel.getPlanList().getValue()),
                        plan);
            }
        }else{
            EditOrPreviewHealthInterventionPlanFragment.openEditOrPreview(getNavController(), Boolean.TRUE.equals(viewModel.getPlanList().getValue()),
                    false, plan);
        }
    }

    /**
     * value is the permission flag from the observer added in onCreate. The observer added for a
     * null plan-in-service removes itself after its first call, so later plan-in-service changes
     * do not update planList.
     */
    private void onPlanFilterChanged(Boolean value){
        if(value){
            if(viewModel.getPlanInService().getValue() == null){
                // Waits for the first value, then stops observing and reloads, so the rows bind with it
                viewModel.getPlanInService().observe(HealthInterventionListFragment.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        viewModel.getPlanList().setValue(aBoolean);
                        viewModel.getPlanInService().removeObserver(this);
                        finishLoadMore();
                    }
                });
            }else{
                // Both flags true gives planList true; a false plan-in-service flag gives false
                // even when permission is granted.
                viewModel.getPlanList().setValue(viewModel.getPlanInService().getValue());
            }
        }else{
            viewModel.getPlanList().setValue(false);
        }
        // Runs in every branch; a pending plan-in-service value reloads again when it arrives.
        finishLoadMore();
    }

    /**
     * The list itself is not changed here. A success with true data posts 70001, which
     * onEventMainThread handles in each registered list.
     */
    public final void deleteInterventionPlan(String planId){
        showLoading();
        PatientApi.getInstance().removeHealthManagementPlan(planId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                if((boolean) httpResult.getData()){
                    Message message = Message.obtain();
                    message.what = 70001;
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy, and messages reach
        // onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
        if(getArguments() != null){
            patientId = getArguments().getString("extra_patient_id");
            assessmentId = getArguments().getString("extra_health_management_assessment_id");
            statusId = getArguments().getString("extra_status_id");
        }
        Fragment parentFragment = getParentFragment();
        if(parentFragment != null){
            // Scoping the view model to the parent makes the permission and plan flags common to
            // the sibling lists. With no parent, viewModel stays null and no observer is added.
            viewModel = new ViewModelProvider(parentFragment).get(HealthInterventionViewModel.class);
            // With the fragment as owner, the observer lives until the fragment is destroyed and
            // runs only while the fragment is started.
            viewModel.getPermissionGranted().observe(HealthInterventionListFragment.this, this::onPlanFilterChanged);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message){
        // 35000, 70000 and 70004 call finishLoadMore in every list. 70001, posted after a delete,
        // does so only in the status 101 list.
        switch (message.what){
            case 35000:
            case 70000:
            case 70004:
                finishLoadMore();
                break;
            case 70001:
                if("101".equals(statusId)) {
                    finishLoadMore();
                }
                break;
        }
    }
}
