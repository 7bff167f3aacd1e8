package com.aldenex.medical.provider.prescription.review;

import colorbinding.BindingItem;

import face.FaceVerifier;

import api.ApiClient;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.ItemEditDiagnosisBinding;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCommonOrderDetailBinding;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisSearchFragment;

import java.util.ArrayList;
import java.util.List;

import lj.VerifyManager;

import api.ApiCallback2;
import api.ApiResponse;

import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import wb.SignatureHelper;
import wb.VerifyListener;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 处方详情（审核/接收）基类；子类实现 loadData/submitWithCode
 */
abstract public class CommonOrderDetailFragment<T extends BindingItem> extends ContentFragment {

    public FragmentCommonOrderDetailBinding binding;
    public RecyclerAdapter contentAdapter;
    public RecyclerAdapter diagnosisAdapter;
    public AddImageRecyclerView addImageView;
    public ActivityResultLauncher activityLauncher;
    // 起始来源；用于判断是否为接收处方界面
    public int startFrom;

    /**
     * A value of -1 means the verify type has not loaded yet. submitReview treats any value of 0
     * or less as "no verification".
     */
    public int verifyType = -1;
    public boolean smsVerifyRequired;
    public SignatureHelper signatureDialog;
    public final List<ItemDiagnosis> diagnoses = new ArrayList<>();
    public StdDialog refuseDialog;

    /**
     * verifyType changes only when the loaded type is supported, so an unsupported result keeps
     * the earlier value. smsVerifyRequired is stored separately.
     */
    public final ActionCallback actionCallback = new ActionCallback() {
        @Override
        public void onAction() {
            if (canVerify()) {
                VerifyManager.getInstance().loadVerifyType(context, getPageOwner(), new VerifyListener() {
                    @Override
                    public void onVerifyTypeLoaded(boolean isSupport, int validateType, String methodTitle, String providerName) {
                        if (isSupport) {
                            verifyType = validateType;
                        }
                    }

                    @Override
                    public void onSmsStatusLoaded(boolean isOpenSMS) {
                        smsVerifyRequired = isOpenSMS;
                    }
                });
            }
        }
    };

    public final ActivityResultCallback<ActivityResult> activityResultCallback = this::handleSearchResult;

    public CommonOrderDetailFragment() {
    }

    public interface ActionCallback {
        void onAction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            startFrom = getArguments().getInt("startFrom");
        }
        // The launcher is registered during creation so that it exists before the diagnosis search
        // can be started from a click.
        activityLauncher = registerLauncher(activityResultCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_order_detail, container, false);
        // The subclass hooks run before the root is returned. Views they add are then in place for
        // initViews in onViewCreated.
        attachHeader(inflater, binding.reviewContinueLayout.headerContainer);
        setupExtraViews(inflater, binding.frameLayout);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Data is loaded after initViews, because subclasses fill contentAdapter, which only
        // exists from that point.
        loadData();
    }

    /**
     * 加载头部
     */
    public void attachHeader(LayoutInflater inflater, ViewGroup container) {
    }

    /**
     * 添加额外的视图
     */
    public void setupExtraViews(LayoutInflater inflater, ViewGroup container) {
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 设置标题
        binding.setTabIndex(startFrom);
        switch (startFrom) {
            case 7:
            case 10:
                binding.setSubtitle(getString(R.string.convenient_continue_review));
                break;
            case 8:
                binding.setSubtitle(getString(R.string.item_convenient_visit_review));
                break;
            case 9:
                binding.setSubtitle(getString(R.string.convenient_visit_review_accept));
                break;
        }

        // 初始化列表
        RecyclerView contentView = binding.recyclerView;
        contentView.setLayoutManager(new LinearLayoutManager(context));
        contentAdapter = new RecyclerAdapter();
        contentAdapter.setVariableId(getItemLayoutId());
        contentAdapter.setHolderListener(createContentBinder());
        contentView.setAdapter(contentAdapter);
        // 影像资料
        if (startFrom != 9) {
            addImageView = binding.reviewBaseInfoLayout.imageRecyclerView;
            addImageView.setMode(1);
        }
        // 审核通过/拒绝

        binding.noteView.setOnClickListener(this::onRefuseClick);
        binding.displayNameView.setOnClickListener(this::onConfirmClick);
        // diagnosisAdapter exists only for startFrom 9. addDiagnosis and removeDiagnosis
        // dereference it, so they depend on that mode.
        if (startFrom == 9) {
            // 添加诊断
            RecyclerView diagnosisView = binding.reviewContinueLayout.diagnosisRecyclerView;
            diagnosisView.setLayoutManager(new LinearLayoutManager(context));
            diagnosisAdapter = new RecyclerAdapter();
            diagnosisAdapter.setVariableId(getSourceType());
            diagnosisAdapter.setItemsAndRefresh(diagnoses);
            diagnosisAdapter.setHolderListener(createDiagnosisBinder());
            diagnosisView.setAdapter(diagnosisAdapter);
            binding.reviewContinueLayout.addDiagnosisLayout.addView.setOnClickListener(this::onAddDiagnosisClick);
        }
    }

    private void onRefuseClick(View view) {
        showRefuseDialog();
    }

    private void onConfirmClick(View view) {
        switch (startFrom) {
            case 9:
                // The checks run in a fixed order: required diagnosis, missing fields, face
                // verification, then the confirm dialog. The first one that fails stops the rest.
                if (requiresDiagnosis() && CollectionUtils.isEmpty(diagnoses)) {
                    ToastUtils.show(context, getEmptyDiagnosisMessage());
                } else if (hasMissingFields()) {
                    ToastUtils.show(context, getMissingWarning());
                } else if (needsSmsVerify()) {
                    verifyFace();
                } else {
                    showSubmitConfirm();
                }
                break;
            case 7:
            case 10:
                onPrimaryAction();
                break;
            case 8:
                onSecondaryAction();
                break;
            default:
                Log.e(logTag, "initView: startFrom is unknown");
                break;
        }
    }

    private void onAddDiagnosisClick(View view) {
        // The current list goes into the session before the search opens. The chosen diagnosis is
        // read back from the session on RESULT_OK.
        UserSession.getInstance().setDiagnosisList(diagnoses);
        DiagnosisSearchFragment.start(context, getString(R.string.disease_diagnosis), 1, false, getSearchSourceId(), null, "3", activityLauncher);
    }

    private void handleSearchResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            addDiagnosis(UserSession.getInstance().getSelectedDiagnosis());
        }
    }

    public final void addDiagnosis(ItemDiagnosisInformation info) {
        ItemDiagnosis item = new ItemDiagnosis();
        item.setBaseEntity(info);
        item.setDisplayNameCN(info.getNameCN());
        item.setDisplayedBaseDiagnosisCode(info.getDisplayedCode());
        diagnoses.add(item);
        diagnosisAdapter.setItemList(diagnoses);
        diagnosisAdapter.notifyItemInserted(diagnoses.size() - 1);
        // 如果是第一个元素，则需要刷新列表
        if (diagnoses.size() == 1) {
            diagnosisAdapter.notifyDataSetChanged();
        }
    }

    private void verifyFace() {
        FaceVerifier.verify(context, true, UserSession.getInstance().getNameCn(), UserSession.getInstance().getIdCardNumber(), new FaceVerifier.Callback() {
            @Override
            public void onSuccess() {
                showSubmitConfirm();
            }

            @Override
            public void onFailure(int errorCode, String message, String score) {
                ToastUtils.show(context, getString(com.module.common.ui.R.string.face_verify_fail_try_again));
            }
        });
    }

    public int getSourceType() {
        return 2;
    }

    public List buildDiagnosisList() {
        // An empty list returns null. Entries without an XID are skipped, so three diagnoses with
        // one missing an XID give two values, and all missing gives an empty list.
        if (CollectionUtils.isEmpty(diagnoses)) {
            return null;
        }
        List list = new ArrayList<>();
        for (ItemDiagnosis diagnosis : diagnoses) {
            if (diagnosis == null || diagnosis.getBaseEntity() == null ||
                    TextUtils.isEmpty(diagnosis.getBaseEntity().getXID())) {
                continue;
            }
            list.add(new StringValue(diagnosis.getBaseEntity().getXID()));
        }
        return list;
    }

    public final void submitReview(String reason) {
        // verifyType 2 goes through VerifyManager. Type 1 uses the SMS dialog only when SMS is
        // required. Every other case submits with no code.
        if (!canVerify() || verifyType <= 0) {
            submitWithCode(reason, null);
        } else {
            if (verifyType == 2) {
                VerifyManager.getInstance().startVerify(context, new VerifyListener() {
                    @Override
                    public void onVerified() {
                        submitWithCode(reason, null);
                    }
                });
            } else if (verifyType == 1 && smsVerifyRequired) {
                signatureDialog = new SignatureHelper(context, loading -> setLoading(loading), new VerifyListener() {
                    @Override
                    public void onCodeEntered(String smsCode) {
                        // An empty code only shows a toast and does not submit.
                        if (TextUtils.isEmpty(smsCode)) {
                            ToastUtils.show(context, R.string.signature_verify_code_empty);
                        } else {
                            submitWithCode(reason, smsCode);
                        }
                    }
                });
                String mobileNumber = UserSession.getInstance().formatMobileNumber(true);
                signatureDialog.show(getSearchSourceId(),
                        getString(R.string.review_sms_certification),
                        getString(R.string.review_sms_certification_msg, mobileNumber),
                        null);
            } else {
                submitWithCode(reason, null);
            }
        }

    }

    public final void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public final void removeDiagnosis(ItemDiagnosis diagnosis, View view) {
        int index = diagnoses.indexOf(diagnosis);
        // A diagnosis that is not in the list is ignored.
        if (index < 0) {
            return;
        }
        diagnoses.remove(diagnosis);
        diagnosisAdapter.notifyItemRemoved(index);
        // The rows after the removed one are rebound. For example, removing index 1 of 5 leaves 4
        // items and refreshes positions 1 to 3.
        diagnosisAdapter.notifyItemRangeChanged(index, diagnoses.size() - index);
    }

    public final void bindDiagnosisHolder(RecyclerHolder viewHolder) {
        ItemEditDiagnosisBinding binding = (ItemEditDiagnosisBinding) viewHolder.getBinding();
        ItemDiagnosis diagnosis = binding.getItem();
        binding.deleteView.setOnClickListener(view -> removeDiagnosis(diagnosis, view));
    }

    public final void finishActivity(View view) {
        requireActivity().finish();
    }

    // 无原因提交
    public final void submitWithoutReason(View view) {
        submitReview(null);
    }

    public final void onRefuseSubmit(AppCompatDialog dialog, ViewDataBinding viewBinding, StdDialogConfig config) {
        String reason = config.getInputText();
        // A reason that is empty or only whitespace keeps the dialog open.
        if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, getString(R.string.review_refuse_reason_hint));
            return;
        }
        // The dialog is dismissed before submitting, because submitReview may open a verification
        // dialog of its own.
        dialog.dismiss();
        submitReview(reason);
    }

    public void onPrimaryAction() {
    }

    public void onSecondaryAction() {
    }

    public abstract void loadData();

    public abstract String getSearchSourceId();

    public String getAcceptLabel() {
        return getString(R.string.review_confirm_accept);
    }

    public String getEmptyDiagnosisMessage() {
        return getString(R.string.review_diagnosis_empty);
    }

    public String getMissingWarning() {
        return null;
    }

    public String getRefuseReasonText() {
        return null;
    }

    public abstract int getItemLayoutId();

    public abstract HolderBinder createContentBinder();

    public HolderBinder createDiagnosisBinder() {
        return this::bindDiagnosisHolder;
    }

    public boolean requiresDiagnosis() {
        return false;
    }

    public abstract void submitWithCode(String reason, String smsCode);

    public boolean hasMissingFields() {
        return false;
    }

    public boolean needsSmsVerify() {
        return false;
    }

    public boolean canVerify() {
        return true;
    }

    public void loadPatient(String patientId) {
        if (TextUtils.isEmpty(patientId)) {
            Log.e(logTag, "requestPatient: patientId is null");
        } else {
            showLoading();
            ApiClient.getInstance().getPatient(patientId, new ApiCallback2() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    binding.setEmpty(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
                    binding.setPatient((ItemPatient) apiResponse.getData());
                }

                @Override
                public void onComplete() {
                    hideLoading();
                }
            });
        }
    }

    public final void showLeaveConfirm() {
        new DialogBuilder(context)
                .setMessage(getString(R.string.convenient_continue_review_confirm_dialog))
                .setConfirmListener(this::finishActivity)
                .show();
    }

    public final void showSubmitConfirm() {
        new DialogBuilder(context)
                .setMessage(getAcceptLabel())
                .setConfirmListener(this::submitWithoutReason)
                .show();
    }

    public final void showRefuseDialog() {
        // The dialog is built once, and its message text is read only at that time. reset runs
        // before every show to clear the previous input.
        if (refuseDialog == null) {
            refuseDialog = new DialogBuilder(context)
                    .setMessage(getRefuseReasonText())
                    .setMessageVisible(!TextUtils.isEmpty(getRefuseReasonText()))
                    .setInputVisible(true)
                    .setInputHint(getString(R.string.review_refuse_reason_hint))
                    .setCountVisible(true)
                    .setMaxLength(200)
                    .setInputConfirmListener(this::onRefuseSubmit)
                    .create();
        }
        refuseDialog.reset();
        refuseDialog.show();
    }

    @Override
    public void onTitleLeftClick(Activity activity, View view) {
        // For startFrom 9, leaving always asks for confirmation, even while the refuse dialog is
        // showing.
        if (startFrom == 9) {
            showLeaveConfirm();
        } else if (refuseDialog != null && refuseDialog.isShowing()) {
            refuseDialog.dismiss();
        } else {
            super.onTitleLeftClick(activity, view);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (startFrom == 9) {
            showLeaveConfirm();
            return true;
        } else if (refuseDialog != null && refuseDialog.isShowing()) {
            refuseDialog.dismiss();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The session's temp data is cleared and the signature helper is released when the
        // fragment is destroyed.
        UserSession.getInstance().setTempData(null);
        if (signatureDialog != null) {
            signatureDialog.release();
        }
    }
}
