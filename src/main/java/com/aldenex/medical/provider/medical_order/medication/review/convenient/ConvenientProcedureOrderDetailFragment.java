/*
 * Shows one procedure order group for review. The group is loaded by the id from the arguments and
 * pushed through orderGroupLiveData, whose observer fills the header info and the item list, and
 * in submit mode requests the configuration that decides whether each procedure needs an execution
 * department. When that flag turns true, department options are fetched per base procedure id into
 * departmentMap. Item binding uses that map to count and prefill departments, and the picker uses
 * it to set one on selectedOrder. Submitting builds a request from the header form, diagnoses and
 * each procedure's department, then posts an EventBus Message that this fragment's own subscriber
 * answers by reloading.
 */
package com.aldenex.medical.provider.medical_order.medication.review.convenient;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.data.databinding.ItemProviderConvenientProcedureBinding;
import com.module.data.databinding.ItemProviderConvenientReviewProcedureBinding;
import com.module.data.http.request.ProcedureFulDepartmentListRequest;
import com.module.data.http.request.ProviderConvenientProcedureReviewRequest;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.procedure.ConvenientProcedureDepartment;
import com.module.util.DateUtils;
import com.module.util.CollectionUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutProcedureContinueReviewBinding;
import com.aldenex.medical.provider.medical_order.medication.review.BaseOrderGroupReviewFragment;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewBaseInfoEntity;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;
import colorbinding.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.ThreadMode;

import provider.review.ProviderVisitRepository;

import api.ErrorToastHandler;

import app.procedure.ProcedureRepository;

/**
 * 便民审方-项目医嘱详情
 */
public class ConvenientProcedureOrderDetailFragment extends BaseOrderGroupReviewFragment<ItemProcedureOrder> {

    /**
     * Header binding, created in inflateHeader; buildReviewRequest reads the reason and comment
     * from it and skips them while it is null.
     */
    public LayoutProcedureContinueReviewBinding binding;

    /**
     * Holds the loaded group; every setValue, including null, runs onOrderGroupChanged through the
     * observer registered in onCreate.
     */
    public final MutableLiveData<ItemProcedureOrderGroup> orderGroupLiveData = new MutableLiveData<>();
    /**
     * True when the loaded configuration requires a department per procedure; a true value
     * triggers loadDepartments, and item binding and needsSignature read it directly.
     */
    public final MutableLiveData<Boolean> departmentRequiredLiveData = new MutableLiveData<>();
    /**
     * Read from the orderGroupId argument in onCreate and reused for loading, submitting and
     * continuing the review.
     */
    public String saleOrderGroupId;

    // --- 执行科室 ---
    public ItemProcedureOrder selectedOrder;
    /** baseProcedureXID → department list */
    public Map<String, List<ConvenientProcedureDepartment>> departmentMap;

    /**
     * Stores the group id under the orderGroupId key that onCreate reads back, plus the
     * review-start value, then navigates to this destination.
     */
    public static void navigateTo(NavController navController, String saleOrderGroupId,
                                  int reviewStartFrom) {
        NavFragment.navigateToWithArgs(navController,
                R.id.convenientProcedureOrderDetailFragment,
                new ArgumentsBuilder()
                        .putString("orderGroupId", saleOrderGroupId)
                        .putInt("reviewStartFrom", reviewStartFrom)
                        .getArgs());
    }

    @Override
    public HolderBinder createMainBinder() {
        // Submit mode binds the editable review row with department selection; any other mode
        // binds the read-only row.
        if (getViewModelInstance().isSubmitMode()) {
            return this::bindReviewProcedureItem;
        } else {
            return this::bindProcedureItem;
        }
    }

    @Override
    public int getMainLayoutType() {
        // The layout type has to agree with the binder chosen in createMainBinder for the same
        // mode, since each binder casts the holder's binding to its own row type.
        return getViewModelInstance().isSubmitMode() ? 8 : 9;
    }

    private void bindReviewProcedureItem(RecyclerHolder holder) {
        ItemProviderConvenientReviewProcedureBinding binding = (ItemProviderConvenientReviewProcedureBinding) holder.getBinding();
        // Hides the divider on the last row only, e.g. with 3 items position 2 gets INVISIBLE,
        // which keeps the row's spacing.
        final boolean isLast = holder.getAbsoluteAdapterPosition() == mainAdapter.getItemCount() - 1;
        binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);

        ItemProcedureOrder order = binding.getOrder();
        // Each bind recomputes edit, required and department-count state from the current fragment
        // fields, so the notifyDataSetChanged issued after departments load refreshes every row.
        order.setEdit(true);
        order.setDepartmentRequired(Boolean.TRUE.equals(departmentRequiredLiveData.getValue()));

        // 设置科室数量和预填充
        if (departmentMap != null && departmentMap.containsKey(order.getBaseProcedureXID())) {
            // A single option is written into the order as its department; with two or more, only
            // the count is recorded and any earlier choice is kept.
            List<ConvenientProcedureDepartment> list = departmentMap.get(order.getBaseProcedureXID());
            order.setDepartmentSize(list == null ? 0 : list.size());
            if (list != null && list.size() == 1) {
                ConvenientProcedureDepartment d = list.get(0);
                order.setFulfillmentDepartmentName(d.getFulfillmentDepartmentName());
                order.setFulfillmentDepartmentId(d.getFulfillmentDepartmentId());
            }
        } else {
            // No entry for this base procedure, or departments not loaded yet, counts as zero
            // options.
            order.setDepartmentSize(0);
        }

        // 点击科室
        binding.departmentText.setOnClickListener(v -> onDepartmentClick(order, v));
    }

    private void bindProcedureItem(RecyclerHolder holder) {
        ItemProviderConvenientProcedureBinding binding = (ItemProviderConvenientProcedureBinding) holder.getBinding();
        final boolean isLast = holder.getAbsoluteAdapterPosition() == mainAdapter.getItemCount() - 1;
        binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }

    // --- 科室加载 ---

    private void onDepartmentRequiredChanged(Boolean required) {
        // Only a true value loads departments; false leaves departmentMap unchanged.
        if (required) {
            loadDepartments();
        }
    }

    private void loadDepartments() {
        ProcedureFulDepartmentListRequest request = buildDepartmentRequest();
        // With no group or no procedures there is nothing to request, but rows are still rebound
        // so they pick up the required flag.
        if (request == null) {
            mainAdapter.notifyDataSetChanged();
            return;
        }
        showLoading();
        ProviderVisitRepository.getInstance().loadFulfillmentDepartments(request,
                new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Replaces the whole map, keyed by base procedure id.
                        departmentMap = (Map<String, List<ConvenientProcedureDepartment>>) result.getData();
                    }

                    @Override
                    public void onStart() {
                        // Clears the loading shown above and rebinds every row so counts and
                        // single-option prefills take effect.
                        hideLoading();
                        mainAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Returns null when there is no group or its list is empty; otherwise collects each non-empty
     * base procedure id, skipping null orders and keeping duplicates, e.g. ids A, empty, A give
     * [A, A].
     */
    public final ProcedureFulDepartmentListRequest buildDepartmentRequest() {
        ItemProcedureOrderGroup group = orderGroupLiveData.getValue();
        if (group == null || CollectionUtils.isEmptyList(group.getProcedureList())) {
            return null;
        }
        List<ItemProcedureOrder> procedureList = group.getProcedureList();
        ProcedureFulDepartmentListRequest request = new ProcedureFulDepartmentListRequest();
        request.setVisitXID(group.getVisitXID());
        request.setProcedureTypeXID(group.getProcedureTypeXID());

        List<String> baseProcedureXIDList = new ArrayList<>();
        for (ItemProcedureOrder order : procedureList) {
            if (order != null && !TextUtils.isEmpty(order.getBaseProcedureXID())) {
                baseProcedureXIDList.add(order.getBaseProcedureXID());
            }
        }
        request.setBaseProcedureXIDList(baseProcedureXIDList);
        return request;
    }

    // --- 科室点击 ---

    public final void onDepartmentClick(ItemProcedureOrder order, View view) {
        // The picker callback receives only the department, so the target order is remembered here
        // for applyDepartment.
        this.selectedOrder = order;
        showDepartmentPicker(order.getBaseProcedureXID());
    }

    public final void showDepartmentPicker(String baseProcedureXID) {
        // Nothing opens when departments are unloaded or none exist for this id.
        if (departmentMap == null || departmentMap.isEmpty()
                || departmentMap.get(baseProcedureXID) == null) {
            return;
        }
        new StdWheelPickerPopWindow.Builder<ConvenientProcedureDepartment>()
                .setItems(departmentMap.get(baseProcedureXID))
                .setListener(department -> applyDepartment((ConvenientProcedureDepartment) department))
                .build(context)
                .show();
    }

    public final void applyDepartment(ConvenientProcedureDepartment department) {
        // Updates only the model object; this method issues no adapter refresh.
        if (selectedOrder != null) {
            selectedOrder.setFulfillmentDepartmentId(department.getFulfillmentDepartmentId());
            selectedOrder.setFulfillmentDepartmentName(department.getFulfillmentDepartmentName());
        }
    }

    // --- 执行科室必填配置 ---

    public final void loadOrderPermission(String visitXid) {
        showLoading();
        ProcedureRepository.getInstance().loadConfigurationMap(visitXid, null,
                new SuccessOnlyCallback() {
                    // Starts false, so a response that never reaches onSuccess or lacks the entry
                    // leaves the department requirement off.
                    private boolean permitted = false;

                    @Override
                    public void onSuccess(HttpResult result) {
                        // True only when the data is a non-empty map whose entry under the fixed
                        // configuration key equals Boolean.TRUE; any other value, such as the
                        // string "true", counts as false.
                        permitted = result.getData() != null
                                && !((Map) result.getData()).isEmpty()
                                && Boolean.TRUE.equals(((Map) result.getData()).get("501800013"));
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        // Publishing the flag runs onDepartmentRequiredChanged, which loads
                        // departments when it is true.
                        departmentRequiredLiveData.setValue(permitted);
                    }
                });
    }

    // --- 生命周期 ---

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The id is set before super.onCreate runs.
        if (getArguments() != null) {
            saleOrderGroupId = getArguments().getString("orderGroupId");
        }
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getViewModelInstance().isSubmitMode()
                ? getString(R.string.convenient_continue_review)
                : getString(R.string.provider_convenient_visit_apply_title));
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment's
        // whole life, not just its view.
        EventBus.getDefault().register(this);
        orderGroupLiveData.observe(this, this::onOrderGroupChanged);
        departmentRequiredLiveData.observe(this, this::onDepartmentRequiredChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData() {
        showLoading();
        ProcedureRepository.getInstance().fetchProcedureOrderGroup(saleOrderGroupId, new ErrorToastHandler(context) {
            // Remains null unless onSuccess stores a group; onStart then marks the content flag
            // and publishes null.
            ItemProcedureOrderGroup orderGroup = null;

            @Override
            public void onSuccess(HttpResult result) {
                orderGroup = (ItemProcedureOrderGroup) result.getData();
            }

            @Override
            public void onStart() {
                ConvenientProcedureOrderDetailFragment.this.hideLoading();
                getViewModelInstance().setContentFlag(orderGroup == null);
                ConvenientProcedureOrderDetailFragment.this.orderGroupLiveData.setValue(orderGroup);
            }
        });
    }

    @Override
    public boolean needsVerification() {
        return false;
    }

    @Override
    public void submitReview(String signatureCode, String remark) {
        showLoading();
        ProviderConvenientProcedureReviewRequest request = buildReviewRequest(signatureCode);
        ProviderVisitRepository.getInstance().submitProcedureReview(request, new ErrorToastHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // Toast text and the posted status string depend on submit mode, and only submit
                // mode leaves the screen afterwards.
                ToastUtils.show(ConvenientProcedureOrderDetailFragment.this.context, getViewModelInstance().isSubmitMode()
                        ? getString(R.string.medication_accept_success)
                        : getString(R.string.medication_refuse_success));

                // Posts the shared refresh code with a mode-specific string; this fragment's own
                // subscriber also receives it and reloads the group.
                Message message = Message.obtain();
                message.what = 1410;
                message.obj = getViewModelInstance().isSubmitMode() ? "2" : "3";
                EventBus.getDefault().post(message);
                if (getViewModelInstance().isSubmitMode()) {
                    popBackOrExit();
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void doContinueReview() {
        // Opens another instance of this screen for the same group with a different review-start
        // value.
        navigateTo(getNavController(), saleOrderGroupId,
                15);
    }

    /**
     * 当执行科室必填开关为 true 时，验证所有项目是否已选科室。
     */
    @Override
    public boolean needsSignature() {
        // With the flag on, the answer depends only on departments: true once any non-null order
        // has an empty fulfillment department id, false when every one is set or the list is
        // missing or empty.
        if (Boolean.TRUE.equals(departmentRequiredLiveData.getValue())) {
            ItemProcedureOrderGroup group = orderGroupLiveData.getValue();
            if (group == null || CollectionUtils.isEmptyList(group.getProcedureList())) {
                return false;
            }
            boolean missingDepartment = false;
            for (ItemProcedureOrder order : group.getProcedureList()) {
                if (order != null && TextUtils.isEmpty(order.getFulfillmentDepartmentId())) {
                    missingDepartment = true;
                    break;
                }
            }
            return missingDepartment;
        }
        // Flag off or not yet loaded: the base class decides.
        return super.needsSignature();
    }

    /**
     * 当执行科室必填开关开启且存在未选科室时显示的提示。
     */
    @Override
    public String getSignatureMessage() {
        return getString(R.string.procedure_department_empty);
    }

    @Override
    public void inflateHeader(LayoutInflater inflater, ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_procedure_continue_review, parent, true);
        // Keeps the binding's character count equal to the reason input's length after every edit.
        binding.reasonInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.setCharCount(s.length());
            }
        });
    }

    public final void onOrderGroupChanged(ItemProcedureOrderGroup orderGroup) {
        showOrderGroupInfo(orderGroup);

        String visitXid = orderGroup == null ? null : orderGroup.getVisitXID();
        if (orderGroup == null) {
            // Without a group the requirement is cleared and the patient and list are reset.
            departmentRequiredLiveData.setValue(false);
            getViewModelInstance().setPatientNameAndId(null, null);
            mainAdapter.setItemsAndRefresh(null);
        } else {
            getViewModelInstance().setPatientNameAndId(visitXid, orderGroup.getPatientXID());
            mainAdapter.setItemsAndRefresh(orderGroup.getProcedureList());
            // Department configuration is fetched only in submit mode, so the read-only view never
            // loads departments.
            if (getViewModelInstance().isSubmitMode()) {
                loadOrderPermission(visitXid);
            }
        }

        // Runs after every group change, whether or not a group arrived.
        verifyCallback.call();
    }

    public final void showOrderGroupInfo(ItemProcedureOrderGroup orderGroup) {
        if (orderGroup == null) {
            getViewModelInstance().setBaseInfo(null);
            return;
        }
        final ReviewBaseInfoEntity baseInfo = new ReviewBaseInfoEntity();
        // Whether the contact is shown depends on a stored preference flag passed to the model.
        final String patientContact = orderGroup.getDisplayContactPhone(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        baseInfo.updateBaseInfo(
                orderGroup.getVisitBillAmount(),
                orderGroup.getPatientXID(),
                orderGroup.getPatientName(),
                orderGroup.getPatientGenderName(),
                String.valueOf(orderGroup.getPatientAge()),
                orderGroup.getPatientBirthDate(),
                patientContact,
                orderGroup.getCreateTimestamp(),
                orderGroup.isSubsequentVisit(),
                getString(R.string.review_base_info_procedure_visit_reason_prefix),
                orderGroup.getPatientVisitReason(),
                orderGroup.getPatientVisitReasonComment(),
                orderGroup.getReviewStatusXID(),
                DateUtils.formatDateMinutes(orderGroup.getReviewTimestamp()),
                orderGroup.getReviewComment(),
                orderGroup.getVisitTypeXID()
        );
        getViewModelInstance().setBaseInfo(baseInfo);
        getViewModelInstance().setHints(getString(R.string.review_project_label_title_procedure),
                getString(R.string.convenient_review_procedure_diagnosis_label),
                getString(R.string.convenient_procedure_review_diagnosis_tip),
                orderGroup.getDetailDisplayTotalAmount(context));
    }

    public final ProviderConvenientProcedureReviewRequest buildReviewRequest(String signatureCode) {
        final ProviderConvenientProcedureReviewRequest request = new ProviderConvenientProcedureReviewRequest();
        request.setSaleOrderGroupXID(saleOrderGroupId);
        // Order status is a fixed code chosen by submit mode, and the signature code is sent as
        // the status comment.
        request.setOrderStatusXID(getViewModelInstance().isSubmitMode() ? "4" : "6");
        request.setOrderStatusComment(signatureCode);
        request.setDiagnosisXIDList(getDiagnosisXids());

        // Reason fields stay unset when the header was never inflated.
        if (binding != null) {
            request.setProviderVisitReason(binding.getReason());
            request.setProviderVisitReasonComment(binding.getComment());
        }

        final ItemProcedureOrderGroup orderGroup = orderGroupLiveData.getValue();
        // The procedure list is set only when non-empty; each order with a base procedure id adds
        // its group id and chosen department, which is empty when none was picked.
        if (orderGroup != null && !CollectionUtils.isEmptyList(orderGroup.getProcedureList())) {
            final List<ItemProcedureOrder> procedureList = orderGroup.getProcedureList();
            final List<ProviderConvenientProcedureReviewRequest.ProcedureOrderReviewRequest> procedureOrderGroupList = new ArrayList<>();
            for (ItemProcedureOrder order : procedureList) {
                if (order != null && !TextUtils.isEmpty(order.getBaseProcedureXID())) {
                    procedureOrderGroupList.add(request.buildProcedureOrder(
                            order.getProcedureOrderGroupXID(),
                            order.getFulfillmentDepartmentId(),
                            order.getFulfillmentDepartmentName()));
                }
            }
            request.setProcedureOrderGroupList(procedureOrderGroupList);
        }
        return request;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        if (event == null) {
            return;
        }

        // Any message with this code reloads the group, including the one this fragment posts
        // after submitting.
        if (event.what == 1410) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on inflateHeader having set binding before this point; the binding needs a
        // lifecycle owner to observe LiveData.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }
}
