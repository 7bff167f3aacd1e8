package com.module.common.ui.base.nav;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Every setter uses setValue, so it must be called on the main thread. Each field reads null until
 * it is set.
 */
public final class NavContentViewModel extends AndroidViewModel {

    public NavContentViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> titleLiveData = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> subtitleLiveData = new MutableLiveData<>();
    public final MutableLiveData<View> actionLiveData = new MutableLiveData<>();

    public MutableLiveData<View> getActionLiveData() {
        return actionLiveData;
    }

    public MutableLiveData<CharSequence> getTitleLiveData() {
        return titleLiveData;
    }

    public MutableLiveData<CharSequence> getSubtitleLiveData() {
        return subtitleLiveData;
    }

    public MutableLiveData<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    public void setTitle(CharSequence title) {
        getTitleLiveData().setValue(title);
    }

    public void setFlag(boolean flag) {
        getFlagLiveData().setValue(flag);
    }
}
