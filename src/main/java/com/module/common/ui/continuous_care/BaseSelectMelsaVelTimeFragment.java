/*
 * Abstract screen that loads bookable schedule slots for one procedure and lets the user choose a
 * date and then a time on it. onCreate reads the procedure and appointment ids and starts the
 * request. createContentView inflates the binding and onViewCreated sets up a horizontal date list
 * and a three-column hour grid. populateDates groups the returned slots by schedule date into
 * dateList and dateMap, and preselects the slot passed in the arguments. Date and hour taps update
 * the selection. Confirmation is delivered to the subclass through onTimeConfirmed, either from
 * the confirm button or right away for patients.
 */
package com.module.common.ui.continuous_care;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentTimeOfAppointmentBinding;
import com.module.data.databinding.ItemMelsaVelDateBinding;
import com.module.data.databinding.ItemContinuousHourBinding;
import com.module.data.model.continuous_care.ItemMelsaVelAppointmentDate;
import com.module.util.CollectionUtils;

import melsavel.api.MelsaVelManager;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.config.RoleUtils;

/**
 * 选择连护预约时间
 */
public abstract class BaseSelectMelsaVelTimeFragment extends NavTitleFragment {
    public FragmentTimeOfAppointmentBinding binding;

    public String procedureId;
    public String appointmentId;

    /**
     * One placeholder item per distinct schedule date, in the order the dates first appear in the
     * response. Only the date is set on these items.
     */
    public final List dateList = new ArrayList<>();
    /**
     * Maps a schedule date to the list of slot items on that date. Its keys are the same dates
     * that dateList holds.
     */
    public final HashMap dateMap = new HashMap<>(16);

    /**
     * The chosen slot (date plus start time), or null while nothing has been picked. It is never
     * one of the dateList placeholders.
     */
    public ItemMelsaVelAppointmentDate selectedDate;

    public RecyclerAdapter hourAdapter;
    public RecyclerAdapter dateAdapter;

    /**
     * Called from onCreate, so the response must not be handled before onViewCreated has created
     * dateAdapter and hourAdapter, because both callbacks below use them.
     */
    public void loadAppointmentDates() {
        showLoading();
        MelsaVelManager.getInstance().getScheduleDateTimes(procedureId, new BaseErrorHandler(mContext) {
            @Override
            public void onSuccess(HttpResult result) {
                if (null != result.getData()) {
                    populateDates((List<ItemMelsaVelAppointmentDate>) result.getData());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                hideLoading();
                getContentComponent().setEmptyVisible(dateAdapter.getItemCount() <= 0);
            }
        });
    }

    /**
     * Example: slots (D1 9:00), (D1 10:00), (D2 9:00) give dateList [D1, D2] and dateMap {D1:
     * [9:00, 10:00], D2: [9:00]}. Without a preselection, D1 is highlighted and its two hours are
     * shown.
     */
    public final void populateDates(List<ItemMelsaVelAppointmentDate> result) {
        // requireArguments throws when the fragment has no arguments. A missing extra_date_time
        // entry only means no slot is preselected.
        ItemMelsaVelAppointmentDate currentDt = requireArguments().getParcelable("extra_date_time");
        if (!CollectionUtils.isEmptyList(result)) {
            for (ItemMelsaVelAppointmentDate item : result) {
                // A slot matches when both its schedule date and its start time equal the
                // passed-in time. If several slots match, the last one becomes selectedDate, while
                // each of them keeps its selected mark.
                if (currentDt != null
                        && currentDt.getScheduleDate().equals(item.getScheduleDate())
                        && currentDt.getScheduleStartTime().equals(item.getScheduleStartTime())) {
                    // 反选传入的预约时间
                    selectedDate = item;
                    item.setSelected(true);
                }

                // wrap date item
                {
                    // The check runs before dateMap is filled for this slot, so a placeholder is
                    // added only on the first slot of each date.
                    if (!dateMap.containsKey(item.getScheduleDate())) {
                        ItemMelsaVelAppointmentDate dateOfItem = new ItemMelsaVelAppointmentDate();
                        dateOfItem.setScheduleDate(item.getScheduleDate());
                        dateList.add(dateOfItem);
                    }
                }

                {
                    List<ItemMelsaVelAppointmentDate> itemsOfWeek = (List<ItemMelsaVelAppointmentDate>) dateMap.get(item.getScheduleDate());
                    if (itemsOfWeek == null) {
                        itemsOfWeek = new ArrayList<>();
                    }
                    itemsOfWeek.add(item);
                    dateMap.put(item.getScheduleDate(), itemsOfWeek);
                }
            }
        }

        // Without a matching slot, selectedDate stays null even though the first date is
        // highlighted. The confirm button can therefore pass null to onTimeConfirmed until an hour
        // is tapped.
        if (null == selectedDate) {
            if (!dateList.isEmpty()) {
                ((ItemMelsaVelAppointmentDate) dateList.get(0)).setSelected(true);
                List<ItemMelsaVelAppointmentDate> hours = (List<ItemMelsaVelAppointmentDate>) dateMap.get(
                        ((ItemMelsaVelAppointmentDate) dateList.get(0)).getScheduleDate());
                hourAdapter.setItemsAndRefresh(hours);
            } else {
                hourAdapter.setItemsAndRefresh(null);
            }
        } else {
            Iterator<ItemMelsaVelAppointmentDate> iterator = dateList.iterator();
            while (iterator.hasNext()) {
                ItemMelsaVelAppointmentDate date = iterator.next();
                date.setSelected(date.getScheduleDate().equals(selectedDate.getScheduleDate()));
            }

            List<ItemMelsaVelAppointmentDate> hours = (List<ItemMelsaVelAppointmentDate>) dateMap.get(selectedDate.getScheduleDate());
            hourAdapter.setItemsAndRefresh(hours);
        }

        dateAdapter.setItemsAndRefresh(dateList);
    }

    /**
     * Clears the mark on the previous slot, even when it sits under another date, so only one hour
     * is marked at a time. Patients skip the confirm button because their tap confirms at once.
     */
    public final void onHourSelected(final ItemMelsaVelAppointmentDate item, View view) {
        if (null != selectedDate) {
            selectedDate.setSelected(false);
        }

        selectedDate = item;
        selectedDate.setSelected(true);
        hourAdapter.notifyDataSetChanged();

        if (RoleUtils.isPatient()) {
            onTimeConfirmed(selectedDate);
        }
    }

    /**
     * Receives the chosen slot from the confirm button or from an hour tap by a patient. The value
     * may be null.
     */
    public abstract void onTimeConfirmed(ItemMelsaVelAppointmentDate time);

    public final void bindHourHolder(RecyclerHolder holder) {
        final ItemMelsaVelAppointmentDate item = ((ItemContinuousHourBinding) holder.getBinding()).getItem();

        holder.itemView.setOnClickListener(v -> onHourSelected(item, v));
    }

    /**
     * Changes only which date is highlighted and which hours are listed. selectedDate is left as
     * it was, so confirming right after a date switch still passes the hour chosen earlier.
     */
    public final void onDateSelected(final ItemMelsaVelAppointmentDate item, View view) {
        Iterator<ItemMelsaVelAppointmentDate> iterator = dateList.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }

        item.setSelected(true);

        List<ItemMelsaVelAppointmentDate> hours = (List<ItemMelsaVelAppointmentDate>) dateMap.get(item.getScheduleDate());
        hourAdapter.setItemsAndRefresh(hours);
        dateAdapter.notifyDataSetChanged();
    }

    public final void bindDateHolder(RecyclerHolder holder) {
        final ItemMelsaVelAppointmentDate item = ((ItemMelsaVelDateBinding) holder.getBinding()).getItem();
        // Every bound date placeholder is flagged to show its date.
        item.setShowDate(true);

        holder.itemView.setOnClickListener(v -> onDateSelected(item, v));
    }

    public final void initHourList() {
        final RecyclerView mRecyclerView = binding.hourList;
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        hourAdapter = new RecyclerAdapter();
        hourAdapter.setVariableId(1);
        mRecyclerView.setAdapter(hourAdapter);

        hourAdapter.setHolderListener(holder -> bindHourHolder(holder));
    }

    public final void initDateList() {
        final RecyclerView mRecyclerView = binding.weekList;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        dateAdapter = new RecyclerAdapter();
        mRecyclerView.setAdapter(dateAdapter);

        dateAdapter.setHolderListener(holder -> bindDateHolder(holder));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(mContext.getString(R.string.select_appointment_time));

        // Uses getArguments without a null check, unlike populateDates, which uses
        // requireArguments.
        procedureId = getArguments().getString("EXTRA_PROCEDURE_ID");
        appointmentId = getArguments().getString("EXTRA_APPOINTMENT_ID");

        loadAppointmentDates();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setViewModel(getContentViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());

        initDateList();
        initHourList();

        // Passes selectedDate as it stands, which may be null when no hour has been chosen or
        // preselected.
        binding.confirmText.setOnClickListener(v -> onTimeConfirmed(selectedDate));
        binding.cancelText.setOnClickListener(this::onClearClick);
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stores the binding before onViewCreated runs, since onViewCreated and the list setup
        // read binding.hourList, binding.weekList and the two buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_of_appointment, container, false);
        return binding.getRoot();
    }

    private void onClearClick(View view) {
        popBackOrExit();
    }
}
