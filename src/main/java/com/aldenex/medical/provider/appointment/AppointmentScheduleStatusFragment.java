/*
 * Builds a header of seven day buttons that starts today and a footer with select-all and refresh,
 * then passes the selected dates with the organization id to the view model. Selection lives only
 * in each view's selected flag. dates and dayViews are parallel lists filled in the same loop, so
 * index i of one gives the date of the other. The view model's save-success LiveData, observed for
 * each view lifecycle, shows the toast.
 */
package com.aldenex.medical.provider.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.http.request.appointment.AppointmentRefreshSchedule;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutAppointmentScheduleStatusFooterBinding;
import com.aldenex.medical.provider.databinding.LayoutAppointmentScheduleStatusHeaderBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Refreshes the appointment slot status of the coming seven days (workbench menu 5025_1): the
 * provider picks days in the header, or all of them, and sends them with "refresh".
 */
public class AppointmentScheduleStatusFragment extends NavTitleFragment {

    public StatusVM viewModel;
    /**
     * Both lists are rebuilt together each time the view is created and hold the current view's
     * days and dates, index for index.
     */
    public final List<TextView> dayViews = new ArrayList<>();
    public final List<String> dates = new ArrayList<>();

    public static void navigateToStatus(NavController nav) {
        NavFragment.navigateTo(nav, R.id.appointmentScheduleStatusFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StatusVM.class);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // Header and footer attach in this order, so the header sits above the footer in the
        // vertical layout.
        LayoutAppointmentScheduleStatusHeaderBinding header = LayoutAppointmentScheduleStatusHeaderBinding.inflate(inflater, content, true);
        LayoutAppointmentScheduleStatusFooterBinding footer = LayoutAppointmentScheduleStatusFooterBinding.inflate(inflater, content, true);
        TextView[] days = {header.day1, header.day2, header.day3, header.day4, header.day5, header.day6, header.day7};
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Cleared first so that a recreated view does not append a second set of seven and leave
        // stale views at the start of the lists.
        dates.clear();
        dayViews.clear();
        for (TextView day : days) {
            String date = dateFormat.format(calendar.getTime());
            dates.add(date);
            dayViews.add(day);
            day.setText(date);
            day.setOnClickListener(v -> v.setSelected(!v.isSelected()));
            // Advanced after formatting, so day1 shows today and day7 shows six days later;
            // Calendar.add rolls over at the end of a month or year.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        footer.allView.setText(R.string.all_desc);
        footer.allView.setOnClickListener(v -> selectAll());
        footer.refreshView.setText(R.string.appointment_schedule_refresh);
        footer.refreshView.setOnClickListener(v -> refresh());
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getSaveSuccessLiveData().observe(getViewLifecycleOwner(), success -> ToastUtils.show(context, R.string.save_success));
    }

    /**
     * Sets every day selected; the only way to clear a day again is to tap it.
     */
    public final void selectAll() {
        for (TextView day : dayViews) {
            day.setSelected(true);
        }
    }

    public final void refresh() {
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < dayViews.size(); i++) {
            if (dayViews.get(i).isSelected()) {
                selected.add(dates.get(i));
            }
        }
        // When no day is selected, nothing is sent and no message appears.
        if (selected.isEmpty()) {
            return;
        }
        AppointmentRefreshSchedule data = new AppointmentRefreshSchedule();
        data.setOrganizationId(getOrganizationId());
        // Dates keep header order: for example, selecting day2 and day5 sends the dates one and
        // four days after today.
        data.setScheduleDateList(selected.toArray(new String[0]));
        viewModel.refreshSchedule(data);
    }
}
