/*
 * Declares the abstract binding for a date filter parent row that holds a date RecyclerView and
 * start and end date TextViews. Besides the public mFilter and mSelected variables, it has
 * @Bindable protected filter and selected fields. getFilter returns mFilter, and setSelected is
 * left to the implementing class.
 */
package com.module.data.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

public abstract class ItemPatientFilterParentDateBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.patient.ItemPatientFilter filter;

    @Bindable
    protected boolean selected;


  // variables
  public com.module.data.model.patient.ItemPatientFilter mFilter;
  public boolean mSelected;
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dateRecycler;
  @NonNull
  public final android.widget.TextView startDateText;
  @NonNull
  public final android.widget.TextView endDateText;

  /**
   * The three views are passed in and kept as final fields.
   */
  public ItemPatientFilterParentDateBinding(java.lang.Object _bindingComponent,
      android.view.View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView dateRecycler, android.widget.TextView startDateText,
      android.widget.TextView endDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRecycler = dateRecycler;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
  }

  public com.module.data.model.patient.ItemPatientFilter getFilter() {
    return mFilter;
  }

  public abstract void setSelected(boolean selected);
}
