/*
 * Binds one blood sugar record to a selectable list row: a check circle image, time, period, data
 * source, value and a medication chip. setRecord and the shared UI color holder set bits in
 * mDirtyFlags, and requestRebind schedules a pass. executeBindings copies and clears those bits,
 * works out display values only for the bits that are set, then writes the results to the views.
 * The record is observed as local field 1 and the UI singleton as local field 0, so their property
 * events come back through onFieldChange and set more bits.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_record.ItemBloodSugarRecord;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemBloodSugarRecordSelectLayoutBindingImpl extends ItemBloodSugarRecordSelectLayoutBinding  {

    /**
     * Both stay null, so mapBindings fills the bindings array only from the layout's bound views,
     * with no included layouts or id-only views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * These views have no id in the layout and are kept here so executeBindings can reach them:
     * mboundView3 shows the period text and mboundView6 is the medication chip.
     */
    public final TextView mboundView3;
    public final TextView mboundView6;

    public ItemBloodSugarRecordSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the bindings array, and indexes 0 to 6 are the views cast in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemBloodSugarRecordSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the UI color holder and 1 for the
        // record. Indexes 1, 2, 4 and 5 go to the base class as the image and three labels.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.dataSource.setTag(null);
        this.timeLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.typeLabel.setTag(null);
        this.valueLabel.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll replaces the
        // all-ones starting flags with 0x80 so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x80 is the full-refresh bit: each low-byte mask tested in executeBindings contains it,
     * so setting only this bit refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Work is pending while any dirty bit is set; executeBindings clears them all at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.record is accepted; any other id returns false so the caller knows the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((ItemBloodSugarRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the record as local field 1 replaces any earlier registration, so property
     * changes on the new record reach onChangeRecord. Bit 0x2 is in every record-related mask, so
     * a new record refreshes the time, period, source, value, icon and medication chip.
     */
    public void setRecord(ItemBloodSugarRecord Record) {
        updateRegistration(1, Record);
        this.record = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    /**
     * Observed-field events are routed by local field id; returning true asks the framework for a
     * rebind, and false ignores the event.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
            case 1 :
                return onChangeRecord((ItemBloodSugarRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Each UI property sets its own bit so its change reaches only its own views. For example,
     * checkedColor sets 0x4, which only the icon tint mask 0xa7 contains, so the medication chip
     * is not recomputed.
     */
    private boolean onChangeUiState(UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checkedColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.normalColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * selected sets 0x20, which only the selection masks 0xa7 and 0xa2 contain. medicationUsedType
     * sets 0x40, which only the medication masks contain, so a selection toggle never reloads the
     * chip and a medication change never reloads the icon.
     */
    private boolean onChangeRecord(ItemBloodSugarRecord Record, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.medicationUsedType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means changes that arrive during this pass
     * set fresh bits and start another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBloodSugarRecord record = this.record;
        boolean showMedication = true;
        Integer iconTint = null;
        boolean selected;
        String dataSourceTypeName;
        int measurePeriodTypeXID;
        String formattedTime;
        boolean dataSourceTypeNameNull;
        boolean hasMeasurePeriod;
        String medicationUsedType;
        boolean medicationUsedTypeEmpty;
        String displayValue;
        Drawable iconDrawable;
        boolean formattedTimeNull;
        int valueTextColor;

        // Bits above 0x80 record which branch of each expression was taken; later blocks read them.
        if ((dirtyFlags & 0xffL) != 0) {
            // Selection work runs when the record, its selected flag, the UI, its checkedColor or
            // a full refresh is dirty. A null record counts as not selected.
            long selectionFlags = dirtyFlags & 0xa7L;
            if (selectionFlags != 0) {
                if (record != null) {
                    selected = record.isSelected();
                } else {
                    selected = false;
                }
                if (selectionFlags != 0) {
                    dirtyFlags |= selected ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= selected ? 0x800000000L : 0x400000000L;
                }
                // Example: with 0x20 dirty and selected true, the checked circle drawable is
                // loaded with the image's context. With only 0x4 dirty, mask 0xa2 fails, so no
                // drawable is loaded or applied.
                iconDrawable = (dirtyFlags & 0xa2L) != 0
                        ? AppCompatResources.getDrawable(dataSource.getContext(),
                        selected ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal) : null;
            } else {
                iconDrawable = null;
                selected = false;
            }

            // The record's text values are recomputed only when the record object itself changes
            // or on a full refresh, not on selected or medication changes. A null record gives
            // null strings and zero ids.
            long recordFlags = dirtyFlags & 0x82L;
            if (recordFlags != 0) {
                int levelType;
                String time;
                if (record != null) {
                    time = record.getTime();
                    displayValue = record.getDisplayValue(getRoot().getContext());
                    levelType = record.getLevelType();
                    dataSourceTypeName = record.getDataSourceTypeName();
                    measurePeriodTypeXID = record.getMeasurePeriodTypeXID();
                } else {
                    displayValue = null;
                    time = null;
                    dataSourceTypeName = null;
                    measurePeriodTypeXID = 0;
                    levelType = 0;
                }
                // A null result is flagged here and shown later as an empty string.
                formattedTime = DateUtils.convertDateFormat(time, "", "");
                // Any nonzero level type colors the value std_text_color_yellow_FF8C3F, and zero
                // colors it std_text_color_black_2B.
                boolean abnormalLevel = levelType != 0;
                dataSourceTypeNameNull = dataSourceTypeName == null;
                // Only ids above zero get a period label: bit 0x8000 enables the string lookup
                // below, and ids of zero or less leave the period text empty.
                hasMeasurePeriod = measurePeriodTypeXID > 0;
                dirtyFlags |= abnormalLevel ? 0x80000L : 0x40000L;
                dirtyFlags |= dataSourceTypeNameNull ? 0x20000000L : 0x10000000L;
                dirtyFlags |= hasMeasurePeriod ? 0x8000L : 0x4000L;
                formattedTimeNull = formattedTime == null;
                valueTextColor = getColorFromResource(valueLabel,
                        abnormalLevel ? R.color.std_text_color_yellow_FF8C3F : R.color.std_text_color_black_2B);
                dirtyFlags |= formattedTimeNull ? 0x80000000L : 0x40000000L;
            } else {
                displayValue = null;
                formattedTime = null;
                dataSourceTypeName = null;
                valueTextColor = 0;
                dataSourceTypeNameNull = false;
                formattedTimeNull = false;
                measurePeriodTypeXID = 0;
                hasMeasurePeriod = false;
            }

            // The medication type is read when the record, the type, or the UI normalColor or
            // textColor changes, because those colors are picked by the same empty test.
            if ((dirtyFlags & 0xdbL) != 0) {
                if (record != null) {
                    medicationUsedType = record.getMedicationUsedType();
                } else {
                    medicationUsedType = null;
                }
                // Only the empty string counts as empty; null and any other text count as not
                // empty.
                medicationUsedTypeEmpty = "".equals(medicationUsedType);
                if ((dirtyFlags & 0xcbL) != 0) {
                    dirtyFlags |= medicationUsedTypeEmpty ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= medicationUsedTypeEmpty ? 0x22000L : 0x11000L;
                }
                if ((dirtyFlags & 0xd3L) != 0) {
                    dirtyFlags |= medicationUsedTypeEmpty ? 0x200000000L : 0x100000000L;
                }
            } else {
                medicationUsedType = null;
                medicationUsedTypeEmpty = false;
            }
        } else {
            medicationUsedType = null;
            formattedTime = null;
            dataSourceTypeName = null;
            iconDrawable = null;
            displayValue = null;
            formattedTimeNull = false;
            selected = false;
            dataSourceTypeNameNull = false;
            medicationUsedTypeEmpty = false;
            valueTextColor = 0;
            measurePeriodTypeXID = 0;
            hasMeasurePeriod = false;
        }

        String medicationText;
        boolean medicationUsedTypeEmptyInner;
        int medicationBackgroundColor;
        int medicationTextColor;
        // This block is reached only through the non-empty branch, because bits 0x100, 0x10000 and
        // 0x100000000 are set only there. It repeats the same test, so
        // medicationUsedTypeEmptyInner is false whenever it runs, and the colors chosen are
        // std_text_color_black_2B and std_bg_color_F7F8F9.
        if ((dirtyFlags & 0x100011100L) != 0) {
            medicationUsedTypeEmptyInner = "".equals(medicationUsedType);
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= medicationUsedTypeEmptyInner ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= medicationUsedTypeEmptyInner ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= medicationUsedTypeEmptyInner ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                medicationTextColor = getColorFromResource(mboundView6, medicationUsedTypeEmptyInner
                        ? R.color.std_text_color_yellow_FF8C3F : R.color.std_text_color_black_2B);
            } else {
                medicationTextColor = 0;
            }
            medicationText = (dirtyFlags & 0x10000L) != 0
                    ? medicationUsedTypeEmptyInner ? mboundView6.getResources().getString(R.string.not_taken) : ""
                    : null;
            if ((dirtyFlags & 0x100L) != 0) {
                medicationBackgroundColor = getColorFromResource(mboundView6, medicationUsedTypeEmptyInner
                        ? R.color.color_yellow_FF8C3F_tran_20 : R.color.std_bg_color_F7F8F9);
            } else {
                medicationBackgroundColor = 0;
            }
        } else {
            medicationText = null;
            medicationBackgroundColor = 0;
            medicationTextColor = 0;
            medicationUsedTypeEmptyInner = false;
        }

        Integer checkedColor;
        Integer normalColor;
        Integer textColor;
        // The UI singleton is fetched and registered as local field 0 only when one of its colors
        // is needed: checkedColor for a selected row (0x8000000), and normalColor (0x200) or
        // textColor (0x200000000) for an empty type.
        if ((dirtyFlags & 0x208000200L) != 0) {
            UI UiState = UI.getInstance();
            updateRegistration(0, UiState);
            checkedColor = (dirtyFlags & 0x8000000L) != 0 && UiState != null ? UiState.getCheckedColor() : null;
            normalColor = (dirtyFlags & 0x200L) != 0 && UiState != null ? UiState.getNormalColor() : null;
            textColor = (dirtyFlags & 0x200000000L) != 0 && UiState != null ? UiState.getTextColor() : null;
        } else {
            textColor = null;
            checkedColor = null;
            normalColor = null;
        }

        String periodText;
        if ((dirtyFlags & 0x8000L) != 0) {
            // getRecordByPeriod maps the period id to a string resource id, which is resolved with
            // the root view's context.
            int periodRes = ItemBloodSugarRecord.getRecordByPeriod(measurePeriodTypeXID);
            periodText = getRoot().getContext().getString(periodRes);
        } else {
            periodText = null;
        }

        String timeText;
        String sourceText;
        if ((dirtyFlags & 0x82L) != 0) {
            timeText = formattedTimeNull ? "" : formattedTime;
            sourceText = dataSourceTypeNameNull ? "" : dataSourceTypeName;
        } else {
            timeText = null;
            sourceText = null;
        }

        // An empty type tints the chip background with the UI normalColor; any other type uses the
        // resource color picked in the inner block.
        Integer medicationBackgroundTint = (dirtyFlags & 0xcbL) != 0
                ? Integer.valueOf(medicationUsedTypeEmpty ? normalColor.intValue() : medicationBackgroundColor)
                : null;

        long medicationFlags = dirtyFlags & 0xc2L;
        int medicationVisibility;
        // Example: type "" keeps showMedication true, sets the blood_sugar_taken text and makes
        // the chip VISIBLE. Type null or "A" copies the false inner test, so the chip is GONE and
        // keeps the text worked out above.
        if (medicationFlags != 0) {
            if (!medicationUsedTypeEmpty) {
                showMedication = medicationUsedTypeEmptyInner;
            }
            if (medicationUsedTypeEmpty) {
                medicationText = mboundView6.getResources().getString(R.string.blood_sugar_taken);
            }
            if (medicationFlags != 0) {
                dirtyFlags |= showMedication ? 0x200000L : 0x100000L;
            }
            medicationVisibility = showMedication ? View.VISIBLE : View.GONE;
        } else {
            medicationText = null;
            medicationVisibility = 0;
        }

        // When the record is dirty but has no measure period, periodText was never loaded, so it
        // becomes an empty string instead of staying null.
        long recordTextFlags = dirtyFlags & 0x82L;
        if (recordTextFlags != 0) {
            if (!hasMeasurePeriod) {
                periodText = "";
            }
        } else {
            periodText = null;
        }

        long tintFlags = dirtyFlags & 0xa7L;
        if (tintFlags != 0) {
            // Selected rows take the UI checkedColor, and other rows take the
            // std_ic_circle_normal_color resource.
            iconTint = selected ? checkedColor.intValue()
                    : getColorFromResource(dataSource, R.color.std_ic_circle_normal_color);
        }

        long medicationTextColorFlags = dirtyFlags & 0xd3L;
        int medicationTextColorValue;
        if (medicationTextColorFlags != 0) {
            // An empty type uses the UI textColor; otherwise the color from the inner block is
            // used.
            medicationTextColorValue = safeUnbox(Integer.valueOf(medicationUsedTypeEmpty ? textColor.intValue() : medicationTextColor));
        } else {
            medicationTextColorValue = 0;
        }

        // Tint lists are applied only on API 21 and above, where setImageTintList and
        // setBackgroundTintList exist.
        if (tintFlags != 0 && getBuildSdkInt() >= 21) {
            this.dataSource.setImageTintList(Converters.convertColorToColorStateList(iconTint));
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewBindingAdapters.setDrawable(this.dataSource, null, null, null, null, iconDrawable, false, false);
        }
        // Time, period, source and value are written together, and only when the record changed or
        // on a full refresh.
        if (recordTextFlags != 0) {
            TextViewBindingAdapter.setText(this.timeLabel, timeText);
            TextViewBindingAdapter.setText(this.mboundView3, periodText);
            TextViewBindingAdapter.setText(this.typeLabel, sourceText);
            TextViewBindingAdapter.setText(this.valueLabel, displayValue);
            this.valueLabel.setTextColor(valueTextColor);
        }
        if ((dirtyFlags & 0xcbL) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(medicationBackgroundTint));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, medicationText);
            this.mboundView6.setVisibility(medicationVisibility);
        }
        if (medicationTextColorFlags != 0) {
            this.mboundView6.setTextColor(medicationTextColorValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
