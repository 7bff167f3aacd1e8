/*
 * Declares the base binding for a health intervention row. The constructor stores the two frames
 * and five text views handed in by a subclass. The other fields hold state, and this class defines
 * no setters for them.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_center.ItemHealthInterventionPlan;
import androidx.databinding.Bindable;

public abstract class ItemPatientHealthInterventionBinding extends ViewDataBinding {
    @Bindable
    protected boolean last;

    @Bindable
    protected boolean lastOfDay;

    @Bindable
    protected ItemHealthInterventionPlan plan;


    /**
     * Plan is a separate field from the bindable plan above. The two differ only in letter case,
     * and nothing here keeps them equal.
     */
    public ItemHealthInterventionPlan Plan;

    public boolean Select;
    public boolean Expand;

    public final android.widget.FrameLayout leftFrame;
    public final android.widget.FrameLayout rightFrame;

    public ItemPatientHealthInterventionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout leftFrame, android.widget.FrameLayout rightFrame
, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText, android.widget.TextView fourthText, android.widget.TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
    /**
     * These final fields are declared below the constructor but are still assigned exactly once in
     * it, as Java requires.
     */
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.widget.TextView fifthText;
}
