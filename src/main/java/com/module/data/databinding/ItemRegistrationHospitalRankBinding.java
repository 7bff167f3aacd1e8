/*
 * Abstract base for the hospital ranking row binding: keeps the organization, medal and rank views
 * handed in by a subclass plus the current rank, and passes the observed-field count to
 * ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.rank.ItemRegistrationRank;

public abstract class ItemRegistrationHospitalRankBinding extends ViewDataBinding  {

    public final TextView organizationView;
    public final ImageView medalImage;
    public final TextView rankView;
    /**
     * A plain field; assigning it directly does not trigger a rebind.
     */
    public ItemRegistrationRank rank;

    public ItemRegistrationHospitalRankBinding(Object bindingComponent, View root, int localFieldCount
        , TextView organizationView
        , ImageView medalImage
        , TextView rankView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.organizationView = organizationView;
        this.medalImage = medalImage;
        this.rankView = rankView;

    }

}
