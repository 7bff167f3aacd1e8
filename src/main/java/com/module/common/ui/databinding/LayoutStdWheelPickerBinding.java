/*
 * Declares the abstract binding for the wheel picker layout, exposing its container, header and
 * WheelView. It also holds the StdWheelPickerPopWindow.Builder variable that a concrete subclass
 * supplies and binds through setBuilder.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;

public abstract class LayoutStdWheelPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonBottomDialogHeader header;

  @NonNull
  public final WheelView wheelView;

  /**
   * Holds the builder last passed to the subclass's setBuilder.
   */
  public StdWheelPickerPopWindow.Builder mBuilder;

  public LayoutStdWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CommonBottomDialogHeader header, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.wheelView = wheelView;
  }

  /**
   * Implementations store the builder and schedule a rebind; null is allowed.
   */
  public abstract void setBuilder(@Nullable StdWheelPickerPopWindow.Builder builder);
}
