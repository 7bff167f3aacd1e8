/*
 * Shows a sale order for review and submits that review. Arguments supply the order group and
 * visit IDs, onViewCreated attaches listeners and starts four VisitService requests, and the
 * submit button opens a comment dialog. confirmSignature then either requests a signature first or
 * submits the review directly, depending on medicationConfig. The SMS path uses a dialog whose
 * resend button and countdown run through countdownHandler, countdownSeconds and countdownView,
 * and resetCountdown resets all three. Both submit variants report to one shared orderCallback,
 * and an EventBus registration held from onCreate to onDestroy lets a posted Message close the
 * host activity.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.BindingItem;
import com.module.data.api.VisitService;
import api.ApiCallback;
import api.ApiResponse;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.PhotoViewActivity;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.DialogSmsCertificationBinding;
import com.module.common.ui.dialog.BasicDialog;
import com.module.common.ui.dialog.InputDialog;
import com.module.data.databinding.ItemImageMediumBinding;
import com.module.data.databinding.ItemProviderConvenientPreviewMedicationBinding;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.request.ProviderDrugFieldRequest;
import com.module.data.model.ItemImage;
import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemSaleOrderMedication;
import com.module.data.model.ItemVisit;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.module.entities.login.LoginUser;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentConvenientVisitOrderDetailEditBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;

/**
 * 详情页
 */
public class ConvenientVisitOrderReviewFragment extends ContentFragment {
    private static final String EXTRA_SALE_ORDER_GROUP_ID = "extra_sale_order_group_id";
    private static final String EXTRA_VISIT_XID = "extra_visit_xid";

    /**
     * Source list for the photo viewer. A tapped image's position is looked up here, so it must
     * hold the same objects the image adapter shows.
     */
    public List<BindingItem> images = new ArrayList<>();

    public FragmentConvenientVisitOrderDetailEditBinding binding;
    private String saleOrderGroupId;

    private String visitXid;

    /**
     * 输入的提交原因
     */
    public String statusComment;

    public RecyclerAdapter<BindingItem> imageAdapter;
    public RecyclerAdapter<ItemSaleOrderMedication> medicationAdapter;

    /**
     * 设置确认的原因
     */
    private InputDialog<ViewDataBinding> commentDialog;

    /**
     * Null until assigned, and confirmSignature reads it without a null check.
     */
    public MedicationOrderConfigEntity medicationConfig;

    private boolean signatureAgreed;

    /**
     * Masked form of the login user's mobile number, built the first time the dialog opens and
     * reused afterwards.
     */
    private String maskedMobile;
    /**
     * Messages sent here, such as the 100 sent when the dialog is bound, are handled by
     * CountdownCallback; resetCountdown removes any that are still pending.
     */
    public Handler countdownHandler = new Handler(new CountdownCallback(this));
    /**
     * resetCountdown puts this back to 60.
     */
    public int countdownSeconds = 60;
    /**
     * Holds the dialog's send-code button while the dialog is open. It is set to null on cancel or
     * on the negative button, so resetCountdown leaves that view alone.
     */
    public TextView countdownView;

    /**
     * A single callback instance, created in onCreate, serves both submit endpoints.
     */
    private ApiCallback<ItemSaleOrderGroup> orderCallback;

    /**
     * Needs medicationConfig to be non-null. With signature certification enabled, the signature
     * is requested first with isFirst true; otherwise the review is sent at once without an SMS
     * code.
     */
    public void confirmSignature() {
        if (medicationConfig.isSignatureWillingnessCertificationEnabled()) {
            submitSignature(true);
        } else {
            submitReview((String) null, false);
        }
    }

    public void showVerificationDialog() {
        // The mask is computed only once. With no login user or no mobile number, the method
        // returns without showing anything.
        if (TextUtils.isEmpty(maskedMobile)) {
            LoginUser user = UserSession.getInstance().getLoginUser();
            if (user == null || TextUtils.isEmpty(user.getMobileNumber())) {
                return;
            }

            // Masks the middle four digits of an 11-digit run, so 12345678901 becomes 123****8901;
            // shorter numbers don't match and stay as they are.
            maskedMobile = user.getMobileNumber().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }

        new BasicDialog.Builder<DialogSmsCertificationBinding>()
                .setTitle(context.getString(R.string.input_verification_code))
                .setMessage(context.getString(R.string.verification_code_sent_tip, maskedMobile))
                .setLayout(R.layout.dialog_sms_certification)
                .setOnBindViewListener((dialog, view, binding) -> {
                    final EditText verificationCode = binding.codeInput;
                    countdownView = binding.sendCodeButton;
                    // The button starts disabled, and a countdown message is queued as soon as the
                    // dialog is bound.
                    countdownView.setClickable(false);
                    countdownHandler.sendEmptyMessage(100);
                    countdownView.setOnClickListener(v -> {
                        countdownView.setClickable(false);
                        countdownHandler.sendEmptyMessage(100);

                        // A resend disables the button, queues a countdown message and requests a
                        // signature again with isFirst false.
                        submitSignature(false);
                    });

                    view.positiveButton.setOnClickListener(v -> {
                        String code = verificationCode.getText().toString();
                        // A blank or whitespace-only code shows a hint toast and leaves the dialog
                        // open.
                        if (code == null || TextUtils.isEmpty(code.trim())) {
                            ToastUtils.show(context, context.getString(R.string.verification_code_tip));
                            return;
                        }

                        // The countdown is stopped and the dialog dismissed before the review is
                        // submitted with the code on the SMS endpoint.
                        resetCountdown();
                        dialog.dismiss();

                        submitReview(code, true);
                    });

                    view.negativeButton.setOnClickListener(v -> {
                        // Clearing the view first means resetCountdown only drops messages and
                        // resets the counter, without touching a button that is going away.
                        countdownView = null;
                        resetCountdown();
                        dialog.dismiss();
                    });
                })
                .setOnCancelListener((DialogInterface.OnCancelListener) dialog -> {
                    countdownView = null;
                    resetCountdown();
                })
                .create(context)
                .show();
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open comment dialog and consumes the event.
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.dismiss();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            saleOrderGroupId = bundle.getString(EXTRA_SALE_ORDER_GROUP_ID);
            visitXid = bundle.getString(EXTRA_VISIT_XID);
        }
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole life, including while its view is gone.
        EventBus.getDefault().register(this);

        orderCallback = new OrderCallback(this, context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_convenient_visit_order_detail_edit, container, false);
        initRecyclerViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
        loadData();
    }

    @Override
    public void onDestroy() {
        // Pending countdown messages are dropped before teardown so none are handled after the
        // fragment is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }

        switch (message.what) {
            // A message whose what is 1302 finishes the host activity; getActivity is null once
            // the fragment is detached.
            case 1302:
                if (getActivity() != null) {
                    getActivity().finish();
                }

            default:
                break;
        }

    }

    private void loadData() {
        requestSaleOrderGroup();
        requestItemVisit();
        requestImages();
        // The order and config requests both call showLoading; the visit and image requests do
        // not.
        requestMedicationConfig();
    }

    private void initRecyclerViews() {
        // The image adapter and medication adapter must exist before setListeners attaches holder
        // listeners to them.
        RecyclerView recyclerView = binding.visitInfoLayout.imageList;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        imageAdapter = new RecyclerAdapter<>();
        imageAdapter.setVariableId(4);
        recyclerView.setAdapter(imageAdapter);

        recyclerView = binding.itemList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        medicationAdapter = new RecyclerAdapter<>();
        medicationAdapter.setVariableId(8);
        recyclerView.setAdapter(medicationAdapter);
    }

    /**
     * 获取病例照片
     */
    private void requestImages() {
        // An empty visit ID skips the request, leaving only a log entry.
        if (TextUtils.isEmpty(visitXid)) {
            Log.e(tag, "requestImages error : visitId is null");
            return;
        }

        VisitService.getInstance().requestImages("patient", visitXid, new ImagesResultCallback(this));
    }

    /**
     * 获取问诊信息
     */
    private void requestItemVisit() {
        if (TextUtils.isEmpty(visitXid)) {
            Log.e(tag, "requestItemVisit error : visitId is null");
            return;
        }

        VisitService.getInstance().requestItemVisit(visitXid, new ItemVisitResultCallback(this));
    }

    private void requestMedicationConfig() {
        showLoading();
        VisitService.getInstance().requestMedicationOrderConfig(new MedicationConfigCallback(this));
    }

    private void requestSaleOrderGroup() {
        showLoading();
        VisitService.getInstance().requestSaleOrderGroup(saleOrderGroupId, new SaleOrderGroupLoadCallback(this, context));

    }

    /**
     * 提交用户签名
     *
     * @param isFirst 是否是第一次提交
     */
    private void submitSignature(boolean isFirst) {
        showLoading();

        // isFirst is passed to SignatureCallback so the first request can be told apart from a
        // resend.
        VisitService.getInstance().requestSignature(new SignatureCallback(this, isFirst));
    }

    public void resetCountdown() {
        // Drops pending countdown messages, then restores the button text and clickability if a
        // button is still held.
        countdownHandler.removeCallbacksAndMessages(null);

        countdownSeconds = 60;
        if (countdownView != null) {
            countdownView.setText(getString(R.string.get_verification_code));
            countdownView.setClickable(true);
        }
    }

    private void setListeners() {
        // Read-only mode comes from the same preference key that the detail page uses for contact
        // visibility, read once when the listeners are set.
        binding.setReadOnly(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        binding.submitButton.setOnClickListener(view -> showCommentDialog());

        imageAdapter.setHolderListener(new ImageItemListener(this));
        medicationAdapter.setHolderListener(new MedicationItemListener(this));
        // Cancel opens the continue-review page with the same order and visit IDs.
        binding.cancelButton.setOnClickListener(view -> ConvenientVisitOrderContinueReviewFragment.start(context, saleOrderGroupId, visitXid));
    }

    /**
     * 添加评论对话框
     */
    private void showCommentDialog() {
        if (commentDialog == null) {
            // The dialog is built once and reused. It is created with setCancelable(false), and
            // onBackPressed and onNavigationClick dismiss it explicitly. Input is capped at 200
            // characters and is passed to InputTextWatcher.
            commentDialog = new InputDialog.Builder<ViewDataBinding>()
                    .setTitle(getString(R.string.submit_suggestion))
                    .setCancelable(false)
                    .setHint(getString(R.string.input_reason))
                    .setLimit(200, true)
                    .setTextWatcher(new InputTextWatcher(this))
                    .create(context);
        }
        // Clears any text left from an earlier opening.
        commentDialog.setInputContent("");
        commentDialog.show();
    }

    /**
     * 提交审核
     *
     * @param verificationCode 验证码
     * @param needSmsValidate  是否需要短信验证
     */
    private void submitReview(String verificationCode, boolean needSmsValidate) {
        showLoading();

        ProviderConvenientVisitReviewRequest request = buildReviewRequest();
        // With SMS validation, the code goes on the request and the code endpoint is used;
        // otherwise the plain endpoint is used. Both report to orderCallback.
        if (needSmsValidate) {
            request.setMobileCode(verificationCode);

            VisitService.getInstance().submitConvenientVisitReviewWithCode(request, orderCallback);
        } else {
            VisitService.getInstance().submitConvenientVisitReview(request, orderCallback);
        }
    }

    /**
     * @return 生成提交请求的 body
     */
    private ProviderConvenientVisitReviewRequest buildReviewRequest() {
        ProviderConvenientVisitReviewRequest request = new ProviderConvenientVisitReviewRequest();
        request.setSaleOrderGroupXID(saleOrderGroupId);
        // Every review carries the same fixed status value plus the current statusComment, which
        // is null if nothing has set it.
        request.setOrderStatusXID("6");
        request.setOrderStatusComment(statusComment);

        // 如果有药品信息那么再加上
        if (binding.getOrder() != null && binding.getOrder().getMedicationOrderList() != null) {
            List<ItemSaleOrderMedication> list = binding.getOrder().getMedicationOrderList();
            List<ProviderDrugFieldRequest> drugList = new ArrayList<>();
            ProviderDrugFieldRequest drug;

            // Null entries are skipped, so [a, null, b] yields two drug entries that carry only
            // the order IDs of a and b.
            for (ItemSaleOrderMedication medication : list) {
                if (medication == null) {
                    continue;
                }

                drug = new ProviderDrugFieldRequest();
                drug.setOrderXID(medication.getOrderId());
                drugList.add(drug);
            }

            request.setOrderList(drugList);
        }

        return request;
    }

    public void onBindImageHolder(RecyclerHolder holder) {
        ItemImageMediumBinding binding = (ItemImageMediumBinding) holder.getBinding();
        final ItemImage item = binding.getItem();
        holder.itemView.setOnClickListener(view -> {
            // The position is found at tap time; it is -1 if the item is not in images.
            int position = images.indexOf(item);
            PhotoViewActivity.start(context, images, position);
        });
    }

    public void onBindMedicationHolder(RecyclerHolder holder) {
        ItemProviderConvenientPreviewMedicationBinding binding = (ItemProviderConvenientPreviewMedicationBinding) holder.getBinding();
        // INVISIBLE hides the last row's divider but keeps its space; with four items, the row at
        // position 3 is the one affected.
        binding.divider.setVisibility(holder.getAdapterPosition() == medicationAdapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    public void onVisitResult(ApiResponse event) {
        if (event == null || event.getData() == null) {
            return;
        }

        // A null event or null data leaves the visit binding unchanged.
        binding.setVisit((ItemVisit) event.getData());
    }

    /**
     * No navigation icon is set, unlike the detail page's launcher.
     */
    public static void start(Context context, String orderId, String visitId) {
        SecondActivity.Launcher builder = new SecondActivity.Launcher();
        builder.setFragment(ConvenientVisitOrderReviewFragment.class);
        builder.setTitle(context.getString(R.string.prescription_order_no));
        builder.putExtra(EXTRA_SALE_ORDER_GROUP_ID, orderId);
        builder.putExtra(EXTRA_VISIT_XID, visitId);
        builder.start(context);
    }

    @Override
    public void onNavigationClick(Activity activity, View button) {
        // Behaves like back: an open comment dialog is closed first and the navigation action is
        // skipped.
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.dismiss();
            return;
        }

        super.onNavigationClick(activity, button);
    }
}
