/*
 * Holds the views and bindable state of the prescription group detail screen for a subclass to
 * bind. Twenty values come in through the constructor: nineteen views and the empty-layout
 * binding. Three more, the two action buttons and recycler_view, are looked up by id under the
 * root after the super call. The bindable fields cover the sale order group, an expanded flag, a
 * MedicationOrderGroupDetailViewModel and two show-button flags, and their setters are abstract,
 * so storing values and scheduling rebinds is left to the subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemSaleOrderGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views and variables of the layout that FragmentCommonPrescriptionGroupDetailBindingImpl binds.
 */
public abstract class FragmentCommonPrescriptionGroupDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailViewModel mViewModel;
    /**
     * The bindable flags are primitives, so they read false rather than null until assigned.
     */
    @Bindable
    protected boolean mShowPayButton;
    @Bindable
    protected boolean mShowDetailButton;
  /**
   * Found by id rather than passed in, so it is null when the root holds no first_action_button
   * view; the same holds for the two fields below.
   */
  public final android.view.View firstActionButton;
  public final android.view.View secondActionButton;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The empty-state include's binding, not a plain view.
     */
    public final LayoutEmptyBinding layoutEmpty;
    public final RecyclerView recyclerPrescription;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvOrderProvider;
    public final TextView tvDepartmentPrefix;
    public final TextView tvDiagnosisPrefix;
    public final TextView tvPatientAge;
    public final TextView tvOrderProviderPrefix;
    public final TextView tvPatientGender;
    public final TextView tvPatientAgePrefix;
    public final TextView tvPrescriptionAmount;
    public final TextView tvPatientGenderPrefix;
    public final TextView tvPatientNamePrefix;
    public final TextView tvVisitTime;
    public final TextView tvPrescriptionAmountPrefix;
    public final TextView tvReviewProvider;
    public final TextView btnPrescriptionDetail;
    public final TextView tvReviewProviderPrefix;
    public final Button tvDepartment;
    public final View visitInfoLine;

    /**
     * Returned by getGroup, so setGroup must store into it for the getter to see the new group.
     */
    @Bindable
    protected ItemSaleOrderGroup saleOrderGroup;

    /**
     * Returned by isExpanded; as a primitive it reads false until something assigns it.
     */
    @Bindable
    protected boolean expanded;

    public FragmentCommonPrescriptionGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding layoutEmpty
        , RecyclerView recyclerPrescription
        , SmartRefreshLayout refreshLayout
        , TextView tvOrderProvider
        , TextView tvDepartmentPrefix
        , TextView tvDiagnosisPrefix
        , TextView tvPatientAge
        , TextView tvOrderProviderPrefix
        , TextView tvPatientGender
        , TextView tvPatientAgePrefix
        , TextView tvPrescriptionAmount
        , TextView tvPatientGenderPrefix
        , TextView tvPatientNamePrefix
        , TextView tvVisitTime
        , TextView tvPrescriptionAmountPrefix
        , TextView tvReviewProvider
        , TextView btnPrescriptionDetail
        , TextView tvReviewProviderPrefix
        , Button tvDepartment
        , View visitInfoLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerPrescription = recyclerPrescription;
        this.refreshLayout = refreshLayout;
        this.tvOrderProvider = tvOrderProvider;
        this.tvDepartmentPrefix = tvDepartmentPrefix;
        this.tvDiagnosisPrefix = tvDiagnosisPrefix;
        this.tvPatientAge = tvPatientAge;
        this.tvOrderProviderPrefix = tvOrderProviderPrefix;
        this.tvPatientGender = tvPatientGender;
        this.tvPatientAgePrefix = tvPatientAgePrefix;
        this.tvPrescriptionAmount = tvPrescriptionAmount;
        this.tvPatientGenderPrefix = tvPatientGenderPrefix;
        this.tvPatientNamePrefix = tvPatientNamePrefix;
        this.tvVisitTime = tvVisitTime;
        this.tvPrescriptionAmountPrefix = tvPrescriptionAmountPrefix;
        this.tvReviewProvider = tvReviewProvider;
        this.btnPrescriptionDetail = btnPrescriptionDetail;
        this.tvReviewProviderPrefix = tvReviewProviderPrefix;
        this.tvDepartment = tvDepartment;
        this.visitInfoLine = visitInfoLine;
        // These lookups run after the constructor fields are set and search the whole tree under
        // the root, so a matching id inside an included layout would also be found.
        this.firstActionButton = _root.findViewById(com.module.common.ui.R.id.first_action_button);
        this.secondActionButton = _root.findViewById(com.module.common.ui.R.id.second_action_button);
        this.recyclerView = _root.findViewById(com.module.common.ui.R.id.recycler_view);
  }

    public abstract void setGroup(ItemSaleOrderGroup group);

    public ItemSaleOrderGroup getGroup() {
        return saleOrderGroup;
    }

    public abstract void setExpanded(boolean expanded);

    public boolean isExpanded() {
        return expanded;
    }

  /**
   * Stores nothing here; the subclass decides where the view model goes and when the views rebind.
   */
  public abstract void setViewModel(com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailViewModel viewModel);

  public abstract void setShowPayButton(boolean showPayButton);

  /**
   * Reads the stored flag; setShowDetailButton, abstract here, decides when it changes.
   */
  public boolean getShowDetailButton() {
    return mShowDetailButton;
  }

  public abstract void setShowDetailButton(boolean showDetailButton);
}
