/*
 * Binds an ItemHeartRateRecord and the shared UI color state to a heart-rate row. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the object lock, then redoes only the work each group of bits
 * needs: 0xd (UI, selfColor or full invalidate) rebuilds the rounded gradient background, and 0xa
 * (record or full invalidate) refreshes texts, visibility, margins and tip color. Slot 0 observes
 * the UI singleton and slot 1 observes the record.
 */
package com.module.data.databinding;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_record.ItemHeartRateRecord;
import com.module.util.NumberFormatUtils;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemHeartRateRecordBindingImpl extends ItemHeartRateRecordBinding {

    /**
     * No included layouts; sViewsWithIds maps rl_base to binding slot 9, which the constructor
     * passes to the base class as contentLayout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_base, 9);
    }
    /**
     * Views held only by this subclass, taken from binding slots 0, 1, 2 and 8.
     */
    public final LinearLayout rootLayout;
    public final TextView dateText;
    public final RelativeLayout recordLayout;
    public final TextView tipsText;

    public ItemHeartRateRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array from the view tree; slot 9 is resolved through the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemHeartRateRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for UI and 1 for the record, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.statusIcon.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.recordLayout = (android.widget.RelativeLayout) bindings[2];
        this.recordLayout.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[8];
        this.tipsText.setTag(null);
        this.timeText.setTag(null);
        this.sourceText.setTag(null);
        this.valueText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.heartRateRecord == variableId) {
            setHeartRateRecord((com.module.data.model.health_record.ItemHeartRateRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new record at slot 1 before storing it, so later change notices reach
     * onRecordChanged. Bit 0x2 then makes the next pass refresh the record views but not the
     * background.
     */
    public void setHeartRateRecord(com.module.data.model.health_record.ItemHeartRateRecord HeartRateRecord) {
        updateRegistration(1, HeartRateRecord);
        this.mHeartRateRecord = HeartRateRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.heartRateRecord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onRecordChanged((com.module.data.model.health_record.ItemHeartRateRecord) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and a selfColor change sets 0x4. Both fall in 0xd but not
     * 0xa, so only the background is rebuilt. Any other property returns false and triggers
     * nothing.
     */
    private boolean onUiChanged(com.module.data.common.UI UiStateObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selfColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the record dirty. A notice for a single record
     * property returns false, so that change does not refresh the row by itself.
     */
    public final boolean onRecordChanged(ItemHeartRateRecord HeartRateRecordObj, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHeartRateRecord heartRateRecord = mHeartRateRecord;
        GradientDrawable backgroundDrawable;
        // Example: a selfColor change alone leaves only 0x4 set, so this block runs while the 0xa
        // block below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            UI ui = UI.getInstance();
            // Re-registers the UI singleton at slot 0 on every rebuild, so its change notices keep
            // arriving at onUiChanged.
            updateRegistration(0, ui);
            Integer uiSelfColor;
            if (ui != null) {
                uiSelfColor = ui.getSelfColor();
            } else {
                uiSelfColor = null;
            }
            // Builds a gradient at an angle of 315. startColor gets 0.5F and endColor gets 1.0F,
            // both with selfColor, which is null when UI.getInstance returns null.
            ShapeDrawables.Builder startColorBuilder = ShapeDrawables.builder().gradientAngle(315).startColor(0.5F, uiSelfColor);
            ShapeDrawables.Builder endColorBuilder;
            // Each builder step is null-checked. If any step yields null, the drawable stays null
            // and the background is later set to null.
            if (startColorBuilder != null) {
                endColorBuilder = startColorBuilder.endColor(1.0F, uiSelfColor);
            } else {
                endColorBuilder = null;
            }
            ShapeDrawables.Builder radiusBuilder;
            if (endColorBuilder != null) {
                radiusBuilder = endColorBuilder.cornerRadius(recordLayout.getResources().getDimension(R.dimen.dp_8));
            } else {
                radiusBuilder = null;
            }
            if (radiusBuilder != null) {
                backgroundDrawable = radiusBuilder.build();
            } else {
                backgroundDrawable = null;
            }
        } else {
            backgroundDrawable = null;
        }
        // 0xa combines the record bit 0x2 and the full-invalidate bit 0x8. The record-driven
        // values below are computed only when one of these bits is set.
        long recordFlags = dirtyFlags & 0xaL;
        String recordTime;
        boolean recordIsFirstOfDay;
        String recordDate;
        boolean recordDateIsNull;
        float bottomSpacing;
        boolean sourceVisible;
        boolean recordIsRemovable;
        String recordTips;
        String recordDataSourceTypeName;
        String formattedValue;
        int tipsColor;
        float topSpacing;
        boolean formattedValueIsNull;
        if (recordFlags != 0) {
            String recordValue;
            int recordLevelType;
            boolean recordIsLastOfDay;
            // With no record, every flag is false, the level is 0 and all strings are null. The
            // row then hides the icon, date and divider, uses a dp_0 top margin and a dp_8 bottom
            // margin, and shows the tips in white.
            if (heartRateRecord != null) {
                recordTime = heartRateRecord.getTime();
                recordIsFirstOfDay = heartRateRecord.isFirstOfDay();
                recordIsRemovable = heartRateRecord.isRemovable();
                recordValue = heartRateRecord.getValue();
                recordTips = heartRateRecord.getTips();
                recordLevelType = heartRateRecord.getLevelType();
                recordDataSourceTypeName = heartRateRecord.getDataSourceTypeName();
                recordDate = heartRateRecord.getDate();
                recordIsLastOfDay = heartRateRecord.isLastOfDay();
            } else {
                recordIsLastOfDay = false;
                recordIsFirstOfDay = false;
                recordIsRemovable = false;
                recordLevelType = 0;
                recordTime = null;
                recordValue = null;
                recordTips = null;
                recordDataSourceTypeName = null;
                recordDate = null;
            }
            if (recordFlags != 0) {
                // The bits from 0x10 upward only record which branch each choice took; after this
                // point only the 0xa and 0xd masks are tested.
                dirtyFlags |= recordIsFirstOfDay ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordIsLastOfDay ? 0x200L : 0x100L;
            }
            // The first row of a day gets a dp_8 top margin and every other row gets dp_0.
            topSpacing = recordIsFirstOfDay ? rootLayout.getResources().getDimension(R.dimen.dp_8) : rootLayout.getResources().getDimension(R.dimen.dp_0);
            // The raw value string goes through formatAsInteger; a null result is replaced by an
            // empty string further down.
            formattedValue = NumberFormatUtils.formatAsInteger(recordValue);
            // Level 0 counts as normal and gives white tips. Any other level, for example 2, uses
            // color_record_exception.
            boolean recordLevelIsNormal = recordLevelType == 0;
            boolean recordDataSourceTypeNameIsEmpty = TextUtils.isEmpty(recordDataSourceTypeName);
            recordDateIsNull = recordDate == null;
            Resources resources;
            int bottomSpacingRes;
            // The last row of a day gets a dp_24 bottom margin and every other row gets dp_8, both
            // read from recordLayout's resources.
            if (recordIsLastOfDay) {
                resources = recordLayout.getResources();
                bottomSpacingRes = R.dimen.dp_24;
            } else {
                resources = recordLayout.getResources();
                bottomSpacingRes = R.dimen.dp_8;
            }
            bottomSpacing = resources.getDimension(bottomSpacingRes);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordLevelIsNormal ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordDateIsNull ? 0x2000L : 0x1000L;
            }
            formattedValueIsNull = formattedValue == null;
            tipsColor = recordLevelIsNormal ? getColorFromResource(tipsText, R.color.white) : getColorFromResource(tipsText, R.color.color_record_exception);
            // The divider is shown only for a non-empty data source name; TextUtils.isEmpty treats
            // null and the empty string alike.
            sourceVisible = !recordDataSourceTypeNameIsEmpty;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= formattedValueIsNull ? 0x80L : 0x40L;
            }
        } else {
            // These defaults never reach the views, because the view updates below are guarded by
            // the same 0xa mask.
            bottomSpacing = 0.0F;
            topSpacing = 0.0F;
            recordIsRemovable = false;
            recordTips = null;
            formattedValueIsNull = false;
            sourceVisible = false;
            tipsColor = 0;
            recordTime = null;
            recordIsFirstOfDay = false;
            formattedValue = null;
            recordDate = null;
            recordDateIsNull = false;
            recordDataSourceTypeName = null;
        }
        long textFlags = dirtyFlags & 0xaL;
        String valueTextValue;
        String dateTextValue;
        if (textFlags != 0) {
            // A null value or date is replaced by an empty string before it is set on its text
            // view.
            valueTextValue = formattedValueIsNull ? "" : formattedValue;
            dateTextValue = recordDateIsNull ? "" : recordDate;
        } else {
            dateTextValue = null;
            valueTextValue = null;
        }
        if (textFlags != 0) {
            // statusIcon follows removability, the divider follows the source name, and dateText
            // is shown only on the first row of a day.
            ViewBindingAdapters.setVisible(this.statusIcon, recordIsRemovable);
            ViewBindingAdapters.setVisible(this.divider, sourceVisible);
            ViewBindingAdapters.setMarginTop(this.rootLayout, topSpacing);
            ViewBindingAdapters.setVisible(this.dateText, recordIsFirstOfDay);
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
            ViewBindingAdapters.setMarginBottom(this.recordLayout, bottomSpacing);
            TextViewBindingAdapter.setText(this.tipsText, recordTips);
            this.tipsText.setTextColor(tipsColor);
            TextViewBindingAdapter.setText(this.timeText, recordTime);
            TextViewBindingAdapter.setText(this.sourceText, recordDataSourceTypeName);
            TextViewBindingAdapter.setText(this.valueText, valueTextValue);
        }
        // The background is applied only under 0xd, so a record-only change (0x2) keeps the
        // drawable that is already there.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.recordLayout, backgroundDrawable);
        }
    }
    // bits of the bindings that still have to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
