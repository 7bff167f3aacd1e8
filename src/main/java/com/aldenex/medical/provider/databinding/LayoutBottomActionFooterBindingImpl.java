/*
 * Binds a footer that has a tip TextView above an action button. The tip controls the tip text,
 * its visibility and the button padding. The text sets the button label, and the shared UI
 * instance's tint colour sets the button's background tint. The setters and onFieldChange set
 * dirty bits: 0x1 when the UI object is replaced, 0x2 for the tip, 0x4 for the text, 0x8 when UI
 * field 159 changes and 0x10 on a full invalidation. executeBindings updates only the views whose
 * masks intersect those bits.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class LayoutBottomActionFooterBindingImpl extends LayoutBottomActionFooterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public LayoutBottomActionFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses three slots: slot 0 is the root LinearLayout, slot 1 the tip TextView and slot 2
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutBottomActionFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one local field, index 0, for the UI instance that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so a full invalidation
                // rewrites all the views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1603 routes to setTip and id 1592 routes to setText. Any other id returns
        // false.
        if (1603 == variableId) {
            setTip((java.lang.String) variable);
        }
        else if (1592 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTip(String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            // Bit 0x2 selects the tip block, which covers the padding, the tip text and the
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1603);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x4 selects only the button label update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1592);
        super.requestRebind();
    }

    /**
     * Field id 0 sets bit 0x1 and field id 159 sets bit 0x8. Both lie in mask 0x19, so the tint is
     * re-read. Any other field id returns false.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the UI instance) is observed, so events from other indexes are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onUiChanged((UI) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so bits that are set during
        // binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Tip = mTip;
        java.lang.String Text = mText;
        int tipViewVisibility = 0;
        int actionButtonPadding = 0;
        java.lang.Integer uiTintColor = null;

        // The mask 0x19 covers a replaced UI, a change to UI field 159 and a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            UI ui = UI.getInstance();
            // Fetches the instance on each pass and registers it at slot 0. If a different
            // instance is returned, it replaces the earlier observation.
            updateRegistration(0, ui);

                if (ui != null) {
                    // The tint stays null when the instance is null. The null value is still
                    // passed to the converter below.
                    uiTintColor = ui.getTintColor();
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // A null tip and an empty tip are both treated as empty. For example, with tip "" the
            // padding comes from dp_16 and the tip view is set to GONE. With tip "Due" the padding
            // comes from dp_12 and the tip view is VISIBLE.
            boolean TipNotEmpty = !TextUtils.isEmpty(Tip);

            if ((dirtyFlags & 0x12L) != 0) {
                if(TipNotEmpty) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // the button gets less padding while a tip is shown above it
                actionButtonPadding = (int) this.actionButton.getResources().getDimension(((TipNotEmpty) ? (R.dimen.dp_12) : (R.dimen.dp_16)));
                tipViewVisibility = ((TipNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapters.setButtonPadding(this.actionButton, actionButtonPadding);
            // The tip text is written even when it is empty, so an old tip never stays behind a
            // hidden view.
            TextViewBindingAdapter.setText(this.mboundView1, Tip);
            this.mboundView1.setVisibility(tipViewVisibility);
        }
        // setBackgroundTintList needs API 21, so the tint is skipped on older platforms.
        if ((dirtyFlags & 0x19L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Bit 0x4 or 0x10 (mask 0x14) rewrites the button label, and the label may be null.
            TextViewBindingAdapter.setText(this.actionButton, Text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
