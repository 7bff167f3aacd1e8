/*
 * Shows one medication order group under review, loads it by its id and submits an accept or
 * refuse decision for it. loadData fetches the group and publishes it through groupLiveData. The
 * observers registered in onCreate and onViewCreated then fill the base info panel, the medication
 * rows, the title and the delivery footer, and a one-shot observer in onViewAttached opens the
 * prescription picker. doSubmit first loads the review record and shows a dialog chosen by its
 * status string. submitReview builds the request from the current group and sends it with or
 * without a verification code, and both ways report to verifyHandler. A finished review posts
 * EventBus message 1306, which this fragment and the list fragment both handle; registration lasts
 * from onCreate to onDestroy.
 */
package com.aldenex.medical.provider.medical_order.medication.review.chronic;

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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.bundle.ArgumentsBuilder;
import api.ErrorToastHandler;
import callback.ActionCallback;
import colorbinding.HolderBinder;
import provider.review.ProviderVisitRepository;
import app.prescription.MedicationOrderRepository;
import session.UserSession;
import signature.ca.SignatureCaHelper;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 在线复诊审核详情
 */
public class ChronicVisitReviewDetailFragment extends BaseOrderGroupReviewFragment<ItemSaleOrderMedication> {

    /**
     * Handles the response for both submit paths in submitReview; it is built in onCreate, so it
     * exists before any review can be sent.
     */
    public BaseErrorHandler verifyHandler;
    /**
     * Read from the arguments in onCreate; it keys every request here and is passed on when
     * doContinueReview reopens the screen.
     */
    public String orderGroupId;
    /**
     * Holds the loaded group for the whole screen. The observer from onCreate follows the fragment
     * lifecycle, the one from onViewCreated follows the view lifecycle, and onViewAttached adds a
     * one-shot observer.
     */
    public final MutableLiveData<ItemMedicationOrderGroup> groupLiveData = new MutableLiveData<>();

    /**
     * Inflated in minusFooter; bindDeliveryInfo writes to it on each group emission, so it must
     * exist before the view-lifecycle observer receives a value.
     */
    public LayoutConvenientOrderDeliveryInfoBinding deliveryInfoBinding;
    /**
     * Set by loadReviewOrder and read by showReviewDialog and onReviewStatusClick; it stays null
     * until a response carries data.
     */
    public ProviderReviewOrderEntity reviewOrder;

    /**
     * Opens a new NavActivity on the chronic review graph. A null or empty title falls back to the
     * default title resource, and the id and startFrom go in as plain arguments.
     */
    public static void startDetailActivity(Context context, String title, String orderGroupId, int startFrom) {
        Bundle bundle = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitleText(TextUtils.isEmpty(title) ?
                                context.getString(R.string.provider_convenient_visit_apply_title) :
                                title)
                        .setLeftText(context.getString(R.string.provider_convenient_order_check_prescription))
                        .build())
                .putString("orderGroupId", orderGroupId)
                .putInt("reviewStartFrom", startFrom)
                .getArgs();

        NavActivity.startForResultWithDestinations(context, bundle, null,
                R.navigation.nav_root,
                R.id.nav_chronic_review,
                R.id.chronicVisitReviewDetailFragment);
    }

    /**
     * Navigates within the current graph by deep-link URI, passing the title as the plain "title"
     * argument that onCreate reads.
     */
    public static void navigateToDetail(NavController controller, String title, String orderGroupId, int startFrom) {
        Bundle bundle = new ArgumentsBuilder()
                .putString("title", title)
                .putString("orderGroupId", orderGroupId)
                .putInt("reviewStartFrom", startFrom)
                .getArgs();

        NavFragment.navigateToUri(controller, Uri.parse("nav://chronicReview/detail"), bundle);
    }

    @Override
    public int getMainLayoutType() {
        // Returns 7 when startFrom is 15 and 8 otherwise; this must stay in step with
        // createMainBinder, which casts each row's binding to the edit or the preview binding type
        // on that same test.
        return startFrom == 15 ? 7 : 8;
    }

    @Override
    public int getDiagnosisLayoutType() {
        return 1;
    }

    @Override
    public HolderBinder createMainBinder() {
        // Takes the group as it is when the binder is created; if it is null, the bind methods
        // treat the order as neither Chinese nor replace-decoction, and drug clicks pass a null
        // hospital id.
        ItemMedicationOrderGroup orderGroup = groupLiveData.getValue();
        if (startFrom == 15) {
            return holder -> bindEditMedicationItem(orderGroup, holder);
        } else {
            return holder -> bindPreviewMedicationItem(orderGroup, holder);
        }
    }

    @Override
    public HolderBinder createDiagnosisBinder() {
        // Diagnosis rows get no binder.
        return null;
    }

    @Override
    public void onViewAttached(View v) {
        // If no group is loaded yet, the observer waits for the first emission and then removes
        // itself, so the picker opens only once; a null emission still reaches
        // openPrescriptionList and shows the empty-list toast.
        if (groupLiveData.getValue() == null) {
            groupLiveData.observe(this, new Observer<ItemMedicationOrderGroup>() {
                @Override
                public void onChanged(ItemMedicationOrderGroup data) {
                    openPrescriptionList(data);
                    groupLiveData.removeObserver(this);
                }
            });
        } else {
            openPrescriptionList(groupLiveData.getValue());
        }
    }

    @Override
    public void doSubmit() {
        // Submitting does not send the review at once: it loads the review record, and the dialog
        // shown from it decides the next step.
        loadReviewOrder();
    }

    @Override
    public void doContinueReview() {
        // Reopens this screen with startFrom 15, which switches the rows to the editable layout
        // and makes buildReviewRequest send status "4".
        navigateToDetail(getNavController(), getString(R.string.convenient_continue_review), orderGroupId, 15);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate, so orderGroupId is already set while the
        // base class runs its own onCreate.
        String title = null;
        if (getArguments() != null) {
            orderGroupId = getArguments().getString("orderGroupId");
            title = getArguments().getString("title");
        }
        super.onCreate(savedInstanceState);
        // A missing or empty "title" argument falls back to the default title resource.
        getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setTitleText(TextUtils.isEmpty(title) ?
                        context.getString(R.string.provider_convenient_visit_apply_title) :
                        title)
                .setLeftText(context.getString(R.string.provider_convenient_order_check_prescription))
                .build());
        // When verifyType is 2, a successful response adds signature transactions for the
        // prescription ids it returns, and the callback calls onReviewFinished whatever isOk it
        // gets. Any other verifyType finishes the review straight away.
        verifyHandler = new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult res) {
                if (verifyType == 2) {
                    SignatureCaHelper.getInstance().addSignTransactionsType1(ChronicVisitReviewDetailFragment.this.context, new ActionCallback() {
                                @Override
                                public void onResult(boolean isOk, String action, String errorMsg) {
                                    onReviewFinished();
                                }
                            },
                            ((ItemMedicationOrderGroup) res.getData()).getPrescriptionIdList());
                } else {
                    onReviewFinished();
                }
            }

            // Hides the loading dialog shown by submitReview.
            @Override
            public void onStart() {
                hideLoading();
            }
        };
        // Registered here and unregistered in onDestroy; the fragment also receives the 1306
        // message it posts itself from onReviewFinished.
        EventBus.getDefault().register(this);

        // Because this observer is bound to the fragment lifecycle, it keeps running across view
        // recreation. It refreshes the base info, rows, left title text and patient ids, and a
        // null group clears each of them.
        groupLiveData.observe(this,
                data -> {
                    bindReviewInfo(data);

                    if (data == null) {
                        mainAdapter.setItemsAndRefresh(null);
                        getTitleConfig().setShowLeftText(false);
                        getViewModelInstance().setPatientNameAndId(null, null);
                    } else {
                        mainAdapter.setItemsAndRefresh(data.getDefMedicationOrderList());
                        // The left title text is shown only when the order is accepted.
                        getTitleConfig().setShowLeftText(data.isOrderAccept());
                        getViewModelInstance().setPatientNameAndId(data.getVisitId(), data.getPatientId());
                    }
                    // Runs on every emission, including a null group.
                    verifyCallback.onDataLoaded();
                }
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle because deliveryInfoBinding belongs to the current view.
        groupLiveData.observe(getViewLifecycleOwner(), data -> bindDeliveryInfo(data));
    }

    @Override
    public void minusFooter(LayoutInflater inflater, ViewGroup container) {
        // Passing true for attach adds the footer straight into the container.
        deliveryInfoBinding = DataBindingUtil.inflate(inflater, R.layout.layout_convenient_order_delivery_info, container, true);
        deliveryInfoBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only 1306 is handled: with startFrom 14 the group is reloaded, and with any other value
        // the view model's nav flag is set.
        if (message == null) {
            return;
        }
        switch (message.what) {
            case 1306:
                if (startFrom == 14) {
                    loadData();
                } else {
                    getViewModelInstance().setNavFlag();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The toast text depends on startFrom: 15 gives the accept text and every other value gives
     * the refuse text. The 1306 broadcast then reaches this fragment and the list.
     */
    public final void onReviewFinished() {
        ToastUtils.show(context,
                startFrom == 15 ? getString(R.string.review_accept) : getString(R.string.review_refuse));

        Message message = Message.obtain();
        message.what = 1306;
        EventBus.getDefault().post(message);
    }

    public final void onDrugItemClick(ItemMedicationOrderGroup orderGroup, ItemSaleOrderMedication medication, View v) {
        // The hospital id is null without a group; the patient name is the view model's current
        // value, and 10 is passed as the start value.
        String hospitalId = orderGroup == null ? null : orderGroup.getVisitHospitalId();
        ReviewMedicationDosageFragment.startFromContext(context, new MedicationDosageDrugInfoEntity(medication),
                getViewModelInstance().getPatientNameLiveData().getValue(), hospitalId, 10);
    }

    /**
     * A null group clears the base info and returns without touching the hints or the second flag.
     * Otherwise it sets the hospital id and builds the base info, showing the contact phone
     * according to the "patient_contact_viewable" preference. It then sets the hints from the
     * diagnosis list and total amount and turns the second flag on.
     */
    public final void bindReviewInfo(ItemMedicationOrderGroup orderGroup) {
        if (orderGroup == null) {
            getViewModelInstance().setBaseInfo(null);
            return;
        }
        setHospitalId(orderGroup.getVisitHospitalId());
        ReviewBaseInfoEntity baseInfo = new ReviewBaseInfoEntity();
        String patientContactPhone = orderGroup.getDisplayPatientContactPhone(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        baseInfo.updateBaseInfo(
                orderGroup.getDisplayVisitAmount(),
                orderGroup.getPatientId(),
                orderGroup.getPatientName(),
                orderGroup.getPatientGender(),
                orderGroup.getPatientAge(),
                orderGroup.getPatientBirthDate(),
                patientContactPhone,
                orderGroup.getCreateDateTime(),
                orderGroup.isSubsequentVisit(),
                getString(R.string.review_base_info_medication_visit_reason_prefix),
                orderGroup.getVisitReason(),
                orderGroup.getVisitDescription(),
                orderGroup.getOrderStatusId(),
                DateUtils.formatDateMinutes(orderGroup.getOrderDateTime()),
                orderGroup.getOrderStatusComment(),
                orderGroup.getVisitTypeId());
        baseInfo.setLastOrderTime(orderGroup.getLastOrderDate());
        getViewModelInstance().setBaseInfo(baseInfo);

        getViewModelInstance().setHints(getString(R.string.review_project_label_title_medication), orderGroup.getDiagnosisList(), null, orderGroup.getMedicationTotalAmount(context));
        getViewModelInstance().getSecondFlagLiveData().setValue(Boolean.TRUE);
    }

    public final void bindEditMedicationItem(ItemMedicationOrderGroup orderGroup, RecyclerHolder holder) {
        ItemConvenientEditMedicationBinding binding = (ItemConvenientEditMedicationBinding) holder.getBinding();
        // Hides the divider on the last row: with 3 items, position 2 equals 3 - 1, so that row's
        // divider is invisible.
        boolean isLastItem = holder.getAbsoluteAdapterPosition() == mainAdapter.getItemCount() - 1;
        binding.viewDivider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
        // Changes the medication model held by the binding, so the group-level flags apply when
        // the row renders.
        ItemSaleOrderMedication medication = binding.getMedication();
        medication.setChineseOrder(orderGroup != null && orderGroup.isHisChineseOrder());
        medication.setReplaceDecoction(orderGroup != null && orderGroup.isReplaceDecoction());
        // Tapping the use-method area opens the dosage screen for this medication.
        binding.flDrugUseMethod.setOnClickListener(v -> onDrugItemClick(orderGroup, medication, v));
    }

    /**
     * Sets the same group-level flags and last-row divider as the edit row, but adds no click
     * handler.
     */
    public final void bindPreviewMedicationItem(ItemMedicationOrderGroup orderGroup, RecyclerHolder holder) {
        ItemProviderConvenientPreviewMedicationBinding binding = (ItemProviderConvenientPreviewMedicationBinding) holder.getBinding();
        ItemSaleOrderMedication medication = binding.getMedication();
        medication.setChineseOrder(orderGroup != null && orderGroup.isHisChineseOrder());
        medication.setReplaceDecoction(orderGroup != null && orderGroup.isReplaceDecoction());
        boolean isLastItem = holder.getAbsoluteAdapterPosition() == mainAdapter.getItemCount() - 1;
        binding.divider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
    }

    public final void bindDeliveryInfo(ItemMedicationOrderGroup orderGroup) {
        // Passes the group through unchanged, null included.
        deliveryInfoBinding.setGroup(orderGroup);
    }

    /**
     * Called from the dialog's neutral button, after showReviewDialog has checked that reviewOrder
     * is non-null. Status "1" starts the visit chat, "5" opens the reviewing visit, "2" and "3"
     * set the nav flag, and anything else is logged.
     */
    public final void onReviewStatusClick(String reviewStatus, View v) {
        if (TextUtils.equals(reviewStatus, "1")) {
            startVisitIm();
        } else if (TextUtils.equals(reviewStatus, "5")) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), reviewOrder.getReviewingVisitId());
        } else if (TextUtils.equals(reviewStatus, "3") ||
                TextUtils.equals(reviewStatus, "2")) {
            getViewModelInstance().setNavFlag();
        } else {
            Log.e("BaseOrderGroupReviewFragment", "showHandleReviewDialog: status is unknown");
        }
    }

    /**
     * If the response has data, it posts 1308, which makes the list call finishLoadMore, and then
     * opens the chat of the returned visit. A null result is only logged and the screen stays.
     */
    public final void startVisitIm() {
        showLoading();
        ProviderVisitRepository.getInstance().loadReviewInfo(orderGroupId, new ErrorToastHandler(context) {
            @Override
            public void onSuccess(HttpResult res) {
                if (res.getData() == null) {
                    Log.e("BaseOrderGroupReviewFragment", "success: res.data is null");
                    return;
                }
                // 刷新列表
                Message message = Message.obtain();
                message.what = 1308;
                EventBus.getDefault().post(message);
                NarrativeVisitIMFragment.navigateToVisitIm(getNavController(), ((ProviderReviewOrderEntity) res.getData()).getVisitId());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * A null group or an empty id list shows the empty toast, and a single id opens that
     * prescription directly. Two or more ids go to a wheel picker that skips empty ids, so ["A",
     * "", "B"] yields a picker with A and B.
     */
    public final void openPrescriptionList(ItemMedicationOrderGroup data) {
        if (data == null) {
            //处方列表为空
            ToastUtils.show(context, R.string.prescription_electronic_empty);
            return;
        }

        List<String> prescriptionIds = data.getPrescriptionIdList();
        if (CollectionUtils.isEmptyList(prescriptionIds)) {
            //处方列表为空
            ToastUtils.show(context, R.string.prescription_electronic_empty);
            return;
        }

        if (prescriptionIds.size() == 1) {
            //单个处方，直接进入详情列表
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, prescriptionIds.get(0));
            return;
        }

        List<WheelPickerData> wheelPickerData = new ArrayList<>();
        for (String id : data.getPrescriptionIdList()) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            WheelPickerData item = new WheelPickerData();
            item.setXID(id);
            // Each picker label is the id put into the format resource, and the XID carries the
            // raw id back to openPrescriptionDetail.
            item.setNameCN(getString(R.string.prescription_xid_format, id));
            wheelPickerData.add(item);
        }

        new StdWheelPickerPopWindow.Builder<WheelPickerData>()
                .setTitle(getString(R.string.prescription_selector_title))
                .setItems(wheelPickerData)
                .setListener(picked -> openPrescriptionDetail((WheelPickerData) picked))
                .build(context)
                .show();
    }

    public final void openPrescriptionDetail(WheelPickerData data) {
        MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, data.getXID());
    }

    @Override
    public void loadData() {
        showLoading();
        // The handler's own group field holds the result from onSuccess until onStart publishes
        // it. If no group was stored, null is published and the screen is cleared.
        MedicationOrderRepository.getInstance().getSaleOrderGroup(orderGroupId, new ErrorToastHandler(context) {
            private ItemMedicationOrderGroup group = null;

            @Override
            public void onSuccess(HttpResult res) {
                group = (ItemMedicationOrderGroup) res.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // The content flag is true exactly when no group came back.
                getViewModelInstance().setContentFlag(group == null);
                groupLiveData.setValue(group);
            }
        });
    }

    public final void showReviewDialog() {
        // Needs a reviewOrder with non-empty review info. "4" navigates to the reviewing visit at
        // once. "2" and "3" show a dialog that is not full screen, has no close icon and cannot be
        // cancelled, while "1" and "5" show one that is full screen, closable and cancellable.
        if (reviewOrder == null || TextUtils.isEmpty(reviewOrder.getReviewInfo())) {
            Log.e("BaseOrderGroupReviewFragment", "showHandleReviewDialog: ReviewInfo is empty");
            return;
        }
        CharSequence message;
        boolean showCloseImg;
        String reviewStatus = reviewOrder.getReviewInfo();
        if (TextUtils.equals(reviewStatus, "4")) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), reviewOrder.getReviewingVisitId());
            return;
        } else if (TextUtils.equals(reviewStatus, "3") ||
                TextUtils.equals(reviewStatus, "2")) {
            message = getString(R.string.doctor_review_prescription_tip1);
            showCloseImg = false;
        } else if (TextUtils.equals(reviewStatus, "5")) {
            message = getString(R.string.doctor_review_prescription_tip2);
            showCloseImg = true;
        } else if (TextUtils.equals(reviewStatus, "1")) {
            String content = String.format(getString(R.string.doctor_review_prescription_tip3),
                    getString(R.string.doctor_review_prescription_tip3_red1),
                    getString(R.string.doctor_review_prescription_tip3_red2));
            // Colours every match of both phrases red in the formatted tip text.
            message = SpannableUtils.colorAllMatches("" + content,
                    context.getColor(R.color.color_red_EB1D1D),
                    getString(R.string.doctor_review_prescription_tip3_red1),
                    getString(R.string.doctor_review_prescription_tip3_red2));
            showCloseImg = true;
        } else {
            Log.e("BaseOrderGroupReviewFragment", "showHandleReviewDialog: status is unknown");
            return;
        }

        // The close, full-screen and cancelable settings all follow showCloseImg. The neutral
        // button sends the same status string on to onReviewStatusClick.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(message)
                .setShowClose(showCloseImg)
                .setFullScreen(showCloseImg)
                .setCancelable(showCloseImg)
                .setNeutralClickListener(v -> onReviewStatusClick(reviewStatus, v))
                .show();
    }

    public final void loadReviewOrder() {
        showLoading();
        // The request carries the provider xid from the session. onStart hides the loading dialog
        // and shows the review dialog, which logs and returns if reviewOrder is still null;
        // reviewOrder keeps its old value if onSuccess does not run.
        ProviderVisitRepository.getInstance().loadSaleOrderRequestInfo(orderGroupId, UserSession.getInstance().getProviderXid(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult res) {
                reviewOrder = (ProviderReviewOrderEntity) res.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                showReviewDialog();
            }
        });
    }

    @Override
    public String getAcceptConfirmText() {
        return getString(R.string.chronic_visit_review_accept_dialog);
    }

    @Override
    public String getRefuseReason() {
        return getString(R.string.chronic_visit_review_refuse_dialog);
    }

    @Override
    public void submitReview(String reason, String code) {
        // A null request, which means no group is loaded, returns quietly before any loading
        // dialog appears.
        ProviderConvenientVisitReviewRequest requestBody = buildReviewRequest(reason);
        if (requestBody == null) {
            return;
        }
        // The loading dialog gets text only when verifyType is 3.
        showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                .setText(verifyType == 3 ? context.getString(R.string.scca_secret_not_required_loading) : null)
                .build());
        // With a code, verifyType 1 stores it as the mobile code and 3 as the SCCA pin; any other
        // type still goes through verifyMobileCode but with no code field set. Without a code the
        // review goes through submitMedicationReview.
        if (!TextUtils.isEmpty(code)) {
            if (verifyType == 1) {
                requestBody.setMobileCode(code);
            } else if (verifyType == 3) {
                requestBody.setSCCAPinCode(code);
            }
            ProviderVisitRepository.getInstance().verifyMobileCode(requestBody, verifyHandler);
        } else {
            ProviderVisitRepository.getInstance().submitMedicationReview(requestBody, verifyHandler);
        }
    }

    /**
     * Returns null when no group is loaded. The status sent is "4" when startFrom is 15 and "6"
     * otherwise, and the dialog text becomes the status comment.
     */
    public final ProviderConvenientVisitReviewRequest buildReviewRequest(String dialogContent) {
        if (groupLiveData.getValue() == null) {
            return null;
        }
        ProviderConvenientVisitReviewRequest requestBody = new ProviderConvenientVisitReviewRequest();
        requestBody.setSaleOrderGroupXID(orderGroupId);
        requestBody.setOrderStatusXID(startFrom == 15 ? "4" : "6");
        requestBody.setOrderStatusComment(dialogContent);
        ItemMedicationOrderGroup data = groupLiveData.getValue();
        // Copies the ids, dose and duration of each non-null medication, turning the dose into
        // text with String.valueOf. The order list is left unset when the group has no
        // medications.
        if (data != null && !CollectionUtils.isEmptyList(data.getDefMedicationOrderList())) {
            List<ItemSaleOrderMedication> orders = data.getDefMedicationOrderList();
            List<ProviderDrugFieldRequest> orderList = new ArrayList<>();
            for (ItemSaleOrderMedication order : orders) {
                if (order == null) {
                    continue;
                }
                ProviderDrugFieldRequest item = new ProviderDrugFieldRequest();
                item.setOrderXID(order.getOrderId());
                item.setFrequencyXID(order.getFrequencyId());
                item.setRouteXID(order.getRouteId());
                item.setDoseUnitXID(order.getDoseUnitId());
                item.setDoseAmount(String.valueOf(order.getDose()));
                item.setDurationCount(order.getDurationCount());
                orderList.add(item);
            }
            requestBody.setOrderList(orderList);
        }
        // The diagnosis ids come from the base class.
        requestBody.setDiagnosisXIDList(getDiagnosisXids());
        return requestBody;
    }
}
