// Stand-in for the Tencent X5 (TBS) SDK interface
// com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension: the extra calls only the downloaded X5
// core offers. The stand-in web view runs on the system web view, so it has none (getX5WebViewExtension() is null).
package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

public interface IX5WebViewExtension {
  Object invokeMiscMethod(String method, Bundle data);
}
