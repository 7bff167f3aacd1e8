package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.rate.ItemRatingList;
import com.module.entities.BR;
import com.module.entities.rate.RatingList;

/**
 * Binds item_rating_list.xml. Dirty bits: 0x1L item, 0x2L itemRatingList; 0x4L rebinds everything.
 */
public class ItemRatingListBindingImpl extends ItemRatingListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_list, 1);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemRatingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemRatingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RatingList) variable);
        }
        else if (BR.itemRatingList == variableId) {
            setItemRatingList((ItemRatingList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(RatingList item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemRatingList(ItemRatingList itemRatingList) {
        this.mItemRatingList = itemRatingList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemRatingList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingList item = mItem;
        ItemRatingList itemRatingList = mItemRatingList;
        // the rating's rater (masked), time and words
        if (itemRatingList != null) {
            TextViewBindingAdapter.setText(this.nameText, itemRatingList.getUserName());
            TextViewBindingAdapter.setText(this.timeText, itemRatingList.getTime());
            TextViewBindingAdapter.setText(this.contentText, itemRatingList.getDisplayContent(getRoot().getContext()));
        }
    }
}
