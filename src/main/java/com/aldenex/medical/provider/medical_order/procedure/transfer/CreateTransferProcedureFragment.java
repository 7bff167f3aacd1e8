/*
 * Collects a transfer procedure order for one patient and procedure type, then submits it: an
 * organization, a reason and optional comment, diagnoses, and projects.
 * CreateTransferProcedureViewModel loads the patient and organizations and holds the reason,
 * comment and scroll position. Diagnoses return through an activity result read from UserSession.
 * Projects return from CreateProcedureOrderProjectFragment through the "refreshTransferProcedure"
 * fragment result, and editingPosition decides whether to replace or append. submit validates and
 * builds the request, the ViewModel sends it, and onSubmitResult reacts by posting an EventBus
 * message and returning to patient search.
 */
package com.aldenex.medical.provider.medical_order.procedure.transfer;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.data.databinding.ItemTransferProcedureDiagnosisBinding;
import com.module.data.databinding.ItemTransferProcedureProjectBinding;
import com.module.data.http.request.CreateTransferProcedureRequest;
import com.module.data.http.request.TransferProcedureDiagnosisRequest;
import com.module.data.http.request.TransferProcedureProjectRequest;
import com.module.data.model.procedure.ItemTransferProcedureProject;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.WheelPickerData;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateTransferProcedureBinding;
import com.aldenex.medical.provider.diagnosis.DiagnosisSearchFragment;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderProjectFragment;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderProjectViewModel;
import com.aldenex.medical.provider.patient.search.SearchPatientFragment;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;

import session.UserSession;

/**
 * 代述检功能
 */
public class CreateTransferProcedureFragment extends NavTitleFragment {
    /**
     * Assigned in createContentView. onStop reads its scroll view to save the position, and
     * setupRecyclerViews wires its lists and buttons.
     */
    public FragmentCreateTransferProcedureBinding binding;
    /**
     * Created in onCreate from resultCallback and passed to DiagnosisSearchFragment.launch each
     * time a diagnosis is added.
     */
    public ActivityResultLauncher resultLauncher;
    public CreateTransferProcedureViewModel viewModel;
    /**
     * Read from the arguments. "5" and "4" choose the detail heading; it is stamped on every
     * project row and sent as the request's type.
     */
    public String procedureTypeId;
    public String patientId;

    /**
     * Diagnosis rows. Its items are put into UserSession before each search and read again on
     * submit.
     */
    public RecyclerAdapter diagnosisAdapter;
    /**
     * Project rows; cleared whenever a different organization is chosen.
     */
    public RecyclerAdapter projectAdapter;
    /**
     * Row being edited on the project page, or -1 to append the next returned project. Example:
     * editing row 2 sets 2, the returned project replaces row 2, and the value goes back to -1.
     */
    public int editingPosition = -1;

    /**
     * Opens by deep link; the argument keys must match the ones read in onCreate.
     */
    public static void navigateTo(NavController navController, String patientId, String typeId) {
        NavFragment.navigateToUri(navController, Uri.parse("nav://transferProcedure/create"),
                new ArgumentsBuilder()
                        .putString("patientId", patientId)
                        .putString("procedureTypeId", typeId)
                        .getArgs());
    }

    private boolean isExaminationType() {
        return TextUtils.equals(procedureTypeId, "5");
    }

    private boolean isInspectionType() {
        return TextUtils.equals(procedureTypeId, "4");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        // registerForActivityResult must be called while the fragment is being created, so the
        // launcher is made here. resultCallback is a field initialiser and is already set by this
        // point.
        resultLauncher = registerForActivityResult(resultCallback);
        getTitleConfig().setTitle(getString(R.string.create_transfer_title));

        if (getArguments() != null) {
            procedureTypeId = getArguments().getString("procedureTypeId");
            patientId = getArguments().getString("patientId");
        }

        // Adapters and ViewModel are built in onCreate, before onViewCreated attaches them to the
        // lists and the binding; the arguments must be read first because the ViewModel loads use
        // them.
        initAdapter();
        initViewModel();

        // The listener is tied to this fragment's lifecycle, so the project page's result is
        // delivered once this fragment is started again.
        getParentFragmentManager().setFragmentResultListener("refreshTransferProcedure",
                this, (requestKey, result) -> onProjectResult(requestKey, result));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The saved scroll value is observed in initViewModel, where restoreScrollPosition applies it.
     */
    @Override
    public void onStop() {
        super.onStop();
        //记录当前滚动位置
        viewModel.getScrollPosition().setValue(binding.scrollView.getScrollY());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The heading depends only on the type: the examination prefix for "5", the inspection
        // prefix for "4", otherwise empty.
        binding.setProcedureName(
                isExaminationType() ?
                        getString(R.string.examination_detail_info_prefix) :
                        (isInspectionType() ?
                                getString(R.string.inspection_detail_info_prefix) : ""));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        setupRecyclerViews();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_transfer_procedure,
                container, false);

        return binding.getRoot();
    }

    /**
     * A long press and the back key both ask for confirmation instead of leaving; only the
     * dialog's neutral button pops the page.
     */
    @Override
    public boolean onViewLongClick(View v) {
        showExitDialog();
        return true;
    }

    @Override
    public boolean onBackPressed() {
        showExitDialog();
        return true;
    }

    public final void showExitDialog() {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.create_transfer_procedure_dialog_msg))
                .setNeutralClickListener(this::onExitConfirm).show();
    }

    /**
     * The code goes in the what field of an android.os.Message posted on the default EventBus.
     * After posting, the page returns to patient search whatever the code.
     */
    public final void postEvent(int eventCode) {
        Message message = Message.obtain();
        message.what = eventCode;
        EventBus.getDefault().post(message);

        //返回搜索患者页面
        SearchPatientFragment.navigateToSearch(getNavController());
    }

    public final void onExitConfirm(View v) {
        popBackOrExit();
    }

    private void initViewModel() {
        // Scoped to this fragment. The patient and organization loads start at once with the id
        // and type taken from the arguments.
        viewModel = new ViewModelProvider(this)
                .get(CreateTransferProcedureViewModel.class);
        viewModel.loadPatient(context, patientId);
        viewModel.loadOrganizations(context, procedureTypeId);

        // Observed with the fragment as owner. onSubmitResult and restoreScrollPosition both
        // ignore null values.
        viewModel.getResult().observe(this, this::onSubmitResult);
        viewModel.getScrollPosition().observe(this, this::restoreScrollPosition);
    }

    /**
     * 滚回到之前的位置
     */
    public final void restoreScrollPosition(Integer position) {
        if (position == null) {
            return;
        }

        binding.scrollView.scrollTo(0, position);
        // Clearing after scrolling stops the same position from being applied again, and the null
        // written here is ignored by the check above.
        viewModel.getScrollPosition().setValue(null);
    }

    /**
     * 提交单据结果
     */
    public final void onSubmitResult(Pair<Integer, String> result) {
        if (result == null) {
            return;
        }

        // Status 1 shows a success toast and posts 17002. Status 2 shows the server message in a
        // dialog that cannot be dismissed, and its confirm posts 17006. Any other status, such as
        // the 0 the ViewModel reports when a failure goes to the default handler, shows nothing.
        final int status = result.first;
        if (status == 1) {
            ToastUtils.show(context, getString(R.string.create_success));
            postEvent(17002);
        } else if (status == 2) {
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.hint))
                    .setContentText(result.second)
                    .setCancelable(false)
                    .setFullScreen(false)
                    .setShowClose(false)
                    .setShowPositive(false)
                    .setNeutralClickListener(this::onErrorConfirm).show();
        }
    }

    public final void onErrorConfirm(View v) {
        postEvent(17006);
    }

    private void initAdapter() {
        //诊断列表
        diagnosisAdapter = new RecyclerAdapter<>();
        diagnosisAdapter.setVariableId(5);
        diagnosisAdapter.setHolderListener(this::bindDiagnosisItem);

        //申请项目列表
        projectAdapter = new RecyclerAdapter<>();
        projectAdapter.setHolderListener(this::bindProjectItem);
    }

    /**
     * 绑定项目的编辑和删除按钮
     */
    private void bindProjectItem(RecyclerHolder item) {
        ItemTransferProcedureProjectBinding binding =
                (ItemTransferProcedureProjectBinding) item.getBinding();
        // The row's project is stamped with this page's type on every bind, so the item handed to
        // the edit page carries it.
        ItemTransferProcedureProject transferProject = binding.getTransferProject();
        transferProject.setTypeId(procedureTypeId);

        // secondLabel edits and fourthLabel removes; both read the holder's position only when
        // clicked.
        binding.secondLabel.setOnClickListener(v -> editProject(item, transferProject, v));
        binding.fourthLabel.setOnClickListener(v -> confirmRemoveProject(item, v));
    }

    public final void editProject(RecyclerHolder item, ItemTransferProcedureProject transferProject,
                             View view) {
        // The row is recorded before leaving so onProjectResult can put the edited project back in
        // the same place.
        editingPosition = item.getBindingAdapterPosition();
        CreateProcedureOrderProjectFragment.navigateToCreateFromTransfer(getNavController(),
                transferProject, procedureTypeId, getOrganizationId());
    }

    /**
     * Removal happens only after the dialog's neutral button is pressed.
     */
    private void confirmRemoveProject(RecyclerHolder item, View view) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.procedure_order_project_remove_dialog_hint))
                .setNeutralClickListener(v -> removeProject(item, v)).show();
    }

    private void removeProject(RecyclerHolder item, View view) {
        // Uses the position at the moment of confirmation, so shifts from earlier removals are
        // taken into account.
        projectAdapter.removeItem(item.getBindingAdapterPosition());
    }

    private void bindDiagnosisItem(RecyclerHolder item) {
        ItemTransferProcedureDiagnosisBinding binding =
                (ItemTransferProcedureDiagnosisBinding) item.getBinding();

        binding.deleteButton.setOnClickListener(v -> removeDiagnosis(item, v));
    }

    private void removeDiagnosis(RecyclerHolder item, View view) {
        diagnosisAdapter.removeItem(item.getBindingAdapterPosition());
    }

    /**
     * The view ids do not match their roles: imageList shows diagnoses, attachmentList shows
     * projects, labelThree opens the organization picker, cancelButton adds a diagnosis,
     * confirmButton adds a project, and titleView submits.
     */
    private void setupRecyclerViews() {
        binding.imageList.setLayoutManager(new LinearLayoutManager(context));
        binding.imageList.setAdapter(diagnosisAdapter);

        binding.attachmentList.setLayoutManager(new LinearLayoutManager(context));
        binding.attachmentList.setAdapter(projectAdapter);

        //选择机构
        binding.labelThree.setOnClickListener(this::onSelectOrganizationClick);

        //添加诊断
        binding.cancelButton.button.setOnClickListener(this::onDiagnosisAddClick);

        //添加申请项目
        binding.confirmButton.button.setOnClickListener(this::onProjectAddClick);

        //submit
        binding.titleView.setOnClickListener(this::onSubmitClick);
    }

    private void onSelectOrganizationClick(View v) {
        showOrganizationPicker();
    }

    /**
     * 点击添加诊断
     */
    private void onDiagnosisAddClick(View v) {
        // Adding a diagnosis requires an organization, whose id is passed to the search. The
        // current rows are put into UserSession before launching, and the pick comes back through
        // resultCallback.
        if (!TextUtils.isEmpty(getOrganizationId())) {
            UserSession.getInstance().setDiagnosisList(diagnosisAdapter.getItems());
            DiagnosisSearchFragment.launch(context, getString(R.string.disease_diagnosis),
                    1, true, null,
                    getOrganizationId(), "3",
                    resultLauncher);
        } else {
            ToastUtils.show(context, getString(R.string.transfer_procedure_organization_hint));
        }
    }

    /**
     * 点击添加申请项目
     */
    private void onProjectAddClick(View v) {
        // Passing null as the project opens the project page for a new item. editingPosition is
        // reset to -1, so the result is appended.
        if (!TextUtils.isEmpty(getOrganizationId())) {
            editingPosition = -1;
            CreateProcedureOrderProjectFragment.navigateToCreateFromTransfer(getNavController(),
                    null, procedureTypeId, getOrganizationId());
        } else {
            ToastUtils.show(context, getString(R.string.transfer_procedure_organization_hint));
        }
    }

    private void onSubmitClick(View v) {
        submit();
    }

    /**
     * With no organizations loaded, it shows a toast, clears the selection and both lists, and
     * opens no picker. Otherwise a wheel picker lists them, and a pick goes to
     * onOrganizationSelected.
     */
    public final void showOrganizationPicker() {
        List<WheelPickerData> list = viewModel.getOrganizations().getValue();
        if (CollectionUtils.isEmptyList(list)) {
            ToastUtils.show(context,
                    getString(R.string.transfer_procedure_organization_empty));
            viewModel.setSelectedOrganization(null);
            projectAdapter.setItemsAndRefresh(null);
            diagnosisAdapter.setItemsAndRefresh(null);
            return;
        }

        StdWheelPickerPopWindow window =
                new StdWheelPickerPopWindow.Builder<WheelPickerData>()
                        .setItems(list)
                        .setListener(item -> onOrganizationSelected((WheelPickerData) item))
                        .build(context);
        window.show();
    }

    public final void onOrganizationSelected(WheelPickerData item) {
        // An item without an id, or the organization already selected, changes nothing, so
        // confirming the same choice again does not wipe the projects.
        if (TextUtils.isEmpty(item.getXID())) {
            return;
        }

        if (TextUtils.equals(getOrganizationId(), item.getXID())) {
            return;
        }

        // The id is kept on the fragment for the requests, and the item goes to the ViewModel's
        // selectedOrganization. On a switch the diagnoses are kept and only the projects are
        // dropped.
        setOrganizationId(item.getXID());
        viewModel.setSelectedOrganization(item);

        //切换机构之后，清空项目列表并刷新界面
        projectAdapter.setItemsAndRefresh(null);
    }

    private void onProjectResult(String requestKey, Bundle result) {
        // The returned project is read from the CreateProcedureOrderProjectViewModel scoped to the
        // current back stack entry, not from the result bundle. With no entry or no project,
        // nothing changes and editingPosition keeps its value.
        final NavBackStackEntry backStackEntry =
                getNavController().getCurrentBackStackEntry();
        if (backStackEntry == null) {
            return;
        }

        final ItemTransferProcedureProject project = new ViewModelProvider(backStackEntry)
                .get(CreateProcedureOrderProjectViewModel.class).getProject().getValue();
        if (project == null) {
            return;
        }

        //编辑时替换原位置的项目，否则追加
        if (editingPosition != -1) {
            projectAdapter.setItem(editingPosition, project);
            // Reset after replacing, so the next result appends unless another edit sets a row.
            editingPosition = -1;
        } else {
            projectAdapter.addItem(project);
        }
    }

    /**
     * 诊断选择结果
     */
    public final ActivityResultCallback<ActivityResult> resultCallback = result -> {
        // Only RESULT_OK adds a row, and the chosen diagnosis is read from UserSession rather than
        // from the result.
        if (result.getResultCode() == Activity.RESULT_OK) {
            addDiagnosis(UserSession.getInstance().getDiagnosisInformation());
        }
    };

    /**
     * Keeps the session's information as the base entity whose XID submit sends. Each accepted
     * pick is appended without checking for duplicates.
     */
    private void addDiagnosis(ItemDiagnosisInformation diagnosisInfo) {
        ItemDiagnosis diagnosis = new ItemDiagnosis();
        diagnosis.setDisplayNameCN(diagnosisInfo.getNameCN());
        diagnosis.setBaseEntity(diagnosisInfo);
        diagnosis.setDisplayedBaseDiagnosisCode(diagnosisInfo.getDisplayedCode());
        diagnosisAdapter.addItem(diagnosis);
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and stops: patient
     * id, provider id from UserSession, type, organization, reason, at least one diagnosis, at
     * least one project.
     */
    private void submit() {
        if (TextUtils.isEmpty(patientId)) {
            ToastUtils.show(context, getString(R.string.search_patient_error));
            return;
        }

        final String provider = UserSession.getInstance().getProviderXid();
        if (TextUtils.isEmpty(provider)) {
            ToastUtils.show(context, getString(R.string.provider_not_exist));
            return;
        }

        if (TextUtils.isEmpty(procedureTypeId)) {
            ToastUtils.show(context, getString(R.string.transfer_procedure_type_empty));
            return;
        }

        if (TextUtils.isEmpty(getOrganizationId())) {
            ToastUtils.show(context,
                    getString(R.string.transfer_procedure_organization_hint));
            return;
        }

        final String reason = viewModel.getReason().getValue();
        // A reason of only spaces, for example "   ", trims to empty and is rejected like an empty
        // one.
        if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, getString(R.string.transfer_procedure_reason_hint));
            return;
        }

        final List<ItemDiagnosis> diagnosisList = diagnosisAdapter.getItems();
        if (CollectionUtils.isEmptyList(diagnosisList)) {
            ToastUtils.show(context,
                    getString(R.string.transfer_procedure_insert_diagnosis));
            return;
        }

        final List<ItemTransferProcedureProject> projectList = projectAdapter.getItems();
        if (CollectionUtils.isEmptyList(projectList)) {
            ToastUtils.show(context, getString(R.string.procedure_default_title));
            return;
        }

        CreateTransferProcedureRequest request = new CreateTransferProcedureRequest();
        request.setPatientXID(patientId);
        request.setOrganizationUnitXID(getOrganizationId());
        request.setTypeXID(procedureTypeId);
        request.setOrderProviderXID(provider);
        request.setReason(reason);
        final String remark = viewModel.getComment().getValue();
        // The comment is optional and is set only when non-empty.
        if (!TextUtils.isEmpty(remark)) {
            request.setComment(remark);
        }

        List<TransferProcedureDiagnosisRequest> diagnosisRequestList = new ArrayList<>();
        for (ItemDiagnosis item : diagnosisList) {
            // Rows without a base entity or with an empty base XID are skipped, so the list sent
            // can be shorter than the rows shown.
            if (item == null || item.getBaseEntity() == null) {
                continue;
            }

            if (TextUtils.isEmpty(item.getBaseEntity().getXID())) {
                continue;
            }

            TransferProcedureDiagnosisRequest diagnosis = new TransferProcedureDiagnosisRequest();
            diagnosis.setDiagnosisXID(
                    item.getBaseEntity().getXID());
            //其他诊断传递诊断名称
            if (TextUtils.equals("2",
                    item.getBaseEntity().getXID())) {
                diagnosis.setDiagnosisName(item.getDisplayNameCN());
            }
            diagnosisRequestList.add(diagnosis);
        }
        request.setDiagnosisList(diagnosisRequestList);

        List<TransferProcedureProjectRequest> projectRequestList = new ArrayList<>();
        for (ItemTransferProcedureProject item : projectList) {
            if (item == null) {
                continue;
            }

            TransferProcedureProjectRequest projectRequest = new TransferProcedureProjectRequest();
            projectRequest.setBaseProcedureXID(item.getBaseProcedureXID());
            projectRequest.setInstruction(item.getInstruction());
            // Site lists are sent only for examination type "5"; other types send null.
            projectRequest.setSiteList(
                    isExaminationType() ? item.getSiteList() : null);
            projectRequest.setFulfillmentDepartmentId(item.getFulfillmentDepartmentId());
            projectRequest.setFulfillmentDepartmentName(
                    item.getFulfillmentDepartmentName());
            projectRequestList.add(projectRequest);
        }

        request.setOrderGroupList(projectRequestList);
        // Nothing is sent until the dialog's neutral button passes the request built here to
        // confirmSubmit.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.procedure_submit_hint))
                .setShowClose(false)
                .setShowPositive(true)
                .setNeutralClickListener(v -> confirmSubmit(request, v))
                .show();
    }

    public final void confirmSubmit(CreateTransferProcedureRequest request, View v) {
        // The ViewModel's result LiveData then drives onSubmitResult.
        viewModel.submit(context, request);
    }
}
