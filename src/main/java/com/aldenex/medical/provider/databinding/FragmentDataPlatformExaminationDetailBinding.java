/*
 * Holds the views of a procedure detail screen and two bindable slots, mItem and mProcedure, both
 * typed ItemHisProcedure. All sixteen views are passed in by the subclass constructor and stored
 * as final fields; none is looked up by id here. Each slot has a getter that returns the stored
 * value, null until set, and an abstract setter left to the subclass. Nothing in this class links
 * the two slots.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.procedure.ItemHisProcedure;

/**
 * Views and variables of the layout that FragmentDataPlatformExaminationDetailBindingImpl binds.
 */
public abstract class FragmentDataPlatformExaminationDetailBinding extends ViewDataBinding {
    /**
     * Read by getItem. It is separate from mProcedure even though both hold the same type, so
     * setting one does not set the other here.
     */
    @Bindable
    protected com.module.data.model.data_platform.procedure.ItemHisProcedure mItem;
    /**
     * The barriers and plain View fields carry no text; only the TextView fields can show
     * procedure values.
     */
    public final Barrier fragmentDataPlatformExaminationDetailView16;
    public final Barrier fragmentDataPlatformExaminationDetailView21;
    public final View fragmentDataPlatformExaminationDetailView19;
    public final View fragmentDataPlatformExaminationDetailView17;
    public final TextView orderTypeView;
    public final TextView orderTypeLabel;
    public final TextView fromTimeView;
    public final TextView fromTimeLabel;
    public final TextView placerIdView;
    public final TextView placerIdLabel;
    public final TextView executorView;
    public final TextView fragmentDataPlatformExaminationDetailView20;
    public final TextView executionTimeView;
    public final TextView fragmentDataPlatformExaminationDetailView18;
    public final TextView bodyPartView;
    public final TextView bodyPartLabel;

    /**
     * Read by getProcedure; stays null until the subclass's setProcedure stores a value.
     */
    @Bindable
    protected ItemHisProcedure mProcedure;

    /**
     * Each argument is assigned to the field of the same name. _localFieldCount goes to the base
     * class, which uses it to size its table of observed values.
     */
    public FragmentDataPlatformExaminationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier fragmentDataPlatformExaminationDetailView16
        , Barrier fragmentDataPlatformExaminationDetailView21
        , View fragmentDataPlatformExaminationDetailView19
        , View fragmentDataPlatformExaminationDetailView17
        , TextView orderTypeView
        , TextView orderTypeLabel
        , TextView fromTimeView
        , TextView fromTimeLabel
        , TextView placerIdView
        , TextView placerIdLabel
        , TextView executorView
        , TextView fragmentDataPlatformExaminationDetailView20
        , TextView executionTimeView
        , TextView fragmentDataPlatformExaminationDetailView18
        , TextView bodyPartView
        , TextView bodyPartLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentDataPlatformExaminationDetailView16 = fragmentDataPlatformExaminationDetailView16;
        this.fragmentDataPlatformExaminationDetailView21 = fragmentDataPlatformExaminationDetailView21;
        this.fragmentDataPlatformExaminationDetailView19 = fragmentDataPlatformExaminationDetailView19;
        this.fragmentDataPlatformExaminationDetailView17 = fragmentDataPlatformExaminationDetailView17;
        this.orderTypeView = orderTypeView;
        this.orderTypeLabel = orderTypeLabel;
        this.fromTimeView = fromTimeView;
        this.fromTimeLabel = fromTimeLabel;
        this.placerIdView = placerIdView;
        this.placerIdLabel = placerIdLabel;
        this.executorView = executorView;
        this.fragmentDataPlatformExaminationDetailView20 = fragmentDataPlatformExaminationDetailView20;
        this.executionTimeView = executionTimeView;
        this.fragmentDataPlatformExaminationDetailView18 = fragmentDataPlatformExaminationDetailView18;
        this.bodyPartView = bodyPartView;
        this.bodyPartLabel = bodyPartLabel;
    }

    /**
     * Abstract, so storing the procedure in mProcedure and redrawing the views is up to the
     * subclass.
     */
    public abstract void setProcedure(ItemHisProcedure procedure);

    public ItemHisProcedure getProcedure() {
        return mProcedure;
    }

  /**
   * Returns mItem, not mProcedure.
   */
  public com.module.data.model.data_platform.procedure.ItemHisProcedure getItem() {
    return mItem;
  }

  /**
   * Abstract, so how the new item reaches mItem and the views is left to the subclass.
   */
  public abstract void setItem(com.module.data.model.data_platform.procedure.ItemHisProcedure item);
}
