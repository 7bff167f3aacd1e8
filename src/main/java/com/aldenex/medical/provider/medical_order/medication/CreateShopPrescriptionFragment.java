/*
 * Builds a shop prescription for one visit: the user picks a prescription type, ticks diagnoses
 * and adds medication orders, and a parent screen calls validateForm before submitting. Config
 * from a CreateMedicationAdviceViewModel shared through the parent fragment decides whether the
 * type must be chosen. The sendByShop flag drives the chain: a change reloads the diagnosis list
 * and either the shop list or the pharmacies. A single shop is selected automatically, and a
 * selected shop loads its medication orders into the adapter. EventBus messages, the delete dialog
 * and the shop picker feed back into the same LiveData observers.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemDiagnosisSelectorBinding;
import com.module.data.databinding.ItemShopChineseMedicationOrderBinding;
import com.module.data.databinding.ItemShopMedicationOrderBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.prescription.shop.ItemHealthShop;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionForShopBinding;
import com.aldenex.medical.provider.diagnosis.DiagnosisEditFragment;
import com.aldenex.medical.provider.medical_order.medication.view_model.CreateMedicationAdviceViewModel;
import com.aldenex.medical.provider.medical_order.medication.view_model.CreateShopMedicationViewModel;
import com.aldenex.medical.provider.medical_order.medication.view_model.MedicationOrderDosageViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.ConfigUtils;

import colorbinding.SelectableBindingItem;

/**
 * Its public entry points are reloadPrescription, updateMedication, onSendSuccess and
 * validateForm; everything else reacts to clicks, LiveData and EventBus messages.
 */
public class CreateShopPrescriptionFragment extends NavFragment {

    /**
     * Read from the "visitId" argument and passed to every load and navigation call; stays null
     * when the fragment has no arguments.
     */
    private String visitId;

    private FragmentCreatePrescriptionForShopBinding binding;

    private CreateShopMedicationViewModel viewModel;
    private RecyclerAdapter<ItemDiagnosis> diagnosisAdapter;
    private RecyclerAdapter<ItemShopMedicationOrder> medicationAdapter;

    /**
     * When true, the next diagnosis list arrives with every item preselected;
     * onPrescriptionTypeChanged resets it to false and message 13001 sets it.
     */
    private boolean diagnosisSelected;
    // "3" western drug prescription, "4" chinese drug prescription
    private String prescriptionType = "3";

    /**
     * The framework recreates fragments through a public no-argument constructor, so inputs come
     * only through arguments.
     */
    public CreateShopPrescriptionFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
        }
        // Registered here and unregistered in onDestroy, so messages are received for the
        // fragment's whole life, not just while its view exists.
        EventBus.getDefault().register(this);
        // Adapters are created before the view model so that any observer callback, such as
        // onMedicationListChanged, finds them non-null.
        initAdapter();
        initViewModel();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CreateShopMedicationViewModel.class);
        // The advice view model is scoped to the parent fragment, so siblings under that parent
        // share one instance; without a parent, onConfigChanged never runs and getAdviceCount
        // stays unset.
        if (getParentFragment() != null) {
            CreateMedicationAdviceViewModel adviceViewModel = new ViewModelProvider(getParentFragment()).get(CreateMedicationAdviceViewModel.class);
            viewModel.setAdviceViewModel(adviceViewModel);
            // These observers use the fragment as owner, not the view lifecycle, so they persist
            // across view recreation.
            adviceViewModel.getBaseConfigMap().observe(this, this::onConfigChanged);
        }
        viewModel.loadOrderingTips(getOrganizationId());
        viewModel.getSendByShop().observe(this, this::onPrescriptionTypeChanged);
        // The observed names do not match the payloads: getMedicineList carries diagnoses,
        // getPrescriptionList carries shops and getPharmacyList carries medication orders.
        viewModel.getMedicineList().observe(this, this::onDiagnosisListChanged);
        viewModel.getPrescriptionList().observe(this, this::onShopListChanged);
        viewModel.getSelectedShop().observe(this, this::onShopChanged);
        viewModel.getPharmacyList().observe(this, this::onMedicationListChanged);
        viewModel.getSelectedIndex().observe(this, this::onDeleteResult);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout parameters; attachToParent is false because the
        // fragment manager attaches the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_prescription_for_shop,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so handlers may touch LiveData with setValue and update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // For message 1404 or 1408 the list matching the current type is reloaded: in shop mode
        // the medication orders of the selected shop (a null shop id when none is selected),
        // otherwise the pharmacies.
        if (event.what == 1404 ||
                event.what == 1408) {
            if (Boolean.TRUE.equals(viewModel.getSendByShop().getValue())) {
                viewModel.loadMedicationList(visitId, viewModel.getSelectedShop().getValue() == null ?
                        null : viewModel.getSelectedShop().getValue().getShopId());
            } else {
                viewModel.loadPharmacies(visitId);
            }
        } else if (event.what == 13001) {
            // event.obj must be a non-null Boolean or the cast fails. If the adapter has no
            // diagnoses yet, every incoming diagnosis is preselected regardless of obj.
            diagnosisSelected = CollectionUtils.isEmptyList(diagnosisAdapter.getItems()) ||
                    (boolean) event.obj;
            viewModel.loadDrugList(visitId, prescriptionType);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding to the view lifecycle stops layout expressions once the view is destroyed.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();
        // Runs after initViews; these observers use the view lifecycle owner, so they are removed
        // with the view and added again on recreation.
        observeViewModel();
    }

    private void initViews() {
        SpannableUtils.colorAsteriskViews(binding.typeTitleText, binding.diagnosisLayout.title, binding.titleText);

        RecyclerView diagnosisList = binding.diagnosisLayout.diagnosisList;
        diagnosisList.setLayoutManager(new LinearLayoutManager(context));
        diagnosisList.setAdapter(diagnosisAdapter);

        RecyclerView medicationList = binding.medicationLayout.medicationList;
        medicationList.setLayoutManager(new LinearLayoutManager(context));
        medicationList.setAdapter(medicationAdapter);

        binding.diagnosisLayout.dashButton.button.setOnClickListener(this::onDiagnosisEditClick);
        binding.medicationLayout.dashButton.button.setOnClickListener(this::onShopSelectClick);
        // radioButtonOne sets sendByShop to TRUE, which maps to type "4"; radioButtonTwo sets
        // FALSE, type "3".
        binding.radioButtonOne.setOnClickListener(this::onChineseTypeClick);
        binding.radioButtonTwo.setOnClickListener(this::onWesternTypeClick);
        // Opens the shop picker, waiting for the shop list when it is not loaded yet.
        binding.frameLayout.setOnClickListener(this::onAddMedicationClick);
        binding.medicationLayout.templateButton.setOnClickListener(this::onTemplateClick);
    }

    public void reloadPrescription() {
        // State is cleared before the shop list is requested, so the list observer reacts to the
        // new data rather than leftovers.
        viewModel.clearState();
        viewModel.loadPrescriptions(visitId);
    }

    public void updateMedication(String prescriptionId, int shopId) {
        viewModel.sendOrder(context, visitId, prescriptionId, shopId);
    }

    private void initAdapter() {
        diagnosisAdapter = new RecyclerAdapter<>();
        // The medication adapter gets its variable id later, in onMedicationListChanged, because
        // it depends on the current type.
        diagnosisAdapter.setVariableId(ItemDiagnosis.TYPE_SELECTOR);
        diagnosisAdapter.setHolderListener(this::bindDiagnosisHolder);

        medicationAdapter = new RecyclerAdapter<>();
        medicationAdapter.setHolderListener(this::bindMedicationHolder);
    }

    private void observeViewModel() {
        viewModel.getAdviceState().observe(getViewLifecycleOwner(), this::onConfigUpdated);
        viewModel.getSendByShop().observe(getViewLifecycleOwner(), this::onChineseCheckChanged);
        viewModel.getOrderSuccess().observe(getViewLifecycleOwner(), this::onSendResult);
    }

    private void onConfigUpdated(BaseConfigMap adviceState) {
        // When config key 501700023 is on, the radio group is unchecked so the user has to pick a
        // type; sendByShop itself is not changed here.
        if (ConfigUtils.getConfigBoolean(adviceState, "501700023")) {
            binding.typeRadioGroup.clearCheck();
        }
    }

    private void onChineseCheckChanged(Boolean chineseOrder) {
        // The radio group mirrors sendByShop only when getAdviceCount is TRUE: TRUE checks
        // rbChineseDrug, FALSE or null checks rbWesternDrug.
        if (Boolean.TRUE.equals(viewModel.getAdviceCount().getValue())) {
            binding.typeRadioGroup.check(Boolean.TRUE.equals(chineseOrder) ? R.id.rbChineseDrug : R.id.rbWesternDrug);
        }
    }

    private void onSendResult(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            onSendSuccess();
        }
    }

    private void onDiagnosisEditClick(View view) {
        // The type must be chosen first only when getAdviceCount is TRUE; otherwise a null
        // sendByShop falls through and is treated as type "3".
        if (Boolean.TRUE.equals(viewModel.getAdviceCount().getValue())) {
            if (viewModel.getSendByShop().getValue() == null) {
                showToast(getString(R.string.create_prescription_type_empty));
                return;
            }
        }
        // Recomputed at click time so the editor receives the type currently shown, even if the
        // observer has not run yet.
        prescriptionType = Boolean.TRUE.equals(viewModel.getSendByShop().getValue()) ? "4" : "3";
        DiagnosisEditFragment.launchWithParams(context, visitId, 0, prescriptionType);
    }

    private void onShopSelectClick(View view) {
        if (Boolean.TRUE.equals(viewModel.getAdviceCount().getValue())) {
            if (viewModel.getSendByShop().getValue() == null) {
                showToast(getString(R.string.create_prescription_type_empty));
                return;
            }
        }
        // Shop mode needs a selected shop and opens the dosage screen with no order history.
        // Otherwise stale dosage data is cleared before searching for a medication.
        if (Boolean.TRUE.equals(viewModel.getSendByShop().getValue())) {
            ItemHealthShop item = viewModel.getSelectedShop().getValue();
            if (item == null) {
                showToast(getString(R.string.pharmacy_selected_empty));
                return;
            }
            openChineseDosage(null, item.getShopId(), item.getShopName());
        } else {
            resetDosage();
            SearchShopMedicationFragment.navigate(getNavController(), visitId, 0,
                    1, 0, getBundleData());
        }
    }

    private void onChineseTypeClick(View view) {
        viewModel.getSendByShop().setValue(Boolean.TRUE);
    }

    private void onWesternTypeClick(View view) {
        viewModel.getSendByShop().setValue(Boolean.FALSE);
    }

    private void onAddMedicationClick(View view) {
        // A null list means the shop list has not arrived yet; PharmacyListObserver shows the
        // selector once it does and then removes itself.
        if (viewModel.getPrescriptionList().getValue() == null) {
            // wait for the pharmacy list before showing the selector
            viewModel.getPrescriptionList().observe(getViewLifecycleOwner(), new PharmacyListObserver(this));
        } else {
            showPharmacySelector();
        }
    }

    private void onTemplateClick(View view) {
        // Pending dosage data is cleared so the template flow does not pick up an earlier order.
        resetDosage();
        ComplexTemplateListFragment.navigateToComplexTemplate(getNavController(), 1, visitId, getOrganizationId(), null, 2);
    }

    private void resetDosage() {
        // The dosage view model is scoped to the current back stack entry; without an entry there
        // is nothing to clear.
        if (getNavController().getCurrentBackStackEntry() != null) {
            MedicationOrderDosageViewModel medicationOrderViewModel = new ViewModelProvider(getNavController().getCurrentBackStackEntry()).get(MedicationOrderDosageViewModel.class);
            medicationOrderViewModel.getShopOrderData().setValue(null);
        }
    }

    private void openChineseDosage(ItemShopMedicationOrder orderHistory, String shopId, String shopName) {
        CreateShopChineseOrderDosageFragment.navigateToMedicationInsert(this,
                1, visitId, getOrganizationId(), shopId, shopName, orderHistory);
    }

    /**
     * Confirming calls checkShopAvailability with the order id and adapter position; the outcome
     * comes back through getSelectedIndex into onDeleteResult.
     */
    private void showDeleteConfirm(String orderId, int position) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.medication_order_delete_msg))
                .setOnPositiveClickListener(v -> viewModel.checkShopAvailability(context, orderId, position))
                .show();
    }

    private void onDeleteResult(Integer index) {
        // Null is both the initial value and the reset value written below, so it is ignored.
        if (index == null) {
            return;
        }
        // -1 signals failure; any other value is the adapter position to remove, for example 2
        // removes the third row.
        if (index == -1) {
            showToast(getString(R.string.medication_order_delete_fail));
        } else {
            medicationAdapter.removeItem(index);
        }
        // Reset to null so a later re-delivery of the same value does not remove a second row.
        viewModel.getSelectedIndex().setValue(null);
    }

    // diagnosis holder bindings
    private void toggleDiagnosis(ItemDiagnosis item, View view) {
        // The shared list is changed in place without setValue, so its observers are not notified;
        // validateForm reads the current value directly.
        item.setSelected(!item.isSelected());
        if (viewModel.getDiagnosisList().getValue() == null) {
            viewModel.getDiagnosisList().setValue(new ArrayList<>());
        }
        if (item.isSelected()) {
            // Re-selecting an item already in the list adds no duplicate.
            if (viewModel.getDiagnosisList().getValue().contains(item)) {
                return;
            }
            viewModel.getDiagnosisList().getValue().add(item);
        } else if (!viewModel.getDiagnosisList().getValue().isEmpty()) {
            viewModel.getDiagnosisList().getValue().remove(item);
        }
    }

    // medication holder bindings
    private void onDeleteMedicationClick(ItemShopMedicationOrder item, RecyclerHolder holder, View view) {
        // The position is read at click time, so rows removed earlier are already taken into
        // account.
        showDeleteConfirm(item.getOrderXID(), holder.getBindingAdapterPosition());
    }

    private void onMedicationItemClick(ItemShopMedicationOrder item, View view) {
        NavCreateMedicationDosageFragment.navigateFromShopOrder(getNavController(), item, 1, visitId, getOrganizationId(), 1);
    }

    private void onChineseDeleteClick(ItemShopMedicationOrder item, RecyclerHolder holder, View view) {
        showDeleteConfirm(item.getOrderXID(), holder.getBindingAdapterPosition());
    }

    private void onChineseItemClick(ItemShopMedicationOrder item, View view) {
        // Reopening an existing order needs the selected shop; the order is passed as history so
        // the dosage screen can edit it.
        ItemHealthShop shop = viewModel.getSelectedShop().getValue();
        if (shop == null) {
            ToastUtils.show(context, getString(R.string.pharmacy_selected_empty));
            return;
        }
        openChineseDosage(item, shop.getShopId(), shop.getShopName());
    }

    private void bindDiagnosisHolder(RecyclerHolder holder) {
        ViewDataBinding binding = holder.getBinding();
        // The item is read once at bind time and captured by the click listener.
        ItemDiagnosis item = ((ItemDiagnosisSelectorBinding) binding).getDiagnosis();
        holder.itemView.setOnClickListener(v -> toggleDiagnosis(item, v));
    }

    private void bindMedicationHolder(RecyclerHolder holder) {
        int itemType = holder.getItemViewType();
        // View types are layout resource ids. Both known layouts set showDuration from config key
        // 501700036, the same key validateForm uses for its duration check; an unknown type is
        // only logged and gets no listeners.
        if (itemType == R.layout.item_shop_medication_order) {
            ItemShopMedicationOrderBinding viewBinding = (ItemShopMedicationOrderBinding) holder.getBinding();
            viewBinding.setShowDuration(ConfigUtils.getConfigBoolean(viewModel.getAdviceState().getValue(), "501700036"));
            ItemShopMedicationOrder item = viewBinding.getData();
            viewBinding.deleteView.setOnClickListener(v -> onDeleteMedicationClick(item, holder, v));
            holder.itemView.setOnClickListener(v -> onMedicationItemClick(item, v));
        } else if (itemType == R.layout.item_shop_chinese_medication_order) {
            ItemShopChineseMedicationOrderBinding viewBinding = (ItemShopChineseMedicationOrderBinding) holder.getBinding();
            viewBinding.setShowDuration(ConfigUtils.getConfigBoolean(viewModel.getAdviceState().getValue(), "501700036"));
            ItemShopMedicationOrder item = viewBinding.getData();
            viewBinding.deleteView.setOnClickListener(v -> onChineseDeleteClick(item, holder, v));
            holder.itemView.setOnClickListener(v -> onChineseItemClick(item, v));
        } else {
            AbsNimLog.e("CreateShopPrescriptionFragment", "medication order item type is unknown");
        }
    }

    /**
     * The shop count is published to getShopCount. Exactly one shop is selected
     * automatically, which makes onShopChanged load its medications; zero or several shops only
     * notify the advice view model.
     */
    private void onShopListChanged(List<ItemHealthShop> shopList) {
        // A null list counts as zero shops.
        int shopSize = shopList == null ? 0 : shopList.size();
        viewModel.getShopCount().setValue(shopSize);
        if (shopSize == 1) {
            viewModel.getSelectedShop().setValue(shopList.get(0));
        } else {
            viewModel.notifyAdviceSuccess();
        }
    }

    private void onShopChanged(ItemHealthShop shop) {
        // A null shop still triggers a load, with a null shop id.
        viewModel.loadMedicationList(visitId, shop == null ? null : shop.getShopId());
    }

    private void onMedicationListChanged(List<ItemShopMedicationOrder> medicationList) {
        // Null or empty clears the adapter without changing its variable id.
        if (CollectionUtils.isEmptyList(medicationList)) {
            medicationAdapter.setItemsAndRefresh(null);
            return;
        }
        // Set before the refresh so rows bind with variable id 2 in shop mode and 1 otherwise.
        medicationAdapter.setVariableId(Boolean.TRUE.equals(viewModel.getSendByShop().getValue()) ?
                2 : 1);
        medicationAdapter.setItemsAndRefresh(medicationList);
    }

    private void onDiagnosisListChanged(List<ItemDiagnosis> diagnosisList) {
        // The selection is cleared first, so when diagnosisSelected is false the user starts with
        // nothing ticked.
        viewModel.getDiagnosisList().setValue(null);
        if (diagnosisSelected) {
            List<ItemDiagnosis> list = new ArrayList<>();
            // diagnosisList must be non-null whenever diagnosisSelected is true. For example,
            // three diagnoses arrive all marked selected and all three go into a new selection
            // list.
            for (ItemDiagnosis item : diagnosisList) {
                item.setSelected(true);
                list.add(item);
            }
            viewModel.getDiagnosisList().setValue(list);
        }
        diagnosisAdapter.setItemsAndRefresh(diagnosisList);
    }

    private void onPrescriptionTypeChanged(Boolean sendByShop) {
        // Null is the state before any type is chosen, so nothing is loaded.
        if (sendByShop == null) {
            return;
        }

        // Diagnoses for the new type arrive unselected, and the previous type's medications are
        // cleared immediately.
        diagnosisSelected = false;
        prescriptionType = Boolean.TRUE.equals(sendByShop) ? "4" : "3";
        viewModel.loadDrugList(visitId, prescriptionType);
        medicationAdapter.setItemsAndRefresh(null);
        if (sendByShop) {
            // An unloaded shop list is requested, and onShopListChanged then selects a single
            // shop. If the list is already loaded it will not be delivered again, so a single shop
            // is selected here instead.
            if (viewModel.getPrescriptionList().getValue() == null) {
                viewModel.loadPrescriptions(visitId);
            } else if (viewModel.getPrescriptionList().getValue().size() == 1) {
                ItemHealthShop shop = viewModel.getPrescriptionList().getValue().get(0);
                viewModel.getSelectedShop().setValue(shop);
            }
        } else {
            viewModel.loadPharmacies(visitId);
        }
    }

    private void onConfigChanged(BaseConfigMap baseConfigMap) {
        // With key 501700023 off, the type is forced to FALSE (type "3"), which runs
        // onPrescriptionTypeChanged; with it on, the user must choose and the advice view model is
        // only notified.
        boolean sendByShop = ConfigUtils.getConfigBoolean(baseConfigMap, "501700023");
        viewModel.getAdviceCount().setValue(sendByShop);
        if (!sendByShop) {
            viewModel.getSendByShop().setValue(Boolean.FALSE);
        } else {
            viewModel.notifyAdviceSuccess();
        }
    }

    /**
     * A one-shot observer of the shop list. It keeps a reference to the fragment and uses the
     * static helpers below to reach its private members.
     */
    public static class PharmacyListObserver implements Observer<List<ItemHealthShop>> {

        private final CreateShopPrescriptionFragment fragment;

        public PharmacyListObserver(CreateShopPrescriptionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(List<ItemHealthShop> itemHealthShops) {
            onPharmacyListLoaded(itemHealthShops);
        }

        public void onPharmacyListLoaded(List<ItemHealthShop> list) {
            // The selector opens before the observer is removed; showPharmacySelector itself shows
            // a toast when the delivered list is empty.
            openPharmacySelector(fragment);
            getViewModel(fragment).getPrescriptionList().removeObserver(this);
        }
    }

    private static CreateShopMedicationViewModel getViewModel(CreateShopPrescriptionFragment fragment) {
        return fragment.viewModel;
    }

    private static void openPharmacySelector(CreateShopPrescriptionFragment fragment) {
        fragment.showPharmacySelector();
    }

    public void onSendSuccess() {
        ToastUtils.show(context, getString(R.string.send_success));
        // A result is set only while the fragment is attached to an activity; the screen is popped
        // either way.
        if (getActivity() != null) {
            setResult(Activity.RESULT_OK);
        }
        popBackOrExit();
    }

    private void showPharmacySelector() {
        // A null or empty shop list shows a toast instead of an empty dialog.
        if (CollectionUtils.isEmptyList(viewModel.getPrescriptionList().getValue())) {
            showToast(getString(R.string.pharmacy_empty));
            return;
        }
        new BottomRecyclerSelectorDialog.Builder<ItemHealthShop>()
                .setMessage(getString(R.string.pharmacy_selected_hint))
                .setItemType2(3)
                .setDataList(viewModel.getPrescriptionList().getValue())
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        // The data list holds only ItemHealthShop values, so the cast matches what
                        // the dialog returns.
                        onShopPicked(dialog, (ItemHealthShop) item);
                    }

                    public void onShopPicked(Dialog dialog, ItemHealthShop shop) {
                        dialog.dismiss();
                        // Setting the shop runs onShopChanged, which loads that shop's medication
                        // orders.
                        getViewModel(CreateShopPrescriptionFragment.this).getSelectedShop().setValue(shop);
                    }
                })
                .create(context)
                .show();
    }

    /**
     * Returns true when the form is invalid and a toast has been shown, false when it passes.
     * Checks run in order and stop at the first failure.
     */
    public boolean validateForm() {
        if (Boolean.TRUE.equals(viewModel.getAdviceCount().getValue())) {
            if (viewModel.getSendByShop().getValue() == null) {
                showToast(getString(R.string.create_prescription_type_empty));
                return true;
            }
        }
        if (Boolean.TRUE.equals(viewModel.getSendByShop().getValue())) {
            if (viewModel.getSelectedShop().getValue() == null) {
                showToast(getString(R.string.pharmacy_selected_empty));
                return true;
            }
        }

        if (CollectionUtils.isEmptyList(viewModel.getDiagnosisList().getValue())) {
            showToast(getString(R.string.diagnosis_selected_empty));
            return true;
        }
        if (CollectionUtils.isEmptyList(medicationAdapter.getItems())) {
            showToast(getString(R.string.medication_insert));
            return true;
        }
        // At most five orders pass; six trigger the count-limit toast.
        if (medicationAdapter.getItemCount() > 5) {
            showToast(getString(R.string.shop_medication_order_count_limit));
            return true;
        }
        // With key 501700036 on, every order needs a non-zero duration count; the first order with
        // zero stops validation.
        if (ConfigUtils.getConfigBoolean(viewModel.getAdviceState().getValue(), "501700036")) {
            for (ItemShopMedicationOrder item : medicationAdapter.getItems()) {
                if (item.getDurationCount() == 0) {
                    showToast(getString(R.string.template_duration_count_empty));
                    return true;
                }
            }
        }
        return false;
    }
}
