/*
 * Binds one sleep record row to its views. The setters store the record or the expanded state and
 * set bits in mDirtyFlags; executeBindings later snapshots and clears those bits, reads the
 * record, formats its texts and pushes them, plus flags, sizes, margin and tint, into the views.
 * The tint color comes from UI.getCurrent(), which executeBindings registers as observed field 0,
 * so a color change comes back through onFieldChange and onChangeUi as another dirty bit. Bits 0x1
 * and 0x8 cover the UI object and its color, 0x2 the record, 0x4 the expanded flag and 0x10 a full
 * refresh, and each group of views is refreshed only when its mask matches.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.sleep_view.SleepView;
import com.module.data.common.UI;
import com.module.data.model.health_record.ItemSleepRecord;

import colorbinding.ViewBindingAdapters;

import java.util.Set;

import com.module.entities.BR;

public class ItemSleepRecordBindingImpl extends ItemSleepRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions sit in slots 20 through 24 so the constructor
     * can hand them to the parent; mapBindings is asked for 25 slots to cover slots 0 to 24.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_base, 20);
        sViewsWithIds.put(R.id.cl_sleep_detail, 21);
        sViewsWithIds.put(R.id.ll_sleep_state, 22);
        sViewsWithIds.put(R.id.form_divider, 23);
        sViewsWithIds.put(R.id.sleep_view, 24);
    }

    /**
     * Bound views that the parent binding does not expose, each named after its slot in the
     * bindings array.
     */
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final RelativeLayout mboundView2;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView19;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-refresh bit 0x10.
     */
    public long mDirtyFlags = -1L;

    public ItemSleepRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The inflated root is scanned into a 25-slot array, which is then passed to the main
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public ItemSleepRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the parent's views out of the slot array in the order its constructor takes them;
        // 1 is the number of observed local fields, matching the single UI registration.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[21], (ImageView) bindings[6], (View) bindings[4],
                (View) bindings[23], (LinearLayout) bindings[22], (RelativeLayout) bindings[20], (SleepView) bindings[24],
                (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[8],
                (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[16],
                (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[5],
                (TextView) bindings[10]);
        // Clears the tag that mapBindings used to place each bound view in its slot.
        this.mSleepDivider.setTag(null);
        this.mStatusIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mTimeText.setTag(null);
        this.mMarker1.setTag(null);
        this.mDeepSleepTimeText.setTag(null);
        this.mMarker2.setTag(null);
        this.mLightSleepTimeText.setTag(null);
        this.mMarker3.setTag(null);
        this.mSleepTimeText.setTag(null);
        this.mSleepScoreText.setTag(null);
        this.mMarker4.setTag(null);
        this.mSourceText.setTag(null);
        this.mMarker5.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view is filled once even if no setter is ever
        // called.
        invalidateAll();
    }

    /**
     * Handles changes on the observed UI object: a whole-object change sets 0x1 and a color change
     * sets 0x8, both inside mask 0x19 that re-reads the color; any other field id returns false
     * and is ignored.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.color) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x10, which lies
            // inside every mask in executeBindings and so refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still owed, including bits a setter added after
            // executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI object, is observed; setRecord does not register the record,
        // so edits inside it show only after another setRecord call.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUi((UI) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException, and a
        // null for expanded throws when it is unboxed.
        if (BR.record == variableId) {
            setRecord((ItemSleepRecord) variable);
        } else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(ItemSleepRecord record) {
        this.mRecord = record;
        synchronized (this) {
            // 0x2 selects both the record-driven updates (mask 0x12) and the margin (mask 0x16) in
            // the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            // 0x4 is only in mask 0x16, so toggling expanded recomputes the top margin but leaves
            // all texts and markers untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter that runs while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSleepRecord record = mRecord;
        boolean expanded = mExpanded;
        Integer uiColor = null;
        // The color is read on a UI change, a color change or a full refresh; updateRegistration
        // keeps the current UI observed as local field 0, and a null UI leaves the color null.
        if ((dirtyFlags & 0x19L) != 0L) {
            UI ui = UI.getCurrent();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            }
        }
        String recordAllSleepTime = null;
        String recordTime = null;
        Set<String> recordStates = null;
        String recordDataSourceTypeName = null;
        String recordDate = null;
        boolean recordIsLastOfDay = false;
        String recordWakeTime = null;
        String recordWakeupCount = null;
        boolean recordRemovable = false;
        String recordSleepScore = null;
        String recordLightSleepTime = null;
        String recordDeepSleepTime = null;
        boolean recordIsFirstOfDay = false;
        boolean recordAllSleepTimeIsNull = false;
        boolean recordTimeIsNull = false;
        boolean recordDateIsNull = false;
        boolean recordWakeTimeIsNull = false;
        boolean recordWakeupCountIsNull = false;
        boolean recordSleepScoreIsNull = false;
        boolean recordLightSleepTimeIsNull = false;
        boolean recordDeepSleepTimeIsNull = false;
        boolean recordDataSourceTypeNameIsNotEmpty = false;
        boolean recordStatesContains504000051 = false;
        boolean recordStatesContains504000052 = false;
        boolean recordStatesContains504000053 = false;
        boolean recordStatesContains504000054 = false;
        boolean recordStatesContains504000055 = false;
        boolean recordStatesContains504000056 = false;
        float backgroundSize = 0.0F;
        // Record fields are read when the record changed or on a full refresh; isFirstOfDay alone
        // is also read on an expanded change, because the margin depends on it. A null record
        // leaves every value null or false.
        if ((dirtyFlags & 0x16L) != 0L) {
            if ((dirtyFlags & 0x12L) != 0L) {
                if (record != null) {
                    recordAllSleepTime = record.getAllSleepTime();
                    recordTime = record.getTime();
                    recordStates = record.getStates();
                    recordDataSourceTypeName = record.getDataSourceTypeName();
                    recordDate = record.getDate();
                    recordIsLastOfDay = record.isLastOfDay();
                    recordWakeTime = record.getWakeTime();
                    recordWakeupCount = record.getWakeupCount();
                    recordRemovable = record.isRemovable();
                    recordSleepScore = record.getSleepScore();
                    recordLightSleepTime = record.getLightSleepTime();
                    recordDeepSleepTime = record.getDeepSleepTime();
                }
                // The bits ORed in from here on only record which side of each condition was
                // taken; they live in the local copy, and of them only 0x40 is read again below.
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (recordIsLastOfDay) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                recordAllSleepTimeIsNull = recordAllSleepTime == null;
                recordTimeIsNull = recordTime == null;
                boolean recordDataSourceTypeNameIsEmpty = TextUtils.isEmpty(recordDataSourceTypeName);
                recordDateIsNull = recordDate == null;
                // A last-of-day row gets the dp_24 dimension as its background size; any other row
                // gets dp_8.
                backgroundSize = recordIsLastOfDay ? mboundView2.getResources().getDimension(R.dimen.dp_24)
                        : mboundView2.getResources().getDimension(R.dimen.dp_8);
                recordWakeTimeIsNull = recordWakeTime == null;
                recordWakeupCountIsNull = recordWakeupCount == null;
                recordSleepScoreIsNull = recordSleepScore == null;
                recordLightSleepTimeIsNull = recordLightSleepTime == null;
                recordDeepSleepTimeIsNull = recordDeepSleepTime == null;
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (recordAllSleepTimeIsNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (recordTimeIsNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (recordDateIsNull) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (recordWakeTimeIsNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (recordWakeupCountIsNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (recordSleepScoreIsNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (recordLightSleepTimeIsNull) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (recordDeepSleepTimeIsNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Each marker flag is whether the record's states contain one state code; a null
                // set leaves every marker flag false.
                if (recordStates != null) {
                    recordStatesContains504000056 = recordStates.contains("504000056");
                    recordStatesContains504000052 = recordStates.contains("504000052");
                    recordStatesContains504000051 = recordStates.contains("504000051");
                    recordStatesContains504000054 = recordStates.contains("504000054");
                    recordStatesContains504000055 = recordStates.contains("504000055");
                    recordStatesContains504000053 = recordStates.contains("504000053");
                }
                recordDataSourceTypeNameIsNotEmpty = !recordDataSourceTypeNameIsEmpty;
            }
            if (record != null) {
                recordIsFirstOfDay = record.isFirstOfDay();
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                if (recordIsFirstOfDay) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        String wakeCountText = null;
        String sleepScoreText = null;
        String deepSleepText = null;
        String wakeTimeText = null;
        String dateText = null;
        String lightSleepText = null;
        String sleepTimeText = null;
        String fallSleepTimeText = null;
        // Null values get placeholders before formatting: wake time and fall-asleep time become
        // empty, the wake count, score and durations become "--", and a null date shows as empty.
        // For example, a record with a null sleep score passes "--" into the sleep_score format
        // string.
        if ((dirtyFlags & 0x12L) != 0L) {
            if (recordWakeTimeIsNull) {
                recordWakeTime = "";
            }
            if (recordAllSleepTimeIsNull) {
                recordAllSleepTime = "--";
            }
            if (recordWakeupCountIsNull) {
                recordWakeupCount = "--";
            }
            if (recordSleepScoreIsNull) {
                recordSleepScore = "--";
            }
            if (recordTimeIsNull) {
                recordTime = "";
            }
            String lightSleepTime = recordLightSleepTimeIsNull ? "--" : recordLightSleepTime;
            String deepSleepTime = recordDeepSleepTimeIsNull ? "--" : recordDeepSleepTime;
            dateText = recordDateIsNull ? "" : recordDate;
            wakeTimeText = String.format(mboundView14.getResources().getString(R.string.wake_time), recordWakeTime);
            sleepTimeText = String.format(mSleepTimeText.getResources().getString(R.string.sleep_time_hour), recordAllSleepTime);
            wakeCountText = String.format(mboundView19.getResources().getString(R.string.wake_count), recordWakeupCount);
            sleepScoreText = String.format(mSleepScoreText.getResources().getString(R.string.sleep_score), recordSleepScore);
            fallSleepTimeText = String.format(mboundView13.getResources().getString(R.string.fall_sleep_time), recordTime);
            lightSleepText = String.format(mLightSleepTimeText.getResources().getString(R.string.light_sleep_hour), lightSleepTime);
            deepSleepText = String.format(mDeepSleepTimeText.getResources().getString(R.string.deep_sleep_hour), deepSleepTime);
        } else {
            recordTime = null;
        }
        // extra top spacing only for the collapsed first record of a day
        boolean showTopMargin = false;
        // 0x40 is set above only when the record is first of its day, so expanded is consulted
        // only for such rows.
        if ((dirtyFlags & 0x40L) != 0L) {
            showTopMargin = !expanded;
        }
        float containerMargin = 0.0F;
        // Example: setExpanded(true) alone gives flags 0x4. The record block is skipped and
        // isFirstOfDay is read; if it is true, 0x40 is set, yet showTopMargin is !true. The
        // container margin therefore becomes dp_0 instead of dp_8. Rows that are not first of
        // their day are forced to false as well.
        if ((dirtyFlags & 0x16L) != 0L) {
            if (!recordIsFirstOfDay) {
                showTopMargin = false;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                if (showTopMargin) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            containerMargin = showTopMargin ? mboundView0.getResources().getDimension(R.dimen.dp_8) : mboundView0.getResources().getDimension(R.dimen.dp_0);
        }
        // Only record-driven views are written here, so an expanded or color change leaves texts
        // and markers as they are; the date view's flag follows isFirstOfDay.
        if ((dirtyFlags & 0x12L) != 0L) {
            ViewBindingAdapters.setFlag(mSleepDivider, recordRemovable);
            ViewBindingAdapters.setFlag(mStatusIcon, recordDataSourceTypeNameIsNotEmpty);
            ViewBindingAdapters.setFlag(mboundView1, recordIsFirstOfDay);
            TextViewBindingAdapter.setText(mboundView1, dateText);
            ViewBindingAdapters.setFlag(mboundView12, recordStatesContains504000051);
            TextViewBindingAdapter.setText(mboundView13, fallSleepTimeText);
            TextViewBindingAdapter.setText(mboundView14, wakeTimeText);
            TextViewBindingAdapter.setText(mboundView19, wakeCountText);
            ViewBindingAdapters.setSize(mboundView2, backgroundSize);
            TextViewBindingAdapter.setText(mTimeText, recordTime);
            ViewBindingAdapters.setFlag(mMarker1, recordStatesContains504000054);
            TextViewBindingAdapter.setText(mDeepSleepTimeText, deepSleepText);
            ViewBindingAdapters.setFlag(mMarker2, recordStatesContains504000052);
            TextViewBindingAdapter.setText(mLightSleepTimeText, lightSleepText);
            ViewBindingAdapters.setFlag(mMarker3, recordStatesContains504000053);
            TextViewBindingAdapter.setText(mSleepTimeText, sleepTimeText);
            TextViewBindingAdapter.setText(mSleepScoreText, sleepScoreText);
            ViewBindingAdapters.setFlag(mMarker4, recordStatesContains504000056);
            TextViewBindingAdapter.setText(mSourceText, recordDataSourceTypeName);
            ViewBindingAdapters.setFlag(mMarker5, recordStatesContains504000055);
        }
        // The margin is applied on a record, expanded or full refresh, since all three can change
        // showTopMargin.
        if ((dirtyFlags & 0x16L) != 0L) {
            ViewBindingAdapters.setMargin(mboundView0, containerMargin);
        }
        // setBackgroundTintList exists only from API 21, so older builds skip the tint; a null
        // color sets a null tint list instead of converting.
        if ((dirtyFlags & 0x19L) != 0 && getBuildSdkInt() >= 21) {
            mboundView2.setBackgroundTintList(uiColor == null ? null : Converters.convertColorToColorStateList(uiColor));
        }
    }

}
