/*
 * Declares the state and views of an order detail fragment whose concrete binding fills them in.
 * Three kinds of state sit side by side: protected bindable fields with an m prefix, plain public
 * fields, and public m-prefixed fields. They are paired with abstract setters that leave storage
 * to the subclass. Final fields hold the views and included bindings, which the constructor sets
 * once. Two distinct ReviewBaseInfoEntity types appear: one imported from the medication review
 * package and one named in full from the prescription review package. As a result, reviewBaseInfo
 * and baseInfo are not interchangeable.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewBaseInfoEntity;

public abstract class FragmentCommonOrderDetailBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.aldenex.medical.provider.prescription.review.ReviewBaseInfoEntity mBaseInfo;
    @androidx.databinding.Bindable
    protected String mDiagnosisLabel;
    @androidx.databinding.Bindable
    protected String mProjectTitle;
    @androidx.databinding.Bindable
    protected String mDiagnosisTip;
    @androidx.databinding.Bindable
    protected CharSequence mDiagnosisTitle;
    @androidx.databinding.Bindable
    protected CharSequence mTotalAmount;
    @androidx.databinding.Bindable
    protected boolean mProjectVisible;
    @androidx.databinding.Bindable
    protected String mDiagnosisList;

	public CharSequence note;
	public boolean empty;
	public CharSequence subtitle;
	public CharSequence time;
	public CharSequence title;
	public ItemPatient patient;
	public boolean loading;
	public int orderStatus;
	public CharSequence address;
	/**
	 * Uses the imported medication review entity, which getReviewBaseInfo returns exactly as
	 * stored.
	 */
	public ReviewBaseInfoEntity reviewBaseInfo;
	public CharSequence amount;
	public CharSequence description;
	public CharSequence displayName;
 public final LayoutEmptyBinding emptyLayout;
 public final android.widget.FrameLayout frameLayout;
 public final LayoutReviewBaseInfoBinding reviewBaseInfoLayout;
 public final LayoutReviewContinueBinding reviewContinueLayout;
 public final LoadingLayoutBinding loadingLayout;
 public final androidx.recyclerview.widget.RecyclerView recyclerView;
 public final android.widget.LinearLayout contentLayout;
 public final androidx.core.widget.NestedScrollView scrollView;
 public final android.widget.TextView dateView;
 public final android.widget.TextView displayNameView;
 public final android.widget.TextView noteView;
 public final android.widget.TextView patientView;
 public final android.widget.TextView statusView;

	/**
	 * The parameter order is the contract with the subclass's super call. Swapping two arguments
	 * of the same type, such as two of the text views, would still compile but bind the wrong
	 * view.
	 */
	public FragmentCommonOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyLayout
        , android.widget.FrameLayout frameLayout
        , LayoutReviewBaseInfoBinding reviewBaseInfoLayout
        , LayoutReviewContinueBinding reviewContinueLayout
        , LoadingLayoutBinding loadingLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout contentLayout
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView dateView
        , android.widget.TextView displayNameView
        , android.widget.TextView noteView
        , android.widget.TextView patientView
        , android.widget.TextView statusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);

		this.emptyLayout = emptyLayout;

		this.frameLayout = frameLayout;
		this.reviewBaseInfoLayout = reviewBaseInfoLayout;
		this.reviewContinueLayout = reviewContinueLayout;
		this.loadingLayout = loadingLayout;
		this.recyclerView = recyclerView;
		this.contentLayout = contentLayout;
		this.scrollView = scrollView;
		this.dateView = dateView;
		this.displayNameView = displayNameView;
		this.noteView = noteView;
		this.patientView = patientView;
		this.statusView = statusView;
	}

	/**
	 * Returns whatever a subclass setter last stored here, or null if nothing has been stored.
	 */
	public ReviewBaseInfoEntity getReviewBaseInfo() {
		return reviewBaseInfo;
	}

	public abstract void setAddress(CharSequence address);
	public abstract void setReviewBaseInfo(ReviewBaseInfoEntity reviewBaseInfo);
	public abstract void setAmount(CharSequence amount);
	public abstract void setDescription(CharSequence description);
	public abstract void setEmpty(boolean empty);
	public abstract void setDisplayName(CharSequence displayName);
	public abstract void setNote(CharSequence note);
	public abstract void setPatient(ItemPatient patient);
	public abstract void setSubtitle(CharSequence subtitle);
	public abstract void setTitle(CharSequence title);
	public abstract void setLoading(boolean loading);
	public abstract void setOrderStatus(int orderStatus);

    /**
     * Setters for the public m-prefixed fields below. This class never writes those fields itself.
     */
    public abstract void setDateText(CharSequence DateText);
    public abstract void setPhone(CharSequence Phone);
    public abstract void setTabIndex(int TabIndex);

    public CharSequence mDateText;
    public CharSequence mPhone;
    public CharSequence mReason;
    public int mTabIndex;

  public com.aldenex.medical.provider.prescription.review.ReviewBaseInfoEntity getBaseInfo() {
    return mBaseInfo;
  }

  public abstract void setBaseInfo(com.aldenex.medical.provider.prescription.review.ReviewBaseInfoEntity baseInfo);

  public abstract void setDiagnosisLabel(String diagnosisLabel);

  public abstract void setProjectTitle(String projectTitle);

  public abstract void setDiagnosisTip(String diagnosisTip);

  public abstract void setDiagnosisTitle(CharSequence diagnosisTitle);

  public abstract void setTotalAmount(CharSequence totalAmount);

  public abstract void setProjectVisible(boolean projectVisible);

  public abstract void setDiagnosisList(String diagnosisList);
}
