// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase: base of
// a chat message row: its content layout (getContentResId), the inflated view and the message it shows, which the
// message list hands it (convert) before the row finds its views and binds them.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
  protected final BaseMultiItemFetchLoadAdapter adapter;
  protected Context context;
  protected View view;
  protected IMMessage message;

  public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
    this.adapter = adapter;
  }

  public abstract int getContentResId();

  public void convert(Context context, View view, IMMessage message) {
    this.context = context;
    this.view = view;
    this.message = message;
    inflateContentView();
    bindContentView();
  }

  public abstract void inflateContentView();

  public abstract void bindContentView();

  public boolean isMiddleItem() {
    return false;
  }

  public boolean shouldDisplayReceipt() {
    return true;
  }
}
