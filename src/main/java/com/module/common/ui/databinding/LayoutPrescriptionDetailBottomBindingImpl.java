/*
 * Binds the prescription detail bottom bar: a tip line, a primary button whose look depends on
 * offline, and a secondary button, with colours from the shared UI instance. Each setter stores
 * its value, ORs in one dirty bit and requests a rebind. executeBindings takes the bits, computes
 * only the values whose masks are hit and writes only to those views. Offline gives the primary
 * button a string-resource label, white text, the primary selector background and type 2; online
 * gives it primaryText in the UI text colour, the border background and type 1.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutPrescriptionDetailBottomBindingImpl extends LayoutPrescriptionDetailBottomBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPrescriptionDetailBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutPrescriptionDetailBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask below, so one full bind refreshes all views.
                mDirtyFlags = 0x100L;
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
        // The boolean variables are cast and unboxed, so a null value for enabled or offline
        // throws; unknown ids return false.
        if (BR.enabled == variableId) {
            setEnabled((boolean) variable);
        }
        else if (BR.offline == variableId) {
            setOffline((boolean) variable);
        }
        else if (BR.tip == variableId) {
            setTip((java.lang.String) variable);
        }
        else if (BR.primaryText == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (BR.secondaryText == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter bits: 0x2 enabled, 0x4 offline, 0x8 tip, 0x10 primary text, 0x20 secondary text; UI
     * changes use 0x1, 0x40 and 0x80, and a full bind uses 0x100.
     */
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    public void setOffline(boolean Offline) {
        this.mOffline = Offline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offline);
        super.requestRebind();
    }
    public void setTip(String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tip);
        super.requestRebind();
    }
    public void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.primaryText);
        super.requestRebind();
    }
    public void setSecondaryText(String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // A whole-object change marks 0x1, which reaches both the tint mask 0x141 and the colour
        // mask 0x185; tint changes (0x40) reach only the first and text colour changes (0x80) only
        // the second.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintElement) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; the fields read next are the values current at bind
            // time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = mEnabled;
        boolean offline = mOffline;
        String tip = mTip;
        String primaryText = mPrimaryText;
        String secondaryText = mSecondaryText;
        boolean showPrimary = false;
        int textBtnType;
        Drawable primaryBackground;
        // 0x195 joins the masks that depend on offline: background 0x104, text colour 0x185 and
        // primary label 0x114.
        if ((dirtyFlags & 0x195L) != 0) {
            if ((dirtyFlags & 0x104L) != 0) {
                dirtyFlags |= offline ? 0x4400L : 0x2200L;
            }
            if ((dirtyFlags & 0x185L) != 0) {
                // 0x800 records the online branch of the colour mask and decides below whether the
                // UI text colour is fetched at all.
                dirtyFlags |= offline ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x114L) != 0) {
                // 0x8000 records the online branch of the primary label, so primaryText is
                // normalised only when it will be displayed.
                dirtyFlags |= offline ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x104L) != 0) {
                // Example: offline true gives type 2 with std_btn_primary_selector; offline false
                // gives type 1 with std_bg_border_24.
                textBtnType = offline ? 2 : 1;
                primaryBackground = AppCompatResources.getDrawable(primaryView.getContext(),
                        offline ? R.drawable.std_btn_primary_selector : R.drawable.std_bg_border_24);
            } else {
                textBtnType = 0;
                primaryBackground = null;
            }
        } else {
            textBtnType = 0;
            primaryBackground = null;
        }
        Integer uiTintElement;
        if ((dirtyFlags & 0x141L) != 0) {
            UI ui = UI.getInstance();
            // Field 0 is registered here and again for the text colour; both calls use the same
            // id, so one observer tracks the UI instance.
            updateRegistration(0, ui);
            uiTintElement = ui != null ? ui.getTintElement() : null;
        } else {
            uiTintElement = null;
        }
        long tipFlags = dirtyFlags & 0x108L;
        boolean tipMissing;
        boolean haveTip;
        if (tipFlags != 0) {
            // Visibility uses isEmpty, so an empty tip is hidden just like a null one, while only
            // null is later replaced by an empty string.
            boolean tipEmpty = TextUtils.isEmpty(tip);
            tipMissing = tip == null;
            if (tipFlags != 0) {
                dirtyFlags |= tipMissing ? 0x400000L : 0x200000L;
            }
            haveTip = !tipEmpty;
        } else {
            tipMissing = false;
            haveTip = false;
        }
        long primaryFlags = dirtyFlags & 0x114L;
        boolean hasPrimaryText;
        if (primaryFlags != 0) {
            hasPrimaryText = !TextUtils.isEmpty(primaryText);
            if (primaryFlags != 0) {
                dirtyFlags |= hasPrimaryText ? 0x1000000L : 0x800000L;
            }
        } else {
            hasPrimaryText = false;
        }
        long secondaryFlags = dirtyFlags & 0x120L;
        boolean secondaryTextMissing;
        boolean hasSecondaryText;
        if (secondaryFlags != 0) {
            boolean secondaryTextEmpty = TextUtils.isEmpty(secondaryText);
            secondaryTextMissing = secondaryText == null;
            if (secondaryFlags != 0) {
                dirtyFlags |= secondaryTextMissing ? 0x100000L : 0x80000L;
            }
            hasSecondaryText = !secondaryTextEmpty;
        } else {
            secondaryTextMissing = false;
            hasSecondaryText = false;
        }
        int uiTextColor;
        // This is reached only when the colour mask was hit while online; offline never reads the
        // UI colour.
        if ((dirtyFlags & 0x800L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            uiTextColor = safeUnbox(ui != null ? ui.getTextColor() : null);
        } else {
            uiTextColor = 0;
        }
        long onlinePrimaryFlags = dirtyFlags & 0x8000L;
        boolean primaryTextMissing;
        if (onlinePrimaryFlags != 0) {
            primaryTextMissing = primaryText == null;
            if (onlinePrimaryFlags != 0) {
                dirtyFlags |= primaryTextMissing ? 0x40000L : 0x20000L;
            }
        } else {
            primaryTextMissing = false;
        }
        long secondaryBindFlags = dirtyFlags & 0x120L;
        if (secondaryBindFlags != 0) {
            if (secondaryTextMissing) {
                secondaryText = "";
            }
        } else {
            secondaryText = null;
        }
        long tipBindFlags = dirtyFlags & 0x108L;
        if (tipBindFlags != 0) {
            if (tipMissing) {
                tip = "";
            }
        } else {
            tip = null;
        }
        long primaryBindFlags = dirtyFlags & 0x114L;
        // Example: online with an empty primaryText hides the button; online with any text shows
        // it.
        if (primaryBindFlags != 0) {
            // the primary button always shows while offline
            showPrimary = !hasPrimaryText ? offline : true;
        }
        long primaryColorFlags = dirtyFlags & 0x185L;
        // Example: offline picks the std_white resource colour; online with 0x80 set picks the UI
        // colour fetched above.
        int primaryTextTextColorUiTextColor = primaryColorFlags != 0
                ? (offline ? getColorFromResource(primaryView, R.color.std_white) : uiTextColor)
                : 0;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (primaryTextMissing) {
                primaryText = "";
            }
        } else {
            // When offline, 0x8000 is clear and primaryText becomes null here, but the label below
            // then comes from the string resource and ignores it.
            primaryText = null;
        }
        String primaryLabel = primaryBindFlags != 0
                ? (offline ? primaryView.getResources().getString(R.string.sale_order_group_offline) : primaryText)
                : null;
        if (primaryBindFlags != 0) {
            ViewBindingAdapters.setVisible(this.primaryView, showPrimary);
            TextViewBindingAdapter.setText(this.primaryView, primaryLabel);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapter.setBackground(this.primaryView, primaryBackground);
            // The background and button type are applied again only when offline changed or on a
            // full bind.
            ViewBindingAdapters.setButtonTypeByState(this.primaryView, textBtnType);
        }
        // setBackgroundTintList exists from API 21; both buttons share the UI tint, and the tip
        // view is not tinted.
        if ((dirtyFlags & 0x141L) != 0 && getBuildSdkInt() >= 21) {
            this.primaryView.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintElement));
            this.secondaryView.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintElement));
        }
        if (primaryColorFlags != 0) {
            this.primaryView.setTextColor(primaryTextTextColorUiTextColor);
        }
        if (secondaryBindFlags != 0) {
            ViewBindingAdapters.setVisible(this.secondaryView, hasSecondaryText);
            TextViewBindingAdapter.setText(this.secondaryView, secondaryText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // enabled affects only the secondary button; nothing here sets the primary button's
            // enabled state.
            this.secondaryView.setEnabled(enabled);
        }
        if (tipBindFlags != 0) {
            ViewBindingAdapters.setVisible(this.tipView, haveTip);
            // Visibility and text are set together, so an empty tip is hidden and a null tip is
            // also cleared to an empty string.
            TextViewBindingAdapter.setText(this.tipView, tip);
        }
    }
    // all bits set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
