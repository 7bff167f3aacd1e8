package com.aldenex.medical.provider.health_blog_review;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

/**
 * Holds one untyped LiveData. getItems returns that same text instance.
 */
public class ValdeToReviewViewModel extends NavBaseViewModel {

    public final MutableLiveData text = new MutableLiveData<>();

    public ValdeToReviewViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getItems() {
        return text;
    }
}
