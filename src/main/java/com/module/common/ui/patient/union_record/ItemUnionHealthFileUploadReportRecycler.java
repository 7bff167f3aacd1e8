package com.module.common.ui.patient.union_record;

import androidx.databinding.BaseObservable;

/**
 * The uploaded-report list row of a union health record.
 */
public class ItemUnionHealthFileUploadReportRecycler extends BaseObservable {

  private String name;
  private boolean selected;

  public String getName() {
    return name;
  }

  public boolean isSelected() {
    return selected;
  }
}
