/*
 * Abstract binding for a province row. It holds a nested organization-group list and its header
 * layout, plus selected, expanded and province variables for a subclass to set and bind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.organization_group.ItemProvinceOrganizationGroup;

public abstract class ItemSelectBusinessOrganizationGroupBinding extends ViewDataBinding {
    // variables
    public boolean mSelected;
    public ItemProvinceOrganizationGroup mProvince;
    public boolean mExpanded;

    public final RecyclerView rvOrganizationGroup;
    public final RelativeLayout rl;

    /**
     * Passes the observable slot count to ViewDataBinding and stores both located views.
     */
    public ItemSelectBusinessOrganizationGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvOrganizationGroup
        , RelativeLayout rl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrganizationGroup = rvOrganizationGroup;
        this.rl = rl;
    }
}
