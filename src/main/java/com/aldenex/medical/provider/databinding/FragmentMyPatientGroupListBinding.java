/*
 * Declares the patient group list screen's view references, its selection and filter state, and
 * abstract setters for that state, leaving the binding work to a subclass. Four protected fields
 * carry @Bindable, while the getters read separate public fields. So getIsSelectable returns
 * mIsSelectable, not mSelectable, and getIsEditing returns mIsEditing, not mEditing.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemFilter;
import androidx.databinding.Bindable;

public abstract class FragmentMyPatientGroupListBinding extends ViewDataBinding {
    @Bindable
    protected boolean mEditing;

    @Bindable
    protected boolean mSelectAllEnabled;

    @Bindable
    protected boolean mSelectable;

    @Bindable
    protected ItemFilter mSortFilter;


    public int mCount;
    public boolean mChecked;
    public ItemFilter mItemFilter;
    public ItemFilter mSecondFilter;
    public boolean mShowSelect;
    public String mTime;
    public boolean mIsSelectable;
    public final android.widget.Button confirmButton;
    public final android.widget.CheckedTextView selectAllCheck;
    public final com.module.common.ui.databinding.LayoutEmptyBinding layoutEmpty;
    public final android.widget.FrameLayout flBottom;
    public final android.widget.FrameLayout flContent;
    public final android.widget.LinearLayout llFilter;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public boolean mIsEditing;
    public boolean mIsSelectAllEnabled;
    public final android.widget.TextView countText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView statusText;

    public FragmentMyPatientGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , android.widget.CheckedTextView selectAllCheck
        , com.module.common.ui.databinding.LayoutEmptyBinding layoutEmpty
        , android.widget.FrameLayout flBottom
        , android.widget.FrameLayout flContent
        , android.widget.LinearLayout llFilter
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView countText
        , android.widget.TextView dateText
        , android.widget.TextView nameText
        , android.widget.TextView statusText
        ) {
        // Stores each view passed in. layoutEmpty is an included binding; the others are plain
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.selectAllCheck = selectAllCheck;
        this.layoutEmpty = layoutEmpty;
        this.flBottom = flBottom;
        this.flContent = flContent;
        this.llFilter = llFilter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
    }
    public abstract void setSelectable(boolean selectable);
    /**
     * Returns the plain mIsSelectable field, which is false until assigned.
     */
    public boolean getIsSelectable() {
        return mIsSelectable;
    }

    public abstract void setEditing(boolean editing);
    public boolean getIsEditing() {
        return mIsEditing;
    }

    public abstract void setSelectAllEnabled(boolean selectAllEnabled);

    public abstract void setItemFilter(ItemFilter itemFilter);
    public ItemFilter getItemFilter() {
        return mItemFilter;
    }

    public abstract void setChecked(boolean checked);

    public int getCount() {
        return mCount;
    }

    public abstract void setCount(int count);

    public abstract void setShowSelect(boolean showSelect);

    public abstract void setTime(String time);

    public boolean mCheckedState;
}
