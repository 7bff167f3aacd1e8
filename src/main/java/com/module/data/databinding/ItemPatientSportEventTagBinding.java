/*
 * Abstract base for the binding of a single sport event tag, holding its one text view and the
 * event variable, which is read back through getSportEvent while the subclass does the binding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemSportEvent;

public abstract class ItemPatientSportEventTagBinding extends ViewDataBinding {

    public final TextView tagText;

    // variables
    public ItemSportEvent msportEvent;

    public ItemPatientSportEventTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    public ItemSportEvent getSportEvent() {
        return msportEvent;
    }
}
