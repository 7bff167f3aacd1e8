// Stand-in for the BJCA COSS signing SDK class cn.org.bjca.signet.coss.bean.CossResultBase: error code ("0x00000000"
// is success) and message of a signing-service call.
package cn.org.bjca.signet.coss.bean;

public class CossResultBase {
  private final String errCode;
  private final String errMsg;

  public CossResultBase(String errCode, String errMsg) {
    this.errCode = errCode;
    this.errMsg = errMsg;
  }

  public String getErrCode() {
    return errCode;
  }

  public String getErrMsg() {
    return errMsg;
  }
}
