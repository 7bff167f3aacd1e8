// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.business.session.emoji.EmoticonPickerView: the panel
// under a chat's input box that holds the emoji and sticker picker. The kit's emoji and sticker assets are not here,
// so the panel is an empty vertical layout.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmoticonPickerView extends LinearLayout {
  public EmoticonPickerView(Context context) {
    this(context, null);
  }

  public EmoticonPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
