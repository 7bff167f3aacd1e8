/*
 * Shows one vital-sign type, chosen by the "extra_type" argument, and routes every list, trend,
 * delete and create-page request to the HealthRecordService call for that type. Types 5 and 15
 * have their own branches, and any other value takes the total-cholesterol branch. List pages come
 * back through PageCallback, and trend slots through loadTrend's callback. A delete, or a Message
 * event from a create screen, reloads the page through onLoadError.
 */
package com.module.common.ui.health_management;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemVitalSignRecordBinding;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.http.request.HealthRecordTrendRequest;
import com.module.data.model.health_record.ItemVitalSignRecord;
import com.module.data.model.health_record.ItemVitalSignTrend;
import com.module.entities.base.BasePager;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import app.api.HealthRecordService;
import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import colorbinding.HolderBinder;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Trend chart plus paged record list for one vital sign type: 5 temperature, 15 uric acid, 16
 * total cholesterol.
 */
public class VitalSignTrendFragment extends BaseRecordTrendFragment<ItemVitalSignRecord> {

    /**
     * Set from "extra_type" in onCreate. It picks the service calls, the unit, the row layout type
     * and the event code.
     */
    public int typeXid;

    /**
     * The type is stored under "extra_type", which onCreate reads back, and the organization
     * bundle is stored as a Parcelable under "organizationBundle".
     */
    public static VitalSignTrendFragment newInstance(Bundle organizationBundle, String patientId, int typeXid) {
        Bundle args = new Bundle();
        args.putParcelable("organizationBundle", organizationBundle);
        args.putString("extra_patient_id", patientId);
        args.putInt("extra_type", typeXid);
        VitalSignTrendFragment fragment = new VitalSignTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so any use of typeXid while the base class is created
        // already sees the type.
        typeXid = requireArguments().getInt("extra_type");
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void openRecordPage(Context context, String patientId) {
        Bundle args = new Bundle();
        args.putString("extra_patient_id", patientId);
        int action = typeXid == 5 ? R.id.action_healthRecordPagerFragment_to_createTemperatureRecordFragment
                : typeXid == 15 ? R.id.action_healthRecordPagerFragment_to_createUricAcidRecordFragment
                : R.id.action_healthRecordPagerFragment_to_createTotalCholesterolRecordFragment;
        NavFragment.navigateToWithArgs(getNavController(), action, args);
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        CommonPageRequest request = new CommonPageRequest();
        request.setPageSize(getPageSize());
        // The server counts pages from 1, so pageIndex 0 asks for page 1.
        request.setPageNo(pageIndex + 1);
        request.setPatientId(patientId);
        // The callback keeps the index, so the result lands on the page that asked for it.
        PageCallback callback = new PageCallback(pageIndex);
        if (typeXid == 5) {
            HealthRecordService.getInstance().listTemperatureRecords(request, callback);
        } else if (typeXid == 15) {
            HealthRecordService.getInstance().listUricAcidRecords(request, callback);
        } else {
            HealthRecordService.getInstance().listCholesterolRecords(request, callback);
        }
    }

    @Override
    public void loadTrend(HealthRecordTrendRequest request, int index) {
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // Clears the trend at this index before the default failure handling, so the chart
                // does not keep an earlier result.
                setTrendAt(null, index);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onSuccess(HttpResult result) {
                setTrendAt((ItemVitalSignTrend) result.getData(), index);
            }
        };
        if (typeXid == 5) {
            HealthRecordService.getInstance().getTemperatureTrend(request, callback);
        } else if (typeXid == 15) {
            HealthRecordService.getInstance().getUricAcidTrend(request, callback);
        } else {
            HealthRecordService.getInstance().getCholesterolTrend(request, callback);
        }
    }

    @Override
    public HolderBinder getDefaultBinder() {
        return this::bindRecordHolder;
    }

    private void bindRecordHolder(RecyclerHolder holder) {
        ItemVitalSignRecordBinding binding = (ItemVitalSignRecordBinding) holder.getBinding();
        // Gives the row its type, so the record is shown the way that type is shown.
        binding.setType(typeXid);
        binding.iconView.setOnClickListener(v -> showDeleteDialog(binding, v));
    }

    @Override
    public String getUnitText() {
        // A throwaway record is built only to ask it for the unit of this type.
        return new ItemVitalSignRecord().getUnit(typeXid);
    }

    @Override
    public void configureYAxis(float min, float max, YAxis yAxis) {
        // The axis runs from 0 to a fifth above the highest reading.
        yAxis.setAxisMinimum(0);
        // min is ignored. For example, a highest reading of 40 gives an axis maximum of 48.
        yAxis.setAxisMaximum(max * 1.2f);
        yAxis.addLimitLine(createLimitLabel(0, "0"));
    }

    public final void showDeleteDialog(ItemVitalSignRecordBinding binding, View v) {
        // The record is read from the binding when the positive button is clicked, not when the
        // dialog is built.
        new StdDialogBuilder(context).setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.confirm_cancel_health_record))
                .setOnPositiveClickListener(view -> deleteRecord(binding.getRecord()))
                .show();
    }

    public void deleteRecord(ItemVitalSignRecord record) {
        showLoading();
        HealthRecordService.getInstance().deleteVitalSignGroup(record.getVitalSignGroupId(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // Reloads the trend around the deleted record's day.
                onLoadError(DateUtils.convertDateFormat(record.getDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            }

            @Override
            public void onStart() {
                // Hides the loading. Pull-to-refresh is enabled only while the list holds no
                // items.
                hideLoading();
                setRefreshEnabled(getListComponent().getAdapter().getItemCount() == 0);
            }
        });
    }

    /**
     * The first non-empty page gets the leading trend item, as in the other trend screens.
     */
    public class PageCallback extends ErrorCallback {
        public final int pageIndex;

        public PageCallback(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void onSuccess(HttpResult result) {
            // Only page 0 with a non-empty list gets the leading item at position 0. An empty
            // first page stays empty and gets no header.
            if (pageIndex == 0 && result.getData() != null && !CollectionUtils.isEmptyList(((BasePager) result.getData()).getEntityList())) {
                ((BasePager) result.getData()).getEntityList().add(0, new ItemVitalSignRecord(true));
            }
            onDataLoaded(result, pageIndex);
        }

        @Override
        public void onStart() {
            // Ends the refresh indicator.
            onRefreshComplete();
        }
    }

    /**
     * EventBus delivers this on the main thread, so the reload may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // posted by the create screens of temperature (38001), uric acid (38003) and total cholesterol (38005)
        if (event.what == (typeXid == 5 ? 38001 : typeXid == 15 ? 38003 : 38005)) {
            // obj must be a String, since it is cast before being handed to onLoadError.
            onLoadError((String) event.obj);
        }
    }
}
