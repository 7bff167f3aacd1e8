/*
 * Declares the abstract binding for the provider health-management home header. It keeps
 * references to the category, info and to-do containers, the module entry views and the two name
 * text views, all supplied by the generated subclass from its binding slots. The four m-fields
 * hold the last values given through the setters: two ItemMap entries, a date string and the
 * HealthManageVM view model. From these the subclass derives counts, module visibility, colors and
 * names.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemMap;
import com.aldenex.medical.provider.health_management.HealthManageVM;

public abstract class HeaderProviderHealthManagementHomeBinding extends ViewDataBinding {

    public final LinearLayout categoryLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView interventionView;
    public final AppCompatTextView monitorView;
    public final AppCompatTextView careTeamView;
    public final AppCompatTextView warningView;
    public final HorizontalScrollView horizonScroll;
    public final LinearLayout infoLayout;
    public final LinearLayout interventionPlanLayout;
    public final LinearLayout managementPatientLayout;
    public final LinearLayout monitorLayout;
    public final AppCompatTextView patientManagementView;
    public final AppCompatTextView procedureOrderView;
    public final LinearLayout todoLayout;
    public final TextView primaryNameText;
    public final TextView secondaryNameText;

    /**
     * Observed by the subclass as local field 0; its name fills primaryNameText, with an empty
     * string when the name is null.
     */
    public ItemMap mPrimaryItem;
    /**
     * Observed as local field 1; its name fills secondaryNameText under the same rule.
     */
    public ItemMap mSecondaryItem;
    /**
     * Set by the subclass's setDate, which neither marks a dirty bit nor requests a rebind.
     */
    public String mDate;
    /**
     * Source of the home-page and list LiveData; the subclass observes those two, not the view
     * model object itself.
     */
    public HealthManageVM mViewModel;

    public HeaderProviderHealthManagementHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout categoryLayout
            , ConstraintLayout rootLayout
            , AppCompatTextView interventionView
            , AppCompatTextView monitorView
            , AppCompatTextView careTeamView
            , AppCompatTextView warningView
            , HorizontalScrollView horizonScroll
            , LinearLayout infoLayout
            , LinearLayout interventionPlanLayout
            , LinearLayout managementPatientLayout
            , LinearLayout monitorLayout
            , AppCompatTextView patientManagementView
            , AppCompatTextView procedureOrderView
            , LinearLayout todoLayout
            , TextView primaryNameText
            , TextView secondaryNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLayout = categoryLayout;
        this.rootLayout = rootLayout;
        this.interventionView = interventionView;
        this.monitorView = monitorView;
        this.careTeamView = careTeamView;
        this.warningView = warningView;
        this.horizonScroll = horizonScroll;
        this.infoLayout = infoLayout;
        this.interventionPlanLayout = interventionPlanLayout;
        this.managementPatientLayout = managementPatientLayout;
        this.monitorLayout = monitorLayout;
        this.patientManagementView = patientManagementView;
        this.procedureOrderView = procedureOrderView;
        this.todoLayout = todoLayout;
        this.primaryNameText = primaryNameText;
        this.secondaryNameText = secondaryNameText;
    }

    public abstract void setPrimaryItem(ItemMap PrimaryItem);

    public ItemMap getPrimaryItem() {
        return mPrimaryItem;
    }

    public abstract void setSecondaryItem(ItemMap SecondaryItem);

    public abstract void setViewModel(HealthManageVM viewModel);
}
