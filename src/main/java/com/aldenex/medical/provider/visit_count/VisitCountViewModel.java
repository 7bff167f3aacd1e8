/*
 * Holds untyped LiveData for the visit count screens. It carries the header counts, year and title
 * for the list fragment, and the selected tab and visit type filter for the pager and its child
 * lists. The list fragment and the pager each create their own instance scoped to themselves.
 * These values are therefore shared only between a fragment and the children that look it up from
 * it. Values are stored as Objects and the getters cast them; getYear and getVisitTypeId return
 * null until a value is set.
 */
package com.aldenex.medical.provider.visit_count;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class VisitCountViewModel extends NavBaseViewModel {
    public final MutableLiveData totalCount = new MutableLiveData();
    public final MutableLiveData currentYearCount = new MutableLiveData();
    public final MutableLiveData title = new MutableLiveData();
    public final MutableLiveData year = new MutableLiveData();
    public final MutableLiveData selectedTab = new MutableLiveData();
    public final MutableLiveData visitTypeId = new MutableLiveData();

    public VisitCountViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getTitleData() {
        return title;
    }

    public MutableLiveData getTotalCountData() {
        return totalCount;
    }

    public MutableLiveData getYearData() {
        return year;
    }

    public Integer getYear() {
        return (Integer) getYearData().getValue();
    }

    public MutableLiveData getSelectedTabData() {
        return selectedTab;
    }

    public MutableLiveData getVisitTypeIdData() {
        return visitTypeId;
    }

    public String getVisitTypeId() {
        return (String) getVisitTypeIdData().getValue();
    }

    public MutableLiveData getCurrentYearCountData() {
        return currentYearCount;
    }

    /**
     * Every setter here uses setValue, which LiveData requires on the main thread.
     */
    public void setTitle(String title) {
        getTitleData().setValue(title);
    }

    public void setTotalCount(String totalCount) {
        getTotalCountData().setValue(totalCount);
    }

    /**
     * The int is boxed to an Integer, which getYear casts back.
     */
    public void setYear(int year) {
        getYearData().setValue(year);
    }

    public void setSelectedTab(ProviderVisitCountTab newTab) {
        getSelectedTabData().setValue(newTab);
    }

    public void setVisitTypeId(String typeId) {
        getVisitTypeIdData().setValue(typeId);
    }

    public void setCurrentYearCount(String count) {
        getCurrentYearCountData().setValue(count);
    }

    /** The list header (layout_provider_visit_count_list_header) reads the year's title (its count's label), the current-year and total counts under these names. */
    public MutableLiveData getCurYearTotal() {
        return title;
    }

    public MutableLiveData getFirstCount() {
        return currentYearCount;
    }

    public MutableLiveData getSecondCount() {
        return totalCount;
    }
}
