/*
 * Loads a department's schedules for a date range and either hands one schedule straight to the
 * screen or turns the groups into one pager page per appointment type. loadSchedule clears the old
 * pages, asks AppointmentPresenter for the groups, and in its success callback tries
 * extractSchedule first, calling buildPages only when that yields nothing. Results reach the UI in
 * two ways: scheduleLiveData carries the auto-picked schedule, while the titles and fragments
 * fields hold the built pages. loadDates separately fills dateListLiveData and preselects the
 * first entry in selectedDateLiveData.
 */
package com.module.common.ui.appointment;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;
import app.config.RoleUtils;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import appointment.AppointmentPresenter;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.appointment.AppointmentScheduleInfo;
import com.module.data.model.appointment.ItemAppointmentDate;
import com.module.data.model.appointment.ItemAppointmentSchedule;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SchedulePagerViewModel extends NavBaseViewModel {

    public final MutableLiveData<ItemAppointmentSchedule> scheduleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ItemAppointmentDate>> dateListLiveData = new MutableLiveData<>();
    public final MutableLiveData<ItemAppointmentDate> selectedDateLiveData = new MutableLiveData<>();
    /**
     * Parallel lists: buildPages adds each group's title and fragment at the same position, so
     * titles.get(i) labels fragments.get(i).
     */
    public List<String> titles;
    public List<AppointmentFragment> fragments;
    /**
     * Read by buildPages at build time and given to every page it creates, so changing it
     * afterwards does not reach pages already built.
     */
    public int pageIndex;

    public SchedulePagerViewModel(@NonNull Application application) {
        super(application);
    }

    public void setFragments(List<AppointmentFragment> fragments) {
        this.fragments = fragments;
    }
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void loadSchedule(Context context,String deptCode,
                             String subDeptCode, String date,
                             final String endDate,
                             final boolean autoSelectForOnlyOne,
                             final boolean fromFastRegister, final String officeName, final Bundle extras) {
        showLoading();
        // Old pages and titles are dropped before the request, so getFragments and getTitles
        // return null until a result has been turned into pages.
        setFragments(null);
        setTitles(null);
        AppointmentPresenter.getInstance()
                .getScheduleGroupList(deptCode, subDeptCode, date,endDate, new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Unchecked cast: the response data is taken to be the list of schedule
                        // groups.
                        List<AppointmentScheduleInfo> scheduleGroups = (List<AppointmentScheduleInfo>) result.getData();
                        // With auto-select on and exactly one schedule in the whole result, that
                        // schedule is posted instead of building pages; every other case builds
                        // pages.
                        ItemAppointmentSchedule schedule = extractSchedule(autoSelectForOnlyOne, scheduleGroups);
                        if (schedule == null) {
                            buildPages(scheduleGroups, fromFastRegister, officeName, date, extras);
                        } else {
                            // Only for patients is the automatic pick recorded as an analytics
                            // event, before the schedule is posted.
                            if (RoleUtils.isPatient()) {
                                Analytics.onEvent(context, "appointment_register_provider_schedule_select");
                            }
                            getScheduleLiveData().setValue(schedule);
                        }
                    }

                    @Override
                    public void onStart() {
                        getErrorLiveData().setValue(true);
                        hideLoading();
                    }
                });
    }

    public MutableLiveData<List<ItemAppointmentDate>> getDateListLiveData() {
        return dateListLiveData;
    }

    public List<AppointmentFragment> getFragments() {
        return fragments;
    }

    public MutableLiveData<ItemAppointmentSchedule> getScheduleLiveData() {
        return scheduleLiveData;
    }

    public MutableLiveData<Boolean> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<ItemAppointmentDate> getSelectedDateLiveData() {
        return selectedDateLiveData;
    }

    /**
     * Walks the group, time-frame and schedule levels and returns a schedule only when each level
     * holds exactly one entry. Example: one group with one frame holding one schedule gives that
     * schedule. One frame holding two schedules, two groups, any null list, or
     * autoSelectForOnlyOne false each give null.
     */
    public final ItemAppointmentSchedule extractSchedule(boolean autoSelectForOnlyOne, List<AppointmentScheduleInfo> scheduleGroups) {
        if (!autoSelectForOnlyOne) {
            return null;
        }
        if (scheduleGroups != null && scheduleGroups.size() == 1) {
            List<AppointmentScheduleInfo.ScheduleTimeFrame> timeFrames = scheduleGroups.get(0).getScheduleTimeFrameList();
            if (timeFrames != null && timeFrames.size() == 1) {
                List<ItemAppointmentSchedule> schedules = timeFrames.get(0).getScheduleDataList();
                if (schedules != null && schedules.size() == 1) {
                    return schedules.get(0);
                }
            }
        }
        return null;
    }

    public List<String> getTitles() {
        return titles;
    }

    /**
     * Creates one AppointmentFragment per group in list order, titled by the group's appointment
     * type name and fed that group's time frames. scheduleGroups must not be null or the loop
     * throws; an empty list yields empty page and title lists rather than null.
     */
    public final void buildPages(List<AppointmentScheduleInfo> scheduleGroups, boolean fromFastRegister, String officeName, String date, Bundle extras) {
        List<AppointmentFragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (AppointmentScheduleInfo group : scheduleGroups) {
            String title = group.getAppointmentTypeName();
            titles.add(title);
            AppointmentFragment page = AppointmentFragment.newInstance(fromFastRegister, officeName, title, date, getPageIndex(), extras);
            page.setSchedules(group.getScheduleTimeFrameList());
            pages.add(page);
        }
        setFragments(pages);
        setTitles(titles);
    }

    public void loadDates(String deptCode, String subDeptCode, String date) {
        showLoading();
        AppointmentPresenter.getInstance().getScheduleDates(deptCode, subDeptCode, date,
                new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        List<ItemAppointmentDate> dates = (List<ItemAppointmentDate>) result.getData();
                        getDateListLiveData().setValue(dates);
                        if (dates != null && dates.size() > 0) {
                            // The first date in the returned list is marked selected and posted as
                            // the selection; a null or empty list posts no selection and leaves
                            // any earlier one in place.
                            ItemAppointmentDate date = dates.get(0);
                            date.setSelected(true);
                            getSelectedDateLiveData().setValue(date);
                        }
                    }

                    @Override
                    public void onStart() {
                        // The content flag is set from whether the date list currently held is
                        // null or empty.
                        setContentFlag(CollectionUtils.isEmptyList(getDateListLiveData().getValue()));
                        hideLoading();
                    }
                });
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
