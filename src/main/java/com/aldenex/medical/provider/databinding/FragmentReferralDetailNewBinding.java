/*
 * Declares the views and bindable variables of a referral detail layout for its subclass. Views
 * mapped by the layout binding come in through the constructor. A second set is looked up by id
 * from the root at the end of the constructor, so those are null when the inflated layout lacks
 * the id. Each variable is a protected field with a public getter and an abstract setter, so the
 * subclass decides how a set value is stored and rebound, and the getters only return the last
 * stored field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.BindingItem;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views and variables of the layout that FragmentReferralDetailNewBindingImpl binds.
 */
public abstract class FragmentReferralDetailNewBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsNew;
  /**
   * The eleven fields up to ivAddImage are not constructor parameters; findViewById fills them at
   * the end of the constructor, and those declared as View give no typed access.
   */
  public final androidx.recyclerview.widget.RecyclerView rvImages;
  public final android.view.View layoutTargetDate;
  public final android.view.View layoutFromProvider;
  public final android.view.View layoutToOrganization;
  public final android.view.View btnReceive;
  public final android.view.View btnDeny;
  public final android.view.View btnSubmit;
  public final androidx.recyclerview.widget.RecyclerView rvMessages;
  public final androidx.recyclerview.widget.RecyclerView rvPatientType;
  public final android.widget.TextView tvTargetDate;
  public final android.widget.ImageView ivAddImage;
    /**
     * The fields from here to view30 come in the constructor's parameter order and are assigned in
     * that order. Many share a type, so a subclass that swaps two arguments still compiles but
     * binds the wrong view.
     */
    public final Button actionButton;
    public final Button ageText;
    public final Button nameText;
    public final EditText descriptionEdit;
    public final EditText initialDiagnosisEdit;
    public final EditText commentEdit;
    public final FrameLayout frameContainer;
    public final ImageView avatar;
    public final CircleImageView circleImageView2;
    public final LinearLayout linearLayout42;
    public final LinearLayout linearLayout46;
    public final LinearLayout linearLayout44;
    public final LinearLayout linearLayout39;
    /**
     * This is the binding of an included layout, not a view; that layout's own views are reached
     * through it.
     */
    public final LoadingLayoutBinding loadingLayout;
    public final RecyclerView recyclerView41;
    public final RecyclerView recyclerView49;
    public final RecyclerView recyclerView50;
    public final RelativeLayout relativeLayout36;
    public final RelativeLayout relativeLayout37;
    public final TextView residentIdText;
    public final TextView socialSecurityText;
    public final TextView contactNumberText;
    public final TextView responseTextView;
    public final TextView targetDateText;
    public final TextView toOrganizationText;
    public final TextView dividerView;
    public final TextView textView9;
    public final TextView textView20;
    public final TextView textView47;
    public final TextView textView18;
    public final TextView textView45;
    public final TextView textView40;
    public final ImageView editIcon;
    public final View view30;

    /**
     * No code in this class assigns the variables; their values arrive only through the subclass's
     * setters.
     */
    @Bindable
    protected java.util.List<BindingItem> mImages;

    @Bindable
    protected boolean mChecked;

    @Bindable
    protected com.module.entities.Patient mPatient;

    @Bindable
    protected boolean mEditable;

    @Bindable
    protected boolean mFrom;

    @Bindable
    protected java.util.List<com.module.data.model.ItemReferralMessage> mReferralMessages;

    @Bindable
    protected com.module.data.model.ItemPatientReferral mReferral;

    @Bindable
    protected boolean mEditMode;

    /**
     * Takes the mapped views and the included loading layout's binding; each parameter has the
     * same name as the field it fills.
     */
    public FragmentReferralDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , Button ageText
        , Button nameText
        , EditText descriptionEdit
        , EditText initialDiagnosisEdit
        , EditText commentEdit
        , FrameLayout frameContainer
        , ImageView avatar
        , CircleImageView circleImageView2
        , LinearLayout linearLayout42
        , LinearLayout linearLayout46
        , LinearLayout linearLayout44
        , LinearLayout linearLayout39
        , LoadingLayoutBinding loadingLayout
        , RecyclerView recyclerView41
        , RecyclerView recyclerView49
        , RecyclerView recyclerView50
        , RelativeLayout relativeLayout36
        , RelativeLayout relativeLayout37
        , TextView residentIdText
        , TextView socialSecurityText
        , TextView contactNumberText
        , TextView responseTextView
        , TextView targetDateText
        , TextView toOrganizationText
        , TextView dividerView
        , TextView textView9
        , TextView textView20
        , TextView textView47
        , TextView textView18
        , TextView textView45
        , TextView textView40
        , ImageView editIcon
        , View view30
    ) {
        // _localFieldCount sets how many observed fields the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.ageText = ageText;
        this.nameText = nameText;
        this.descriptionEdit = descriptionEdit;
        this.initialDiagnosisEdit = initialDiagnosisEdit;
        this.commentEdit = commentEdit;
        this.frameContainer = frameContainer;
        this.avatar = avatar;
        this.circleImageView2 = circleImageView2;
        this.linearLayout42 = linearLayout42;
        this.linearLayout46 = linearLayout46;
        this.linearLayout44 = linearLayout44;
        this.linearLayout39 = linearLayout39;
        this.loadingLayout = loadingLayout;
        this.recyclerView41 = recyclerView41;
        this.recyclerView49 = recyclerView49;
        this.recyclerView50 = recyclerView50;
        this.relativeLayout36 = relativeLayout36;
        this.relativeLayout37 = relativeLayout37;
        this.residentIdText = residentIdText;
        this.socialSecurityText = socialSecurityText;
        this.contactNumberText = contactNumberText;
        this.responseTextView = responseTextView;
        this.targetDateText = targetDateText;
        this.toOrganizationText = toOrganizationText;
        this.dividerView = dividerView;
        this.textView9 = textView9;
        this.textView20 = textView20;
        this.textView47 = textView47;
        this.textView18 = textView18;
        this.textView45 = textView45;
        this.textView40 = textView40;
        this.editIcon = editIcon;
        this.view30 = view30;
        // findViewById searches _root and its descendants and returns null for an absent id. Its
        // result is cast to the field's type, so an id on a view of another class throws
        // ClassCastException here.
        this.rvImages = _root.findViewById(com.aldenex.medical.provider.R.id.rv_images);
        this.layoutTargetDate = _root.findViewById(com.aldenex.medical.provider.R.id.layout_target_date);
        this.layoutFromProvider = _root.findViewById(com.aldenex.medical.provider.R.id.layout_from_provider);
        this.layoutToOrganization = _root.findViewById(com.aldenex.medical.provider.R.id.layout_to_organization);
        this.btnReceive = _root.findViewById(com.aldenex.medical.provider.R.id.btn_receive);
        this.btnDeny = _root.findViewById(com.aldenex.medical.provider.R.id.btn_deny);
        this.btnSubmit = _root.findViewById(com.aldenex.medical.provider.R.id.btn_submit);
        this.rvMessages = _root.findViewById(com.aldenex.medical.provider.R.id.rv_messages);
        this.rvPatientType = _root.findViewById(com.aldenex.medical.provider.R.id.rv_patient_type);
        this.tvTargetDate = _root.findViewById(com.aldenex.medical.provider.R.id.tv_target_date);
        this.ivAddImage = _root.findViewById(com.aldenex.medical.provider.R.id.iv_add_image);
  }

    /**
     * The getter returns the stored list itself, not a copy.
     */
    public abstract void setImages(java.util.List<BindingItem> images);

    public java.util.List<BindingItem> getImages() {
        return mImages;
    }

    /**
     * isChecked returns mChecked as last stored, which is false until a value is stored.
     */
    public abstract void setChecked(boolean checked);

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * getPatient returns null until a patient is stored.
     */
    public abstract void setPatient(com.module.entities.Patient patient);

    public com.module.entities.Patient getPatient() {
        return mPatient;
    }

    public abstract void setEditable(boolean editable);

    public boolean isEditable() {
        return mEditable;
    }

    public abstract void setFrom(boolean from);

    public boolean isFrom() {
        return mFrom;
    }

    /**
     * Returns the stored list as it is, or null until one is set.
     */
    public abstract void setReferralMessages(java.util.List<com.module.data.model.ItemReferralMessage> referralMessages);

    public java.util.List<com.module.data.model.ItemReferralMessage> getReferralMessages() {
        return mReferralMessages;
    }

    public abstract void setReferral(com.module.data.model.ItemPatientReferral referral);

    public com.module.data.model.ItemPatientReferral getReferral() {
        return mReferral;
    }

    /**
     * mEditMode and mEditable are separate variables, each with its own setter and getter.
     */
    public abstract void setEditMode(boolean editMode);

    public boolean isEditMode() {
        return mEditMode;
    }

  /**
   * This getter is named getIsNew rather than isIsNew; it returns mIsNew, which is false until
   * setIsNew stores a value.
   */
  public boolean getIsNew() {
    return mIsNew;
  }

  public abstract void setIsNew(boolean isNew);
}
