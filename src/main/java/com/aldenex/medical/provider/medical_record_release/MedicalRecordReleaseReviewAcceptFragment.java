/*
 * Lets a user accept review of one medical record release. It loads the release and a refund
 * reason list through the shared repository into view model LiveData. The release observer
 * prefills the fee fields, and text watchers on those fields decide whether the entered fees fall
 * below the amount paid, which controls whether a refund reason is required. validateAndSubmit
 * fills one reused request object and passes it to submitReview. On success, submitReview posts an
 * EventBus message and leaves the screen.
 */
package com.aldenex.medical.provider.medical_record_release;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.http.request.MedicalRecordReleaseReviewRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.module.entities.medical_record_release.MedicalRecordRelease2;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.NumberFormatUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewAcceptBinding;

import app.ui.DatePickerBuilder;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.SelectableBindingItem;
import colorbinding.SimpleTextWatcher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.bundle.ArgumentsBuilder;

import app.medical.release.MedicalRecordReleaseRepository;

/**
 * The binding is created in createContentView and wired in onViewCreated, so it is usable only
 * from onViewCreated onward. The view model is created earlier, in onCreate.
 */
public class MedicalRecordReleaseReviewAcceptFragment extends NavTitleFragment {
    public FragmentMedicalRecordReleaseReviewAcceptBinding binding;
    public MedicalRecordReleaseReviewViewModel viewModel;
    /**
     * Built lazily by showSelectorDialog on first use and reused afterwards, so it keeps the
     * reason list that existed at that moment.
     */
    public BottomRecyclerSelectorDialog selectorDialog;

    /**
     * Read in onCreate under the key set by navigateToReviewAccept, and stays null when no
     * arguments were passed. It is used both to load the detail and as the id in the submitted
     * request.
     */
    public String releaseId;
    /**
     * One request object serves the whole fragment; each submit attempt overwrites its fields
     * instead of building a new one.
     */
    public final MedicalRecordReleaseReviewRequest request = new MedicalRecordReleaseReviewRequest();

    /**
     * 导航到提交审核页面
     *
     * @param controller  NavController
     * @param releaseId   ID
     */
    public static void navigateToReviewAccept(NavController controller, String releaseId) {
        // The argument key must match the one onCreate reads.
        ArgumentsBuilder builder = new ArgumentsBuilder().setTitleResId(R.string.review_accept)
                .putString("extra_medical_record_release_id", releaseId);
        NavFragment.navigateToWithArgs(controller, R.id.medicalRecordReleaseReviewAcceptFragment, builder.getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        if(null != getArguments()){
            releaseId = getArguments().getString("extra_medical_record_release_id");
        }
        // The view model is scoped to this fragment and must exist before the loads below publish
        // into it and before createContentView binds it.
        viewModel = new ViewModelProvider(this).get(MedicalRecordReleaseReviewViewModel.class);
        // With the fragment as owner, fillAmounts runs each time the release LiveData is set,
        // including when it is set to null.
        viewModel.getRelease().observe(this, this::fillAmounts);
        loadReleaseDetail();
        loadRefundReasons();
    }

    /**
     * 加载详情
     */
    public final void loadReleaseDetail() {
        showLoading();
        // The callback keeps the parsed release in its own field; onStart publishes that field to
        // the view model and hides the loading indicator.
        MedicalRecordReleaseRepository.getInstance().loadReleaseDetail(releaseId, new SuccessOnlyCallback() {
            public ItemMedicalRecordRelease2 release;

            @Override
            public void onSuccess(HttpResult result) {
                // The result data is cast straight to ItemMedicalRecordRelease2, so any other type
                // here throws ClassCastException.
                release = (ItemMedicalRecordRelease2) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getRelease().setValue(release);
                hideLoading();
            }
        });

    }

    /**
     * 加载返款原因列表
     */
    public final void loadRefundReasons() {
        showLoading();
        MedicalRecordReleaseRepository.getInstance().getRefundReasonList(new SuccessOnlyCallback() {
            // Options collect in this callback-owned list, which onStart publishes as a whole; a
            // null or empty reason map leaves it empty.
            public final List<ItemMap> items = new ArrayList<>();

            @Override
            public void onSuccess(HttpResult result) {
                @SuppressWarnings("unchecked")
                Map<String, String> reasons = (Map<String, String>) result.getData();
                if (null != reasons && !reasons.isEmpty()) {
                    // Clearing first means a repeated success call cannot duplicate entries.
                    items.clear();
                    for (Map.Entry<String, String> entry : reasons.entrySet()) {
                        items.add(new ItemMap(entry.getKey(), entry.getValue()));
                    }
                }
            }

            @Override
            public void onStart() {
                viewModel.getReasonOptions().setValue(items);
                hideLoading();
            }
        });
    }

    /**
     * 根据是否邮寄，填充实际金额、配送金额或总金额
     *
     * @param release ItemMedicalRecordRelease2
     */
    public final void fillAmounts(ItemMedicalRecordRelease2 release) {
        // detailLoaded is set to true before the null check, so a null release still sets it while
        // leaving every amount blank.
        viewModel.getDetailLoaded().setValue(true);
        if (null == release) {
            return;
        }
        // Posted releases prefill from bill remainders. Split payment fills the actual and
        // delivery fields from the prepayment and delivery bills; otherwise only the actual field
        // is filled. A missing bill leaves its field untouched.
        if (release.isPost()) {
            if (release.isSplitPay()) {
                if (null != release.getPrepaymentBill()) {
                    viewModel.getActualAmount().setValue(NumberFormatUtils.formatOptionalDecimals(release.getPrepaymentBill().getRemainRefundAmount()));
                }
                if (null != release.getDeliveryBill()) {
                    viewModel.getDeliveryAmount().setValue(NumberFormatUtils.formatOptionalDecimals(release.getDeliveryBill().getRemainRefundAmount()));
                }
            } else {
                if (null != release.getPrepaymentBill()) {
                    viewModel.getActualAmount().setValue(NumberFormatUtils.formatOptionalDecimals(release.getPrepaymentBill().getRemainRefundAmount()));
                }
            }
        } else {
            // Non-posted releases prefill the single total from the amount already paid, the same
            // value the watchers compare against.
            viewModel.getTotalAmount().setValue(NumberFormatUtils.formatOptionalDecimals(release.getAutualPaidAmount()));
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medical_record_release_review_accept, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One filter array is shared by all three amount fields.
        InputFilter[] filters = new InputFilter[]{new DecimalInputFilter()};
        binding.actualAmountField.setFilters(filters);
        binding.deliveryAmountField.setFilters(filters);
        binding.totalAmountField.setFilters(filters);
        binding.actualAmountField.addTextChangedListener(new SimpleTextWatcher() {  // 实际金额
            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field clears needRefund, so no refund reason is asked for.
                if(TextUtils.isEmpty(s)){
                    Log.e("MedicalRecordReleaseReviewAcceptFragment","etActualAmount afterTextChanged s empty");
                    viewModel.getNeedRefund().setValue(false);
                }else {
                    // This field is added to the view model's delivery amount as exact BigDecimal
                    // strings before converting to double. For example, actual 80 plus delivery 15
                    // gives 95; with 100 paid, needRefund becomes true because 95 < 100.
                    double amount = TextUtils.isEmpty(viewModel.getDeliveryAmount().getValue())?Double.parseDouble(s.toString()):
                            new BigDecimal(s.toString()).add(new BigDecimal(viewModel.getDeliveryAmount().getValue())).doubleValue();
                    Log.e("MedicalRecordReleaseReviewAcceptFragment","etActualAmount afterTextChanged amount:"+amount);
                    // needRefund changes only once the release is loaded, because the comparison
                    // needs its paid amount.
                    if(viewModel.getRelease().getValue() != null) {
                        viewModel.getNeedRefund().setValue(amount < viewModel.getRelease().getValue().getAutualPaidAmount());
                    }
                }
            }
        });

        binding.deliveryAmountField.addTextChangedListener(new SimpleTextWatcher() {    // 配送金额
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s)){
                    Log.e("MedicalRecordReleaseReviewAcceptFragment","etDeliveryAmount afterTextChanged s empty");
                    viewModel.getNeedRefund().setValue(false);
                }else {
                    // This mirrors the actual-fee watcher with the roles swapped. For example,
                    // delivery 10 plus actual 90 against 100 paid gives 100, which is not less, so
                    // needRefund becomes false.
                    double amount = TextUtils.isEmpty(viewModel.getActualAmount().getValue())?Double.parseDouble(s.toString()):
                            new BigDecimal(s.toString()).add(new BigDecimal(viewModel.getActualAmount().getValue())).doubleValue();
                    Log.e("MedicalRecordReleaseReviewAcceptFragment","etDeliveryAmount afterTextChanged amount:"+amount);
                    if(viewModel.getRelease().getValue() != null) {
                        viewModel.getNeedRefund().setValue(amount < viewModel.getRelease().getValue().getAutualPaidAmount());
                    }
                }
            }
        });

        binding.totalAmountField.addTextChangedListener(new SimpleTextWatcher() {  // 总金额
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s)){
                    Log.e("MedicalRecordReleaseReviewAcceptFragment","etTotalAmount afterTextChanged s empty");
                    viewModel.getNeedRefund().setValue(false);
                }else {
                    Log.e("MedicalRecordReleaseReviewAcceptFragment","etTotalAmount afterTextChanged parseDouble:"+Double.parseDouble(s.toString()));
                    if(viewModel.getRelease().getValue() != null) {
                        // For the total field the value is compared alone; a total of 50 with 60
                        // paid sets needRefund to true.
                        viewModel.getNeedRefund().setValue(Double.parseDouble(s.toString())
                                < viewModel.getRelease().getValue().getAutualPaidAmount());
                    }
                }
            }
        });

        binding.acceptHint.setOnClickListener(this::showDatePicker);
        binding.footerText.setOnClickListener(this::onSelectorClicked);
        binding.commentField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Passes the comment length to the binding's statusCode variable on every edit.
                binding.setStatusCode(s.length());
            }
        });

        // The primary button leaves without submitting; the secondary button runs validation and
        // then submission.
        binding.primaryButton.setOnClickListener(this::onCancelClicked);
        binding.secondaryButton.setOnClickListener(this::validateAndSubmit);
    }

    /**
     * 显示日期选择对话框
     *
     * @param v View
     */
    private void showDatePicker(View v) {
        KeyboardUtils.hideKeyboard(v);
        // The current time is passed as the minimum date, and the chosen date string goes to
        // onDateSelected.
        new DatePickerBuilder(activity, this::onDateSelected)
                .setMinDateIfPresent(Calendar.getInstance().getTime())
                .setTitle(getString(R.string.please_select))
                .build()
                .show();
    }

    /**
     * 处理选中日期
     *
     * @param date 时间
     */
    public final void onDateSelected(String date) {
        // The string is stored as given; validateAndSubmit requires it for non-posted releases and
        // copies it into the request unchanged.
        viewModel.getPickupDate().setValue(date);
    }

    /**
     * 显示退款原因选择器
     */
    private void onSelectorClicked(View v) {
        // Taps do nothing until reason options are loaded, which also keeps the lazily built
        // dialog from being created without data.
        if (CollectionUtils.isEmptyList(viewModel.getReasonOptions().getValue())) {
            return;
        }
        KeyboardUtils.hideKeyboard(v);
        showSelectorDialog();
    }

    /**
     * 处理取消按钮点击事件
     *
     * @param v View
     */
    private void onCancelClicked(View v) {
        goBack();
    }

    /**
     * 验证参数并提交
     *
     * @param v View
     */
    private void validateAndSubmit(View v) {
        // Nothing is submitted until the release detail is loaded.
        MedicalRecordRelease2 release = viewModel.getRelease().getValue();
        if (null == release) {
            return;
        }
        // Posted releases need the actual fee, and split payments also need a delivery fee.
        // Non-posted releases need a total fee and a pickup date. Each missing value shows a toast
        // and stops the submission.
        if (release.isPost()) {
            String actualAmount = viewModel.getActualAmount().getValue();
            if (TextUtils.isEmpty(actualAmount)) {
                ToastUtils.show(activity, getString(R.string.please_input_medical_record_release_actual_fee));
                return;
            }
            // The fee is written into the request before the delivery checks run, so a later
            // failed check leaves it set until the next attempt overwrites it.
            request.setTempPreMedicalRecordCopyFee(new BigDecimal(actualAmount).doubleValue());
            if(release.isSplitPay()){
                String deliveryAmount = viewModel.getDeliveryAmount().getValue();
                if (TextUtils.isEmpty(deliveryAmount)) {
                    ToastUtils.show(activity, getString(R.string.please_input_medical_record_release_delivery_fee));
                    return;
                }
                // A delivery fee above the delivery bill's remaining refundable amount is
                // rejected, for example 25 entered against 20 remaining. Without a delivery bill,
                // this check is skipped.
                if(null != release.getDeliveryBill() && Double.parseDouble(deliveryAmount) > release.getDeliveryBill().getRemainRefundAmount()){
                    ToastUtils.show(activity, getString(R.string.tip_can_not_supplementary_pay_delivery_amount));
                    return;
                }
                request.setTempDeliveryFee(new BigDecimal(deliveryAmount).doubleValue());
            }
        } else {
            String totalAmount = viewModel.getTotalAmount().getValue();
            if (TextUtils.isEmpty(totalAmount)) {
                ToastUtils.show(activity, getString(R.string.please_input_medical_record_release_total_fee));
                return;
            }
            request.setTempPreMedicalRecordCopyFee(new BigDecimal(totalAmount).doubleValue());

            String pickupDate = viewModel.getPickupDate().getValue();
            if (TextUtils.isEmpty(pickupDate)) {
                ToastUtils.show(activity, getString(R.string.please_select_s, getString(R.string.medical_record_release_pickup_date)));
                return;
            }
            request.setPickupDate(pickupDate);
        }


        // Resetting both refund fields on every attempt keeps an earlier reason from being sent
        // once the fees no longer call for a refund.
        request.setRefundReason(null);
        request.setRefundReasonComment(null);
        // Refund details are required only when the watchers set needRefund to true; a null value
        // counts as false.
        if (Boolean.TRUE.equals(viewModel.getNeedRefund().getValue())) {
            if (TextUtils.isEmpty(viewModel.getRefundReason().getValue())) {
                ToastUtils.show(activity, getString(R.string.please_select_s, getString(R.string.refund_reason_prefix)));
                return;
            }
            // A comment is required only when handleItemSelected has flagged the chosen option.
            if (Boolean.TRUE.equals(viewModel.getNeedReasonComment().getValue())) {
                if (TextUtils.isEmpty(viewModel.getRefundReasonComment().getValue())) {
                    ToastUtils.show(activity, getString(R.string.please_input_s, getString(R.string.refund_reason_prefix)));
                    return;
                }
                // The comment is copied only when it is required, so otherwise it stays null from
                // the reset above.
                request.setRefundReasonComment(viewModel.getRefundReasonComment().getValue());
            }
            request.setRefundReason(viewModel.getRefundReason().getValue());
        }
        // The release id is set last, just before the network call.
        request.setMedicalRecordReleaseId(releaseId);
        submitReview();
    }

    /**
     * 显示退款原因选择器
     */
    public final void showSelectorDialog() {
        if (null == selectorDialog) {
            // The dialog is built from the reason list present at first open and is not refreshed
            // on later opens.
            selectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(viewModel.getReasonOptions().getValue())
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handleItemSelected(dialog,(ItemMap)item);
                        }

                        /**
                         * 处理选中数据
                         *
                         * @param data ItemMap
                         */
                        public void handleItemSelected(Dialog dialog,ItemMap data) {
                            // A null item only closes the dialog and keeps the previous choice.
                            if (null == data) {
                                dialog.dismiss();
                                return;
                            }
                            viewModel.getRefundReason().setValue(data.getName());
                            // The stored reason is the option's name, not its id.
                            // needReasonComment is true only for the option whose id is "4";
                            // choosing any other option clears it.
                            viewModel.getNeedReasonComment().setValue("4".equals(data.getId()));
                            dialog.dismiss();
                        }
                    })
                    .create(activity);
        }
        selectorDialog.show();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    /**
     * 确认提交审核
     */
    private void submitReview(){
        showLoading();
        MedicalRecordReleaseRepository.getInstance().acceptReview(request, new BaseErrorHandler(activity) {
            @Override
            public void onSuccess(HttpResult result) {
                // 发送审核通过消息
                Message message = Message.obtain();
                // The message goes to the default EventBus for other subscribers before the screen
                // pops back or exits.
                message.what = 5103;
                EventBus.getDefault().post(message);
                popBackOrExit();
            }

            @Override
            public void onStart() {
                // Here onStart only hides the loading indicator that submitReview showed.
                hideLoading();
            }
        });
    }
}
