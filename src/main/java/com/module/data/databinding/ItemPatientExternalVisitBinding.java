/*
 * Abstract binding base for an external visit row that holds only the mVisit variable and passes
 * the local field count unchanged to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemPatientExternalVisit;

public abstract class ItemPatientExternalVisitBinding extends ViewDataBinding {

    public ItemPatientExternalVisit mVisit;

    public ItemPatientExternalVisitBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
