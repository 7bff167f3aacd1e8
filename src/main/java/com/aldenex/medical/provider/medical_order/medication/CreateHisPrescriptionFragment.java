/*
 * Builds and submits a hospital prescription for one visit. The user picks a Chinese or western
 * drug mode, an organization and department or a pharmacy, the diagnoses to attach, and the
 * medication orders to add, edit or delete. State is shared through CreateHisMedicationViewModel,
 * which is linked to the parent's CreateMedicationAdviceViewModel. The view model's LiveData
 * drives the adapters, flags and pickers, and EventBus messages trigger reloads after other
 * screens change data. Observers that touch only adapters and view-model values are registered in
 * onCreate with the fragment lifecycle. Observers that touch the binding wait for onViewCreated
 * and use the view lifecycle.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.DialogBottomBaseBinding;
import com.module.common.ui.dialog.BaseBottomDialog;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemDiagnosisSelectorBinding;
import com.module.data.databinding.ItemFavouriteDrugBinding;
import com.module.data.databinding.ItemHisDepartmentBinding;
import com.module.data.databinding.ItemHisOrganizationBinding;
import com.module.data.databinding.ItemProviderHisChineseMedicationBinding;
import com.module.data.databinding.ItemProviderMedicationBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemFavoriteMedication;
import com.module.data.model.prescription.ItemHisDepartment;
import com.module.data.model.prescription.ItemHisOrganization;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.base.WheelPickerData;
import com.module.entities.prescription.HisPharmacy;
import com.module.entities.prescription.MedicationOrderCategoryLimit;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionForHisBinding;
import com.aldenex.medical.provider.databinding.LayoutPrescriptionSelectDepartmentBinding;
import com.aldenex.medical.provider.diagnosis.DiagnosisEditFragment;
import com.aldenex.medical.provider.medical_order.medication.view_model.CreateHisMedicationViewModel;
import com.aldenex.medical.provider.medical_order.medication.view_model.CreateMedicationAdviceViewModel;
import com.aldenex.medical.provider.medical_order.medication.view_model.MedicationOrderDosageViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.ConfigUtils;

public class CreateHisPrescriptionFragment extends NavFragment {
    /**
     * Read from the arguments. When it is empty, initViewModel clears the view model and registers
     * none of the loading observers.
     */
    private String visitId;
    private FragmentCreatePrescriptionForHisBinding binding;
    private RecyclerAdapter diagnosisAdapter;
    private RecyclerAdapter medicationAdapter;
    private RecyclerAdapter favouriteAdapter;
    /**
     * Package-private so DepartmentRequiredObserver can remove itself from this view model's
     * diagnosis flag.
     */
    CreateHisMedicationViewModel viewModel;
    private RecyclerAdapter chineseMedicationAdapter;
    /**
     * Derived once in onCreate from startFrom. In review, the favourites list is not loaded and
     * the setting link is not made clickable.
     */
    private boolean isReview;
    /**
     * Stays 0 when no argument is given. It is passed on to every navigation target;
     * onDiagnosisEditClick maps 2 to 1 and 3 to 2.
     */
    private int startFrom = 0;
    /**
     * Starts at the western code and is switched by onReviewModeChanged. It decides which cached
     * list loadDiagnoses and loadPharmacyOptions read, and it is passed to their loads.
     */
    private String medicationTypeCode = "500900001";
    /**
     * "3" for western and "4" for Chinese. It is sent both to loadMedicationList and to the
     * diagnosis editor.
     */
    private String prescriptionType = "3";
    /**
     * Set when event 13001 arrives and cleared on each mode change; onDiagnosesLoaded reads it to
     * decide whether to preselect every diagnosis.
     */
    private boolean selectDiagnosesOnLoad;
    /**
     * Recreated every time the department dialog opens. onOrganizationClick refreshes it, so
     * organization clicks depend on setupDepartmentDialog having run first.
     */
    private RecyclerAdapter departmentAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            startFrom = getArguments().getInt("startFrom");
        }
        // Start sources 2 and 3 are the review entries; every other value, including the default
        // 0, is an ordinary creation.
        isReview = startFrom == 2 || startFrom == 3;
        // Unregistered in onDestroy rather than onDestroyView. That works because
        // onEventMainThread touches only the view model and diagnosisAdapter, never the binding.
        EventBus.getDefault().register(this);
        // Adapters are built before initViewModel registers observers whose callbacks fill them.
        initAdapter();
        initViewModel();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any work that touches the binding must run after this point. That is why
        // binding-dependent observers are registered in onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_prescription_for_his, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        // Lets the layout's LiveData expressions update, and stop, with the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();
        observeViewModel();
    }

    /**
     * 订阅viewModel liveData
     */
    private void observeViewModel() {
        // These observers detach in onDestroyView and receive the current value again when a new
        // view attaches. For that reason, onCategoryLimitChanged and onMedicationDeleted write
        // back a handled marker.
        viewModel.getAdviceUnit().observe(getViewLifecycleOwner(), this::onMedicalConfigChanged);
        viewModel.getCategoryLimit().observe(getViewLifecycleOwner(), this::onCategoryLimitChanged);
        viewModel.getPharmacyUnitId().observe(getViewLifecycleOwner(), this::onPharmacySelectionChanged);
        viewModel.getIngredientList().observe(getViewLifecycleOwner(), this::onFavouriteDrugsLoaded);
        viewModel.getCheckResult().observe(getViewLifecycleOwner(), this::onMedicationDeleted);
        // The Chinese flag has a second, fragment-scoped observer (onReviewModeChanged), so one
        // setValue both swaps the UI here and reloads the data there.
        viewModel.getChineseMedicineFlag().observe(getViewLifecycleOwner(), this::onChineseDrugModeChanged);
        viewModel.getReviewResult().observe(getViewLifecycleOwner(), this::onSubmitFinished);

    }

    private void initViews() {
        SpannableUtils.colorAsteriskViews(binding.footerText, binding.fourthText,
                binding.emptyText, binding.layoutAddDiagnosis.titleText);

        //初始化门诊诊断部分recyclerView
        binding.layoutAddDiagnosis.diagnosisList.setLayoutManager(
                new LinearLayoutManager(hostContext));
        binding.layoutAddDiagnosis.diagnosisList.setAdapter(diagnosisAdapter);

        //初始化收藏药品recyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        binding.recyclerView.setAdapter(favouriteAdapter);

        //初始化处方信息部分recyclerView
        binding.layoutAddMedication.medicationList.setLayoutManager(new LinearLayoutManager(hostContext));

        binding.radioOne.setOnClickListener(v ->
                onChineseDrugClick(v));

        binding.radioTwo.setOnClickListener(v ->
                onWesternDrugClick(v));

        binding.firstFrame.setOnClickListener(v -> onDepartmentClick(v));

        binding.secondFrame.setOnClickListener(v ->
                onDepartmentRequiredClick(v));

        binding.thirdText.setOnClickListener(v ->
                onMedicationSettingClick(v));

        //点击编辑诊断跳转
        binding.layoutAddDiagnosis.dashButton.button.setOnClickListener(v ->
                onDiagnosisEditClick(v));

        //点击添加处方显示部分
        binding.layoutAddMedication.dashButton.button.setOnClickListener(v ->
                onAddMedicationClick(v));

        binding.layoutAddMedication.templateButton.setOnClickListener(v -> onTemplateClick(v));
    }

    private void onChineseDrugClick(View v) {
        viewModel.getChineseMedicineFlag().setValue(true);
    }

    private void onWesternDrugClick(View v) {
        viewModel.getChineseMedicineFlag().setValue(false);
    }

    private void onDepartmentClick(View v) {
        showDepartmentDialog();
    }

    /**
     * When the diagnosis flag has not arrived yet, a one-shot observer opens the right picker once
     * it does. True picks from the selected organization's pharmacies; false uses the combined
     * wheel list.
     */
    private void onDepartmentRequiredClick(View v) {
        if (viewModel.getDiagnosisFlag().getValue() == null) {
            viewModel.getDiagnosisFlag().observe(getViewLifecycleOwner(), new DepartmentRequiredObserver(this));
        } else if (viewModel.getDiagnosisFlag().getValue()) {
            showPharmacyPicker();
        } else {
            showPharmacyWheelPicker();
        }
    }

    private void onMedicationSettingClick(View v) {
        // validatePrescriptionInput returns true when a check failed and a toast was shown, so
        // true means stop here.
        if (validatePrescriptionInput()) {
            return;
        }
        CommonMedicationSettingFragment.navigateWithIds(getNavController(), visitId,
                viewModel.getPharmacyUnitId().getValue());
    }

    private void onDiagnosisEditClick(View v) {
        // Same mode check as the first step of validatePrescriptionInput. Editing diagnoses does
        // not require a department or pharmacy.
        if (Boolean.TRUE.equals(viewModel.getDiseaseList().getValue()) &&
                viewModel.getChineseMedicineFlag().getValue() == null) {
            showToast(getString(R.string.create_prescription_type_empty));
            return;
        }

        // Example: startFrom 3 sends 2 to the editor, and startFrom 0 or 1 sends 0.
        int isReview = 0;
        if (startFrom == 2) {
            isReview = 1;
        } else if (startFrom == 3) {
            isReview = 2;
        }
        DiagnosisEditFragment.launchWithParams(
                hostContext,
                visitId,
                isReview,
                prescriptionType);
    }

    private void onAddMedicationClick(View v) {
        if (validatePrescriptionInput()) {
            return;
        }
        // In Chinese mode, the whole Chinese order opens in one dosage screen. Western orders are
        // added one at a time through search.
        if (Boolean.TRUE.equals(viewModel.getChineseMedicineFlag().getValue())) {
            openChineseOrderDosage();
        } else {
            // From 5 existing western orders upward, a hint dialog appears first. Confirming it
            // still proceeds to search, so the count is not a hard limit.
            if (medicationAdapter.getItemCount() >= 5) {
                new StdDialogBuilder(hostContext)
                        .setTitle(hostContext.getString(R.string.hint))
                        .setContentText(hostContext.getString(R.string.prescription_count_hint))
                        .setNeutralClickListener(v1 -> onSearchMedicationClick(v1))
                        .show();
            } else {
                onSearchMedicationClick(v);
            }
        }
    }

    //点击添加搜索药品
    private void onSearchMedicationClick(View v) {
        openSearchHisMedication();
    }

    //收藏药品adapter
    private void bindFavouriteHolder(RecyclerHolder holder) {
        ItemFavouriteDrugBinding itemBinding = (ItemFavouriteDrugBinding) holder.getBinding();
        final ItemFavoriteMedication favouriteMedication = itemBinding.getItem();
        holder.itemView.setOnClickListener(v ->
                onFavouriteMedicationClick(favouriteMedication, v));
    }

    /**
     * Favourites without inventory do nothing when tapped. With no base medication id, the dosage
     * screen opens directly; otherwise the category limit is loaded and the flow continues in
     * onCategoryLimitChanged.
     */
    private void onFavouriteMedicationClick(ItemFavoriteMedication favouriteMedication, View v) {
        if (favouriteMedication.isHasInventory()) {
            ItemBaseMedication medication = favouriteMedication.buildBaseMedication(favouriteMedication);
            if (TextUtils.isEmpty(favouriteMedication.getBaseMedicationId())) {
                openMedicationDosage(medication);
            } else {
                viewModel.loadCategoryLimit(visitId, viewModel.getPharmacyUnitId().getValue(), medication);
            }
        }
    }

    private void initAdapter() {
        diagnosisAdapter = new RecyclerAdapter();
        // Each adapter is told which data-binding variable receives its items. The holder listener
        // attaches click handlers as rows are bound.
        diagnosisAdapter.setVariableId(7);
        diagnosisAdapter.setHolderListener(this::bindDiagnosisHolder);

        favouriteAdapter = new RecyclerAdapter();
        favouriteAdapter.setVariableId(1);
        favouriteAdapter.setHolderListener(this::bindFavouriteHolder);

        medicationAdapter = new RecyclerAdapter();
        medicationAdapter.setVariableId(1);
        medicationAdapter.setHolderListener(this::bindMedicationHolder);

        chineseMedicationAdapter = new RecyclerAdapter();
        chineseMedicationAdapter.setVariableId(11);
        chineseMedicationAdapter.setHolderListener(this::bindChineseMedicationHolder);
    }

    private void bindMedicationHolder(RecyclerHolder holder) {
        ItemProviderMedicationBinding itemBinding = (ItemProviderMedicationBinding) holder.getBinding();
        // Config key "501700036" in the advice-unit map controls the expanded row layout. The same
        // key makes a zero duration count block submission in validateMedicationsBeforeSubmit.
        itemBinding.setExpanded(ConfigUtils.getConfigBoolean(
                viewModel.getAdviceUnit().getValue(), "501700036"));

        final ItemMedicationOrder medicationOrder = itemBinding.getMedicationOrder();
        // Flags the order so its item layout can show the order type while the screen is in
        // review.
        medicationOrder.setShowMedicalOrderType(isReview);

        itemBinding.icon.setOnClickListener(v -> {
                    // The position is read from the holder at click time, so it reflects earlier
                    // removals from the adapter.
                    onMedicationDeleteClick(medicationOrder, holder, v);
                }
        );

        holder.itemView.setOnClickListener(v ->
                onMedicationOrderClick(medicationOrder, v));
    }

    private void onMedicationDeleteClick(ItemMedicationOrder medicationOrder, RecyclerHolder holder, View v) {
        showDeleteConfirm(medicationOrder.getXID(), holder.getBindingAdapterPosition());
    }

    private void onMedicationOrderClick(ItemMedicationOrder medicationOrder, View v) {
        // Orders still open for editing go to the dosage screen in mode 1, with the order passed
        // and no base medication. Other orders open a read-only detail by XID.
        if (medicationOrder.isNotReview()) {
            NavCreateMedicationDosageFragment.navigateFromMedicationOrder(
                    getNavController(),
                    medicationOrder,
                    null,
                    startFrom,
                    visitId,
                    getOrganizationId(),
                    viewModel.getPharmacyUnitId().getValue(),
                    1,
                    viewModel.getDepartmentId(),//开药科室
                    viewModel.getDepartmentName()//开药科室
            );
        } else {
            MedicationOrderDetailFragment.navigateToOrderDetail(getNavController(), medicationOrder.getXID());
        }
    }

    private void bindChineseMedicationHolder(RecyclerHolder holder) {
        ItemProviderHisChineseMedicationBinding itemBinding =
                (ItemProviderHisChineseMedicationBinding) holder.getBinding();
        final ItemSaleOrderMedication medication = itemBinding.getItem();
        // Set on each bind, before the expanded state, so the item layout renders as a Chinese
        // order.
        medication.setChineseOrder(true);
        itemBinding.setExpanded(ConfigUtils.getConfigBoolean(
                viewModel.getAdviceUnit().getValue(), "501700036"));

        itemBinding.deleteIcon.setOnClickListener(v -> onChineseMedicationDeleteClick(medication, holder, v));

        // Any Chinese row opens the dosage screen for the whole Chinese order, not for the tapped
        // item.
        holder.itemView.setOnClickListener(v -> onChineseMedicationOrderClick(v));
    }

    private void onChineseMedicationDeleteClick(ItemSaleOrderMedication medication, RecyclerHolder holder, View v) {
        showDeleteConfirm(medication.getOrderId(), holder.getBindingAdapterPosition());
    }

    private void onChineseMedicationOrderClick(View v) {
        openChineseOrderDosage();
    }

    private void bindDiagnosisHolder(RecyclerHolder holder) {
        ItemDiagnosisSelectorBinding itemBinding = (ItemDiagnosisSelectorBinding) holder.getBinding();
        ItemDiagnosis itemDiagnosis = itemBinding.getDiagnosis();
        holder.itemView.setOnClickListener(v -> onDiagnosisSelected(itemDiagnosis, v));
    }

    private void onDiagnosisSelected(ItemDiagnosis itemDiagnosis, View v) {
        // The selected-diagnosis list is created lazily. Edits go to the held list directly, not
        // through setValue, so the stored list changes without a new LiveData dispatch.
        if(viewModel.getAdviceMedicationList().getValue()==null){
            viewModel.getAdviceMedicationList().setValue(new ArrayList<>());
        }
        itemDiagnosis.setSelected(!itemDiagnosis.isSelected());
        if (itemDiagnosis.isSelected()) {
            // The contains check keeps a diagnosis from being added twice when it is selected
            // again.
            if (viewModel.getAdviceMedicationList().getValue().contains(itemDiagnosis)) {
                return;
            }
            viewModel.getAdviceMedicationList().getValue().add(itemDiagnosis);
        } else {
            viewModel.getAdviceMedicationList().getValue().remove(itemDiagnosis);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Event codes are matched as literals. 1305 reloads favourites, 1405 and 1409 reload sale
        // orders for the current mode, and 13001 reloads the HIS diagnoses.
        switch (msg.what) {
            case 1305:
                viewModel.loadIngredientList(visitId, viewModel.getPharmacyUnitId().getValue());
                break;
            case 1405:
            case 1409:
                viewModel.loadSaleOrderList(visitId, viewModel.getPharmacyUnitId().getValue(), Boolean.TRUE.equals(viewModel.getChineseMedicineFlag().getValue()));
                break;
            case 13001:
                // When no diagnoses are shown yet, auto-selection is forced and msg.obj is never
                // read. Otherwise msg.obj must be a Boolean, or the cast fails.
                selectDiagnosesOnLoad = CollectionUtils.isEmptyList(diagnosisAdapter.getItems()) ||
                        (boolean) msg.obj;
                viewModel.loadMedicationList(visitId, prescriptionType);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViewModel() {
        // Scoped to this fragment. The advice view model is scoped to the parent, so both screens
        // share its config and values.
        viewModel = new ViewModelProvider(this).get(CreateHisMedicationViewModel.class);
        if (getParentFragment() != null) {
            CreateMedicationAdviceViewModel commonViewModel = new ViewModelProvider(getParentFragment()).
                    get(CreateMedicationAdviceViewModel.class);
            viewModel.setAdviceViewModel(commonViewModel);
            // Observed with the fragment as owner, so the config handler keeps working across view
            // recreation.
            commonViewModel.getBaseConfigMap().observe(this, this::onRemoteVisitConfigLoaded);
        }
        if (TextUtils.isEmpty(visitId)) {
            viewModel.clearAllValues();
        } else {
            // These observers live for the whole fragment lifecycle and only update adapters or
            // view-model values, which is why they can be registered before any view exists.
            viewModel.loadTips(getOrganizationId());
            viewModel.getMedicationList().observe(this, this::onDiagnosesLoaded);
            viewModel.getChineseMedicineFlag().observe(this, this::onReviewModeChanged);
            viewModel.getCombinedList().observe(this, this::onPharmacyListLoaded);
            viewModel.getGroupList().observe(this, this::onOrganizationsLoaded);
            viewModel.getPharmacyUnitId().observe(this, this::onPharmacyIdChanged);
            viewModel.getSaleOrderList().observe(this, this::onMedicationsLoaded);
            viewModel.getSingleSaleOrder().observe(this, this::onChineseMedicationsLoaded);
        }
    }

    private void onDiagnosesLoaded(List<ItemDiagnosis> diagnosisList) {
        // The previous selection is dropped first. Without auto-selection it stays null until the
        // user taps a diagnosis.
        viewModel.getAdviceMedicationList().setValue(null);
        //判断是否自动选中诊断
        if (selectDiagnosesOnLoad) {
            // Example: with the flag set and 3 diagnoses loaded, all 3 are marked selected and
            // stored as a fresh list.
            List<ItemDiagnosis> temp = new ArrayList<>();
            for (ItemDiagnosis itemDiagnosis : diagnosisList) {
                itemDiagnosis.setSelected(true);
                temp.add(itemDiagnosis);
            }
            viewModel.getAdviceMedicationList().setValue(temp);
        }
        diagnosisAdapter.setItemsAndRefresh(diagnosisList);
    }

    /**
     * Runs on every change of the Chinese flag; null is ignored.
     */
    private void onReviewModeChanged(Boolean isChinese) {
        if (isChinese == null) {
            return;
        }

        // Both lists are emptied, because the orders shown belong to the previous mode until the
        // new sale-order load returns.
        medicationAdapter.setItemsAndRefresh(null);
        chineseMedicationAdapter.setItemsAndRefresh(null);

        viewModel.getVisitDiagnosisList().setValue(isChinese ?
                viewModel.getMedicationTips().getValue() : viewModel.getOrderingTips().getValue());
        prescriptionType = isChinese ? "4" : "3";
        // medicationTypeCode must be updated before loadMedicationsForRequirement, since
        // loadDiagnoses and loadPharmacyOptions read it.
        medicationTypeCode = isChinese ? "500900002" : "500900001";
        selectDiagnosesOnLoad = false;
        viewModel.loadMedicationList(visitId, prescriptionType);//获取HIS诊断
        // Loads organizations or pharmacies depending on whether a HIS department is required.
        loadMedicationsForRequirement();
    }

    private void onOrganizationsLoaded(List<ItemHisOrganization> combinedList) {
        // Three cases follow: no organizations, exactly one organization, or several. An
        // organization or department is auto-selected only when it is the single choice.
        viewModel.getOutpatientList().setValue(viewModel.getDiagnosisFlag().getValue());
        boolean specialList = false;

        // Example: 2 organizations make this true at once and go to the final else; with 1
        // organization, it is recomputed from that organization's department count.
        boolean isRequest6 = combinedList != null && combinedList.size() > 1;
        if (CollectionUtils.isEmptyList(combinedList)) {
            // With no organizations, the pharmacy-missing flag is set, no choice UI is shown and
            // sending is enabled.
            viewModel.getSpecialList().setValue(Boolean.FALSE);
            viewModel.getDiagnosisCodeList().setValue(Boolean.TRUE);
            viewModel.getHerbalFlagList().setValue(Boolean.FALSE);
            viewModel.enableSendReview();
            return;
        } else if (!isRequest6) {
            ItemHisOrganization organization = combinedList.get(0);
            organization.setSelected(true);
            viewModel.getGroupSelect().setValue(organization);
            List<ItemHisDepartment> organizationUnitList = organization.getOrganizationUnitList();
            isRequest6 = organizationUnitList != null && organizationUnitList.size() > 1;

            // One department is selected automatically, and the display text becomes organization
            // name, a newline, then department name.
            if (organizationUnitList != null && organizationUnitList.size() == 1) {
                ItemHisDepartment organizationUnit = organizationUnitList.get(0);
                organizationUnit.setSelected(true);
                viewModel.getSelectedDepartment().setValue(organizationUnit);
                viewModel.getMedicationGroup().setValue(organization.getSuborganizationName() +
                        "\n" + organizationUnit.getOrganizationUnitName());
                List<HisPharmacy> pharmacyList = organization.getPharmacyList();
                // An empty pharmacy list sets the flag that makes validatePrescriptionInput report
                // a missing pharmacy. More than one pharmacy sets the flag that requires a choice.
                viewModel.getDiagnosisCodeList().setValue(CollectionUtils.isEmptyList(pharmacyList));
                if (CollectionUtils.isEmptyList(pharmacyList)) {
                    viewModel.getHerbalFlagList().setValue(Boolean.FALSE);
                } else {
                    viewModel.getHerbalFlagList().setValue(pharmacyList.size() > 1);
                    if (pharmacyList.size() == 1 && pharmacyList.get(0) != null) {
                        HisPharmacy pharmacy = pharmacyList.get(0);
                        // Setting the single pharmacy id triggers onPharmacyIdChanged, which loads
                        // the sale orders.
                        viewModel.getPharmacyUnitId().setValue(pharmacy.getPharmacyId());
                        viewModel.getPharmacyNameList().setValue(pharmacy.getPharmacyName());
                    }
                }
            }
        } else {
            viewModel.enableSendReview();
        }
        // specialList is never set to true, so this reflects isRequest6 alone. Example: 1
        // organization with 3 departments selects the organization but no department, and sets
        // this to true.
        viewModel.getSpecialList().setValue(isRequest6 || specialList);
    }

    private void onPharmacyListLoaded(List<WheelPickerData> pharmacyList) {
        // A null list is treated like an empty one.
        int size = pharmacyList == null ? 0 : pharmacyList.size();
        // The old selection is cleared before the flags are recomputed. onPharmacyIdChanged
        // ignores the null it receives.
        viewModel.getPharmacyUnitId().setValue(null);
        viewModel.getPharmacyNameList().setValue(null);
        viewModel.getDiagnosisCodeList().setValue(size == 0);
        viewModel.getHerbalFlagList().setValue(size > 1);
        // Sending is enabled unless exactly one pharmacy exists; that single case is auto-selected
        // below instead.
        if (size != 1) {
            viewModel.enableSendReview();
        }

        // Example: 3 entries leave the id null, set the choice-required flag and make
        // validatePrescriptionInput demand a pick.
        if (size == 1 && pharmacyList.get(0) != null) {
            WheelPickerData pharmacy = pharmacyList.get(0);
            viewModel.getPharmacyUnitId().setValue(pharmacy.getXID());
            viewModel.getPharmacyNameList().setValue(pharmacy.getNameCN());
        }
    }

    private void onPharmacyIdChanged(String pharmacyId) {
        if (pharmacyId == null) {
            return;
        }

        // Every non-null pharmacy change reloads sale orders for the current mode. Favourites
        // reload only outside review and only for a non-empty id.
        viewModel.loadSaleOrderList(visitId, pharmacyId, Boolean.TRUE.equals(viewModel.getChineseMedicineFlag().getValue()));
        if (!isReview && !TextUtils.isEmpty(pharmacyId)) {
            viewModel.loadIngredientList(visitId, pharmacyId);
        }
    }

    private void onMedicationsLoaded(List<ItemMedicationOrder> medicationOrders) {
        medicationAdapter.setItemsAndRefresh(medicationOrders);
    }

    private void onChineseMedicationsLoaded(List<ItemSaleOrderMedication> chineseOrders) {
        chineseMedicationAdapter.setItemsAndRefresh(chineseOrders);
    }

    private void onRemoteVisitConfigLoaded(BaseConfigMap consultationConfig) {
        // Western ordering is allowed by one key. Chinese ordering needs both "501700120" and the
        // Chinese prescription key.
        boolean medicationConfig = ConfigUtils.getConfigBoolean(
                consultationConfig,
                "remoteVisitMedicationOrderInHospital");
        boolean chineseMedicationConfig =
                ConfigUtils.getConfigBoolean(consultationConfig, "501700120") &&
                        ConfigUtils.getConfigBoolean(consultationConfig, "orderInHospitalChineseMedicinePrescription");
        // With neither allowed, no mode, mode-choice or department flag is set here.
        if (!medicationConfig && !chineseMedicationConfig) {
            viewModel.enableSendReview();
            return;
        }

        // With a single allowed mode, that mode is forced. With both, the user must pick one,
        // which the type checks in validatePrescriptionInput and onDiagnosisEditClick enforce
        // through getDiseaseList.
        if (!chineseMedicationConfig) {
            viewModel.getChineseMedicineFlag().setValue(false);
            viewModel.getDoctorList().setValue(Boolean.TRUE);
        } else if (!medicationConfig) {
            viewModel.getChineseMedicineFlag().setValue(true);
            viewModel.getDoctorList().setValue(Boolean.FALSE);
        } else {
            viewModel.enableSendReview();
        }
        viewModel.getDiseaseList().setValue(medicationConfig && chineseMedicationConfig);
        viewModel.getWesternMedicineFlag().setValue(medicationConfig && !chineseMedicationConfig);
        // Set after the mode flag. If the diagnosis flag is still null when onReviewModeChanged
        // runs, this value reaches the waiting observer in loadMedicationsForRequirement.
        viewModel.getDiagnosisFlag().setValue(ConfigUtils.getConfigBoolean(consultationConfig, "hisDepartmentRequired"));
    }

    private void onMedicalConfigChanged(BaseConfigMap baseConfigMap) {
        // Same key logic as onRemoteVisitConfigLoaded but read from the advice-unit map. When both
        // modes are enabled, the radio selection is cleared so neither looks chosen.
        boolean en = ConfigUtils.getConfigBoolean(baseConfigMap, "remoteVisitMedicationOrderInHospital");
        boolean en1 = ConfigUtils.getConfigBoolean(baseConfigMap, "501700120")
                && ConfigUtils.getConfigBoolean(baseConfigMap, "orderInHospitalChineseMedicinePrescription");
        if (en && en1) {
            binding.radioGroup.clearCheck();
        }
    }

    /**
     * TYPE_RESET is a handled marker. It is written back at the end so that a redelivered value does not
     * reopen the dosage screen or the dialog.
     */
    private void onCategoryLimitChanged(MedicationOrderCategoryLimit categoryLimit) {
        if (categoryLimit != null && categoryLimit.getTypeId() == MedicationOrderCategoryLimit.TYPE_RESET) {
            return;
        }
        // Null or a type id outside 1..7 goes straight to the dosage screen. Example: type 0 opens
        // dosage; type 3 shows the message first, and confirming still opens dosage.
        if (categoryLimit == null || categoryLimit.getTypeId() <= 0 || categoryLimit.getTypeId() > 7) {
            openMedicationDosage(viewModel.getSelectedMedication().getValue());
        } else {
            new StdDialogBuilder(hostContext)
                    .setTitle(hostContext.getString(R.string.hint))
                    .setContentText(TextUtils.isEmpty(categoryLimit.getMessage()) ? hostContext.getString(R.string.unknown) :
                            categoryLimit.getMessage())
                    .setNeutralClickListener(v -> onRetryMedicationClick(v))
                    .show();
        }
        viewModel.getCategoryLimit().setValue(new MedicationOrderCategoryLimit(MedicationOrderCategoryLimit.TYPE_RESET));
    }

    private void onRetryMedicationClick(View v) {
        openMedicationDosage(viewModel.getSelectedMedication().getValue());
    }

    private void onPharmacySelectionChanged(String pharmacyUnitId) {
        // Only ever set to clickable here. The setting link becomes usable once a pharmacy exists
        // outside review.
        if (!isReview && !TextUtils.isEmpty(pharmacyUnitId)) {
            binding.thirdText.setClickable(true);
        }
    }

    private void onFavouriteDrugsLoaded(List<ItemFavoriteMedication> favoriteMedications) {
        favouriteAdapter.setItemsAndRefresh(favoriteMedications);
        // The empty-state text shows when the adapter holds no favourites.
        binding.firstText.setVisibility(favouriteAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void onMedicationDeleted(Integer position) {
        // checkResult carries the deleted row's position, or -1 on failure. Null is the reset
        // value written below.
        if (position == null) {
            return;
        }

        if (position == -1) {
            showToast(getString(R.string.medication_order_delete_fail));
        } else if (Boolean.TRUE.equals(viewModel.getChineseMedicineFlag().getValue())) {
            // The position belongs to whichever adapter is currently shown, so the current mode
            // picks the adapter to remove from.
            chineseMedicationAdapter.removeItem(position);
        } else {
            medicationAdapter.removeItem(position);
        }
        // Reset so a re-attached view observer does not remove the same row again.
        viewModel.getCheckResult().setValue(null);
    }

    private void onChineseDrugModeChanged(Boolean isChinese) {
        // With no mode chosen, neither radio is checked and the list gets no adapter.
        if (isChinese == null) {
            viewModel.getDoctorList().setValue(Boolean.TRUE);
            return;
        }

        viewModel.getDoctorList().setValue(!isChinese);
        binding.radioGroup.check(isChinese ? R.id.rbChineseDrug : R.id.rbWesternDrug);
        viewModel.getWesternMedicineFlag().setValue(!isChinese);
        binding.layoutAddMedication.medicationList.setAdapter(isChinese ? chineseMedicationAdapter : medicationAdapter);
    }

    private void onSubmitFinished(Boolean success) {
        // Only a true result counts; null and false are ignored.
        if (success != null && success) {
            onSubmitSuccess();
        }
    }

    /**
     * 删除中西医相关处理
     */
    private void showDeleteConfirm(String orderId, final int position) {
        // Confirming calls checkPermission; the outcome comes back through getCheckResult to
        // onMedicationDeleted with the same position.
        new StdDialogBuilder(hostContext)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.medication_order_delete_msg))
                .setNeutralClickListener(v -> onDeleteConfirmed(orderId, position, v))
                .show();
    }

    private void onDeleteConfirmed(String orderId, int position, View v) {
        viewModel.checkPermission(hostContext, orderId, position);
    }

    /**
     * Uses the same convention as validatePrescriptionInput: true means submission is blocked and
     * a toast was shown. Checks run in order: prescription input, at least one selected diagnosis,
     * then the order list for the current mode.
     */
    public boolean validateMedicationsBeforeSubmit() {
        if (validatePrescriptionInput()) {
            return true;
        }

        if (CollectionUtils.isEmptyList(viewModel.getAdviceMedicationList().getValue())) {
            ToastUtils.show(hostContext, hostContext.getString(R.string.diagnosis_selected_empty));
            return true;
        }

        // The Chinese list is checked whenever Chinese is chosen.
        // Every other case checks the western list.
        if (Boolean.TRUE.equals(viewModel.getChineseMedicineFlag().getValue())) {
            if (CollectionUtils.isEmptyList(chineseMedicationAdapter.getItems())) {
                ToastUtils.show(hostContext, getString(R.string.medication_insert));
                return true;
            }

            // Duration counts are checked only when key "501700036" is on. Example: with it on and
            // 2 Chinese items, a zero count on the second blocks submission.
            if (!ConfigUtils.getConfigBoolean(viewModel.getAdviceUnit().getValue(), "501700036")) {
                return false;
            }
            for (ItemSaleOrderMedication medication : (List<ItemSaleOrderMedication>) (chineseMedicationAdapter.getItems())) {
                if (medication.getDurationCount() == 0) {
                    ToastUtils.show(hostContext, R.string.template_duration_count_empty);
                    return true;
                }
            }
            return false;
        }

        if (CollectionUtils.isEmptyList(medicationAdapter.getItems())) {
            ToastUtils.show(hostContext, getString(R.string.medication_insert));
            return true;
        }

        if (!ConfigUtils.getConfigBoolean(viewModel.getAdviceUnit().getValue(), "501700036")) {
            return false;
        }
        // Example: with 3 western orders and the key on, the first order with a zero duration
        // count stops the loop and blocks submission.
        for (ItemMedicationOrder medication :
                (List<ItemMedicationOrder>) (medicationAdapter.getItems())) {
            if (medication.getDurationCount() == 0) {
                ToastUtils.show(hostContext, R.string.template_duration_count_empty);
                return true;
            }
        }
        return false;
    }

    private boolean validatePrescriptionInput() {
        // Checks run in a fixed order and the first failure shows its toast. When both modes are
        // allowed, a mode must be chosen first.
        if (Boolean.TRUE.equals(viewModel.getDiseaseList().getValue()) &&
                viewModel.getChineseMedicineFlag().getValue() == null) {
            showToast(getString(R.string.create_prescription_type_empty));
            return true;
        }

        // When a HIS department is required, the checks are: organizations exist, an organization
        // and a department are selected, that organization has pharmacies, and a pharmacy is
        // chosen.
        if (viewModel.getDiagnosisFlag().getValue() != null &&
                Boolean.TRUE.equals(viewModel.getDiagnosisFlag().getValue())) {
            if (CollectionUtils.isEmptyList(viewModel.getGroupList().getValue())) {
                showToast(getString(R.string.prescription_department_empty));
                return true;
            } else if (viewModel.getGroupSelect().getValue() == null ||
                    viewModel.getSelectedDepartment().getValue() == null) {
                showToast(getString(R.string.prescription_department_selected_empty));
                return true;
            }

            // getGroupSelect is known to be non-null here because the check above returned
            // otherwise.
            if (CollectionUtils.isEmptyList(viewModel.getGroupSelect().getValue().getPharmacyList())) {
                showToast(getString(R.string.pharmacy_empty));
                return true;
            }

            if (TextUtils.isEmpty(viewModel.getPharmacyUnitId().getValue())) {
                showToast(getString(R.string.pharmacy_selected_empty));
                return true;
            }
        }

        // These two flags are computed in onOrganizationsLoaded, onPharmacyListLoaded and the
        // department dialog. They cover the path where no department is required.
        if (Boolean.TRUE.equals(viewModel.getDiagnosisCodeList().getValue())) {
            showToast(getString(R.string.pharmacy_empty));
            return true;
        }

        if (Boolean.TRUE.equals(viewModel.getHerbalFlagList().getValue()) &&
                TextUtils.isEmpty(viewModel.getPharmacyUnitId().getValue())) {
            showToast(getString(R.string.pharmacy_selected_empty));
            return true;
        }

        return false;
    }


    private void onTemplateClick(View v) {
        // Templates are for western orders; in Chinese mode the tap is ignored.
        if (Boolean.TRUE.equals(viewModel.getChineseMedicineFlag().getValue())) {
            return;
        }
        if (validatePrescriptionInput()) {
            return;
        }

        resetDosageViewModel();
        ComplexTemplateListFragment.navigateToComplexTemplate(getNavController(), startFrom, visitId,
                getOrganizationId(),
                viewModel.getPharmacyUnitId().getValue(), 1);
    }

    private void resetDosageViewModel() {
        // Clears the order data in the MedicationOrderDosageViewModel of the current back stack
        // entry. It runs before each navigation to search, dosage or templates, so those screens
        // start from a null order.
        if (getNavController().getCurrentBackStackEntry() != null) {
            new ViewModelProvider(getNavController().getCurrentBackStackEntry()).get(MedicationOrderDosageViewModel.class).getOrderData().setValue(null);
        }
    }

    private void openChineseOrderDosage() {
        //已开中药医嘱
        String firstMedicationId = null;
        ItemSaleOrderMedication medication = null;
        // The whole Chinese order is keyed by the first item's order id. With an empty list, both
        // the id and the item are passed as null.
        if (chineseMedicationAdapter.getItemCount() > 0) {
            medication = (ItemSaleOrderMedication) chineseMedicationAdapter.getItems().get(0);
        }
        if (medication != null) {
            firstMedicationId = medication.getOrderId();
        }
        CreateHisChineseOrderDosageFragment.navigateFromMedication(getNavController(), startFrom,
                visitId, getOrganizationId(), viewModel.getPharmacyUnitId().getValue(), firstMedicationId, medication);
    }

    public void onSubmitSuccess() {
        // Start sources 2 and 3 show the review message; every other source shows the send
        // message.
        ToastUtils.show(hostContext, (startFrom == 2 || startFrom == 3) ? getString(R.string.medication_review_success) :
                getString(R.string.send_success));

        // The activity result is set only while attached. Popping back runs either way.
        if (getActivity() != null) {
            setActivityResult(Activity.RESULT_OK);
        }
        popBackOrExit();
    }

    public void saveMedicationOrder(String appointmentId, boolean isAnnual, boolean isPost, int signingStatus) {
        // The outcome comes back through getReviewResult to onSubmitFinished.
        viewModel.submitReview(hostContext, visitId, appointmentId, isAnnual, isPost, signingStatus);
    }

    public void resetPrescriptionState() {
        viewModel.clearAllValues();
    }

    private void loadDiagnoses() {
        LiveData<List<ItemHisOrganization>> liveData;
        // Organization lists are cached per medication type. A null value triggers a load; any
        // other value, including an empty list, is reused.
        if (TextUtils.equals(medicationTypeCode, "500900002")) {
            liveData = viewModel.getChineseMedicineList();
        } else {
            liveData = viewModel.getDiagnosisList();
        }
        if (liveData.getValue() == null) {
            viewModel.loadDiagnosisList(hostContext, getOrganizationId(), medicationTypeCode);
        } else {
            List<ItemHisOrganization> diagnosisList = liveData.getValue();
            // Pushing the cached list into the group list runs onOrganizationsLoaded exactly as a
            // fresh load would.
            viewModel.getGroupList().setValue(diagnosisList);
        }
    }

    private void loadPharmacyOptions() {
        LiveData<List<WheelPickerData>> List;
        if (TextUtils.equals(medicationTypeCode, "500900002")) {
            List = viewModel.getHerbalList();
        } else {
            List = viewModel.getWesternList();
        }

        if (List.getValue() == null) {
            // Both types load through loadWesternList, distinguished by medicationTypeCode. The
            // cached path feeds onPharmacyListLoaded through the combined list.
            viewModel.loadWesternList(visitId, medicationTypeCode);
        } else {
            viewModel.getCombinedList().setValue(List.getValue());
        }
    }

    private void openSearchHisMedication() {
        resetDosageViewModel();
        SearchHisMedicationFragment.navigateTo(getNavController(), startFrom,
                visitId, getOrganizationId(), viewModel.getPharmacyUnitId().getValue(),
                viewModel.getDepartmentId(),//开药科室
                viewModel.getDepartmentName(), 0, 0);//开药科室
    }

    private void openMedicationDosage(ItemBaseMedication itemBaseMedication) {
        resetDosageViewModel();
        // Mode 0 creates a new order from the base medication. Edits of an existing order use mode
        // 1 in onMedicationOrderClick.
        NavCreateMedicationDosageFragment.navigateFromMedicationOrder(getNavController(), null,
                itemBaseMedication, startFrom, visitId, getOrganizationId(),
                viewModel.getPharmacyUnitId().getValue(), 0,
                viewModel.getDepartmentId(),//开药科室
                viewModel.getDepartmentName());
    }

    private void loadMedicationsForRequirement() {
        if (viewModel.getDiagnosisFlag().getValue() == null) {
            // One-shot observer: a null value keeps it waiting, and the first non-null value runs
            // the matching load, then removes it.
            viewModel.getDiagnosisFlag().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean optional) {
                    if (optional == null) return;
                    if (optional) {
                        loadDiagnoses();
                    } else {
                        loadPharmacyOptions();
                    }
                    viewModel.getDiagnosisFlag().removeObserver(this);
                }
            });
        } else if (viewModel.getDiagnosisFlag().getValue()) {
            loadDiagnoses();
        } else {
            loadPharmacyOptions();
        }
    }

    private RecyclerAdapter createDepartmentAdapter() {
        // Holds the organizations from the group list, and is created anew for each dialog.
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(1);
        adapter.setItemList(viewModel.getGroupList().getValue());
        adapter.setHolderListener(this::bindOrganizationHolder);
        return adapter;
    }

    private void showDepartmentDialog() {
        // Without organizations the dialog is not shown.
        if (CollectionUtils.isEmptyList(viewModel.getGroupList().getValue())) {
            ToastUtils.show(hostContext, getString(R.string.prescription_department_empty));
            return;
        }

        BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder<LayoutPrescriptionSelectDepartmentBinding>();
        builder.setRightVisible(false);
        builder.setClickCallback(new BaseBottomDialog.ClickCallback() {
            @Override
            public void onRightClick(Dialog dialog, androidx.databinding.ViewDataBinding viewBinding) {
                // A department is required before confirming.
                if (viewModel.getSelectedDepartment().getValue() == null) {
                    ToastUtils.show(hostContext, getString(R.string.prescription_department_hint));
                    return;
                }

                // The pharmacy count of the selected organization decides the outcome. 0 sets the
                // no-pharmacy flag, 1 auto-selects, and more than 1 requires a choice.
                int size = viewModel.getGroupSelect().getValue() != null &&
                        viewModel.getGroupSelect().getValue().getPharmacyList() != null ?
                        viewModel.getGroupSelect().getValue().getPharmacyList().size() : 0;
                viewModel.getDiagnosisCodeList().setValue(size == 0);
                viewModel.getHerbalFlagList().setValue(size > 1);
                if (size == 1) {
                    HisPharmacy pharmacy = viewModel.getGroupSelect().getValue().getPharmacyList().get(0);
                    viewModel.getPharmacyUnitId().setValue(pharmacy.getPharmacyId());
                    viewModel.getPharmacyNameList().setValue(pharmacy.getPharmacyName());
                } else if (size > 1 && !hasPharmacy(viewModel.getGroupSelect().getValue().getPharmacyList(),
                        viewModel.getPharmacyUnitId().getValue())) {
                    viewModel.getPharmacyUnitId().setValue(null);
                    viewModel.getPharmacyNameList().setValue(null);
                }

                viewModel.getMedicationGroup().setValue(viewModel.getGroupSelect().getValue().getSuborganizationName() + "\n" +
                        viewModel.getSelectedDepartment().getValue().getOrganizationUnitName());
                dialog.dismiss();
            }
        }).setLayoutResId(R.layout.layout_prescription_select_department)
                .setStartCallback((dialog, baseBinding, viewBinding) -> setupDepartmentDialog(dialog, baseBinding,
                        (LayoutPrescriptionSelectDepartmentBinding) viewBinding))
                .create(hostContext).show();
    }

    private void setupDepartmentDialog(Dialog dialog, DialogBottomBaseBinding baseBinding, LayoutPrescriptionSelectDepartmentBinding viewBinding) {
        viewBinding.recyclerDepartment.setLayoutManager(new LinearLayoutManager(hostContext));
        // recyclerDepartment shows the organizations and recyclerSuborganization shows the
        // departments of the currently selected organization.
        viewBinding.recyclerDepartment.setAdapter(createDepartmentAdapter());

        viewBinding.recyclerSuborganization.setLayoutManager(new LinearLayoutManager(hostContext));
        departmentAdapter = new RecyclerAdapter();
        departmentAdapter.setVariableId(1);
        if (viewModel.getGroupSelect().getValue() != null) {
            departmentAdapter.setItemList(viewModel.getGroupSelect().getValue().getOrganizationUnitList());
        }
        departmentAdapter.setHolderListener(this::bindDepartmentHolder);
        viewBinding.recyclerSuborganization.setAdapter(departmentAdapter);
    }

    private void bindOrganizationHolder(RecyclerHolder holder) {
        ItemHisOrganizationBinding itemBinding = (ItemHisOrganizationBinding) holder.getBinding();
        ItemHisOrganization item = itemBinding.getItem();
        holder.itemView.setOnClickListener(v -> onOrganizationClick(item, v));
    }

    private void onOrganizationClick(ItemHisOrganization item, View v) {
        // Selecting an organization clears the department, its department list replaces the second
        // column, and a single department is picked automatically.
        selectOrganization(item);
        List<ItemHisDepartment> departmentList = item.getOrganizationUnitList();
        departmentAdapter.setItemsAndRefresh(departmentList);
        if (departmentList != null && departmentList.size() == 1) {
            selectDepartment(departmentList.get(0));
        }
    }

    private void selectOrganization(ItemHisOrganization organization) {
        // Items carry their own selected state, so the previous item is unmarked before the new
        // one is marked.
        if (viewModel.getGroupSelect().getValue() != null) {
            viewModel.getGroupSelect().getValue().setSelected(false);
        }
        organization.setSelected(true);
        viewModel.getGroupSelect().setValue(organization);

        // The old department belongs to the previous organization, so it is unmarked and cleared.
        if (viewModel.getSelectedDepartment().getValue() != null) {
            viewModel.getSelectedDepartment().getValue().setSelected(false);
            viewModel.getSelectedDepartment().setValue(null);
        }
    }

    private void bindDepartmentHolder(RecyclerHolder holder) {
        ItemHisDepartmentBinding itemBinding = (ItemHisDepartmentBinding) holder.getBinding();
        ItemHisDepartment item = itemBinding.getItem();
        holder.itemView.setOnClickListener(v -> onDepartmentItemClick(item, v));
    }

    private void onDepartmentItemClick(ItemHisDepartment item, View v) {
        selectDepartment(item);
    }

    private void selectDepartment(ItemHisDepartment department) {
        // Keeps exactly one department marked as selected.
        if (viewModel.getSelectedDepartment().getValue() != null) {
            viewModel.getSelectedDepartment().getValue().setSelected(false);
        }
        department.setSelected(true);
        viewModel.getSelectedDepartment().setValue(department);
    }

    private boolean hasPharmacy(List<HisPharmacy> pharmacyList, String pharmacyId) {
        // Null entries are skipped. TextUtils.equals treats two nulls as equal, so a null id
        // matches a pharmacy whose id is also null.
        for (HisPharmacy pharmacy : pharmacyList) {
            if (pharmacy != null && TextUtils.equals(pharmacy.getPharmacyId(), pharmacyId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Package-private for DepartmentRequiredObserver. It lists the pharmacies of the selected
     * organization.
     */
    void showPharmacyPicker() {
        if (viewModel.getGroupSelect().getValue() == null) {
            ToastUtils.show(hostContext, getString(R.string.prescription_department_selected_empty));
            return;
        }

        List<HisPharmacy> pharmacyList = viewModel.getGroupSelect().getValue().getPharmacyList();
        if (CollectionUtils.isEmptyList(pharmacyList)) {
            ToastUtils.show(hostContext, getString(R.string.pharmacy_empty));
            return;
        }

        new StdWheelPickerPopWindow.Builder().setItems(pharmacyList)
                .setListener(item -> onPharmacyPicked((HisPharmacy) item))
                .build(hostContext).show();
    }

    private void onPharmacyPicked(HisPharmacy pharmacy) {
        // Empty ids and re-picks of the current pharmacy are ignored, so sale orders and
        // favourites are not reloaded for nothing.
        if (!TextUtils.isEmpty(pharmacy.getPharmacyId()) &&
                !TextUtils.equals(viewModel.getPharmacyUnitId().getValue(), pharmacy.getPharmacyId())) {
            viewModel.getPharmacyUnitId().setValue(pharmacy.getPharmacyId());
            viewModel.getPharmacyNameList().setValue(pharmacy.getPharmacyName());
        }
    }

    /**
     * Package-private for DepartmentRequiredObserver. It lists the combined pharmacy list used
     * when no department is required.
     */
    void showPharmacyWheelPicker() {
        if (CollectionUtils.isEmptyList(viewModel.getCombinedList().getValue())) {
            ToastUtils.show(hostContext, getString(R.string.pharmacy_empty));
            return;
        }

        new StdWheelPickerPopWindow.Builder()
                .setItems(viewModel.getCombinedList().getValue())
                .setListener(item -> onPharmacyWheelPicked((WheelPickerData) item))
                .build(hostContext).show();
    }

    private void onPharmacyWheelPicked(WheelPickerData pharmacy) {
        // Same guard as onPharmacyPicked: an empty id or an unchanged selection leaves the
        // LiveData untouched.
        if (!TextUtils.isEmpty(pharmacy.getXID()) && !TextUtils.equals(viewModel.getPharmacyUnitId().getValue(),
                pharmacy.getXID())) {
            viewModel.getPharmacyUnitId().setValue(pharmacy.getXID());
            viewModel.getPharmacyNameList().setValue(pharmacy.getNameCN());
        }
    }
}
