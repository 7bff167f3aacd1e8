/*
 * Holds the two views of the PDF layout, a PDFView and a footer FrameLayout, which a subclass
 * fills from the mapped view array.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentCommonPdfBinding extends ViewDataBinding {

    public final FrameLayout footerLayout;

    public final PDFView pdfView;

    public FragmentCommonPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout footerLayout, PDFView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.pdfView = pdfView;
    }

}
