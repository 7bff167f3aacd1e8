/*
 * Fills one blood-oxygen history row from an ItemBloodOxygenRecord and from the theme color of the
 * UI singleton. Two observable slots feed it: slot 0 holds the UI instance, registered inside
 * executeBindings, and slot 1 holds the record, registered by setRecord. Their notifications raise
 * bits in mDirtyFlags through onUiChanged and onRecordChanged. executeBindings splits the work by
 * two masks: 0xd covers the gradient background built from the theme color, and 0xa covers the
 * record's texts, colors, visibility and margins. As a result, a theme change does not rewrite the
 * texts and a record change does not rebuild the background.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.data.R;
import com.module.util.NumberFormatUtils;

import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemBloodOxygenRecordBindingImpl extends ItemBloodOxygenRecordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the base layout in slot 9 has no binding expression and is found by id; slots 0 to 8
     * are found by tag.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    static {
        viewIdIndex.put(R.id.rl_base, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.RelativeLayout backgroundLayout;

    public ItemBloodOxygenRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the tag-mapped views 0 to 8 plus the id-mapped base layout at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndex));
    }
    public ItemBloodOxygenRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots for the UI singleton (slot 0) and the record (slot 1).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.tipsView.setTag(null);
        this.removableIconView.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        this.backgroundLayout = (android.widget.RelativeLayout) bindings[2];
        this.backgroundLayout.setTag(null);
        this.timeView.setTag(null);
        this.dataSourceTypeView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Starts with invalidateAll so the first pass builds both the background and the record
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both mask 0xd and mask 0xa, so every branch of executeBindings runs.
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
        boolean variableSet = true;
        // Only the record id is handled; any other id returns false and leaves the value unused.
        if (BR.record == variableId) {
            setRecord((com.module.data.model.health_record.ItemBloodOxygenRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable com.module.data.model.health_record.ItemBloodOxygenRecord Record) {
        // Slot 1 now follows the new record, so notifications from a replaced record no longer
        // reach onRecordChanged; a null record clears the slot.
        updateRegistration(1, Record);
        this.mRecord = Record;
        synchronized(this) {
            // 0x2 selects the record branch (mask 0xa) on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onRecordChanged((com.module.data.model.health_record.ItemBloodOxygenRecord) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI UI, int fieldId) {
        // A whole-UI notification sets 0x1 and a themeColor change sets 0x4. Both rebuild the
        // background under mask 0xd, while other UI properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordChanged(com.module.data.model.health_record.ItemBloodOxygenRecord Record, int fieldId) {
        // Only _all notifications rebuild the record views; single-property changes return false.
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
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits raised during the view
            // update survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.health_record.ItemBloodOxygenRecord Record = mRecord;
        java.lang.String tipsViewGetRecordTips = null;
        int tipsViewViewDataBindingGetColorFromResourceTipsViewR0 = 0;
        java.lang.String valueViewGetNumberFormatUtilsFormatAsIntegerRecordGetValue = null;
        boolean RecordDataSourceTypeNameIsEmpty = false;
        ShapeDrawables.Builder UIColorDpDpDpBuilder = null;
        ShapeDrawables.Builder UIColorDpDpB = null;
        Integer UiColor = null;
        boolean RecordLevelTypeEquals0 = false;
        java.lang.String RecordTime = null;
        ShapeDrawables.Builder UIColorDpDpDpBuilderDpDp = null;
        android.graphics.drawable.GradientDrawable backgroundLayoutBackground = null;
        float rootLayoutResourcesGetDimensionIntId_dp_8 = 0;
        boolean RecordIsRemovable = false;
        boolean RecordIsFirstOfDay = false;
        float rootLayoutIsTitleTextVisibleGetDimensionIntId_dp_24Gone0Vis = 0;
        com.module.data.common.UI UI = null;
        java.lang.String RecordDate = null;
        java.lang.String RecordDataSourceTypeName = null;
        boolean RecordIsLastOfDay = false;
        int RecordLevelType = 0;
        boolean RecordDateEmpty = false;
        boolean valueEmpty = false;

        // Mask 0xd = UI._all (0x1) | themeColor (0x4) | invalidateAll (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            UI = com.module.data.common.UI.getInstance();
            // Re-registered on each pass so slot 0 follows the current singleton instance.
            updateRegistration(0, UI);


                // Without a UI instance, UiColor stays null and is passed to the builder
                // unchanged.
                if (UI != null) {
                    // read UI.themeColor
                    UiColor = UI.getThemeColor();
                }


                // gradient of the theme color at 315 degrees with rounded corners
                UIColorDpDpDpBuilder = ShapeDrawables.builder().angle(315).startColor(0.5f, UiColor);
            // Each builder step is null-checked, so backgroundLayoutBackground stays null if any
            // step returns null. The background adapter is then given null.
            if (UIColorDpDpDpBuilder != null) {
                UIColorDpDpB = UIColorDpDpDpBuilder.endColor(1f, UiColor);
            }
            if (UIColorDpDpB != null) {
                UIColorDpDpDpBuilderDpDp = UIColorDpDpB.cornerRadius(backgroundLayout.getResources().getDimension(R.dimen.dp_8));
            }
            if (UIColorDpDpDpBuilderDpDp != null) {
                backgroundLayoutBackground = UIColorDpDpDpBuilderDpDp.build();
            }
        }
        // Mask 0xa = record replaced (0x2) | invalidateAll (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // For a null record every boolean is false, every string is null and levelType is
                // 0. In that case the tips text is white, setVisible receives false for the date,
                // icon and divider, the top margin is dp_0 and the bottom margin is dp_8.
                if (Record != null) {
                    // read Record.time
                    RecordTime = Record.getTime();
                    // read Record.isFirstOfDay()
                    RecordIsFirstOfDay = Record.isFirstOfDay();
                    // read Record.isRemovable()
                    RecordIsRemovable = Record.isRemovable();
                    // read Record.value
                    valueViewGetNumberFormatUtilsFormatAsIntegerRecordGetValue = Record.getValue();
                    // read Record.tips
                    tipsViewGetRecordTips = Record.getTips();
                    // read Record.levelType
                    RecordLevelType = Record.getLevelType();
                    // read Record.dataSourceTypeName
                    RecordDataSourceTypeName = Record.getDataSourceTypeName();
                    // read Record.date
                    RecordDate = Record.getDate();
                    // read Record.isLastOfDay
                    RecordIsLastOfDay = Record.isLastOfDay();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(RecordIsFirstOfDay) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(RecordIsLastOfDay) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // Only the first record of a day gets the dp_8 top margin, matching the date
                // header that setVisible shows for that same record; every other record gets dp_0.
                if (RecordIsFirstOfDay) {
                    // read @dimen/dp_8
                    rootLayoutResourcesGetDimensionIntId_dp_8 = rootLayout.getResources().getDimension(R.dimen.dp_8);
                }
                else {
                    // read @dimen/dp_0
                    rootLayoutResourcesGetDimensionIntId_dp_8 = rootLayout.getResources().getDimension(R.dimen.dp_0);
                }


                // read NumberFormatUtils.formatAsInteger(Record.value)
                valueViewGetNumberFormatUtilsFormatAsIntegerRecordGetValue = NumberFormatUtils.formatAsInteger(valueViewGetNumberFormatUtilsFormatAsIntegerRecordGetValue);


                // read (Record.levelType) == (0)
                RecordLevelTypeEquals0 = (RecordLevelType) == (0);


                // read TextUtils.isEmpty(Record.dataSourceTypeName) == false
                RecordDataSourceTypeNameIsEmpty = (true) != (android.text.TextUtils.isEmpty(RecordDataSourceTypeName));


                // read Record.date == null
                RecordDateEmpty = (RecordDate) == (null);


                // read Record.isLastOfDay ? @dimen/dp_24 : @dimen/dp_8
                rootLayoutIsTitleTextVisibleGetDimensionIntId_dp_24Gone0Vis = ((RecordIsLastOfDay == true) ? (backgroundLayout.getResources().getDimension(R.dimen.dp_24)) : (backgroundLayout.getResources().getDimension(R.dimen.dp_8)));
            if((dirtyFlags & 0xaL) != 0) {
                if(RecordLevelTypeEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(RecordDateEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read NumberFormatUtils.formatAsInteger(Record.value) == null
                valueEmpty = (valueViewGetNumberFormatUtilsFormatAsIntegerRecordGetValue) == (null);
            // A levelType of 0 gives white tips text, while any other level, for example 2, gives
            // color_record_exception.
            if((dirtyFlags & 0xaL) != 0) {
                if(RecordLevelTypeEquals0) {

                        // read com.module.data.R.color.white
                        tipsViewViewDataBindingGetColorFromResourceTipsViewR0 = getColorFromResource(tipsView, R.color.white);
                }
                else {

                        // read com.module.data.R.color.color_record_exception
                        tipsViewViewDataBindingGetColorFromResourceTipsViewR0 = getColorFromResource(tipsView, R.color.color_record_exception);
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(valueEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        java.lang.String dateViewRecordDate = null;
        java.lang.String valueViewGetNumberFormatUtilsFormatAsIntegerRecordGetValue2 = null;

        // A null date or a null formatted value is replaced with an empty string here. The tips,
        // time and data-source texts are passed as read, including null.
        if ((dirtyFlags & 0xaL) != 0) {
            valueViewGetNumberFormatUtilsFormatAsIntegerRecordGetValue2 = ((valueEmpty) ? ("") : (valueViewGetNumberFormatUtilsFormatAsIntegerRecordGetValue));
            dateViewRecordDate = ((RecordDateEmpty) ? ("") : (RecordDate));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, tipsViewGetRecordTips);
            this.tipsView.setTextColor(tipsViewViewDataBindingGetColorFromResourceTipsViewR0);
            colorbinding.ViewBindingAdapters.setVisible(this.removableIconView, RecordIsRemovable);
            // The divider is shown when the data-source name is non-empty, because
            // RecordDataSourceTypeNameIsEmpty holds the negation of TextUtils.isEmpty.
            colorbinding.ViewBindingAdapters.setVisible(this.dividerView, RecordDataSourceTypeNameIsEmpty);
            colorbinding.ViewBindingAdapters.setMarginTop(this.rootLayout, rootLayoutResourcesGetDimensionIntId_dp_8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateViewRecordDate);
            colorbinding.ViewBindingAdapters.setVisible(this.dateView, RecordIsFirstOfDay);
            // For example, the last record of a day gets a dp_24 bottom margin on the background,
            // while every other record gets dp_8.
            colorbinding.ViewBindingAdapters.setMarginBottom(this.backgroundLayout, rootLayoutIsTitleTextVisibleGetDimensionIntId_dp_24Gone0Vis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, RecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataSourceTypeView, RecordDataSourceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueViewGetNumberFormatUtilsFormatAsIntegerRecordGetValue2);
        }
        // The background is set only under mask 0xd, so a record-only change keeps the drawable
        // built earlier.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, backgroundLayoutBackground);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI._all
        flag 1 (0x2L): Record
        flag 2 (0x4L): UI.themeColor
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): Record.levelType != 0
        flag 5 (0x20L): Record.levelType == 0
        flag 6 (0x40L): !Record.isFirstOfDay
        flag 7 (0x80L): Record.isFirstOfDay
        flag 8 (0x100L): NumberFormatUtils.formatAsInteger(Record.value) != null
        flag 9 (0x200L): NumberFormatUtils.formatAsInteger(Record.value) == null
        flag 10 (0x400L): !Record.isLastOfDay
        flag 11 (0x800L): Record.isLastOfDay
        flag 12 (0x1000L): Record.date != null
        flag 13 (0x2000L): Record.date == null
    flag mapping end*/
}
