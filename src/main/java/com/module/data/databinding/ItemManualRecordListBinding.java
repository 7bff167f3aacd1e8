/*
 * Declares the contract for one manual motion record row. The implementing class hands in four
 * final views for callers to use directly: the title layout, two lists and the add-note text. The
 * row also holds a bindable motion record with an abstract setter and a getter that returns the
 * stored field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_record.ItemMotionRecord;

/**
 * One manual motion record: its sports and notes lists and the add-note action.
 */
public abstract class ItemManualRecordListBinding extends ViewDataBinding {
    public final LinearLayout titleLayout;
    public final RecyclerView sportRecycler;
    public final RecyclerView noteRecycler;
    public final TextView addNoteView;

    @Bindable
    protected ItemMotionRecord mItem;

    /**
     * The implementing class takes these views from binding slots 1 to 4, found by their layout
     * ids; no binding expression writes to them.
     */
    public ItemManualRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleLayout, RecyclerView sportRecycler, RecyclerView noteRecycler, TextView addNoteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.sportRecycler = sportRecycler;
        this.noteRecycler = noteRecycler;
        this.addNoteView = addNoteView;
    }

    public abstract void setItem(ItemMotionRecord item);

    public ItemMotionRecord getItem() {
        return mItem;
    }
}
