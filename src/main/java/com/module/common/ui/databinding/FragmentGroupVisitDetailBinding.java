/*
 * Declares the view references and a view-model setter pair for a detail layout built from text
 * fields, lists, tag and media containers, a step view and several included layouts. Each included
 * layout appears as its own binding type, so views inside it are reached through that child
 * binding. A concrete subclass inflates the layout and passes every view to the constructor in a
 * fixed order. This class stores the references and leaves the setters abstract.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyachi.stepview.HorizontalStepView;
import com.google.android.flexbox.FlexboxLayout;
import com.module.common.ui.visit.consultation.ConsultationVisitViewModel;
import com.module.customview.CustomCircleImage;
import com.module.data.databinding.ItemConsultationVisitReasonBinding;
import androidx.databinding.Bindable;

public abstract class FragmentGroupVisitDetailBinding extends ViewDataBinding {
    @Bindable
    protected ConsultationVisitViewModel viewModel;

    /**
     * A ConstraintLayout Barrier positions against the views it references and holds no data
     * itself.
     */
    @NonNull
    public final Barrier barrierBottom;
    /**
     * CheckedTextView keeps a checked state alongside its text, read and changed through isChecked
     * and setChecked.
     */
    @NonNull
    public final CheckedTextView cbReason;
    /**
     * FlexboxLayout wraps its children onto new lines as the width runs out.
     */
    @NonNull
    public final FlexboxLayout flexTags;
    @NonNull
    public final FrameLayout flMedia1;
    @NonNull
    public final FrameLayout flMedia2;
    @NonNull
    public final CustomCircleImage imgAvatar;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Five fields share LayoutConsultationDetailMediaBinding, each a separate include; only their
     * names tell them apart.
     */
    @NonNull
    public final LayoutConsultationDetailMediaBinding layoutMediaA;
    @NonNull
    public final LayoutConsultationDetailMediaBinding layoutMediaB;
    @NonNull
    public final LayoutConsultationDetailMediaBinding layoutMediaC;
    @NonNull
    public final LayoutConsultationDetailMediaBinding layoutMediaD;
    @NonNull
    public final LayoutConsultationDetailMediaBinding layoutMediaE;
    /**
     * Two includes share LayoutConsultationReasonBinding, while itemReason uses a binding type
     * from another package.
     */
    @NonNull
    public final LayoutConsultationReasonBinding layoutReason;
    @NonNull
    public final LayoutConsultationReasonBinding layoutReasonExtra;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llExtra1;
    @NonNull
    public final LinearLayout llExtra2;
    @NonNull
    public final LinearLayout llMiddle;
    @NonNull
    public final LinearLayout llTop;
    /**
     * A RecyclerView shows nothing until it has both an adapter and a layout manager; neither is
     * set in this class.
     */
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RelativeLayout rlContainer;
    /**
     * The text of these TextViews is not set anywhere in this class.
     */
    @NonNull
    public final TextView tvAdvice;
    @NonNull
    public final TextView tvCancelReason;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDiagnosis;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvDoctorTitle;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvPatientAge;
    @NonNull
    public final TextView tvPatientGender;
    @NonNull
    public final TextView tvPatientName;
    @NonNull
    public final TextView tvPayStatus;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSymptom;
    @NonNull
    public final TextView tvTreatment;
    @NonNull
    public final TextView tvVisitTime;
    @NonNull
    public final TextView tvVisitTitle;
    @NonNull
    public final ItemConsultationVisitReasonBinding itemReason;
    @NonNull
    public final HorizontalStepView stepView;

    public ConsultationVisitViewModel mVm;

    /**
     * Positional contract with the subclass: 47 view arguments follow the three framework
     * arguments, one per final field, in an order unlike the field order. For example,
     * layoutReason is the ninth view argument and layoutReasonExtra the sixteenth, right after
     * itemReason. Because the five media includes and the two reason includes share types,
     * exchanging any two of them still compiles but binds the wrong views.
     */
    public FragmentGroupVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CheckedTextView cbReason,
                                              FrameLayout flMedia1,
                                              FrameLayout flMedia2,
                                              FlexboxLayout flexTags,
                                              Barrier barrierBottom,
                                              CustomCircleImage imgAvatar,
                                              ImageView ivArrow,
                                              ImageView ivIcon,
                                              LayoutConsultationReasonBinding layoutReason,
                                              LayoutConsultationDetailMediaBinding layoutMediaA,
                                              LayoutConsultationDetailMediaBinding layoutMediaB,
                                              LayoutConsultationDetailMediaBinding layoutMediaC,
                                              LayoutConsultationDetailMediaBinding layoutMediaD,
                                              LayoutConsultationDetailMediaBinding layoutMediaE,
                                              ItemConsultationVisitReasonBinding itemReason,
                                              LayoutConsultationReasonBinding layoutReasonExtra,
                                              LinearLayout llBottom,
                                              LinearLayout llExtra1,
                                              LinearLayout llExtra2,
                                              LinearLayout llMiddle,
                                              LinearLayout llTop,
                                              RecyclerView rvImages,
                                              RecyclerView rvList,
                                              RelativeLayout rlContainer,
                                              HorizontalStepView stepView,
                                              TextView tvAdvice,
                                              TextView tvCancelReason,
                                              TextView tvCreateTime,
                                              TextView tvDate,
                                              TextView tvDepartment,
                                              TextView tvDescription,
                                              TextView tvDiagnosis,
                                              TextView tvDoctorName,
                                              TextView tvDoctorTitle,
                                              TextView tvFee,
                                              TextView tvHospital,
                                              TextView tvOrderNo,
                                              TextView tvPatientAge,
                                              TextView tvPatientGender,
                                              TextView tvPatientName,
                                              TextView tvPayStatus,
                                              TextView tvPhone,
                                              TextView tvRemark,
                                              TextView tvSymptom,
                                              TextView tvTreatment,
                                              TextView tvVisitTime,
                                              TextView tvVisitTitle) {
        // _localFieldCount sizes the observable slots ViewDataBinding keeps for the subclass to
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottom = barrierBottom;
        this.cbReason = cbReason;
        this.flexTags = flexTags;
        this.flMedia1 = flMedia1;
        this.flMedia2 = flMedia2;
        this.imgAvatar = imgAvatar;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.layoutReason = layoutReason;
        this.layoutMediaA = layoutMediaA;
        this.layoutMediaB = layoutMediaB;
        this.layoutMediaC = layoutMediaC;
        this.layoutMediaD = layoutMediaD;
        this.layoutMediaE = layoutMediaE;
        this.layoutReasonExtra = layoutReasonExtra;
        this.llBottom = llBottom;
        this.llExtra1 = llExtra1;
        this.llExtra2 = llExtra2;
        this.llMiddle = llMiddle;
        this.llTop = llTop;
        this.rvImages = rvImages;
        this.rvList = rvList;
        this.rlContainer = rlContainer;
        this.tvAdvice = tvAdvice;
        this.tvCancelReason = tvCancelReason;
        this.tvCreateTime = tvCreateTime;
        this.tvDate = tvDate;
        this.tvDepartment = tvDepartment;
        this.tvDescription = tvDescription;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvFee = tvFee;
        this.tvHospital = tvHospital;
        this.tvOrderNo = tvOrderNo;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientGender = tvPatientGender;
        this.tvPatientName = tvPatientName;
        this.tvPayStatus = tvPayStatus;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvSymptom = tvSymptom;
        this.tvTreatment = tvTreatment;
        this.tvVisitTime = tvVisitTime;
        this.tvVisitTitle = tvVisitTitle;
        this.itemReason = itemReason;
        this.stepView = stepView;
    }

    /**
     * Two abstract setters accept the same view-model type; the subclass decides how each relates
     * to mVm and viewModel.
     */
    public abstract void setVm(@Nullable ConsultationVisitViewModel vm);

    public abstract void setViewModel(ConsultationVisitViewModel viewModel);

}
