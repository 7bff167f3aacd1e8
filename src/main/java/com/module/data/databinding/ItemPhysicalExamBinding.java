/*
 * Abstract binding for a physical exam row that holds five text views and the exam variable; a
 * subclass supplies the views through the constructor and binds the exam.
 */
package com.module.data.databinding;

import android.view.View;

public abstract class ItemPhysicalExamBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView detailView;
    public final android.widget.TextView extraView;
    public final android.widget.TextView footerView;
    /**
     * Current exam, set and watched by the implementing class.
     */
    public com.module.data.model.physical_exam.ItemPhysicalExam mExam;
    public ItemPhysicalExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView detailView
        , android.widget.TextView extraView
        , android.widget.TextView footerView
        ) {
        // The local field count is passed to the superclass unchanged; it gives the number of
        // observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.extraView = extraView;
        this.footerView = footerView;
    }
}
