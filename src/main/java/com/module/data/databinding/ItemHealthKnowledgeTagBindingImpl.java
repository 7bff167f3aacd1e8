/*
 * Renders one health-knowledge column as a tag: the column's name becomes the tag text, and its
 * selected state picks the text color and the background. setColumn stores the column and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those bits under the
 * binding's lock and, when either is set, reads the column and writes the text, color and
 * background together. Changes inside the column object are not observed, so a new selection state
 * appears only after setColumn or invalidateAll runs again.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.entities.BR;

import com.module.data.R;
import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;

public class ItemHealthKnowledgeTagBindingImpl extends ItemHealthKnowledgeTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // Each set bit marks a bound expression that has to be refreshed
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout tagContainer;

    public ItemHealthKnowledgeTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root container at 0 and the tag text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemHealthKnowledgeTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing inside the column is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.tagContainer = (FrameLayout) bindings[0];
        this.tagContainer.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is within the 0x3 mask tested by executeBindings, so this bit alone forces
                // the tag to be redrawn.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the column variable is accepted; other ids return false.
        if (BR.column == variableId) {
            setColumn((ItemHealthKnowledgeColumn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColumn(@Nullable ItemHealthKnowledgeColumn column) {
        // No listener is registered on the column, so only this setter or invalidateAll triggers a
        // redraw.
        this.column = column;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.column);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the lock, so a setColumn that lands during binding leaves
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemHealthKnowledgeColumn column = this.column;
        long columnDirty = dirtyFlags & 0x3L;
        String columnName = null;
        boolean columnIsSelected = false;
        int tagTextColor;
        Drawable tagBackground;
        if (columnDirty != 0L) {
            // A null column leaves the name null and the tag unselected, so the tag renders blank
            // with the unselected color and background.
            if (column != null) {
                columnIsSelected = column.isSelected();
                columnName = column.getName();
            }
            if (columnDirty != 0L) {
                long colorFlags;
                long backgroundFlags;
                if (columnIsSelected) {
                    colorFlags = dirtyFlags | 0x8L;
                    backgroundFlags = 0x20L;
                } else {
                    colorFlags = dirtyFlags | 0x4L;
                    backgroundFlags = 0x10L;
                }
                dirtyFlags = colorFlags | backgroundFlags;
            }
            // selected tags use white text, the others the accent color
            TextView colorTarget;
            int colorRes;
            if (columnIsSelected) {
                colorTarget = this.tagText;
                colorRes = R.color.color_white_FF;
            } else {
                colorTarget = this.tagText;
                colorRes = R.color.colorAccent;
            }
            // Resolved against tagText's own resources, so the color follows that view's context.
            tagTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
            TextView backgroundTarget;
            int backgroundRes;
            if (columnIsSelected) {
                backgroundTarget = this.tagText;
                backgroundRes = R.drawable.bg_health_knowledge_tag;
            } else {
                backgroundTarget = this.tagText;
                // Unselected tags use the rect_cyan_ebf5ff_24 background, and selected ones use
                // bg_health_knowledge_tag.
                backgroundRes = R.drawable.rect_cyan_ebf5ff_24;
            }
            tagBackground = ViewDataBinding.getDrawableFromResource(backgroundTarget, backgroundRes);
        } else {
            tagBackground = null;
            tagTextColor = 0;
        }
        // Text, color and background are written together, so they always match the same column
        // state.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setBackground(this.tagText, tagBackground);
            TextViewBindingAdapter.setText(this.tagText, columnName);
            this.tagText.setTextColor(tagTextColor);
        }
    }
}
