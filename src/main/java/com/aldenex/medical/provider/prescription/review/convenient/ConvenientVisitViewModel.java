/*
 * Holds three observable tab flags and reports whether all are set. updateTabs sets to true each
 * flag whose number (1, 2 or 3) is absent from the given list, and all three when
 * CollectionUtils.isEmpty reports the list empty. It never sets a flag to false, so values from
 * earlier calls or setters stay.
 */
package com.aldenex.medical.provider.prescription.review.convenient;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import com.module.util.CollectionUtils;

public class ConvenientVisitViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> firstTab = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondTab = new MutableLiveData<>();
    public final MutableLiveData<Boolean> thirdTab = new MutableLiveData<>();

    public ConvenientVisitViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isAllTabsChecked() {
        return isFirstTabChecked() && isSecondTabChecked() && isThirdTabChecked();
    }

    public boolean isFirstTabChecked() {
        // Boolean.TRUE.equals yields false for null, so a flag never set reads as unchecked
        // without unboxing a null.
        return Boolean.TRUE.equals(firstTab.getValue());
    }

    public boolean isSecondTabChecked() {
        return Boolean.TRUE.equals(secondTab.getValue());
    }

    public boolean isThirdTabChecked() {
        return Boolean.TRUE.equals(thirdTab.getValue());
    }

    /**
     * Example: for a list holding only 2, flags one and three become true and flag two keeps its
     * previous value, which is null (unchecked) on a new model.
     */
    public void updateTabs(ArrayList<Integer> checkedTabs) {
        if (CollectionUtils.isEmpty(checkedTabs)) {
            setFirstTab(true);
            setSecondTab(true);
            setThirdTab(true);
        } else {
            if (!checkedTabs.contains(1)) {
                setFirstTab(true);
            }

            if (!checkedTabs.contains(2)) {
                setSecondTab(true);
            }

            if (!checkedTabs.contains(3)) {
                setThirdTab(true);
            }
        }
    }

    /**
     * MutableLiveData.setValue must run on the main thread, so updateTabs and these setters have
     * to be called from it.
     */
    public void setFirstTab(boolean firstTab) {
        this.firstTab.setValue(firstTab);
    }

    public void setSecondTab(boolean secondTab) {
        this.secondTab.setValue(secondTab);
    }

    public void setThirdTab(boolean thirdTab) {
        this.thirdTab.setValue(thirdTab);
    }
}
