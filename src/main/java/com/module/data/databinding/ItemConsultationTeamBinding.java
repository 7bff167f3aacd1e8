/*
 * Holds the views of a consultation-team row together with its team variable. The constructor only
 * stores the views it is given. setTeam is left abstract for a subclass, while getTeam returns the
 * protected team field directly, so it reflects whatever a subclass last stored there.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemConsultationTeamBindingImpl binds.
 */
public abstract class ItemConsultationTeamBinding extends ViewDataBinding {
    public final android.view.View divider;
    public final android.widget.ImageView ivPhoto;
    public final android.widget.TextView expertiseView;
    public final android.widget.TextView memberCountView;
    public final android.widget.TextView nameView;
    public final androidx.constraintlayout.widget.Barrier verBarrier;

    @Bindable
    protected com.module.data.model.provider.ItemConsultationProviderAndTeam team;

    /**
     * Each view argument is stored exactly as passed, with no lookup or null check, so the public
     * fields hold whatever the caller mapped from the layout.
     */
    public ItemConsultationTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView ivPhoto
        , android.widget.TextView expertiseView
        , android.widget.TextView memberCountView
        , android.widget.TextView nameView
        , androidx.constraintlayout.widget.Barrier verBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivPhoto = ivPhoto;
        this.expertiseView = expertiseView;
        this.memberCountView = memberCountView;
        this.nameView = nameView;
        this.verBarrier = verBarrier;
    }

    public abstract void setTeam(com.module.data.model.provider.ItemConsultationProviderAndTeam team);

    public com.module.data.model.provider.ItemConsultationProviderAndTeam getTeam() {
        return team;
    }
}
