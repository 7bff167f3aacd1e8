/*
 * Shows a patient's heart-rate records as a paged list and a trend chart on top of
 * BaseRecordTrendFragment. onPageChanged sends a paged list request whose reply goes through
 * LoadCallback into onDataLoaded, while loadTrend fetches chart data and stores it with setTrendAt
 * under the caller's index. Tapping a row's status icon opens a confirmation dialog; confirming
 * deletes the record's vital-sign group, posts an EventBus message with what 26010 and calls
 * onLoadError with the record's date. EventBus messages with what 26006 arriving on the main
 * thread are also passed to onLoadError with their string payload.
 */
package com.module.common.ui.health_management.heart_rate;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.BaseRecordTrendFragment;
import com.module.data.databinding.ItemHeartRateRecordPatientLayoutBinding;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.http.request.HealthRecordTrendRequest;
import com.module.data.model.health_record.ItemHeartRateRecord;
import com.module.data.model.health_record.ItemVitalSignTrend;
import com.module.util.DateUtils;

import app.api.HealthRecordService;
import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.github.mikephil.charting.components.YAxis;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HeartRateTrendFragment extends BaseRecordTrendFragment<ItemHeartRateRecord> {

    /**
     * Passes isEmpty straight to setRefreshEnabled, so refresh is switched on when the list is
     * empty and off otherwise.
     */
    public static void applyEmptyState(HeartRateTrendFragment fragment, boolean isEmpty) {
        fragment.setRefreshEnabled(isEmpty);
    }

    /**
     * The cast requires every holder bound this way to carry an
     * ItemHeartRateRecordPatientLayoutBinding. The listener keeps the binding, not the record, so
     * the record is read only when deletion is confirmed.
     */
    private void bindRecordHolder(RecyclerHolder holder) {
        ItemHeartRateRecordPatientLayoutBinding holderBinding = (ItemHeartRateRecordPatientLayoutBinding) holder.getBinding();
        holderBinding.statusIcon.setOnClickListener(v -> showDeleteDialog(holderBinding, v));
    }


    /**
     * The organization bundle is nested as a parcelable under its own key beside the patient id.
     */
    public static HeartRateTrendFragment newInstance(Bundle organizationBundle, String patientId) {
        Bundle args = new Bundle();
        args.putParcelable("organizationBundle", organizationBundle);
        args.putString("extra_patient_id", patientId);

        HeartRateTrendFragment fragment = new HeartRateTrendFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void openRecordPage(Context context, String patientId) {
        Bundle args = new Bundle();
        args.putString("extra_patient_id", patientId);
        // The context argument is not used; only the patient id is handed to the create-record
        // destination.
        NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_createHeartRateRecordFragment, args);
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        CommonPageRequest request = new CommonPageRequest();
        request.setPageSize(getPageSize());
        // pageIndex is zero-based but the request's page number is one-based, so index 0 asks for
        // page 1. LoadCallback keeps the zero-based index so it can tell when it has the first
        // page.
        request.setPageNo(pageIndex + 1);
        request.setPatientId(patientId);
        HealthRecordService.getInstance()
                .listHeartRatePaged(request, new LoadCallback(this, pageIndex));
    }

    @Override
    public HolderBinder getDefaultBinder() {
        // Every row bound by default gets the delete-dialog listener through this method
        // reference.
        return this::bindRecordHolder;
    }

    @Override
    public String getUnitText() {
        return context.getString(R.string.heart_rate_unit);
    }

    @Override
    public void configureYAxis(float minX, float maxX, YAxis yAxis) {
        // The top of the axis sits 10 above maxX, so a maximum of 120 gives an axis maximum of
        // 130.
        yAxis.setAxisMaximum(maxX + 10f);
        // A minimum of 45 starts the axis at 0 and adds a "0" limit line, while a minimum of 60
        // starts it at 50 with no extra line.
        if (minX < 50) {
            yAxis.setAxisMinimum(0);
            yAxis.addLimitLine(createLimitLabel(0, "0"));
        } else {
            yAxis.setAxisMinimum(50);
        }
        // Reference labels at 50, 100, 150 and 200 are requested on every call, and maxX is passed
        // along with each one.
        addLimitLabel(maxX, yAxis, 50);
        addLimitLabel(maxX, yAxis, 100);
        addLimitLabel(maxX, yAxis, 150);
        addLimitLabel(maxX, yAxis, 200);

    }

    @Override
    public void loadTrend(HealthRecordTrendRequest request, int index) {

        HealthRecordService.getInstance()
                .getHeartRateTrend(request, new SuccessOnlyCallback() {
                    @Override
                    public boolean handleFailure(HttpResult result, Throwable t) {

                        // A null trend is stored for this index before the default failure
                        // handling runs, and that handling's return value is passed back
                        // unchanged.
                        setTrendAt(null, index);
                        return SuccessOnlyCallback.super.handleFailure(result, t);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // The reply payload is cast to ItemVitalSignTrend without a type check.
                        ItemVitalSignTrend data = (ItemVitalSignTrend) result.getData();
                        setTrendAt(data, index);
                    }

                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Other message codes are ignored, including the 26010 this fragment posts after a delete.
        if (msg.what == 26006) {
            onLoadError((String) msg.obj);
        }
    }

    @Override
    public boolean isManualEntryEnabled() {
        return false;
    }

    public void deleteRecord(ItemHeartRateRecord record) {
        showLoading();
        HealthRecordService.getInstance()
                .deleteVitalSignGroup(record.getVitalSignGroupXID(), new BaseErrorHandler(context) {

                    @Override
                    public void onSuccess(HttpResult result) {
                        // 删除成功后发送事件，并按记录日期重新加载
                        Message msg = Message.obtain();
                        msg.what = 26010;
                        EventBus.getDefault().post(msg);
                        // Only the date part of the record's timestamp is kept and passed to
                        // onLoadError.
                        String eventDateTime = DateUtils.convertDateFormat(record.getDateTime(),
                                "yyyy-MM-dd HH:mm:ss",
                                "yyyy-MM-dd");
                        onLoadError(eventDateTime);
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        // Once the call starts, the loading indicator shown above is hidden and
                        // refresh is enabled only if the adapter holds no items.
                        applyEmptyState(HeartRateTrendFragment.this, getListComponent().getAdapter().getItemCount() == 0);
                    }
                });
    }

    public final void onDeleteConfirmed(ItemHeartRateRecordPatientLayoutBinding holderBinding, View v) {
        // The binding is read at confirm time, so the record deleted is whichever one the binding
        // holds at that moment.
        deleteRecord(holderBinding.getHeartRateRecord());
    }

    public final void showDeleteDialog(ItemHeartRateRecordPatientLayoutBinding holderBinding, View statusIv) {
        // Only the neutral button of the dialog starts the deletion.
        new StdDialogBuilder(context).setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.confirm_cancel_health_record))
                .setNeutralClickListener(v -> onDeleteConfirmed(holderBinding, v))
                .show();
    }
}
