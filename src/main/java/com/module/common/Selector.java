/*
 * Observable holder for a nullable Integer selection id. setSelectId notifies BR.selectId so bound
 * views refresh.
 */
package com.module.common;

import androidx.databinding.BaseObservable;

import com.module.entities.BR;

public class Selector extends BaseObservable {

    public Integer getSelectId() {
        return this.selectId;
    }

    public void setSelectId(Integer selectId) {
        this.selectId = selectId;
        this.notifyPropertyChanged(BR.selectId);
    }

    public Integer selectId;
}
