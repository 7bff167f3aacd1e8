/*
 * Backs an appointment schedule screen: it loads the dates for a department, selects the first
 * date and loads its registers, and separately fetches config-driven register status, a hint text
 * and provider lists. The register load does not publish directly; RegisterLoadCallback waits
 * until registerStatus and hintText each hold a value, so checkNotice and loadHint must run,
 * before or after, for registers and emptyFlag to update. Each request posts its results through
 * LiveData fields that the layout observes.
 */
package com.module.common.ui.appointment;

import com.module.data.model.appointment.ItemAppointmentRegisterProvider;

import com.module.data.model.appointment.ItemAppointmentRegister;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.config.ConfigUtils;
import app.core.InvoiceService;
import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import appointment.AppointmentPresenter;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.http.request.appointment.AppointmentRegisterProviderRequest;
import com.module.data.model.appointment.ItemAppointmentDate;
import com.module.util.CollectionUtils;

import java.util.List;

public class InfoViewModel extends NavBaseViewModel {

    public final MutableLiveData<List<ItemAppointmentDate>> dates = new MutableLiveData<>();
    public final MutableLiveData<List<ItemAppointmentRegister>> registers = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyFlag = new MutableLiveData<>();
    public final MutableLiveData<String> hintText = new MutableLiveData<>();
    public final MutableLiveData remarks = new MutableLiveData();
    public final MutableLiveData registerStatus = new MutableLiveData();
    public final MutableLiveData slots = new MutableLiveData<>();
    public final MutableLiveData<List<ItemAppointmentRegisterProvider>> departmentList = new MutableLiveData<>();
    public final MutableLiveData hasDepartments = new MutableLiveData();
    public final MutableLiveData loadingFlag = new MutableLiveData();

    /**
     * Set by setSelectedDate or to the first entry of a fresh dates list; stays null until one of
     * those runs.
     */
    public ItemAppointmentDate selectedDate;

    public InfoViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getSlots() {
        return slots;
    }

    public MutableLiveData<List<ItemAppointmentDate>> getDates() {
        return this.dates;
    }

    public MutableLiveData getRemarks() {
        return this.remarks;
    }

    public ItemAppointmentDate getSelectedDate() {
        return this.selectedDate;
    }

    public MutableLiveData<List<ItemAppointmentRegisterProvider>> getDepartmentList() {
        return this.departmentList;
    }

    public MutableLiveData<List<ItemAppointmentRegister>> getRegisters() {
        return this.registers;
    }

    public MutableLiveData<Boolean> getEmptyFlag() {
        return this.emptyFlag;
    }

    public MutableLiveData getHasDepartments() {
        return this.hasDepartments;
    }

    public MutableLiveData getRegisterStatus() {
        return this.registerStatus;
    }

    public MutableLiveData<String> getHintText() {
        return this.hintText;
    }

    /**
     * Fills departmentList from getProviderListForSchedule for departmentId and organizationId.
     */
    public void loadDepartments(String departmentId, String organizationId) {
        AppointmentRegisterProviderRequest request = new AppointmentRegisterProviderRequest();
        request.setDepartmentId(departmentId);
        request.setOrganizationId(organizationId);
        AppointmentPresenter.getInstance().getProviderListForSchedule(request, new SuccessOnlyCallback() {
            public List data;

            @Override
            public void onSuccess(HttpResult httpResult) {
                data = (List) httpResult.getData();
                getDepartmentList().setValue(data);
            }

            @Override
            public void onStart() {
                SuccessOnlyCallback.super.onStart();
                // hasDepartments receives the isEmptyList result for data, as onSuccess left it
                // when onStart runs; before any success, data is still null.
                getHasDepartments().setValue(CollectionUtils.isEmptyList(data));
            }
        });
    }

    /**
     * Fetches three config entries for organizationId in one call. Entry 502500056 becomes the
     * register status. Entry 502500037 decides whether a prompt shows the text of entry 502500038.
     */
    public void checkNotice(Context context, String organizationId) {
        InvoiceService.getInstance().getConfigurationListByIds(organizationId, new String[]{"502500037", "502500038", "502500056"}, new SuccessOnlyCallback() {
            // Defaults to false, which is what registerStatus receives if onStart runs without a
            // stored successful response.
            public boolean canRegister;

            @Override
            public void onSuccess(HttpResult httpResult) {
                canRegister = ConfigUtils.getConfigBooleanFromResult(httpResult, "502500056");
                boolean showPrompt = ConfigUtils.getConfigBooleanFromResult(httpResult, "502500037");
                String promptText = ConfigUtils.getConfigTextFromResult(httpResult, "502500038");
                // The prompt depends on the 502500037 entry alone, not on the register status, and
                // setShowClose(false) hides its close control.
                if (showPrompt) {
                    new StdDialogBuilder(context).setTitle(context.getString(R.string.warm_prompt)).setContentText(promptText).setShowClose(false).show();
                }
            }

            @Override
            public void onStart() {
                // registerStatus feeds RegisterStatusObserver, which stamps this value onto each
                // loaded register before publishing the list.
                getRegisterStatus().setValue(canRegister);
            }
        });
    }

    /**
     * Publishes the schedule update time text as hintText from onStart; if no response was stored,
     * null is published, which still releases any waiting HintObserver.
     */
    public void loadHint(String organizationId) {
        AppointmentPresenter.getInstance().getScheduleUpdateTime(organizationId, new SuccessOnlyCallback() {
            public String hint;

            @Override
            public void onSuccess(HttpResult httpResult) {
                hint = (String) httpResult.getData();
            }

            @Override
            public void onStart() {
                getHintText().setValue(hint);
            }
        });
    }

    public void setSelectedDate(ItemAppointmentDate itemAppointmentDate) {
        this.selectedDate = itemAppointmentDate;
    }

    /**
     * Loads schedule dates, then chains the register load for the first date; for example a
     * response [d1, d2] marks d1 selected and requests registers for d1.getDate(), while an empty
     * or null list is published and nothing more is requested.
     */
    public void loadDates(String departmentId, String organizationId) {
        showLoading();
        AppointmentPresenter.getInstance().getScheduleDates(departmentId, null, organizationId, new HttpCallback() {
            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable th) {
                // On failure, emptyFlag follows the dates loaded earlier, so a failed reload over
                // a filled list keeps the content visible.
                getEmptyFlag().setValue(CollectionUtils.isEmptyList((List) getDates().getValue()));
                return false;
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                List list = (List) httpResult.getData();
                getDates().setValue(list);
                if (list != null && list.size() > 0) {
                    // Only the first date is marked here; the other dates keep whatever selected
                    // state they arrived with.
                    selectedDate = (ItemAppointmentDate) list.get(0);
                    selectedDate.setSelected(true);
                    loadRegisterList(departmentId, organizationId, selectedDate.getDate());
                }
            }

            @Override
            public void onStart() {
                // Loading opened here closes in onStart; the register load then shows it again
                // until HintObserver hides it.
                hideLoading();
            }
        });
    }

    public void loadRegisterList(String departmentId, String organizationId, String date) {
        // Loading stays on until HintObserver fires, which needs hintText to hold a value.
        showLoading();
        // getProviderList takes the date second and organizationId last, unlike this method's parameter
        // order.
        AppointmentPresenter.getInstance().getProviderList(departmentId, date, organizationId, new RegisterLoadCallback(this));
    }

    /**
     * The layout's empty hint follows emptyFlag, and its date/doctor segment follows slots (true:
     * the registers of a date, false: the doctors).
     */
    public MutableLiveData<Boolean> getEmpty() {
        return emptyFlag;
    }

    public MutableLiveData<Boolean> getSegment() {
        return slots;
    }
}
