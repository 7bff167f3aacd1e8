/*
 * Binds the transfer screen's button title, button tint, tab colours and banner message. The
 * values come from two setters and from the UI singleton, which executeBindings registers as
 * observed field 0; the included warning banner is observed as field 1. Setters and UI change
 * callbacks each set a dirty bit, and executeBindings checks combined masks so that each view is
 * rewritten only when an input it depends on, or a full bind, is pending. The banner's own
 * bindings run last.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class LayoutTransferProcedurePagerBindingImpl extends LayoutTransferProcedurePagerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the warning banner layout is included inside the root in slot 0, and its
        // binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_marquee_warning"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.std_layout_marquee_warning});
        // The search frame, the search text and the pager have ids but no expressions; they take
        // slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flSearch, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    // dirty flags: bit 0 UI object, bit 1 warning banner, bit 2 message, bit 3 examination,
    // bit 4 UI button color, bit 5 UI color, bit 6 initial bind
    public long mDirtyFlags = -1L;

    public LayoutTransferProcedurePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutTransferProcedurePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the UI object and 1 for the banner, matching the cases in
        // onFieldChange. The button and tab layout come from slots 2 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Tags are cleared only on views with expressions: the button, the root and the tab
        // layout.
        this.transferButton.setTag(null);
        setContainedBinding(this.warningBanner);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set; 0x40 lies inside every mask in
                // executeBindings, so the first pass writes everything.
                mDirtyFlags = 0x40L;
        }
        // The banner is invalidated as well, so its own values are redone in executeBindingsOn.
        warningBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warningBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1650 sets the message and 457 the examination flag; the second must be a
        // non-null Boolean because the cast unboxes it.
        if (1650 == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else if (457 == variableId) {
            setExamination((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1650);
        super.requestRebind();
    }
    @Override
    public void setExamination(boolean Examination) {
        this.mExamination = Examination;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(457);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        warningBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeWarningBanner((com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (whole object) sets 0x1, field 165 sets 0x10 and field 1741 sets 0x20. Bit 0x10
     * falls in the 0x51 mask for the button tint and tab indicator, and 0x20 falls in the 0x61
     * mask for the tab text colours.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change in the banner sets bit 0x2 and asks for a rebind.
     */
    private boolean onChangeWarningBanner(com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding WarningBanner, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        java.lang.CharSequence message = mMessage;
        boolean examination = mExamination;
        UI Ui = null;
        java.lang.String transferButtonTitle = null;
        java.lang.Integer ButtonColor = null;
        boolean messageNull = (message) == (null);
        int ColorPTextColor = 0;
        int ButtonP = 0;

        // Mask 0x44 is message-changed or initial bind.
        if ((dirtyFlags & 0x44L) != 0) {
                if(messageNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }

        // Mask 0x71 is any UI bit or initial bind. For example, a colour-only change sets 0x20:
        // 0x20 & 0x51 is 0 so the button colour is not read, while 0x20 & 0x61 is nonzero so the
        // tab text colours are recomputed.
        if ((dirtyFlags & 0x71L) != 0) {

                    Ui = UI.getInstance();
                    updateRegistration(0, Ui);
                if ((dirtyFlags & 0x51L) != 0) {
                    ButtonColor = ((Ui) != (null)) ? (Ui.getButtonColor()) : (null);
                    // The boxed colour is kept for the tint conversion, and the unboxed copy,
                    // where null becomes 0, goes to the tab indicator.
                    ButtonP = androidx.databinding.ViewDataBinding.safeUnbox(ButtonColor);
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    ColorPTextColor = androidx.databinding.ViewDataBinding.safeUnbox((((Ui) != (null)) ? (Ui.getColor()) : (null)));
                }
        }

        // Mask 0x48 is examination-changed or initial bind; the flag chooses between two string
        // resources for the button title.
        if ((dirtyFlags & 0x48L) != 0) {



                    if(examination) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                if(examination) {
                            transferButtonTitle = transferButton.getResources().getString(R.string.create_transfer_image_button_title);
                }
                else {
                            transferButtonTitle = transferButton.getResources().getString(R.string.create_transfer_lab_button_title);
                }
        }

        if ((dirtyFlags & 0x44L) != 0) {





                if (messageNull) {
                    // Only the local copy becomes ""; mMessage itself stays null.
                    message = "";
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older builds the tint is
            // skipped while the tab indicator colour is still set.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.transferButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ButtonColor));
            }
            UI.setTabIndicatorColor(this.tabLayout, ButtonP);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferButton, transferButtonTitle);
        }
        // The action text and its fixed colour literal are set only on a full bind, because no
        // variable affects them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.warningBanner.setActionText(getRoot().getResources().getString(R.string.see));
            this.warningBanner.setActionTextColor(android.graphics.Color.parseColor("#FCA74C"));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.warningBanner.setMessage(message);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes both a resource colour and the UI object's colour; it runs when the colour
            // property, the UI object or a full bind is pending.
            UI.setTabTextColors(this.tabLayout, androidx.databinding.ViewDataBinding.getColorFromResource(tabLayout, R.color.std_text_color_black_33), ColorPTextColor);
        }
        // Runs the banner's pending work after its message and action text have been pushed into
        // it above.
        executeBindingsOn(warningBanner);
    }
}
