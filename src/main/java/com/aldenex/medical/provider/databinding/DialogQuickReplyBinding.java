/*
 * Abstract binding over a quick-reply dialog layout that exposes ten views by name. It declares
 * setters for a reply list and an expanded flag, and the subclass turns these into button
 * enablement and panel state.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.MaxHeightRecyclerView;

import java.util.List;

public abstract class DialogQuickReplyBinding extends ViewDataBinding {
  
  public final Barrier buttonBarrier;
  
  public final AppCompatImageView titleIcon;
  
  public final Button sendButton;
  
  public final EditText searchInput;
  
  public final TextView hintText;
  
  public final MaxHeightRecyclerView quickReplyList;
  
  public final LinearLayoutCompat quickReplyPanel;
  
  public final Button saveButton;
  
  public final TextView titleText;
  
  public final RelativeLayout titleLayout;
  
  /**
   * Raw List with no element type. The subclass only checks it for null and size, so any element
   * type is accepted.
   */
  public List mQuickReplies;
  
  /**
   * Read by the subclass when it applies the expanded state to the quick-reply panel.
   */
  public boolean mExpanded;
  
  /**
   * The argument order must match the casts in the subclass constructor, which takes each view
   * from its slot in the mapped bindings array.
   */
  public DialogQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier buttonBarrier, AppCompatImageView titleIcon, Button sendButton, EditText searchInput,
      TextView hintText, MaxHeightRecyclerView quickReplyList,
      LinearLayoutCompat quickReplyPanel, Button saveButton, TextView titleText,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarrier = buttonBarrier;
    this.titleIcon = titleIcon;
    this.sendButton = sendButton;
    this.searchInput = searchInput;
    this.hintText = hintText;
    this.quickReplyList = quickReplyList;
    this.quickReplyPanel = quickReplyPanel;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
  }
  
  public abstract void setQuickReplies(List quickReplies);
  
  public abstract void setExpanded(boolean expanded);
}
