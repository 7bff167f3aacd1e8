/*
 * Declares the views of a layout holding a refresh list, two included function-edit sections and
 * several text views, together with a field for its UpdateVisitNoteViewModel variable. A concrete
 * subclass supplies setViewModel and all binding logic.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.databinding.LayoutVisitNoteFunctionEditBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUpdateVisitNoteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * functionEditFirst and functionEditSecond are bindings of included layouts, so their inner
     * views are reached through these objects.
     */
    @NonNull
    public final LayoutVisitNoteFunctionEditBinding functionEditFirst;
    @NonNull
    public final LayoutVisitNoteFunctionEditBinding functionEditSecond;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView doctorText;
    @NonNull
    public final AppCompatTextView patientText;
    /**
     * Holds the view model variable; nothing in this class writes it, since setViewModel is
     * abstract.
     */
    public com.aldenex.medical.provider.visit.visit_note_manage.UpdateVisitNoteViewModel mViewModel;

    /**
     * Only stores the views it is given. _localFieldCount tells ViewDataBinding how many
     * observable slots the subclass registers.
     */
    public FragmentUpdateVisitNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, LayoutVisitNoteFunctionEditBinding functionEditFirst
        , LayoutVisitNoteFunctionEditBinding functionEditSecond, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, AppCompatTextView headerText, AppCompatTextView labelText
        , AppCompatTextView contentText, AppCompatTextView timeText, AppCompatTextView noteText
        , AppCompatTextView doctorText, AppCompatTextView patientText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.functionEditFirst = functionEditFirst;
        this.functionEditSecond = functionEditSecond;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.headerText = headerText;
        this.labelText = labelText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.noteText = noteText;
        this.doctorText = doctorText;
        this.patientText = patientText;
    }

    /**
     * Implemented by the concrete binding, which decides how a new or null view model reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable com.aldenex.medical.provider.visit.visit_note_manage.UpdateVisitNoteViewModel ViewModel);
}
