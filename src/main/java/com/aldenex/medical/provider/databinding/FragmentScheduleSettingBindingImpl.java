/*
 * Binds the schedule setting screen's 19 mapped views to a ScheduleSettingViewModel and to two
 * app-wide singletons: UI supplies the theme color and AliasConfigModule supplies the audio and
 * video labels. Observed sources report changes through onFieldChange. Its handlers OR bits into
 * mDirtyFlags while holding the object lock. executeBindings later copies and clears those bits in
 * one step, re-reads only the sources whose mask is hit, and calls only the view setters whose
 * mask is hit. The flag mapping at the end of the class gives each bit's meaning, and 0x8000 is
 * part of every mask, so a full invalidate refreshes every view.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.AliasConfigModule;
import com.module.data.common.UI;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.schedule.ScheduleSettingViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentScheduleSettingBindingImpl extends FragmentScheduleSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views at indices 14 to 18 carry no binding expressions, so mapBindings finds them by id;
        // the lower indices are the views whose values are bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting_time, 14);
        sViewsWithIds.put(R.id.start_time_label, 15);
        sViewsWithIds.put(R.id.end_time_label, 16);
        sViewsWithIds.put(R.id.hor_barrier, 17);
        sViewsWithIds.put(R.id.tv_service_type, 18);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentScheduleSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 mapped views land in an array whose indices match the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentScheduleSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable slots, matching the six cases of onFieldChange;
        // views are passed in the super constructor's parameter order, not in index order.
        super(bindingComponent, root, 6
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (CheckedTextView) bindings[9]
            , (CheckedTextView) bindings[11]
            , (CheckedTextView) bindings[10]
            , (TextView) bindings[16]
            , (Barrier) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // The tags were needed only by mapBindings to locate these views, so each one is reset to
        // null.
        this.allChecked.setTag(null);
        this.checkSelect.setTag(null);
        this.checked.setTag(null);
        this.filterStatusLayout.setTag(null);
        this.filterTimeLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.count.setTag(null);
        this.filter.setTag(null);
        this.filterStatusText.setTag(null);
        this.showSelect.setTag(null);
        this.tabThree.setTag(null);
        this.tabTwo.setTag(null);
        this.time.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value with the single invalidate-all bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but none is lost in
                // effect, because 0x8000 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1741, the id that setViewModel announces, is accepted; any other id
        // returns false and changes nothing.
        if (1741 == variableId) {
            setViewModel((ScheduleSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleSettingViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model; 0x40 is in every view-model mask, so all LiveData registrations and model-driven
        // views are redone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is the plan object, 1 the LiveData holding it, 2 description, 3 UI, 4
        // AliasConfigModule, 5 enabled. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePlan((ItemSchedulePlan) object, fieldId);
            case 1 :
                return onChangePlanSource((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDescription((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeUi((UI) object, fieldId);
            case 4 :
                return onChangeAliasConfig((AliasConfigModule) object, fieldId);
            case 5 :
                return onChangeEnabled((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole plan changed (0x1). Each other id sets one property bit so only
     * its view updates; for example 0x100 reaches only the start showSelect text, through mask 0x8143.
     */
    public final boolean onChangePlan(ItemSchedulePlan Plan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1483) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1499) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 769) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // A plan property id not listed above marks nothing and returns false.
        return false;
    }
    /**
     * Fires when the plan LiveData emits; 0x2 is in mask 0x8fc3 and in each plan view mask, so the
     * new plan is fetched, re-registered at slot 0 and every plan-driven view is redrawn.
     */
    public final boolean onChangePlanSource(MutableLiveData PlanSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the showSelect visibility and text, through mask 0x8044.
     */
    public final boolean onChangeDescription(MutableLiveData Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 159 sets 0x1000; both it and 0x8 fall in the theme mask 0x9008, so either one
     * reapplies the color.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10, 0x2000 and 0x4000 feed the audio (0xa010) and video (0xc010) alias masks.
     */
    private boolean onChangeAliasConfig(AliasConfigModule AliasConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 1693) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 reaches only the four visibility calls under mask 0x8060.
     */
    public final boolean onChangeEnabled(MutableLiveData Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed in one locked step, so a change reported during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScheduleSettingViewModel viewModel = mViewModel;
        String specialDay;
        boolean specialDayNull;
        String breakTimeText;
        String startTimeValue;
        boolean startTimeNull;
        String endTimeValue;
        boolean endTimeNull;
        CharSequence description;
        boolean descriptionVisible;
        boolean enabled;
        boolean specialDate;
        boolean videoEnable;
        boolean audioEnable;
        boolean tcmEnable;
        String maxDurationText;

        // 0x8fe7 joins every bit that depends on the view model; when none is set the model is not
        // read at all, and the defaults below reach no setter.
        if ((dirtyFlags & 0x8fe7L) != 0L) {
            if ((dirtyFlags & 0x8fc3L) != 0L) {
                LiveData viewModelPlan = viewModel != null ? viewModel.getPlanLiveData() : null;
                // Slot 1 watches the LiveData for new plans, and slot 0 is moved to the current
                // plan object, so property changes on a replaced plan stop reaching this binding.
                updateLiveDataRegistration(1, viewModelPlan);
                ItemSchedulePlan plan = viewModelPlan != null ? (ItemSchedulePlan) viewModelPlan.getValue() : null;
                updateRegistration(0, plan);
                // A null plan, or a pass whose bits miss 0x8043, leaves all four service switches
                // false.
                if ((dirtyFlags & 0x8043L) != 0L && plan != null) {
                    specialDate = plan.isSpecialDate();
                    videoEnable = plan.isVideoEnable();
                    audioEnable = plan.isAudioEnable();
                    tcmEnable = plan.isTcmEnable();
                } else {
                    specialDate = false;
                    videoEnable = false;
                    audioEnable = false;
                    tcmEnable = false;
                }
                // Example: a specialDay change alone (0x80) matches 0x80c3 but not 0x8043, so only
                // the tabThree text is redone, not its visibility.
                long specialDayFlags = dirtyFlags & 0x80c3L;
                if (specialDayFlags != 0L) {
                    specialDay = plan != null ? plan.getSpecialDay() : null;
                    specialDayNull = specialDay == null;
                    if (specialDayFlags != 0L) {
                        dirtyFlags |= specialDayNull ? 2097152L : 1048576L;
                    }
                } else {
                    specialDayNull = false;
                    specialDay = null;
                }
                if ((dirtyFlags & 0x8843L) != 0L) {
                    int breakTime = plan != null ? plan.getBreakTime() : 0;
                    // A missing plan gives a break showSelect of 0, so the format string gets 0 rather
                    // than staying blank. A break showSelect of 15 fills provider_schedule_time_format
                    // with 15.
                    breakTimeText = String.format(filter.getResources().getString(R.string.provider_schedule_time_format),
                            Integer.valueOf(breakTime));
                } else {
                    breakTimeText = null;
                }
                long startTimeFlags = dirtyFlags & 0x8143L;
                if (startTimeFlags != 0L) {
                    // A null plan, null StringValue or null string all end with startTimeNull
                    // true.
                    StringValue planStartTime = plan != null ? plan.getStartTime() : null;
                    startTimeValue = planStartTime != null ? planStartTime.getStringValue() : null;
                    startTimeNull = startTimeValue == null;
                    if (startTimeFlags != 0L) {
                        dirtyFlags |= startTimeNull ? 131072L : 65536L;
                    }
                } else {
                    startTimeValue = null;
                    startTimeNull = false;
                }
                long endTimeFlags = dirtyFlags & 0x8243L;
                if (endTimeFlags != 0L) {
                    // Mirrors the start branch under 0x8243, so an endTime change (0x200)
                    // refreshes only filterStatusText.
                    StringValue planEndTime = plan != null ? plan.getEndTime() : null;
                    endTimeValue = planEndTime != null ? planEndTime.getStringValue() : null;
                    endTimeNull = endTimeValue == null;
                    if (endTimeFlags != 0L) {
                        dirtyFlags |= endTimeNull ? 33554432L : 16777216L;
                    }
                } else {
                    endTimeValue = null;
                    endTimeNull = false;
                }
                if ((dirtyFlags & 0x8443L) != 0L) {
                    // Same rule as break showSelect: no plan formats 0 into the max duration text.
                    int maxDuration = plan != null ? plan.getMaxDuration() : 0;
                    maxDurationText = String.format(time.getResources().getString(R.string.provider_schedule_time_format),
                            Integer.valueOf(maxDuration));
                } else {
                    maxDurationText = null;
                }
            } else {
                // No plan bit is set, so none of these defaults is ever passed to a setter.
                maxDurationText = null;
                breakTimeText = null;
                startTimeValue = null;
                specialDay = null;
                endTimeValue = null;
                specialDate = false;
                videoEnable = false;
                audioEnable = false;
                tcmEnable = false;
                specialDayNull = false;
                startTimeNull = false;
                endTimeNull = false;
            }
            // Slot 2 observes the description LiveData; a null or empty value, for example "",
            // gives descriptionVisible false.
            if ((dirtyFlags & 0x8044L) != 0L) {
                LiveData viewModelDescription = viewModel != null ? viewModel.getDescription() : null;
                updateLiveDataRegistration(2, viewModelDescription);
                description = viewModelDescription != null ? (CharSequence) viewModelDescription.getValue() : null;
                descriptionVisible = !TextUtils.isEmpty(description);
            } else {
                description = null;
                descriptionVisible = false;
            }
            if ((dirtyFlags & 0x8060L) != 0L) {
                LiveData viewModelEnabled = viewModel != null ? viewModel.getEnabled() : null;
                updateLiveDataRegistration(5, viewModelEnabled);
                // safeUnbox turns a missing model, missing LiveData or null value into false, and
                // false is then passed to all four visibility calls.
                enabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
            } else {
                enabled = false;
            }
        } else {
            maxDurationText = null;
            breakTimeText = null;
            description = null;
            startTimeValue = null;
            specialDay = null;
            endTimeValue = null;
            enabled = false;
            videoEnable = false;
            audioEnable = false;
            descriptionVisible = false;
            specialDate = false;
            specialDayNull = false;
            startTimeNull = false;
            endTimeNull = false;
            tcmEnable = false;
        }

        long videoAliasFlags = dirtyFlags & 0xc010L;
        boolean videoAliasNull;
        String videoAlias;
        if (videoAliasFlags != 0L) {
            // Aliases come from the AliasConfigModule singleton, not the view model. They are
            // re-read when 0x10, 0x2000, 0x4000 or 0x8000 is set.
            updateRegistration(4, AliasConfigModule.getInstance());
            videoAlias = AliasConfigModule.getInstance().getVideoAlias();
            videoAliasNull = videoAlias == null;
            if (videoAliasFlags != 0L) {
                dirtyFlags |= videoAliasNull ? 8388608L : 4194304L;
            }
        } else {
            videoAlias = null;
            videoAliasNull = false;
        }

        // The audio label uses 0x10 and 0x2000 but not 0x4000, so a video alias change leaves it
        // alone.
        long audioAliasFlags = dirtyFlags & 0xa010L;
        String audioAlias;
        boolean audioAliasNull;
        if (audioAliasFlags != 0L) {
            updateRegistration(4, AliasConfigModule.getInstance());
            audioAlias = AliasConfigModule.getInstance().getAudioAlias();
            audioAliasNull = audioAlias == null;
            if (audioAliasFlags != 0L) {
                dirtyFlags |= audioAliasNull ? 524288L : 262144L;
            }
        } else {
            audioAlias = null;
            audioAliasNull = false;
        }

        long themeColorFlags = dirtyFlags & 0x9008L;
        Integer themeColor;
        if (themeColorFlags != 0L) {
            // Slot 3 watches the UI singleton; a null instance yields a null color.
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            themeColor = ui != null ? ui.getThemeColor() : null;
        } else {
            themeColor = null;
        }

        boolean startTimeChanged = (dirtyFlags & 0x8143L) != 0L;
        // A null start showSelect becomes "" so the view is cleared instead of keeping old text. null
        // here only means the setter below is skipped.
        String startTimeText = startTimeChanged ? (startTimeNull ? "" : startTimeValue) : null;

        long audioTextFlags = dirtyFlags & 0xa010L;
        // A null audio alias falls back to audio_default_alias; a non-null alias, even an empty
        // one, is shown as it is.
        String audioText = audioTextFlags != 0L
                ? (audioAliasNull ? checked.getResources().getString(R.string.audio_default_alias) : audioAlias)
                : null;

        boolean specialDayChanged = (dirtyFlags & 0x80c3L) != 0L;
        String specialDayText = specialDayChanged ? (specialDayNull ? "" : specialDay) : null;

        long videoTextFlags = dirtyFlags & 0xc010L;
        // videoAlias doubles as the label: a null alias is swapped for video_default_alias,
        // otherwise the alias itself is kept.
        if (videoTextFlags != 0L) {
            if (videoAliasNull) {
                videoAlias = filterTimeLayout.getResources().getString(R.string.video_default_alias);
            }
        } else {
            videoAlias = null;
        }

        long endTimeTextFlags = dirtyFlags & 0x8243L;
        // Same empty-string rule as the start value, applied to the end value.
        String endTimeText = endTimeTextFlags != 0L ? (endTimeNull ? "" : endTimeValue) : null;

        // One enabled value drives the visibility of allChecked, filter, time and titleText
        // together.
        if ((dirtyFlags & 0x8060L) != 0L) {
            ViewBindingAdapters.setVisibility(this.allChecked, enabled);
            ViewBindingAdapters.setVisibility(this.filter, enabled);
            ViewBindingAdapters.setVisibility(this.time, enabled);
            ViewBindingAdapters.setVisibility(this.titleText, enabled);
        }
        if (themeColorFlags != 0L) {
            // View.setBackgroundTintList exists only from API 21, so older builds get only the
            // three applyThemeColor calls.
            if (getBuildSdkInt() >= 21) {
                this.checkSelect.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            ViewBindingAdapters.applyThemeColor(this.checked, themeColor);
            ViewBindingAdapters.applyThemeColor(this.filterStatusLayout, themeColor);
            ViewBindingAdapters.applyThemeColor(this.filterTimeLayout, themeColor);
        }
        // The CheckedTextView fields carry the service switches: checked shows
        // audioEnable, filterStatusLayout shows tcmEnable and filterTimeLayout shows videoEnable.
        if ((dirtyFlags & 0x8043L) != 0L) {
            this.checked.setChecked(audioEnable);
            this.filterStatusLayout.setChecked(tcmEnable);
            this.filterTimeLayout.setChecked(videoEnable);
            // specialDate also drives the visibility of count and tabThree, and tabThree's text is
            // the special day itself.
            ViewBindingAdapters.setVisibility(this.count, specialDate);
            ViewBindingAdapters.setVisibility(this.tabThree, specialDate);
        }
        if (audioTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.checked, audioText);
        }
        if (videoTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.filterTimeLayout, videoAlias);
        }
        if ((dirtyFlags & 0x8843L) != 0L) {
            // filter shows the break showSelect and time shows the max duration, despite their
            // names.
            TextViewBindingAdapter.setText(this.filter, breakTimeText);
        }
        if (endTimeTextFlags != 0L) {
            // filterStatusText shows the end value, while tabTwo further down shows the start
            // value.
            TextViewBindingAdapter.setText(this.filterStatusText, endTimeText);
        }
        if ((dirtyFlags & 0x8044L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.showSelect, descriptionVisible);
            TextViewBindingAdapter.setText(this.showSelect, description);
        }
        if (specialDayChanged) {
            TextViewBindingAdapter.setText(this.tabThree, specialDayText);
        }
        if (startTimeChanged) {
            TextViewBindingAdapter.setText(this.tabTwo, startTimeText);
        }
        if ((dirtyFlags & 0x8443L) != 0L) {
            TextViewBindingAdapter.setText(this.time, maxDurationText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): planSource
        flag 2 (0x4L): description
        flag 3 (0x8L): ui
        flag 4 (0x10L): aliasConfig
        flag 5 (0x20L): enabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): specialDay
        flag 8 (0x100L): startTime
        flag 9 (0x200L): endTime
        flag 10 (0x400L): maxDuration
        flag 11 (0x800L): breakTime
        flag 12 (0x1000L): themeColor
        flag 13 (0x2000L): audioAlias
        flag 14 (0x4000L): videoAlias
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
