/*
 * Lists a patient's sleep records page by page. Each page's days are flattened into one list, with
 * each day's first and last records marked. Each row draws its sleep phases as coloured bars on a
 * time axis that starts at the fall-asleep time. A confirmed delete removes a record and repairs
 * those first/last marks. The fragment posts EventBus messages when the first page loads and after
 * a delete. It listens on the main thread for the message that the create screen posts after a
 * save.
 */
package com.module.common.ui.health_management.sleep;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemSleepRecordBinding;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.model.health_record.ItemSleepRecord;
import com.module.data.model.health_record.SleepActivity;
import com.module.entities.base.BasePager;
import com.module.entities.health_record.DailySleepRecord;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import chart.ActivityBar;

import app.api.HealthRecordService;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with EventBus from onCreate to onDestroy.
 */
public class SleepFragment extends NavListFragment<ItemSleepRecord> {

    public String patientId;

    /**
     * Makes the 26008 message go out only on the first page change in the fragment's life.
     */
    public boolean loadStarted;

    /**
     * Stores the caller's organization bundle under "organizationBundle" next to the patient id.
     */
    public static SleepFragment newInstance(Bundle bundle, String patientId) {
        Bundle args = new Bundle();
        args.putParcelable("organizationBundle", bundle);
        args.putString("extra_patient_id", patientId);
        SleepFragment fragment = new SleepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onAddClick(View view) {
        CreateSleepRecordFragment.navigateToCreate(getNavController(), patientId);
    }

    /**
     * pos is the adapter position, and the item is read before the request so the callback can use
     * it after the list changes. After a successful delete, only the neighbours on the same day
     * gain first/last marks; the record is then removed and the list redrawn.
     */
    public void deleteRecord(int pos) {
        showLoading();

        ItemSleepRecord record = getListComponent().getAdapter().getItems().get(pos);

        // delete activity group by id
        HealthRecordService.getInstance().deleteSleepRecord(
                record.getPhysicalActivityGroupId(),
                new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if ((Boolean) result.getData()) {

                            int nextPos = pos + 1;
                            int prevPos = pos - 1;

                            // fix first
                            if (nextPos < getListComponent().getAdapter().getItemCount()
                                    && record.isFirstOfDay()
                                    && !getListComponent().getAdapter()
                                    .getItems()
                                    .get(nextPos)
                                    .isFirstOfDay()) {
                                getListComponent().getAdapter().getItems().get(nextPos)
                                        .setFirstOfDay(true);
                            }

                            // fix last
                            if (prevPos >= 0
                                    && record.isLastOfDay()
                                    && !getListComponent().getAdapter()
                                    .getItems()
                                    .get(prevPos)
                                    .isLastOfDay()) {
                                getListComponent().getAdapter().getItems().get(prevPos)
                                        .setLastOfDay(true);
                            }

                            getListComponent().getAdapter().getItems().remove(record);
                            getListComponent().getAdapter().notifyDataSetChanged();

                            postEvent(26009);
                        }
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        showEmptyView(getListComponent().getAdapter().getItemCount() <= 0);
                    }
                });
    }

    /**
     * Returns a raw List of ActivityBar. With null or empty activities it returns an empty list
     * and gives the record an empty set of states.
     */
    public List buildActivityBars(ItemSleepRecord record, String fallAsleepTime) {
        List<ActivityBar> result = new ArrayList<>();
        List<SleepActivity> activities = record.getActivityDetailList();

        Set<String> states = new HashSet<>();
        if (!CollectionUtils.isEmptyList(activities)) {
            for (SleepActivity activity : activities) {
                ActivityBar bar = new ActivityBar();
                bar.setColor(context.getColor(activity.getColor()));
                bar.setText(activity.getDesc(context));
                bar.setTop(activity.getTop());
                bar.setBottom(activity.getBottom());
                // The x values are milliseconds from the fall-asleep time. With sleep at 23:00, a
                // phase from 23:30 to 00:10 gives startX 1,800,000 and endX 4,200,000.
                bar.setStartX(
                        DateUtils.parseMillisDefault(activity.getActivityStartDateTime())
                                - DateUtils.parseMillisDefault(fallAsleepTime)
                );
                bar.setEndX(
                        DateUtils.parseMillisDefault(activity.getActivityEndDateTime())
                                - DateUtils.parseMillisDefault(fallAsleepTime)
                );
                result.add(bar);
                // A set, so each sleep state is stored on the record at most once, however many
                // phases share it.
                states.add(activity.getSleepState());
            }
        }

        record.setStates(states);
        return result;
    }

    public final void postEvent(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        EventBus.getDefault().post(msg);
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);

        if (!loadStarted) {
            loadStarted = true;
            postEvent(26008);
        }

        CommonPageRequest request = new CommonPageRequest();
        request.setPatientId(patientId);
        request.setPageNo(pageNo + 1);
        request.setPageSize(getPageSize());
        HealthRecordService.getInstance().listSleepData(request, new BaseErrorHandler(context) {

            // Counts days, not the flattened records. A page size of 10 with 10 days of 3 records
            // each gives 30 rows and still reports a full page.
            private boolean hasFullPage(List<DailySleepRecord> data) {
                return null != data && data.size() >= getPageSize();
            }

            @Override
            public void onSuccess(HttpResult result) {
                if (null == result.getData()) {
                    // A null body is passed on as an empty page with no more pages.
                    loadPagedItems(null, pageNo, () -> false);
                    return;
                }

                BasePager<DailySleepRecord> pager = (BasePager<DailySleepRecord>) result.getData();
                List<DailySleepRecord> data = pager.getEntityList();
                List buildResult = new ArrayList<>();
                if (!CollectionUtils.isEmptyList(data)) {
                    for (DailySleepRecord dailySleep : data) {
                        // Days with no records are skipped. The first and last marks are set
                        // before the rows are added, and a day with one record gets both marks.
                        if (!CollectionUtils.isEmptyList(dailySleep.getSleepDataList())) {
                            ((ItemSleepRecord) dailySleep.getSleepDataList().get(0)).setFirstOfDay(true);
                            ((ItemSleepRecord) dailySleep.getSleepDataList()
                                    .get(dailySleep.getSleepDataList().size() - 1))
                                    .setLastOfDay(true);
                            buildResult.addAll(dailySleep.getSleepDataList());
                        }
                    }
                }
                loadPagedItems(buildResult, pageNo, () -> hasFullPage(data));
            }

            @Override
            public void onStart() {
                onRefreshComplete();
            }
        });
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot true, so the footer button is added straight into the
        // container.
        StdLayoutBottomButtonBinding bottomButtonBinding = DataBindingUtil.inflate(
                inflater, R.layout.std_layout_bottom_button, container, true
        );
        bottomButtonBinding.setText(getString(R.string.add));
        bottomButtonBinding.setTextColor(context.getColor(R.color.std_white));
        bottomButtonBinding.button.setOnClickListener(this::onAddClick);
    }

    @Override
    public HolderBinder getPresenter() {
        return new HolderBinder() {
            // Deletes the item at the holder's current adapter position, which may have changed
            // since the item was bound.
            public final void deleteItem(RecyclerHolder holder, View view) {
                deleteRecord(holder.getBindingAdapterPosition());
            }

            public final void showDeleteConfirm(RecyclerHolder holder, View view) {
                new StdDialogBuilder(context)
                        .setTitle(getString(R.string.hint))
                        .setContentText(getString(R.string.confirm_cancel_health_record))
                        .setNeutralClickListener(v -> deleteItem(holder, v))
                        .show();
            }

            @Override
            public void onBindHolder(RecyclerHolder holder) {
                ItemSleepRecordBinding binding = (ItemSleepRecordBinding) holder.getBinding();
                // A click on the divider only opens a confirmation. The delete runs from that
                // dialog's neutral button.
                binding.mSleepDivider.setOnClickListener(view -> showDeleteConfirm(holder, view));

                // Only the row at adapter position 0 starts expanded.
                binding.setExpanded(holder.getBindingAdapterPosition() == 0);

                // The axis length is the whole sleep span in milliseconds, which matches the
                // offsets buildActivityBars computes for the bars.
                binding.sleepView.setMaxX(DateUtils.parseMillisDefault(
                        binding.getRecord().getWakeupDateTime()) - DateUtils.parseMillisDefault(binding.getRecord().getFallAsleepDateTime())
                );
                binding.sleepView.setDataSet(
                        buildActivityBars(binding.getRecord(), binding.getRecord().getFallAsleepDateTime())
                );
                // Restores any touch position saved on the record when this row's view was last
                // recycled.
                binding.sleepView.setTouchX(binding.getRecord().getTouchX());
            }

            @Override
            public void onViewRecycled(RecyclerHolder holder) {
                ItemSleepRecordBinding binding = (ItemSleepRecordBinding) holder.getBinding();
                // Saves the touch position onto the record and resets the view to -1, so a reused
                // view does not show another record's touch.
                binding.getRecord().setTouchX(binding.sleepView.getTouchX());
                binding.sleepView.setTouchX(-1);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        patientId = requireArguments().getString("extra_patient_id");

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            // 26013 is the message CreateSleepRecordFragment posts after a successful save.
            case 26013:
                finishLoadMore();
                break;
            default:
                break;
        }
    }

}
