/*
 * Shows one cloud-mall medication order for a provider to review, accept or refuse, and drives the
 * submit flow. loadData fetches the order by shopOrderId and publishes it to reviewLiveData. Two
 * observers then fill in the base info, drug list, title-bar button and patient ids, and the
 * prescription images. The inherited startFrom stage selects layouts and values: stage 15 uses
 * continue-review drug rows with dosage buttons, skips the images and submits order status "4",
 * while other stages submit "6". doSubmit first fetches the pending physician review status and
 * decides between a dialog and navigation; a successful review posts a what-1303 EventBus message
 * so subscribers reload.
 */
package com.aldenex.medical.provider.medical_order.medication.review.cloud_mall;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.data.databinding.ItemCloudMallContinueReviewDrugBinding;
import com.module.data.databinding.ItemProviderCloudMallReviewMedicationBinding;
import com.module.data.http.request.CloudMallReviewRequest;
import com.module.data.model.prescription.ItemCloudMallReview;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.entities.base.StringValue;
import com.module.entities.prescription.ProviderReviewOrderEntity;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.MedicationDosageDrugInfoEntity;
import com.aldenex.medical.provider.medical_order.medication.review.BaseOrderGroupReviewFragment;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewBaseInfoEntity;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewMedicationDosageFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import signature.ca.SignatureCaHelper;

import app.prescription.MedicationOrderRepository;

import api.ErrorToastHandler;

import session.UserSession;

import callback.ActionCallback;

public class CloudMallOrderDetailFragment extends BaseOrderGroupReviewFragment<ItemSaleOrderMedication> {

    /**
     * Navigates inside the current graph by deep-link URI; onCreate reads title and shopOrderId
     * back from these same keys.
     */
    public static void navigateToDetail(NavController navController, String title, String id, int reviewStage) {
        NavFragment.navigateToUri(navController, Uri.parse("nav://shopMedicationReview/detail"),
                new ArgumentsBuilder()
                        .putString("title", title)
                        .putString("shopOrderId", id)
                        .putInt("reviewStartFrom", reviewStage)
                        .getArgs());
    }

    /**
     * Starts a new NavActivity for result on nav_root, going through nav_shop_medication_review to
     * cloudMallOrderDetailFragment; an empty title falls back to the same apply-title string
     * onCreate uses.
     */
    public static void startDetailActivity(Context context, String title, String id, int reviewStage) {
        NavActivity.startForResultWithDestinations(context,
                new ArgumentsBuilder()
                        .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.provider_convenient_visit_apply_title) : title)
                        .putString("shopOrderId", id)
                        .putInt("reviewStartFrom", reviewStage)
                        .getArgs(),
                null,
                R.navigation.nav_root,
                R.id.nav_shop_medication_review,
                R.id.cloudMallOrderDetailFragment);
    }

    /**
     * Order id used by every request on this screen, and handed on unchanged to the
     * continue-review screen.
     */
    public String shopOrderId;

    /**
     * Holds the loaded order; null means nothing has loaded yet or the load returned no data.
     * getCurrentReview reads it directly.
     */
    public final MutableLiveData<ItemCloudMallReview> reviewLiveData = new MutableLiveData<>();

    /**
     * Set only on the success path of fetchReviewOrderEntity and read by showReviewDialog; a later
     * failed fetch leaves the previous value in place.
     */
    public ProviderReviewOrderEntity reviewOrder;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        String title = null;
        if (getArguments() != null) {
            // Arguments are read before super.onCreate, so shopOrderId is already set while the
            // base class runs its own setup.
            shopOrderId = getArguments().getString("shopOrderId");
            title = getArguments().getString("title");
        }

        super.onCreate(savedInstanceState);
        getTitleBar().setTitle(TextUtils.isEmpty(title) ? getString(R.string.provider_convenient_visit_apply_title) : title);

        EventBus.getDefault().register(this);
        getTitleBar().setRightText(getString(R.string.provider_convenient_order_check_prescription));

        // Observed with the fragment as owner, so list and info binding follow the fragment
        // lifecycle; image binding in onViewCreated uses the view lifecycle because it touches
        // imageRecyclerView.
        reviewLiveData.observe(this, this::onReviewChanged);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reviewLiveData.observe(getViewLifecycleOwner(), this::setReviewImages);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Receives both this screen's own post from showResultAndNotify and posts from other
        // instances. Stage 14 reloads the order directly; every other stage reloads through the
        // view model.
        if (msg != null && msg.what == 1303) {
            if (startFrom == 14) {
                loadData();
            } else {
                getViewModelInstance().reload();
            }
        }
    }

    @Override
    public int getMainLayoutType() {
        // Stage 15 selects main layout type 10 and every other stage 9, which must agree with the
        // binding classes cast in the binders chosen by createMainBinder.
        return startFrom == 15 ? 0xa : 9;
    }

    @Override
    public String getAcceptConfirmText() {
        return getString(R.string.medication_order_accept);
    }

    @Override
    public String getRefuseReason() {
        return getString(R.string.medication_order_refuse);
    }

    @Override
    public boolean isDiagnosisRequired() {
        return true;
    }

    /**
     * Runs on every reviewLiveData change, null included. verifyCallback.onLoaded is called in
     * both branches, so whatever waits on it is released even when no order loaded.
     */
    public final void onReviewChanged(ItemCloudMallReview review) {
        bindReviewInfo(review);

        if (review == null) {
            mainAdapter.setItemsAndRefresh(null);
            getTitleBar().setRightVisible(false);
            getViewModelInstance().setPatientNameAndId(null, null);
        } else {
            mainAdapter.setItemsAndRefresh(review.getDrugList());
            // The prescription-check button in the title bar appears only for accepted reviews.
            getTitleBar().setRightVisible(review.isReviewAccept());
            getViewModelInstance().setPatientNameAndId(null, review.getPatientId());
        }
        verifyCallback.onLoaded();
    }

    /**
     * Null clears the base info. Otherwise the fields are passed by position into updateBaseInfo,
     * with the age turned into text and the order time formatted to minutes.
     */
    public final void bindReviewInfo(ItemCloudMallReview review) {
        if (review == null) {
            getViewModelInstance().setBaseInfo(null);
            return;
        }

        ReviewBaseInfoEntity baseInfo = new ReviewBaseInfoEntity();
        baseInfo.updateBaseInfo(
                0.0,
                review.getPatientId(),
                review.getPatientName(),
                review.getPatientGender(),
                String.valueOf(review.getPatientAge()),
                review.getPatientBirthDate(),
                review.getPatientPhoneNumber(),
                review.getCreateDateTime(),
                true,
                getString(R.string.health_shop_medication_review_reason_label),
                review.getVisitReason(),
                review.getVisitReasonComment(),
                review.getOrderStatusXID(),
                DateUtils.formatDateMinutes(review.getOrderDateTime()),
                review.getOrderStatusComment(),
                "18");


        // Marks the picture section empty when the order has no attached files.
        baseInfo.setPictureEmpty(CollectionUtils.isEmptyList(review.getFileList()));


        getViewModelInstance().setBaseInfo(baseInfo);
        getViewModelInstance().getHintOneLiveData().setValue(getString(R.string.review_project_label_title_medication));
        // The route tip is shown only in stage 15; other stages set it to null.
        getViewModelInstance().getSignatureFlagLiveData().setValue(startFrom == 15 ? getString(R.string.convenient_medication_review_route_tip) : null);
    }

    @Override
    public HolderBinder createMainBinder() {
        // Stage 15 binds continue-review drug rows with a dosage button; every other stage binds
        // plain medication rows.
        if (startFrom == 15) {
            return this::bindContinueDrugHolder;
        } else {
            return this::bindMedicationHolder;
        }
    }

    public final void bindContinueDrugHolder(RecyclerHolder holder) {
        ItemCloudMallContinueReviewDrugBinding binding = (ItemCloudMallContinueReviewDrugBinding) holder.getBinding();

        // Hides the divider under the last row: with 3 items, position 2 equals 3 - 1 and gets
        // INVISIBLE, which keeps its space.
        boolean isLast = holder.getAbsoluteAdapterPosition() == mainAdapter.getItemCount() - 1;
        binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);

        ItemSaleOrderMedication drug = binding.getItem();
        // The shop name is copied onto each drug from the current review at bind time, so a row
        // bound before the review is set gets null.
        drug.setShopName(getCurrentReview() != null ? getCurrentReview().getShopName() : null);

        binding.dosageButton.setOnClickListener(v -> openDosageFragment(drug, v));
    }

    public final void openDosageFragment(ItemSaleOrderMedication orderMedication, View view) {
        // Wraps the drug in a MedicationDosageDrugInfoEntity and opens the dosage screen with the
        // value 11; the two null arguments are passed through as they are.
        ReviewMedicationDosageFragment.startFromNavController(getNavController(),
                new MedicationDosageDrugInfoEntity(orderMedication), null, null, 11);
    }

    public final void bindMedicationHolder(RecyclerHolder holder) {
        ItemProviderCloudMallReviewMedicationBinding binding = (ItemProviderCloudMallReviewMedicationBinding) holder.getBinding();
        binding.getItem().setShopName(getCurrentReview() != null ? getCurrentReview().getShopName() : null);
        boolean isLast = holder.getAbsoluteAdapterPosition() == mainAdapter.getItemCount() - 1;
        binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void doViewDetail(View view) {
        // If no order is held yet, a one-shot observer waits for a value and removes itself after
        // handling it. LiveData hands an already set value, even null, to a new observer once it
        // is active.
        if (getCurrentReview() == null) {
            reviewLiveData.observe(getViewLifecycleOwner(), new Observer<ItemCloudMallReview>() {
                @Override
                public void onChanged(ItemCloudMallReview itemCloudMallReview) {
                    if (itemCloudMallReview == null || TextUtils.isEmpty(itemCloudMallReview.getMedicationOrderGroupXID())) {
                        ToastUtils.show(hostContext, getString(R.string.prescription_electronic_empty));
                    } else {
                        MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(getNavController(),
                                itemCloudMallReview.getMedicationOrderGroupXID());
                    }
                    reviewLiveData.removeObserver(this);
                }
            });
        } else {
            // A loaded order with no medication order group XID shows the empty-prescription toast
            // instead of navigating.
            if (TextUtils.isEmpty(getCurrentReview().getMedicationOrderGroupXID())) {
                ToastUtils.show(hostContext, getString(R.string.prescription_electronic_empty));
            } else {
                MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(getNavController(),
                        getCurrentReview().getMedicationOrderGroupXID());
            }
        }
    }

    @Override
    public void doContinueReview() {
        // Opens a second instance of this screen for the same order at stage 15, with the
        // continue-review title.
        CloudMallOrderDetailFragment.navigateToDetail(getNavController(),
                getString(R.string.convenient_continue_review),
                shopOrderId, 15);
    }

    @Override
    public void submitReview(String comment, String pinCode) {
        // A null request means no order is held; the submit is dropped with only a log entry.
        CloudMallReviewRequest param = buildReviewRequest(comment, pinCode);
        if (param == null) {
            Log.e("BaseOrderGroupReviewFragment", "reviewCloudMallVisit param is null");
            return;
        }
        // Loading text is set only for verifyType 3; other types show the default loading.
        showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                .setText(verifyType == 3 ? hostContext.getString(R.string.scca_secret_not_required_loading) : null)
                .build());
        MedicationOrderRepository.getInstance().reviewMedicationOrderGroup(param, new BaseErrorHandler(hostContext) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                // With verifyType 2 the sign transaction for this order group is recorded first,
                // and the result is shown whether or not signing succeeded; other types show the
                // result at once.
                if (verifyType == 2) {
                    SignatureCaHelper.getInstance()
                            .addSignTransactionsType1Array(hostContext, new ActionCallback() {
                                @Override
                                public void onResult(boolean success, String msg, String data) {
                                    showResultAndNotify();
                                }
                            }, getCurrentReview() == null ? null : getCurrentReview().getMedicationOrderGroupXID());
                } else {
                    showResultAndNotify();
                }
            }
        });
    }

    public final CloudMallReviewRequest buildReviewRequest(String customReason, String pinCode) {
        if (getCurrentReview() == null) {
            return null;
        }
        CloudMallReviewRequest param = new CloudMallReviewRequest();
        param.setMedicationOrderGroupXID(getCurrentReview().getMedicationOrderGroupXID());
        // Stage 15 sends order status "4"; every other stage sends "6".
        param.setOrderStatusXID(startFrom == 15 ? "4" : "6");
        param.setDrugList(getCurrentReview().getDrugList());
        param.setOrderStatusComment(customReason);
        // An empty pin code adds no verification fields. A pin is sent as a mobile code with the
        // verify flag for verifyType 1, as an SCCA pin for type 3, and is ignored for other types.
        if (!TextUtils.isEmpty(pinCode)) {
            if (verifyType == 1) {
                param.setMobileCode(pinCode);
                param.setVerifyMobileCode(true);
            } else if (verifyType == 3) {
                param.setSCCAPinCode(pinCode);
            }
        }
        // Null entries and blank values are skipped, so ["a", null, ""] becomes ["a"]; when the
        // source list is empty, no diagnosis list is set at all.
        if (!CollectionUtils.isEmptyList(getDiagnosisXids())) {
            List<String> list = new ArrayList<>();
            for (StringValue value : getDiagnosisXids()) {
                if (value == null || TextUtils.isEmpty(value.getStringValue())) {
                    continue;
                }
                list.add(value.getStringValue());
            }
            param.setDiagnosisList(list);
        }

        return param;
    }

    /**
     * Calls goPendingPhysicianReviewAndCreateChat with the provider id and shopOrderId, then opens
     * the visit conversation with the returned visit id; a success without data only logs.
     */
    private void openVisit() {
        showLoading();
        MedicationOrderRepository.getInstance()
                .goPendingPhysicianReviewAndCreateChat(UserSession.getInstance().getProviderXid(), shopOrderId, new ErrorToastHandler(hostContext) {
                    @Override
                    public void onSuccess(HttpResult res) {
                        if (res.getData() == null) {
                            Log.e("BaseOrderGroupReviewFragment", "success: res.data is null");
                            return;
                        }
                        String visitId = ((ProviderReviewOrderEntity) res.getData()).getVisitId();
                        NarrativeVisitIMFragment.navigateToVisitIm(getNavController(), visitId);
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }

    /**
     * The dialog is shown from onStart and reads reviewOrder from onSuccess, so it sees a fresh
     * value only if onSuccess has already run; otherwise it sees the previous value or null.
     */
    private void fetchReviewOrderEntity() {
        showLoading();
        MedicationOrderRepository.getInstance()
                .getPendingPhysicianReviewStatus(UserSession.getInstance().getProviderXid(), shopOrderId, new BaseErrorHandler(hostContext) {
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
    public void doSubmit() {
        // Submitting does not send the review here; it only fetches the pending physician review
        // status and leaves the next step to showReviewDialog.
        fetchReviewOrderEntity();
    }

    @Override
    public void loadData() {
        showLoading();
        MedicationOrderRepository.getInstance().getMedicationOrderGroupDetail(shopOrderId, new ErrorToastHandler(hostContext) {
            // Carries the parsed result from onSuccess to onStart; if onSuccess never runs it
            // stays null and the screen is marked empty.
            public ItemCloudMallReview review = null;

            @Override
            public void onSuccess(HttpResult res) {
                review = (ItemCloudMallReview) res.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getViewModelInstance().setEmpty(review == null);
                // Setting the value fires onReviewChanged and setReviewImages through the
                // observers registered in onCreate and onViewCreated.
                reviewLiveData.setValue(review);
            }
        });
    }

    public final void showResultAndNotify() {
        // Stage 15 reports acceptance; every other stage reports refusal.
        ToastUtils.show(hostContext, startFrom == 15 ?
                getString(R.string.cloud_mall_accept_success) : getString(R.string.cloud_mall_refuse_success));
        Message msg = Message.obtain();
        // 1303 is the code onEventMainThread listens for, so this screen and every other
        // subscribed instance reload.
        msg.what = 1303;
        EventBus.getDefault().post(msg);
    }

    private void showReviewDialog() {
        // A missing order or empty review info ends with a log and no dialog; status "4" skips the
        // dialog and opens the reviewing visit directly.
        if (reviewOrder == null || TextUtils.isEmpty(reviewOrder.getReviewInfo())) {
            Log.e("BaseOrderGroupReviewFragment", "showHandleReviewDialog: ReviewInfo is empty");
            return;
        }
        final String reviewInfo = reviewOrder.getReviewInfo();
        if (TextUtils.equals(reviewInfo, "4")) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), reviewOrder.getReviewingVisitId());
            return;
        }

        boolean isShowClose = true;
        CharSequence msg;

        // Statuses "2" and "3" get a dialog with no close button that is neither full screen nor
        // cancelable, so the user has to use the neutral button, which pops back or exits.
        if (TextUtils.equals(reviewInfo, "3") || TextUtils.equals(reviewInfo, "2")) {
            msg = getString(R.string.doctor_review_prescription_tip1);
            isShowClose = false;
        } else if (TextUtils.equals(reviewInfo, "5")) {
            msg = getString(R.string.doctor_review_prescription_tip2);
        } else if (TextUtils.equals(reviewInfo, "1")) {
            String tip3 = getString(R.string.doctor_review_prescription_tip3);
            // The tip template receives the two red strings as format arguments, and
            // colorAllMatches then colors every occurrence of each in red.
            tip3 = String.format(tip3, getString(R.string.doctor_review_prescription_tip3_red1), getString(R.string.doctor_review_prescription_tip3_red2));

            CharSequence redMessage = SpannableUtils.colorAllMatches("" + tip3,
                    hostContext.getColor(R.color.color_red_EB1D1D),
                    getString(R.string.doctor_review_prescription_tip3_red1),
                    getString(R.string.doctor_review_prescription_tip3_red2));

            msg = redMessage;
        } else {
            // Unknown statuses show no dialog at all.
            Log.e("BaseOrderGroupReviewFragment", "showHandleReviewDialog: status is unknown");
            return;
        }

        boolean finalIsShowClose = isShowClose;
        new StdDialogBuilder(hostContext)
                .setTitle(getString(R.string.hint))
                .setContentText(msg)
                .setShowClose(finalIsShowClose)
                .setFullScreen(finalIsShowClose)
                .setCancelable(finalIsShowClose)
                .setNeutralClickListener(v -> {
                    // The neutral action follows the same status switch: "1" creates the chat
                    // through openVisit, "5" opens the reviewing visit, and "2" or "3" leave the
                    // screen.
                    if (TextUtils.equals(reviewInfo, "1")) {
                        openVisit();
                    } else if (TextUtils.equals(reviewInfo, "5")) {
                        NarrativeVisitIMFragment.navigateToVisitById(getNavController(), reviewOrder.getReviewingVisitId());
                    } else if (TextUtils.equals(reviewInfo, "3") || TextUtils.equals(reviewInfo, "2")) {
                        popBackOrExit();
                    } else {
                        Log.e("BaseOrderGroupReviewFragment", "showHandleReviewDialog: status is unknown");
                    }
                }).show();
    }

    public final void setReviewImages(ItemCloudMallReview review) {
        // Stage 15 leaves the image list untouched.
        if (startFrom == 15) {
            return;
        }
        imageRecyclerView.setNetworkImages(review == null ? null : review.getFileList());
    }

    public final ItemCloudMallReview getCurrentReview() {
        // Returns whatever reviewLiveData holds: null before any order is set and after a load
        // that returned no data.
        return reviewLiveData.getValue();
    }
}
