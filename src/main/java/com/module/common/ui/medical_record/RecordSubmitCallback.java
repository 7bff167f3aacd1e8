/*
 * Handles the sign-config response for a pending record submission and chooses how the user
 * confirms it. For sign type 1 it shows the signature dialog when signing is enabled, submits
 * directly after a detected face, or otherwise asks for confirmation. For type 2 it starts face
 * signing through the verify service. Each route that completes ends in
 * MedicalRecordFragment.callSubmitWithMobile with the stored request. onComplete hides the loading
 * that requestSubmit showed.
 */
package com.module.common.ui.medical_record;

import android.content.Context;
import android.view.View;

import com.module.common.ui.R;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.http.request.CreateMedicRecordRequest;

import api.ApiCallback;

import api.ApiResponse;

import wb.SignatureHelper;

public class RecordSubmitCallback extends ApiCallback {
    public final CreateMedicRecordRequest request;
    public final MedicalRecordFragment fragment;

    public RecordSubmitCallback(MedicalRecordFragment fragment, Context context, CreateMedicRecordRequest request) {
        super(context);
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Type 1 is handled here and type 2 separately below; any other type takes neither branch
        // and submits nothing.
        if (MedicalRecordFragment.getSignType(fragment) == 1) {
            if (MedicalRecordFragment.isSignEnabled(fragment)) {
                // The helper is stored on the fragment so onDestroy can release it; its loading
                // changes go to onSignLoading, and its mobile code goes to FaceVerifySignCallback.
                MedicalRecordFragment.setSignatureHelper(fragment, new SignatureHelper(MedicalRecordFragment.getSignContext(fragment), this::onSignLoading, new FaceVerifySignCallback(this)));
                MedicalRecordFragment.getSignatureHelper(fragment).showSignDialog(
                        MedicalRecordFragment.getVisitId(fragment),
                        MedicalRecordFragment.getSignTitleContext(fragment).getString(R.string.confirm_signature),
                        MedicalRecordFragment.getSignHintContext(fragment).getString(
                                R.string.medical_order_signature_hint,
                                MedicalRecordSession.get().getSignerName()),
                        MedicalRecordFragment.getSignConfirmContext(fragment).getString(R.string.medical_record_confirm_send));

            } else if (MedicalRecordFragment.isFaceVerified(fragment)) {
                MedicalRecordFragment.submitWithMobile(fragment, null, request);
            } else {
                new DialogBuilder(MedicalRecordFragment.getSubmitDialogContext(fragment)).setMessage(fragment.getString(R.string.tip_confirm_send))
                        .setConfirmListener(view -> onConfirmSubmit(request, view)).show();
            }

        }

        if (MedicalRecordFragment.getSignType(fragment) == 2) {
            MedicalRecordFragment.showLoadingForSign(fragment);
            // SignCancelCallback submits once the face-sign flow reports verification.
            MedicalRecordSession.getVerifyService().startFaceSign(MedicalRecordFragment.getSignCancelContext(fragment), new SignCancelCallback(this));
        }
    }

    @Override
    public void onComplete() {
        MedicalRecordFragment.hideLoadingAfterSign(fragment);
    }

    public final void onConfirmSubmit(CreateMedicRecordRequest request, View view) {
        MedicalRecordFragment.submitWithMobile(fragment, null, request);
    }

    /**
     * Mirrors the signature helper's loading state onto the fragment's loading indicator.
     */
    public final void onSignLoading(boolean loading) {
        if (loading) {
            MedicalRecordFragment.showSignLoading(fragment);

        } else {
            MedicalRecordFragment.hideLoadingAfterSignCancel(fragment);
        }
    }
}
