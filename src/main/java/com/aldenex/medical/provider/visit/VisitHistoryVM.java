/*
 * Holds the history list's selected status filter as LiveData. VisitHistoryListFragment seeds it
 * with the first status, replaces it from the popup, binds it to the header and reads it on each
 * page load.
 */
package com.aldenex.medical.provider.visit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemFilter;

/**
 * <h3>Description</h3>
 * 就诊历史ViewModel
 */
public class VisitHistoryVM extends NavBaseViewModel
{
	public final MutableLiveData<ItemFilter> filterLiveData = new MutableLiveData<>();

	public MutableLiveData<ItemFilter> getFilterLiveData()
	{
		return filterLiveData;
	}

	public VisitHistoryVM(@NonNull Application application)
	{
		super(application);
	}
}
