// Stand-in for the Tencent X5 (TBS) SDK class com.tencent.smtt.export.external.interfaces.WebResourceError:
// the text of a failed page load.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
  public abstract CharSequence getDescription();
}
