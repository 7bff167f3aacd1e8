/*
 * Bottom-sheet dialog for choosing a service date and then a time slot. setSchedules fills the
 * date list, preselects the first date and loads its slots; tapping a date moves the mark and
 * reloads the slots, dropping any chosen slot, and tapping a slot with free places marks it. The
 * header's right button hands the pair to the listener and dismisses, or shows a hint when either
 * is missing; the left button and the spacer above the sheet dismiss. The selection lives both in
 * the two fields and in the items' selected flags, which stay in step because the previous item is
 * unmarked before the new one is marked.
 */
package com.module.common.ui.special_service;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.module.common.ui.R;
import com.module.common.ui.databinding.FragmentSpecialServiceTimeDialogBinding;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.data.databinding.ItemSelectSpecialServiceDateBinding;
import com.module.data.databinding.ItemSelectSpecialServiceTimeslotBinding;
import com.module.data.model.special_service.ItemServicePkgScheduleDate;
import com.module.data.model.special_service.ItemServicePkgScheduleTime;
import com.module.util.ToastUtils;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;

import java.util.List;

public class SpecialServiceTimeDialogFragment extends DialogFragment {

    /**
     * dateAdapter feeds date items into timeSlotList, a horizontal list, and timeAdapter feeds
     * slots into weekList, a two-column grid.
     */
    public final RecyclerAdapter dateAdapter = new RecyclerAdapter();
    public final RecyclerAdapter timeAdapter = new RecyclerAdapter();
    /**
     * Points at the date item whose selected flag is currently true.
     */
    public ItemServicePkgScheduleDate selectedDate;
    /**
     * Null until a slot with free places is tapped, and reset whenever the date changes.
     */
    public ItemServicePkgScheduleTime selectedTime;
    /**
     * When null, the confirm button does nothing, not even the hint.
     */
    public OnSelectionListener listener;

    /**
     * Null until onCreateView; onDateClick, onStart and onViewCreated all go through it.
     */
    public FragmentSpecialServiceTimeDialogBinding binding;

    /**
     * Tapping the date that is already selected marks it again and still clears the chosen slot.
     */
    public final void onDateClick(ItemSelectSpecialServiceDateBinding binding, View v) {
        ItemServicePkgScheduleDate item = binding.getDate();
        if (selectedDate != null) {
            selectedDate.setSelected(false);
        }
        item.setSelected(true);
        selectedDate = item;
        if (selectedTime != null) {
            selectedTime.setSelected(false);
            selectedTime = null;
        }
        // 展示日期对应的时间段

        timeAdapter.setItemsAndRefresh(selectedDate.getScheduleList());
        // 是否显示无号源文案
        this.binding.setShowTime(timeAdapter.getItemCount() <= 0);
    }

    private void bindDateHolder(RecyclerHolder holder) {
        // The click listener captures the row's binding, so a tap reads whichever item is bound to
        // that row at the time.
        ItemSelectSpecialServiceDateBinding binding = (ItemSelectSpecialServiceDateBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onDateClick(binding, v));
    }

    public final void onTimeClick(ItemSelectSpecialServiceTimeslotBinding binding, View v) {
        ItemServicePkgScheduleTime item = binding.getTime();
        // Slots with zero or fewer free places ignore taps and keep the current selection.
        if (item.getAvailableCount() <= 0) {
            return;
        }
        if (selectedTime != null) {
            selectedTime.setSelected(false);
        }
        item.setSelected(true);
        selectedTime = item;
    }

    public final void bindTimeHolder(RecyclerHolder holder) {
        ItemSelectSpecialServiceTimeslotBinding binding = (ItemSelectSpecialServiceTimeslotBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onTimeClick(binding, v));
    }

    public void setListener(OnSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list changes neither selection nor the slot list and only refreshes the date
     * list; otherwise the first date is selected and its slots shown.
     */
    public void setSchedules(List<ItemServicePkgScheduleDate> dateList) {
        if (!CollectionUtils.isEmpty(dateList)) {
            if (selectedTime != null) {
                selectedTime.setSelected(false);
                selectedTime = null;
            }
            selectedDate = dateList.get(0);
            selectedDate.setSelected(true);
            timeAdapter.setItemsAndRefresh(selectedDate.getScheduleList());
        }
        dateAdapter.setItemsAndRefresh(dateList);
    }

    public SpecialServiceTimeDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are an empty bundle; the schedules and listener are set through setters instead.
     */
    public static SpecialServiceTimeDialogFragment newInstance() {
        SpecialServiceTimeDialogFragment fragment = new SpecialServiceTimeDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("SpecialServiceTimeDialogFragment", "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("SpecialServiceTimeDialogFragment", "onCreateView");
        // Removes the title bar and lets a touch outside or the back key cancel the dialog.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special_service_time_dialog,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("SpecialServiceTimeDialogFragment", "onStart");
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // The window fills the screen, and the transparent spacer covers the top half.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        LinearLayout.LayoutParams paramsSpace = (LinearLayout.LayoutParams) binding.spaceView.getLayoutParams();
        // The spacer takes half the screen height, for example 960 px on a 1920 px screen, leaving
        // the lower half for the sheet.
        paramsSpace.height = DensityUtil.getScreenHeight(window.getContext()) / 2;
        binding.spaceView.setLayoutParams(paramsSpace);
        // The transparent background lets the screen behind show through the spacer area.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.BottomSlideAnim);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the spacer above the sheet dismisses, like the left header button.
        binding.spaceView.setOnClickListener(v -> dismiss());
        binding.timeSlotList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dateAdapter.setVariableId(1);
        binding.timeSlotList.setAdapter(dateAdapter);
        RecyclerView weekList = binding.weekList;
        if (getContext() != null) {
            // The 10 dp spacing between slot cells is added only when a context is present.
            weekList.addItemDecoration(new SpacingDecoration(DensityUtil.dp2px(getContext(), 10), 0, true));
        }
        weekList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        timeAdapter.setVariableId(1);
        weekList.setAdapter(timeAdapter);
        // The holder listeners attach the click handlers as rows are bound.
        dateAdapter.setHolderListener(this::bindDateHolder);
        timeAdapter.setHolderListener(this::bindTimeHolder);
        binding.headerView.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.CustomHeaderClickListener() {
            @Override
            public void onLeftClick(View v) {
                dismiss();
            }

            @Override
            public void onRightClick(View v) {
                if (listener != null) {
                    // Both a date and a slot are required; with only a date the hint toast is
                    // shown and the dialog stays open.
                    if (selectedDate != null && selectedTime != null) {
                        listener.onSelected(selectedDate, selectedTime);
                        dismiss();
                    } else {
                        ToastUtils.show(getContext(), getString(R.string.hint_please_select_service_time));
                    }
                }
            }
        });
    }

    /**
     * Receives the chosen date and slot once, just before the dialog dismisses.
     */
    public interface OnSelectionListener {
        void onSelected(ItemServicePkgScheduleDate date, ItemServicePkgScheduleTime time);
    }
}
