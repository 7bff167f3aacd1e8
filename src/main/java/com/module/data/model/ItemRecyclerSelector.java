/*
 * Generic named option used in selector lists, check boxes, single-choice lists and wheel pickers.
 * The view type constants choose the layout, and all of them bind the item under the same
 * variable. Both name and selected are observable, so rows redraw when either one changes in code.
 */
package com.module.data.model;

import android.util.Log;

import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.base.Information;

public class ItemRecyclerSelector extends Information implements SelectableBindingItem{

    public static final String TAG = "ItemRecyclerSelector";

    public static final int TYPE_CHECK_BOX = 1;
    public static final int TYPE_SELECTOR = 2;
    public static final int TYPE_WHEEL_PICKER = 3;
    public static final int TYPE_SINGLE_CHECK = 4;


    public boolean selected;

    public String name;

    /**
     * Leaves name null, which getName reports as an empty string.
     */
    public ItemRecyclerSelector(){

    }

    public ItemRecyclerSelector(String name){
        this.name = name;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Never returns null, so bound text views receive an empty string rather than null.
     */
    @Bindable
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * Unknown view types are logged and return 0, which is not a valid layout resource.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_CHECK_BOX){
            return R.layout.item_recycler_selector_check_box;
        } else if (viewType == TYPE_SELECTOR){
            return R.layout.item_recycler_selector;
        } else if (viewType == TYPE_WHEEL_PICKER){
            return R.layout.item_wheel_picker;

        } else if (viewType == TYPE_SINGLE_CHECK) {
            return R.layout.item_recycler_selector_single;
        }
        Log.e(TAG, "getLayoutId: type is null");
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.selector;
    }
}
