/*
 * RecyclerView adapter driven by data binding, where each item chooses its own layout and binding
 * variable. getItemViewType asks the item for a layout id through getLayoutId(variableId), and
 * onCreateViewHolder inflates that id with DataBindingUtil. onBindViewHolder then sets the item on
 * the binding under the id from getDataId(variableId). An optional HolderBinder is called at
 * creation, bind, attach, detach and recycle. The add, set and remove methods send their own
 * change notifications, while the list-replacing and copy methods leave notification to their
 * Refresh variants.
 */
package com.module.common;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.BindingItem;
import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter<T extends BindingItem> extends RecyclerView.Adapter<RecyclerHolder> {

    public RecyclerAdapter() {
        this.items = new ArrayList();
    }

    public void addItem(T item) {
        if (item != null) {
            this.getItems().add(item);
            // Notifies for the last index after adding. For example, 3 items become 4 and position
            // 3 is reported as inserted.
            this.notifyItemRangeInserted(this.getItems().size() - 1, 1);
        }
    }

    public void addItems(List additions) {
        if (additions != null) {
            this.getItems().addAll(additions);
            // New items occupy the tail, so the range starts at the new size minus the count. For
            // example, 4 items plus 2 gives start 4 and count 2.
            this.notifyItemRangeInserted(this.getItems().size() - additions.size(), additions.size());
        }
    }

    public void addItemList(List items) {
        if (items != null) {
            this.getItems().addAll(items);
            // Behaves the same as addItems.
            this.notifyItemRangeInserted(this.getItems().size() - items.size(), items.size());
        }
    }

    public void setItem(int position, T item) {
        // Out-of-range positions are ignored.
        if (position < this.getItems().size() && position >= 0) {
            this.getItems().set(position, item);
            this.notifyItemChanged(position);
            // Besides the changed row, every row from position to the end is also marked changed.
            this.notifyItemRangeChanged(position, this.getItems().size() - position);
        }
    }

    @Nullable
    public BindingItem getItem(int position) {
        // Returns null for any position outside 0 to size-1 instead of throwing.
        return position >= 0 && position < this.getItemCount() ? (BindingItem) this.getItems().get(position) : null;
    }

    public List<T> getItems() {
        // A null items field yields a new empty list that is not stored, so anything added through
        // it is not kept.
        return this.items == null ? new ArrayList() : this.items;
    }

    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(holder.itemView);
        if (viewDataBinding != null) {
            BindingItem item = (BindingItem) getItems().get(position);
            // The item chooses which binding variable receives it, given the adapter's variableId.
            viewDataBinding.setVariable(item.getDataId(variableId), item);
        }

        HolderBinder binder = holderListener;
        if (binder != null) {
            // Runs after the variable is set but before executePendingBindings, so it sees the new
            // data before the views are updated.
            binder.onBindHolder(holder);
        }

        if (viewDataBinding != null) {
            // Applying the bindings now makes the row show its data in this layout pass rather
            // than on a later frame.
            viewDataBinding.executePendingBindings();
        }
    }

    public int getItemCount() {
        return this.getItems().size();
    }

    public long getItemId(int position) {
        List list = getItems();
        if (position < list.size()) {
            BindingItem item = (BindingItem) list.get(position);
            if (item != null) {
                // Uses the item's hashCode as its id. Null items and out-of-range positions give
                // 0.
                return (long) item.hashCode();
            }
        }
        return 0L;
    }

    public int getItemViewType(int position) {
        List list = this.getItems();
        int layoutId;
        if (position < list.size()) {
            BindingItem item = (BindingItem) list.get(position);
            layoutId = item.getLayoutId(variableId);
        } else {
            layoutId = 0;
        }

        // Zero means no layout id was found; it is logged as an error but still returned.
        if (layoutId == 0) {
            Log.e("RecyclerAdapter", "getItemViewType: layout id == 0 !");
        }

        return layoutId;
    }

    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id, as returned by getItemViewType.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        HolderBinder binder = holderListener;
        if (binder != null) {
            binder.onBindingCreated(viewDataBinding);
        }

        return new RecyclerHolder(viewDataBinding.getRoot());
    }

    public void onViewAttachedToWindow(RecyclerHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        HolderBinder binder = holderListener;
        if (binder != null) {
            binder.onViewAttached(viewHolder);
        }

    }

    public void onViewDetachedFromWindow(RecyclerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        HolderBinder binder = holderListener;
        if (binder != null) {
            binder.onViewDetached(holder);
        }

    }

    public void onViewRecycled(RecyclerHolder holder) {
        super.onViewRecycled(holder);
        HolderBinder binder = holderListener;
        if (binder != null) {
            binder.onViewRecycled(holder);
        }

    }

    public void removeItem(int position) {
        if (position < this.getItems().size() && position >= 0) {
            this.getItems().remove(position);
            this.notifyItemRemoved(position);
            // For example, removing position 1 from 5 items notifies the removal, then marks the 3
            // rows at positions 1 to 3 of the remaining 4 as changed.
            this.notifyItemRangeChanged(position, this.getItems().size() - position);
        }
    }

    public void setItemList(List list) {
        if (list == null) {
            list = new ArrayList();
        }

        // Keeps the caller's list itself, so later changes to that list show up in the adapter. No
        // notification is sent here.
        this.items = list;
    }

    public void setItemsAndRefresh(List items) {
        this.setItemList(items);
        this.notifyDataSetChanged();
    }

    public void copyItems(List items) {
        if (items == null) {
            this.setItemList(null);
        } else {
            // A new ArrayList separates the adapter from the caller's list.
            this.setItemList(new ArrayList(items));
        }

    }

    public void copyItemsAndRefresh(List items) {
        this.copyItems(items);
        this.notifyDataSetChanged();
    }

    public void setHolderListener(HolderBinder binder) {
        this.holderListener = binder;
    }

    /**
     * This id is passed to each item's getLayoutId and getDataId.
     */
    public void setVariableId(int varId) {
        this.variableId = varId;
    }

    public List items;
    public int variableId;
    public HolderBinder holderListener;
}
