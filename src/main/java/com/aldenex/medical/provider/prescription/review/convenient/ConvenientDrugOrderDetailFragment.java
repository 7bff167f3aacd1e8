/*
 * Shows one convenient drug-purchase order group for a provider to review, filling the base info,
 * delivery card, medication list and images or patient data from a single order-detail request.
 * Each reload stores the server result in medicationOrderGroup, and most other methods read that
 * field, so they must cope with it being null. The startFrom value picks the editable or the
 * read-only row layout, the review type, the status sent on submit and what happens afterwards. A
 * submitted review goes through requestCallback, may need an extra prescription check, and then
 * posts Message 1302 on EventBus. Every open instance, this one included, receives that message
 * and reloads or closes. The secondary action first asks the server for the order's current review
 * state, then opens the visit directly or shows a dialog that matches that state.
 */
package com.aldenex.medical.provider.prescription.review.convenient;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.LayoutConvenientOrderDeliveryInfoBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.data.databinding.ItemConvenientEditMedicationBinding;
import com.module.data.databinding.ItemProviderConvenientPreviewMedicationBinding;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.request.ProviderDrugFieldRequest;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.entities.base.WheelPickerData;
import com.module.entities.prescription.ProviderReviewOrderEntity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.prescription.CreateMedicationDosageFragment;
import com.aldenex.medical.provider.prescription.MedicationDosageDrugInfoEntity;
import com.aldenex.medical.provider.prescription.review.CommonOrderDetailFragment;
import com.aldenex.medical.provider.prescription.review.ReviewBaseInfoEntity;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import login.LoginMethodManager;

import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.SharedPreferencesUtil;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.module.util.DateUtils;
import com.module.util.CollectionUtils;

import verify.VerifyListener;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 *  便民购药订单审核 - 处方审核页面
 */
public class ConvenientDrugOrderDetailFragment extends CommonOrderDetailFragment<ItemSaleOrderMedication> {

    //订单组ID
    public String orderGroupXid;

    /**
     * The group from the last successful detail load. It is null before the first load and after a
     * load that returned no data, and a failed load leaves the previous value in place.
     */
    public ItemMedicationOrderGroup medicationOrderGroup;
    /**
     * Reset to null before each review-state request, so a failed request leaves it null and
     * showHandleReviewDialog returns without showing anything.
     */
    public ProviderReviewOrderEntity reviewOrderEntity;

    //订单的配送信息
    public LayoutConvenientOrderDeliveryInfoBinding deliveryInfoBinding;

    /**
     * Built once in onCreate and shared by both submit endpoints, so a review with or without an
     * SMS code is handled in the same way.
     */
    public ApiCallback requestCallback;

    @Override
    public int getReviewType() {
        // Gives the base class 7 when startFrom is 9 and 8 for every other value.
        return startFrom == 9 ? 7 : 8;
    }

    @Override
    public HolderBinder createHolderBinder() {
        // The row binder has to match the row layout that startFrom selects. Only the edit binder
        // attaches the dosage editor to a row.
        return startFrom == 9
                ? this::bindEditMedicationHolder
                : this::bindPreviewMedicationHolder;
    }

    @Override
    public String getAcceptLabel() {
        return getString(R.string.medication_order_accept);
    }

    @Override
    public String getRefuseReasonText() {
        // A complex bill status of 3 switches to the refusal text that mentions a refund. A null
        // group uses the plain refusal text.
        if (medicationOrderGroup != null && medicationOrderGroup.getComplexBillStatus() == 3) {
            return getString(R.string.medication_order_refuse_with_refund);
        }
        return getString(R.string.medication_order_refuse);
    }

    @Override
    public boolean requiresDiagnosis() {
        return true;
    }

    @Override
    public boolean needsSmsVerify() {
        return true;
    }

    @Override
    public String getEmptyDiagnosisMessage() {
        return getString(R.string.convenient_drug_diagnosis_empty);
    }

    @Override
    public String getMissingWarning() {
        return getString(R.string.convenient_drug_use_method_empty);
    }

    @Override
    public String getSearchSourceId() {
        // The group's visit id, used as the source id for image lookup and by the dosage editor.
        // It is null until a group is loaded.
        return medicationOrderGroup == null ? null : medicationOrderGroup.getVisitId();
    }

    @Override
    public void onPrimaryAction() {
        // Opens a new page of this fragment for the same order with startFrom 9. The current page
        // stays open underneath.
        start(context, getString(R.string.convenient_continue_review), orderGroupXid, 9);
    }

    @Override
    public void onSecondaryAction() {
        // Does not submit anything. It asks for the current review state first and lets
        // showHandleReviewDialog decide what comes next.
        requestReviewOrderDetail();
    }

    @Override
    public void reloadOrderDetail() {
        showLoading();
        ApiClient.getInstance().getConvenientOrderDetail(
                orderGroupXid,
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse res) {
                        // Null data gives a null group, and the adapter then receives a null list.
                        medicationOrderGroup = (ItemMedicationOrderGroup) res.getData();
                        buildBaseInfo();
                        contentAdapter.setItemsAndRefresh(medicationOrderGroup == null
                                ? null
                                : medicationOrderGroup.getDefMedicationOrderList());
                        // The right title button, labelled by start() for checking the
                        // prescription, shows only for an accepted order.
                        getTitleConfig().setRightVisible(medicationOrderGroup != null && medicationOrderGroup.isOrderAccept());
                    }

                    // onComplete runs after success and after failure, so everything below works
                    // with whatever group is currently held, which may be null.
                    @Override
                    public void onComplete() {
                        hideLoading();
                        // Runs whether or not the load succeeded, so the listener is told once for
                        // every reload.
                        detailLoadedListener.onDetailLoaded();
                        setEmptyState(medicationOrderGroup == null);
                        if (deliveryInfoBinding != null) {
                            // The delivery card stays hidden when no group is loaded or the group
                            // is marked HIS offline.
                            deliveryInfoBinding.getRoot().setVisibility(medicationOrderGroup == null || medicationOrderGroup.isHisOffline()
                                    ? View.GONE
                                    : View.VISIBLE);
                        }
                        // With startFrom 9 the page loads patient data and may pass a null id.
                        // Otherwise it loads the visit images.
                        if (startFrom == 9) {
                            loadPatient(medicationOrderGroup == null ? null : medicationOrderGroup.getPatientId());
                        } else {
                            requestImages();
                        }
                    }
                }
        );
    }

    @Override
    public void submitReview(@NonNull String reviewRemark, @Nullable String smsVerifyCode) {
        showLoading();
        ProviderConvenientVisitReviewRequest request = buildReviewRequest(reviewRemark);
        // A non-empty code is attached to the request and sent to the endpoint that takes a code.
        // An empty or null code uses the plain review endpoint.
        if (!TextUtils.isEmpty(smsVerifyCode)) {
            request.setMobileCode(smsVerifyCode);
            ApiClient.getInstance().reviewConvenientOrderWithCode(request, requestCallback);
        } else {
            ApiClient.getInstance().reviewConvenientOrder(request, requestCallback);
        }
    }

    @Override
    public boolean hasMissingFields() {
        // Returns true at the first non-null medication whose dose is 0 or whose dose unit, route
        // or frequency id is empty. For example, dose 2 with an empty route id returns true. Null
        // entries are skipped, and a null group or an empty list returns false.
        boolean hasEmptyContent = false;
        if (medicationOrderGroup != null && !CollectionUtils.isEmpty(medicationOrderGroup.getDefMedicationOrderList())) {
            for (ItemSaleOrderMedication medication : medicationOrderGroup.getDefMedicationOrderList()) {
                if (medication != null &&
                        !(medication.getDose() != 0 &&
                                !TextUtils.isEmpty(medication.getDoseUnitId()) &&
                                !TextUtils.isEmpty(medication.getRouteId()) &&
                                !TextUtils.isEmpty(medication.getFrequencyId()))) {
                    hasEmptyContent = true;
                    break;
                }
            }
        }
        return hasEmptyContent;
    }

    ///////////////////////////////////////////////////////////////////////////
    // UI
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void setupExtraViews(LayoutInflater inflater, ViewGroup rootView) {
        // The base views are added first. The delivery layout is then attached to rootView, so it
        // sits after them.
        super.setupExtraViews(inflater, rootView);

        //订单的配送信息
        deliveryInfoBinding = DataBindingUtil.inflate(inflater, R.layout.layout_convenient_order_delivery_info, rootView, true);
        // Hidden until a reload decides whether the group has delivery data to show.
        deliveryInfoBinding.getRoot().setVisibility(View.GONE);
    }

    private void buildBaseInfo() {
        // With no group the earlier bindings keep their old values.
        if (medicationOrderGroup == null) {
            Log.e(logTag, "buildBaseInfo: SaleOrderGroup is null");
            return;
        }

        setHospitalName(medicationOrderGroup.getVisitHospital());

        ReviewBaseInfoEntity info = new ReviewBaseInfoEntity();
        // The stored preference flag tells the group how to build the contact phone text it
        // returns.
        String encryptedTel = medicationOrderGroup.getDisplayPatientContactPhone(
                SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        // The arguments are positional and must follow setInfo's parameter order exactly.
        info.setInfo(
                medicationOrderGroup.getDisplayVisitAmount(),
                medicationOrderGroup.getPatientId(),
                medicationOrderGroup.getPatientName(),
                medicationOrderGroup.getPatientGender(),
                medicationOrderGroup.getPatientAge(),

                medicationOrderGroup.getPatientBirthDate(),
                encryptedTel,
                medicationOrderGroup.getCreateDateTime(),
                medicationOrderGroup.isSubsequentVisit(),
                getString(R.string.review_base_info_medication_visit_reason_prefix),

                medicationOrderGroup.getVisitReason(),
                medicationOrderGroup.getVisitDescription(),
                medicationOrderGroup.getOrderStatusId(),
                DateUtils.format(medicationOrderGroup.getOrderDateTime()),
                medicationOrderGroup.getOrderStatusComment(),
                medicationOrderGroup.getVisitTypeId()
        );

        binding.setBaseInfo(info);
        binding.setProjectTitle(getString(R.string.review_project_label_title_medication));
        binding.setDiagnosisTitle(SpannableUtils.colorAsteriskText(getString(R.string.convenient_drug_diagnosis_asterisk)));

        binding.setTotalAmount(medicationOrderGroup.getMedicationTotalAmount(context));

        //刷新订单的配送信息
        deliveryInfoBinding.setOrderGroup(medicationOrderGroup);
    }

    @Override
    public void onPrescriptionClick(View prescription) {
        // With no group, or no prescription ids, a toast is shown instead of opening anything.
        if (medicationOrderGroup == null) {
            ToastUtils.show(context, R.string.prescription_electronic_empty);
            return;
        }
        List<String> prescriptionIdList = medicationOrderGroup.getPrescriptionIdList();
        if (CollectionUtils.isEmpty(prescriptionIdList)) {
            ToastUtils.show(context, R.string.prescription_electronic_empty);
            return;
        }
        // A single prescription opens directly, without the picker.
        if (prescriptionIdList.size() == 1) {
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, prescriptionIdList.get(0));
            return;
        }
        List<WheelPickerData> list = new ArrayList<>();
        // Empty ids are skipped, so the picker can list fewer entries than the id list holds.
        for (String prescriptionId : medicationOrderGroup.getPrescriptionIdList()) {
            if (TextUtils.isEmpty(prescriptionId)) {
                continue;
            }
            WheelPickerData wheel = new WheelPickerData();
            wheel.setXID(prescriptionId);
            // The visible label is built from the format string and the id. The id itself is kept
            // as the XID that openPrescriptionDetail uses.
            wheel.setNameCN(getString(R.string.prescription_xid_format, prescriptionId));
            list.add(wheel);
        }
        new StdWheelPickerPopWindow.Builder<WheelPickerData>()
                .setTitle(getString(R.string.prescription_selector_title))
                .setData(list)
                .setOnItemSelectedListener(this::openPrescriptionDetail)
                .build(context)
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key matches the one start() puts, so the page knows which order group to load.
        if (getArguments() != null) {
            orderGroupXid = getArguments().getString("orderGroupId");
        }

        requestCallback = new ApiCallback(context) {
            @Override
            public void onSuccess(@NonNull ApiResponse res) {
                // With verifyType 2 a successful review still has to pass prescription
                // verification for the group's prescription ids before the result is shown. Any
                // other value shows the result at once.
                if (verifyType == 2) {
                    LoginMethodManager
                            .getInstance()
                            .verifyPrescriptions(context, new VerifyListener() {
                                @Override
                                public void onVerified(boolean showFaceAuth, String mobileCode, String picCode) {
                                    showResultAndNotify();
                                }
                            }, medicationOrderGroup.getPrescriptionIdList());
                } else {
                    showResultAndNotify();
                }
            }

            @Override
            public void onComplete() {
                // Clears the loading indicator started in submitReview, whether the request
                // succeeded or failed.
                hideLoading();
            }
        };

        // Registered here and unregistered in onDestroy, so the fragment gets 1302 messages for
        // its whole lifetime, including the ones it posts itself.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so reloading or finishing from here touches the UI safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }
        switch (message.what) {
            case 1302: {
                // With startFrom 7 the page reloads in place, and with any other value it closes.
                // For example, after the startFrom 9 page from onPrimaryAction submits, that page
                // finishes and a startFrom 7 page underneath refreshes.
                if (startFrom == 7) {
                    reloadOrderDetail();
                } else {
                    requireActivity().finish();
                }
                break;
            }
            default:
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // private
    ///////////////////////////////////////////////////////////////////////////

    private void requestImages() {
        // Without a visit id there is nothing to look up, so the request is skipped.
        if (TextUtils.isEmpty(getSearchSourceId())) {
            Log.e(logTag, "requestImages error : visitId is null");
            return;
        }
        // Asks for the visit's images in the "patient" category. The result goes straight to
        // onImagesLoaded.
        ApiClient.getInstance().getVisitImages(
                "patient",
                getSearchSourceId(),
                this::onImagesLoaded
        );
    }

    @SuppressWarnings("unchecked")
    private void onImagesLoaded(@NonNull ApiResponse res) {
        // Images are applied only when the base binding has image info. Null or empty urls mark
        // the images as empty.
        if (binding.getImageInfo() != null) {
            List<String> urls = (List<String>) res.getData();
            //设置影像资料在实体上
            binding.getImageInfo().setImagesEmpty(CollectionUtils.isEmpty(urls));
            addImageView.setImages(urls);
        }
    }

    private ProviderConvenientVisitReviewRequest buildReviewRequest(String reviewRemark) {
        ProviderConvenientVisitReviewRequest request = new ProviderConvenientVisitReviewRequest();
        request.setSaleOrderGroupXID(orderGroupXid);
        // The status id sent is "4" when startFrom is 9 and "6" for every other value.
        request.setOrderStatusXID(startFrom == 9 ? "4" : "6");
        request.setOrderStatusComment(reviewRemark);

        // The order list is set only when the group has medications. Otherwise the request goes
        // out without one.
        if (medicationOrderGroup != null && !CollectionUtils.isEmpty(medicationOrderGroup.getDefMedicationOrderList())) {
            List<ItemSaleOrderMedication> medicationList = medicationOrderGroup.getDefMedicationOrderList();
            List<ProviderDrugFieldRequest> requests = new ArrayList<>();
            for (ItemSaleOrderMedication medication : medicationList) {
                if (medication == null) {
                    continue;
                }
                ProviderDrugFieldRequest drug = new ProviderDrugFieldRequest();
                drug.setOrderXID(medication.getOrderId());
                drug.setFrequencyXID(medication.getFrequencyId());
                drug.setRouteXID(medication.getRouteId());
                drug.setDoseUnitXID(medication.getDoseUnitId());
                // The dose is sent as text made by String.valueOf from the numeric dose.
                drug.setDoseAmount(String.valueOf(medication.getDose()));
                requests.add(drug);
            }
            request.setOrderList(requests);
        }
        // Diagnoses are always attached, whether or not medications are.
        request.setDiagnosisXIDList(buildDiagnosisList());
        return request;
    }

    private void showResultAndNotify() {
        // The toast shows the accept text when startFrom is 9 and the refuse text otherwise.
        ToastUtils.show(context, startFrom == 9 ? getString(R.string.medication_accept_success) : getString(R.string.medication_refuse_success));
        // Message.obtain takes a message from Android's pool, and the what value 1302 is the one
        // onEventMainThread handles.
        Message msg = Message.obtain();
        msg.what = 1302;
        EventBus.getDefault().post(msg);
    }

    ///////////////////////////////////////////////////////////////////////////
    // item
    ///////////////////////////////////////////////////////////////////////////
    private void bindEditMedicationHolder(@NonNull RecyclerHolder holder) {
        ItemConvenientEditMedicationBinding binding = (ItemConvenientEditMedicationBinding) holder.getBinding();

        // The last row shows its divider as INVISIBLE, which keeps its space but hides the line.
        int position = holder.getAbsoluteAdapterPosition();
        boolean isLastItem = position == contentAdapter.getItemCount() - 1;
        binding.divider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);

        // The medication is read at bind time and the listener is set again on every bind, so a
        // recycled row edits its current item.
        ItemSaleOrderMedication medication = binding.getMedication();
        binding.editDosage.setOnClickListener((v) -> openDosageEditor(medication, v));
    }

    private void openDosageEditor(ItemSaleOrderMedication medication, View v) {
        String hospitalId = medicationOrderGroup == null ? null : medicationOrderGroup.getVisitHospitalId();
        // Opens the dosage editor with the medication wrapped for it, the visit id, a hospital id
        // that may be null, and the fixed values 3 and 0.
        CreateMedicationDosageFragment.start(context, new MedicationDosageDrugInfoEntity(medication), getSearchSourceId(), hospitalId, 3, 0);
    }

    private void bindPreviewMedicationHolder(@NonNull RecyclerHolder holder) {
        ItemProviderConvenientPreviewMedicationBinding binding = (ItemProviderConvenientPreviewMedicationBinding) holder.getBinding();

        int position = holder.getAbsoluteAdapterPosition();
        // Same divider rule as the edit rows: only the last row hides its divider.
        boolean isLastItem = position == contentAdapter.getItemCount() - 1;
        binding.divider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * An empty or null title falls back to the default apply title. The two arguments put here are
     * the ones the page reads back.
     */
    public static void start(Context context, String title, String orderGroupId, int startFrom) {

        new SecondActivity.Builder()
                .setFragment(ConvenientDrugOrderDetailFragment.class)
                .setBackground(R.drawable.std_bg_transparent)
                .setTitleConfig(
                        SecondActivity.titleConfigBuilder()
                                .setTitle(TextUtils.isEmpty(title) ?
                                        context.getString(R.string.provider_convenient_visit_apply_title) : title)
                                .setRightText(context.getString(R.string.provider_convenient_order_check_prescription))
                                .build()
                )
                .putString("orderGroupId", orderGroupId)
                .putInt("startFrom", startFrom)
                .start(context);
    }

    private void openPrescriptionDetail(WheelPickerData wheel) {
        // Opens the prescription whose id was stored as the XID of the picked entry.
        MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, wheel.getXID());
    }

    // 提交接诊请求
    private void submitReviewAndOpenVisit() {
        // Reached only from the dialog for review status "1".
        showLoading();
        ApiClient.getInstance().startConvenientReview(
                orderGroupXid,
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse res) {
                        // With no data the page stays open. The loading indicator is still cleared
                        // in onComplete.
                        if (res.getData() == null) {
                            Log.e(logTag, "success: res.data is null");
                            return;
                        }
                        // The visit id comes from the response entity. The chat visit opens and
                        // this page closes.
                        NarrativeVisitIMActivity.startWithVisitId(context, ((ProviderReviewOrderEntity) res.getData()).getVisitId());
                        requireActivity().finish();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                }
        );
    }

    //请求审核中订单详情
    private void requestReviewOrderDetail() {
        // Cleared first, so stale state from an earlier request cannot steer the dialog.
        reviewOrderEntity = null;
        showLoading();
        ApiClient.getInstance().getReviewOrderInfo(
                orderGroupXid,
                UserSession.getInstance().getUserXid(),
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse res) {
                        reviewOrderEntity = (ProviderReviewOrderEntity) res.getData();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        // Called from onComplete, so it also runs after a failure. In that case
                        // the null entity makes it return early.
                        showHandleReviewDialog();
                    }
                }
        );
    }

    //展示处理审核 弹窗
    private void showHandleReviewDialog() {
        // A missing entity or an empty review info shows no dialog.
        if (reviewOrderEntity == null || TextUtils.isEmpty(reviewOrderEntity.getReviewInfo())) {
            Log.e(logTag, "showHandleReviewDialog: ReviewInfo is empty");
            return;
        }
        String status = reviewOrderEntity.getReviewInfo();

        CharSequence contentRes = null;
        boolean hasTitleImg = false;
        boolean hasNegativeBtn = false;

        // Status "4" opens the reviewing visit directly, with no dialog.
        if (TextUtils.equals(status, "4")) { //直接跳转接诊页面
            NarrativeVisitIMActivity.startWithVisitId(context, reviewOrderEntity.getReviewingVisitId());
            return;
        } else if (TextUtils.equals(status, "3") || TextUtils.equals(status, "2")) {
            // Statuses "3" and "2" get a notice with only a confirm button. It cannot be
            // dismissed, and confirming closes the page.
            contentRes = getString(R.string.doctor_review_prescription_tip1);
            hasTitleImg = false;
            hasNegativeBtn = false;
        } else if (TextUtils.equals(status, "5")) {
            // Status "5" shows a title image and a cancel button. Confirming opens the reviewing
            // visit.
            contentRes = getString(R.string.doctor_review_prescription_tip2);
            hasTitleImg = true;
            hasNegativeBtn = true;
        } else if (TextUtils.equals(status, "1")) {
            // The template fills in both highlight strings, and then every match of either one is
            // colored red. A complex bill status of 3 picks the template with the refund wording.
            contentRes = SpannableUtils.colorAllMatches(
                    String.format(
                            medicationOrderGroup != null && medicationOrderGroup.getComplexBillStatus() == 3
                                    ? getString(R.string.doctor_review_prescription_with_refund_tip3)
                                    : getString(R.string.doctor_review_prescription_tip3),
                            getString(R.string.doctor_review_prescription_tip3_red1), getString(R.string.doctor_review_prescription_tip3_red2)
                    ).toString(),
                    context.getColor(R.color.color_red_EB1D1D),
                    getString(R.string.doctor_review_prescription_tip3_red1),
                    getString(R.string.doctor_review_prescription_tip3_red2)
            );
            hasTitleImg = true;
            hasNegativeBtn = true;
        } else {
            Log.e(logTag, "showHandleReviewDialog: status is unknown");
            return;
        }

        // Keeps the status for the confirm lambda below.
        String finalStatus = status;
        // The dialog can be cancelled only when it has a negative button, so the notice-only case
        // has to be confirmed.
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContent(contentRes)
                .setShowTitleImage(hasTitleImg)
                .setShowNegativeButton(hasNegativeBtn)
                .setCancelable(hasNegativeBtn)
                .setOnConfirmListener(view -> handleReviewDialogClick(finalStatus, view))
                .show();
    }

    /**
     * Maps a confirm click to an action. Status "1" starts the review and opens the visit, "5"
     * opens the reviewing visit, "3" and "2" close the page, and any other status is only logged.
     */
    private void handleReviewDialogClick(String status, View view) {
        if (TextUtils.equals(status, "1")) {// 执行接诊
            submitReviewAndOpenVisit();
        } else if (TextUtils.equals(status, "5")) { //跳转接诊页面
            // Reads reviewOrderEntity when the button is clicked, not when the dialog was built.
            NarrativeVisitIMActivity.startWithVisitId(context, reviewOrderEntity.getReviewingVisitId());
        } else if (TextUtils.equals(status, "3") || TextUtils.equals(status, "2")) {//关闭页面
            requireActivity().finish();
        } else {
            Log.e(logTag, "showHandleReviewDialog: status is unknown");
        }
    }
}
