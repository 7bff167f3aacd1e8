/*
 * Holds do-not-disturb settings for binding to a view. The on/off switch and the two display times
 * have @Bindable getters, and their setters raise a change event. The other start and end times
 * and the APP and SMS mode flags are plain fields. Views bound to the display times refresh when
 * those setters run, but not when noDisturbStartTime or noDisturbEndTime change.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

/**
 * @description 免打扰设置
 */
public class NoDisturbRequest extends BaseObservable {
    private String displayEndTime;
    private String displayStartTime;
    private boolean isNoDisturb;
    //APP消息免打扰模式
    private boolean isNoDisturbModeAPPMessage;
    //短信消息免打扰模式
    private boolean isNoDisturbModeSMSMessage;
    private String noDisturbEndTime;
    private String noDisturbStartTime;

    @Bindable
    public String getDisplayEndTime() {
        return displayEndTime;
    }

    @Bindable
    public String getDisplayStartTime() {
        return displayStartTime;
    }

    public String getNoDisturbEndTime() {
        return noDisturbEndTime;
    }

    public String getNoDisturbStartTime() {
        return noDisturbStartTime;
    }

    @Bindable
    public boolean isNoDisturb() {
        return isNoDisturb;
    }

    public boolean isNoDisturbModeAPPMessage() {
        return isNoDisturbModeAPPMessage;
    }

    public boolean isNoDisturbModeSMSMessage() {
        return isNoDisturbModeSMSMessage;
    }

    public void setDisplayEndTime(String displayEndTime) {
        this.displayEndTime = displayEndTime;
        // Notifies on every call, even when the new value equals the old one; BR.displayEndTime is
        // generated from the @Bindable getter name.
        notifyPropertyChanged(BR.displayEndTime);
    }

    public void setDisplayStartTime(String displayStartTime) {
        this.displayStartTime = displayStartTime;
        notifyPropertyChanged(BR.displayStartTime);
    }

    public void setNoDisturb(boolean noDisturb) {
        isNoDisturb = noDisturb;
        // The property id is noDisturb because the getter is named isNoDisturb, so binding
        // expressions use that name.
        notifyPropertyChanged(BR.noDisturb);
    }

    public void setNoDisturbEndTime(String noDisturbEndTime) {
        this.noDisturbEndTime = noDisturbEndTime;
    }

    public void setNoDisturbModeAPPMessage(boolean noDisturbModeAPPMessage) {
        isNoDisturbModeAPPMessage = noDisturbModeAPPMessage;
    }

    public void setNoDisturbModeSMSMessage(boolean noDisturbModeSMSMessage) {
        isNoDisturbModeSMSMessage = noDisturbModeSMSMessage;
    }

    public void setNoDisturbStartTime(String noDisturbStartTime) {
        this.noDisturbStartTime = noDisturbStartTime;
    }
}
