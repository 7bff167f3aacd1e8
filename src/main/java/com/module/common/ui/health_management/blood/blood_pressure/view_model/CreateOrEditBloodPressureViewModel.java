/*
 * Backs a form that creates, edits or deletes one blood pressure record. prepare must run first:
 * it stores the given record, or a new one stamped with the current date and time, flags it as new
 * when it has no group id, and loads the period types. saveRecord sends add or update depending on
 * the group id. On success, both saving and deleting post a Message with what 26001 on the default
 * EventBus and set saved to true.
 */
package com.module.common.ui.health_management.blood.blood_pressure.view_model;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_record.ItemBloodPressureRecord;
import com.module.data.model.health_record.ItemBloodSugarOrPressurePeriod;
import com.module.entities.health_record.BloodPressureRecord;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import app.net.HttpResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.api.HealthRecordService;

public class CreateOrEditBloodPressureViewModel extends NavBaseViewModel {
    public final MutableLiveData<BloodPressureRecord> record = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saved = new MutableLiveData<>();
    public final MutableLiveData<List<ItemBloodSugarOrPressurePeriod>> periods = new MutableLiveData<>();
    /**
     * Set by prepare from whether the record's group id is null; isNewRecord and isNewModel both
     * read it.
     */
    public boolean newRecord;

    public CreateOrEditBloodPressureViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Needs a prepared record that has a group id; the id is read from record at call time.
     */
    public void deleteRecord(Context context) {
        showLoading();
        HealthRecordService.getInstance().deleteVitalSignGroup(getRecord().getValue().getVitalSignGroupXID(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // Message.obtain takes a message from the shared pool; EventBus subscribers for
                // Message receive it and can tell it apart by its what code.
                Message msg = Message.obtain();
                msg.what = 26001;
                EventBus.getDefault().post(msg);
                saved.setValue(true);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public MutableLiveData<Boolean> getSaved() {
        return saved;
    }

    public MutableLiveData<List<ItemBloodSugarOrPressurePeriod>> getPeriods() {
        return periods;
    }

    public MutableLiveData<BloodPressureRecord> getRecord() {
        return record;
    }

    public void prepare(BloodPressureRecord record) {
        if (record == null) {
            // A null argument is replaced by a fresh record dated today with the current HH:mm:ss
            // time; it has no group id, so it is flagged as new.
            record = new ItemBloodPressureRecord();
            record.setDate(DateUtils.getCurrentDate());
            record.setTime(DateUtils.formatCurrentWithPattern("HH:mm:ss"));
        }
        setNewRecord(record.getVitalSignGroupXID() == null);
        setRecord(record);
        // Periods load after setRecord because applyPeriods reads record to find the period to
        // select.
        loadPeriods();
    }

    public void loadPeriods() {
        HealthRecordService.getInstance().listBloodPressurePeriodTypes(result -> {
            applyPeriods(result);
        });
    }

    public boolean isNewRecord() {
        return newRecord;
    }

    /**
     * Publishes the list as it comes, even null or empty. For a non-empty list, each period's
     * selected flag is set by comparing its id with the record's period type id.
     */
    public final void applyPeriods(HttpResult<List<ItemBloodSugarOrPressurePeriod>> result) {
        periods.setValue(result.getData());
        if (!CollectionUtils.isEmptyList(result.getData())) {
            for (ItemBloodSugarOrPressurePeriod period : result.getData()) {
                period.setSelected(period.getXid() == getRecord().getValue().getMeasurePeriodTypeXID());
            }
        }
    }

    public void saveRecord(Context context) {
        showLoading();
        // A null or empty group id sends add; any other value sends update, with the current
        // record value as the body.
        HealthRecordService.getInstance().saveBloodPressure(TextUtils.isEmpty(getRecord().getValue().getVitalSignGroupXID()) ? "add" : "update",
                getRecord().getValue(), new BaseErrorHandler(context) {

                    @Override
                    public void onSuccess(HttpResult result) {
                        Message msg = Message.obtain();
                        msg.what = 26001;
                        EventBus.getDefault().post(msg);
                        saved.setValue(true);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        hideLoading();
                    }
                });
    }

    public void setNewRecord(boolean newRecord) {
        this.newRecord = newRecord;
    }

    public void setRecord(BloodPressureRecord record) {
        this.record.setValue(record);
    }

    /**
     * Returns the same record LiveData as getRecord, without its type parameter.
     */
    public MutableLiveData getRecords() {
        return record;
    }

    /** Whether the record is new (the binding shows the new record's save, else the edit actions). */
    public boolean isNewModel() {
        return newRecord;
    }
}
