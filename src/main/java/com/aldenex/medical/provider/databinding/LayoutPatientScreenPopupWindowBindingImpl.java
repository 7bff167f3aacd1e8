/*
 * Colors a popup window from the shared UI object returned by UI.getCurrent(): its tint color
 * tints containerLayout and backgroundLayout, and its text color goes to titleView. The UI is
 * observed as local field 0, so changes reported through onChangeUi set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and applies only the colors whose bits are set. The
 * layout has no variables to set.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;

public class LayoutPatientScreenPopupWindowBindingImpl extends LayoutPatientScreenPopupWindowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler_view is found by id and placed at index 4. The other four views, indices 0 to
        // 3, are located by their tags, which is why only they have their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public LayoutPatientScreenPopupWindowBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutPatientScreenPopupWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.containerLayout.setTag(null);
        this.backgroundLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in masks 0xf, 0xd and 0xb, so both colors are applied again.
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
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which triggers both colors. Id 159 sets only the tint bit 0x2 and id
     * 1593 sets only the text bit 0x4; other ids return false.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 1593: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiTintColor = null;
        java.lang.Integer uiTextColor = null;
        int uiTextColorGetValue = 0;
        android.content.res.ColorStateList uiTintColorAndroidxDatabindingAdaptersConverterConvertColorToColorStateListUiTintColor = null;
        com.module.data.common.UI uiGetCurrent = null;

        // 0xf covers every bit, so on any change the UI is fetched again and registered again as
        // slot 0.
        if ((dirtyFlags & 0xfL) != 0) {


                uiGetCurrent = com.module.data.common.UI.getCurrent();
            updateRegistration(0, uiGetCurrent);

            // 0xd is invalidate all, ui.textColor and ui; a null UI or null text color unboxes to
            // 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (uiGetCurrent != null) {
                        // read ui.textColor
                        uiTextColor = uiGetCurrent.getTextColor();
                    }
                uiTextColorGetValue = safeUnbox(uiTextColor);
            }
            // 0xb is invalidate all, ui.tintColor and ui.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (uiGetCurrent != null) {
                        // read ui.tintColor
                        uiTintColor = uiGetCurrent.getTintColor();
                    }
            }
        }
        // Example: a change with field id 159 sets only 0x2, which matches 0xb and 0xf but not
        // 0xd. The backgrounds are tinted again and titleView's color is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            // Tint lists need API 21, so older builds skip both the conversion and the calls.
            if (getBuildSdkInt() >= 21) {

                    uiTintColorAndroidxDatabindingAdaptersConverterConvertColorToColorStateListUiTintColor = androidx.databinding.adapters.Converters.convertColorToColorStateList(uiTintColor);
                this.containerLayout.setBackgroundTintList(uiTintColorAndroidxDatabindingAdaptersConverterConvertColorToColorStateListUiTintColor);
                this.backgroundLayout.setBackgroundTintList(uiTintColorAndroidxDatabindingAdaptersConverterConvertColorToColorStateListUiTintColor);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleView.setTextColor(uiTextColorGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): ui.tintColor
        flag 2 (0x4L): ui.textColor
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
