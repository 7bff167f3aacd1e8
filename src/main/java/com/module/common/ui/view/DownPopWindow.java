/*
 * Shows a full-width drop-down popup that lists filter items in a RecyclerView and keeps one of
 * them flagged selected. DownPopBuilder collects the items, the preselected item, the listener and
 * an optional layout manager, item binder and background colour. build fills in defaults and
 * passes itself to the constructor, which wires the list. Row clicks go through onItemClick to
 * selectItem, which moves the selected flag and reports the choice to DownPopListener. On dismiss
 * the listener may take over; otherwise the selected item's show flag is cleared.
 */
package com.module.common.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutDownPopBinding;
import com.module.util.CollectionUtils;

import colorbinding.FilterItem2;
import colorbinding.HolderBinder;

import java.util.List;

public class DownPopWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Builder that created this window; init also binds it to the layout as its popup variable.
     */
    public DownPopBuilder config;
    public DownPopListener listener;
    public RecyclerAdapter adapter;
    /**
     * The single item currently flagged selected; selectItem uses it to clear the old flag without
     * walking the whole list.
     */
    public FilterItem2 selectedItem;

    public DownPopWindow(Context context, DownPopBuilder config) {
        super(context);
        init(context, config);
    }

    /**
     * Runs once, from the constructor. A preselected item is flagged before the adapter gets the
     * list, so the first bind already shows it selected. The adapter receives itemLayoutRes
     * through setVariableId. A custom itemCallback replaces the default row click wiring, so with
     * one set, clicks never reach selectItem and the caller's binder must handle them.
     */
    public final void init(Context context, DownPopBuilder config) {
        this.config = config;
        this.listener = config.getListener();

        LayoutDownPopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_down_pop, null, false);
        binding.setPopup(config);
        setContentView(binding.getRoot());
        if (config.getSelectedItem() != null) {
            selectedItem = config.getSelectedItem();
            selectedItem.setSelected(true);
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(config.getLayoutManager());

        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(config.getItemLayoutRes());
        adapter.setItemList(config.getItems());
        if (config.getItemCallback() != null) {
            adapter.setHolderListener(config.getItemCallback());
        } else {
            adapter.setHolderListener((holder) -> bindItemClick(holder));
        }

        recyclerView.setAdapter(adapter);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(config.getBackgroundColor()));
        // Focusable so the popup receives key events, back included, while it is shown.
        setFocusable(true);
        setOnDismissListener(this);
    }

    public final void onItemClick(com.module.common.RecyclerHolder holder, View view) {
        // The absolute position indexes the adapter's full list, which must hold FilterItem2
        // values or the cast fails.
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        FilterItem2 item = (FilterItem2) adapter.getItems().get(adapterPosition);
        selectItem(item);
    }

    public final void bindItemClick(com.module.common.RecyclerHolder holder) {
        holder.itemView.setOnClickListener((view -> onItemClick(holder, view)));
    }

    /**
     * A null item closes the popup instead of selecting anything. With no remembered selection,
     * every item is cleared, which covers lists where items were flagged before the window opened;
     * otherwise only the previous item is cleared.
     */
    public final void selectItem(FilterItem2 item) {
        if (item == null) {
            dismiss();
            Log.e("StdDataFilterPopWindow", "onItemClick: selected filter is null");
            return;
        }
        if (selectedItem != null) {
            selectedItem.setSelected(false);
        } else if (adapter != null && !CollectionUtils.isEmptyList(adapter.getItems())) {
            for (FilterItem2 temp : (List<FilterItem2>) adapter.getItems()) {
                temp.setSelected(false);
            }
        }
        item.setSelected(true);
        selectedItem = item;
        if (listener != null) {
            // The window itself is passed so the listener can dismiss it after handling the
            // choice.
            listener.onItemSelected(this, item);
        }
    }

    /**
     * Callback for when the popup window is dismissed
     */
    @Override
    public void onDismiss() {
        // A listener whose dismiss returns true takes over, and the selected item's show flag is
        // left as it is.
        if (listener != null) {
            if (listener.dismiss()) {
                return;
            }
        }
        FilterItem2 ti = selectedItem;
        if (ti != null) {
            ti.setShow(false);
        }
    }

    /**
     * Mutable settings for one window. build fills in the background colour and the layout manager
     * when they are unset, then creates the window.
     */
    public static class DownPopBuilder {
        public List items;
        public FilterItem2 selectedItem;
        public int itemLayoutRes;
        public RecyclerView.LayoutManager layoutManager;
        public boolean cancelable;
        public float ratio;
        public Integer height;
        public HolderBinder itemCallback;
        public DownPopListener listener;
        public Integer backgroundColor;

        public DownPopWindow build(Context context) {
            if (getBackgroundColor() == null) {
                setBackgroundColor(0xB0000000);
            }
            if (getLayoutManager() == null) {
                setLayoutManager(new LinearLayoutManager(context));
            }
            return new DownPopWindow(context, this);
        }

        public List getItems() {
            return items;
        }

        public FilterItem2 getSelectedItem() {
            return selectedItem;
        }

        public int getItemLayoutRes() {
            return itemLayoutRes;
        }

        public RecyclerView.LayoutManager getLayoutManager() {
            return layoutManager;
        }

        public HolderBinder getItemCallback() {
            return itemCallback;
        }

        public DownPopListener getListener() {
            return listener;
        }

        public Integer getBackgroundColor() {
            return backgroundColor;
        }

        public Integer getHeight() {
            return height;
        }

        public float getRatio() {
            return ratio;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public DownPopBuilder setItems(List items) {
            this.items = items;
            return this;
        }

        /**
         * show is written onto the item at once, and onDismiss later sets it back to false; a null
         * item just clears the preselection.
         */
        public DownPopBuilder setSelectedItem(FilterItem2 selectedItem, boolean show) {
            if (selectedItem != null) {
                selectedItem.setShow(show);
            }
            this.selectedItem = selectedItem;
            return this;
        }


        public DownPopBuilder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public DownPopBuilder setListener(DownPopListener listener) {
            this.listener = listener;
            return this;
        }

        public DownPopBuilder setBackgroundColor(Integer backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }
    }

    public interface DownPopListener {
        /**
         * Returning true tells onDismiss that the listener has handled the dismissal and the
         * default cleanup is skipped.
         */
        default boolean dismiss() {
            return false;
        }

        void onItemSelected(PopupWindow pw, FilterItem2 item);
    }


}
