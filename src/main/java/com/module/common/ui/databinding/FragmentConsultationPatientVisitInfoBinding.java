/*
 * Declares the abstract binding for the consultation patient visit info layout. It holds final
 * references to a barrier, two ImageViews, a CustomCircleImage, an image list, a ConstraintLayout,
 * eleven text views and a scroll view, all received through one constructor and stored unchanged.
 * Four bindable fields hold the state a subclass binds from: an editable flag, a visit info view
 * model, a second view model field and an enabled flag. Only the visit info view model and the
 * editable flag get abstract setters, which a subclass implements.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.module.common.ui.visit.consultation.ConsultationPatientVisitInfoFragment;

public abstract class FragmentConsultationPatientVisitInfoBinding extends ViewDataBinding {
    /**
     * Bindable, so changes can be announced by its BR id; written through setEditable.
     */
    @Bindable
    protected boolean mEditable;

    /**
     * Visit info view model, written through setVisitInfoVm and nullable through that setter.
     */
    @Bindable
    protected ConsultationPatientVisitInfoFragment.ConsultationPatientVisitInfoVM mVisitInfoVm;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final com.module.customview.CustomCircleImage avatarImage;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final com.module.customview.std.AddImageRecyclerView imageList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView ageView;
    @NonNull
    public final android.widget.TextView genderView;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView addressView;
    @NonNull
    public final android.widget.TextView idCardView;
    @NonNull
    public final android.widget.TextView diseaseView;
    @NonNull
    public final android.widget.TextView visitTimeView;
    @NonNull
    public final android.widget.TextView doctorView;
    @NonNull
    public final android.widget.TextView deptView;
    @NonNull
    public final android.widget.TextView remarkView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Public bindable view model and enabled flag; no setter for either is declared in this class.
     */
    @Bindable
    public com.module.common.ui.visit.consultation.ConsultationPatientVisitInfoFragment.ConsultationPatientVisitInfoVM mViewModel;
    @Bindable
    public boolean mEnabled;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed sources the
     * binding tracks. Each view argument is stored in the final field of the same name, in the
     * same order as the parameters.
     */
    public FragmentConsultationPatientVisitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.ImageView headerImage
        , com.module.customview.CustomCircleImage avatarImage
        , android.widget.ImageView iconView
        , com.module.customview.std.AddImageRecyclerView imageList
        , androidx.constraintlayout.widget.ConstraintLayout constraintRoot
        , android.widget.TextView nameView
        , android.widget.TextView ageView
        , android.widget.TextView genderView
        , android.widget.TextView phoneView
        , android.widget.TextView addressView
        , android.widget.TextView idCardView
        , android.widget.TextView diseaseView
        , android.widget.TextView visitTimeView
        , android.widget.TextView doctorView
        , android.widget.TextView deptView
        , android.widget.TextView remarkView
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.headerImage = headerImage;
        this.avatarImage = avatarImage;
        this.iconView = iconView;
        this.imageList = imageList;
        this.constraintRoot = constraintRoot;
        this.nameView = nameView;
        this.ageView = ageView;
        this.genderView = genderView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.idCardView = idCardView;
        this.diseaseView = diseaseView;
        this.visitTimeView = visitTimeView;
        this.doctorView = doctorView;
        this.deptView = deptView;
        this.remarkView = remarkView;
        this.scrollView = scrollView;
    }
    /**
     * Accepts null, so an implementation has to cope with the view model being cleared.
     */
    public abstract void setVisitInfoVm(@Nullable com.module.common.ui.visit.consultation.ConsultationPatientVisitInfoFragment.ConsultationPatientVisitInfoVM vm);
    /**
     * A primitive boolean, so the editable state is always true or false and never unset.
     */
    public abstract void setEditable(boolean editable);
}
