// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.common.ui.imageview.HeadImageView: a round avatar view.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

public class HeadImageView extends CircleImageView {
  public HeadImageView(Context context) {
    super(context);
  }

  public HeadImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
