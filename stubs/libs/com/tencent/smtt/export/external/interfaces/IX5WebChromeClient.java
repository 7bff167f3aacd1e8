// Stand-in for the Tencent X5 (TBS) SDK interface com.tencent.smtt.export.external.interfaces.IX5WebChromeClient:
// only its nested CustomViewCallback (full-screen video views) is used.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
  interface CustomViewCallback {
    void onCustomViewHidden();
  }
}
