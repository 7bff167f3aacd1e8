/*
 * Fills a meal-time row from an ItemMealTimeVos with the meal name, a formatted total-energy line,
 * an empty-list hint and a background tint from the shared UI settings. The setter and the change
 * callbacks only raise bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * takes and clears those bits and rewrites the affected views. The entry is observed as local
 * field 1 and the UI singleton as local field 0. Only the tint reacts to a single named property;
 * any change to the entry rewrites all text and visibility values together.
 */
package com.module.data.databinding;

import com.module.entities.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_plan.ItemMealTimeVos;
import com.module.data.model.health_plan.ItemNutritionList;

import java.util.List;

public class ItemHealthNutritionPlanMealTimeBindingImpl extends ItemHealthNutritionPlanMealTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The group list is the only view with an id but no binding expression. It takes slot 5,
        // after the five bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.rv_group, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public ItemHealthNutritionPlanMealTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, covering indices 0 to 5 as read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHealthNutritionPlanMealTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: 0 for the UI singleton and 1 for the meal-time entry.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the tint mask 0xd and the text mask 0xa, so setting it forces
                // every view update.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the mealTimeVos id is handled. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.mealTimeVos == variableId) {
            setMealTimeVos((ItemMealTimeVos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMealTimeVos(@Nullable ItemMealTimeVos MealTimeVos) {
        // Observing the new entry as local field 1 lets its whole-object notifications reach
        // onChangeMealTimeVos.
        updateRegistration(1, MealTimeVos);
        this.mMealTimeVos = MealTimeVos;
        synchronized(this) {
            // 0x2 is in the text mask 0xa but not in the tint mask 0xd, so setting an entry leaves
            // the background tint as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mealTimeVos);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and triggers a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeMealTimeVos((ItemMealTimeVos) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Any UI property other than the whole object or the background tint is ignored, since
        // this row binds only that tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiBackgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMealTimeVos(ItemMealTimeVos MealTimeVos, int fieldId) {
        // Only whole-object notifications count. A change announced under a specific field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so changes that arrive during the
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMealTimeVos MealTimeVos = mMealTimeVos;
        Integer uiBackgroundTint;

        if ((dirtyFlags & 0xdL) != 0) {
                // The singleton is re-read and re-registered on each tint pass, so the row follows
                // whatever instance getInstance returns.
                UI Ui = UI.getInstance();
                updateRegistration(0, Ui);
                if (Ui != null) {
                    uiBackgroundTint = Ui.getBackgroundTint();
                } else {
                    uiBackgroundTint = null;
                }
        } else {
            uiBackgroundTint = null;
        }
        long mealTimeDirty = dirtyFlags & 0xaL;
        int showEmptyHint = 1;
        List<ItemNutritionList> nutritionList;
        String totalEnergy;
        int nutritionListNull;
        int totalEnergyNull;
        int energyVisibility;
        String mealTimeName;
        if (mealTimeDirty != 0) {
            // A null entry gives a null name, list and energy. The steps below turn these into a
            // null name, a hidden energy line and a visible hint.
            if (MealTimeVos != null) {
                mealTimeName = MealTimeVos.getMealTimeName();
                nutritionList = MealTimeVos.getNutritionList();
                totalEnergy = MealTimeVos.getTotalEnergy();
            } else {
                totalEnergy = null;
                mealTimeName = null;
                nutritionList = null;
            }
            if (nutritionList == null) {
                nutritionListNull = 1;
            } else {
                nutritionListNull = 0;
            }
            boolean totalEnergyEmpty = TextUtils.isEmpty(totalEnergy);
            if (totalEnergy == null) {
                totalEnergyNull = 1;
            } else {
                totalEnergyNull = 0;
            }
            if (mealTimeDirty != 0) {
                if (nutritionListNull != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= totalEnergyEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= totalEnergyNull != 0 ? 0x20L : 0x10L;
            }
            // The energy line is hidden when the total is null or empty.
            energyVisibility = totalEnergyEmpty ? View.GONE : View.VISIBLE;
        } else {
            energyVisibility = 0;
            nutritionListNull = 0;
            totalEnergyNull = 0;
            totalEnergy = null;
            mealTimeName = null;
            nutritionList = null;
        }
        // nutritionListEmpty is 1 only when the list was non-null (bit 0x100) and has no elements.
        // A null list never sets 0x100, so it yields 0 here.
        int nutritionListEmpty = (dirtyFlags & 0x100L) != 0 && (nutritionList == null || nutritionList.size() == 0) ? 1 : 0;
        long textDirty = dirtyFlags & 0xaL;
        String energyText;
        if (textDirty != 0) {
            // Example: a total of "350" formats the heat_consumption_value string with "350". A
            // null total formats it with "0", because String.format would otherwise insert the
            // word null.
            String energy = totalEnergyNull != 0 ? "0" : totalEnergy;
            energyText = String.format(mboundView3.getResources().getString(R.string.heat_consumption_value), energy);
        } else {
            energyText = null;
        }
        int emptyHintVisibility;
        if (textDirty != 0) {
            // the hint shows when the nutrition list is missing or empty
            if (nutritionListNull == 0) {
                // Example: a list of three items gives nutritionListEmpty 0, so the hint is GONE.
                // An empty list gives 1, and a null list keeps the initial 1; both make the hint
                // VISIBLE.
                showEmptyHint = nutritionListEmpty;
            }
            if (textDirty != 0) {
                dirtyFlags |= showEmptyHint != 0 ? 0x80L : 0x40L;
            }
            if (showEmptyHint == 0) {
                emptyHintVisibility = View.GONE;
            } else {
                emptyHintVisibility = View.VISIBLE;
            }
        } else {
            // These zeros are never applied, because the view writes below share the same 0xa
            // guard.
            emptyHintVisibility = 0;
        }
        // setBackgroundTintList exists only from API 21, so older builds keep the layout's own
        // background.
        if ((dirtyFlags & 0xdL) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundTint));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All four text and visibility writes share one guard because each comes only from the
            // entry or a full rebind.
            TextViewBindingAdapter.setText(this.mboundView2, mealTimeName);
            this.mboundView3.setVisibility(energyVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, energyText);
            this.mboundView4.setVisibility(emptyHintVisibility);
        }
    }
    // dirty bits: 0x1 UI, 0x2 meal time, 0x4 UI background tint, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
