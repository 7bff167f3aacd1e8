/*
 * Binds the blood pressure screen's views to a BloodPressureRecordViewModel, the shared UI color
 * singleton and the user's role. Each observed object gets a local field id from 0 to 10. When one
 * changes, onFieldChange routes to an onChange method that ORs a bit into mDirtyFlags and returns
 * true, so the base class schedules executeBindings. executeBindings snapshots and clears the
 * dirty words under the lock and recomputes only the values whose masks meet the dirty bits. Along
 * the way it sets derived bits that choose later branches, then writes to the views and rebinds
 * the included empty layout. The constructor ends with invalidateAll, so the first pass computes
 * everything.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.LineChart;
import com.module.common.Selector;
import com.module.common.ui.R;
import com.module.common.ui.health_management.blood.blood_pressure.view_model.BloodPressureRecordViewModel;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemBloodPressureRecord;
import com.module.util.DateUtils;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.Calendar;
import java.util.List;

import app.config.RoleUtils;

/**
 * The mboundView fields keep views that carry bindings but have no id-based field in the
 * superclass; each suffix is the view's slot in the bindings array, so mboundView17, for example,
 * comes from bindings[17].
 */
public class FragmentBloodPressureBindingImpl extends FragmentBloodPressureBinding {

    /**
     * Describes one include: the LinearLayout at slot 1 includes layout_empty, whose binding lands
     * at slot 24 of a 32-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression; mapBindings stores them at slots 25 to 31 so the
     * constructor can pass them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public final RelativeLayout mboundView14;
    public final TextView mboundView15;
    public final RelativeLayout mboundView16;
    public final RelativeLayout mboundView17;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final LinearLayout mboundView9;
    // dirty flags of the bound expressions
    public long mDirtyFlags = -1L;
    /**
     * A second word of dirty bits, needed because the derived branch bits already fill mDirtyFlags
     * up to bit 63; executeBindings sets bit 0 or bit 1 of it from the right tab state and reads
     * bit 0 only.
     */
    public long mDirtyFlags_1 = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Changing slot 1, slot 24 or the 32 here means changing the casts of bindings[24] and the
        // mapBindings call to match.
        sIncludes.setIncludes(1, new String[]{"layout_empty"}, new int[]{24}, new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 25);
        sViewsWithIds.put(R.id.scroll_view, 26);
        sViewsWithIds.put(R.id.rl_today_record, 27);
        sViewsWithIds.put(R.id.ll_high, 28);
        sViewsWithIds.put(R.id.ll_low, 29);
        sViewsWithIds.put(R.id.tv_taken, 30);
        sViewsWithIds.put(R.id.tv_lower, 31);
    }

    /**
     * mapBindings walks the inflated view tree once and places every tagged or id-listed view into
     * a 32-slot array, which the three-argument constructor unpacks by index.
     */
    public FragmentBloodPressureBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 10: any change in the included empty layout's binding marks bit 1024, and
     * returning true makes the base class schedule a rebind; the included layout itself rebinds
     * through executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeEmptyLayout(final LayoutEmptyBinding binding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 3, the UI singleton: _all sets bit 8, while a single property sets only its own
     * bit (textColor 8192, primaryColor 16384, secondaryColor 32768); so a primary color change
     * re-runs only the 0x84008 tint block and leaves text colors and the secondary background
     * untouched.
     */
    private boolean onChangeUi(final UI ui, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == BR.textColor) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else if (fieldId == BR.primaryColor) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else if (fieldId == BR.secondaryColor) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(final BloodPressureRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Copying and zeroing both words inside one lock means a notification that arrives during
        // the pass sets fresh bits for the next pass and is not wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }

        final BloodPressureRecordViewModel viewModel = this.viewModel;
        // Bit 0x80000 is set only by invalidateAll, so the role check runs on a full rebind and
        // not on partial ones; patients get pulseText VISIBLE (0), others GONE (8).
        long roleDirty = dirtyFlags & 0x80000L;
        int actionVisibility;
        if (roleDirty != 0L) {
            boolean patient = RoleUtils.isPatient();
            if (roleDirty != 0L) {
                dirtyFlags |= patient ? 549755813888L : 274877906944L;
            }
            if (!patient) {
                actionVisibility = 8;
            } else {
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
        }
        Integer textColorValue;
        Integer primaryColor;
        int textColor;
        Integer secondaryColor;
        // 0x8e008 is the union of the three color masks below. The singleton is re-registered as
        // local field 3 so its property changes keep arriving, and each color is read only when
        // its own bit, the UI bit or the all-bit is dirty.
        if ((0x8e008L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            this.updateRegistration(3, ui);
            if ((dirtyFlags & 0x84008L) != 0L && ui != null) {
                primaryColor = ui.getPrimaryColor();
            } else {
                primaryColor = null;
            }
            if ((dirtyFlags & 0x88008L) != 0L && ui != null) {
                secondaryColor = ui.getSecondaryColor();
            } else {
                secondaryColor = null;
            }
            if ((dirtyFlags & 0x82008L) != 0L) {
                if (ui != null) {
                    textColorValue = ui.getTextColor();
                } else {
                    textColorValue = null;
                }
                // safeUnbox turns a null Integer into 0, so a missing UI or an unset text color
                // yields the int color 0.
                textColor = ViewDataBinding.safeUnbox(textColorValue);
            } else {
                textColor = 0;
                textColorValue = null;
            }
        } else {
            textColor = 0;
            primaryColor = null;
            textColorValue = null;
            secondaryColor = null;
        }
        int hasRecord;
        int filterTextMissing;
        int recordTimeVisibility;
        int dbpValue;
        int sbpValue;
        int hasSbp;
        int pressureDesc;
        ItemBloodPressureRecord record;
        int hasDbp;
        String tips;
        int heartRate;
        List records;
        String dateRange;
        int hasPulsePressure;
        String filterLabel;
        int selectedId;
        int rightTabSelected;
        int chartLayoutVisibility;
        int tableLayoutVisibility;
        boolean recordsEmpty;
        int leftTabSelected;
        int tipsMissing;
        int hasHeartRate;
        int pulsePressureValue;
        Drawable leftTabBackground;
        Drawable rightTabBackground;
        LiveData recordsData;
        int tableSelected;
        // 0xf33ff covers every change that feeds a viewModel-derived value. When none is dirty,
        // the else branch at the end zeroes all outputs; those zeros are not written, because each
        // view write below checks the same masks that guard its computation.
        if ((dirtyFlags & 0xf33ffL) != 0L) {
            if ((dirtyFlags & 0x81003L) != 0L) {
                LiveData endDateData;
                LiveData startDateData;
                // Start and end dates are registered as local fields 1 and 0, so setting either
                // one re-formats the range text.
                if (viewModel != null) {
                    endDateData = viewModel.getEndDate();
                    startDateData = viewModel.getStartDate();
                } else {
                    endDateData = null;
                    startDateData = null;
                }
                this.updateLiveDataRegistration(0, endDateData);
                this.updateLiveDataRegistration(1, startDateData);
                Calendar endDate;
                if (endDateData != null) {
                    endDate = (Calendar) endDateData.getValue();
                } else {
                    endDate = null;
                }
                Calendar startDate;
                if (startDateData != null) {
                    startDate = (Calendar) startDateData.getValue();
                } else {
                    startDate = null;
                }
                // A missing Calendar falls back to 0 millis, so the range still formats. The start
                // date goes into the string resource's first argument and the end date into its
                // second.
                long endMillis;
                if (endDate != null) {
                    endMillis = endDate.getTimeInMillis();
                } else {
                    endMillis = 0L;
                }
                long startMillis;
                if (startDate != null) {
                    startMillis = startDate.getTimeInMillis();
                } else {
                    startMillis = 0L;
                }
                Object[] formatArgs = new Object[2];
                // the week's days as the record pages' ranges show them (BaseRecordTrendFragment, SwitchDateHelper)
                String endText = DateUtils.formatMillisWithPattern(endMillis, "yyyy.MM.dd");
                formatArgs[0] = DateUtils.formatMillisWithPattern(startMillis, "yyyy.MM.dd");
                formatArgs[1] = endText;
                dateRange = this.subtitleView.getResources().getString(R.string.blood_sugar_date_range, formatArgs);
            } else {
                dateRange = null;
            }
            // 0xc1120 combines the filtered list (0x20), the selector (0x100), selectId (0x40000),
            // the viewModel and the all-bit, because the list's emptiness is later combined with
            // the selected tab.
            long recordsDirty = dirtyFlags & 0xc1120L;
            if (recordsDirty != 0L) {
                if (viewModel != null) {
                    recordsData = viewModel.getFilteredRecords();
                } else {
                    recordsData = null;
                }
                this.updateLiveDataRegistration(5, recordsData);
                if (recordsData != null) {
                    records = (List) recordsData.getValue();
                } else {
                    records = null;
                }
                // The emptiness result feeds the chart, chart panel and empty layout visibility
                // further down.
                recordsEmpty = CollectionUtils.isEmptyList(records);
                if (recordsDirty != 0L) {
                    if (recordsEmpty) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
            } else {
                recordsData = null;
                records = null;
                recordsEmpty = false;
            }
            // 0xa10c0 adds bit 0x20000 (the record's time property) to the 0x810c0 value mask, so
            // a time-only change refreshes the header text without rewriting the readings.
            long recordDirty = dirtyFlags & 0xa10c0L;
            // The labeled block lets the value branch break out once its outputs are set. Any
            // other path falls through to the zero defaults, which are never written, because the
            // reading texts and headerText visibility only update under 0x810c0.
            recordBlock: {
                if (recordDirty != 0L) {
                    LiveData recordData;
                    if (viewModel != null) {
                        recordData = viewModel.getSelectedRecord();
                    } else {
                        recordData = null;
                    }
                    // The selected record LiveData is local field 6 and the record object itself
                    // is local field 7, so both replacing the record and changing its observable
                    // fields trigger rebinding.
                    this.updateLiveDataRegistration(6, recordData);
                    if (recordData != null) {
                        record = (ItemBloodPressureRecord) recordData.getValue();
                    } else {
                        record = null;
                    }
                    this.updateRegistration(7, record);
                    if (record != null) {
                        hasRecord = 1;
                    } else {
                        hasRecord = 0;
                    }
                    if (recordDirty != 0L) {
                        // Derived bits: a present record sets 0x20000000000000, which later reads
                        // record.getTime(); an absent one sets 0x10000000000000, and the header
                        // then shows the current time instead.
                        dirtyFlags |= hasRecord != 0 ? 9007199254740992L : 4503599627370496L;
                    }
                    long recordValuesDirty = dirtyFlags & 0x810c0L;
                    if (recordValuesDirty != 0L) {
                        if (record != null) {
                            sbpValue = record.getSbpValue();
                            heartRate = record.getHeartRate();
                            dbpValue = record.getDbpValue();
                            pulsePressureValue = record.getPulsePressureValue();
                            tips = record.getTips();
                        } else {
                            sbpValue = 0;
                            heartRate = 0;
                            dbpValue = 0;
                            pulsePressureValue = 0;
                            tips = null;
                        }
                        int recordMissing;
                        if (record == null) {
                            recordMissing = 1;
                        } else {
                            recordMissing = 0;
                        }
                        if (recordValuesDirty != 0L) {
                            dirtyFlags |= recordMissing != 0 ? 34359738368L : 17179869184L;
                        }
                        // A reading counts as present only when it is strictly positive. The
                        // has-bits set below decide whether String.valueOf runs later, so sbp 120
                        // with dbp 0 displays "120" and an empty diastolic part.
                        if (sbpValue > 0) {
                            hasSbp = 1;
                        } else {
                            hasSbp = 0;
                        }
                        if (heartRate > 0) {
                            hasHeartRate = 1;
                        } else {
                            hasHeartRate = 0;
                        }
                        if (dbpValue > 0) {
                            hasDbp = 1;
                        } else {
                            hasDbp = 0;
                        }
                        if (pulsePressureValue > 0) {
                            hasPulsePressure = 1;
                        } else {
                            hasPulsePressure = 0;
                        }
                        // A null tips string makes mboundView6 show the
                        // blood_pressure_measure_hint resource instead.
                        if (tips == null) {
                            tipsMissing = 1;
                        } else {
                            tipsMissing = 0;
                        }
                        // Without a record, headerText is GONE (8).
                        if (recordMissing != 0) {
                            recordTimeVisibility = 8;
                        } else {
                            recordTimeVisibility = 0;
                        }
                        if ((dirtyFlags & 0x810c0L) != 0L) {
                            dirtyFlags |= hasSbp != 0 ? 8388608L : 4194304L;
                        }
                        if ((dirtyFlags & 0x810c0L) != 0L) {
                            dirtyFlags |= hasHeartRate != 0 ? 2199023255552L : 1099511627776L;
                        }
                        if ((dirtyFlags & 0x810c0L) != 0L) {
                            dirtyFlags |= hasDbp != 0 ? 140737488355328L : 70368744177664L;
                        }
                        if ((dirtyFlags & 0x810c0L) != 0L) {
                            dirtyFlags |= hasPulsePressure != 0 ? 536870912L : 268435456L;
                        }
                        if ((dirtyFlags & 0x810c0L) != 0L) {
                            dirtyFlags |= tipsMissing != 0 ? 8796093022208L : 4398046511104L;
                        }
                        break recordBlock;
                    }
                } else {
                    record = null;
                    hasRecord = 0;
                }
                hasSbp = 0;
                sbpValue = 0;
                heartRate = 0;
                dbpValue = 0;
                pulsePressureValue = 0;
                tips = null;
                recordTimeVisibility = 0;
                hasHeartRate = 0;
                hasDbp = 0;
                hasPulsePressure = 0;
                tipsMissing = 0;
            }
            // 0xc312c joins selector changes with the text color and chart data bits, because
            // unselected tab text falls back to the UI text color and the empty state depends on
            // the chart data as well as on the tab.
            if ((dirtyFlags & 0xc312cL) != 0L) {
                Selector selector;
                if (viewModel != null) {
                    selector = viewModel.getTabSelector();
                } else {
                    selector = null;
                }
                // The selector is local field 8, and a change to its selectId property alone sets
                // bit 0x40000. A null selector or null id unboxes to 0.
                this.updateRegistration(8, selector);
                selectedId = ViewDataBinding.safeUnbox(selector != null ? selector.getSelectId() : null);
                if ((dirtyFlags & 0xc3108L) != 0L) {
                    // Tabs are matched by comparing the selector's id with the views' own ids:
                    // diastolicText acts as the right segment and noteText as the left one.
                    if (this.diastolicText.getId() == selectedId) {
                        rightTabSelected = 1;
                    } else {
                        rightTabSelected = 0;
                    }
                    if (this.noteText.getId() == selectedId) {
                        leftTabSelected = 1;
                    } else {
                        leftTabSelected = 0;
                    }
                    if ((dirtyFlags & 0xc1100L) != 0L) {
                        // Each selection writes one of two derived bits. The not-selected bits
                        // (0x40000000000000 for the left tab, bit 0 of the second word for the
                        // right tab) later make the pass resolve the UI text color for that tab.
                        dirtyFlags |= rightTabSelected != 0 ? 562949953421312L : 281474976710656L;
                    }
                    if ((dirtyFlags & 0xc3108L) != 0L) {
                        dirtyFlags1 |= rightTabSelected != 0 ? 2L : 1L;
                    }
                    if ((dirtyFlags & 0xc1100L) != 0L) {
                        dirtyFlags |= leftTabSelected != 0 ? 134217728L : 67108864L;
                    }
                    if ((dirtyFlags & 0xc3108L) != 0L) {
                        dirtyFlags |= leftTabSelected != 0 ? 36028797018963968L : 18014398509481984L;
                    }
                    if ((dirtyFlags & 0xc1100L) != 0L) {
                        // Selected tabs get the solid segment drawable, unselected ones the
                        // bordered drawable; left and right use separate shapes.
                        rightTabBackground = AppCompatResources.getDrawable(this.diastolicText.getContext(),
                                rightTabSelected != 0 ? R.drawable.std_segment_bg_solid_right : R.drawable.std_segment_bg_border_right);
                        if (leftTabSelected != 0) {
                            leftTabBackground = AppCompatResources.getDrawable(this.noteText.getContext(),
                                    R.drawable.std_segment_bg_solid_left);
                        } else {
                            leftTabBackground = AppCompatResources.getDrawable(this.noteText.getContext(),
                                    R.drawable.std_segment_bg_border_left);
                        }
                    } else {
                        rightTabBackground = null;
                        leftTabBackground = null;
                    }
                } else {
                    leftTabBackground = null;
                    rightTabSelected = 0;
                    leftTabSelected = 0;
                    rightTabBackground = null;
                }
                if ((dirtyFlags & 0xc1124L) != 0L) {
                    // Example: selectedId equal to R.id.tv_table makes mboundView14 and the table
                    // VISIBLE (0) and mboundView16 GONE (8); any other id reverses this.
                    if (selectedId == R.id.tv_table) {
                        tableSelected = 1;
                    } else {
                        tableSelected = 0;
                    }
                    if ((dirtyFlags & 0xc1100L) != 0L) {
                        // tableSelected also picks derived bits: 0x2000000 requests the emptiness
                        // of the unfiltered chart data, and 0x4000000000000000 requests a fresh
                        // read of the filtered list.
                        dirtyFlags |= tableSelected != 0 ? 137441050624L : 68720525312L;
                    }
                    if ((dirtyFlags & 0xc1124L) != 0L) {
                        dirtyFlags |= tableSelected != 0 ? 33554432L : 16777216L;
                    }
                    if ((dirtyFlags & 0xc1120L) != 0L) {
                        dirtyFlags |= tableSelected != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                    }
                    if ((dirtyFlags & 0xc1100L) != 0L) {
                        if (tableSelected != 0) {
                            tableLayoutVisibility = 0;
                        } else {
                            tableLayoutVisibility = 8;
                        }
                        if (tableSelected != 0) {
                            chartLayoutVisibility = 8;
                        } else {
                            chartLayoutVisibility = 0;
                        }
                    } else {
                        tableLayoutVisibility = 0;
                        chartLayoutVisibility = 0;
                    }
                } else {
                    tableSelected = 0;
                    tableLayoutVisibility = 0;
                    chartLayoutVisibility = 0;
                }
            } else {
                selectedId = 0;
                tableSelected = 0;
                rightTabSelected = 0;
                leftTabSelected = 0;
                leftTabBackground = null;
                rightTabBackground = null;
                tableLayoutVisibility = 0;
                chartLayoutVisibility = 0;
            }
            // 0x91210 includes the filter's text property (0x10000) for the label, while 0x81210
            // leaves it out, so a text-only change refreshes dateText without recomputing the
            // pressure description.
            long filterDirty = dirtyFlags & 0x91210L;
            if (filterDirty != 0L) {
                LiveData filterData;
                if (viewModel != null) {
                    filterData = viewModel.getSelectedFilter();
                } else {
                    filterData = null;
                }
                // The selected filter LiveData is local field 9 and the filter object is local
                // field 4, mirroring the record pair above.
                this.updateLiveDataRegistration(9, filterData);
                ItemFilter filter;
                if (filterData != null) {
                    filter = (ItemFilter) filterData.getValue();
                } else {
                    filter = null;
                }
                this.updateRegistration(4, filter);
                if (filter != null) {
                    filterLabel = filter.getText();
                } else {
                    filterLabel = null;
                }
                // A null label later becomes an empty string on dateText.
                if (filterLabel == null) {
                    filterTextMissing = 1;
                } else {
                    filterTextMissing = 0;
                }
                if (filterDirty != 0L) {
                    dirtyFlags |= filterTextMissing != 0 ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags & 0x81210L) != 0L) {
                    // getPressureDesc returns an int that timeText.setText later treats as a
                    // string resource id; with no filter, null is passed to it.
                    pressureDesc = ItemBloodPressureRecord.getPressureDesc(filter != null ? filter.getFilter() : null);
                } else {
                    pressureDesc = 0;
                }
            } else {
                filterTextMissing = 0;
                filterLabel = null;
                pressureDesc = 0;
            }
        } else {
            record = null;
            selectedId = 0;
            rightTabBackground = null;
            chartLayoutVisibility = 0;
            tableLayoutVisibility = 0;
            rightTabSelected = 0;
            dateRange = null;
            hasSbp = 0;
            leftTabBackground = null;
            hasRecord = 0;
            records = null;
            sbpValue = 0;
            recordsEmpty = false;
            heartRate = 0;
            dbpValue = 0;
            pulsePressureValue = 0;
            tips = null;
            filterLabel = null;
            hasHeartRate = 0;
            hasDbp = 0;
            hasPulsePressure = 0;
            tipsMissing = 0;
            leftTabSelected = 0;
            recordsData = null;
            pressureDesc = 0;
            recordTimeVisibility = 0;
            tableSelected = 0;
            filterTextMissing = 0;
        }
        // Each reading turns into text only when its has-bit was set, so zero or negative values
        // never become digits.
        String heartRateString = (dirtyFlags & 0x20000000000L) != 0L ? String.valueOf(heartRate) : null;
        String timeText;
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            String time;
            if (record != null) {
                time = record.getTime();
            } else {
                time = null;
            }
            timeText = DateUtils.convertDateFormat(time, "", "");
        } else {
            timeText = null;
        }
        // Reached when either tab is unselected. The UI text color is read again here because the
        // color block above skips it when only the selector changed, which would leave textColor
        // at 0.
        if ((dirtyFlags & 0x40000000000000L) != 0L || (dirtyFlags1 & 1L) != 0L) {
            UI ui = UI.getInstance();
            this.updateRegistration(3, ui);
            // A null UI instance falls back to the value read earlier, and then to 0 through
            // safeUnbox.
            textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : textColorValue);
        }
        String pulsePressureString;
        if ((0x20000000L & dirtyFlags) != 0L) {
            pulsePressureString = String.valueOf(pulsePressureValue);
        } else {
            pulsePressureString = null;
        }
        String tipsDisplay;
        if ((dirtyFlags & 0x810c0L) != 0L) {
            tipsDisplay = tipsMissing != 0 ? this.mboundView6.getResources().getString(R.string.blood_pressure_measure_hint) : tips;
        } else {
            tipsDisplay = null;
        }
        String sbpString;
        if ((dirtyFlags & 0x800000L) != 0L) {
            sbpString = String.valueOf(sbpValue);
        } else {
            sbpString = null;
        }
        String dbpString = (dirtyFlags & 0x800000000000L) != 0L ? String.valueOf(dbpValue) : null;
        String filterDisplayText;
        if ((dirtyFlags & 0x91210L) != 0L) {
            filterDisplayText = filterTextMissing != 0 ? "" : filterLabel;
        } else {
            filterDisplayText = null;
        }
        boolean chartDataEmpty;
        // The unfiltered list from getRecords (local field 2) is checked only when the table tab
        // is selected (bit 0x2000000).
        if ((dirtyFlags & 0x4000000002000000L) != 0L) {
            if ((dirtyFlags & 0x2000000L) != 0L) {
                LiveData chartData;
                if (viewModel != null) {
                    chartData = viewModel.getRecords();
                } else {
                    chartData = null;
                }
                this.updateLiveDataRegistration(2, chartData);
                chartDataEmpty = CollectionUtils.isEmptyList(chartData != null ? (List) chartData.getValue() : null);
            } else {
                chartDataEmpty = false;
            }
            // When the table tab is not selected, the filtered list is fetched again and
            // registered under the same local id 5 as before, so the emptiness used below matches
            // the list being observed.
            if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                if (viewModel != null) {
                    recordsData = viewModel.getFilteredRecords();
                }
                this.updateLiveDataRegistration(5, recordsData);
                if (recordsData != null) {
                    records = (List) recordsData.getValue();
                }
                recordsEmpty = CollectionUtils.isEmptyList(records);
                if ((dirtyFlags & 0xc1120L) != 0L) {
                    if (recordsEmpty) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
            }
        } else {
            chartDataEmpty = false;
        }
        String pressureText;
        String pulsePressureDisplay;
        String heartRateDisplay;
        if ((dirtyFlags & 0x810c0L) != 0L) {
            // Example: sbp 130 and dbp 85 fill blood_pressure_without_unit with "130" and "85"; a
            // reading of 0 for either leaves its slot empty. Pulse pressure and heart rate are
            // likewise blank when not positive.
            String sbpDisplay = hasSbp != 0 ? sbpString : "";
            pulsePressureDisplay = hasPulsePressure == 0 ? "" : pulsePressureString;
            heartRateDisplay = hasHeartRate == 0 ? "" : heartRateString;
            String dbpDisplay = hasDbp == 0 ? "" : dbpString;
            pressureText = this.mboundView3.getResources().getString(R.string.blood_pressure_without_unit, sbpDisplay, dbpDisplay);
        } else {
            pressureText = null;
            pulsePressureDisplay = null;
            heartRateDisplay = null;
        }
        // chartDataEmpty ends true only when the table tab is selected and getRecords is empty.
        // The derived bit chosen here decides whether the chart tab check below runs.
        long emptyDirty = dirtyFlags & 0xc1124L;
        if (emptyDirty != 0L) {
            if (tableSelected == 0) {
                chartDataEmpty = false;
            }
            if (emptyDirty != 0L) {
                if (chartDataEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            chartDataEmpty = false;
        }
        // With no record, headerText shows the current time formatted by DateUtils in place of the
        // record's own time.
        if ((dirtyFlags & 0xa10c0L) != 0L) {
            if (hasRecord == 0) {
                timeText = DateUtils.formatCurrentWithPattern("");
            }
        } else {
            timeText = null;
        }
        int leftTabTextColor;
        int rightTabTextColor;
        // Selected tabs use std_white text on the solid background; unselected ones use the UI
        // text color resolved above.
        if ((dirtyFlags & 0xc3108L) != 0L) {
            if (leftTabSelected != 0) {
                leftTabTextColor = ViewDataBinding.getColorFromResource(this.noteText, R.color.std_white);
            } else {
                leftTabTextColor = textColor;
            }
            if (rightTabSelected != 0) {
                rightTabTextColor = ViewDataBinding.getColorFromResource(this.diastolicText, R.color.std_white);
            } else {
                rightTabTextColor = textColor;
            }
        } else {
            leftTabTextColor = 0;
            rightTabTextColor = 0;
        }
        long chartPanelDirty = dirtyFlags & 0xc1120L;
        int chartPanelVisibility;
        // mboundView17 is hidden (8) when the table tab is selected or the filtered list is empty;
        // the chart tab with three records shows it, the chart tab with none hides it.
        if (chartPanelDirty != 0L) {
            boolean hideChartPanel;
            if (tableSelected != 0) {
                hideChartPanel = true;
            } else {
                hideChartPanel = recordsEmpty;
            }
            if (chartPanelDirty != 0L) {
                dirtyFlags |= hideChartPanel ? 144115188075855872L : 72057594037927936L;
            }
            if (hideChartPanel) {
                chartPanelVisibility = 8;
            } else {
                chartPanelVisibility = 0;
            }
        } else {
            chartPanelVisibility = 0;
        }
        // Runs only when the chart-data-empty check did not already decide the empty state, that
        // is, when bit 0x40000000 was chosen.
        long chartCheckDirty = dirtyFlags & 0x40000000L;
        int chartSelected;
        if (chartCheckDirty != 0L) {
            if (selectedId == R.id.tv_chart) {
                chartSelected = 1;
            } else {
                chartSelected = 0;
            }
            if (chartCheckDirty != 0L) {
                dirtyFlags |= chartSelected != 0 ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            chartSelected = 0;
        }
        // Bit 0x8000000000000 comes from the chart tab being selected, so the filtered list is
        // read again for the chart tab's empty check.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if (viewModel != null) {
                recordsData = viewModel.getFilteredRecords();
            }
            this.updateLiveDataRegistration(5, recordsData);
            recordsEmpty = CollectionUtils.isEmptyList(recordsData != null ? (List) recordsData.getValue() : records);
            if ((dirtyFlags & 0xc1120L) != 0L) {
                if (recordsEmpty) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        boolean showEmpty;
        // The empty layout shows when the chart tab is selected and the filtered list is empty,
        // or, through chartDataEmpty, when the table tab is selected and getRecords is empty;
        // otherwise it is GONE.
        if ((dirtyFlags & 0x40000000L) != 0L && chartSelected != 0) {
            showEmpty = recordsEmpty;
        } else {
            showEmpty = false;
        }
        long emptyLayoutDirty = dirtyFlags & 0xc1124L;
        int emptyVisibility;
        if (emptyLayoutDirty != 0L) {
            if (chartDataEmpty) {
                showEmpty = true;
            }
            if (emptyLayoutDirty != 0L) {
                dirtyFlags |= showEmpty ? 8589934592L : 4294967296L;
            }
            if (!showEmpty) {
                emptyVisibility = 8;
            } else {
                emptyVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
        }
        long chartVisibilityDirty = dirtyFlags & 0xc1120L;
        int chartVisibility;
        if (chartVisibilityDirty != 0L) {
            // tableSelected is reused here as a hide flag: the chart and timeText are GONE when
            // the table tab is selected or the filtered list is empty.
            if (recordsEmpty) {
                tableSelected = 1;
            }
            if (chartVisibilityDirty != 0L) {
                dirtyFlags |= tableSelected != 0 ? 35184372088832L : 17592186044416L;
            }
            chartVisibility = tableSelected != 0 ? 8 : 0;
        } else {
            chartVisibility = 0;
        }
        // setImageTintList and setBackgroundTintList need API 21, hence the SDK check; titleView
        // and dateText are tinted through ViewBindingAdapters.setTint on every version.
        if ((dirtyFlags & 0x84008L) != 0L) {
            ViewBindingAdapters.setTint(this.titleView, primaryColor);
            ViewBindingAdapters.setTint(this.dateText, primaryColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rightIcon.setImageTintList(Converters.convertColorToColorStateList(primaryColor));
                this.leftIcon.setImageTintList(Converters.convertColorToColorStateList(primaryColor));
                this.diastolicText.setBackgroundTintList(Converters.convertColorToColorStateList(primaryColor));
                this.systolicText.setBackgroundTintList(Converters.convertColorToColorStateList(primaryColor));
                this.pulseText.setBackgroundTintList(Converters.convertColorToColorStateList(primaryColor));
                this.noteText.setBackgroundTintList(Converters.convertColorToColorStateList(primaryColor));
            }
        }
        if ((0x82008L & dirtyFlags) != 0L) {
            this.titleView.setTextColor(textColor);
            this.subtitleView.setTextColor(textColor);
            this.mboundView3.setTextColor(textColor);
            this.mboundView4.setTextColor(textColor);
            this.mboundView5.setTextColor(textColor);
            this.pulseText.setTextColor(textColor);
        }
        // Each view write is guarded by the same mask that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xc1120L) != 0L) {
            this.chart.setVisibility(chartVisibility);
            this.mboundView17.setVisibility(chartPanelVisibility);
            this.timeText.setVisibility(chartVisibility);
        }
        if ((dirtyFlags & 0x81003L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, dateRange);
        }
        if ((dirtyFlags & 0xc1124L) != 0L) {
            this.emptyLayout.getRoot().setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xc1100L) != 0L) {
            this.mboundView14.setVisibility(tableLayoutVisibility);
            this.mboundView16.setVisibility(chartLayoutVisibility);
            this.table.setVisibility(tableLayoutVisibility);
            ViewBindingAdapter.setBackground(this.diastolicText, rightTabBackground);
            ViewBindingAdapter.setBackground(this.noteText, leftTabBackground);
        }
        if ((dirtyFlags & 0x88008L) != 0L) {
            ViewBindingAdapters.setTint(this.mboundView15, secondaryColor);
            ViewBindingAdapter.setBackground(this.mboundView17, Converters.convertColorToDrawable(secondaryColor));
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView9.setBackgroundTintList(Converters.convertColorToColorStateList(secondaryColor));
            }
        }
        if ((dirtyFlags & 0x810c0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, pressureText);
            TextViewBindingAdapter.setText(this.mboundView4, pulsePressureDisplay);
            TextViewBindingAdapter.setText(this.mboundView5, heartRateDisplay);
            TextViewBindingAdapter.setText(this.mboundView6, tipsDisplay);
            this.headerText.setVisibility(recordTimeVisibility);
        }
        if ((dirtyFlags & 0xc3108L) != 0L) {
            this.diastolicText.setTextColor(rightTabTextColor);
            this.noteText.setTextColor(leftTabTextColor);
        }
        if ((0x80000L & dirtyFlags) != 0L) {
            this.pulseText.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x91210L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, filterDisplayText);
        }
        if ((0x81210L & dirtyFlags) != 0L) {
            // setText(int) resolves pressureDesc as a string resource id.
            this.timeText.setText(pressureDesc);
        }
        if ((dirtyFlags & 0xa10c0L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, timeText);
        }
        // Runs the included empty layout's own pending bindings inside this pass, after its root
        // visibility has been set above.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    /**
     * Pending when either dirty word is nonzero, or when the included layout has its own pending
     * work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlags_1 != 0L) {
                return true;
            }
        }

        return this.emptyLayout.hasPendingBindings();
    }

    /**
     * A full refresh needs only bit 0x80000, because every mask in executeBindings that writes a
     * view includes it; the second word is cleared because its bits are derived during the pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 524288L;
            this.mDirtyFlags_1 = 0L;
        }

        this.emptyLayout.invalidateAll();
        super.requestRebind();
    }

    /**
     * Local field 4: _all marks bit 16, while a text property change marks 65536 (0x10000), which
     * only the dateText mask 0x91210 contains.
     */
    public final boolean onChangeFilter(final ItemFilter filter, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == BR.text) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 8: selectId changes set 0x40000, which is present in each tab, visibility and
     * empty-state mask, so switching tabs re-evaluates backgrounds, colors and visibility
     * together.
     */
    public final boolean onChangeSelector(final Selector selector, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else if (fieldId == BR.selectId) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 0: a change of the end date LiveData marks bit 1, part of the date range mask
     * 0x81003.
     */
    public final boolean onChangeEndDate(final MutableLiveData data, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 2: the unfiltered records LiveData marks bit 4, which matters through the
     * empty-state computation.
     */
    public final boolean onChangeChartData(final MutableLiveData data, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 6: the selected-record LiveData marks bit 64, used by both the reading mask and
     * the header mask.
     */
    public final boolean onChangeLatestRecord(final MutableLiveData data, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 7: a time property change marks 0x20000, which only the header mask 0xa10c0
     * contains, so the reading texts are left alone.
     */
    public final boolean onChangeRecord(final ItemBloodPressureRecord record, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == BR.time) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeEndDate((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeStartDate((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeChartData((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeUi((UI) object, fieldId);
            case 4:
                return this.onChangeFilter((ItemFilter) object, fieldId);
            case 5:
                return this.onChangeRecordList((MutableLiveData) object, fieldId);
            case 6:
                return this.onChangeLatestRecord((MutableLiveData) object, fieldId);
            case 7:
                return this.onChangeRecord((ItemBloodPressureRecord) object, fieldId);
            case 8:
                return this.onChangeSelector((Selector) object, fieldId);
            case 9:
                return this.onChangeFilterText((MutableLiveData) object, fieldId);
            case 10:
                return this.onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Stores the flag only: no dirty bit is set and executeBindings does not read it.
     */
    public void setLoading(final boolean loading) {
        this.mLoading = loading;
    }

    /**
     * Passing the owner on lets the included layout observe its LiveData with the same lifecycle
     * as this binding.
     */
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any variable id other than loading and viewModel, telling the caller the
     * layout has no such variable.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = false;
        if (BR.loading == variableId) {
            this.setLoading((Boolean) variable);
            handled = true;
        } else if (BR.viewModel == variableId) {
            this.setViewModel((BloodPressureRecordViewModel) variable);
            handled = true;
        }

        return handled;
    }

    /**
     * Local field 9: a change of the selected filter LiveData marks bit 512, part of both filter
     * masks.
     */
    public final boolean onChangeFilterText(final MutableLiveData data, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 5: a change of the filtered records LiveData marks bit 32, part of the tab
     * visibility and empty-state masks.
     */
    public final boolean onChangeRecordList(final MutableLiveData data, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 1: a change of the start date LiveData marks bit 2, part of the date range mask
     * 0x81003.
     */
    public final boolean onChangeStartDate(final MutableLiveData data, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public FragmentBloodPressureBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The casts must agree with the slot layout from mapBindings: slot 24 holds the included
        // binding and slots 25 to 31 hold the id-only views. 11 is the number of local observable
        // fields.
        super(component, view, 11, (TextView) bindings[13], (LineChart) bindings[20], (TextView) bindings[11],
                (LayoutEmptyBinding) bindings[24], (LinearLayout) bindings[28], (LinearLayout) bindings[29],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[10],
                (SmartRefreshLayout) bindings[25], (RelativeLayout) bindings[27],
                (NestedScrollView) bindings[26], (SmartTable) bindings[19], (TextView) bindings[8],
                (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[31], (TextView) bindings[18],
                (TextView) bindings[21], (TextView) bindings[7], (TextView) bindings[30], (TextView) bindings[2]);
        // setTag(null) clears the binding tags placed in the layout so the views can carry their
        // own tags.
        this.titleView.setTag(null);
        this.chart.setTag(null);
        this.subtitleView.setTag(null);
        // setContainedBinding links the included layout to this binding for lifecycle and
        // rebinding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rightIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.table.setTag(null);
        this.diastolicText.setTag(null);
        this.systolicText.setTag(null);
        this.pulseText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.noteText.setTag(null);
        this.headerText.setTag(null);
        // setRootTag ties this binding to the root view so DataBindingUtil can find it later;
        // invalidateAll then schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }
}
