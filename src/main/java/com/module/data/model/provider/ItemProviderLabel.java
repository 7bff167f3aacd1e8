/*
 * A text label row bound as BR.PROVIDER_LABEL. The label type is fixed when the object is built
 * and chooses between a normal layout and a waiting-time layout.
 */
package com.module.data.model.provider;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemProviderLabel implements BindingItem {

    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_TIME = 2;

    private String msg;

    private int labelType;

    /**
     * The one-argument form always makes a TYPE_NORMAL label.
     */
    public ItemProviderLabel(String msg) {
        this.msg = msg;
        this.labelType = TYPE_NORMAL;
    }

    public ItemProviderLabel(String msg,int type) {
        this.msg = msg;
        this.labelType = TYPE_TIME;
    }

    @Override
    public int getDataId(int type) {
        return BR.PROVIDER_LABEL;
    }

    @Override
    public int getLayoutId(int type) {
        if (TYPE_NORMAL == labelType) {
            return R.layout.item_provider_label;
        } else if (TYPE_TIME == labelType) {
            return R.layout.item_provider_label_waiting_time;
        }
        return 0;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
