/*
 * Declares the binding base for a diagnosis search row: it holds the add ImageView passed in by
 * the subclass constructor and the current diagnosis item, which the getter returns as last set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemDiagnosisInformation;

public abstract class ItemAddCommonDiagnosisSearchBinding extends ViewDataBinding {
    public final ImageView addImage;
    public ItemDiagnosisInformation mDiagnosisInformation;

    public ItemAddCommonDiagnosisSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
    }

    public ItemDiagnosisInformation getDiagnosisInformation() {
        return mDiagnosisInformation;
    }
}
