// Stand-in for the BJCA COSS signing SDK class cn.org.bjca.signet.coss.bean.SignatureInfo: one signed item, with its
// signature (Base64) as the sign result.
package cn.org.bjca.signet.coss.bean;

public class SignatureInfo {
  private final String signData;
  private final String signResult;

  public SignatureInfo(String signData, String signResult) {
    this.signData = signData;
    this.signResult = signResult;
  }

  public String getSignData() {
    return signData;
  }

  public String getSignResult() {
    return signResult;
  }
}
