/*
 * Base binding for the header of a patient group session visit. It holds an image, a header
 * layout, a message container and a title text, together with the session group view model. A
 * generated subclass passes in the views and implements setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient.im.health_counsel.SessionGroupVM;

public abstract class FragmentPatientImGroupSessionVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setViewModel is called; the subclass reads its data LiveData during binding.
   */
  public SessionGroupVM mViewModel;

  public FragmentPatientImGroupSessionVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, RelativeLayout headLayout,
      FrameLayout messageContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.headLayout = headLayout;
    this.messageContainer = messageContainer;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SessionGroupVM viewModel);
}
