/*
 * Concrete binding for the layout above: it maps the inflated views into the base class's fields,
 * then colours them from the shared UI singleton. UI is the only observed object, registered as
 * local field 0; its property changes set bits in mDirtyFlags, and executeBindings reads and
 * clears those bits to decide which views to restyle. Bit 0x10 means a full pass and is set by
 * invalidateAll; 0x1, 0x4 and 0x8 come from UI changes. The vm variable is stored but never read
 * during binding.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.common.ui.R;
import com.module.common.ui.account.login.wechat.BindWeChatViewModel;
import com.module.data.common.UI;

import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class FragmentBindWechatBindingImpl extends FragmentBindWechatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots in the bindings array, ivClose
        // at 6 and tv_title at 7; slots 0 to 5 hold the root and the views bound by expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentBindWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array, one slot per index the
        // constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentBindWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here only UI; array indices must match
        // the layout, for example slot 2 is mobielBind and slot 3 etCode.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.module.customview.CaptchaTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags that mapBindings used, then storing this binding on the root with
        // setRootTag, completes mapping before invalidateAll schedules the first pass.
        this.btnSmit.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobielBind.setTag(null);
        this.tvCode.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone forces a full pass because every mask tested
                // in executeBindings (0x1d, 0x19, 0x15) includes it.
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
        boolean variableSet = true;
        // Only BR.vm is recognised; any other id returns false, telling the caller this layout has
        // no such variable.
        if (BR.vm == variableId) {
            setVm((BindWeChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BindWeChatViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the UI instance registered in executeBindings; returning true
                // makes the framework schedule a rebind.
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(UI UiState, int fieldId) {
        // BR._all sets 0x1, model 0x4 and primaryColor 0x8; any other UI property returns false
        // and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiPrimaryColor = 0;
        Integer uiThemeColor = null;
        GradientDrawable mobielBindCursorDrawable = null;
        GradientDrawable etCodeCursorDrawable = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            UI ui = UI.getInstance();
            // Registering local field 0 on every pass keeps the listener attached to whatever
            // UI.getInstance() currently returns.
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x19L) != 0) {
                // safeUnbox turns a null primary colour, including the case where ui is null, into
                // 0.
                uiPrimaryColor = ViewDataBinding.safeUnbox(ui != null ? ui.getPrimaryColor() : null);
            }
            // Worked case: a primaryColor change sets 0x8, which hits 0x19 but not 0x15, so only
            // tvCode's text colour is refreshed; a model change sets 0x4, which hits 0x15 but not
            // 0x19, so the button tint, cursors and divider are refreshed instead.
            if ((dirtyFlags & 0x15L) != 0) {
                if (ui != null) {
                    uiThemeColor = ui.getThemeColor();
                }
                // cursor drawables in the theme color, 2dp wide
                ShapeDrawables.Builder builder = ShapeDrawables.builder().color(uiThemeColor);
                ShapeDrawables.Builder mobielBindBuilder = null;
                ShapeDrawables.Builder etCodeBuilder = null;
                if (builder != null) {
                    mobielBindBuilder = builder.width(mobielBind.getResources().getDimension(R.dimen.dp_2));
                    etCodeBuilder = builder.width(etCode.getResources().getDimension(R.dimen.dp_2));
                }
                mobielBindCursorDrawable = mobielBindBuilder != null ? mobielBindBuilder.build() : null;
                etCodeCursorDrawable = etCodeBuilder != null ? etCodeBuilder.build() : null;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // setBackgroundTintList needs API 21 and setTextCursorDrawable API 29; below those
            // levels the calls are skipped and the views keep their default styling, while the
            // divider background is set on every level.
            if (getBuildSdkInt() >= 21) {
                this.btnSmit.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
            if (getBuildSdkInt() >= 29) {
                this.etCode.setTextCursorDrawable(etCodeCursorDrawable);
                this.mobielBind.setTextCursorDrawable(mobielBindCursorDrawable);
            }
            ViewBindingAdapter.setBackground(this.vLine, Converters.convertColorToDrawable(uiThemeColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvCode.setTextColor(uiPrimaryColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
