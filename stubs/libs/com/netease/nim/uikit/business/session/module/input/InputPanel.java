// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.business.session.module.input.InputPanel: the chat
// input bar. Only its focus listener type is used (the app's own group input panel takes it).
package com.netease.nim.uikit.business.session.module.input;

import android.view.View;

public class InputPanel {
  public interface OnEditTextListener {
    void onFocusChange(View v, boolean hasFocus);
  }
}
