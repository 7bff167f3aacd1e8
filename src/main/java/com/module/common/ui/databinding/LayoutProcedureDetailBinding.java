/*
 * Declares the typed view holder for a procedure detail layout, a ViewDataBinding subclass. Its
 * final fields hold barriers, dividers, containers, a RecyclerView, a FlexboxLayout and many text
 * views, all passed in once through the constructor. It also carries two bound variables, a
 * ProcedureDetailViewModel and a checked flag. Storing either one goes through an abstract setter
 * that a concrete subclass must implement. The getter and the public fields only return what was
 * last stored, and the class does no binding work of its own.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.module.common.ui.medical_order.procedure.ProcedureDetailViewModel;

public abstract class LayoutProcedureDetailBinding extends ViewDataBinding {

  /**
   * One of four Barrier references. A ConstraintLayout barrier sits at the outermost edge of the
   * views it references, so anything constrained to it moves as those views grow, shrink or
   * disappear.
   */
  public final Barrier barrierFirst;

  public final Barrier barrierSecond;

  public final Barrier barrierThird;

  public final Barrier barrierBottom;

  public final View bottomDivider;

  public final TextView codeText;

  public final FrameLayout containerLayout;

  public final ConstraintLayout visitBillLayout;

  public final TextView dateText;

  public final TextView departmentText;

  public final TextView discountText;

  public final TextView doctorText;

  /**
   * A ConstraintLayout Group applies the visibility set on it to every view it references, so
   * those views are shown or hidden together rather than one by one.
   */
  public final Group extrasGroup;

  public final TextView feeText;

  /**
   * A FlexboxLayout wraps its children onto a new line when a row runs out of width, so the number
   * of rows depends on how many children it holds.
   */
  public final FlexboxLayout flexboxTags;

  public final TextView footerText;

  public final ImageView iconView;

  public final TextView invoiceAmountText;

  public final TextView invoiceBuyerText;

  public final TextView invoiceCodeText;

  public final TextView invoiceDateText;

  public final TextView invoiceNoteText;

  public final TextView invoiceSellerText;

  public final TextView invoiceStatusText;

  public final TextView invoiceText;

  public final TextView invoiceTimeText;

  public final TextView invoiceTitleText;

  public final TextView invoiceTypeText;

  public final TextView nameText;

  public final TextView noteText;

  public final TextView payText;

  public final TextView priceText;

  public final TextView remarkText;

  public final TextView roomText;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final TextView statusText;

  public final TextView taxText;

  public final TextView timeText;

  public final TextView titleText;

  public final TextView totalText;

  public final TextView unitText;

  public final View topDivider;

  public final TextView countText;

  public final TextView amountText;

  /**
   * Stays null until a value is stored, because the constructor never assigns it.
   */
  public ProcedureDetailViewModel mViewModel;

  /**
   * The bound checked state. Java initialises it to false, and it stays false until setChecked in
   * a subclass stores another value.
   */
  public boolean mChecked;

  /**
   * The parameter order differs from the field declaration order. For example, rootLayout comes
   * right after the three barriers, while barrierBottom comes much later. A caller filling
   * arguments by position must follow this list, not the field list. The first three arguments go
   * straight to ViewDataBinding, and _localFieldCount sets how many observable slots the subclass
   * may register.
   */
  public LayoutProcedureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierFirst, Barrier barrierSecond, Barrier barrierThird,
      ConstraintLayout rootLayout, FlexboxLayout flexboxTags,
      ConstraintLayout visitBillLayout, FrameLayout containerLayout, Group extrasGroup, View topDivider,
      ImageView iconView, Barrier barrierBottom, RecyclerView recyclerView, View bottomDivider,
      TextView codeText, TextView dateText, TextView departmentText,
      TextView discountText, TextView doctorText, TextView feeText, TextView footerText,
      TextView invoiceAmountText, TextView invoiceBuyerText,
      TextView invoiceCodeText, TextView invoiceDateText, TextView invoiceNoteText,
      TextView invoiceSellerText, TextView invoiceStatusText, TextView invoiceText,
      TextView invoiceTimeText, TextView invoiceTitleText, TextView invoiceTypeText,
      TextView nameText, TextView noteText, TextView payText,
      TextView priceText, TextView remarkText, TextView roomText, TextView statusText,
      TextView taxText, TextView timeText, TextView titleText,
      TextView totalText, TextView unitText, TextView countText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFirst = barrierFirst;
    this.barrierSecond = barrierSecond;
    this.barrierThird = barrierThird;
    this.rootLayout = rootLayout;
    this.flexboxTags = flexboxTags;
    this.visitBillLayout = visitBillLayout;
    this.containerLayout = containerLayout;
    this.extrasGroup = extrasGroup;
    this.topDivider = topDivider;
    this.iconView = iconView;
    this.barrierBottom = barrierBottom;
    this.recyclerView = recyclerView;
    this.bottomDivider = bottomDivider;
    this.codeText = codeText;
    this.dateText = dateText;
    this.departmentText = departmentText;
    this.discountText = discountText;
    this.doctorText = doctorText;
    this.feeText = feeText;
    this.footerText = footerText;
    this.invoiceAmountText = invoiceAmountText;
    this.invoiceBuyerText = invoiceBuyerText;
    this.invoiceCodeText = invoiceCodeText;
    this.invoiceDateText = invoiceDateText;
    this.invoiceNoteText = invoiceNoteText;
    this.invoiceSellerText = invoiceSellerText;
    this.invoiceStatusText = invoiceStatusText;
    this.invoiceText = invoiceText;
    this.invoiceTimeText = invoiceTimeText;
    this.invoiceTitleText = invoiceTitleText;
    this.invoiceTypeText = invoiceTypeText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.payText = payText;
    this.priceText = priceText;
    this.remarkText = remarkText;
    this.roomText = roomText;
    this.statusText = statusText;
    this.taxText = taxText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.totalText = totalText;
    this.unitText = unitText;
    this.countText = countText;
    this.amountText = amountText;
  }

  public abstract void setViewModel(ProcedureDetailViewModel viewModel);

  /**
   * Returns the stored flag unchanged and has no side effects.
   */
  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(boolean checked);
}
