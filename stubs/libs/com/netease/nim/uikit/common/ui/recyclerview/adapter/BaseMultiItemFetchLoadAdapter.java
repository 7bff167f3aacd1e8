// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter:
// the chat message list's adapter (items of several view types, loaded page by page), holding its items.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<K> {
  protected final List<T> data = new ArrayList<>();

  public List<T> getData() {
    return data;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }
}
