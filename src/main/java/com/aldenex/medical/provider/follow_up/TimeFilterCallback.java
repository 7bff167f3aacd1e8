package com.aldenex.medical.provider.follow_up;

import com.module.data.model.ItemFilter;
import com.module.entities.base.Information;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Turns the loaded time ranges into filter options behind the given "all time" option, starts on
 * that option and opens the time popup.
 */
public class TimeFilterCallback implements ApiCallback2<List<Information>> {

    public final FollowUpListFragment fragment;
    public final ItemFilter defaultCriteria;

    public TimeFilterCallback(FollowUpListFragment fragment, ItemFilter defaultCriteria) {
        this.fragment = fragment;
        this.defaultCriteria = defaultCriteria;
    }

    @Override
    public void onSuccess(ApiResponse<List<Information>> response) {
        fragment.timeFilters.add(defaultCriteria);
        if (response.getData() != null) {
            for (Information time : response.getData()) {
                fragment.timeFilters.add(new ItemFilter(time.getNameCN(), time.getXID(), false, false));
            }
        }
        if (fragment.binding.getTimeFilter() == null) {
            fragment.binding.setTimeFilter(defaultCriteria);
        }
        fragment.showTimePopup();
    }
}
