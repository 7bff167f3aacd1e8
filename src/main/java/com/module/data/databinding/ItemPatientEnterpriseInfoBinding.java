/*
 * Abstract base for the team organisation unit row binding. It holds the five views handed in by
 * the implementation's constructor, and the six variable fields that the implementation's setters
 * write and its executeBindings reads.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.enterprise.ItemTeamOrganizationUnit;

public abstract class ItemPatientEnterpriseInfoBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final AppCompatImageView ivLogo;
    public final ImageView ivOpen;
    public final TextView tvJob;
    public final TextView tvName;

    /**
     * Written by setTeamUnit, which also registers the unit for change callbacks at local slot 0.
     */
    public ItemTeamOrganizationUnit mTeamUnit;
    public int mTextColor;
    public boolean mSelected;
    public boolean mExpand;
    public int mTextSizeLevel;
    public boolean mShowJob;

    public ItemPatientEnterpriseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, AppCompatImageView ivLogo, ImageView ivOpen, TextView tvJob, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivLogo = ivLogo;
        this.ivOpen = ivOpen;
        this.tvJob = tvJob;
        this.tvName = tvName;
    }

}
