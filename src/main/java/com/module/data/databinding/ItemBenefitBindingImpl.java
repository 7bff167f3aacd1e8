/*
 * Binds a benefit row: text, counts, dates and photo come from an ItemBenefit set through
 * setBenefit, while tint and text colors come from the observable object returned by
 * UI.getInstance(). Setters and the UI object's property callbacks only set bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings takes the bits, registers the UI object
 * again, and updates only the view groups whose masks match. The benefit itself is not observed,
 * so changes to its fields appear only after setBenefit is called again or everything is
 * invalidated.
 */
package com.module.data.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.benefit.ItemBenefit;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemBenefitBindingImpl extends ItemBenefitBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barrier has no binding expression, so it is located by its id and placed in slot 8 of
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag bits: 0x1 ui, 0x2 benefit, 0x4 status color, 0x8 timeout label color, 0x10 state color, 0x20 invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.barrier, 8);
    }

    /**
     * Uses nine slots: slot 0 is the root layout, slots 1 to 7 are the bound views and slot 8 is
     * the barrier.
     */
    public ItemBenefitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * One observable slot is reserved for the UI object, which executeBindings registers at local
     * field 0. Tags are cleared after each view is captured, and invalidateAll schedules the first
     * full pass, which is also when the UI object is first registered.
     */
    public ItemBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Barrier) bindings[8]
            , (TextView) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.descriptionView.setTag(null);
        this.photoView.setTag(null);
        this.availableCountView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.startTimeView.setTag(null);
        this.endTimeView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.benefit == variableId) {
            setBenefit((ItemBenefit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The benefit is stored without updateRegistration, so only bit 0x2 marks the text and photo
     * block for the next pass.
     */
    public void setBenefit(ItemBenefit Benefit) {
        this.benefit = Benefit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.benefit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiFieldChange((UI) object, fieldId);
        }
        return false;
    }
    /**
     * _all marks bit 0x1, which every UI-driven mask includes. statusColor, timeoutLabelColor and
     * stateColor each mark a bit that only one mask picks up: 0x25, 0x29 and 0x31 in that order.
     */
    private boolean onUiFieldChange(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.statusColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.timeoutLabelColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.stateColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemBenefit benefit = this.benefit;
        Integer UiStateStatusColor;
        Integer UiStateStateColor;
        int UiStateTimeoutLabelColorSafeUnbox;
        // 0x3d is every bit except the benefit bit 0x2, so a benefit-only pass skips fetching UI
        // and leaves the colors untouched.
        if ((0x3dL & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            // Registering on every pass keeps local field 0 pointing at whatever instance
            // UI.getInstance() returns now, so its property changes keep reaching onUiFieldChange.
            updateRegistration(0, ui);
            // Colors stay boxed here. A null UI object or null color becomes 0 through safeUnbox
            // when applied; for example, a null status color tints the count view with color 0.
            UiStateStatusColor = (dirtyFlags & 0x25L) != 0L && ui != null ? ui.getStatusColor() : null;
            UiStateStateColor = (dirtyFlags & 0x31L) != 0L && ui != null ? ui.getStateColor() : null;
            UiStateTimeoutLabelColorSafeUnbox = (dirtyFlags & 0x29L) != 0L
                    ? ViewDataBinding.safeUnbox(ui != null ? ui.getTimeoutLabelColor() : null) : 0;
        } else {
            UiStateTimeoutLabelColorSafeUnbox = 0;
            UiStateStatusColor = null;
            UiStateStateColor = null;
        }
        long benefitDirty = dirtyFlags & 0x22L;
        String baseBenefitDescription;
        String baseBenefitName;
        int totalCount;
        String startTimeText;
        String availableCountText;
        String endTimeText;
        int nameIsNull;
        int descriptionIsNull;
        String photoUrl;
        if (benefitDirty != 0L) {
            String startDateTime;
            int availableCount;
            String endDateTime;
            // A null benefit gives zero counts and null strings; the name and description then
            // fall back to empty strings below.
            if (benefit != null) {
                startDateTime = benefit.getStartDateTime();
                availableCount = benefit.getAvailableCount();
                photoUrl = benefit.getPhotoUrl();
                baseBenefitDescription = benefit.getBaseBenefitDescription();
                baseBenefitName = benefit.getBaseBenefitName();
                endDateTime = benefit.getEndDateTime();
                totalCount = benefit.getTotalCount();
            } else {
                totalCount = 0;
                availableCount = 0;
                startDateTime = null;
                photoUrl = null;
                baseBenefitDescription = null;
                baseBenefitName = null;
                endDateTime = null;
            }
            startTimeText = this.startTimeView.getResources().getString(R.string.benefit_get_time_format, startDateTime);
            // availableCount is boxed for the format arguments, and the resource decides how it
            // appears.
            availableCountText = this.availableCountView.getResources().getString(R.string.benefit_left_format, Integer.valueOf(availableCount));
            nameIsNull = 1;
            if (baseBenefitDescription == null) {
                descriptionIsNull = 1;
            } else {
                descriptionIsNull = 0;
            }
            if (baseBenefitName != null) {
                nameIsNull = 0;
            }
            endTimeText = this.endTimeView.getResources().getString(R.string.benefit_timeout_time_format, endDateTime);
            if (benefitDirty != 0L) {
                // These bits are 64 or higher, above every mask this pass tests, so they change
                // none of the later checks.
                dirtyFlags |= descriptionIsNull != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= nameIsNull != 0 ? 512L : 256L;
            }
        } else {
            totalCount = 0;
            endTimeText = null;
            startTimeText = null;
            availableCountText = null;
            descriptionIsNull = 0;
            baseBenefitDescription = null;
            baseBenefitName = null;
            nameIsNull = 0;
            photoUrl = null;
        }
        long textDirty = dirtyFlags & 0x22L;
        String descriptionText;
        String nameText;
        if (textDirty != 0L) {
            // For example, a null name with totalCount 5 formats the name resource with an empty
            // string and 5.
            descriptionText = descriptionIsNull != 0 ? "" : baseBenefitDescription;
            String nameValue = nameIsNull != 0 ? "" : baseBenefitName;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = nameValue;
            Resources resources = this.nameView.getResources();
            int nameFormat = R.string.benefit_name_format;
            formatArgs[1] = totalCount;
            nameText = resources.getString(nameFormat, formatArgs);
        } else {
            nameText = null;
            descriptionText = null;
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            ShapeableImageView imageView = this.photoView;
            // The photo is reloaded on every benefit pass, and a default drawable from
            // AppCompatResources is passed alongside a URL that may be null.
            ViewBindingAdapters.loadImage(imageView, photoUrl, null, null, null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.default_item_special_service_image),
                    false, false);
            TextViewBindingAdapter.setText(this.availableCountView, availableCountText);
            TextViewBindingAdapter.setText(this.nameView, nameText);
            TextViewBindingAdapter.setText(this.startTimeView, startTimeText);
            TextViewBindingAdapter.setText(this.endTimeView, endTimeText);
        }
        // Tints need API 21: on older builds the status and state colors are not applied, but the
        // text color still is.
        if ((0x25L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.availableCountView.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(UiStateStatusColor)));
        }
        if ((0x29L & dirtyFlags) != 0L) {
            // The count view uses the timeout label color for its text and the status color for
            // its background tint, while statusView gets only the state color as a tint.
            this.availableCountView.setTextColor(UiStateTimeoutLabelColorSafeUnbox);
        }
        if ((dirtyFlags & 0x31L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.statusView.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(UiStateStateColor)));
        }
    }
}
