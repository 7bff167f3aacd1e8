/*
 * Turns the signature helper's results for one send attempt into the next step. The two
 * required-callbacks store flags on the fragment. onVerifyResult records the mode and, using it
 * and those flags, opens the SMS code dialog, the PIN dialog or a numeric secret dialog, or
 * submits straight away. Each path ends in the fragment's submitOrder, reached through
 * SmsCodeCallback, SmsCancelCallback, onSecretInputConfirm or a direct call.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import callback.SignatureDialog;
import callback.ActionCallback;

import signature.ca.SignatureCaHelper;

import session.UserSession;

public class SmsDialogCallback extends ActionCallback {

    public final CreateMedicationAdviceFragment fragment;

    public SmsDialogCallback(CreateMedicationAdviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVerifyResult(boolean isEnabled, int mode, String code, String msg) {
        // A false result changes nothing: verifyMode keeps its previous value and nothing is
        // submitted.
        if (isEnabled) {
            fragment.verifyMode = mode;
            // Mode 1 without the SMS flag falls to the else branch and, being neither 2 nor 3,
            // submits with null. Mode 3 without the secret flag does the same.
            if (mode == 1 && fragment.smsCertificationRequired) {
                // Stored on the fragment so onDestroy can release it. toggleSubmitState disables
                // submit while the code is being requested.
                fragment.smsDialog =
                        new SignatureDialog(fragment.mContext, this::toggleSubmitState, new SmsCodeCallback(this));
                // The formatted mobile number fills the placeholder in the dialog message.
                Object[] formatArgs = new Object[]{UserSession.getInstance().formatMobileNumber(true)};
                fragment.smsDialog.showDialog(fragment.mVisitId,
                        fragment.mContext.getString(R.string.medication_order_sms_certification_title),
                        fragment.mContext.getString(R.string.medication_order_sms_dialog_msg, formatArgs), null);
            } else {
                // 短信验证 && 输入密码
                if (fragment.verifyMode == 2) {
                    SignatureCaHelper.getInstance().openPinDialog(fragment.mContext, new SmsCancelCallback(this));
                } else if (fragment.verifyMode == 3 && fragment.secretInputRequired) {
                    // The dialog accepts number-only input and has no positive button.
                    // Confirmation goes through the title end button, which is handled by
                    // onSecretInputConfirm.
                    new StdDialogBuilder(fragment.mContext)
                            .setContentRes(R.string.scca_secret_input_placeholder)
                            .setInputHeightDp(30)
                            .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                            .setShowInput(true)
                            .setShowPositive(false)
                            .setInputType(InputType.TYPE_CLASS_NUMBER)
                            .setTitleEndButtonBinder(this::onSecretInputConfirm)
                            .show();
                } else { // 无须验证, 直接下达会方
                    fragment.submitOrder(null);
                }
            }
        }
    }

    public final void onSecretInputConfirm(AppCompatDialog dialog, ViewDataBinding binding,
                                           StdDialogConfig dialogConfig) {
        // 秘钥输入回调
        String result = dialogConfig.getInputTextString();
        // Blank or whitespace-only input shows the hint and leaves the dialog open. Otherwise the
        // text is trimmed before it is submitted, so " 1234 " becomes "1234".
        if (result == null || TextUtils.isEmpty(result.trim())) {
            ToastUtils.show(fragment.mContext, R.string.scca_secret_input_placeholder);
        } else {
            dialog.dismiss();
            fragment.submitOrder(result.trim());
        }
    }

    @Override
    public void onSmsCertificationRequired(boolean isRequired) {
        // Only affects onVerifyResult and submitOrder calls that run after this one.
        fragment.smsCertificationRequired = isRequired;
    }

    @Override
    public void onSecretInputRequired(boolean isRequired) {
        fragment.secretInputRequired = isRequired;
    }

    /**
     * true while the SMS code is being requested: submitting waits until it is sent
     */
    private void toggleSubmitState(boolean loading) {
        if (loading) {
            fragment.viewModel.disableSubmit();
        } else {
            fragment.viewModel.enableSubmit();
        }
    }
}
