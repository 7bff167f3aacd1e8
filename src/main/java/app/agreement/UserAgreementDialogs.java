/*
 * Shows a consent dialog for the user agreement and privacy policy, gated by an agreement MD5
 * stored in shared preferences. showAgreementDialog reports onAgreed and returns when a hash is
 * stored and the incoming one is empty or equal; otherwise it builds the dialog with the notice
 * text, whose agreement and privacy phrases are links. The agree button stays hidden until a
 * three-second countdown ends. Agreeing stores the MD5. fetchAndShowAgreement loads the MD5 and
 * HTML through AuthRepository first, and the static on* helpers pass dialog show, dismiss and
 * back-key events to the AgreementCallback.
 */
package app.agreement;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.common.ui.databinding.DialogBasicBinding;
import com.module.common.ui.databinding.LayoutUserNoticePrivateBinding;
import com.module.common.ui.dialog.BasicDialog;
import com.module.common.ui.web.WebFragment;
import com.module.data.common.UI;
import com.module.entities.login.UserLoginDialogEntity;
import com.module.util.ToastUtils;
import com.module.util.SharedPreferencesUtil;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.login.AuthRepository;

import app.config.UrlUtils;

/**
 * Holds only static members and is never instantiated here; every dialog's state lives in the
 * locals and lambdas of showAgreementDialog.
 */
public abstract class UserAgreementDialogs {

    /**
     * 用户协议回调
     */
    public interface AgreementCallback {
        /**
         * Fired from the dialog's show listener.
         */
        void onShow(DialogInterface dialog);
        /**
         * Fired on dismissal, after the countdown timer has been cancelled.
         */
        void onDismiss(DialogInterface dialog);
        /**
         * Fired when the back key dismisses the dialog.
         */
        void onBack();
        /**
         * Fired after the MD5 is stored; isUpdate is true when a different agreement had been
         * accepted before.
         */
        void onAgree(boolean isUpdate);
        /**
         * Fired instead of showing any dialog when the stored agreement still matches, or when no
         * MD5 came with the content.
         */
        void onAgreed();
        /**
         * Fired after the toast asking the user to agree; this code does not dismiss the dialog on
         * that path.
         */
        void onDisagree(boolean isUpdate);
    }

    /**
     * 用户协议弹窗方法
     * @param context 上下文
     * @param contentMd5 协议内容的 MD5 值
     * @param contentHtml 协议内容 HTML
     * @param callback 用户协议回调
     */
    public static void showDialog(Context context, String contentMd5, String contentHtml, AgreementCallback callback) {
        // 显示用户协议
        showAgreementDialog(context, contentMd5, contentHtml, callback);
    }

    /**
     * 是否已经同意用户协议
     * @return 是否同意
     */
    public static boolean hasAgreedUserAgreement() {
        String userAndSecretAgreementMd5 = SharedPreferencesUtil.getInstance().getString("prefs_user_and_secret_agreement_md5");
        // Any non-empty stored value counts as agreement, including the placeholder written when
        // no MD5 was available.
        return !TextUtils.isEmpty(userAndSecretAgreementMd5);
    }

    /**
     * Start callback for the plain-message layout; it only sets both buttons to 14sp.
     */
    public static void adjustDialogTextSize(Dialog alertDialog, DialogBasicBinding dialogBinding, ViewDataBinding mDataBinding) {
        dialogBinding.negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        dialogBinding.positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }
    public static void setupPrivacyContent(SpannableString userNoticeAndPrivatePolicyRead, Dialog alertDialog, DialogBasicBinding dialogBinding, ViewDataBinding mDataBinding) {
        // The cast holds only for dialogs built with layout_user_notice_private, which is the HTML
        // branch of showAgreementDialog.
        LayoutUserNoticePrivateBinding noticePrivateBinding = (LayoutUserNoticePrivateBinding) mDataBinding;

        // 设置协议内容
        noticePrivateBinding.noticeText.setText(userNoticeAndPrivatePolicyRead);
        // Without LinkMovementMethod the ClickableSpans in the notice would not receive taps.
        noticePrivateBinding.noticeText.setMovementMethod(LinkMovementMethod.getInstance());

        // 调整按钮文字大小
        dialogBinding.negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        dialogBinding.positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }
    public static void onDialogDismissed(CountDownTimer triggered_countDownTimer, AgreementCallback callback, DialogInterface dialogInterface) {
        // Cancelling stops onTick and onFinish from changing the builder after the dialog is gone.
        triggered_countDownTimer.cancel();
        if (callback != null) {
            callback.onDismiss(dialogInterface);
        }
    }
    public static void onDialogShown(AgreementCallback callback, DialogInterface dialogInterface) {
        if (callback != null) {
            callback.onShow(dialogInterface);
        }
    }
    public static boolean onDialogKey(BasicDialog basicDialog, AgreementCallback callback, DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.e("UserAndSecretAgreement", "showUserAndSecretAgreementDialog: keyCode:" + keyCode);
        // Any other key only gets logged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            basicDialog.dismiss();
            if (callback != null) {
                callback.onBack();
            }
        }
        // Returning false leaves the key event unconsumed.
        return false;
    }
    /**
     * 获取用户协议内容
     * @param context 上下文
     * @param callback 用户协议回调
     */
    public static void fetchAndShowAgreement(Context context, AgreementCallback callback) {
        // The loaded content is handed on to showDialog, which applies the MD5 check and may skip
        // the dialog.
        AuthRepository.getInstance().getLoginDialogContext(new SuccessOnlyCallback<UserLoginDialogEntity>() {
            // Both fields stay null until onSuccess assigns them.
            public String contentMd5, contentHtml;

            @Override
            public void onSuccess(HttpResult<UserLoginDialogEntity> result) {
                UserLoginDialogEntity userLoginDialogEntity = result.getData();
                // With no data both fields keep their previous values, null at first.
                if (null == userLoginDialogEntity) {
                    return;
                }
                this.contentMd5 = userLoginDialogEntity.getUserAndSecretAgreeContentMd5Str();
                this.contentHtml = userLoginDialogEntity.getUserLoginDialogContext();
            }

            // Shows the dialog with whatever the fields hold at this call. With both null and a
            // stored hash, the result is onAgreed. With no stored hash, the dialog falls back to
            // the built-in notice text.
            @Override
            public void onStart() {
                // 显示用户协议
                showDialog(context, this.contentMd5, this.contentHtml, callback);
            }
        });
    }


    /**
     * 用户协议弹窗
     *
     * @param context 应用上下文
     * @param md5     协议内容的 MD5 值
     * @param htmlStr 协议内容 HTML
     */
    public static void showAgreementDialog(final Context context, final String md5, String htmlStr, final AgreementCallback callback) {
        String userAndSecretAgreementMd5 = SharedPreferencesUtil.getInstance().getString("prefs_user_and_secret_agreement_md5");
        boolean isUpdate = false;
        if (!TextUtils.isEmpty(userAndSecretAgreementMd5)) {
            // Example: stored "a1", incoming "a1" or empty → onAgreed, no dialog; incoming "b2" →
            // isUpdate becomes true and the update title is used; nothing stored → first-time
            // dialog with isUpdate false.
            if (TextUtils.isEmpty(md5) || md5.equals(userAndSecretAgreementMd5)) {
                if (callback != null) {
                    callback.onAgreed();
                }
                return;
            }
            isUpdate = true;
        }

        // 设置富文本
        String userNoticeAndPrivatePolicy = context.getString(R.string.tip_user_notice_and_private);
        final String privateAgreementStr = context.getString(R.string.service_agreement);
        final String userPrivateStr = context.getString(R.string.user_private);

        final SpannableString userNoticeAndPrivatePolicyRead = new SpannableString(userNoticeAndPrivatePolicy);

        // indexOf gives -1 when the localized notice lacks the phrase; that link is then simply
        // not added.
        int privateAgreementIndex = userNoticeAndPrivatePolicy.indexOf(privateAgreementStr);
        int userPrivateIndex = userNoticeAndPrivatePolicy.indexOf(userPrivateStr);
        // 服务协议
        if (privateAgreementIndex > -1) {
            // The span covers [index, index + length), so only the phrase itself is tappable.
            userNoticeAndPrivatePolicyRead.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebFragment.startWeb(context, UrlUtils.getUserAgreementUrl(), "");
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    // super.updateDrawState is not called, so the link takes the theme color
                    // without the underline ClickableSpan would apply.
                    ds.setColor(UI.getInstance().getThemeColor());
                }
            }, privateAgreementIndex, privateAgreementIndex + privateAgreementStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 隐私政策
        if (userPrivateIndex > -1) {
            userNoticeAndPrivatePolicyRead.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebFragment.startWeb(context, UrlUtils.getPrivacyPolicyUrl(), "");
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(UI.getInstance().getThemeColor());
                }
            }, userPrivateIndex, userPrivateIndex + userPrivateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // An anonymous class can only capture an effectively final local, and isUpdate is
        // reassigned above.
        final boolean finalIsUpdate = isUpdate;//需要在ClickCallback使用
        // The positive button starts hidden and outside taps do not close the dialog, so the user
        // must press one of the two buttons.
        final BasicDialog.Builder dialogBuilder = new BasicDialog.Builder()
                .setTitle(isUpdate ? context.getString(R.string.tip_update_user_notice_private_title) : context.getString(R.string.tip_user_notice_private_title))
                .setNegativeText(context.getString(R.string.disagree))
                .setPositiveText(context.getString(R.string.reading_and_agreed))
                .setClickCallback(new BasicDialog.ClickCallback() {
                    @Override
                    public void onPositiveClick(Dialog alertDialog, ViewDataBinding mDataBinding) {
                        String md5cp = md5;
                        // This can only happen on first agreement, because a stored hash with an
                        // empty md5 already returned above. The placeholder makes
                        // hasAgreedUserAgreement true afterwards.
                        if (TextUtils.isEmpty(userAndSecretAgreementMd5) && TextUtils.isEmpty(md5cp)) {
                            md5cp = "no md5 str";
                        }
                        SharedPreferencesUtil.getInstance().putString("prefs_user_and_secret_agreement_md5", md5cp);
                        // Runs the interface's default positive handling before the caller is
                        // told.
                        BasicDialog.ClickCallback.super.onPositiveClick(alertDialog, mDataBinding);
                        if (callback != null) {
                            callback.onAgree(finalIsUpdate);
                        }
                    }

                    @Override
                    public void onNegativeClick(Dialog alertDialog, ViewDataBinding mDataBinding) {
                        ToastUtils.show(context, context.getString(R.string.tip_agree_platform_service_agreement));
                        if (callback != null) {
                            callback.onDisagree(finalIsUpdate);
                        }
                    }


                }).setCanceledOnTouchOutside(false).setPositiveVisible(false);

        // Without HTML the notice spannable itself becomes the message. With HTML, the parsed HTML
        // is the message and the notice goes into the custom layout's noticeText.
        if (TextUtils.isEmpty(htmlStr)) {
            dialogBuilder.setMessage(userNoticeAndPrivatePolicyRead).setStartCallback((alertDialog, dialogBinding, mDataBinding) ->
                    adjustDialogTextSize(alertDialog, dialogBinding, mDataBinding)
            );
        } else {
            dialogBuilder.setMessage(Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY))
                    .setLayoutResId(R.layout.layout_user_notice_private)
                    .setStartCallback((alertDialog, dialogBinding, mDataBinding) ->
                            setupPrivacyContent(userNoticeAndPrivatePolicyRead, alertDialog, dialogBinding, mDataBinding)
                    );
        }

        // Runs for 3000 ms with a tick each 1000 ms.
        CountDownTimer triggered_countDownTimer = new CountDownTimer(3000, 1000) {

            @Override
            public void onFinish() {
                // Restores the plain label and reveals the agree button once the countdown ends.
                dialogBuilder.setPositiveText(context.getString(R.string.reading_and_agreed));
                dialogBuilder.setPositiveVisible(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 500 rounds to the nearest second: 2987 ms shows 3, 1995 shows 2, 996
                // shows 1.
                dialogBuilder.setPositiveText(context.getString(R.string.reading_and_agreed_count_down, (millisUntilFinished + 500) / 1000 + ""));
            }
        };
        // Cancelling the timer on dismissal keeps it from touching the builder later.
        dialogBuilder.setDismissListener(dialog -> onDialogDismissed(triggered_countDownTimer, callback, dialog));
        dialogBuilder.setShowListener(dialog -> {
            onDialogShown(callback, dialog);
        });
        // 创建和显示对话框
        BasicDialog basicDialog = dialogBuilder.create(context);

        // Set after create because the lambda needs the built basicDialog to dismiss it.
        basicDialog.setOnKeyListener((dialog, keyCode, event) -> onDialogKey(basicDialog, callback, dialog, keyCode, event));

        basicDialog.show();
        // Links in the message view, the HTML or the plain notice, only react to taps with this
        // movement method.
        basicDialog.setMessageMovementMethod(LinkMovementMethod.getInstance());
        // Started after show, so the three seconds count from when the dialog is displayed.
        triggered_countDownTimer.start();
    }

}
