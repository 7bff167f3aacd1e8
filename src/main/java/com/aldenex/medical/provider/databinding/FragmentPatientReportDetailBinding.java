/*
 * Declares the views and bindable values of the patient report-detail fragment layout: an action
 * button, two linear layouts, an attachment list and an included loading layout. A subclass
 * supplies the abstract setters, which store the report, the attachment, a position and a loading
 * flag for use in binding expressions. The loading include is registered as a child binding in the
 * constructor.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.entities.report.Report;
import com.module.entities.report.ReportAttachment;

public abstract class FragmentPatientReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView attachmentList;

  /**
   * Read through getReport; written only by the subclass's setReport.
   */
  @Bindable
  public Report mReport;

  @Bindable
  public ReportAttachment mAttachment;

  /**
   * A plain int, so it defaults to 0 until setPosition is called.
   */
  @Bindable
  public int mPosition;

  /**
   * Defaults to false until setLoading is called.
   */
  @Bindable
  public boolean mLoading;

  public FragmentPatientReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, LinearLayout panelLayout,
      LinearLayout footerLayout, LoadingLayoutBinding loadingLayout,
      RecyclerView attachmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.panelLayout = panelLayout;
    this.footerLayout = footerLayout;
    this.loadingLayout = loadingLayout;
    // Links the loading include to this binding, so its rebinds run through this one.
    setContainedBinding(this.loadingLayout);
    this.attachmentList = attachmentList;
  }

  /**
   * Each setter is implemented by the subclass, which decides how the stored value triggers a
   * rebind.
   */
  public abstract void setReport(@Nullable Report report);

  /**
   * Returns whatever setReport last stored, or null if nothing has been set.
   */
  @Nullable
  public Report getReport() {
    return mReport;
  }

  public abstract void setAttachment(@Nullable ReportAttachment attachment);

  public abstract void setPosition(int position);

  public abstract void setLoading(boolean loading);
}
