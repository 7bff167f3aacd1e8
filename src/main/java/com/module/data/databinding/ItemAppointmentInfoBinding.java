/*
 * Holds direct references to the views of one appointment-info row, so callers can reach them
 * without lookups, along with the appointment item the row shows. The constructor takes the root
 * view and every child view in a fixed parameter order and stores each one in a public final
 * field. A concrete subclass that builds the row must therefore pass the views in exactly that
 * order. Callers read the fields after construction and assign mItem directly.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.appointment.ItemAppointmentInfo;

public abstract class ItemAppointmentInfoBinding extends ViewDataBinding {
  public final TextView firstText;

  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Barrier only places itself at the edge of the views it references and holds
   * no content, so there is nothing to fill in here.
   */
  public final Barrier barrier;

  /**
   * Public and non-final, with no setter declared here, so the code that binds the row assigns the
   * appointment directly; it stays null until then.
   */
  public ItemAppointmentInfo mItem;

  public final LinearLayout firstRow;

  public final TextView secondText;

  public final AppCompatImageView icon;

  public final LinearLayout secondRow;

  public final ConstraintLayout contentLayout;

  public final LinearLayout thirdRow;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  public final TextView tenthText;

  public final TextView eleventhText;

  public final TextView twelfthText;

  public final TextView thirteenthText;

  public final TextView fourteenthText;

  public final TextView fifteenthText;

  public final TextView sixteenthText;

  public final TextView seventeenthText;

  public final Barrier barrier1;

  public final View divider;

  public final Barrier barrier2;

  /**
   * Each parameter after the first three is assigned to the field of the same name. Swapping two
   * arguments of the same type, such as two TextViews, still compiles but wires the wrong view to
   * a field.
   */
  public ItemAppointmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, ConstraintLayout rootLayout, Barrier barrier,
      LinearLayout firstRow, TextView secondText, AppCompatImageView icon,
      LinearLayout secondRow, ConstraintLayout contentLayout, LinearLayout thirdRow,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText,
      TextView eleventhText, TextView twelfthText, TextView thirteenthText,
      TextView fourteenthText, TextView fifteenthText, TextView sixteenthText,
      TextView seventeenthText, Barrier barrier1, View divider, Barrier barrier2) {
    // Java requires the superclass constructor to run first; it records the binding component,
    // root view and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.firstRow = firstRow;
    this.secondText = secondText;
    this.icon = icon;
    this.secondRow = secondRow;
    this.contentLayout = contentLayout;
    this.thirdRow = thirdRow;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.barrier1 = barrier1;
    this.divider = divider;
    this.barrier2 = barrier2;
  }
}
