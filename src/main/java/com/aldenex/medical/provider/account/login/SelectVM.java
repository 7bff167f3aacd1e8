/*
 * Holds the organization and department currently chosen on the selection screen, shared by the
 * fragment and its data-bound layout.
 */
package com.aldenex.medical.provider.account.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.login.Login;

public class SelectVM extends NavBaseViewModel {
    public final MutableLiveData organizeData = new MutableLiveData();
    public final MutableLiveData departmentData = new MutableLiveData();

    public SelectVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getDepartmentData() {
        return departmentData;
    }

    public MutableLiveData getOrganizeData() {
        return organizeData;
    }

    /**
     * Typed views of the same LiveData objects that the raw getters return, so setting one is seen
     * through both.
     */
    public MutableLiveData<Login.Department> getDepartment() {
        return departmentData;
    }

    public MutableLiveData<Login.Organize> getOrganize() {
        return organizeData;
    }
}
