/*
 * Holds one day's manual motion entries, its sport events and notes, and binds them as one
 * expandable row of a list.
 */
package com.module.data.model.health_record;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

/**
 * One day of manual motion records. Observable for its expanded state, which the row's title
 * toggles.
 */
public class ItemMotionRecord extends BaseObservable implements BindingItem {
    private List<ItemProposal> visitNoteList;
    private boolean show;
    private String date;
    private List<ItemSportEvent> sportList;

    public List<ItemProposal> getVisitNoteList() {
        return visitNoteList;
    }

    @Bindable
    public boolean isShow() {
        return show;
    }

    public String getDate() {
        return date;
    }

    public List<ItemSportEvent> getSportList() {
        return sportList;
    }

    public void setShow(boolean show) {
        this.show = show;
        // isShow is @Bindable, so firing BR.show here makes the bound row redraw as soon as it is
        // expanded or collapsed; without it the view would keep its old state.
        notifyPropertyChanged(BR.show);
    }

    @Override
    public int getLayoutId(int type) {
        // One layout and one variable for every type value.
        return R.layout.item_manual_record_list;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
