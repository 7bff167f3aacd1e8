/*
 * Activity-scoped state for NavActivity: the graph id, observable by the layout binding, and the
 * activity's NavController, which NavActivity sets in setupNavGraph and again after recreation.
 */
package com.module.common.ui.base.nav;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

public class NavActivityVM extends AndroidViewModel {
    public NavActivityVM(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<Integer> graphId = new MutableLiveData<>();
    public NavController navController;

    public MutableLiveData<Integer> getGraphId() {
        return graphId;
    }

    public void setNavController(NavController navController) {
        this.navController = navController;
    }
}
