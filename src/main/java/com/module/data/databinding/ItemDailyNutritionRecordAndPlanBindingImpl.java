/*
 * Holds one day's nutrition entry for a list row: a date on the toggle button and three lists for
 * the three RecyclerViews. setNutrition stores the entry, raises dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the bits under the object's lock and pushes the
 * entry's fields into the views. The constructor fetches the six views by index through
 * sViewsWithIds and starts with only the full-rebind bit set, so the first pass writes every view.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import colorbinding.ViewBindingAdapters;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.health_record.ItemDailyNutrition;
import com.module.entities.BR;

/**
 * Binds item_daily_nutrition_record_and_plan.xml. Dirty bits: 0x1L nutrition; 0x2L rebinds everything.
 */
public class ItemDailyNutritionRecordAndPlanBindingImpl extends ItemDailyNutritionRecordAndPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root, so these ids take slots 1 to 5, which is why the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle_button, 1);
        sViewsWithIds.put(R.id.record_recycler_view, 2);
        sViewsWithIds.put(R.id.plan_recycler_view, 3);
        sViewsWithIds.put(R.id.proposal_recycler_view, 4);
        sViewsWithIds.put(R.id.add_note_button, 5);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass.
     */
    public long mDirtyFlags = -1;

    public ItemDailyNutritionRecordAndPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemDailyNutritionRecordAndPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the views are written on the first pass even if setNutrition is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a full rebind covers bit 0x1 too, so a pending
            // single-variable bit can be dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; this layout has no included bindings
            // to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the nutrition variable belongs to this layout; any other id returns false and
        // leaves the state unchanged.
        if (BR.nutrition == variableId) {
            setNutrition((ItemDailyNutrition) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNutrition(ItemDailyNutrition nutrition) {
        // Stored before the bit is raised, so a pass that sees bit 0x1 also sees this entry.
        this.mNutrition = nutrition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that nutrition changed; requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.nutrition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0 in the constructor), so there
        // is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits together under the lock, so a setter that runs during
            // this pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDailyNutrition nutrition = mNutrition;
        String date = null;
        List mealTimeVoList = null;
        List nutritionRecordList = null;
        List visitNoteList = null;
        // Any bit, 0x1 or 0x2, rewrites all four views; one variable feeds them all, so there is
        // no finer split.
        if (dirtyFlags != 0) {
            // A null entry leaves the date and all three lists null, and those nulls are still
            // passed to the views below rather than skipped.
            if (nutrition != null) {
                date = nutrition.getDate();
                mealTimeVoList = nutrition.getMealTimeVoList();
                nutritionRecordList = nutrition.getNutritionRecordList();
                visitNoteList = nutrition.getVisitNoteList();
            }
            TextViewBindingAdapter.setText(this.toggleButton, date);
            // The holder's binder has set the adapters: the day's plan by meal time, its records and its notes.
            ViewBindingAdapters.setItems(this.recordRecyclerView, mealTimeVoList);
            ViewBindingAdapters.setItems(this.planRecyclerView, nutritionRecordList);
            ViewBindingAdapters.setItems(this.proposalRecyclerView, visitNoteList);
        }
    }
}
