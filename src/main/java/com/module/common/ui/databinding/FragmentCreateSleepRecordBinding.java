/*
 * Abstract binding for a sleep-record form with fall-asleep and wake-up rows. Five TextViews come
 * in through the constructor, already located by the subclass. Three more views are looked up by
 * id directly on the root. findViewById returns null when an id is absent, which is why those
 * three fields lack @NonNull. The subclass implements setModel to drive the two time texts.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.health_management.sleep.CreateSleepViewModel;

public abstract class FragmentCreateSleepRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView fallAsleepText;

  @NonNull
  public final TextView fallAsleepTitle;

  @NonNull
  public final TextView tintView;

  @NonNull
  public final TextView wakeupText;

  @NonNull
  public final TextView wakeupTitle;
  /**
   * Looked up by id directly on the root rather than through mapBindings.
   */
  public final android.view.View fallAsleepView;
  public final android.view.View wakeupView;
  public final android.view.View saveView;

  /**
   * Supplies the fall-asleep and wake-up LiveData that the subclass formats into the two time
   * texts.
   */
  public CreateSleepViewModel mModel;

  public FragmentCreateSleepRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fallAsleepText, TextView fallAsleepTitle, TextView tintView,
      TextView wakeupText, TextView wakeupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fallAsleepText = fallAsleepText;
    this.fallAsleepTitle = fallAsleepTitle;
    this.tintView = tintView;
    this.wakeupText = wakeupText;
    this.wakeupTitle = wakeupTitle;
    this.fallAsleepView = _root.findViewById(com.module.common.ui.R.id.fall_asleep_view);
    this.wakeupView = _root.findViewById(com.module.common.ui.R.id.wakeup_view);
    this.saveView = _root.findViewById(com.module.common.ui.R.id.save_view);
  }

  public abstract void setModel(@Nullable CreateSleepViewModel model);
}
