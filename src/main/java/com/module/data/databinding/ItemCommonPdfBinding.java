/*
 * Holds the views of a PDF row (the PDF icon, an action icon, the root layout and the name text)
 * and its three binding inputs: the ItemPdf, an edit flag and a hint string. setEdit and setHint
 * are abstract, so the subclass marks its own dirty bits when they change.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemPdf;

public abstract class ItemCommonPdfBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView pdfIcon;


    @NonNull
    public final ImageView actionIcon;


    @NonNull
    public final RelativeLayout rootLayout;


    @NonNull
    public final TextView nameView;

    /**
     * Read by getPdf; it stays null until the subclass's setPdf stores an item.
     */
    public ItemPdf mPdf;
    /**
     * Defaults to false, and mHint defaults to null, until the setters run.
     */
    public boolean mEdit;
    public String mHint;

    public ItemCommonPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView pdfIcon, ImageView actionIcon, RelativeLayout rootLayout, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfIcon = pdfIcon;
        this.actionIcon = actionIcon;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    @Nullable
    public com.module.data.model.base.ItemPdf getPdf() {
        return mPdf;
    }

    public abstract void setEdit(boolean Edit);

    public abstract void setHint(@Nullable java.lang.String Hint);

}
