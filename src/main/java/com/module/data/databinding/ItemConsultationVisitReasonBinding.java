/*
 * Holds the view references and bound state for a consultation visit reason row; the constructor
 * stores the eight views it is given, while the setters for the checked flag, the visit reason and
 * the editable state are abstract and left for a subclass to implement.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;

public abstract class ItemConsultationVisitReasonBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageView iconView;
    public final AddImageRecyclerView imageList;
    public final View dividerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    public final TextView remarkView;
    public boolean checked;
    /**
     * Visit reason currently bound and returned by getVisitReason; it stays null until assigned.
     */
    public ItemConsultationVisitReason visitReason;

    public ItemConsultationVisitReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.ImageView iconView
        , com.module.customview.std.AddImageRecyclerView imageList
        , android.view.View dividerView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView actionView
        , android.widget.TextView remarkView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.imageList = imageList;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.remarkView = remarkView;
    }

    /**
     * Abstract, so how the checked flag changes the views is decided by the subclass.
     */
    public abstract void setChecked(boolean checked);

    public ItemConsultationVisitReason getVisitReason() {
        return visitReason;
    }

    public abstract void setVisitReason(ItemConsultationVisitReason visitReason);

    /**
     * Editable state, kept in its own field apart from the other variables; setEditable below is
     * also abstract.
     */
    public boolean mEditable;

    public abstract void setEditable(boolean editable);
}
