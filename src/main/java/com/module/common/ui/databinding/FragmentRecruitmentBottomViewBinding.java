/*
 * Declares the view fields and bindable variables for the recruitment bottom-view layout. A
 * generated subclass fills the final view fields through the constructor. It also implements the
 * three setters, which store a record, a rating provider and an edit flag and then schedule a
 * rebind. The fields are public, so callers reach the views directly after inflation.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecruitmentBottomViewBinding extends ViewDataBinding {
    public final android.view.View dividerView;
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView pictureTipsView;
    public final com.module.customview.std.AddImageRecyclerView recyclerView;
    public final android.widget.RelativeLayout cardLayout;
    public final android.widget.RelativeLayout providerRootLayout;
    public final android.widget.ImageView selectIconView;
    public final android.widget.ImageView arrowIconView;
    /**
     * setRatingProvider fills this field.
     */
    public com.module.entities.subject_recruitment.SubjectRecruitmentDetailExtra.RatingProvider mRecruitmentProvider;
    public com.module.entities.subject_recruitment.SubjectRecruitmentDetailExtra mRecord;
    /**
     * Stays false until setEdit is called.
     */
    public boolean mEdit;
    public final android.widget.TextView providerNameView;
    public final android.widget.TextView residentIdView;
    public final android.widget.TextView patientNameView;
    public FragmentRecruitmentBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerView
        , android.widget.ImageView iconView
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView pictureTipsView
        , com.module.customview.std.AddImageRecyclerView recyclerView
        , android.widget.RelativeLayout cardLayout
        , android.widget.RelativeLayout providerRootLayout
        , android.widget.ImageView selectIconView
        , android.widget.ImageView arrowIconView
        , android.widget.TextView providerNameView
        , android.widget.TextView residentIdView
        , android.widget.TextView patientNameView
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.pictureTipsView = pictureTipsView;
        this.recyclerView = recyclerView;
        this.cardLayout = cardLayout;
        this.providerRootLayout = providerRootLayout;
        this.selectIconView = selectIconView;
        this.arrowIconView = arrowIconView;
        this.providerNameView = providerNameView;
        this.residentIdView = residentIdView;
        this.patientNameView = patientNameView;
    }
    /**
     * In FragmentRecruitmentBottomViewBindingImpl each setter stores its value, sets one dirty bit
     * and requests a rebind. The views change only when executeBindings runs.
     */
    public abstract void setRatingProvider(com.module.entities.subject_recruitment.SubjectRecruitmentDetailExtra.RatingProvider RecruitmentProvider);
    public abstract void setRecord(com.module.entities.subject_recruitment.SubjectRecruitmentDetailExtra Record);
    public abstract void setEdit(boolean Edit);
}
