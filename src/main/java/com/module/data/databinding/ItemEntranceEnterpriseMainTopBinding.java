/*
 * Abstract binding holder for an entrance header, with three views from the subclass and three
 * bindable values. Each setter is abstract and left to the subclass, while each getter reads a
 * field declared here.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.module.data.model.entrance.ItemEntrance;

/**
 * Views and variables of the layout that ItemEntranceEnterpriseMainTopBindingImpl binds.
 */
public abstract class ItemEntranceEnterpriseMainTopBinding extends ViewDataBinding {
    public final ImageView bgImage;
    public final RoundedImageView iconImage;
    public final AppCompatTextView titleText;

    @Bindable
    protected int topMargin;

    @Bindable
    protected ItemEntrance entrance;

    @Bindable
    protected int titleColor;

    public ItemEntranceEnterpriseMainTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImage
        , RoundedImageView iconImage
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * getLevel returns the topMargin field and getColorRes returns the titleColor field, so a
     * subclass's setLevel and setColorRes must store into those fields for the getters to report
     * what was set.
     */
    public abstract void setLevel(int level);

    public int getLevel() {
        return topMargin;
    }

    public abstract void setEntrance(ItemEntrance entrance);

    public ItemEntrance getEntrance() {
        return entrance;
    }

    public abstract void setColorRes(int colorRes);

    public int getColorRes() {
        return titleColor;
    }
}
