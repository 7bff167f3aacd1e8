/*
 * Runs the network calls for the tag detail screen and reports their outcomes through LiveData
 * that the fragment observes. Each call shows loading, hands an ErrorToastHandler to
 * PatientRepository, and records the outcome in a field of the handler. The handler's onStart then
 * hides loading and publishes whatever value that field holds at that moment. tagList only holds
 * the tags the fragment started with; no request here writes to it.
 */
package com.aldenex.medical.provider.patient.tag;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.aldenex.medical.provider.patient.PatientRepository;

import java.util.List;

import app.net.HttpResult;

import api.ErrorToastHandler;

public class TagDetailViewModel extends NavBaseViewModel {

    public final MutableLiveData<List<ItemBaseTag>> tagList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public TagDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * saved is a primitive field, so false is published unless onSuccess set it to true before
     * onStart runs.
     */
    public void saveTagType(Context context, ItemBaseTagType tagType) {
        showLoading();
        PatientRepository.getInstance().updateTagCategory(tagType, new ErrorToastHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
               saved = true;
            }

            public boolean saved;

            @Override
            public void onStart() {
                TagDetailViewModel.this.hideLoading();
                TagDetailViewModel.this.getSaveResult().setValue(saved);
            }
        });
    }

    public void deleteTag(Context context, String id) {
        showLoading();
        PatientRepository.getInstance().deleteTag(id, new ErrorToastHandler(context) {
            public Boolean deleted;
            @Override
            public void onSuccess(HttpResult result) {
                // The server's data is cast straight to Boolean. A null payload is published as
                // null, which the fragment treats as failure.
                deleted = (Boolean) result.getData();
            }

            @Override
            public void onStart() {
                TagDetailViewModel.this.hideLoading();
                TagDetailViewModel.this.getDeleteResult().setValue(deleted);
            }
        });

    }

    public MutableLiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<List<ItemBaseTag>> getTagList() {
        return tagList;
    }
}
