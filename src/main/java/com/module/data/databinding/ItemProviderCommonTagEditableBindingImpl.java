/*
 * Binds an ItemBaseTag to a row that shows its nameCN, with a remove icon and a divider that
 * follow the tag's editable flag. setTag registers the tag as observed field 0 and sets bit 0x1;
 * dataChanged sets 0x1, editableChanged sets 0x2, and invalidateAll sets 0x4. executeBindings
 * takes and clears those bits. Any of 0x7 refreshes the visibility, while only 0x5 (a new tag,
 * dataChanged or a full refresh) rewrites the name.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.patient.tag.ItemBaseTag;

import com.module.entities.BR;

public class ItemProviderCommonTagEditableBindingImpl extends ItemProviderCommonTagEditableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slot 4 is filled by the view with id R.id.iv_remove instead of by a binding tag. The
        // constructor passes that slot on as editIcon, which is why it is the only one that gets
        // no setTag(null).
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_remove, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemProviderCommonTagEditableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the divider, 2 removeIcon, 3 nameText and 4 the view
        // located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public ItemProviderCommonTagEditableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.removeIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both the 0x7 and 0x5 masks, so a full refresh rewrites both the
            // visibility and the name.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.tag is accepted; any other id returns false.
        if (BR.tag == variableId) {
            setTag((ItemBaseTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With a null tag, editable reads as false, which hides the remove icon and divider, and the
     * name becomes an empty string.
     */
    public void setTag(@Nullable ItemBaseTag Tag) {
        updateRegistration(0, Tag);
        this.tag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTagChanged((ItemBaseTag) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true schedules a rebind; any other property id is ignored.
     */
    private boolean onTagChanged(ItemBaseTag Tag, int fieldId) {
        if (fieldId == BR.dataChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.editableChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock lets a change that arrives
            // during the bind schedule another pass.
            mDirtyFlags = 0;
        }
        ItemBaseTag tag = this.tag;
        boolean tag0MeditableJavaLangBooleanFalse = false;
        int tag0MeditableJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        String tag0MnameCn = null;
        boolean tag0MnameCnJavaLangStringEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (tag != null) {
                    // read tag.editable
                    tag0MeditableJavaLangBooleanFalse = tag.isEditable();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(tag0MeditableJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // 0 is View.VISIBLE and 8 is View.GONE; GONE also frees the space the icon and
                // divider take up.
                if(tag0MeditableJavaLangBooleanFalse) {
                    tag0MeditableJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
                }
                else {
                    tag0MeditableJavaLangBooleanFalseViewVISIBLEViewGONE = 8;
                }
        }
        // Example: editableChanged alone gives dirty 0x2, and 0x2 & 0x5 = 0, so nameCN is not read
        // again and the text stays as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                if (tag != null) {
                    // read tag.nameCN
                    tag0MnameCn = tag.getNameCN();
                }


                // read tag.nameCN == null
                tag0MnameCnJavaLangStringEmpty = (tag0MnameCn) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                // These branch bits only record, in the local copy, which side of the null check
                // was taken.
                if(tag0MnameCnJavaLangStringEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views share one value, so the divider is shown exactly when removeIcon is.
            this.removeIcon.setVisibility(tag0MeditableJavaLangBooleanFalseViewVISIBLEViewGONE);
            this.divider.setVisibility(tag0MeditableJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read tag.nameCN == null ? "" : tag.nameCN
                tag0MnameCn = tag0MnameCnJavaLangStringEmpty ? ("") : tag0MnameCn;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, tag0MnameCn);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): tag.editable
        flag 2 (0x4L): null
    flag mapping end*/
}
