/*
 * Holds typed references to the views of one patient member row: a circular avatar, a container,
 * an info layout, and text fields for name, phone, id, tag and status. The row is driven by a
 * patient, a checked flag and a visible flag, each set through an abstract setter that a concrete
 * binding subclass implements, while getPatient reads back the stored patient field. The
 * constructor stores each view once in a final field after passing the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.patient.Patient;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPatientMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusText;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it starts as null.
   */
  @Bindable
  public Boolean mChecked;

  @Bindable
  public Patient mPatient;

  /**
   * The views are stored in argument order after the superclass setup; no null check is made.
   */
  public ItemPatientMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, RelativeLayout container, LinearLayout infoLayout,
      TextView nameText, TextView phoneText, TextView idText, TextView tagText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.idText = idText;
    this.tagText = tagText;
    this.statusText = statusText;
  }

  /**
   * Implemented by the concrete binding; null is a permitted value.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setPatient(@Nullable Patient patient);

  /**
   * Returns the mPatient field as it stands, null until assigned; whether setPatient fills it
   * depends on the implementation.
   */
  @Nullable
  public Patient getPatient() {
    return mPatient;
  }

  /**
   * Boxed Boolean that starts as null, like mChecked.
   */
  public Boolean mVisible;

  /**
   * Implemented by the concrete binding; the parameter is a boxed Boolean, so null compiles even
   * without a nullability annotation.
   */
  public abstract void setVisible(Boolean visible);
}
