/*
 * Titled page that adds a SwitchComponent and swaps in the title-switch-content layout. onCreate
 * registers the component with the lifecycle helper after super, and onFilterSelected and
 * updateSwitch push state into the component's view model. The component is built lazily from a
 * SwitchConfig.Builder that is applied to this fragment and its arguments. Subclasses can override
 * createSwitchFactory to preset the builder.
 */
package com.module.common.ui.base.nav;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.core.SessionRegistry;

import com.module.common.ui.base.component.SwitchComponent;
import com.module.common.ui.condition.SwitchConfig;
import com.module.common.ui.condition.SwitchComponentViewModel;

import datefilter.DateFilterCallback;
import datefilter.FilterState;

import ui.base.ViewLifecycleHooks;

import layout.ComponentLayout;
import layout.TitleSwitchContentLayout;

public class NavSwitchFragment extends NavTitleFragment implements DateFilterCallback, ViewLifecycleHooks {

    public SwitchComponent switchComponent;

    @Override
    public ComponentLayout getPageHelper() {
        return new TitleSwitchContentLayout();
    }

    @Override
    public void onFilterSelected(FilterState filterState) {
        getSwitchComponentViewModel().setOrganizationState(filterState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getSwitchComponent here creates the component; getSwitchComponentViewModel
        // depends on that, because it reads the field directly.
        getLifecycleHelper().addComponent(getSwitchComponent());
    }

    @Override
    public void registerLauncher(ActivityResultLauncher activityLauncher) {
        SessionRegistry.getInstance().getStorage();
    }

    public SwitchComponent getSwitchComponent() {
        if (switchComponent == null) {
            switchComponent = new SwitchComponent(this,
                    createSwitchFactory().buildFromBundle(this, getArguments()), this, this);
        }
        return switchComponent;
    }

    public SwitchConfig.Builder createSwitchFactory() {
        return new SwitchConfig.Builder();
    }

    public SwitchComponentViewModel getSwitchComponentViewModel() {
        // Reads the field without the lazy getter, so it must not run before onCreate.
        return switchComponent.getViewModel();
    }

    public void updateSwitch(boolean isLoading) {
        // Passes the flag straight to the view model's checked state.
        getSwitchComponentViewModel().setCheckedState(isLoading);
    }
}
