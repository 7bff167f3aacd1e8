/*
 * Drives the loading dialog's views from an observable LoadingConfig. The config's type is applied
 * directly as the visibility of the content layout, and its text, or failing that its string
 * resource, becomes the label. setConfig registers the config in observer slot 0, so later
 * property changes arrive through onFieldChange and onChangeConfig, which only set dirty bits.
 * executeBindings turns those bits into the fewest view updates, using extra local bits to record
 * which branch of the text fallback was taken.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.module.common.ui.R;
import com.module.common.ui.util.LoadingDialogFragment;

import com.module.entities.BR;

public class StdLoadingDialogFragmentBindingImpl extends StdLoadingDialogFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the spinner id to bindings[3]; slots 1 and 2 hold the tagged content layout and the
    // tagged label.
    sViewsWithIds.put(R.id.indicator, 3);
  }

  public final ConstraintLayout mboundView0;

  public final TextView mboundView2;

  public  long mDirtyFlags = -1L;

  public StdLoadingDialogFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public StdLoadingDialogFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the config.
    super(bindingComponent, root, 1
        , (SpinKitView) bindings[3]
        , (ConstraintLayout) bindings[1]
        );
    this.contentLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-invalidate bit, and both masks tested in executeBindings (0x13 and
        // 0x1d) include it, so the next pass refreshes both the visibility and the text.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (BR.config == variableId) {
          setConfig((LoadingDialogFragment.LoadingConfig) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setConfig(LoadingDialogFragment.LoadingConfig Config) {
    // Moves the slot 0 listener from any earlier config to this one, so that later edits to the
    // new config's properties mark the binding dirty.
    updateRegistration(0, Config);
    this.mConfig = Config;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeConfig((LoadingDialogFragment.LoadingConfig) object, fieldId);
    }
    return false;
  }
  /**
   * The bits are 0x1 for the whole config, 0x2 for type, 0x4 for text and 0x8 for textRes. A
   * type change only touches visibility (mask 0x13), and text or textRes only touch the text
   * (mask 0x1d).
   */
  public final boolean onChangeConfig(LoadingDialogFragment.LoadingConfig Config, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.type) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.text) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.textRes) {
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
    LoadingDialogFragment.LoadingConfig config = mConfig;
    int configType = 0;
    java.lang.CharSequence configTextJavaLangObjectNullConfigTextConfig_text = null;
    boolean configTextResBoolean = false;
    java.lang.String configTextJavaLangObjectNullGetRootGetContextGetStringConfigTextRes = null;
    int androidxDatabindingViewDataBindingSafeUnboxConfigTextRes = 0;
    java.lang.CharSequence configTextJavaLangObjectNullConfigTextConfig_textJavaLangObjectNullGetRootGetContextGetStringConfigTextRes = null;
    boolean config_text = false;

    // 0x1f is the union of every input bit; when none of them is set, nothing is read from the
    // config.
    if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                        if (config != null) {
                            // read config.type
                            configType = config.getType();
                        }
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (config != null) {
                            // read config.content
                            configTextJavaLangObjectNullConfigTextConfig_text = config.getText();
                        }

                        // read config.content == null
                        config_text = (configTextJavaLangObjectNullConfigTextConfig_text) == (null);
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(config_text) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
    }
    // The resource id is read only when text is null; a null config gives id 0.
    if ((dirtyFlags & 0x100L) != 0) {
            if (config != null) {
                // read config.textRes
                androidxDatabindingViewDataBindingSafeUnboxConfigTextRes = config.getTextRes();
            }

            // read config.textRes != 0
            configTextResBoolean = androidxDatabindingViewDataBindingSafeUnboxConfigTextRes != 0;
        if((dirtyFlags & 0x100L) != 0) {
            if(configTextResBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    // Bit 0x40 means a non-zero resource id, so getString is called only for an id that was
    // actually set.
    if ((dirtyFlags & 0x40L) != 0) {
        // read getRoot().getContext().getString(config.textRes)
        configTextJavaLangObjectNullGetRootGetContextGetStringConfigTextRes = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxConfigTextRes);
    }

    if ((dirtyFlags & 0x100L) != 0) {
        if(!configTextResBoolean) {
                configTextJavaLangObjectNullGetRootGetContextGetStringConfigTextRes = "";
        }
    }
    else {
        // When text was present the fallback string is never looked up; this null never reaches
        // the view because the choice below picks the text instead.
        configTextJavaLangObjectNullGetRootGetContextGetStringConfigTextRes = null;
    }

    // Example: text "Saving" shows "Saving" whatever textRes holds; null text with a non-zero
    // textRes shows that resource's string; null text with textRes 0 shows an empty label, and so
    // does a null config.
    if ((dirtyFlags & 0x1dL) != 0) {
        // read config.content == null ? (config.textRes != 0 ? getRoot().getContext().getString(config.textRes) : "") : config.content
        configTextJavaLangObjectNullConfigTextConfig_textJavaLangObjectNullGetRootGetContextGetStringConfigTextRes = ((config_text) ? (configTextJavaLangObjectNullGetRootGetContextGetStringConfigTextRes) : (configTextJavaLangObjectNullConfigTextConfig_text));
    }
    if ((dirtyFlags & 0x13L) != 0) {
        // The type is passed straight to setVisibility, so it has to be View.VISIBLE, INVISIBLE or
        // GONE; a null config yields 0, which is VISIBLE.
        this.contentLayout.setVisibility(configType);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, configTextJavaLangObjectNullConfigTextConfig_textJavaLangObjectNullGetRootGetContextGetStringConfigTextRes);
    }
  }
}
