/*
 * Keeps a pager screen's tab strip and next button colored from the shared UI object. Views are
 * mapped once in the constructor. Changes to UI properties arrive through onFieldChange and set
 * bits in mDirtyFlags, which executeBindings reads and clears to repaint. Each bit selects which
 * color is re-read, so a change to one color leaves the other alone. Every access to mDirtyFlags
 * is synchronized on this, so setting bits and the read-and-clear never interleave.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class FragmentSelectSurveyPagerBindingImpl extends FragmentSelectSurveyPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the view_pager id to slot 3 of the array that mapBindings fills, which the
        // constructor then casts to ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSelectSurveyPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the indices 0 to 3 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSelectSurveyPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the UI object, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Tags are cleared only on the three views read from slots 0 to 2; the pager, found by id,
        // is left as is.
        this.nextButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8 so the first executeBindings applies both colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls inside both the 0xb and 0xd masks, so
                // other pending bits would add nothing.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI object, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks a rebind as needed; field ids other than the three below are ignored.
     */
    private boolean onChangeViewModel(UI ViewModel, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // primaryColor
            case 165: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // textColor
            case 1741: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UI viewModel = null;
        java.lang.Integer viewModelTextColorGetValue = null;
        int viewModelTextColor = 0;
        int viewModelPrimaryColor = 0;
        java.lang.Integer viewModelPrimaryColorGetValue = null;

        // 0xf is any of the four bits. The UI object is fetched and re-registered on each pass so
        // its property changes keep reaching onFieldChange.
        if ((dirtyFlags & 0xfL) != 0) {
            viewModel = UI.getInstance();
            updateRegistration(0, viewModel);
            // 0xd is bits 0, 2 and 3. A primaryColor notice alone sets 0x2, and 0x2 & 0xd is 0, so
            // the text color is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTextColorGetValue = viewModel.getTextColor();
                }
                // safeUnbox turns a null Integer into 0.
                viewModelTextColor = safeUnbox(viewModelTextColorGetValue);
            }
            // 0xb is bits 0, 1 and 3, the primary color counterpart of the test above.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelPrimaryColorGetValue = viewModel.getPrimaryColor();
                }
                viewModelPrimaryColor = safeUnbox(viewModelPrimaryColorGetValue);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // setBackgroundTintList exists only from API 21, so older devices keep the
                // button's default tint.
                if (getBuildSdkInt() >= 21) {
                    this.nextButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelPrimaryColor));
                }
            UI.setBackground(this.tabLayout, viewModelPrimaryColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                UI.setTabLayout(this.tabLayout, getColorFromResource(this.tabLayout, R.color.color_black_57), viewModelTextColor);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
        flag 1 (0x2L): primaryColor
        flag 2 (0x4L): textColor
        flag 3 (0x8L): null
    flag mapping end*/
}
