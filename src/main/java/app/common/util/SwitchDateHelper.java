/*
 * Builds a list of date-range filters, lets the user pick one from a bottom sheet, and turns the
 * pick into start and end dates. The result is broadcast on the default EventBus as a Message.
 * Code "4" instead opens DateFilterFragment, and its result comes back through the registered
 * launcher into handleCustomResult, which posts it. selectedFilter, lastFilter and customFilter
 * are shared by these paths. The result handler relies on customFilter having been set by the pick
 * that opened the picker.
 */
package app.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.aldenex.medical.provider.fragment.DateFilterFragment;
import com.module.common.ui.util.SwitchDateFilterConfig;
import com.module.data.model.base.ItemFilter;
import com.module.entities.base.TimeSelectIds;
import com.module.util.DateUtils;

import colorbinding.SelectableBindingItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SwitchDateHelper {

    public List filterItems;
    public String dialogTitle;

    public ItemFilter selectedFilter;

    /**
     * The last applied selection, kept so that a cancelled or empty custom pick can mark it as
     * selected again.
     */
    public ItemFilter lastFilter;
    /**
     * The code "4" item from the latest pick of it. handleCustomResult writes the chosen range
     * into it, and any normal pick resets its text.
     */
    public ItemFilter customFilter;

    public ActivityResultLauncher<Intent> launcher;
    public Context context;
    public String minDate;
    public String maxDate;
    public String extraTag;
    public int limitType;

    public final ActivityResultCallback resultCallback = result -> handleCustomResult((ActivityResult) result);

    public SwitchDateHelper(Fragment fragment, SwitchDateFilterConfig config) {
        this.context = fragment.getContext();
        // AndroidX throws if registerForActivityResult runs after the fragment reaches STARTED, so
        // this helper must be built during fragment setup. context is assigned first because
        // applyConfig reads resources through it.
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);
        applyConfig(config);
    }

    /**
     * Code "4" only records the item and opens the custom picker. Code "5" selects it with both
     * dates cleared. Any other code sets the end date to today and moves the start back from
     * today: six days for "1", which gives seven days counting today, and 365 for "7". An unlisted
     * code leaves the start at today.
     */
    public final void applyFilterSelection(ItemFilter selectedFilter, String title) {
        if (null == selectedFilter) {
            return;
        }
        String filter = selectedFilter.getFilter();
        // The custom item is not marked selected or stored as selectedFilter here; that waits for
        // handleCustomResult.
        if (TextUtils.equals(filter, "4")) {
            this.customFilter = selectedFilter;
            DateFilterFragment.launchForResult(this.context, title, this.minDate, this.maxDate, this.limitType, this.launcher, this.extraTag);
            return;
        }

        if (null != this.customFilter) {
            // Clears any range text that an earlier custom result wrote into the custom item.
            this.customFilter.setText(context.getString(R.string.custom_date_filter));
        }

        selectedFilter.setSelected(true);
        this.selectedFilter = selectedFilter;
        this.lastFilter = selectedFilter;

        if (TextUtils.equals(filter, "5")) {
            selectedFilter.setStartDate(null);
            selectedFilter.setEndDate(null);
            return;
        }
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String startDateStr;
        String endDateStr = mDateFormat.format(new Date());
        selectedFilter.setEndDate(endDateStr);

        Calendar start = Calendar.getInstance();

        switch (filter) {
            case "1": //近七天
                start.add(Calendar.DAY_OF_YEAR, -6);
                break;
            case "2": //近一月
                // Calendar clamps the day when the earlier month is shorter, so one month back
                // from the 31st lands on that month's last day.
                start.add(Calendar.MONTH, -1);
                break;
            case "3": //近三月
                start.add(Calendar.MONTH, -3);
                break;
            case "7": //近一年
                start.add(Calendar.DAY_OF_YEAR, -365);
                break;
        }
        startDateStr = mDateFormat.format(start.getTime());
        selectedFilter.setStartDate(startDateStr);
    }

    public void showDefaultSelector() {
        showSelector(dialogTitle);
    }

    /**
     * The title is stored for showDefaultSelector and captured by the listener, so the pick is
     * applied with the title the dialog showed.
     */
    public void showSelector(String title) {
        this.dialogTitle = title;
        new BottomRecyclerSelectorDialog.Builder<>()
                .setMessage(dialogTitle)
                .setDataList(this.filterItems)
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        handleFilterPicked(dialog, (ItemFilter) item);
                    }

                    public void handleFilterPicked(Dialog dialog, ItemFilter filter) {
                        dialog.dismiss();
                        selectAndPostFilter(filter, title);
                    }

                }).create(this.context)
                .show();
    }

    /**
     * The pick is applied first so its dates are filled in before subscribers see it. A custom
     * pick posts nothing here; its event comes from handleCustomResult.
     */
    public final void selectAndPostFilter(ItemFilter selectedFilter, String title) {
        applyFilterSelection(selectedFilter, title);
        if (selectedFilter == null || TextUtils.equals(selectedFilter.getFilter(), "4")) {
            Log.e("SwitchDateHelper", "filterDataListByTime: filter is null or custom filter do not post event");
            return;
        }
        postFilterEvent(selectedFilter);
    }

    public String getSelectedText() {
        return formatFilterText(selectedFilter);
    }

    /**
     * For the custom code, yyyy-MM-dd dates are shown with dots: a single date when start and end
     * match, otherwise both dates through the range string. Other codes show their stored text.
     */
    public String formatFilterText(ItemFilter filter) {
        if (filter == null) {
            return null;
        }
        if (filter.getFilter().equals("4")) {
            String start = filter.getStartDate();
            String end = filter.getEndDate();
            if (TextUtils.equals(start, end)) {
                return DateUtils.convertDateFormat(start, "yyyy-MM-dd", "yyyy.MM.dd");
            }
            return context.getString(R.string.blood_sugar_date_range, DateUtils.convertDateFormat(start, "yyyy-MM-dd", "yyyy.MM.dd"), DateUtils.convertDateFormat(end, "yyyy-MM-dd", "yyyy.MM.dd"));
        }
        return filter.getText();
    }

    public ItemFilter getSelectedFilter() {
        return this.selectedFilter;
    }

    /**
     * Keys, values and title give the filter codes, labels and default code. startDate becomes the
     * dialog title, or a please-select string when empty. endDate and defaultDate become the min
     * and max passed to the picker, selectedIndex becomes limitType, and tag becomes extraTag.
     */
    public final void applyConfig(SwitchDateFilterConfig config) {
        if (null == config) {
            return;
        }
        String[] keys = config.getKeys();
        String[] values = config.getValues();
        String defaultKey = config.getTitle();
        initDateFilters(keys, values, defaultKey);

        this.dialogTitle = TextUtils.isEmpty(config.getStartDate()) ? context.getString(R.string.please_select) : config.getStartDate();
        this.minDate = config.getEndDate();
        this.maxDate = config.getDefaultDate();
        this.limitType = config.getSelectedIndex();
        this.extraTag = config.getTag();
    }

    /**
     * Starts a fresh list on each call, and null keys leave it empty. For the three known key
     * sets, missing labels fall back to a matching string array. Other key sets need labels, or
     * the list stays empty. The current selectedFilter is then applied so its dates are set before
     * any pick.
     */
    public final void initDateFilters(String[] keys, String[] values, String defaultKey) {
        this.filterItems = new ArrayList<>();
        if (null == keys) {
            Log.e("SwitchDateHelper", "initDateFilter: dateFilterIds is null");
            return;
        }

        if (Arrays.equals(keys, TimeSelectIds.TIME_IDS)) {
            if (null == values) {
                values = context.getResources().getStringArray(R.array.time_select_title);
            }
            buildFilters(keys, values, defaultKey);
        } else if (Arrays.equals(keys, TimeSelectIds.TIME_ALL_IDS)) {
            if (null == values) {
                values = context.getResources().getStringArray(R.array.time_select_titles);
            }
            buildFilters(keys, values, defaultKey);
        } else if (Arrays.equals(keys, TimeSelectIds.TIME_IDS_W_M_C)) {
            if (null == values) {
                values = context.getResources().getStringArray(R.array.time_select_titles_wmc);
            }
            buildFilters(keys, values, defaultKey);
        } else {
            if (null != values) {
                buildFilters(keys, values, defaultKey);
            } else {
                Log.e("SwitchDateHelper", "initDateFilter: titles is null");
            }
        }
        applyFilterSelection(this.selectedFilter, this.dialogTitle);
    }

    /**
     * values is indexed alongside keys, so it needs at least keys.length entries. An item is the
     * default when its key equals a non-empty defaultKey, or when it comes first and defaultKey is
     * empty. With duplicate matches the last one wins, and with no match selectedFilter keeps its
     * earlier value.
     */
    public final void buildFilters(String[] keys, String[] values, String defaultKey) {
        for (int index = 0; index < keys.length; index++) {
            String key = keys[index];
            boolean isFlag = (!TextUtils.isEmpty(defaultKey) && TextUtils.equals(key, defaultKey))
                    || (TextUtils.isEmpty(defaultKey) && index == 0);

            ItemFilter filterSelect = new ItemFilter(values[index], key, isFlag, false);
            filterSelect.setHideSelectedIcon(true);
            if (isFlag) {
                this.selectedFilter = filterSelect;
            }
            this.filterItems.add(filterSelect);
        }
    }


    /**
     * Only an OK result with data changes the selection. It writes the range into the custom item,
     * using the single-date format when both ends match, then stores the dates, makes the item
     * selected and last, and posts it. A cancel, or an OK without data, only moves the selected
     * mark back to lastFilter.
     */
    public final void handleCustomResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (null == data) {
                // restore the previous selection
                if (null != this.lastFilter) {
                    customFilter.setSelected(false);
                    lastFilter.setSelected(true);
                }
                return;
            }
            String startDate = data.getStringExtra("extraStartDate");
            String endDate = data.getStringExtra("extraEndDate");
            if (TextUtils.equals(startDate, endDate)){
                customFilter.setText(String.format(context.getString(R.string.custom_filter_same_format), startDate));
            } else {
                customFilter.setText(String.format(context.getString(R.string.custom_filter_format), startDate, endDate));
            }

            customFilter.setStartDate(startDate);
            customFilter.setEndDate(endDate);
            this.selectedFilter = customFilter;
            this.lastFilter = customFilter;
            postFilterEvent(this.lastFilter);
        } else {
            // restore the previous selection
            if (null != this.lastFilter) {
                customFilter.setSelected(false);
                lastFilter.setSelected(true);
            }
        }
    }

    /**
     * Takes a Message from the platform pool with what set to 17003 and the filter as obj;
     * subscribers receive the Message itself.
     */
    public final void postFilterEvent(ItemFilter selectedFilter) {
        Message message = Message.obtain();
        message.what = 17003;
        message.obj = selectedFilter;
        EventBus.getDefault().post(message);
    }
}
