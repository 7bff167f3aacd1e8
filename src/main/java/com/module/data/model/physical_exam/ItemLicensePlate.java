/*
 * Backs one cell of a license-plate input, either a plate-number slot or a key on the plate
 * keyboard. getLayoutId picks the layout by view type, and every cell is bound under licensePlate.
 * Each setter fires its own binding event, so the cell redraws when its content, key type or
 * selection changes.
 */
package com.module.data.model.physical_exam;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemLicensePlate extends BaseObservable implements BindingItem {

    /**
     * 车牌号
     */
    public static final int TYPE_PLATE_NUMBER = 1;

    /**
     * 车牌号键盘
     */
    public static final int TYPE_PLATE_KEYBOARD = 2;


    /**
     * Stays 0 until setKeyType is called, since neither constructor sets it.
     */
    private int keyType;
    private String content;
    private boolean selected;

    public ItemLicensePlate(String content) {
        this.content = content;
    }

    public ItemLicensePlate() {
    }

    @Override
    public int getDataId(int layoutId) {
        return BR.licensePlate;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_PLATE_NUMBER) {
            return R.layout.item_license_plate_number;
        }
        else if (viewType == TYPE_PLATE_KEYBOARD) {
            return R.layout.item_license_plate_key;
        } else {
            // Any other view type returns layout 0.
            return 0;
        }
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
        notifyPropertyChanged(BR.keyType);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public int getKeyType() {
        return keyType;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
