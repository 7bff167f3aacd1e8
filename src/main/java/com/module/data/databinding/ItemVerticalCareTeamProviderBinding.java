/*
 * Declares the abstract binding for a vertical care team provider row. It holds the image, a
 * relative layout and the name view passed in by the subclass constructor, plus the last flag and
 * the provider item the subclass reads when binding. setLast is abstract so the subclass can mark
 * its own dirty bit.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.care_team.ItemCareTeamProvider;

public abstract class ItemVerticalCareTeamProviderBinding extends ViewDataBinding {
    public final CustomCircleImage providerImage;
    public final RelativeLayout rootLayout;
    public final TextView nameView;
    public boolean last;
    public ItemCareTeamProvider provider;

    public ItemVerticalCareTeamProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCircleImage providerImage
        , RelativeLayout rootLayout
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.providerImage = providerImage;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    public abstract void setLast(boolean last);

    public ItemCareTeamProvider getProvider() { return provider; }

}
