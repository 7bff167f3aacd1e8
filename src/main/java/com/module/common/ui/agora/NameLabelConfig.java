/*
 * An observable flag for showing a name label; setShowName notifies BR.showName so bound views
 * update.
 */
package com.module.common.ui.agora;

import androidx.databinding.BaseObservable;

import com.module.entities.BR;

public class NameLabelConfig extends BaseObservable {
    public boolean showName;

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
        notifyPropertyChanged(BR.showName);
    }
}
