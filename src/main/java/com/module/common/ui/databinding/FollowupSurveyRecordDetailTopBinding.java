/*
 * Abstract binding for a survey record top layout: it holds the time layout, badge and text views
 * a subclass finds, plus the SurveyViewModel variable whose setter a subclass supplies.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.survey.SurveyViewModel;

public abstract class FollowupSurveyRecordDetailTopBinding extends ViewDataBinding {

    public SurveyViewModel mViewModel;

    public final RelativeLayout timeLayout;
    public final TextView timeBadge;
    public final TextView timeText;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable sources the subclass
     * registers.
     */
    public FollowupSurveyRecordDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                RelativeLayout timeLayout, TextView timeBadge, TextView timeText ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeLayout = timeLayout;
        this.timeBadge = timeBadge;
        this.timeText = timeText ;
    }

    public abstract void setViewModel(@Nullable SurveyViewModel viewModel);
}
