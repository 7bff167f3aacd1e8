/*
 * Shows a convenient-visit sale order group for review and lets the provider reject it with a
 * written reason. On view creation the order group, the visit and the visit's patient images are
 * fetched in parallel and bound into the layout and two recycler lists. Rejecting follows a chain:
 * the reason dialog, then a medication order config fetched once and cached, then either a direct
 * review call or an SMS code step when that config asks for signature willingness certification.
 * Both review calls share one callback that finishes the host activity. A Handler drives a
 * countdown on the dialog's resend view, and each path that closes the dialog or destroys the
 * fragment stops it.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.api.ConvenientVisitApi;
import api.ApiResponse;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.DialogSmsCertificationBinding;
import com.module.common.ui.dialog.HintDialog;
import com.module.common.ui.dialog.InputDialog;
import com.module.common.ui.fragment.SingleFragment;
import com.module.data.databinding.ItemImageMediumBinding;
import com.module.data.databinding.ItemProviderConvenientPreviewMedicationBinding;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.request.ProviderDrugFieldRequest;
import com.module.data.model.ItemImage;
import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemSaleOrderMedication;
import com.module.data.model.ItemVisit;
import com.module.data.model.login.Login;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.activity.PhotoPreviewActivity;
import com.aldenex.medical.provider.databinding.FragmentConvenientVisitOrderDetailEditBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;

/**
 * Runs inside a SecondActivity opened by start; the sale order group id and visit id arrive as
 * arguments and feed every request below.
 */
public class ConvenientVisitOrderDetailEditFragment extends SingleFragment {

    public FragmentConvenientVisitOrderDetailEditBinding mBinding;
    public String mSaleOrderGroupId;
    public String mVisitXID;
    /**
     * Backs the image grid and is also the list handed to the photo preview, so the tapped item's
     * index is looked up here.
     */
    public List<ItemImage> mDiagnoses = new ArrayList<>();
    public RecyclerAdapter<ItemImage> mDiagnosisAdapter;
    public RecyclerAdapter<ItemSaleOrderMedication> mMedicationAdapter;

    public InputDialog mInputDialog;
    /**
     * Trimmed text from the reason dialog; it is sent as the order status comment in every review
     * request.
     */
    public String mCancelReason;

    /**
     * Null until the first rejection confirm fetches it, then reused, so later rejections skip the
     * config request.
     */
    public MedicationOrderConfigEntity mMedicationOrderConfig;
    /**
     * Shared by both review calls; any non-null response counts as done, shows a toast and closes
     * the activity.
     */
    public ResultCallback<ItemSaleOrderGroup> mOrderGroupCallback;

    /**
     * Built once from the login's mobile number and cached, so later dialogs skip the masking
     * step.
     */
    public String mMaskedPhone;
    public boolean mIsOpenSignatureWillingnessCertification;
    /**
     * Resend view of the open SMS dialog; null while no dialog is shown, and the countdown only
     * touches it when non-null.
     */
    public TextView mSendCodeView;
    /**
     * Seconds left before resend is allowed again; resetCountdownView puts it back to 60.
     */
    public int mCountdownSeconds = 60;
    private static final int COUNTDOWN_GO = 100;
    /**
     * Each COUNTDOWN_GO message lowers the count by one and reschedules itself a second later
     * until it reaches zero. Trace from 60: the first message shows 59, ticks then show 58 down to
     * 1, and the 59th second's tick hits 0 and resets the view, about 59 seconds in all.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == COUNTDOWN_GO) {
                mCountdownSeconds--;
                if (mCountdownSeconds > 0) {
                    String text = mContext.getString(R.string.text_second_retry, mCountdownSeconds);
                    String source = String.format(mContext.getString(R.string.text_verification_code_send_again), text);
                    if (mSendCodeView != null) {
                        mSendCodeView.setClickable(false);
                        mSendCodeView.setText(Html.fromHtml(source));
                    }
                    // Self-rescheduling is what keeps the countdown going;
                    // removeCallbacksAndMessages in resetCountdownView is the only thing that ends
                    // it early.
                    mHandler.sendEmptyMessageDelayed(COUNTDOWN_GO, 1000);
                } else {
                    resetCountdownView();
                }
            }
            // Returning false lets the Handler's own handleMessage run too after this callback.
            return false;
        }
    });

    /**
     * Opens the host activity with this fragment and passes both ids as extras under the keys
     * onCreate reads back.
     */
    public static void start(Context context, String saleOrderGroupId, String visitXid) {
        SecondActivity.Builder builder = new SecondActivity.Builder<>();
        builder.setFragment(ConvenientVisitOrderDetailEditFragment.class);
        builder.setTitle(context.getString(R.string.text_complete_order));
        builder.putExtra("extra_sale_order_group_id", saleOrderGroupId);
        builder.putExtra("extra_visit_xid", visitXid);
        builder.start(context);
    }

    /**
     * Delivered on the main thread; a message whose what is 1202 closes the host activity, any
     * other is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventMessage(Message msg) {
        if (msg == null) return;
        if (msg.what == 1202 && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mInputDialog != null && mInputDialog.isShowing()) {
            mInputDialog.dismiss();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSaleOrderGroupId = getArguments().getString("extra_sale_order_group_id");
            mVisitXID = getArguments().getString("extra_visit_xid");
        }
        // Registration here is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        mOrderGroupCallback = new ResultCallback<ItemSaleOrderGroup>(mContext) {
            @Override
            public void onResult(ApiResponse<ItemSaleOrderGroup> info) {
                dismissLoading();
                if (info != null) {
                    ToastUtils.show(mContext, getString(R.string.text_visit_complete));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_convenient_visit_order_detail_edit, container, false);
        // The adapters must exist before initListeners in onViewCreated attaches their holder
        // listeners.
        initRecyclerViews();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        // Listeners are set before loading, so results that bind the views find the adapters
        // already wired.
        loadData();
    }

    @Override
    public void onDestroy() {
        // Drops pending countdown ticks so none fires against a destroyed fragment or a dead
        // dialog view.
        mHandler.removeCallbacksAndMessages(null);
        mSendCodeView = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNavigationClick(Activity activity, View view) {
        // Mirrors onBackPressed for the toolbar navigation button.
        if (mInputDialog != null && mInputDialog.isShowing()) {
            mInputDialog.dismiss();
            return;
        }
        super.onNavigationClick(activity, view);
    }

    public final void loadData() {
        // The three requests are started together and each binds its own result, so the order they
        // finish in does not matter.
        requestSaleOrderGroup();
        requestItemVisit();
        requestImages();
    }

    public final void initRecyclerViews() {
        RecyclerView gridRecycler = mBinding.layoutImages.recyclerView;
        // Four-column grid for the visit images; the medication list below is a plain vertical
        // list.
        gridRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDiagnosisAdapter = new RecyclerAdapter<>();
        mDiagnosisAdapter.setVariableId(4);
        gridRecycler.setAdapter(mDiagnosisAdapter);

        RecyclerView listRecycler = mBinding.rvMedication;
        listRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mMedicationAdapter = new RecyclerAdapter<>();
        mMedicationAdapter.setVariableId(8);
        listRecycler.setAdapter(mMedicationAdapter);
    }

    public final void requestImages() {
        // Without a visit id nothing is requested and the grid keeps whatever it already holds.
        if (TextUtils.isEmpty(mVisitXID)) {
            Log.e(TAG, "requestImages error : visitId is null");
            return;
        }
        ConvenientVisitApi.getInstance().getVisitImages("patient", mVisitXID, info -> {
            if (info != null && info.getData() != null && !info.getData().isEmpty()) {
                // A non-empty result is appended to the list; an empty or failed one clears it, so
                // the grid never shows stale items after a failed load.
                mDiagnoses.addAll(info.getData());
                mDiagnosisAdapter.setItemsAndRefresh(mDiagnoses);
            } else {
                mDiagnoses.clear();
                mDiagnosisAdapter.setItemsAndRefresh(mDiagnoses);
            }
        });
    }

    public final void requestItemVisit() {
        if (TextUtils.isEmpty(mVisitXID)) {
            Log.e(TAG, "requestItemVisit error : visitId is null");
            return;
        }
        ConvenientVisitApi.getInstance().getItemVisit(mVisitXID, info -> {
            // A null response or null data leaves the visit binding unset.
            if (info == null || info.getData() == null) return;
            mBinding.setVisit((ItemVisit) info.getData());
        });
    }

    public final void requestMedicationOrderConfig() {
        showLoading();
        // The review continues only when the config arrives; on a null response the loading
        // indicator closes and nothing is sent.
        ConvenientVisitApi.getInstance().getMedicationOrderConfig(info -> {
            dismissLoading();
            if (info != null && info.getData() != null) {
                mMedicationOrderConfig = (MedicationOrderConfigEntity) info.getData();
                mIsOpenSignatureWillingnessCertification = mMedicationOrderConfig.isSignatureWillingnessCertificationEnabled();
                // The config is stored before commitReview runs, because commitReview reads it
                // without a null check.
                commitReview();
            }
        });
    }

    public final void requestSaleOrderGroup() {
        showLoading();
        ConvenientVisitApi.getInstance().getSaleOrderGroup(mSaleOrderGroupId,
                new ResultCallback<ItemSaleOrderGroup>(mContext) {
                    @Override
                    public void onResult(@Nullable ApiResponse<ItemSaleOrderGroup> info) {
                        dismissLoading();
                        if (info == null || info.getData() == null) return;
                        ItemSaleOrderGroup itemSaleOrderGroup = info.getData();
                        // The order bound here is what buildReviewRequest later reads its
                        // medication order ids from.
                        mBinding.setOrder(itemSaleOrderGroup.getOrder());
                        // The medication list is refreshed only when both the order and its list
                        // are present; otherwise the adapter keeps its earlier items.
                        if (itemSaleOrderGroup.getOrder() != null && itemSaleOrderGroup.getOrder().getMedicationOrderList() != null) {
                            mMedicationAdapter.setItemsAndRefresh(itemSaleOrderGroup.getOrder().getMedicationOrderList());
                        }
                    }
                });
    }

    public final void showSmsCertificationDialog() {
        // Without a stored mobile number no dialog is shown at all, even though a code may already
        // have been sent.
        if (TextUtils.isEmpty(mMaskedPhone)) {
            Login info = UserSession.getInstance().getLogin();
            if (info == null || TextUtils.isEmpty(info.getMobileNumber())) {
                return;
            }
            // Hide the middle four digits of the mobile number
            mMaskedPhone = info.getMobileNumber().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        HintDialog.Builder builder = new HintDialog.Builder();
        HintDialog.Config.Builder configBuilder = new HintDialog.Config.Builder();
        configBuilder.setTitle(mContext.getString(R.string.text_sms_verification));
        configBuilder.setContent(mContext.getString(R.string.tip_send_code_to, mMaskedPhone));
        configBuilder.setContentLayout(R.layout.dialog_sms_certification);
        builder.setConfig(configBuilder.build());
        // Runs when the dialog's content layout is bound; it grabs the views and starts the
        // countdown at once, since the first code was sent before the dialog opened.
        builder.setOnBindViewListener((dialog, dialogBase, dialogLayout) -> {
            DialogSmsCertificationBinding dialogSmsCertificationBinding = (DialogSmsCertificationBinding) dialogLayout;
            EditText codeInput = dialogSmsCertificationBinding.etCode;
            mSendCodeView = dialogSmsCertificationBinding.tvSendCode;

            mSendCodeView.setClickable(false);
            mHandler.sendEmptyMessage(COUNTDOWN_GO);

            // Resend locks the view, restarts the countdown and requests a new code without
            // opening another dialog.
            mSendCodeView.setOnClickListener(v -> {
                mSendCodeView.setClickable(false);
                mHandler.sendEmptyMessage(COUNTDOWN_GO);
                sendOrderRequest(false);
            });

            // A blank or whitespace-only code only shows a hint and keeps the dialog open; a valid
            // one stops the countdown, closes the dialog and sends the review with the code.
            dialogBase.btnConfirm.setOnClickListener(v -> {
                String code = codeInput.getText().toString();
                if (code == null || TextUtils.isEmpty(code.trim())) {
                    ToastUtils.show(mContext, mContext.getString(R.string.hint_sms_code_hint));
                    return;
                }
                resetCountdownView();
                dialog.dismiss();
                sendReview(code, true);
            });

            dialogBase.btnCancel.setOnClickListener(v -> {
                // The view is cleared before the reset so the reset only stops the ticks and does
                // not touch a dialog that is closing.
                mSendCodeView = null;
                resetCountdownView();
                dialog.dismiss();
            });
        });
        final Dialog dialog = builder.build(mContext);
        // Cancelling by back or outside touch cleans up the same way as the cancel button.
        dialog.setOnCancelListener(dialogInterface -> {
            mSendCodeView = null;
            resetCountdownView();
        });
        dialog.show();
    }

    public final void resetCountdownView() {
        // Clears every pending message on this Handler, which here means only countdown ticks.
        mHandler.removeCallbacksAndMessages(null);
        mCountdownSeconds = 60;
        if (mSendCodeView != null) {
            mSendCodeView.setText(getString(R.string.text_send_verification_code));
            mSendCodeView.setClickable(true);
        }
    }

    public void onItemClick(RecyclerHolder holder) {
        final ItemImage item = ((ItemImageMediumBinding) holder.getBinding()).getImage();

        // Attached per bound holder, so the click always refers to the item that holder last
        // showed.
        holder.itemView.setOnClickListener(v -> {
            // Gives -1 when the item is not in the list. The full image list goes through
            // UserSession rather than the intent.
            int position = mDiagnoses.indexOf(item);
            UserSession.getInstance().setPhotoList(mDiagnoses);
            Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
            intent.putExtra("current_position", position);
            intent.putExtra("adapter_type", 2);
            startActivity(intent);
        });
    }

    public void onBindMedication(RecyclerHolder holder) {
        ItemProviderConvenientPreviewMedicationBinding binding = (ItemProviderConvenientPreviewMedicationBinding) holder.getBinding();
        // Hides the divider under the last row only, e.g. with 3 medications the row at position 2
        // has none.
        boolean isLast = holder.getAdapterPosition() == mMedicationAdapter.getItemCount() - 1;
        binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Requests an SMS code; the verification dialog is opened afterwards only when showDialog is true.
     */
    public final void sendOrderRequest(boolean showDialog) {
        showLoading();
        ConvenientVisitApi.getInstance().sendMobileCode(info -> {
            dismissLoading();
            // On success the dialog opens only for the first request; a resend relies on the
            // dialog already being open.
            if (info != null && info.isSuccess()) {
                if (showDialog) {
                    showSmsCertificationDialog();
                }
            } else {
                // On failure the countdown is stopped and resend re-enabled, but only while a
                // dialog view exists.
                if (mSendCodeView != null) {
                    resetCountdownView();
                }
            }
        });
    }

    public final void sendReview(String code, boolean isMobileCodeVerified) {
        showLoading();
        // The request is built fresh each time, so it picks up the latest reason and the order
        // currently bound.
        ProviderConvenientVisitReviewRequest request = buildReviewRequest();
        // The verified path adds the code and uses the code-checking endpoint; the other path
        // sends the same request without a code.
        if (isMobileCodeVerified) {
            request.setMobileCode(code);
            ConvenientVisitApi.getInstance().reviewWithMobileCode(request, mOrderGroupCallback);
        } else {
            ConvenientVisitApi.getInstance().review(request, mOrderGroupCallback);
        }
    }

    public final ProviderConvenientVisitReviewRequest buildReviewRequest() {
        ProviderConvenientVisitReviewRequest request = new ProviderConvenientVisitReviewRequest();
        request.setSaleOrderGroupXID(mSaleOrderGroupId);
        // The status is sent as a fixed value; the reason entered in the dialog goes along as its
        // comment.
        request.setOrderStatusXID("6");
        request.setOrderStatusComment(mCancelReason);
        // When no order is bound yet the request carries no order list at all, rather than an
        // empty one.
        if (mBinding.getOrder() != null && mBinding.getOrder().getMedicationOrderList() != null) {
            List<ItemSaleOrderMedication> medicationOrderList = mBinding.getOrder().getMedicationOrderList();
            List<ProviderDrugFieldRequest> medications = new ArrayList<>();
            for (ItemSaleOrderMedication order : medicationOrderList) {
                // Null entries are skipped, so the list may be shorter than the bound medication
                // list.
                if (order == null) continue;
                ProviderDrugFieldRequest item = new ProviderDrugFieldRequest();
                item.setOrderXID(order.getOrderId());
                medications.add(item);
            }
            request.setOrderList(medications);
        }
        return request;
    }

    public final void initListeners() {
        // The contact visibility flag is read once from shared preferences when the view is set
        // up.
        mBinding.setPatientContactViewable(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        mBinding.btnReject.setOnClickListener(v -> showCancelReasonDialog());
        mDiagnosisAdapter.setHolderListener(this::onItemClick);
        mMedicationAdapter.setHolderListener(this::onBindMedication);
        // Next opens a separate fragment with the same two ids instead of reviewing here.
        mBinding.btnNext.setOnClickListener(v -> ConvenientVisitOrderDetailEdit2Fragment.start(mContext, mSaleOrderGroupId, mVisitXID));
    }

    public final void showCancelReasonDialog() {
        // The dialog is built once and reused; its confirm listener reads fields at click time, so
        // reuse still sees the current state.
        if (mInputDialog == null) {
            InputDialog.Builder builder = new InputDialog.Builder();
            builder.setTitle(getString(R.string.text_please_enter_audit_reason));
            builder.setHint(getString(R.string.text_input_reason));
            builder.setMaxLength(200, true);
            builder.setOnConfirmListener((dialog, config) -> {
                mCancelReason = config.getText().trim();
                // An empty trimmed reason keeps the dialog open with a hint, and no request is
                // made.
                if (TextUtils.isEmpty(mCancelReason)) {
                    ToastUtils.show(mContext, getString(R.string.text_input_reason));
                    Log.e(TAG, "cancel visit reason is null(exitVisit)");
                    return;
                }
                dialog.dismiss();
                // The config is fetched only the first time; that fetch itself calls commitReview
                // when it succeeds.
                if (mMedicationOrderConfig == null) {
                    requestMedicationOrderConfig();
                } else {
                    commitReview();
                }
            });
            mInputDialog = builder.build(mContext);
        }
        // Clearing the text on each show keeps an earlier reason from being shown again.
        mInputDialog.setText("");
        mInputDialog.show();
    }

    public final void commitReview() {
        // Needs mMedicationOrderConfig to be set; both callers call this only after it has been
        // loaded.
        if (mMedicationOrderConfig.isSignatureWillingnessCertificationEnabled()) {
            // With certification on, a code is requested first and the review waits for the SMS
            // dialog's confirm; otherwise the review is sent at once.
            sendOrderRequest(true);
        } else {
            sendReview(null, false);
        }
    }
}
