/*
 * Holds the view references and bindable variables for a template-detail layout, leaving the
 * binding logic to a concrete subclass. The constructor stores the views that subclass passes in
 * and looks up twelve more by id on the root view. Nine fields carry @Bindable; seven of them have
 * only abstract setters and two only getters. The edit flag and view model are plain public fields
 * with their own abstract setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.customview.std.KeyValueLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.medical_order.medication.view_model.ComplexTemplateViewModel;

public abstract class FragmentWesternTemplateDetailBinding extends ViewDataBinding {
    @Bindable
    protected boolean mDurationRequired;
    @Bindable
    protected int mOrderCount;
    @Bindable
    protected boolean mDictionaries;
    @Bindable
    protected String mTemplateName;
    @Bindable
    protected String mTemplateDescription;
    @Bindable
    protected boolean mShowDuration;
    @Bindable
    protected boolean mDictionary;
    @Bindable
    protected String mName;
    @Bindable
    protected String mComment;
  /**
   * Unlike the constructor-supplied views, these twelve are looked up by id on the root;
   * findViewById returns null when the inflated layout lacks that id.
   */
  public final android.widget.TextView tvNamePrefix;
  public final android.widget.TextView tvEdit;
  public final android.widget.TextView tvSubmit;
  public final android.widget.TextView layoutContent;
  public final android.widget.EditText etName;
  public final android.widget.EditText etDescription;
  public final android.widget.TextView nameLabel;
  public final android.view.View editButton;
  public final android.view.View confirmButton;
  public final android.view.View contentLayout;
  public final android.widget.EditText nameEdit;
  public final android.widget.EditText commentEdit;
    /**
     * Supplied through the constructor; stdBtnDash is a nested binding rather than a view.
     */
    public final StdBtnDashBinding stdBtnDash;
    public final ConstraintLayout constraintLayout;
    public final View dividerView;
    public final RelativeLayout relativeLayout;
    public final LinearLayout linearLayout;
    public final KeyValueLayout firstKeyValue;
    public final KeyValueLayout secondKeyValue;
    // variables
    public final TextView titleText;
    public final SmartRefreshLayout refreshLayout;
    public boolean mEdit;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public ComplexTemplateViewModel mViewModel;

    public FragmentWesternTemplateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StdBtnDashBinding stdBtnDash
        , ConstraintLayout constraintLayout
        , View dividerView
        , LinearLayout linearLayout
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , RelativeLayout relativeLayout
        , TextView titleText
        , TextView subtitleText
        , KeyValueLayout firstKeyValue
        , KeyValueLayout secondKeyValue
    ) {
        // The local field count is passed through unchanged to size the base binding's observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.stdBtnDash = stdBtnDash;
        this.constraintLayout = constraintLayout;
        this.dividerView = dividerView;
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstKeyValue = firstKeyValue;
        this.secondKeyValue = secondKeyValue;
        // The generic findViewById result is cast to each field's type, so a view of another type
        // under the same id throws ClassCastException here.
        this.tvNamePrefix = _root.findViewById(com.aldenex.medical.provider.R.id.tv_name_prefix);
        this.tvEdit = _root.findViewById(com.aldenex.medical.provider.R.id.tv_edit);
        this.tvSubmit = _root.findViewById(com.aldenex.medical.provider.R.id.tv_submit);
        this.layoutContent = _root.findViewById(com.aldenex.medical.provider.R.id.layout_content);
        this.etName = _root.findViewById(com.aldenex.medical.provider.R.id.et_name);
        this.etDescription = _root.findViewById(com.aldenex.medical.provider.R.id.et_description);
        this.nameLabel = _root.findViewById(com.aldenex.medical.provider.R.id.name_label);
        this.editButton = _root.findViewById(com.aldenex.medical.provider.R.id.edit_button);
        this.confirmButton = _root.findViewById(com.aldenex.medical.provider.R.id.confirm_button);
        this.contentLayout = _root.findViewById(com.aldenex.medical.provider.R.id.content_layout);
        this.nameEdit = _root.findViewById(com.aldenex.medical.provider.R.id.name_edit);
        this.commentEdit = _root.findViewById(com.aldenex.medical.provider.R.id.comment_edit);
  }
    public abstract void setViewModel(ComplexTemplateViewModel ViewModel);

    public abstract void setEdit(boolean Edit);

  /**
   * Returns the stored flag; no setter for it is declared in this class.
   */
  public boolean getDurationRequired() {
    return mDurationRequired;
  }

  /**
   * The concrete binding decides how each of these values updates its views.
   */
  public abstract void setOrderCount(int orderCount);

  public abstract void setDictionaries(boolean dictionaries);

  public abstract void setTemplateName(String templateName);

  public abstract void setTemplateDescription(String templateDescription);

  public boolean getShowDuration() {
    return mShowDuration;
  }

  public abstract void setDictionary(boolean dictionary);

  public abstract void setName(String name);

  public abstract void setComment(String comment);
}
