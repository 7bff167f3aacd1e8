/*
 * Declares a binding that holds an included reason layout binding, a status text view and three
 * variables: a signatured flag, a PDF file name and a view model, each with a setter that
 * subclasses supply.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.visit.consultation.ConsultationVisitUploadMediaVM;

public abstract class FragmentConsultationUploadMediaBinding extends ViewDataBinding {

    public boolean mSignatured;
    public final LayoutConsultationReasonBinding reasonLayout;
    public final TextView statusView;
    /**
     * Set only through setPdfFileName; this class just holds the value.
     */
    public CharSequence mPdfFileName;
    public ConsultationVisitUploadMediaVM mViewModel;

    public FragmentConsultationUploadMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutConsultationReasonBinding reasonLayout, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonLayout = reasonLayout;
        this.statusView = statusView;
    }
    public abstract void setSignatured(boolean Signatured);
    public abstract void setPdfFileName(CharSequence PdfFileName);
    public abstract void setViewModel(ConsultationVisitUploadMediaVM ViewModel);

}
