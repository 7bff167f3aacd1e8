/*
 * Abstract binding for the medication-order group-detail fragment. It exposes typed references to
 * the layout's barriers, guideline, containers, order RecyclerView, NestedScrollView, status icon,
 * many TextViews and one included warning-layout binding. It also declares a single view-model
 * variable whose setter a concrete subclass implements. The constructor only stores the references
 * it receives, and the subclass supplies them in the order of the parameter list.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailViewModel;

public abstract class FragmentMedicationOrderGroupDetailBinding extends ViewDataBinding {

  /**
   * Layout variable, set through the abstract setViewModel.
   */
  public MedicationOrderGroupDetailViewModel viewModel;

  /**
   * Barrier below the header views. The other Barrier fields similarly align content after the
   * price, dosage, frequency, warning and footer groups.
   */
  public final Barrier headerBarrier;

  public final ConstraintLayout summaryContainer;

  public final ConstraintLayout detailContainer;

  public final ConstraintLayout actionContainer;

  public final Barrier footerBarrier;

  /**
   * Guideline that splits the layout at a fixed position.
   */
  public final Guideline centerGuideline;

  /**
   * Included layout, held as its own child binding rather than as a view.
   */
  public final StdLayoutWarningBinding warningLayout;

  public final Barrier warningBarrier;

  public final ImageView statusIcon;

  public final ConstraintLayout priceContainer;

  public final Barrier priceBarrier;

  public final Barrier dosageBarrier;

  public final Barrier frequencyBarrier;

  /**
   * Container for the order items. Content added here sits beside the RecyclerView orderList
   * rather than inside it.
   */
  public final LinearLayout orderItemsContainer;

  public final LinearLayout adviceContainer;

  public final LinearLayout signContainer;

  public final LinearLayout ruleContainer;

  public final LinearLayout footerContainer;

  /**
   * List of order entries. Its adapter is not set by this class.
   */
  public final RecyclerView orderList;

  /**
   * Scroll container wrapping the detail content.
   */
  public final NestedScrollView scrollView;

  public final TextView titleText;

  public final TextView orderNoText;

  public final TextView patientNameText;

  public final TextView departmentText;

  public final TextView doctorText;

  public final TextView createTimeText;

  public final TextView statusText;

  public final TextView groupNameText;

  public final TextView usageText;

  public final TextView dosageText;

  public final TextView frequencyText;

  public final TextView routeText;

  public final TextView totalText;

  public final TextView remarkText;

  public final TextView stopTimeText;

  public final TextView pharmacyText;

  public final TextView checkerText;

  public final TextView auditText;

  public final TextView dispenseText;

  public final TextView noteText;

  public final TextView priceText;

  public final TextView unitText;

  public final TextView amountText;

  public final TextView expireText;

  public final TextView extraText;

  public final TextView footerText;

  /**
   * The parameter order is the contract with the concrete binding's casts of the bindings array,
   * so changing it means updating that subclass as well.
   */
  public FragmentMedicationOrderGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier headerBarrier, ConstraintLayout summaryContainer,
      ConstraintLayout detailContainer, ConstraintLayout actionContainer, Barrier footerBarrier,
      Guideline centerGuideline, StdLayoutWarningBinding warningLayout, Barrier warningBarrier,
      ImageView statusIcon, ConstraintLayout priceContainer, Barrier priceBarrier,
      Barrier dosageBarrier, Barrier frequencyBarrier, LinearLayout orderItemsContainer,
      LinearLayout adviceContainer, LinearLayout signContainer, LinearLayout ruleContainer,
      LinearLayout footerContainer, RecyclerView orderList, NestedScrollView scrollView,
      TextView titleText, TextView orderNoText, TextView patientNameText, TextView departmentText,
      TextView doctorText, TextView createTimeText, TextView statusText, TextView groupNameText,
      TextView usageText, TextView dosageText, TextView frequencyText, TextView routeText,
      TextView totalText, TextView remarkText, TextView stopTimeText, TextView pharmacyText,
      TextView checkerText, TextView auditText, TextView dispenseText, TextView noteText,
      TextView priceText, TextView unitText, TextView amountText, TextView expireText,
      TextView extraText, TextView footerText) {
    // The local field count comes from the subclass and tells the superclass how many observable
    // slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBarrier = headerBarrier;
    this.summaryContainer = summaryContainer;
    this.detailContainer = detailContainer;
    this.actionContainer = actionContainer;
    this.footerBarrier = footerBarrier;
    this.centerGuideline = centerGuideline;
    this.warningLayout = warningLayout;
    this.warningBarrier = warningBarrier;
    this.statusIcon = statusIcon;
    this.priceContainer = priceContainer;
    this.priceBarrier = priceBarrier;
    this.dosageBarrier = dosageBarrier;
    this.frequencyBarrier = frequencyBarrier;
    this.orderItemsContainer = orderItemsContainer;
    this.adviceContainer = adviceContainer;
    this.signContainer = signContainer;
    this.ruleContainer = ruleContainer;
    this.footerContainer = footerContainer;
    this.orderList = orderList;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.orderNoText = orderNoText;
    this.patientNameText = patientNameText;
    this.departmentText = departmentText;
    this.doctorText = doctorText;
    this.createTimeText = createTimeText;
    this.statusText = statusText;
    this.groupNameText = groupNameText;
    this.usageText = usageText;
    this.dosageText = dosageText;
    this.frequencyText = frequencyText;
    this.routeText = routeText;
    this.totalText = totalText;
    this.remarkText = remarkText;
    this.stopTimeText = stopTimeText;
    this.pharmacyText = pharmacyText;
    this.checkerText = checkerText;
    this.auditText = auditText;
    this.dispenseText = dispenseText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.unitText = unitText;
    this.amountText = amountText;
    this.expireText = expireText;
    this.extraText = extraText;
    this.footerText = footerText;
  }

  /**
   * Implemented by the concrete binding, which binds the view model's data into the views above.
   */
  public abstract void setViewModel(
      MedicationOrderGroupDetailViewModel viewModel);
}
