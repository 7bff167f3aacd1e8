/*
 * Holds state shared between a pager screen and its pages. Every LiveData field (selected page,
 * title, count, scroll, refresh, load state, result, tab and right-button visibility) has a
 * getter. Most are raw MutableLiveData, so any value type can be posted and observers must cast
 * what they get. Plain fields hold the owning fragment, the current position and the offscreen
 * page limit.
 */
package com.module.common.ui.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ViewPagerViewModel extends AndroidViewModel {

    public Fragment fragment;

    public final MutableLiveData<Integer> selectedPage = new MutableLiveData<>();
    public final MutableLiveData title = new MutableLiveData();
    public final MutableLiveData count = new MutableLiveData();
    /**
     * -1 means no position has been recorded yet. Nothing in this class updates it.
     */
    public int currentPosition = -1;
    public final MutableLiveData scroll = new MutableLiveData();
    public final MutableLiveData refresh = new MutableLiveData();
    public final MutableLiveData loadState = new MutableLiveData();
    public final MutableLiveData result = new MutableLiveData();
    /**
     * Unlike the other LiveData fields, this one is not final. If it is reassigned, observers on
     * the old instance stop receiving values posted to the new one.
     */
    public MutableLiveData tab = new MutableLiveData();

    public ViewPagerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getResult() {
        return result;
    }

    public MutableLiveData getTab() {
        return tab;
    }

    public MutableLiveData getCount() {
        return count;
    }

    public MutableLiveData getRefresh() {
        return refresh;
    }

    /**
     * Whether the pager's title bar shows its right button; set by the page in view.
     */
    public final MutableLiveData<Boolean> rightButtonVisible = new MutableLiveData<>();

    /**
     * Typed as Boolean, unlike the raw getters above it.
     */
    public MutableLiveData<Boolean> getRightButtonVisible() {
        return rightButtonVisible;
    }

    public MutableLiveData<Integer> getSelectedPage() {
        return selectedPage;
    }

    public MutableLiveData getTitle() {
        return title;
    }

    public MutableLiveData getScroll() {
        return scroll;
    }

    public MutableLiveData getLoadState() {
        return loadState;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * How many pages on each side of the current one the pager keeps created.
     */
    public int offscreenLimit;

    /**
     * Stored as given, with no range check.
     */
    public void setOffscreenLimit(int offscreenLimit) {
        this.offscreenLimit = offscreenLimit;
    }
}
