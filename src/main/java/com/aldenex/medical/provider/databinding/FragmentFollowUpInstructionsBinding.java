/*
 * Abstract binding with no view fields and one bindable FollowUpInstructions value; the subclass
 * implements setInstructions and keeps its own view references.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.FollowUpInstructions;

public abstract class FragmentFollowUpInstructionsBinding extends ViewDataBinding {

    @Bindable
    public FollowUpInstructions mInstructions;

    public FragmentFollowUpInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInstructions(@Nullable FollowUpInstructions instructions);
}
