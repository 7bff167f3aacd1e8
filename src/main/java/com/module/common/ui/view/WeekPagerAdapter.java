/*
 * Feeds an effectively endless pager of weeks, each page a seven-column grid of day cells. Page
 * positions map to week offsets from the calendar field, with page 20000 showing that week.
 * loadWeek builds the seven day items for a page, and onBindViewHolder puts them into a fresh grid
 * adapter that uses the shared holderCallback. calendar, selectedDate and weekLabels must be set
 * before the first bind.
 */
package com.module.common.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.data.databinding.ItemDateWeekBinding;
import com.module.data.model.medication_notification.ItemWeek;
import com.module.data.model.medication_notification.ItemWeekLabel;
import com.module.util.DateUtils;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekPagerAdapter extends RecyclerView.Adapter<WeekPagerAdapter.RecyclerHolder> {

    /**
     * Selected day in yyyy-MM-dd form; a day cell is marked selected when its date string equals
     * it.
     */
    public String selectedDate;
    public Calendar calendar;
    public HolderBinder holderCallback;
    public String[] weekLabels;

    /**
     * Copies only the date of calendar and then shifts it by whole weeks. For example, position
     * 20002 starts 14 days after the base date, and 19999 starts 7 days before it.
     */
    public List loadWeek(int position) {
        List weekList = new ArrayList();
        Calendar weekDay = Calendar.getInstance();
        weekDay.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        weekDay.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        weekDay.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        // page 20000 shows the week of the base calendar
        weekDay.add(Calendar.DAY_OF_YEAR, (position-20000) * 7);

        for (int i = 0; i < 7; i++) {
            // weekLabels[i] goes with the i-th day counted from the base date, so the labels match
            // weekdays only if calendar falls on the day weekLabels[0] names; fewer than seven
            // labels throws.
            String weekLabel = weekLabels[i];
            String dateMillis = DateUtils.formatMillisWithPattern(weekDay.getTimeInMillis(), "yyyy-MM-dd");
            String dateText = DateUtils.convertDateFormat(dateMillis, "yyyy-MM-dd", "MM-dd");
            boolean isSelected = selectedDate.equals(dateMillis);
            weekList.add(new ItemWeekLabel(weekLabel, isSelected, dateText, dateMillis));
            weekDay.add(Calendar.DAY_OF_YEAR, 1);
        }
        return weekList;
    }


    /**
     * 绑定数据的回调
     */
    @Override
    public void onBindViewHolder(@NonNull WeekPagerAdapter.RecyclerHolder holder, int i) {
        // Each bind creates a new grid layout manager and adapter, so a recycled page never keeps
        // a previous week's items.
        ItemDateWeekBinding binding = DataBindingUtil.getBinding(holder.itemView);

        if (binding != null) {
            ItemWeek week = new ItemWeek(loadWeek(i));
            binding.setWeek(week);
            RecyclerView recyclerView = binding.recyclerView;
            RecyclerView.LayoutManager recyclerLayout = new GridLayoutManager(recyclerView.getContext(), 7);
            recyclerView.setLayoutManager(recyclerLayout);
            RecyclerAdapter adapter = new RecyclerAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setHolderListener(holderCallback);
            adapter.setItemsAndRefresh(week.getWeekData());
        }

        if (binding != null) {
            // Applies the new week variable now rather than on the next frame, so a recycled page
            // does not briefly show its old week.
            binding.executePendingBindings();
        }
    }

    /**
     * 创建view 和 viewHolder 联系的回调
     * 在这里我们完成xml数据和java对象的绑定
     */
    @NonNull
    @Override
    public WeekPagerAdapter.RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemDateWeekBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_date_week, viewGroup, false);
        return new WeekPagerAdapter.RecyclerHolder(binding.getRoot());
    }


    /**
     * 获取总多少页
     */
    @Override
    public int getItemCount() {
        // Pages below 20000 show past weeks and pages above it future weeks.
        return Integer.MAX_VALUE;
    }


    public static class RecyclerHolder extends RecyclerView.ViewHolder {
        public RecyclerHolder(View view) {
            super(view);
        }
    }
}
