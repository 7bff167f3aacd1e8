/*
 * Unlocks a per-user token stored encrypted under an Android Keystore AES key, releasing it only
 * after a fingerprint check. authenticate2 loads the ciphertext and IV from EncryptedPrefs for the
 * user and current app id. It initialises an AES/CBC/PKCS7 decrypt cipher with the key aliased
 * "mytestkey" plus the user id, which is the alias scheme of Sm4Helper.getOrCreateKeyStoreKey. It
 * then hands the cipher to BiometricPrompt on Android P and above, or to FingerprintManager below
 * that. Each path reports through one AuthCallback: onSuccess with the decrypted text, onCancel,
 * onUnavailable on lockout, or onError with an exception message.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.callback.AuthCallback;
import cn.org.bjca.signet.coss.impl.dialog.FingerprintDialog;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;

import java.security.KeyStore;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class FingerprintAuth
{

    @RequiresApi(api = 23)
    public static void authenticate2(final Context context, String userId, final AuthCallback callback)
    {
        // When no fingerprint is enrolled the caller gets onUnavailable and nothing else happens;
        // a null manager does not stop the flow here.
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

        if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints())
        {
            callback.onUnavailable();
            return;
        }

        EncryptedPrefs encryptedPrefs = EncryptedPrefs.getInstance(context);
        String appId = CossApiCore.getInstance().getAppId();

        // The token and IV must have been saved earlier under the same userId and app id, or
        // decoding and cipher setup fail below.
        String token = encryptedPrefs.getUserData(userId, appId, "_FINGER_ENC_RESULT");
        final byte[] tokenData = Base64.decode(token, Base64.NO_WRAP);

        Cipher cipher;
        try
        {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            String alias = "mytestkey" + userId;
            SecretKey secretKey = (SecretKey)keyStore.getKey(alias, null);

            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            String ivString = encryptedPrefs.getUserData(userId, appId, "_FINGER_IV");
            byte[] iv = Base64.decode(ivString, Base64.NO_WRAP);

            // The cipher is initialised before authentication because the sensor APIs bind the
            // CryptoObject to this ready cipher. Any failure here, such as a missing key or bad
            // IV, ends the flow with onError.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            callback.onError(ex.getMessage());
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            authenticateWithBiometricPrompt(context, tokenData, cipher, callback);
        else
            authenticateWithFingerprintManager(context, tokenData, cipher, callback);

    }

    @RequiresApi(api = 28)
    public static void authenticateWithBiometricPrompt(final Context context, final byte[] tokenData, final Cipher cipher, final AuthCallback callback) {
        // The main executor makes every prompt callback run on the main thread, where the Toast
        // and caller code run.
        Executor executor = context.getMainExecutor();

        BiometricPrompt biometricPrompt = BiometricPromptFactory.newBuilder(context)
                .setTitle("")
                .setDescription("使用指纹来验证身份")
                .setNegativeButton("", executor, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .build();

        try
        {
            EmptyHelper.noOp();
            biometricPrompt.authenticate(CryptoObjectFactory.newCryptoObject(cipher), new CancellationSignal(), executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Lockout is reported as unavailable; every other error, including user
                    // cancellation, is reported as onCancel.
                    if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT)
                        callback.onUnavailable();
                    else
                        callback.onCancel();
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    Toast.makeText(context, helpString, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    try
                    {
                        // The cipher comes back from the authentication result and doFinal
                        // decrypts the whole token. The bytes become a String in the platform
                        // default charset.
                        byte[] bytesToDecrypt = result.getCryptoObject().getCipher().doFinal(tokenData);
                        String text = new String(bytesToDecrypt);
                        callback.onSuccess(text);
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                        callback.onError(ex.getMessage());
                    }
                }

                @Override
                public void onAuthenticationFailed() {

                }
            });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            callback.onError(ex.getMessage());
        }
    }

    @SuppressLint("NewApi")
    public static void authenticateWithFingerprintManager(final Context context, final byte[] tokenData, final Cipher cipher, final AuthCallback callback) {
        // Below Android P the SDK shows its own FingerprintDialog, since FingerprintManager has no
        // built-in UI.
        final FingerprintDialog fpDialog = new FingerprintDialog(context);

        try
        {
            final CancellationSignal cancellationSignal = new CancellationSignal();

            fpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    // Dismissing the dialog cancels the scan; FingerprintManager then reports a
                    // cancel error, which reaches the caller as onCancel.
                    cancellationSignal.cancel();
                }
            });

            fpDialog.show();

            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

            fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                    new FingerprintManager.AuthenticationCallback()
                    {
                        @Override
                        public void onAuthenticationError(int errorCode, CharSequence errString)
                        {
                            // The dialog is closed before reporting, so the error path does not
                            // leave it on screen.
                            if (fpDialog.isShowing())
                                fpDialog.dismiss();

                            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT)
                                callback.onUnavailable();
                            else
                                callback.onCancel();

                        }

                        @Override
                        public void onAuthenticationFailed()
                        {
                            // A failed match keeps the scan running and only switches the dialog
                            // to its failure state.
                            fpDialog.setTitleText("");
                            fpDialog.setMessageText("");
                            fpDialog.showFailure();
                        }

                        @Override
                        public void onAuthenticationHelp(int helpCode, CharSequence helpString)
                        {
                            Toast.makeText(context, helpString, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
                        {
                            // The dialog is dismissed before decryption. Its dismiss listener then
                            // cancels a scan that has already finished.
                            if (fpDialog.isShowing())
                                fpDialog.dismiss();

                            try
                            {
                                byte[] bytesToDecrypt = result.getCryptoObject().getCipher().doFinal(tokenData);
                                String text = new String(bytesToDecrypt);
                                callback.onSuccess(text);
                            }
                            catch (Exception ex)
                            {
                                ex.printStackTrace();
                                callback.onError(ex.getMessage());
                            }

                        }
                    }, null);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();

            // On a setup exception the dialog may already be visible from show(), so it is closed
            // before onError.
            if (fpDialog.isShowing())
                fpDialog.dismiss();

            callback.onError(ex.getMessage());
        }
    }
}
