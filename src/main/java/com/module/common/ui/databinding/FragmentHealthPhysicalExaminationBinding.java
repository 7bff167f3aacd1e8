/*
 * Declares the examination page's image picker, PDF link text and content area, plus three
 * bindable inputs that the subclass shows as texts. The getters return the stored values only.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;

/**
 * Views and variables of fragment_health_physical_examination.xml that its callers use.
 */
public abstract class FragmentHealthPhysicalExaminationBinding extends ViewDataBinding {
    public final AddImageRecyclerView addImageView;
    public final TextView tvPdf;
    public final LinearLayout contentLayout;

    /**
     * Typed Object; the subclass shows it through toString, so any non-null value is printed.
     */
    @Bindable
    protected Object mTypeName;

    @Bindable
    protected ItemHealthPhysicalExamination mExamination;

    /**
     * The subclass hides its text view while this is null and shows it otherwise.
     */
    @Bindable
    protected String mEmptyTip;

    public FragmentHealthPhysicalExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount, AddImageRecyclerView addImageView, TextView tvPdf, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageView = addImageView;
        this.tvPdf = tvPdf;
        this.contentLayout = contentLayout;
    }

    public abstract void setTypeName(Object typeName);

    public Object getTypeName() {
        return mTypeName;
    }

    public abstract void setExamination(ItemHealthPhysicalExamination examination);

    public ItemHealthPhysicalExamination getExamination() {
        return mExamination;
    }

    public abstract void setEmptyTip(String emptyTip);

    public String getEmptyTip() {
        return mEmptyTip;
    }
}
