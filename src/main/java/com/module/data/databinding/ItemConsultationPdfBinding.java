/*
 * Holds the views and state for a consultation file row: the file icon view and the bound file
 * item, which getPdf reads back, for the subclass to fill.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemConsultationPdfBinding extends ViewDataBinding {
    public final android.widget.ImageView pdfIcon;
    public com.module.data.model.base.ItemPdf mPdf;

    public ItemConsultationPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView pdfIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfIcon = pdfIcon;
    }
    public com.module.data.model.base.ItemPdf getPdf() {
        return mPdf;
    }

}
