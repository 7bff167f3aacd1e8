/*
 * Abstract base for the follow-up visit item binding: it stores the icon, primary and secondary
 * text views passed in by a subclass constructor, and holds the bound ItemFollowupVisit in mVisit,
 * read through getVisit. The _localFieldCount argument is passed up unchanged as the number of
 * observed slots.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.ItemFollowupVisit;

public abstract class ItemFollowupVisitBinding extends ViewDataBinding {
    // variables
    @NonNull
    public final  androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final  android.widget.TextView primaryText;
    @NonNull
    public final  android.widget.TextView secondaryText;
        /**
         * Null until a subclass stores a visit; this class never assigns it.
         */
        public ItemFollowupVisit mVisit;

    // variable getters
        public ItemFollowupVisit getVisit () {
            return mVisit;
        }


    public ItemFollowupVisitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
