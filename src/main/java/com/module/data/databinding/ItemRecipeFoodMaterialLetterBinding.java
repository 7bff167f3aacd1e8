/*
 * Base type for the letter row binding; it holds the letter variable that the subclass observes
 * and binds, and passes the root and the observable-slot count to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemRecipeFoodMaterialLetter;

public abstract class ItemRecipeFoodMaterialLetterBinding extends ViewDataBinding {

    // variables
    public ItemRecipeFoodMaterialLetter letter;


    public ItemRecipeFoodMaterialLetterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
