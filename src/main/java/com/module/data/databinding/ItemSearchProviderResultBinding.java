/*
 * Holds fifteen views of a provider search result row that callers reach directly. Among them are
 * the photo, the name, license, organization and expertise text views, the service recycler view,
 * the rating label image and the visit and appointment count views, along with the itemProvider
 * variable. The constructor stores each view reference as passed, without checks, and hands the
 * observed-field count to ViewDataBinding. The subclass's setItemProvider fills mItemProvider, and
 * getItemProvider returns the last value set, or null before any call.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.CustomCircleImage;

/**
 * Views and variables of the layout that ItemSearchProviderResultBindingImpl binds.
 */
public abstract class ItemSearchProviderResultBinding extends ViewDataBinding {
    public final TextView appointmentCountView;
    public final TextView appointmentCountLabel;
    public final CustomCircleImage photoView;
    public final LinearLayout labelContainer;
    public final ConstraintLayout llCardScore;
    public final LinearLayout llSaleType;
    public final TextView expertiseView;
    public final TextView nameView;
    public final TextView licenseView;
    public final TextView organizationView;
    public final RecyclerView serviceRecycler;
    public final ImageView ratingLabelView;
    public final TextView rightIcon;
    public final TextView visitCountView;
    public final TextView tvVisitCountLabel;

    @Bindable
    protected com.module.data.model.provider.ItemProvider mItemProvider;

    public ItemSearchProviderResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appointmentCountView
        , TextView appointmentCountLabel
        , CustomCircleImage photoView
        , LinearLayout labelContainer
        , ConstraintLayout llCardScore
        , LinearLayout llSaleType
        , TextView expertiseView
        , TextView nameView
        , TextView licenseView
        , TextView organizationView
        , RecyclerView serviceRecycler
        , ImageView ratingLabelView
        , TextView rightIcon
        , TextView visitCountView
        , TextView tvVisitCountLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentCountView = appointmentCountView;
        this.appointmentCountLabel = appointmentCountLabel;
        this.photoView = photoView;
        this.labelContainer = labelContainer;
        this.llCardScore = llCardScore;
        this.llSaleType = llSaleType;
        this.expertiseView = expertiseView;
        this.nameView = nameView;
        this.licenseView = licenseView;
        this.organizationView = organizationView;
        this.serviceRecycler = serviceRecycler;
        this.ratingLabelView = ratingLabelView;
        this.rightIcon = rightIcon;
        this.visitCountView = visitCountView;
        this.tvVisitCountLabel = tvVisitCountLabel;
    }

    /**
     * Abstract: storing the provider, marking it dirty and requesting a rebind are left to the
     * subclass.
     */
    public abstract void setItemProvider(com.module.data.model.provider.ItemProvider itemProvider);

    public com.module.data.model.provider.ItemProvider getItemProvider() {
        return mItemProvider;
    }
}
