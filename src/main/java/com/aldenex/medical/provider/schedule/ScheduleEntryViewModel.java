/*
 * Holds the schedule plan being entered or edited in a MutableLiveData, so lifecycle-bound
 * observers receive each new plan; setPlan uses setValue, which must run on the main thread.
 */
package com.aldenex.medical.provider.schedule;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.schedule.ItemSchedulePlan;

public class ScheduleEntryViewModel extends AndroidViewModel {
	public final MutableLiveData<ItemSchedulePlan> planLiveData = new MutableLiveData<>();
	
	public ScheduleEntryViewModel(@NonNull Application application) {
		super(application);
	}
	
	public void setPlan(ItemSchedulePlan plan) {
		getPlanLiveData().setValue(plan);
	}
	
	public MutableLiveData<ItemSchedulePlan> getPlanLiveData() {
		return planLiveData;
	}
}
