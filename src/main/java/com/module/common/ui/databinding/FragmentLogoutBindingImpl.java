/*
 * Binds the logout layout to the colors of the shared UI singleton. The constructor maps nine
 * slots, clears the tags on the two bound text views and marks everything dirty. executeBindings
 * fetches UI.getInstance() and registers it in local slot 0, so changes to its tintColor and
 * textColor set bits 0x2 and 0x4. It then applies the tint as a background tint list to the title
 * and subtitle on API 21 and above, and the text color to the subtitle. No layout variables are
 * declared.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.common.ui.R;

import com.module.entities.BR;

public class FragmentLogoutBindingImpl extends FragmentLogoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are found by view id. Slots 1 and 2 (title and subtitle) are reached
        // through binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.msg, 4);
        sViewsWithIds.put(R.id.warn, 5);
        sViewsWithIds.put(R.id.warn_second, 6);
        sViewsWithIds.put(R.id.hint_recycler, 7);
        sViewsWithIds.put(R.id.space, 8);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the UI singleton, which is registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only these two text views receive values in executeBindings.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate bit and is included in every mask executeBindings
                // tests.
                mDirtyFlags = 0x8L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets bit 0x1, tintColor sets 0x2 and textColor sets 0x4. Any other property of UI is
     * ignored and returns false.
     */
    private boolean onChangeMUi(com.module.data.common.UI MUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.Integer uiTintColor = null;
        int uiTextColor = 0;
        com.module.data.common.UI mUi = null;

        // 0xf covers all four bits, so any dirty bit re-reads the singleton and refreshes the slot
        // 0 registration.
        if ((dirtyFlags & 0xfL) != 0) {

            // read UI.getInstance()
            mUi = com.module.data.common.UI.getInstance();
            updateRegistration(0, mUi);

            // 0xb is 0x1, 0x2 and 0x8 combined: a whole-object change, a tint change or a full
            // invalidation. A textColor change alone (0x4) skips the tint read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (mUi != null) {
                        // read mUi.tintColor
                        uiTintColor = mUi.getTintColor();
                    }
            }

            // 0xd is 0x1, 0x4 and 0x8 combined. safeUnbox turns a null color into 0; for example,
            // a null UI gives the subtitle text color 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mUi.textColor)
                    uiTextColor = androidx.databinding.ViewDataBinding.safeUnbox(mUi != null ? mUi.getTextColor() : null);
            }
        }
        // setBackgroundTintList exists only from API 21, so on older builds the tint is not
        // applied.
        if ((dirtyFlags & 0xbL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
                this.subtitleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the subtitle takes the text color; the title is tinted but its text color is
            // not bound.
            this.subtitleText.setTextColor(uiTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mUi
        flag 1 (0x2L): mUi.tintColor
        flag 2 (0x4L): mUi.textColor
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
