/*
 * Holds the state of the schedule setting screen in LiveData: the plan being edited, the provider
 * with its services, the slot length, the break-time flag, the not-open message and the save
 * result. initialize starts three requests. Each one calls showLoading, saves the response data in
 * a field of its callback in onSuccess, and in onStart hides the loading and publishes that field.
 * updateCurrentTime sets currentHour and currentMinute, which the fragment's time pickers read
 * right after calling it.
 */
package com.aldenex.medical.provider.schedule;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ScheduleRequest;
import com.module.data.model.provider.ItemService;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.data.model.schedule.ItemScheduleSlotLength;
import com.module.entities.base.StringValue;
import com.module.entities.provider.Provider;
import com.module.entities.provider.schedule.SchedulePlanBreakTimeEnabled;
import com.module.entities.provider.schedule.SchedulePlanItem;
import com.module.util.DateUtils;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import data.provider.ProviderRepository;

import java.util.Calendar;
import java.util.List;

import api.PatientApi;

public class ScheduleSettingViewModel extends NavBaseViewModel {
    /**
     * getPlan fills this on first access, so callers can use the plan without a null check.
     */
    public final MutableLiveData<ItemSchedulePlan> plan = new MutableLiveData<>();
    public final MutableLiveData<Integer> slotLength = new MutableLiveData<>();
    public final MutableLiveData<Boolean> breakTimeEnabled = new MutableLiveData<>();
    public final MutableLiveData<Provider> provider = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> serviceNotOpenMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();

    /**
     * Set only by updateCurrentTime and read by the fragment's time pickers as the earliest
     * selectable hour and minute.
     */
    public int currentHour;
    public int currentMinute;

    public ScheduleSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void initialize(String providerId) {
        loadSlotLength(providerId);
        loadBreakTimeEnabled();
        loadProvider(providerId);
    }

    public void loadProvider(String providerId) {
        showLoading();
        // The provider published is whatever onSuccess stored; if onSuccess has not run, null is
        // published, and the fragment handles that in handleProvider.
        PatientApi.getInstance().getProviderWithService(providerId, new SuccessOnlyCallback() {
            public Provider provider;

            @Override
            public void onSuccess(HttpResult result) {
                provider = (Provider) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getProviderLiveData().setValue(provider);
            }
        });
    }

    /**
     * The slotLength parameter is put into the request as given; the fragment passes its
     * end-minus-start interval here. saved starts false, so onStart publishes false unless
     * onSuccess ran first.
     */
    public void saveSchedule(Context context, ItemSchedulePlan plan, String providerId, int slotLength, List<SchedulePlanItem> itemList) {
        showLoading();
        ScheduleRequest request = new ScheduleRequest(plan, providerId, slotLength);
        request.setSchedulePlanItemList(itemList);
        VisitRepository.getInstance().createSchedule(request, new BaseErrorHandler(context) {
            public boolean saved;

            @Override
            public void onSuccess(HttpResult result) {
                saved = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getSaveSuccessLiveData().setValue(saved);
            }
        });
    }

    /**
     * A new plan is always created and, when an entry plan exists, filled from it with setPlan.
     * Edits on this screen go to that new object, which is then published.
     */
    public void initPlan(ItemSchedulePlan entryPlan) {
        ItemSchedulePlan plan = new ItemSchedulePlan();
        if (entryPlan != null) {
            plan.setPlan(entryPlan);
        }
        getPlanLiveData().setValue(plan);
    }

    public int getCurrentHour() {
        return currentHour;
    }

    public int getCurrentMinute() {
        return currentMinute;
    }

    public MutableLiveData<Boolean> getBreakTimeEnabledLiveData() {
        return breakTimeEnabled;
    }

    public MutableLiveData<Provider> getProviderLiveData() {
        return provider;
    }

    public void loadSlotLength(String providerId) {
        showLoading();
        ProviderRepository.getInstance().getSlotLength(providerId, new SuccessOnlyCallback() {
            public Integer slotLength;

            @Override
            public void onSuccess(HttpResult result) {
                // Null data leaves slotLength null, and the fragment then skips its minimum length
                // check.
                if (result.getData() == null) {
                    return;
                }

                slotLength = ((ItemScheduleSlotLength) result.getData()).getSlotLength();
            }

            @Override
            public void onStart() {
                hideLoading();
                getSlotLengthLiveData().setValue(slotLength);
            }
        });
    }

    public MutableLiveData<Boolean> getSaveSuccessLiveData() {
        return saveSuccess;
    }

    public MutableLiveData<ItemSchedulePlan> getPlanLiveData() {
        return plan;
    }

    public ItemSchedulePlan getPlan() {
        if (getPlanLiveData().getValue() == null) {
            initPlan(null);
        }

        return getPlanLiveData().getValue();
    }

    /**
     * This returns null when the provider has not loaded or has no service with this id; the
     * fragment passes that null into SchedulePlanItem.
     */
    public StringValue getServiceCurrencyType(String itemXID) {
        Provider provider = getProviderLiveData().getValue();
        if (provider == null) {
            return null;
        }

        ItemService service = (ItemService) provider.getService(itemXID);
        return service == null ? null : service.getCurrencyTypeXID();
    }

    public MutableLiveData<CharSequence> getServiceNotOpenMessageLiveData() {
        return serviceNotOpenMessage;
    }

    public MutableLiveData<Integer> getSlotLengthLiveData() {
        return slotLength;
    }

    public void loadBreakTimeEnabled() {
        showLoading();
        ProviderRepository.getInstance().isBreakTimeEnabled(new SuccessOnlyCallback() {
            public boolean breakTimeEnabled;

            @Override
            public void onSuccess(HttpResult result) {
                // Null data counts as disabled, so false is published.
                breakTimeEnabled = result.getData() != null &&
                        ((SchedulePlanBreakTimeEnabled) result.getData()).isSchedulePlanBreakTimeEnabled();
            }

            @Override
            public void onStart() {
                hideLoading();
                getBreakTimeEnabledLiveData().setValue(breakTimeEnabled);
            }
        });
    }

    public boolean isSpecialDate() {
        return getPlan().isSpecialDate();
    }

    public void updateCurrentTime() {
        // Time is limited only when the special day equals today's date from DateUtils. Regular
        // plans and other dates get 0:00, so every hour and minute can be picked.
        if (TextUtils.equals(getPlan().getSpecialDay(), DateUtils.getCurrentDate())) {
            currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // This rounds up to the next 5-minute mark, even when already on one: 14:37 gives 7 +
            // 1 = 8, so 40; 14:35 also gives 40.
            currentMinute = ((Calendar.getInstance().get(Calendar.MINUTE)) / 5 + 1) * 5;
            // For example, 14:57 gives 60, which carries over to hour 15, minute 0.
            if (currentMinute >= 60) {
                currentHour++;
                currentMinute -= 60;
            }
        } else {
            currentHour = 0;
            currentMinute = 0;
        }
    }

    public final MutableLiveData<CharSequence> description = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public MutableLiveData<CharSequence> getDescription() {
        return description;
    }

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }
}
