// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.common.util.sys.ClipboardUtil: copies text to the
// system clipboard.
package com.netease.nim.uikit.common.util.sys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {
  public static void clipboardCopyText(Context context, CharSequence text) {
    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    cm.setPrimaryClip(ClipData.newPlainText(null, text));
  }
}
