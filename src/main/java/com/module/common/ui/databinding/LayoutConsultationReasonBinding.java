/*
 * Declares the data-binding contract for a layout with a reason text field, title, provider line
 * and image list. It exposes public handles to the views and fields for the bound variables, with
 * abstract setters that the concrete binding implements to store each value and schedule a view
 * refresh. Eleven views arrive through the constructor, and six more are looked up by id on the
 * root. getReason is the only concrete accessor; it returns whatever the last setReason call
 * stored, including calls made by the two-way text listener.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;

public abstract class LayoutConsultationReasonBinding extends ViewDataBinding {
  /**
   * Current values of the layout variables. They are plain public fields, so writing one directly
   * skips the dirty-flag marking the setters do, and the views stay unchanged until some other
   * change triggers a rebind.
   */
  public boolean mImageEnabled;

  public boolean mDetailVisible;

  public CharSequence mHintText;

  public CharSequence mHint;

  public CharSequence mEmptyText;

  public String mTitle;

  public String mProviderName;

  public String mReason;

  public boolean mSecondaryVisible;

  public boolean mEditable;

  public String mSubtitle;

  public String mPlaceholder;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout containerA;

  @NonNull
  public final LinearLayout containerB;

  @NonNull
  public final AddImageRecyclerView imageList;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final TextView subtitleView;
  public final android.view.View voiceButton;
  public final android.view.View chooseFileButton;
  public final android.view.View clearFileButton;
  public final android.view.View recordAudioView;
  public final androidx.recyclerview.widget.RecyclerView imageRecycler;
  public final android.widget.EditText voiceInput;

  /**
   * Receives the views the subclass has already resolved from its bindings array, and passes the
   * local field count up so ViewDataBinding can track that many observable objects.
   */
  public LayoutConsultationReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reasonInput, ImageView iconLeft, ImageView iconRight, TextView titleView,
      LinearLayout containerA, LinearLayout containerB, AddImageRecyclerView imageList,
      RelativeLayout headerContainer, TextView hintView, TextView reasonView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonInput = reasonInput;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleView = titleView;
    this.containerA = containerA;
    this.containerB = containerB;
    this.imageList = imageList;
    this.headerContainer = headerContainer;
    this.hintView = hintView;
    this.reasonView = reasonView;
    this.subtitleView = subtitleView;
    this.voiceButton = _root.findViewById(com.module.common.ui.R.id.voice_button);
    this.chooseFileButton = _root.findViewById(com.module.common.ui.R.id.choose_file_button);
    this.clearFileButton = _root.findViewById(com.module.common.ui.R.id.clear_file_button);
    this.recordAudioView = _root.findViewById(com.module.common.ui.R.id.record_audio_view);
    this.imageRecycler = _root.findViewById(com.module.common.ui.R.id.image_recycler);
    this.voiceInput = _root.findViewById(com.module.common.ui.R.id.voice_input);
  }

  public abstract void setEmptyText(@Nullable CharSequence emptyText);

  public abstract void setHintText(@Nullable CharSequence hintText);

  public abstract void setHint(@Nullable CharSequence hint);

  public abstract void setEditable(boolean editable);

  public abstract void setDetailVisible(boolean detailVisible);

  @Nullable
  public String getReason() {
    return mReason;
  }

  public abstract void setSecondaryVisible(boolean secondaryVisible);

  public abstract void setPlaceholder(@Nullable String placeholder);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setImageEnabled(boolean imageEnabled);

  public abstract void setProviderName(@Nullable String providerName);

  public abstract void setReason(@Nullable String reason);

  public abstract void setTitle(@Nullable String title);

  /**
   * Extra variables whose setters in the concrete binding mark a full refresh without notifying
   * property listeners.
   */
  public String mKey;
  public boolean mOpinion;
  public boolean mShowAction;
  public boolean mShowProvider;

  public abstract void setKey(String key);

  public abstract void setOpinion(boolean opinion);

  public abstract void setShowAction(boolean showAction);

  public abstract void setShowProvider(boolean showProvider);
}
