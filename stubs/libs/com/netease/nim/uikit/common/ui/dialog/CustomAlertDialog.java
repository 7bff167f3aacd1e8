// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog: the menu shown on
// a long press of a chat message; each item added runs its listener when tapped, then the menu closes.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CustomAlertDialog extends Dialog {
  public interface onSeparateItemClickListener {
    void onClick();
  }

  private final List<CharSequence> titles = new ArrayList<>();
  private final List<onSeparateItemClickListener> listeners = new ArrayList<>();

  public CustomAlertDialog(Context context) {
    super(context);
  }

  public void addItem(int titleResId, onSeparateItemClickListener listener) {
    titles.add(getContext().getString(titleResId));
    listeners.add(listener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout list = new LinearLayout(getContext());
    list.setOrientation(LinearLayout.VERTICAL);
    int padding = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
    for (int i = 0; i < titles.size(); i++) {
      final onSeparateItemClickListener listener = listeners.get(i);
      TextView item = new TextView(getContext());
      item.setText(titles.get(i));
      item.setPadding(padding, padding, padding, padding);
      item.setOnClickListener(v -> {
        dismiss();
        listener.onClick();
      });
      list.addView(item);
    }
    setContentView(list);
  }
}
