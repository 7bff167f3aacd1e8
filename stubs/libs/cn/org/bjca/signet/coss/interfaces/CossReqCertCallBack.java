// Stand-in for the BJCA COSS signing SDK interface cn.org.bjca.signet.coss.interfaces.CossReqCertCallBack: the result of a certificate request.
package cn.org.bjca.signet.coss.interfaces;

import cn.org.bjca.signet.coss.bean.CossReqCertResult;

public interface CossReqCertCallBack {
  void onCossReqCert(CossReqCertResult result);
}
