/*
 * Declares the views and variables of a nutrition record row. The subclass hands in six views
 * found in the layout and implements the four setters, while the getters here read back the
 * protected fields. The record, a line count, an expand flag and a description are separate
 * variables. The description text and the expand state can therefore change without a new record.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import com.module.customview.std.AddImageRecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_record.ItemNutritionRecord;

/**
 * Views and variables of item_nutrition_record_layout.xml that its callers use.
 */
public abstract class ItemNutritionRecordLayoutBinding extends ViewDataBinding {
    public final TextView descriptionView;
    /**
     * The collapse and expand buttons are typed as plain View, so only View methods such as
     * setVisibility apply to them.
     */
    public final View collapseButton;
    public final View expandButton;
    public final TextView deleteButton;
    /**
     * Typed as the project's AddImageRecyclerView rather than a plain RecyclerView.
     */
    public final AddImageRecyclerView mediaView;
    public final RecyclerView nutritionRecyclerView;

    @Bindable
    protected ItemNutritionRecord mRecord;

    /**
     * An int, so it reads 0 until a line count is set.
     */
    @Bindable
    protected int mLineCount;

    /**
     * The getter is named getExpand, not isExpand.
     */
    @Bindable
    protected boolean mExpand;

    /**
     * Held apart from the record, so the shown description is whatever was last passed to
     * setDescription.
     */
    @Bindable
    protected String mDescription;

    public ItemNutritionRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionView, View collapseButton, View expandButton, TextView deleteButton, AddImageRecyclerView mediaView, RecyclerView nutritionRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.collapseButton = collapseButton;
        this.expandButton = expandButton;
        this.deleteButton = deleteButton;
        this.mediaView = mediaView;
        this.nutritionRecyclerView = nutritionRecyclerView;
    }

    public abstract void setRecord(ItemNutritionRecord record);

    public ItemNutritionRecord getRecord() {
        return mRecord;
    }

    public abstract void setLineCount(int lineCount);

    public int getLineCount() {
        return mLineCount;
    }

    public abstract void setExpand(boolean expand);

    public boolean getExpand() {
        return mExpand;
    }

    public abstract void setDescription(String description);

    public String getDescription() {
        return mDescription;
    }
}
