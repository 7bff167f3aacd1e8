/*
 * Holds one lab test result row for data-bound lists, and through labResultItemList it can also
 * carry a nested list of further rows of its own type. The abnormalFlag value is read only by its
 * sign, in isHigh, isLow and isNormal, and evenNumber is the one property whose setter notifies
 * bound views. getLayoutId and getDataId tell the binding adapter which layout to inflate and
 * which binding variable receives the item.
 */
package com.module.data.model.data_platform.union_record;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemUnionHealthFileLabReportDetail extends BaseObservable implements BindingItem {
  /**
   * This is the only view type that getLayoutId maps to a layout; any other type yields 0.
   */
  public static final int TYPE_UNION_HEALTH_LAB_DETAIL = 1;

  private String abbreviation;
  private int abnormalFlag;
  private String itemName;
  /**
   * Holds nested rows of this same class, so one instance can carry a whole result list. The list
   * is stored as given, with no copy and no null check.
   */
  private List<ItemUnionHealthFileLabReportDetail> labResultItemList;
  private String organizationId;
  private String organizationName;
  private String procedureName;
  private String referenceValue;
  private String reportProviderName;
  private String result;
  private String unitName;

  private boolean evenNumber;

  public void setEvenNumber(boolean evenNumber) {
    this.evenNumber = evenNumber;
    // Notifying BR.evenNumber lets a row that is already bound pick up the new isEvenNumber value
    // without rebinding.
    notifyPropertyChanged(BR.evenNumber);
  }

  public String getAbbreviation() {
    return abbreviation;
  }

  public int getAbnormalFlag() {
    return abnormalFlag;
  }

  @Override public int getDataId(int type) {
    // Every view type binds the item to the same variable, so the type argument is not used here.
    return BR.LAB_REPORT_DETAIL;
  }

  public String getItemName() {
    return itemName;
  }

  public List<ItemUnionHealthFileLabReportDetail> getLabResultItemList() {
    return labResultItemList;
  }

  @Override public int getLayoutId(int type) {
    switch (type) {
      case TYPE_UNION_HEALTH_LAB_DETAIL:
        return R.layout.item_union_health_file_lab_report_result;
    }
    return 0;
  }

  public String getOrganizationId() {
    return organizationId;
  }

  public String getOrganizationName() {
    return organizationName;
  }

  public String getProcedureName() {
    return procedureName;
  }

  public String getReferenceValue() {
    return referenceValue;
  }

  public String getReportProviderName() {
    return reportProviderName;
  }

  public String getResult() {
    return result;
  }

  public String getUnitName() {
    return unitName;
  }

  @Bindable public boolean isEvenNumber() {
    return evenNumber;
  }

  /**
   * The three checks split abnormalFlag by its sign: 2 gives high, -1 gives low and 0 gives
   * normal, so for any value exactly one of them is true.
   */
  @Bindable public boolean isHigh() {
    return abnormalFlag > 0;
  }

  @Bindable public boolean isLow() {
    return abnormalFlag < 0;
  }

  @Bindable public boolean isNormal() {
    return abnormalFlag == 0;
  }

  public void setAbbreviation(String abbreviation) {
    this.abbreviation = abbreviation;
  }

  public void setAbnormalFlag(int abnormalFlag) {
    this.abnormalFlag = abnormalFlag;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public void setLabResultItemList(List<ItemUnionHealthFileLabReportDetail> labResultItemList) {
    this.labResultItemList = labResultItemList;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  public void setProcedureName(String procedureName) {
    this.procedureName = procedureName;
  }

  public void setReferenceValue(String referenceValue) {
    this.referenceValue = referenceValue;
  }

  public void setReportProviderName(String reportProviderName) {
    this.reportProviderName = reportProviderName;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public void setUnitName(String unitName) {
    this.unitName = unitName;
  }
}
