/*
 * Declares the fifteen views of a patient information layout, two of them ConstraintLayout
 * barriers, together with the values bound to it, and leaves every setter to a subclass. The
 * constructor first hands the root and the local field count to ViewDataBinding, then stores each
 * view exactly as it is given. Seven boolean flags and one ItemPatient reference make up the
 * variable state, and the abstract setters are the declared way to change them.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StdLayoutPatientInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final com.module.customview.CustomCircleImage avatarView;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier topBarrier;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.LinearLayout tagLayout;
    @NonNull
    public final android.widget.TextView infoText1;
    @NonNull
    public final android.widget.TextView infoText2;
    @NonNull
    public final android.widget.TextView infoText3;
    @NonNull
    public final android.widget.TextView infoText4;
    @NonNull
    public final android.widget.TextView infoText5;
    @NonNull
    public final android.widget.TextView infoText6;
    @NonNull
    public final android.widget.TextView infoText7;
    @NonNull
    public final android.widget.TextView remarkView;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    // variables
    public boolean mEditable;
    public boolean mExpanded;
    public boolean mHighlighted;
    /**
     * mEditable, mExpanded and mHighlighted start false, and mPatient starts null even though
     * setPatient declares a non-null parameter.
     */
    @Nullable
    public com.module.data.model.patient.ItemPatient mPatient;
    public abstract void setEditable(boolean editable);
    public abstract void setExpanded(boolean expanded);
    public abstract void setHighlighted(boolean highlighted);
    public abstract void setPatient(@NonNull com.module.data.model.patient.ItemPatient patient);


    /**
     * Each view is stored by parameter position. The seven infoText parameters share one type, so
     * two of them swapped at a call site would still compile but would bind the wrong views.
     */
    public StdLayoutPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerView
        , com.module.customview.CustomCircleImage avatarView
        , androidx.constraintlayout.widget.Barrier topBarrier
        , android.view.View lineView
        , android.widget.TextView nameView
        , android.widget.LinearLayout tagLayout
        , android.widget.TextView infoText1
        , android.widget.TextView infoText2
        , android.widget.TextView infoText3
        , android.widget.TextView infoText4
        , android.widget.TextView infoText5
        , android.widget.TextView infoText6
        , android.widget.TextView infoText7
        , android.widget.TextView remarkView
        , androidx.constraintlayout.widget.Barrier bottomBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.avatarView = avatarView;
        this.topBarrier = topBarrier;
        this.lineView = lineView;
        this.nameView = nameView;
        this.tagLayout = tagLayout;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.remarkView = remarkView;
        this.bottomBarrier = bottomBarrier;
    }

    /**
     * These flags also start false until their abstract setters below are called.
     */
    public boolean mEnabled;
    public boolean mShowArrow;
    public boolean mShowDetail;

    public abstract void setEnabled(boolean enabled);

    public abstract void setShowArrow(boolean showArrow);

    public abstract void setShowDetail(boolean showDetail);
}
