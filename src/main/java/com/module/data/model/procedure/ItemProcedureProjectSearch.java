/*
 * Holds one searched procedure project, an id and a name, as a data-binding list item that can
 * also be passed inside a Parcel, e.g. through an Intent or Bundle. Every row binds to the same
 * search layout under the project variable, whatever type is passed.
 */
package com.module.data.model.procedure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

/**
 * description 项目查询对象
 */
public class ItemProcedureProjectSearch extends BaseObservable implements BindingItem, Parcelable {

  public static final Creator<ItemProcedureProjectSearch> CREATOR = new Creator<ItemProcedureProjectSearch>() {
    @Override
    public ItemProcedureProjectSearch createFromParcel(Parcel parcel) {
      return new ItemProcedureProjectSearch(parcel);
    }

    @Override
    public ItemProcedureProjectSearch[] newArray(int i) {
      return new ItemProcedureProjectSearch[i];
    }
  };
  private String itemId;
  private String itemName;

  public ItemProcedureProjectSearch(){
  }

  /**
   * Reads fields in the order writeToParcel writes them, itemId then itemName. Adding a field
   * means changing both methods together, or values shift.
   */
  public ItemProcedureProjectSearch(final Parcel source) {
    itemId = source.readString();
    itemName = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final @NonNull Parcel dest, final int flags) {
    dest.writeString(itemId);
    dest.writeString(itemName);
  }

  @Override
  public int getDataId(final int type) {
    return BR.project;
  }

  @Override
  public int getLayoutId(final int type) {
    return R.layout.item_procedure_search;
  }

  public String getItemId() {
    return itemId;
  }

  public void setItemId(final String itemId) {
    this.itemId = itemId;
  }

  public String getItemName() {
    return itemName;
  }

  public void setItemName(final String itemName) {
    this.itemName = itemName;
  }
}
