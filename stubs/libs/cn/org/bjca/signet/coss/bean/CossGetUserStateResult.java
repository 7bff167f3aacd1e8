// Stand-in for the BJCA COSS signing SDK class cn.org.bjca.signet.coss.bean.CossGetUserStateResult: whether the user
// holds a certificate on this device ("200") or not.
package cn.org.bjca.signet.coss.bean;

public class CossGetUserStateResult extends CossResultBase {
  private final String userStateCode;

  public CossGetUserStateResult(String errCode, String errMsg, String userStateCode) {
    super(errCode, errMsg);
    this.userStateCode = userStateCode;
  }

  public String getUserStateCode() {
    return userStateCode;
  }
}
