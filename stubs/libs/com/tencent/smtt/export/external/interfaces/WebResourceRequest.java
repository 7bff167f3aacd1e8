// Stand-in for the Tencent X5 (TBS) SDK interface com.tencent.smtt.export.external.interfaces.WebResourceRequest:
// the request a page failed on, handed to WebViewClient.onReceivedError.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
  Uri getUrl();
}
