/*
 * Bindable action with a title and an enabled flag; each subclass supplies onClick, which a bound
 * view calls when tapped.
 */
package com.module.common.ui.view;

import android.view.View;

import androidx.databinding.BaseObservable;

public abstract class EmptyOperate extends BaseObservable {
    public String title;
    public boolean enabled;

    public EmptyOperate(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract void onClick(View view);

    public String getTitle() {
        return title;
    }
}
