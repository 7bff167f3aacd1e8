/*
 * Holds the view references and bound values for a provider row in a customer team report
 * interpretation. The views are an avatar, provider, professional, organization and department
 * names, an interpretation text and a divider.
 * ItemReportInterpretationCustomerTeamProviderBindingImpl supplies the views and fills them from
 * mProvider and mHideDivider.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.provider.ItemReportInterpretationProvider;

public abstract class ItemReportInterpretationCustomerTeamProviderBinding extends ViewDataBinding {

    public ItemReportInterpretationProvider mProvider;
    /**
     * When true, the row's divider view is hidden on the next rebind.
     */
    public boolean mHideDivider;
    /**
     * No value is bound into barrier or flexProviderName; they are held only as view references.
     */
    public final Barrier barrier;
    public final ConstraintLayout flexProviderName;
    public final CustomCircleImage ivAvatar;
    public final View providerNameDivider;
    public final TextView tvDepartmentName;
    public final TextView tvInterpretation;
    public final TextView tvProfessionalName;
    public final TextView tvOrganizationName;
    public final TextView tvProviderName;

    /**
     * Each view argument is stored in its final field, and _localFieldCount is passed on as the
     * number of observed objects.
     */
    public ItemReportInterpretationCustomerTeamProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , ConstraintLayout flexProviderName
        , CustomCircleImage ivAvatar
        , View providerNameDivider
        , TextView tvDepartmentName
        , TextView tvInterpretation
        , TextView tvProfessionalName
        , TextView tvOrganizationName
        , TextView tvProviderName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.flexProviderName = flexProviderName;
        this.ivAvatar = ivAvatar;
        this.providerNameDivider = providerNameDivider;
        this.tvDepartmentName = tvDepartmentName;
        this.tvInterpretation = tvInterpretation;
        this.tvProfessionalName = tvProfessionalName;
        this.tvOrganizationName = tvOrganizationName;
        this.tvProviderName = tvProviderName;
    }
}
