/*
 * Observable holder of one selected flag, read by data binding through its bindable getter.
 */
package com.aldenex.medical.provider.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SurveyBack extends BaseObservable {

    public boolean selected = false;

    @Bindable
    public boolean getSelected() {
        return selected;
    }
}
