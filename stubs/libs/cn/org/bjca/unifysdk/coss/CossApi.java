// Stand-in for the BJCA unified SDK class cn.org.bjca.unifysdk.coss.CossApi: the cloud-certificate signing service.
// That service is not reachable here, so the stand-in is a certificate store on this device: a certificate request
// makes an RSA key pair for the user, protected by the PIN given; the user then holds a certificate (state "200");
// a batch sign with the right PIN signs each item (SHA256withRSA, Base64); clearing removes the certificate.
package cn.org.bjca.unifysdk.coss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.signet.coss.bean.CossBatchSignResult;
import cn.org.bjca.signet.coss.bean.CossGetUserStateResult;
import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.bean.SignatureInfo;
import cn.org.bjca.signet.coss.interfaces.CossBatchSignCallBack;
import cn.org.bjca.signet.coss.interfaces.CossGetUserStateCallBack;
import cn.org.bjca.signet.coss.interfaces.CossReqCertCallBack;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CossApi {
  private static final String SUCCESS = "0x00000000";
  private static final String ERR_PARAM = "0x81200001";
  private static final String ERR_NO_CERT = "0x81200002";
  private static final String ERR_PIN = "0x81200003";
  private static final String ERR_SIGN = "0x81200004";
  private static final String STATE_HAS_CERT = "200";
  private static final String STATE_NO_CERT = "404";

  private static final Map<String, UserCert> certs = new HashMap<>();
  private static CossApi instance;

  private final String appId;
  private final String serverUrl;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private CossApi(String appId, String serverUrl) {
    this.appId = appId;
    this.serverUrl = serverUrl;
  }

  public static synchronized CossApi getInstance(Context context, String appId, String serverUrl) {
    if (instance == null || !TextUtils.equals(instance.appId, appId)
        || !TextUtils.equals(instance.serverUrl, serverUrl)) {
      instance = new CossApi(appId, serverUrl);
    }
    return instance;
  }

  public void reqCert(Context context, String userId, String pin, CossReqCertCallBack callBack) {
    CossReqCertResult result;
    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(pin)) {
      result = new CossReqCertResult(ERR_PARAM, "user id and PIN are needed");
    } else {
      try {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        synchronized (certs) {
          certs.put(userId, new UserCert(generator.generateKeyPair(), pin));
        }
        result = new CossReqCertResult(SUCCESS, null);
      } catch (GeneralSecurityException e) {
        result = new CossReqCertResult(ERR_SIGN, e.getMessage());
      }
    }
    final CossReqCertResult answer = result;
    mainHandler.post(() -> callBack.onCossReqCert(answer));
  }

  public void getUserState(Context context, String userId, CossGetUserStateCallBack callBack) {
    boolean hasCert;
    synchronized (certs) {
      hasCert = certs.containsKey(userId);
    }
    final CossGetUserStateResult answer =
        new CossGetUserStateResult(SUCCESS, null, hasCert ? STATE_HAS_CERT : STATE_NO_CERT);
    mainHandler.post(() -> callBack.onCossGetUserState(answer));
  }

  public CossResultBase clearCert(Context context, String userId) {
    synchronized (certs) {
      return certs.remove(userId) != null
          ? new CossResultBase(SUCCESS, null)
          : new CossResultBase(ERR_NO_CERT, "no certificate for this user");
    }
  }

  public void batchSign(Context context, String userId, String pin, ArrayList<String> signList,
      boolean showDialog, CossBatchSignCallBack callBack) {
    UserCert cert;
    synchronized (certs) {
      cert = certs.get(userId);
    }
    CossBatchSignResult result;
    if (cert == null) {
      result = new CossBatchSignResult(ERR_NO_CERT, "no certificate for this user", null);
    } else if (!TextUtils.equals(cert.pin, pin)) {
      result = new CossBatchSignResult(ERR_PIN, "wrong PIN", null);
    } else {
      List<SignatureInfo> signatures = new ArrayList<>();
      try {
        for (String data : signList) {
          Signature signer = Signature.getInstance("SHA256withRSA");
          signer.initSign(cert.keyPair.getPrivate());
          signer.update(data.getBytes(StandardCharsets.UTF_8));
          signatures.add(new SignatureInfo(data, Base64.encodeToString(signer.sign(), Base64.NO_WRAP)));
        }
        result = new CossBatchSignResult(SUCCESS, null, signatures);
      } catch (GeneralSecurityException e) {
        result = new CossBatchSignResult(ERR_SIGN, e.getMessage(), signatures);
      }
    }
    final CossBatchSignResult answer = result;
    mainHandler.post(() -> callBack.onCossBatchSign(answer));
  }

  private static class UserCert {
    final KeyPair keyPair;
    final String pin;

    UserCert(KeyPair keyPair, String pin) {
      this.keyPair = keyPair;
      this.pin = pin;
    }
  }
}
