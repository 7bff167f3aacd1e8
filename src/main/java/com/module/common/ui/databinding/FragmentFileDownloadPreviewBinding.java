/*
 * Declares the name text and operate button of the download preview layout and the DownloadInfo
 * variable that a subclass binds to them.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.DownloadInfo;

public abstract class FragmentFileDownloadPreviewBinding extends ViewDataBinding {
  public DownloadInfo mDownloadInfo;
  public final TextView name;
  public final Button operate;

  public FragmentFileDownloadPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, Button operate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.operate = operate;
  }

  /**
   * The shown implementation stores the value, observes it and schedules a rebind.
   */
  public abstract void setDownloadInfo(DownloadInfo DownloadInfo);
}
