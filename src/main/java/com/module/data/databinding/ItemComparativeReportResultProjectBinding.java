/*
 * Abstract binding for a project header row. It exposes the content block and the nested project
 * RecyclerView, and holds the expanded flag and the project. The Impl subclass fills both through
 * its setters before it renders them.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.report.ItemComparativeReportProject;

public abstract class ItemComparativeReportResultProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView projectList;

  /**
   * The row-level expanded flag, kept separate from the project's own expand property.
   */
  public boolean mExpanded;

  /**
   * Project shown in this header; observed once setProject registers it.
   */
  public ItemComparativeReportProject mProject;

  public ItemComparativeReportResultProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat contentLayout, RecyclerView projectList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.projectList = projectList;
  }
}
