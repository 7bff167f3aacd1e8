/*
 * Shows a full-width drop-down popup listing patient filter groups, each with its own grid of
 * options, and turns the user's choices into request filter entries. The constructor inflates the
 * layout and calls initViews, which sets up the outer list adapter. setFilters then fills that
 * adapter, and bindFilterHolder builds an inner adapter for each group, whose option clicks go
 * through toggleOption. Selection state lives on the ItemGroupPatientFilter and FilterItem models
 * themselves, so onResetClick and onConfirmClick read and write those same objects. The owner sets
 * a FilterListener to receive the built list and each dismissal.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.data.databinding.ItemFilterOptionBinding;
import com.module.data.databinding.ItemPatientFilterBinding;
import com.module.data.http.request.GroupPatientRequest;
import com.module.data.model.patient.group_filter.FilterItem;
import com.module.data.model.patient.group_filter.ItemGroupPatientFilter;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPatientScreenPopupWindowBinding;

import java.util.ArrayList;
import java.util.List;

public class PatientScreenPopup
        extends PopupWindow
        implements PopupWindow.OnDismissListener {

    public final Context context;

    public final LayoutPatientScreenPopupWindowBinding binding;

    /**
     * Optional. When it is null, dismissal is not reported and confirm does nothing.
     */
    public FilterListener listener;

    /**
     * Created in initViews during construction, so setFilters can be called right after the
     * constructor returns.
     */
    public RecyclerAdapter adapter;

    public PatientScreenPopup(Context context) {
        this(context, null);
    }

    public PatientScreenPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_patient_screen_popup_window,
                null,
                false
        );
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.std_white)));
        // Focusable so the popup receives key input and the back key can dismiss it. Dismissal is
        // reported through onDismiss below.
        setFocusable(true);
        setOnDismissListener(this);
        initViews();
    }

    /**
     * Replaces the outer rows and refreshes the list. Reset and confirm later walk these same
     * items.
     */
    public void setFilters(List<ItemGroupPatientFilter> filterList) {
        adapter.setItemsAndRefresh(filterList);
    }

    public PatientScreenPopup setListener(FilterListener listener) {
        this.listener = listener;
        return this;
    }

    public final void initViews() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter();
        // The inner option adapters in bindFilterHolder are set up with this same variable id.
        adapter.setVariableId(1);
        recyclerView.setAdapter(adapter);
        // Every outer row that is bound gets its own option grid through bindFilterHolder.
        adapter.setHolderListener(this::bindFilterHolder);
        // A click on the background layout clears all choices through onResetClick. A click on the
        // container layout builds and delivers the filters through onConfirmClick.
        binding.backgroundLayout.setOnClickListener(this::onResetClick);
        binding.containerLayout.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Forwards every dismissal to the listener when one is set, whatever caused it.
     */
    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API level 24 only, the height is fixed to the space from the anchor's bottom edge to
        // the bottom of the real screen. For example, a 1920-pixel display with the anchor ending
        // at 300 gives 1620. Other versions keep WRAP_CONTENT. On that version the context must be
        // an Activity, or the cast fails.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            setHeight(displayMetrics.heightPixels - rect.bottom);
        }
        showAsDropDown(anchor, 0, 0);
    }

    /**
     * Runs on each outer row bind and reads the group from the row binding, so the binding's
     * filter must already be set.
     */
    public final void bindFilterHolder(RecyclerHolder holder) {
        ItemPatientFilterBinding binding = (ItemPatientFilterBinding) holder.getBinding();
        ItemGroupPatientFilter item = binding.getFilter();
        // The loading view shows only on the first row, and the divider is hidden only on the
        // last. For example, with 3 groups, rows 0 and 1 get dividers and row 2 does not.
        binding.setLoadingVisible(holder.getBindingAdapterPosition() == 0);
        binding.setDividerVisible(holder.getBindingAdapterPosition() != adapter.getItemCount() - 1);
        RecyclerView recyclerView = binding.filterRecycler;
        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // keeps the previous group's options.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(1);
        adapter.setItemList(item.getFilterItemList());
        recyclerView.setAdapter(adapter);
        // The listener captures this group and this inner adapter, so single-choice clearing only
        // touches options of the same group.
        adapter.setHolderListener(optionHolder -> bindOptionHolder(item, adapter, optionHolder));
    }

    public static void bindOptionHolder(ItemGroupPatientFilter item, RecyclerAdapter adapter, RecyclerHolder holder) {
        ItemFilterOptionBinding binding = (ItemFilterOptionBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> toggleOption(binding, item, adapter, view));
    }

    /**
     * A selected option is simply cleared. Otherwise, in a single-choice group the first selected
     * option in the same inner adapter is cleared first, and then this one is selected. For
     * example, with A selected and B clicked, a single-choice group ends with only B selected,
     * while a multi-choice group keeps both.
     */
    public static void toggleOption(ItemFilterOptionBinding optionBinding, ItemGroupPatientFilter item, RecyclerAdapter adapter, View view) {
        if (optionBinding.getItem().isSelected()) {
            optionBinding.getItem().setSelected(false);
        } else {
            if (item.isSingleType()) {
                //单选移除其他的选中项
                for (FilterItem filterItem : (List<FilterItem>) adapter.getItems()) {
                    // Stopping at the first hit relies on a single-choice group never holding more
                    // than one selected option.
                    if (filterItem.isSelected()) {
                        filterItem.setSelected(false);
                        break;
                    }
                }
            }
            optionBinding.getItem().setSelected(true);
        }
    }

    /**
     * Clears choices on the models in place: input groups get empty text and option groups lose
     * their selections. Nothing is sent to the listener and the popup stays open.
     */
    public final void onResetClick(View view) {
        for (ItemGroupPatientFilter filter : (List<ItemGroupPatientFilter>) adapter.getItems()) {
            if (filter.isInputType()) {
                filter.setInputContent("");
            } else {
                List<FilterItem> filterItemList = filter.getFilterItemList();
                if (CollectionUtils.isEmptyList(filterItemList)) {
                    continue;
                }
                for (FilterItem filterItem : filterItemList) {
                    if (filterItem.isSelected()) {
                        filterItem.setSelected(false);
                        // For groups that are not multi-choice, only the first selected option is
                        // cleared, matching the at-most-one rule kept by toggleOption.
                        if (!filter.isMultiType()) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one request entry for each group that has a value and hands the list to the listener.
     * The popup is not dismissed here.
     */
    public final void onConfirmClick(View view) {
        if (listener == null) {
            return;
        }
        List<GroupPatientRequest.FilterList> filterList = new ArrayList<>();
        for (ItemGroupPatientFilter item : (List<ItemGroupPatientFilter>) adapter.getItems()) {
            if (item.isInputType()) {
                // Input groups contribute their text only when it is non-empty.
                if (!TextUtils.isEmpty(item.getInputContent())) {
                    filterList.add(new GroupPatientRequest.FilterList(item.getFilterId(), item.getInputContent()));
                }
            } else {
                List<FilterItem> filterItemList = item.getFilterItemList();
                if (CollectionUtils.isEmptyList(filterItemList)) {
                    continue;
                }
                List<String> itemIds = new ArrayList<>();
                for (FilterItem filterItem : filterItemList) {
                    if (filterItem.isSelected()) {
                        itemIds.add(filterItem.getItemId());
                        // A non-multi group yields at most its first selected id. For example, a
                        // multi group with B and C selected yields one entry with ids [B, C], and
                        // a group with nothing selected yields no entry.
                        if (!item.isMultiType()) {
                            break;
                        }
                    }
                }
                if (!itemIds.isEmpty()) {
                    filterList.add(new GroupPatientRequest.FilterList(item.getFilterId(), itemIds));
                }
            }
        }
        // The list is delivered even when it is empty.
        listener.onApply(filterList);
    }

    /**
     * Callbacks for the popup's owner: onDismiss after any dismissal, and onApply with the built
     * filter entries.
     */
    public interface FilterListener {

        void onDismiss();

        void onApply(List<GroupPatientRequest.FilterList> filterList);
    }
}
