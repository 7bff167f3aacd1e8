/*
 * Keeps the blog under review in a LiveData that screens can observe.
 */
package com.aldenex.medical.provider.health_blog_review;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_blog.ItemValdeTo;

/**
 * Holds the blog under review. getItems returns that same text instance.
 */
public class ValdeToReviewViewModel extends NavBaseViewModel {

    /**
     * The field is final, so every caller shares one instance and changes only its value.
     */
    public final MutableLiveData<ItemValdeTo> text = new MutableLiveData<>();

    public ValdeToReviewViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemValdeTo> getItems() {
        return text;
    }
}
