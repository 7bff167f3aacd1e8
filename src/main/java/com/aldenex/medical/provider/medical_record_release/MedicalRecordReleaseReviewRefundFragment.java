/*
 * Refund screen for one medical record release. onCreate starts two loads: the release detail and
 * the refund reason list, both published into this fragment's own view model. An observer on the
 * release copies each bill's remaining refundable amount into the amount fields. The confirm
 * handler checks the amounts against those remaining values, then checks the reason and the
 * comment, and fills a fresh request. It then submits the refund, posts a Message with what 5104
 * on the default EventBus and pops back.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import app.bundle.ArgumentsBuilder;
import app.medical.release.MedicalRecordReleaseRepository;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.SelectableBindingItem;
import colorbinding.SimpleTextWatcher;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.http.request.MedicalRecordReleaseReviewRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.NumberFormatUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewRefundBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MedicalRecordReleaseReviewRefundFragment extends NavTitleFragment {

    public FragmentMedicalRecordReleaseReviewRefundBinding binding;
    public MedicalRecordReleaseReviewViewModel viewModel;
    /**
     * Read from the "extra_medical_record_release_id" argument in onCreate and passed to
     * loadReleaseDetail. It stays null when the fragment has no arguments.
     */
    public String releaseId;
    /**
     * A new request object is built on every confirm attempt, so no field set on an earlier
     * attempt stays set on later ones.
     */
    public MedicalRecordReleaseReviewRequest request = new MedicalRecordReleaseReviewRequest();
    /**
     * Built on the first reason tap and kept for later taps.
     */
    public BottomRecyclerSelectorDialog reasonDialog;

    /**
     * Stores the id under the same key that onCreate reads back, along with the refund title
     * resource.
     */
    public static void navigateTo(NavController navController, String releaseId) {
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.refund)
                .putString("extra_medical_record_release_id", releaseId)
                .getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.medicalRecordReleaseReviewRefundFragment, args);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        if (getArguments() != null) {
            releaseId = getArguments().getString("extra_medical_record_release_id");
        }
        // ViewModelProvider(this) scopes the view model to this fragment, so the refund and reject
        // screens each get their own instance of the shared class.
        viewModel = new ViewModelProvider(this).get(MedicalRecordReleaseReviewViewModel.class);
        // The fragment, not the view lifecycle, is the owner here, so the amounts can be written
        // into the view model before any view exists.
        viewModel.getRelease().observe(this, this::updateRefundAmounts);
        // Both loads start before the layout is bound, so their results wait in LiveData until the
        // binding observes them.
        loadRelease();
        loadReasons();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InputFilter[] filters = {new DecimalInputFilter()};
        binding.reasonInput.setFilters(filters);
        binding.feeInput.setFilters(filters);
        binding.amountInput.setFilters(filters);
        binding.refundHintText.setOnClickListener(this::onReasonClick);
        // Keeps the binding's input count equal to the note length after every edit; for example,
        // typing "abc" sets it to 3.
        binding.noteInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                binding.setInputCount(s.length());
            }
        });
        binding.confirmButton.setOnClickListener(this::onCancelClick);
        binding.cancelButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medical_record_release_review_refund, container, false);
        // The view model was assigned in onCreate.
        binding.setViewModel(viewModel);
        // With the view lifecycle as owner, the layout's LiveData bindings stop updating once the
        // view is destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * The parsed item is kept in the callback's field and published to the release LiveData from
     * onStart, which also hides the loading indicator.
     */
    private void loadRelease() {
        showLoading();
        MedicalRecordReleaseRepository.getInstance().loadReleaseDetail(releaseId, new SuccessOnlyCallback() {
            public ItemMedicalRecordRelease2 release;

            @Override
            public void onSuccess(HttpResult result) {
                // The result data is cast to ItemMedicalRecordRelease2; data of any other type
                // throws ClassCastException here.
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
     * Turns the server's reason map into one ItemMap per key-value pair, in the map's iteration
     * order, and publishes the list from onStart.
     */
    private void loadReasons() {
        showLoading();
        MedicalRecordReleaseRepository.getInstance().getRefundReasonList(new SuccessOnlyCallback() {
            public final List<ItemMap> reasons = new ArrayList<>();

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(HttpResult result) {
                Map<String, String> data = (Map<String, String>) result.getData();
                // A null or empty map leaves the list empty, so onReasonClick will then refuse to
                // open the dialog.
                if (data != null && !data.isEmpty()) {
                    // Clearing first keeps a repeated success from adding duplicate entries.
                    reasons.clear();
                    for (Map.Entry<String, String> entry : data.entrySet()) {
                        reasons.add(new ItemMap(entry.getKey(), entry.getValue()));
                    }
                }
            }

            @Override
            public void onStart() {
                viewModel.getReasonOptions().setValue(reasons);
                hideLoading();
            }
        });
    }

    /**
     * Writes each bill's remaining refundable amount, formatted by formatOptionalDecimals, into
     * its field. A bill that is missing leaves its field as it was, and a field left empty counts
     * as "no amount" in the confirm checks.
     */
    private void updateRefundAmounts(ItemMedicalRecordRelease2 release) {
        viewModel.getLoading().setValue(true);
        if (release == null) {
            return;
        }
        if (release.getPrepaymentBill() != null) {
            viewModel.getPrepaymentAmount().setValue(NumberFormatUtils.formatOptionalDecimals(release.getPrepaymentBill().getRemainRefundAmount()));
        }
        if (release.getSupplementaryBill() != null) {
            viewModel.getSupplementaryAmount().setValue(NumberFormatUtils.formatOptionalDecimals(release.getSupplementaryBill().getRemainRefundAmount()));
        }
        if (release.getDeliveryBill() != null) {
            viewModel.getDeliveryAmount().setValue(NumberFormatUtils.formatOptionalDecimals(release.getDeliveryBill().getRemainRefundAmount()));
        }
    }

    /**
     * Does nothing until a non-empty reason list has loaded. The keyboard is hidden before the
     * bottom dialog opens.
     */
    private void onReasonClick(View view) {
        List<ItemMap> reasons = viewModel.getReasonOptions().getValue();
        if (CollectionUtils.isEmptyList(reasons)) {
            return;
        }
        KeyboardUtils.hideKeyboard(view);
        showReasonDialog();
    }

    private void onCancelClick(View view) {
        goBack();
    }

    /**
     * Checks stop at the first failure with a toast, in this order: the prepayment amount when
     * prepayment is the only bill, at least one amount, each amount against its bill's remaining
     * refund, a reason, and finally a comment if the chosen reason needs one.
     */
    private void onConfirmClick(View view) {
        request = new MedicalRecordReleaseReviewRequest();
        ItemMedicalRecordRelease2 release = viewModel.getRelease().getValue();
        if (release == null) {
            return;
        }
        boolean hasSupplementary = release.getSupplementaryBill() != null;
        // A delivery amount counts only for posted, split-pay releases that carry a delivery bill;
        // in every other case the delivery field is ignored.
        boolean hasDelivery = release.isPost() && release.isSplitPay() && release.getDeliveryBill() != null;

        // With no supplementary or delivery part, prepayment is the only refundable amount, so it
        // must be filled.
        if (!hasSupplementary && !hasDelivery && TextUtils.isEmpty(viewModel.getPrepaymentAmount().getValue())) {
            ToastUtils.show(context, getString(R.string.please_input_medical_record_release_refund_prepayment_amount));
            return;
        }
        // Covers the case where extra bills exist but all three fields are empty.
        if (TextUtils.isEmpty(viewModel.getPrepaymentAmount().getValue())
                && TextUtils.isEmpty(viewModel.getSupplementaryAmount().getValue())
                && TextUtils.isEmpty(viewModel.getDeliveryAmount().getValue())) {
            ToastUtils.show(context, getString(R.string.please_input_medical_record_release_refund_amount));
            return;
        }
        if (!TextUtils.isEmpty(viewModel.getPrepaymentAmount().getValue())) {
            // Only amounts strictly greater than the remainder are rejected. For example, with 50
            // remaining, "60" fails and "50" passes. Double.parseDouble throws on text it cannot
            // parse.
            if (release.getPrepaymentBill() != null
                    && Double.parseDouble(viewModel.getPrepaymentAmount().getValue()) > release.getPrepaymentBill().getRemainRefundAmount()) {
                ToastUtils.show(context, getString(R.string.tip_refund_prepayment_amount_greater_than_paid_amount));
                return;
            }
            // The text is parsed again through BigDecimal, but the request stores the amount as a
            // double.
            request.setTempPreMedicalRecordCopyFee(new BigDecimal(viewModel.getPrepaymentAmount().getValue()).doubleValue());
        }
        // A supplementary amount is sent only when the release has a supplementary bill; otherwise
        // text in that field is dropped.
        if (hasSupplementary && !TextUtils.isEmpty(viewModel.getSupplementaryAmount().getValue())) {
            if (release.getSupplementaryBill() != null
                    && Double.parseDouble(viewModel.getSupplementaryAmount().getValue()) > release.getSupplementaryBill().getRemainRefundAmount()) {
                ToastUtils.show(context, getString(R.string.tip_refund_supplementary_amount_greater_than_paid_amount));
                return;
            }
            request.setTempSupplementaryFee(new BigDecimal(viewModel.getSupplementaryAmount().getValue()).doubleValue());
        }
        if (hasDelivery && !TextUtils.isEmpty(viewModel.getDeliveryAmount().getValue())) {
            if (release.getDeliveryBill() != null
                    && Double.parseDouble(viewModel.getDeliveryAmount().getValue()) > release.getDeliveryBill().getRemainRefundAmount()) {
                ToastUtils.show(context, getString(R.string.tip_refund_delivery_amount_greater_than_paid_amount));
                return;
            }
            request.setTempDeliveryFee(new BigDecimal(viewModel.getDeliveryAmount().getValue()).doubleValue());
        }
        // The reason is checked after the amounts, so amount errors are reported first.
        if (TextUtils.isEmpty(viewModel.getRefundReason().getValue())) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.refund_reason_prefix)));
            return;
        }
        // The comment flag is set by the reason dialog. Without a flagged reason, a typed comment
        // is not copied into the request.
        if (Boolean.TRUE.equals(viewModel.getNeedReasonComment().getValue())) {
            if (TextUtils.isEmpty(viewModel.getRefundReasonComment().getValue())) {
                ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.refund_reason_prefix)));
                return;
            }
            request.setRefundReasonComment(viewModel.getRefundReasonComment().getValue());
        }
        request.setRefundReason(viewModel.getRefundReason().getValue());
        // The id comes from the loaded release, not from the releaseId argument.
        request.setMedicalRecordReleaseId(release.getMedicalRecordReleaseId());
        submitRefund();
    }

    /**
     * The reason list is handed to the dialog only when it is first built; later calls just show
     * the same dialog again.
     */
    private void showReasonDialog() {
        if (reasonDialog == null) {
            reasonDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(viewModel.getReasonOptions().getValue())
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handleItemSelected(dialog, (ItemMap) item);
                        }

                        public void handleItemSelected(Dialog dialog, ItemMap reason) {
                            // A null item only dismisses the dialog, so the previously chosen
                            // reason and its comment flag stay as they were.
                            if (reason == null) {
                                dialog.dismiss();
                                return;
                            }
                            // The reason's name, not its id, becomes the value that confirm checks
                            // and sends.
                            viewModel.getRefundReason().setValue(reason.getName());
                            // Reason id "4" asks for a free-text comment
                            viewModel.getNeedReasonComment().setValue("4".equals(reason.getId()));
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        reasonDialog.show();
    }

    /**
     * Success posts the Message and pops back; errors are handled by BaseErrorHandler with this
     * context. onStart hides the loading indicator shown here.
     */
    private void submitRefund() {
        showLoading();
        MedicalRecordReleaseRepository.getInstance().refundReview(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                Message message = Message.obtain();
                message.what = 5104;
                EventBus.getDefault().post(message);
                popBackOrExit();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }
}
