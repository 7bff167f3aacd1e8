/*
 * Declares the abstract data-binding holder for a media layout. Its constructor passes the root
 * and the local field count up to ViewDataBinding and stores the eleven view references it is
 * handed. Each variable setter is abstract, and the public fields next to the setters hold
 * variable values that start as null or false.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;

/**
 * Binding for the teleradiology media layout.
 */
public abstract class LayoutTeleradiologyMediaBinding extends ViewDataBinding {

    public final TextView actionView;
    public final TextView countView;
    public final TextView deleteView;
    public final TextView hintView;
    public final ImageView mediaImageView;
    public final AddImageRecyclerView mediaRecyclerView;
    public final TextView secondaryActionView;
    public final RelativeLayout contentLayout;
    public final RelativeLayout topLayout;
    public final TextView timeView;
    public final TextView titleView;

    public LayoutTeleradiologyMediaBinding(
        Object dataBindingComponent,
        View root,
        int localFieldCount,
        AddImageRecyclerView mediaRecyclerView,
        ImageView mediaImageView,
        RelativeLayout topLayout,
        RelativeLayout contentLayout,
        TextView titleView,
        TextView actionView,
        TextView secondaryActionView,
        TextView deleteView,
        TextView timeView,
        TextView hintView,
        TextView countView
    ) {
        // The parent receives only the component, the root and the field count. The views are kept
        // in final fields, so they cannot be swapped after construction.
        super(dataBindingComponent, root, localFieldCount);
        this.mediaRecyclerView = mediaRecyclerView;
        this.mediaImageView = mediaImageView;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.actionView = actionView;
        this.secondaryActionView = secondaryActionView;
        this.deleteView = deleteView;
        this.timeView = timeView;
        this.hintView = hintView;
        this.countView = countView;
    }

    /**
     * Reads the public reportTime field directly, so it returns null until something assigns that
     * field.
     */
    public String getReportTime() {
        return reportTime;
    }

    public abstract void setPatientName(@Nullable String patientName);

    public abstract void setRemark(@Nullable CharSequence remark);

    public abstract void setShowDelete(boolean showDelete);

    public abstract void setShowHeader(boolean showHeader);

    public abstract void setEnabled(boolean enabled);

    public abstract void setOrganizationName(@Nullable String organizationName);

    public abstract void setReportTime(@Nullable String reportTime);
    /**
     * These public fields default to null or false. The abstract setters above are declared next
     * to them, but nothing here links a setter to its field.
     */
    @Nullable
    public String patientName;

    public boolean showDelete;

    @Nullable
    public CharSequence remark;

    public boolean showHeader;

    public boolean enabled;

    @Nullable
    public String organizationName;

    @Nullable
    public String reportTime;

    /**
     * A second set of fields with an m prefix, paired with the abstract setters below. Each keeps
     * the Java default until it is assigned.
     */
    public CharSequence mContentText;
    public boolean mEditable;
    public boolean mLoading;
    public boolean mRequired;
    public String mTip;
    public String mTitle;

    public abstract void setContentText(CharSequence contentText);

    public abstract void setEditable(boolean editable);

    public abstract void setLoading(boolean loading);

    public abstract void setRequired(boolean required);

    public abstract void setTip(String tip);

    public abstract void setTitle(String title);
}
