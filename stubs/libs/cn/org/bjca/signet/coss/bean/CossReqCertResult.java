// Stand-in for the BJCA COSS signing SDK class cn.org.bjca.signet.coss.bean.CossReqCertResult: result of a certificate
// request.
package cn.org.bjca.signet.coss.bean;

public class CossReqCertResult extends CossResultBase {
  public CossReqCertResult(String errCode, String errMsg) {
    super(errCode, errMsg);
  }
}
