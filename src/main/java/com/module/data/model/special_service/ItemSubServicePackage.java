/*
 * Adds list-row binding and selection state to a sub-service package and shows its remaining uses
 * with highlighting. The selection flag lives only in this object, and setSelected notifies the
 * selected property so bound rows refresh.
 */
package com.module.data.model.special_service;

import android.content.Context;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.special_service.SubServicePackage;
import com.module.util.SpannableUtils;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemSubServicePackage extends SubServicePackage implements SelectableBindingItem {

  /**
   * 剩余次数
   */
  public CharSequence getRemainNum(Context context) {
    String remainNumDisplay = context.getString(R.string.remain_count_d, remainNum());
    return SpannableUtils.colorAllOccurrences(remainNumDisplay, String.valueOf(remainNum()),
        UI.getInstance().getHighlightColor());
  }

  public int remainNum() {
    // Total number minus used number. There is no lower bound, so it goes negative when more were
    // used, for example 5 - 7 = -2.
    return getNumber() - getUsedNum();
  }

  private boolean selected;

  @Bindable
  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    notifyPropertyChanged(BR.selected);
  }

  @Override
  public int getLayoutId(int type) {
    return R.layout.item_sub_service_package;
  }

  @Override
  public int getDataId(int type) {
    return BR.subServicePackage;
  }
}
