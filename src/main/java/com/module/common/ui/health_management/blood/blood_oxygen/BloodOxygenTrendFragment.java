/*
 * Shows one patient's blood-oxygen readings as a record list and as trend charts on top of
 * BaseRecordTrendFragment. onPageChanged fetches record pages through TrendPageCallback. loadTrend
 * fetches a chart window and stores the result, or null on failure, with setTrendAt.
 * configureYAxis sets the percentage axis. Tapping a row's avatar opens a delete dialog, and a
 * confirmed delete posts an EventBus message and calls onLoadError with the record's day.
 */
package com.module.common.ui.health_management.blood.blood_oxygen;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.BaseRecordTrendFragment;
import com.module.data.databinding.ItemBloodOxygenRecordPatientLayoutBinding;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.http.request.HealthRecordTrendRequest;
import com.module.data.model.health_record.ItemBloodOxygenRecord;
import com.module.data.model.health_record.ItemVitalSignTrend;
import com.module.util.DateUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.github.mikephil.charting.components.YAxis;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.api.HealthRecordService;
import org.greenrobot.eventbus.EventBus;

public class BloodOxygenTrendFragment extends BaseRecordTrendFragment<ItemBloodOxygenRecord> {
    @Override
    public int getType() {
        return 1;
    }

    /**
     * Stores the same argument keys as the list fragment's newInstance.
     */
    public static BloodOxygenTrendFragment newInstance(Bundle bundle, String patientId) {
        Bundle args = new Bundle();
        args.putParcelable("organizationBundle", bundle);
        args.putString("extra_patient_id", patientId);
        BloodOxygenTrendFragment fragment = new BloodOxygenTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openRecordPage(Context context, String patientId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_patient_id", patientId);

        NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_createBloodOxygenRecordFragment, bundle);
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        CommonPageRequest data = new CommonPageRequest();
        data.setPageSize(getPageSize());
        // Page numbers start at 1, one above the pager position.
        data.setPageNo(position + 1);
        data.setPatientId(patientId);
        HealthRecordService.getInstance().listBloodOxygenRecords(data, new TrendPageCallback(this, position));
    }

    @Override
    public HolderBinder getDefaultBinder() {
        return (holder) -> bindPatientHolder(holder);
    }

    @Override
    public String getUnitText() {
        // This unit text is what the trend adapter passes to the marker view.
        return hostContext.getString(R.string.percent);
    }

    @Override
    public void configureYAxis(float min, float max, YAxis leftAxis) {
        leftAxis.setAxisMaximum(max + 5);

        if (min < 80) {
            leftAxis.setAxisMinimum(0);
            leftAxis.addLimitLine(createLimitLabel(0, "0"));
        } else {
            leftAxis.setAxisMinimum(80);
        }

        // Limit labels for 80 to 100 in steps of 5 are each handed max along with the axis.
        addLimitLabel(max, leftAxis, 80f);

        addLimitLabel(max, leftAxis, 85f);
        addLimitLabel(max, leftAxis, 90f);
        addLimitLabel(max, leftAxis, 95f);
        addLimitLabel(max, leftAxis, 100f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            // A message whose what is 26005 passes its obj, cast to String, to onLoadError; any
            // other obj type throws ClassCastException.
            case 26005:
                onLoadError((String) message.obj);
                break;
        }
    }

    @Override
    public void loadTrend(HealthRecordTrendRequest data, int position) {
        HealthRecordService.getInstance().getBloodOxygenTrend(data, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult obj) {
                setTrendAt((ItemVitalSignTrend) obj.getData(), position);
            }

            @Override
            public boolean handleFailure(HttpResult obj, Throwable error) {
                // The failed window is stored as null before the default failure handling runs,
                // and that handling's result is returned.
                setTrendAt(null, position);
                return SuccessOnlyCallback.super.handleFailure(obj, error);
            }
        });
    }

    private void bindPatientHolder(RecyclerHolder holder) {
        ItemBloodOxygenRecordPatientLayoutBinding binding = (ItemBloodOxygenRecordPatientLayoutBinding) holder.getBinding();
        // The avatar, not a separate delete icon, opens the delete dialog for this row.
        binding.avatarView.setOnClickListener((v -> showTrendDeleteDialog(binding, v)));

    }

    public void deleteTrendRecord(ItemBloodOxygenRecord record) {
        showLoading();
        HealthRecordService.getInstance().deleteVitalSignGroup(record.getVitalSignGroupXID(), new BaseErrorHandler(hostContext) {

            @Override
            public void onSuccess(HttpResult obj) {
                // Message.obtain takes an instance from the platform pool rather than allocating
                // one.
                Message message = Message.obtain();
                message.what = 26011;
                EventBus.getDefault().post(message);
                // Passes the deleted record's day, cut from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd.
                onLoadError(DateUtils.convertDateFormat(record.getDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            }

            @Override
            public void onStart() {
                hideLoading();
                // Hides the loading from deleteTrendRecord, then enables refresh only when the
                // adapter holds no items.
                setRefreshEnabled(getListComponent().getAdapter().getItemCount() == 0);
            }
        });
    }

    public final void onTrendDeleteConfirmed(ItemBloodOxygenRecordPatientLayoutBinding binding, View view) {
        ItemBloodOxygenRecord item = binding.getRecord();
        deleteTrendRecord(item);


    }

    public final void showTrendDeleteDialog(ItemBloodOxygenRecordPatientLayoutBinding binding, View v) {
        // Only the neutral button confirms the delete.
        new StdDialogBuilder(hostContext)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.confirm_cancel_health_record))
                .setNeutralClickListener((view -> onTrendDeleteConfirmed(binding, view)))
                .show();
    }
}
