/*
 * Binds one health-intervention plan row. It copies five text values of the plan into the row's
 * text views and hides label views whose text is empty. It sizes the left frame's bottom padding
 * and the right frame's margin from the last and lastOfDay flags, and tints the icon with the
 * shared UI color state. Setters and observer callbacks only set bits in dirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and updates just
 * the views whose inputs changed. Bit 0x20, set by invalidateAll, is part of every mask, so the
 * first pass after construction writes every view.
 */
package com.module.data.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.entities.health_center.HealthInterventionPlan;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPatientHealthInterventionBindingImpl extends ItemPatientHealthInterventionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Pending-change bits, guarded by synchronized(this): 0x1 plan, 0x2 UI object, 0x4 last, 0x8
   * lastOfDay, 0x10 UI colorState, 0x20 full rebind. It starts with all bits set until the
   * constructor's invalidateAll replaces it with 0x20.
   */
  public long dirtyFlags = -1L;
  // views
  public final RelativeLayout rootLayout;
  public final TextView categoryText;
  public final AppCompatImageView iconView;
  public final TextView providerText;
  public final TextView organizationText;

  /**
   * Finds the 12 views of the row through their binding tags; sViewsWithIds is null, so no view is
   * located by id.
   */
  public ItemPatientHealthInterventionBindingImpl(
      final DataBindingComponent bindingComponent, final View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ItemPatientHealthInterventionBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // The count 2 reserves observer slots: 0 for the plan and 1 for the UI singleton, matching the
    // cases of onFieldChange.
    super(
        bindingComponent,
        root,
        2,
        (FrameLayout) bindings[3],
        (FrameLayout) bindings[1],
        (TextView) bindings[6],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[7],
        (TextView) bindings[10]);
    // Clears the tag that mapBindings used to locate each view.
    this.leftFrame.setTag(null);
    this.rightFrame.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.categoryText = (TextView) bindings[11];
    this.categoryText.setTag(null);
    this.iconView = (AppCompatImageView) bindings[2];
    this.iconView.setTag(null);
    this.providerText = (TextView) bindings[8];
    this.providerText.setTag(null);
    this.organizationText = (TextView) bindings[9];
    this.organizationText.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    this.fifthText.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment rather than an OR, because 0x20 is inside every mask and already
      // covers whatever partial bits were pending.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (BR.plan == variableId) {
      setPlan((ItemHealthInterventionPlan) variable);
    } else if (BR.last == variableId) {
      setLast((Boolean) variable);
    } else if (BR.lastOfDay == variableId) {
      setLastOfDay((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPlan(final ItemHealthInterventionPlan Plan) {
    // Registers the new plan in observer slot 0 so that its later change notifications reach
    // onChangePlan.
    updateRegistration(0, Plan);
    this.plan = Plan;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.plan);
    super.requestRebind();
  }

  public void setLast(final boolean Last) {
    this.last = Last;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.last);
    super.requestRebind();
  }

  public void setLastOfDay(final boolean LastOfDay) {
    this.lastOfDay = LastOfDay;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.lastOfDay);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangePlan((ItemHealthInterventionPlan) object, fieldId);
      case 1:
        return onChangeUI((UI) object, fieldId);
    }
    return false;
  }

  private boolean onChangePlan(
      final ItemHealthInterventionPlan object, final int fieldId) {
    // Only a whole-object notification (BR._all) is recorded. A change reported for a single plan
    // property returns false and leaves the row as it is.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUI(final UI object, final int fieldId) {
    // A whole-object change of UI sets 0x2 and a colorState change sets 0x10; both fall inside the
    // 0x32 mask that re-reads the tint.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BR.colorState) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Takes and clears the pending bits in one locked step, so a change that arrives during this
    // pass sets new bits and is bound on a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // fields
    final HealthInterventionPlan plan = this.plan;
    boolean last = this.last;
    boolean lastOfDay = this.lastOfDay;

    // 0x1: plan changed, 0x20: invalidateAll
    long planDirtyFlags = dirtyFlags & 0x21L;
    String planInterventionMethod;
    String planOrganizationName;
    String planPatientCategoryName;
    String planInterventionContent;
    String planProviderCareTeamPlanName;
    boolean planInterventionMethodIsNull;
    boolean planOrganizationNameIsNull;
    boolean planPatientCategoryNameIsNull;
    boolean planInterventionContentIsNull;
    boolean planProviderCareTeamPlanNameIsNull;
    boolean planOrganizationNameIsNotEmpty;
    boolean planPatientCategoryNameIsNotEmpty;
    boolean planProviderCareTeamPlanNameIsNotEmpty;

    if (planDirtyFlags != 0) {
      // A null plan is treated as a plan whose five values are all null, which gives empty text
      // and hidden labels below.
      if (plan != null) {
        planInterventionMethod = plan.getInterventionMethod();
        planOrganizationName = plan.getOrganizationName();
        planPatientCategoryName = plan.getPatientCategoryName();
        planInterventionContent = plan.getInterventionContent();
        planProviderCareTeamPlanName = plan.getProviderCareTeamPlanName();
      } else {
        planInterventionMethod = null;
        planOrganizationName = null;
        planPatientCategoryName = null;
        planInterventionContent = null;
        planProviderCareTeamPlanName = null;
      }

      planInterventionMethodIsNull = planInterventionMethod == null;
      planOrganizationNameIsNull = planOrganizationName == null;
      boolean planOrganizationNameIsEmpty = TextUtils.isEmpty(planOrganizationName);
      boolean planPatientCategoryNameIsEmpty = TextUtils.isEmpty(planPatientCategoryName);
      planPatientCategoryNameIsNull = planPatientCategoryName == null;
      planInterventionContentIsNull = planInterventionContent == null;
      boolean planProviderCareTeamPlanNameIsEmpty = TextUtils.isEmpty(planProviderCareTeamPlanName);
      planProviderCareTeamPlanNameIsNull = planProviderCareTeamPlanName == null;
      // The bits from 0x40 upward record which branch each value took. They live only in this
      // local copy, and of them only 0x800 and 0x2000 are read later.
      if((dirtyFlags & 0x21L) != 0) {
        if(planInterventionMethodIsNull) {
          dirtyFlags |= 0x80000L;
        }
        else {
          dirtyFlags |= 0x40000L;
        }
      }
      if((dirtyFlags & 0x21L) != 0) {
        if(planOrganizationNameIsNull) {
          dirtyFlags |= 0x20000L;
        }
        else {
          dirtyFlags |= 0x10000L;
        }
      }
      if((dirtyFlags & 0x21L) != 0) {
        if(planPatientCategoryNameIsNull) {
          dirtyFlags |= 0x200000L;
        }
        else {
          dirtyFlags |= 0x100000L;
        }
      }
      if((dirtyFlags & 0x21L) != 0) {
        if(planInterventionContentIsNull) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x21L) != 0) {
        if(planProviderCareTeamPlanNameIsNull) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // Visibility uses TextUtils.isEmpty, so a null or zero-length name hides its label, while
      // the displayed text only maps null to an empty string.
      planOrganizationNameIsNotEmpty = !planOrganizationNameIsEmpty;
      planPatientCategoryNameIsNotEmpty = !planPatientCategoryNameIsEmpty;
      planProviderCareTeamPlanNameIsNotEmpty = !planProviderCareTeamPlanNameIsEmpty;
      // 0x2000 marks a non-empty category name; it gates reading isSystemSource further down.
      if((dirtyFlags & 0x21L) != 0) {
        if(planPatientCategoryNameIsNotEmpty) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
    } else {
      // The plan inputs are unchanged, so these placeholders never reach a view: every text and
      // visibility write below is also guarded by the 0x21 mask.
      planOrganizationNameIsNotEmpty = false;
      planProviderCareTeamPlanNameIsNotEmpty = false;
      planInterventionMethod = null;
      planOrganizationName = null;
      planPatientCategoryName = null;
      planInterventionContent = null;
      planProviderCareTeamPlanName = null;
      planInterventionMethodIsNull = false;
      planOrganizationNameIsNull = false;
      planPatientCategoryNameIsNotEmpty = false;
      planPatientCategoryNameIsNull = false;
      planInterventionContentIsNull = false;
      planProviderCareTeamPlanNameIsNull = false;
    }

    // 0x2: UI changed, 0x10: colorState changed
    Integer uiColorState;
    // Mask 0x32 covers a UI object change, a colorState change and a full rebind. Registering the
    // singleton in slot 1 on each such pass keeps this binding subscribed to its colorState
    // notifications.
    if((dirtyFlags & 0x32L) != 0) {
      UI ui = UI.getInstance();
      updateRegistration(1, ui);
      if(ui != null) {
        uiColorState = ui.getColorState();
      } else {
        uiColorState = null;
      }
    } else {
      uiColorState = null;
    }

    // 0x4: last, 0x8: lastOfDay
    long lastDirtyFlags = dirtyFlags & 0x2cL;
    // 0x800 records that last is true for this pass; the margin code below tests this bit.
    if (lastDirtyFlags != 0) {
      if (last) {
        dirtyFlags |= 0x800L;
      }
      else {
        dirtyFlags |= 0x400L;
      }
    }

    float leftFramePaddingBottom;
    // The left frame's bottom padding depends only on lastOfDay (0x8) or a full rebind: dp_4 when
    // lastOfDay is true, dp_16 otherwise.
    if ((dirtyFlags & 0x28L) != 0) {
      if ((dirtyFlags & 0x800L) != 0) {
        if (lastOfDay) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
      if ((dirtyFlags & 0x28L) != 0) {
        if (lastOfDay) {
          dirtyFlags |= 0x800000L;
        }
        else {
          dirtyFlags |= 0x400000L;
        }
      }
      leftFramePaddingBottom = lastOfDay ? leftFrame.getResources().getDimension(R.dimen.dp_4) : leftFrame.getResources().getDimension(R.dimen.dp_16);
    } else {
      leftFramePaddingBottom = 0.0F;
    }

    String planInterventionMethodText;
    String planOrganizationNameText;
    String planPatientCategoryNameText;
    String planInterventionContentText;
    String planProviderCareTeamPlanNameText;
    if ((dirtyFlags & 0x21L) != 0) {
      planInterventionMethodText = planInterventionMethodIsNull ? "" : planInterventionMethod;
      planOrganizationNameText = planOrganizationNameIsNull ? "" : planOrganizationName;
      planPatientCategoryNameText = planPatientCategoryNameIsNull ? "" : planPatientCategoryName;
      planInterventionContentText = planInterventionContentIsNull ? "" : planInterventionContent;
      planProviderCareTeamPlanNameText = planProviderCareTeamPlanNameIsNull ? "" : planProviderCareTeamPlanName;
    } else {
      planPatientCategoryNameText = null;
      planProviderCareTeamPlanNameText = null;
      planOrganizationNameText = null;
      planInterventionContentText = null;
      planInterventionMethodText = null;
    }

    boolean planIsSystemSource;
    // isSystemSource is read only when the category name is non-empty and a plan exists; otherwise
    // it stays false.
    if ((dirtyFlags & 0x2000L) != 0 && plan != null) {
      planIsSystemSource = plan.isSystemSource();
    } else {
      planIsSystemSource = false;
    }

    // Worked example: last = true and lastOfDay = false sets 0x800 and gives a right-frame margin
    // of dp_16. With lastOfDay = true the margin is dp_4, and with last = false it is 0.
    long lastItemFlags = dirtyFlags & 0x800L;
    float lastItemMargin;
    if (lastItemFlags != 0) {
      if (lastItemFlags != 0) {
        if (lastOfDay) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
      if ((dirtyFlags & 0x28L) != 0) {
        if (lastOfDay) {
          dirtyFlags |= 0x800000L;
        }
        else {
          dirtyFlags |= 0x400000L;
        }
      }
      Resources resources;
      int dimenId;
      if (lastOfDay) {
        resources = rightFrame.getResources();
        dimenId = R.dimen.dp_4;
      } else {
        resources = rightFrame.getResources();
        dimenId = R.dimen.dp_16;
      }
      lastItemMargin = resources.getDimension(dimenId);
    } else {
      lastItemMargin = 0.0F;
    }

    long marginDirtyFlags = dirtyFlags & 0x2cL;
    // The margin is written whenever last, lastOfDay or a full rebind is pending, so changing last
    // to false resets the margin to 0 instead of keeping the previous value.
    float rightFrameMargin = marginDirtyFlags != 0 && last ? lastItemMargin : 0.0F;
    long textDirtyFlags = dirtyFlags & 0x21L;
    // the system source marks are only shown next to a category name
    if (textDirtyFlags == 0 || !planPatientCategoryNameIsNotEmpty) {
      planIsSystemSource = false;
    }

    if ((dirtyFlags & 0x28L) != 0) {
      ViewBindingAdapter.setPaddingBottom(leftFrame, leftFramePaddingBottom);
    }
    if (marginDirtyFlags != 0) {
      ViewBindingAdapters.setMargin(rightFrame, rightFrameMargin);
    }
    // All text and visibility writes share the 0x21 mask. firstText follows the provider name's
    // visibility and fourthText the organization name's, while secondText and thirdText always
    // receive the intervention content and method.
    if (textDirtyFlags != 0) {
      ViewBindingAdapters.setVisible(categoryText, planPatientCategoryNameIsNotEmpty);
      TextViewBindingAdapter.setText(categoryText, planPatientCategoryNameText);
      ViewBindingAdapters.setVisible(providerText, planProviderCareTeamPlanNameIsNotEmpty);
      TextViewBindingAdapter.setText(providerText, planProviderCareTeamPlanNameText);
      ViewBindingAdapters.setVisible(organizationText, planOrganizationNameIsNotEmpty);
      TextViewBindingAdapter.setText(organizationText, planOrganizationNameText);
      ViewBindingAdapters.setVisible(firstText, planProviderCareTeamPlanNameIsNotEmpty);
      TextViewBindingAdapter.setText(secondText, planInterventionContentText);
      TextViewBindingAdapter.setText(thirdText, planInterventionMethodText);
      ViewBindingAdapters.setVisible(fourthText, planOrganizationNameIsNotEmpty);
      // fifthText is visible only when the category name is non-empty and the plan reports a
      // system source.
      ViewBindingAdapters.setVisible(fifthText, planIsSystemSource);
    }
    // setImageTintList exists only from API 21, so on older devices the icon keeps its untinted
    // image.
    if ((dirtyFlags & 0x32L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
      iconView.setImageTintList(Converters.convertColorToColorStateList(uiColorState));
    }
  }
}
