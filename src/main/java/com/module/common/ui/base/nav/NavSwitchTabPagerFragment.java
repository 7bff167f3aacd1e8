/*
 * Titled tab-pager page with a SwitchComponent. Its config builder is preset with an organization
 * unit id and the customer team id before the fragment arguments are applied. The unit id comes
 * from getSwitchTitle, which returns null when a subclass makes isOrganizationUnitIgnored return
 * true. When a filter is picked, the view model's initialized flag is set from whether the patient
 * picker is showing, and then the organization state is stored.
 */
package com.module.common.ui.base.nav;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.core.SessionRegistry;

import com.module.common.ui.base.component.SwitchComponent;
import com.module.common.ui.condition.SwitchComponentViewModel;
import com.module.common.ui.condition.SwitchConfig;

import datefilter.FilterState;
import datefilter.DateFilterCallback;

import ui.base.ViewLifecycleHooks;

import layout.ComponentLayout;
import layout.TitleSwitchContentLayout;

public class NavSwitchTabPagerFragment extends NavTitleTabPagerFragment implements DateFilterCallback, ViewLifecycleHooks {

    public SwitchComponent switchComponent;

    public SwitchConfig.Builder createSwitchFactory() {
        // In getSwitchComponent, buildFromBundle runs on this builder after these two setters.
        return new SwitchConfig.Builder()
                .setRequestOrganizationUnitId(getSwitchTitle())
                .setCustomerTeamId(getCustomerTeamId());
    }

    public SwitchComponentViewModel getSwitchComponentViewModel() {
        return switchComponent.getViewModel();
    }

    @Override
    public ComponentLayout getPageHelper() {
        return new TitleSwitchContentLayout();
    }

    @Override
    public void onFilterSelected(FilterState filterState) {
        // Order: first the initialized flag, taken from whether the picker is showing, then the
        // organization state.
        getSwitchComponentViewModel().setInitialized(getSwitchComponent().isPatientPickerShowing());
        getSwitchComponentViewModel().setOrganizationState(filterState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getSwitchComponent creates the component, which getSwitchComponentViewModel
        // depends on.
        getLifecycleHelper().addComponent(getSwitchComponent());
    }

    @Override
    public void registerLauncher(ActivityResultLauncher activityLauncher) {
        SessionRegistry.getInstance().getStorage();
    }

    /**
     * Whether the page works across organization units rather than in the page's own.
     */
    public boolean isOrganizationUnitIgnored() {
        return false;
    }

    public String getSwitchTitle() {
        // Example: by default this returns getOrganizationUnitId(); a subclass whose
        // isOrganizationUnitIgnored returns true gets null, so the builder receives no unit id.
        return isOrganizationUnitIgnored() ? null : getOrganizationUnitId();
    }

    public SwitchComponent getSwitchComponent() {
        if (switchComponent == null) {
            switchComponent = new SwitchComponent(this,
                    createSwitchFactory().buildFromBundle(this, getArguments()), this, this);
        }
        return switchComponent;
    }
}
