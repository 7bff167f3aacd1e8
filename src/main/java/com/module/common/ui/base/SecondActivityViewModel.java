/*
 * Holds one title configuration and five click channels, each a MutableLiveData carrying the View
 * that was clicked. Any holder of the view model can post a click, and each observer of that
 * channel receives it. The title is a plain field, so replacing it through setTitleInfo notifies
 * no one.
 */
package com.module.common.ui.base;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by SecondActivity, its title bar (TitleFragment) and its content fragment: the title the
 * bar shows, and the bar's clicks for the activity to act on.
 */
public class SecondActivityViewModel extends ViewModel {

    /**
     * Starts as what a builder with no settings builds, until setTitleInfo replaces it.
     */
    public TitleConfig titleInfo = new TitleConfig.TitleConfigBuilder().build();
    /**
     * LiveData keeps its last value, so an observer that subscribes later at once receives the
     * most recent click on this channel.
     */
    public final MutableLiveData<View> backClick = new MutableLiveData<>();
    public final MutableLiveData<View> closeClick = new MutableLiveData<>();
    public final MutableLiveData<View> rightTextClick = new MutableLiveData<>();
    public final MutableLiveData<View> rightImageClick = new MutableLiveData<>();
    public final MutableLiveData<View> extraClick = new MutableLiveData<>();

    public TitleConfig getTitleInfo() {
        return titleInfo;
    }

    public void setTitleInfo(TitleConfig titleInfo) {
        this.titleInfo = titleInfo;
    }

    public MutableLiveData<View> getBackClick() {
        return backClick;
    }

    public MutableLiveData<View> getCloseClick() {
        return closeClick;
    }

    public MutableLiveData<View> getRightTextClick() {
        return rightTextClick;
    }

    public MutableLiveData<View> getRightImageClick() {
        return rightImageClick;
    }

    public MutableLiveData<View> getExtraClick() {
        return extraClick;
    }
}
