/*
 * Shows one chronic-visit medication order group for review and submits the reviewer's decision.
 * The screen opens through start with an order group id and a startFrom value: 9 gives editable
 * medication rows with a dosage editor, and any other value gives read-only rows and loads patient
 * images. loadMedicationOrder fetches the group into orderGroup, which buildBaseInfo, the
 * prescription picker, buildReviewRequest and the dosage editor then read. submitReview sends the
 * request built from orderGroup; reviewCallback shows the result and posts an EventBus message,
 * and onEventMainThread reacts by reloading or closing. The secondary action fetches the review
 * status into reviewOrder and shows a dialog whose confirm click depends on that status.
 */
package com.aldenex.medical.provider.prescription.review.chronic;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import signature.PrescriptionVerifier;

import com.module.util.SharedPreferencesUtil;
import com.module.util.DateUtils;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;

import verify.VerifyListener;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ChronicVisitReviewDetailFragment extends CommonOrderDetailFragment<ItemSaleOrderMedication> {

    /**
     * Inflated in setupExtraViews; buildBaseInfo dereferences it without a check, so
     * setupExtraViews must have run before a load succeeds.
     */
    public LayoutConvenientOrderDeliveryInfoBinding deliveryInfoBinding;
    /**
     * Read from the arguments in onCreate and used as the key for every load, submit, status and
     * finish request; it stays null when the fragment has no arguments.
     */
    public String orderGroupId;
    /**
     * Group from the last loadMedicationOrder success; it is null before the first load or when
     * the response carried no data, and the readers here check for that.
     */
    public ItemMedicationOrderGroup orderGroup;
    /**
     * Set only in loadReviewOrder's onSuccess, so a request that does not succeed leaves the
     * previous value in place for showHandleReviewDialog and onReviewDialogClick.
     */
    public ProviderReviewOrderEntity reviewOrder;

    /**
     * 审核详情入口
     *
     * @param startFrom 页面来源，9 时为可编辑的审核详情
     */
    public static void start(Context context, String title, String orderGroupId, int startFrom) {
        // Hosts the fragment in a SecondActivity on a transparent background; a null or empty
        // title falls back to the apply-title string, and both id and startFrom travel as
        // arguments.
        new SecondActivity.Builder()
                .setFragment(ChronicVisitReviewDetailFragment.class)
                .setBackground(R.drawable.std_bg_transparent)
                .setTitleConfig(SecondActivity.newTitleBuilder()
                        .setTitle(TextUtils.isEmpty(title)
                                ? context.getString(R.string.provider_convenient_visit_apply_title)
                                : title)
                        .setRightText(context.getString(R.string.provider_convenient_order_check_prescription))
                        .build())
                .putString("orderGroupId", orderGroupId)
                .putInt("startFrom", startFrom)
                .start(context);
    }

    // region:: abstract methods
    @Override
    public int getItemLayoutId() {
        // Uses the same startFrom test as getItemBinder, so each row layout stays paired with the
        // bind method that casts its binding to the edit or preview type.
        return startFrom == 9 ? 7 : 8;
    }

    @Override
    public HolderBinder getItemBinder() {
        // 9-可编辑；其它-只读
        if (startFrom == 9) {
            return holder -> bindEditMedicationHolder(holder);
        } else {
            return holder -> bindPreviewMedicationHolder(holder);
        }
    }

    @Override
    public String getRefuseReasonText() {
        return getString(R.string.chronic_visit_review_refuse_dialog);
    }

    @Override
    public String getAcceptLabel() {
        return getString(R.string.chronic_visit_review_accept_dialog);
    }

    @Override
    public int getSourceType() {
        return 1;
    }

    @Override
    public HolderBinder createDiagnosisBinder() {
        return null;
    }

    /**
     * Visit id of the loaded group, or null before a load; requestImages and openDosageEditor use
     * it as the search source id.
     */
    @Override
    public String getSearchSourceId() {
        return orderGroup == null ? null : orderGroup.getVisitId();
    }

    /**
     * Re-opens this screen on the same group with startFrom 9, so the new instance shows editable
     * rows and submits with status id "4".
     */
    @Override
    public void onPrimaryAction() {
        start(context, getString(R.string.convenient_continue_review), orderGroupId, 9);
    }

    @Override
    public void onSecondaryAction() {
        // 查询审核状态
        loadReviewOrder();
    }
    // endregion

    // region:: abstract methods->implemented
    @Override
    public void loadMedicationOrder() {
        // Success stores the group and fills the header and list; the follow-up steps sit in
        // onComplete and read orderGroup again, so with no group they show the empty state and
        // pass a null patient id.
        showLoading();
        ApiClient.getInstance().getMedicationOrderGroup(orderGroupId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse res) {
                // Overwritten even when the data is null, so a reload can clear an earlier group;
                // the adapter then gets null items and the right action is disabled.
                orderGroup = (ItemMedicationOrderGroup) res.getData();
                buildBaseInfo();
                contentAdapter.setItemsAndRefresh(orderGroup == null ? null : orderGroup.getDefMedicationOrderList());
                updateEmptyBackground().setRightEnabled(orderGroup != null && orderGroup.isOrderAccept());
            }

            @Override
            public void onComplete() {
                hideLoading();
                actionCallback.onAction();
                setEmptyState(orderGroup == null);
                // Editable mode loads the patient, while read-only mode loads the visit images
                // instead; requestImages returns early when no visit id is known.
                if (startFrom == 9) {
                    loadPatient(orderGroup == null ? null : orderGroup.getPatientId());
                } else {
                    requestImages();
                }
            }
        });
    }

    /**
     * A non-empty mobile code goes into the request and selects the code-verified endpoint; a null
     * or empty code uses the plain submit. Both paths share reviewCallback, which exists only
     * after onCreate.
     */
    @Override
    public void submitReview(String refuseReason, String mobileCode) {
        showLoading();
        ProviderConvenientVisitReviewRequest request = buildReviewRequest(refuseReason);
        if (!TextUtils.isEmpty(mobileCode)) {
            // save the mobile code for verify
            request.setMobileCode(mobileCode);
            ApiClient.getInstance().submitReviewWithCode(request, reviewCallback);
        } else {
            ApiClient.getInstance().submitReview(request, reviewCallback);
        }
    }

    /**
     * A null group or an empty id list shows the empty toast, exactly one id opens that
     * prescription directly, and more ids open a picker. Example: ids ["", "B"] pass the size
     * check as two, but the picker loop skips the empty id and lists only "B".
     */
    @Override
    public void onPrescriptionClick(View view) {
        if (orderGroup == null) {
            ToastUtils.show(context, R.string.prescription_electronic_empty);
            return;
        }

        List<String> ids = orderGroup.getPrescriptionIdList();
        if (CollectionUtils.isEmpty(ids)) {
            ToastUtils.show(context, R.string.prescription_electronic_empty);
            return;
        }

        if (ids.size() == 1) {
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, ids.get(0));
            return;
        }

        List<WheelPickerData> pickerDataList = new ArrayList<>();
        WheelPickerData pickerData;
        for (String id : orderGroup.getPrescriptionIdList()) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }

            pickerData = new WheelPickerData();
            pickerData.setXID(id);
            pickerData.setNameCN(getString(R.string.prescription_xid_format, id));
            pickerDataList.add(pickerData);
        }

        // when more than one prescription, display selector dialog
        new StdWheelPickerPopWindow.Builder<WheelPickerData>()
                .setTitle(getString(R.string.prescription_selector_title))
                .setData(pickerDataList)
                .setOnSelectListener(this::openPrescriptionDetail)
                .build(context)
                .show();
    }

    // endregion

    // region:: private methods
    public final void bindEditMedicationHolder(RecyclerHolder holder) {
        // Hides the divider only under the last row by comparing the absolute adapter position
        // with the item count minus one; the click listener captures the row's item as bound at
        // that moment.
        ItemConvenientEditMedicationBinding binding = (ItemConvenientEditMedicationBinding) holder.getBinding();
        final boolean lastItem = holder.getAbsoluteAdapterPosition() == contentAdapter.getItemCount() - 1;
        binding.divider.setVisibility(lastItem ? View.INVISIBLE : View.VISIBLE);

        final ItemSaleOrderMedication item = binding.getItem();
        binding.editDosage.setOnClickListener(v -> openDosageEditor(item, v));
    }

    public final void bindPreviewMedicationHolder(RecyclerHolder holder) {
        ItemProviderConvenientPreviewMedicationBinding binding =
                (ItemProviderConvenientPreviewMedicationBinding) holder.getBinding();
        final boolean lastItem = holder.getAbsoluteAdapterPosition() == contentAdapter.getItemCount() - 1;
        binding.divider.setVisibility(lastItem ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Wraps the row item for the dosage editor and passes the visit id and the visit hospital id,
     * both null when no group is loaded.
     */
    public final void openDosageEditor(ItemSaleOrderMedication item, View view) {
        final String visitHospitalId = orderGroup == null ? null : orderGroup.getVisitHospitalId();
        MedicationDosageDrugInfoEntity drugInfo = new MedicationDosageDrugInfoEntity(item);

        int from = 3;
        int fetchDefault = 0;
        CreateMedicationDosageFragment.launch(context, drugInfo, getSearchSourceId(), visitHospitalId, from, fetchDefault);
    }

    public final void openPrescriptionDetail(WheelPickerData data) {
        MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, data.getXID());
    }

    /**
     * Without a group it only logs and leaves the header as it was; otherwise the page title
     * becomes the visit hospital name.
     */
    public final void buildBaseInfo() {
        if (orderGroup == null) {
            Log.e(logTag, "buildBaseInfo: SaleOrderGroup is null");
            return;
        }

        setTitle(orderGroup.getVisitHospital());

        ReviewBaseInfoEntity entity = new ReviewBaseInfoEntity();
        // The preference flag is read on every call, and the group decides from it which form of
        // the contact phone to return.
        String contact = orderGroup.getDisplayPatientContactPhone(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        entity.setBaseInfo(
                orderGroup.getDisplayVisitAmount(),
                orderGroup.getPatientId(),
                orderGroup.getPatientName(),
                orderGroup.getPatientGender(),
                orderGroup.getPatientAge(),
                orderGroup.getPatientBirthDate(),
                contact,
                orderGroup.getCreateDateTime(),
                orderGroup.isSubsequentVisit(),
                getString(R.string.review_base_info_medication_visit_reason_prefix),
                orderGroup.getVisitReason(),
                orderGroup.getVisitDescription(),
                orderGroup.getOrderStatusId(),
                DateUtils.format(orderGroup.getOrderDateTime()),
                orderGroup.getOrderStatusComment(),
                orderGroup.getVisitTypeId()
        );

        entity.setLastOrderTime(orderGroup.getLastOrderDate());
        binding.setReviewBaseInfo(entity);

        binding.setProjectTitle(getString(R.string.review_project_label_title_medication));
        binding.setProjectVisible(true);
        binding.setDiagnosisList(orderGroup.getDiagnosisList());
        binding.setTotalAmount(orderGroup.getMedicationTotalAmount(context));
        // Gives the delivery block the same group object that fills the header.
        deliveryInfoBinding.setOrderGroup(orderGroup);
    }

    /**
     * Requests the patient files owned by the visit id; with a null or empty id it only logs and
     * sends nothing.
     */
    private void requestImages() {
        if (TextUtils.isEmpty(getSearchSourceId())) {
            Log.e(logTag, "requestImages error : visitId is null");
            return;
        }

        ApiClient.getInstance().getFileList("patient", getSearchSourceId(), response -> onImagesLoaded(response));
    }

    /**
     * Does nothing when the binding has no image state; otherwise it marks the state empty for a
     * null or empty list and passes the same raw list to addImageView.
     */
    public final void onImagesLoaded(ApiResponse response) {
        if (binding.getImageState() != null) {
            List imgList = (List) response.getData();
            binding.getImageState().setEmpty(CollectionUtils.isEmpty(imgList));
            addImageView.setImages(imgList);
        }
    }

    /**
     * Sends status id "4" when startFrom is 9 and "6" otherwise, with refuseReason copied as
     * given, null included. Medication rows are copied field by field, null items skipped and the
     * dose turned into text with String.valueOf; with no group or no rows the order list is left
     * unset, but the diagnosis list is always added.
     */
    public final ProviderConvenientVisitReviewRequest buildReviewRequest(String refuseReason) {
        ProviderConvenientVisitReviewRequest request = new ProviderConvenientVisitReviewRequest();
        request.setSaleOrderGroupXID(orderGroupId);
        request.setOrderStatusXID(startFrom == 9 ? "4" : "6");
        request.setOrderStatusComment(refuseReason);
        if (orderGroup != null && !CollectionUtils.isEmpty(orderGroup.getDefMedicationOrderList())) {
            List<ItemSaleOrderMedication> origin = orderGroup.getDefMedicationOrderList();
            List<ProviderDrugFieldRequest> drugList = new ArrayList<>();
            ProviderDrugFieldRequest drugItem;
            for (ItemSaleOrderMedication item : origin) {
                if (item == null) {
                    continue;
                }

                drugItem = new ProviderDrugFieldRequest();
                drugItem.setOrderXID(item.getOrderId());
                drugItem.setFrequencyXID(item.getFrequencyId());
                drugItem.setRouteXID(item.getRouteId());
                drugItem.setDoseUnitXID(item.getDoseUnitId());
                drugItem.setDoseAmount(String.valueOf(item.getDose()));
                drugItem.setDurationCount(item.getDurationCount());
                drugList.add(drugItem);
            }

            request.setOrderList(drugList);
        }

        request.setDiagnosisXIDList(buildDiagnosisList());
        return request;
    }

    /**
     * The toast reads accepted for startFrom 9 and refused otherwise; the message with what 1402
     * goes to every Message subscriber on the default bus, this fragment included.
     */
    public final void showSubmitResult() {
        // message to main thread for reload list
        ToastUtils.show(context, startFrom == 9
                ? getString(R.string.review_accept)
                : getString(R.string.review_refuse));

        Message msg = Message.obtain();
        msg.what = 1402;
        EventBus.getDefault().post(msg);
    }

    /**
     * Built in onCreate and shared by both submit endpoints; it is null before that.
     */
    public ApiCallback reviewCallback;
    // endregion

    //<editor-fold desc="finish the visit when review if ok">
    public final void finishVisitReview() {
        // Called from the confirm click of the status "1" dialog. When data comes back it posts
        // what 1404, opens the chat for the returned visit id and then finishes the hosting
        // activity.
        showLoading();
        ApiClient.getInstance().finishReviewVisit(orderGroupId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse res) {
                // With no data the user stays on this page; the loading indicator is still hidden
                // in onComplete.
                if (res.getData() == null) {
                    Log.e(logTag, "success: res.data is null");
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1404;
                EventBus.getDefault().post(msg);
                // 直接到聊天页
                NarrativeVisitIMActivity.startWithVisitId(context, ((ProviderReviewOrderEntity) res.getData()).getVisitId());
                requireActivity().finish();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
    //</editor-fold>

    /**
     * 查询审核状态
     */
    public final void loadReviewOrder() {
        // Queries the review status for this group and the current user; the dialog step runs from
        // onComplete, not onSuccess, and showHandleReviewDialog checks reviewOrder itself before
        // using it.
        showLoading();
        ApiClient.getInstance().getReviewOrder(orderGroupId, UserSession.getInstance().getUserXid(), new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse res) {
                reviewOrder = (ProviderReviewOrderEntity) res.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                showHandleReviewDialog();
            }
        });
    }

    /**
     * Returns early when there is no status. "4" opens the chat with no dialog; "2" and "3" show
     * tip1 in a dialog with no close button that cannot be cancelled; "5" shows tip2 and "1" shows
     * tip3, both in cancellable dialogs; any other value only logs.
     */
    public final void showHandleReviewDialog() {
        if (reviewOrder == null || TextUtils.isEmpty(reviewOrder.getReviewInfo())) {
            Log.e(logTag, "showHandleReviewDialog: ReviewInfo is empty");
            return;
        }
        String reviewInfoStr = reviewOrder.getReviewInfo();
        boolean isCancel;
        CharSequence infoStr;
        if (TextUtils.equals(reviewInfoStr, "4")) {
            // 直接跳转到聊天页
            NarrativeVisitIMActivity.startWithVisitId(context, reviewOrder.getReviewingVisitId());
            return;
        } else if (TextUtils.equals(reviewInfoStr, "3") ||
                TextUtils.equals(reviewInfoStr, "2")) {
            // 显示对应提示文案
            infoStr = getString(R.string.doctor_review_prescription_tip1);
            isCancel = false;

        } else if (TextUtils.equals(reviewInfoStr, "5")) {
            // 显示对应提示文案
            infoStr = getString(R.string.doctor_review_prescription_tip2);
            isCancel = true;

        } else if (TextUtils.equals(reviewInfoStr, "1")) {
            // 显示对应提示文案，并标红其中的文字
            StringBuilder builder = new StringBuilder();
            // The two red phrases are placed into the tip3 template, and then every place they
            // occur in the result is colored red.
            builder.append(String.format(getString(R.string.doctor_review_prescription_tip3),
                    getString(R.string.doctor_review_prescription_tip3_red1),
                    getString(R.string.doctor_review_prescription_tip3_red2)));
            infoStr = SpannableUtils.colorAllMatches(builder.toString(), context.getColor(R.color.color_red_EB1D1D),
                    getString(R.string.doctor_review_prescription_tip3_red1), getString(R.string.doctor_review_prescription_tip3_red2));
            isCancel = true;

        } else {
            Log.e(logTag, "showHandleReviewDialog: status is unknown");
            return;
        }
        // isCancel drives the close button, back-key cancel and outside-touch cancel together.
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(infoStr)
                .setShowClose(isCancel)
                .setCancelable(isCancel)
                .setCanceledOnTouchOutside(isCancel)
                .setOnConfirmListener(view -> onReviewDialogClick(reviewInfoStr, view))
                .show();
    }

    /**
     * The status string is captured when the dialog is built, but the "5" branch reads reviewOrder
     * again at click time.
     */
    public final void onReviewDialogClick(String reviewInfo, View view) {
        if (TextUtils.equals(reviewInfo, "1")) {
            // 点击“确认”立即完成
            finishVisitReview();
        } else if (TextUtils.equals(reviewInfo, "5")) {
            // 跳转到聊天页
            NarrativeVisitIMActivity.startWithVisitId(context, reviewOrder.getReviewingVisitId());
        } else if (TextUtils.equals(reviewInfo, "3")
                || TextUtils.equals(reviewInfo, "2")) {
            // 关闭页面
            requireActivity().finish();
        } else {
            Log.e(logTag, "showHandleReviewDialog: status is unknown");
        }
    }

    // region:: Event Observers
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads orderGroupId, builds reviewCallback and registers for EventBus, and onDestroy
        // unregisters; the two calls must stay paired.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderGroupId = getArguments().getString("orderGroupId");
        }
        reviewCallback = new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse res) {
                // With verifyType 2 the result appears only after PrescriptionVerifier reports
                // back, whatever isSuccess it reports; the response data is cast to an order group
                // to get the prescription ids to verify.
                if (verifyType == 2) {
                    // verify the prescriptions before showing the result
                    PrescriptionVerifier.getInstance().verify(context, new VerifyListener() {
                        @Override
                        public void onVerified(boolean isSuccess, String visitId, String presId) {
                            showSubmitResult();
                        }
                    }, ((ItemMedicationOrderGroup) res.getData()).getPrescriptionIdList());
                } else {
                    showSubmitResult();
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        };
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any Message on the default bus. Only what 1402 is handled, so
     * the 1404 from finishVisitReview is ignored here; a submit from this screen also reaches this
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }

        // handle success
        if (msg.what == 1402) {
            // reload data when started from 7, else close itself
            if (startFrom == 7) {
                loadMedicationOrder();
            } else {
                requireActivity().finish();
            }
        }
    }
    // endregion


    @Override
    public void setupExtraViews(LayoutInflater inflater, ViewGroup container) {
        // Attaches the delivery block to container; buildBaseInfo needs this binding set before it
        // runs.
        super.setupExtraViews(inflater, container);
        // reuse LayoutConvenientOrderDeliveryInfoBinding
        deliveryInfoBinding = DataBindingUtil.inflate(inflater, R.layout.layout_convenient_order_delivery_info, container, true);
    }

}
