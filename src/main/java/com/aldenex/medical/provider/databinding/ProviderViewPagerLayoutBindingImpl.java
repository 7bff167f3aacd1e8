/*
 * Binds the pager screen's top views: a tab strip coloured from the shared UI singleton, an
 * included warning banner, a search bar, a marquee warning and the ViewPager2. Setters and
 * observed changes only OR bits into mDirtyFlags under synchronized(this). executeBindings takes a
 * snapshot of those bits, clears them, updates only the views whose mask overlaps the snapshot,
 * and then runs each included binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also forward to the three includes, so the screen and its includes refresh, report pending work
 * and follow one lifecycle together.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.Converters;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class ProviderViewPagerLayoutBindingImpl extends ProviderViewPagerLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root layout in slot 0 declares the three includes, which land in slots 2
        // (warning), 3 (search) and 4 (marquee warning). Slot 1 is the tagged tab layout, and slot
        // 5 is the pager, found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_warning", "std_layout_common_search", "std_layout_marquee_warning"},
            new int[] {2, 3, 4},
            new int[] {com.module.common.ui.R.layout.std_layout_warning,
                                com.module.common.ui.R.layout.std_layout_common_search,
                                com.module.common.ui.R.layout.std_layout_marquee_warning});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ProviderViewPagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProviderViewPagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 is the UI singleton, and 1 to 3 are the warning, marquee and
        // search includes, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.module.common.ui.databinding.StdLayoutCommonSearchBinding) bindings[3]
            , (com.module.common.ui.databinding.StdLayoutWarningBinding) bindings[2]
            , (com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        setContainedBinding(this.commonSearch);
        setContainedBinding(this.warningLayout);
        setContainedBinding(this.marqueeWarning);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x100 is the full-refresh bit. Every mask tested in executeBindings contains it,
            // so one invalidation reapplies every view, including the hint, title and background
            // that are set only under 0x100.
            mDirtyFlags = 0x100L;
        }
        warningLayout.invalidateAll();
        commonSearch.invalidateAll();
        marqueeWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        if (commonSearch.hasPendingBindings()) {
            return true;
        }
        if (marqueeWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the marquee text (1751) and the warning text (717) can be set by id; any other id
        // returns false.
        if (1751 == variableId) {
            setMarqueeText((String) variable);
        }
        else if (717 == variableId) {
            setWarningText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarqueeText(String MarqueeText) {
        this.mMarqueeText = MarqueeText;
        synchronized(this) {
            // Bit 0x10 feeds the 0x110 mask, so the next pass recomputes the marquee's visibility
            // and message.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1751);
        super.requestRebind();
    }
    public void setWarningText(String WarningText) {
        this.mWarningText = WarningText;
        synchronized(this) {
            // Bit 0x20 feeds the 0x120 mask, which only pushes the text into the warning include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(717);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        warningLayout.setLifecycleOwner(lifecycleOwner);
        commonSearch.setLifecycleOwner(lifecycleOwner);
        marqueeWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
            case 1 :
                return handleWarningChange((com.module.common.ui.databinding.StdLayoutWarningBinding) object, fieldId);
            case 2 :
                return handleMarqueeChange((com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding) object, fieldId);
            case 3 :
                return handleSearchChange((com.module.common.ui.databinding.StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (whole object) sets 0x1, which reaches both colour masks. Id 159 sets 0x40, which
     * reaches only the background mask 0x141. Id 1593 sets 0x80, which reaches only the theme
     * colour mask 0x181.
     */
    private boolean handleUiChange(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes in the three includes set 0x2, 0x4 and 0x8. No mask in executeBindings tests these
     * bits; they only leave the binding marked as pending until the next pass clears them.
     */
    public final boolean handleWarningChange(com.module.common.ui.databinding.StdLayoutWarningBinding StdLayoutWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean handleMarqueeChange(com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding StdLayoutMarqueeWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean handleSearchChange(com.module.common.ui.databinding.StdLayoutCommonSearchBinding StdLayoutCommonSearch, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String marqueeText = mMarqueeText;
        int backgroundColor = 0;
        int themeColor = 0;
        boolean textUtilsIsEmptyMarqueeText = false;
        int marqueeWarningRootAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        UI ui = null;
        java.lang.String warningText = mWarningText;

        // 0x1c1 is the union of the two colour masks, so the singleton is fetched and registered
        // in slot 0 only when a colour may need recomputing. The registration is what routes later
        // UI changes into onFieldChange.
        if ((dirtyFlags & 0x1c1L) != 0) {
            ui = UI.getInstance();
            updateRegistration(0, ui);


            // Example: a change to field 159 sets 0x40. The 0x141 mask matches, so the background
            // colour is read again. The 0x181 mask does not match, so themeColor stays 0 and the
            // tab text colours are not reapplied below.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (ui != null) {
                        // safeUnbox yields 0 for a null colour, and both colours stay 0 when the
                        // singleton is null.
                        backgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(ui.getBackgroundColor());
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (ui != null) {
                        themeColor = androidx.databinding.ViewDataBinding.safeUnbox(ui.getThemeColor());
                    }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // Example: setMarqueeText(null) or setMarqueeText("") makes isEmpty true, so the
                // marquee root becomes GONE; any non-empty text makes it VISIBLE.
                textUtilsIsEmptyMarqueeText = TextUtils.isEmpty(marqueeText);
            if((dirtyFlags & 0x110L) != 0) {
                if(textUtilsIsEmptyMarqueeText) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // hide the marquee warning when there is no text
                marqueeWarningRootAndroidViewViewGONEAndroidViewViewVISIBLE = ((textUtilsIsEmptyMarqueeText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.warningLayout.setMessage(warningText);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These resource-backed values do not depend on any variable, so they are applied only
            // on a full refresh.
            this.commonSearch.setBackground(Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white)));
            this.commonSearch.setHint(getRoot().getResources().getString(R.string.provider_narrative_search_hint));
            this.marqueeWarning.setTitle(getRoot().getResources().getString(R.string.i_know));
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.marqueeWarning.getRoot().setVisibility(marqueeWarningRootAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.marqueeWarning.setMessage(marqueeText);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            UI.setTabBackgroundColor(this.tabLayout, backgroundColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The first colour comes from a fixed resource; only the second, the theme colour,
            // depends on the singleton.
            UI.setTabTextColors(this.tabLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.tabLayout, R.color.color_black_57), themeColor);
        }
        // The includes run last, after this pass has pushed its messages, hint and title into
        // them, so they bind the values just set.
        executeBindingsOn(warningLayout);
        executeBindingsOn(commonSearch);
        executeBindingsOn(marqueeWarning);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public void setTip(String tip) {
        // Only stores the tip: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mTip = tip;
    }
}
