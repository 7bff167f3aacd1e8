/*
 * Shows one convenient-visit procedure order group and submits its review, in either a plain
 * detail mode or a continue-review mode where startFrom is 9. onCreate takes orderGroupId, and
 * loadOrderGroup fetches the group into orderGroup, fills the header and the item list, and then
 * chooses follow-up requests by mode: images, or configs plus the patient. In mode 9 the configs
 * set departmentRequired, which triggers the department request that fills departmentsByProcedure
 * and rebinds the rows. Tapping a row's selector stores it in selectedOrder, and the picker writes
 * the chosen department back into it. submitReview reads these shared fields through
 * buildReviewRequest, so the group must be loaded first.
 */
package com.aldenex.medical.provider.prescription.review.convenient;

import colorbinding.SimpleTextWatcher;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.data.databinding.ItemProviderConvenientProcedureBinding;
import com.module.data.databinding.ItemProviderConvenientReviewProcedureBinding;
import com.module.data.http.request.ProcedureFulDepartmentListRequest;
import com.module.data.http.request.ProviderConvenientProcedureReviewRequest;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.procedure.ConvenientProcedureDepartment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutProcedureContinueReviewBinding;
import com.aldenex.medical.provider.prescription.review.CommonOrderDetailFragment;
import com.aldenex.medical.provider.prescription.review.ReviewBaseInfoEntity;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ApiResponse;
import api.ApiCallback2;

import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.module.util.DateUtils;
import com.module.util.CollectionUtils;

import org.greenrobot.eventbus.EventBus;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 便民诊疗 - 检验检查待复诊详情页
 */
public class ConvenientProcedureOrderDetailFragment extends CommonOrderDetailFragment<ItemProcedureOrder> {
    /**
     * Null until loadOrderGroup succeeds with data, and stays null if the response data is null;
     * almost every method below checks it before use.
     */
    public ItemProcedureOrderGroup orderGroup;
    /**
     * Read from the arguments in onCreate; used to fetch the group, as the sale order group XID of
     * the review request, and to reopen this page in mode 9.
     */
    public String orderGroupId;

    // 是否需选择检验检查执行科室
    public boolean departmentRequired;
    // 各检验检查项目可选的执行科室信息
    public Map<String, List<ConvenientProcedureDepartment>> departmentsByProcedure;

    // 当前需选择执行科室的检验检查信息
    public ItemProcedureOrder selectedOrder;

    // 继续复诊Header>>>
    public LayoutProcedureContinueReviewBinding continueReviewBinding;

    /**
     * 根据页面进入来源启动对应页面
     */
    public static void launch(Context context, String title, String orderGroupId, int startFrom) {
        // An empty or null title falls back to the default apply title; the group id and mode
        // travel as fragment arguments under the same keys read back in onCreate.
        new SecondActivity.Builder()
                .setFragment(ConvenientProcedureOrderDetailFragment.class)
                .setBackground(R.drawable.std_bg_transparent)
                .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.provider_convenient_visit_apply_title) : title)
                .putString("orderGroupId", orderGroupId)
                .putInt("startFrom", startFrom)
                .start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments orderGroupId stays null, and that null is passed to the fetch as is.
        if (getArguments() != null) {
            this.orderGroupId = getArguments().getString("orderGroupId");
        }
    }

    @Override
    public void loadOrderGroup() {
        // Paired with hideLoading in onComplete, so the indicator is cleared whether the fetch
        // succeeds or fails.
        showLoading();
        ApiClient.getInstance().getProcedureOrderGroup(orderGroupId, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse response) {
                // A null data payload leaves orderGroup null; buildBaseInfo and the list update
                // below both handle that case.
                orderGroup = (ItemProcedureOrderGroup) response.getData();
                buildBaseInfo();
                // A null group clears the list, and onComplete then shows the empty state.
                contentAdapter.setItemsAndRefresh(orderGroup == null ? null : orderGroup.getDisplayProcedureOrderList());
            }

            @Override
            public void onComplete() {
                ConvenientProcedureOrderDetailFragment.this.hideLoading();
                // Called once per load, after success or failure alike.
                actionCallback.onAction();
                setEmptyState(orderGroup == null);

                // Runs in onComplete, so it follows both success and failure. Mode 9 is the
                // continue-review page opened by onPrimaryAction: it loads the configs that decide
                // whether departments must be chosen, plus the patient. Other modes load the
                // patient images instead. With a null group both requests return early because
                // getSearchSourceId is null.
                if (startFrom == 9) {
                    // 配置信息
                    requestConfigs();
                    // The patient id is null when the group failed to load.
                    loadPatient(orderGroup == null ? null : orderGroup.getPatientXID());
                } else {
                    // 影像资料
                    requestImages();
                }
            }
        });
    }

    /**
     * Copies the group's patient, visit and review fields into a ReviewBaseInfoEntity for the
     * header binding, and sets the procedure-specific labels and total amount; it does nothing
     * beyond logging when the group is missing.
     */
    private void buildBaseInfo() {
        if (orderGroup == null) {
            Log.e(TAG, "buildBaseInfo: ItemProcedureOrderGroup is null");
            return;
        }
        ReviewBaseInfoEntity item = new ReviewBaseInfoEntity();
        // 手机号密文处理
        String contactPhone = orderGroup.getDisplayContactPhone(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        // The phone passed here is already masked or plain, depending on the stored
        // "patient_contact_viewable" flag.
        item.setBaseInfo(orderGroup.getVisitBillAmount(), orderGroup.getPatientXID(), orderGroup.getPatientName(),
                orderGroup.getPatientGenderName(), orderGroup.getPatientAge(), orderGroup.getPatientBirthDate(),
                contactPhone, orderGroup.getCreateTimestamp(), orderGroup.isSubsequentVisit(),
                getString(R.string.review_base_info_procedure_visit_reason_prefix), orderGroup.getPatientVisitReason(),
                orderGroup.getPatientVisitReasonComment(), orderGroup.getReviewStatusXID(),
                DateUtils.format(orderGroup.getReviewTimestamp()),
                orderGroup.getReviewComment(), orderGroup.getVisitTypeXID());

        binding.setBaseInfo(item);
        binding.setDiagnosisLabel(getString(R.string.convenient_review_procedure_diagnosis_label));
        binding.setProjectTitle(getString(R.string.review_project_label_title_procedure));
        binding.setDiagnosisTip(getString(R.string.convenient_procedure_review_diagnosis_tip));
        binding.setTotalAmount(orderGroup.getDisplayTotalAmount(context));
    }

    @Override
    public String getSearchSourceId() {
        // The visit XID doubles as the lookup key for configs, images and departments; a null
        // result makes those requests stop early.
        return orderGroup == null ? null : orderGroup.getVisitXID();
    }

    @Override
    public int getItemLayoutId() {
        // Returns 8 in mode 9 and 9 otherwise. It must stay in step with getItemBinder, because
        // each binder casts the holder binding to one specific generated type and a mismatch fails
        // at that cast.
        return startFrom == 9 ? 8 : 9;
    }

    @Override
    public HolderBinder getItemBinder() {
        // Mode 9 rows get the editable department selector; other modes get the read-only row.
        if (startFrom == 9) {
            return this::bindReviewProcedureHolder;
        }
        return this::bindProcedureHolder;
    }

    @Override
    public String getMissingWarning() {
        return getString(R.string.procedure_department_empty);
    }

    @Override
    public boolean hasMissingFields() {
        // When departments are required, a group with no procedures counts as complete, and only a
        // non-null procedure with an empty fulfillment department id counts as missing. For
        // example, with procedures A (department "d1") and B (department ""), the loop returns
        // true at B. Without the requirement the superclass rule applies.
        if (departmentRequired) {
            if (orderGroup == null || CollectionUtils.isEmpty(orderGroup.getProcedureList())) {
                return false;
            }
            for (ItemProcedureOrder procedure : orderGroup.getProcedureList()) {
                if (procedure != null && TextUtils.isEmpty(procedure.getFulfillmentDepartmentId())) {
                    return true;
                }
            }
            return false;
        }
        return super.hasMissingFields();
    }

    @Override
    public void attachHeader(LayoutInflater inflater, ViewGroup parent) {
        super.attachHeader(inflater, parent);

        // Inflated straight into parent, after the superclass header, so it sits below that
        // header.
        continueReviewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_procedure_continue_review, parent,
                true);
        continueReviewBinding.visitReasonInput.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Feeds the live text length to the binding after every edit.
                continueReviewBinding.setVisitReasonLength(s.length());
            }
        });
    }

    @Override
    public boolean canVerify() {
        // Always false here.
        return false;
    }

    @Override
    public void onPrimaryAction() {
        // Opens this same fragment again for the same group, in mode 9 and with the
        // continue-review title.
        launch(context, getString(R.string.convenient_continue_review), orderGroupId, 9);
    }

    @Override
    public void submitReview(String verifyComment, String watermarkId) {
        // The indicator shown here is hidden in onComplete; on success the page reloads the group
        // so the new review state is shown.
        showLoading();
        ProviderConvenientProcedureReviewRequest request = buildReviewRequest(verifyComment);
        ApiClient.getInstance().reviewConvenientProcedure(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // Mode 9 shows the accept message, any other mode the refuse message.
                ToastUtils.show(ConvenientProcedureOrderDetailFragment.this.context, startFrom == 9 ?
                        ConvenientProcedureOrderDetailFragment.this.getString(R.string.medication_accept_success)
                        : ConvenientProcedureOrderDetailFragment.this.getString(R.string.medication_refuse_success));
                Message message = Message.obtain();
                message.what = 1302;
                // The EventBus message carries what 1302 and a mode-dependent string, "2" in mode
                // 9 and "3" otherwise.
                message.obj = startFrom == 9 ? "2" : "3";
                EventBus.getDefault().post(message);
                ConvenientProcedureOrderDetailFragment.this.loadOrderGroup();
            }

            @Override
            public void onComplete() {
                ConvenientProcedureOrderDetailFragment.this.hideLoading();
            }
        });
    }

    /**
     * The order status is "4" in mode 9 and "6" otherwise, and diagnoses come from
     * buildDiagnosisList. Visit reason fields are filled only when the continue-review header was
     * attached.
     */
    public final ProviderConvenientProcedureReviewRequest buildReviewRequest(String comment) {
        ProviderConvenientProcedureReviewRequest request = new ProviderConvenientProcedureReviewRequest();
        request.setSaleOrderGroupXID(orderGroupId);
        request.setOrderStatusXID(startFrom == 9 ? "4" : "6");
        request.setOrderStatusComment(comment);
        request.setDiagnosisXIDList(buildDiagnosisList());

        if (continueReviewBinding != null) {
            if (continueReviewBinding.visitReasonInput.getText() != null) {
                request.setProviderVisitReason(continueReviewBinding.visitReasonInput.getText().toString());
            }
            if (continueReviewBinding.visitReasonCommentInput.getText() != null) {
                request.setProviderVisitReasonComment(continueReviewBinding.visitReasonCommentInput.getText().toString());
            }
        }
        // 复诊单
        if (orderGroup != null && !CollectionUtils.isEmpty(orderGroup.getProcedureList())) {
            // Each non-null procedure with a base procedure XID adds one entry of its group XID
            // and chosen department; for three procedures where one lacks that XID, two entries
            // result. With no procedures the list is never set on the request.
            List<ItemProcedureOrder> procedures = orderGroup.getProcedureList();
            List<ProviderConvenientProcedureReviewRequest.ProcedureOrderReviewRequest> procedureList = new ArrayList<>();
            for (ItemProcedureOrder procedure : procedures) {
                if (procedure != null && !TextUtils.isEmpty(procedure.getBaseProcedureXID())) {
                    procedureList.add(request.buildProcedureOrder(procedure.getProcedureOrderGroupXID(),
                            procedure.getFulfillmentDepartmentId(), procedure.getFulfillmentDepartmentName()));
                }
            }
            request.setProcedureOrderGroupList(procedureList);
        }
        return request;
    }

    /*
        复诊时可选择执行科室
     */
    private void bindReviewProcedureHolder(RecyclerHolder holder) {
        // Runs on every bind, so the notifyDataSetChanged after the department request reapplies
        // the department count and the single-option default to each visible row.
        ItemProviderConvenientReviewProcedureBinding itemBinding =
                (ItemProviderConvenientReviewProcedureBinding) holder.getBinding();
        // Hides the divider only on the last row.
        itemBinding.divider.setVisibility(
                holder.getAbsoluteAdapterPosition() == contentAdapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        ItemProcedureOrder procedureOrder = itemBinding.getItem();
        procedureOrder.setEdit(true);
        procedureOrder.setDepartmentRequired(departmentRequired);
        if (departmentsByProcedure != null && departmentsByProcedure.containsKey(procedureOrder.getBaseProcedureXID())) {
            List<ConvenientProcedureDepartment> departments = departmentsByProcedure.get(procedureOrder.getBaseProcedureXID());
            // A key mapped to null and a procedure with no entry both give a size of 0.
            procedureOrder.setDepartmentSize(departments == null ? 0 : departments.size());

            // With exactly one option it is written into the order, so the user never has to open
            // the picker for that procedure.
            if (departments != null && departments.size() == 1) {
                // 默认选中该项目可选的一个执行科室，预拉取数据后使用
                ConvenientProcedureDepartment department = departments.get(0);
                procedureOrder.setFulfillmentDepartmentName(department.getFulfillmentDepartmentName());
                procedureOrder.setFulfillmentDepartmentId(department.getFulfillmentDepartmentId());
            }
        } else {
            procedureOrder.setDepartmentSize(0);
        }
        // The listener captures this row's order, so the picker result goes to the tapped row.
        itemBinding.departmentSelector.setOnClickListener(v -> onProcedureClicked(procedureOrder, v));
    }

    public final void onProcedureClicked(ItemProcedureOrder procedureOrder, View view) {
        // Remembered so that applyDepartmentSelection, which only receives the department, knows
        // which order to update.
        selectedOrder = procedureOrder;
        showDepartmentPicker(procedureOrder.getBaseProcedureXID());
    }

    // 已开检验检查
    private void bindProcedureHolder(RecyclerHolder holder) {
        // The read-only row only adjusts its divider, in the same way as the review row.
        ItemProviderConvenientProcedureBinding itemBinding =
                (ItemProviderConvenientProcedureBinding) holder.getBinding();
        itemBinding.divider.setVisibility(
                holder.getAbsoluteAdapterPosition() == contentAdapter.getItemCount() - 1 ?
                        View.INVISIBLE : View.VISIBLE);
    }

    /**
     * departmentRequired becomes true only when the data is a non-empty map whose value under key
     * "501800013" equals Boolean.TRUE; a missing key, a null value or any other type leaves it
     * false.
     */
    public final void onConfigsLoaded(ApiResponse response) {
        // 是否需要选择检验检查执行科室
        departmentRequired = response.getData() != null && !((Map) response.getData()).isEmpty() &&
                Boolean.TRUE.equals(((Map) response.getData()).get("501800013"));
        // 不需要，不拉取执行科室列表
        if (departmentRequired) {
            // Only reached in mode 9, since only that mode requests configs.
            requestDepartments();
        }
    }

    public final void onImagesLoaded(ApiResponse response) {
        // An empty or null list marks the header's images as empty before the list reaches
        // addImageView.
        List imageList = (List) response.getData();
        if (binding.getBaseInfo() != null) {
            binding.getBaseInfo().setImagesEmpty(CollectionUtils.isEmpty(imageList));
        }
        addImageView.setImages(imageList);
    }

    public final void applyDepartmentSelection(ConvenientProcedureDepartment department) {
        // Both id and name are copied, because hasMissingFields checks the id and the review
        // request sends the id and the name.
        if (selectedOrder != null) {
            selectedOrder.setFulfillmentDepartmentId(department.getFulfillmentDepartmentId());
            selectedOrder.setFulfillmentDepartmentName(department.getFulfillmentDepartmentName());
        }
    }

    public final void requestConfigs() {
        // Returns early with only a log when the group or its visit XID is missing.
        if (TextUtils.isEmpty(getSearchSourceId())) {
            Log.e(TAG, "requestConfigs: visitId and organizationId is null");
            return;
        }
        ApiClient.getInstance().getConfigs(getSearchSourceId(), null,
                (ApiCallback2) response -> onConfigsLoaded(response));
    }

    private void requestImages() {
        if (TextUtils.isEmpty(getSearchSourceId())) {
            Log.e(TAG, "requestImages error : visitId is null");
            return;
        }
        // The images are requested with the source type "patient" and the visit XID.
        ApiClient.getInstance().getImages("patient", getSearchSourceId(),
                (ApiCallback2) response -> onImagesLoaded(response));
    }

    /**
     * 已开项目请求执行科室
     */
    public final void requestDepartments() {
        ProcedureFulDepartmentListRequest request = buildDepartmentRequest();
        // Even with nothing to request, the rows are rebound so they pick up the new
        // departmentRequired value.
        if (request == null) {
            contentAdapter.notifyDataSetChanged();
            return;
        }
        showLoading();
        ApiClient.getInstance().getFulfillmentDepartments(request, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // The map is replaced only on success; on failure the previous value, possibly
                // null, is kept and rows show a department size of 0.
                departmentsByProcedure = (Map<String, List<ConvenientProcedureDepartment>>) response.getData();
            }

            @Override
            public void onComplete() {
                ConvenientProcedureOrderDetailFragment.this.hideLoading();
                // Runs after success or failure, so the rows always rebind with whatever map is
                // present.
                contentAdapter.notifyDataSetChanged();
            }
        });
    }

    public final ProcedureFulDepartmentListRequest buildDepartmentRequest() {
        // Returns null when there is no group or no procedures, which requestDepartments treats as
        // nothing to fetch.
        if (orderGroup == null || CollectionUtils.isEmpty(orderGroup.getProcedureList())) {
            return null;
        }
        List<ItemProcedureOrder> procedures = orderGroup.getProcedureList();
        ProcedureFulDepartmentListRequest request = new ProcedureFulDepartmentListRequest();
        request.setVisitXID(getSearchSourceId());
        request.setProcedureTypeXID(orderGroup.getProcedureTypeXID());
        List<String> procedureIds = new ArrayList<>();
        // Null orders and empty base XIDs are skipped and duplicates are kept; for base XIDs
        // ["p1", "", "p1"] the list is ["p1", "p1"].
        for (ItemProcedureOrder order : procedures) {
            if (order != null && !TextUtils.isEmpty(order.getBaseProcedureXID())) {
                procedureIds.add(order.getBaseProcedureXID());
            }
        }
        request.setBaseProcedureXIDList(procedureIds);
        return request;
    }

    public final void showDepartmentPicker(String baseProcedureId) {
        // Returns without feedback when departments were never loaded or that procedure has no
        // entry; an entry holding an empty list still opens the picker.
        if (departmentsByProcedure == null || departmentsByProcedure.isEmpty()
                || departmentsByProcedure.get(baseProcedureId) == null) {
            return;
        }
        // The selection callback goes through applyDepartmentSelection, which updates whichever
        // order onProcedureClicked stored last.
        new StdWheelPickerPopWindow.Builder<ConvenientProcedureDepartment>()
                .setItems(departmentsByProcedure.get(baseProcedureId))
                .setOnItemSelectedListener(this::applyDepartmentSelection)
                .build(context)
                .show();
    }
}
