/*
 * Declares the two variables of a follow-up row, a last flag and the follow-up item. The subclass
 * implements the abstract setters, and the getters read back the protected fields; the layout
 * exposes no views by id.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.follow_up.ItemObjFollowUp;

/**
 * Views and variables of item_obj_follow_up.xml that its callers use.
 */
public abstract class ItemObjFollowUpBinding extends ViewDataBinding {
    /**
     * Read back through getLast rather than isLast.
     */
    @Bindable
    protected boolean mLast;

    @Bindable
    protected ItemObjFollowUp mObj;

    public ItemObjFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLast(boolean last);

    public boolean getLast() {
        return mLast;
    }

    public abstract void setObj(ItemObjFollowUp obj);

    public ItemObjFollowUp getObj() {
        return mObj;
    }
}
