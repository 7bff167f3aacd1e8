/*
 * Writes an ItemDailyNutrition and the shared UI color settings into a row with a date label, a
 * title, a rotatable arrow and a collapsible content area. The setter and the change callbacks
 * only raise bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes
 * and clears those bits and rewrites just the views whose inputs changed. The item is observed as
 * local field 1 and the UI singleton as local field 0, so property changes on either come back
 * through onFieldChange. The constructor ends with invalidateAll, so one full pass always follows
 * construction.
 */
package com.module.data.databinding;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_record.ItemDailyNutrition;

public class ItemDailyNutritionLayoutBindingImpl extends ItemDailyNutritionLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 to 7 in the array built
        // by mapBindings. The lower slots 0 to 4 hold the views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_group, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.chatRv, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView3;

    public ItemDailyNutritionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 8-slot view array, matching the highest index 7 read below, and hands it to
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDailyNutritionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slot 0 for the UI singleton and slot 1 for the
        // nutrition item, as used by updateRegistration.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[6]
            );
        this.arrowImage.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with the single bit 0x20. That bit is
                // part of every mask tested in executeBindings (0x2d, 0x32, 0x29, 0x25, 0x22), so
                // it alone forces every view to be rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the nutrition variable id. Any other id changes nothing and returns false,
        // so the caller knows it was not handled here.
        boolean variableSet = true;
        if (BR.nutrition == variableId) {
            setNutrition((ItemDailyNutrition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNutrition(@Nullable ItemDailyNutrition Nutrition) {
        // Registers the new item as local field 1, so that its property notifications reach
        // onChangeNutrition.
        updateRegistration(1, Nutrition);
        this.mNutrition = Nutrition;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the start date and the open state. It leaves the
            // colors alone because 0x2 is outside the UI mask 0x2d.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nutrition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot. Returning true tells the base class that a dirty bit was
        // raised and a rebind is needed; false means the change does not affect this row.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeNutrition((ItemDailyNutrition) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Any UI property other than the whole object or the two color ids returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.uiTintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNutrition(ItemDailyNutrition Nutrition, int fieldId) {
        // A whole-object change sets 0x2, which also refreshes the date. An open-state change sets
        // only 0x10, which updates the arrow and content area but not the date, because 0x22
        // excludes 0x10. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nutritionOpen) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Changes that arrive while the views are
        // being written then raise fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDailyNutrition Nutrition = mNutrition;
        String startDate = null;
        int arrowRotation = 0;
        int uiTextColor;
        Integer uiTintColor;

        if ((dirtyFlags & 0x2dL) != 0) {
                // The UI object is fetched from its singleton on every color pass and registered
                // as local field 0, so its color changes are observed.
                UI Ui = UI.getInstance();
                updateRegistration(0, Ui);
                // safeUnbox turns a null text color into 0.
                uiTextColor = (dirtyFlags & 0x29L) != 0 ? ViewDataBinding.safeUnbox(Ui != null ? Ui.getTextColor() : null) : 0;
                if ((dirtyFlags & 0x25L) != 0 && Ui != null) {
                    uiTintColor = Ui.getTintColor();
                } else {
                    uiTintColor = null;
                }
        } else {
            uiTintColor = null;
            uiTextColor = 0;
        }
        long nutritionDirty = dirtyFlags & 0x32L;
        int contentVisibility;
        if (nutritionDirty != 0) {
            // Example: after setNutrition the flags are 0x2, so both the date (mask 0x22) and the
            // open state are re-read. After only an open-state change the flags are 0x10;
            // startDate stays null, but the date label is not written because 0x22 is clear.
            if ((dirtyFlags & 0x22L) != 0 && Nutrition != null) {
                startDate = Nutrition.getStartDate();
            }
            boolean nutritionOpen;
            // A null item counts as closed, which gives an arrow at 0 degrees and visible content.
            if (Nutrition != null) {
                nutritionOpen = Nutrition.isOpen();
            } else {
                nutritionOpen = false;
            }
            if (nutritionDirty != 0) {
                dirtyFlags |= nutritionOpen ? 0x280L : 0x140L;
            }
            // an open item hides its content and turns the arrow around
            contentVisibility = nutritionOpen ? View.GONE : View.VISIBLE;
            if (nutritionOpen) {
                arrowRotation = 180;
            }
        } else {
            // These zero values are never applied, because the view writes below are guarded by
            // the same 0x32 bits.
            contentVisibility = 0;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // View.setRotation exists only from API 11, so builds below it leave the arrow
            // unrotated.
            if(getBuildSdkInt() >= 11) {
                this.arrowImage.setRotation(arrowRotation);
            }
            this.mboundView3.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.titleText.setTextColor(uiTextColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The same tint value goes to both the title and the date label.
            ViewBindingAdapters.applyTint(this.titleText, uiTintColor);
            ViewBindingAdapters.applyTint(this.mboundView1, uiTintColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // With no item, startDate is null and is passed through as the label text.
            TextViewBindingAdapter.setText(this.mboundView1, startDate);
        }
    }
    // dirty bits: 0x1 UI, 0x2 nutrition, 0x4/0x8 UI properties, 0x10 nutrition open state, 0x20 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
