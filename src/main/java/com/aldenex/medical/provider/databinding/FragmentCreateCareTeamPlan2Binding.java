/*
 * Declares the views and state of a care-team plan form whose concrete binding fills them in. The
 * views include four edit texts, six included form-row bindings, a yes/no radio group, an included
 * add-service binding, a hint and a submit button, and the constructor stores each of them once.
 * State lives in protected bindable fields and plain public fields. Abstract setters leave writing
 * them to the subclass, while the getters read the fields directly.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.module.data.model.base.ItemMap;
import com.module.data.model.care_team.ItemCareTeamPlan;

public abstract class FragmentCreateCareTeamPlan2Binding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected boolean mCanEdit;
    @androidx.databinding.Bindable
    protected int mCommentLength;
    /**
     * mManagementPlan and mIntervention have the same ItemMap type as fromMap and toMap, yet each
     * is a separate field with its own setter and getter.
     */
    @androidx.databinding.Bindable
    protected com.module.data.model.base.ItemMap mManagementPlan;
    @androidx.databinding.Bindable
    protected com.module.data.model.base.ItemMap mIntervention;
    @androidx.databinding.Bindable
    protected String mCrowdName;

	public String name;
	public ItemMap fromMap;
	public ItemMap toMap;
	public int index;
	public ItemCareTeamPlan plan;
	public boolean create;
	/**
	 * editable here and mCanEdit above are separate fields, read by isEditable and getCanEdit
	 * respectively. This class does not link them.
	 */
	public boolean editable;
	public boolean enabled;
 public final android.widget.Button submitButton;
 public final android.widget.EditText titleEditText;
 public final android.widget.EditText descEditText;
 public final android.widget.EditText startEditText;
 public final android.widget.EditText endEditText;
 public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding firstItemLayout;
 public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding secondItemLayout;
 public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding thirdItemLayout;
 public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding fourthItemLayout;
 public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding fifthItemLayout;
 public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding sixthItemLayout;
 public final android.widget.RadioGroup typeGroup;
 public final android.widget.RadioButton yesButton;
 public final android.widget.RadioButton noButton;
 public final CreateCareTeamPlan2AddServiceBinding addServiceLayout;
 public final android.widget.TextView hintText;

	/**
	 * The order of parameters must match the subclass's super call. The six form-row bindings and
	 * the four edit texts share types, so a swapped argument would compile and silently bind the
	 * wrong row or input.
	 */
	public FragmentCreateCareTeamPlan2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.EditText titleEditText
        , android.widget.EditText descEditText
        , android.widget.EditText startEditText
        , android.widget.EditText endEditText
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding firstItemLayout
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding secondItemLayout
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding thirdItemLayout
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding fourthItemLayout
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding fifthItemLayout
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding sixthItemLayout
        , android.widget.RadioGroup typeGroup
        , android.widget.RadioButton yesButton
        , android.widget.RadioButton noButton
        , CreateCareTeamPlan2AddServiceBinding addServiceLayout
        , android.widget.TextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);

		this.submitButton = submitButton;
		this.titleEditText = titleEditText;
		this.descEditText = descEditText;
		this.startEditText = startEditText;
		this.endEditText = endEditText;
		this.firstItemLayout = firstItemLayout;
		this.secondItemLayout = secondItemLayout;
		this.thirdItemLayout = thirdItemLayout;
		this.fourthItemLayout = fourthItemLayout;
		this.fifthItemLayout = fifthItemLayout;
		this.sixthItemLayout = sixthItemLayout;
		this.typeGroup = typeGroup;
		this.yesButton = yesButton;
		this.noButton = noButton;
		this.addServiceLayout = addServiceLayout;
		this.hintText = hintText;
	}

	/**
	 * Returns the stored value as is: false until a subclass setter writes it.
	 */
	public boolean isEditable() {
		return editable;
	}
	/**
	 * Returns null until a subclass setter stores a map.
	 */
	public ItemMap getToMap() {
		return toMap;
	}
	public ItemMap getFromMap() {
		return fromMap;
	}

	public abstract void setEditable(boolean editable);
	public abstract void setPlan(ItemCareTeamPlan plan);
	public abstract void setName(String name);
	public abstract void setFromMap(ItemMap fromMap);
	public abstract void setToMap(ItemMap toMap);
	public abstract void setEnabled(boolean enabled);
	public abstract void setIndex(int index);
	public abstract void setCreate(boolean create);

  /**
   * Reads mCanEdit directly, and it is false until a subclass setter stores a value.
   */
  public boolean getCanEdit() {
    return mCanEdit;
  }

  public abstract void setCanEdit(boolean canEdit);

  public abstract void setCommentLength(int commentLength);

  public com.module.data.model.base.ItemMap getManagementPlan() {
    return mManagementPlan;
  }

  public abstract void setManagementPlan(com.module.data.model.base.ItemMap managementPlan);

  public com.module.data.model.base.ItemMap getIntervention() {
    return mIntervention;
  }

  public abstract void setIntervention(com.module.data.model.base.ItemMap intervention);

  public abstract void setCrowdName(String crowdName);
}
