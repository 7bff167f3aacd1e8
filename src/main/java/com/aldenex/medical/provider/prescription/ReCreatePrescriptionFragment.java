/*
 * Reloads an existing prescription for a visit so that a provider can edit its diagnoses and
 * medication orders and send it again. refreshData starts a chain in which each request's
 * onComplete starts the next: the duration config, then the prescription detail, then the
 * diagnoses, so each step runs even when the one before it fails. The healthShop flag picks one of
 * two modes, each with its own medication adapter, editor screens and send request. Editors hand
 * their result back through the MedicationOrderCache singleton, and arrive through either the
 * template launcher or the EventBus message 1400. The shared editPosition field decides whether
 * that result replaces a row or is appended. Sending needs validateBeforeSend first, then
 * sendMedicationOrder.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;

import android.app.Activity;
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.databinding.ItemDiagnosisSelectorBinding;
import com.module.data.databinding.ItemProviderMedicationBinding;
import com.module.data.databinding.ItemShopChineseMedicationOrderBinding;
import com.module.data.databinding.ItemShopMedicationOrderBinding;
import com.module.data.http.request.MedicationOrderSendReviewByVerifyCodeRequest;
import com.module.data.http.request.ShopMedicationOrderSendRequest;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.RelationMedicationOrderEntity;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.base.StringValue;
import com.module.entities.visit.DiagnosisEntity;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentReCreatePrescriptionBinding;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisEditFragment;

import java.util.ArrayList;
import java.util.List;

import lj.VerifyManager;

import api.ApiResponse;
import api.ApiCallback2;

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

public class ReCreatePrescriptionFragment extends ContentFragment {
    /**
     * Read from the "visitId" argument; when it is empty, loadDiagnoses ends the refresh without
     * making a request.
     */
    public String visitId;
    /**
     * Read from the "prescriptionId" argument and passed to getPrescriptionDetail.
     */
    public String prescriptionId;
    //     药房的id
    public String pharmacyId;
    /**
     * Besides the views, the binding holds state read at send time: the loaded prescription, the
     * pharmacy name and the Chinese-medication flag.
     */
    public FragmentReCreatePrescriptionBinding binding;

    /**
     * Read from the "isHealthShop" argument; it decides which adapter is shown, which detail lists
     * are loaded and which send request is built.
     */
    public boolean healthShop;
    /**
     * Supplied from outside through setRefreshLayout and may stay null, so stopRefreshing checks
     * it first.
     */
    public SmartRefreshLayout refreshLayout;

    //    诊断的adapter
    public RecyclerAdapter diagnosisAdapter;
    //    开方的adapter
    public final RecyclerAdapter medicationAdapter = new RecyclerAdapter();

    //     处方联动开方的adapter
    public final RecyclerAdapter shopMedicationAdapter = new RecyclerAdapter();

    //    诊断的列表
    public final List selectedDiagnoses = new ArrayList<>();
    //    诊断的类型
    public String diagnosisType = "3";

    /**
     * Created in onCreate and used to open CreateTemplateFragment; results from that screen reach
     * onTemplateResult.
     */
    public ActivityResultLauncher createTemplateLauncher;
    //    是否可以修起药品用药时间和药品数量
    public boolean durationEnabled;
    //    更改的position
    public int editPosition = -1;

    /**
     * Ends the diagnosis load chain: it hides the loading indicator and finishes the
     * pull-to-refresh only if one is running.
     */
    private void stopRefreshing() {
        hideLoading();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Wraps the XID of each selected diagnosis in a StringValue, skipping null entries and empty
     * ids; for example, three selections where one has an empty id give two values, and no
     * selections give an empty list.
     */
    private List buildDiagnosisXidValues() {
        List list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(selectedDiagnoses)) {
            for (Object object : selectedDiagnoses) {
                ItemDiagnosis diagnosis = (ItemDiagnosis) object;
                if (diagnosis != null && !TextUtils.isEmpty(diagnosis.getXID())) {
                    list.add(new StringValue(diagnosis.getXID()));
                }
            }
        }

        return list;
    }

    /**
     * Posts a Message with what 1409 on the default EventBus for other subscribers, then finishes
     * the host activity if the fragment is still attached.
     */
    private void showSendSuccess() {
        ToastUtils.show(context, getString(R.string.send_success));
        Message message = Message.obtain();
        message.what = 1409;
        EventBus.getDefault().post(message);
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    //    创建处方完成的时候回调
    private void onTemplateResult(ActivityResult result) {
        // Only RESULT_OK applies the cached shop order; it replaces the row at editPosition, or is
        // appended when editPosition is -1. editPosition is then reset so the next result appends,
        // and the cache is cleared so the same order is not applied twice.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ItemShopMedicationOrder order = MedicationOrderCache.getInstance().getShopMedicationOrder();
            if (editPosition != -1) {
                shopMedicationAdapter.setItem(editPosition, order);
                editPosition = -1;
            } else {
                shopMedicationAdapter.addItem(order);
            }


            //     清除缓存的数据
            MedicationOrderCache.getInstance().setShopMedicationOrder(null);
        }
    }

    /**
     * Field initializer, so the callback already exists when onCreate passes it to
     * registerResultCallback.
     */
    public final ActivityResultCallback<ActivityResult> activityResultCallback = result -> onTemplateResult(result);

    private void openDiagnosisEditor(View view) {
        // Opens the diagnosis editor with the current diagnosisType, which is "3" by default and
        // "4" after Chinese shop orders have loaded.
        DiagnosisEditFragment.startForWorkspace(context, visitId, 0, diagnosisType);
    }

    /**
     * Rows are told apart by layout id. Both known layouts take their editable flag from
     * durationEnabled and clear the order XID of the bound item each time the row binds. The
     * delete and click listeners capture the holder, so the position is read when the click
     * happens. Unknown layouts are only logged.
     */
    private void bindShopMedicationHolder(RecyclerHolder holder) {
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_shop_medication_order) {
            ItemShopMedicationOrderBinding shopMedicationOrderBinding = (ItemShopMedicationOrderBinding) holder.getBinding();
            shopMedicationOrderBinding.setEditable(durationEnabled);
            ItemShopMedicationOrder order = shopMedicationOrderBinding.getItem();
            order.setOrderXID(null);
            shopMedicationOrderBinding.deleteButton.setOnClickListener(view -> onShopDeleteClick(holder, view));
            holder.itemView.setOnClickListener(view -> onShopItemClick(holder, order, view));
        } else if (viewType == R.layout.item_shop_chinese_medication_order) {
            ItemShopChineseMedicationOrderBinding shopMedicationOrderBinding = (ItemShopChineseMedicationOrderBinding) holder.getBinding();
            shopMedicationOrderBinding.setEditable(durationEnabled);
            ItemShopMedicationOrder order = shopMedicationOrderBinding.getItem();
            order.setOrderXID(null);
            shopMedicationOrderBinding.deleteButton.setOnClickListener(view -> onChineseDeleteClick(holder, view));
            holder.itemView.setOnClickListener(view -> onChineseItemClick(holder, order, view));
        } else {
            AbsNimLog.e("ReCreatePrescriptionFragment", "medication order item type is unknown");
        }
    }


    //    绑定药方
    private void bindMedicationHolder(RecyclerHolder holder) {
        // Same binding steps as the shop rows, for the non-shop adapter: it sets the editable flag
        // from durationEnabled, clears the item's XID on each bind and attaches listeners that
        // read the position when clicked.
        ItemProviderMedicationBinding medicationBinding = (ItemProviderMedicationBinding) holder.getBinding();
        medicationBinding.setEditable(durationEnabled);
        ItemMedicationOrder order = medicationBinding.getItem();
        order.setXID(null);
        medicationBinding.deleteButton.setOnClickListener(view -> onMedicationDeleteClick(holder, view));
        holder.itemView.setOnClickListener(view -> onMedicationItemClick(holder, order, view));

    }

    //    绑定诊断
    private void bindDiagnosisHolder(RecyclerHolder holder) {
        ItemDiagnosisSelectorBinding diagnosisSelectorBinding = (ItemDiagnosisSelectorBinding) holder.getBinding();
        ItemDiagnosis diagnosis = diagnosisSelectorBinding.getDiagnosis();
        // The click toggles the row's own ItemDiagnosis, which is the same object held in
        // selectedDiagnoses.
        holder.itemView.setOnClickListener(view -> toggleDiagnosisSelection(diagnosis, view));
    }

    //    切换诊断的选中状态
    private void toggleDiagnosisSelection(ItemDiagnosis diagnosis, View view) {
        // Flips the flag, then keeps the list in step with it. A newly selected diagnosis is added
        // only if it is absent, so the list holds no duplicates; a deselected one is removed. For
        // example, clicking an unselected row selects and adds it, and clicking it again removes
        // it.
        final boolean selected = diagnosis.isSelected();
        diagnosis.setSelected(!selected);
        if (diagnosis.isSelected()) {
            if (selectedDiagnoses.contains(diagnosis)) {
                return;
            }
            selectedDiagnoses.add(diagnosis);
        } else {
            selectedDiagnoses.remove(diagnosis);
        }
    }

    //    点中药china
    private void onChineseItemClick(RecyclerHolder holder, ItemShopMedicationOrder order, View view) {
        // The template screen needs a pharmacy, so with no pharmacyId the click is logged and
        // ignored.
        if (TextUtils.isEmpty(pharmacyId)) {
            Log.e("ReCreatePrescriptionFragment", "setViews: pharmacyId is null");
            return;
        }
        // The position lets onTemplateResult replace this row, and the cached order is what the
        // template screen edits.
        editPosition = holder.getBindingAdapterPosition();
        MedicationOrderCache.getInstance().setShopMedicationOrder(order);
//        跳转药方里面进行修改
        CreateTemplateFragment.launchActivity(context, getString(R.string.medication_insert), visitId,
                getProviderId(), null, pharmacyId, binding.getPharmacyName(),
                3, createTemplateLauncher);
    }

    //    点中药的删除
    private void onChineseDeleteClick(RecyclerHolder holder, View view) {
        // The position is read when the user clicks, so it reflects removals made earlier.
        int position = holder.getBindingAdapterPosition();
        confirmDelete(position);
    }

    //    点击联动开方药品的删除
    private void onShopDeleteClick(RecyclerHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        confirmDelete(position);
    }

    //    点击联动开方
    private void onShopItemClick(RecyclerHolder holder, ItemShopMedicationOrder order, View view) {
//    记录一下更改的position
        editPosition = holder.getBindingAdapterPosition();
        // editPosition makes the 1400 event handler replace this row rather than append.
        CreateMedicationDosageFragment.launch(context, new MedicationDosageDrugInfoEntity(order), visitId, getProviderId(), 10, 1);
    }

    //    删除药品
    private void onMedicationDeleteClick(RecyclerHolder holder, View view) {
        confirmDelete(holder.getBindingAdapterPosition());
    }

    //    删除药品
    private void deleteMedicationOrder(int position, View view) {
        // Removes from the adapter of the current mode; the position was fixed when the dialog
        // opened.
        if (healthShop) {
            shopMedicationAdapter.removeItem(position);
        } else {
            medicationAdapter.removeItem(position);
        }


    }

    //    弹出删除的dialog
    private void confirmDelete(final int position) {
        // Deletion happens only when the user confirms; cancelling leaves the list unchanged.
        new DialogBuilder(context)
                .setMessage(getString(R.string.medication_order_delete_msg))
                .setOnConfirmListener(v -> deleteMedicationOrder(position, v))
                .show();
    }

    //    开方的时候
    private void onMedicationItemClick(RecyclerHolder holder, ItemMedicationOrder order, View view) {

        // Records the row so the 1400 handler replaces it. The editor gets mode 10 in shop mode
        // and 9 otherwise, along with the pharmacy.
        editPosition = holder.getBindingAdapterPosition();
        MedicationDosageDrugInfoEntity drugInfoEntity = new MedicationDosageDrugInfoEntity(order);
        CreateMedicationDosageFragment.launchWithPharmacy(context, drugInfoEntity, visitId, getProviderId(), healthShop ? 10 : 9, 1, pharmacyId);
    }

    //    点击添加药品
    private void onAddMedicationClick(View view) {
//        编辑状态为默认
        editPosition = -1;
        // Shop mode opens the shop editors, and the other mode goes through addPrescription and
        // its count check.
        if (healthShop) {
            openShopMedicationEditor();
        } else {
            addPrescription();
        }

    }

    /**
     * Runs from onViewCreated, after onCreateView has set the binding. The diagnosis adapter is
     * created here, so it stays null until the view exists.
     */
    private void initViews() {
        binding.setHealthShop(healthShop);
        SpannableUtils.colorAsteriskViews(binding.diagnosisSection.diagnosisHeader);
        //        诊断列表渲染
        RecyclerView diagnosisRecyclerView = binding.diagnosisSection.diagnosisRecyclerView;
        diagnosisRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        diagnosisAdapter = new RecyclerAdapter();
        diagnosisAdapter.setVariableId(7);
        diagnosisRecyclerView.setAdapter(diagnosisAdapter);
//        药方列表
        RecyclerView recyclerView = binding.medicationSection.medicationRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
//        判断是否是联动开方
        if (healthShop) {
            // Only the adapter for the current mode is attached, although both get holder
            // listeners below.
            recyclerView.setAdapter(shopMedicationAdapter);
        } else {
            recyclerView.setAdapter(medicationAdapter);
        }

        binding.diagnosisSection.diagnosisAddLayout.addButton.setOnClickListener(v -> openDiagnosisEditor(v));
        // Holder listeners run for each bound row and attach that row's click handlers.
        diagnosisAdapter.setHolderListener(holder -> bindDiagnosisHolder(holder));

//点击加号
        binding.medicationSection.medicationAddLayout.addButton.setOnClickListener(v -> onAddMedicationClick(v));
//        绑定数据
        medicationAdapter.setHolderListener(holder -> bindMedicationHolder(holder));
//        shop数据绑定
        shopMedicationAdapter.setHolderListener(holder -> bindShopMedicationHolder(holder));
    }

    public final void addPrescription() {
//        处方数量达到5个时先弹窗提示
        if (medicationAdapter.getItemCount() >= 5) {
            new DialogBuilder(context)
                    .setTitle(context.getString(R.string.hint))
                    .setMessage(context.getString(R.string.prescription_count_hint))
                    .setOnConfirmListener(v -> confirmAddPrescription(v))
                    .show();
        } else {
            ExpertisePicker.startSelector(context, visitId, getProviderId(), pharmacyId, 9, 0);
        }
    }

    private void confirmAddPrescription(View view) {
        ExpertisePicker.startSelector(context, visitId, getProviderId(), pharmacyId, 9, 0);
    }

    public final void openShopMedicationEditor() {
        // Chinese shop orders open the template screen through the launcher and need a pharmacyId;
        // other shop orders open the shop selector, which receives -1 in place of a pharmacy.
        if (binding.getChineseMedication()) {
            if (TextUtils.isEmpty(pharmacyId)) {
                Log.e("ReCreatePrescriptionFragment", "addShopMedicationOrder: pharmacyId is null");
                return;
            }
            CreateTemplateFragment.launchActivity(context, getString(R.string.medication_insert), visitId,
                    getProviderId(), null, pharmacyId, binding.getPharmacyName(),
                    3, createTemplateLauncher);
        } else {
            ExpertisePicker.startSelectorForShop(context, visitId, getProviderId(), -1, 10, 0);
        }
    }

    /**
     * Entry point of the reload chain: config, then detail, then diagnoses.
     */
    public void refreshData() {
        loadDurationConfig();
    }

    public final void loadPrescriptionDetail() {
        // The request uses the healthShop flag. When the data is null the bindings are left as
        // they are, but onComplete still loads the diagnoses.
        ApiClient.getInstance().getPrescriptionDetail(healthShop, prescriptionId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }
                final RelationMedicationOrderEntity storeEntity = (RelationMedicationOrderEntity) response.getData();
                binding.setPrescription(storeEntity);
                // From here on, pharmacyId is the server's value, replacing any earlier one.
                pharmacyId = storeEntity.getPharmacyId();
                binding.setPharmacyName(storeEntity.getPharmacyName());
                if (healthShop) {
                    // In shop mode a non-empty Chinese list wins: its first item sets the Chinese
                    // flag, diagnosisType becomes "4" and variable id 2 is used. Otherwise the
                    // western list is shown with variable id 1.
                    if (!CollectionUtils.isEmpty(storeEntity.getChineseMedicationOrderList())) {
                        binding.setChineseMedication(storeEntity.getChineseMedicationOrderList().get(0).isChineseMedication());
                        diagnosisType = "4";//处方联动类型
                        shopMedicationAdapter.setVariableId(2);
                        shopMedicationAdapter.setItemsAndRefresh(storeEntity.getChineseMedicationOrderList());
                    } else {
                        shopMedicationAdapter.setVariableId(1);
                        shopMedicationAdapter.setItemsAndRefresh(storeEntity.getMedicationOrderList());
                    }

                } else {
                    // The non-shop mode reads getOrderList.
                    medicationAdapter.setVariableId(1);
                    medicationAdapter.setItemsAndRefresh(storeEntity.getOrderList());
                }
            }

            @Override
            public void onComplete() {
//                开始请求数据
                loadDiagnoses(false);
            }
        });
    }

    private void loadDurationConfig() {
        // onComplete moves on to the detail even when this request fails, and durationEnabled then
        // keeps its earlier value, false at first.
        ApiClient.getInstance().requestConfigValues(getProviderId(), new String[]{"501700036"},
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        durationEnabled = ResponseParser.isEnabled(response, "501700036");
                    }

                    @Override
                    public void onComplete() {
                        loadPrescriptionDetail();
                    }
                });
    }

    private void loadDiagnoses(boolean isAddPrescription) {
        // Without a visit there is nothing to request, so the refresh is ended here.
        if (TextUtils.isEmpty(visitId)) {
            stopRefreshing();
            return;
        }
        ApiClient.getInstance().requestDiagnoses(visitId, false, diagnosisType, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                List list = (List) response.getData();
                // The selection is cleared before each load, so it is rebuilt from the response
                // even when that response is empty.
                selectedDiagnoses.clear();
                if (!CollectionUtils.isEmpty((List) response.getData())) {
                    // With true, every returned diagnosis is selected. With false, only those
                    // whose XID matches one in the loaded prescription are selected. For example,
                    // if the server returns A, B and C and the prescription lists B, only B is
                    // selected. If the prescription lists an XID twice, the match is added twice.
                    if (isAddPrescription) {
                        for (ItemDiagnosis diagnosis : (List<ItemDiagnosis>) list) {
                            diagnosis.setSelected(true);
                            selectedDiagnoses.add(diagnosis);
                        }
                    } else {
                        if (binding.getPrescription() != null) {
                            List<ItemDiagnosis> diagnosisList = binding.getPrescription().getDiagnosisList();
                            if (!CollectionUtils.isEmpty(diagnosisList)) {
                                for (DiagnosisEntity diagnosisEntity : diagnosisList) {
                                    for (ItemDiagnosis diagnosis : (List<ItemDiagnosis>) list) {
                                        if (TextUtils.equals(diagnosis.getXID(), diagnosisEntity.getXID())) {
                                            diagnosis.setSelected(true);
                                            selectedDiagnoses.add(diagnosis);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
//                刷新诊断列表
                diagnosisAdapter.setItemsAndRefresh(list);
            }

            @Override
            public void onComplete() {
                // Runs after success or failure, so the refresh indicator always stops.
                stopRefreshing();
            }
        });
    }

    /**
     * The two review flags are used only in the non-shop path.
     */
    public void sendMedicationOrder(final String mobileCode, boolean reviewEnabled, boolean requiredReviewEnabled, int eventType) {
        if (healthShop) {
            sendShopMedicationOrder(mobileCode, eventType);
        } else {
            sendReviewByVerifyCode(mobileCode, reviewEnabled, requiredReviewEnabled, eventType);
        }
    }

    //通过验证码提交处方审核
    private void sendReviewByVerifyCode(final String mobileCode, boolean reviewEnabled, boolean requiredReviewEnabled,
                                        final int eventType) {
        // The medication orders come from the cache, which validateBeforeSend fills in this mode,
        // so validation must run before sending.
        showLoading();
        MedicationOrderSendReviewByVerifyCodeRequest request = new MedicationOrderSendReviewByVerifyCodeRequest();
        request.setMobileCode(mobileCode);
        request.setVisitXID(new StringValue(visitId));
        request.setOrderDiagnosisXIDList(buildDiagnosisXidValues());
        request.setPharmacyUnitId(pharmacyId);
        request.setMedicationOrderList(MedicationOrderCache.getInstance().getMedicationOrderList());

        if (binding.getPrescription() != null) {
            // Department source fields are sent only when a prescription has loaded and at least
            // one review flag is set.
            if (reviewEnabled || requiredReviewEnabled) {
                request.setOrderingDepartmentExternalSourceName(binding.getPrescription().getOrderingDepartmentExternalSourceName());
                request.setOrderingDepartmentExternalSourceId(binding.getPrescription().getOrderingDepartmentExternalSourceId());
            }
        }

        ApiClient.getInstance().sendReview(request, reviewEnabled, requiredReviewEnabled,
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // With eventType 2, VerifyManager runs on the response list before the
                        // success step, which follows whatever the verify result is. Any other
                        // eventType goes straight to the success step.
                        if (eventType == 2) {
                            VerifyManager.getInstance().verify(context, new VerifyListener() {
                                @Override
                                public void onVerify(boolean result, String errorCode, String errorMsg) {
                                    showSendSuccess();
                                }
                            }, (List) response.getData());
                        } else {
                            showSendSuccess();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs on success and on failure.
                        hideLoading();
                    }
                });
    }

    /**
     * Returns true to block the send, after showing a toast, and false when sending may go ahead.
     * Checks run in order: at least one diagnosis, at least one medication row, and, when
     * durationEnabled is set, a non-zero duration count on every row. For example, if one row has
     * a duration count of 0, the method shows a toast and returns true.
     */
    public boolean validateBeforeSend() {
//        判断列表是否有选择的数据

        if (CollectionUtils.isEmpty(selectedDiagnoses)) {
            ToastUtils.show(context, getString(R.string.diagnosis_selected_empty));
            return true;
        }
        if (healthShop) {
            if (CollectionUtils.isEmpty(shopMedicationAdapter.getItems())) {
                ToastUtils.show(context, getString(R.string.medication_insert));
                return true;
            }
        } else {
            if (CollectionUtils.isEmpty(medicationAdapter.getItems())) {
                ToastUtils.show(context, getString(R.string.medication_insert));
                return true;
            }
        }

//        医生是否有修改时间的权限
        if (durationEnabled) {
//            联动开方
            if (healthShop) {
                for (ItemShopMedicationOrder order : (List<ItemShopMedicationOrder>) shopMedicationAdapter.getItems()) {
                    if (order.getDurationCount() == 0) {
                        ToastUtils.show(context, R.string.template_duration_count_empty);
                        return true;
                    }
                }

            } else {
                for (ItemMedicationOrder order : (List<ItemMedicationOrder>) medicationAdapter.getItems()) {
                    if (order.getDurationCount() == 0) {
                        ToastUtils.show(context, R.string.template_duration_count_empty);
                        return true;
                    }
                }
            }

        }
        // Reached only when every check passes; the non-shop rows are saved to the cache so that
        // sendReviewByVerifyCode can read them.
        if (!healthShop) {
            MedicationOrderCache.getInstance().saveMedicationOrders(visitId, medicationAdapter.getItems());
        }
        return false;
    }

    private void sendShopMedicationOrder(String mobileCode, int eventType) {
        showLoading();
        // Same filtering as buildDiagnosisXidValues, but the ids are sent here as plain strings.
        List<String> ids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(selectedDiagnoses)) {
            for (Object object : selectedDiagnoses) {
                ItemDiagnosis diagnosis = (ItemDiagnosis) object;
                if (diagnosis != null && !TextUtils.isEmpty(diagnosis.getXID())) {
                    ids.add(diagnosis.getXID());
                }
            }
        }
        ShopMedicationOrderSendRequest request = new ShopMedicationOrderSendRequest();
        request.setVisitId(visitId);
        // The ordering provider comes from the signed-in user session, not from the fragment's
        // arguments.
        request.setOrderProviderId(UserSession.getInstance().getUserXid());
        request.setDiagnosisIdList(ids);
        request.setMobileCode(mobileCode);
//        药房的id
        request.setShopId(pharmacyId);
//        药房的名字
        request.setShopName(binding.getPharmacyName());
        // "1" marks Chinese medication and "0" the rest, and the adapter items go into the
        // matching list field.
        request.setMedicationType(binding.getChineseMedication() ? "1" : "0");
        if (binding.getChineseMedication()) {
            request.setChineseMedicationOrderList(shopMedicationAdapter.getItems());
        } else {
            request.setMedicationOrderList(shopMedicationAdapter.getItems());
        }

        ApiClient.getInstance().sendShopOrder(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // Same success handling as the review path: eventType 2 verifies first, and any
                // other value finishes at once.
                if (eventType == 2) {
                    VerifyManager.getInstance().verify(context, new VerifyListener() {
                        @Override
                        public void onVerify(boolean result, String errorCode, String errorMsg) {
                            showSendSuccess();
                        }
                    }, (List) response.getData());
                } else {
                    showSendSuccess();
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    public void updateMobileCode(String mobileCode) {
        // Only updates the binding; sending takes its mobile code as a parameter.
        binding.setMobileCode(mobileCode);
    }

    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, and the binding is kept so initViews and the callbacks can
        // use it.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_re_create_prescription, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the ids stay null and healthShop stays false.
        Bundle bundle = getArguments();
        if (getArguments() != null) {
            visitId = bundle.getString("visitId");
            prescriptionId = bundle.getString("prescriptionId");
            healthShop = bundle.getBoolean("isHealthShop");
        }
        // Paired with unregister in onDestroy, so events reach the fragment only between the two.
        EventBus.getDefault().register(this);
        // Created during onCreate, so the launcher exists before any click can use it.
        createTemplateLauncher = registerResultCallback(activityResultCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
//        清除单例的数据
        MedicationOrderCache.getInstance().clear();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            case 1400:
                // Message 1400 carries a Boolean; when it is false nothing changes.
                boolean addPrescription = (Boolean) message.obj;
                if (addPrescription) {
                    // Each mode reads its own cache slot, replaces the row at editPosition or
                    // appends, resets editPosition, then clears the slot.
                    if (healthShop) {
                        ItemShopMedicationOrder order = MedicationOrderCache.getInstance().getShopMedicationOrder();
                        if (editPosition != -1) {
                            shopMedicationAdapter.setItem(editPosition, order);
                            editPosition = -1;
                        } else {
                            shopMedicationAdapter.addItem(MedicationOrderCache.getInstance().getShopMedicationOrder());
                        }
                        //     清除缓存的数据
                        MedicationOrderCache.getInstance().setShopMedicationOrder(null);
                    } else {
                        ItemMedicationOrder itemMedicationOrder = MedicationOrderCache.getInstance().getMedicationOrder();
                        if (editPosition != -1) {
                            medicationAdapter.setItem(editPosition, itemMedicationOrder);
                            editPosition = -1;
                        } else {
                            medicationAdapter.addItem(itemMedicationOrder);
                        }
                        //     清除缓存的数据
                        MedicationOrderCache.getInstance().setMedicationOrder(null);
                    }
                }
                break;
            case 13001:
                // Message 13001 reloads diagnoses. When the list is empty, or the Boolean in obj
                // is true, every diagnosis is selected; otherwise the prescription's selection is
                // restored. With an empty list, obj is never read.
                if (CollectionUtils.isEmpty(diagnosisAdapter.getItems()) || (Boolean) message.obj) {
                    loadDiagnoses(true);
                } else {
                    loadDiagnoses(false);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up here because the binding from onCreateView exists by this point.
        initViews();
    }
}
