/*
 * Holds the view references and the rank variable for a ranking layout: a refreshable list, header
 * and footer rows of text and image views, and an included empty-state binding. The concrete
 * subclass passes in the resolved views and implements setRank.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.model.rank.ItemRegistrationRank;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHospitalRegistrationRankBinding extends ViewDataBinding {
  /**
   * The last rank given to setRank; it is null until one is set, and getRank returns it as is.
   */
  public ItemRegistrationRank mRank;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView countText;

  /**
   * Receives all twelve views already resolved from the layout and stores each once.
   */
  public FragmentHospitalRegistrationRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding emptyLayout, TextView nameText,
      ImageView avatarImage, RelativeLayout headerLayout, TextView scoreText,
      RecyclerView rankList, SmartRefreshLayout refreshLayout, TextView rankText,
      TextView hospitalText, TextView levelText, RelativeLayout footerLayout, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.scoreText = scoreText;
    this.rankList = rankList;
    this.refreshLayout = refreshLayout;
    this.rankText = rankText;
    this.hospitalText = hospitalText;
    this.levelText = levelText;
    this.footerLayout = footerLayout;
    this.countText = countText;
  }

  @Nullable
  public ItemRegistrationRank getRank() {
    return mRank;
  }

  /**
   * Takes a nullable rank, matching the nullable getter.
   */
  public abstract void setRank(@Nullable ItemRegistrationRank rank);
}
