/*
 * Declares the binding for a teleradiology provider-assignment row: it holds the provider variable
 * and the avatar and badge image views, and getProvider exposes the current provider.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.provider.ItemProvider2;

public abstract class ItemTeleradiologyAssignProviderBinding extends ViewDataBinding {
    // variables
    public ItemProvider2 mProvider;
    // views
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * The avatar comes first and the badge second, the reverse of the field declarations.
     */
    public ItemTeleradiologyAssignProviderBinding(@NonNull java.lang.Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , AppCompatImageView badgeImage
        ) {
            super(bindingComponent, root, localFieldCount);
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
    }
    /**
     * Returns null until a provider is set.
     */
    @Nullable
    public ItemProvider2 getProvider() {
        return mProvider;
    }


}
