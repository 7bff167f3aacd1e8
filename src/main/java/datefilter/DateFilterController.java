/*
 * Builds date options from a config's ids and titles and shows them in a bottom dialog. The chosen
 * option goes to a listener or, when there is none, out as a JSON fragment result under key
 * "1000". Preset options get a yyyy-MM-dd range that ends today. The custom option opens
 * CustomDateFragment and takes its range back through the activity result launcher or the "1001"
 * fragment result. selectedDate and customDate are shared by all these paths, and selectedDate
 * changes only once a new range actually arrives.
 */
package datefilter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.module.common.ui.R;
import com.module.common.ui.condition.CustomDateFragment;
import com.module.common.ui.condition.ItemSwitchDate;
import com.module.common.ui.condition.SwitchFilterConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.entities.base.TimeSelectIds;

import app.ui.DialogPosition;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期筛选：日期选项列表与自定义日期
 */
public class DateFilterController {

    public final Fragment fragment;
    /**
     * Launcher passed to CustomDateFragment; its result is handled by onActivityResult.
     */
    public ActivityResultLauncher launcher;
    /**
     * Item picked as the custom option in onDateItemPicked, null until then; its start and end
     * hold the last custom range applied.
     */
    public ItemSwitchDate customDate;
    /**
     * Current selection, first set by buildDates and then replaced only when a different preset or
     * a new custom range arrives, so it still names the earlier choice while the custom screen is
     * open.
     */
    public ItemSwitchDate selectedDate;
    /**
     * Dialog items from buildDates, or null when keys or titles are missing.
     */
    public final List items;
    public final SwitchFilterConfig config;
    public final OnDateSelectedListener callback;

    // 点击日期选项返回
    public interface OnDateSelectedListener {
        void onDateSelected(ItemSwitchDate date);
    }

    public DateFilterController(Fragment fragment,
                                SwitchFilterConfig config,
                                OnDateSelectedListener callback) {
        this.fragment = fragment;
        this.config = config;
        this.callback = callback;

        // Titles default from string arrays only when the keys equal one of three known id sets;
        // any other key set leaves values null, so items becomes null.
        if (config.getValues() == null) {
            if (Arrays.equals(config.getKeys(), TimeSelectIds.TIME_IDS)) {
                config.setValues(fragment.getResources().getStringArray(R.array.time_select_title));
            } else if (Arrays.equals(config.getKeys(), TimeSelectIds.TIME_ALL_IDS)) {
                config.setValues(fragment.getResources().getStringArray(R.array.time_select_titles));
            } else if (Arrays.equals(config.getKeys(), TimeSelectIds.TIME_IDS_W_M_C)) {
                config.setValues(fragment.getResources().getStringArray(R.array.time_select_titles_wmc));
            }
        }

        items = buildDates(config.getKeys(),config.getValues());
        // 首次 回调一次
        if (callback != null) {
            // Runs inside the constructor, so the listener sees the initial selection, possibly
            // null, before show is ever called.
            callback.onDateSelected(selectedDate);
        }

        fragment.getParentFragmentManager().setFragmentResultListener("1001", fragment, (key, bundle) -> {
            onDateFragmentResult(callback, key, bundle);
        });

        // registerForActivityResult must be called before the fragment is started, so this
        // controller has to be built early in the fragment's lifecycle.
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onActivityResult(callback, result);
        });

        // 以下监听器替换上面为 "1001" 注册的监听器
        fragment.getParentFragmentManager().setFragmentResultListener("1001", fragment, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String key, @NonNull Bundle bundle) {
                // An empty bundle means no range came back: the custom item is unhighlighted and
                // the earlier selection is highlighted again, with no notification.
                if (bundle.isEmpty()) {
                    customDate.setSelected(false);
                    if (selectedDate != null) {
                        selectedDate.setSelected(true);
                    }
                } else {
                    String startDate = bundle.getString("startDate");
                    String endDate = bundle.getString("endDate");

                    // An unchanged range is ignored, but picking a preset clears the custom range
                    // first, so choosing the same custom range after that still counts as new.
                    if (TextUtils.equals(customDate.getStartDate(), startDate) && TextUtils.equals(customDate.getEndDate(), endDate)) {
                        return;
                    }

                    customDate.setStartDate(startDate);
                    customDate.setEndDate(endDate);
                    selectedDate = customDate;

                    if (callback != null) {
                        callback.onDateSelected(selectedDate);
                    } else {
                        sendResult();
                    }
                }
            }
        });
    }

    /**
     * Pairs dateIds[i] with arrs[i], so arrs needs at least as many entries as dateIds; as a side
     * effect selectedDate becomes the item marked selected.
     */
    public final List buildDates(String[] dateIds,String[] arrs) {
        if (dateIds == null || arrs == null) {
            return null;
        }

        List items = new ArrayList<>();

        for (int i = 0; i < dateIds.length; i++) {
            String dateId = dateIds[i];
            ItemSwitchDate date = new ItemSwitchDate(dateId, arrs[i], config.getRequestKey());
            // Without a request key the first item is the default selection; with one, selection
            // stays as the ItemSwitchDate constructor left it.
            if (TextUtils.isEmpty(config.getRequestKey())) {
                date.setSelected(i == 0);
            }

            // Ids "4" (custom) and "5" carry no preset range.
            if (TextUtils.equals(dateId, "5") || TextUtils.equals(dateId, "4")) {
                date.setStartDate(null);
                date.setEndDate(null);
            } else {
                // Dates use the default locale in yyyy-MM-dd form, and every preset range ends
                // today.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                date.setEndDate(sdf.format(new Date()));  // 今天

                Calendar calendar = Calendar.getInstance();
                // Start is today moved back; an id not listed here keeps start equal to today.
                switch (dateId) {
                    case "6": // 今天
                        break;
                    case "1": // 近7天
                        // Going back 6 days, not 7, gives today plus six earlier days, seven days
                        // counted inclusively.
                        calendar.add(Calendar.DAY_OF_YEAR, -6);
                        break;
                    case "2": // 近1个月
                        // Month steps follow Calendar rules, so day 31 minus one month lands on
                        // the last day of the shorter month.
                        calendar.add(Calendar.MONTH, -1);
                        break;
                    case "3": // 近3个月
                        calendar.add(Calendar.MONTH, -3);
                        break;
                    case "7": // 近365天
                        calendar.add(Calendar.DAY_OF_YEAR, -365);
                        break;
                }

                date.setStartDate(sdf.format(calendar.getTime()));
            }

            // If several items are selected, the last one wins.
            if (date.isSelected()) {
                this.selectedDate = date;
            }

            items.add(date);
        }
        return items;
    }

    /**
     * Picks its branch by key rather than by bundle contents: key "1001" applies the range, and
     * any other key restores the earlier highlight.
     */
    public final void onDateFragmentResult(OnDateSelectedListener callback, String key, Bundle bundle) {
        if (TextUtils.equals(key, "1001")) {
            String startDate = bundle.getString("startDate");
            String endDate = bundle.getString("endDate");

            if (TextUtils.equals(customDate.getStartDate(), startDate) && TextUtils.equals(customDate.getEndDate(), endDate)) {
                return;
            }

            customDate.setStartDate(startDate);
            customDate.setEndDate(endDate);

            selectedDate = customDate;

            // The listener takes priority; the fragment result is sent only when there is no
            // listener.
            if (callback != null) {
                callback.onDateSelected(selectedDate);
            } else {
                sendResult();
            }
        } else {
            customDate.setSelected(false);
            if (selectedDate != null) {
                selectedDate.setSelected(true);
            }
        }
    }

    /**
     * An Intent with startDate and endDate extras applies a new custom range; a result without
     * data, such as a cancelled screen, restores the previous highlight.
     */
    public final void onActivityResult(OnDateSelectedListener callback, ActivityResult result) {
        if (result != null && result.getData() != null) {
            Intent intent = result.getData();
            String startDate = intent.getStringExtra("startDate");
            String endDate = intent.getStringExtra("endDate");

            if (TextUtils.equals(customDate.getStartDate(), startDate) && TextUtils.equals(customDate.getEndDate(), endDate)) {
                return;
            }

            customDate.setStartDate(startDate);
            customDate.setEndDate(endDate);

            selectedDate = customDate;

            if (callback != null) {
                callback.onDateSelected(selectedDate);
            } else {
                sendResult();
            }
        } else {
            // selectedDate was never switched to the custom item when it was picked, so this
            // highlights the prior choice again.
            customDate.setSelected(false);
            if (selectedDate != null) {
                selectedDate.setSelected(true);
            }
        }
    }

    /**
     * The dialog is dismissed before the pick is handled. The config parameter is the dialog's
     * config, while the launch uses this.config.
     */
    public final void onDateItemPicked(AppCompatDialog dialog,
                                   StdDialogConfig config,
                                   int position,
                                   ItemSwitchDate date) {
        dialog.dismiss();
        if (TextUtils.equals(date.getType(), "4")) { //自定义
            customDate = date;
            // Selection and notification wait for the custom screen's result.
            CustomDateFragment.launch(fragment.getContext(), this.config, launcher);
        } else {
            if (customDate != null) {
                // Clearing the custom range makes the next custom result differ from it, so the
                // same range chosen again is still applied.
                customDate.setStartDate(null);
                customDate.setEndDate(null);
            }
            // With no current selection any pick is sent. Picking the current type again sends nothing.
            if (selectedDate == null || !TextUtils.equals(date.getType(), selectedDate.getType())) {
                selectedDate = date;

                if (callback != null) {
                    callback.onDateSelected(selectedDate);
                } else {
                    sendResult();
                }
            }
        }
    }

    /**
     * Serializes selectedDate with Gson under "resultDate" and posts it on the parent fragment
     * manager under key "1000"; a null selection is written as the JSON text null.
     */
    public final void sendResult() {
        Bundle bundle = new Bundle();
        bundle.putString("resultDate", new Gson().toJson(selectedDate));

        fragment.getParentFragmentManager().setFragmentResult("1000", bundle);
    }

    public void show(NavController internalNav) {
        // Bottom dialog listing items, with the generic select title when the config title is
        // empty and no positive button; a click hands the item to onDateItemPicked as an
        // ItemSwitchDate.
        new StdDialogBuilder(fragment.getContext(), DialogPosition.BOTTOM)
                .setTitle(TextUtils.isEmpty(config.getTitle()) ? fragment.getString(R.string.select) : config.getTitle())
                .setShowSubtitle(true)
                .setItems(items)
                .setShowPositive(false)
                .setItemClickListener((dialog, config, position, item) -> {
                    onDateItemPicked(dialog, config, position,
                            (ItemSwitchDate) item );
                })
                .show();
    }

}
