/*
 * Holds references to two ConstraintLayout groups, each with an image and a text view, plus a
 * NavigationRouter item whose tag and argument the subclass shows as the two texts. setItem is
 * abstract so that the subclass can mark its dirty bit and request a rebind after storing the
 * item.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.visit.NavigationRouter;

public abstract class FragmentSelectTelecardiologyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView remoteEcgText;
    /**
     * Written only through setItem, so reading it gives the last stored value, which may not be on
     * screen until the next rebind.
     */
    public NavigationRouter item;
    @NonNull
    public final android.widget.ImageView ecgWearableImage;
    @NonNull
    public final android.widget.TextView ecgWearableText;
    public abstract void setItem(NavigationRouter item);
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ecgWearableLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout telecardiologyLayout;
    @NonNull
    public final android.widget.ImageView remoteEcgImage;
    /**
     * Stores each view in order; FragmentSelectTelecardiologyBindingImpl passes 0 local fields
     * because it observes nothing.
     */
    public FragmentSelectTelecardiologyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView remoteEcgText
        , android.widget.ImageView ecgWearableImage
        , android.widget.TextView ecgWearableText
        , androidx.constraintlayout.widget.ConstraintLayout ecgWearableLayout
        , androidx.constraintlayout.widget.ConstraintLayout telecardiologyLayout
        , android.widget.ImageView remoteEcgImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remoteEcgText = remoteEcgText;
        this.ecgWearableImage = ecgWearableImage;
        this.ecgWearableText = ecgWearableText;
        this.ecgWearableLayout = ecgWearableLayout;
        this.telecardiologyLayout = telecardiologyLayout;
        this.remoteEcgImage = remoteEcgImage;
    }
}
