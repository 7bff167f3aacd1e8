/*
 * Obtains a certificate through ChallengeSignFlow, encrypts the returned Base64 certificate with
 * the key from Sm4Helper, stores the ciphertext and IV in EncryptedPrefs and finishes the
 * activity. The flow's callbacks drive the whole task: onNetworkChecked records whether the
 * certificate is temporary, and onCertIssued starts encryption. When that flag is set, both the
 * success result and the error result carry a cert-state code.
 */
package cn.org.bjca.signet.coss.impl.sign;

import android.annotation.SuppressLint;
import android.util.Base64;

import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.callback.CertCallback;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;
import cn.org.bjca.signet.coss.impl.support.Sm4Helper;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class FingerEncryptTask {
    private SignetCossApiActivity activity;
    private String msspId;
    private String accountName;
    private String appId;
    private EncryptedPrefs storage;
    /**
     * Set only through setCertTemporary from the flow's onNetworkChecked callback. While it stays
     * false, results carry no cert state.
     */
    private boolean certTemporary = false;

    public FingerEncryptTask(SignetCossApiActivity activity, String msspId, String accountName) {
        // The loading indicator appears as soon as the task is built, before start is called.
        activity.showLoading();
        this.activity = activity;
        this.msspId = msspId;
        this.accountName = accountName;
        this.appId = CossApiCore.getInstance().getAppId();
        this.storage = EncryptedPrefs.getInstance(activity);
    }

    public void start() {
        new ChallengeSignFlow(activity, msspId, accountName, new CertCallback() {
            @Override
            public void onCertIssued(String sn, String dn, String serial, String certBase64) {
                // Only the certificate text is encrypted; sn, dn and serial are not used.
                forwardEncrypt(FingerEncryptTask.this, certBase64);
            }

            @Override
            public void onNetworkChecked(boolean temporary) {
                setCertTemporary(FingerEncryptTask.this, temporary);
            }
        }).start();
    }

    /**
     * Static forwarder that lets the anonymous callback in start reach the private encryptAndSave.
     */
    public static void forwardEncrypt(FingerEncryptTask self, String encContent) {
        self.encryptAndSave(encContent);
    }

    @SuppressLint("NewApi")
    private void encryptAndSave(String encContent) {
        try {
            SecretKey key = Sm4Helper.getOrCreateKeyStoreKey(msspId);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // No IV is passed, so the cipher generates one. getIV below reads it back, and it has
            // to be stored because decryption needs the same IV.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // getBytes uses the platform default charset, so decryption must decode with the same
            // charset.
            byte[] encData = cipher.doFinal(encContent.getBytes());
            byte[] iv = cipher.getIV();

            String encDataBase64 = Base64.encodeToString(encData, Base64.NO_WRAP);
            String ivBase64 = Base64.encodeToString(iv, Base64.NO_WRAP);

            // Both entries are keyed by msspId and appId plus a suffix, and a reader needs both
            // the ciphertext and the IV.
            storage.save(msspId, appId, "_FINGER_ENC_RESULT", encDataBase64);
            storage.save(msspId, appId, "_FINGER_IV", ivBase64);

            CossResultBase result = new CossResultBase();
            result.setErrCode("0x00000000");
            result.setErrMsg("成功");
            if (certTemporary) {
                result.setCertState("0x82400001");
            }
            activity.finishWithObject(result);
        } catch (Exception e) {
            e.printStackTrace();
            returnError("0x12200000", e.getMessage());
        }
    }

    private void returnError(String errCode, String errMsg) {
        CossResultBase result = new CossResultBase();
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        if (certTemporary) {
            result.setCertState("0x82400001");
        }
        // Errors finish through finishWithResult, and success goes through finishWithObject.
        activity.finishWithResult(result);
    }

    /**
     * Returns the value it wrote; the callback in start ignores the return.
     */
    public static boolean setCertTemporary(FingerEncryptTask self, boolean b) {
        self.certTemporary = b;
        return b;
    }
}
