/*
 * Binds one schedule row. The schedule plan sets the time text and which of the audio, video and
 * tcm status lines, plus mboundView6, are visible. Each service's enable state picks the status
 * wording and text colour, and alias names and the primary colour come from the AliasConfigModule
 * and UI singletons. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, recomputes each value group whose
 * mask matches, and writes only the views that group feeds.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.AliasConfigModule;
import com.module.data.common.UI;
import com.module.data.model.provider.ItemService;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.entities.provider.ProviderService;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Keeps six observable inputs under local ids 0 to 5 and one long of pending bits. Every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
public class ItemScheduleBindingImpl extends ItemScheduleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expression, so they get fixed slots 8 and 9 in the
        // 10-entry array from mapBindings. The constructor casts those two slots to the ImageViews
        // it passes to the superclass.
        sViewsWithIds.put(R.id.iv_edit, 8);
        sViewsWithIds.put(R.id.iv_remove, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2000. Only bits 0x1 to 0x2000 are stored here. The higher bits
     * seen in executeBindings are ORed into a local copy only.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final View mboundView6;

    public ItemScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of binding slots, indices 0 to 9, that mapBindings fills from the
        // layout's tagged views and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, matching the six cases in onFieldChange. Slot
        // 7 becomes tvEdit and slot 2 becomes tvTime, the names executeBindings writes to.
        super(bindingComponent, root, 6
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings matched on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEdit.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2000 is part of every mask in executeBindings,
                // so this one bit makes every value group recompute and every view be written.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id not handled here returns false, which tells the caller the
        // variable doesn't belong to this layout. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.schedulePlan == variableId) {
            setSchedulePlan((ItemSchedulePlan) variable);
        }
        else if (BR.audioService == variableId) {
            setAudioService((ItemService) variable);
        }
        else if (BR.videoService == variableId) {
            setVideoService((ItemService) variable);
        }
        else if (BR.tcmService == variableId) {
            setTcmService((ItemService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchedulePlan(@Nullable ItemSchedulePlan SchedulePlan) {
        // Observes the plan under local id 0, so its later property changes arrive at
        // onFieldChange case 0. Bit 0x1 marks the whole plan as replaced.
        updateRegistration(0, SchedulePlan);
        this.mSchedulePlan = SchedulePlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedulePlan);
        super.requestRebind();
    }
    @Override
    public void setAudioService(@Nullable ItemService AudioService) {
        // Uses local id 1 and bit 0x2. Ids and bits are not consecutive across the setters because
        // ids 2 and 4 and bits 0x4 and 0x10 belong to the UI and AliasConfigModule singletons,
        // which executeBindings registers.
        updateRegistration(1, AudioService);
        this.mAudioService = AudioService;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.audioService);
        super.requestRebind();
    }
    @Override
    public void setVideoService(@Nullable ItemService VideoService) {
        // Uses local id 3 and bit 0x8. A serviceEnable change on this object later sets 0x200
        // instead.
        updateRegistration(3, VideoService);
        this.mVideoService = VideoService;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoService);
        super.requestRebind();
    }
    @Override
    public void setTcmService(@Nullable ItemService TcmService) {
        // Uses local id 5 and bit 0x20. Its serviceEnable field maps to 0x1000.
        updateRegistration(5, TcmService);
        this.mTcmService = TcmService;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tcmService);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable callback by the local id given to updateRegistration. A true result
        // tells the base class a rebind is needed. Unknown ids or fields return false, so nothing
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeSchedulePlan((ItemSchedulePlan) object, fieldId);
            case 1 :
                return onChangeAudioService((ItemService) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
            case 3 :
                return onChangeVideoService((ItemService) object, fieldId);
            case 4 :
                return onChangeAliasConfig((AliasConfigModule) object, fieldId);
            case 5 :
                return onChangeTcmService((ItemService) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedulePlan(ItemSchedulePlan ObservableSchedulePlan, int fieldId) {
        // BR._all means any property may have changed, so the full plan bit 0x1 is set. A change
        // to exist alone sets 0x40, which is only in mask 0x2041 and so only changes the
        // visibility of mboundView1 and tvEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.exist) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAudioService(ItemService ObservableAudioService, int fieldId) {
        // serviceEnable on the audio object sets 0x80. That bit is in all four audio masks
        // (0x2586, 0x2082, 0x2482, 0x2186), so toggling it refreshes the audio status text and
        // both audio colours.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.serviceEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI ObservableUi, int fieldId) {
        // UI is the singleton that executeBindings registers as local id 2. A colorPrimary change
        // sets 0x100, which appears in the audio, video and tcm primary-colour masks 0x2186,
        // 0x230c and 0x3124.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.colorPrimary) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideoService(ItemService ObservableVideoService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.serviceEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAliasConfig(AliasConfigModule ObservableAliasConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-config change marks both alias bits, 0x400 and 0x800, together with
                    // 0x10.
                    mDirtyFlags |= 0x10L | 0x400L | 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.tcmServiceAlias) {
            // By the mask values in executeBindings, 0x400 belongs to 0x2482 and 0x2586, the audio
            // alias and audio enable groups. 0x800 belongs to 0x2a08 and 0x2b0c, the video alias
            // and video enable groups.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.audioServiceAlias) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTcmService(ItemService ObservableTcmService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.serviceEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the pending bits under the lock. A change that arrives during binding
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemSchedulePlan schedulePlan = mSchedulePlan;
        ProviderService audioService = mAudioService;
        ProviderService videoService = mVideoService;
        ProviderService tcmService = mTcmService;
        String startTime;
        String endTime;
        boolean startTimeNull;
        boolean endTimeNull;
        boolean schedulePlanExist;
        boolean audioEnable;
        boolean videoEnable;
        boolean tcmEnable;
        boolean schedulePlanNotExist;

        // 0x2041 covers the plan reference, its exist field and full invalidation. When only 0x40
        // is set, the inner branch is skipped and the time and enable values keep their defaults.
        // Every write that uses those values is guarded by 0x2001, so the defaults are never
        // shown.
        if ((dirtyFlags & 0x2041L) != 0) {
            if ((dirtyFlags & 0x2001L) != 0) {
                if (schedulePlan != null) {
                    audioEnable = schedulePlan.isAudioEnable();
                    videoEnable = schedulePlan.isVideoEnable();
                    startTime = schedulePlan.getStartTimeValue();
                    endTime = schedulePlan.getEndTimeValue();
                    tcmEnable = schedulePlan.isTcmEnable();
                }
                else {
                    audioEnable = false;
                    videoEnable = false;
                    tcmEnable = false;
                    startTime = null;
                    endTime = null;
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    // Branch bits such as 0x200000 and 0x100000 record which way each boolean
                    // went. They live only in the local copy and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= audioEnable ? 0x200000L : 0x100000L;
                }
                // Null times become empty strings before formatting. For example, a plan with
                // start "09:00" and no end formats the time template with "09:00" and "".
                startTimeNull = startTime == null;
                endTimeNull = endTime == null;
                if ((dirtyFlags & 0x2001L) != 0) {
                    dirtyFlags |= startTimeNull ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    dirtyFlags |= endTimeNull ? 0x8000L : 0x4000L;
                }
            }
            else {
                startTimeNull = false;
                audioEnable = false;
                videoEnable = false;
                tcmEnable = false;
                endTimeNull = false;
                startTime = null;
                endTime = null;
            }
            if (schedulePlan != null) {
                schedulePlanExist = schedulePlan.isExistSchedule();
            }
            else {
                schedulePlanExist = false;
            }
            schedulePlanNotExist = !schedulePlanExist;
        }
        else {
            schedulePlanExist = false;
            startTimeNull = false;
            audioEnable = false;
            videoEnable = false;
            endTimeNull = false;
            tcmEnable = false;
            schedulePlanNotExist = false;
            startTime = null;
            endTime = null;
        }

        String videoServiceAlias;
        boolean videoServiceAliasNull;
        // 0x2a08 holds bits 0x2000, 0x800, 0x200 and 0x8. The AliasConfigModule singleton is
        // registered again as local id 4 on each pass that reads it, so its property changes reach
        // onChangeAliasConfig.
        if ((dirtyFlags & 0x2a08L) != 0) {
            AliasConfigModule aliasConfig = AliasConfigModule.getInstance();
            updateRegistration(4, aliasConfig);
            videoServiceAlias = aliasConfig.getVideoAlias();
            videoServiceAliasNull = videoServiceAlias == null;
            if ((dirtyFlags & 0x2a08L) != 0) {
                dirtyFlags |= videoServiceAliasNull ? 0x80000000L : 0x40000000L;
            }
        }
        else {
            videoServiceAliasNull = false;
            videoServiceAlias = null;
        }

        String audioServiceAlias;
        boolean audioServiceAliasNull;
        // 0x2482 holds bits 0x2000, 0x400, 0x80 and 0x2. A null alias read here is later replaced
        // by the audio_default_alias string.
        if ((dirtyFlags & 0x2482L) != 0) {
            AliasConfigModule aliasConfig = AliasConfigModule.getInstance();
            updateRegistration(4, aliasConfig);
            audioServiceAlias = aliasConfig.getAudioAlias();
            audioServiceAliasNull = audioServiceAlias == null;
            if ((dirtyFlags & 0x2482L) != 0) {
                dirtyFlags |= audioServiceAliasNull ? 0x200000000L : 0x100000000L;
            }
        }
        else {
            audioServiceAliasNull = false;
            audioServiceAlias = null;
        }

        boolean audioServiceEnable;
        int audioTextColor;
        String audioStatusFormat;
        // Reads the audio enable state once and splits it into three branch choices. 0x2082 picks
        // the black or grey resource colour, 0x2482 the enable or disable format string, and
        // 0x2186 the primary or grey colour. A null audio service counts as disabled.
        if ((dirtyFlags & 0x2586L) != 0) {
            if (audioService != null) {
                audioServiceEnable = audioService.isServiceEnable();
            }
            else {
                audioServiceEnable = false;
            }
            if ((dirtyFlags & 0x2082L) != 0) {
                dirtyFlags |= audioServiceEnable ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x2482L) != 0) {
                dirtyFlags |= audioServiceEnable ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x2186L) != 0) {
                dirtyFlags |= audioServiceEnable ? 0x20000000000L : 0x10000000000L;
            }
            audioTextColor = (dirtyFlags & 0x2082L) != 0
                    ? getColorFromResource(mboundView3,
                    audioServiceEnable ? R.color.std_text_color_black_33 : R.color.std_text_color_gray_99) : 0;
            if ((dirtyFlags & 0x2482L) != 0) {
                audioStatusFormat = mboundView3.getResources()
                        .getString(audioServiceEnable ? R.string.provider_schedule_enable
                        : R.string.provider_schedule_disable);
            }
            else {
                audioStatusFormat = null;
            }
        }
        else {
            audioServiceEnable = false;
            audioTextColor = 0;
            audioStatusFormat = null;
        }

        boolean videoServiceEnable;
        String videoStatusFormat;
        int videoTextColor;
        // Video uses the same three-way split. 0x230c feeds the primary-or-grey colour, 0x2a08 the
        // status format, and 0x2208 the black-or-grey colour. A null video service counts as
        // disabled.
        if ((dirtyFlags & 0x2b0cL) != 0) {
            if (videoService != null) {
                videoServiceEnable = videoService.isServiceEnable();
            }
            else {
                videoServiceEnable = false;
            }
            if ((dirtyFlags & 0x230cL) != 0) {
                dirtyFlags |= videoServiceEnable ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x2a08L) != 0) {
                dirtyFlags |= videoServiceEnable ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x2208L) != 0) {
                dirtyFlags |= videoServiceEnable ? 0x8000000L : 0x4000000L;
            }
            videoStatusFormat = (dirtyFlags & 0x2a08L) != 0
                    ? mboundView4.getResources()
                    .getString(videoServiceEnable ? R.string.provider_schedule_enable : R.string.provider_schedule_disable)
                    : null;
            if ((dirtyFlags & 0x2208L) != 0) {
                if (videoServiceEnable) {
                    videoTextColor = getColorFromResource(mboundView4, R.color.std_text_color_black_33);
                }
                else {
                    videoTextColor = getColorFromResource(mboundView4, R.color.std_text_color_gray_99);
                }
            }
            else {
                videoTextColor = 0;
            }
        }
        else {
            videoTextColor = 0;
            videoServiceEnable = false;
            videoStatusFormat = null;
        }

        boolean tcmServiceEnable;
        int tcmTextColor;
        String tcmFormatted;
        // tcm differs from audio and video in two ways. Its status text and black-or-grey colour
        // are both computed under 0x3020, and the text is filled with the
        // chinese_visit_appointment string rather than an alias.
        if ((dirtyFlags & 0x3124L) != 0) {
            if (tcmService != null) {
                tcmServiceEnable = tcmService.isServiceEnable();
            }
            else {
                tcmServiceEnable = false;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                dirtyFlags |= tcmServiceEnable ? 0x2000020000L : 0x1000010000L;
            }
            if ((dirtyFlags & 0x3124L) != 0) {
                dirtyFlags |= tcmServiceEnable ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                String tcmStatusFormat = mboundView5.getResources()
                        .getString(tcmServiceEnable ? R.string.provider_schedule_enable
                        : R.string.provider_schedule_disable);
                if (tcmServiceEnable) {
                    tcmTextColor = getColorFromResource(mboundView5, R.color.std_text_color_black_33);
                }
                else {
                    tcmTextColor = getColorFromResource(mboundView5, R.color.std_text_color_gray_99);
                }
                tcmFormatted = String.format(tcmStatusFormat, mboundView5.getResources().getString(R.string.chinese_visit_appointment));
            }
            else {
                tcmTextColor = 0;
                tcmFormatted = null;
            }
        }
        else {
            tcmTextColor = 0;
            tcmServiceEnable = false;
            tcmFormatted = null;
        }

        boolean audioOrVideoEnable;
        String timeFormatted;
        // mboundView6 is shown when any of the plan's three switches is on. The audio-or-video
        // value in between gets its own branch bits, 0x80000 and 0x40000.
        if ((dirtyFlags & 0x2001L) != 0) {
            String endTimeText = endTimeNull ? "" : endTime;
            audioOrVideoEnable = audioEnable || videoEnable;
            String startTimeText = startTimeNull ? "" : startTime;
            if ((dirtyFlags & 0x2001L) != 0) {
                dirtyFlags |= audioOrVideoEnable ? 0x80000L : 0x40000L;
            }
            timeFormatted = String.format(tvTime.getResources().getString(R.string.schedule_time_format), startTimeText, endTimeText);
        }
        else {
            audioOrVideoEnable = false;
            timeFormatted = null;
        }

        String videoFormatted;
        if ((dirtyFlags & 0x2a08L) != 0) {
            // A null video alias is replaced by the video_default_alias string before formatting,
            // so String.format never receives null for it.
            if (videoServiceAliasNull) {
                videoServiceAlias = mboundView4.getResources().getString(R.string.video_default_alias);
            }
            videoFormatted = String.format(videoStatusFormat, videoServiceAlias);
        }
        else {
            videoFormatted = null;
        }

        // the UI primary color is only observed while an enabled service needs it
        Integer colorPrimary;
        // 0xa0000800000 is the union of the "enabled" branch bits for video (0x800000), audio
        // (0x20000000000) and tcm (0x80000000000). It can only be non-zero after the service
        // blocks above have run. For example, setAudioService with an enabled service sets 0x2,
        // the audio block then adds 0x20000000000, and so the UI colour is fetched and local id 2
        // is registered.
        if ((dirtyFlags & 0xa0000800000L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if (ui != null) {
                colorPrimary = ui.getColorPrimary();
            }
            else {
                colorPrimary = null;
            }
        }
        else {
            colorPrimary = null;
        }

        String audioFormatted;
        if ((dirtyFlags & 0x2482L) != 0) {
            if (audioServiceAliasNull) {
                audioServiceAlias = mboundView3.getResources().getString(R.string.audio_default_alias);
            }
            audioFormatted = String.format(audioStatusFormat, audioServiceAlias);
        }
        else {
            audioFormatted = null;
        }

        Integer colorVideo;
        if ((dirtyFlags & 0x230cL) != 0) {
            // An enabled video service takes the UI primary colour, and a disabled one gets grey
            // from resources.
            colorVideo = videoServiceEnable ? colorPrimary.intValue()
                    : getColorFromResource(mboundView4, R.color.std_text_color_gray_99);
        }
        else {
            colorVideo = null;
        }

        Integer colorAudio;
        if ((dirtyFlags & 0x2186L) != 0) {
            int audioColorValue;
            if (audioServiceEnable) {
                audioColorValue = colorPrimary;
            }
            else {
                audioColorValue = getColorFromResource(mboundView3, R.color.std_text_color_gray_99);
            }
            colorAudio = audioColorValue;
        }
        else {
            colorAudio = null;
        }

        Integer colorTcm;
        if ((dirtyFlags & 0x3124L) != 0) {
            colorTcm = tcmServiceEnable ? colorPrimary.intValue()
                    : getColorFromResource(mboundView5, R.color.std_text_color_gray_99);
        }
        else {
            colorTcm = null;
        }

        boolean anyServiceEnable;
        if ((dirtyFlags & 0x2001L) != 0) {
            anyServiceEnable = audioOrVideoEnable || tcmEnable;
        }
        else {
            anyServiceEnable = false;
        }

        // View writes come last. Each is guarded by the same mask as the value it uses, so values
        // left at their defaults are never written.
        if ((dirtyFlags & 0x2041L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView1, schedulePlanExist);
            ViewBindingAdapters.setVisible(this.tvEdit, schedulePlanNotExist);
        }
        if ((dirtyFlags & 0x2186L) != 0) {
            ViewBindingAdapters.setTextColor(this.mboundView3, colorAudio);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView3, audioEnable);
            ViewBindingAdapters.setVisible(this.mboundView4, videoEnable);
            ViewBindingAdapters.setVisible(this.mboundView5, tcmEnable);
            ViewBindingAdapters.setVisible(this.mboundView6, anyServiceEnable);
            TextViewBindingAdapter.setText(this.tvTime, timeFormatted);
        }
        if ((dirtyFlags & 0x2482L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, audioFormatted);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            // This runs after the adapter colour call under the 0x2186 check. When both masks
            // match, the resource colour chosen here is the last one applied to mboundView3.
            this.mboundView3.setTextColor(audioTextColor);
        }
        if ((dirtyFlags & 0x230cL) != 0) {
            ViewBindingAdapters.setTextColor(this.mboundView4, colorVideo);
        }
        if ((dirtyFlags & 0x2a08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, videoFormatted);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            // Likewise, this comes after the 0x230c adapter call, so when both masks match it is
            // the last colour applied to mboundView4.
            this.mboundView4.setTextColor(videoTextColor);
        }
        if ((dirtyFlags & 0x3124L) != 0) {
            ViewBindingAdapters.setTextColor(this.mboundView5, colorTcm);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, tcmFormatted);
            // The tcm text and its black-or-grey colour are written together, after the
            // primary-or-grey adapter call under 0x3124.
            this.mboundView5.setTextColor(tcmTextColor);
        }
    }

    public void setSecondaryService(com.module.data.model.provider.ItemService secondaryService) {
        // Only stores the reference. No observer registration, dirty bit or rebind follows, and
        // executeBindings does not read it.
        this.mSecondaryService = secondaryService;
    }

    public void setPrimaryService(com.module.data.model.provider.ItemService primaryService) {
        this.mPrimaryService = primaryService;
    }
}
