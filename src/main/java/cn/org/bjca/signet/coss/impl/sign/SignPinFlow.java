/*
 * Produces a single PIN signature by running ChallengeSignFlow and turning its onCertIssued result
 * into a CossSignPinResult that holds the server signature, the certificate and the challenge id
 * as sign id. Failures inside the challenge flow finish the activity there.
 */
package cn.org.bjca.signet.coss.impl.sign;

import cn.org.bjca.signet.coss.bean.CossSignPinResult;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.callback.CertCallback;

/**
 * 使用pin码对证书私钥签名
 */
public class SignPinFlow {
    private SignetCossApiActivity activity;
    private String userId;
    private String pin;
    /**
     * Set from the login check; when true, the result carries cert state "0x82400001".
     */
    private boolean certStateAttached = false;

    public SignPinFlow(SignetCossApiActivity activity, String userId, String pin) {
        activity.showLoading();

        this.activity = activity;
        this.userId = userId;
        this.pin = pin;
    }

    public void start() {
        // 利用pin码对服务端产生的挑战数据签名
        new ChallengeSignFlow(activity, userId, pin, new CertCallback() {
            @Override
            public void onNetworkChecked(boolean certStateAttached) {
                storeCertFlag(certStateAttached);
            }

            @Override
            public void onCertIssued(String sign, String cert, String chalId, String pin) {
                // Keeps the PIN the challenge step actually used, which may differ from the one
                // passed in if the user was prompted.
                storePin(pin);
                reportSignResult(sign, cert, chalId);
            }
        }).start();
    }

    private boolean storeCertFlag(boolean flag) {
        return this.certStateAttached = flag;
    }

    private String storePin(String pin) {
        return this.pin = pin;
    }

    private void reportSignResult(String sign, String cert, String chalId) {
        sendSignResult(sign, cert, chalId);
    }

    private void sendSignResult(String signature, String cert, String signId) {
        CossSignPinResult result = new CossSignPinResult();
        result.setErrCode("0x00000000");
        result.setErrMsg("成功");
        if (certStateAttached) {
            result.setCertState("0x82400001");
        }
        result.setCert(cert);
        result.setSignature(signature);
        result.setSignId(signId);
        // The PIN is returned only when the launching intent's "reqCode" extra is 9; getInt yields
        // 0 when that key is absent, so the PIN is then left out.
        if (activity.getIntent().getExtras().getInt("reqCode") == 9) {
            result.setPin(pin);
        }

        activity.finishWithObject(result);
    }
}
