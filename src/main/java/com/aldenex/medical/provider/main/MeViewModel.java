/*
 * Backs a provider profile screen: each load method starts one request through an API or
 * repository singleton and exposes the outcome through its own MutableLiveData, which views
 * observe. Every callback keeps the received data in a field of the anonymous callback in
 * onSuccess and writes that field to LiveData from onStart, where it also calls hideLoading to
 * pair with the showLoading made when the request began. providerId must be set through
 * setProviderId before loadAllData, because the provider, month summary, contact status and
 * verified flag requests pass it. Both the provider load and the online-status update route their
 * result through saveProvider.
 */
package com.aldenex.medical.provider.main;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;
import app.core.MenuCodes;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.OnlineRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.entities.FeedbackUnreadEntity;
import com.module.entities.base.ImageUpload;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderCurrentMonthSummaryEntity;
import com.aldenex.medical.provider.app.App;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import data.provider.ProviderRepository;

import app.login.AuthRepository;

import app.config.ConfigUtils;

import api.PatientApi;

import app.feedback.FeedbackRepository;

public class MeViewModel extends NavBaseViewModel {

    /**
     * Written in this class only by saveProvider, so it keeps the last provider that had a
     * non-empty XID.
     */
    public final MutableLiveData<Provider> providerLiveData = new MutableLiveData<>();
    /**
     * Set to true only by showLoading4 and to false only by the provider load callback; the other
     * loaders leave it alone.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<ProviderCurrentMonthSummaryEntity> monthSummary = new MutableLiveData<>();
    public final MutableLiveData<Boolean> verifiedFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> unreadFeedback = new MutableLiveData<>();
    public final MutableLiveData<Boolean> status = new MutableLiveData<>();
    public final MutableLiveData<BaseConfigMap> configMap = new MutableLiveData<>();

    /**
     * These menu flags are all filled in one pass by loadFeatureFlags; a flag built from two keys
     * is true only when both keys are true.
     */
    public final MutableLiveData<Boolean> serviceAccess = new MutableLiveData<>(); //503500005 && 500300011
    public final MutableLiveData<Boolean> scheduleEnabled = new MutableLiveData<>(); //MySchedule
    public final MutableLiveData<Boolean> serviceEnabled = new MutableLiveData<>(); //500300010 && MyService
    public final MutableLiveData<Boolean> referralEnabled = new MutableLiveData<>(); //301600527
    public final MutableLiveData<Boolean> ratingEnabled = new MutableLiveData<>(); //MyRating
    public final MutableLiveData<Boolean> inquiryEnabled = new MutableLiveData<>(); //500300067
    public final MutableLiveData<Boolean> messageEnabled = new MutableLiveData<>(); //500300066
    public final MutableLiveData<Boolean> pharmacyEnabled = new MutableLiveData<>(); //500300063
    /**
     * Filled by loadSettingsEnabled from the online-status visibility request.
     */
    public final MutableLiveData<Boolean> settingsEnabled = new MutableLiveData<>();

    /**
     * Filled only by setOnlineStatus, from the provider that request returns.
     */
    public final MutableLiveData<Boolean> providerVerified = new MutableLiveData<>();
    public final MutableLiveData<ImageUpload> uploadedImage = new MutableLiveData<>();

    /**
     * Null until setProviderId is called; the requests that pass it are sent with whatever value
     * it holds at call time.
     */
    public String providerId;

    public MeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts all seven requests one after another without waiting for any of them; nothing here
     * orders their results, and each result updates only its own LiveData. The context is used
     * only by the provider request's error handler.
     */
    public void loadAllData(Context context){
        loadProvider(context);
        loadMonthSummary();
        loadSettingsEnabled();
        loadFeatureFlags();
        loadStatus();
        loadVerifiedFlag();
        loadUnreadFeedback();
    }

    public final void loadFeatureFlags() {
        showLoading();
        // The callback's own configMap field shadows the outer configMap LiveData, so inside it
        // the LiveData is reached through getConfigMap().
        PatientApi.getInstance().loadGroupData(MenuCodes.codeGroup500300010, MenuCodes.staffMenuRoutes, new SuccessOnlyCallback<BaseConfigMap>() {
            public BaseConfigMap configMap;

            @Override
            public void onSuccess(HttpResult<BaseConfigMap> result) {
                this.configMap = result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();

                getConfigMap().setValue(configMap);

                // For example, if "503500005" is true and "500300011" is false, serviceAccess
                // becomes false.
                getServiceAccess().setValue(ConfigUtils.getConfigBoolean(this.configMap, "503500005") &&
                        ConfigUtils.getConfigBoolean(this.configMap, "500300011"));
                getScheduleEnabled().setValue(ConfigUtils.getConfigBoolean(this.configMap, "MySchedule"));
                getServiceEnabled().setValue(ConfigUtils.getConfigBoolean(this.configMap, "500300010") &&
                        ConfigUtils.getConfigBoolean(this.configMap, "MyService"));
                getPharmacyEnabled().setValue(ConfigUtils.getConfigBoolean(this.configMap, "500300063"));
                getReferralEnabled().setValue(ConfigUtils.getConfigBoolean(this.configMap, "301600527"));
                getRatingEnabled().setValue(ConfigUtils.getConfigBoolean(this.configMap, "MyRating"));
                getInquiryEnabled().setValue(ConfigUtils.getConfigBoolean(this.configMap, "500300067"));
                getMessageEnabled().setValue(ConfigUtils.getConfigBoolean(this.configMap, "500300066"));
            }
        });
    }

    private void loadStatus() {
        showLoading();
        InvoiceService.getInstance().isPatientContactViewable(providerId, new SuccessOnlyCallback<Boolean>() {
            public boolean viewable;

            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                // Boolean.TRUE.equals turns a null or false result into false.
                this.viewable = Boolean.TRUE.equals(result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();

                // Publishes false unless onSuccess has already stored a true result.
                getStatus().setValue(this.viewable);
            }
        });
    }

    public MutableLiveData<Boolean> getStatus() {
        return status;
    }

    public MutableLiveData<Boolean> getUnreadFeedback() {
        return unreadFeedback;
    }

    public void loadUnreadFeedback() {
        showLoading();

        FeedbackRepository.getInstance().getReminder(new SuccessOnlyCallback<FeedbackUnreadEntity>() {
            public boolean hasUnread;

            @Override
            public void onSuccess(HttpResult<FeedbackUnreadEntity> result) {
                // Null data leaves hasUnread at its default of false.
                if (result.getData() == null){
                    return;
                }

                // For example, an unread count of 3 gives true and a count of 0 gives false.
                hasUnread = result.getData().getUnRead() > 0;
            }

            @Override
            public void onStart() {
                hideLoading();

                getUnreadFeedback().setValue(this.hasUnread);
            }
        });
    }

    public final void loadSettingsEnabled() {
        showLoading();

        PatientApi.getInstance().isOnlineStatusViewable(new SuccessOnlyCallback<Boolean>() {
            public boolean enabled;

            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                // A null result counts as disabled.
                this.enabled = Boolean.TRUE.equals(result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();

                getSettingsEnabled().setValue(this.enabled);
            }
        });
    }

    public MutableLiveData<Boolean> getServiceAccess() {
        return serviceAccess;
    }

    public final void loadVerifiedFlag() {
        showLoading();
        // The verified flag is taken from the provider points setting for providerId.
        AuthRepository.getInstance().getProviderPointsEnabled(providerId, new SuccessOnlyCallback<Boolean>() {
            public boolean enabled;

            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                // A null result counts as not verified.
                enabled = Boolean.TRUE.equals(result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();

                getVerifiedFlag().setValue(this.enabled);
            }
        });
    }

    public MutableLiveData<ProviderCurrentMonthSummaryEntity> getMonthSummary() {
        return monthSummary;
    }

    public MutableLiveData<Boolean> getVerifiedFlag() {
        return verifiedFlag;
    }

    public MutableLiveData<Boolean> getInquiryEnabled() {
        return inquiryEnabled;
    }

    public MutableLiveData<Boolean> getReferralEnabled() {
        return referralEnabled;
    }

    public MutableLiveData<Boolean> getScheduleEnabled() {
        return scheduleEnabled;
    }

    public MutableLiveData<Boolean> getServiceEnabled() {
        return serviceEnabled;
    }

    public MutableLiveData<Boolean> getRatingEnabled() {
        return ratingEnabled;
    }

    public MutableLiveData<Boolean> getMessageEnabled() {
        return messageEnabled;
    }

    public MutableLiveData<Boolean> getPharmacyEnabled() {
        return pharmacyEnabled;
    }

    public MutableLiveData<Boolean> getSettingsEnabled() {
        return settingsEnabled;
    }

    public Provider getProvider() {
        return providerLiveData.getValue();
    }

    public final void loadMonthSummary(){
        showLoading();

        ProviderRepository.getInstance().getCurrentMonthSummary(providerId, new SuccessOnlyCallback<ProviderCurrentMonthSummaryEntity>() {
            public ProviderCurrentMonthSummaryEntity summary;

            @Override
            public void onSuccess(HttpResult<ProviderCurrentMonthSummaryEntity> result) {
                // Stored as received, so monthSummary can be set to null and observers must allow
                // for it.
                this.summary = result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();

                monthSummary.setValue(this.summary);
            }
        });
    }

    /**
     * Only raises the loading LiveData; the provider load callback is what lowers it again.
     */
    public void showLoading4(){
        getLoading().setValue(true);
    }

    public void loadProvider(Context context){
        showLoading();

        // Uses BaseErrorHandler, built with the context, where most other loaders use
        // SuccessOnlyCallback.
        PatientApi.getInstance().getProviderWithService(providerId, new BaseErrorHandler<Provider>(context) {
            public Provider provider;

            @Override
            public void onSuccess(HttpResult<Provider> result) {
                provider = result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();

                // Lowers the loading LiveData as well as calling hideLoading, pairing with
                // showLoading4.
                getLoading().setValue(false);
                // A null provider or one with an empty XID is dropped here, so the previous
                // provider stays published.
                saveProvider(provider);
            }
        });
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void saveProvider(Provider provider){
        // Rejects null and XID-less providers so providerLiveData only ever receives a provider
        // with an identifier.
        if (provider == null || TextUtils.isEmpty(provider.getXID())){
            return;
        }

        providerLiveData.setValue(provider);
    }

    public MutableLiveData<Provider> getProviderLiveData() {
        return providerLiveData;
    }

    public MutableLiveData<BaseConfigMap> getConfigMap() {
        return configMap;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    /**
     * onSuccess ignores the result; the session work is all done in onStart.
     */
    public void logout(){
        showLoading();
        AuthRepository.getInstance().logoutOnApp(new SuccessOnlyCallback<Boolean>() {
            @Override
            public void onSuccess(HttpResult<Boolean> result) {

            }

            @Override
            public void onStart() {
                // Calls logout2, then restartApp, then hideLoading, in that order.
                App.getInstance2().logout2();
                App.getInstance2().restartApp();
                hideLoading();
            }
        });
    }

    public void setOnlineStatus(Context context, boolean isOnline){
        showLoading();

        OnlineRequest request = new OnlineRequest();
        request.setOnline(isOnline);

        // The response carries the updated provider, which goes through saveProvider like a normal
        // provider load.
        PatientApi.getInstance().updateOnlineStatus(request, new BaseErrorHandler<Provider>(context) {
            public Provider provider;
            @Override
            public void onSuccess(HttpResult<Provider> result) {
                this.provider = result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                saveProvider(this.provider);
                // Uses the same null and empty-XID test as saveProvider, so providerVerified is
                // true exactly when the returned provider was published.
                getProviderVerified().setValue(provider != null && !TextUtils.isEmpty(provider.getXID()));
            }
        });
    }

    public MutableLiveData<Boolean> getProviderVerified() {
        return providerVerified;
    }

    public void uploadImage(Context context, Uri uri){
        showLoading();
        // The trailing lambda receives upload progress and forwards it to logProgress.
        ProviderRepository.getInstance().uploadPhoto(context, providerId, uri, new BaseErrorHandler<ImageUpload>(context) {
            public ImageUpload uploaded;

            @Override
            public void onSuccess(HttpResult<ImageUpload> result) {
                uploaded = result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Publishes null if no upload result was stored.
                getUploadedImage().setValue(this.uploaded);
            }
        }, (bytesRead, contentLength, totalSize) -> {
            logProgress(bytesRead, contentLength, totalSize);
        });
    }

    public MutableLiveData<ImageUpload> getUploadedImage() {
        return uploadedImage;
    }

    /**
     * Logs only totalSize, at error level under the tag "MeViewModel".
     */
    public static void logProgress(long bytesRead, long contentLength, long totalSize){
        Log.e("MeViewModel", "onProgress: totalSize=" + totalSize);
    }
}
