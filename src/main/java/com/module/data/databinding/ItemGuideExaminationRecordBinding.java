/*
 * Abstract data-binding base for an examination-record guide item. It keeps public final
 * references to ten views passed in by a subclass, plus a public mItem model field. It declares no
 * setters, getters or binding steps. The constructor only hands the binding component, root view
 * and observed-field count to ViewDataBinding and stores each view.
 */
package com.module.data.databinding;

import android.view.View;

public abstract class ItemGuideExaminationRecordBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.flexbox.FlexboxLayout tagsLayout;
    public final android.view.View anchorView;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final com.module.customview.std.KeyValueLayout secondLayout;
    public final com.module.customview.std.KeyValueLayout thirdLayout;
    public final com.module.customview.std.KeyValueLayout fourthLayout;
    public final android.widget.TextView titleText;


    /**
     * Unlike the view fields, mItem is neither final nor set by the constructor, and this class
     * gives it no accessor.
     */
    public com.module.data.model.guide.ItemGuideExaminationRecord mItem;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final com.module.customview.std.KeyValueLayout firstLayout;
    public final android.widget.TextView valueText;

    /**
     * The parameters come in a different order from the field declarations. Each is stored in the
     * field of the same name, so callers must pass views in parameter order.
     */
    public ItemGuideExaminationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View anchorView
        , androidx.constraintlayout.widget.Barrier barrier
        , com.google.android.flexbox.FlexboxLayout tagsLayout
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , com.module.customview.std.KeyValueLayout firstLayout
        , com.module.customview.std.KeyValueLayout secondLayout
        , com.module.customview.std.KeyValueLayout thirdLayout
        , com.module.customview.std.KeyValueLayout fourthLayout
        , android.widget.TextView titleText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.barrier = barrier;
        this.tagsLayout = tagsLayout;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
