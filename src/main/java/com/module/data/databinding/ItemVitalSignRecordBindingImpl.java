/*
 * Binds one ItemVitalSignRecord and an int record type onto a row of views, and tracks what has
 * changed in the mDirtyFlags bit mask. The setters and onUiChanged set bits while holding the
 * object's lock and request a rebind. executeBindings later takes and clears the mask, recomputes
 * values and writes only the view groups whose input bits are set. The record drives the icon's
 * visibility, the data source, date, tips text and colour, and the value text. The type and the
 * record together decide the unit text, and the shared UI singleton, observed as local field 0,
 * gives the value colour for normal readings.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_record.ItemVitalSignRecord;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import app.config.RoleUtils;

import com.module.entities.BR;

public class ItemVitalSignRecordBindingImpl extends ItemVitalSignRecordBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: UI changed, 0x2: type, 0x4: record, 0x8: UI level color, 0x10: invalidate all
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only R.id.ll_info gets an explicit slot (7) because it has no bound expression, so
        // mapBindings can still place that layout in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info,7);
    }

    /**
     * Asks mapBindings for an 8-entry array: slots 0 to 6 for the tagged views plus slot 7 for
     * ll_info.
     */
    public ItemVitalSignRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                8,
                sIncludes,
                sViewsWithIds
            )
        );
    }
    public ItemVitalSignRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and updateRegistration only ever uses
        // index 0, for the UI.
        super(bindingComponent, root, 1 , (android.widget.ImageView) bindings[6],(android.widget.LinearLayout) bindings[7] ,(android.widget.TextView) bindings[5] ,(android.widget.TextView) bindings[1] ,(android.widget.TextView) bindings[4] ,(android.widget.TextView) bindings[2] ,(android.widget.TextView) bindings[3]);
        // The binding tags that mapBindings used to find each view are cleared once the views are
        // captured.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        this.dateView.setTag(null);
        this.noteView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // mDirtyFlags already starts at -1, and invalidateAll narrows it to 0x10 so that the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. That is enough because every mask
                // tested in executeBindings (0x1f, 0x14, 0x16, 0x1d) includes 0x10.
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
        // The value is cast to Integer and unboxed to int, so BR.type needs a non-null Integer.
        // Ids that match neither variable return false.
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.itemVitalSignRecord == variableId) {
            setItemVitalSignRecord((ItemVitalSignRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // An int cannot be observed, so no registration happens here. Bit 0x2 only falls inside
        // mask 0x16, so a type change refreshes just the unit text.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setItemVitalSignRecord(ItemVitalSignRecord ItemVitalSignRecord) {
        // The record is not registered as an observable. Changes inside it take effect only when
        // this setter is called again or the bindings are invalidated.
        this.itemVitalSignRecord = ItemVitalSignRecord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemVitalSignRecord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // A whole-object change (0x1) and a levelColor change (0x8) both fall only in mask 0x1d,
        // so they recolour the value text without rewriting any text. Other fields return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.levelColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recordType = this.mType;
        ItemVitalSignRecord itemVitalSignRecord = this.itemVitalSignRecord;
        Integer uiLevelColor = null;
        boolean dataSourceVisible = false;
        String dateTime;
        String valueStr;
        String dataSourceTypeName;
        boolean dateTimeNull;
        boolean valueStrNull;
        boolean dataSourceTypeNameNull;
        boolean hasDataSourceTypeName;
        boolean levelNormal;
        int tipsColor;
        String unit;
        boolean unitNull;
        boolean removable;
        String tips;

        // 0x1f covers all five input bits. When none is set, every value falls to the defaults in
        // the final else branch.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x14 means the record (0x4) or invalidate-all (0x10) is dirty, and every value taken
            // straight from the record is recomputed under this mask.
            if ((dirtyFlags & 0x14L) != 0) {
                if (itemVitalSignRecord != null) {
                    dateTime = itemVitalSignRecord.getDateTime();
                    valueStr = itemVitalSignRecord.getValueStr();
                    removable = itemVitalSignRecord.isRemovable();
                    tips = itemVitalSignRecord.getTips();
                    dataSourceTypeName = itemVitalSignRecord.getDataSourceTypeName();
                } else {
                    removable = false;
                    dateTime = null;
                    valueStr = null;
                    tips = null;
                    dataSourceTypeName = null;
                }
                dateTimeNull = dateTime == null;
                valueStrNull = valueStr == null;
                dataSourceTypeNameNull = dataSourceTypeName == null;
                boolean dataSourceTypeNameEmpty = TextUtils.isEmpty(dataSourceTypeName);
                // The branch bits set from here on record which way each check went. Later steps
                // read only 0x10000 (the data source name is non-empty) and 0x400 (the reading is
                // normal).
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= dateTimeNull ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= valueStrNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= dataSourceTypeNameNull ? 0x40000L : 0x20000L;
                }
                hasDataSourceTypeName = !dataSourceTypeNameEmpty;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (hasDataSourceTypeName) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                hasDataSourceTypeName = false;
                removable = false;
                dateTimeNull = false;
                valueStrNull = false;
                dataSourceTypeNameNull = false;
                dateTime = null;
                valueStr = null;
                tips = null;
                dataSourceTypeName = null;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                // a level type id of 0 is a normal reading
                levelNormal = !(itemVitalSignRecord != null && itemVitalSignRecord.getLevelTypeId() != 0);
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= levelNormal ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (levelNormal) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The colour is looked up through dateView's resources: std_text_color_black_33
                // for normal readings and std_red_E31818 otherwise.
                tipsColor = (dirtyFlags & 0x14L) != 0
                        ? ViewDataBinding.getColorFromResource(dateView,
                        levelNormal ? R.color.std_text_color_black_33 : R.color.std_red_E31818) : 0;
            } else {
                tipsColor = 0;
                levelNormal = false;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (itemVitalSignRecord != null) {
                    // The unit depends on both the record and recordType, which is why this block
                    // and its write use mask 0x16 (type, record, all).
                    unit = itemVitalSignRecord.getUnit(recordType);
                } else {
                    unit = null;
                }
                unitNull = unit == null;
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= unitNull ? 0x1000L : 0x800L;
                }
            } else {
                unitNull = false;
                unit = null;
            }
        } else {
            removable = false;
            hasDataSourceTypeName = false;
            tipsColor = 0;
            dateTimeNull = false;
            valueStrNull = false;
            dataSourceTypeNameNull = false;
            levelNormal = false;
            unitNull = false;
            unit = null;
            tips = null;
            dateTime = null;
            valueStr = null;
            dataSourceTypeName = null;
        }
        // RoleUtils.isPatient() is only consulted when the data source name is non-empty.
        // Otherwise patient stays false.
        boolean patient = (dirtyFlags & 0x10000L) != 0 ? RoleUtils.isPatient() : false;
        String displayDate;
        String displayValue;
        String displayDataSource;
        if ((dirtyFlags & 0x14L) != 0) {
            // Null strings become "", and a null date time is formatted from "" rather than null.
            displayValue = valueStrNull ? "" : valueStr;
            displayDataSource = dataSourceTypeNameNull ? "" : dataSourceTypeName;
            displayDate = DateUtils.formatDateMinutes(dateTimeNull ? "" : dateTime);
        } else {
            displayDate = null;
            displayValue = null;
            displayDataSource = null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (unitNull) {
                unit = "";
            }
        } else {
            unit = null;
        }
        // The UI singleton is fetched and registered as field 0 only on the normal-level path, and
        // only then does uiLevelColor get read.
        if ((dirtyFlags & 0x400L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiLevelColor = ui.getLevelColor();
            }
        }
        // Example: with a normal reading the value colour is the UI's level colour. With
        // levelTypeId 3 it is std_red_E31818, resolved through nameView.
        int valueColor = (dirtyFlags & 0x1dL) != 0
                ? ViewDataBinding.safeUnbox(Integer.valueOf(levelNormal ? uiLevelColor.intValue()
                : ViewDataBinding.getColorFromResource(nameView, R.color.std_red_E31818))) : 0;
        // The data source shows only when its name is non-empty and the current role is patient.
        // In every other case dataSourceVisible stays false.
        if ((dirtyFlags & 0x14L) != 0 && hasDataSourceTypeName) {
            dataSourceVisible = patient;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Mapping of values to views: valueView shows the data source name, unitView the
            // formatted date, dateView the tips, and nameView the value string.
            ViewBindingAdapters.setVisible(this.iconView, removable);
            TextViewBindingAdapter.setText(this.valueView, displayDataSource);
            ViewBindingAdapters.setVisible(this.valueView, dataSourceVisible);
            TextViewBindingAdapter.setText(this.unitView, displayDate);
            this.dateView.setTextColor(tipsColor);
            TextViewBindingAdapter.setText(this.dateView, tips);
            TextViewBindingAdapter.setText(this.nameView, displayValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // noteView holds the unit text and is refreshed separately, on type or record changes.
            TextViewBindingAdapter.setText(this.noteView, unit);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.nameView.setTextColor(valueColor);
        }
    }
}
