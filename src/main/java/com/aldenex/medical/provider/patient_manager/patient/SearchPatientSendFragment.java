/*
 * Builds a set of selected patients and then acts on them by category: 1 opens a topic picker, 2
 * the message editor, 3 a survey picker, and 4 applies the pending follow-up plan from a prompt
 * dialog. Patients come in through UserSession's staff list when the fragment result with key
 * request_key_select_search_patient arrives. Tapping a row toggles its selection and refreshes the
 * view model's selected count. The selection is passed on through UserSession's survey list, which
 * buildApplyRequest reads together with the pending plan. Apply results travel through the view
 * model's result state to onApplyResult, which opens the result pager or a failure dialog offering
 * a forced retry.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemSelectSearchPatientBinding;
import com.module.data.http.request.ApplyFollowUpPlanRequest;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.followup.FollowUpApplyResult;
import com.module.entities.followup.plan.FollowUpPlan;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogFollowUpPlanApplyBinding;
import com.aldenex.medical.provider.databinding.FragmentSearchPatientSendBinding;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanApplyResultPagerFragment;
import com.aldenex.medical.provider.patient_manager.survey.NavSelectSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import app.followup.FollowUpRepository;

import app.bundle.ArgumentsBuilder;

import send.SendCategoryHelper;

import session.UserSession;

/**
 * 私信 加入随访计划   推送调查问卷  推送健康宣教
 */
public class SearchPatientSendFragment extends NavTitleFragment {

    public final RecyclerAdapter<ItemPatient> adapter = new RecyclerAdapter<>();
    /**
     * Handed to the adapter in onViewCreated and edited in place by onPatientsSelected, which then
     * calls notifyDataSetChanged.
     */
    public final List<ItemPatient> patients = new ArrayList<>();
    public SearchPatientSendViewModel viewModel;
    public FragmentSearchPatientSendBinding binding;
    /**
     * 1 topic, 2 message, 3 survey, 4 follow-up plan application, as dispatched in onSendClick.
     */
    public int category;

    public static SearchPatientSendViewModel getViewModel(SearchPatientSendFragment fragment) {
        return fragment.viewModel;
    }

    public static void navigateToSend(NavController navController, int category) {
        // Category 4 gets the usage title, every other category the send title.
        NavFragment.navigateToWithArgs(navController, R.id.searchPatientSendFragment, new ArgumentsBuilder()
                .setTitleResId(category == 4 ? R.string.search_patient_usage : R.string.search_patient_send)
                .putInt("key_category", category)
                .getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        if (getArguments() != null) {
            category = getArguments().getInt("key_category");
        }
        // Created in onCreate, before createContentView binds it to the layout.
        viewModel = new ViewModelProvider(this).get(SearchPatientSendViewModel.class);
        viewModel.getSendText().setValue(SendCategoryHelper.create(activity, category));
        viewModel.getResultState().observe(this, this::onApplyResult);
        // Registered on the parent fragment manager with this fragment as lifecycle owner; the
        // result bundle is unused and the data comes from UserSession.
        getParentFragmentManager().setFragmentResultListener("request_key_select_search_patient", SearchPatientSendFragment.this, this::onPatientsSelected);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the imported staff list so it is not read again after this screen is gone.
        UserSession.getInstance().setStaffList(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setVariableId(ItemPatient.TYPE_SELECT_SEARCH_PATIENT);
        adapter.setItemList(patients);
        recyclerView.setAdapter(adapter);

        // Opens the result screen with the XIDs selected so far.
        binding.searchLayout.getRoot().setOnClickListener(this::openResult);
        adapter.setHolderListener(this::bindItem);
        binding.sendButton.setOnClickListener(this::onSendClick);

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_patient_send, container, false);
        // Ties data-binding observation to the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    public final void updateSelectedCount() {
        // The count is recomputed by scanning every patient, so it stays right however the
        // selection changed.
        viewModel.getSelectedCount().setValue(getSelectedPatients().size());
    }

    public final void togglePatientSelection(ItemSelectSearchPatientBinding itemBinding, View view) {
        ItemPatient patient = itemBinding.getPatient();
        patient.setSelected(!patient.isSelected());
        updateSelectedCount();
    }

    private void onPatientsSelected(String requestKey, Bundle result) {
        if ("request_key_select_search_patient".equals(requestKey)) {
            // A null staff list leaves the rows as they are, though the count is still refreshed.
            List<ItemPatient> list = UserSession.getInstance().getStaffList();
            if (list != null) {
                if (!CollectionUtils.isEmpty(patients)) {
                    // 找到未被选中的删掉
                    patients.removeIf(SearchPatientSendFragment::isUnselected);
                    // Example: rows A (selected) and B (unselected), and an import of A2 with A's
                    // XID plus C. B is removed and A2 is found as A's match. removeAll then drops
                    // A2 from the import, and the rows become A then C, so the selected object is
                    // kept and A is not added twice. removeAll edits the list held by UserSession
                    // itself.
                    List<ItemPatient> selectedList = new ArrayList<>();
                    for (ItemPatient selectedPatient : patients) {
                        // 找导入的列表中找以后已选择的
                        for (ItemPatient newPatient : list) {
                            // Calls equals on the kept patient's XID, so that XID must not be
                            // null.
                            if (selectedPatient.getXID().equals(newPatient.getXID())) {
                                // 将选中的临时插入
                                selectedList.add(newPatient);
                                break;
                            }
                        }
                    }
                    // 将已选中的从导入列表中删除 之后统一重新插入
                    list.removeAll(selectedList);
                    patients.addAll(list);
                } else {
                    // With no current rows the import replaces the list wholesale.
                    patients.clear();
                    patients.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
            updateSelectedCount();
        }
    }

    public static boolean isUnselected(ItemPatient patient) {
        return !patient.isSelected();
    }

    private void onSendClick(View v) {
        List<ItemPatient> selectedPatients = getSelectedPatients();
        // With nothing selected a category-specific toast appears, none for other values, and
        // nothing is sent.
        if (CollectionUtils.isEmpty(selectedPatients)) {
            switch (category) {
                case 4:
                    ToastUtils.show(activity, getString(R.string.please_select_apply_patient));
                    break;
                case 3:
                case 2:
                case 1:
                    ToastUtils.show(activity, getString(R.string.please_select_send_patient));
                    break;
            }
            return;
        }

        // The selection is parked in UserSession for the next screen; buildApplyRequest reads it
        // back for category 4.
        UserSession.getInstance().setSurveyList(selectedPatients);
        switch (category) {
            case 1:
                NavSelectObmeRoPagerFragment.start(activity, 1);
                break;
            case 2:
                MessageEditFragment.launch(activity, 1);
                break;
            case 3:
                NavSelectSurveyPagerFragment.launch(activity, 1);
                break;
            case 4:
                // The dialog's neutral button applies the plan without force.
                new StdDialogBuilder(activity).setTitle(getString(R.string.prompt))
                        .setContentText(getString(R.string.tip_send_follow_up_plan))
                        .setNeutralClickListener(this::onSkipApply)
                        .show();
                break;
        }

    }

    private void onSkipApply(View v) {
        applyPlan(false);
    }

    private void openResult(View view) {
        SearchPatientSendResultFragment.open(getNavController(), category, getSelectedIds());
    }

    private void applyPlan(boolean force) {
        // loadState records whether this attempt was forced; onApplyResult reads it to choose
        // between the result screen and the failure dialog.
        viewModel.getLoadState().setValue(force);
        showLoading();
        ApplyFollowUpPlanRequest request = buildApplyRequest();
        // onSuccess only stores the result. onStart publishes whatever is stored, null if nothing
        // was, and hides the loading indicator; onApplyResult ignores null.
        FollowUpRepository.getInstance().applyFollowUpPlan(request, force, new BaseErrorHandler(activity) {

            private FollowUpApplyResult applyResult;

            @Override
            public void onSuccess(HttpResult result) {
                applyResult = (FollowUpApplyResult) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getResultState().setValue(applyResult);
                SearchPatientSendFragment.this.hideLoading();
            }
        });
    }

    private static ApplyFollowUpPlanRequest buildApplyRequest() {
        ApplyFollowUpPlanRequest request = new ApplyFollowUpPlanRequest();
        FollowUpPlan plan = UserSession.getInstance().getPendingFollowUpPlan();
        List<ItemPatient> list = UserSession.getInstance().getSurveyList();
        List<String> idList = new ArrayList<>();
        // A missing pending plan leaves the plan XID unset, and an empty or null selection sends
        // an empty patient list.
        if (plan != null) {
            request.setPlanXID(plan.getXID());
        }
        if (!CollectionUtils.isEmpty(list)) {
            for (ItemPatient patient : list) {
                idList.add(patient.getXID());
            }
        }
        request.setPatientXIDList(idList);
        return request;
    }

    private void onApplyResult(FollowUpApplyResult result) {
        if (result == null) return;
        // On a forced attempt the result screen always opens, with code 1 and a success toast when
        // nothing failed, else code 0. On an unforced attempt, no failures opens it with code 1,
        // while any failure shows the retry dialog instead.
        if (Boolean.TRUE.equals(viewModel.getLoadState().getValue())) {
            int resultCode = 0;
            if (CollectionUtils.isEmpty(result.getFailed())) {
                resultCode = 1;
                ToastUtils.show(activity, getString(R.string.apply_success));
            }
            showApplyResult(result, resultCode);
        } else {
            if (CollectionUtils.isEmpty(result.getFailed())) {
                ToastUtils.show(activity, getString(R.string.apply_success));
                showApplyResult(result, 1);
            } else {
                showFailedDialog(result.getFailed());
            }
        }
    }

    /**
     * Lists the failed entries in a four-column grid inside the dialog; its neutral button retries
     * with force.
     */
    private void showFailedDialog(List list) {
        new StdDialogBuilder(activity)
                .setTitle(getString(R.string.prompt))
                .setLayoutRes(R.layout.dialog_follow_up_plan_apply)
                .setContentText(getString(R.string.tip_pre_follow_up_plan_apply_failed))
                .setNeutralClickListener(this::onRetryApply)
                .setBindingHook((dialog, headerBinding, dialogBinding) -> {
                    setupFailedList(list, dialog, headerBinding, dialogBinding);
                })
                .show();
    }

    public final void onRetryApply(View v) {
        // Forcing the retry makes onApplyResult open the result screen even if some patients fail
        // again.
        applyPlan(true);
    }

    public final void setupFailedList(List list,
            AppCompatDialog dialog, ViewDataBinding headerBinding,
            ViewDataBinding dialogBinding) {
        RecyclerView recyclerView = ((DialogFollowUpPlanApplyBinding) dialogBinding).recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        RecyclerAdapter failedAdapter = new RecyclerAdapter<>();
        recyclerView.setAdapter(failedAdapter);
        failedAdapter.setVariableId(4);
        failedAdapter.setItemsAndRefresh(list);
    }

    private void showApplyResult(FollowUpApplyResult result, int resultCode) {
        FollowupPlanApplyResultPagerFragment.start(activity, result, resultCode, null);
    }

    /**
     * XIDs of selected rows in list order, passed to the result screen.
     */
    public final ArrayList getSelectedIds() {
        ArrayList ids = new ArrayList<>();
        for (ItemPatient patient : patients) {
            if (patient.isSelected()) {
                ids.add(patient.getXID());
            }
        }
        return ids;
    }

    /**
     * A fresh list each call; toggling rows afterwards does not change its membership.
     */
    public final List getSelectedPatients() {
        List<ItemPatient> list = new ArrayList<>();
        for (ItemPatient patient : patients) {
            if (patient.isSelected()) {
                list.add(patient);
            }
        }
        return list;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemSelectSearchPatientBinding item = (ItemSelectSearchPatientBinding)holder.getBinding();
        // Each tap flips the row's selection and recounts.
        holder.itemView.setOnClickListener(v -> togglePatientSelection(item, v));
    }

}
