/*
 * Holds the views of a free-clinic provider card and its single bindable ItemProvider. The
 * constructor receives each view already resolved and keeps it in a public final field, so callers
 * reach the views directly after inflation. setProvider is abstract, and getProvider returns
 * itemProvider without starting a rebind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.provider.ItemProvider;

/**
 * Views and variables of the layout that ItemFreeClinicBindingImpl binds.
 */
public abstract class ItemFreeClinicBinding extends ViewDataBinding {
    public final TextView appointmentCountText;
    public final TextView appointmentCountLabel;
    public final CustomCircleImage avatarImage;
    public final LinearLayout llCardScore;
    public final LinearLayout llPrice;
    public final LinearLayout llProviderInfo;
    public final TextView expertiseText;
    public final TextView organizationText;
    public final TextView visitCountText;
    public final TextView tvVisitCountLabel;

    @Bindable
    protected ItemProvider itemProvider;

    /**
     * Views arrive in this fixed order and are stored without checks; since several parameters
     * share the TextView type, a caller passing them out of order would, for example, put the
     * label view into appointmentCountText.
     */
    public ItemFreeClinicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appointmentCountText
        , TextView appointmentCountLabel
        , CustomCircleImage avatarImage
        , LinearLayout llCardScore
        , LinearLayout llPrice
        , LinearLayout llProviderInfo
        , TextView expertiseText
        , TextView organizationText
        , TextView visitCountText
        , TextView tvVisitCountLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentCountText = appointmentCountText;
        this.appointmentCountLabel = appointmentCountLabel;
        this.avatarImage = avatarImage;
        this.llCardScore = llCardScore;
        this.llPrice = llPrice;
        this.llProviderInfo = llProviderInfo;
        this.expertiseText = expertiseText;
        this.organizationText = organizationText;
        this.visitCountText = visitCountText;
        this.tvVisitCountLabel = tvVisitCountLabel;
    }

    public abstract void setProvider(ItemProvider provider);

    /**
     * Reads itemProvider, which changes only when a subclass's setProvider writes it.
     */
    public ItemProvider getProvider() {
        return itemProvider;
    }
}
