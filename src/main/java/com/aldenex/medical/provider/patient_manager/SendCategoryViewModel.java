/*
 * Holds three MutableLiveData slots for a navigation screen: the category list, the chosen
 * category and a send result. Each is a public field and is also returned unchanged by its getter,
 * so callers may read or post to either.
 */
package com.aldenex.medical.provider.patient_manager;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class SendCategoryViewModel extends NavBaseViewModel {
    public final MutableLiveData categories = new MutableLiveData<>();
    public final MutableLiveData selectedCategory = new MutableLiveData<>();
    public final MutableLiveData sendResult = new MutableLiveData<>();

    public SendCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getCategories() { return categories; }
    public MutableLiveData getSelectedCategory() { return selectedCategory; }
    public MutableLiveData getSendResult() { return sendResult; }
}
