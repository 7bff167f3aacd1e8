/*
 * Debounced click handler for a group's load-more row. It reads the row's letter, the page number
 * stored for that letter and the row's current position, then passes them to loadCategoryPage on
 * the owning fragment.
 */
package com.aldenex.medical.provider.knowledge_base;

import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.data.databinding.ItemKnowledgeBaseLoadBinding;

import app.common.util.DebouncedClickListener;

public class LoadClickListener extends DebouncedClickListener {
  private final KnowledgeBaseListFragment fragment;
  private final ItemKnowledgeBaseLoadBinding binding;
  private final RecyclerHolder holder;

  public LoadClickListener(KnowledgeBaseListFragment fragment, ItemKnowledgeBaseLoadBinding binding,
      RecyclerHolder holder) {
    this.fragment = fragment;
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void onSafeClick(View v) {
    String letter = binding.getName().getName();
    // A letter with no stored page gets 0 written into the map, so its first click requests page
    // 0; a full page later replaces that value.
    Integer pageNo = fragment.namePositions.computeIfAbsent(letter, s -> 0);
    // The position is read at click time because earlier insertions can move this row after its
    // holder was set up.
    fragment.loadCategoryPage(letter, pageNo, holder.getBindingAdapterPosition());
  }

}
