/*
 * Declares the binding for the editable order detail screen, combining an included visit-info
 * layout with an item list, a total text and two buttons. Four bindable variables (visit,
 * readOnly, order and editing) are set through abstract setters. The subclass implements these
 * setters by marking dirty bits and requesting a rebind, then pushes the values into the included
 * layout. A separate patient-contact flag is kept in a protected field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemVisit;

public abstract class FragmentConvenientVisitOrderDetailEditBinding extends ViewDataBinding {
    @Bindable
    protected boolean mPatientContactViewable;
  /**
   * These views are looked up by id from the root after the other views are assigned. Each is null
   * if the inflated layout lacks that id.
   */
  public final androidx.recyclerview.widget.RecyclerView rvMedication;
  public final android.view.View btnReject;
  public final android.view.View btnNext;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LayoutConvenientVisitInfoBinding visitInfoLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView totalText;
    @Bindable
    public ItemVisit visit;
    @Bindable
    public boolean readOnly;
    @Bindable
    public ItemSaleOrderGroup order;
    @Bindable
    public boolean editing;

    /**
     * Receives views the subclass has already mapped. The included layout arrives as its own
     * binding object rather than as a view.
     */
    public FragmentConvenientVisitOrderDetailEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         Button cancelButton, Button submitButton, LayoutConvenientVisitInfoBinding visitInfoLayout, RecyclerView itemList,
                                                         LinearLayout contentLayout, NestedScrollView scrollView, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.visitInfoLayout = visitInfoLayout;
        // Makes this binding the parent of the included binding, so the two are handled as one
        // tree.
        setContainedBinding(this.visitInfoLayout);
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.totalText = totalText;
        this.rvMedication = _root.findViewById(com.aldenex.medical.provider.R.id.rv_medication);
        this.btnReject = _root.findViewById(com.aldenex.medical.provider.R.id.btn_reject);
        this.btnNext = _root.findViewById(com.aldenex.medical.provider.R.id.btn_next);
  }

    public abstract void setVisit(@Nullable ItemVisit visit);

    /**
     * Returns the order currently held, or null if none has been set.
     */
    @Nullable
    public ItemSaleOrderGroup getOrder() {
        return order;
    }

    public abstract void setOrder(@Nullable ItemSaleOrderGroup order);

    public abstract void setEditing(boolean editing);

    public abstract void setReadOnly(boolean readOnly);

  /**
   * Its value lives in mPatientContactViewable and has no variable id in the subclass's
   * setVariable.
   */
  public abstract void setPatientContactViewable(boolean patientContactViewable);
}
