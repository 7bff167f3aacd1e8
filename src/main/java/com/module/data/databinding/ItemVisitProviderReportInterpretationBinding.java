/*
 * Holds the view references and the single visit variable of a report interpretation row. Five
 * views arrive as constructor arguments from the generated subclass. reportView is looked up by id
 * on the root when this object is built, so it is null if the inflated layout has no such id.
 * setVisit is left to the subclass, and getVisit returns the last stored visit.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemComplexVisit;

/**
 * Views and variables of the layout that ItemVisitProviderReportInterpretationBindingImpl binds.
 */
public abstract class ItemVisitProviderReportInterpretationBinding extends ViewDataBinding {
  public final android.view.View reportView;
    public final View visibilityBarrier;
    public final TextView flexLayout;
    public final TextView tvConnect;
    public final TextView labelView;
    public final TextView providerButton;

    @Bindable
    protected ItemComplexVisit mVisit;

    public ItemVisitProviderReportInterpretationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View visibilityBarrier
        , TextView flexLayout
        , TextView tvConnect
        , TextView labelView
        , TextView providerButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.visibilityBarrier = visibilityBarrier;
        this.flexLayout = flexLayout;
        this.tvConnect = tvConnect;
        this.labelView = labelView;
        this.providerButton = providerButton;
        this.reportView = _root.findViewById(com.module.data.R.id.report_view);
  }

    public abstract void setVisit(ItemComplexVisit visit);

    public ItemComplexVisit getVisit() {
        return mVisit;
    }
}
