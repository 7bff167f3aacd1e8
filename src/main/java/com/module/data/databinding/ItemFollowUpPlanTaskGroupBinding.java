/*
 * Declares the binding for one follow-up plan task group row. It holds the icon, container,
 * recycler view and footer views passed in by a subclass, plus fields for the last position,
 * reference time, visible flag, enabled flag and group. The four setters are abstract so the
 * subclass can record which values changed before rebinding; getGroup just returns the stored
 * group.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup;

public abstract class ItemFollowUpPlanTaskGroupBinding extends ViewDataBinding {
    public final ImageView icon;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final TextView footer;

    public int mPosition;

    public String mReferenceTime;

    public boolean mVisible;

    public boolean mEnabled;

    public ItemFollowUpPlanTaskGroup mGroup;

    /**
     * Keeps the view references exactly as handed in; the subclass picks them out of its mapped
     * view array.
     */
    public ItemFollowUpPlanTaskGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout container, RecyclerView recyclerView, TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    public abstract void setPosition(int position);

    public abstract void setReferenceTime(String referenceTime);

    public abstract void setVisible(boolean visible);

    public abstract void setEnabled(boolean enabled);

    public ItemFollowUpPlanTaskGroup getGroup() {
        return mGroup;
    }
}
