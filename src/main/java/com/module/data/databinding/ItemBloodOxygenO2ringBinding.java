/*
 * Declares the view references and the record variable for the O2ring blood-oxygen row. A concrete
 * subclass resolves each view from the layout and passes it to the constructor, which stores it in
 * a final field for the binding's lifetime. The mRecord field holds the ItemBloodOxygenRecord
 * whose values the subclass writes into the value text views, while the labels and layouts are
 * exposed for direct use by callers.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemBloodOxygenRecord;

public abstract class ItemBloodOxygenO2ringBinding extends ViewDataBinding {
    @NonNull
    public final TextView fallenOxygenTimeView;
    @NonNull
    public final TextView l4LabelView;
    @NonNull
    public final ConstraintLayout l4Layout;
    @NonNull
    public final TextView lowestOxygenLabel;
    @NonNull
    public final TextView lowestOxygenValueView;
    @NonNull
    public final ConstraintLayout oxyLayout;
    @NonNull
    public final TextView oxygenScoreView;
    @NonNull
    public final TextView scoreLabel;
    @NonNull
    public final ConstraintLayout scoreLayout;
    @NonNull
    public final TextView timeRangeView;
    /**
     * This field is public and not final; the subclass setter assigns it before requesting a
     * rebind.
     */
    public ItemBloodOxygenRecord mRecord;

    public ItemBloodOxygenO2ringBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fallenOxygenTimeView, TextView l4LabelView, ConstraintLayout l4Layout
        , TextView lowestOxygenLabel, TextView lowestOxygenValueView, ConstraintLayout oxyLayout
        , TextView oxygenScoreView, TextView scoreLabel, ConstraintLayout scoreLayout
        , TextView timeRangeView
    ) {
        // The local field count tells the base class how many observable slots to reserve for
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.fallenOxygenTimeView = fallenOxygenTimeView;
        this.l4LabelView = l4LabelView;
        this.l4Layout = l4Layout;
        this.lowestOxygenLabel = lowestOxygenLabel;
        this.lowestOxygenValueView = lowestOxygenValueView;
        this.oxyLayout = oxyLayout;
        this.oxygenScoreView = oxygenScoreView;
        this.scoreLabel = scoreLabel;
        this.scoreLayout = scoreLayout;
        this.timeRangeView = timeRangeView;
    }
}
