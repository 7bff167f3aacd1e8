// Stand-in for the BJCA COSS signing SDK class cn.org.bjca.signet.coss.bean.CossBatchSignResult: the signatures of a
// batch of items.
package cn.org.bjca.signet.coss.bean;

import java.util.List;

public class CossBatchSignResult extends CossResultBase {
  private final List<SignatureInfo> signatureList;

  public CossBatchSignResult(String errCode, String errMsg, List<SignatureInfo> signatureList) {
    super(errCode, errMsg);
    this.signatureList = signatureList;
  }

  public List<SignatureInfo> getSignatureList() {
    return signatureList;
  }
}
