/*
 * Holds the counsel list's UI state as LiveData for the fragment and its header and footer
 * layouts: search and select modes, keyword, select-all and two selection counts. Search mode has
 * three states, with null meaning the search ended keeping its selections; the is-methods treat
 * null as false.
 */
package com.aldenex.medical.provider.patient.im.health_counsel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class PatientIMCounselViewModel extends NavBaseViewModel {
    /**
     * 搜索模式
     */
    public final MutableLiveData<Boolean> searchMode = new MutableLiveData<>();
    /**
     * 选择模式
     */
    public final MutableLiveData<Boolean> selectMode = new MutableLiveData<>();
    /**
     * 搜索关键字
     */
    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    /**
     * 全选状态
     */
    public final MutableLiveData<Boolean> selectAll = new MutableLiveData<>();
    /**
     * 选中总数
     */
    public final MutableLiveData<Long> selectedCount = new MutableLiveData<>();
    /**
     * 查询页选择数
     */
    public final MutableLiveData<Long> pageSelectedCount = new MutableLiveData<>();

    public PatientIMCounselViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getSelectAll() {
        return selectAll;
    }

    /**
     * A null value counts as not selected.
     */
    public Boolean isSelectAll() {
        return Boolean.TRUE.equals(getSelectAll().getValue());
    }

    public MutableLiveData<Long> getSelectedCount() {
        return selectedCount;
    }

    /**
     * Returns null until a count is first set, so callers comparing it with a number must set it
     * first.
     */
    public Long getSelectedCountValue() {
        return getSelectedCount().getValue();
    }

    public MutableLiveData<String> getSearchKeyword() {
        return searchKeyword;
    }

    public MutableLiveData<Boolean> getSearchMode() {
        return searchMode;
    }

    public MutableLiveData<Long> getPageSelectedCount() {
        return pageSelectedCount;
    }

    public MutableLiveData<Boolean> getSelectMode() {
        return selectMode;
    }

    public boolean isSearchMode() {
        return Boolean.TRUE.equals(searchMode.getValue());
    }

    public boolean isSelectMode() {
        return Boolean.TRUE.equals(selectMode.getValue());
    }
}
