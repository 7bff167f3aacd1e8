/*
 * Drives a prescription screen for one visit: it loads the visit's diagnoses, a department and
 * pharmacy choice, favourite medications and the visit's medication orders, then checks them and
 * sends them for review. loadData is the public entry point. It fetches a config flag, the
 * diagnoses and whether a department is required. That last answer picks one of two paths: the
 * organization path (loadOrganizations, the department dialog, then the chosen organization's
 * pharmacy list) or the plain path (loadPharmacies and a wheel picker). Either path ends by
 * setting pharmacyId and calling reloadData, which refetches orders and, in most modes, favourites
 * for that pharmacy. EventBus messages trigger reloads, and validateBeforeSubmit and
 * sendReviewByVerifyCode are public for the final step.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.databinding.DialogBottomBaseBinding;
import com.module.common.ui.dialog.BaseBottomDialog;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.data.databinding.ItemDiagnosisSelectorBinding;
import com.module.data.databinding.ItemFavouriteDrugBinding;
import com.module.data.databinding.ItemHisDepartmentBinding;
import com.module.data.databinding.ItemHisOrganizationBinding;
import com.module.data.databinding.ItemProviderMedicationBinding;
import com.module.data.http.request.MedicationOrderSendReviewByVerifyCodeRequest;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemFavoriteMedication;
import com.module.data.model.prescription.ItemHisDepartment;
import com.module.data.model.prescription.ItemHisOrganization;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.base.StringValue;
import com.module.entities.base.WheelPickerData;
import com.module.entities.prescription.HisPharmacy;
import com.module.entities.prescription.MedicationOrderCategoryLimit;
import com.module.entities.visit.DiagnosisEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionForHisBinding;
import com.aldenex.medical.provider.databinding.LayoutPrescriptionSelectDepartmentBinding;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisEditFragment;

import java.util.ArrayList;
import java.util.List;

import lj.VerifyManager;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import pj.ExpertisePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import wb.VerifyListener;

import api.ApiCallback;
import session.UserSession;
import config.ResponseParser;
import com.module.common.RecyclerHolder;

/**
 * create prescription fragment for his
 */

public class CreateHisPrescriptionFragment extends ContentFragment {

    /**
     * Passed to getDiagnoses only. The diagnosis editor call in openDiagnosisEditor uses its own
     * literal "3", so changing this field does not change that call.
     */
    public final String businessType = "3";

    /**
     * Read from the arguments. When it is empty, the loaders and initViews return early, so the
     * screen shows no visit data.
     */
    public String visitId;
    /**
     * Read from the arguments and defaults to 0. The values 1 and 6 switch on
     * showMedicalOrderType, pick the diagnosis type for the editor and choose the success message
     * after submit.
     */
    public int startFrom;
    public RecyclerAdapter favoriteAdapter;
    public RecyclerAdapter diagnosisAdapter;
    public boolean showMedicalOrderType;
    public RecyclerAdapter medicationOrderAdapter;
    /**
     * Raw list of ItemDiagnosis. It is kept in step with each item's selected flag by
     * onDiagnosisSelected and by loadDiagnoses, and collectDiagnosisXids reads it when submitting.
     */
    public List selectedDiagnoses;
    /**
     * Set by EventBus message 13001. While it is true, every loadDiagnoses call marks all returned
     * diagnoses selected. Nothing in the fragment resets it to false except a later 13001 message.
     */
    public boolean selectAllDiagnoses;
    /**
     * Filled by requestReviewFlag. It is pushed into each order row when the row binds, and while
     * it is true validateBeforeSubmit rejects any order whose duration count is 0.
     */
    public boolean durationRequired;
    /**
     * Holds ItemHisOrganization items. It stays null until loadOrganizations succeeds, and
     * showDepartmentDialog and validateBeforeAdd treat null the same as empty.
     */
    public List organizations;
    /**
     * Holds WheelPickerData items for the plain path (no department). Its size becomes the bound
     * pharmacy count in loadPharmacies.
     */
    public List pharmacyList = null;
    /**
     * At most one organization is flagged selected at a time, because selectOrganization clears
     * the flag on the previous one before setting the new one.
     */
    public ItemHisOrganization selectedOrganization;
    /**
     * Always belongs to selectedOrganization: selectOrganization sets it back to null, so a
     * department from an earlier organization cannot survive a change.
     */
    public ItemHisDepartment selectedDepartment;
    /**
     * Kept as a field because onOrganizationSelected refills this adapter with the departments of
     * the organization just tapped.
     */
    public RecyclerAdapter departmentAdapter;
    /**
     * Built on first use in showDepartmentDialog and kept, so later taps show the same dialog
     * object again.
     */
    public BaseBottomDialog departmentDialog;
    public TextView emptyView;
    /**
     * Written only in loadDepartmentRequirement. It picks the loading path, the pharmacy picker
     * and the extra checks in both validation methods.
     */
    public boolean departmentRequired;
    /**
     * The chosen pharmacy. Empty or null means none is chosen. Both pharmacy pickers compare
     * against it so that picking the current pharmacy again causes no reload.
     */
    public String pharmacyId;
    /**
     * Set back to null before each limit request, so a failed request does not reuse the limit
     * from an earlier medication.
     */
    public MedicationOrderCategoryLimit medicationCategoryLimit;
    public FragmentCreatePrescriptionForHisBinding binding;
    public SmartRefreshLayout refreshLayout;


    public CreateHisPrescriptionFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the arguments and registers for EventBus. The registration lasts until onDestroy, not
     * onDestroyView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            startFrom = getArguments().getInt("startFrom", 0);
            // Stores the organization id for getBundleOrganizationId, which the config,
            // organization, template and dosage calls pass on.
            setBundleOrganizationId(getArguments().getString("bundleOrganizationId"));
        }
        EventBus.getDefault().register(this);
        selectedDiagnoses = new ArrayList<>();
        // For example, startFrom 6 gives true. reloadData then skips favourites, and each order
        // row is told to show its order type.
        showMedicalOrderType = startFrom == 1 || startFrom == 6;
    }

    /**
     * Builds the adapters through initViews. loadData and the event handler use diagnosisAdapter,
     * so they need this method to have run first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_prescription_for_his, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handlers can touch the adapters and the binding
     * directly. For codes 1400 and 13001, message.obj must be a Boolean, because it is cast and
     * unboxed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            case 1400:
                // A false value means nothing changed, so the order list is not fetched again.
                boolean addSuccess = (Boolean) message.obj;
                if (addSuccess) {
                    loadMedicationOrders();
                }
                break;
            case 1401:
                loadFavoriteMedications();
                break;
            case 13001:
                // Short-circuit: if the diagnosis list is empty, every diagnosis is selected no
                // matter what obj holds, and obj is not read. For example, an empty list with obj
                // false still gives true.
                selectAllDiagnoses = CollectionUtils.isEmpty(diagnosisAdapter.getItems()) || (Boolean) message.obj;
                loadDiagnoses();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners go on the adapters created in onCreateView, so this order is required. Calling
        // it before initViews would hit null adapters.
        bindListeners();
    }

    /**
     * Starts three requests that do not wait for each other. Only the chain that starts in
     * loadDepartmentRequirement ends by hiding the loading state.
     */
    public void loadData() {
        requestReviewFlag();
        loadDiagnoses();
        loadDepartmentRequirement();
    }

    private void requestReviewFlag() {
        // The callback only stores the flag. Order rows bound before the answer arrives keep the
        // old value until they bind again.
        ApiClient.getInstance().queryConfig(getBundleOrganizationId(), new String[]{"501700036"}, response -> {
            durationRequired = ResponseParser.isEnabled(response, "501700036");
        });
    }

    private void loadDiagnoses() {
        if (TextUtils.isEmpty(visitId)) return;
        // When selectAllDiagnoses is false, selectedDiagnoses is left as it was, and the new items
        // keep whatever selected state the server returned.
        ApiClient.getInstance().getDiagnoses(visitId, false, businessType, response -> {
            if (selectAllDiagnoses) {
                // Clearing first means that a repeated select-all does not add each diagnosis
                // twice.
                selectedDiagnoses.clear();
                List data = (List) response.getData();
                for(Object item : data)
                {
                    ItemDiagnosis diagnosis = (ItemDiagnosis)item;
                    diagnosis.setSelected(true);
                    selectedDiagnoses.add(diagnosis);
                }
            }
            // The adapter always receives the response list, in either branch.
            diagnosisAdapter.setItemsAndRefresh((List) response.getData());
        });
    }

    public final void loadDepartmentRequirement() {

        // With no visit, the spinner is stopped and both paths are skipped. The binding keeps the
        // department-not-required, zero-pharmacy state that initViews set.
        if (TextUtils.isEmpty(visitId)) {
            finishRefreshAndLoading();
            return;
        }
        // Runs onComplete whether or not the request succeeds. On failure departmentRequired keeps
        // its earlier value, false by default, and the pharmacy path is taken.
        ApiClient.getInstance().getDepartmentRequired(visitId, new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse response) {
                departmentRequired = (Boolean) response.getData();
            }

            @Override
            public void onComplete() {
                // Bound before branching, so the layout switches to the matching department or
                // pharmacy form before that data arrives.
                binding.setDepartmentRequired(departmentRequired);
                if (departmentRequired) {
                    loadOrganizations();
                } else {
                    //验证并加载药房数据
                    loadPharmacies();
                }
            }
        });
    }

    public final void loadOrganizations() {
        // Passes the user's own organization id together with the bundle organization id. Results
        // are stored in onSuccess and handled in onComplete.
        ApiClient.getInstance().getOrganizations(UserSession.getInstance().getOrganizationId(), getBundleOrganizationId(), new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse response) {
                organizations = (List)response.getData();
            }

            @Override
            public void onComplete() {
                // Stops the spinner before any branch. The only later reload is the fully
                // automatic case below, and reloadData shows loading again.
                finishRefreshAndLoading();
                // True when there are at least two organizations, so the user must choose one in
                // the dialog.
                boolean departmentResult = organizations != null && organizations.size() > 1;
                if (CollectionUtils.isEmpty(organizations)) {
                    ToastUtils.show(context, getString(R.string.prescription_department_empty));
                    binding.departmentText.setHint(getString(R.string.prescription_department_empty));
                    binding.setDepartmentSelectable(false);
                    return;
                }
                boolean organizationDepartmentResult = false;
                // With exactly one organization, it is chosen for the user. If it has exactly one
                // department, that department is chosen too, and a single pharmacy is then picked
                // as well. For example, 1 organization, 1 department and 3 pharmacies gives a
                // pharmacy count of 3, no pharmacy chosen and no reload yet.
                if (!departmentResult) {
                    selectedOrganization = (ItemHisOrganization) organizations.get(0);
                    selectedOrganization.setSelected(true);
                    List<ItemHisDepartment> departments = selectedOrganization.getOrganizationUnitList();
                    // True when the only organization has at least two departments. The department
                    // field then stays selectable even though the organization was chosen
                    // automatically.
                    organizationDepartmentResult = departments != null && departments.size() > 1;
                    if (departments != null && departments.size() == 1) {
                        selectedDepartment = departments.get(0);
                        selectedDepartment.setSelected(true);
                        // The label puts the organization name and the department name on two
                        // lines.
                        binding.setDepartmentName(selectedOrganization.getSuborganizationName() + "\n" + selectedDepartment.getOrganizationUnitName());
                        List<HisPharmacy> pharmacies = selectedOrganization.getPharmacyList();
                        if (CollectionUtils.isEmpty(pharmacies)) {
                            ToastUtils.show(context, getString(R.string.pharmacy_empty));
                            binding.setPharmacyCount(0);
                        } else {
                            binding.setPharmacyCount(pharmacies.size());
                            if (pharmacies.size() == 1) {
                                HisPharmacy pharmacy = (HisPharmacy)selectedOrganization.getPharmacyList().get(0);
                                pharmacyId = pharmacy.getPharmacyId();
                                binding.setPharmacyName(pharmacy.getPharmacyName());
                                reloadData();
                            }
                        }
                    }
                }
                // The field can be tapped only when there is a real choice. For example, 1
                // organization with 1 department gives false.
                binding.setDepartmentSelectable(departmentResult || organizationDepartmentResult);
            }
        });
    }

    /**
     * Can also run from EventBus message 1401 before any pharmacy is chosen, in which case
     * pharmacyId is passed as null.
     */
    public final void loadFavoriteMedications() {
        String userXID = UserSession.getInstance().getUserXid();
        if (TextUtils.isEmpty(visitId) || TextUtils.isEmpty(userXID)) {
            Log.e("CreateHisPrescriptionFragment", "requestFavoriteMedications error : visitXID or userXID is null");
            finishRefreshAndLoading();
            return;
        }
        ApiClient.getInstance().getFavoriteMedications(userXID, visitId, pharmacyId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                favoriteAdapter.setItemsAndRefresh((List)response.getData());
            }

            @Override
            public void onComplete() {
                // Decided in onComplete, so the empty text is also correct after a failed request,
                // based on whatever items the adapter already holds.
                emptyView.setVisibility(favoriteAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
                finishRefreshAndLoading();
            }
        });
    }

    public final void loadMedicationOrders() {
        if (TextUtils.isEmpty(visitId)) {
            Log.e("CreateHisPrescriptionFragment", "requestMedicationOrders: visitXID is null");
            finishRefreshAndLoading();
            return;
        }
        // Orders are fetched for the current pharmacyId. Each result replaces the whole list.
        ApiClient.getInstance().getMedicationOrders(visitId, pharmacyId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // Replacing the list also rebinds the rows, which pushes the current
                // durationRequired and showMedicalOrderType values into each order.
                medicationOrderAdapter.setItemsAndRefresh((List)response.getData());
            }

            @Override
            public void onComplete() {
                finishRefreshAndLoading();
            }
        });
    }

    public final void loadPharmacies() {
        if (TextUtils.isEmpty(visitId)) {
            return;
        }
        ApiClient.getInstance().getPharmacies(visitId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                pharmacyList = (List)response.getData();
            }

            @Override
            public void onComplete() {
                // A failed request leaves pharmacyList at its earlier value. The very first
                // failure therefore gives a count of 0.
                binding.setPharmacyCount((pharmacyList == null) ? 0 : pharmacyList.size());
                // With zero or one pharmacy, no picker is needed: one pharmacy is picked for the
                // user, and with zero, reloadData runs with pharmacyId unchanged. With two or
                // more, only the spinner stops, and the reload waits for onWheelPharmacySelected.
                if (binding.getPharmacyCount() <= 1) {
                    if (binding.getPharmacyCount() == 1) {
                        pharmacyId = ((WheelPickerData)pharmacyList.get(0)).getXID();
                        binding.setPharmacyName(((WheelPickerData)pharmacyList.get(0)).getNameCN());
                    }
                    reloadData();
                } else {
                    finishRefreshAndLoading();
                }
            }
        });
    }

    /**
     * Safe to call many times. The pull-to-refresh layout is stopped only when the host supplied
     * one and it is still refreshing.
     */
    private void finishRefreshAndLoading() {
        hideLoading();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    private void initViews() {
        // With no visit, the layout is forced into the plain form with no pharmacy, because
        // loadDepartmentRequirement returns early and never sets these values.
        if (TextUtils.isEmpty(visitId)) {
            binding.setDepartmentRequired(false);
            binding.setPharmacyCount(0);
        }
        SpannableUtils.colorAsteriskViews(binding.departmentTitle, binding.pharmacyTitle, binding.diagnosisLayout.titleText);

        // The three lists share the same setup: a vertical layout manager and a RecyclerAdapter
        // typed to the row model, whose holder listeners are added later in bindListeners.
        RecyclerView diagnosisList = binding.diagnosisLayout.diagnosisList;
        diagnosisList.setLayoutManager(new LinearLayoutManager(context));
        diagnosisAdapter = new RecyclerAdapter<ItemDiagnosis>();
        diagnosisAdapter.setVariableId(7);
        diagnosisList.setAdapter(diagnosisAdapter);

        emptyView = binding.favoriteEmptyText;
        RecyclerView favoriteList = binding.favoriteList;
        favoriteList.setLayoutManager(new LinearLayoutManager(context));
        favoriteAdapter = new RecyclerAdapter<ItemFavoriteMedication>();
        favoriteAdapter.setVariableId(1);
        favoriteList.setAdapter(favoriteAdapter);

        RecyclerView medicationOrderList = binding.medicationLayout.medicationList;
        medicationOrderList.setLayoutManager(new LinearLayoutManager(context));
        medicationOrderAdapter = new RecyclerAdapter<ItemMedicationOrder>();
        medicationOrderAdapter.setVariableId(1);
        medicationOrderList.setAdapter(medicationOrderAdapter);
    }

    /**
     * Each holder listener runs as a row binds and puts click handlers on that row, using the item
     * bound to it.
     */
    private void bindListeners() {
        binding.departmentLayout.setOnClickListener(this::onDepartmentFieldClick);
        binding.pharmacyLayout.setOnClickListener(this::onPharmacyFieldClick);
        binding.commonSettingButton.setOnClickListener(this::onCommonSettingClick);
        favoriteAdapter.setHolderListener(this::bindFavoriteHolder);
        binding.diagnosisLayout.titleBar.actionButton.setOnClickListener(this::openDiagnosisEditor);
        diagnosisAdapter.setHolderListener(this::bindDiagnosisHolder);
        binding.medicationLayout.titleBar.actionButton.setOnClickListener(this::onAddMedicationClick);
        medicationOrderAdapter.setHolderListener(this::bindMedicationOrderHolder);
        binding.medicationLayout.templateButton.setOnClickListener(this::onTemplateButtonClick);
    }

    private void onDepartmentFieldClick(View view) {
        showDepartmentDialog();
    }

    /**
     * Without organizations, a toast is shown and no dialog is built. Building the dialog later,
     * after organizations arrive, still works because it is built only when first needed.
     */
    private void showDepartmentDialog() {
        if (CollectionUtils.isEmpty(organizations)) {
            ToastUtils.show(context, getString(R.string.prescription_department_empty));
            return;
        }

        if (departmentDialog == null) {
            departmentDialog = new BaseBottomDialog.Builder()
                    .setCancelable(false)
                    .setDialogInitializer(new BaseBottomDialog.DialogInitializer() {
                        @Override
                        public void initDialog(Dialog dialog, ViewDataBinding viewBinding) {
                            LayoutPrescriptionSelectDepartmentBinding departmentBinding = (LayoutPrescriptionSelectDepartmentBinding)viewBinding;
                            if (selectedDepartment == null) {
                                ToastUtils.show(context, getString(R.string.prescription_department_hint));
                                return;
                            }
                            // A missing list counts as 0. With two or more pharmacies, nothing is
                            // chosen here, and pharmacyId stays as selectOrganization left it,
                            // which is null when the organization changed.
                            int size = selectedOrganization.getPharmacyList() == null ? 0 : selectedOrganization.getPharmacyList().size();
                            binding.setPharmacyCount(size);
                            if (size == 1) {
                                HisPharmacy pharmacy = (HisPharmacy) selectedOrganization.getPharmacyList().get(0);
                                binding.setPharmacyName(pharmacy.getPharmacyName());
                                pharmacyId = pharmacy.getPharmacyId();
                                // Reloads only for a single pharmacy. With several, the reload
                                // waits for onPharmacySelected.
                                reloadData();
                            }
                            binding.setDepartmentName(selectedOrganization.getSuborganizationName() + "\n" + selectedDepartment.getOrganizationUnitName());
                            dialog.dismiss();
                        }
                    })
                    .setContentLayout(R.layout.layout_prescription_select_department)
                    .setContentBinder((dialog, baseBinding, selectBinding) -> {
                        setupDepartmentDialog(dialog, baseBinding, (LayoutPrescriptionSelectDepartmentBinding)selectBinding);
                    })
                    .build(context);
        }
        departmentDialog.show();
    }

    /**
     * Builds both lists of the dialog. The department list is filled up front only when an
     * organization is already selected, for example one chosen automatically in loadOrganizations.
     */
    public final void setupDepartmentDialog(Dialog dialog, DialogBottomBaseBinding baseBinding, LayoutPrescriptionSelectDepartmentBinding departmentBinding) {
        RecyclerView organizationList = departmentBinding.organizationList;
        organizationList.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter organizationAdapter = new RecyclerAdapter<ItemHisOrganization>();
        organizationAdapter.setVariableId(1);
        organizationAdapter.setItemsAndRefresh(organizations);
        organizationAdapter.setHolderListener(this::bindOrganizationHolder);
        organizationList.setAdapter(organizationAdapter);

        RecyclerView departmentList = departmentBinding.departmentList;
        departmentList.setLayoutManager(new LinearLayoutManager(context));
        departmentAdapter = new RecyclerAdapter<ItemHisDepartment>();
        departmentAdapter.setVariableId(1);
        if (selectedOrganization != null) {
            departmentAdapter.setItemsAndRefresh(selectedOrganization.getOrganizationUnitList());
        }
        departmentAdapter.setHolderListener(this::bindDepartmentHolder);
        departmentList.setAdapter(departmentAdapter);
    }

    public final void bindOrganizationHolder(RecyclerHolder holder) {
        ItemHisOrganization organization = ((ItemHisOrganizationBinding)holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(view -> onOrganizationSelected(organization, view));
    }

    /**
     * Changing organization clears the department first, then shows the new organization's
     * departments. A single department is chosen for the user.
     */
    public final void onOrganizationSelected(ItemHisOrganization organization, View view) {
        selectOrganization(organization);
        List<ItemHisDepartment> organizationUnitList = organization.getOrganizationUnitList();
        departmentAdapter.setItemsAndRefresh(organizationUnitList);
        if (organizationUnitList != null && organizationUnitList.size() == 1) {
            selectDepartment(organizationUnitList.get(0));
        }
    }

    public final void bindDepartmentHolder(RecyclerHolder holder) {
        ItemHisDepartment department = ((ItemHisDepartmentBinding)holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(view -> onDepartmentSelected(department, view));
    }

    /**
     * Only moves the selection flag. The label and pharmacy are updated later by the dialog's
     * confirm code in showDepartmentDialog.
     */
    public final void onDepartmentSelected(ItemHisDepartment department, View view) {
        selectDepartment(department);
    }

    /**
     * The organization path uses the chosen organization's HisPharmacy list. The plain path uses
     * pharmacyList. Each has its own selection handler because the item types differ.
     */
    private void onPharmacyFieldClick(View view) {
        if (departmentRequired) {
            openPharmacyPicker();
        } else {
            openWheelPharmacyPicker();
        }
    }

    private void onTemplateButtonClick(View view) {
        // Opens the template list only after the same checks as adding a medication, so a template
        // is always tied to a chosen pharmacy when one is needed.
        if (!validateBeforeAdd()) return;
        WesternTemplateListFragment.startWesternTemplateList(context, visitId, getBundleOrganizationId(), pharmacyId, 1);
    }

    private void onCommonSettingClick(View view) {
        // Blocks only when two or more pharmacies exist and none is chosen. With 0 or 1 it goes
        // on, possibly with a null pharmacyId, which is less strict than validateBeforeAdd.
        if (binding.getPharmacyCount() > 1 && TextUtils.isEmpty(pharmacyId)) {
            showMessage(getString(R.string.pharmacy_selected_empty));
            return;
        }
        CommonMedicationSettingFragment.startWithIds(context, visitId, pharmacyId);
    }

    private void openDiagnosisEditor(View view) {
        // Maps startFrom to the diagnosis type: 1 gives 1, 6 gives 2, and any other value gives 0.
        int diagnosisType = 0;
        if (startFrom == 1) {
            diagnosisType = 1;
        } else if (startFrom == 6) {
            diagnosisType = 2;
        }
        DiagnosisEditFragment.startForWorkspace(context, visitId, diagnosisType, "3");
    }

    private void bindFavoriteHolder(RecyclerHolder holder) {
        ItemFavoriteMedication medication = ((ItemFavouriteDrugBinding)holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(view -> onFavoriteClick(medication, view));
    }

    public final void bindDiagnosisHolder(RecyclerHolder holder) {
        ItemDiagnosis diagnosis = ((ItemDiagnosisSelectorBinding)holder.getBinding()).getDiagnosis();
        holder.itemView.setOnClickListener(view -> onDiagnosisSelected(diagnosis, view));
    }

    /**
     * Toggles the flag and keeps selectedDiagnoses in step with it. The contains check stops
     * duplicates when a diagnosis is added again.
     */
    public final void onDiagnosisSelected(ItemDiagnosis diagnosis, View view) {
        diagnosis.setSelected(!diagnosis.isSelected());
        if (diagnosis.isSelected()) {
            if (!selectedDiagnoses.contains(diagnosis)) selectedDiagnoses.add(diagnosis);
        } else {
            selectedDiagnoses.remove(diagnosis);
        }
    }

    private void onAddMedicationClick(View view) {
        if (!validateBeforeAdd()) return;
        // With 5 or more orders, the user must confirm before going on. For example, 5 existing
        // orders show the dialog, while 4 go straight to the selector.
        if (medicationOrderAdapter.getItemCount() >= 5) {
            new DialogBuilder(context).setTitle(context.getString(R.string.hint)).setMessage(context.getString(R.string.prescription_count_hint)).setOnConfirmListener(this::openDepartmentSelector).show();
        } else {
            openDepartmentSelector(view);
        }
    }

    private void openDepartmentSelector(View view) {
        // Sends null id and name when no department is chosen, which is the normal case on the
        // plain path.
        String departmentId = selectedDepartment == null ? null : selectedDepartment.getOrganizationUnitId();
        String departmentName = selectedDepartment != null ? selectedDepartment.getOrganizationUnitName(): null;
        ExpertisePicker.open(context, visitId, getBundleOrganizationId(), pharmacyId, departmentId, departmentName, startFrom, 0);
    }

    public final void bindMedicationOrderHolder(RecyclerHolder holder) {
        ItemProviderMedicationBinding medicationOrderBinding = (ItemProviderMedicationBinding)holder.getBinding();
        // Written on every bind, so a changed durationRequired value reaches only rows that bind
        // after the change.
        medicationOrderBinding.setDurationRequired(durationRequired);
        ItemMedicationOrder order = medicationOrderBinding.getItem();
        order.setShowMedicalOrderType(showMedicalOrderType);
        // The position is read when the button is tapped, not when the row binds, so it stays
        // right after earlier removals.
        medicationOrderBinding.deleteButton.setOnClickListener(view -> onDeleteOrderClick(order, holder, view));
        holder.itemView.setOnClickListener(view -> onMedicationOrderClick(order, view));
    }

    public final void onFavoriteClick(ItemFavoriteMedication medication, View view) {
        // Favourites without stock do nothing when tapped, and no message is shown.
        if (medication.isHasInventory()) {
            checkMedicationLimit(medication.buildBaseMedication(medication));
        }
    }

    public final void onDeleteOrderClick(ItemMedicationOrder order, RecyclerHolder holder, View view) {
        confirmDeleteOrder(order.getXID(), holder.getBindingAdapterPosition());
    }

    public final void onMedicationOrderClick(ItemMedicationOrder order, View view) {
        // Orders not yet reviewed open the dosage editor with 1 where openDosageEditor passes 0.
        // Reviewed orders open the detail screen by their XID.
        if (order.isNotReview()) {
            String departmentId = selectedDepartment != null ? selectedDepartment.getOrganizationUnitId() : null;
            String departmentName = selectedDepartment != null ? selectedDepartment.getOrganizationUnitName() : null;
            CreateMedicationDosageFragment.launchWithAllParams(context, new MedicationDosageDrugInfoEntity(order),  visitId, getBundleOrganizationId(), startFrom, 1, pharmacyId, departmentId, departmentName);

        } else {
            MedicationOrderDetailFragment.start(context, order.getXID());
        }
    }

    public final void openPharmacyPicker() {
        // Needs a chosen organization because the pharmacies come from it. Each failure is
        // reported with a toast, and no picker opens.
        if (selectedOrganization == null) {
            ToastUtils.show(context, getString(R.string.prescription_department_selected_empty));
            return;
        }

        List pharmacies = selectedOrganization.getPharmacyList();
        if (CollectionUtils.isEmpty(pharmacies)) {
            ToastUtils.show(context, getString(R.string.pharmacy_empty));
            return;
        }

        new StdWheelPickerPopWindow.Builder()
                .setItems(pharmacies)
                .setOnSelectedListener(item -> onPharmacySelected((HisPharmacy)item))
                .build(context)
                .show();
    }

    public final void openWheelPharmacyPicker() {
        if (CollectionUtils.isEmpty(pharmacyList)) {
            ToastUtils.show(context, getString(R.string.pharmacy_empty));
            return;
        }

        new StdWheelPickerPopWindow.Builder()
                .setItems(pharmacyList)
                .setOnSelectedListener(item -> onWheelPharmacySelected((WheelPickerData)item))
                .build(context)
                .show();
    }

    public final void onPharmacySelected(HisPharmacy pharmacy) {
        // An empty id is ignored. Picking the current pharmacy again is also ignored, so no reload
        // happens.
        if (TextUtils.isEmpty(pharmacy.getPharmacyId())) return;
        if (TextUtils.equals(pharmacyId, pharmacy.getPharmacyId())) return;

        pharmacyId = pharmacy.getPharmacyId();
        binding.setPharmacyName(pharmacy.getPharmacyName());
        reloadData();
    }

    public final void onWheelPharmacySelected(WheelPickerData item) {
        // Same rules as onPharmacySelected, applied to the plain-path WheelPickerData items.
        if (TextUtils.isEmpty(item.getXID())) return;
        if (TextUtils.equals(pharmacyId, item.getXID())) return;

        pharmacyId = item.getXID();
        binding.setPharmacyName(item.getNameCN());
        reloadData();
    }

    /**
     * Shows loading, which the onComplete of the order or favourite request hides. For example,
     * with startFrom 6 and a chosen pharmacy, only orders are fetched, and the common-setting
     * button is not changed.
     */
    public final void reloadData() {
        showLoading();
        loadMedicationOrders();
        // The add-medication button can be clicked only once a pharmacy is chosen.
        binding.medicationLayout.titleBar.actionButton.setClickable(!TextUtils.isEmpty(pharmacyId));
        if (showMedicalOrderType || TextUtils.isEmpty(pharmacyId)) return;
        loadFavoriteMedications();
        binding.commonSettingButton.setClickable(true);
    }

    public final void selectDepartment(ItemHisDepartment department) {
        // The old department's flag is cleared first, so at most one department row looks
        // selected.
        if (selectedDepartment != null) selectedDepartment.setSelected(false);
        department.setSelected(true);
        selectedDepartment = department;
    }

    /**
     * Keeps at most one organization flagged as selected. A department and a pharmacy belong to
     * one organization, so changing organization clears the department and pharmacy selection.
     */
    public final void selectOrganization(ItemHisOrganization organization) {
        // Compared by reference: choosing the same organization again keeps the pharmacy, but the
        // department is still cleared below.
        if (selectedOrganization != organization) {
            pharmacyId = null;
            binding.setPharmacyName(null);
        }
        if (selectedOrganization != null) selectedOrganization.setSelected(false);
        organization.setSelected(true);
        selectedOrganization = organization;
        if (selectedDepartment != null) {
            selectedDepartment.setSelected(false);
            selectedDepartment = null;
        }
    }

    private void checkMedicationLimit(ItemBaseMedication medication) {
        // A null medication, or one without a base id, skips the limit check and goes straight to
        // the editor.
        if (medication == null || TextUtils.isEmpty(medication.getBaseMedicationId())) {
            openDosageEditor(medication);
            return;
        }

        showLoading();
        medicationCategoryLimit = null;
        ApiClient.getInstance().getMedicationCategoryLimit(visitId, medication.getBaseMedicationId(), pharmacyId, new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse response) {
                medicationCategoryLimit = (MedicationOrderCategoryLimit)response.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                // Only type ids 1 to 7 stop the flow with a dialog. For example, type 3 shows the
                // dialog, while 0, 8 or a failed request (limit still null) open the editor
                // directly.
                if (medicationCategoryLimit == null || medicationCategoryLimit.getTypeId() <= 0 || medicationCategoryLimit.getTypeId() > 7) {
                    openDosageEditor(medication);
                    return;
                }
                new DialogBuilder(context)
                        .setTitle(context.getString(R.string.hint))
                        .setMessage(TextUtils.isEmpty(medicationCategoryLimit.getMessage()) ? context.getString(R.string.unknown) : medicationCategoryLimit.getMessage())
                        .setOnConfirmListener(view -> openDosageEditor(medication))
                        .show();
            }
        });
    }

    public final void openDosageEditor(ItemBaseMedication medication) {
        // Department fields stay null when none is chosen, which matches openDepartmentSelector.
        String departmentId = null;
        String departmentName = null;
        if (selectedDepartment != null) {
            departmentId = selectedDepartment.getOrganizationUnitId();
            departmentName = selectedDepartment.getOrganizationUnitName();
        }
        CreateMedicationDosageFragment.launchWithAllParams(context, new MedicationDosageDrugInfoEntity(medication), visitId, getBundleOrganizationId(), startFrom, 0, pharmacyId, departmentId, departmentName);
    }

    public final void confirmDeleteOrder(String orderId, int position) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.medication_order_delete_msg))
                .setOnConfirmListener(view -> deleteMedicationOrder(orderId, position))
                .show();
    }

    /**
     * An empty id is only logged. The row is removed locally at the saved position when the server
     * answers true, without fetching the list again.
     */
    public final void deleteMedicationOrder(String orderId, int position) {
        if (TextUtils.isEmpty(orderId)) {
            Log.e("CreateHisPrescriptionFragment", "requestDeleteMedicationOrder: delete order id is empty");
            return;
        }
        showLoading();
        ApiClient.getInstance().deleteMedicationOrder(orderId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if ((Boolean)response.getData()) {
                    medicationOrderAdapter.removeItem(position);
                } else {
                    showError(getString(R.string.medication_order_delete_fail));
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Returns true when adding may go on, and shows the first failing reason otherwise. On the
     * organization path the checks are: organizations exist, an organization and a department are
     * chosen, the organization has pharmacies, and a pharmacy is chosen.
     */
    public final boolean validateBeforeAdd() {
        if (departmentRequired) {
            if (CollectionUtils.isEmpty(organizations)) {
                showMessage(getString(R.string.prescription_department_empty));
                return false;
            }
            if (selectedOrganization == null || selectedDepartment == null) {
                showMessage(getString(R.string.prescription_department_selected_empty));
                return false;
            }
            if (CollectionUtils.isEmpty(selectedOrganization.getPharmacyList())) {
                showMessage(getString(R.string.pharmacy_empty));
                return false;
            }
            if (TextUtils.isEmpty(pharmacyId)) {
                showMessage(getString(R.string.pharmacy_selected_empty));
                return false;
            }
        }
        // Applies on both paths: any known pharmacy requires a choice. A single pharmacy picked
        // automatically passes, and a count of 0 lets the user go on without one.
        if (binding.getPharmacyCount() > 0 && TextUtils.isEmpty(pharmacyId)) {
            showMessage(getString(R.string.pharmacy_selected_empty));
            return false;
        }
        return true;
    }

    /**
     * Returns true when a check fails, after showing a toast, and false when the prescription is
     * ready. Only the first failing check is reported.
     */
    public boolean validateBeforeSubmit() {
        if (departmentRequired) {
            if (CollectionUtils.isEmpty(organizations)) {
                ToastUtils.show(context, getString(R.string.prescription_department_empty));
                return true;
            }
            if (selectedOrganization == null || selectedDepartment == null) {
                ToastUtils.show(context, getString(R.string.prescription_department_selected_empty));
                return true;
            }
            if (CollectionUtils.isEmpty(selectedOrganization.getPharmacyList())) {
                ToastUtils.show(context, getString(R.string.pharmacy_empty));
                return true;
            }
            if (TextUtils.isEmpty(pharmacyId)) {
                ToastUtils.show(context, getString(R.string.pharmacy_selected_empty));
                return true;
            }
        }
        // Unlike validateBeforeAdd, this only requires a choice when there are two or more
        // pharmacies. Diagnoses and orders are checked next, in that order.
        if (binding.getPharmacyCount() > 1 && TextUtils.isEmpty(pharmacyId)) {
            ToastUtils.show(context, getString(R.string.pharmacy_selected_empty));
            return true;
        } else if (CollectionUtils.isEmpty(selectedDiagnoses)) {
            ToastUtils.show(context, context.getString(R.string.diagnosis_selected_empty));
            return true;
        } else if (CollectionUtils.isEmpty(medicationOrderAdapter.getItems())) {
            ToastUtils.show(context, getString(R.string.medication_insert));
            return true;
        } else if (durationRequired) {
            List<ItemMedicationOrder> data = medicationOrderAdapter.getItems();
            // Any single order with a duration count of 0 stops the submit. For example, three
            // orders with counts 2, 0 and 5 fail at the second one.
            for(ItemMedicationOrder order : data) {
                if (order.getDurationCount() == 0) {
                    ToastUtils.show(context, R.string.template_duration_count_empty);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends the selected diagnoses and pharmacy with the verification code. The department fields
     * are added only when merging or when forceAdmission is set, and are null if no department is
     * chosen.
     */
    public void sendReviewByVerifyCode(String mobileCode, boolean isMergeSendMedicationOrder, boolean forceAdmission, final int verifyType) {
        showLoading();
        MedicationOrderSendReviewByVerifyCodeRequest request = new MedicationOrderSendReviewByVerifyCodeRequest();
        request.setMobileCode(mobileCode);
        request.setVisitXID(new StringValue(visitId));
        request.setOrderDiagnosisXIDList(collectDiagnosisXids());
        request.setPharmacyUnitId(pharmacyId);
        if (isMergeSendMedicationOrder || forceAdmission) {
            request.setOrderingDepartmentExternalSourceId(selectedDepartment == null ? null : selectedDepartment.getOrganizationUnitId());
            request.setOrderingDepartmentExternalSourceName(selectedDepartment == null ? null : selectedDepartment.getOrganizationUnitName());
        }
        ApiClient.getInstance().sendReviewByVerifyCode(request, isMergeSendMedicationOrder, forceAdmission, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // verify type 2 needs a signature check before the result is shown
                if (verifyType == 2) {
                    VerifyManager.getInstance().verify(context, new VerifyListener() {
                        @Override
                        public void onVerify(boolean verified, String verifyId, String customData) {
                            if (verified) {
                                // Success is shown only when verification reports true. A false
                                // result leaves the screen open with no message.
                                showSubmitResult();
                            }
                        }
                    }, (List)response.getData());
                } else {
                    showSubmitResult();
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    public final List collectDiagnosisXids() {
        // Returns an empty list, never null, when nothing is selected. Entries that are null or
        // have an empty XID are skipped.
        List list = new ArrayList();
        if (!CollectionUtils.isEmpty(selectedDiagnoses)) {
            for (DiagnosisEntity diagnosisXid : (List<ItemDiagnosis>)selectedDiagnoses) {
                if (diagnosisXid == null || TextUtils.isEmpty(diagnosisXid.getXID())) continue;
                list.add(new StringValue(diagnosisXid.getXID()));
            }
        }
        return list;
    }

    public final void showSubmitResult() {
        String message = (startFrom == 6 || startFrom == 1)
                ? getString(R.string.medication_review_success)
                : getString(R.string.send_success);
        ToastUtils.show(context, message);
        // -1 is Activity.RESULT_OK, which tells the calling activity that submitting worked before
        // this activity closes.
        requireActivity().setResult(-1);
        requireActivity().finish();
    }

    public void setDisplayText(String text) {
        // Passes the text straight to the layout binding.
        binding.setDisplayText(text);
    }

    public void setRefreshLayout(SmartRefreshLayout layout) {
        // May stay null. finishRefreshAndLoading checks for null before using it.
        refreshLayout = layout;
    }

}
