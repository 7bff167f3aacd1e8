/*
 * Defines the binding for a follow-up detail screen: final references to its views, bindable slots
 * for a follow-up item, a survey item, an index and a position, and a settable view model. A
 * concrete subclass builds it by passing every view to the constructor. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding and stores each view once.
 * Callers then fill the slots through the abstract setters, whose bodies in that subclass decide
 * how the views react.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.follow_up.FollowupViewModel;
import com.module.customview.CustomCircleImage;
import com.module.customview.std.KeyValueLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.Bindable;
import com.module.data.model.followup.ItemFollowUp;
import com.module.data.model.survey.ItemSurvey;

public abstract class FragmentFollowUpDetailBinding extends ViewDataBinding {
    @Bindable
    protected ItemFollowUp mFollowUp;

    @Bindable
    protected int mIndex;

    @Bindable
    protected int mPosition;

    @Bindable
    protected ItemSurvey mSurvey;


  /**
   * The view fields are final and assigned only in the constructor, so a binding instance stays
   * tied to the views it was built with.
   */
  public final CustomCircleImage avatarImage;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final AppCompatTextView nameText;

  public final AppCompatTextView ageText;

  public final Button tertiaryButton;

  public final Button quaternaryButton;

  public final AppCompatTextView statusText;

  public final Button actionButton1;

  public final Button actionButton2;

  public final ConstraintLayout contentLayout;

  /**
   * A nested binding for an included layout rather than a View; its views are reached through this
   * object.
   */
  public final LayoutEmptyBinding emptyLayout;

  public final View dividerView;

  public final KeyValueLayout infoItem1;

  public final KeyValueLayout infoItem2;

  public final KeyValueLayout infoItem3;

  public final KeyValueLayout infoItem4;

  public final KeyValueLayout infoItem5;

  public final KeyValueLayout infoItem6;

  public final KeyValueLayout infoItem7;

  public final KeyValueLayout infoItem8;

  public final KeyValueLayout infoItem9;

  public final KeyValueLayout infoItem10;

  public final KeyValueLayout infoItem11;

  public final KeyValueLayout infoItem12;

  public final KeyValueLayout infoItem13;

  public final KeyValueLayout infoItem14;

  public final KeyValueLayout infoItem15;

  public final LinearLayoutCompat actionsLayout;

  public final LinearLayoutCompat footerLayout;

  public final NestedScrollView scrollView;

  /**
   * listView and timelineView are distinct parameters of the same type, so their order in the
   * constructor call decides which RecyclerView is which.
   */
  public final RecyclerView listView;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final RecyclerView timelineView;

  public final AppCompatTextView headerText;

  public final AppCompatTextView subtitleText;

  public final TextView label1;

  public final TextView label2;

  public final AppCompatTextView label3;

  public final TextView label4;

  public final AppCompatTextView label5;

  public final TextView label6;

  public final AppCompatTextView label7;

  public final TextView label8;

  public FollowupViewModel viewModel;

  /**
   * Views arrive by position, and many share a type (six Buttons, fifteen KeyValueLayouts), so
   * swapping two arguments of the same type still compiles but wires the wrong view.
   */
  public FragmentFollowUpDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCircleImage avatarImage, Button primaryButton,
      Button secondaryButton, AppCompatTextView nameText, AppCompatTextView ageText,
      Button tertiaryButton, Button quaternaryButton, AppCompatTextView statusText,
      Button actionButton1, Button actionButton2, ConstraintLayout contentLayout,
      LayoutEmptyBinding emptyLayout, View dividerView, KeyValueLayout infoItem1,
      KeyValueLayout infoItem2, KeyValueLayout infoItem3, KeyValueLayout infoItem4,
      KeyValueLayout infoItem5, KeyValueLayout infoItem6, KeyValueLayout infoItem7,
      KeyValueLayout infoItem8, KeyValueLayout infoItem9, KeyValueLayout infoItem10,
      KeyValueLayout infoItem11, KeyValueLayout infoItem12, KeyValueLayout infoItem13,
      KeyValueLayout infoItem14, KeyValueLayout infoItem15, LinearLayoutCompat actionsLayout,
      LinearLayoutCompat footerLayout, NestedScrollView scrollView, RecyclerView listView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, RecyclerView timelineView,
      AppCompatTextView headerText, AppCompatTextView subtitleText, TextView label1, TextView label2,
      AppCompatTextView label3, TextView label4, AppCompatTextView label5, TextView label6,
      AppCompatTextView label7, TextView label8) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.nameText = nameText;
    this.ageText = ageText;
    this.tertiaryButton = tertiaryButton;
    this.quaternaryButton = quaternaryButton;
    this.statusText = statusText;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.dividerView = dividerView;
    this.infoItem1 = infoItem1;
    this.infoItem2 = infoItem2;
    this.infoItem3 = infoItem3;
    this.infoItem4 = infoItem4;
    this.infoItem5 = infoItem5;
    this.infoItem6 = infoItem6;
    this.infoItem7 = infoItem7;
    this.infoItem8 = infoItem8;
    this.infoItem9 = infoItem9;
    this.infoItem10 = infoItem10;
    this.infoItem11 = infoItem11;
    this.infoItem12 = infoItem12;
    this.infoItem13 = infoItem13;
    this.infoItem14 = infoItem14;
    this.infoItem15 = infoItem15;
    this.actionsLayout = actionsLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.timelineView = timelineView;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
  }

  public abstract void setViewModel(@Nullable FollowupViewModel viewModel);

    /**
     * These four setters carry no nullability annotation and define no notification here; whether
     * a call updates the views depends on the subclass.
     */
    public abstract void setFollowUp(ItemFollowUp FollowUp);
    public abstract void setPosition(int position);
    public abstract void setIndex(int Index);
    public abstract void setSurvey(ItemSurvey Survey);

}
