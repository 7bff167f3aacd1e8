/*
 * A calendar cell for one schedule date that can be a day, a month header or a filler, with its
 * layout chosen by type. The date arrives as a yyyy-MM-dd string, and init parses it into a
 * Calendar using a given first day of the week. The date getters read that Calendar, so init must
 * run and succeed first, or they throw a NullPointerException. isValid reports whether parsing
 * worked, compareTo orders cells by date string, and selected is observable.
 */
package com.module.data.model.appointment;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.module.entities.BR;

public class ItemScheduleStatus extends BaseObservable
    implements BindingItem, Comparable<ItemScheduleStatus> {
  private static final String TAG = "ItemScheduleStatus";

  /**
   * Cell kinds read by getLayoutId; a new cell is a day unless setType changes it.
   */
  public static final int TYPE_DAY = 1, TYPE_MONTH = 2, TYPE_DUMMY = 3;
  private String scheduleDate;
  private boolean selected;
  private String displayStr;
  private boolean updateSuccess;
  private int type = TYPE_DAY;

  private Calendar calendar;

  /**
   * Cells without a date sort after all dated cells and tie with each other. Dated cells compare
   * as strings, which for zero-padded yyyy-MM-dd text is date order.
   */
  @Override public int compareTo(ItemScheduleStatus o) {
    if (scheduleDate == null) {
      return o != null && o.getScheduleDate() == null ? 0 : 1;
    } else if (o == null || o.getScheduleDate() == null) {
      return -1;
    }
    return scheduleDate.compareTo(o.getScheduleDate());
  }

  /**
   * Builds a new Calendar on each call and does not touch the field. Text that fails to parse is
   * logged and gives null.
   */
  public Calendar formatCalendar(int firstDayOfWeek) {
    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    Date date = null;
    try {
      date = sdf.parse(scheduleDate);
    } catch (ParseException e) {
      Log.e(TAG, "isValid: e " + e);
    }
    if (date == null) {
      return null;
    }
    Calendar calendar = Calendar.getInstance();
    // Sets the first day of the week so that getWeekOfMonth counts weeks from that day.
    calendar.setFirstDayOfWeek(firstDayOfWeek);
    calendar.setTime(date);

    return calendar;
  }

  public Calendar getCalendar() {
    return calendar;
  }

  @Override public int getDataId(int itemTypeId) {
    return BR.schedule;
  }

  public int getDay() {
    return calendar.get(Calendar.DATE);
  }

  public int getDayOfWeek() {
    return calendar.get(Calendar.DAY_OF_WEEK);
  }

  public String getDisplayDay(Context context) {
    // Pads the day to two digits, so day 7 becomes "07".
    return String.format(Locale.getDefault(), "%02d", getDay());
  }

  public String getDisplayMonth(Context context) {
    // Calendar months start at zero, hence the +1: a March date shows the year and then "03".
    return String.format(Locale.getDefault(), "%d年%02d月",
        getYear(),
        getMonth() + 1);
  }

  public String getDisplayStr() {
    return displayStr;
  }

  public int getFirstDayOfWeek() {
    return calendar.getFirstDayOfWeek();
  }

  @Override public int getLayoutId(int itemTypeId) {
    if (TYPE_DAY == type) {
      return R.layout.item_appointment_schedule_day;
    } else if (TYPE_MONTH == type) {
      return R.layout.item_appointment_schedule_month;
    } else if (TYPE_DUMMY == type) {
      return R.layout.item_appointment_schedule_dummy;
    }
    // Any other type gives 0, which is not a layout id.
    return 0;
  }

  public int getMonth() {
    return calendar.get(Calendar.MONTH);
  }

  public String getScheduleDate() {
    return scheduleDate;
  }

  public int getType() {
    return type;
  }

  public int getWeekOfMonth() {
    return calendar.get(Calendar.WEEK_OF_MONTH);
  }

  public int getYear() {
    return calendar.get(Calendar.YEAR);
  }

  public void init(int firstDayOfWeek) {
    calendar = formatCalendar(firstDayOfWeek);
  }

  @Bindable public boolean isSelected() {
    return selected;
  }

  public boolean isUpdateSuccess() {
    return updateSuccess;
  }

  /**
   * False until init has run, and also false when the date failed to parse.
   */
  public boolean isValid() {
    return getCalendar() != null;
  }

  public void setDisplayStr(String displayStr) {
    this.displayStr = displayStr;
  }

  public void setScheduleDate(String scheduleDate) {
    this.scheduleDate = scheduleDate;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
    notifyPropertyChanged(BR.selected);
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUpdateSuccess(boolean updateSuccess) {
    this.updateSuccess = updateSuccess;
  }
}
