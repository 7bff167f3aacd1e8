/*
 * Declares the views of the user-uploaded report detail layout and holds the bound
 * UserUploadReportDetailViewModel. The constructor receives the mapped views from a generated
 * subclass and stores each one in a public final field. Binding logic and setViewModel are left to
 * that subclass. The layout combines report texts, an image picker recycler, a scroll container
 * and two constraint barriers.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.report.UserUploadReportDetailViewModel;
import com.module.customview.std.AddImageRecyclerView;

public abstract class FragmentUserUploadReportDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A ConstraintLayout Barrier that lines up against the widest of the views it references, so
     * it has no content of its own.
     */
    @NonNull
    public final Barrier titleBarrier;
    @NonNull
    public final TextView reportDateText;
    @NonNull
    public final TextView reportTypeText;
    @Bindable
    public UserUploadReportDetailViewModel mViewModel;
    /**
     * A custom recycler from the customview module. Its behavior is defined outside these
     * bindings.
     */
    @NonNull
    public final AddImageRecyclerView imageRecycler;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Barrier contentBarrier;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView hospitalText;
    @NonNull
    public final TextView submitTimeText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView suggestText;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final TextView doctorText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView sampleTimeText;
    @NonNull
    public final TextView reportNoText;

    /**
     * pdfReport and reportInterpretation are the last two constructor parameters, although they
     * are assigned first.
     */
    @NonNull
    public final TextView pdfReport;

    @NonNull
    public final TextView reportInterpretation;

    /**
     * Twenty views are passed by position. Most of them share the TextView type, so a call with
     * two of them swapped still compiles but binds the wrong views. The parameter order, not the
     * field order, is what callers must keep.
     */
    public FragmentUserUploadReportDetailBinding(Object _bindingComponent,
            View _root, int _localFieldCount, Barrier titleBarrier,
            Barrier contentBarrier,
            TextView nameText, LinearLayout contentLayout,
            AddImageRecyclerView imageRecycler,
            NestedScrollView scrollView,
            TextView reportTypeText, TextView reportDateText,
            TextView reportNoText, TextView hospitalText,
            TextView doctorText, TextView departmentText,
            TextView sampleTimeText, TextView resultText,
            TextView remarkText, TextView suggestText,
            TextView statusText, TextView submitTimeText,
            TextView pdfReport, TextView reportInterpretation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfReport = pdfReport;
        this.reportInterpretation = reportInterpretation;
        this.titleBarrier = titleBarrier;
        this.contentBarrier = contentBarrier;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.imageRecycler = imageRecycler;
        this.scrollView = scrollView;
        this.reportTypeText = reportTypeText;
        this.reportDateText = reportDateText;
        this.reportNoText = reportNoText;
        this.hospitalText = hospitalText;
        this.doctorText = doctorText;
        this.departmentText = departmentText;
        this.sampleTimeText = sampleTimeText;
        this.resultText = resultText;
        this.remarkText = remarkText;
        this.suggestText = suggestText;
        this.statusText = statusText;
        this.submitTimeText = submitTimeText;
    }

    public abstract void setViewModel(@Nullable UserUploadReportDetailViewModel ViewModel);
}
