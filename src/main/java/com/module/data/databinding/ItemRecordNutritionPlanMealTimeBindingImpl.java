/*
 * Binds one ItemMealTimeVos directly to a meal card: its icon, title and energy text, a
 * selection-driven tint, a 12dp-cornered header in the skin color, and a hint shown when a
 * selected card has no nutrition entries. Setters and field-change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and updates only
 * the views whose bit groups are dirty. The shared UI instance is observed as field 0 and the meal
 * time as field 1.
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

import com.module.entities.BR;
import colorbinding.ShapeDrawables;

import java.util.List;

public class ItemRecordNutritionPlanMealTimeBindingImpl extends ItemRecordNutritionPlanMealTimeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_group is mapped to slot 5, so mapBindings hands the RecyclerView to the super
        // constructor from there.
        sViewsWithIds.put(R.id.rv_group, 5);
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public ItemRecordNutritionPlanMealTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRecordNutritionPlanMealTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields are used: the UI instance in slot 0 and the meal time in slot 1.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which lies in every group mask below (0x12, 0x14, 0x16, 0x19), so the
        // first bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.selected == variableId) {
            // The value is unboxed, so it must not be null. Any id other than selected or mealTime
            // returns false.
            setSelected((Boolean) variable);
        }
        else if (BR.mealTime == variableId) {
            setMealTime((ItemMealTimeVos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x4 lies in the tint mask 0x14 and the hint mask 0x16 only, so a selection
            // change leaves the title and energy text untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setMealTime(ItemMealTimeVos MealTime) {
        // Registering before storing moves observation from the previous meal time to the new one.
        // After that, a change inside the meal time reaches onChangeMealTime through slot 1.
        updateRegistration(1, MealTime);
        this.mealTime = MealTime;
        synchronized(this) {
            // The setter and a general change to the meal time share bit 0x2, which drives both
            // the text group 0x12 and the hint group 0x16.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mealTime);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
            case 1 :
                return onChangeMealTime((ItemMealTimeVos) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // Both a general UI change (0x1) and a uiState change (0x8) fall only in the header mask
        // 0x19.
        if (fieldId == BR.uiState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeMealTime(ItemMealTimeVos MealTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean selected = this.selected;
        ItemMealTimeVos mealTime = this.mealTime;
        int backgroundTintColor;
        // Bit 0x400 (selected) or 0x200 is recorded whenever the hint group 0x16 is dirty, and
        // 0x400 later gates the nutrition-list lookup. The tint uses std_bg_color_FA when selected
        // and std_white otherwise.
        if ((dirtyFlags & 0x16L) != 0L) {
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= selected ? 64L : 32L;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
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
        // The skin color from UI.getInstance fills the top-rounded header shape. A null UI passes
        // a null color to the builder.
        if ((dirtyFlags & 0x19L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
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
        long mealTimeDirty = dirtyFlags & 0x12L;
        boolean showEmptyHint = true;
        Drawable mealDrawable;
        String totalEnergy;
        String title;
        boolean totalEnergyNull;
        int energyVisibility;
        if (mealTimeDirty != 0L) {
            String mealTimeName;
            if (mealTime != null) {
                mealTimeName = mealTime.getMealTimeName();
                mealDrawable = mealTime.getMealDrawable(getRoot().getContext());
                totalEnergy = mealTime.getTotalEnergy();
            } else {
                mealDrawable = null;
                totalEnergy = null;
                mealTimeName = null;
            }
            // The meal time name is substituted into nutrition_plan_title. Because the meal time
            // is held directly, no list lookup is needed here.
            title = String.format(mboundView2.getResources().getString(R.string.nutrition_plan_title), mealTimeName);
            boolean energyEmpty = TextUtils.isEmpty(totalEnergy);
            totalEnergyNull = totalEnergy == null;
            if (mealTimeDirty != 0L) {
                dirtyFlags |= energyEmpty ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= totalEnergyNull ? 256L : 128L;
            }
            // 8 is GONE and 0 is VISIBLE. Both a null energy and "" hide the energy line.
            energyVisibility = energyEmpty ? 8 : 0;
        } else {
            mealDrawable = null;
            totalEnergy = null;
            title = null;
            energyVisibility = 0;
            totalEnergyNull = false;
        }
        String energyText;
        if ((dirtyFlags & 0x12L) != 0L) {
            // A null energy is replaced by "0" before formatting, although that text stays hidden.
            String energyValue = totalEnergyNull ? "0" : totalEnergy;
            energyText = String.format(mboundView3.getResources().getString(R.string.heat_consumption_value), energyValue);
        } else {
            energyText = null;
        }
        long nutritionListDirty = dirtyFlags & 0x400L;
        boolean nutritionListNull;
        // The nutrition list is read only when the card is selected. Bit 0x1000 marks a null list
        // and 0x800 a non-null one.
        if (nutritionListDirty != 0L) {
            if (mealTime != null) {
                nutritionList = mealTime.getNutritionList();
            }
            nutritionListNull = nutritionList == null;
            if (nutritionListDirty != 0L) {
                if (nutritionListNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            nutritionListNull = false;
        }
        // the empty hint is shown while selected and the meal time has no nutrition entries
        boolean nutritionListEmpty = (dirtyFlags & 0x800L) != 0L && (nutritionList == null || nutritionList.size() == 0);
        // The hint starts as true. With 0x400, a non-null list takes nutritionListEmpty (true for
        // size 0, false for three entries), and a null list keeps true. Without 0x400 it is false.
        if ((0x400L & dirtyFlags) != 0L) {
            if (!nutritionListNull) {
                showEmptyHint = nutritionListEmpty;
            }
        } else {
            showEmptyHint = false;
        }
        long emptyHintDirty = dirtyFlags & 0x16L;
        int emptyHintVisibility;
        if (emptyHintDirty != 0L) {
            // An unselected card never shows the hint.
            if (!selected) {
                showEmptyHint = false;
            }
            if (emptyHintDirty != 0L) {
                dirtyFlags |= showEmptyHint ? 65536L : 32768L;
            }
            if (!showEmptyHint) {
                emptyHintVisibility = 8;
            } else {
                emptyHintVisibility = 0;
            }
        } else {
            emptyHintVisibility = 0;
        }
        // Background tint lists need API 21, so the root is left untinted below that level.
        if ((0x14L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTintColor));
        }
        if ((0x12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView2, mealDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, energyText);
            this.mboundView3.setVisibility(energyVisibility);
        }
        if ((0x16L & dirtyFlags) != 0L) {
            this.mboundView4.setVisibility(emptyHintVisibility);
        }
        // Only a full invalidate or a UI change rebuilds the header background.
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, headerBackground);
        }
    }
    // pending dirty bits; all set until the first full bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
