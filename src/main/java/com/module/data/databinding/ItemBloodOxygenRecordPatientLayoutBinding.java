/*
 * Declares the view references and the record variable for a patient header layout tied to a
 * blood-oxygen record: an avatar image, a container layout and five info text views. The
 * constructor stores the views in final fields. A concrete subclass supplies the views and sets
 * mRecord, and getRecord hands that record back, or null while none has been assigned.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemBloodOxygenRecord;

public abstract class ItemBloodOxygenRecordPatientLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout patientInfoLayout;
    @NonNull
    public final TextView firstInfoView;
    @NonNull
    public final TextView secondInfoView;
    @NonNull
    public final TextView thirdInfoView;
    @NonNull
    public final TextView fourthInfoView;
    @NonNull
    public final TextView fifthInfoView;
    /**
     * This field is public and not final, so it can be assigned directly; getRecord returns it as
     * stored.
     */
    public ItemBloodOxygenRecord mRecord;

    public ItemBloodOxygenRecordPatientLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView, LinearLayout patientInfoLayout, TextView firstInfoView
        , TextView secondInfoView, TextView thirdInfoView, TextView fourthInfoView
        , TextView fifthInfoView
    ) {
        // The count passed up reserves that many observable slots in the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.patientInfoLayout = patientInfoLayout;
        this.firstInfoView = firstInfoView;
        this.secondInfoView = secondInfoView;
        this.thirdInfoView = thirdInfoView;
        this.fourthInfoView = fourthInfoView;
        this.fifthInfoView = fifthInfoView;
    }
    @Nullable
    public ItemBloodOxygenRecord getRecord() {
        return mRecord;
    }
}
