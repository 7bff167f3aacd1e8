/*
 * Generic titled list page with a SwitchComponent. Its switch wiring matches the non-list switch
 * page: the component is built lazily from the fragment arguments and registered with the
 * lifecycle helper in onCreate. Filter and checked state are pushed into the component's view
 * model. It also changes how load-more ends while the component's patient picker is showing.
 */
package com.module.common.ui.base.nav;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.core.SessionRegistry;

import com.module.common.ui.base.component.SwitchComponent;
import com.module.common.ui.condition.SwitchComponentViewModel;
import com.module.common.ui.condition.SwitchConfig;

import datefilter.DateFilterCallback;
import datefilter.FilterState;

import colorbinding.BindingItem;

import ui.base.ViewLifecycleHooks;

import layout.ComponentLayout;
import layout.TitleSwitchContentLayout;

public abstract class NavSwitchListFragment<T extends BindingItem> extends NavTitleListFragment<T> implements DateFilterCallback, ViewLifecycleHooks {

    public SwitchComponent switchComponent;

    @Override
    public void finishLoadMore() {
        // While the patient picker is showing, ending load-more becomes finishRefresh instead of
        // the list's own finishLoadMore.
        if (getSwitchComponent().isPatientPickerShowing()) {
            finishRefresh();
        } else {
            super.finishLoadMore();
        }
    }

    @Override
    public ComponentLayout getPageHelper() {
        return new TitleSwitchContentLayout();
    }

    public SwitchComponent getSwitchComponent() {
        if (switchComponent == null) {
            // Built once from the builder and this fragment's arguments; later calls return the
            // same component.
            switchComponent = new SwitchComponent(this,
                    createSwitchFactory().buildFromBundle(this, getArguments()), this, this);
        }
        return switchComponent;
    }

    public SwitchConfig.Builder createSwitchFactory() {
        return new SwitchConfig.Builder();
    }

    public SwitchComponentViewModel getSwitchComponentViewModel() {
        // Reads the field directly, so it depends on getSwitchComponent having run, which onCreate
        // ensures.
        return switchComponent.getViewModel();
    }

    public void updateSwitch(boolean isLoading) {
        getSwitchComponentViewModel().setCheckedState(isLoading);
    }

    @Override
    public void onFilterSelected(FilterState filterState) {
        // The chosen filter state is stored in the view model as the organization state.
        getSwitchComponentViewModel().setOrganizationState(filterState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so the parent's components are added first.
        getLifecycleHelper().addComponent(getSwitchComponent());
    }

    @Override
    public void registerLauncher(ActivityResultLauncher activityLauncher) {
        SessionRegistry.getInstance().getStorage();
    }
}
