/*
 * Declares the view references and variable setters for a layout with header, content, controls
 * and footer areas, a ViewPager2 and a zoomable container. A concrete subclass inflates the
 * layout, passes each view into the constructor and implements the abstract setters. This class
 * only stores the references and declares the variables. Fields marked @Bindable get data binding
 * ids, while the plain public fields beside them carry no change notification.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.agoralite.UserStatus;
import com.module.common.ui.agora.GroupChatVM;
import com.module.common.ui.agora.ItemAgoraVideo;
import com.otaliastudios.zoom.ZoomLayout;
import androidx.databinding.Bindable;

public abstract class FragmentGroupChatBinding extends ViewDataBinding {
    @Bindable
    protected boolean mCanEndVisit;

    @Bindable
    protected boolean mMuted;

    @Bindable
    protected GroupChatVM mViewModel;

    @Bindable
    protected int mVisitType;

    /**
     * View references are final and set once in the constructor, so they stay fixed for the life
     * of the binding.
     */
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final Group groupAudio;
    @NonNull
    public final Group groupVideo;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivFullscreen;
    @NonNull
    public final ImageView ivHangUp;
    @NonNull
    public final ImageView ivMic;
    @NonNull
    public final ImageView ivPin;
    @NonNull
    public final ImageView ivSpeaker;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutControls;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ZoomLayout zoomLayout;
    @NonNull
    public final TextView tvAction1;
    @NonNull
    public final TextView tvAction2;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNetwork;
    @NonNull
    public final TextView tvQuality;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final TextView tvTitleLeft;

    public GroupChatVM mVm;

    public ItemAgoraVideo mVideoItem;

    public boolean mIsSelf;

    public boolean mIsVideo;

    public int mVolume;

    public UserStatus mUserStatus;

    public boolean mIsFullscreen;

    /**
     * Arguments are matched by position, and their order differs from the field order: tvTitleLeft
     * comes first but is assigned last. Many arguments share a type, so swapping two TextView or
     * ImageView arguments still compiles yet wires the wrong views.
     */
    public FragmentGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView tvTitleLeft,
                                       TextView tvSubtitle,
                                       Barrier barrierBottom,
                                       ConstraintLayout layoutHeader,
                                       ImageView ivAvatar,
                                       TextView tvName,
                                       TextView tvStatus,
                                       ImageView ivMic,
                                       ConstraintLayout layoutControls,
                                       Group groupAudio,
                                       Group groupVideo,
                                       TextView tvTime,
                                       ConstraintLayout layoutContent,
                                       ImageView ivCamera,
                                       TextView tvTimer,
                                       ImageView ivSpeaker,
                                       TextView tvCount,
                                       TextView tvLabel,
                                       TextView tvHint,
                                       TextView tvDesc,
                                       TextView tvAction1,
                                       TextView tvAction2,
                                       ImageView ivHangUp,
                                       TextView tvNetwork,
                                       TextView tvQuality,
                                       TextView tvRole,
                                       ImageView ivPin,
                                       ImageView ivFullscreen,
                                       TextView tvBadge,
                                       ZoomLayout zoomLayout,
                                       ViewPager2 viewPager,
                                       ConstraintLayout layoutFooter) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottom = barrierBottom;
        this.groupAudio = groupAudio;
        this.groupVideo = groupVideo;
        this.ivAvatar = ivAvatar;
        this.ivCamera = ivCamera;
        this.ivFullscreen = ivFullscreen;
        this.ivHangUp = ivHangUp;
        this.ivMic = ivMic;
        this.ivPin = ivPin;
        this.ivSpeaker = ivSpeaker;
        this.layoutContent = layoutContent;
        this.layoutControls = layoutControls;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.viewPager = viewPager;
        this.zoomLayout = zoomLayout;
        this.tvAction1 = tvAction1;
        this.tvAction2 = tvAction2;
        this.tvBadge = tvBadge;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvHint = tvHint;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvNetwork = tvNetwork;
        this.tvQuality = tvQuality;
        this.tvRole = tvRole;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvTimer = tvTimer;
        this.tvTitleLeft = tvTitleLeft;
    }

    /**
     * Each setter is abstract; storing the value, notifying and requesting a rebind are all left
     * to the subclass.
     */
    public abstract void setVideoItem(@Nullable ItemAgoraVideo videoItem);

    public abstract void setIsSelf(boolean isSelf);

    public abstract void setIsVideo(boolean isVideo);

    public abstract void setIsFullscreen(boolean isFullscreen);

    public abstract void setUserStatus(@Nullable UserStatus userStatus);

    public abstract void setVolume(int volume);

    /**
     * Two setters take a GroupChatVM, setVm here and setViewModel below; the subclass decides how
     * each relates to mVm and mViewModel.
     */
    public abstract void setVm(@Nullable GroupChatVM vm);

    public abstract void setMuted(boolean muted);
    public abstract void setSpeaking(boolean videoEnabled);
    public abstract void setCanEndVisit(boolean canEndVisit);
    public abstract void setVisitType(int visitType);
    public abstract void setViewModel(GroupChatVM viewModel);

    public boolean mVideoEnabled;
}
