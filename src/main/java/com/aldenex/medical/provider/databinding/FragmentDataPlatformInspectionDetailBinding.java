/*
 * Holds the views of an inspection detail screen for a subclass to bind. It declares no bindable
 * variables, so this class offers no setters or getters. Fifteen references come in through the
 * constructor. recyclerView and the list field after it are found by id on the root after those
 * assignments, and are null when the layout lacks the id. emptyLayout is the binding of an
 * included layout, and its views are reached through its own fields.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;

/**
 * Views and variables of the layout that FragmentDataPlatformInspectionDetailBindingImpl binds.
 */
public abstract class FragmentDataPlatformInspectionDetailBinding extends ViewDataBinding {
  /**
   * Not a constructor parameter. It is filled by findViewById at the end of the constructor, so it
   * may be null, and so may the next field.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.recyclerview.widget.RecyclerView X3;
    /**
     * The binding of an included empty-state layout, not a view. Showing or hiding it goes through
     * its root view.
     */
    public final LayoutEmptyBinding emptyLayout;
    public final ConstraintLayout fragmentDataPlatformInspectionDetailView3;
    /**
     * A constructor-supplied list, separate from the two lists found by id.
     */
    public final RecyclerView fragmentDataPlatformMedicationRecyclerView;
    /**
     * Held so that callers can scroll the detail content themselves.
     */
    public final NestedScrollView scrollView;
    public final TextView fragmentDataPlatformInspectionDetailView6;
    public final TextView fragmentDataPlatformInspectionDetailView12;
    public final TextView fragmentDataPlatformInspectionDetailView4;
    public final TextView fragmentDataPlatformInspectionDetailView14;
    public final TextView fragmentDataPlatformInspectionDetailView8;
    public final TextView fragmentDataPlatformInspectionDetailView10;
    public final View fragmentDataPlatformInspectionDetailView7;
    public final View fragmentDataPlatformInspectionDetailView13;
    public final View fragmentDataPlatformInspectionDetailView5;
    public final View fragmentDataPlatformInspectionDetailView9;
    public final View fragmentDataPlatformInspectionDetailView11;

    /**
     * Order matters to callers: the subclass must pass its resolved views in exactly this
     * parameter order, since every one shares its type with neighbouring parameters.
     */
    public FragmentDataPlatformInspectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyLayout
        , ConstraintLayout fragmentDataPlatformInspectionDetailView3
        , RecyclerView fragmentDataPlatformMedicationRecyclerView
        , NestedScrollView scrollView
        , TextView fragmentDataPlatformInspectionDetailView6
        , TextView fragmentDataPlatformInspectionDetailView12
        , TextView fragmentDataPlatformInspectionDetailView4
        , TextView fragmentDataPlatformInspectionDetailView14
        , TextView fragmentDataPlatformInspectionDetailView8
        , TextView fragmentDataPlatformInspectionDetailView10
        , View fragmentDataPlatformInspectionDetailView7
        , View fragmentDataPlatformInspectionDetailView13
        , View fragmentDataPlatformInspectionDetailView5
        , View fragmentDataPlatformInspectionDetailView9
        , View fragmentDataPlatformInspectionDetailView11
    ) {
        // The base constructor runs first with the count of observed-value slots. This class
        // registers no observables itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.fragmentDataPlatformInspectionDetailView3 = fragmentDataPlatformInspectionDetailView3;
        this.fragmentDataPlatformMedicationRecyclerView = fragmentDataPlatformMedicationRecyclerView;
        this.scrollView = scrollView;
        this.fragmentDataPlatformInspectionDetailView6 = fragmentDataPlatformInspectionDetailView6;
        this.fragmentDataPlatformInspectionDetailView12 = fragmentDataPlatformInspectionDetailView12;
        this.fragmentDataPlatformInspectionDetailView4 = fragmentDataPlatformInspectionDetailView4;
        this.fragmentDataPlatformInspectionDetailView14 = fragmentDataPlatformInspectionDetailView14;
        this.fragmentDataPlatformInspectionDetailView8 = fragmentDataPlatformInspectionDetailView8;
        this.fragmentDataPlatformInspectionDetailView10 = fragmentDataPlatformInspectionDetailView10;
        this.fragmentDataPlatformInspectionDetailView7 = fragmentDataPlatformInspectionDetailView7;
        this.fragmentDataPlatformInspectionDetailView13 = fragmentDataPlatformInspectionDetailView13;
        this.fragmentDataPlatformInspectionDetailView5 = fragmentDataPlatformInspectionDetailView5;
        this.fragmentDataPlatformInspectionDetailView9 = fragmentDataPlatformInspectionDetailView9;
        this.fragmentDataPlatformInspectionDetailView11 = fragmentDataPlatformInspectionDetailView11;
        // findViewById searches the whole tree under _root, so the match may come from inside an
        // included layout. It returns the first match, or null when no view has the id.
        this.recyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.recycler_view);
        this.X3 = _root.findViewById(com.aldenex.medical.provider.R.id.x3);
  }
}
