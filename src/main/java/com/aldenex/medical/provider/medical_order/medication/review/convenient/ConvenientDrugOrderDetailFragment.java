/*
 * Drives the review screen for a convenient-drug prescription order group. It reads the group id
 * from its arguments, asks ConvenientDrugVM to load the group, and renders the result into the
 * base review layout, the medication list and a delivery-info footer. The startFrom value picks
 * the mode: 15 shows editable medication rows and sends order status "4", while any other value
 * shows preview rows and sends "6". Submitting first fetches the request state through the view
 * model, and the returned entity opens a hint dialog or a narrative visit. The final review goes
 * through ProviderVisitRepository, and the 1411 EventBus message it posts then reloads or finishes
 * the page.
 */
package com.aldenex.medical.provider.medical_order.medication.review.convenient;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.core.BaseErrorHandler;
import app.net.HttpResult;

import callback.ActionCallback;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.LayoutConvenientOrderDeliveryInfoBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.data.databinding.ItemConvenientEditMedicationBinding;
import com.module.data.databinding.ItemProviderConvenientPreviewMedicationBinding;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.request.ProviderDrugFieldRequest;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.entities.base.Information;
import com.module.entities.base.WheelPickerData;
import com.module.entities.prescription.ProviderReviewOrderEntity;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.MedicationDosageDrugInfoEntity;
import com.aldenex.medical.provider.medical_order.medication.review.BaseOrderGroupReviewFragment;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewBaseInfoEntity;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewMedicationDosageFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import provider.review.ProviderVisitRepository;

import signature.ca.SignatureCaHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 便捷拿药处方审核页面
 */
public class ConvenientDrugOrderDetailFragment extends BaseOrderGroupReviewFragment<ItemSaleOrderMedication> {

    /**
     * Read from the arguments in onCreate and stays null if there are none; every load and the
     * review request use it unchanged.
     */
    private String orderGroupId;
    /**
     * Created before super.onCreate runs. getRefuseReason, needSignature and both row binders
     * dereference it without a null check.
     */
    private ConvenientDrugVM viewModel;
    /**
     * Created in inflateFooter and written by onOrderGroupChanged without a null check, so the
     * footer must exist before the first group is published.
     */
    private LayoutConvenientOrderDeliveryInfoBinding deliveryInfoBinding;
    /**
     * One callback shared by both submit paths in submitReview; it is built once in onCreate.
     */
    private BaseErrorHandler requestCallback;

    /**
     * startFrom 15 shows the continue-review title and any other value shows the apply title; both
     * values travel in the arguments as orderGroupId and reviewStartFrom.
     */
    public static void navigateToDetail(
            NavController fragment,
            String orderGroupId,
            int startFrom) {
        NavFragment.navigateToUri(fragment, Uri.parse("nav://convenient/drug/order/detail"), new ArgumentsBuilder()
                .setTitleResId(startFrom == 15 ? R.string.convenient_continue_review : R.string.provider_convenient_visit_apply_title)
                .putString("orderGroupId", orderGroupId)
                .putInt("reviewStartFrom", startFrom)
                .getArgs());
    }

    /**
     * Takes the same arguments as navigateToDetail, but opens a new NavActivity on nav_root with
     * this fragment as the start destination.
     */
    public static void startDetailActivity(Context context,
                                           String orderGroupId,
                                           int startFrom) {
        NavActivity.startForResultWithDestinations(
                context,
                new ArgumentsBuilder()
                        .setTitleResId(startFrom == 15 ? R.string.convenient_continue_review : R.string.provider_convenient_visit_apply_title)
                        .putString("orderGroupId", orderGroupId)
                        .putInt("reviewStartFrom", startFrom)
                        .getArgs(),
                null,
                R.navigation.nav_root,
                R.id.nav_convenient_review,
                R.id.convenientDrugOrderDetailFragment
        );
    }

    @Override
    public boolean needsFaceVerify() {
        return true;
    }

    @Override
    public int getMainLayoutType() {
        return startFrom == 15 ? 7 : 8;
    }

    @Override
    public String getAcceptConfirmText() {
        return getString(R.string.medication_order_accept);
    }

    @Override
    public String getRefuseReason() {
        // A complex bill status of 3 switches to the refuse text that mentions a refund; a null
        // group falls back to the plain refuse text.
        ItemMedicationOrderGroup orderGroup = viewModel.getOrderGroup();
        return (orderGroup != null && orderGroup.getComplexBillStatus() == 3) ? getString(R.string.medication_order_refuse_with_refund) : getString(R.string.medication_order_refuse);
    }

    /**
     * 有药品缺少剂量、剂量单位、用法或频次时返回 true
     *
     * @return 是否需要签名
     */
    @Override
    public boolean needSignature() {
        boolean needSignature = false;
        ItemMedicationOrderGroup orderGroup = viewModel.getOrderGroup();
        if (orderGroup != null && !CollectionUtils.isEmptyList(orderGroup.getDefMedicationOrderList())) {
            List<ItemSaleOrderMedication> orderList = orderGroup.getDefMedicationOrderList();
            for (ItemSaleOrderMedication medication : orderList) {
                if (medication == null) {
                    continue;
                }
                // One incomplete medication is enough. A dose of 0, or an empty dose unit, route
                // or frequency id, sets the flag and stops the scan. Null entries are skipped, and
                // a null group or empty list returns false.
                if (medication.getDose() == 0 ||
                        TextUtils.isEmpty(medication.getDoseUnitId()) ||
                        TextUtils.isEmpty(medication.getRouteId()) ||
                        TextUtils.isEmpty(medication.getFrequencyId())) {
                    needSignature = true;
                    break;
                }
            }
        }
        return needSignature;
    }

    @Override
    public boolean isDiagnosisRequired() {
        return true;
    }

    @Override
    public String getSignatureMessage() {
        return getString(R.string.convenient_drug_use_method_empty);
    }

    @Override
    public String getEmptyDiagnosisText() {
        return getString(R.string.convenient_drug_diagnosis_empty);
    }

    @Override
    public void doSubmit() {
        // Does not submit directly: it loads the request state, and the resulting entity reaches
        // showReviewDialog through the review-entity LiveData.
        viewModel.loadSaleOrderRequestInfo(mContext, orderGroupId);
    }

    @Override
    public void doContinueReview() {
        // Reopens this screen for the same group with startFrom 15, which is the editable-row
        // mode.
        navigateToDetail(getNavController(), orderGroupId, 15);
    }

    @Override
    public void loadData() {
        viewModel.loadOrderGroup(mContext, orderGroupId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderGroupId = bundle.getString("orderGroupId");
        }
        viewModel = new ViewModelProvider(this).get(ConvenientDrugVM.class);
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(getString(R.string.provider_convenient_order_check_prescription));
        // These observers use the fragment as lifecycle owner, not the view, so they keep
        // receiving values across view recreation until the fragment is destroyed.
        viewModel.getOrderGroupLiveData().observe(this, this::onOrderGroupChanged);

        viewModel.getReviewEntityLiveData().observe(this, this::showReviewDialog);
        viewModel.getVisitIdLiveData().observe(this, this::openNarrativeVisit);

        requestCallback = new BaseErrorHandler(mContext) {
            @Override
            public void onSuccess(HttpResult result) {

                // verifyType 2 first adds a signing transaction for the group's prescription ids.
                // The result is reported the same way whatever the signing outcome, and nothing is
                // reported if the group is null by then.
                if (verifyType == 2) {
                    ItemMedicationOrderGroup orderGroup = viewModel.getOrderGroup();
                    if (orderGroup == null) return;

                    SignatureCaHelper.getInstance().addSignTransactionsType1(ConvenientDrugOrderDetailFragment.this.mContext, new ActionCallback() {
                        @Override
                        public void onResult(boolean isSuccess, String message, String code) {
                            showActionResult();
                        }
                    }, orderGroup.getPrescriptionIdList());
                } else {
                    showActionResult();
                }
            }

            @Override
            public void onStart() {
                // Only hides the loading dialog that submitReview showed.
                ConvenientDrugOrderDetailFragment.this.hideLoading();
            }
        };
        // Registered for the fragment's lifetime; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    private void showActionResult() {
        // The toast text follows startFrom alone: 15 gives the accept text, and any other value
        // gives the refuse text.
        ToastUtils.show(mContext, startFrom == 15 ? getString(R.string.medication_accept_success) : getString(R.string.medication_refuse_success));

        Message msg = Message.obtain();
        // Every registered subscriber receives 1411, including this fragment's own
        // onEventMainThread, which reloads the page or finishes it.
        msg.what = 1411;
        EventBus.getDefault().post(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message != null) {
            if (message.what == 1411) {
                //刷新页面数据或结束页面
                if (startFrom == 14) {
                    loadData();
                } else {
                    getReviewViewModel().finish();
                }
            }
        }
    }

    /**
     * 绑定订单组信息
     */
    private void bindOrderGroup(ItemMedicationOrderGroup orderGroup) {
        // A null group clears only the base info; the section info keeps its previous value.
        if (orderGroup == null) {
            getReviewViewModel().setBaseInfo(null);
            return;
        }
        setVisitHospitalId(orderGroup.getVisitHospitalId());
        ReviewBaseInfoEntity baseInfoEntity = new ReviewBaseInfoEntity();
        // The patient_contact_viewable preference is read again on every bind and passed to
        // getDisplayPatientContactPhone.
        baseInfoEntity.updateBaseInfo(orderGroup.getDisplayVisitAmount(), orderGroup.getPatientId(), orderGroup.getPatientName(), orderGroup.getPatientGender(), orderGroup.getPatientAge()
                , orderGroup.getPatientBirthDate(), orderGroup.getDisplayPatientContactPhone((SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"))), orderGroup.getCreateDateTime()
                , orderGroup.isSubsequentVisit(), getString(R.string.review_base_info_medication_visit_reason_prefix), orderGroup.getVisitReason(), orderGroup.getVisitDescription()
                , orderGroup.getOrderStatusId(), DateUtils.formatDateMinutes(orderGroup.getOrderDateTime()), orderGroup.getOrderStatusComment(), orderGroup.getVisitTypeId());
        getReviewViewModel().setBaseInfo(baseInfoEntity);

        getReviewViewModel().setSectionInfo(getString(R.string.review_project_label_title_medication),
                SpannableUtils.colorAsteriskText(getString(R.string.convenient_drug_diagnosis_asterisk)), null, orderGroup.getMedicationTotalAmount(mContext));
    }

    private void onOrderGroupChanged(ItemMedicationOrderGroup orderGroup) {
        // The content flag is true when there is no group. In that case the list, the visit
        // identifiers and the footer are all cleared below.
        getReviewViewModel().setContentFlag(orderGroup == null);
        bindOrderGroup(orderGroup);
        if (orderGroup == null) {
            mainAdapter.setItemsAndRefresh(null);
            getReviewViewModel().setVisitIdentifiers(null, null);
        } else {
            mainAdapter.setItemsAndRefresh(orderGroup.getDefMedicationOrderList());
            getReviewViewModel().setVisitIdentifiers(orderGroup.getVisitId(), orderGroup.getPatientId());
        }
        // The right title action is visible only for a non-null group whose isOrderAccept is true.
        getTitleConfig().setRightVisible(orderGroup != null && orderGroup.isOrderAccept());
        deliveryInfoBinding.setGroup(orderGroup);
        // Reset on every group change, including a change to null.
        verifyCallback.reset();
    }

    private void showReviewDialog(ProviderReviewOrderEntity entity) {
        ItemMedicationOrderGroup orderGroup = viewModel.getOrderGroup();
        if (orderGroup == null) {
            return;
        }

        // A missing entity or empty review info is only logged, and no dialog appears.
        if (entity == null || TextUtils.isEmpty(entity.getReviewInfo())) {
            Log.e("BaseOrderGroupReviewFragment", "showHandleReviewDialog: ReviewInfo is empty");
            return;
        }

        String reviewInfo = entity.getReviewInfo();
        //正在审核中 直接跳转到审核
        if (TextUtils.equals(reviewInfo, "4")) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), entity.getReviewingVisitId());
            return;
        }

        CharSequence message = "";
        boolean showText = false;
        // For "2" and "3" the dialog has no close button, is not full screen and cannot be
        // cancelled, so its neutral button is the only way out. "1" and "5" allow closing.
        if (TextUtils.equals(reviewInfo, "3") || TextUtils.equals(reviewInfo, "2")) {
            showText = false;
            message = getString(R.string.doctor_review_prescription_tip1);
        } else if (TextUtils.equals(reviewInfo, "5")) {
            showText = true;
            message = getString(R.string.doctor_review_prescription_tip2);
        } else if (TextUtils.equals(reviewInfo, "1")) {
            // For "1", both red fragments are formatted into the tip and every occurrence of each
            // is coloured red. A complex bill status of 3 picks the refund wording.
            message = SpannableUtils.colorAllMatches(String.format(orderGroup.getComplexBillStatus() == 3 ? getString(R.string.doctor_review_prescription_with_refund_tip3) :
                            getString(R.string.doctor_review_prescription_tip3), getString(R.string.doctor_review_prescription_tip3_red1),
                    getString(R.string.doctor_review_prescription_tip3_red2)), mContext.getColor(R.color.color_red_EB1D1D),
                    getString(R.string.doctor_review_prescription_tip3_red1), getString(R.string.doctor_review_prescription_tip3_red2));
            showText = true;
        } else {
            // Any other code is logged and no dialog appears.
            Log.e("BaseOrderGroupReviewFragment", "showHandleReviewDialog: status is unknown");
            return;
        }

        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.hint))//弹窗标题
                .setContentText(message)//弹窗内容
                .setShowClose(showText)
                .setFullScreen(showText)
                .setCancelable(showText)
                .setNeutralClickListener((v -> {
                    onReviewDialogAction(reviewInfo, entity, v);
                }))
                .show();
    }


    /**
     * Runs the neutral button's action for each code. "1" loads the review info, which ends in
     * openNarrativeVisit; "5" opens the reviewing visit; "2" and "3" leave the page.
     */
    private void onReviewDialogAction(String reviewInfo, ProviderReviewOrderEntity entity, View v) {
        if (TextUtils.equals(reviewInfo, "1")) {
            //查看审核单 加载信息
            viewModel.loadReviewInfo(mContext, orderGroupId);
        } else if (TextUtils.equals(reviewInfo, "5")) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), entity.getReviewingVisitId());
        } else if (TextUtils.equals(reviewInfo, "3") || TextUtils.equals(reviewInfo, "2")) {
            popBackOrExit();
        } else {
            Log.e("BaseOrderGroupReviewFragment", "showHandleReviewDialog: status is unknown");
        }
    }

    private void openNarrativeVisit(String visitId) {
        // The id is null when ConvenientDrugVM.loadReviewInfo published no data; that case is only
        // logged.
        if (visitId == null) {
            Log.e("BaseOrderGroupReviewFragment", "success: res.data is null");
            return;
        }
        Message msg = Message.obtain();
        // Posted before navigating. This fragment's own subscriber ignores it, because it only
        // acts on 1411.
        msg.what = 1308;
        EventBus.getDefault().post(msg);
        NarrativeVisitIMFragment.navigateToVisitIm(getNavController(), visitId);
    }

    @Override
    public void inflateFooter(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is true, so the footer is added to parent immediately.
        deliveryInfoBinding = DataBindingUtil.inflate(inflater, R.layout.layout_convenient_order_delivery_info, parent, true);
        deliveryInfoBinding.setLifecycleOwner(getViewLifecycleOwner());
        // a view made again (back from the dosage page) shows the group already loaded
        deliveryInfoBinding.setGroup(viewModel.getOrderGroup());
    }

    @Override
    public HolderBinder createMainBinder() {
        // 15 binds edit rows that have a clickable use-method area; any other value binds
        // read-only preview rows.
        return (startFrom == 15) ? this::bindEditMedicationItem : this::bindPreviewMedicationItem;
    }

    //编辑页
    private void bindEditMedicationItem(RecyclerHolder holder) {
        ItemMedicationOrderGroup orderGroup = viewModel.getOrderGroup();
        ItemConvenientEditMedicationBinding binding = (ItemConvenientEditMedicationBinding) holder.getBinding();
        // The last row hides its divider with INVISIBLE, so the divider's space is kept.
        boolean isLastItem = holder.getAbsoluteAdapterPosition() == mainAdapter.getItemCount() - 1;
        binding.viewDivider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
        ItemSaleOrderMedication orderMedication = binding.getMedication();
        // Both flags are copied from the group onto each medication at bind time; a null group
        // sets both to false.
        orderMedication.setChineseOrder(orderGroup != null && orderGroup.isHisChineseOrder());
        orderMedication.setReplaceDecoction(orderGroup != null && orderGroup.isReplaceDecoction());
        binding.flDrugUseMethod.setOnClickListener(v -> {
            // orderGroup is captured at bind time, so the editor receives the group that was
            // current when the row was bound.
            openDosageEditor(orderGroup, orderMedication, v);
        });
    }

    /**
     * 打开药物编辑页面
     */
    private void openDosageEditor(ItemMedicationOrderGroup group, ItemSaleOrderMedication item, View v) {
        String visitHospitalId = group != null ? group.getVisitHospitalId() : null;
        // The visit id comes from the base review view model, which onOrderGroupChanged sets; 10
        // is passed through as the dosage page's start mode.
        ReviewMedicationDosageFragment.startFromNavController(getNavController(), new MedicationDosageDrugInfoEntity(item), getReviewViewModel().getVisitIdLiveData().getValue(),
                visitHospitalId, 10);
    }

    //审核页
    private void bindPreviewMedicationItem(RecyclerHolder holder) {
        ItemMedicationOrderGroup orderGroup = viewModel.getOrderGroup();
        ItemProviderConvenientPreviewMedicationBinding binding = (ItemProviderConvenientPreviewMedicationBinding) holder.getBinding();
        ItemSaleOrderMedication orderMedication = binding.getMedication();
        orderMedication.setChineseOrder(orderGroup != null && orderGroup.isHisChineseOrder());
        orderMedication.setReplaceDecoction(orderGroup != null && orderGroup.isReplaceDecoction());
        boolean isLastItem = holder.getAbsoluteAdapterPosition() == mainAdapter.getItemCount() - 1;
        binding.divider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onViewDetached(View itemView) {
        ItemMedicationOrderGroup orderGroup = viewModel.getOrderGroup();
        // Hands the current group, possibly null, to the electronic-prescription flow below.
        onSaleOrderActionClick(orderGroup);
    }

    /**
     * 查看电子处方，多张处方时先选择要查看的处方
     */
    private void onSaleOrderActionClick(ItemMedicationOrderGroup orderGroup) {
        // A null group or empty id list shows the same empty toast. One id opens that prescription
        // directly, and two or more ask the user to pick one.
        if (orderGroup == null) {
            ToastUtils.show(mContext, R.string.prescription_electronic_empty);
            return;
        }
        List<String> prescriptionIdList = orderGroup.getPrescriptionIdList();
        if (CollectionUtils.isEmptyList(prescriptionIdList)) {
            ToastUtils.show(mContext, R.string.prescription_electronic_empty);
            return;
        }
        if (prescriptionIdList.size() == 1) {
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(mContext, prescriptionIdList.get(0));
            return;
        }
        List pickerDataList = new ArrayList<>();
        // Empty ids are left out of the picker. For example, ids "a", "" and "b" give a picker
        // with two rows.
        for (String prescriptionId : orderGroup.getPrescriptionIdList()) {
            if (TextUtils.isEmpty(prescriptionId)) {
                continue;
            }
            Information information = new WheelPickerData();
            information.setXID(prescriptionId);
            information.setNameCN(getString(R.string.prescription_xid_format, prescriptionId));
            pickerDataList.add(information);
        }
        new StdWheelPickerPopWindow.Builder<>()
                .setTitle(getString(R.string.prescription_selector_title))
                .setItems(pickerDataList)
                .setListener(data -> onPrescriptionSelected((WheelPickerData) data))
                .build(mContext)
                .show();
    }

    private void onPrescriptionSelected(WheelPickerData data) {
        // The picked entry's XID is the prescription id that was stored when the picker list was
        // built.
        MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(getNavController(), data.getXID());
    }

    /**
     * 提交当前界面
     *
     * @param savedRefuseReason 拒绝原因
     * @param code              验证码
     */
    @Override
    public void submitReview(String savedRefuseReason, String code) {
        // verifyType 3 shows a dedicated loading text; other types get the default.
        showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder().setText(verifyType == 3 ? mContext.getString(R.string.scca_secret_not_required_loading) : null).build());
        ProviderConvenientVisitReviewRequest request = buildReviewRequest(savedRefuseReason);
        // A non-empty code goes through verifyMobileCode. It is stored as the mobile code for
        // verifyType 1 and as the SCCA PIN for 3; any other type sends it nowhere. Without a code,
        // the review is submitted directly.
        if (!TextUtils.isEmpty(code)) {
            if (verifyType == 1) {
                request.setMobileCode(code);
            } else if (verifyType == 3) {
                request.setSCCAPinCode(code);
            }

            ProviderVisitRepository.getInstance().verifyMobileCode(request, requestCallback);
        } else {
            ProviderVisitRepository.getInstance().submitMedicationReview(request, requestCallback);
        }

    }

    /**
     * 构建处方审核请求
     *
     * @param savedRefuseReason 拒绝原因
     * @return 构建处方审核请求参数
     */
    private ProviderConvenientVisitReviewRequest buildReviewRequest(String savedRefuseReason) {
        ProviderConvenientVisitReviewRequest request = new ProviderConvenientVisitReviewRequest();
        request.setSaleOrderGroupXID(orderGroupId);
        // "4" for startFrom 15 and "6" otherwise, the same split that picks the toast text.
        request.setOrderStatusXID(startFrom == 15 ? "4" : "6");
        request.setOrderStatusComment(savedRefuseReason);
        ItemMedicationOrderGroup orderGroup = viewModel.getOrderGroup();
        // With no group or no medications, the order list is never set on the request.
        if (orderGroup != null && !CollectionUtils.isEmptyList(orderGroup.getDefMedicationOrderList())) {
            List<ItemSaleOrderMedication> orderList = orderGroup.getDefMedicationOrderList();
            List<ProviderDrugFieldRequest> medicationList = new ArrayList<>();
            for (int i = 0; i < orderList.size(); i++) {
                ItemSaleOrderMedication orderItem = orderList.get(i);
                // Null medications are skipped, so the request list can be shorter than the
                // group's list.
                if (orderItem == null) continue;

                ProviderDrugFieldRequest orderItemInfo = new ProviderDrugFieldRequest();
                orderItemInfo.setOrderXID(orderItem.getOrderId());
                orderItemInfo.setFrequencyXID(orderItem.getFrequencyId());
                orderItemInfo.setRouteXID(orderItem.getRouteId());
                orderItemInfo.setDoseUnitXID(orderItem.getDoseUnitId());
                // The dose is sent as its String.valueOf text, so a dose of 0 still goes out as a
                // value.
                orderItemInfo.setDoseAmount(String.valueOf(orderItem.getDose()));
                medicationList.add(orderItemInfo);
            }
            request.setOrderList(medicationList);
        }
        request.setDiagnosisXIDList(getDiagnosisIdList());
        return request;
    }
}
