/*
 * Holds one observable flag that tells bound views whether an update hint should be shown.
 */
package com.module.data.model.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class UpdateVersionRedHint extends BaseObservable {
    private boolean needUpdate;

    @Bindable
    public boolean isNeedUpdate() {
        return needUpdate;
    }

    /**
     * Notifying BR.needUpdate makes bound views re-read isNeedUpdate.
     */
    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
        notifyPropertyChanged(BR.needUpdate);
    }
}
