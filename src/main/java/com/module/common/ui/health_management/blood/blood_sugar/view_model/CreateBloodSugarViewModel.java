/*
 * Backs a screen that adds, edits or deletes one blood-sugar record. loadPeriods must run first.
 * It sets up the record, stamping a new one with the current date and time when none is given,
 * attaches the patient id and requests the patient's blood-sugar targets. buildPeriods turns those
 * targets into selectable periods, each with its value range. addRecord, updateRecord and
 * deleteRecord act on the current record value and report success through saveSuccess.
 */
package com.module.common.ui.health_management.blood.blood_sugar.view_model;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_record.ItemBloodSugarOrPressurePeriod;
import com.module.data.model.health_record.ItemBloodSugarRecord;
import com.module.data.model.health_record.ItemVitalSignTarget;
import com.module.entities.health_record.BloodSugarRecord;
import com.module.entities.health_record.VitalSignTarget;
import com.module.entities.health_record.VitalSignType;
import com.module.util.DateUtils;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.api.HealthRecordService;

public class CreateBloodSugarViewModel extends NavBaseViewModel {

    /**
     * Edited in place by the view between loadPeriods and a save; addRecord and updateRecord send
     * whatever it holds at that moment.
     */
    private final MutableLiveData<BloodSugarRecord> record = new MutableLiveData<>();
    private final MutableLiveData<List<ItemBloodSugarOrPressurePeriod>> periods = new MutableLiveData<List<ItemBloodSugarOrPressurePeriod>>();
    private final MutableLiveData<String> selectedPatientId = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();

    public CreateBloodSugarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the group id of the current record, so it requires loadPeriods or setRecord to have
     * set one.
     */
    public void deleteRecord(Context context) {
        showLoading();
        HealthRecordService.getInstance().deleteVitalSignGroup(record.getValue().getVitalSignGroupXID(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // Delete, add and update all post this same message through EventBus.getDefault().post before
                // setting saveSuccess.
                if (result.isSuccess()) {
                    Message msg = Message.obtain();
                    // The what value 26000 is the only content of the message; any receiver has to
                    // tell it apart by that value.
                    msg.what = 26000;
                    EventBus.getDefault().post(msg);
                    getSaveSuccess().setValue(true);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public MutableLiveData<List<ItemBloodSugarOrPressurePeriod>> getPeriods() {
        return periods;
    }

    public MutableLiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    public MutableLiveData<BloodSugarRecord> getRecord() {
        return record;
    }

    public void loadPeriods(Context context, String patientId, BloodSugarRecord record) {
        // A null record means a new entry. Its date is stamped as yyyy-MM-dd and its time as
        // HH:mm:ss, both from the current clock.
        if (record == null) {
            record = new BloodSugarRecord();
            record.setDate(DateUtils.formatMillisWithPattern(Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd"));
            record.setTime(DateUtils.formatMillisWithPattern(Calendar.getInstance().getTimeInMillis(), "HH:mm:ss"));
        }
        // The patient id is also written onto a record that was passed in, replacing any id it
        // already had.
        record.setPatientId(patientId);
        setRecord(record);
        // This uses the same vital sign type as the blood sugar targets.
        HealthRecordService.getInstance().getVitalSignTargets(patientId, VitalSignType.TYPE_BLOOD_SUGAR, callback -> buildPeriods(context, callback));
    }

    /**
     * Builds one period per target, in the order the server returns them. Each period takes its
     * xid from the target's measure period id and its name from that id. Its comment shows the
     * range, e.g. a min of 3.9 and a max of 6.1 fill blood_sugar_date_range with "3.9" and "6.1".
     * Null data publishes an empty list, so observers never get null from here.
     */
    public final void buildPeriods(Context context, HttpResult result) {
        List<ItemBloodSugarOrPressurePeriod> periodList = new ArrayList<>();
        if (result.getData() != null) {
            for (VitalSignTarget target : (List<ItemVitalSignTarget>) result.getData()) {
                ItemBloodSugarOrPressurePeriod period = new ItemBloodSugarOrPressurePeriod();
                period.setXid(target.getMeasurePeriodTypeId());
                period.setNameCN(context.getString(ItemBloodSugarRecord.getRecordByPeriod(period.getXid())));
                period.setComment(context.getString(R.string.blood_sugar_date_range, String.valueOf(target.getMinValue()), String.valueOf(target.getMaxValue())));
                periodList.add(period);
            }
        }
        periods.setValue(periodList);
    }

    public void addRecord(Context context) {
        showLoading();
        // Add and update both go through saveBloodGlucose with the same record; only the action
        // string, "add" or "update", differs.
        HealthRecordService.getInstance().saveBloodGlucose("add", record.getValue(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.isSuccess()) {
                    Message msg = Message.obtain();
                    msg.what = 26000;
                    EventBus.getDefault().post(msg);
                    getSaveSuccess().setValue(true);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public void setSelectedPatientId(String patientId) {
        selectedPatientId.setValue(patientId);
    }

    public void setRecord(BloodSugarRecord record) {
        this.record.setValue(record);
    }

    public void updateRecord(Context context) {
        showLoading();
        HealthRecordService.getInstance().saveBloodGlucose("update", record.getValue(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // A response that is not a success leaves saveSuccess unchanged and posts no
                // message.
                if (result.isSuccess()) {
                    Message msg = Message.obtain();
                    msg.what = 26000;
                    EventBus.getDefault().post(msg);
                    getSaveSuccess().setValue(true);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }
}
