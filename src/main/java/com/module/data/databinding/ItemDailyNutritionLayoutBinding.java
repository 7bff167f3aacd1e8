/*
 * Declares the view references and the bound daily-nutrition item for one list row, leaving it to
 * a concrete subclass to supply the views and write the item into them. The constructor only
 * stores the views it is handed, after passing the binding component, root view and observed-field
 * count up to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_record.ItemDailyNutrition;

public abstract class ItemDailyNutritionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RecyclerView chatRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout dataGroup;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Item currently shown by this row. The subclass setter assigns it, and each binding pass
     * reads it. It stays null until a value is set.
     */
    public ItemDailyNutrition mNutrition;

    public ItemDailyNutritionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView arrowImage, RecyclerView chatRecycler,
                                           TextView titleText, RelativeLayout dataGroup, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
         this.arrowImage = arrowImage;
         this.chatRecycler = chatRecycler;
         this.titleText = titleText;
         this.dataGroup = dataGroup;
         this.recyclerView = recyclerView;
    }
}
