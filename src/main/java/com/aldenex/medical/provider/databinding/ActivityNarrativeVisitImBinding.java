package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.ItemVisit;
import com.module.entities.visit.im.IMRemainCountConfig;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import androidx.databinding.Bindable;
import com.module.entities.Visit;

/**
 * Binding for the narrative visit chat screen. Concrete subclasses implement the five setters
 * below, and each setter is tied to one m-prefixed field.
 */
public abstract class ActivityNarrativeVisitImBinding extends ViewDataBinding {
    @Bindable
    protected com.module.entities.visit.im.IMRemainCountConfig mConfig;

    @Bindable
    protected boolean mExpanded;

    @Bindable
    protected java.lang.String mKeyword;

    @Bindable
    protected boolean mReadOnly;

    @Bindable
    protected com.module.data.model.ItemVisit mVisit;

    /**
     * These fields are public and mutable. Setter names drop the m prefix, so setVisitItem pairs
     * with mVisitItem and setShowRemainCount with mShowRemainCount.
     */
    public ItemVisit mVisitItem;
    public boolean mShowRemainCount;
    public boolean mLoading;
    /**
     * Until assigned, mSessionId, mVisitItem and mRemainCountConfig hold null, and both booleans
     * hold false.
     */
    public String mSessionId;
    public IMRemainCountConfig mRemainCountConfig;
    public final AppCompatTextView titleText;
    public final ImageView backImage;
    public final RelativeLayout headerLayout;
    public final View center;
    public final RelativeLayout contentLayout;
    public final RelativeLayout footerLayout;
    public final TextView nameText;
    public final ConstraintLayout chatLayout;
    public final RelativeLayout inputLayout;
    public final ImageView sendImage;
    /**
     * This is a nested binding, not a View. Reach its views through its own fields rather than
     * casting it.
     */
    public final LoadingLayoutBinding loadingLayout;
    public final TextView emptyText;
    public final LinearLayout listLayout;
    public final LinearLayout stateLayout;
    public final FrameLayout overlayLayout;
    public final TextView hintText;
    public final TextView countText;
    public final CircleImageView avatarImage;
    public final TextView nicknameText;
    public final TextView ageText;
    public final TextView genderText;
    public final TextView departmentText;
    public final RelativeLayout timeLayout;
    public final RelativeLayout actionLayout;
    public final TextView actionText;
    public final TextView cancelText;
    public final RelativeLayout confirmLayout;
    public final TextView confirmText;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView noteText;
    public final TextView orderPrice;
    public final TextView orderState;
    public final TextView topTipText;
    public final TextView topRemindText;
    public final TextView phoneText;
    public final TextView doctorText;
    public final TextView org;

    public ActivityNarrativeVisitImBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, ImageView backImage, RelativeLayout headerLayout, View center, RelativeLayout contentLayout, RelativeLayout footerLayout, TextView nameText, ConstraintLayout chatLayout, RelativeLayout inputLayout, ImageView sendImage, LoadingLayoutBinding loadingLayout, TextView emptyText, LinearLayout listLayout, LinearLayout stateLayout, FrameLayout overlayLayout, TextView hintText, TextView countText, CircleImageView avatarImage, TextView nicknameText, TextView ageText, TextView genderText, TextView departmentText, RelativeLayout timeLayout, RelativeLayout actionLayout, TextView actionText, TextView cancelText, RelativeLayout confirmLayout, TextView confirmText, TextView timeText, TextView dateText, TextView noteText, TextView orderPrice, TextView orderState, TextView topTipText, TextView topRemindText, TextView phoneText, TextView doctorText, TextView org) {
        // The superclass is built first, and _localFieldCount is passed through unchanged. After
        // that, each argument is stored once in its final field, in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.center = center;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.chatLayout = chatLayout;
        this.inputLayout = inputLayout;
        this.sendImage = sendImage;
        this.loadingLayout = loadingLayout;
        this.emptyText = emptyText;
        this.listLayout = listLayout;
        this.stateLayout = stateLayout;
        this.overlayLayout = overlayLayout;
        this.hintText = hintText;
        this.countText = countText;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.ageText = ageText;
        this.genderText = genderText;
        this.departmentText = departmentText;
        this.timeLayout = timeLayout;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.cancelText = cancelText;
        this.confirmLayout = confirmLayout;
        this.confirmText = confirmText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.orderPrice = orderPrice;
        this.orderState = orderState;
        this.topTipText = topTipText;
        this.topRemindText = topRemindText;
        this.phoneText = phoneText;
        this.doctorText = doctorText;
        this.org = org;
    }

    /**
     * The parameter has the same name as its type, ItemVisit. Inside an implementation, that
     * simple name resolves to the parameter wherever a variable and a type could both fit.
     */
    public abstract void setVisitItem(ItemVisit ItemVisit);

    public abstract void setShowRemainCount(boolean showRemainCount);

    public abstract void setLoading(boolean loading);

    /**
     * The session id is stored as given. Nothing in this class checks it for null or empty values.
     */
    public abstract void setSessionId(String sessionId);

    public abstract void setRemainCountConfig(IMRemainCountConfig remainCountConfig);

    public abstract void setConfig(com.module.entities.visit.im.IMRemainCountConfig Config);
    public abstract void setExpanded(boolean expanded);
    public abstract void setVisit(com.module.data.model.ItemVisit Visit);
    public abstract void setKeyword(java.lang.String keyword);
    public abstract void setReadOnly(boolean readOnly);
}
