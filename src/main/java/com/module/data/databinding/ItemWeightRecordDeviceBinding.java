/*
 * Declares a weight-record item made of four value TextViews, four label TextViews and two
 * ConstraintLayout guidelines, plus an ItemWeightRecord variable. The class only stores the
 * references passed to its constructor.
 */
package com.module.data.databinding;

import android.view.View;

public abstract class ItemWeightRecordDeviceBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView valueText1;
    public final android.widget.TextView valueText2;
    /**
     * Guidelines are invisible positioning aids for the constraint layout and carry no content.
     */
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    public final android.widget.TextView valueText3;
    public final android.widget.TextView valueText4;
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    public final android.widget.TextView labelText1;
    public final android.widget.TextView labelText2;
    public final android.widget.TextView labelText3;
    public final android.widget.TextView labelText4;
    // variables
    public com.module.data.model.health_record.ItemWeightRecord mRecord;

    /**
     * Eight TextView parameters arrive by position, interleaved with the two guidelines, so
     * swapping two of them compiles and binds the wrong view; keep the order matching the
     * parameter list.
     */
    public ItemWeightRecordDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView valueText1
      , android.widget.TextView valueText2
      , androidx.constraintlayout.widget.Guideline guidelineLeft
      , android.widget.TextView valueText3
      , android.widget.TextView valueText4
      , androidx.constraintlayout.widget.Guideline guidelineRight
      , android.widget.TextView labelText1
      , android.widget.TextView labelText2
      , android.widget.TextView labelText3
      , android.widget.TextView labelText4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.guidelineLeft = guidelineLeft;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.guidelineRight = guidelineRight;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
    }
}
