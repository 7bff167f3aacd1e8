// Stand-in for the BJCA COSS signing SDK interface cn.org.bjca.signet.coss.interfaces.CossGetUserStateCallBack: the result of a user-state query.
package cn.org.bjca.signet.coss.interfaces;

import cn.org.bjca.signet.coss.bean.CossGetUserStateResult;

public interface CossGetUserStateCallBack {
  void onCossGetUserState(CossGetUserStateResult result);
}
