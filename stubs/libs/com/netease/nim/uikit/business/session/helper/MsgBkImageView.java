// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.business.session.helper.MsgBkImageView: the image view
// behind a chat's message list.
package com.netease.nim.uikit.business.session.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MsgBkImageView extends AppCompatImageView {
  public MsgBkImageView(Context context) {
    super(context);
  }

  public MsgBkImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
