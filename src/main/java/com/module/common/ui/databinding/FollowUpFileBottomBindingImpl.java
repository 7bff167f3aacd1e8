/*
 * Binds a layout whose root RelativeLayout and a TextView with id tv_time are exposed as fields,
 * with no variables and no observed fields. Constructing it resolves the views, and
 * executeBindings only clears the dirty flags. setVariable and onFieldChange therefore do no work.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;

@SuppressWarnings("unchecked")
public class FollowUpFileBottomBindingImpl extends FollowUpFileBottomBinding  {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * The TextView is located by its id rather than by a binding tag; the 1 stored here is its
         * slot in the bindings array read by the second constructor.
         */
        @Nullable
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(R.id.tv_time, 1);
        }

        public FollowUpFileBottomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // 2 is the number of view slots: 0 for the root and 1 for tv_time.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        public FollowUpFileBottomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // 0 observed local fields, since nothing in this layout is registered for change
            // notifications.
            super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                );
            // Only the root's binding tag is cleared; the TextView found by id keeps whatever tag
            // it has.
            this.bottomLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
    
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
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
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id and stores nothing, because there are no variables to set.
            boolean variableSet = true;
            return variableSet;
        }
    
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            // Nothing to bind; clearing the flags only makes hasPendingBindings report false
            // afterwards.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flags; 0x1L: invalidate all
        public long mDirtyFlags = 0xffffffffffffffffL;
    }
