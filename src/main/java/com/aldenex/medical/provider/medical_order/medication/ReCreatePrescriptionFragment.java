/*
 * Builds a new prescription from the data tied to a medication order group: it shows the visit's
 * diagnoses for selection and one editable medication list, then sends them. onCreate reads the
 * visit id, group id and health-shop flag from the arguments and asks
 * ReCreatePrescriptionViewModel for the relation order. The view model's Chinese-order flag then
 * picks the diagnosis type, which of the medication adapters is filled and shown, and which editor
 * screen the add and edit actions open. Editors return their results as EventBus messages, and the
 * shared selectedPosition field tells the handler whether to replace a row or append one.
 * validateBeforeSubmit and submitMedicationOrders are public entry points for the caller; a true
 * send result shows a toast, posts an event and closes the page.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemDiagnosisSelectorBinding;
import com.module.data.databinding.ItemProviderHisChineseMedicationBinding;
import com.module.data.databinding.ItemProviderMedicationBinding;
import com.module.data.databinding.ItemShopChineseMedicationOrderBinding;
import com.module.data.databinding.ItemShopMedicationOrderBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.data.model.prescription.RelationMedicationOrderEntity;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.visit.DiagnosisEntity;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentReCreatePrescriptionBinding;
import com.aldenex.medical.provider.diagnosis.DiagnosisEditFragment;
import com.aldenex.medical.provider.medical_order.medication.view_model.CreateMedicationAdviceViewModel;
import com.aldenex.medical.provider.medical_order.medication.view_model.MedicationOrderDosageViewModel;
import com.aldenex.medical.provider.medical_order.medication.view_model.ReCreatePrescriptionViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.ConfigUtils;

public class ReCreatePrescriptionFragment extends NavFragment {
    /**
     * Row being edited in the current medication adapter, or -1 when nothing is being edited.
     * openMedicationEditor sets it, navigateToEditMedication reads it to fetch the item, and the
     * EventBus handler uses it to replace that row and then resets it to -1.
     */
    public int selectedPosition = -1;
    
    public FragmentReCreatePrescriptionBinding binding;
    public ReCreatePrescriptionViewModel viewModel;
    public RecyclerAdapter diagnosisAdapter;
    public RecyclerAdapter medicationAdapter;
    public RecyclerAdapter chineseMedicationAdapter;
    public RecyclerAdapter shopMedicationAdapter;
    public String visitId;
    public String medicationOrderGroupId;
    /**
     * When true, the next diagnosis list load selects every diagnosis. When false, it selects only
     * those matching the relation order's diagnoses. Only the 13001 event sets it.
     */
    public boolean diagnosisAutoSelect;
    /**
     * Set to "4" or "3" by onDiagnosisTypeChanged. It is passed both to diagnosis reloads and to
     * the diagnosis editor launched by the add button.
     */
    public String diagnosisType;
    public boolean isHealthShop;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be read before initViewModel, because loadRelationMedicationOrder
        // there uses isHealthShop and medicationOrderGroupId.
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            isHealthShop = getArguments().getBoolean("isHealthShop");
            medicationOrderGroupId = getArguments().getString("medicationOrderGroupId");
        }
        // Registration spans onCreate to onDestroy, not the view's lifetime, so events can arrive
        // while no view exists. The handler touches only adapters and the view model, never
        // binding.
        EventBus.getDefault().register(this);
        // Adapters must exist before initViewModel, whose observers fill them as soon as the
        // relation order arrives.
        initAdapter();
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_re_create_prescription, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        
        setupViews();
        // The relation order is observed here a second time with the view's lifecycle.
        // updateMedicationList needs the binding, while onRelationLoaded, registered in onCreate,
        // only fills adapters.
        viewModel.getRelationOrder().observe(getViewLifecycleOwner(), this::updateMedicationList);
        viewModel.getSendSuccess().observe(getViewLifecycleOwner(), this::onSaveResult);
    }

    /**
     * Receives the results returned by the editor screens and the diagnosis-change notice.
     * Messages with other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 1404:
            case 1408:
                // If the sender posts an object of another type under these codes, the cast
                // throws.
                ItemShopMedicationOrder item = (ItemShopMedicationOrder) msg.obj;
                if (item != null) {
                    // A position from openMedicationEditor means an edit, so the row is replaced.
                    // -1 means an add, so the item is appended.
                    if (selectedPosition != -1) {
                        shopMedicationAdapter.setItem(selectedPosition, item);
                        selectedPosition = -1;
                    } else {
                        shopMedicationAdapter.addItem(item);
                    }
                }
                break;
            case 1405:
            case 1409:
                // Chinese orders always overwrite row 0, so this branch neither reads nor resets
                // selectedPosition.
                if (Boolean.TRUE.equals(viewModel.getChineseOrder().getValue())) {
                    ItemSaleOrderMedication orderMedication = (ItemSaleOrderMedication) msg.obj;
                    chineseMedicationAdapter.setItem(0, orderMedication);
                } else {
                    ItemMedicationOrder order = (ItemMedicationOrder) msg.obj;
                    if (selectedPosition != -1) {
                        medicationAdapter.setItem(selectedPosition, order);
                        selectedPosition = -1;
                    } else {
                        medicationAdapter.addItem(order);
                    }
                }
                break;
            case 13001:
                // Auto-select is forced on when no diagnoses are listed yet. Otherwise msg.obj
                // decides, and it must be a non-null Boolean for the unboxing cast to succeed.
                diagnosisAutoSelect = CollectionUtils.isEmptyList(diagnosisAdapter.getItems()) ||
                        (boolean) msg.obj;
                // The reloaded list comes back through getMedicationList into
                // onDiagnosisListLoaded, which applies the auto-select flag just set.
                viewModel.loadDiagnosisMedicationOrders(visitId, diagnosisType);
                break;
        }
    }

    private void setupViews() {
        SpannableUtils.colorAsteriskViews(binding.diagnosisBinding.titleView);

        // Only the diagnosis list gets its adapter here. The medication list's adapter depends on
        // the loaded order, so updateMedicationList attaches it.
        RecyclerView diagnosisView = binding.diagnosisBinding.diagnosisList;
        diagnosisView.setLayoutManager(new LinearLayoutManager(context));
        diagnosisView.setAdapter(diagnosisAdapter);
        binding.diagnosisBinding.dashButton.button.setOnClickListener(this::onAddDiseaseClick);

        binding.medicationBinding.dashButton.button.setOnClickListener(this::onAddPrescriptionClick);
    }

    private void initAdapter() {
        diagnosisAdapter = new RecyclerAdapter<ItemDiagnosis>();
        diagnosisAdapter.setVariableId(ItemDiagnosis.TYPE_SELECTOR);//ItemDiagnosis
        diagnosisAdapter.setHolderListener(this::bindDiagnosisHolder);

        medicationAdapter = new RecyclerAdapter<ItemMedicationOrder>();
        medicationAdapter.setVariableId(ItemMedicationOrder.TYPE_ITEM_PROVIDER_MEDICATION);//ItemMedicationOrder
        medicationAdapter.setHolderListener(this::bindWesternHolder);

        chineseMedicationAdapter = new RecyclerAdapter<ItemSaleOrderMedication>();
        chineseMedicationAdapter.setVariableId(ItemSaleOrderMedication.TYPE_PROVIDER_HIS_CHINESE_ORDER);//ItemSaleOrderMedication
        chineseMedicationAdapter.setHolderListener(this::bindChineseHolder);

        // No variable id is set yet. onRelationLoaded sets 2 for Chinese and 1 otherwise once the
        // order type is known, and bindShopHolder then branches on the row's layout type.
        shopMedicationAdapter = new RecyclerAdapter();
        shopMedicationAdapter.setHolderListener(this::bindShopHolder);
    }

    private void initViewModel() {
        // Scoped to this fragment. The advice view model comes from the parent fragment, so its
        // state, such as the config map read by the bind methods, is shared with the parent and
        // its other children.
        viewModel = new ViewModelProvider(this).get(ReCreatePrescriptionViewModel.class);
        Fragment parent = getParentFragment();
        if (parent != null) {
            CreateMedicationAdviceViewModel adviceViewModel =new ViewModelProvider(parent)
                    .get(CreateMedicationAdviceViewModel.class);
            viewModel.setAdviceViewModel(adviceViewModel);
        }

        // The load starts in onCreate, before any view exists. The observers below use the
        // fragment lifecycle, so they keep receiving values across view recreation.
        viewModel.loadRelationMedicationOrder(isHealthShop, medicationOrderGroupId);
        // Each change of the Chinese-order flag reloads the ordering tips and the diagnoses for
        // the matching type.
        viewModel.getChineseOrder().observe(this, this::onDiagnosisTypeChanged);

        viewModel.getRelationOrder().observe(this, this::onRelationLoaded);
        viewModel.getMedicationList().observe(this, this::onDiagnosisListLoaded);
    }

    public final void onDiagnosisTypeChanged(Boolean isChinese) {
        // Health-shop screens always load tips by code, whatever the order type. Only the non-shop
        // Chinese case uses loadOrderingTips. isChinese is unboxed here, so a null value would
        // throw.
        if (isHealthShop || !isChinese) {
            viewModel.loadOrderingTipsByCode(getOrganizationId());
        } else {
            viewModel.loadOrderingTips(getOrganizationId());
        }

        diagnosisType = isChinese ? "4" : "3";
        viewModel.loadDiagnosisMedicationOrders(visitId, diagnosisType);
    }

    public final void onRelationLoaded(RelationMedicationOrderEntity relationOrder) {
        if (relationOrder == null) return;

        // A missing flag counts as western (false). The same Boolean.TRUE.equals test is used
        // throughout, so all branches agree on the null case.
        boolean chineseOrder = Boolean.TRUE.equals(viewModel.getChineseOrder().getValue());
        if (isHealthShop) {
            // The variable id must be set before setItemsAndRefresh so rows bind with the right
            // binding variable.
            int variableId = chineseOrder ? 2 : 1;
            shopMedicationAdapter.setVariableId(variableId);
            shopMedicationAdapter.setItemsAndRefresh(relationOrder.getShopOrderList());
        } else if (chineseOrder) {
            chineseMedicationAdapter.setItemsAndRefresh(relationOrder.getHisChineseOrderList());
        } else {
            medicationAdapter.setItemsAndRefresh(relationOrder.getHisWesternOrderList());
        }
    }

    /**
     * Chooses which adapter the medication RecyclerView shows. Here the mode comes from the
     * entity's own isChineseOrder, while the other methods read the view model's Chinese-order
     * flag.
     */
    public final void updateMedicationList(RelationMedicationOrderEntity relationOrder) {
        if (relationOrder == null) return;
        
        RecyclerView view = binding.medicationBinding.medicationList;
        // A new LinearLayoutManager is installed on every emission, replacing the previous one.
        view.setLayoutManager(new LinearLayoutManager(context));
        if (isHealthShop) {
            view.setAdapter(shopMedicationAdapter);
        } else if (relationOrder.isChineseOrder()) {
            view.setAdapter(chineseMedicationAdapter);
        } else {
            view.setAdapter(medicationAdapter);
        }
    }

    /**
     * Builds the selected subset and publishes it as the view model's diagnosis list, then shows
     * the full list. Selection flags are set on the items before setItemsAndRefresh, so rows bind
     * already checked.
     */
    private void onDiagnosisListLoaded(List<ItemDiagnosis> list) {
        List<ItemDiagnosis> selectedList = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(list)) {
            if (diagnosisAutoSelect) {
                for (ItemDiagnosis item : list) {
                    item.setSelected(true);
                    selectedList.add(item);
                }
            } else {
                // If the relation order has not arrived yet, nothing is preselected.
                List<ItemDiagnosis> diagnosisList = viewModel.getRelationOrder().getValue() == null
                        ? null
                        : viewModel.getRelationOrder().getValue().getDiagnosisList();
                if (!CollectionUtils.isEmptyList(diagnosisList)) {
                    // Matching is by XID, in the relation list's order. Example: relation
                    // diagnoses A,C and loaded A,B,C give selectedList [A,C] with B left
                    // unselected.
                    for (DiagnosisEntity entity : diagnosisList) {
                        for (ItemDiagnosis item : list) {
                            if (TextUtils.equals(entity.getXID(), item.getXID())) {
                                item.setSelected(true);
                                selectedList.add(item);
                            }
                        }
                    }
                }
            }
        }
        // Always published, even when empty, so an empty load clears any earlier selection.
        viewModel.getDiagnosisList().setValue(selectedList);
        diagnosisAdapter.setItemsAndRefresh(list);
    }

    /**
     * Toggles one diagnosis and keeps the view model's list in step. The list held by the LiveData
     * is edited in place without setValue, so observers are not notified; validateBeforeSubmit
     * still sees the change through getValue.
     */
    private void onDiagnosisClick(ItemDiagnosis item, View v) {
        item.setSelected(!item.isSelected());
        List<ItemDiagnosis> list = viewModel.getDiagnosisList().getValue();
        if (list == null) {
            list = new ArrayList<>();
            viewModel.getDiagnosisList().setValue(list);
        }
        if (item.isSelected()) {
            // Skipping items already present keeps the list free of duplicates from repeated
            // toggles.
            if (list.contains(item)) return;
            list.add(item);
        } else if (!list.isEmpty()) {
            list.remove(item);
        }
    }

    private void bindDiagnosisHolder(RecyclerHolder holder) {
        ItemDiagnosisSelectorBinding binding = (ItemDiagnosisSelectorBinding) holder.getBinding();
        // The item is captured once when the row is bound, so the click always toggles the item
        // that was bound.
        ItemDiagnosis item = binding.getDiagnosis();
        holder.itemView.setOnClickListener(v -> onDiagnosisClick(item, v));
    }

    private void bindWesternHolder(RecyclerHolder holder) {
        ItemProviderMedicationBinding binding = (ItemProviderMedicationBinding) holder.getBinding();
        // The expanded state follows the same config flag that validateBeforeSubmit uses to
        // require a nonzero duration count on every item. A missing config map is passed through
        // as null.
        boolean expanded = ConfigUtils.getConfigBoolean((BaseConfigMap) viewModel.getAdviceChineseOrder().getValue(), "501700036");
        binding.setExpanded(expanded);
        // Every time a western row is bound, this clears the bound order's XID.
        binding.getMedicationOrder().setXID(null);
        binding.deleteButton.setOnClickListener(view -> {
            // The position is read at click time rather than bind time, so it stays correct after
            // earlier rows are removed.
            showDeleteDialog(holder.getBindingAdapterPosition());
        });
        holder.itemView.setOnClickListener(v -> onWesternItemClick(holder, v));
    }

    private void onWesternItemClick(RecyclerHolder h, View v) {
        openMedicationEditor(h.getBindingAdapterPosition(), false);
    }

    private void bindChineseHolder(RecyclerHolder holder) {
        ItemProviderHisChineseMedicationBinding binding = (ItemProviderHisChineseMedicationBinding) holder.getBinding();
        // Each bound Chinese row is marked as a Chinese order before it is shown.
        binding.getMedication().setChineseOrder(true);
        boolean expanded = ConfigUtils.getConfigBoolean((BaseConfigMap) viewModel.getAdviceChineseOrder().getValue(), "501700036");
        binding.setExpanded(expanded);
        binding.deleteButton.setOnClickListener(view -> {
            showDeleteDialog(holder.getBindingAdapterPosition());
        });
        holder.itemView.setOnClickListener(v -> onChineseItemClick(holder, v));
    }

    public final void onChineseItemClick(RecyclerHolder holder, View view) {
        openMedicationEditor(holder.getBindingAdapterPosition(), false);
    }

    private void bindShopHolder(RecyclerHolder holder) {
        // View types are layout ids, so the layout chosen by the variable id set in
        // onRelationLoaded decides which binding class applies.
        int type = holder.getItemViewType();
        if (type == R.layout.item_shop_medication_order) {
            ItemShopMedicationOrderBinding binding = (ItemShopMedicationOrderBinding) holder.getBinding();
            boolean expanded = ConfigUtils.getConfigBoolean((BaseConfigMap) viewModel.getAdviceChineseOrder().getValue(), "501700036");
            binding.setExpanded(expanded);
            binding.getOrder().setOrderXID(null);
            binding.deleteButton.setOnClickListener(v -> {
                showDeleteDialog(holder.getBindingAdapterPosition());
            });
            holder.itemView.setOnClickListener(v -> onShopItemClick(holder, v));
        } else if (type == R.layout.item_shop_chinese_medication_order) {
            ItemShopChineseMedicationOrderBinding binding = (ItemShopChineseMedicationOrderBinding) holder.getBinding();
            boolean expanded = ConfigUtils.getConfigBoolean((BaseConfigMap) viewModel.getAdviceChineseOrder().getValue(), "501700036");
            binding.setExpanded(expanded);
            binding.getOrder().setOrderXID(null);
            binding.deleteButton.setOnClickListener(v -> {
                showDeleteDialog(holder.getBindingAdapterPosition());
            });
            holder.itemView.setOnClickListener(v -> onShopChineseItemClick(holder, v));
        } else {
            // Rows of any other layout get no listeners, so they cannot be edited or deleted.
            AbsNimLog.e("ReCreatePrescriptionFragment", "medication order item type is unknown");
        }
    }

    public final void onShopItemClick(RecyclerHolder holder, View v) {
        openMedicationEditor(holder.getBindingAdapterPosition(), false);
    }

    public final void onShopChineseItemClick(RecyclerHolder h, View view) {
        openMedicationEditor(h.getBindingAdapterPosition(), false);
    }

    private void onAddDiseaseClick(View v) {
        // Passes the current diagnosisType. It is null until the Chinese-order flag has been
        // observed at least once.
        DiagnosisEditFragment.launchWithParams(context, visitId, 0, diagnosisType);
    }

    private void onAddPrescriptionClick(View v) {
        // Only the non-shop western list is capped. Shop and Chinese modes skip the count check
        // entirely.
        boolean isChinese = Boolean.TRUE.equals(viewModel.getChineseOrder().getValue());
        boolean allowTooMore = isHealthShop || isChinese;
        // Example: with 4 western items the editor opens directly, while with 5 or more a hint
        // dialog appears whose neutral button still opens the editor.
        if (allowTooMore || medicationAdapter.getItemCount() < 5) {
            openMedicationEditor(-1, true);
        } else {
            new StdDialogBuilder(context)
                    .setTitle(context.getString(R.string.hint))
                    .setContentText(context.getString(R.string.prescription_count_hint))
                    .setNeutralClickListener(this::onAddPrescriptionConfirmed)
                    .show();
        }
    }

    private void onAddPrescriptionConfirmed(View button) {
        openMedicationEditor(-1, true);
    }

    /**
     * position -1 with add true appends, and a row index with add false edits that row. Storing it
     * in selectedPosition lets the result event know which row to replace.
     */
    public final void openMedicationEditor(int position, boolean add) {
        this.selectedPosition = position;
        // If the relation order has not loaded yet, a one-shot observer waits for its first value,
        // navigates, then removes itself so later reloads do not navigate again.
        if (viewModel.getRelationOrder().getValue() == null) {
            viewModel.getRelationOrder().observe(getViewLifecycleOwner(), new Observer<RelationMedicationOrderEntity>() {
                @Override
                public void onChanged(RelationMedicationOrderEntity entity) {
                    if (add) {
                        navigateToAddMedication(entity);
                    } else {
                        navigateToEditMedication(entity);
                    }
                    viewModel.getRelationOrder().removeObserver(this);
                }
            });
        } else {
            RelationMedicationOrderEntity rel = viewModel.getRelationOrder().getValue();
            if (add) {
                navigateToAddMedication(rel);
            } else {
                navigateToEditMedication(rel);
            }
        }
    }

    /**
     * Picks the add screen by mode: shop Chinese, shop western, HIS Chinese, or HIS western. It
     * does nothing when the relation order is null.
     */
    public final void navigateToAddMedication(RelationMedicationOrderEntity relationOrder) {
        if (relationOrder == null) return;
        boolean chineseOrder = Boolean.TRUE.equals(viewModel.getChineseOrder().getValue());
        if (isHealthShop) {
            if (chineseOrder) {
                CreateShopChineseOrderDosageFragment.navigateToMedicationInsert(this, 5, visitId, getOrganizationId(),
                        relationOrder.getPharmacyId(), relationOrder.getPharmacyName(), null);
            } else {
                // Clears shop order data in the dosage view model scoped to the current back stack
                // entry, so the search screen starts without a previous order.
                if (getNavController().getCurrentBackStackEntry() != null) {
                    new ViewModelProvider(getNavController().getCurrentBackStackEntry())
                            .get(MedicationOrderDosageViewModel.class).getShopOrderData().setValue(null);
                }
                SearchShopMedicationFragment.navigate(getNavController(), visitId,
                        0, 5,
                        0, getBundleData());
            }
        } else if (chineseOrder) {
            ItemSaleOrderMedication orderMedication = null;
            // Chinese orders are kept as one entry, so "add" reopens the first existing item with
            // its order id, or passes nulls when the list is empty.
            if (!CollectionUtils.isEmptyList(relationOrder.getHisChineseOrderList())) {
                orderMedication = relationOrder.getHisChineseOrderList().get(0);
            }
            CreateHisChineseOrderDosageFragment.navigateFromMedication(getNavController(), 4, visitId, getOrganizationId(),
                    relationOrder.getPharmacyId(), orderMedication == null ? null : orderMedication.getOrderId(), orderMedication);
        } else {
            // Must run before navigating, because it clears the order data stored on the back
            // stack entry that is still current.
            compatVietnamMode();
            SearchHisMedicationFragment.navigateTo(getNavController(), 4, visitId, getOrganizationId(),
                    relationOrder.getPharmacyId(), null, null, 0, 0);
        }
    }

    /**
     * Edits the item at selectedPosition in the adapter matching the mode, with the same shop,
     * Chinese and western branching as the add path. The item comes from the adapter, not from the
     * relation order.
     */
    public final void navigateToEditMedication(RelationMedicationOrderEntity relationOrder) {
        if (relationOrder == null) return;
        boolean chineseOrder = Boolean.TRUE.equals(viewModel.getChineseOrder().getValue());
        if (isHealthShop) {
            ItemShopMedicationOrder medicationOrder = (ItemShopMedicationOrder) shopMedicationAdapter.getItem(selectedPosition);
            if (chineseOrder) {
                CreateShopChineseOrderDosageFragment.navigateToMedicationInsert(this, 5, visitId, getOrganizationId(),
                        relationOrder.getPharmacyId(), relationOrder.getPharmacyName(), medicationOrder);
            } else {
                NavCreateMedicationDosageFragment.navigateFromShopOrder(getNavController(), medicationOrder, 5, visitId, getOrganizationId(), 1);
            }
        } else if (chineseOrder) {
            ItemSaleOrderMedication orderMedication = (ItemSaleOrderMedication) chineseMedicationAdapter.getItem(selectedPosition);
            CreateHisChineseOrderDosageFragment.navigateFromMedication(getNavController(), 4, visitId, getOrganizationId(),
                    relationOrder.getPharmacyId(), orderMedication == null ? null : orderMedication.getOrderId(), orderMedication);
        } else {
            ItemMedicationOrder medicationOrder = (ItemMedicationOrder) medicationAdapter.getItem(selectedPosition);
            NavCreateMedicationDosageFragment.navigateFromMedicationOrder(getNavController(), medicationOrder, null, 4, visitId, getOrganizationId(),
                    relationOrder.getPharmacyId(), 1, null, null);
        }
    }

    /**
     * Resets the order data of the MedicationOrderDosageViewModel owned by the current back stack
     * entry. It is skipped when there is no current entry.
     */
    public final void compatVietnamMode() {
        if (getNavController().getCurrentBackStackEntry() != null) {
            ViewModelProvider provider = new ViewModelProvider(getNavController().getCurrentBackStackEntry());
            provider.get(MedicationOrderDosageViewModel.class).getOrderData().setValue(null);
        }
    }

    /**
     * The position is captured when the dialog opens, and the neutral button removes that row.
     */
    public final void showDeleteDialog(int position) {
        new StdDialogBuilder(context)
                .setContentText(getString(R.string.medication_order_delete_msg))
                .setNeutralClickListener(view -> onDeleteConfirmed(position, view))
                .show();
    }

    /**
     * Removes from whichever adapter is active. A health-shop screen always uses the shop adapter,
     * whatever the Chinese flag.
     */
    public final void onDeleteConfirmed(int position, View button) {
        if (isHealthShop) {
            shopMedicationAdapter.removeItem(position);
        } else {
            if (Boolean.TRUE.equals(viewModel.getChineseOrder().getValue())) {
                chineseMedicationAdapter.removeItem(position);
            } else {
                medicationAdapter.removeItem(position);
            }
        }
    }

    public final void onSaveResult(Boolean success) {
        // Null and false results are ignored, so a failed send leaves the page open.
        if (success != null && success) {
            onSendSuccess();
        }
    }

    private void onSendSuccess() {
        ToastUtils.show(context, getString(R.string.send_success));
        Message message = Message.obtain();
        // Other screens subscribed to EventBus receive 1402 as the send-complete notice.
        message.what = 1402;
        EventBus.getDefault().post(message);
        // The result code is set only while the fragment is attached to an activity; finishPage
        // runs either way.
        if (getActivity() != null) {
            setResult(Activity.RESULT_OK);
        }
        finishPage();
    }

    /**
     * Clears view model state and reloads the relation order. The new value flows again through
     * onRelationLoaded and updateMedicationList.
     */
    public void resetAndReload() {
        viewModel.reset();
        viewModel.loadRelationMedicationOrder(isHealthShop, medicationOrderGroupId);
    }

    /**
     * Returns true when a check fails, after showing a toast, and false when all pass. Checks run
     * in order: a selected diagnosis, a non-empty medication list for the current mode, then a
     * nonzero duration count per item when the config flag is on.
     */
    public boolean validateBeforeSubmit() {
        List list = viewModel.getDiagnosisList().getValue();
        if (CollectionUtils.isEmptyList(list)) {
            showToast(getString(R.string.diagnosis_selected_empty));
            return true;
        }

        if (isHealthShop) {
            list = shopMedicationAdapter.getItems();
            if (CollectionUtils.isEmptyList(list)) {
                showToast(getString(R.string.medication_insert));
                return true;
            }
        } else {
            if (Boolean.TRUE.equals(viewModel.getChineseOrder().getValue())) {
                list = chineseMedicationAdapter.getItems();
            } else {
                list = medicationAdapter.getItems();
            }
            if (CollectionUtils.isEmptyList(list)) {
                showToast(getString(R.string.medication_insert));
                return true;
            }
        }
        
        boolean durationCountOn = ConfigUtils.getConfigBoolean((BaseConfigMap) viewModel.getAdviceChineseOrder().getValue(), "501700036");
        // Example: with the flag on and western items whose duration counts are 3 and 0, the
        // second item triggers the toast and the method returns true.
        if (durationCountOn) {
            if (isHealthShop) {
                list = shopMedicationAdapter.getItems();
                for (Object item : list) {
                    if (((ItemShopMedicationOrder) item).getDurationCount() == 0) {
                        showToast(getString(R.string.template_duration_count_empty));
                        return true;
                    }
                }
            } else {
                if (Boolean.TRUE.equals(viewModel.getChineseOrder().getValue())) {
                    list = chineseMedicationAdapter.getItems();
                    for (Object item : list) {
                        if (((ItemSaleOrderMedication) item).getDurationCount() == 0) {
                            showToast(getString(R.string.template_duration_count_empty));
                            return true;
                        }
                    }
                } else {
                    list = medicationAdapter.getItems();
                    for (Object item : list) {
                        if (((ItemMedicationOrder) item).getDurationCount() == 0) {
                            showToast(getString(R.string.template_duration_count_empty));
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Runs no checks of its own. zzyjz, zyOnly, zy and wcrowstimes are passed through unchanged.
     * Outside shop mode, both the western and Chinese lists are sent whatever the Chinese flag is,
     * and the outcome comes back through getSendSuccess into onSaveResult.
     */
    public void submitMedicationOrders(String zzyjz, boolean zyOnly, boolean zy, int wcrowstimes) {
        if (isHealthShop) {
            viewModel.sendShopMedicationOrder(context, visitId, zzyjz, wcrowstimes, shopMedicationAdapter.getItems());
        } else {
            viewModel.sendMedicationOrderReview(context, visitId, zzyjz, zyOnly, zy, wcrowstimes,
                    medicationAdapter.getItems(), chineseMedicationAdapter.getItems());
        }
    }
}
