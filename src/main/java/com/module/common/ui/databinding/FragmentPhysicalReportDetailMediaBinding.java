/*
 * Declares the frame layout and PDFView of the physical report media screen, along with image and
 * PDF URL string variables. A subclass implements the setters, and the PDF URL can be read back
 * through a getter.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentPhysicalReportDetailMediaBinding extends ViewDataBinding {
    /**
     * Both strings may be null; they are meant to be set through the abstract setters.
     */
    public String mImageUrl;
    public String mPdfUrl;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final PDFView pdfView;

    public FragmentPhysicalReportDetailMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , PDFView pdfView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.pdfView = pdfView;
    }

    /**
     * Returns the mPdfUrl field as it stands, which is null until something assigns it.
     */
    public String getPdfUrl() {
        return mPdfUrl;
    }

    public abstract void setImageUrl(@Nullable String ImageUrl);

    public abstract void setPdfUrl(@Nullable String PdfUrl);
}
