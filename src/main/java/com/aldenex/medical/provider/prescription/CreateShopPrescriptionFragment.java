/*
 * Builds a pharmacy prescription for one visit. A config request decides whether the prescription
 * type can be chosen, and the user picks the type, diagnoses and a pharmacy, then reviews the
 * medication orders already on the visit and sends them. Network callbacks write shared fields
 * (config flags, shop list, selected diagnoses, prescription type) and the data binding, and click
 * handlers and validation read that state back. EventBus messages trigger reloads of the order and
 * diagnosis lists. validateSubmission and sendOrder are public, and sendOrder performs none of
 * validateSubmission's checks itself.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.databinding.ItemDiagnosisSelectorBinding;
import com.module.data.databinding.ItemShopChineseMedicationOrderBinding;
import com.module.data.databinding.ItemShopMedicationOrderBinding;
import com.module.data.http.request.ShopMedicationOrderSendRequest;
import com.module.data.model.prescription.shop.ItemHealthShop;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.visit.DiagnosisEntity;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionForShopBinding;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisEditFragment;

import java.util.ArrayList;
import java.util.List;

import check.MedicationCheckHelper;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import picker.ExpertisePicker;

import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import listener.VerifyListener;

import session.UserSession;

import config.ResponseParser;

import api.ApiCallback;
import com.module.common.RecyclerHolder;

/**
 * Lifecycle order matters: onCreate registers for events and creates the selection list,
 * onCreateView inflates the binding and builds both adapters, and onViewCreated attaches listeners
 * that use those adapters.
 */
public class CreateShopPrescriptionFragment extends ContentFragment {

    /**
     * Holds the views and also stores state that other methods read back: chineseEnabled, the
     * chosen shop, shop and medication counts, and the mobile code.
     */
    private FragmentCreatePrescriptionForShopBinding binding;
    /**
     * Read from the "visitId" argument and null without arguments; loadDiagnoses and
     * loadMedicationOrders do nothing for the visit when it is empty.
     */
    private String visitId;
    /**
     * False until the config response arrives; decides whether the type checkboxes matter and
     * which order type and row layout are used.
     */
    private boolean chineseEnabled;
    /**
     * When true, rows show a duration and validateSubmission rejects any order whose duration
     * count is zero.
     */
    private boolean durationCountEnabled;
    /**
     * Null until loadShopList succeeds, and it may stay null or empty if the server returns
     * nothing.
     */
    private List<ItemHealthShop> shopList;
    /**
     * Holds ItemDiagnosis objects; loadDiagnoses rebuilds it, row clicks edit it, and sendOrder
     * turns it into diagnosis ids.
     */
    private List selectedDiagnoses;
    private RecyclerAdapter diagnosisAdapter;
    private RecyclerAdapter medicationAdapter;
    /**
     * Optional; set from outside through setRefreshLayout and only used to stop a running refresh.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * "3" for the western path and "4" for the other type; empty until a type is chosen or
     * onDiagnosisAddClick derives it.
     */
    private String prescriptionType;

    /**
     * Called at the end of each load chain; when no refresh layout was set, only the loading
     * indicator is hidden.
     */
    public void finishLoading() {
        hideLoading();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * The medication adapter gets its binding variable id later, in loadMedicationOrders, because
     * the rows it shows depend on the selected type.
     */
    private void initViews() {
        SpannableUtils.colorAsteriskViews(new TextView[]{binding.typeTitle, binding.diagnosisLayout.titleText,
                binding.pharmacyTitle});

        RecyclerView diagnosisRecyclerView = binding.diagnosisLayout.diagnosisList;
        diagnosisRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        diagnosisAdapter = new RecyclerAdapter();
        diagnosisAdapter.setVariableId(7);
        diagnosisRecyclerView.setAdapter(diagnosisAdapter);

        RecyclerView medicationOrderRecyclerView = binding.medicationLayout.medicationList;
        medicationOrderRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        medicationAdapter = new RecyclerAdapter();
        medicationOrderRecyclerView.setAdapter(medicationAdapter);
    }

    /**
     * The medication header's add button goes to onSendClick, which opens the flows that add
     * orders. Holder listeners run on every row bind, so handlers are attached again each time a
     * row is bound.
     */
    private void bindListeners() {
        binding.diagnosisLayout.headerBar.addButton.setOnClickListener(this::onDiagnosisAddClick);
        diagnosisAdapter.setHolderListener(this::bindDiagnosisHolder);

        binding.medicationLayout.actionBar.addButton.setOnClickListener(this::onSendClick);
        medicationAdapter.setHolderListener(this::bindMedicationHolder);

        binding.chineseCheck.setOnClickListener(this::onChineseTypeSelected);
        binding.westernCheck.setOnClickListener(this::onWesternTypeSelected);
        binding.pharmacySelect.setOnClickListener(this::onPharmacySelectClick);

        binding.medicationLayout.templateButton.setOnClickListener(this::onTemplateClick);
    }

    /**
     * Requests two config switches for the organisation. onSuccess only stores the flags, and
     * onComplete applies them to the UI. When the type switch is off there is no choice to make,
     * so the western path is loaded at once; when it is on, loading stops and waits for the user
     * to pick a type.
     */
    private void loadPrescriptionConfig() {
        ApiClient.getInstance().getConfigSwitches(getOrgId(), new String[]{"501700023", "501700036"}, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                chineseEnabled = ResponseParser.isEnabled(apiResponse, "501700023");
                durationCountEnabled = ResponseParser.isEnabled(apiResponse, "501700036");
            }

            @Override
            public void onComplete() {
                binding.setChineseEnabled(chineseEnabled);

                if (!chineseEnabled) {
                    // 如果后台未开通蓄方处方类型，默认为就诊所为诊断西药类型
                    binding.setWesternChecked(true);
                    // Example: switch off gives type "3", diagnoses loaded without forced
                    // selection, and orders requested with type "0".
                    prescriptionType = "3";
                    loadDiagnoses(false);
                    loadMedicationOrders("0");
                } else {
                    finishLoading();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy, so events are received for the
        // whole fragment life, not only while a view exists.
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
        }

        EventBus.getDefault().register(this);
        selectedDiagnoses = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_create_prescription_for_shop, container, false);

        initViews();
        return binding.getRoot();
    }

    /**
     * Clears the shared draft that onChineseItemClick may have stored, so it does not outlive this
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        MedicationOrderCache.getInstance().setCurrentOrder(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
    }

    /**
     * Runs on the main thread. msg.obj is cast to boolean, so a message with one of these codes
     * must carry a Boolean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            // 刷新处方列表
            case 1400:
                // Reloads only when the flag is true, using type "1" only when the switch is on
                // and that type is checked, otherwise "0".
                if ((boolean) msg.obj) {
                    loadMedicationOrders(chineseEnabled && binding.chineseCheck.isChecked() ? "1" : "0");
                }
                break;
            // 刷新诊断列表
            case 13001:
                // Selects all diagnoses when the list is still empty or the flag asks for it.
                // Example: empty list gives loadDiagnoses(true), and because of the short-circuit
                // obj is not read in that case.
                loadDiagnoses(CollectionUtils.isEmpty(diagnosisAdapter.getItems())
                        || (boolean) msg.obj);
                break;
        }
    }

    /**
     * Starts the whole chain: the config response decides whether diagnoses and orders load at
     * once.
     */
    public void reload() {
        loadPrescriptionConfig();
    }

    /**
     * The item is captured at bind time, so the click toggles the model that this row showed when
     * it was bound.
     */
    private void bindDiagnosisHolder(RecyclerHolder holder) {
        ItemDiagnosisSelectorBinding itemBinding = (ItemDiagnosisSelectorBinding) holder.getBinding();
        ItemDiagnosis itemDiagnosis = itemBinding.getItem();
        holder.itemView.setOnClickListener(v -> toggleDiagnosisSelection(itemDiagnosis, v));
    }

    private void bindMedicationHolder(RecyclerHolder holder) {
        // Rows are told apart by their layout id, which the adapter reports as the view type; an
        // unknown layout is only logged and gets no listeners.
        int itemViewType = holder.getItemViewType();

        // 普通西药或者诊断西药
        if (R.layout.item_shop_medication_order == itemViewType) {
            ItemShopMedicationOrderBinding itemBinding =
                    (ItemShopMedicationOrderBinding) holder.getBinding();
            itemBinding.setShowDuration(durationCountEnabled);
            ItemShopMedicationOrder shopMedicationOrder = itemBinding.getItem();
            itemBinding.deleteButton.setOnClickListener(
                    v -> onMedicationDeleteClick(shopMedicationOrder, holder, v));
            holder.itemView.setOnClickListener(
                    v -> onMedicationItemClick(shopMedicationOrder, v));

        } else if (R.layout.item_shop_chinese_medication_order == itemViewType) {
            ItemShopChineseMedicationOrderBinding binding = (ItemShopChineseMedicationOrderBinding) holder.getBinding();
            binding.setShowDuration(durationCountEnabled);
            ItemShopMedicationOrder shopMedicationOrder = binding.getItem();
            binding.deleteButton.setOnClickListener(v -> onChineseDeleteClick(shopMedicationOrder, holder, v));
            holder.itemView.setOnClickListener(v -> onChineseItemClick(shopMedicationOrder, v));

        } else {
            AbsNimLog.e("CreateShopPrescriptionFragment", "medication order item type is unknown");
        }
    }

    /**
     * Flips the model flag first, then syncs the list. The contains check keeps an item from being
     * added twice when loadDiagnoses already added it. Example: an unselected item clicked once is
     * added, and clicked again is removed.
     */
    private void toggleDiagnosisSelection(ItemDiagnosis diagnosis, View v) {
        diagnosis.setSelected(!diagnosis.isSelected());
        if (diagnosis.isSelected()) {
            if (selectedDiagnoses.contains(diagnosis)) {
                return;
            }
            selectedDiagnoses.add(diagnosis);
        } else {
            selectedDiagnoses.remove(diagnosis);
        }
    }

    private void onDiagnosisAddClick(View v) {
        // With type selection available, adding a diagnosis needs a chosen type, because the
        // editor is opened for a specific type.
        if (binding.getChineseEnabled() && !binding.westernCheck.isChecked() && !binding.chineseCheck.isChecked()) {
            ToastUtils.show(mContext, getString(R.string.create_prescription_type_empty));
            return;
        }

        // Only fills the type when none is set yet: "4" if the other type is enabled and checked,
        // else "3".
        if (TextUtils.isEmpty(prescriptionType)) {
            prescriptionType =
                    binding.getChineseEnabled() && binding.chineseCheck.isChecked() ?
                            "4"
                            : "3";
        }

        DiagnosisEditFragment.startForWorkspace(mContext, visitId, 0, prescriptionType);
    }

    private void onChineseDeleteClick(ItemShopMedicationOrder shopMedicationOrder,
                                      RecyclerHolder holder,
                                      View view) {
        // Both delete paths pass the order id and the row position at click time to the same
        // confirmation dialog.
        showDeleteConfirm(shopMedicationOrder.getOrderXID(), holder.getBindingAdapterPosition());
    }

    private void onChineseItemClick(ItemShopMedicationOrder shopMedicationOrder, View v) {
        // Needs a pharmacy, because the editor is opened for the chosen shop's id and name.
        if (binding.getShop() == null) {
            ToastUtils.show(mContext, getString(R.string.pharmacy_selected_empty));
            return;
        }
        // Stores the tapped order as the shared current draft, so the editor opens with this order
        // instead of a blank one.
        MedicationOrderCache.getInstance().setCurrentOrder(shopMedicationOrder);

        CreateTemplateFragment.launchActivity(mContext,
                getString(R.string.medication_insert),
                visitId,
                getOrgId(),
                null, binding.getShop().getShopId(), binding.getShop().getShopName(),
                1, null);
    }

    private void onMedicationDeleteClick(ItemShopMedicationOrder itemShopMedicationOrder, RecyclerHolder holder, View view) {
        showDeleteConfirm(itemShopMedicationOrder.getOrderXID(), holder.getBindingAdapterPosition());
    }

    private void onMedicationItemClick(ItemShopMedicationOrder shopMedicationOrder, View v) {
        // Western rows open the dosage editor with the order wrapped as drug info, not the
        // template editor.
        CreateMedicationDosageFragment.launch(mContext, new MedicationDosageDrugInfoEntity(shopMedicationOrder), visitId,
                getOrgId(), 2, 1);
    }

    /**
     * The order is deleted only from the dialog's positive button; closing the dialog any other
     * way leaves it.
     */
    private void showDeleteConfirm(String orderId, int position) {
        new DialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.medication_order_delete_msg))
                .setPositiveListener((v) -> requestDeleteOrder(orderId, position))
                .show();
    }

    /**
     * Receives the order id from showDeleteConfirm. An empty id is logged and no request is made.
     */
    private void requestDeleteOrder(String shopId, int position) {
        if (TextUtils.isEmpty(shopId)) {
            Log.e("CreateShopPrescriptionFragment", "requestDeleteMedicationOrder: delete shop order id is empty");
            return;
        }
        showLoading();
        ApiClient.getInstance().deleteShopMedicationOrder(shopId, new ApiCallback(mContext) {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // The response data is cast to boolean: true removes the row at the captured
                // position and refreshes the count, false shows an error and keeps the row.
                if ((boolean) apiResponse.getData()) {
                    medicationAdapter.removeItem(position);
                    binding.setMedicationCount(medicationAdapter.getItemCount());
                } else {
                    showError(getString(R.string.medication_order_delete_fail));
                }
            }

            @Override
            public void onComplete() {
                // Hides the loading indicator in onComplete, since success may still have failed
                // the delete.
                hideLoading();
            }
        });
    }

    private void onSendClick(View v) {
        // 置空草稿
        MedicationOrderCache.getInstance().setCurrentOrder(null);

        // Same type requirement as onDiagnosisAddClick; the draft above is already cleared even
        // when this returns early.
        if (binding.getChineseEnabled()
                && !binding.westernCheck.isChecked()
                && !binding.chineseCheck.isChecked()) {
            ToastUtils.show(mContext, getString(R.string.create_prescription_type_empty));
            return;
        }

        // 有蓄方处方则根据选中具体类型走相关流程
        if (chineseEnabled) {
            // The two checks are independent: each checked type opens its own flow, and the
            // other-type flow also requires a chosen pharmacy.
            if (binding.chineseCheck.isChecked()) {
                if (binding.getShop() == null) {
                    ToastUtils.show(mContext, getString(R.string.pharmacy_selected_empty));
                    return;
                }

                CreateTemplateFragment.launchActivity(mContext,
                        getString(R.string.medication_insert),
                        visitId,
                        getOrgId(),
                        null,
                        binding.getShop().getShopId(),
                        binding.getShop().getShopName(),
                        1, null);
            }
            if (binding.westernCheck.isChecked()) {
                ExpertisePicker.start(mContext, visitId, getOrgId(), -1, 2, 0);
            }

            return;
        }

        // 后台未开通蓄方
        ExpertisePicker.start(mContext, visitId, getOrgId(), -1, 2, 0);
    }

    /**
     * Builds and sends the order request. interact becomes the mobile code. When orderCheckResult
     * is 2, the response data is shown as a check-result list, and the screen closes after the
     * verify callback whatever it reports; any other value closes at once.
     */
    public void sendOrder(String interact, int orderCheckResult) {
        showLoading();
        List<String> diagnoses = new ArrayList<>();
        // Example: selected items with ids "d1" and "" give ["d1"]; null entries and empty ids are
        // skipped.
        if (!CollectionUtils.isEmpty(selectedDiagnoses)) {
            for (Object o : selectedDiagnoses) {
                DiagnosisEntity diagnosisEntity = (ItemDiagnosis) o;
                if (diagnosisEntity == null
                        || TextUtils.isEmpty(diagnosisEntity.getXID())) {
                    continue;
                }
                diagnoses.add(diagnosisEntity.getXID());
            }
        }

        // Both stay null when no pharmacy is chosen, which is the normal case on the western path.
        String shopId = null, shopName = null;
        if (binding.getShop() != null) {
            shopId = binding.getShop().getShopId();
            shopName = binding.getShop().getShopName();
        }

        ShopMedicationOrderSendRequest shopMedicationOrderSendRequest =
                new ShopMedicationOrderSendRequest();
        shopMedicationOrderSendRequest.setVisitId(visitId);
        shopMedicationOrderSendRequest.setOrderProviderId(UserSession.getInstance().getProviderXid());
        shopMedicationOrderSendRequest.setDiagnosisIdList(diagnoses);
        shopMedicationOrderSendRequest.setMobileCode(interact);
        shopMedicationOrderSendRequest.setShopId(shopId);
        shopMedicationOrderSendRequest.setShopName(shopName);
        shopMedicationOrderSendRequest.setMedicationType(
                // 开通蓄方并且选了蓄方类型，则 medicationType 为 1，其它情况为 0
                chineseEnabled && binding.chineseCheck.isChecked() ? "1" : "0");
        ApiClient.getInstance()
                .sendShopMedicationOrder(shopMedicationOrderSendRequest, new ApiCallback(mContext) {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        if (orderCheckResult == 2) {
                            MedicationCheckHelper.getInstance().showCheckResult(mContext, new VerifyListener() {
                                @Override
                                public void onVerify(boolean success, String errCode, String errMessage) {
                                    finishWithSuccess();
                                }
                            }, (List) apiResponse.getData());
                            return;
                        }
                        finishWithSuccess();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Marks the host activity's result as OK and closes it, ending the whole create flow.
     */
    private void finishWithSuccess() {
        ToastUtils.show(mContext, getString(R.string.send_success));
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    // 蓄方点击开关
    private void onChineseTypeSelected(View v) {
        // Clears rows at once so orders of the previous type are not shown while the new ones
        // load.
        medicationAdapter.setItemsAndRefresh(null);

        binding.setChineseChecked(true);
        binding.setWesternChecked(false);

        prescriptionType = "4";

        showLoading();
        loadDiagnoses(false);

        // Without a cached list or a chosen shop, fetches shops first; loadShopList loads the
        // orders itself when exactly one shop comes back.
        if (CollectionUtils.isEmpty(shopList) || binding.getShop() == null) {
            loadShopList(false);
        } else {
            loadMedicationOrders("1");
        }
    }

    // 就诊所西药选择点击开关
    private void onWesternTypeSelected(View v) {
        // Mirrors the other type's switch with "3" and order type "0"; no pharmacy is needed, so
        // orders load directly.
        medicationAdapter.setItemsAndRefresh(null);

        binding.setChineseChecked(false);
        binding.setWesternChecked(true);

        prescriptionType = "3";

        showLoading();
        loadDiagnoses(false);
        loadMedicationOrders("0");
    }

    // 点击使用的药房，没有则展示空白提示
    private void onPharmacySelectClick(View v) {
        // Fetches shops on first use and opens the selector from that request's onComplete.
        if (CollectionUtils.isEmpty(shopList)) {
            loadShopList(true);
            return;
        }

        showShopSelector();
    }

    private void onTemplateClick(View v) {
        WesternTemplateListFragment.startWesternTemplateList(mContext, visitId, getOrgId(), null, 2);
    }

    // isRefresh 为 true 时默认选中全部诊断
    private void loadDiagnoses(boolean isRefresh) {
        // Returns without a request and without stopping the loading indicator.
        if (TextUtils.isEmpty(visitId)) {
            return;
        }
        ApiClient.getInstance().getDiagnosisList(visitId, false, prescriptionType,
                (ApiCallback2) response -> {
                    // The selection is rebuilt from scratch on every response. Example: 3
                    // diagnoses with one flagged, isRefresh false, gives 1 selected; isRefresh
                    // true marks and selects all 3.
                    selectedDiagnoses.clear();
                    List<ItemDiagnosis> loaded = (List<ItemDiagnosis>) response.getData();
                    if (loaded != null) {
                        for (ItemDiagnosis itemDiagnosis : loaded) {
                            if (isRefresh) {
                                itemDiagnosis.setSelected(true);
                            }
                            if (itemDiagnosis.isSelected()) {
                                selectedDiagnoses.add(itemDiagnosis);
                            }
                        }
                    }
                    // The adapter gets the same list objects, so later row toggles change the
                    // items counted here; null data leaves the selection empty.
                    diagnosisAdapter.setItemsAndRefresh((List) response.getData());
                });
    }

    private void loadShopList(boolean showShopSelector) {
        ApiClient.getInstance().getHealthShopList(visitId,
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        // Replaces any earlier list; the shop count goes to the binding, with 0
                        // when the data is null.
                        shopList = (List<ItemHealthShop>) apiResponse.getData();

                        int shopCount = shopList == null ? 0 : shopList.size();
                        binding.setShopCount(shopCount);
                        // Only a single shop is chosen automatically. Example: 1 shop sets it and
                        // loads type "1" orders, while 0 or 3 shops wait for a manual pick.
                        if (shopCount != 1) {
                            return;
                        }

                        binding.setShop(shopList.get(0));
                        loadMedicationOrders("1");
                    }

                    @Override
                    public void onComplete() {
                        finishLoading();

                        // Runs after loading stops; showShopSelector itself reports an empty list.
                        if (showShopSelector) {
                            showShopSelector();
                        }
                    }
                });
    }

    private void showShopSelector() {
        // With no shops there is nothing to pick, so only a hint is shown.
        if (CollectionUtils.isEmpty(shopList)) {
            ToastUtils.show(mContext, getString(R.string.pharmacy_empty));
            return;
        }

        new BottomRecyclerSelectorDialog.Builder<ItemHealthShop>()
                .setTitle(getString(R.string.pharmacy_selected_hint))
                .setDisplayCount(3)
                .setItems(shopList)
                .setSelectMode(1)
                .setOnItemSelectedListener(new BottomRecyclerSelectorDialog.OnSelectListener<ItemHealthShop>() {
                    @Override
                    public void onItemSelected(Dialog dialog, ItemHealthShop item) {
                        // Picking a shop replaces the current one and reloads the type "1" orders
                        // for it.
                        dialog.dismiss();
                        binding.setShop(item);

                        loadMedicationOrders("1");
                    }
                })
                .build(mContext)
                .show();
    }

    // 根据之后选择的类型查询处方
    public void loadMedicationOrders(String type) {
        // Without a visit there is nothing to query, but loading still has to stop.
        if (TextUtils.isEmpty(visitId)) {
            finishLoading();
            return;
        }

        String shopId =
                binding.getShop() != null ? binding.getShop().getShopId() : null;

        ApiClient.getInstance()
                .getShopMedicationOrders(visitId, type,
                        shopId,
                        new ApiCallback(mContext) {
                            @Override
                            public void onSuccess(ApiResponse apiResponse) {
                                // The binding variable is chosen from the current checkbox state
                                // when the response arrives, not from the type argument.
                                if (!chineseEnabled
                                        || !binding.chineseCheck.isChecked()) {
                                    medicationAdapter.setVariableId(1);
                                } else {
                                    medicationAdapter.setVariableId(2);
                                }
                                medicationAdapter.setItemsAndRefresh((List) apiResponse.getData());
                            }

                            @Override
                            public void onComplete() {
                                // Updates the count and stops loading in onComplete, so both
                                // happen after success and after failure alike.
                                binding.setMedicationCount(medicationAdapter.getItemCount());
                                finishLoading();
                            }
                        });
    }

    /**
     * Returns true when something blocks submission, after a toast naming the first problem, and
     * false when every check passes. Checks run in order: type chosen, pharmacy for the other
     * type, at least one diagnosis, at least one order, at most five orders, then durations.
     * Example: six orders gives the count-limit toast and true.
     */
    public boolean validateSubmission() {
        if (binding.getChineseEnabled()
                && !binding.chineseCheck.isChecked()
                && !binding.westernCheck.isChecked()) {
            ToastUtils.show(mContext, getString(R.string.create_prescription_type_empty));
            return true;
        }

        if (binding.getChineseEnabled()
                && binding.chineseCheck.isChecked()
                && binding.getShop() == null) {
            ToastUtils.show(mContext, getString(R.string.pharmacy_selected_empty));
            return true;
        }

        if (CollectionUtils.isEmpty(selectedDiagnoses)) {
            ToastUtils.show(mContext, getString(R.string.diagnosis_selected_empty));
            return true;
        }

        if (CollectionUtils.isEmpty(medicationAdapter.getItems())) {
            ToastUtils.show(mContext, getString(R.string.medication_insert));
            return true;
        }

        if (medicationAdapter.getItemCount() > 5) {
            ToastUtils.show(mContext, getString(R.string.shop_medication_order_count_limit));
            return true;
        }

        // Any single order with a zero duration count blocks the whole submission.
        if (durationCountEnabled) {
            List<ItemShopMedicationOrder> orders = medicationAdapter.getItems();
            for (ItemShopMedicationOrder order : orders) {
                if (order.getDurationCount() == 0) {
                    ToastUtils.show(mContext, R.string.template_duration_count_empty);
                    return true;
                }
            }
        }
        return false;
    }

    public void updateMobileCode(String mobileCode) {
        // Only updates the displayed code; sendOrder takes its mobile code as a parameter rather
        // than reading it here.
        binding.setMobileCode(mobileCode);
    }

    /**
     * finishLoading stops this layout's refresh when it is running; without one, only the loading
     * indicator is hidden.
     */
    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
