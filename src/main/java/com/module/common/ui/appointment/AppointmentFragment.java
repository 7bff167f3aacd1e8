/*
 * Shows one date's appointment schedules as a three-column grid in which each time frame gets a
 * full-width header row, followed by its schedule cells. The values packed by newInstance are read
 * back in onCreate and pushed into the view model. The list handed over through setSchedules is
 * then flattened into items before the adapter is built, so setSchedules has to run before
 * onCreate or items stays null. createContentView relies on the view model created in onCreate,
 * and it wires the grid and adapter. Tapping a cell that still has available places opens the
 * schedule detail.
 */
package com.module.common.ui.appointment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.config.RoleUtils;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentAppointmentScheduleBinding;
import com.module.data.databinding.ItemAppointmentScheduleBinding;
import com.module.data.model.appointment.AppointmentScheduleInfo;
import com.module.data.model.appointment.ItemAppointmentSchedule;
import com.module.entities.appointment.AppointmentSchedule;

import timeframe.TimeFrameHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppointmentFragment extends NavContentFragment {

    private static final String TAG = "AppointmentFragment";

    public String visitXid;

    /**
     * Raw list whose elements separateSchedules casts to
     * AppointmentScheduleInfo.ScheduleTimeFrame, so any other element type throws
     * ClassCastException there.
     */
    public List schedules;

    public AppointmentVM viewModel;

    public FragmentAppointmentScheduleBinding binding;

    public RecyclerView recyclerView;

    public RecyclerAdapter adapter;

    /**
     * Flattened mix of TimeFrameHeader and ItemAppointmentSchedule entries; the adapter and the
     * span lookup both index into this same list, so their positions line up.
     */
    public List items;

    public String date;

    public String typeName;

    public boolean isNucleicAcidTest;

    public int appointmentMode;

    public AppointmentFragment() {
    }

    /**
     * The argument keys written here must match the ones initData reads back.
     */
    public static AppointmentFragment newInstance(boolean nucleicTest, String visitXID,
                                                  String typeName,
                                                  String date, int appointmentMode,
                                                  Bundle args) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("extra_is_nucleic_acid_test", nucleicTest);
        arguments.putString("extraVisitXID", visitXID);

        arguments.putString("extra_type_name", typeName);
        arguments.putString("extra_date", date);
        arguments.putInt("appointment_mode", appointmentMode);

        arguments.putBundle("organizationBundle", args);

        AppointmentFragment appointmentFragment = new AppointmentFragment();
        appointmentFragment.setArguments(arguments);
        return appointmentFragment;
    }

    private void setupRecyclerView() {
        // The span count of 3 must equal the header span size returned by createSpanSizeLookup, so
        // that a header fills a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = createSpanSizeLookup();
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: null strings, false and 0.
        if (arguments != null) {
            isNucleicAcidTest = arguments.getBoolean("extra_is_nucleic_acid_test");
            visitXid = arguments.getString("extraVisitXID");
            date = arguments.getString("extra_date");
            typeName = arguments.getString("extra_type_name");
            appointmentMode = arguments.getInt("appointment_mode");
        }

        viewModel = new ViewModelProvider(this).get(AppointmentVM.class);

        // The date, the computed weekday label, the type name and the mode are published into the
        // view model's LiveData, and the layout is bound to that view model in createContentView.
        viewModel.getBookingFlag().setValue(this.date);
        viewModel.getPatientInfo().setValue(buildDisplayWeekDay());
        viewModel.getPriceInfo().setValue(typeName);
        viewModel.getSurveyAnswer().setValue(appointmentMode);


        // Runs before the adapter is created so the adapter receives the flattened list; a null
        // schedules leaves items null.
        separateSchedules(schedules);

        this.adapter = new RecyclerAdapter<>();
        // Every bound holder is passed to bindHolder, which decides whether it gets a click
        // handler.
        this.adapter.setHolderListener(this::bindHolder);
        this.adapter.setItemList(items);
    }

    private void bindViews() {
        this.recyclerView = binding.scheduleRecycler;
    }

    public void setSchedules(List schedules) {
        this.schedules = schedules;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound LiveData then refreshes the views only while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_appointment_schedule, null, false);
        binding.setViewModel(viewModel);

        // bindViews must come first because setupRecyclerView uses the recyclerView field it sets.
        bindViews();
        setupRecyclerView();

        return binding.getRoot();
    }

    /**
     * Parses date as yyyy-MM-dd and returns the matching entry of the week_days array, or null
     * when the date is null or unparsable.
     */
    public final String buildDisplayWeekDay() {
        if (date == null) return null;

        String[] weekDays = context.getResources().getStringArray(R.array.week_days);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(this.date);
        } catch (ParseException e) {
            Log.e(TAG, "buildDisplayWeekDay: " + e.getMessage());
        }

        if (date == null) return null;

        Calendar nowCalender = Calendar.getInstance();
        nowCalender.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4 - 1 = index
        // 3, and the array has to start with Sunday; Math.max keeps the index from going below 0.
        return weekDays[Math.max(nowCalender.get(Calendar.DAY_OF_WEEK) - 1, 0)];
    }

    public final void onScheduleClick(RecyclerHolder holder, View view) {
        AppointmentSchedule schedule = ((ItemAppointmentScheduleBinding) holder.getBinding()).getSchedule();
        if (schedule == null) {
            Log.e(TAG, "setViews: schedule null");
            return;
        }
        // A schedule with no available count is not selectable, so the tap is ignored.
        if (schedule.getAvailableCount() == 0) {
            Log.d(TAG, "initData: no schedule register count 0");
            return;
        }

        // The selection event is logged only for the patient role.
        if (RoleUtils.isPatient()) {
            Analytics.onEvent(context, "appointment_register_provider_schedule_select");
        }

        AppointmentSession.getRouteCallback();
        // Opens the detail for this schedule id and forwards the test flag, the visit id and the
        // extra bundle.
        AppointmentDetailFragment.navigateToDetailByUri(getNavController(), schedule.getScheduleId(), isNucleicAcidTest, visitXid, getExtraBundle());
    }

    public final void bindHolder(RecyclerHolder holder) {
        // Only schedule cells get a click handler; time-frame headers stay inert.
        if (R.layout.item_appointment_schedule == holder.getItemViewType()) {
            holder.itemView.setOnClickListener(view -> onScheduleClick(holder, view));
        }
    }

    public final GridLayoutManager.SpanSizeLookup createSpanSizeLookup() {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanIndex(int position, int spanCount) {
                return super.getSpanIndex(position, spanCount);
            }

            @Override
            public int getSpanSize(int position) {
                // For example, a header followed by four cells lays out as a full header row, a
                // row of three cells and a row holding one cell.
                if (items.get(position) instanceof TimeFrameHeader) {
                    return 3;
                }
                return 1;
            }
        };
        // Caching span indexes is sound here because a position's span size depends only on the
        // type of item at that position.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        return spanSizeLookup;
    }

    public final void separateSchedules(List schedules) {
        if (schedules == null) {
            Log.e(TAG, "separateSchedules: tf null");
            return;
        }
        // The list is rebuilt from scratch on every call.
        items = new ArrayList<>();
        for (Object object : schedules) {
            AppointmentScheduleInfo.ScheduleTimeFrame timeFrame = (AppointmentScheduleInfo.ScheduleTimeFrame) object;
            if (timeFrame == null) {
                continue;
            }
            List<ItemAppointmentSchedule> scheduleDataList = timeFrame.getScheduleDataList();
            // Null or empty time frames contribute nothing, not even a header, so a header never
            // appears without cells under it.
            if (scheduleDataList == null || scheduleDataList.size() <= 0) {
                continue;
            }
            String name = timeFrame.getName();
            // For example, frame A with two schedules and an empty frame B yield [header A,
            // schedule 1, schedule 2].
            items.add(new TimeFrameHeader(name));
            items.addAll(scheduleDataList);
        }
    }
}
