/*
 * Binds an ItemFollowUpPlan and the shared UI colour singleton to a follow-up plan row, and keeps
 * a bit set of what changed so each executeBindings pass touches only the affected views. Setters
 * and observable callbacks (plan in slot 0, UI in slot 1) OR input bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, derives values for
 * the masks that are hit, then writes to the views. Input bits are 0x1 plan, 0x2 whole UI, 0x4
 * showSelect, 0x8 planStatusPublish, 0x10 background colour, 0x20 text colour and 0x40 full
 * invalidation; higher bits are markers set during a pass.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.followup.plan.ItemFollowUpPlan;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemFollowUpPlanBindingImpl extends ItemFollowUpPlanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 11 and 12 have no binding expression, so they are located by id rather than by
        // binding tag; mapBindings places them at indices 11 and 12 of the 13-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 11);
        sViewsWithIds.put(R.id.fbl_top, 12);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView4;

    public ItemFollowUpPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots, indices 0 to 12, that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemFollowUpPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the plan and 1 for the UI singleton.
        super(bindingComponent, root, 2
            , (FlexboxLayout) bindings[12]
            , (AppCompatImageView) bindings[1]
            , (KeyValueLayout) bindings[7]
            , (KeyValueLayout) bindings[8]
            , (KeyValueLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views. layoutTop and flexTop
        // are skipped because they were found by id.
        this.ivSelect.setTag(null);
        this.kvCreateTime.setTag(null);
        this.kvProvider.setTag(null);
        this.kvContent.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Queues the first pass with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass
                // recomputes and rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set after the last pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((ItemFollowUpPlan) variable);
        }
        else if (BR.showSelect == variableId) {
            setShowSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(@Nullable ItemFollowUpPlan Plan) {
        // Moves observer slot 0 to the new plan so that its property changes arrive through
        // onFieldChange.
        updateRegistration(0, Plan);
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    @Override
    public void setShowSelect(boolean ShowSelect) {
        this.mShowSelect = ShowSelect;
        synchronized(this) {
            // 0x4 falls only under masks 0x4d, so a showSelect change redraws just the icon
            // visibility and the divider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is the plan and 1 the UI
        // singleton. Returning true tells the base class a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onPlanChanged((ItemFollowUpPlan) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onPlanChanged(ItemFollowUpPlan Plan, int fieldId) {
        // A whole-object change reuses bit 0x1, the same bit as setPlan, so every plan-derived
        // view is rebuilt. Only planStatusPublish gets a narrower bit; notifications for other
        // fields are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.planStatusPublish) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // Bits 0x10 and 0x20 let a single colour change repaint only the views that use that
        // colour. Any other UI field change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so changes made during this pass set fresh
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemFollowUpPlan plan = mPlan;
        boolean showSelect = mShowSelect;
        Integer ivSelectTint = null;
        boolean planIsSelected;
        Drawable ivSelectDrawable;
        String planStatusText;
        String createTimestamp;
        String baseTagName;
        String text;
        boolean createTimestampIsNull;
        boolean baseTagNameIsNull;
        boolean textIsNull;
        boolean titleIsNull;
        String departmentText;
        boolean planStatusPublish;
        String xid;
        String title;
        String typeText;

        // 0x7b is every input bit except showSelect. A pass caused only by setShowSelect skips
        // this block and leaves planStatusPublish false until it is reloaded further down.
        if ((dirtyFlags & 0x7bL) != 0L) {
            // 0x5b (plan, UI, publish, background colour, invalidate) is what the icon tint
            // depends on. planIsSelected is read here once and serves both the tint and the
            // drawable.
            long selectedDirty = dirtyFlags & 0x5bL;
            if (selectedDirty != 0L) {
                if (plan != null) {
                    planIsSelected = plan.isSelected();
                } else {
                    planIsSelected = false;
                }
                if (selectedDirty != 0L) {
                    if (planIsSelected) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0x49 leaves out the UI bits, so a colour change retints the icon without
                // reloading its drawable.
                if ((dirtyFlags & 0x49L) != 0L) {
                    dirtyFlags |= planIsSelected ? 0x10000L : 0x8000L;
                }
                // A selected plan gets the checked circle and any other plan the normal circle; a
                // null plan counts as not selected.
                ivSelectDrawable = (dirtyFlags & 0x49L) != 0L
                        ? AppCompatResources.getDrawable(ivSelect.getContext(),
                        planIsSelected ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal) : null;
            } else {
                ivSelectDrawable = null;
                planIsSelected = false;
            }
            long planDirty = dirtyFlags & 0x41L;
            if (planDirty != 0L) {
                boolean planIsDepartmentVisible;
                String providerName;
                String departmentName;
                // With a null plan every text is null and the type label falls back to the
                // personal string.
                if (plan != null) {
                    providerName = plan.getProviderName();
                    planStatusText = plan.getPlanStatusText(getRoot().getContext());
                    createTimestamp = plan.getCreateTimestamp();
                    baseTagName = plan.getBaseTagName();
                    departmentName = plan.getDepartmentName();
                    text = plan.getText();
                    xid = plan.getXID();
                    title = plan.getTitle();
                    planIsDepartmentVisible = plan.isDepartmentVisible();
                } else {
                    providerName = null;
                    planStatusText = null;
                    createTimestamp = null;
                    departmentName = null;
                    text = null;
                    baseTagName = null;
                    xid = null;
                    title = null;
                    planIsDepartmentVisible = false;
                }
                if (planDirty != 0L) {
                    dirtyFlags |= planIsDepartmentVisible ? 0x400L : 0x200L;
                }
                // This is string concatenation: with provider "A" and department "B", the
                // department line reads "A B".
                String providerNameWithSpace = providerName + " ";
                createTimestampIsNull = createTimestamp == null;
                baseTagNameIsNull = baseTagName == null;
                textIsNull = text == null;
                titleIsNull = title == null;
                // The type label comes from isDepartmentVisible: the department string when true,
                // the personal string when false.
                typeText = tvType.getResources()
                        .getString(planIsDepartmentVisible ? R.string.follow_up_plan_type_department
                        : R.string.follow_up_plan_type_personal);
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= createTimestampIsNull ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= baseTagNameIsNull ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= textIsNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= titleIsNull ? 0x100L : 0x80L;
                }
                departmentText = providerNameWithSpace + departmentName;
            } else {
                departmentText = null;
                planStatusText = null;
                createTimestamp = null;
                text = null;
                typeText = null;
                baseTagName = null;
                xid = null;
                title = null;
                createTimestampIsNull = false;
                baseTagNameIsNull = false;
                textIsNull = false;
                titleIsNull = false;
            }
            // 0x6b covers plan, UI, publish, text color and invalidate: the inputs to the status
            // text color.
            long statusDirty = dirtyFlags & 0x6bL;
            if (statusDirty != 0L) {
                if (plan != null) {
                    planStatusPublish = plan.planStatusPublish();
                } else {
                    planStatusPublish = false;
                }
                // 0x40000 marks a published plan, so the UI text colour is fetched later even when
                // no UI bit is dirty.
                if (statusDirty != 0L) {
                    if (planStatusPublish) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                planStatusPublish = false;
            }
        } else {
            ivSelectDrawable = null;
            departmentText = null;
            planStatusText = null;
            createTimestamp = null;
            xid = null;
            text = null;
            typeText = null;
            baseTagName = null;
            title = null;
            createTimestampIsNull = false;
            planStatusPublish = false;
            planIsSelected = false;
            baseTagNameIsNull = false;
            textIsNull = false;
            titleIsNull = false;
        }

        Integer textColorValue;
        int textColor;
        Integer backgroundColor;
        // 0x72 covers the UI bits and invalidate. The singleton is re-registered in slot 1 here,
        // so the first pass, which always carries 0x40, starts observing it.
        if ((dirtyFlags & 0x72L) != 0L) {
            UI ui = UI.getInstance();
            this.updateRegistration(1, ui);
            if ((dirtyFlags & 0x52L) != 0L && ui != null) {
                backgroundColor = ui.getBackgroundColor();
            } else {
                backgroundColor = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (ui != null) {
                    textColorValue = ui.getTextColor();
                } else {
                    textColorValue = null;
                }
                // safeUnbox turns a null colour into 0.
                textColor = ViewDataBinding.safeUnbox(textColorValue);
            } else {
                textColorValue = null;
                textColor = 0;
            }
        } else {
            backgroundColor = null;
            textColorValue = null;
            textColor = 0;
        }

        // 0x4000000 marks showSelect as true, which makes the block below reload planStatusPublish
        // when the first block did not run.
        if ((dirtyFlags & 0x4dL) != 0L) {
            if (showSelect) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        }

        String baseTagText;
        if ((dirtyFlags & 0x41L) != 0L) {
            // A null title, text or creation time becomes an empty string before binding; xid,
            // department, status and type text are passed as they are.
            if (titleIsNull) {
                title = "";
            }
            if (textIsNull) {
                text = "";
            }
            if (createTimestampIsNull) {
                createTimestamp = "";
            }
            baseTagText = baseTagNameIsNull ? "" : baseTagName;
        } else {
            title = null;
            baseTagText = null;
            createTimestamp = null;
            text = null;
        }

        // Example: after only setShowSelect(true) the flags are 0x4, so the first block is
        // skipped, and this reload is what gives selectVisible the plan's real publish state.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (plan != null) {
                planStatusPublish = plan.planStatusPublish();
            }
            // In a showSelect-only pass 0x6b is not hit, so no colour marker is set and the status
            // colour stays as it was.
            if ((dirtyFlags & 0x6bL) != 0L) {
                if (planStatusPublish) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // 0x4000 means a selected plan whose tint needs the background colour. When only 0x8 is
        // dirty the UI block above did not read that colour, so it is fetched here.
        if ((dirtyFlags & 0x4000L) != 0L) {
            UI ui = UI.getInstance();
            this.updateRegistration(1, ui);
            if (ui != null) {
                backgroundColor = ui.getBackgroundColor();
            }
        }

        // Example: a background colour change (0x10) hits 0x5b, so a selected plan's icon is
        // retinted with the new colour, while an unselected one gets the fixed normal-circle
        // colour.
        if ((dirtyFlags & 0x5bL) != 0L) {
            int tint;
            if (planIsSelected) {
                tint = backgroundColor;
            } else {
                tint = ViewDataBinding.getColorFromResource(ivSelect, R.color.std_ic_circle_normal_color);
            }
            ivSelectTint = tint;
        }

        // The icon is shown only when showSelect is true and the plan's status is published. The
        // divider follows it: VISIBLE (0) when shown and GONE (8) otherwise.
        long selectVisibleDirty = dirtyFlags & 0x4dL;
        boolean selectVisible;
        int dividerVisibility;
        if (selectVisibleDirty != 0L) {
            if (showSelect) {
                selectVisible = planStatusPublish;
            } else {
                selectVisible = false;
            }
            if (selectVisibleDirty != 0L) {
                dirtyFlags |= selectVisible ? 0x1000000L : 0x800000L;
            }
            dividerVisibility = selectVisible ? 0 : 8;
        } else {
            dividerVisibility = 0;
            selectVisible = false;
        }

        // 0x40000 marks a published status, whose text colour is the UI text colour. When that
        // colour was not read above, for example when only 0x8 is dirty, it is read here.
        if ((dirtyFlags & 0x40000L) != 0L) {
            UI ui = UI.getInstance();
            this.updateRegistration(1, ui);
            if (ui != null) {
                textColorValue = ui.getTextColor();
            }
        }

        long statusColorDirty = dirtyFlags & 0x6bL;
        // Published plans use the UI text colour; all others use the fixed color_gray_63 resource.
        int statusTextColor = statusColorDirty != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(planStatusPublish ? textColorValue.intValue()
                : ViewDataBinding.getColorFromResource(tvStatus, R.color.color_gray_63))) : 0;

        if ((dirtyFlags & 0x4dL) != 0L) {
            ViewBindingAdapters.setVisible(ivSelect, selectVisible);
            viewDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivSelect, ivSelectDrawable);
        }
        // setImageTintList exists only from API 21, so older devices keep the untinted drawable.
        if ((dirtyFlags & 0x5bL) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            ivSelect.setImageTintList(Converters.convertColorToColorStateList(ivSelectTint));
        }
        // Every plain text depends only on the plan or on a full invalidation.
        if ((dirtyFlags & 0x41L) != 0L) {
            KeyValueLayout.bindValueText(this.kvCreateTime, createTimestamp);
            KeyValueLayout.bindValueText(this.kvProvider, baseTagText);
            KeyValueLayout.bindValueText(this.kvContent, text);
            TextViewBindingAdapter.setText(this.mboundView4, xid);
            TextViewBindingAdapter.setText(this.tvDepartment, departmentText);
            TextViewBindingAdapter.setText(this.tvStatus, planStatusText);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvType, typeText);
        }
        // mboundView4 shows the xid. Its background tint follows the UI background colour, again
        // only from API 21.
        if ((dirtyFlags & 0x52L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView4.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColor));
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.mboundView4.setTextColor(textColor);
        }
        // Written only when 0x6b was hit; otherwise statusTextColor is the placeholder 0 and the
        // view keeps its current colour.
        if (statusColorDirty != 0L) {
            this.tvStatus.setTextColor(statusTextColor);
        }
    }
}
