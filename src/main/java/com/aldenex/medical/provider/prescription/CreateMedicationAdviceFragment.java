/*
 * Runs the screen for writing a medication order. It puts one child prescription fragment in
 * flContainer, chosen by startFrom, and drives loading and sending for it. On view creation it
 * requests the instruction text and the visit detail. When the visit request completes, it chains
 * the organization config, patient, ordering tips and child reload, so these see the patientId and
 * organization id taken from the visit. Sending runs through child validation, optional face
 * verification, a confirm dialog, identity verification, then an SMS code dialog or a completion
 * step, and ends in sendPrescription. The flags deliveryEnabled, sendToPatientEnabled,
 * smsVerificationRequired and verifyType are written by callbacks and read by later steps.
 */
package com.aldenex.medical.provider.prescription;

import face.FaceVerifier;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.module.data.model.visit.Visit;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionNewBinding;

import api.ApiCallback;

import identity.IdentityVerifier;

import api.ApiCallback2;
import api.ApiResponse;

import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import verify.SignatureHelper;
import verify.VerifyListener;

import session.UserSession;

import config.ResponseParser;

/**
 * 开方界面
 */
public class CreateMedicationAdviceFragment extends ContentFragment {

    /**
     * Inflated in onCreateView. initViews and every method that touches the layout depend on this
     * having happened first.
     */
    public FragmentCreatePrescriptionNewBinding binding;

    /**
     * visitId comes from the arguments in onCreate. patientId stays empty until the visit response
     * fills it in; fetchPatient skips the lookup while it is empty.
     */
    public String visitId, patientId;
    //页面启动的来源
    public int startFrom = 0;
    /**
     * initViews assigns only one of these three, chosen by startFrom: 2 gives the shop fragment, 9
     * or 10 the re-create fragment, and any other value the His fragment. The other two stay null,
     * which is why several methods null-check them.
     */
    public CreateHisPrescriptionFragment hisPrescriptionFragment;
    public CreateShopPrescriptionFragment shopPrescriptionFragment;
    public ReCreatePrescriptionFragment rePrescriptionFragment;
    public SmartRefreshLayout refreshLayout;
    /**
     * Created only when identity verification returns type 1 and SMS is required. It is dismissed
     * in onDestroy.
     */
    public SignatureHelper smsDialog;
    /**
     * Set from the config key 501700019 in updateSendButtonText. Together with deliveryEnabled it
     * picks both the send button text and the confirm message for startFrom 0 and 9.
     */
    public boolean sendToPatientEnabled;
    /**
     * Written through onSmsRequiredChanged by the identity verifier. When true, sendPrescription
     * rejects an empty code and the SMS dialog is offered.
     */
    public boolean smsVerificationRequired;
    public boolean deliveryEnabled = false;
    /**
     * Stays -1 until a successful verify result stores the verifier's type. It is then passed
     * through to every child send method.
     */
    public int verifyType = -1;

    /**
     * Both requests are issued back to back without waiting for each other. This runs on first
     * view and again on each pull-to-refresh.
     */
    private void loadInitialData() {
        requestInstruction();
        requestVisitDetail();
    }

    /**
     * Sets up the bound fields and the refresh header, then mounts or reuses the child chosen by
     * startFrom and hands it the refresh layout.
     */
    private void initViews() {
        binding.setVisitXID(visitId);
        binding.setPatientContactViewable(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        binding.instructionBar.tvInstruction.setSelected(true);
        binding.instructionBar.ivInstruction.setOnClickListener(this::showInstructionDialog);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.std_white)));

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A child already in the container, for example one restored by the fragment manager after
        // recreation, is reused. This avoids stacking a duplicate. A new child gets this
        // fragment's own arguments.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.flContainer);
        if (startFrom == 2) {
            if (existing instanceof CreateShopPrescriptionFragment) {
                shopPrescriptionFragment = (CreateShopPrescriptionFragment) existing;
            } else {
                shopPrescriptionFragment = new CreateShopPrescriptionFragment();
                shopPrescriptionFragment.setArguments(getArguments());
                transaction.add(R.id.flContainer, shopPrescriptionFragment);
            }
            shopPrescriptionFragment.setRefreshLayout(refreshLayout);
        } else if (startFrom == 9 || startFrom == 10) {
            if (existing instanceof ReCreatePrescriptionFragment) {
                rePrescriptionFragment = (ReCreatePrescriptionFragment) existing;
            } else {
                rePrescriptionFragment = new ReCreatePrescriptionFragment();
                rePrescriptionFragment.setArguments(getArguments());
                transaction.add(R.id.flContainer, rePrescriptionFragment);
            }
            rePrescriptionFragment.setRefreshLayout(refreshLayout);
        } else {
            if (existing instanceof CreateHisPrescriptionFragment) {
                hisPrescriptionFragment = (CreateHisPrescriptionFragment) existing;
            } else {
                hisPrescriptionFragment = new CreateHisPrescriptionFragment();
                hisPrescriptionFragment.setArguments(getArguments());
                transaction.add(R.id.flContainer, hisPrescriptionFragment);
            }
            hisPrescriptionFragment.setRefreshLayout(refreshLayout);
        }
        // Commits even if state was already saved, which avoids the IllegalStateException a plain
        // commit would throw in that case.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the instruction bound by applyPediatricInstruction. If that is null or empty, it falls
     * back to the default warning string.
     */
    private void showInstructionDialog(View v) {
        new DialogBuilder(context).setTitle(getString(R.string.hint))
                .setMessage(TextUtils.isEmpty(binding.getInstruction()) ? context.getString(R.string.provider_prescription_default_warn) : binding.getInstruction())
                .setShowCancel(false)
                .setCanceledOutside(true)
                .show();
    }

    private void onRefresh(RefreshLayout event) {
        loadInitialData();
    }

    private void onSendClick(View view) {
        handleSend();
    }

    /**
     * The flags are written in onSuccess and the label is chosen in onComplete. startFrom 1 or 6
     * gives the review text, and 2 or 10 always gives send-to-patient. For other values, e.g.
     * startFrom 0 with deliveryEnabled true and sendToPatientEnabled false, the text is the plain
     * send string; otherwise it is send-to-patient.
     */
    private void updateSendButtonText() {
        ApiClient.getInstance().getOrganizationConfigs(visitId, getOrganizationId(), new String[]{"501700019"}, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                deliveryEnabled = ResponseParser.isEnabled(response, "defineDeliveryEnabled");
                sendToPatientEnabled = ResponseParser.isEnabled(response, "501700019");
            }

            @Override
            public void onComplete() {
                if (startFrom == 6 ||
                        startFrom == 1) {
                    binding.setSendText(getString(R.string.medication_order_send_review));
                } else if (startFrom != 2 && startFrom != 10) {
                    String text = getString(R.string.medication_order_send_to_patient);
                    if (deliveryEnabled && !sendToPatientEnabled) {
                        text = getString(R.string.medication_order_send);
                    }
                    binding.setSendText(text);
                } else {
                    binding.setSendText(getString(R.string.medication_order_send_to_patient));
                }
            }
        });
    }

    private void fetchPatient() {
        if (TextUtils.isEmpty(patientId)) return;
        ApiClient.getInstance().getPatient(patientId, this::applyPatient);
    }

    /**
     * Returns early, after stopping loading and any refresh, when there is no visitId. On success
     * it records the patient id. Only if no organization id was supplied, it adopts the visit's
     * hospital id and pushes it to whichever child exists.
     */
    private void requestVisitDetail() {
        if (isVisitIdMissing()) return;
        ApiClient.getInstance().getVisit(visitId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // With no visit data, patientId and the organization id keep their earlier values;
                // onComplete still uses them.
                if (response.getData() == null) {
                    Log.e("CreatePrescription", "success: visit is null");
                    return;
                }

                Visit visit = (Visit) response.getData();
                patientId = visit.getPatientID();

                if (TextUtils.isEmpty(getOrganizationId())) {
                    setOrganizationId(visit.getHospitalXIDValue());
                    if (hisPrescriptionFragment != null) {
                        hisPrescriptionFragment.setOrganizationId(getOrganizationId());
                    }
                    if (shopPrescriptionFragment != null) {
                        shopPrescriptionFragment.setOrganizationId(getOrganizationId());
                    }
                    if (rePrescriptionFragment != null) {
                        rePrescriptionFragment.setOrganizationId(getOrganizationId());
                    }
                }
            }

            @Override
            public void onComplete() {
                // These run in onComplete rather than onSuccess because each one uses the
                // patientId or organization id set above.
                updateSendButtonText();
                fetchPatient();
                fetchOrderingTips();

                // Reloads only the child that initViews created for this startFrom. The method
                // called differs per child type.
                if (startFrom == 2) {
                    shopPrescriptionFragment.reload();
                } else if (startFrom == 9 || startFrom == 10) {
                    rePrescriptionFragment.refreshData();
                } else {
                    hisPrescriptionFragment.loadInitialData();
                }
            }
        });
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.btnSend.setOnClickListener(this::onSendClick);
    }

    /**
     * The history button in the title is hidden when addMedicineFrom is 1 or 6. If a launcher is
     * given, the screen is started for a result; otherwise it is a plain start.
     */
    public static void start(Context context, String visitId, String organizationId, int addMedicineFrom, ActivityResultLauncher launcher) {
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .setBackgroundRes(R.drawable.std_bg_transparent)
                .setTitleConfig(SecondActivity.titleBuilder().setTitle(context.getString(R.string.provider_prescription_order)).setRightVisible(addMedicineFrom != 1 && addMedicineFrom != 6)
                        .setRightText(context.getString(R.string.right_history_record_title)).build())
                .putString("visitId", visitId)
                .putString("bundleOrganizationId", organizationId)
                .putInt("startFrom", addMedicineFrom)
                .setFragment(CreateMedicationAdviceFragment.class);

        if (launcher != null) {
            builder.startForResult(context, launcher);
        } else {
            builder.start(context);
        }
    }

    /**
     * Opens the same screen to rewrite an existing prescription. prescriptionId goes into the
     * arguments for the child. isHealthShop is true only when startFrom is 10, and the history
     * button is always shown.
     */
    public static void startRewrite(Context context, String visitId, String organizationId, String prescriptionId, int startFrom) {
        new SecondActivity.Builder()
                .setBackgroundRes(R.drawable.std_bg_transparent)
                .setTitleConfig(SecondActivity.titleBuilder().setTitle(context.getString(R.string.prescription_rewrite)).setRightVisible(true)
                        .setRightText(context.getString(R.string.right_history_record_title)).build())
                .putString("visitId", visitId)
                .putString("bundleOrganizationId", organizationId)
                .putString("prescriptionId", prescriptionId)
                .putBoolean("isHealthShop", startFrom == 10)
                .putInt("startFrom", startFrom)
                .setFragment(CreateMedicationAdviceFragment.class)
                .start(context);
    }


    /**
     * Each child validator returning true stops the send. For startFrom 2, 9 and 10 the matching
     * child is called without a null check. The confirm message is then chosen per startFrom; e.g.
     * 9 with delivery on and send-to-patient off gives the review message. A value not in the
     * switch leaves the message null.
     */
    private void handleSend() {
        if (startFrom == 2) {
            if (shopPrescriptionFragment.validateSubmission()) return;
        } else if (startFrom == 9 || startFrom == 10) {
            if (rePrescriptionFragment.validateBeforeSend()) return;
        } else {
            if (hisPrescriptionFragment != null && hisPrescriptionFragment.validateBeforeSubmit())
                return;
        }

        String message = null;
        switch (startFrom) {
            case 9:
            case 0:
                if (deliveryEnabled && !sendToPatientEnabled) {
                    message = getString(R.string.medication_order_review_msg);
                } else {
                    message = getString(R.string.medication_order_send_msg);
                }
                break;
            case 6:
                message = getString(R.string.medication_order_in_hospital_send_msg);
                break;
            case 2:
                message = getString(R.string.medication_order_send_msg);
                break;
            case 10:
                message = getString(R.string.medication_order_send_msg);
                break;
            case 1:
                message = getString(R.string.medication_order_in_hospital_send_msg);
                break;
        }

        // Only 0, 2, 9 and 10 require face verification before the confirm dialog. Every other
        // value, such as 1 and 6, goes straight to it.
        if (0 == startFrom || 2 == startFrom || 9 == startFrom
                || 10 == startFrom) {
            startFaceVerify(message);
        } else {
            showConfirmDialog(message);
        }
    }

    /**
     * Checks the face against the session user's Chinese name and ID card number. Success opens
     * the confirm dialog with the same message. Failure only shows a toast, so the user has to
     * press send again.
     */
    public final void startFaceVerify(final String message) {
        FaceVerifier.verify(context, true, UserSession.getInstance().getNameCn(), UserSession.getInstance().getIdCardNo(), new FaceVerifier.Callback() {
            @Override
            public void onSuccess() {
                showConfirmDialog(message);
            }

            @Override
            public void onFailure(int errorType, String orcFilePath, String faceFilePath) {
                ToastUtils.show(context, getString(com.module.common.ui.R.string.face_verify_fail_try_again));
            }
        });
    }

    /**
     * Besides logging, this hides the loading indicator shown in onViewCreated and ends a running
     * refresh, so neither is left spinning when no request is made. refreshLayout must already be
     * set by initViews.
     */
    public final boolean isVisitIdMissing() {
        if (TextUtils.isEmpty(visitId)) {
            Log.e("CreatePrescription", "checkVisitXIDEmpty: visitXID is null");
            hideLoading();
            if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
            return true;
        }
        return false;
    }

    /**
     * tips stays null when the response has no data. It is still forwarded, so each existing child
     * receives null. The shop and re-create children take it through updateMobileCode, the His
     * child through setDisplayText.
     */
    public final void applyOrderingTips(ApiResponse response) {
        String tips = null;
        if (response.getData() != null) {
            tips = ((MedicationOrderConfigEntity) response.getData()).getOrderingMedicationTips();
        }
        if (hisPrescriptionFragment != null) {
            hisPrescriptionFragment.setDisplayText(tips);
        }
        if (shopPrescriptionFragment != null) {
            shopPrescriptionFragment.updateMobileCode(tips);
        }
        if (rePrescriptionFragment != null) {
            rePrescriptionFragment.updateMobileCode(tips);
        }
    }

    /**
     * Leaves the current instruction unchanged when there is no data. Otherwise it stores the
     * pediatric instruction that showInstructionDialog displays.
     */
    public final void applyPediatricInstruction(ApiResponse response) {
        if (response.getData() == null) return;
        String instruction = ((MedicationOrderConfigEntity) response.getData()).getPediatricPrescriptionInstruction();
        binding.setInstruction(instruction);
    }

    //更新就诊用户信息
    public final void applyPatient(ApiResponse response) {
        binding.setPatient((ItemPatient) response.getData());
    }

    /**
     * Bound as the confirm action of showConfirmDialog. The identity verifier reports back through
     * SmsVerifyCallback, which decides between SMS, completion or direct sending.
     */
    public final void onVerifyClick(View view) {
        IdentityVerifier.getInstance().verify(context, getOrganizationId(), new SmsVerifyCallback(this));
    }

    public final void fetchOrderingTips() {
        ApiClient.getInstance().getMedicationOrderConfig(getOrganizationId(), this::applyOrderingTips);
    }

    /**
     * Unlike isVisitIdMissing, a missing visitId here only logs. It leaves the loading indicator
     * to the visit request path.
     */
    public final void requestInstruction() {
        if (TextUtils.isEmpty(visitId)) {
            Log.e("CreatePrescription", "requestInstruction: visitXID is null");
            return;
        }
        ApiClient.getInstance().getPrescriptionInstruction(visitId, this::applyPediatricInstruction);
    }

    /**
     * Last step of the send flow. A null or empty code is accepted only when SMS verification is
     * not required. Routing matches handleSend: 2 goes to the shop child, 9 or 10 to the re-create
     * child, and any other value to the His child.
     */
    public final void sendPrescription(String verifyCode) {
        if (smsVerificationRequired && TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show(context, getString(R.string.medication_order_sms_certification_hint));
            return;
        }

        if (startFrom == 2) {
            shopPrescriptionFragment.sendOrder(verifyCode, verifyType);
        } else if (startFrom != 9 && startFrom != 10) {
            hisPrescriptionFragment.sendReviewByVerifyCode(verifyCode, smsVerificationRequired, deliveryEnabled, verifyType);
        } else {
            rePrescriptionFragment.sendMedicationOrder(verifyCode, smsVerificationRequired, deliveryEnabled, verifyType);
        }
    }

    /**
     * Confirming starts identity verification through onVerifyClick. The message may be null when
     * startFrom matched no case in handleSend.
     */
    public final void showConfirmDialog(String message) {
        new DialogBuilder(context)
                .setTitle(context.getString(R.string.hint))
                .setMessage(message)
                .setConfirmListener(this::onVerifyClick)
                .show();
    }

    @Override
    public void onHistoryClick(View v) {
        MedicationHistoryRecordFragment.start(context, visitId, startFrom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            startFrom = getArguments().getInt("startFrom", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_prescription_new, container, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * Dismisses any open SMS dialog and clears the shared MedicationOrderCache singleton when this
     * screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smsDialog != null) smsDialog.dismiss();
        MedicationOrderCache.getInstance().clear();
    }

    /**
     * bindListeners needs refreshLayout, which initViews sets during onCreateView, so this must
     * run after view creation.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        showLoading();
        loadInitialData();
    }

    /**
     * Static nested class holding the fragment explicitly. A failed result does nothing. On
     * success, verify type 1 with SMS required opens the SMS dialog, type 2 runs the completion
     * step, and anything else sends with no code. For example, type 1 with SMS not required sends
     * directly.
     */
    public static class SmsVerifyCallback extends VerifyListener {

        private final CreateMedicationAdviceFragment fragment;

        public SmsVerifyCallback(CreateMedicationAdviceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onVerifyResult(boolean isSucceed, int verifyType, String orcFilePath, String faceFilePath) {
            if (isSucceed) {
                fragment.verifyType = verifyType;
                if (verifyType == 1 && fragment.smsVerificationRequired) {
                    fragment.smsDialog = new SignatureHelper(fragment.context, this::onLoadingChanged, new SmsCodeCallback(this));
                    String phone = UserSession.getInstance().formatMobileNumber(true);
                    fragment.smsDialog.show(fragment.visitId, fragment.context.getString(R.string.medication_order_sms_certification_title),
                            fragment.context.getString(R.string.medication_order_sms_dialog_msg, phone), null);
                } else if (fragment.verifyType == 2) {
                    IdentityVerifier.getInstance().complete(fragment.context, new CancelCallback(this));
                } else {
                    fragment.sendPrescription(null);
                }
            }
        }

        /**
         * Called by SignatureHelper around its own requests. It mirrors the loading state onto the
         * fragment's indicator.
         */
        private void onLoadingChanged(boolean isLoading) {
            if (isLoading) {
                fragment.showLoading();
            } else {
                fragment.hideLoading();
            }
        }

        @Override
        public void onSmsRequiredChanged(boolean isNeedCertification) {
            fragment.smsVerificationRequired = isNeedCertification;
        }

        /**
         * Receives the code typed into the SMS dialog. An empty code shows the hint and sends
         * nothing, so the user can try again.
         */
        public static class SmsCodeCallback extends VerifyListener {

            private final SmsVerifyCallback callback;

            public SmsCodeCallback(SmsVerifyCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onSmsCode(String smsCode) {
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.show(callback.fragment.context, callback.fragment.getString(R.string.medication_order_sms_certification_hint));
                    return;
                }
                callback.fragment.sendPrescription(smsCode);
            }
        }

        /**
         * Cancelling the completion step for verify type 2 still sends the prescription, with a
         * null code.
         */
        public static class CancelCallback extends VerifyListener {

            private final SmsVerifyCallback callback;

            public CancelCallback(SmsVerifyCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onCancel() {
                callback.fragment.sendPrescription(null);
            }
        }
    }
}
