/*
 * Binds a dialog layout that holds one ImageView inside a ConstraintLayout. The image comes from
 * an ImageId variable, and the image tint comes from the object returned by UI.getInstance().
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and touches only the
 * view properties whose bits are set. Local field 0 observes the ImageId variable and field 1
 * observes the UI instance, which executeBindings registers again each time it reads it.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.common.ImageId;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class DialogVoiceBindingImpl extends DialogVoiceBinding  {

        /**
         * With no included layouts and no id-only views, mapBindings finds both views through
         * their binding tags alone.
         */
        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        public static final SparseIntArray sViewsWithIds = null;
        @NonNull
        public final ConstraintLayout rootLayout;

        public DialogVoiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // The 2 here is the number of view slots: index 0 is the root ConstraintLayout and
            // index 1 is the ImageView, matching the casts in the next constructor.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        public DialogVoiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                );
            this.rootLayout = (ConstraintLayout) bindings[0];
            // The tags are needed only while mapBindings locates the views, so they are cleared
            // once the views are held in fields.
            this.rootLayout.setTag(null);
            this.imageView.setTag(null);
            setRootTag(root);
            // Marks everything dirty so the first executeBindings applies both the image and the
            // tint.
            invalidateAll();
        }
    
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This assigns rather than ORs the flags; 0x10 is inside both masks used by
                    // executeBindings (0x15 and 0x1a), so it forces every view update.
                    mDirtyFlags = 0x10L;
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
            // Any id other than BR.imageId returns false, telling the caller this layout does not
            // declare it; the value is cast unchecked, so a wrong type throws ClassCastException.
            boolean variableSet = true;
            if (BR.imageId == variableId) {
                setImageId((ImageId) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    
        @Override
        public void setImageId(@Nullable ImageId ImageId) {
            // Moves the observer for local field 0 onto the new object, so later property changes
            // on it reach onFieldChange with id 0.
            updateRegistration(0, ImageId);
            this.mImageId = ImageId;
            synchronized(this) {
                // Bit 0x1 alone is enough to refresh the image, since it lies inside mask 0x15.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.imageId);
            super.requestRebind();
        }
    
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot given to updateRegistration: 0 from setImageId, and 1 from
            // executeBindings for the UI instance. Returning true asks for a rebind; false ignores
            // the change.
            switch (localFieldId) {
                case 0 :
                    return onChangeImageId((ImageId) object, fieldId);
                case 1 :
                    return onChangeUi((UI) object, fieldId);
            }
            return false;
        }
        public final boolean onChangeImageId(ImageId ImageId, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == BR.imageIdValue) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeUi(UI Ui, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == BR.tintColor) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
    
        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and zeroing under the lock means bits set by another thread during this
                // pass wait for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            ImageId imageId = mImageId;
            Integer uiTintColor = null;
            UI ui = null;
            int imageIdValue = 0;
    
            // Mask 0x15 is imageId, imageId.imageIdValue or invalidate all. With a null imageId
            // the value stays 0, and that 0 is what setImage receives.
            if ((dirtyFlags & 0x15L) != 0) {
                if (imageId != null) {
                    imageIdValue = imageId.getImageId();
                }
            }
            // Mask 0x1a is ui, ui.tintColor or invalidate all, and the instance is fetched and
            // registered again on each such pass. For example, a tintColor change sets only 0x8,
            // which passes this mask but not 0x15, so the tint is reapplied and the image is not
            // reloaded.
            if ((dirtyFlags & 0x1aL) != 0) {
                    ui = UI.getInstance();
                    updateRegistration(1, ui);
                    if (ui != null) {
                        uiTintColor = ui.getTintColor();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ViewBindingAdapters.setImage(this.imageView, imageIdValue);
            }
            // setImageTintList exists only from API 21, so builds below that leave the drawable
            // untinted.
            if ((dirtyFlags & 0x1aL) != 0 && getBuildSdkInt() >= 21) {
                this.imageView.setImageTintList(Converters.convertColorToColorStateList(uiTintColor));
            }
        }
        // dirty flags
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            0x1L: imageId
            0x2L: ui
            0x4L: imageId.imageIdValue
            0x8L: ui.tintColor
            0x10L: invalidate all
        */
    }
