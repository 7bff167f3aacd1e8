// Stand-in for the Tencent X5 (TBS) SDK interface com.tencent.smtt.export.external.interfaces.JsResult:
// the answer to a page's confirm() dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
  void cancel();

  void confirm();
}
