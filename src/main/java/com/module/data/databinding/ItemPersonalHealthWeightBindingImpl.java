/*
 * Binds an ItemPersonalHealth and the object returned by UI.current() to a weight-summary item
 * layout. Calling setHealth, or a property change on the UI object, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits, clears them and writes only the
 * affected values into the views. Weight texts fall back to "--" when their formatted text is
 * null, and the goal panels switch visibility on whether a goal id is present. The UI object is
 * fetched again and registered as observable field 0 on each pass whose bits match 0x1d, which is
 * how onFieldChange receives its callbacks.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.ArcProgress;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_management.ItemPersonalHealth;
import com.module.entities.health_management.PersonalHealthHomeWeight;
import com.module.util.NumberFormatUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPersonalHealthWeightBindingImpl extends ItemPersonalHealthWeightBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are looked up by id into fixed slots 17 to 25 of the
     * bindings array. Slots 0 to 16 hold the bound views, which gives the total of 26 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_triangle, 17);
        sViewsWithIds.put(R.id.tv_current_title, 18);
        sViewsWithIds.put(R.id.fl_weight_goal, 19);
        sViewsWithIds.put(R.id.ll_init_weight, 20);
        sViewsWithIds.put(R.id.arc_progress, 21);
        sViewsWithIds.put(R.id.ll_current_weight, 22);
        sViewsWithIds.put(R.id.rL_goal_weight, 23);
        sViewsWithIds.put(R.id.tv_progress_desc, 24);
        sViewsWithIds.put(R.id.tv_setting_goal_hint, 25);
    }
    public final RelativeLayout mboundView0;
    public final TextView mboundView10;
    public final TextView mboundView13;
    public final FrameLayout mboundView14;
    public final LinearLayout mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    public ItemPersonalHealthWeightBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ItemPersonalHealthWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the UI object, registered as field 0
        // in executeBindings. Each array index must match the slot that mapBindings filled for
        // that view, or the cast fails.
        super(bindingComponent, root, 1
            , (ArcProgress) bindings[21]
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers left in the inflated layout; the root gets
        // its own tag through setRootTag instead.
        this.leftIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.bottomPanel.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.subtitleText.setTag(null);
        this.noteText.setTag(null);
        this.summaryText.setTag(null);
        this.minText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets only the 0x10 bit, which every mask in executeBindings includes, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x10 alone already matches masks
                // 0x12, 0x1d, 0x19, 0x15 and 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.health is recognized. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type throws from the cast.
        boolean variableSet = true;
        if (BR.health == variableId) {
            setHealth((ItemPersonalHealth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. executeBindings then shows the fallback title and "--" for all three weights,
     * and passes false for the bottom panel and the record-time text.
     */
    public void setHealth(ItemPersonalHealth Health) {
        this.mHealth = Health;
        synchronized(this) {
            // Bit 0x2 marks only the health-derived views; theme colors and the icon are not
            // recomputed for it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told of the change at once, while the views update only
        // when the requested rebind runs.
        notifyPropertyChanged(BR.health);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI object registered in executeBindings. Other ids are not watched
        // and report no change.
        switch (localFieldId) {
            case 0 :
                return onUiDirty((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiDirty(UI UiDirty, int fieldId) {
        // Maps each UI property id to its own bit: _all to 0x1, textColorResId to 0x4, iconResId
        // to 0x8. Returning true asks the framework to rebind. Any other property returns false
        // and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColorResId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.iconResId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemPersonalHealth health = mHealth;
        // Mask 0x12 means health changed (0x2) or a full invalidation (0x10).
        long healthDirty = dirtyFlags & 0x12L;
        int uiTextColorValue = 0;
        String healthModelName;
        String healthWeightDate;
        boolean goalWeightTextIsNull;
        boolean healthModelNameIsNull;
        boolean healthWeightDateIsNull;
        boolean goalIdEmpty;
        String initialWeightText;
        String valueText;
        String goalWeightText;
        boolean dateNotEmpty;
        boolean initialWeightTextIsNull;
        boolean valueTextIsNull;
        boolean valueNotEmpty;
        boolean goalIdNotEmpty;
        // When health is unchanged, the else branch leaves every text null and every flag false.
        // Those values never reach the views, because the same mask guards the writes below.
        if (healthDirty != 0L) {
            PersonalHealthHomeWeight healthWeight;
            if (health != null) {
                healthWeight = health.getWeight();
                healthModelName = health.getModelName();
            } else {
                healthModelName = null;
                healthWeight = null;
            }
            String vitalSignGoalId;
            String initialWeightValue;
            String value;
            String goalWeightValue;
            if (healthWeight != null) {
                healthWeightDate = healthWeight.getDate();
                vitalSignGoalId = healthWeight.getVitalSignGoalId();
                initialWeightValue = healthWeight.getInitialWeightValue();
                value = healthWeight.getValue();
                goalWeightValue = healthWeight.getGoalWeightValue();
            } else {
                goalWeightValue = null;
                healthWeightDate = null;
                vitalSignGoalId = null;
                initialWeightValue = null;
                value = null;
            }
            healthModelNameIsNull = healthModelName == null;
            if (healthDirty != 0L) {
                dirtyFlags |= healthModelNameIsNull ? 0x40L : 0x20L;
            }
            boolean dateEmpty = TextUtils.isEmpty(healthWeightDate);
            healthWeightDateIsNull = healthWeightDate == null;
            // TextUtils.isEmpty treats a null and an empty goal id alike. The result decides which
            // of the two goal panels is shown.
            goalIdEmpty = TextUtils.isEmpty(vitalSignGoalId);
            // The formatted strings, not the raw values, are what get checked for null and
            // replaced with the "--" placeholder.
            initialWeightText = NumberFormatUtils.formatStringOneDecimal(initialWeightValue);
            valueText = NumberFormatUtils.formatStringOneDecimal(value);
            boolean valueEmpty = TextUtils.isEmpty(value);
            goalWeightText = NumberFormatUtils.formatStringOneDecimal(goalWeightValue);
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= healthWeightDateIsNull ? 0x4000L : 0x2000L;
            }
            dateNotEmpty = !dateEmpty;
            goalIdNotEmpty = !goalIdEmpty;
            initialWeightTextIsNull = initialWeightText == null;
            valueTextIsNull = valueText == null;
            valueNotEmpty = !valueEmpty;
            goalWeightTextIsNull = goalWeightText == null;
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= initialWeightTextIsNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= valueTextIsNull ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= valueNotEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= goalWeightTextIsNull ? 0x400L : 0x200L;
            }
        } else {
            dateNotEmpty = false;
            goalIdNotEmpty = false;
            goalIdEmpty = false;
            valueNotEmpty = false;
            goalWeightTextIsNull = false;
            healthModelNameIsNull = false;
            healthWeightDateIsNull = false;
            initialWeightTextIsNull = false;
            valueTextIsNull = false;
            healthModelName = null;
            goalWeightText = null;
            healthWeightDate = null;
            initialWeightText = null;
            valueText = null;
        }
        Integer uiIconResId;
        Integer uiTextColor;
        // 0x1d is any UI bit (0x1, 0x4, 0x8) or a full invalidation. A change to health alone
        // skips fetching the UI object.
        if ((dirtyFlags & 0x1dL) != 0L) {
            UI ui = UI.current();
            // Registering as local field 0 moves the observer onto whatever UI.current() returns
            // now, so later property changes on it reach onUiDirty.
            updateRegistration(0, ui);
            // The icon is read for a whole-object change, an icon change or a full invalidation
            // (0x19). Otherwise it stays null, and it is then not applied either.
            uiIconResId = (dirtyFlags & 0x19L) != 0L && ui != null ? ui.iconResId() : null;
            if ((dirtyFlags & 0x15L) != 0L) {
                if (ui != null) {
                    uiTextColor = ui.textColorResId();
                } else {
                    uiTextColor = null;
                }
                // safeUnbox turns a null color into 0, the int later handed to setTextColor.
                uiTextColorValue = ViewDataBinding.safeUnbox(uiTextColor);
            } else {
                uiTextColor = null;
            }
        } else {
            uiTextColor = null;
            uiIconResId = null;
        }
        long healthBindDirty = dirtyFlags & 0x12L;
        String goalWeightDisplay;
        String initialWeightDisplay;
        String lastRecordTimeText;
        String titleText;
        String valueDisplay;
        boolean setGoalVisible;
        if (healthBindDirty != 0L) {
            // A null model name falls back to the weight-management string. An empty but non-null
            // name is shown as it is.
            titleText = healthModelNameIsNull ? statusText.getResources().getString(R.string.weight_management) : healthModelName;
            // The bottom panel flag is true only when a weight value exists and no goal id is set.
            // For example, value "62.5" with a null goal id gives true, while any goal id or an
            // empty value gives false.
            setGoalVisible = valueNotEmpty ? goalIdEmpty : false;
            goalWeightDisplay = goalWeightTextIsNull ? "--" : goalWeightText;
            initialWeightDisplay = initialWeightTextIsNull ? "--" : initialWeightText;
            // A null date becomes "" so the record-time string is built without null. For an empty
            // date the view is passed false through dateNotEmpty.
            String dateText = healthWeightDateIsNull ? "" : healthWeightDate;
            valueDisplay = valueTextIsNull ? "--" : valueText;
            lastRecordTimeText = unitText.getResources().getString(R.string.last_weight_record_time, dateText);
        } else {
            valueDisplay = null;
            goalWeightDisplay = null;
            initialWeightDisplay = null;
            lastRecordTimeText = null;
            titleText = null;
            setGoalVisible = false;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            UI.setIcon(this.leftIcon, uiIconResId);
        }
        // These unit labels depend on no variable, so they are written only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, this.mboundView10.getResources().getString(R.string.current_weight_unit, this.mboundView10.getResources().getString(R.string.weight_unit)));
            TextViewBindingAdapter.setText(this.mboundView13, this.mboundView13.getResources().getString(R.string.goal_weight_unit, this.mboundView13.getResources().getString(R.string.weight_unit)));
            TextViewBindingAdapter.setText(this.mboundView8, this.mboundView8.getResources().getString(R.string.init_weight_unit, this.mboundView8.getResources().getString(R.string.weight_unit)));
        }
        if (healthBindDirty != 0L) {
            // mboundView14 and mboundView6 receive opposite flags: the first gets goalIdEmpty and
            // the second gets its negation.
            ViewBindingAdapters.setVisible(this.mboundView14, goalIdEmpty);
            ViewBindingAdapters.setVisible(this.mboundView6, goalIdNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, initialWeightDisplay);
            TextViewBindingAdapter.setText(this.mboundView9, valueDisplay);
            ViewBindingAdapters.setVisible(this.bottomPanel, setGoalVisible);
            // The same value display is written to both mboundView9 and valueText.
            TextViewBindingAdapter.setText(this.valueText, valueDisplay);
            TextViewBindingAdapter.setText(this.unitText, lastRecordTimeText);
            ViewBindingAdapters.setShown(this.unitText, dateNotEmpty);
            TextViewBindingAdapter.setText(this.subtitleText, goalWeightDisplay);
            TextViewBindingAdapter.setText(this.statusText, titleText);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // noteText and minText get a background tint from the nullable Integer and the unboxed
            // text color. summaryText gets the text color only.
            ViewBindingAdapters.setBackgroundTint(this.noteText, uiTextColor);
            this.noteText.setTextColor(uiTextColorValue);
            this.summaryText.setTextColor(uiTextColorValue);
            ViewBindingAdapters.setBackgroundTint(this.minText, uiTextColor);
            this.minText.setTextColor(uiTextColorValue);
        }
    }
    // dirty bits: 0x1 ui, 0x2 health, 0x4 ui text color, 0x8 ui icon, 0x10 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
