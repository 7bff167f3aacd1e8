/*
 * Loads a provider, that provider's slot length and a list of slot lengths, and pushes each result
 * into LiveData for the schedule screen. Each request method shows loading first. Its anonymous
 * callback keeps the response data in a field from onSuccess, then hides loading and publishes
 * that field from onStart. loadProvider also binds the fetched provider into UserSession and
 * caches four of its services by id in public fields, falling back to the session's provider when
 * none comes back. cancelSchedule and loadRating report through Boolean LiveData.
 */
package com.aldenex.medical.provider.schedule;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.provider.ItemService;
import com.module.data.model.schedule.ItemScheduleSlotLength;
import com.module.entities.provider.Provider;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import data.provider.ProviderRepository;

import java.util.List;

import api.PatientApi;

import session.UserSession;

public class VisitScheduleViewModel extends NavBaseViewModel {
    public final MutableLiveData scheduleLiveData = new MutableLiveData();
    public final MutableLiveData slotLengthLiveData = new MutableLiveData();
    public final MutableLiveData<Provider> providerLiveData = new MutableLiveData<>();
    /**
     * Receives a Boolean from loadRating, true only when the evaluation data is Boolean.TRUE.
     */
    public final MutableLiveData ratingLiveData = new MutableLiveData();

    /**
     * Filled by loadProvider from the provider's services under the id in each field's name; they
     * stay null until some provider, fetched or from the session, is available.
     */
    public ItemService service500500003;
    public ItemService service500500001;
    public ItemService service500500002;
    public ItemService service500500006;

    public VisitScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Publishes to slotLengthItem; a response without data, or a callback where onSuccess never
     * stored anything, publishes null.
     */
    public void loadSlotLength(String providerXid) {
        this.showLoading();
        ProviderRepository.getInstance().getSlotLength(providerXid, new SuccessOnlyCallback() {
            // A callback field, so the value from onSuccess is still there when onStart publishes
            // it.
            public ItemScheduleSlotLength slotLength = null;

            @Override
            public void onSuccess(HttpResult r) {
                slotLength = (ItemScheduleSlotLength) r.getData();
            }

            @Override
            public void onStart() {
                // Loading is hidden here whether or not onSuccess stored a value.
                hideLoading();
                getSlotLengthItem().setValue(slotLength);
            }
        });
    }

    /**
     * Takes no provider id and publishes the raw list to availableSlots; the cast is unchecked, so
     * element types are whatever the repository returns.
     */
    public void loadTodaySchedule() {
        this.showLoading();
        ProviderRepository.getInstance().getSlotLengthList(new SuccessOnlyCallback() {
            public List schedules = null;

            @Override
            public void onSuccess(HttpResult r) {
                schedules = (List) r.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getAvailableSlots().setValue(schedules);
            }
        });
    }



    /**
     * Only slotLength.getSlotLength() is sent. The callback's own slotLength field shadows the
     * parameter, so what gets published is the server's reply, not the object passed in.
     */
    public void updateSlotLength(Context c, String providerXid, ItemScheduleSlotLength slotLength) {
        this.showLoading();
        ProviderRepository.getInstance().updateSlotLength(providerXid, slotLength.getSlotLength(), new BaseErrorHandler(c) {
            public ItemScheduleSlotLength slotLength = null;

            @Override
            public void onSuccess(HttpResult r) {
                slotLength = (ItemScheduleSlotLength) r.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getSlotLengthItem().setValue(slotLength);
            }
        });
    }

    public ItemService getService500500002() {
        return service500500002;
    }

    public MutableLiveData getRatingLiveData() {
        return ratingLiveData;
    }

    public MutableLiveData<Provider> getProviderLiveData() {
        return providerLiveData;
    }

    public MutableLiveData getSlotLengthLiveData() {
        return slotLengthLiveData;
    }

    public MutableLiveData getScheduleLiveData() {
        return scheduleLiveData;
    }

    public ItemService getService500500006() {
        return service500500006;
    }

    public ItemService getService500500001() {
        return service500500001;
    }
    /**
     * Starts three requests one after another without waiting on any; each shows and hides loading
     * on its own, so they may finish in any order.
     */
    public void loadAll(String providerXid){
        loadProvider(providerXid);
        loadSlotLength(providerXid);
        loadTodaySchedule();
    }

    /**
     * Publishes false for any data other than Boolean.TRUE, including null.
     */
    public void loadRating(Context c, String providerXid) {
        this.showLoading();
        VisitRepository.getInstance().getVisitEvaluation(providerXid, new BaseErrorHandler(c) {
            public boolean rating;

            @Override
            public void onSuccess(HttpResult r) {
                rating = Boolean.TRUE.equals(r.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getRatingLiveData().setValue(rating);
            }
        });
    }

    public void loadProvider(String providerXid) {
        this.showLoading();
        PatientApi.getInstance().getProviderWithService(providerXid, new SuccessOnlyCallback() {
            public Provider loadedProvider = null;

            @Override
            public void onSuccess(HttpResult r) {
                loadedProvider = (Provider) r.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // A fetched provider replaces the session's one through bindProvider before its
                // services are read, so later session reads see it.
                if (loadedProvider != null) {
                    UserSession.getInstance().bindProvider(loadedProvider);

                    service500500003 = (ItemService) loadedProvider.getService("500500003");
                    service500500001 = (ItemService) loadedProvider.getService("500500001");
                    service500500002 = (ItemService) loadedProvider.getService("500500002");
                    service500500006 = (ItemService) loadedProvider.getService("500500006");
                    getProviderLiveData().setValue(loadedProvider);
                } else {
                    // Fallback to the session's provider for both the services and the published
                    // value; if the session has none, null is published and the four service
                    // fields keep their earlier values.
                    Provider provider = UserSession.getInstance().getProvider();
                    if (provider != null) {
                        service500500003 = (ItemService) provider.getService("500500003");
                        service500500001 = (ItemService) provider.getService("500500001");
                        service500500002 = (ItemService) provider.getService("500500002");
                        service500500006 = (ItemService) provider.getService("500500006");
                    }
                    getProviderLiveData().setValue(provider);
                }
            }
        });
    }

    /**
     * Set by cancelSchedule: true only when the delete reply data is Boolean.TRUE.
     */
    public final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    public void cancelSchedule(Context c, String schedulePlanXid) {
        this.showLoading();
        // deleteSchedule sends the schedule plan delete request.
        VisitRepository.getInstance().deleteSchedule(schedulePlanXid, new BaseErrorHandler(c) {
            public boolean cancelled;

            @Override
            public void onSuccess(HttpResult r) {
                cancelled = Boolean.TRUE.equals(r.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getSubmitResult().setValue(cancelled);
            }
        });
    }

    /**
     * Filled by loadTodaySchedule with the raw list from the repository.
     */
    public final MutableLiveData availableSlots = new MutableLiveData();
    /**
     * Filled by both loadSlotLength and updateSlotLength, so the last reply to arrive wins.
     */
    public final MutableLiveData<com.module.data.model.schedule.ItemScheduleSlotLength> slotLengthItem = new MutableLiveData<>();

    public MutableLiveData getAvailableSlots() {
        return availableSlots;
    }

    public MutableLiveData<com.module.data.model.schedule.ItemScheduleSlotLength> getSlotLengthItem() {
        return slotLengthItem;
    }
}
