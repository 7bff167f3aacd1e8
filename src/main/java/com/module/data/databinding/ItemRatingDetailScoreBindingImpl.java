/*
 * Binds one rating detail row: the element's type name goes into the title and its score into the
 * rating bar. setElement, or a whole-object change on the element, sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears the flags and writes both values together whenever
 * either bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.rate.ItemRatingElement;

import com.module.entities.BR;

public class ItemRatingDetailScoreBindingImpl extends ItemRatingDetailScoreBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1 element, 0x2 full rebind; 0x4/0x8 record whether the type name was null
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public ItemRatingDetailScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tag-mapped slots: 0 the root layout, 1 the title and 2 the rating bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemRatingDetailScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, observes the element.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (RatingBar) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches the 0x3 mask, so the first pass writes both title and rating.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ItemRatingElement hands itself in under BR.itemRatingElement (getDataId)
        if (BR.element == variableId || BR.itemRatingElement == variableId) {
            setElement((ItemRatingElement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setElement(ItemRatingElement Element) {
        // Moves the listener at field 0 from the previous element to the new one before mElement
        // is replaced.
        updateRegistration(0, Element);
        this.mElement = Element;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.element, even when the element came in through
        // BR.itemRatingElement.
        notifyPropertyChanged(BR.element);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onElementChange((ItemRatingElement) object, fieldId);
        }
        return false;
    }

    public final boolean onElementChange(ItemRatingElement Element, int fieldId) {
        // Only whole-object notifications rebind this row; a change to one property of the element
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ItemRatingElement element = this.mElement;
        String text = null;
        float rating = 0f;
        boolean textIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null element leaves the title text null, which becomes "" below, and the rating at
            // 0; for example, a score of 3.5 with name "Service" shows "Service" and three and a
            // half stars.
            if (element != null) {
                text = element.getItemTypeName();
                rating = element.getScore();
            }
            textIsNull = (text == null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (textIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (textIsNull) {
                text = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
            // Title and rating share one mask, so they are always written together.
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }
    }
}
