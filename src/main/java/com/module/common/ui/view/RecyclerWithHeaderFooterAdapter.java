/*
 * A data-binding RecyclerView adapter over a list of BindingItem objects that can also show one
 * header view before the list and one footer view after it. Each item supplies, for the current
 * bindingIndex, its layout id and its binding variable id. The layout id is used directly as the
 * view type. Adapter positions shift by one while a header exists, so toDataPosition converts them
 * before any list access. Header and footer holders get no binding and no Listener callbacks,
 * while item holders report bind, attach, detach and recycle events to the Listener.
 */
package com.module.common.ui.view;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;

import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持顶部或底部的追加一个布局，且不属于数据列表中
 */
public class RecyclerWithHeaderFooterAdapter<T extends BindingItem> extends RecyclerView.Adapter<RecyclerWithHeaderFooterAdapter.RecyclerHolder> {
    /**
     * Raw list read through getItems; elements are cast to T when used, so each one must be a
     * BindingItem.
     */
    public List items;
    public Listener listener;
    /**
     * 传给 item，用于获取布局 id 与数据变量 id 的索引
     */
    public int bindingIndex;
    /**
     * 顶部追加布局的标识
     */
    public final int headerLayoutId = R.layout.fake_header_layout;
    /**
     * 底部追加布局的标识
     */
    public final int footerLayoutId = R.layout.fake_footer_layout;

    public View headerView;
    public View footerView;

    public RecyclerWithHeaderFooterAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * 在底部添加布局
     *
     * @param view
     */
    public void addFooter(View view) {
        if (view != null) {
            // An existing footer is removed first, so at most one footer is shown.
            removeFooter();
            footerView = view;
            // Runs after footerView is set, so the count already includes it: 3 items plus a
            // header give a count of 5, and the footer is inserted at 4.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * 顶部添加布局
     *
     * @param view
     */
    public void addHeader(View view) {
        if (view != null) {
            removeHeader();
            headerView = view;
            // The header always takes adapter position 0, which moves every item down by one.
            notifyItemInserted(0);
        }
    }

    /**
     * 获取 items 列表
     *
     * @return
     */
    public List getItems() {
        return null == items ? new ArrayList<>() : items;
    }

    /**
     * 位置转换。当添加了头布局的时候。由于头部多出一布局存在。需要更改传递过来的位置
     *
     * @param position 原始 position
     * @return 转换后适用于 items 列表的 position
     */
    public int toDataPosition(int position) {
        // With a header, adapter position 1 maps to item 0 and the header's own position maps to
        // -1.
        return null != headerView ? position - 1 : position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // 额外布局的数据不同添加
        if (holder.itemView == headerView || holder.itemView == footerView) {
            return;
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        int dataPosition = toDataPosition(position);
        if (null != binding) {
            // The variable id comes from the item for the current bindingIndex, so different item
            // types can bind to different variables.
            binding.setVariable(((T) getItems().get(dataPosition)).getDataId(bindingIndex), getItems().get(dataPosition));
        }
        if (null != listener) {
            // The listener runs after the variable is set but before executePendingBindings, so
            // its changes to the binding are flushed in the same pass.
            listener.onHolderBind(holder);
        }
        if (null != binding) {
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int headerOrFooterOrLayoutId) {
        if (headerOrFooterOrLayoutId == headerLayoutId) {
            // The view type is the layout id, so the two reserved ids route to the stored views,
            // and the same View object is wrapped each time.
            return new RecyclerHolder(headerView);
        }
        if (headerOrFooterOrLayoutId == footerLayoutId) {
            return new RecyclerHolder(footerView);
        }
        // Any other view type is treated as a layout resource and inflated through data binding,
        // so getItemViewType has to yield a real layout id.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), headerOrFooterOrLayoutId, parent, false);
        return new RecyclerHolder(binding.getRoot());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView == headerView || holder.itemView == footerView) {
            return;
        }
        if (null != listener) {
            listener.onHolderAttached(holder);
        }
    }

    @Override
    public int getItemCount() {
        // Item count plus one slot each for a header and a footer when they are present.
        return getItems().size() + (null == headerView ? 0 : 1) + (null == footerView ? 0 : 1);
    }

    @Override
    public long getItemId(int position) {
        if ((position == 0 && headerView != null) || (position == getItemCount() - 1 && footerView != null)) {
            // Header and footer report -1, data items report their hashCode widened to long, and a
            // null or out-of-range item reports 0.
            return -1;
        }
        position = toDataPosition(position);
        List itemCollection = getItems();
        if (position < itemCollection.size()) {
            T item = (T) itemCollection.get(position);
            if (item != null) {
                return item.hashCode();
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && headerView != null) {
            return headerLayoutId;
        }
        if (position == getItemCount() - 1 && footerView != null) {
            return footerLayoutId;
        }
        position = toDataPosition(position);
        int layoutId = 0;
        List itemCollection = getItems();
        if (position >= 0 && position < itemCollection.size()) {
            T item = (T) itemCollection.get(position);
            layoutId = item.getLayoutId(bindingIndex);
        }
        // 0 is returned and only logged when the position is outside the list or the item gives no
        // layout.
        if (layoutId == 0) {
            Log.e("RecyclerAdapter", "getItemViewType: layout id == 0 !");
        }
        return layoutId;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.itemView == headerView || holder.itemView == footerView) {
            return;
        }
        if (null != listener) {
            listener.onHolderDetached(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerHolder holder) {
        super.onViewRecycled(holder);
        if (holder.itemView == headerView || holder.itemView == footerView) {
            return;
        }
        if (null != listener) {
            listener.onHolderRecycled(holder);
        }
    }

    /**
     * 删除已经在尾部追加的布局
     */
    public void removeFooter() {
        if (getItemViewType(getItemCount() - 1) == footerLayoutId) {
            // The position is captured before footerView is cleared, because getItemCount drops by
            // one afterwards.
            int footerPosition = getItemCount() - 1;
            footerView = null;
            notifyItemRemoved(footerPosition);
        }
    }

    /**
     * 删除已经追加在顶部的布局
     */
    public void removeHeader() {
        if (getItemViewType(0) == headerLayoutId) {
            headerView = null;
            notifyItemRemoved(0);
        }
    }

    /**
     * 设置新的数据列表
     *
     * @param newItems
     */
    public void setItems(List newItems) {
        // Null becomes an empty list, and no change is notified here; updateItems adds the
        // refresh.
        this.items = newItems == null ? new ArrayList<>() : newItems;
    }

    /**
     * 更新数据列表
     *
     * @param newItems
     */
    public void updateItems(List newItems) {
        setItems(newItems);
        notifyDataSetChanged();
    }

    public void setListener(Listener l) {
        this.listener = l;
    }

    /**
     * Only onHolderBind must be implemented; the other callbacks default to doing nothing.
     */
    public interface Listener {
        /**
         * hold 被绑定后回调，在单独的视图没有数据必须区分
         * @param holder
         */
        void onHolderBind(RecyclerHolder holder);

        /**
         * 当联附加到窗口时回调
         *
         * @param holder
         */
        default void onHolderAttached(RecyclerHolder holder) {
        }

        /**
         * 当视图回收时回调
         *
         * @param holder
         */
        default void onHolderRecycled(RecyclerHolder holder) {
        }

        /**
         * 当视图从窗口中分离回调
         *
         * @param holder
         */
        default void onHolderDetached(RecyclerHolder holder) {
        }
    }

    public static class RecyclerHolder extends RecyclerView.ViewHolder {
        public RecyclerHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Returns null for header or footer views that were not created through data binding.
         */
        public ViewDataBinding getBinding() {
            return DataBindingUtil.getBinding(itemView);
        }
    }
}
