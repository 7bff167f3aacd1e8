// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.common.fragment.TFragment: the kit's base fragment,
// which keeps the id of the view container it is shown in.
package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

public abstract class TFragment extends Fragment {
  private int containerId;

  public int getContainerId() {
    return containerId;
  }

  public void setContainerId(int containerId) {
    this.containerId = containerId;
  }
}
