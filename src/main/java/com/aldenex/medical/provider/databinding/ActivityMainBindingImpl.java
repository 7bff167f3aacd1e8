/*
 * Binds the main screen's bottom tab bar. Each setter stores its value, sets a bit in mDirtyFlags
 * and asks for a rebind. Later, executeBindings takes and clears those bits under the lock,
 * recomputes only the outputs whose input bits are set, and pushes icons, text colors, tints and
 * visibilities to the views. Observable inputs registered in slots 0 to 2 report field changes
 * through onFieldChange, which routes each slot to a handler that sets that input's bits. The
 * included loading layout is a child binding that is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.Selector;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.common.UI;
import com.module.data.model.base.UpdateVersionRedHint;
import com.aldenex.medical.provider.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 14 binding slots; the root (slot 0) includes loading_layout, whose binding
        // lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {9},
            new int[] {com.module.common.ui.R.layout.loading_layout});
        // Views that have ids but no expressions get slots 10 to 13; the constructor casts
        // bindings[10..13] to their types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.control, 11);
        sViewsWithIds.put(R.id.me, 12);
        sViewsWithIds.put(R.id.view_line, 13);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x400.
     */
    public long mDirtyFlags = -1L;
    public final LoadingLayoutBinding loadingLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 14-entry array using sIncludes and
        // sViewsWithIds, then hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // Dirty flags: 0x1 versionRedHint, 0x2 UI, 0x4 selector, 0x8 currentTab, 0x10 badgeCount,
    // 0x20 redHintVisible, 0x40 needUpdate, 0x80/0x100 UI colors, 0x200 selector id, 0x400 invalidate all
    private boolean onChangeSelector(Selector object, int fieldId) {
        // Field id 0 is the id data binding uses for a change to the whole object, so the whole
        // selector input is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1332) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handler for registration slot 1 (the UI object): a whole-object change sets 0x2, and fields
     * 165 and 1741 set their own color bits.
     */
    private boolean onChangeSelectorId(UI object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBadgeCount(int BadgeCount) {
        // Setters without updateRegistration take plain values, so only this call reports a
        // change; nothing observes the value afterwards.
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 6 matches the id setVariable accepts for the badge count.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setVersionRedHint(UpdateVersionRedHint VersionRedHint) {
        // Moves the slot 0 listener to the new object before storing it, so later field changes on
        // it reach onChangeVersionHintCheckNeedUpdate.
        updateRegistration(0, VersionRedHint);
        this.mVersionRedHint = VersionRedHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(902);
        super.requestRebind();
    }

    @Override
    public void setCurrentTab(int CurrentTab) {
        this.mCurrentTab = CurrentTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1315);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UpdateVersionRedHint versionRedHint = this.versionRedHint;
        int currentTab = this.currentTab;
        int badgeCount = this.badgeCount;
        boolean redHintVisible = this.redHintVisible;
        Selector selector = this.selector;
        // 0x441 is invalidate-all (0x400), needUpdate (0x40) or versionRedHint (0x1); for example,
        // a new hint object gives 0x1, so the visibility is recomputed.
        long versionRedHintFlags = dirtyFlags & 0x441L;
        int needUpdateVisibility;
        if (versionRedHintFlags != 0L) {
            boolean needUpdate;
            if (versionRedHint != null) {
                needUpdate = versionRedHint.isNeedUpdate();
            } else {
                // A null hint counts as no update needed, so the icon becomes INVISIBLE.
                needUpdate = false;
            }
            if (versionRedHintFlags != 0L) {
                // The high bits record which branch was taken and exist only in this local copy;
                // later masks test them to decide which resources to read.
                dirtyFlags |= needUpdate ? 0x4000000L : 0x2000000L;
            }
            if (!needUpdate) {
                needUpdateVisibility = View.INVISIBLE;
            } else {
                needUpdateVisibility = View.VISIBLE;
            }
        } else {
            // This placeholder is never applied, because setVisibility at the end runs only under
            // the same 0x441 mask.
            needUpdateVisibility = 0;
        }
        // 0x418 covers invalidate-all, badgeCount (0x10) and currentTab (0x8).
        long badgeFlags = dirtyFlags & 0x418L;
        boolean hasBadge;
        if (badgeFlags != 0L) {
            hasBadge = badgeCount > 0;
            if (badgeFlags != 0L) {
                if (hasBadge) {
                    dirtyFlags |= 0x10000L;
                } else {
                    // 0x8000 marks the no-badge case, which the showBadge check below tests.
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            hasBadge = false;
        }
        // 0x420 covers invalidate-all and redHintVisible (0x20).
        long messageTabFlags = dirtyFlags & 0x420L;
        int messageTabVisibility;
        if (messageTabFlags != 0L) {
            if (messageTabFlags != 0L) {
                dirtyFlags |= redHintVisible ? 0x400000000L : 0x200000000L;
            }
            if (!redHintVisible) {
                messageTabVisibility = View.GONE;
            } else {
                messageTabVisibility = View.VISIBLE;
            }
        } else {
            messageTabVisibility = 0;
        }
        Integer selfTint = null;
        boolean selectorEqualHomeTab;
        boolean selectorEqualPatientTab;
        boolean selectorEqualSelfTab;
        Drawable homeDrawable;
        Drawable patientDrawable;
        Drawable selfDrawable;
        // 0x786 is invalidate-all, selector id, both UI colors, the selector and the UI object, so
        // any of them recomputes which tab matches.
        if ((dirtyFlags & 0x786L) != 0L) {
            int selectorId;
            if (selector != null) {
                // safeUnbox turns a null id into 0, the same value used when there is no selector.
                selectorId = ViewDataBinding.safeUnbox(selector.getSelectId());
            } else {
                selectorId = 0;
            }
            // A tab counts as selected when that view's id equals the selector's id.
            selectorEqualHomeTab = messageText.getId() == selectorId;
            selectorEqualPatientTab = mineTab.getId() == selectorId;
            selectorEqualSelfTab = messageTab.getId() == selectorId;
            if ((dirtyFlags & 0x604L) != 0L) {
                dirtyFlags |= selectorEqualHomeTab ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x686L) != 0L) {
                dirtyFlags |= selectorEqualHomeTab ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x706L) != 0L) {
                dirtyFlags |= selectorEqualHomeTab ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x706L) != 0L) {
                dirtyFlags |= selectorEqualPatientTab ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                dirtyFlags |= selectorEqualPatientTab ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x686L) != 0L) {
                dirtyFlags |= selectorEqualPatientTab ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                dirtyFlags |= selectorEqualSelfTab ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x706L) != 0L) {
                dirtyFlags |= selectorEqualSelfTab ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x686L) != 0L) {
                dirtyFlags |= selectorEqualSelfTab ? 0x10000000L : 0x8000000L;
            }
            // Drawables are reloaded only under 0x604 (selector, selector id or invalidate-all),
            // so a UI color change alone keeps the current icons.
            if ((dirtyFlags & 0x604L) != 0L) {
                homeDrawable = AppCompatResources.getDrawable(messageText.getContext(),
                        selectorEqualHomeTab ? R.drawable.scale_icon_home_select : R.drawable.scale_icon_home_normal);
                patientDrawable = AppCompatResources.getDrawable(mineIcon.getContext(),
                        selectorEqualPatientTab ? R.drawable.scale_icon_patient_management_select
                        : R.drawable.scale_icon_patient_management_normal);
                // selfDrawable is applied to homeIcon further down, and homeDrawable to
                // messageText's top drawable.
                selfDrawable = selectorEqualSelfTab
                        ? AppCompatResources.getDrawable(homeIcon.getContext(), R.drawable.scale_icon_self_select)
                        : AppCompatResources.getDrawable(homeIcon.getContext(), R.drawable.scale_icon_self_normal);
            } else {
                homeDrawable = null;
                selfDrawable = null;
                patientDrawable = null;
            }
        } else {
            homeDrawable = null;
            selfDrawable = null;
            patientDrawable = null;
            selectorEqualSelfTab = false;
            selectorEqualPatientTab = false;
            selectorEqualHomeTab = false;
        }
        boolean showBadge;
        // True only on the no-badge branch with currentTab > 0; for example, badgeCount 0 and
        // currentTab 2 gives true.
        if ((dirtyFlags & 0x8000L) != 0L && currentTab > 0) {
            showBadge = true;
        } else {
            showBadge = false;
        }
        Integer tintColor;
        Integer accentColor;
        // This mask is exactly the six "selected" branch bits, so the UI singleton is read only
        // when at least one tab is selected.
        if ((0x1050444000L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            // Registers the UI object in slot 1, so its color changes come back through
            // onChangeSelectorId.
            updateRegistration(1, ui);
            // 0x1010040000 holds the selected branches from the tint (0x686) checks; 0x40404000
            // below holds those from the text-color (0x706) checks.
            if ((dirtyFlags & 0x1010040000L) != 0L && ui != null) {
                tintColor = ui.getTintColor();
            } else {
                tintColor = null;
            }
            if ((dirtyFlags & 0x40404000L) != 0L && ui != null) {
                accentColor = ui.getAccentColor();
            } else {
                accentColor = null;
            }
        } else {
            tintColor = null;
            accentColor = null;
        }
        int patientTextColor;
        int selfTextColor;
        int homeTextColor;
        // 0x706 covers invalidate-all, selector id, the second UI color, the selector and the UI
        // object.
        if ((dirtyFlags & 0x706L) != 0L) {
            int patientColor;
            if (selectorEqualPatientTab) {
                patientColor = accentColor;
            } else {
                // An unselected tab falls back to the color_cyan_5F resource, resolved from that
                // view's context.
                patientColor = ViewDataBinding.getColorFromResource(titleText, R.color.color_cyan_5F);
            }
            Integer patientColorValue = patientColor;
            int selfColor;
            if (selectorEqualSelfTab) {
                selfColor = accentColor;
            } else {
                selfColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.color_cyan_5F);
            }
            Integer selfColorValue = selfColor;
            Integer homeColorValue = selectorEqualHomeTab ? accentColor.intValue()
                    : ViewDataBinding.getColorFromResource(messageText, R.color.color_cyan_5F);
            // safeUnbox maps a null Integer to 0 before it is passed to setTextColor.
            patientTextColor = ViewDataBinding.safeUnbox(patientColorValue);
            selfTextColor = ViewDataBinding.safeUnbox(selfColorValue);
            homeTextColor = ViewDataBinding.safeUnbox(homeColorValue);
        } else {
            patientTextColor = 0;
            selfTextColor = 0;
            homeTextColor = 0;
        }
        long badgeVisibilityFlags = dirtyFlags & 0x418L;
        int badgeVisibility;
        if (badgeVisibilityFlags != 0L) {
            // The badge shows when badgeCount > 0, or when there is no count and currentTab > 0;
            // for example, badgeCount 0 and currentTab 0 gives GONE.
            if (hasBadge) {
                showBadge = true;
            }
            if (badgeVisibilityFlags != 0L) {
                dirtyFlags |= showBadge ? 0x1000000L : 0x800000L;
            }
            badgeVisibility = showBadge ? View.VISIBLE : View.GONE;
        } else {
            badgeVisibility = 0;
        }
        // 0x686 covers invalidate-all, selector id, the first UI color (0x80), the selector and
        // the UI object; the 0x100 color does not retint the icons.
        long tintFlags = dirtyFlags & 0x686L;
        Integer patientTint;
        Integer homeTint;
        if (tintFlags != 0L) {
            homeTint = selectorEqualHomeTab ? tintColor.intValue()
                    : ViewDataBinding.getColorFromResource(messageText, R.color.color_cyan_5F);
            selfTint = selectorEqualSelfTab ? tintColor.intValue()
                    : ViewDataBinding.getColorFromResource(homeIcon, R.color.color_cyan_5F);
            patientTint = selectorEqualPatientTab ? tintColor.intValue()
                    : ViewDataBinding.getColorFromResource(mineIcon, R.color.color_cyan_5F);
        } else {
            patientTint = null;
            homeTint = null;
        }
        // Each view write uses the same mask as its computation, so views are left alone when
        // their inputs did not change and the locals hold only placeholders.
        if ((dirtyFlags & 0x706L) != 0L) {
            this.titleText.setTextColor(patientTextColor);
            this.subtitleText.setTextColor(selfTextColor);
            this.messageText.setTextColor(homeTextColor);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.homeIcon, selfDrawable);
            TextViewBindingAdapter.setDrawableTop(this.messageText, homeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mineIcon, patientDrawable);
        }
        if (tintFlags != 0L) {
            // setImageTintList exists only from API 21; on older builds these icons stay untinted,
            // while messageText is still tinted through ViewBindingAdapters.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.homeIcon.setImageTintList(Converters.convertColorToColorStateList(selfTint));
                this.mineIcon.setImageTintList(Converters.convertColorToColorStateList(patientTint));
            }
            ViewBindingAdapters.setDrawableTintColor(this.messageText, homeTint);
        }
        // messageIcon reflects the version hint's needUpdate state.
        if ((0x441L & dirtyFlags) != 0L) {
            this.messageIcon.setVisibility(needUpdateVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            // mineTab is shown or removed according to redHintVisible.
            this.mineTab.setVisibility(messageTabVisibility);
        }
        if ((dirtyFlags & 0x418L) != 0L) {
            this.redHintIcon.setVisibility(badgeVisibility);
        }
        // Runs the included loading layout's pending bindings in this same pass.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public void setSelector(Selector Selector) {
        // Slot 2 now watches the new selector, so its field changes reach onChangeSelector.
        updateRegistration(2, Selector);
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1341);
        super.requestRebind();
    }

    @Override
    public void setRedHintVisible(boolean RedHintVisible) {
        this.mRedHintVisible = RedHintVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1500);
        super.requestRebind();
    }

    /**
     * Handler for registration slot 0: a whole-object change sets 0x1, and field 846 sets 0x40,
     * the needUpdate bit.
     */
    public final boolean onChangeVersionHintCheckNeedUpdate(UpdateVersionRedHint object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 846) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or the included layout still has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x400 is part of every mask in
                // executeBindings, so it alone forces a full refresh.
                mDirtyFlags = 0x400L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the updateRegistration slot numbers: 0 is the version hint, 1 the UI
        // object and 2 the selector.
        switch (localFieldId) {
            case 0 :
                return onChangeVersionHintCheckNeedUpdate((UpdateVersionRedHint) object, fieldId);
            case 1 :
                return onChangeSelectorId((UI) object, fieldId);
            case 2 :
                return onChangeSelector((Selector) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include so its lifecycle-aware bindings follow the same
        // lifecycle.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this binding does not own, so a caller can try another binding.
        boolean variableSet = true;
        if (902 == variableId) {
            setVersionRedHint((UpdateVersionRedHint) variable);
        }
        else if (1315 == variableId) {
            // The boxed value is unboxed for the int setter; a null here throws
            // NullPointerException.
            setCurrentTab((Integer) variable);
        }
        else if (6 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (1500 == variableId) {
            setRedHintVisible((Boolean) variable);
        }
        else if (1341 == variableId) {
            setSelector((Selector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 to 2); the array indices come from mapBindings'
        // slot layout.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (View) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.homeTab.setTag(null);
        this.loadingLayout = (LoadingLayoutBinding) bindings[9];
        // Registers the include as a child of this binding, linking their state.
        setContainedBinding(this.loadingLayout);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.homeIcon.setTag(null);
        this.messageIcon.setTag(null);
        this.messageText.setTag(null);
        this.mineTab.setTag(null);
        this.mineIcon.setTag(null);
        this.redHintIcon.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first full binding pass.
        invalidateAll();
    }
}
