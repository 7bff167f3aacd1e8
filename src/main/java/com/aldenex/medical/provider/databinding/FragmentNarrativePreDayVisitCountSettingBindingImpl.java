/*
 * Binds a settings layout to a SettingViewModel. The button tint follows the UI singleton's button
 * colour, two texts embed an alias from the AliasConfigModule singleton (or a default string), and
 * a count text shows the view model's visit-count LiveData. Setters and observer callbacks set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits and
 * recomputes only the outputs whose masks meet them (0x51 tint, 0x62 alias texts, 0x4c count).
 * Registration slots 0, 1 and 2 hold the UI, the alias config and the LiveData.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.AliasConfigModule;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.setting.SettingViewModel;

public class FragmentNarrativePreDayVisitCountSettingBindingImpl extends FragmentNarrativePreDayVisitCountSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the container at index 5 is found by id, and indices
        // 0 to 4 are tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_visit_limit_count, 5);
    }
    /**
     * Bits: 0x1 UI, 0x2 alias config, 0x4 visit-count LiveData, 0x8 view model, 0x10 UI field 159,
     * 0x20 alias field 841, 0x40 full rebind. All bits start set so the first pass sees
     * everything.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views have no id and are held here rather than in the base class.
     */
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView4;

    public FragmentNarrativePreDayVisitCountSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentNarrativePreDayVisitCountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvVisitCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in all three masks of executeBindings, so this recomputes every output.
                mDirtyFlags = 0x40L;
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
        // Only variable id 1741 is known; any other id returns false.
        if (1741 == variableId) {
            setSettingViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // Bit 0x8 reaches only the visit-count mask 0x4c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeAliasConfig((AliasConfigModule) object, fieldId);
            case 2 :
                return onChangeLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // A whole-object change (field id 0) sets 0x1 and field 159 sets 0x10; both feed only the
        // button tint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAliasConfig(AliasConfigModule AliasConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 841) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel settingViewModel = mSettingViewModel;
        boolean aliasMissing = false;
        Integer buttonColor;
        // The UI is re-registered in slot 0 so that its later changes retint the button; a null UI
        // leaves buttonColor null.
        if ((dirtyFlags & 0x51L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                buttonColor = ui.getButtonColor();
            } else {
                buttonColor = null;
            }
        } else {
            buttonColor = null;
        }
        long visitCountFlags = dirtyFlags & 0x4cL;
        String visitCount;
        boolean visitCountMissing;
        if (visitCountFlags != 0) {
            LiveData visitCountData;
            if (settingViewModel != null) {
                visitCountData = settingViewModel.getVisitCount();
            } else {
                visitCountData = null;
            }
            // Re-observes, in slot 2, whichever LiveData the current view model returns.
            updateLiveDataRegistration(2, visitCountData);
            if (visitCountData != null) {
                visitCount = (String) visitCountData.getValue();
            } else {
                visitCount = null;
            }
            // A null view model, a null LiveData or a null value all end as visitCountMissing, and
            // that later becomes an empty string.
            visitCountMissing = visitCount == null;
            if (visitCountFlags != 0) {
                dirtyFlags |= visitCountMissing ? 1024L : 512L;
            }
        } else {
            visitCountMissing = false;
            visitCount = null;
        }
        long aliasFlags = dirtyFlags & 0x62L;
        String alias;
        if (aliasFlags != 0) {
            // The alias is read from the singleton on each pass triggered by the config object,
            // its field 841, or a full rebind.
            AliasConfigModule aliasConfig = AliasConfigModule.getInstance();
            updateRegistration(1, aliasConfig);
            alias = aliasConfig.getNarrativeAlias();
            if (alias == null) {
                aliasMissing = true;
            }
            if (aliasFlags != 0) {
                dirtyFlags |= aliasMissing ? 4352L : 2176L;
            }
        } else {
            alias = null;
        }
        long aliasTextFlags = dirtyFlags & 0x62L;
        String prefixText;
        String warnText;
        if (aliasTextFlags != 0) {
            // A null alias is replaced by the narrative_default_alias string before both texts are
            // formatted.
            String prefixAlias = aliasMissing ? mboundView2.getResources().getString(R.string.narrative_default_alias) : alias;
            String warnAlias = aliasMissing ? mboundView4.getResources().getString(R.string.narrative_default_alias) : alias;
            prefixText = String.format(mboundView2.getResources().getString(R.string.narrative_visit_pre_day_count_prefix), prefixAlias);
            warnText = String.format(mboundView4.getResources().getString(R.string.narrative_visit_pre_day_count_warn), warnAlias);
        } else {
            prefixText = null;
            warnText = null;
        }
        long countTextFlags = dirtyFlags & 0x4cL;
        if (countTextFlags != 0) {
            if (visitCountMissing) {
                visitCount = "";
            }
        } else {
            visitCount = null;
        }

        // setBackgroundTintList exists only from API 21, so on older devices the button keeps its
        // default background.
        if ((dirtyFlags & 0x51L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonColor));
        }
        // Both alias texts change together because they share the alias mask.
        if (aliasTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, prefixText);
            TextViewBindingAdapter.setText(this.mboundView4, warnText);
        }
        if (countTextFlags != 0) {
            TextViewBindingAdapter.setText(this.tvVisitCount, visitCount);
        }
    }
}
