/*
 * Declares the abstract binding for a visit instant-messaging screen. It keeps fixed references to
 * the layout's views, a group of observable properties, and some plain public state fields. Every
 * setter is left abstract for a concrete subclass to implement. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then stores each view once, so
 * those references stay the same for the life of the binding. Callers push values in through the
 * abstract setters, and the subclass alone decides how each value reaches the views. The plain
 * public fields have no behaviour in this class.
 */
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
 * Because the class is abstract, every instance is a subclass that implements all eleven setters
 * declared at the bottom. Code that holds this type can reach the views and state fields but
 * cannot see how the values are applied.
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

    public ItemVisit mVisitItem;
    public boolean mShowRemainCount;
    public boolean mLoading;
    public String mSessionId;
    public IMRemainCountConfig mRemainCountConfig;
    /**
     * Final view references are assigned exactly once, in the constructor, and cannot be reseated
     * later. loadingLayout is a nested binding rather than a view, so the widgets inside it are
     * reached through that binding's own fields.
     */
    public final android.widget.ImageView callIcon;
    public final android.widget.RelativeLayout bottomBar;
    public final android.widget.Space spacer;
    public final android.widget.RelativeLayout avatarImage;
    public final android.widget.RelativeLayout networkIcon;
    public final android.widget.RelativeLayout auditIcon;
    public final android.widget.TextView controlPanel;
    public final android.widget.RelativeLayout progress;
    public final android.widget.ImageView ivAlert;
    public final com.module.common.ui.databinding.LoadingLayoutBinding loadingLayout;
    public final android.widget.TextView messages;
    public final android.widget.LinearLayout messageLayoutContact;
    public final android.widget.LinearLayout messageLayout;
    public final android.widget.FrameLayout view1;
    public final android.widget.TextView medicalId;
    public final android.widget.TextView numberLabel;
    public final com.netease.nim.uikit.common.ui.imageview.CircleImageView rlAlert;
    public final android.widget.TextView rlHead;
    public final android.widget.TextView rlVisitEndTime;
    public final android.widget.TextView upBand;
    public final android.widget.TextView textAge;
    public final android.widget.RelativeLayout layoutTop;
    public final android.widget.TextView textName;
    public final android.widget.TextView txtFamilyPlan;
    public final android.widget.RelativeLayout lastCall;
    public final android.widget.TextView txtStaffname;
    public final android.widget.TextView mainTabGender;
    public final android.widget.TextView mainTabPatientAge;
    public final android.widget.TextView visitType;
    public final android.widget.TextView startedHint;
    public final android.widget.TextView subsequentLabel;
    public final android.widget.TextView netWorkStatusBtn;
    public final android.widget.TextView visitIdLabel;
    public final android.widget.TextView tabRepair;
    /**
     * Unlike the views above, these fields are not final and the constructor never assigns them.
     * They hold null until other code sets them, so check for null before using them.
     */
    public android.widget.TextView confirmText;
    public android.widget.TextView actionText;
    public android.widget.TextView reply;
    public android.widget.TextView finish;
    public android.widget.LinearLayout membersLayout;
    public android.widget.ImageView call;
    public android.widget.ImageView more;
    public android.widget.TextView action;
    public android.widget.ImageView info;
    public android.widget.RelativeLayout limitCountDownLayout;
    public android.widget.TextView limitCountDown;
    public android.widget.LinearLayout members;
    public android.widget.TextView memberCount;
    public android.widget.TextView startVisit;
    public android.widget.TextView exitVisit;
    public boolean mContactViewable;
    public String mProviderId;
    public boolean mHistoryMode;


    /**
     * Each parameter is copied positionally into the final field of the same name. Many of them
     * share the TextView or RelativeLayout type, so passing two arguments in the wrong order still
     * compiles but wires the wrong widget to the field.
     */
    public ActivityNarrativeVisitImBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView callIcon,
            android.widget.RelativeLayout bottomBar,
            android.widget.Space spacer,
            android.widget.RelativeLayout avatarImage,
            android.widget.RelativeLayout networkIcon,
            android.widget.RelativeLayout auditIcon,
            android.widget.TextView controlPanel,
            android.widget.RelativeLayout progress,
            android.widget.ImageView ivAlert,
            com.module.common.ui.databinding.LoadingLayoutBinding loadingLayout,
            android.widget.TextView messages,
            android.widget.LinearLayout messageLayoutContact,
            android.widget.LinearLayout messageLayout,
            android.widget.FrameLayout view1,
            android.widget.TextView medicalId,
            android.widget.TextView numberLabel,
            com.netease.nim.uikit.common.ui.imageview.CircleImageView rlAlert,
            android.widget.TextView rlHead,
            android.widget.TextView rlVisitEndTime,
            android.widget.TextView upBand,
            android.widget.TextView textAge,
            android.widget.RelativeLayout layoutTop,
            android.widget.TextView textName,
            android.widget.TextView txtFamilyPlan,
            android.widget.RelativeLayout lastCall,
            android.widget.TextView txtStaffname,
            android.widget.TextView mainTabGender,
            android.widget.TextView mainTabPatientAge,
            android.widget.TextView visitType,
            android.widget.TextView startedHint,
            android.widget.TextView subsequentLabel,
            android.widget.TextView netWorkStatusBtn,
            android.widget.TextView visitIdLabel,
            android.widget.TextView tabRepair) {
        // The super call must come first, as Java requires. ViewDataBinding keeps the binding
        // component and root view, and _localFieldCount sizes the slots it uses to track observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.callIcon = callIcon;
        this.bottomBar = bottomBar;
        this.spacer = spacer;
        this.avatarImage = avatarImage;
        this.networkIcon = networkIcon;
        this.auditIcon = auditIcon;
        this.controlPanel = controlPanel;
        this.progress = progress;
        this.ivAlert = ivAlert;
        this.loadingLayout = loadingLayout;
        this.messages = messages;
        this.messageLayoutContact = messageLayoutContact;
        this.messageLayout = messageLayout;
        this.view1 = view1;
        this.medicalId = medicalId;
        this.numberLabel = numberLabel;
        this.rlAlert = rlAlert;
        this.rlHead = rlHead;
        this.rlVisitEndTime = rlVisitEndTime;
        this.upBand = upBand;
        this.textAge = textAge;
        this.layoutTop = layoutTop;
        this.textName = textName;
        this.txtFamilyPlan = txtFamilyPlan;
        this.lastCall = lastCall;
        this.txtStaffname = txtStaffname;
        this.mainTabGender = mainTabGender;
        this.mainTabPatientAge = mainTabPatientAge;
        this.visitType = visitType;
        this.startedHint = startedHint;
        this.subsequentLabel = subsequentLabel;
        this.netWorkStatusBtn = netWorkStatusBtn;
        this.visitIdLabel = visitIdLabel;
        this.tabRepair = tabRepair;
    }

    /**
     * Each setter is abstract, so what happens with a null argument or a repeated value depends
     * entirely on the subclass implementation.
     */
    public abstract void setVisitItem(ItemVisit ItemVisit);

    public abstract void setShowRemainCount(boolean showRemainCount);

    public abstract void setLoading(boolean loading);

    public abstract void setSessionId(String sessionId);

    public abstract void setRemainCountConfig(IMRemainCountConfig remainCountConfig);

    public abstract void setExpanded(boolean expanded);
    public abstract void setKeyword(java.lang.String keyword);
    public abstract void setReadOnly(boolean readOnly);
    public abstract void setContactViewable(boolean contactViewable);
    public abstract void setProviderId(String providerId);
    public abstract void setHistoryMode(boolean historyMode);
}
