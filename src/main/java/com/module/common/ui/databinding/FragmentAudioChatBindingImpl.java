/*
 * Binds the audio-chat layout's views to an AudioChatVM view model, a UserStatus and a nullable
 * speaking flag. Setters and change callbacks only OR bits into the shared dirtyFlags while
 * holding this object's monitor, then ask for a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, re-reads only the values whose bits are set and writes the results to
 * the views. The low ten bits stand for the ten observed objects, in the slot order used by
 * onFieldChange, and higher single bits mark single properties or variables. Bit 1048576 is set by
 * invalidateAll to force a full pass, and the bits above it are added inside executeBindings to
 * record which branch of each conditional was taken.
 */
package com.module.common.ui.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.agoralite.UserStatus;
import com.module.common.ui.R;
import com.module.common.ui.agora.AudioChatVM;
import com.module.customview.CustomCircleImage;
import com.module.data.common.UI;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.base.PersonDetail;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.patient.Patient;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;
import com.module.entities.provider.Staff;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

import api.UserSession;

public class FragmentAudioChatBindingImpl extends FragmentAudioChatBinding {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their fixed indexes 10 to 18 in the array
     * that mapBindings builds; views with expressions fill indexes 0 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewIdsByKey;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * force bit. Every read and write happens inside synchronized(this), because change callbacks
     * and executeBindings can run on different threads.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.remote_video_view_container, 10);
        sparseArray.put(R.id.local_video_view_container, 11);
        sparseArray.put(R.id.bottom_container, 12);
        sparseArray.put(R.id.control_button, 13);
        sparseArray.put(R.id.im_message_icon, 14);
        sparseArray.put(R.id.im_message_title, 15);
        sparseArray.put(R.id.video_close, 16);
        sparseArray.put(R.id.barrier, 17);
        sparseArray.put(R.id.small, 18);
        sViewIdsByKey = sparseArray;
    }

    public FragmentAudioChatBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 19 is the total number of views to collect: indexes 0 to 18, covering both the tagged
        // views and those listed in sViewIdsByKey.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, sIncludes, sViewIdsByKey));
    }

    public FragmentAudioChatBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // The 10 passed to the superclass is the number of observable slots, matching
        // onFieldChange cases 0 to 9. Each array index is cast to the view type the superclass
        // expects at that position.
        super(dataBindingComponent, view, 10, (ConstraintLayout) objArr[0], (Barrier) objArr[17], (ConstraintLayout) objArr[12], (ConstraintLayout) objArr[13], (TextView) objArr[9], (CustomCircleImage) objArr[1], (ConstraintLayout) objArr[7], (ImageView) objArr[14], (TextView) objArr[15], (FrameLayout) objArr[11], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[2], (ImageView) objArr[8], (RelativeLayout) objArr[10], (ImageView) objArr[18], (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[16]);
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers once they are bound.
        this.speakerLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.statusLayout.setTag(null);
        this.levelText.setTag(null);
        this.roleText.setTag(null);
        this.countText.setTag(null);
        this.cameraIcon.setTag(null);
        this.durationText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        // Schedules the first complete bind; no view shows bound data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Slot 0, the visit's display patient. Returning true tells the framework a rebind is needed.
     * Bit 1 is shared with displayPatientInfo changes on the visit, so either kind of change
     * redoes the patient-name work.
     */
    public final boolean onPatientChange(Patient patient, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the UI singleton. A whole-object change sets bit 2, while themeColor and accentColor
     * have their own bits (4096 and 8192), so a theme change recolours text without touching the
     * accent tint.
     */
    private boolean onUiChange(UI ui, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == BR.themeColor) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (i == BR.accentColor) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2, the visit LiveData. A displayPatientInfo notification sets bit 1 instead of bit 4,
     * because only the patient-derived values depend on it.
     */
    public final boolean onVisitLiveDataChange(MutableLiveData<Visit> mutableLiveData, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == BR.displayPatientInfo) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3, the chatting LiveData; any change sets bit 8, which feeds the status text.
     */
    public final boolean onBooleanLiveDataChange(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the patient's PersonDetail; a photographUrl change sets bit 16384, which is part of
     * the avatar mask.
     */
    public final boolean onPatientDetailChange(PersonDetail personDetail, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == BR.photographUrl) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5, the recent contact; an unreadCount change sets bit 32768, which drives the unread
     * indicator.
     */
    public final boolean onRecentContactChange(IMRecentContact iMRecentContact, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == BR.unreadCount) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 8, the recent-contact LiveData; a new value sets bit 256, so the contact is re-read and
     * re-registered in slot 5.
     */
    public final boolean onRecentContactLiveDataChange(MutableLiveData<IMRecentContact> mutableLiveData, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the first provider staff's PersonDetail; photographUrl sets bit 65536, which also
     * feeds the avatar mask.
     */
    public final boolean onStaffDetailChange(PersonDetail personDetail, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == BR.photographUrl) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7, the UserStatus. audioMuted, videoMuted and audioRoute each get their own bit
     * (131072, 262144, 524288), so only the matching button's drawable and colour are rebuilt.
     */
    private boolean onUserStatusChange(UserStatus userStatus, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i == BR.audioMuted) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        } else if (i == BR.videoMuted) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        } else if (i == BR.audioRoute) {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set means executeBindings has not yet consumed a change.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the force bit. Most section
            // masks in executeBindings include this bit; the sections that are gated only by
            // branch bits run because the earlier sections add those bits.
            this.dirtyFlags = 1048576;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot number given to updateRegistration or updateLiveDataRegistration, and i2
        // is the property id; unknown slots report no change.
        switch (i) {
            case 0:
                return onPatientChange((Patient) obj, i2);
            case 1:
                return onUiChange((UI) obj, i2);
            case 2:
                return onVisitLiveDataChange((MutableLiveData) obj, i2);
            case 3:
                return onBooleanLiveDataChange((MutableLiveData) obj, i2);
            case 4:
                return onPatientDetailChange((PersonDetail) obj, i2);
            case 5:
                return onRecentContactChange((IMRecentContact) obj, i2);
            case 6:
                return onStaffDetailChange((PersonDetail) obj, i2);
            case 7:
                return onUserStatusChange((UserStatus) obj, i2);
            case 8:
                return onRecentContactLiveDataChange((MutableLiveData) obj, i2);
            case 9:
                return onVisitChange((Visit) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable AudioChatVM viewModel) {
        // The view model itself is not observed; its LiveData are registered in slots 2, 3 and 8
        // when executeBindings reads them. Bit 1024 marks every section that reads from it.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSpeaking(@Nullable Boolean speaking) {
        // Bit 2048 reruns the name, avatar and status-text sections, because the speaking flag
        // decides between the provider and patient values.
        this.mSpeaking = speaking;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(BR.speaking);
        super.requestRebind();
    }

    @Override
    public void setUserStatus(@Nullable UserStatus userStatus) {
        // Moves observation in slot 7 to the new status object, so its later property changes
        // reach onUserStatusChange and the old object's changes no longer do.
        updateRegistration(7, userStatus);
        this.mUserStatus = userStatus;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.userStatus);
        super.requestRebind();
    }

    /**
     * Slot 9, the Visit itself. A whole-object change sets bit 512; displayPatientInfo sets bit 1,
     * as in onVisitLiveDataChange.
     */
    public final boolean onVisitChange(Visit visit, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (i != BR.displayPatientInfo) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Routes by BR id. It returns false for ids this layout does not declare, so callers can
        // tell that the variable was not accepted.
        if (BR.viewModel == i) {
            setViewModel((AudioChatVM) obj);
            return true;
        } else if (BR.userStatus == i) {
            setUserStatus((UserStatus) obj);
            return true;
        } else if (BR.speaking != i) {
            return false;
        } else {
            setSpeaking((Boolean) obj);
            return true;
        }
    }

    // Each dirty-flag bit selects which bound expressions are recomputed and which views are updated.
    @Override
    public void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AudioChatVM viewModel = this.mViewModel;
        UserStatus userStatus = this.mUserStatus;
        Boolean speaking = this.mSpeaking;
        boolean hasChatId;
        boolean chatting;
        boolean hasUnread;
        LiveData visitLiveData;
        Visit visit;
        // The outer mask is the union of the three inner masks, for the visit, chatting and
        // recent-contact sections, so all three are skipped together when none of their inputs
        // changed.
        if ((0x108f2cL & dirty) != 0L) {
            // 0x100604 is the visit LiveData (4), visit (512), view model (1024) and force bits.
            // Reading the value re-registers slots 2 and 9. hasChatId is true only when a visit
            // exists and its chat id is non-null.
            if ((dirty & 0x100604L) != 0L) {
                if (viewModel != null) {
                    visitLiveData = viewModel.getVisit();
                } else {
                    visitLiveData = null;
                }
                updateLiveDataRegistration(2, visitLiveData);
                if (visitLiveData != null) {
                    visit = (Visit) visitLiveData.getValue();
                } else {
                    visit = null;
                }
                updateRegistration(9, visit);
                if ((visit != null ? visit.getChatId() : null) != null) {
                    hasChatId = true;
                } else {
                    hasChatId = false;
                }
            } else {
                visitLiveData = null;
                visit = null;
                hasChatId = false;
            }
            // 0x100c08 is chatting (8), view model, speaking (2048) and force. safeUnbox turns a
            // missing value into false, and the branch bit 0x2000000 (not chatting) is what later
            // lets the waiting text be built.
            long chattingDirty = dirty & 0x100c08L;
            if (chattingDirty != 0L) {
                LiveData chattingLiveData;
                if (viewModel != null) {
                    chattingLiveData = viewModel.getChatting();
                } else {
                    chattingLiveData = null;
                }
                updateLiveDataRegistration(3, chattingLiveData);
                chatting = safeUnbox(chattingLiveData != null ? (Boolean) chattingLiveData.getValue() : null);
                if (chattingDirty != 0L) {
                    if (chatting) {
                        dirty |= 0x4000000L;
                    } else {
                        dirty |= 0x2000000L;
                    }
                }
            } else {
                chatting = false;
            }
            // 0x108520 covers the contact (32), its LiveData (256), the view model, unreadCount
            // (32768) and force. A null contact or a zero count both give false.
            if ((dirty & 0x108520L) != 0L) {
                LiveData recentContactLiveData;
                if (viewModel != null) {
                    recentContactLiveData = viewModel.getRecentContact();
                } else {
                    recentContactLiveData = null;
                }
                updateLiveDataRegistration(8, recentContactLiveData);
                IMRecentContact recentContact;
                if (recentContactLiveData != null) {
                    recentContact = (IMRecentContact) recentContactLiveData.getValue();
                } else {
                    recentContact = null;
                }
                updateRegistration(5, recentContact);
                if (recentContact != null && recentContact.getUnreadCount() != 0) {
                    hasUnread = true;
                } else {
                    hasUnread = false;
                }
            } else {
                hasUnread = false;
            }
        } else {
            visitLiveData = null;
            visit = null;
            chatting = false;
            hasUnread = false;
            hasChatId = false;
        }
        Integer accentColor;
        // The accent colour comes from the UI singleton, which is re-registered in slot 1 so that
        // its later colour changes reach onUiChange.
        if ((dirty & 0x102002L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                accentColor = ui.getAccentColor();
            } else {
                accentColor = null;
            }
        } else {
            accentColor = null;
        }
        boolean isSpeaking;
        String token;
        // 0x114e55 gathers every input of the displayed name and avatar: patient, visit and both
        // PersonDetails, view model, speaking, both photo URLs and force. When speaking, the ORed
        // bits request the provider photo lookup; otherwise they request the patient photo and the
        // gender placeholder.
        if ((dirty & 0x114e55L) != 0L) {
            token = UserSession.getInstance().getToken();
            isSpeaking = safeUnbox(speaking);
            if ((dirty & 0x200000100e05L) != 0L) {
                if (isSpeaking) {
                    // 0x10000000 later enables the provider-name lookup and 0x8000000 the
                    // patient-name lookup, so only one side's name is fetched.
                    dirty |= 0x10000000L;
                } else {
                    dirty |= 0x8000000L;
                }
            }
            if ((dirty & 0x114e55L) != 0L) {
                dirty |= isSpeaking ? 1103806595072L : 551903297536L;
            }
            if ((dirty & 0x2000000L) != 0L) {
                dirty |= isSpeaking ? 17179869184L : 8589934592L;
            }
        } else {
            token = null;
            isSpeaking = false;
        }
        boolean audioMuted;
        Drawable audioDrawable;
        Drawable speakerDrawable;
        boolean videoMuted;
        int speakerLoud;
        Drawable videoDrawable;
        // 0x1e1082 is the union of the audio, speaker and video button masks: UI, user status,
        // themeColor, the three status properties and force.
        if ((dirty & 0x1e1082L) != 0L) {
            long audioDirty = dirty & 0x121082L;
            // A null status counts as unmuted. The drawable mask 0x120080 leaves out the colour
            // bits, so a theme change alone recolours the text without reloading the icon.
            if (audioDirty != 0L) {
                if (userStatus != null) {
                    audioMuted = userStatus.isAudioMuted();
                } else {
                    audioMuted = false;
                }
                if (audioDirty != 0L) {
                    // Bit 4194304 (muted) is one of the bits that later trigger reading themeColor
                    // for the text colour.
                    dirty |= audioMuted ? 4194304L : 2097152L;
                }
                if ((dirty & 0x120080L) != 0L) {
                    dirty |= audioMuted ? 17592186044416L : 8796093022208L;
                }
                audioDrawable = (dirty & 0x120080L) != 0L
                        ? AppCompatResources.getDrawable(this.levelText.getContext(),
                        audioMuted ? R.drawable.btn_audio_muted : R.drawable.btn_audio_normal) : null;
            } else {
                audioDrawable = null;
                audioMuted = false;
            }
            long speakerDirty = dirty & 0x181082L;
            if (speakerDirty != 0L) {
                // Only an audio route of exactly 3 selects the loud-speaker drawable and the theme
                // colour; any other route, or a null status, gives the ear drawable and white
                // text.
                if (userStatus != null && userStatus.getAudioRoute() == 3) {
                    speakerLoud = 1;
                } else {
                    speakerLoud = 0;
                }
                if (speakerDirty != 0L) {
                    dirty |= speakerLoud != 0 ? 274877906944L : 137438953472L;
                }
                if ((dirty & 0x180080L) != 0L) {
                    dirty |= speakerLoud != 0 ? 4398046511104L : 2199023255552L;
                }
                speakerDrawable = (dirty & 0x180080L) != 0L
                        ? AppCompatResources.getDrawable(this.hintText.getContext(),
                        speakerLoud != 0 ? R.drawable.btn_speaker_loud : R.drawable.btn_speaker_ear) : null;
            } else {
                speakerDrawable = null;
                speakerLoud = 0;
            }
            // The video button follows the same pattern as audio: bit 1073741824 (muted) later
            // requests themeColor, and the drawable mask 0x140080 ignores colour-only changes.
            if ((dirty & 0x141082L) != 0L) {
                if (userStatus != null) {
                    videoMuted = userStatus.isVideoMuted();
                } else {
                    videoMuted = false;
                }
                if ((dirty & 0x140080L) != 0L) {
                    dirty |= videoMuted ? 16777216L : 8388608L;
                }
                if ((dirty & 0x141082L) != 0L) {
                    dirty |= videoMuted ? 1073741824L : 536870912L;
                }
                if ((dirty & 0x140080L) != 0L) {
                    if (videoMuted) {
                        videoDrawable = AppCompatResources.getDrawable(this.roleText.getContext(), R.drawable.btn_video_muted);
                    } else {
                        videoDrawable = AppCompatResources.getDrawable(this.roleText.getContext(), R.drawable.btn_video_normal);
                    }
                } else {
                    videoDrawable = null;
                }
            } else {
                videoDrawable = null;
                videoMuted = false;
            }
        } else {
            videoDrawable = null;
            speakerDrawable = null;
            audioDrawable = null;
            videoMuted = false;
            speakerLoud = 0;
            audioMuted = false;
        }
        Integer themeColor;
        // The three bits checked here are set only when audio is muted, video is muted or the
        // speaker is loud. themeColor is read only when at least one button will actually show it.
        if ((dirty & 0x4040400000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        String waitingText;
        // Runs only when the chatting branch came out false. The waiting format gets the provider
        // string when speaking and the patient string otherwise.
        if ((dirty & 0x2000000L) != 0L) {
            isSpeaking = safeUnbox(speaking);
            if ((dirty & 0x200000100e05L) != 0L) {
                if (isSpeaking) {
                    dirty |= 0x10000000L;
                } else {
                    dirty |= 0x8000000L;
                }
            }
            if ((dirty & 0x114e55L) != 0L) {
                dirty |= isSpeaking ? 1103806595072L : 551903297536L;
            }
            if ((dirty & 0x2000000L) != 0L) {
                dirty |= isSpeaking ? 17179869184L : 8589934592L;
            }
            String partyName = this.durationText.getResources()
                    .getString(isSpeaking ? R.string.common_ui_provider : R.string.common_ui_patient);
            waitingText = String.format(this.durationText.getResources().getString(R.string.common_ui_waiting_format), partyName);
        } else {
            waitingText = null;
        }
        int audioTextColor;
        if ((dirty & 0x121082L) != 0L) {
            int color;
            // A muted audio button takes the theme colour and an unmuted one takes std_white; the
            // muted case is exactly the one in which themeColor was read above.
            if (audioMuted) {
                color = themeColor;
            } else {
                color = getColorFromResource(this.levelText, R.color.std_white);
            }
            audioTextColor = safeUnbox(Integer.valueOf(color));
        } else {
            audioTextColor = 0;
        }
        // Shows the chatting string while a chat is active; otherwise it shows the waiting text
        // built above.
        String statusText = (dirty & 0x100c08L) != 0L
                ? chatting ? this.durationText.getResources().getString(R.string.common_ui_chatting) : waitingText
                : null;
        int videoTextColor = (dirty & 0x141082L) != 0L
                ? safeUnbox(Integer.valueOf(videoMuted ? themeColor.intValue()
                : getColorFromResource(this.roleText, R.color.white))) : 0;
        int speakerTextColor;
        if ((dirty & 0x181082L) != 0L) {
            speakerTextColor = safeUnbox(Integer.valueOf(speakerLoud != 0 ? themeColor.intValue()
                    : getColorFromResource(this.hintText, R.color.white)));
        } else {
            speakerTextColor = 0;
        }
        String patientName;
        Drawable patientPlaceholder;
        String patientPhotoUrl;
        String providerName;
        String providerPhotoUrl;
        // 0x18098000000 is the union of the five branch bits for the provider photo, patient
        // photo, gender, provider name and patient name. The visit is read again here because the
        // earlier section can skip it when only branch bits are set.
        if ((dirty & 0x18098000000L) != 0L) {
            if (viewModel != null) {
                visitLiveData = viewModel.getVisit();
            }
            updateLiveDataRegistration(2, visitLiveData);
            if (visitLiveData != null) {
                visit = (Visit) visitLiveData.getValue();
            }
            updateRegistration(9, visit);
            // Patient data is resolved only if the patient photo, gender or patient-name branch
            // was requested. The patient is registered in slot 0 so that its changes reach
            // onPatientChange.
            if ((dirty & 0x8088000000L) != 0L) {
                Patient displayPatientInfo;
                if (visit != null) {
                    displayPatientInfo = visit.getDisplayPatientInfo();
                } else {
                    displayPatientInfo = null;
                }
                updateRegistration(0, displayPatientInfo);
                // The name is read only on the not-speaking branch; on the other branch
                // patientName stays null.
                if ((dirty & 0x8000000L) != 0L && displayPatientInfo != null) {
                    patientName = displayPatientInfo.getNameCN();
                } else {
                    patientName = null;
                }
                if ((dirty & 0x8000000000L) != 0L) {
                    PersonDetail personDetail;
                    if (displayPatientInfo != null) {
                        personDetail = displayPatientInfo.getPersonDetail();
                    } else {
                        personDetail = null;
                    }
                    updateRegistration(4, personDetail);
                    if (personDetail != null) {
                        patientPhotoUrl = personDetail.getPhotographUrl();
                    } else {
                        patientPhotoUrl = null;
                    }
                } else {
                    patientPhotoUrl = null;
                }
                // A null patient counts as not male, so the default_patient_woman placeholder is
                // chosen.
                long genderDirty = dirty & 0x80000000L;
                if (genderDirty != 0L) {
                    boolean male;
                    if (displayPatientInfo != null) {
                        male = displayPatientInfo.isMale();
                    } else {
                        male = false;
                    }
                    if (genderDirty != 0L) {
                        dirty |= male ? 68719476736L : 34359738368L;
                    }
                    Context context;
                    int placeholderRes;
                    if (male) {
                        context = this.avatarImage.getContext();
                        placeholderRes = R.drawable.default_patient_man;
                    } else {
                        context = this.avatarImage.getContext();
                        placeholderRes = R.drawable.default_patient_woman;
                    }
                    patientPlaceholder = AppCompatResources.getDrawable(context, placeholderRes);
                } else {
                    patientPlaceholder = null;
                }
            } else {
                patientPlaceholder = null;
                patientPhotoUrl = null;
                patientName = null;
            }
            // Only the first provider in the visit's list is used, and getFromList yields null
            // when that index does not exist, so an empty list leaves both the provider photo and
            // the provider name null.
            if ((dirty & 0x10010000000L) != 0L) {
                List<Provider<ProviderService, StaffOrganizationUnit>> providerList;
                if (visit != null) {
                    providerList = visit.getProviderList();
                } else {
                    providerList = null;
                }
                Provider provider;
                if (providerList != null) {
                    provider = getFromList(providerList, 0);
                } else {
                    provider = null;
                }
                Staff staff;
                if (provider != null) {
                    staff = provider.getStaff();
                } else {
                    staff = null;
                }
                if ((dirty & 0x10000000000L) != 0L) {
                    PersonDetail personDetail;
                    if (staff != null) {
                        personDetail = staff.getPersonDetail();
                    } else {
                        personDetail = null;
                    }
                    // Registering the staff's PersonDetail in slot 6 lets a later photographUrl
                    // change reach onStaffDetailChange.
                    updateRegistration(6, personDetail);
                    if (personDetail != null) {
                        providerPhotoUrl = personDetail.getPhotographUrl();
                    } else {
                        providerPhotoUrl = null;
                    }
                } else {
                    providerPhotoUrl = null;
                }
                if ((dirty & 0x10000000L) != 0L && staff != null) {
                    providerName = staff.getNameCN();
                } else {
                    providerName = null;
                }
            } else {
                providerPhotoUrl = null;
                providerName = null;
            }
        } else {
            patientPlaceholder = null;
            providerPhotoUrl = null;
            providerName = null;
            patientName = null;
            patientPhotoUrl = null;
        }
        long nameDirty = dirty & 0x100e05L;
        int nameMissing;
        if (nameDirty != 0L) {
            // When not speaking, the patient's name replaces the provider's. For example, with
            // speaking false and no patient name, nameMissing becomes 1 and countText shows an
            // empty string.
            if (!isSpeaking) {
                providerName = patientName;
            }
            if (providerName == null) {
                nameMissing = 1;
            } else {
                nameMissing = 0;
            }
            if (nameDirty != 0L) {
                dirty |= nameMissing != 0 ? 70368744177664L : 35184372088832L;
            }
        } else {
            providerName = null;
            nameMissing = 0;
        }
        long avatarDirty = dirty & 0x114e55L;
        Drawable avatarPlaceholder;
        String avatarUrl;
        if (avatarDirty != 0L) {
            // When speaking, the avatar uses the default_provider placeholder and the provider
            // photo; otherwise it uses the gender-based patient placeholder and the patient photo.
            avatarPlaceholder = isSpeaking ? AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_provider)
                    : patientPlaceholder;
            avatarUrl = !isSpeaking ? patientPhotoUrl : providerPhotoUrl;
        } else {
            avatarUrl = null;
            avatarPlaceholder = null;
        }
        long displayNameDirty = dirty & 0x100e05L;
        String displayName = displayNameDirty != 0L ? nameMissing != 0 ? "" : providerName : null;
        // setBackgroundTintList exists only from API 21, so on older builds the accent tint is
        // skipped.
        if ((dirty & 0x102002L) != 0L && getBuildSdkInt() >= 21) {
            this.nameText.setBackgroundTintList(Converters.convertColorToColorStateList(accentColor));
        }
        if (avatarDirty != 0L) {
            // Passes the session token read earlier together with the URL and placeholder, so the
            // image loader can send the token with the photo request.
            ViewBindingAdapters.loadImage(this.avatarImage, avatarUrl, null, null, token, avatarPlaceholder, false, false);
        }
        if ((dirty & 0x100604L) != 0L) {
            // The status row is visible only when the visit has a chat id.
            ViewBindingAdapters.setVisible(this.statusLayout, hasChatId);
        }
        // Each view is written only when its section's mask intersects the dirty bits, so
        // unrelated changes leave the view untouched.
        if ((dirty & 0x120080L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.levelText, audioDrawable);
        }
        if ((dirty & 0x121082L) != 0L) {
            this.levelText.setTextColor(audioTextColor);
        }
        if ((dirty & 0x140080L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.roleText, videoDrawable);
        }
        if ((dirty & 0x141082L) != 0L) {
            this.roleText.setTextColor(videoTextColor);
        }
        if (displayNameDirty != 0L) {
            TextViewBindingAdapter.setText(this.countText, displayName);
        }
        if ((dirty & 0x108520L) != 0L) {
            // The indicator is shown only when the recent contact has unread messages.
            ViewBindingAdapters.showWhen(this.cameraIcon, hasUnread);
        }
        if ((dirty & 0x100c08L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, statusText);
        }
        if ((dirty & 0x180080L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.hintText, speakerDrawable);
        }
        if ((dirty & 0x181082L) != 0L) {
            this.hintText.setTextColor(speakerTextColor);
        }
    }
}
