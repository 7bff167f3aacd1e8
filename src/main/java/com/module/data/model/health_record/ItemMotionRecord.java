package com.module.data.model.health_record;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemMotionRecord implements BindingItem {
    private List<Object> visitNoteList;
    private boolean show;
    private String date;
    private List<ItemSportEvent> sportList;

    public List<Object> getVisitNoteList() {
        return visitNoteList;
    }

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
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_manual_record_list;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
