/*
 * Declares the binding for the reply screen: a title, a content layout, an included navigation
 * empty-state binding, a text input, a list and a bottom bar. It also holds references to ReplyVM
 * and EmptyVM. The constructor only stores the views it is given, and the two abstract setters
 * leave it to the subclass which view-model fields it writes.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.base.nav.EmptyVM;
import com.module.common.ui.databinding.LayoutNavEmptyBinding;
import com.aldenex.medical.provider.setting.ReplyVM;

abstract public class FragmentReplyBinding extends ViewDataBinding {
  public final TextView titleText;
  public final RelativeLayout contentLayout;
  /**
   * This is a nested binding rather than a view, so its own views and variables sit behind it.
   */
  public final LayoutNavEmptyBinding navEmpty;
  public final EditText inputText;
  public final RecyclerView recyclerView;
  public final LinearLayoutCompat bottomLayout;
  /**
   * mVm and mReplyViewModel both hold a ReplyVM, and mEmptyVM and mEmptyViewModel both hold an
   * EmptyVM. Nothing in this class keeps either pair in step.
   */
  public ReplyVM mVm;
  public EmptyVM mEmptyVM;

  public FragmentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , RelativeLayout contentLayout
        , LayoutNavEmptyBinding navEmpty
        , EditText inputText
        , RecyclerView recyclerView
        , LinearLayoutCompat bottomLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.titleText = titleText;
            this.contentLayout = contentLayout;
            this.navEmpty = navEmpty;
        this.inputText = inputText;
            this.recyclerView = recyclerView;
            this.bottomLayout = bottomLayout;
    }
    public abstract void setReplyViewModel(ReplyVM vm);
    public abstract void setEmptyViewModel(EmptyVM emptyViewModel);
    

    public com.module.common.ui.base.nav.EmptyVM mEmptyViewModel;
    public com.aldenex.medical.provider.setting.ReplyVM mReplyViewModel;
}
