/*
 * Abstract binding base for a physical-examination form. Eight views are passed to the constructor
 * and kept in public final fields. Seven @Bindable variables are kept in protected fields. The
 * setters are abstract, and each getter returns the value the concrete binding last stored, or
 * null before any set.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;

/**
 * Views and variables of fragment_create_health_physical_examination.xml that its callers use.
 */
public abstract class FragmentCreateHealthPhysicalExaminationBinding extends ViewDataBinding {
    public final AddImageRecyclerView addImageView;
    public final TextView tvDate;
    public final TextView tvPdf;
    public final ImageView ivClearOrganization;
    public final ImageView ivClearProcedure;
    public final ImageView ivRemovePdf;
    public final RadioGroup rgSourceType;
    public final TextView btnSubmit;

    /**
     * Typed Object rather than String, so any value may be set; the concrete binding shows it
     * through toString(), and null shows no text.
     */
    @Bindable
    protected Object mTypeName;

    @Bindable
    protected String mReportType;

    /**
     * A CharSequence, so styled text can be passed as well as a plain String.
     */
    @Bindable
    protected CharSequence mPdfName;

    @Bindable
    protected String mOrganizationName;

    @Bindable
    protected String mProcedureName;

    @Bindable
    protected String mUploadSourceTypeId;

    @Bindable
    protected String mDate;

    /**
     * Views are taken by position; three TextView and three ImageView arguments share types, so a
     * reordered argument compiles but binds the wrong views (btnSubmit is itself a TextView).
     */
    public FragmentCreateHealthPhysicalExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount, AddImageRecyclerView addImageView, TextView tvDate, TextView tvPdf, ImageView ivClearOrganization, ImageView ivClearProcedure, ImageView ivRemovePdf, RadioGroup rgSourceType, TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageView = addImageView;
        this.tvDate = tvDate;
        this.tvPdf = tvPdf;
        this.ivClearOrganization = ivClearOrganization;
        this.ivClearProcedure = ivClearProcedure;
        this.ivRemovePdf = ivRemovePdf;
        this.rgSourceType = rgSourceType;
        this.btnSubmit = btnSubmit;
    }

    public abstract void setTypeName(Object typeName);

    public Object getTypeName() {
        return mTypeName;
    }

    public abstract void setReportType(String reportType);

    public String getReportType() {
        return mReportType;
    }

    public abstract void setPdfName(CharSequence pdfName);

    public CharSequence getPdfName() {
        return mPdfName;
    }

    public abstract void setOrganizationName(String organizationName);

    public String getOrganizationName() {
        return mOrganizationName;
    }

    public abstract void setProcedureName(String procedureName);

    public String getProcedureName() {
        return mProcedureName;
    }

    public abstract void setUploadSourceTypeId(String uploadSourceTypeId);

    public String getUploadSourceTypeId() {
        return mUploadSourceTypeId;
    }

    public abstract void setDate(String date);

    public String getDate() {
        return mDate;
    }
}
