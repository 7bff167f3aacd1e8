/*
 * Declares the abstract binding for a group chat screen that also carries video-call controls. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * and stores thirty-one view references as final fields. Call and chat state lives in nine public
 * fields, and each is paired by name with an abstract setter that the subclass implements.
 * isVideoOn is the only concrete method, and it reads the videoOn field directly.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.agoralite.UserStatus;
import com.module.common.ui.agora.ItemAgoraVideo;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.data.model.visit.Visit;
import com.otaliastudios.zoom.ZoomLayout;

public abstract class ActivityGroupChatBinding extends ViewDataBinding {

    public Visit visit;

    public ItemAgoraVideo agoraVideoItem;

    public int memberCount;

    public UserStatus userStatus;

    public boolean videoOn;

    public boolean screenSharing;

    public boolean micMuted;

    public boolean speakerOn;

    public IMRecentContact recentContact;

    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Barrier and Group are ConstraintLayout helpers. A Barrier lines up against the outermost
     * edge of the views it references. A Group applies its visibility to every view it references
     * at once, so setting visibility on videoGroup or controlGroup overrides the visibility of the
     * individual members.
     */
    public final Barrier contentBarrier;
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView timeText;
    public final ImageView statusImage;
    public final ConstraintLayout headerLayout;
    public final Group videoGroup;
    public final Group controlGroup;
    public final ConstraintLayout bottomLayout;
    public final ImageView backImage;
    public final TextView countText;
    public final ImageView moreImage;
    public final TextView inputText;
    public final TextView sendText;
    public final TextView hintText;
    public final TextView tipText;
    public final TextView errorText;
    public final TextView emptyText;
    public final ImageView cameraImage;
    public final TextView micText;
    public final TextView speakerText;
    public final TextView leaveText;
    public final ImageView shareImage;
    public final ImageView flipImage;
    public final TextView durationText;
    /**
     * messagePager is a ViewPager2, which shows no pages until an adapter is attached to it.
     * zoomLayout is a ZoomLayout pan-and-zoom container.
     */
    public final ZoomLayout zoomLayout;
    public final ViewPager2 messagePager;
    public final ConstraintLayout footerLayout;

    /**
     * Parameters are copied positionally into the final fields of the same name. Most of them are
     * TextView or ImageView, so a reordered argument compiles yet binds the wrong widget.
     */
    public ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, Barrier contentBarrier,
            ConstraintLayout rootLayout, ImageView avatarImage, TextView nameText, TextView timeText, ImageView statusImage,
            ConstraintLayout headerLayout, Group videoGroup, Group controlGroup, ConstraintLayout bottomLayout, ImageView backImage, TextView countText,
            ImageView moreImage, TextView inputText, TextView sendText, TextView hintText, TextView tipText,
            TextView errorText, TextView emptyText, ImageView cameraImage, TextView micText, TextView speakerText,
            TextView leaveText, ImageView shareImage, ImageView flipImage, TextView durationText, ZoomLayout zoomLayout,
            ViewPager2 messagePager, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentBarrier = contentBarrier;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusImage = statusImage;
        this.headerLayout = headerLayout;
        this.videoGroup = videoGroup;
        this.controlGroup = controlGroup;
        this.bottomLayout = bottomLayout;
        this.backImage = backImage;
        this.countText = countText;
        this.moreImage = moreImage;
        this.inputText = inputText;
        this.sendText = sendText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.errorText = errorText;
        this.emptyText = emptyText;
        this.cameraImage = cameraImage;
        this.micText = micText;
        this.speakerText = speakerText;
        this.leaveText = leaveText;
        this.shareImage = shareImage;
        this.flipImage = flipImage;
        this.durationText = durationText;
        this.zoomLayout = zoomLayout;
        this.messagePager = messagePager;
        this.footerLayout = footerLayout;
    }

    public abstract void setVisit(Visit visit);

    public abstract void setAgoraVideoItem(ItemAgoraVideo agoraVideoItem);

    /**
     * The parameter is named count, while the state field it pairs with is memberCount.
     */
    public abstract void setMemberCount(int count);

    public abstract void setUserStatus(UserStatus userStatus);

    public abstract void setVideoOn(boolean videoOn);

    public abstract void setScreenSharing(boolean screenSharing);

    public abstract void setMicMuted(boolean muted);

    public abstract void setSpeakerOn(boolean speakerOn);

    public abstract void setRecentContact(IMRecentContact recentContact);

    /**
     * Reads the public field rather than any state held by the subclass, so it returns false until
     * something assigns videoOn. Calling setVideoOn changes the result only if the subclass
     * implementation writes that field.
     */
    public boolean isVideoOn() {
        return videoOn;
    }
}
