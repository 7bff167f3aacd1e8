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
    public final ImageView ivDelete;
    public final TextView tvDot;
    public final TextView nameText;
    public final ItemEditDiagnosisWorkStationItemBinding workStationItem;

    @Bindable
    protected ItemDiagnosis mDiagnosis;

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
    }

    public abstract void setDiagnosis(ItemDiagnosis diagnosis);

    public ItemDiagnosis getDiagnosis() {
        return mDiagnosis;
    }
}
