/*
 * Abstract binding base for a procedure appointment item. It keeps final references to a title,
 * barriers, a divider, an icon, eight KeyValueLayout rows inside an items layout, a note and a
 * date text, all passed in by a subclass. mAppointment holds the bound appointment.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.KeyValueLayout;
import com.module.data.model.medical_appointment.ItemProcedureAppointment;

public abstract class ItemProcedureAppointmentBinding extends ViewDataBinding {
  /**
   * Public and not marked bindable; no getter is declared for it here.
   */
  public ItemProcedureAppointment mAppointment;

  public final TextView titleText;

  public final Barrier topBarrier;

  public final View divider;

  /**
   * Each argument lands in the field of the same name, so a subclass must pass the views in this
   * parameter order.
   */
  public ItemProcedureAppointmentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView titleText, final Barrier topBarrier,
      final View divider, final Barrier bottomBarrier, final AppCompatImageView iconImage,
      final KeyValueLayout firstItem, final KeyValueLayout secondItem,
      final KeyValueLayout thirdItem, final KeyValueLayout fourthItem,
      final KeyValueLayout fifthItem, final KeyValueLayout sixthItem,
      final KeyValueLayout seventhItem, final KeyValueLayout eighthItem,
      final LinearLayout itemsLayout, final TextView noteText, final TextView dateText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
      this.topBarrier = topBarrier;
      this.divider = divider;
      this.bottomBarrier = bottomBarrier;
      this.iconImage = iconImage;
      this.firstItem = firstItem;
      this.secondItem = secondItem;
      this.thirdItem = thirdItem;
      this.fourthItem = fourthItem;
      this.fifthItem = fifthItem;
      this.sixthItem = sixthItem;
      this.seventhItem = seventhItem;
      this.eighthItem = eighthItem;
      this.itemsLayout = itemsLayout;
      this.noteText = noteText;
      this.dateText = dateText;
  }

  public final Barrier bottomBarrier;

  public final KeyValueLayout eighthItem;

  public final KeyValueLayout fifthItem;

  /**
   * The eight rows are separate fields, not a list, so each one is reached by name.
   */
  public final KeyValueLayout firstItem;

  public final KeyValueLayout fourthItem;

  public final AppCompatImageView iconImage;

  public final LinearLayout itemsLayout;

  public final TextView noteText;

  public final KeyValueLayout secondItem;

  public final KeyValueLayout seventhItem;

  public final KeyValueLayout sixthItem;

  public final KeyValueLayout thirdItem;

  public final TextView dateText;
}
