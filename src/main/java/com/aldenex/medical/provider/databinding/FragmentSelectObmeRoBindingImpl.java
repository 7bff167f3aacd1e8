/*
 * Binds the ObmeRo selection fragment. On each relevant pass it reads the theme color from the UI
 * singleton, tints confirmButton with that color, and builds a rounded cursor drawable for
 * searchInput from the same color. The observed UI object is local field 0: its changes set bit
 * 0x1 or 0x4, and invalidateAll sets 0x8. All three bits fall inside mask 0xd, which
 * executeBindings tests. The layout has no included layouts, so no child binding is forwarded.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import colorbinding.ShapeDrawables;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.data.common.UI;

public class FragmentSelectObmeRoBindingImpl extends FragmentSelectObmeRoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the three views that have ids only take slots 3 to 5 of
        // six.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
    }
    // views
    public final LinearLayout mboundView0;

    // state flags: 0x1 UI, 0x4 UI theme color, 0x8 all
    public long mDirtyFlags = -1L;

    public FragmentSelectObmeRoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSelectObmeRoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the UI object, which is registered in executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (EditText) bindings[1]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.confirmButton.setTag(null);
        this.searchInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 439 maps to setEnable. The Boolean cast unboxes, so a null value throws
        // NullPointerException.
        if (439 == variableId) {
            setEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; executeBindings does not read enabled.
     */
    public void setEnable(boolean Enable) {
        this.enabled = Enable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(UI UiState, int fieldId) {
        // Field id 0 sets bit 0x1 and field id 165 sets bit 0x4; both lie inside mask 0xd, while
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UI uiState = null;
        java.lang.Integer uiStateThemeColor = null;
        ShapeDrawables.Builder colorBuilder = null;
        ShapeDrawables.Builder radiusBuilder = null;
        GradientDrawable cursorDrawable = null;

        // 0xd is 0x1 | 0x4 | 0x8. The chain first calls setColor on the shared ShapeDrawables
        // instance, then setRadius with dp_2 converted to pixels by getDimension, then build. A
        // null at any step leaves cursorDrawable null.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read UI.getInstance()
            uiState = UI.getInstance();
            // Points local field 0 at the instance returned now, so later changes on it reach
            // onChangeUiState.
            updateRegistration(0, uiState);
            if (uiState != null) {
                    // read UI.getThemeColor()
                uiStateThemeColor = uiState.getThemeColor();
            }
                    // read ShapeDrawables.getInstance().setColor(UI.getThemeColor())
            colorBuilder = ShapeDrawables.getInstance().setColor(uiStateThemeColor);
            if (colorBuilder != null) {
                    // read searchInput.getResources().getDimension(R.dimen.dp_2)
                radiusBuilder = colorBuilder.setRadius(searchInput.getResources().getDimension(R.dimen.dp_2));
            }
            if (radiusBuilder != null) {
                cursorDrawable = radiusBuilder.build();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Tinting needs API 21 and setTextCursorDrawable needs API 29; below those levels the
            // views keep their layout defaults.
            if (getBuildSdkInt() >= 21) {
                this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiStateThemeColor));
            }
            if (getBuildSdkInt() >= 29) {

                this.searchInput.setTextCursorDrawable(cursorDrawable);
            }
        }
    }
}
