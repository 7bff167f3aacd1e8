/*
 * Binds one selectable blood-pressure record row to an ItemBloodPressureRecord, watched in
 * observer slot 1, and to the shared UI singleton, watched in slot 0. Property changes on either
 * object become bits in mDirtyFlags. executeBindings takes and clears those bits under the lock.
 * It then derives branch bits (record null or not, heart rate present, period set, medication
 * match, selected) and writes only the views whose masks intersect the result. setRecord and
 * invalidateAll request a rebind, and onFieldChange routes observer callbacks by slot number to
 * onChangeViewModel or onChangeRecord.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_record.ItemBloodPressureRecord;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemBloodPressureRecordSelectLayoutBindingImpl extends ItemBloodPressureRecordSelectLayoutBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so the
     * constructor can pick up the title row, the date row and the divider.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout mboundView0;
    /**
     * Text targets by slot: 2 gets the time, 3 the measure period, 4 the data source name, 5 the
     * medication text, 6 and 7 the sbp and dbp values, and 8 the heart rate.
     */
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;

    static {
        // Slots 9 to 11 sit in the same twelve-slot array as slots 0 to 8, which hold the root,
        // the icon and the bound text views.
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.ll_date, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    /**
     * Walks the root view tree into a twelve-slot array and hands it to the array constructor,
     * which casts each slot to its view type.
     */
    public ItemBloodPressureRecordSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Maps a record property change to its dirty bit: 0x2 for a whole-object change, 0x10 for
     * selected, 0x20 for time, 0x40 for the measure period and 0x80 for the medication type.
     * Returning true tells the base class a rebind is needed. Any other field returns false.
     */
    private boolean onChangeRecord(ItemBloodPressureRecord record, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == BR.time) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == BR.measurePeriodTypeXID) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == BR.medicationUsedType) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Maps UI changes the same way: 0x1 for the whole object, 0x4 for the theme color and 0x8 for
     * the text color. Any other field returns false, so no rebind follows.
     */
    private boolean onChangeViewModel(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.themeColor) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing the flags together means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemBloodPressureRecord record = mRecord;
        Integer textColor;
        int textColorValue;
        // 0x109 covers a whole-UI change, a text-color change and a full invalidate (0x100).
        // Reading UI also registers it in slot 0, so later UI changes reach onFieldChange.
        if ((dirtyFlags & 0x109L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                textColor = ui.getTextColor();
            } else {
                textColor = null;
            }
            // safeUnbox turns a null Integer into 0 instead of throwing.
            textColorValue = ViewDataBinding.safeUnbox(textColor);
        } else {
            textColorValue = 0;
            textColor = null;
        }
        int hasMeasurePeriod;
        int recordNotNull;
        boolean selected;
        String dataSourceTypeName;
        int heartRate;
        int dataSourceTypeNameNull;
        int hasHeartRate;
        String medicationUsedType;
        boolean medicationEmpty;
        int measurePeriodTypeXID;
        Drawable iconDrawable;
        String sbpText;
        String dbpText;
        // 0x1ff covers every source bit from 0x1 to 0x100. When none is set, every derived value
        // keeps its default and each later view write is skipped.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Time depends on record replacement (0x2), time (0x20) or a full invalidate (0x100).
            // A non-null record sets 0x40000, so its time is formatted later. A null record sets
            // 0x20000, and the current-time fallback is used instead.
            long timeMask = dirtyFlags & 0x122L;
            hasMeasurePeriod = 1;
            if (timeMask != 0L) {
                if (record != null) {
                    recordNotNull = 1;
                } else {
                    recordNotNull = 0;
                }
                if (timeMask != 0L) {
                    if (recordNotNull != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                recordNotNull = 0;
            }
            // Selection feeds both the icon and its tint, so this mask also covers the UI bits 0x1
            // and 0x4. Selected sets 0x400000, which later pulls the theme color; unselected sets
            // 0x200000.
            long selectedMask = dirtyFlags & 0x117L;
            if (selectedMask != 0L) {
                if (record != null) {
                    selected = record.isSelected();
                } else {
                    selected = false;
                }
                if (selectedMask != 0L) {
                    if (selected) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x112L) != 0L) {
                    dirtyFlags |= selected ? 67108864L : 33554432L;
                }
                // The drawable changes only on record or selection changes (0x112). A theme-only
                // change (0x4) keeps the drawable and only retints it. Example: toggling selected
                // sets 0x10, which loads the checked or the normal circle.
                if ((dirtyFlags & 0x112L) != 0L) {
                    iconDrawable = selected
                            ? AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.std_ic_circle_checked)
                            : AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.std_ic_circle_normal);
                } else {
                    iconDrawable = null;
                }
            } else {
                selected = false;
                iconDrawable = null;
            }
            // Pressure values, source name and heart rate refresh only when the record object is
            // replaced or on a full invalidate (0x102), not on single-property notifications. A
            // null record gives "0" for both pressure values and no source name.
            long recordMask = dirtyFlags & 0x102L;
            if (recordMask != 0L) {
                int sbpValue;
                int dbpValue;
                if (record != null) {
                    sbpValue = record.getSbpValue();
                    dbpValue = record.getDbpValue();
                    dataSourceTypeName = record.getDataSourceTypeName();
                    heartRate = record.getHeartRate();
                } else {
                    sbpValue = 0;
                    dbpValue = 0;
                    heartRate = 0;
                    dataSourceTypeName = null;
                }
                sbpText = String.valueOf(sbpValue);
                dbpText = String.valueOf(dbpValue);
                if (dataSourceTypeName == null) {
                    dataSourceTypeNameNull = 1;
                } else {
                    dataSourceTypeNameNull = 0;
                }
                // Only a positive heart rate is shown. It sets 0x400, which produces the number
                // text. Zero or below sets 0x200, and the field is blanked later.
                if (heartRate > 0) {
                    hasHeartRate = 1;
                } else {
                    hasHeartRate = 0;
                }
                if (recordMask != 0L) {
                    // A null source name sets 0x1000000 and is later shown as an empty string.
                    dirtyFlags |= dataSourceTypeNameNull != 0 ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x102L) != 0L) {
                    if (hasHeartRate != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                heartRate = 0;
                dataSourceTypeNameNull = 0;
                hasHeartRate = 0;
                sbpText = null;
                dbpText = null;
                dataSourceTypeName = null;
            }
            // Mask 0x18b adds the UI bits 0x1 and 0x8 because the medication color can come from
            // the UI text color. A match sets 0x1000 (color from the UI) and otherwise 0x800
            // (fixed yellow resource). Bits 0x100000 and 0x80000 choose the text the same way.
            long medicationMask = dirtyFlags & 0x18bL;
            if (medicationMask != 0L) {
                if (record != null) {
                    medicationUsedType = record.getMedicationUsedType();
                } else {
                    medicationUsedType = null;
                }
                medicationEmpty = "".equals(medicationUsedType);
                if (medicationMask != 0L) {
                    if (medicationEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (medicationEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                medicationEmpty = false;
                medicationUsedType = null;
            }
            // hasMeasurePeriod starts at 1 and drops to 0 for a period id of zero or below.
            // Example: id 0 sets 0x8000 and the period text is cleared. Id 3 sets 0x10000, and the
            // label is the string resource that getRecordByPeriod(3) returns.
            long periodMask = dirtyFlags & 0x142L;
            if (periodMask != 0L) {
                if (record != null) {
                    measurePeriodTypeXID = record.getMeasurePeriodTypeXID();
                } else {
                    measurePeriodTypeXID = 0;
                }
                if (measurePeriodTypeXID <= 0) {
                    hasMeasurePeriod = 0;
                }
                if (periodMask != 0L) {
                    if (hasMeasurePeriod != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                hasMeasurePeriod = 0;
                measurePeriodTypeXID = 0;
            }
        } else {
            // These defaults are never shown, because every view write below is guarded by a mask
            // that is zero on this path.
            medicationEmpty = false;
            hasMeasurePeriod = 0;
            recordNotNull = 0;
            selected = false;
            heartRate = 0;
            dataSourceTypeNameNull = 0;
            hasHeartRate = 0;
            measurePeriodTypeXID = 0;
            medicationUsedType = null;
            sbpText = null;
            dbpText = null;
            dataSourceTypeName = null;
            iconDrawable = null;
        }
        // The heart-rate text is built only when a positive heart rate was seen (0x400).
        String heartRateText = (dirtyFlags & 0x400L) != 0L ? String.valueOf(heartRate) : null;
        String timeText;
        // Formats the record's time through DateUtils. This runs only for a non-null record, since
        // 0x40000 is set only then.
        if ((dirtyFlags & 0x40000L) != 0L) {
            timeText = DateUtils.convertDateFormat(record != null ? record.getTime() : null, "", "");
        } else {
            timeText = null;
        }
        long notTakenMask = dirtyFlags & 0x80000L;
        String medicationText;
        if (notTakenMask != 0L) {
            boolean notTaken = "".equals(medicationUsedType);
            if (notTakenMask != 0L) {
                dirtyFlags |= notTaken ? 16384L : 8192L;
            }
            if (notTaken) {
                medicationText = mboundView5.getResources().getString(R.string.not_taken);
            } else {
                medicationText = "";
            }
        } else {
            medicationText = null;
        }
        String periodText;
        // The resource lookup runs only for a positive period id (0x10000). For other ids the text
        // is reset to blank further down.
        if ((0x10000L & dirtyFlags) != 0L) {
            int recordByPeriod = ItemBloodPressureRecord.getRecordByPeriod(measurePeriodTypeXID);
            periodText = getRoot().getContext().getString(recordByPeriod);
        } else {
            periodText = null;
        }
        Integer themeColor;
        // The UI singleton is read here when the record is selected (0x400000, for the tint) or
        // the medication matched (0x1000, for its color). textColor is read again because the
        // earlier block reads it only for the 0x109 bits, so a record-only change would leave it
        // null.
        if ((0x401000L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            themeColor = (dirtyFlags & 0x400000L) != 0L && ui != null ? ui.getThemeColor() : null;
            if ((dirtyFlags & 0x1000L) != 0L && ui != null) {
                textColor = ui.getTextColor();
            }
        } else {
            themeColor = null;
        }
        long recordDirty = dirtyFlags & 0x102L;
        // Shows the name, or blank when it is null. When the record bits are clean the value is
        // null and the view is not written.
        String dataSourceText = recordDirty != 0L ? dataSourceTypeNameNull != 0 ? "" : dataSourceTypeName : null;
        String heartRateDisplay;
        if (recordDirty != 0L) {
            heartRateDisplay = hasHeartRate == 0 ? "" : heartRateText;
        } else {
            heartRateDisplay = null;
        }
        long medicationColorDirty = dirtyFlags & 0x18bL;
        int medicationColor;
        if (medicationColorDirty != 0L) {
            // On a match the color is the UI text color. Otherwise it is the fixed yellow color
            // resource, resolved through mboundView5.
            medicationColor = ViewDataBinding.safeUnbox(Integer.valueOf(medicationEmpty ? textColor.intValue()
                    : ViewDataBinding.getColorFromResource(mboundView5, R.color.std_text_color_yellow_FF8C3F)));
        } else {
            medicationColor = 0;
        }
        // Keeps the looked-up period label, or becomes blank when the period id was not positive.
        long periodDirty = dirtyFlags & 0x142L;
        if (periodDirty != 0L) {
            if (hasMeasurePeriod == 0) {
                periodText = "";
            }
        } else {
            periodText = null;
        }
        long timeDirty = dirtyFlags & 0x122L;
        String timeDisplay;
        if (timeDirty != 0L) {
            // A non-null record shows its formatted time. A null record falls back to
            // DateUtils.formatCurrentWithPattern.
            timeDisplay = recordNotNull != 0 ? timeText : DateUtils.formatCurrentWithPattern("");
        } else {
            timeDisplay = null;
        }
        long medicationTextDirty = dirtyFlags & 0x182L;
        // On a medication match the text becomes the blood_sugar_taken string. Otherwise it keeps
        // the value computed above.
        if (medicationTextDirty != 0L) {
            if (medicationEmpty) {
                medicationText = mboundView5.getResources().getString(R.string.blood_sugar_taken);
            }
        } else {
            medicationText = null;
        }
        // The tint is the theme color when selected and the std_ic_circle_normal_color resource
        // otherwise. Its mask includes the theme bit 0x4, so a theme change retints a selected
        // icon.
        long iconTintDirty = dirtyFlags & 0x117L;
        Integer iconTint;
        if (iconTintDirty != 0L) {
            int intValue;
            if (selected) {
                intValue = themeColor;
            } else {
                intValue = ViewDataBinding.getColorFromResource(selectIcon, R.color.std_ic_circle_normal_color);
            }
            iconTint = intValue;
        } else {
            iconTint = null;
        }
        // ImageView.setImageTintList exists only from API 21, so older devices keep the untinted
        // icon.
        if (iconTintDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            selectIcon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
        }
        if ((dirtyFlags & 0x112L) != 0L) {
            ViewBindingAdapters.bindImage(selectIcon, null, null, null, null, iconDrawable, false, false);
        }
        // Each write is guarded by the mask that produced its value, so a view whose inputs did
        // not change is left untouched.
        if (timeDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView2, timeDisplay);
        }
        if (periodDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView3, periodText);
        }
        if (recordDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView4, dataSourceText);
            TextViewBindingAdapter.setText(mboundView6, sbpText);
            TextViewBindingAdapter.setText(mboundView7, dbpText);
            TextViewBindingAdapter.setText(mboundView8, heartRateDisplay);
        }
        if (medicationTextDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView5, medicationText);
        }
        if (medicationColorDirty != 0L) {
            mboundView5.setTextColor(medicationColor);
        }
        // The pressure and heart-rate texts follow the UI text color. A record-only change (0x2)
        // does not rewrite their color.
        if ((dirtyFlags & 0x109L) != 0L) {
            mboundView6.setTextColor(textColorValue);
            mboundView7.setTextColor(textColorValue);
            mboundView8.setTextColor(textColorValue);
        }
    }

    /**
     * Moves the slot-1 observer from the old record to the new one, marks the record as replaced
     * (0x2) and schedules a rebind. Notifying BR.record lets anything observing this binding see
     * the new value.
     */
    public void setRecord(ItemBloodPressureRecord record) {
        updateRegistration(1, record);
        this.mRecord = record;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeRecord((ItemBloodPressureRecord) object, fieldId);
        }
        return onChangeViewModel((UI) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.record == variableId) {
            setRecord((ItemBloodPressureRecord) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 1 is the icon, and slots 9 to 11 are the title row, date row and divider registered in
     * sViewsWithIds. The count 2 reserves observer slots for the UI and the record. Tags are
     * cleared after lookup, and invalidateAll queues the first full bind.
     */
    public ItemBloodPressureRecordSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[1], (View) bindings[11],
                (LinearLayout) bindings[10], (LinearLayout) bindings[9]);
        this.selectIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
