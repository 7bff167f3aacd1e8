/*
 * Holds the profile data that UserInfoFragment displays and runs two requests. loadExpertise joins
 * the expertise entries into one display string for expertiseText, and uploadPhoto sends an image
 * and publishes its URL. The provider, comment and mobile number fields are filled by the
 * fragment, not by requests here. Each callback collects its data in onSuccess into a one-element
 * array and publishes it in onStart after hiding loading.
 */
package com.aldenex.medical.provider.setting;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.provider.ItemProviderExpertise;
import com.module.entities.base.ImageUpload;
import com.module.entities.provider.Provider;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import data.provider.ProviderRepository;

import java.util.List;

import api.ProgressListener;

public class UserInfoViewModel extends NavBaseViewModel {
    public final MutableLiveData<Provider> providerData = new MutableLiveData<>();
    public final MutableLiveData<String> photoUrl = new MutableLiveData<>();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    /**
     * Holds the session mobile number, which the fragment places here.
     */
    public final MutableLiveData<String> providerInfo = new MutableLiveData<>();

    public final MutableLiveData<String> expertiseText = new MutableLiveData<>();
    /**
     * True only when the upload produced a non-empty URL; the fragment's onPhotoResult keys off
     * it.
     */
    public final MutableLiveData<Boolean> photoUploaded = new MutableLiveData<>();

    public MutableLiveData<String> getPhotoUrl() {
        return photoUrl;
    }

    public MutableLiveData<String> getComment() {
        return comment;
    }

    public MutableLiveData<String> getExpertiseText() {
        return expertiseText;
    }

    public MutableLiveData<String> getProviderInfo() {
        return providerInfo;
    }


    public MutableLiveData<Provider> getProviderData() {
        return providerData;
    }

    /**
     * Returns the current value of providerData, which is null until the fragment sets it.
     */
    public Provider getProvider() {

        return getProviderData().getValue();
    }

    public MutableLiveData<Boolean> getPhotoUploaded() {
        return photoUploaded;
    }

    /**
     * Joins the expertise entries for serviceProviderXID with "、". Each entry contributes its
     * comment if non-empty, otherwise getNameCN of its common health issue. For example, entries
     * with comment "Asthma" and with no comment but NameCN "X" give "Asthma、X". A null or empty
     * list publishes null.
     */
    public void loadExpertise(String serviceProviderXID) {
        showLoading();
        final String[] result = new String[1];
        ProviderRepository.getInstance().getExpertiseList(serviceProviderXID, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getData() == null || ((List<ItemProviderExpertise>) httpResult.getData()).isEmpty()) return;
                List<ItemProviderExpertise> data = (List<ItemProviderExpertise>) httpResult.getData();
                StringBuilder expertises = new StringBuilder();
                for (ItemProviderExpertise item : data) {
                    if (TextUtils.isEmpty(item.getComment())) {
                        // Precondition: an entry with an empty comment must have a non-null common
                        // health issue.
                        expertises.append(item.getCommonHealthIssue().getNameCN()).append("、");
                    } else {
                        expertises.append(item.getComment()).append("、");
                    }
                }
                if (TextUtils.isEmpty(expertises)) return;
                // Drops the final character, which is always the trailing "、" appended after the
                // last entry.
                String expertiseText = expertises.substring(0, expertises.length() - 1);
                result[0] = expertiseText;
            }

            @Override
            public void onStart() {
                hideLoading();
                getExpertiseText().setValue(result[0]);
            }

        });
    }

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uploads the image at uri for updatedPvXID. onStart sets photoUrl before photoUploaded so
     * that observers of the flag read the new URL. Without a returned URL, photoUrl is set to null
     * and photoUploaded to false.
     */
    public void uploadPhoto(Context context, String updatedPvXID, Uri uri) {
        showLoading();
        final String[] url = new String[1];
        ProviderRepository.getInstance().uploadPhoto(context, updatedPvXID, uri, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getData() == null) return;
                ImageUpload imageUpload = (ImageUpload) result.getData();
                url[0] = imageUpload.getUrl();
            }

            @Override
            public void onStart() {
                hideLoading();
                getPhotoUrl().setValue(url[0]);
                getPhotoUploaded().setValue(!TextUtils.isEmpty(url[0]));
            }
        }, new ProgressListener() {
            @Override
            public void onProgress(long progress, long total, long totalSize) {
                // Only the total size is logged; progress is not passed on to the UI.
                Log.e("UserInfoViewModel", "onProgress: totalSize=" + totalSize);
            }
        });
    }
}
