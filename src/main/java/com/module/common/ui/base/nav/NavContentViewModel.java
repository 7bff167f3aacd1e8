/*
 * Holds the content area's observable page state as LiveData: a flag, a title, a list of
 * EmptyOperate entries and an integer action. Only the title and the flag have setters, and
 * NavBaseViewModel's setTitle and setContentFlag forward to them. Both setters use setValue, so
 * they must run on the main thread.
 */
package com.module.common.ui.base.nav;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.view.EmptyOperate;

import java.util.List;

public final class NavContentViewModel extends AndroidViewModel {

    public NavContentViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> titleLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<EmptyOperate>> subtitleLiveData = new MutableLiveData<>();
    /**
     * Has no setter here; callers post through getActionLiveData.
     */
    public final MutableLiveData<Integer> actionLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getActionLiveData() {
        return actionLiveData;
    }

    public MutableLiveData<CharSequence> getTitleLiveData() {
        return titleLiveData;
    }

    public MutableLiveData<List<EmptyOperate>> getSubtitleLiveData() {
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
