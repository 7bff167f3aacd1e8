/*
 * Adapter over a list of keyword strings, shown as tag items from item_search_tag and used for
 * both search history and hot words. addKeyword moves a keyword to the front and removes an
 * earlier copy. appendKeywords and addKeywords add to the end without removing duplicates. Binding
 * first sets the keyword on the data binding, then lets the optional HolderBinder add behaviour
 * such as click handlers, and only then flushes pending bindings. Attach, detach and recycle
 * events are forwarded to the same listener.
 */
package com.module.common.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.databinding.ItemSearchTagBinding;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

public class RecyclerSearchEntryAdapter extends RecyclerView.Adapter<com.module.common.RecyclerHolder> {
    /**
     * Raw list, newest first for entries added through addKeyword. getKeywords returns this same
     * instance, so callers that store or change it work on the live list.
     */
    public final List keywords = new ArrayList();

    public HolderBinder listener;

    public void addKeyword(String keyword) {
        // Example: [b, a] plus a gives [a, b]. remove drops only the first equal entry, so an
        // older duplicate appended by addKeywords could remain.
        keywords.remove(keyword);
        keywords.add(0, keyword);
        notifyDataSetChanged();
    }

    public List getKeywords() {
        return keywords;
    }

    @Override
    public void onBindViewHolder(com.module.common.RecyclerHolder holder, int position) {
        ItemSearchTagBinding binding = (ItemSearchTagBinding) DataBindingUtil.getBinding(holder.itemView);
        // The keyword is set before the listener runs, so the listener can read it back from the
        // binding.
        if (binding != null) {
            binding.setKeyword((String) keywords.get(position));
        }
        if (listener != null) {
            listener.onBindHolder(holder);
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    public void clear() {
        keywords.clear();
        notifyDataSetChanged();
    }

    @Override
    public com.module.common.RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_tag, parent, false);
        return new com.module.common.RecyclerHolder(binding.getRoot());
    }

    @Override
    public void onViewAttachedToWindow(com.module.common.RecyclerHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (listener != null) {
            listener.onViewAttached(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(com.module.common.RecyclerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (listener != null) {
            listener.onViewDetached(holder);
        }
    }

    @Override
    public void onViewRecycled(com.module.common.RecyclerHolder holder) {
        super.onViewRecycled(holder);
        if (listener != null) {
            listener.onViewRecycled(holder);
        }
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    public void appendKeywords(List synonyms) {
        // Null is ignored. This method does not notify the adapter, so the caller must refresh it,
        // as addKeywords does.
        if (synonyms != null) {
            keywords.addAll(synonyms);
        }
    }

    public void addKeywords(List synonyms) {
        appendKeywords(synonyms);
        notifyDataSetChanged();
    }

    public void setListener(HolderBinder listener) {
        this.listener = listener;
    }

    public static class RecyclerHolder extends RecyclerView.ViewHolder {
        protected RecyclerHolder() {
            super(null);
        }
    }
}
