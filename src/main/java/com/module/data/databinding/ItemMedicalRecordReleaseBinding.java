/*
 * Holds typed references to the views of one medical record release list row: an icon, a
 * container, and text fields for name, date, status, type, time, count, department, doctor and
 * remark. The constructor receives each child view already found under the root view and stores it
 * once in a final field, after handing the binding component, root view and local field count to
 * ViewDataBinding. The row model sits in a @Bindable field that this class never writes.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record_release.ItemMedicalRecordRelease;

public abstract class ItemMedicalRecordReleaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView doctorText;

  @NonNull
  public final TextView remarkText;

  @Bindable
  public ItemMedicalRecordRelease mMedicalRecordRelease;

  public ItemMedicalRecordReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, RelativeLayout container, TextView nameText, TextView dateText,
      TextView statusText, TextView typeText, TextView timeText, TextView countText,
      TextView departmentText, TextView doctorText, TextView remarkText) {
    // Java runs the superclass constructor before any field assignment; ViewDataBinding keeps the
    // root view and sizes its tracking for the given number of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.timeText = timeText;
    this.countText = countText;
    this.departmentText = departmentText;
    this.doctorText = doctorText;
    this.remarkText = remarkText;
  }
}
