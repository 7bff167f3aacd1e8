/*
 * Declares the binding for item_custom_tab.xml. It holds the title view passed in by the
 * implementation, two more text views found by id under the root, and bindable fields for the tab,
 * its selection styling and several other display options. Only the tab has a getter; every other
 * field is written through abstract setters that the implementation supplies.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemDefinedTab;

/**
 * A custom tab view (item_custom_tab.xml): the tab title, coloured and sized by its selected state.
 */
public abstract class ItemCustomTabBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.base.ItemDefinedTab mItem;
    @Bindable
    protected int mTextSize;
    @Bindable
    protected boolean mBoldSelected;
    @Bindable
    protected int mNormalTextSize;
    @Bindable
    protected boolean mBold;
    @Bindable
    protected boolean mShowIndicator;
  /**
   * These two are found with findViewById instead of binding slots, so either one is null when the
   * root has no view with that id.
   */
  public final android.widget.TextView tabContent;
  public final android.widget.TextView tabText;
    public final TextView titleView;

    @Bindable
    protected ItemDefinedTab mTab;
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected int mSelectedColor;
    @Bindable
    protected int mUnselectedColor;
    @Bindable
    protected float mSelectedTextSize;
    @Bindable
    protected float mUnselectedTextSize;

    /**
     * titleView comes from slot 1 of the implementation's bindings array.
     */
    public ItemCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tabContent = _root.findViewById(com.module.data.R.id.tab_content);
        this.tabText = _root.findViewById(com.module.data.R.id.tab_text);
  }

    public abstract void setTab(ItemDefinedTab tab);

    // true: the selected tab's title is bold
    public abstract void setSelected(boolean selected);

    /**
     * A color is an ARGB int; 0 makes the implementation fall back to the layout's own colors.
     */
    public abstract void setSelectedColor(int selectedColor);

    public abstract void setUnselectedColor(int unselectedColor);

    // sizes in px; 0 keeps the layout's size
    public abstract void setSelectedTextSize(float selectedTextSize);

    public abstract void setUnselectedTextSize(float unselectedTextSize);

    public ItemDefinedTab getTab() {
        return mTab;
    }

  /**
   * The remaining setters only store their field; the implementation marks nothing dirty and
   * requests no rebind for them.
   */
  public abstract void setItem(com.module.data.model.base.ItemDefinedTab item);

  public abstract void setTextSize(int textSize);

  public abstract void setBoldSelected(boolean boldSelected);

  public abstract void setNormalTextSize(int normalTextSize);

  public abstract void setBold(boolean bold);

  public abstract void setShowIndicator(boolean showIndicator);
}
