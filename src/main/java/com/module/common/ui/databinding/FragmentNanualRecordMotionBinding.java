/*
 * Abstract base that exposes the manual motion record form's views: time and type labels, duration
 * and weight inputs, the event list, and the save and confirm buttons. It also holds two bindable
 * values, heat consumption and sport type, whose setters the subclass implements to mark them
 * dirty and rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of fragment_nanual_record_motion.xml that its callers use.
 */
public abstract class FragmentNanualRecordMotionBinding extends ViewDataBinding {
    public final TextView tvSportTime;
    public final EditText etDuration;
    public final RecyclerView rvSportEvent;
    public final TextView btnSave;
    public final TextView btnConfirm;
    public final TextView tvSportType;
    public final EditText etWeight;

    /**
     * Shown as it is; null until setHeatConsumption is called.
     */
    @Bindable
    protected String mHeatConsumption;

    /**
     * May be any object. The subclass shows it through String.valueOf, so its toString decides the
     * displayed text.
     */
    @Bindable
    protected Object mSportType;

    public FragmentNanualRecordMotionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSportTime, EditText etDuration, RecyclerView rvSportEvent, TextView btnSave, TextView btnConfirm, TextView tvSportType, EditText etWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSportTime = tvSportTime;
        this.etDuration = etDuration;
        this.rvSportEvent = rvSportEvent;
        this.btnSave = btnSave;
        this.btnConfirm = btnConfirm;
        this.tvSportType = tvSportType;
        this.etWeight = etWeight;
    }

    public abstract void setHeatConsumption(String heatConsumption);

    public String getHeatConsumption() {
        return mHeatConsumption;
    }

    public abstract void setSportType(Object sportType);

    public Object getSportType() {
        return mSportType;
    }
}
