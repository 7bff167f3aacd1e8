/*
 * Reject screen for one medical record release, using the release id taken from the arguments.
 * Only the reason list is loaded, into this fragment's own view model. The user picks a reason in
 * a bottom dialog and must add a comment when that reason is flagged. On confirm it fills the
 * reused request, calls rejectReview, posts a Message with what 5105 on the default EventBus and
 * pops back. No release detail or amounts are involved.
 */
package com.aldenex.medical.provider.medical_record_release;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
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
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewRejectBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MedicalRecordReleaseReviewRejectFragment extends NavTitleFragment {

    public FragmentMedicalRecordReleaseReviewRejectBinding binding;
    public MedicalRecordReleaseReviewViewModel viewModel;
    /**
     * Read from the "extra_medical_record_release_id" argument and sent as the request's id. It
     * stays null if there are no arguments.
     */
    public String releaseId;
    /**
     * Built on the first tap and reused afterwards.
     */
    public BottomRecyclerSelectorDialog reasonDialog;
    /**
     * One request object is reused across confirm attempts; the comment is cleared when not needed.
     */
    public final MedicalRecordReleaseReviewRequest request = new MedicalRecordReleaseReviewRequest();

    /**
     * Stores the id under the key that onCreate reads back, together with the refuse title
     * resource.
     */
    public static void navigateTo(NavController navController, String releaseId) {
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.refuse)
                .putString("extra_medical_record_release_id", releaseId)
                .getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.medicalRecordReleaseReviewRejectFragment, args);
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
        // Scoped to this fragment, so its reason and comment state is separate from the refund
        // screen's.
        viewModel = new ViewModelProvider(this).get(MedicalRecordReleaseReviewViewModel.class);
        // Only reasons are needed here; the release detail is not fetched.
        loadReasons();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medical_record_release_review_reject, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the summary text opens the dialog only once a non-empty reason list has loaded.
        binding.summaryText.setOnClickListener(view1 -> {
            List<ItemMap> reasons = viewModel.getReasonOptions().getValue();
            if (CollectionUtils.isEmptyList(reasons)) {
                return;
            }
            showReasonDialog();
        });
        // Keeps the binding's input count equal to the reason text length after each edit.
        binding.reasonInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                binding.setInputCount(s.length());
            }
        });
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        popBackOrExit();
    }

    /**
     * Converts the reason map into ItemMap entries and publishes them from onStart; a null or
     * empty map leaves the published list empty.
     */
    private void loadReasons() {
        showLoading();
        MedicalRecordReleaseRepository.getInstance().getRefundReasonList(new SuccessOnlyCallback() {
            public final List<ItemMap> reasons = new ArrayList<>();

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(HttpResult result) {
                Map<String, String> data = (Map<String, String>) result.getData();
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
     * The reason is checked first, then the comment if the reason is flagged; any failure shows a
     * toast and leaves the request unchanged for this attempt.
     */
    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(viewModel.getRefuseReason().getValue())) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.refuse_reason)));
            return;
        }
        // A null flag, meaning no reason has been picked yet, counts as false through
        // Boolean.TRUE.equals.
        if (Boolean.TRUE.equals(viewModel.getNeedReasonComment().getValue())) {
            if (TextUtils.isEmpty(viewModel.getRefuseReasonComment().getValue())) {
                ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.refuse_reason)));
                return;
            }
            request.setRefundReasonComment(viewModel.getRefuseReasonComment().getValue());
        } else {
            request.setRefundReasonComment(null);
        }
        // The id and reason are overwritten on every attempt that passes, so the reused request
        // carries only the current values.
        request.setMedicalRecordReleaseId(releaseId);
        // The refuse reason is sent through the same refund-reason setter that the refund screen
        // uses.
        request.setRefundReason(viewModel.getRefuseReason().getValue());
        submitReject();
    }

    /**
     * The reason list is handed over once, when the dialog is first built.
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
                            // A null item only dismisses the dialog and keeps the earlier choice.
                            if (reason == null) {
                                dialog.dismiss();
                                return;
                            }
                            // Writes the refuse fields, not the refund fields, of the view model.
                            viewModel.getRefuseReason().setValue(reason.getName());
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
     * Success posts the Message and pops back; errors go to BaseErrorHandler. onStart hides the
     * loading indicator shown here.
     */
    private void submitReject() {
        showLoading();
        MedicalRecordReleaseRepository.getInstance().rejectReview(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                Message message = Message.obtain();
                message.what = 5105;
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
