// Stand-in for the BJCA COSS signing SDK interface cn.org.bjca.signet.coss.interfaces.CossBatchSignCallBack: the result of a batch signing.
package cn.org.bjca.signet.coss.interfaces;

import cn.org.bjca.signet.coss.bean.CossBatchSignResult;

public interface CossBatchSignCallBack {
  void onCossBatchSign(CossBatchSignResult result);
}
