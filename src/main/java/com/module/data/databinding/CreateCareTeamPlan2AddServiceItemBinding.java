/*
 * Declares the two named buttons and the service and editable variables of the care-team service
 * item layout. A concrete subclass stores each variable and schedules a rebind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeamService;

/**
 * Views and variables of create_care_team_plan2_add_service_item.xml that its callers use.
 */
public abstract class CreateCareTeamPlan2AddServiceItemBinding extends ViewDataBinding {
    /**
     * Views that have ids in the layout, passed in by the subclass from its bindings array.
     */
    public final TextView deleteButton;
    public final TextView removeButton;

    @Bindable
    protected ItemCareTeamService mService;

    @Bindable
    protected boolean mEditable;

    public CreateCareTeamPlan2AddServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteButton, TextView removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.removeButton = removeButton;
    }

    /**
     * The subclass implements this by storing the service, marking it dirty and requesting a
     * rebind.
     */
    public abstract void setService(ItemCareTeamService service);

    public ItemCareTeamService getService() {
        return mService;
    }

    public abstract void setEditable(boolean editable);

    public boolean getEditable() {
        return mEditable;
    }
}
