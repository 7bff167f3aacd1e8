/*
 * Lets the user pick a procedure project, its sites, a fulfillment department, an order term and
 * an instruction, then either sends a create-procedure request or saves the result as a transfer
 * project in the user session. launch packs the type id, query id, startFrom and pageType into
 * arguments, and onCreate reads them back, routing queryId to visitId or organizationId by
 * startFrom. onViewCreated prefills from the session order or transfer project when pageType is 1,
 * wires the views, and then requests config flags that decide whether sites and department are
 * mandatory. Search screens hand their picks back through ProcedureSession, which the result
 * callbacks read and onDestroy clears.
 */
package com.aldenex.medical.provider.procedure_order;

import api.ApiClient;
import api.ApiCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemProcedureProjectSiteBinding;
import com.module.data.http.request.CreateProcedureRequest;
import com.module.data.http.request.ProcedureSiteRequest;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.procedure.ItemBaseProcedure;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.data.model.procedure.ItemProcedureImageSite;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureProjectSearch;
import com.module.data.model.procedure.ItemTransferProcedureProject;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProcedureOrderProjectInsertBinding;

import procedure.ProcedureSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ApiCallback2;
import api.ApiResponse;

import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;

public class ProcedureOrderProjectInsertFragment extends ContentFragment {
    /**
     * Assigned in onCreateView, so every method that touches views must run after it;
     * onViewCreated is the first caller.
     */
    public FragmentProcedureOrderProjectInsertBinding binding;
    /**
     * Chooses both where queryId goes and what saveOrder does: 0, 1 and 6 create on the server,
     * and any other value stores a transfer project locally.
     */
    public int startFrom;
    public String visitId;
    public String organizationId;
    public String procedureTypeId;
    public ItemProcedureOrder procedureOrder;
    /**
     * Final and only changed in place; the site adapter is given this list and told about each
     * change by index, so positions must be read before removing.
     */
    public final List<ItemBaseProcedure> sites = new ArrayList<>();
    public RecyclerAdapter siteAdapter;
    /**
     * Stays false until requestConfigs succeeds; saveOrder checks it only when procedureTypeId is
     * "5".
     */
    public boolean siteRequired;
    public ItemTransferProcedureProject transferProject;
    public ActivityResultLauncher projectLauncher;
    public ActivityResultLauncher departmentLauncher;
    public ActivityResultLauncher siteLauncher;
    /**
     * Built only when startFrom is 1, otherwise null; it is the raw data list handed to the term
     * dialog.
     */
    public List termOptions;
    /**
     * Id of the chosen project; while empty, site search, department search and submit all stop
     * with a toast.
     */
    public String baseProcedureId;
    public ItemProcedureDepartment department;
    /**
     * Set from config; it both blocks submit without a department and decides whether
     * createProcedure sends the department at all.
     */
    public boolean departmentRequired;
    public int pageType;
    /**
     * Written by initData (false for startFrom 6), loadOrderData and TermSelectListener; sent to
     * the server only for startFrom 1 or 6.
     */
    public boolean longTerm;

    /**
     * Kept as fields so that ready callback objects exist when onCreate registers the launchers;
     * each one forwards to its private handler.
     */
    public final ActivityResultCallback<ActivityResult> projectResultCallback = result -> onProjectResult(result);
    public final ActivityResultCallback<ActivityResult> departmentResultCallback = result -> onDepartmentResult(result);
    public final ActivityResultCallback<ActivityResult> siteResultCallback = result -> onSiteResult(result);

    /**
     * The title follows the type id: "5" and "4" each use their own resource, and any other value,
     * including null, gets the default title. For example launch(ctx, "4", id, 0, 1, l) opens with
     * the inspection title, and onCreate later stores id as visitId because startFrom is 0.
     */
    public static void launch(Context context, String projectTypeId, String queryId, int startFrom, int pageType, ActivityResultLauncher launcher) {
        String title;
        if (TextUtils.equals(projectTypeId, "5")) {
            title = context.getString(R.string.procedure_insert_project_examination_title);
        } else if (TextUtils.equals(projectTypeId, "4")) {
            title = context.getString(R.string.procedure_insert_project_inspection_title);
        } else {
            title = context.getString(R.string.procedure_default_title);
        }
        new SecondActivity.Builder()
                .setFragmentClass(ProcedureOrderProjectInsertFragment.class)
                .setTitle(title)
                .putString("procedureTypeId", projectTypeId)
                .putString("queryId", queryId)
                .putInt("startFrom", startFrom)
                .putInt("pageType", pageType)
                .start(context, launcher);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, startFrom and pageType stay 0 and both ids stay null, so
        // requestConfigs later returns early without a request.
        if (getArguments() != null) {
            startFrom = getArguments().getInt("startFrom");
            pageType = getArguments().getInt("pageType");
            procedureTypeId = getArguments().getString("procedureTypeId");
            // queryId is a visit id for startFrom 0, 1 and 6 and an organization id for 5; any
            // other startFrom leaves both ids null.
            if (startFrom == 0 || startFrom == 1) {
                visitId = getArguments().getString("queryId");
            } else if (startFrom == 5) {
                organizationId = getArguments().getString("queryId");
            } else if (startFrom == 6) {
                visitId = getArguments().getString("queryId");
            }
        }
        // Only startFrom 1 offers a term choice, so only then are the dialog options built.
        if (startFrom == 1) {
            initTermOptions();
        }
        // The session order and transfer project are read once here; later changes to the session
        // are not seen by this fragment.
        procedureOrder = UserSession.getInstance().getProcedureOrder();
        transferProject = UserSession.getInstance().getTransferProject();

        // Each launcher is tied to one callback, and each search screen is started with the
        // matching launcher.
        projectLauncher = registerLauncher(projectResultCallback);
        departmentLauncher = registerLauncher(departmentResultCallback);
        siteLauncher = registerLauncher(siteResultCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_procedure_order_project_insert, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the order listener and clears the shared ProcedureSession that the search
        // screens and result callbacks exchange picks through.
        UserSession.getInstance().setOrderListener(null);
        ProcedureSession.getInstance().clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData sets baseProcedureId before setupViews uses it to decide whether
        // the department button is clickable, and the config request comes last.
        initData();
        setupViews();
        requestConfigs();
    }

    public final void initTermOptions() {
        termOptions = new ArrayList<>();
        termOptions.add(new ItemRecyclerSelector(getString(R.string.medical_order_type_long_term)));
        termOptions.add(new ItemRecyclerSelector(getString(R.string.medical_order_type_short_term)));
    }

    /**
     * For startFrom 6 the term defaults to short before any prefill; loadOrderData can then
     * replace it from the stored order.
     */
    private void initData() {
        binding.setStartFrom(startFrom);
        if (startFrom == 6) {
            longTerm = false;
            binding.setOrderType(getString(R.string.medical_order_type_short_term));
        }
        // Prefill happens only when pageType is 1; other page types start with empty fields.
        if (pageType == 1) {
            if (startFrom == 0 || startFrom == 1) {
                loadOrderData();
            } else if (startFrom == 5) {
                loadTransferProject();
            } else if (startFrom == 6) {
                loadOrderData();
            } else {
                Log.d(TAG, "initData: startType is unknown");
            }
        }
    }

    /**
     * 加载转单附带项目信息
     */
    public final void loadTransferProject() {
        // Copies the session transfer project into the form; site entries with empty names are
        // skipped, and each kept site's id fills both siteXID and XID while its name fills both
        // site and nameCN, so the edit dialog, which reads nameCN, shows it.
        if (transferProject != null) {
            baseProcedureId = transferProject.getBaseProcedureXID();//项目id
            // A department object is built only when an id is present; otherwise department stays
            // null and a required-department check fails, even though the name is still shown.
            if (!TextUtils.isEmpty(transferProject.getFulfillmentDepartmentId())) {
                department = new ItemProcedureDepartment();
                department.setFulfillmentDepartmentId(transferProject.getFulfillmentDepartmentId());
                department.setFulfillmentDepartmentName(transferProject.getFulfillmentDepartmentName());
            }
            if (!CollectionUtils.isEmpty(transferProject.getSiteList())) {
                for (ProcedureSiteRequest site : transferProject.getSiteList()) {
                    if (site != null && !TextUtils.isEmpty(site.getSite())) {
                        ItemBaseProcedure baseProcedure = new ItemBaseProcedure();
                        baseProcedure.setSiteXID(site.getSiteXID());
                        baseProcedure.setXID(site.getSiteXID());
                        baseProcedure.setOrderXID(site.getOrderXID());
                        baseProcedure.setSite(site.getSite());
                        baseProcedure.setNameCN(site.getSite());
                        sites.add(baseProcedure);
                    }
                }
            }
            binding.setProjectName(transferProject.getBaseProcedureName());
            binding.setSites(sites);
            binding.setDepartment(transferProject.getFulfillmentDepartmentName());
            binding.instructionEdit.setText(transferProject.getInstruction());
        }
    }

    public final void loadOrderData() {
        // Same prefill as the transfer path, but site items from the order are kept as the same
        // objects and filtered by display name rather than rebuilt.
        if (procedureOrder != null) {
            baseProcedureId = procedureOrder.getBaseProcedureXID();//项目id
            if (!TextUtils.isEmpty(procedureOrder.getFulfillmentDepartmentId())) {
                department = new ItemProcedureDepartment();
                department.setFulfillmentDepartmentId(procedureOrder.getFulfillmentDepartmentId());
                department.setFulfillmentDepartmentName(procedureOrder.getFulfillmentDepartmentName());
            }
            if (!CollectionUtils.isEmpty(procedureOrder.getSiteList())) {
                for (ItemBaseProcedure itemBaseProcedure : procedureOrder.getSiteList()) {
                    if (itemBaseProcedure != null && !TextUtils.isEmpty(itemBaseProcedure.getDisplaySiteName())) {
                        sites.add(itemBaseProcedure);
                    }
                }
            }
            binding.setProjectName(procedureOrder.getBaseProcedureName());
            binding.setGroupPrice(procedureOrder.getProcedureOrderGroupPrice());
            binding.setSites(sites);
            binding.setDepartment(procedureOrder.getFulfillmentDepartmentName());
            binding.instructionEdit.setText(procedureOrder.getInstruction());
            // Term and order type come from the order only where a term applies, startFrom 1 or 6.
            if (startFrom == 1 || startFrom == 6) {
                longTerm = procedureOrder.isLongTerm();
                binding.setOrderType(procedureOrder.getDisplayMedicalOrderType(context));
            }
        }
    }

    private void setupViews() {
        // Site search, the site list and the add-site bar start hidden; only procedure type "5"
        // gets their listeners and the adapter.
        binding.setProcedureTypeId(procedureTypeId);
        binding.setSiteRequired(siteRequired);

        binding.projectSearchButton.setOnClickListener(this::onProjectSearchClick);

        binding.siteSearchButton.setVisibility(View.GONE);
        binding.siteRecyclerView.setVisibility(View.GONE);
        binding.submitButton.buttonBarrier.setVisibility(View.GONE);
        if (TextUtils.equals(procedureTypeId, "5")) {
            binding.siteSearchButton.setOnClickListener(this::onSiteSearchClick);
            RecyclerView siteRecyclerView = binding.siteRecyclerView;
            siteRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            (siteAdapter = new RecyclerAdapter<>()).setVariableId(1);
            siteAdapter.setItemsAndRefresh(sites);
            // Each bound row gets its edit and remove listeners through bindSiteItem.
            siteAdapter.setHolderListener(this::bindSiteItem);
            siteRecyclerView.setAdapter(siteAdapter);
            binding.submitButton.buttonBarrier.setOnClickListener(this::onAddSiteClick);
        }

        // Clickability reflects whether a project was already known from prefill at setup time.
        binding.departmentButton.setClickable(!TextUtils.isEmpty(baseProcedureId));
        binding.departmentButton.setOnClickListener(this::onDepartmentClick);

        binding.termButton.setOnClickListener(this::onTermClick);
        binding.confirmButton.setOnClickListener(this::onSubmitClick);
    }

    private void onProjectSearchClick(View v) {
        SearchProcedureProjectFragment.launchSearchProject(context, visitId, organizationId, procedureTypeId, projectLauncher);
    }

    /**
     * The picked project is read from ProcedureSession rather than from the result intent, and
     * only if the session marks a project as selected.
     */
    private void onProjectResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ItemProcedureProjectSearch project = ProcedureSession.getInstance().getSelectedProject();
            if (ProcedureSession.getInstance().isProjectSelected()) {
                baseProcedureId = project.getItemId();//项目id
                binding.setProjectName(project.getItemName());
                // The department comes from the session together with the project; a null
                // department clears the shown name.
                department = ProcedureSession.getInstance().getDepartment();
                binding.setDepartment(department == null ? null : department.getFulfillmentDepartmentName());
            }
        }
    }

    private void onSiteSearchClick(View v) {
        // Sites are searched per project, so a project must be chosen first.
        if (TextUtils.isEmpty(baseProcedureId)) {
            ToastUtils.show(context, getString(R.string.procedure_insert_project_empty));
            return;
        }
        SearchProcedureImageSiteFragment.start(context, baseProcedureId, siteLauncher);
    }

    private void onSiteResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The list is cleared before adding, so a site search result replaces every site; an
            // OK result with no selected site leaves the list empty.
            sites.clear();
            ItemProcedureImageSite site = ProcedureSession.getInstance().getSelectedSite();
            if (site != null) {
                ItemBaseProcedure baseProcedure = new ItemBaseProcedure();
                baseProcedure.setSite(site.getSiteName());
                baseProcedure.setSiteXID(site.getSiteId());
                baseProcedure.setPositionId(site.getPositionId());
                baseProcedure.setDefPosition(site.getPositionName());
                sites.add(baseProcedure);
            }
            binding.setSites(sites);
        }
    }

    private void onDepartmentClick(View v) {
        // A department message in the session takes priority: when it is non-empty it is shown and
        // no department search opens.
        String message = ProcedureSession.getInstance().getDepartmentMessage();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(context, message);
        } else {
            if (TextUtils.isEmpty(baseProcedureId)) {
                ToastUtils.show(context, getString(R.string.procedure_insert_project_empty));
                return;
            }
            SearchProcedureDepartmentFragment.start(context, visitId, organizationId, baseProcedureId, departmentLauncher);
        }
    }

    /**
     * Department is replaced even with null, which clears the shown name and makes a
     * required-department check fail.
     */
    private void onDepartmentResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            department = ProcedureSession.getInstance().getDepartment();
            binding.setDepartment(department == null ? null : department.getFulfillmentDepartmentName());
        }
    }

    private void onTermClick(View view) {
        // The chosen option is applied by TermSelectListener, which writes longTerm and the shown
        // order type back into this fragment.
        new BottomRecyclerSelectorDialog.Builder<ItemRecyclerSelector>()
                .setMessage(getString(R.string.item_procedure_term))
                .setItemType2(3)
                .setDataList(termOptions)
                .setSelectMode(1)
                .setItemSelectListener(new TermSelectListener(this))
                .create(context)
                .show();
    }

    private void bindSiteItem(RecyclerHolder holder) {
        // The cast assumes rows use the project-site item layout; the item is captured at bind
        // time, so the listeners act on the object, not the position.
        ItemProcedureProjectSiteBinding binding = (ItemProcedureProjectSiteBinding) holder.getBinding();
        ItemBaseProcedure baseProcedure = binding.getProcedure();
        binding.editButton.setOnClickListener(v -> onEditSiteClick(baseProcedure, v));
        binding.removeButton.setOnClickListener(v -> onRemoveSiteClick(baseProcedure, v));
    }

    private void onAddSiteClick(View v) {
        showSiteDialog(null);
    }

    public final void onEditSiteClick(ItemBaseProcedure baseProcedure, View v) {
        showSiteDialog(baseProcedure);
    }

    public final void onRemoveSiteClick(ItemBaseProcedure baseProcedure, View v) {
        // The index is read before removal so the removed position can be announced; rows after it
        // are then refreshed. For [A, B, C], removing B gives index 1, notifyItemRemoved(1), then
        // notifyItemRangeChanged(1, 1) for C.
        int index = sites.indexOf(baseProcedure);
        if (index > -1) {
            sites.remove(baseProcedure);
            siteAdapter.notifyItemRemoved(index);
            if (CollectionUtils.isEmpty(sites)) {
                siteAdapter.notifyDataSetChanged();
            }
            siteAdapter.notifyItemRangeChanged(index, sites.size() - index);
        }
    }

    /**
     * A null item means add; otherwise the dialog edits that item and starts with its nameCN.
     * Input is capped at 20 characters.
     */
    public final void showSiteDialog(ItemBaseProcedure baseProcedure) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.procedure_edit_site))
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setHint(getString(R.string.procedure_site_dialog_hint))
                .setMultiLine(true)
                .setMaxLength(20)
                .setInputText(baseProcedure != null ? baseProcedure.getNameCN() : null)
                .setConfirmListener((dialog, binding, config) -> onSiteDialogConfirm(baseProcedure, dialog, binding, config))
                .show();
    }

    public final void onSiteDialogConfirm(ItemBaseProcedure baseProcedure, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String siteName = config.getInputTextString();
        // Blank or whitespace-only input shows a toast and returns before dismiss, so the dialog
        // stays open.
        if (siteName == null || TextUtils.isEmpty(siteName.trim())) {
            ToastUtils.show(context, R.string.procedure_site_dialog_hint);
            return;
        }
        // New entries get the fixed XID "2" and the typed name; when this is the first entry the
        // whole adapter is refreshed too.
        if (baseProcedure == null) {
            baseProcedure = new ItemBaseProcedure();
            baseProcedure.setXID("2");
            baseProcedure.setNameCN(siteName);
            sites.add(baseProcedure);
            siteAdapter.notifyItemInserted(sites.indexOf(baseProcedure));
            if (sites.size() == 1) {
                siteAdapter.notifyDataSetChanged();
            }
        } else {
            // Editing changes the existing object in place and refreshes its row found by indexOf.
            baseProcedure.setNameCN(siteName);
            siteAdapter.notifyItemChanged(sites.indexOf(baseProcedure));
        }
        dialog.dismiss();
    }

    private void onSubmitClick(View v) {
        saveOrder();
    }

    private void saveOrder() {
        // Checks run in a fixed order and the first failure shows a toast and stops: project, then
        // term (startFrom 1 only, read from the binding's term text), then sites for type "5" when
        // required, then department when required.
        KeyboardUtils.hideKeyboard(binding.instructionEdit);
        String procedureTitle = TextUtils.equals(procedureTypeId, "5") ?
                getString(R.string.procedure_order_examination) : getString(R.string.procedure_order_inspection);
        if (TextUtils.isEmpty(baseProcedureId)) {
            ToastUtils.show(context, getString(R.string.procedure_error_project, procedureTitle));
            return;
        }
        if (startFrom == 1 && TextUtils.isEmpty(binding.getTermText())) {
            ToastUtils.show(context, getString(R.string.procedure_error_term));
            return;
        }
        if (TextUtils.equals(procedureTypeId, "5")) {
            if (siteRequired) {
                if (CollectionUtils.isEmpty(sites)) {
                    // The site error text depends on whether the site search button is visible.
                    ToastUtils.show(context, binding.siteSearchButton.getVisibility() == View.VISIBLE ?
                            getString(R.string.procedure_error_select_site) :
                            getString(R.string.procedure_error_input_site));
                    return;
                }
            }
        }
        if (departmentRequired) {
            if (department == null) {
                ToastUtils.show(context, getString(R.string.procedure_department_empty));
                return;
            }
        }
        // startFrom 0, 1 and 6 go to the server; every other value is saved locally below without
        // any request.
        if (startFrom == 1 || startFrom == 0 || startFrom == 6) {
            createProcedure();
        } else {
            ToastUtils.show(context, getString(R.string.save_success));
            // Reuses the session transfer project when there is one, so fields not set here keep
            // their earlier values; instruction and department are only overwritten when present,
            // so clearing the instruction keeps the old one.
            ItemTransferProcedureProject transferProjectRequest = transferProject == null ? new ItemTransferProcedureProject() : transferProject;
            transferProjectRequest.setTypeId(procedureTypeId);
            transferProjectRequest.setBaseProcedureXID(baseProcedureId);
            transferProjectRequest.setBaseProcedureName(binding.getProjectName());
            // Trimming is used only for the emptiness check; the untrimmed text is what gets
            // stored.
            if (!TextUtils.isEmpty(binding.instructionEdit.getText().toString().trim())) {
                transferProjectRequest.setInstruction(binding.instructionEdit.getText().toString());
            }
            List<ProcedureSiteRequest> siteRequests = new ArrayList<>();
            if (!CollectionUtils.isEmpty(sites)) {
                for (ItemBaseProcedure site : sites) {
                    siteRequests.add(new ProcedureSiteRequest(site));
                }
            }
            transferProjectRequest.setSiteList(siteRequests);
            if (department != null) {
                transferProjectRequest.setFulfillmentDepartmentId(department.getFulfillmentDepartmentId());
                transferProjectRequest.setFulfillmentDepartmentName(department.getFulfillmentDepartmentName());
            }
            // The saved project is what loadTransferProject reads the next time this screen opens
            // with startFrom 5 and pageType 1.
            UserSession.getInstance().saveTransferProject(transferProjectRequest);
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        }
    }

    public final void createProcedure() {
        // Builds the request from the form; the group id from a prefilled order is sent along with
        // it.
        CreateProcedureRequest request = new CreateProcedureRequest();
        request.setTypeXID(procedureTypeId);
        if (procedureOrder != null) {
            request.setProcedureOrderGroupXID(procedureOrder.getProcedureOrderGroupXID());
        }
        request.setVisitXID(visitId);
        request.setOrderProviderXID(UserSession.getInstance().getOrderProviderId());
        request.setBaseProcedureXID(baseProcedureId);
        if (!TextUtils.isEmpty(binding.instructionEdit.getText().toString().trim())) {
            request.setInstruction(binding.instructionEdit.getText().toString());
        }
        List<ProcedureSiteRequest> sites = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.sites)) {
            for (ItemBaseProcedure site : this.sites) {
                sites.add(new ProcedureSiteRequest(site));
            }
        }
        request.setSiteList(sites);
        // The department is sent only when config requires one and one was chosen; an optional
        // department picked by the user is dropped.
        if (department != null && departmentRequired) {
            request.setFulfillmentDepartmentId(department.getFulfillmentDepartmentId());
            request.setFulfillmentDepartmentName(department.getFulfillmentDepartmentName());
        }
        if (startFrom == 1 || startFrom == 6) {
            request.setLongTerm(longTerm);
        }
        // Loading stays shown on success because the activity finishes with RESULT_OK; only the
        // error path hides it.
        showLoading();
        ApiClient.getInstance().createProcedure(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.show(ProcedureOrderProjectInsertFragment.this.context,
                        ProcedureOrderProjectInsertFragment.this.getString(R.string.save_success));
                ProcedureOrderProjectInsertFragment.this.requireActivity().setResult(Activity.RESULT_OK);
                ProcedureOrderProjectInsertFragment.this.requireActivity().finish();
            }

            @Override
            public void onError() {
                ProcedureOrderProjectInsertFragment.this.hideLoading();
            }
        });
    }

    private void requestConfigs() {
        // At least one id is needed; without either, no flags are loaded and both requirements
        // stay false.
        if (TextUtils.isEmpty(visitId) && TextUtils.isEmpty(organizationId)) {
            Log.e(TAG, "requestConfigs: visitId and organizationId is null");
            return;
        }
        showLoading();
        ApiClient.getInstance().loadConfigs(visitId, organizationId, new ApiCallback2() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(ApiResponse response) {
                ProcedureOrderProjectInsertFragment.this.hideLoading();
                // An empty or null map returns early, leaving earlier flag values; checking
                // emptiness on the raw Map comes before the unchecked cast.
                if (response.getData() == null || ((Map) response.getData()).isEmpty()) return;
                Map<String, Boolean> dataMap = (Map<String, Boolean>) response.getData();
                // Each flag is true only when its key maps to Boolean.TRUE; a missing key or false
                // gives false. For {"501800008": true}, sites become required, department stays
                // optional, and the long-term option is hidden.
                siteRequired = Boolean.TRUE.equals(dataMap.get("501800008"));
                binding.setSiteRequired(siteRequired);
                departmentRequired = Boolean.TRUE.equals(dataMap.get("501800013"));
                binding.setDepartmentRequired(departmentRequired);
                binding.setLongTermVisible(Boolean.TRUE.equals(dataMap.get("5018000081")));
            }

            @Override
            public void onError() {
                ProcedureOrderProjectInsertFragment.this.hideLoading();
            }
        });
    }
}
