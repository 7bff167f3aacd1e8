/*
 * Abstract binding for an organization row. It holds the three views the layout exposes by id,
 * plus the visible, child and organization variables that a subclass's setters write and its
 * binding pass reads.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.organization_group.ItemOrganizationUnitList;

public abstract class ItemSelectBusinessOrganizationBinding extends ViewDataBinding {
    // variables
    public boolean mVisible;
    public boolean mChild;
    public ItemOrganizationUnitList mOrganization;

    public final AppCompatImageView ivIcon;
    public final LinearLayout llInfo;
    public final RelativeLayout rlTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers
     * objects into.
     */
    public ItemSelectBusinessOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivIcon
        , LinearLayout llInfo
        , RelativeLayout rlTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llInfo = llInfo;
        this.rlTitle = rlTitle;
    }
}
