/*
 * Binds a nutrition-plan meal card from a HealthPlanRecord and a selected flag. The record's first
 * template plan and that plan's first meal time supply the header icon, title and energy text,
 * while the selected flag drives the card tint and an empty-list hint. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, derives values from the current fields, and writes only to
 * views whose bit groups are dirty. While their groups are rebound, the plan, the shared UI
 * instance and the meal time are registered as observed fields 0, 1 and 2, so later changes to
 * them set their own bits.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_plan.ItemMealTimeVos;
import com.module.data.model.health_plan.ItemNutritionList;
import com.module.data.model.health_plan.ItemNutritionPlan;
import com.module.data.model.health_record.HealthPlanRecord;

import com.module.entities.BR;
import colorbinding.ShapeDrawables;

import java.util.List;

public class ItemRecordNutritionPlanMealAdjustBindingImpl extends ItemRecordNutritionPlanMealAdjustBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * rv_group is mapped to slot 5, so mapBindings puts the RecyclerView there for the super
     * constructor; sIncludes is null because the layout includes no other layouts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_group, 5);
    }
    /**
     * The views without ids come from slots 0, 2, 3 and 4: the tinted root LinearLayout, the title
     * with its meal icon, the energy text and the empty-list hint.
     */
    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public ItemRecordNutritionPlanMealAdjustBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array, slots 0 to 5, from the root view before the full
        // constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRecordNutritionPlanMealAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 observed fields matches the onFieldChange switch: plan is 0, UI is 1 and
        // meal time is 2.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared so they are not matched
        // again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every group mask that executeBindings tests (0x48,
                // 0x55, 0x5d, 0x62), so this one bit forces a complete rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The selected value is cast to Boolean and unboxed, so it must not be null. Both the
        // record id and the healthPlan id store into setRecord, and any other id returns false.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.record == variableId || BR.healthPlan == variableId) {
            setRecord((HealthPlanRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // Bit 0x8 lies in the tint mask 0x48 and the hint mask 0x5d but not in the text mask 0x55.
        // Toggling selection therefore recolors the card and re-evaluates the hint without
        // reformatting the title.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setRecord(HealthPlanRecord Record) {
        // The record itself is not registered as an observed field. Only its first plan and first
        // meal time are registered, in executeBindings. Bit 0x10 feeds the text group 0x55 and the
        // hint group 0x5d.
        this.record = Record;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots used in executeBindings. A true result
        // tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePlan((ItemNutritionPlan) object, fieldId);
            case 1 :
                return onChangeUiState((UI) object, fieldId);
            case 2 :
                return onChangeMealTime((ItemMealTimeVos) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlan(ItemNutritionPlan Plan, int fieldId) {
        // Any change to the plan sets 0x1, which re-runs both the text group and the hint group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Both a general change (0x2) and a uiState change (0x20) fall only inside the header mask
     * 0x62, so a skin-color change redraws only the header background.
     */
    private boolean onChangeUiState(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == BR.uiState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A general change to the meal time sets 0x4, which falls in both the text mask 0x55 and the
     * hint mask 0x5d.
     */
    public final boolean onChangeMealTime(ItemMealTimeVos MealTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the same lock the setters use. A bit set while this
        // pass runs therefore survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean selected = this.selected;
        HealthPlanRecord record = this.record;
        // Mask 0x5d covers invalidate, record, selected, meal time and plan. Within it, bit 0x400
        // (selected) or 0x200 is recorded, and 0x400 later gates the nutrition-list lookup.
        long emptyHintDirty = dirtyFlags & 0x5dL;
        int backgroundTintColor;
        if (emptyHintDirty != 0L) {
            if (emptyHintDirty != 0L) {
                if (selected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x48 lies inside 0x5d, so the tint is only computed in this branch. A selected
            // card uses std_bg_color_FA and any other card uses std_white.
            if ((dirtyFlags & 0x48L) != 0L) {
                dirtyFlags |= selected ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                backgroundTintColor = ViewDataBinding.getColorFromResource(mboundView0,
                        selected ? R.color.std_bg_color_FA : R.color.std_white);
            } else {
                backgroundTintColor = 0;
            }
        } else {
            backgroundTintColor = 0;
        }
        List<ItemNutritionList> nutritionList = null;
        GradientDrawable headerBackground;
        // The header gets 12dp top-left and top-right corners filled with the current skin color.
        // When UI is null, a null color is handed to the builder.
        if ((dirtyFlags & 0x62L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            Integer skinColor = ui != null ? ui.getSkinColor() : null;
            ShapeDrawables.Builder builder = ShapeDrawables.builder()
                    .topLeftRadius(rootLayout.getResources().getDimension(R.dimen.dp_12))
                    .topRightRadius(rootLayout.getResources().getDimension(R.dimen.dp_12)).color(skinColor);
            if (builder != null) {
                headerBackground = builder.build();
            } else {
                headerBackground = null;
            }
        } else {
            headerBackground = null;
        }
        // Mask 0x55 is the text group. ViewDataBinding.getFromList returns null for a null list or
        // an out-of-range index, so an empty template or meal list gives null downstream instead
        // of throwing.
        long mealTimeDirty = dirtyFlags & 0x55L;
        List<ItemNutritionPlan> nutritionTemplateContentVos;
        ItemNutritionPlan plan;
        List<ItemMealTimeVos> mealTimeVos;
        ItemMealTimeVos mealTime;
        Drawable mealDrawable;
        String totalEnergy;
        String title;
        boolean totalEnergyNull;
        int energyVisibility;
        if (mealTimeDirty != 0L) {
            if (record != null) {
                nutritionTemplateContentVos = record.getNutritionTemplateContentVos();
            } else {
                nutritionTemplateContentVos = null;
            }
            if (nutritionTemplateContentVos != null) {
                plan = ViewDataBinding.getFromList(nutritionTemplateContentVos, 0);
            } else {
                plan = null;
            }
            updateRegistration(0, plan);
            if (plan != null) {
                mealTimeVos = plan.getMealTimeVos();
            } else {
                mealTimeVos = null;
            }
            if (mealTimeVos != null) {
                mealTime = ViewDataBinding.getFromList(mealTimeVos, 0);
            } else {
                mealTime = null;
            }
            updateRegistration(2, mealTime);
            String mealTimeName;
            if (mealTime != null) {
                mealTimeName = mealTime.getMealTimeName();
                mealDrawable = mealTime.getMealDrawable(getRoot().getContext());
                totalEnergy = mealTime.getTotalEnergy();
            } else {
                mealDrawable = null;
                mealTimeName = null;
                totalEnergy = null;
            }
            // The meal time name is substituted into the nutrition_plan_title format string.
            title = String.format(mboundView2.getResources().getString(R.string.nutrition_plan_title), mealTimeName);
            boolean energyEmpty = TextUtils.isEmpty(totalEnergy);
            totalEnergyNull = totalEnergy == null;
            if (mealTimeDirty != 0L) {
                dirtyFlags |= energyEmpty ? 256L : 128L;
            }
            if ((dirtyFlags & 0x55L) != 0L) {
                dirtyFlags |= totalEnergyNull ? 16384L : 8192L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. TextUtils.isEmpty treats both null and "" as
            // empty, so the energy line is shown only for a non-empty value such as "350".
            energyVisibility = energyEmpty ? 8 : 0;
        } else {
            mealTimeVos = null;
            mealTime = null;
            title = null;
            nutritionTemplateContentVos = null;
            plan = null;
            mealDrawable = null;
            totalEnergy = null;
            energyVisibility = 0;
            totalEnergyNull = false;
        }
        String energyText;
        // A null energy is replaced by "0" before formatting. That text is still hidden, because a
        // null energy also set energyVisibility to GONE.
        if ((dirtyFlags & 0x55L) != 0L) {
            String energyValue = totalEnergyNull ? "0" : totalEnergy;
            energyText = String.format(mboundView3.getResources().getString(R.string.heat_consumption_value), energyValue);
        } else {
            energyText = null;
        }
        // Bit 0x400 is set only when the card is selected and a hint bit is dirty. The record
        // chain is walked again because a selection-only change (0x8) skipped the text block
        // above, leaving plan and mealTime null.
        long nutritionListDirty = dirtyFlags & 0x400L;
        boolean nutritionListNull;
        if (nutritionListDirty != 0L) {
            if (record != null) {
                nutritionTemplateContentVos = record.getNutritionTemplateContentVos();
            }
            if (nutritionTemplateContentVos != null) {
                plan = ViewDataBinding.getFromList(nutritionTemplateContentVos, 0);
            }
            updateRegistration(0, plan);
            if (plan != null) {
                mealTimeVos = plan.getMealTimeVos();
            }
            if (mealTimeVos != null) {
                mealTime = ViewDataBinding.getFromList(mealTimeVos, 0);
            }
            updateRegistration(2, mealTime);
            if (mealTime != null) {
                nutritionList = mealTime.getNutritionList();
            }
            // Bit 0x40000 marks a null nutrition list and bit 0x20000 marks a non-null one.
            nutritionListNull = nutritionList == null;
            if (nutritionListDirty != 0L) {
                if (nutritionListNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            nutritionListNull = false;
        }
        // the empty hint is shown while selected and the first meal time has no nutrition entries
        boolean showEmptyHint = (dirtyFlags & 0x20000L) != 0L && (nutritionList == null || nutritionList.size() == 0);
        // Example: selected with an empty list gives 0x20000 and size 0, so the hint is true.
        // Selected with two entries gives false. With a null list, the 0x400 branch sets it to
        // true. Without 0x400, it is false.
        if ((0x400L & dirtyFlags) != 0L) {
            if (nutritionListNull) {
                showEmptyHint = true;
            }
        } else {
            showEmptyHint = false;
        }
        long emptyHintFlags = dirtyFlags & 0x5dL;
        int emptyHintVisibility;
        if (emptyHintFlags != 0L) {
            // An unselected card never shows the hint, whatever the list holds.
            if (!selected) {
                showEmptyHint = false;
            }
            if (emptyHintFlags != 0L) {
                dirtyFlags |= showEmptyHint ? 4096L : 2048L;
            }
            if (!showEmptyHint) {
                emptyHintVisibility = 8;
            } else {
                emptyHintVisibility = 0;
            }
        } else {
            emptyHintVisibility = 0;
        }
        // setBackgroundTintList exists only from API 21, so on older devices the root keeps its
        // plain background.
        if ((0x48L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTintColor));
        }
        // The icon, title, energy text and energy visibility are written together whenever the
        // record, plan or meal time changed.
        if ((0x55L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView2, mealDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, energyText);
            this.mboundView3.setVisibility(energyVisibility);
        }
        if ((0x5dL & dirtyFlags) != 0L) {
            this.mboundView4.setVisibility(emptyHintVisibility);
        }
        // The header background is replaced only on a full invalidate or a UI change, so the skin
        // color is not reapplied on selection changes.
        if ((dirtyFlags & 0x62L) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, headerBackground);
        }
    }
    // pending dirty bits; all set until the first full bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
