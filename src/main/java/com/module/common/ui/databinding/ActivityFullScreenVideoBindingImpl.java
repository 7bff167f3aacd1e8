/*
 * Binding implementation for the full-screen video layout. Setters and observable callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings takes a
 * snapshot of the flags, clears them, and then updates only the views whose inputs changed. The UI
 * theme singleton is observed in slot 0 and UserStatus in slot 1, so theme colour changes and mute
 * changes each trigger a partial rebind. The lower bits are 0x1/0x10/0x20 for the theme's ripple,
 * primary and accent colours, 0x2 for userStatus, 0x4 for controlsVisible, 0x8 for fullScreen,
 * 0x40/0x80 for voice and video mute, and 0x100 for a full invalidate.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.agoralite.UserStatus;
import com.module.common.ui.R;
import com.module.data.common.UI;
import com.otaliastudios.zoom.ZoomLayout;

import com.module.entities.BR;

public class ActivityFullScreenVideoBindingImpl extends ActivityFullScreenVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout's view ids to their slots in the bindings array; slots 0 to 3 (root, audio
     * button, video button, mboundView3) are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_container, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
        sViewsWithIds.put(R.id.im_message, 6);
        sViewsWithIds.put(R.id.im_message_icon, 7);
        sViewsWithIds.put(R.id.im_message_title, 8);
        sViewsWithIds.put(R.id.narrative_unread, 9);
        sViewsWithIds.put(R.id.video_close, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }
    public final ConstraintLayout rootLayout;
    public final TextView mboundView3;

    public ActivityFullScreenVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root, three tagged views and the eight id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityFullScreenVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 (UI theme) and 1 (UserStatus).
        super(bindingComponent, root, 2
            , (Barrier) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (ZoomLayout) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared on the tagged views once they have been bound to fields.
        this.rootLayout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.audioButton.setTag(null);
        this.videoButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full invalidate refreshes
                // every view.
                mDirtyFlags = 0x100L;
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
        // Unknown ids return false so the caller knows the variable is not part of this layout.
        if (BR.controlsVisible == variableId) {
            setControlsVisible((boolean) variable);
        }
        else if (BR.fullScreen == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (BR.userStatus == variableId) {
            setUserStatus((UserStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControlsVisible(boolean controlsVisible) {
        this.mControlsVisible = controlsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controlsVisible);
        super.requestRebind();
    }
    public void setFullScreen(boolean fullScreen) {
        this.mFullScreen = fullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fullScreen);
        super.requestRebind();
    }
    public void setUserStatus(UserStatus userStatus) {
        // Registering in slot 1 replaces any earlier UserStatus observer, so field changes route
        // back through onFieldChange case 1.
        updateRegistration(1, userStatus);
        this.mUserStatus = userStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the theme, 1 is the user status.
        switch (localFieldId) {
            case 0 :
                return onChangeUiTheme((UI) object, fieldId);
            case 1 :
                return onChangeUserStatus((UserStatus) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUiTheme(UI UiTheme, int fieldId) {
        if (fieldId == BR.rippleColor) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryTextColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.accentColor) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserStatus(UserStatus UserStatus, int fieldId) {
        if (fieldId == BR.rippleColor) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.videoMuted) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.voiceMuted) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter that runs during this pass
            // marks bits for the next pass and nothing is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean controlsVisible = mControlsVisible;
        boolean fullScreen = mFullScreen;
        UserStatus userStatus = mUserStatus;
        // 0x10c covers the full invalidate, fullScreen and controlsVisible; when controls are
        // hidden 0x800 is set, and that bit alone allows notFullScreen to be computed below.
        if ((dirtyFlags & 0x10cL) != 0) {
            if (controlsVisible) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        Integer uiThemeAccentColor = null;
        // 0x121 is the accent colour or a full invalidate; only then is the theme read and
        // re-registered.
        if ((dirtyFlags & 0x121L) != 0) {
            UI uiTheme = UI.getInstance();
            updateRegistration(0, uiTheme);
            if (uiTheme != null) {
                uiThemeAccentColor = uiTheme.getAccentColor();
            }
        }
        boolean userStatusVideoStatusMuted = false;
        boolean userStatusVoiceStatus = false;
        Drawable videoButtonDrawable = null;
        Drawable audioButtonDrawable = null;
        if ((dirtyFlags & 0x1d3L) != 0) {
            // 0x193 collects everything that affects the video button (theme ripple or primary
            // colour, status, videoMuted, invalidate); within it, 0x182 limits the icon lookup to
            // status, videoMuted or invalidate.
            if ((dirtyFlags & 0x193L) != 0) {
                if (userStatus != null) {
                    userStatusVideoStatusMuted = userStatus.isVideoMuted();
                }
                // 0x400 marks the muted branch; together with 0x40000 for voice it decides below
                // whether the primary text colour is fetched.
                dirtyFlags |= userStatusVideoStatusMuted ? 0x400L : 0x200L;
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= userStatusVideoStatusMuted ? 0x100000L : 0x80000L;
                    videoButtonDrawable = AppCompatResources.getDrawable(this.videoButton.getContext(), userStatusVideoStatusMuted ? R.drawable.btn_video_muted : R.drawable.btn_video_normal);
                }
            }
            // 0x153 is the voice counterpart of 0x193, and 0x142 the counterpart of 0x182.
            if ((dirtyFlags & 0x153L) != 0) {
                if (userStatus != null) {
                    userStatusVoiceStatus = userStatus.isVoiceMuted();
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    dirtyFlags |= userStatusVoiceStatus ? 0x4000L : 0x2000L;
                }
                dirtyFlags |= userStatusVoiceStatus ? 0x40000L : 0x20000L;
                if ((dirtyFlags & 0x142L) != 0) {
                    audioButtonDrawable = userStatusVoiceStatus ? AppCompatResources.getDrawable(this.audioButton.getContext(), R.drawable.btn_audio_muted) : AppCompatResources.getDrawable(this.audioButton.getContext(), R.drawable.btn_audio_normal);
                }
            }
        }
        // When controls are visible, 0x800 is clear and notFullScreen is false; that does not
        // matter, because controlsVisible alone already hides the view.
        boolean notFullScreen = (dirtyFlags & 0x800L) != 0 ? !fullScreen : false;
        Integer uiThemePrimaryTextColor = null;
        // The theme's primary colour is needed only when video (0x400) or voice (0x40000) is
        // muted; an unmuted button uses the white resource.
        if ((dirtyFlags & 0x40400L) != 0) {
            UI uiTheme = UI.getInstance();
            updateRegistration(0, uiTheme);
            if (uiTheme != null) {
                uiThemePrimaryTextColor = uiTheme.getPrimaryTextColor();
            }
        }
        // Muted buttons take the theme primary colour and unmuted ones take white; 0 is never
        // applied, because the setter below checks the same mask.
        int videoButtonTextColor = (dirtyFlags & 0x193L) != 0
                ? ViewDataBinding.safeUnbox(Integer.valueOf(userStatusVideoStatusMuted ? uiThemePrimaryTextColor.intValue()
                : ViewDataBinding.getColorFromResource(this.videoButton, R.color.white))) : 0;
        int boundViewVisibility = 0;
        if ((dirtyFlags & 0x10cL) != 0) {
            // hidden while the controls are shown or outside full screen
            boolean boundViewHidden = controlsVisible || notFullScreen;
            dirtyFlags |= boundViewHidden ? 0x10000L : 0x8000L;
            boundViewVisibility = boundViewHidden ? View.GONE : View.VISIBLE;
        }
        int audioButtonTextColor = 0;
        if ((dirtyFlags & 0x153L) != 0) {
            audioButtonTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(userStatusVoiceStatus ? uiThemePrimaryTextColor.intValue()
                    : ViewDataBinding.getColorFromResource(this.audioButton, R.color.white)));
        }
        // The background tint list is applied only on API level 21 and above.
        if ((dirtyFlags & 0x121L) != 0 && getBuildSdkInt() >= 21) {
            mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeAccentColor));
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            this.mboundView3.setVisibility(boundViewVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.audioButton, audioButtonDrawable);
        }
        if ((dirtyFlags & 0x153L) != 0) {
            this.audioButton.setTextColor(audioButtonTextColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.videoButton, videoButtonDrawable);
        }
        if ((dirtyFlags & 0x193L) != 0) {
            this.videoButton.setTextColor(videoButtonTextColor);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
