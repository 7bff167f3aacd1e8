package com.module.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.data.model.ItemFilter;

import java.util.List;

/**
 * A drop-down list of filter options under a filter bar. Tapping an option closes the window and
 * reports it. While the window is open the given mask view is shown behind it, and the option
 * marked through setSelected gets its "show" flag cleared again on close.
 */
public class FilterPopupWindow extends PopupWindow {

    public final View mask;
    public final RecyclerAdapter<ItemFilter> adapter = new RecyclerAdapter<>();
    public OnItemSelectListener listener;
    public ItemFilter selected;

    public FilterPopupWindow(Context context, View mask) {
        super(context);
        this.mask = mask;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter.setHolderListener(holder -> holder.itemView.setOnClickListener(v ->
                onItemClicked((ItemFilter) adapter.getItem(holder.getAdapterPosition()))));
        list.setAdapter(adapter);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOnDismissListener(() -> {
            mask.setVisibility(View.GONE);
            if (selected != null) {
                selected.setShow(false);
            }
        });
    }

    public void setData(List<ItemFilter> filters) {
        adapter.setItemsAndRefresh(filters);
    }

    /**
     * Marks the given option as the chosen one; every other option is unmarked.
     */
    public void setSelected(ItemFilter filter) {
        selected = filter;
        for (ItemFilter item : adapter.getItems()) {
            item.setSelected(item == filter);
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        mask.setVisibility(View.VISIBLE);
        super.showAsDropDown(anchor);
    }

    public final void onItemClicked(ItemFilter filter) {
        dismiss();
        if (listener != null) {
            listener.onItemSelect(filter);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(ItemFilter filter);
    }
}
