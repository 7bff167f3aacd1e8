/*
 * Holds the department filter state for a referral list. checkAllowFilter reads one configuration
 * key and publishes allowFilter, which is always false for pageType 3. loadDepartmentFilters
 * fetches the filter items and always selects one: the first item, or a local placeholder whose
 * filter code is the text of Float.NaN when the list is empty. getFilterCode turns that
 * placeholder, or no selection, into null for requests. filterEnabled is a Boolean switch that the
 * list turns off and on around each request.
 */
package com.aldenex.medical.provider.visit.referral;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemFilter;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import app.config.ConfigUtils;

/**
 * Referral Visit ViewModel
 */
public class ReferralVisitViewModel extends NavBaseViewModel {

    public final MutableLiveData<Boolean> allowFilter = new MutableLiveData<>();
    /**
     * Raw list of ItemFilter entries; getDepartmentItems casts it back to a List.
     */
    public final MutableLiveData departmentList = new MutableLiveData();
    public final MutableLiveData<ItemFilter> selectedFilter = new MutableLiveData<>();
    public final MutableLiveData filterEnabled = new MutableLiveData();

    public ReferralVisitViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getFilterEnabled() {
        return filterEnabled;
    }

    public MutableLiveData<ItemFilter> getSelectedFilter() {
        return selectedFilter;
    }

    /**
     * A placeholder whose filter is "NaN" returns null, and so does having no selection; any other
     * item returns its own filter string.
     */
    public String getFilterCode() {
        if (getSelectedFilter().getValue() == null) {
            return null;
        }
        ItemFilter filter = getSelectedFilter().getValue();
        if (TextUtils.equals(filter.getFilter(), String.valueOf(Float.NaN))) {
            return null;
        }
        return filter.getFilter();
    }

    public MutableLiveData<Boolean> getAllowFilter() {
        return allowFilter;
    }

    public MutableLiveData getDepartmentList() {
        return departmentList;
    }

    public List getDepartmentItems() {
        return (List) getDepartmentList().getValue();
    }

    public void checkAllowFilter(int pageType) {
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(new String[]{"500500120"}, new SuccessOnlyCallback() {
            // Starts false, so filtering stays off when onSuccess does not run.
            private boolean allowFilter = false;
            @Override
            public void onSuccess(HttpResult result) {
                allowFilter = ConfigUtils.getConfigBooleanFromResult(result, "500500120");
            }

            @Override
            public void onStart() {
                hideLoading();
                // pageType 3 never allows filtering, whatever the configuration says.
                applyAllowFilter(allowFilter && pageType != 3);
            }
        });
    }

    public void loadDepartmentFilters(Context context, boolean isFrom) {
        String string = context.getString(R.string.referral_filter_department_default_total);
        showLoading();
        // The default-total label is sent to the service along with the direction flag.
        ReferralModel.getInstance().loadSubOrganizationFilters(string, isFrom, new SuccessOnlyCallback() {
            private List departments =  null;

            @Override
            public void onSuccess(HttpResult result) {
                departments = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getDepartmentList().setValue(departments);
                // The placeholder is not added to departmentList, so the filter popup stays closed
                // when the list is empty.
                if (CollectionUtils.isEmptyList(departments)) {
                    ItemFilter item = new ItemFilter();
                    item.setText(context.getString(R.string.referral_filter_department_empty));
                    item.setFilter(String.valueOf(Float.NaN));
                    setSelectedFilter(item);
                } else {
                    setSelectedFilter((ItemFilter) departments.get(0));
                }
            }
        });
    }

    public void setFilterEnabled(boolean enabled) {
        getFilterEnabled().setValue(enabled);
    }

    public void setSelectedFilter(ItemFilter filter) {
        getSelectedFilter().setValue(filter);
    }

    public final void applyAllowFilter(boolean allowed) {
        getAllowFilter().setValue(allowed);
    }
}
