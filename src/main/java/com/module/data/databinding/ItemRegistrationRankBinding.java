/*
 * Abstract base for a ranking row binding with an avatar: holds the organization, rank and
 * subdepartment texts, the circular avatar image and the medal image passed in by a subclass, plus
 * the current rank.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.rank.ItemRegistrationRank;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRegistrationRankBinding extends ViewDataBinding  {

    public final TextView organizationView;
    public final CircleImageView avatarImage;
    public final ImageView medalImage;
    public final TextView rankView;
    public final TextView subdepartmentView;
    /**
     * A plain field; setting it directly neither marks the binding dirty nor requests a rebind.
     */
    public ItemRegistrationRank rank;

    public ItemRegistrationRankBinding(Object bindingComponent, View root, int localFieldCount
        , TextView organizationView
        , CircleImageView avatarImage
        , ImageView medalImage
        , TextView rankView
        , TextView subdepartmentView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.organizationView = organizationView;
        this.avatarImage = avatarImage;
        this.medalImage = medalImage;
        this.rankView = rankView;
        this.subdepartmentView = subdepartmentView;

    }

}
