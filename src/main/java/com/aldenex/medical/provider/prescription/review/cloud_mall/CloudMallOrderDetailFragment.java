/*
 * Shows one cloud mall order for review and submits the review result. `startFrom` 9 selects
 * continue-review mode: review type 10, editable dosage rows, accept status "4", a route tip and a
 * patient load. Any other value uses review type 9, read-only rows with images and status "6".
 * `loadMedicationOrder` stores the fetched review in `cloudMallReview`, which the base info, rows,
 * prescription link and review request all read. A successful submission posts message 1307, on
 * which a registered instance with `startFrom` 7 reloads and any other closes its activity. The
 * secondary action fetches the provider review order and reacts to its status code.
 */
package com.aldenex.medical.provider.prescription.review.cloud_mall;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.data.databinding.ItemCloudMallContinueReviewDrugBinding;
import com.module.data.databinding.ItemProviderCloudMallReviewMedicationBinding;
import com.module.data.http.request.CloudMallReviewRequest;
import com.module.data.model.prescription.ItemCloudMallReview;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.entities.base.StringValue;
import com.module.entities.prescription.ProviderReviewOrderEntity;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.prescription.CreateMedicationDosageFragment;
import com.aldenex.medical.provider.prescription.MedicationDosageDrugInfoEntity;
import com.aldenex.medical.provider.prescription.review.CommonOrderDetailFragment;
import com.aldenex.medical.provider.prescription.review.ReviewBaseInfoEntity;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import lj.FaceVerifier;

import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.DateUtils;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;

import wb.VerifyListener;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class CloudMallOrderDetailFragment extends CommonOrderDetailFragment<ItemSaleOrderMedication> {

    /**
     * Read from the "shopOrderId" argument in `onCreate`. It keys the review fetch, the provider
     * review order lookup, the visit lookup and the relaunch in continue-review mode.
     */
    public String shopOrderId;
    /**
     * Filled by `fetchReviewOrder` and read by the status dialog and its confirm handler.
     */
    public ProviderReviewOrderEntity reviewOrder;
    /**
     * Null until a load returns data. Rows are only set from its drug list when it is non-null,
     * and the item binders rely on that when they read the shop name.
     */
    public ItemCloudMallReview cloudMallReview;

    @Override
    public int getReviewType() {
        // For example, `startFrom` 9 gives review type 10, while 7 or any other value gives 9.
        return startFrom == 9 ? 10 : 9;
    }

    @Override
    public HolderBinder getItemBinder() {
        return startFrom == 9 ?
                this::bindContinueReviewItem : this::bindReviewItem;
    }

    @Override
    public boolean requiresDiagnosis() {
        return true;
    }

    @Override
    public String getRefuseReasonText() {
        return getString(R.string.medication_order_refuse);
    }

    @Override
    public String getAcceptLabel() {
        return getString(R.string.medication_order_accept);
    }

    @Override
    public String getSearchSourceId() {
        return null;
    }

    @Override
    public void onPrescriptionClick(View view) {
        // Opens the electronic prescription only when a review is loaded and its group id is
        // non-empty; otherwise it shows the empty-prescription toast.
        if (cloudMallReview != null && !TextUtils.isEmpty(cloudMallReview.getMedicationOrderGroupXID())) {
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(mContext, cloudMallReview.getMedicationOrderGroupXID());
        } else {
            ToastUtils.show(mContext, getString(R.string.prescription_electronic_empty));
        }
    }

    @Override
    public void loadMedicationOrder() {
        showLoading();
        ApiClient.getInstance().fetchCloudMallReview(shopOrderId, new ApiCallback(mContext) {
            @Override
            public void onSuccess(ApiResponse res) {
                cloudMallReview = (ItemCloudMallReview) res.getData();

                // Called before the null check because `buildBaseInfo` checks for null itself and
                // only logs.
                buildBaseInfo();
                if (cloudMallReview != null) {
                    mContentAdapter.setItems(cloudMallReview.getDrugList());
                }

                // The accept button is shown only when a review is loaded and it reports that it
                // can be accepted.
                getTitleConfig().setAcceptVisible(cloudMallReview != null && cloudMallReview.isReviewAccept());
            }

            @Override
            public void onError() {
                dismissLoading();
                loadCallback.onAction();
                // In continue-review mode, the patient is loaded with the review's patient id, or
                // with null when no review is loaded.
                if (startFrom == 9) {
                    loadPatient(cloudMallReview == null ? null : cloudMallReview.getPatientId());
                }
                setEmptyState(cloudMallReview == null);
            }
        });
    }

    private void buildBaseInfo() {
        if (cloudMallReview == null) {
            Log.e(logTag, "buildBaseInfo: CloudMallReview is null");
            return;
        }
        ReviewBaseInfoEntity baseInfo = new ReviewBaseInfoEntity();
        // Maps the review's patient and order fields into the header entity, turning the age
        // number into text and formatting the order date.
        baseInfo.setBaseInfo(0.0, cloudMallReview.getPatientId(), cloudMallReview.getPatientName(),
                cloudMallReview.getPatientGender(), String.valueOf(cloudMallReview.getPatientAge()),
                cloudMallReview.getPatientBirthDate(), cloudMallReview.getPatientPhoneNumber(),
                cloudMallReview.getCreateDateTime(), true,
                getString(R.string.health_shop_medication_review_reason_label), cloudMallReview.getVisitReason(),
                cloudMallReview.getVisitReasonComment(), cloudMallReview.getOrderStatusXID(),
                DateUtils.formatDate(cloudMallReview.getOrderDateTime()),
                cloudMallReview.getOrderStatusComment(), "18");
        baseInfo.setPictureEmpty(CollectionUtils.isEmpty(cloudMallReview.getFileList()));
        // The picture-empty flag is set in both modes, but network images are attached only
        // outside continue-review mode.
        if (startFrom != 9) {
            mAddImageView.setNetworkImages(cloudMallReview.getFileList());
        }

        mBinding.setInfo(baseInfo);
        mBinding.setTitle(getString(R.string.review_project_label_title_medication));
        mBinding.setTip(startFrom == 9 ?
                getString(R.string.convenient_medication_review_route_tip) : null);
    }

    @Override
    public void submitReview(String comment, String mobileCode) {
        CloudMallReviewRequest request = buildReviewRequest(comment, mobileCode);
        // A null request means no review is loaded yet, so nothing is submitted.
        if (request == null) {
            AbsNimLog.e(logTag, "reviewCloudMallVisit param is null");
            return;
        }

        // With verifyMode 2, face verification runs first, and the review is sent only when the
        // verifier reports success.
        if (verifyMode == 2) {
            FaceVerifier.getInstance().verify(mContext, new VerifyListener() {
                @Override
                public void onResult(boolean isSuccess, String faceId, String faceToken) {
                    if (isSuccess) {
                        sendReviewRequest(request);
                    }
                }
            }, cloudMallReview.getMedicationOrderGroupXID());
        } else {
            sendReviewRequest(request);
        }
    }

    private void sendReviewRequest(CloudMallReviewRequest request) {
        showLoading();
        ApiClient.getInstance().submitCloudMallReview(request, new ApiCallback(mContext) {
            @Override
            public void onSuccess(ApiResponse res) {
                handleReviewSuccess();
            }

            @Override
            public void onError() {
                dismissLoading();
            }
        });
    }

    public final CloudMallReviewRequest buildReviewRequest(String comment, String mobileCode) {
        if (cloudMallReview == null) {
            return null;
        }
        CloudMallReviewRequest request = new CloudMallReviewRequest();
        request.setMedicationOrderGroupXID(cloudMallReview.getMedicationOrderGroupXID());
        // Continue-review mode sends status "4" and other modes send "6".
        request.setOrderStatusXID(startFrom == 9 ? "4" : "6");
        request.setDrugList(cloudMallReview.getDrugList());
        request.setOrderStatusComment(comment);
        // The mobile code and its verify flag are set together, and only for a non-empty code;
        // otherwise neither is set.
        if (!TextUtils.isEmpty(mobileCode)) {
            request.setMobileCode(mobileCode);
            request.setVerifyMobileCode(true);
        }
        // Diagnosis values are copied as plain strings, skipping null or empty entries, so three
        // entries with one blank and one null yield a list of one. The list is left unset when
        // there are no diagnoses.
        if (!CollectionUtils.isEmpty(buildDiagnosisList())) {
            List<String> diagnosisList = new ArrayList<>();
            for (StringValue value : (List<StringValue>) buildDiagnosisList()) {
                if (value != null && !TextUtils.isEmpty(value.getStringValue())) {
                    diagnosisList.add(value.getStringValue());
                }
            }
            request.setDiagnosisList(diagnosisList);
        }
        return request;
    }

    public final void handleReviewSuccess() {
        // The toast text follows the mode: the accept message in continue-review mode, the refuse
        // message otherwise.
        ToastUtils.show(mContext, startFrom == 9 ?
                getString(R.string.cloud_mall_accept_success) : getString(R.string.cloud_mall_refuse_success));

        // Message 1307 reaches every registered subscriber, including this fragment's own
        // `onEventMainThread`.
        Message msg = Message.obtain();
        msg.what = 1307;
        EventBus.getDefault().post(msg);
    }

    @Override
    public void onPrimaryAction() {
        // Opens a second instance of this screen in continue-review mode for the same shop order.
        startCloudMallOrderDetail(mContext, getString(R.string.convenient_continue_review),
                shopOrderId, 9);
    }

    @Override
    public void onSecondaryAction() {
        fetchReviewOrder();
    }

    private void bindReviewItem(RecyclerHolder holder) {
        ItemProviderCloudMallReviewMedicationBinding binding = (ItemProviderCloudMallReviewMedicationBinding) holder.getBinding();
        binding.getItem().setShopName(cloudMallReview.getShopName());
        // The last row hides its divider; `INVISIBLE` keeps the row height the same as the others.
        boolean last = holder.getAbsoluteAdapterPosition() == mContentAdapter.getItemCount() - 1;
        binding.dividerView.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }

    public final void bindContinueReviewItem(RecyclerHolder holder) {
        ItemCloudMallContinueReviewDrugBinding binding = (ItemCloudMallContinueReviewDrugBinding) holder.getBinding();
        boolean last = holder.getAbsoluteAdapterPosition() == mContentAdapter.getItemCount() - 1;
        binding.dividerView.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        ItemSaleOrderMedication drug = binding.getItem();
        drug.setShopName(cloudMallReview.getShopName());
        // Each edit button opens the dosage editor for that row's drug.
        binding.editButton.setOnClickListener(v -> openDosageEditor(drug, v));
    }

    public final void openDosageEditor(ItemSaleOrderMedication drug, View view) {
        CreateMedicationDosageFragment.launch(mContext, new MedicationDosageDrugInfoEntity(drug), null,
                null, 4, 0);
    }

    private void showHandleReviewDialog() {
        // Without review info there is no status to act on, so the method only logs.
        if (reviewOrder == null || TextUtils.isEmpty(reviewOrder.getReviewInfo())) {
            Log.e(logTag, "showHandleReviewDialog: ReviewInfo is empty");
            return;
        }

        CharSequence content;
        boolean cancelable, canceledOnTouchOutside, showClose;
        String status = reviewOrder.getReviewInfo();
        // Status "4" opens the reviewing visit chat directly with no dialog. "2" and "3" show a
        // dialog that cannot be dismissed, and its confirm closes the activity. "5" and "1" show
        // dismissable dialogs, and any other status is only logged.
        if (TextUtils.equals(status, "4")) {
            NarrativeVisitIMActivity.startWithVisitId(mContext, reviewOrder.getReviewingVisitId());
            return;
        } else if (TextUtils.equals(status, "3") ||
                TextUtils.equals(status, "2")) {

            content = getString(R.string.doctor_review_prescription_tip1);
            cancelable = canceledOnTouchOutside = showClose = false;
        } else if (TextUtils.equals(status, "5")) {
            content = getString(R.string.doctor_review_prescription_tip2);
            cancelable = canceledOnTouchOutside = showClose = true;
        } else if (TextUtils.equals(status, "1")) {
            // The tip template is filled with two phrases, and then every occurrence of those
            // phrases is colored red.
            content = SpannableUtils.colorAllMatches(String.valueOf(String.format(getString(R.string.doctor_review_prescription_tip3),
                            getString(R.string.doctor_review_prescription_tip3_red1), getString(R.string.doctor_review_prescription_tip3_red2))),
                    mContext.getColor(R.color.color_red_EB1D1D),
                    getString(R.string.doctor_review_prescription_tip3_red1), getString(R.string.doctor_review_prescription_tip3_red2));
            cancelable = canceledOnTouchOutside = showClose = true;
        } else {
            Log.e(logTag, "showHandleReviewDialog: status is unknown");
            return;
        }

        new DialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setMessage(content)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setShowCloseButton(showClose)
                .setOnConfirmClick(v -> onReviewDialogConfirm(status, v))
                .show();
    }

    /**
     * Mirrors the dialog cases: "1" looks up the visit and opens its chat, "5" opens the reviewing
     * visit chat, and "2" or "3" close the activity.
     */
    public final void onReviewDialogConfirm(String status, View view) {
        if (TextUtils.equals(status, "1")) {
            startNarrativeVisit();
        } else if (TextUtils.equals(status, "5")) {
            NarrativeVisitIMActivity.startWithVisitId(mContext, reviewOrder.getReviewingVisitId());
        } else if (TextUtils.equals(status, "3") ||
                TextUtils.equals(status, "2")) {
            requireActivity().finish();
        } else {
            Log.e(logTag, "showHandleReviewDialog: status is unknown");
        }
    }

    private void fetchReviewOrder() {
        showLoading();
        // The order is looked up by the signed-in user's id and this screen's shop order id.
        ApiClient.getInstance().getProviderReviewOrder(UserSession.getInstance().getUserXid(), shopOrderId,
                new ApiCallback(mContext) {
                    @Override
                    public void onSuccess(ApiResponse res) {
                        // May store null, in which case the status dialog only logs.
                        reviewOrder = (ProviderReviewOrderEntity) res.getData();
                    }

                    @Override
                    public void onError() {
                        dismissLoading();

                        showHandleReviewDialog();
                    }
                });
    }

    private void startNarrativeVisit() {
        showLoading();
        // Looks up the visit tied to this shop order for the current user before opening its chat.
        ApiClient.getInstance().getVisitIdForOrder(UserSession.getInstance().getUserXid(), shopOrderId,
                new ApiCallback(mContext) {
                    @Override
                    public void onSuccess(ApiResponse res) {
                        if (res.getData() == null) {
                            Log.e(logTag, "success: res.data is null");
                            return;
                        }
                        ProviderReviewOrderEntity entity = (ProviderReviewOrderEntity) res.getData();
                        NarrativeVisitIMActivity.startWithVisitId(mContext, entity.getVisitId());

                        // The activity is closed after the chat starts, so going back does not
                        // return to this order.
                        requireActivity().finish();
                    }

                    @Override
                    public void onError() {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shopOrderId = getArguments().getString("shopOrderId");
        }
        // Paired with the unregister call in `onDestroy`, so the fragment stops receiving messages
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }

        // After a review succeeds, a screen opened with `startFrom` 7 reloads its data, while any
        // other screen closes its activity.
        if (msg.what == 1307) {
            if (startFrom == 7) {
                loadMedicationOrder();
            } else {
                requireActivity().finish();
            }
        }
    }

    public static void startCloudMallOrderDetail(Context context, String title,
                                                 String orderId, int startFrom) {
        // The title falls back to the default apply title when empty. The order id is passed as
        // "shopOrderId", which `onCreate` reads back, and the start code is passed as "startFrom".
        new SecondActivity.Builder()
                .setFragment(CloudMallOrderDetailFragment.class)
                .setBackgroundRes(R.drawable.std_bg_transparent)
                .setTitleConfig(SecondActivity.titleConfigBuilder()
                        .setTitle(TextUtils.isEmpty(title) ?
                                context.getString(R.string.provider_convenient_visit_apply_title) : title)
                        .setSubtitle(context.getString(R.string.provider_convenient_order_check_prescription))
                        .build())
                .putString("shopOrderId", orderId)
                .putInt("startFrom", startFrom)
                .start(context);
    }
}
