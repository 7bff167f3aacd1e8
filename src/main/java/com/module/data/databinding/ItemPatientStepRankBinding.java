/*
 * Abstract base for the binding of one step-rank row. It exposes an avatar image view and a rank
 * text view as public fields, along with the name and stepRank variables that an implementing
 * subclass is left to set and bind into those views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.health_record.ItemPatientStepRank;

public abstract class ItemPatientStepRankBinding extends ViewDataBinding {

    public final ShapeableImageView avatar;
    public final TextView rankText;

    // variables
    public String mname;
    public ItemPatientStepRank mstepRank;

    public ItemPatientStepRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView avatar, TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.rankText = rankText;
    }
}
