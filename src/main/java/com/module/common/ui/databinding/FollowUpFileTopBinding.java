/*
 * Abstract binding for a layout driven by three variables: a Boolean flag, a FollowUpFilePatient
 * and an ItemSurvey. The public fields hold the latest values given to the abstract setters, which
 * a subclass overrides to also mark the binding dirty and request a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurvey;
import com.module.entities.followup.FollowUpFilePatient;

public abstract class FollowUpFileTopBinding extends ViewDataBinding {

    public Boolean mVisibleFlag;
    public FollowUpFilePatient mPatient;
    public ItemSurvey mSurvey;

    public FollowUpFileTopBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVisibleFlag(@Nullable Boolean VisibleFlag);

    public abstract void setPatient(@Nullable FollowUpFilePatient patient);

    public abstract void setSurvey(@Nullable ItemSurvey survey);

}
