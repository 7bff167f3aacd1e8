/*
 * Base body for the mobile protocol's JSON requests: it carries a transaction id, a protocol
 * version and an access token, and the constructor fills in the first two so subclasses and
 * callers only need to set the token.
 */
package cn.org.bjca.signet.coss.impl.bean.protocol;

import cn.org.bjca.signet.coss.impl.support.DeviceUtil;

public class CossRequestBase {
    private String transId;
    private String version;
    private String accessToken;

    public CossRequestBase() {
        version = "1.0";
        // The decimal digits of the current time in milliseconds are passed as bytes to
        // DeviceUtil.bytesToHex, so two requests built in the same millisecond get the same id.
        transId = DeviceUtil.bytesToHex(String.valueOf(System.currentTimeMillis()).getBytes());
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getTransId() {
        return this.transId;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
