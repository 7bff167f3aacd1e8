/*
 * Groups LiveData for a refreshable screen: a refreshing state held as an Integer, a loading flag,
 * empty and error icons, and flags for showing empty and error messages. The message getters
 * expose Boolean flags, not text. Setters use setValue, so they must run on the main thread, and
 * observers receive only the latest value.
 */
package com.module.common.ui.base.nav;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class RefreshVM extends AndroidViewModel {


    /**
     * Integer rather than Boolean; this class sets no values on it.
     */
    public final MutableLiveData<Integer> refreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Drawable> emptyIcon = new MutableLiveData<>();
    public final MutableLiveData<Drawable> errorIcon = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorMessage = new MutableLiveData<>();


    public RefreshVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Boolean> getEmptyMessage() {
        return emptyMessage;
    }

    public MutableLiveData<Drawable> getErrorIcon() {
        return errorIcon;
    }

    public MutableLiveData<Drawable> getEmptyIcon() {
        return emptyIcon;
    }

    public MutableLiveData<Integer> getRefreshing() {
        return refreshing;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void setErrorIcon(Drawable errorIcon2) {
        errorIcon.setValue(errorIcon2);
    }

    public void setEmptyIcon(Drawable emptyIcon2) {
        emptyIcon.setValue(emptyIcon2);
    }


    public void setLoading(boolean loading) {
        getLoading().setValue(loading);
    }
}
