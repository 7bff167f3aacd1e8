/*
 * Builds and sends a procedure order for one visit: it loads the visit's reason setting, the
 * patient, the visit diagnoses and the projects already added, lets the user tick diagnoses and
 * edit or remove projects, and then submits. A pull-to-refresh, started automatically in
 * onViewCreated, runs loadData, whose four requests fill the binding and the two adapters as each
 * one returns. Projects are added or edited in ProcedureOrderProjectInsertFragment through
 * insertLauncher, and an OK result reloads them, while diagnosis changes arrive as an EventBus
 * Message. After a successful send, finishWithResult uses nextType to bring
 * NarrativeVisitIMActivity forward or to report RESULT_OK, and then finishes the activity.
 */
package com.aldenex.medical.provider.procedure_order;

import colorbinding.SimpleTextWatcher;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.databinding.ItemDiagnosisSelectorBinding;
import com.module.data.databinding.ItemProcedureProjectBinding;
import com.module.data.http.request.ProcedureOrderRequest;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.visit.ItemDiagnosis;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateProcedureOrderBinding;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisEditFragment;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import api.ApiCallback2;
import api.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.SharedPreferencesUtil;
import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.module.common.RecyclerHolder;

public class CreateProcedureOrderFragment extends ContentFragment {

    public FragmentCreateProcedureOrderBinding binding;
    public String visitId;
    public String patientXid;
    public String procedureType;
    // 流转的下一个页面
    public int nextType;
    /**
     * Caller-supplied code: 1 and 6 turn on workspace mode and become 1 and 2 when the diagnosis
     * editor is opened.
     */
    public int startFrom;
    public SmartRefreshLayout refreshLayout;
    // ---- 就诊诊断
    public List diagnosisList;
    public RecyclerAdapter<ItemDiagnosis> diagnosisAdapter;
    /**
     * Diagnoses the user has ticked. submitOrder refuses an empty list, and sendProcedureOrder
     * sends their XIDs.
     */
    public List<ItemDiagnosis> selectedDiagnoses;
    public RecyclerAdapter<ItemProcedureOrder> projectAdapter;
    /**
     * When true, the next onDiagnosesLoaded drops the current selection and selects every returned
     * diagnosis; it starts false and is set only in onEventMainThread.
     */
    public boolean reloadDiagnoses;
    public boolean workspace;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default, so workspace is false and nextType 0
        // makes finishWithResult only finish.
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            patientXid = getArguments().getString("patientXID");
            procedureType = getArguments().getString("procedureType");
            nextType = getArguments().getInt("nextType");
            startFrom = getArguments().getInt("startFrom");
        }
        workspace = startFrom == 1 || startFrom == 6;
        diagnosisList = new ArrayList();
        selectedDiagnoses = new ArrayList<>();
        // resultCallback is a field initializer, so it already exists here even though it is
        // declared at the end of the class; the launcher must exist before either project button
        // can be clicked.
        insertLauncher = registerForResult(resultCallback);
        // Paired with the unregister in onDestroy, so events are received for the whole fragment
        // lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_procedure_order, container, false);
        // initViews needs the inflated binding, and it creates the adapters that initListeners
        // uses later in onViewCreated.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        // The refresh listener is set in initListeners just above, so this automatic refresh runs
        // onRefresh and therefore loadData.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message != null) {
            // 就诊诊断获取
            if (message.what == 13001) {
                // obj is cast and unboxed, so it must be a Boolean. The selection is reset if obj
                // is true or if no diagnoses have been loaded yet; for example, obj false with an
                // empty diagnosisList still resets it.
                reloadDiagnoses = CollectionUtils.isEmpty(diagnosisList) || (boolean) message.obj;
                loadDiagnoses();
            }
        }
    }

    @Override
    public void onRightClick(View view) {
        // The title bar's right text, set in launchWithOptions, opens the order history for the
        // same type and visit.
        ProcedureOrderHistoryListFragment.launch(context, procedureType, visitId);
    }

    /**
     * The four requests are independent and return in any order; only the loadProjects callback
     * ends the pull-to-refresh.
     */
    private void loadData() {
        loadReasonConfig();
        loadPatient();
        loadDiagnoses();
        loadProjects();
    }

    private void initViews() {
        binding.setWorkspace(workspace);
        binding.setProcedureType(procedureType);
        // Whether patient contact details may be shown comes from a stored preference, not from
        // the server.
        binding.setContactViewable(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        SpannableUtils.colorAsteriskViews(new TextView[]{binding.titleText, binding.subtitleText});
        refreshLayout = binding.refreshLayout;
        ClassicsHeader header = new ClassicsHeader(context);
        header.setAccentColor(context.getColor(R.color.std_white));
        refreshLayout.setRefreshHeader(header);
        RecyclerView diagnosisRV = binding.diagnosisRecycler;
        diagnosisRV.setLayoutManager(new LinearLayoutManager(context));
        diagnosisAdapter = new RecyclerAdapter<>();
        // Diagnoses bind through data-binding variable id 7; the adapter receives diagnosisList
        // while it is still empty.
        diagnosisAdapter.setVariableId(7);
        diagnosisAdapter.setItemsAndRefresh(diagnosisList);
        diagnosisRV.setAdapter(diagnosisAdapter);

        RecyclerView projectRV = binding.projectRecycler;
        projectRV.setLayoutManager(new LinearLayoutManager(context));
        projectAdapter = new RecyclerAdapter<>();
        // Projects bind through variable id 1 and start with no items until loadProjects sets
        // them.
        projectAdapter.setVariableId(1);
        projectRV.setAdapter(projectAdapter);
    }

    private void onInsertResult(ActivityResult result) {
        // Any other result code, such as a cancelled insert screen, leaves the project list as it
        // is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadProjects();
        }
    }

    private void onRefresh(@NonNull RefreshLayout layout) {
        loadData();
    }

    private void onEditDiagnosisClick(@NonNull View view) {
        // startFrom 1 maps to 1, 6 maps to 2 and any other value maps to 0; the result of the edit
        // comes back as the EventBus message handled above.
        DiagnosisEditFragment.startForWorkspace(context, visitId, startFrom == 1 ? 1 : startFrom == 6 ? 2 : 0, "3");
    }

    private void onAddProjectClick(View view) {
        // Mode 0 opens the insert screen empty; onEditProject uses mode 1 after storing the
        // project in UserSession.
        ProcedureOrderProjectInsertFragment.launch(context, procedureType, visitId, startFrom, 0, insertLauncher);
    }

    public static void launch(@NonNull Context context, @NonNull String ptTypeId, String visitID, String patientXid) {
        // nextType 1 with no launcher: the screen is started plainly and, once finished, brings
        // NarrativeVisitIMActivity forward.
        launchWithOptions(context, ptTypeId, visitID, patientXid, 1, 0, null);
    }

    public static void launchForResult(@NonNull Context context, final String ptTypeId, String visitID, String patientXid, ActivityResultLauncher<Intent> launcher) {
        // nextType 4 makes finishWithResult set RESULT_OK, which reaches the caller's launcher.
        launchWithOptions(context, ptTypeId, visitID, patientXid, 4, 0, launcher);
    }

    public static void launchWithOptions(@NonNull Context context, final String ptTypeId, String visitID, String patientXid, int nextType, int extraFrom, ActivityResultLauncher<Intent> launcher) {

        String title;
        // The title depends only on ptTypeId: "5" uses the exam string, "4" the injection string,
        // and any other value, null included, uses the general title.
        if (TextUtils.equals(ptTypeId, "5")) {
            title = context.getString(R.string.quick_action_create_procedure_exam);
        } else if (TextUtils.equals(ptTypeId, "4")) {
            title = context.getString(R.string.quick_action_create_procedure_injection);
        } else {
            title = context.getString(R.string.quick_action_create_procedure_title);
        }

        // The argument keys must match the ones read in onCreate, including the capitalised
        // "patientXID".
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .setFragment(CreateProcedureOrderFragment.class)
                .setBackgroundRes(R.drawable.std_bg_transparent)
                .setTitleBar(SecondActivity.titleBuilder()
                        .setTitle(title)
                        .setShowRight(true)
                        .setRightText(context.getString(R.string.procedure_order_history_record))
                        .build())
                .putString("visitId", visitID)
                .putString("procedureType", ptTypeId)
                .putString("patientXID", patientXid)
                .putInt("nextType", nextType)
                .putInt("startFrom", extraFrom);
        // With a launcher the result goes back to the caller; without one the screen is just
        // started.
        if (launcher != null) {
            builder.startForResult(context, launcher);
        } else builder.start(context);
    }

    private void bindProjectItem(RecyclerHolder holder) {
        // The item is read back from the row binding, so the listeners below capture whichever
        // project this row shows now.
        ItemProcedureProjectBinding projectBinding = (ItemProcedureProjectBinding) holder.getBinding();
        ItemProcedureOrder obj = projectBinding.getItem();
        // Every bound project is marked editable and given the screen's workspace flag before the
        // user touches it.
        obj.setWorkspace(workspace);
        obj.setEdit(true);

        projectBinding.editButton.setOnClickListener(view -> onEditProject(obj, view));
        // Removal goes through a confirmation dialog first; the holder is kept so its adapter
        // position can be read after confirmation.
        projectBinding.removeButton.setOnClickListener(view -> confirmRemoveProject(obj, holder, view));
    }

    private void onSubmitClick(View view) {
        submitOrder();
    }

    private void finishWithResult() {
        // Any nextType other than 1 or 4 only finishes the activity; every path finishes it.
        if (nextType == 1) {
            NarrativeVisitIMActivity.bringToFront(context);
        } else if (nextType == 4) {
            requireActivity().setResult(Activity.RESULT_OK);
        }
        requireActivity().finish();
    }

    private void loadDiagnoses() {
        // The false flag is passed through unchanged; the response is handled by
        // onDiagnosesLoaded.
        ApiClient.getInstance().getVisitDiagnoses(visitId, false, (ApiCallback2) response -> onDiagnosesLoaded(response));
    }

    private void loadPatient() {
        // With no patient XID no request is made, and the patient stays unset in the binding.
        if (TextUtils.isEmpty(patientXid)) return;
        ApiClient.getInstance().getPatient(patientXid, (ApiCallback2) response -> onPatientLoaded(response));
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        binding.reasonEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                // Keeps the reason length in the binding up to date; a null Editable counts as 0.
                binding.setReasonLength(s == null ? 0 : s.length());
            }
        });
        binding.diagnosisAction.setOnClickListener(view -> onEditDiagnosisClick(view));
        // Holder listeners run on each bind, so the click handlers are attached again for the item
        // currently shown.
        diagnosisAdapter.setHolderListener(holder -> bindDiagnosisItem(holder));
        binding.projectAction.setOnClickListener(view -> onAddProjectClick(view));
        projectAdapter.setHolderListener(holder -> bindProjectItem(holder));
        binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
    }

    public final void onReasonConfigLoaded(ApiResponse response) {
        // Null or empty data returns early and keeps whatever reasonRequired value the binding
        // already has.
        if (response.getData() == null || ((Map) response.getData()).isEmpty())
            return;
        Map map = (Map) response.getData();
        // A reason is required only when procedureType is "5" and the map's "501800014" entry is
        // true; with procedureType "4" it is never required.
        binding.setReasonRequired(TextUtils.equals(procedureType, "5") && (Boolean) map.get("501800014"));
    }

    public final void onDiagnosesLoaded(@NonNull ApiResponse response) {
        // Null data keeps both the list and the selection unchanged.
        if (response.getData() == null) return;
        if (reloadDiagnoses) {
            // The old selection is dropped and rebuilt from the new response, with every returned
            // diagnosis marked selected.
            selectedDiagnoses.clear();
            List<ItemDiagnosis> itemDiagnosisList = (List<ItemDiagnosis>) response.getData();
            for (ItemDiagnosis diagnosis : itemDiagnosisList) {
                diagnosis.setSelected(true);
                selectedDiagnoses.add(diagnosis);
            }
        }
        // The list is refilled in place even when the selection is kept, so earlier selected
        // objects stay in selectedDiagnoses.
        diagnosisList.clear();
        diagnosisList.addAll((List) response.getData());
        diagnosisAdapter.notifyDataSetChanged();
    }

    public final void onPatientLoaded(ApiResponse response) {
        binding.setPatient((ItemPatient) response.getData());
    }

    public final void toggleDiagnosis(ItemDiagnosis diagnosis, View view) {
        diagnosis.setSelected(!diagnosis.isSelected());
        if (diagnosis.isSelected()) {
            // The contains check prevents duplicates if the same diagnosis was added to the
            // selection elsewhere.
            if (selectedDiagnoses.contains(diagnosis)) return;
            selectedDiagnoses.add(diagnosis);
        } else {
            // remove deletes only the first entry that equals this diagnosis.
            selectedDiagnoses.remove(diagnosis);
        }
    }

    public final void bindDiagnosisItem(@NonNull RecyclerHolder holder) {
        ItemDiagnosisSelectorBinding itemBinding = (ItemDiagnosisSelectorBinding) holder.getBinding();
        ItemDiagnosis data = itemBinding.getItem();
        // Each click flips the selected flag and adds the diagnosis to, or removes it from,
        // selectedDiagnoses.
        holder.itemView.setOnClickListener(v -> toggleDiagnosis(data, v));
    }

    public final void onEditProject(ItemProcedureOrder projectData, View view) {
        // The project is handed to the insert screen through UserSession, not through arguments,
        // before the screen opens in mode 1.
        UserSession.getInstance().setEditingProcedureOrder(projectData);
        ProcedureOrderProjectInsertFragment.launch(context, procedureType, visitId, startFrom, 1, insertLauncher);
    }

    public final void removeProject(@NonNull ItemProcedureOrder data, @NonNull RecyclerHolder holder, View v) {
        // The position is read only when the user confirms, so a row detached meanwhile gives -1,
        // which deleteProcedureOrder checks.
        deleteProcedureOrder(data, holder.getBindingAdapterPosition());
    }

    public final void confirmRemoveProject(ItemProcedureOrder data, @NonNull RecyclerHolder holder, @NonNull View view) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.procedure_order_project_remove_dialog_hint))
                .setPositiveClick(v -> removeProject(data, holder, v))
                .show();
    }

    public final void onFinishClick(@NonNull View view) {
        finishWithResult();
    }

    public final void onSubmitConfirmed(@NonNull View view) {
        sendProcedureOrder();
    }

    private void submitOrder() {
        // Checks run in this order and stop at the first failure with a toast: required reason, at
        // least one diagnosis, at least one project.
        KeyboardUtils.hideKeyboard(binding.reasonEdit);
        // 验证输入
        String reason = binding.getReason();
        // The reason is trimmed, so a reason of only spaces is rejected when one is required.
        if (binding.getReasonRequired() && (reason == null || TextUtils.isEmpty(reason.trim()))) {
            ToastUtils.show(context, context.getString(R.string.procedure_visit_reason_hint));
            return;
        }

        if (CollectionUtils.isEmpty(selectedDiagnoses)) {
            ToastUtils.show(context, context.getString(R.string.diagnosis_selected_empty));
            return;
        }

        if (CollectionUtils.isEmpty(projectAdapter.getItems())) {
            ToastUtils.show(context, context.getString(R.string.procedure_empty));
            return;
        }

        // Nothing is sent until the user confirms this dialog.
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.procedure_send_hint))
                .setPositiveClick(view -> onSubmitConfirmed(view))
                .show();
    }

    public final void deleteProcedureOrder(ItemProcedureOrder data, final int adapterPosition) {
        // A missing item or a missing group XID is only logged; no request is made and the loading
        // indicator is not shown.
        if (data == null || TextUtils.isEmpty(data.getProcedureOrderGroupXID())) {
            Log.e(TAG, "removeProcedureProject error : xid is null");
            return;
        }
        showLoading();
        ApiClient.getInstance().deleteProcedureOrderGroup(data.getProcedureOrderGroupXID(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Only a data value that is exactly Boolean.TRUE counts as removed; false, null or
                // any other value shows the failure toast.
                if (Boolean.TRUE.equals(response.getData())) {
                    ToastUtils.show(context, getString(R.string.remove_success));
                    // -1 is RecyclerView.NO_POSITION; the server removal still succeeded, but no
                    // row is removed from the list.
                    if (adapterPosition != -1)
                        projectAdapter.removeItem(adapterPosition);
                } else {
                    ToastUtils.show(context, getString(R.string.remove_failed));
                }
            }

            @Override
            public void onComplete() {
                // hideLoading pairs with the showLoading above.
                hideLoading();
            }
        });

    }

    public final void loadReasonConfig() {
        // The second argument is passed as null; the response goes to onReasonConfigLoaded.
        ApiClient.getInstance().getVisitConfig(visitId, null, (ApiCallback2) response -> onReasonConfigLoaded(response));
    }

    public final void loadProjects() {
        ApiClient.getInstance().getProcedureProjects(procedureType, visitId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // The server list replaces every current project row.
                projectAdapter.setItemsAndRefresh((List<ItemProcedureOrder>) response.getData());
            }

            @Override
            public void onComplete() {
                // This also runs after reloads started by the insert result, when no refresh is in
                // progress, hence the check.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    public final void sendProcedureOrder() {
        showLoading();
        ProcedureOrderRequest request = new ProcedureOrderRequest();
        request.setTypeXID(String.valueOf(procedureType));
        request.setVisitXID(visitId);
        List<String> diagnosisXIDList = new ArrayList<>();
        // Entries that are null or have no XID are skipped, so the list sent may be shorter than
        // the selection.
        if (!CollectionUtils.isEmpty(selectedDiagnoses)) {
            for (ItemDiagnosis d : selectedDiagnoses) {
                if (d == null || TextUtils.isEmpty(d.getXID())) continue;
                diagnosisXIDList.add(d.getXID());
            }
        }
        // The request carries no project items: only type, visit, diagnosis XIDs and reason are
        // set.
        request.setDiagnosisXIDList(diagnosisXIDList);
        // The reason may be null or empty when it is not required.
        request.setProviderVisitReason(binding.getReason());
        ApiClient.getInstance().createProcedureOrder(request, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse response) {
                finishWithResult();
            }

            @Override
            public boolean onFailure(ApiResponse response, Throwable t) {
                // Code 501 shows the server message in a blocking dialog whose only button
                // finishes the screen, and returns false instead of calling the parent's handling.
                if (response != null &&
                        response.getCode() == 501) {
                    showErrorDialog(response.getMessage());
                    return false;
                }
                return super.onFailure(response, t);
            }

            @Override
            public void onComplete() {
                CreateProcedureOrderFragment.this.hideLoading();
            }
        });
    }

    /**
     * The dialog cannot be cancelled and has no negative button, so its positive button, which
     * runs finishWithResult, is the only way to close it.
     */
    public final void showErrorDialog(String msg) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(msg)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeVisible(false)
                .setPositiveClick(view -> onFinishClick(view))
                .show();
    }

    /**
     * Assigned in onCreate and used for both adding and editing projects.
     */
    public ActivityResultLauncher insertLauncher;
    /**
     * Runs when the fragment is constructed, so it is ready when onCreate registers the launcher.
     */
    public final ActivityResultCallback<ActivityResult> resultCallback = result -> onInsertResult(result);
}
