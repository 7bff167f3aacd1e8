/*
 * Declares the abstract binding for a routine inspection row, exposing rootLayout, nameText and
 * resultText and the nullable inspection variable that getinspection returns. The subclass
 * supplies the three views from its mapped bindings array and stores the inspection in minspection
 * from setinspection.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;

public abstract class ItemGalvoroRoutineInspectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView resultText;
    // variables
    @Nullable
    public ItemNephropathyInspection minspection;

    /**
     * _localFieldCount is the number of observable slots; the subclass passes 2.
     */
    public ItemGalvoroRoutineInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView nameText, TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.resultText = resultText;
    }

    @Nullable
    public ItemNephropathyInspection getinspection() {
        return minspection;
    }
}
