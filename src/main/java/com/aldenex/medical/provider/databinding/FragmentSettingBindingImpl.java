/*
 * Binds a SettingViewModel and the AliasConfigModule singleton to a column of KeyValueLayout rows
 * inside a LinearLayout, switching row visibility, backgrounds, value texts and value hints.
 * Changes from the view model's LiveData fields and from the two observable config objects arrive
 * in onFieldChange, which turns each source and property into one bit of mDirtyFlags and asks for
 * a rebind. executeBindings takes and clears those bits under the lock, reads only the sources
 * whose bits are set, registers them again so later changes are still seen, and writes a view only
 * when one of its input bits is set. Bit 0x8000 from invalidateAll and bit 0x800 from setViewModel
 * both sit in every view-model mask, so either one forces a full re-read.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.customview.std.KeyValueLayout;
import com.module.data.common.AliasConfigModule;
import com.module.entities.visit.im.IMRemainCountConfig;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.setting.SettingViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * In mDirtyFlags, bits 0x1 to 0x400 track local fields 0 to 10, 0x800 the view model, 0x1000 and
 * 0x2000 two properties of the remaining-count config, 0x4000 a property of AliasConfigModule and
 * 0x8000 a full invalidation; bits from 0x10000 up are set only on the local copy inside
 * executeBindings to record which branch a value took.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the kvCommonDiagnosis id to slot 9 of the bindings array, so mapBindings finds that row
     * by id rather than by a binding tag; sIncludes is null because the layout includes no other
     * binding layouts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kvCommonDiagnosis, 9);
    }
    /**
     * The root LinearLayout, taken from slot 0 of the bindings array.
     */
    public final LinearLayout mboundView0;

    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 10-slot array: slot 0 is the root, slots 1 to 8
        // are the tagged rows and slot 9 is the row found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, matching local ids 0 to 10 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 11
            , (com.module.customview.std.KeyValueLayout) bindings[9]
            , (com.module.customview.std.KeyValueLayout) bindings[6]
            , (com.module.customview.std.KeyValueLayout) bindings[1]
            , (com.module.customview.std.KeyValueLayout) bindings[7]
            , (com.module.customview.std.KeyValueLayout) bindings[4]
            , (com.module.customview.std.KeyValueLayout) bindings[5]
            , (com.module.customview.std.KeyValueLayout) bindings[2]
            , (com.module.customview.std.KeyValueLayout) bindings[8]
            , (com.module.customview.std.KeyValueLayout) bindings[3]
            );
        // Clears the binding tags on the rows that were located by tag; the row in slot 9 was
        // found by id, so its tag is left alone.
        this.settingItem2.setTag(null);
        this.settingItem3.setTag(null);
        this.settingItem4.setTag(null);
        this.settingItem5.setTag(null);
        this.settingItem6.setTag(null);
        this.settingItem7.setTag(null);
        this.settingItem8.setTag(null);
        this.settingItem9.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8000, so the first executeBindings pass reads every source and writes
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8000 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags holds; any set bit, including
        // 0x8000 alone, counts as pending.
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
        // Only the view-model variable id is accepted; any other id changes nothing and returns
        // false.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldenex.medical.provider.setting.SettingViewModel ViewModel) {
        // The view model itself is not registered as an observable. Bit 0x800 lies in every
        // LiveData mask, so the next pass fetches each LiveData again from the new model and
        // re-registers it; a null model makes every Boolean read false and every String null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 the remaining-count config object, 1 AliasConfigModule, 2 provider
        // note, 3 pending unit, 4 the remaining-count live data, 5 pending organization, 6 service
        // enable, 7 service flag, 8 commons info, 9 pre-day count, 10 organization text. Returning
        // true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRemainCountConfig((com.module.entities.visit.im.IMRemainCountConfig) object, fieldId);
            case 1 :
                return onChangeAliasConfigModule((com.module.data.common.AliasConfigModule) object, fieldId);
            case 2 :
                return onChangeFirstLiveData2((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeSecondLiveData3((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeRemainCountLiveData4((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeTitleLiveData5((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeSubtitleLiveData6((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeFlagLiveData7((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeEnabledLiveData8((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeValueLiveData9((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeCountLiveData10((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (whole object) sets 0x1, and 738 and 968 set 0x1000 and 0x2000; all three lie in
     * the remaining-count mask 0xb811, so each one re-reads isLimitOpen and the note count, while
     * any other id returns false and causes no rebind.
     */
    public final boolean onChangeRemainCountConfig(com.module.entities.visit.im.IMRemainCountConfig RemainCountConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 738) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 968) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change sets 0x2 and property 841 sets 0x4000; both lie in mask 0xc002, which
     * reformats the two hint strings, and neither lies in 0xbffd, so an alias change alone skips
     * every view-model read.
     */
    private boolean onChangeAliasConfigModule(com.module.data.common.AliasConfigModule AliasConfigModule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 841) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler reacts only to fieldId 0 and sets bit 1 << localFieldId; here local id
     * 2 gives 0x4, which drives settingItem5's visibility.
     */
    public final boolean onChangeFirstLiveData2(MutableLiveData FirstLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 feeds settingItem4's background, settingItem8's visibility and, through 0x8908,
     * settingItem2's background.
     */
    public final boolean onChangeSecondLiveData3(MutableLiveData SecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 lies in 0xb811, so a new config value also re-registers the new config object under
     * local id 0.
     */
    public final boolean onChangeRemainCountLiveData4(MutableLiveData RemainCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 drives only settingItem3's value text.
     */
    public final boolean onChangeTitleLiveData5(MutableLiveData TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 drives only settingItem9's visibility.
     */
    public final boolean onChangeSubtitleLiveData6(MutableLiveData SubtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 drives only settingItem6's visibility.
     */
    private boolean onChangeFlagLiveData7(MutableLiveData FlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 drives settingItem4's visibility and, through 0x8908, settingItem2's background.
     */
    public final boolean onChangeEnabledLiveData8(MutableLiveData EnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 drives only settingItem9's value text.
     */
    private boolean onChangeValueLiveData9(MutableLiveData ValueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 drives only settingItem8's value text.
     */
    public final boolean onChangeCountLiveData10(MutableLiveData CountLiveData, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the bits under the lock; a notification that comes after this keeps its
        // bit in mDirtyFlags for the next pass. The branch bits added later go only into this
        // local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every source in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        SettingViewModel viewModel = mViewModel;
        String visitLimitCountDescription;
        String visitPreDayCountDescription;
        if ((dirtyFlags & 0xc002L) != 0) {
            AliasConfigModule aliasConfigModule = AliasConfigModule.getInstance();
            // Registers the singleton under local id 1 on each pass, so its whole-object and 841
            // changes keep reaching onChangeAliasConfigModule.
            updateRegistration(1, aliasConfigModule);
            String visitMaxCount;
            if (aliasConfigModule != null) {
                visitMaxCount = aliasConfigModule.getNarrativeAlias();
            } else {
                visitMaxCount = null;
            }
            // Each format string is loaded from its own row's resources, and the alias string is
            // the only format argument; a null instance passes null.
            visitLimitCountDescription = String.format(settingItem7.getResources().getString(R.string.provider_visit_limit_count), visitMaxCount);
            visitPreDayCountDescription = String.format(settingItem9.getResources().getString(R.string.provider_visit_pre_day_count), visitMaxCount);
        } else {
            visitPreDayCountDescription = null;
            visitLimitCountDescription = null;
        }
        Boolean commonsInfoBoxed;
        boolean preDayCountIsNull;
        String preDayCountValue;
        String maxVisitCountValue;
        boolean serviceEnableValue;
        boolean maxVisitCountIsNull;
        boolean limitOpen;
        IMRemainCountConfig remainCountConfig;
        LiveData commonsInfoLiveData;
        Drawable pendingUnitBackground;
        boolean providerNoteValue;
        String pendingOrganizationValue;
        boolean pendingUnitOff;
        boolean pendingUnitValue;
        boolean serviceFlagValue;
        boolean commonsInfoValue;
        // 0xbffd is every low bit except 0x2 and 0x4000, so all view-model values are skipped only
        // when the alias object alone changed.
        if ((dirtyFlags & 0xbffdL) != 0) {
            if ((dirtyFlags & 0x8804L) != 0) {
                LiveData providerNoteLiveData;
                if (viewModel != null) {
                    providerNoteLiveData = viewModel.getProviderNote();
                } else {
                    providerNoteLiveData = null;
                }
                updateLiveDataRegistration(2, providerNoteLiveData);
                // safeUnbox turns a null Boolean, from a missing view model or an unset LiveData,
                // into false, which hides settingItem5.
                providerNoteValue = ViewDataBinding.safeUnbox(providerNoteLiveData != null ? (Boolean) providerNoteLiveData.getValue() : null);
            } else {
                providerNoteValue = false;
            }
            // Also entered on the commons-info bit 0x100, because settingItem2's background needs
            // pendingUnitOff even when only commons info changed.
            if ((dirtyFlags & 0x8908L) != 0) {
                LiveData pendingUnitLiveData;
                if (viewModel != null) {
                    pendingUnitLiveData = viewModel.getPendingUnit();
                } else {
                    pendingUnitLiveData = null;
                }
                updateLiveDataRegistration(3, pendingUnitLiveData);
                pendingUnitValue = ViewDataBinding.safeUnbox(pendingUnitLiveData != null ? (Boolean) pendingUnitLiveData.getValue() : null);
                if ((dirtyFlags & 0x8808L) != 0) {
                    dirtyFlags |= pendingUnitValue ? 8388608L : 4194304L;
                }
                pendingUnitOff = !pendingUnitValue;
                // Bit 0x200000 marks the pending unit as off, which makes the pass fetch commons
                // info again for settingItem2's background.
                if ((dirtyFlags & 0x8908L) != 0) {
                    if (pendingUnitOff) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Uses the narrower 0x8808 because settingItem4's background ignores commons info;
                // for example, pending unit true gives bg_user_info, while false or null gives
                // std_bg_bottom_border.
                if ((dirtyFlags & 0x8808L) != 0) {
                    pendingUnitBackground = AppCompatResources.getDrawable(settingItem4.getContext(),
                            pendingUnitValue ? R.drawable.bg_user_info : R.drawable.std_bg_bottom_border);
                } else {
                    pendingUnitBackground = null;
                }
            } else {
                pendingUnitValue = false;
                pendingUnitOff = false;
                pendingUnitBackground = null;
            }
            long remainCountFlags = dirtyFlags & 0xb811L;
            if (remainCountFlags != 0) {
                LiveData remainCountLiveData;
                if (viewModel != null) {
                    remainCountLiveData = viewModel.getImRemainCountConfig();
                } else {
                    remainCountLiveData = null;
                }
                updateLiveDataRegistration(4, remainCountLiveData);
                if (remainCountLiveData != null) {
                    remainCountConfig = (IMRemainCountConfig) remainCountLiveData.getValue();
                } else {
                    remainCountConfig = null;
                }
                // Registering the config object under local id 0 sends its property changes to
                // onChangeRemainCountConfig; doing it on every pass follows the LiveData when it
                // holds a different config.
                updateRegistration(0, remainCountConfig);
                if (remainCountConfig != null) {
                    // A null config counts as a closed limit.
                    limitOpen = remainCountConfig.isLimitOpen();
                } else {
                    limitOpen = false;
                }
                if (remainCountFlags != 0) {
                    // Bit 0x2000000 marks an open limit, and only then is the per-provider note
                    // count read for settingItem7.
                    if (limitOpen) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                limitOpen = false;
                remainCountConfig = null;
            }
            if ((dirtyFlags & 0x8820L) != 0) {
                LiveData pendingOrganizationLiveData;
                if (viewModel != null) {
                    pendingOrganizationLiveData = viewModel.getPendingOrganization();
                } else {
                    pendingOrganizationLiveData = null;
                }
                updateLiveDataRegistration(5, pendingOrganizationLiveData);
                if (pendingOrganizationLiveData != null) {
                    // May stay null, and null is passed on to settingItem3's value text.
                    pendingOrganizationValue = (String) pendingOrganizationLiveData.getValue();
                } else {
                    pendingOrganizationValue = null;
                }
            } else {
                pendingOrganizationValue = null;
            }
            if ((dirtyFlags & 0x8840L) != 0) {
                LiveData serviceEnableLiveData;
                if (viewModel != null) {
                    serviceEnableLiveData = viewModel.getServiceEnable();
                } else {
                    serviceEnableLiveData = null;
                }
                updateLiveDataRegistration(6, serviceEnableLiveData);
                serviceEnableValue = ViewDataBinding.safeUnbox(serviceEnableLiveData != null ? (Boolean) serviceEnableLiveData.getValue() : null);
            } else {
                serviceEnableValue = false;
            }
            if ((dirtyFlags & 0x8880L) != 0) {
                LiveData serviceFlagLiveData;
                if (viewModel != null) {
                    serviceFlagLiveData = viewModel.getServiceFlag();
                } else {
                    serviceFlagLiveData = null;
                }
                updateLiveDataRegistration(7, serviceFlagLiveData);
                serviceFlagValue = ViewDataBinding.safeUnbox(serviceFlagLiveData != null ? (Boolean) serviceFlagLiveData.getValue() : null);
            } else {
                serviceFlagValue = false;
            }
            if ((dirtyFlags & 0x8900L) != 0) {
                if (viewModel != null) {
                    commonsInfoLiveData = viewModel.getCommonsInfo();
                } else {
                    commonsInfoLiveData = null;
                }
                updateLiveDataRegistration(8, commonsInfoLiveData);
                if (commonsInfoLiveData != null) {
                    // The boxed value is kept as a fallback for the second commons-info read in
                    // the pending-unit path.
                    commonsInfoBoxed = (Boolean) commonsInfoLiveData.getValue();
                } else {
                    commonsInfoBoxed = null;
                }
                commonsInfoValue = ViewDataBinding.safeUnbox(commonsInfoBoxed);
            } else {
                commonsInfoBoxed = null;
                commonsInfoLiveData = null;
                commonsInfoValue = false;
            }
            long preDayCountFlags = dirtyFlags & 0x8a00L;
            if (preDayCountFlags != 0) {
                LiveData preDayCountLiveData;
                if (viewModel != null) {
                    preDayCountLiveData = viewModel.getVisitPreDayCount();
                } else {
                    preDayCountLiveData = null;
                }
                updateLiveDataRegistration(9, preDayCountLiveData);
                if (preDayCountLiveData != null) {
                    preDayCountValue = (String) preDayCountLiveData.getValue();
                } else {
                    preDayCountValue = null;
                }
                // A null count is only recorded here; it becomes an empty string before
                // settingItem9's value text is set.
                preDayCountIsNull = preDayCountValue == null;
                if (preDayCountFlags != 0) {
                    dirtyFlags |= preDayCountIsNull ? 134217728L : 67108864L;
                }
            } else {
                preDayCountValue = null;
                preDayCountIsNull = false;
            }
            long maxVisitCountFlags = dirtyFlags & 0x8c00L;
            if (maxVisitCountFlags != 0) {
                LiveData maxVisitCountLiveData;
                if (viewModel != null) {
                    // settingItem8's value comes from getOrganizationText, with a null value
                    // recorded in the same way as the pre-day count.
                    maxVisitCountLiveData = viewModel.getOrganizationText();
                } else {
                    maxVisitCountLiveData = null;
                }
                updateLiveDataRegistration(10, maxVisitCountLiveData);
                if (maxVisitCountLiveData != null) {
                    maxVisitCountValue = (String) maxVisitCountLiveData.getValue();
                } else {
                    maxVisitCountValue = null;
                }
                maxVisitCountIsNull = maxVisitCountValue == null;
                if (maxVisitCountFlags != 0) {
                    dirtyFlags |= maxVisitCountIsNull ? 131072L : 65536L;
                }
            } else {
                maxVisitCountValue = null;
                maxVisitCountIsNull = false;
            }
        } else {
            // Reached only when the alias bits alone are set; none of the views fed by these
            // defaults is written then, because their masks exclude 0x2 and 0x4000.
            maxVisitCountValue = null;
            serviceEnableValue = false;
            serviceFlagValue = false;
            pendingUnitValue = false;
            pendingUnitOff = false;
            pendingOrganizationValue = null;
            providerNoteValue = false;
            pendingUnitBackground = null;
            commonsInfoLiveData = null;
            remainCountConfig = null;
            limitOpen = false;
            maxVisitCountIsNull = false;
            commonsInfoValue = false;
            commonsInfoBoxed = null;
            preDayCountValue = null;
            preDayCountIsNull = false;
        }
        // A null organization text is replaced by an empty string before it reaches settingItem8.
        if ((dirtyFlags & 0x8c00L) != 0) {
            if (maxVisitCountIsNull) {
                maxVisitCountValue = "";
            }
        } else {
            // This null never reaches settingItem8, because its value text is written under the
            // same 0x8c00 mask.
            maxVisitCountValue = null;
        }
        // The note count is read only under the open-limit bit and only from a non-null config.
        String visitNoteCountText = (dirtyFlags & 0x2000000L) != 0 && remainCountConfig != null
                ? remainCountConfig.getPatientNarrativeVisitNoteCountForProvider() : null;
        boolean commonsInfoOff;
        // When only the pending unit changed, 0x100 was clear and commons info was not read yet,
        // so it is fetched and registered under local id 8 here.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                commonsInfoLiveData = viewModel.getCommonsInfo();
            }
            updateLiveDataRegistration(8, commonsInfoLiveData);
            commonsInfoValue = ViewDataBinding.safeUnbox(commonsInfoLiveData != null ? (Boolean) commonsInfoLiveData.getValue() : commonsInfoBoxed);
            commonsInfoOff = !commonsInfoValue;
        } else {
            commonsInfoOff = false;
        }
        String preDayCountText;
        if ((dirtyFlags & 0x8a00L) != 0) {
            preDayCountText = preDayCountIsNull ? "" : preDayCountValue;
        } else {
            preDayCountText = null;
        }
        long pendingUnitFlags = dirtyFlags & 0x8908L;
        Drawable settingItem2Background;
        if (pendingUnitFlags != 0) {
            // bottom border only when both the pending unit and the commons info are off
            if (!pendingUnitOff) {
                commonsInfoOff = false;
            }
            if (pendingUnitFlags != 0) {
                dirtyFlags |= commonsInfoOff ? 524288L : 262144L;
            }
            // Example: pending unit false and commons info false give std_bg_bottom_border;
            // pending unit true, or commons info true, give bg_user_info.
            if (commonsInfoOff) {
                settingItem2Background = AppCompatResources.getDrawable(settingItem2.getContext(), R.drawable.std_bg_bottom_border);
            } else {
                settingItem2Background = AppCompatResources.getDrawable(settingItem2.getContext(), R.drawable.bg_user_info);
            }
        } else {
            settingItem2Background = null;
        }
        long remainCountFlags = dirtyFlags & 0xb811L;
        if (remainCountFlags != 0) {
            // A closed or missing limit replaces the note count with the close string, so
            // settingItem7 shows that text instead of a count.
            if (!limitOpen) {
                visitNoteCountText = settingItem7.getResources().getString(R.string.close);
            }
        } else {
            visitNoteCountText = null;
        }
        if ((dirtyFlags & 0x8908L) != 0) {
            // settingItem2's background depends on both the pending-unit and the commons-info
            // bits, so it is written under their combined mask.
            ViewBindingAdapter.setBackground(this.settingItem2, settingItem2Background);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            KeyValueLayout.bindValueText(this.settingItem3, pendingOrganizationValue);
        }
        if ((dirtyFlags & 0x8900L) != 0) {
            // settingItem4's visibility follows commons info, while its background just after
            // follows the pending unit; settingItem8's visibility follows the pending unit too.
            ViewBindingAdapters.setVisible(this.settingItem4, commonsInfoValue);
        }
        if ((dirtyFlags & 0x8808L) != 0) {
            ViewBindingAdapter.setBackground(this.settingItem4, pendingUnitBackground);
            ViewBindingAdapters.setVisible(this.settingItem8, pendingUnitValue);
        }
        if ((dirtyFlags & 0x8804L) != 0) {
            ViewBindingAdapters.setVisible(this.settingItem5, providerNoteValue);
        }
        if ((dirtyFlags & 0x8880L) != 0) {
            ViewBindingAdapters.setVisible(this.settingItem6, serviceFlagValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Both descriptions are formatted from the AliasConfigModule max count and shown as
            // the rows' value hints, so the counts written below keep the value text.
            // settingItem8's value comes from the view model's max visit count instead.
            KeyValueLayout.bindValueHintText(this.settingItem7, visitLimitCountDescription);
            KeyValueLayout.bindValueHintText(this.settingItem9, visitPreDayCountDescription);
        }
        if (remainCountFlags != 0) {
            // The value text is set under the remaining-count mask, separately from the hint, so a
            // config change leaves the alias-based hint as it is.
            KeyValueLayout.bindValueText(this.settingItem7, visitNoteCountText);
        }
        if ((dirtyFlags & 0x8c00L) != 0) {
            KeyValueLayout.bindValueText(this.settingItem8, maxVisitCountValue);
        }
        if ((dirtyFlags & 0x8840L) != 0) {
            // settingItem9 takes its visibility from the service-enable LiveData and its value
            // text from the pre-day count.
            ViewBindingAdapters.setVisible(this.settingItem9, serviceEnableValue);
        }
        if ((dirtyFlags & 0x8a00L) != 0) {
            KeyValueLayout.bindValueText(this.settingItem9, preDayCountText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8000.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
