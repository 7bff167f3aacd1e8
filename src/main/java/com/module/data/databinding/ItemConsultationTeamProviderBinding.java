/*
 * Holds the view references and the provider variable for a consultation team provider row; the
 * constructor stores the four views it is given from the inflated layout.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.care_team.ItemCareTeamProvider;

public abstract class ItemConsultationTeamProviderBinding extends ViewDataBinding {

    public final CustomCircleImage photoView;
    public final TextView licenseNameView;
    public final TextView nameCnView;
    public final TextView statusView;
    /**
     * Last provider handed to the binding's setter; it may be null, in which case the bound texts
     * show as empty.
     */
    public ItemCareTeamProvider provider;

    public ItemConsultationTeamProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.customview.CustomCircleImage photoView
        , android.widget.TextView licenseNameView
        , android.widget.TextView nameCnView
        , android.widget.TextView statusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.licenseNameView = licenseNameView;
        this.nameCnView = nameCnView;
        this.statusView = statusView;
    }
}
