/*
 * Displays a RecyclerView list whose items come from the AsyncListDiffer's current list, and each
 * item chooses its own layout and binding variable from variantId. Diff comparisons are handed to
 * the items themselves. List changes reach the adapter as notify calls through UpdateCallback, and
 * the constructor registers a DiffCallbackAdapter as the differ's listener. The layout id that
 * getItemViewType returns comes back to onCreateViewHolder as viewType and is inflated directly.
 * The optional HolderBinder is called at creation, binding, attach, detach and recycle.
 */
package com.module.common.diff;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerHolder;

import colorbinding.BindingItem;
import colorbinding.HolderBinder;

import app.diff.DiffCallbackAdapter;
import app.diff.DiffItemCallback;

import java.util.List;

public class AsyncDiffAdapter<T extends BindingItem & DiffItemCallback> extends RecyclerView.Adapter<RecyclerHolder> {

    public final AsyncListDiffer.ListChangeListener listChangeListener;

    public HolderBinder callback;

    /**
     * The item callback reads getVariantId() at comparison time instead of capturing it, so a
     * later change to variantId affects the next diff.
     */
    public AsyncListDiffer differ = new AsyncListDiffer(new UpdateCallback(this),
            new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<T>(){

                @Override
                public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                    return oldItem.areItemsTheSame(getVariantId(), newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                    return oldItem.areContentsTheSame(getVariantId(), newItem);
                }

                @Nullable
                @Override
                public Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
                    // The base DiffUtil.ItemCallback returns null, so changed rows are rebound in
                    // full with no payload.
                    return super.getChangePayload(oldItem, newItem);
                }
            }).build());

    public int variantId;

    public AsyncDiffAdapter() {
        // Runs after the field initializers, so differ already exists when the listener is added.
        listChangeListener = new DiffCallbackAdapter(this);
        differ.addListener(listChangeListener);
    }

    public BindingItem getItem(int position) {
        final List currentList = differ.getCurrentList();
        return (BindingItem) currentList.get(position);
    }

    public int getVariantId() {
        return variantId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Holders made by onCreateViewHolder carry a binding root, so a null binding only occurs
        // for views inflated another way, and then only the callback runs.
        final ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null)
            binding.setVariable(getItem(position).getDataId(variantId), getItem(position));

        if (callback != null)
            callback.onBindHolder(holder);
        if (binding != null)
            binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        if (callback != null)
            callback.onBindingCreated(binding);
        return new RecyclerHolder(binding.getRoot());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (callback != null)
            callback.onViewAttached(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (callback != null)
            callback.onViewDetached(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerHolder holder) {
        super.onViewRecycled(holder);
        if (callback != null)
            callback.onViewRecycled(holder);
    }

    public List getCurrentList() {
        return differ.getCurrentList();
    }

    @Override
    public int getItemCount() {
        final List currentList = differ.getCurrentList();
        return currentList.size();
    }

    @Override
    public long getItemId(int position) {
        final List currentList = getCurrentList();
        // Out-of-range positions and null entries map to id 0, and RecyclerView only reads these
        // ids when stable ids are enabled.
        if (position < currentList.size()) {
            T item = (T) currentList.get(position);
            if (item != null)
                return item.hashCode();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        final List currentList = getCurrentList();
        int layoutId = 0;
        if (position < currentList.size()) {
            BindingItem item = (BindingItem) currentList.get(position);
            // The layout id doubles as the view type, so two items that return the same layout for
            // this variant share one holder pool.
            layoutId = item.getLayoutId(variantId);
        }
        if (layoutId == 0)
            Log.e("AsyncDiffAdapter", "getItemViewType: layout id == 0 !");
        return layoutId;
    }
}
