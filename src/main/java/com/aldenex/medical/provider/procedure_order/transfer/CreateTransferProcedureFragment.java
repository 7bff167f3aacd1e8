/*
 * Builds and submits a transfer procedure order for one patient, with the procedure type and
 * patient id read from the fragment arguments. After the patient loads, the user picks a target
 * organization, then adds diagnoses and projects on separate screens. Those screens hand their
 * picks back through UserSession, not through the result Intent. An organization must be chosen
 * before diagnoses or projects can be added, and switching it clears the projects. Submission
 * validates every field, builds a CreateTransferProcedureRequest, asks for confirmation and sends
 * it with a CreateTransferRequestCallback, which calls back into this fragment.
 */
package com.aldenex.medical.provider.procedure_order.transfer;

import colorbinding.SimpleTextWatcher;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.data.databinding.ItemTransferProcedureDiagnosisBinding;
import com.module.data.databinding.ItemTransferProcedureProjectBinding;
import com.module.data.http.request.CreateTransferProcedureRequest;
import com.module.data.http.request.TransferProcedureDiagnosisRequest;
import com.module.data.http.request.TransferProcedureProjectRequest;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.procedure.ItemTransferProcedureProject;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.WheelPickerData;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateTransferProcedureBinding;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisSearchFragment;
import com.aldenex.medical.provider.procedure_order.ProcedureOrderProjectInsertFragment;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import session.UserSession;

import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.module.common.RecyclerHolder;

/**
 * 传医申请单
 */
public class CreateTransferProcedureFragment extends ContentFragment {

    /**
     * Created in onCreateView and used by every handler; the two holder binders declare a local
     * named binding for the item view, which hides this field.
     */
    public FragmentCreateTransferProcedureBinding binding;

    // 选择procedure相关
    public ActivityResultLauncher<Intent> diagnosisLauncher;
    /**
     * Insert and edit use separate launchers so their results take different paths: insert appends
     * a project, edit replaces the matching one.
     */
    public ActivityResultLauncher<Intent> projectInsertLauncher;
    public ActivityResultLauncher<Intent> projectEditLauncher;

    /**
     * Set true only by a successful organization fetch; after a failure it stays false, so the
     * next tap on the field fetches again.
     */
    public boolean organizationsLoaded;
    /**
     * Filled by a raw cast of the response data and may be null or empty, which showTypePicker
     * reports with a toast.
     */
    public List<WheelPickerData> organizationList;

    /**
     * Drives the info prefix ("5" or "4"), scopes the organization fetch and the project picker,
     * and is stamped onto every bound project.
     */
    public String procedureTypeId;
    public String patientId;

    /**
     * Null until the user picks an organization; adding a diagnosis, adding a project and
     * submitting all refuse to proceed while it is empty.
     */
    public String organizationId;

    // dataList：诊断
    public List<ItemDiagnosis> diagnosisItems = new ArrayList<>();
    /**
     * addDiagnosis appends to diagnosisItems and then notifies this adapter, while removal goes
     * through the adapter's own removeItem.
     */
    public RecyclerAdapter<ItemDiagnosis> diagnosisAdapter;

    // dataList：项目
    public List<ItemTransferProcedureProject> projectItems = new ArrayList<>();
    public RecyclerAdapter<ItemTransferProcedureProject> projectAdapter;


    /**
     * The three callback fields are field initializers, so they already exist when the launchers
     * are registered here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null: loadPatient then only logs, and submitTransfer
        // stops at its first check.
        if (getArguments() != null) {
            procedureTypeId = getArguments().getString("procedureTypeId");
            patientId = getArguments().getString("patientId");
        }
        diagnosisLauncher = this.registerLauncher(diagnosisResultCallback);
        projectInsertLauncher = this.registerLauncher(projectInsertResultCallback);
        projectEditLauncher = this.registerLauncher(projectEditResultCallback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupViews must run here, before onViewCreated, because bindListeners attaches holder
        // listeners to the adapters it creates.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_transfer_procedure, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupTitleBar();
        bindListeners();
        loadPatient();
    }


    private void setupViews() {
        // Type "5" selects the examination prefix, "4" the inspection prefix, and any other type
        // or null gets an empty prefix.
        binding.setInfoPrefix(TextUtils.equals(procedureTypeId, "5") ? getString(R.string.examination_detail_info_prefix)
                : TextUtils.equals(procedureTypeId, "4") ? getString(R.string.inspection_detail_info_prefix) : "");

        // 诊断
        RecyclerView list = binding.diagnosisRecycler;
        list.setLayoutManager(new LinearLayoutManager(context));
        diagnosisAdapter = new RecyclerAdapter<>();
        diagnosisAdapter.setVariableId(5);
        diagnosisAdapter.setItemsAndRefresh(diagnosisItems);
        list.setAdapter(diagnosisAdapter);

        // 项目
        list = binding.projectRecycler;
        list.setLayoutManager(new LinearLayoutManager(context));
        projectAdapter = new RecyclerAdapter<>();
        projectAdapter.setItemsAndRefresh(projectItems);
        list.setAdapter(projectAdapter);

        // Updates the character counter on every edit of the reason text.
        binding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.setTextCount(s.length());
            }
        });
    }

    private void bindListeners() {
        binding.organizationLayout.setOnClickListener(this::onTypeFieldClick);
        // 诊断
        binding.diagnosisHeader.addButton.setOnClickListener(this::onDiagnosisAddClick);
        // 项目
        binding.projectHeader.addButton.setOnClickListener(this::onProjectAddClick);
        // adapter
        diagnosisAdapter.setHolderListener(this::bindDiagnosisHolder);
        projectAdapter.setHolderListener(this::bindProjectHolder);

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }


    /**
     * An empty patientId is logged and skipped without showing the loading indicator; otherwise
     * onComplete hides the indicator whether the request succeeds or fails.
     */
    private void loadPatient() {
        if (TextUtils.isEmpty(patientId)) {
            Log.e(tag, "requestPatient: patientId is null");
            return;
        }
        showLoading();
        ApiClient.getInstance().getPatient(patientId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse res) {
                // The response data is cast to ItemPatient for the header binding.
                binding.setPatient((ItemPatient) res.getData());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }


    /**
     * @see CreateTransferProcedureFragment#organizationId
     */
    private void onTypeFieldClick(View view) {
        // The first tap fetches organizations and shows the picker once the fetch completes; later
        // taps reuse the cached list.
        if (organizationsLoaded) {
            showTypePicker();
        } else {
            loadProcedureTypes();
        }
    }

    /**
     * 诊断
     */
    private void onDiagnosisAddClick(View view) {
        // The diagnosis search is scoped to organizationId, so it cannot open until an
        // organization is chosen.
        if (TextUtils.isEmpty(organizationId)) {
            ToastUtils.show(context, getString(R.string.transfer_procedure_organization_hint));
            return;
        }
        // The current diagnoses are placed in UserSession before the search screen opens.
        UserSession.getInstance().setDiagnosisList(diagnosisItems);
        DiagnosisSearchFragment.start(context, getString(R.string.disease_diagnosis), 1, true, null, organizationId, "3", diagnosisLauncher);
    }

    /**
     * Only RESULT_OK is handled, and the picked diagnosis is read from UserSession; any other
     * result code leaves the list unchanged.
     */
    public final ActivityResultCallback<ActivityResult> diagnosisResultCallback = result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ItemDiagnosisInformation baseDiagnosis = UserSession.getInstance().getSelectedDiagnosis();
            addDiagnosis(baseDiagnosis);
        }
    };

    /**
     * Copies the display name and code into a new ItemDiagnosis and keeps the source object as its
     * base entity, whose XID submitTransfer later sends.
     */
    private void addDiagnosis(ItemDiagnosisInformation diagnosis) {
        ItemDiagnosis item = new ItemDiagnosis();
        item.setDisplayNameCN(diagnosis.getNameCN());
        item.setBaseEntity(diagnosis);
        item.setDisplayedBaseDiagnosisCode(diagnosis.getDisplayedCode());

        diagnosisItems.add(item);
        diagnosisAdapter.notifyItemInserted(diagnosisItems.size() - 1);
        // When the list has just gone from empty to one item, a full refresh follows the insert
        // notification.
        if (diagnosisItems.size() == 1) {
            diagnosisAdapter.notifyDataSetChanged();
        }
    }

    private void bindDiagnosisHolder(RecyclerHolder holder) {
        ItemTransferProcedureDiagnosisBinding binding = (ItemTransferProcedureDiagnosisBinding) holder.getBinding();
        // The position is read when the button is clicked, not when the row is bound, so it stays
        // correct after earlier rows are removed.
        binding.deleteButton.setOnClickListener((v) -> onDiagnosisRemoveClick(holder, v));
    }

    public final void onDiagnosisRemoveClick(RecyclerHolder holder, View view) {
        final int p = holder.getBindingAdapterPosition();
        diagnosisAdapter.removeItem(p);
    }


    /**
     * 检查 / 检验项目
     */
    private void onProjectAddClick(View view) {
        // Same organization guard as for diagnoses, because the project picker receives
        // organizationId.
        if (TextUtils.isEmpty(organizationId)) {
            ToastUtils.show(context, getString(R.string.transfer_procedure_organization_hint));
            return;
        }
        // 获取传入类型下的项目
        ProcedureOrderProjectInsertFragment.launch(context, procedureTypeId, organizationId, 5, 0, projectInsertLauncher);
    }

    /**
     * Appends the project that the picker left in UserSession, then clears that slot so a later
     * insert or edit cannot pick up this object.
     */
    public final ActivityResultCallback<ActivityResult> projectInsertResultCallback = result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ItemTransferProcedureProject item = UserSession.getInstance().getTransferProject();
            projectItems.add(item);
            projectAdapter.notifyItemInserted(projectItems.size() - 1);
            if (projectItems.size() == 1) {
                projectAdapter.notifyDataSetChanged();
            }
            UserSession.getInstance().setTransferProject(null);
        }
    };

    /**
     * indexOf finds the entry by equals; if nothing matches, the list is left as it is, but the
     * session slot is still cleared.
     */
    public final ActivityResultCallback<ActivityResult> projectEditResultCallback = result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ItemTransferProcedureProject item = UserSession.getInstance().getTransferProject();
            int p = projectItems.indexOf(item);
            if (p > -1) {
                projectItems.set(p, item);
                projectAdapter.notifyItemChanged(p, item);
            }
            UserSession.getInstance().setTransferProject(null);
        }
    };

    /**
     * Runs on every bind, so each displayed project carries the current procedureTypeId; edit
     * keeps the project object, while remove keeps the holder so its position is looked up at
     * confirmation time.
     */
    private void bindProjectHolder(RecyclerHolder holder) {
        ItemTransferProcedureProjectBinding binding = (ItemTransferProcedureProjectBinding) holder.getBinding();
        final ItemTransferProcedureProject project = binding.getProject();
        project.setTypeId(procedureTypeId);
        binding.editButton.setOnClickListener((v) -> onProjectEditClick(project, v));
        binding.removeButton.setOnClickListener((v) -> confirmProjectRemove(holder, v));
    }

    /**
     * The project being edited goes to the picker through UserSession, and
     * projectEditResultCallback receives the result.
     */
    public final void onProjectEditClick(ItemTransferProcedureProject project, View view) {
        UserSession.getInstance().setTransferProject(project);
        ProcedureOrderProjectInsertFragment.launch(context, procedureTypeId, organizationId, 5, 1, projectEditLauncher);
    }

    public final void confirmProjectRemove(RecyclerHolder holder, View view) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.procedure_order_project_remove_dialog_hint))
                .setOnConfirmListener((v) -> onProjectRemoveConfirmed(holder, v))
                .show();
    }

    /**
     * The position is read only after the user confirms, so rows removed while the dialog was open
     * cannot shift it.
     */
    public final void onProjectRemoveConfirmed(RecyclerHolder holder, View view) {
        projectAdapter.removeItem(holder.getBindingAdapterPosition());
    }

    private void onSubmitClick(View view) {
        submitTransfer();
    }

    /**
     * Checks run in a fixed order: patient, provider, type, organization, reason, diagnoses,
     * projects. The first failure shows its toast and stops. A reason made only of whitespace is
     * rejected, but the untrimmed text is what gets sent.
     */
    private void submitTransfer() {
        if (TextUtils.isEmpty(patientId)) {
            ToastUtils.show(context, getString(R.string.search_patient_error));
            return;
        }
        String userId = UserSession.getInstance().getProviderXid();
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(context, getString(R.string.provider_not_exist));
            return;
        }

        if (TextUtils.isEmpty(procedureTypeId)) {
            ToastUtils.show(context, getString(R.string.transfer_procedure_type_empty));
            return;
        }
        if (TextUtils.isEmpty(organizationId)) {
            ToastUtils.show(context, getString(R.string.transfer_procedure_organization_hint));
            return;
        }
        String reason = binding.getReason();
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, getString(R.string.transfer_procedure_reason_hint));
            return;
        }
        if (CollectionUtils.isEmpty(diagnosisItems)) {
            ToastUtils.show(context, getString(R.string.transfer_procedure_insert_diagnosis));
            return;
        }
        if (CollectionUtils.isEmpty(projectItems)) {
            ToastUtils.show(context, getString(R.string.procedure_default_title));
            return;
        }
        // 检查完成后弹窗
        // 诊断、项目必填
        final CreateTransferProcedureRequest request = new CreateTransferProcedureRequest();
        request.setPatientXID(patientId);
        request.setOrganizationUnitXID(organizationId);
        request.setTypeXID(procedureTypeId);
        request.setOrderProviderXID(userId);
        request.setReason(reason);

        // The comment is optional; null or empty text leaves the request field unset.
        String comment = binding.getComment();
        if (!TextUtils.isEmpty(comment)) {
            request.setComment(comment);
        }

        // and diagnosis
        List<TransferProcedureDiagnosisRequest> diagnosisList = new ArrayList<>();
        // Entries that are null, have no base entity or have an empty XID are dropped without a
        // message. The list sent can therefore be empty even though the emptiness check above
        // passed.
        for (ItemDiagnosis diagnosis : diagnosisItems) {
            if (diagnosis == null || diagnosis.getBaseEntity() == null
                    || TextUtils.isEmpty((diagnosis.getBaseEntity()).getXID())) {
                continue;
            }

            TransferProcedureDiagnosisRequest inner = new TransferProcedureDiagnosisRequest();
            inner.setDiagnosisXID(diagnosis.getBaseEntity().getXID());
            // A diagnosis name is attached only when the base XID is exactly "2"; all other
            // entries send only their XID.
            if("2".equals(diagnosis.getBaseEntity().getXID())){
                inner.setDiagnosisName(diagnosis.getDisplayNameCN());
            }
            diagnosisList.add(inner);
        }
        request.setDiagnosisList(diagnosisList);

        // project
        List<TransferProcedureProjectRequest> projectList = new ArrayList<>();
        // Null projects are skipped; every other field is copied as it stands, without any check.
        for (ItemTransferProcedureProject project : projectItems) {
            if (project == null) {
                continue;
            }

            TransferProcedureProjectRequest in = new TransferProcedureProjectRequest();
            in.setBaseProcedureXID(project.getBaseProcedureXID());
            in.setInstruction(project.getInstruction());
            in.setSiteList(project.getSiteList());
            in.setFulfillmentDepartmentId(project.getFulfillmentDepartmentId());
            in.setFulfillmentDepartmentName(project.getFulfillmentDepartmentName());
            projectList.add(in);
        }
        request.setOrderGroupList(projectList);

        // The request is fully built before the dialog opens, so confirming sends this snapshot,
        // and list changes made afterwards are not included.
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.procedure_submit_hint))
                .setAutoDismiss(false)
                .setShowCancel(true)
                .setOnConfirmListener((v) -> submitRequest(request, v))
                .show();
    }

    /**
     * The loading indicator shown here is hidden by CreateTransferRequestCallback.onComplete.
     */
    public final void submitRequest(CreateTransferProcedureRequest request, View view) {
        showLoading();
        ApiClient.getInstance().createTransferProcedure(request, new CreateTransferRequestCallback(this, context));
    }

    // 供提交回调使用
    Context getHostContext() {
        return context;
    }

    // 供提交回调使用
    public void dismissLoading() {
        hideLoading();
    }

    /**
     * Back and outside taps cannot close this dialog; its only button leads to finishWithSuccess,
     * so the screen closes and posts its event after this error as well.
     */
    public void showErrorDialog(String errorMessage) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(errorMessage)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setAutoDismiss(false)
                .setShowCancel(false)
                .setOnConfirmListener(this::onErrorConfirmClick)
                .show();
    }

    public final void onErrorConfirmClick(View view) {
        finishWithSuccess();
    }


    // 传医类型
    private void loadProcedureTypes() {
        // Fetches the organizations available for procedureTypeId. onComplete opens the picker
        // even after a failure, and showTypePicker then shows the empty-list toast.
        showLoading();
        ApiClient.getInstance().getTransferOrganizations(procedureTypeId, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse res) {
                organizationsLoaded = true;
                // Raw cast: the elements are used as WheelPickerData without any check.
                organizationList = (List) res.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                showTypePicker();
            }
        });
    }

    public final void showTypePicker() {
        // Covers both a null list, after a failed fetch, and a server list that is empty.
        if (CollectionUtils.isEmpty(organizationList)) {
            ToastUtils.show(context, getString(R.string.transfer_procedure_organization_empty));
            return;
        }
        new StdWheelPickerPopWindow.Builder<WheelPickerData>()
                .setData(organizationList)
                .setOnSelectListener(this::onTypeSelected)
                .build(context)
                .show();
    }

    public final void onTypeSelected(WheelPickerData item) {
        // An item with an empty XID, or a reselection of the current organization, does nothing. A
        // new organization clears the projects, which were chosen for the old one, but keeps the
        // diagnoses.
        if (!TextUtils.isEmpty(item.getXID()) && !TextUtils.equals(organizationId, item.getXID())) {
            organizationId = item.getXID();
            binding.setOrganization(item);
            projectItems.clear();
            projectAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Posts a Message with what set to 17002 on the default EventBus before finishing, so
     * subscribers can react to the completed order.
     */
    public final void finishWithSuccess() {
        Message msg = Message.obtain();
        msg.what = 17002;
        EventBus.getDefault().post(msg);
        requireActivity().finish();
    }


    @Override
    public void onNavigationClick(Activity activity, View view) {
        confirmExit();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so the screen closes only through the
        // confirmation dialog.
        confirmExit();
        return true;
    }

    public final void confirmExit() {
        // No dialog is shown once the fragment is detached or its activity is already finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.create_transfer_procedure_dialog_msg))
                .setOnConfirmListener(this::onCancelClick)
                .show();
    }

    public final void onCancelClick(View view) {
        getActivity().finish();
    }

    /**
     * Takes only procedureTypeId from args; a null args leaves the type null, and patientId is
     * passed as its own parameter.
     */
    public static void launch(Context context, String patientId, Bundle args) {
        String procedureTypeId = null;
        if (args != null) {
            procedureTypeId = args.getString("procedureTypeId");
        }
        new SecondActivity.Builder()
                .setFragment(CreateTransferProcedureFragment.class)
                .setTitle(context.getString(R.string.create_transfer_title))
                .putString("procedureTypeId", procedureTypeId)
                .putString("patientId", patientId)
                .start(context);
    }

}
