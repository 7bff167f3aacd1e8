/*
 * Keeps the background and background tint of navRoot in step with a FragmentConfig and the shared
 * UI theme colour. Setting the config sets bits in mDirtyFlags and requests a rebind, and so does
 * a change in a watched field of the config or of UI.getInstance(). executeBindings then takes and
 * clears those bits under the lock and redoes only the writes whose inputs are dirty. Bits 0x1 to
 * 0x40 mark inputs, while 0x80 to 0x1000 are set only inside executeBindings to record which
 * branch each derived value took.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.nav.NavViewModel;
import com.module.common.ui.view.NavRootConstraintLayout;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentNavBindingImpl extends FragmentNavBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Replaced by invalidateAll's 0x40 before the constructor ends, so the first pass recomputes
   * both the tint and the background.
   */
  public long mDirtyFlags = -1L;

  public FragmentNavBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FragmentNavBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (NavRootConstraintLayout) bindings[0]
        );
    this.navRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 lies inside every input mask executeBindings tests (0x7b, 0x6b and 0x51), so both
        // the tint and the background are rebuilt.
        mDirtyFlags = 64L;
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
    if (BR.fragmentConfig == variableId) {
      setFragmentConfig((com.module.common.ui.base.FragmentConfig) variable);
    }
    else if (BR.navViewModel == variableId) {
      setNavViewModel((com.module.common.ui.base.nav.NavViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragmentConfig(FragmentConfig fragmentConfig) {
    // Local field 0 watches the config, so changes to its fields arrive through onFieldChange case
    // 0.
    updateRegistration(0, fragmentConfig);
    this.mFragmentConfig = fragmentConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragmentConfig);
    super.requestRebind();
  }

  @Override
  public void setNavViewModel(NavViewModel navViewModel) {
    this.mNavViewModel = navViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onConfigFieldChange((com.module.common.ui.base.FragmentConfig) object, fieldId);
      case 1 :
        return onUiFieldChange((com.module.data.common.UI) object, fieldId);
    }
    return false;
  }

  public final boolean onConfigFieldChange(FragmentConfig fragmentConfigField, int fieldId) {
    // Bits: 0x1 is the whole config, 0x8 the accent colour and 0x10 the background. 0x8 is only in
    // the tint mask 0x6b and 0x10 only in the background mask 0x51, so each field change redoes
    // just one of the two writes.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    else if (fieldId == BR.colorAccentField) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    else if (fieldId == BR.backgroundField) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  private boolean onUiFieldChange(UI uiField, int fieldId) {
    // 0x2 (the whole UI) and 0x20 (its theme colour) are both in 0x6b and neither is in 0x51, so a
    // theme change never reloads the background drawable.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    else if (fieldId == BR.themeColor) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock leaves any bits flagged during this pass in
      // mDirtyFlags for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentConfig fragmentConfig = mFragmentConfig;
    boolean isBgTintAccentTheme = false;
    int backgroundRes = 0;
    boolean hasBackground = false;

    // Example: a themeColor change alone gives 0x20, which passes 0x6b but not 0x51, so the tint
    // is recomputed and the background is left untouched.
    if ((dirtyFlags & 0x7bL) != 0) {
      if ((dirtyFlags & 0x6bL) != 0) {
        if (fragmentConfig != null) {
          isBgTintAccentTheme = fragmentConfig.isBgTintAccent(getRoot().getContext());
        }
        if (isBgTintAccentTheme) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x51L) != 0) {
        if (fragmentConfig != null) {
          // A null config and a zero resource both count as no background: 0x80 is set and navRoot
          // gets a null drawable.
          backgroundRes = fragmentConfig.getBackgroundRes();
        }
        hasBackground = backgroundRes != 0;
        if (hasBackground) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
    }

    // without a tint colour of its own the config falls back to the shared theme colour
    boolean useThemeColor = false;
    Integer tintColor = null;
    if ((dirtyFlags & 0x400L) != 0) {
      if (fragmentConfig != null) {
        tintColor = fragmentConfig.getOptionalRes();
      }
      useThemeColor = tintColor == null;
      if (useThemeColor) {
        dirtyFlags |= 0x1000L;
      }
      else {
        dirtyFlags |= 0x800L;
      }
    }

    Drawable backgroundDrawable = null;
    if ((dirtyFlags & 0x100L) != 0) {
      backgroundDrawable = getRoot().getContext().getDrawable(backgroundRes);
    }
    if ((dirtyFlags & 0x51L) == 0 || !hasBackground) {
      backgroundDrawable = null;
    }

    Integer uiThemeColor = null;
    if ((dirtyFlags & 0x1000L) != 0) {
      UI ui = UI.getInstance();
      // UI is registered as local field 1 only on this fallback path, so its theme changes then
      // reach onUiFieldChange.
      updateRegistration(1, ui);
      if (ui != null) {
        uiThemeColor = ui.getThemeColor();
      }
    }
    // Without 0x400 the config is not in accent-tint mode and the tint is dropped. Example: in
    // accent mode, getOptionalRes() returning null with theme colour X gives X, while
    // getOptionalRes() returning 5 gives 5 and UI is never read.
    if ((dirtyFlags & 0x400L) != 0) {
      if (useThemeColor) {
        tintColor = uiThemeColor;
      }
    }
    else {
      tintColor = null;
    }

    Integer backgroundTint = null;
    if ((dirtyFlags & 0x6bL) != 0 && isBgTintAccentTheme) {
      backgroundTint = tintColor;
    }
    if ((dirtyFlags & 0x6bL) != 0) {
      UI.setBackgroundTint(this.navRoot, backgroundTint);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      ViewBindingAdapter.setBackground(this.navRoot, backgroundDrawable);
    }
  }
}
