/*
 * Declares the registration rank row's organization, sub-department and rank text views, its medal
 * image, and the rank variable they are bound from. The implementing setRank writes the variable,
 * and getRank returns it, or null before any rank is set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.rank.ItemRegistrationRank;

/**
 * Views and variables of the layout that ItemRegistrationDepartmentRankBindingImpl binds.
 */
public abstract class ItemRegistrationDepartmentRankBinding extends ViewDataBinding {
    public final TextView organizationView;
    /**
     * Holds the gold, silver or bronze drawable for ranks 1 to 3, and no drawable otherwise.
     */
    public final ImageView medalImage;
    public final TextView subdepartmentView;
    public final TextView rankView;

    /**
     * Unlike its sibling bindings, the field is named rank with no m prefix, and getRank and the
     * implementing setter both use that name.
     */
    @Bindable
    protected ItemRegistrationRank rank;

    public ItemRegistrationDepartmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView organizationView
        , ImageView medalImage
        , TextView subdepartmentView
        , TextView rankView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.organizationView = organizationView;
        this.medalImage = medalImage;
        this.subdepartmentView = subdepartmentView;
        this.rankView = rankView;
    }

    public abstract void setRank(ItemRegistrationRank rank);

    public ItemRegistrationRank getRank() {
        return rank;
    }
}
