/*
 * Wraps a positive patient as a bindable row that can use one of two layouts, and offers status
 * tests against three fixed status ids.
 */
package com.module.data.model.health_management;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.health_management.PositivePatient;

import colorbinding.BindingItem;

public class ItemPositivePatient extends PositivePatient implements BindingItem {

    /**
     * These are the view types getLayoutId accepts; any other value returns layout id 0.
     */
    public static final int TYPE_POSITIVE_PATIENT = 1;
    public static final int TYPE_HEALTH_MANAGEMENT_POSITIVE_PATIENT = 2;

    /**
     * Each test compares getStatusId() with the constant first, so a null status makes all three
     * tests false.
     */
    private static final String UN_TRACK = "3";
    private static final String TRACK_ING = "4";
    private static final String TRACK_END = "5";

    public boolean unTrack() {
        return UN_TRACK.equals(getStatusId());
    }

    public boolean trackIng() {
        return TRACK_ING.equals(getStatusId());
    }

    public boolean trackEnd() {
        return TRACK_END.equals(getStatusId());
    }

    @Override
    public int getDataId(int viewType) {
        return BR.patient;
    }

    @Override
    public int getLayoutId(int viewType) {

        if (viewType == TYPE_POSITIVE_PATIENT) {
            return R.layout.item_positive_patient;
        } else if (viewType == TYPE_HEALTH_MANAGEMENT_POSITIVE_PATIENT) {
            return R.layout.item_health_management_positive_patient;
        }

        return 0;
    }
}
