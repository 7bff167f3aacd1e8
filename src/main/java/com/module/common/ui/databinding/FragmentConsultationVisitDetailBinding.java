/*
 * Abstract data-binding base for a consultation visit detail layout. The constructor receives the
 * layout's views and three included-layout bindings and keeps them in public final fields. Nine
 * @Bindable variables live in protected fields. Their setters are abstract, so the concrete
 * binding decides how a new value reaches the views. The getters here only return what that
 * subclass last stored, and before any setter runs they return the Java default: false, null or 0.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.CustomCircleImage;
import com.module.data.model.ItemVisit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views and variables of the layout that FragmentConsultationVisitDetailBindingImpl binds.
 */
public abstract class FragmentConsultationVisitDetailBinding extends ViewDataBinding {
    public final Button btnProviderStatus;
    public final Button btnConfirm;
    public final Button btnRefuse;
    public final FrameLayout flOperate;
    public final FrameLayout flTopContent;
    public final CustomCircleImage civPatient;
    public final ImageView ivPatientTag;
    public final ImageView ivProvidersTag;
    /**
     * layoutProviderReason and layoutVisitNote have the same included-binding type, so code that
     * fills one must pick the matching field by name, not by type.
     */
    public final LayoutConsultationReasonBinding layoutProviderReason;
    public final LayoutConsultationReasonBinding layoutVisitNote;
    public final LayoutConsultationUploadOpinionBinding layoutUploadOpinion;
    public final LinearLayout llProviderInfo;
    public final LinearLayout llTitleArea;
    public final RecyclerView recyclerImages;
    public final RecyclerView recyclerProviders;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlPatientInfo;
    public final TextView tvImageEmpty;
    public final TextView tvPatientAge;
    public final TextView tvPatientGender;
    public final TextView tvPatientName;
    public final TextView tvPatientPhone;
    public final TextView tvPatientId;

    @Bindable
    protected boolean mShowOpinion;

    @Bindable
    protected String mLoginProviderId;

    @Bindable
    protected String mVisitNote;

    @Bindable
    protected boolean mTopContentVisible;

    /**
     * The accessors for this field are setVisit and getVisit, so the field name and the accessor
     * names differ when tracing where the visit value comes from.
     */
    @Bindable
    protected ItemVisit mItemVisit;

    /**
     * An int, so getImageCount returns 0 both before any set and after a count of zero was set;
     * the two cases cannot be told apart from here.
     */
    @Bindable
    protected int mImageCount;

    @Bindable
    protected String mReason;

    @Bindable
    protected String mOpinionText;

    @Bindable
    protected String mTitleText;

    /**
     * Views are taken by position, and many share a type (three Button, two FrameLayout, two
     * RecyclerView, six TextView), so a reordered argument still compiles but binds the wrong view
     * to a field.
     */
    public FragmentConsultationVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnProviderStatus
        , Button btnConfirm
        , Button btnRefuse
        , FrameLayout flOperate
        , FrameLayout flTopContent
        , CustomCircleImage civPatient
        , ImageView ivPatientTag
        , ImageView ivProvidersTag
        , LayoutConsultationReasonBinding layoutProviderReason
        , LayoutConsultationReasonBinding layoutVisitNote
        , LayoutConsultationUploadOpinionBinding layoutUploadOpinion
        , LinearLayout llProviderInfo
        , LinearLayout llTitleArea
        , RecyclerView recyclerImages
        , RecyclerView recyclerProviders
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlPatientInfo
        , TextView tvImageEmpty
        , TextView tvPatientAge
        , TextView tvPatientGender
        , TextView tvPatientName
        , TextView tvPatientPhone
        , TextView tvPatientId
    ) {
        // Java requires the super call first; ViewDataBinding stores the root and sizes its
        // observer slots from _localFieldCount before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProviderStatus = btnProviderStatus;
        this.btnConfirm = btnConfirm;
        this.btnRefuse = btnRefuse;
        this.flOperate = flOperate;
        this.flTopContent = flTopContent;
        this.civPatient = civPatient;
        this.ivPatientTag = ivPatientTag;
        this.ivProvidersTag = ivProvidersTag;
        this.layoutProviderReason = layoutProviderReason;
        this.layoutVisitNote = layoutVisitNote;
        this.layoutUploadOpinion = layoutUploadOpinion;
        this.llProviderInfo = llProviderInfo;
        this.llTitleArea = llTitleArea;
        this.recyclerImages = recyclerImages;
        this.recyclerProviders = recyclerProviders;
        this.refreshLayout = refreshLayout;
        this.rlPatientInfo = rlPatientInfo;
        this.tvImageEmpty = tvImageEmpty;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientGender = tvPatientGender;
        this.tvPatientName = tvPatientName;
        this.tvPatientPhone = tvPatientPhone;
        this.tvPatientId = tvPatientId;
    }

    /**
     * Abstract: the concrete binding stores the value and updates the views; this class only holds
     * the field that the matching getter returns.
     */
    public abstract void setShowOpinion(boolean showOpinion);

    public boolean isShowOpinion() {
        return mShowOpinion;
    }

    public abstract void setLoginProviderId(String loginProviderId);

    public String getLoginProviderId() {
        return mLoginProviderId;
    }

    public abstract void setVisitNote(String visitNote);

    public String getVisitNote() {
        return mVisitNote;
    }

    public abstract void setTopContentVisible(boolean topContentVisible);

    public boolean isTopContentVisible() {
        return mTopContentVisible;
    }

    public abstract void setVisit(ItemVisit visit);

    public ItemVisit getVisit() {
        return mItemVisit;
    }

    public abstract void setImageCount(int imageCount);

    public int getImageCount() {
        return mImageCount;
    }

    public abstract void setReason(String reason);

    public String getReason() {
        return mReason;
    }

    public abstract void setOpinionText(String opinionText);

    public String getOpinionText() {
        return mOpinionText;
    }

    public abstract void setTitleText(String titleText);

    public String getTitleText() {
        return mTitleText;
    }
}
