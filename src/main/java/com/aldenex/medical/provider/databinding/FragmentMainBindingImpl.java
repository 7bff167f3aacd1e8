/*
 * Turns six plain state values into view visibility, icons, tints and text colors for the main
 * screen, and redraws only the parts that changed. Each setter sets a bit in mDirtyFlags and asks
 * for a rebind. Observable objects registered under local slots 0 to 2 set bits through
 * onFieldChange when they report a change. executeBindings takes the bits and clears them under a
 * lock, derives extra decision bits from the current values, and applies each view update only
 * when its mask overlaps the bits. invalidateAll sets 0x800, which every view-update mask
 * includes, so the constructor's call makes the first pass draw everything.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.Selector;
import com.module.data.common.UI;
import com.module.data.model.base.UpdateVersionRedHint;

import colorbinding.ViewBindingAdapters;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places three ids that have no binding expressions at fixed indexes 13 to 15 of the array
   * filled by mapBindings. The array constructor reads them back from those indexes as container,
   * bottomBar and meTab.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 13);
    sViewsWithIds.put(R.id.bottom_bar, 14);
    sViewsWithIds.put(R.id.me, 15);
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  public final android.widget.TextView mboundView11;
  /**
   * These labels, like mboundView11 just above, are bound only for text color: index 4 follows the
   * self tab, 8 the top bar and 11 the me tab.
   */
  public final android.widget.TextView mboundView4;
  public final android.widget.TextView mboundView8;

  /**
   * Resolves 16 view slots, indexes 0 to 15, under root, then hands the array to the constructor
   * below.
   */
  public FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * The count 3 matches the observable slots used here: 0 for the update hint, 1 for the object
   * from UI.getInstance and 2 for the selector. Each bound view's tag is cleared once it has been
   * located.
   */
  public FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        );
    this.topBar.setTag(null);
    this.valdeToIcon.setTag(null);
    this.messageDot.setTag(null);
    this.homeText.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.selfIcon.setTag(null);
    this.updateDot.setTag(null);
    this.selfTab.setTag(null);
    this.patientIcon.setTag(null);
    this.badgeDot.setTag(null);
    setRootTag(root);
    // Queues the first full pass. Without it, no view would reflect state until a setter ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so it replaces any pending bits. 0x800 alone reaches every
        // view-update mask in executeBindings.
        mDirtyFlags = 0x800L;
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
    if (1344 == variableId) {
      setTopBarVisible((Boolean) variable);
    }
    else if (846 == variableId) {
      setUpdateRedHint((com.module.data.model.base.UpdateVersionRedHint) variable);
    }
    else if (1241 == variableId) {
      setBadgeCount((Integer) variable);
    }
    else if (8 == variableId) {
      setUnreadCount((Integer) variable);
    }
    else if (1387 == variableId) {
      setSelfTabVisible((Boolean) variable);
    }
    else if (1265 == variableId) {
      setSelector((com.module.common.Selector) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUnreadCount(int unreadCount) {
    this.unreadCount = unreadCount;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setUpdateRedHint(UpdateVersionRedHint updateRedHint) {
    // Registering the hint under slot 0 before storing it means later changes inside it reach
    // onUpdateHintChanged.
    updateRegistration(0, updateRedHint);
    this.updateRedHint = updateRedHint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(846);
    super.requestRebind();
  }

  @Override
  public void setBadgeCount(int badgeCount) {
    // Shares mask 0x830 with the unread count, because both feed one visibility decision.
    this.badgeCount = badgeCount;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1241);
    super.requestRebind();
  }

  @Override
  public void setSelector(Selector selector) {
    // Slot 2 lets changes inside the selector reach onSelectorChanged. Bit 0x4 reruns tab
    // selection, drawables, tints and text colors.
    updateRegistration(2, selector);
    this.selector = selector;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1265);
    super.requestRebind();
  }

  @Override
  public void setTopBarVisible(boolean topBarVisible) {
    // Bit 0x8 appears only in mask 0x808, so only the top bar's visibility is recomputed.
    this.topBarVisible = topBarVisible;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1344);
    super.requestRebind();
  }

  @Override
  public void setSelfTabVisible(boolean selfTabVisible) {
    // Bit 0x40 appears only in mask 0x840, so only the self tab's visibility is recomputed.
    this.selfTabVisible = selfTabVisible;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1387);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUpdateHintChanged((com.module.data.model.base.UpdateVersionRedHint) object, fieldId);
      case 1 :
        return onUiChanged((com.module.data.common.UI) object, fieldId);
      case 2 :
        return onSelectorChanged((com.module.common.Selector) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 sets the same bit as setUpdateRedHint. 846 sets 0x80, which only the update-dot mask
   * 0x881 contains. Any other id returns false and leaves the flags alone.
   */
  public final boolean onUpdateHintChanged(com.module.data.model.base.UpdateVersionRedHint Hint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 846) {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }
  /**
   * fieldId 0 sets 0x2, which reaches selection, text colors and tints. 159 sets 0x100, which is
   * in the tint mask 0xd06 but not the text mask 0xe06. 1593 sets 0x200, which is in 0xe06 but not
   * 0xd06. None of them reaches the drawable mask 0xc04.
   */
  private boolean onUiChanged(com.module.data.common.UI State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 159) {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    else if (fieldId == 1593) {
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    return false;
  }
  /**
   * fieldId 0 acts like setSelector. 1256 sets 0x400, which all four selection masks (0xf06,
   * 0xe06, 0xd06, 0xc04) include, so icons, tints and text colors are all recomputed.
   */
  public final boolean onSelectorChanged(com.module.common.Selector Selector, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 1256) {
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during this pass sets fresh
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads every field into a local once, so the whole pass works from one snapshot.
    boolean topBarVisible = this.topBarVisible;
    UpdateVersionRedHint updateRedHint = this.updateRedHint;
    int badgeCount = this.badgeCount;
    int unreadCount = this.unreadCount;
    boolean selfTabVisible = this.selfTabVisible;
    Selector selector = this.selector;

    int topBarVisibility = 0;
    // Mask 0x808 is topBarVisible's bit plus the invalidate bit. False yields GONE, which removes
    // the bar from the layout.
    if ((dirtyFlags & 0x808L) != 0) {
      if ((dirtyFlags & 0x808L) != 0) {
        if (topBarVisible) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }
      topBarVisibility = topBarVisible ? View.VISIBLE : View.GONE;
    }

    int updateDotVisibility = 0;
    // Runs for a new hint, its field 846 changing, or invalidation. Unlike the bars, a dot that is
    // not needed is INVISIBLE, so it keeps its space.
    if ((dirtyFlags & 0x881L) != 0) {
        boolean updateRedHintNeedUpdate = false;
        if (updateRedHint != null) {
            updateRedHintNeedUpdate = updateRedHint.isNeedUpdate();
        }
        if ((dirtyFlags & 0x881L) != 0) {
            if (updateRedHintNeedUpdate) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
        }
        updateDotVisibility = updateRedHintNeedUpdate ? View.VISIBLE : View.INVISIBLE;
    }

    boolean unreadCountGt0 = false;
    // The outcome is recorded as 0x8000000 when true or 0x4000000 when false. The badge-count test
    // relies on the 0x4000000 bit.
    if ((dirtyFlags & 0x830L) != 0) {
        unreadCountGt0 = unreadCount > 0;
        if ((dirtyFlags & 0x830L) != 0) {
            if (unreadCountGt0) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
    }

    int selfTabVisibility = 0;
    // Same pattern as the top bar: false yields GONE.
    if ((dirtyFlags & 0x840L) != 0) {
        if ((dirtyFlags & 0x840L) != 0) {
            if (selfTabVisible) {
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
            }
        }
        selfTabVisibility = selfTabVisible ? View.VISIBLE : View.GONE;
    }

    boolean selfTabSelected = false;
    boolean homeSelected = false;
    boolean topBarSelected = false;
    boolean meSelected = false;
    Drawable valdeToDrawable = null;
    Drawable homeDrawable = null;
    Drawable patientDrawable = null;
    Drawable selfDrawable = null;
    // Runs when the selector, the UI instance or invalidation changed. Each of the four tabs is
    // selected only when its view id equals the unboxed select id.
    if ((dirtyFlags & 0xf06L) != 0) {
        // a tab counts as selected when its view id equals the selector's id
        int selectorSelectIdUnboxed = ViewDataBinding.safeUnbox(selector != null ? selector.getSelectId() : null);
        selfTabSelected = selfTab.getId() == selectorSelectIdUnboxed;
        homeSelected = homeText.getId() == selectorSelectIdUnboxed;
        topBarSelected = topBar.getId() == selectorSelectIdUnboxed;
        meSelected = meTab.getId() == selectorSelectIdUnboxed;

        // Each tab result sets one of a pair of bits for each mask group. The selected-side bits
        // for text (0xe06) and tint (0xd06) decide whether colors must be read below. For example,
        // when selectId equals homeText's id after invalidateAll, homeSelected sets 0x80000 and
        // 0x2000000000.
        if ((dirtyFlags & 0xe06L) != 0) {
            dirtyFlags |= selfTabSelected ? 0x800000L : 0x400000L;
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            dirtyFlags |= selfTabSelected ? 0x20000000000L : 0x10000000000L;
        }
        if ((dirtyFlags & 0xd06L) != 0) {
            dirtyFlags |= selfTabSelected ? 0x200000000000L : 0x100000000000L;
        }
        if ((dirtyFlags & 0xe06L) != 0) {
            dirtyFlags |= homeSelected ? 0x80000L : 0x40000L;
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            dirtyFlags |= homeSelected ? 0x20000000L : 0x10000000L;
        }
        if ((dirtyFlags & 0xd06L) != 0) {
            dirtyFlags |= homeSelected ? 0x2000000000L : 0x1000000000L;
        }
        if ((dirtyFlags & 0xe06L) != 0) {
            dirtyFlags |= topBarSelected ? 0x8000L : 0x4000L;
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            dirtyFlags |= topBarSelected ? 0x200000L : 0x100000L;
        }
        if ((dirtyFlags & 0xd06L) != 0) {
            dirtyFlags |= topBarSelected ? 0x2000000L : 0x1000000L;
        }
        if ((dirtyFlags & 0xe06L) != 0) {
            dirtyFlags |= meSelected ? 0x20000L : 0x10000L;
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            dirtyFlags |= meSelected ? 0x80000000L : 0x40000000L;
        }
        if ((dirtyFlags & 0xd06L) != 0) {
            dirtyFlags |= meSelected ? 0x8000000000L : 0x4000000000L;
        }

        // Drawables reload only for selector or invalidate bits (0xc04), never for UI field
        // changes. A selected tab gets its _select drawable and the others their _normal one.
        // selfTabSelected picks patientIcon's image.
        if ((dirtyFlags & 0xc04L) != 0) {
            patientDrawable = AppCompatResources.getDrawable(patientIcon.getContext(),
                    selfTabSelected ? R.drawable.scale_icon_patient_management_select
                    : R.drawable.scale_icon_patient_management_normal);
            homeDrawable = homeSelected ? AppCompatResources.getDrawable(homeText.getContext(), R.drawable.scale_icon_home_select)
                    : AppCompatResources.getDrawable(homeText.getContext(), R.drawable.scale_icon_home_normal);
            valdeToDrawable = AppCompatResources.getDrawable(valdeToIcon.getContext(),
                    topBarSelected ? R.drawable.scale_icon_health_blog_select : R.drawable.scale_icon_health_blog_normal);
            if (meSelected) {
                selfDrawable = AppCompatResources.getDrawable(selfIcon.getContext(), R.drawable.scale_icon_self_select);
            }
            else {
                selfDrawable = AppCompatResources.getDrawable(selfIcon.getContext(), R.drawable.scale_icon_self_normal);
            }
        }
    }

    // the badge count is only consulted when there are no unread messages
    boolean badgeCountGt0 = (dirtyFlags & 0x4000000L) != 0 && badgeCount > 0;

    Integer iconTintColor = null;
    Integer selectedTextColor = null;
    // 0x20a0028a8000 is the union of the selected-side text bits (0x8a8000) and tint bits
    // (0x20a002000000). So UI.getInstance is called and registered as slot 1 only when some tab is
    // selected in this pass; otherwise both colors stay null.
    if ((dirtyFlags & 0x20a0028a8000L) != 0) {
        UI ui = UI.getInstance();
        updateRegistration(1, ui);
        if ((dirtyFlags & 0x20a002000000L) != 0 && ui != null) {
            iconTintColor = ui.getIconTintColor();
        }
        if ((dirtyFlags & 0x8a8000L) != 0 && ui != null) {
            selectedTextColor = ui.getSelectedTextColor();
        }
    }

    int topBarTextColor = 0;
    int meTextColor = 0;
    int homeTextColor = 0;
    int selfTabTextColor = 0;
    // A selected label takes selectedTextColor. The others resolve color_cyan_5F against their own
    // view.
    if ((dirtyFlags & 0xe06L) != 0) {
        topBarTextColor = topBarSelected ? selectedTextColor
                : ViewDataBinding.getColorFromResource(mboundView8, R.color.color_cyan_5F);
        meTextColor = meSelected ? selectedTextColor
                : ViewDataBinding.getColorFromResource(mboundView11, R.color.color_cyan_5F);
        homeTextColor = homeSelected ? selectedTextColor
                : ViewDataBinding.getColorFromResource(homeText, R.color.color_cyan_5F);
        selfTabTextColor = selfTabSelected ? selectedTextColor.intValue()
                : ViewDataBinding.getColorFromResource(mboundView4, R.color.color_cyan_5F);
    }

    Integer valdeToTint = null;
    Integer homeTint = null;
    Integer selfTint = null;
    Integer patientTint = null;
    // Same choice for icon tints: iconTintColor when the tab is selected, color_cyan_5F otherwise.
    if ((dirtyFlags & 0xd06L) != 0) {
        valdeToTint = topBarSelected ? iconTintColor.intValue() : ViewDataBinding.getColorFromResource(valdeToIcon, R.color.color_cyan_5F);
        homeTint = homeSelected ? iconTintColor.intValue() : ViewDataBinding.getColorFromResource(homeText, R.color.color_cyan_5F);
        selfTint = meSelected ? iconTintColor.intValue() : ViewDataBinding.getColorFromResource(selfIcon, R.color.color_cyan_5F);
        patientTint = selfTabSelected ? iconTintColor.intValue() : ViewDataBinding.getColorFromResource(patientIcon, R.color.color_cyan_5F);
    }

    // Visible when unreadCount > 0, or when unread is not positive and badgeCount > 0. For
    // example, unread 0 with badge 3 sets 0x4000000, the badge test passes and both dots show;
    // unread 0 with badge 0 yields GONE.
    int badgeVisibility = 0;
    if ((dirtyFlags & 0x830L) != 0) {
        boolean showBadge = unreadCountGt0 || badgeCountGt0;
        if ((dirtyFlags & 0x830L) != 0) {
            if (showBadge) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
        }
        badgeVisibility = showBadge ? View.VISIBLE : View.GONE;
    }

    // Each view is written only when its mask overlaps the captured bits, so a change to one value
    // leaves unrelated views untouched.
    if ((dirtyFlags & 0x808L) != 0) {
        topBar.setVisibility(topBarVisibility);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(valdeToIcon, valdeToDrawable);
        TextViewBindingAdapter.setDrawableTop(homeText, homeDrawable);
        ImageViewBindingAdapter.setImageDrawable(selfIcon, selfDrawable);
        ImageViewBindingAdapter.setImageDrawable(patientIcon, patientDrawable);
    }
    if ((dirtyFlags & 0xd06L) != 0) {
        // setImageTintList needs API 21, so older levels skip the three image tints. The home
        // label's drawable tint goes through ViewBindingAdapters at every level.
        if (getBuildSdkInt() >= 21) {
            valdeToIcon.setImageTintList(Converters.convertColorToColorStateList(valdeToTint));
            this.selfIcon.setImageTintList(Converters.convertColorToColorStateList(selfTint));
            this.patientIcon.setImageTintList(Converters.convertColorToColorStateList(patientTint));
        }
        ViewBindingAdapters.setDrawableTint(homeText, homeTint);
    }
    if ((dirtyFlags & 0x830L) != 0) {
        // The message dot and the badge dot always share one visibility.
        messageDot.setVisibility(badgeVisibility);
        this.badgeDot.setVisibility(badgeVisibility);
    }
    if ((dirtyFlags & 0xe06L) != 0) {
        homeText.setTextColor(homeTextColor);
        mboundView11.setTextColor(meTextColor);
        mboundView4.setTextColor(selfTabTextColor);
        mboundView8.setTextColor(topBarTextColor);
    }
    if ((dirtyFlags & 0x881L) != 0) {
        this.updateDot.setVisibility(updateDotVisibility);
    }
    if ((dirtyFlags & 0x840L) != 0) {
        this.selfTab.setVisibility(selfTabVisibility);
    }
  }

    /**
     * Only stores the value, with no dirty bit or rebind. The eight setters below behave the same
     * way, and executeBindings reads none of these fields.
     */
    public void setGuest(boolean guest) {
        this.mGuest = guest;
    }

    public void setPracticeType(String practiceType) {
        this.mPracticeType = practiceType;
    }

    public void setProvider(com.module.entities.provider.Provider provider) {
        this.mProvider = provider;
    }

    public void setColumnsVisible(boolean columnsVisible) {
        this.mColumnsVisible = columnsVisible;
    }

    public void setHealthKnowledgeEnabled(boolean healthKnowledgeEnabled) {
        this.mHealthKnowledgeEnabled = healthKnowledgeEnabled;
    }

    public void setUpdatingText(String updatingText) {
        this.mUpdatingText = updatingText;
    }

    public void setMessageCount(int messageCount) {
        this.mMessageCount = messageCount;
    }

    public void setHealthKnowledgeAlias(String healthKnowledgeAlias) {
        this.mHealthKnowledgeAlias = healthKnowledgeAlias;
    }

    public void setStatusText(String statusText) {
        this.mStatusText = statusText;
    }
}
