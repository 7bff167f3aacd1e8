/*
 * Declares the views of the appointment detail layout, plus a public slot for a DetailViewModel.
 * The views range from doctor, department, time and fee labels to a family-member form include and
 * a gender radio group. Twenty-five views come in through the constructor. After those are stored,
 * six more are looked up by id on the root, and nameText reuses the id label. The model is
 * supplied through the abstract setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppointmentDetailBinding extends ViewDataBinding {
  public final android.widget.ImageView avatarImage;
  public final android.widget.TextView statusText;
  public final android.widget.TextView phoneText;
  public final android.widget.TextView nameText;
  public final android.widget.RadioGroup genderGroup;
  public final android.widget.RadioButton femaleButton;
  public final android.widget.RadioButton maleButton;
    /**
     * Stays null until assigned; setViewModel is the entry point for giving the binding its model.
     */
    public com.module.common.ui.appointment.DetailViewModel mViewModel;
    @NonNull
    public final android.widget.CheckedTextView checkedTitle;
    @NonNull
    public final android.widget.LinearLayout appointmentDetailContainer;
    @NonNull
    public final android.widget.TextView appointmentDetailDepartmentTv;
    @NonNull
    public final android.widget.FrameLayout appointmentDetailIvFrame;
    @NonNull
    public final android.widget.ImageView appointmentDetailIvHead;
    @NonNull
    public final android.widget.TextView appointmentDetailDoctorTv;
    /**
     * An included binding from another module's data binding package, not a plain view.
     */
    @NonNull
    public final com.module.data.databinding.ItemFamilyMemberFormBinding appointmentDetailFamilyMemberForm;
    @NonNull
    public final android.widget.RadioGroup genderRG;
    @NonNull
    public final android.widget.RadioButton genderFemale;
    @NonNull
    public final android.widget.RadioButton genderMale;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView appointmentDetailNameTv;
    @NonNull
    public final android.widget.TextView appointmentDetailTimeTv;
    @NonNull
    public final android.widget.TextView discountTv;
    @NonNull
    public final android.widget.TextView fee;
    @NonNull
    public final android.widget.TextView id;
    @NonNull
    public final android.widget.TextView idTv;
    @NonNull
    public final android.widget.TextView origin;
    @NonNull
    public final android.widget.TextView paySucceedTimeTv;
    @NonNull
    public final android.widget.TextView refundTimeTv;
    @NonNull
    public final android.widget.TextView remark;
    @NonNull
    public final com.module.customview.deletelinetextview.DeleteLineTextView appointmentDetailAdditionalPriceTv;
    @NonNull
    public final android.widget.TextView statusTv;
    @NonNull
    public final android.widget.TextView tag;
    /**
     * A constraint-layout Barrier is a helper that positions other views and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier appointmentDetailBarrier;

    /**
     * All twenty-five views are positional and most are TextView, so a swapped pair would compile
     * and silently show data in the wrong label. Keep the argument order matched to the field
     * list.
     */
    public FragmentAppointmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckedTextView checkedTitle
        , android.widget.LinearLayout appointmentDetailContainer
        , android.widget.TextView appointmentDetailDepartmentTv
        , android.widget.FrameLayout appointmentDetailIvFrame
        , android.widget.ImageView appointmentDetailIvHead
        , android.widget.TextView appointmentDetailDoctorTv
        , com.module.data.databinding.ItemFamilyMemberFormBinding appointmentDetailFamilyMemberForm
        , android.widget.RadioGroup genderRG
        , android.widget.RadioButton genderFemale
        , android.widget.RadioButton genderMale
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView appointmentDetailNameTv
        , android.widget.TextView appointmentDetailTimeTv
        , android.widget.TextView discountTv
        , android.widget.TextView fee
        , android.widget.TextView id
        , android.widget.TextView idTv
        , android.widget.TextView origin
        , android.widget.TextView paySucceedTimeTv
        , android.widget.TextView refundTimeTv
        , android.widget.TextView remark
        , com.module.customview.deletelinetextview.DeleteLineTextView appointmentDetailAdditionalPriceTv
        , android.widget.TextView statusTv
        , android.widget.TextView tag
        , androidx.constraintlayout.widget.Barrier appointmentDetailBarrier
        ) {
        // _localFieldCount sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedTitle = checkedTitle;
        this.appointmentDetailContainer = appointmentDetailContainer;
        this.appointmentDetailDepartmentTv = appointmentDetailDepartmentTv;
        this.appointmentDetailIvFrame = appointmentDetailIvFrame;
        this.appointmentDetailIvHead = appointmentDetailIvHead;
        this.appointmentDetailDoctorTv = appointmentDetailDoctorTv;
        this.appointmentDetailFamilyMemberForm = appointmentDetailFamilyMemberForm;
        this.genderRG = genderRG;
        this.genderFemale = genderFemale;
        this.genderMale = genderMale;
        this.scrollView = scrollView;
        this.appointmentDetailNameTv = appointmentDetailNameTv;
        this.appointmentDetailTimeTv = appointmentDetailTimeTv;
        this.discountTv = discountTv;
        this.fee = fee;
        this.id = id;
        this.idTv = idTv;
        this.origin = origin;
        this.paySucceedTimeTv = paySucceedTimeTv;
        this.refundTimeTv = refundTimeTv;
        this.remark = remark;
        this.appointmentDetailAdditionalPriceTv = appointmentDetailAdditionalPriceTv;
        this.statusTv = statusTv;
        this.tag = tag;
        this.appointmentDetailBarrier = appointmentDetailBarrier;
        // Each lookup searches the view tree under _root every time the binding is built, unlike
        // the fields above, which are passed in.
        this.avatarImage = _root.findViewById(com.module.common.ui.R.id.avatar_image);
        this.statusText = _root.findViewById(com.module.common.ui.R.id.status_text);
        this.phoneText = _root.findViewById(com.module.common.ui.R.id.phone_text);
        // nameText is the same TextView object as id, so a change made through one shows through
        // the other.
        this.nameText = id;
        this.genderGroup = _root.findViewById(com.module.common.ui.R.id.gender_group);
        this.femaleButton = _root.findViewById(com.module.common.ui.R.id.female_button);
        this.maleButton = _root.findViewById(com.module.common.ui.R.id.male_button);
  }
    /**
     * Abstract: the concrete binding decides how the model is stored and which views it refreshes.
     */
    public abstract void setViewModel(@Nullable com.module.common.ui.appointment.DetailViewModel viewModel);
}
