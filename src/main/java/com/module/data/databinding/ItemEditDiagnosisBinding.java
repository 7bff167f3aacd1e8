/*
 * Abstract binding holder for a diagnosis row. It keeps the views passed in by its subclass, looks
 * up six optional delete-style views by id under the root, and exposes three bindable
 * ItemDiagnosis variables. Only setDiagnosis is abstract, so the subclass decides how a new
 * diagnosis reaches the views; item and model have getters here but no setter.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemDiagnosis;

/**
 * Views and variables of the layout that ItemEditDiagnosisBindingImpl binds.
 */
public abstract class ItemEditDiagnosisBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.visit.ItemDiagnosis mItem;
    @Bindable
    protected com.module.data.model.visit.ItemDiagnosis mModel;
  /**
   * Each of these six holds whatever findViewById returns under the root for its id, so it is null
   * when the inflated layout has no view with that id; check before using it.
   */
  public final android.view.View btnDelete;
  public final android.view.View deleteButton;
  public final android.view.View deleteView;
  public final android.view.View removeButton;
  public final android.view.View delete;
  public final android.view.View removeView;
    public final ImageView ivDelete;
    public final TextView tvDot;
    public final TextView nameText;
    public final ItemEditDiagnosisWorkStationItemBinding workStationItem;

    @Bindable
    protected ItemDiagnosis mDiagnosis;

    /**
     * The subclass passes in the views it already mapped. The base constructor runs first with the
     * root and field count, and the id lookups below then search that same root.
     */
    public ItemEditDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDelete
        , TextView tvDot
        , TextView nameText
        , ItemEditDiagnosisWorkStationItemBinding workStationItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvDot = tvDot;
        this.nameText = nameText;
        this.workStationItem = workStationItem;
        this.btnDelete = _root.findViewById(com.module.data.R.id.btn_delete);
        this.deleteButton = _root.findViewById(com.module.data.R.id.delete_button);
        this.deleteView = _root.findViewById(com.module.data.R.id.delete_view);
        this.removeButton = _root.findViewById(com.module.data.R.id.remove_button);
        this.delete = _root.findViewById(com.module.data.R.id.delete);
        this.removeView = _root.findViewById(com.module.data.R.id.remove_view);
  }

    public abstract void setDiagnosis(ItemDiagnosis diagnosis);

    public ItemDiagnosis getDiagnosis() {
        return mDiagnosis;
    }

  public com.module.data.model.visit.ItemDiagnosis getItem() {
    return mItem;
  }

  public com.module.data.model.visit.ItemDiagnosis getModel() {
    return mModel;
  }
}
