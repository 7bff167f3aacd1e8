/*
 * Binds a screen's views to a BloodSugarRecordViewModel and to colors read from UI.getInstance(),
 * tracking changed inputs in one long of dirty bits. Setters and onFieldChange only set bits and
 * ask for a rebind. executeBindings then takes and clears the bits, re-reads and re-observes only
 * the sources whose bits are set, and writes only the views whose masks match. Conditions worked
 * out along the way, such as whether a latest record exists or which tab id is selected, are
 * stored as high bits in the local copy, so later steps can gate on them with a single mask test.
 * An included empty-layout binding is invalidated, given the lifecycle owner and executed together
 * with this one.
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
import com.module.common.ui.health_management.blood.blood_sugar.view_model.BloodSugarRecordViewModel;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;
import com.module.entities.health_record.BloodSugarRecord;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import colorbinding.ViewBindingAdapters;

import app.config.RoleUtils;

import com.module.entities.BR;

import java.util.Calendar;
import java.util.List;

/**
 * Each view here is set from the view model's LiveData (dates, record list, latest record, rate,
 * tab selector, daily list, selected filter) and from the UI colors. Bits 0–11 of mDirtyFlags are
 * the observed slots, bit 12 is the view model, bits 13–17 are single-property changes, and bit 18
 * forces a full rebind.
 */
public class FragmentBloodSugarBindingImpl extends FragmentBloodSugarBinding {

    /**
     * Describes the single include: bound view 1 hosts layout_empty, and its binding object goes
     * into slot 23 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions get fixed slots 24–26, so mapBindings can place them
     * in the same array as the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array, covering slots 0 through 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {23},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 24);
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.tv_taken, 26);
    }
    // views
    public final FrameLayout mboundView0;
    /**
     * Container and text views that are bound but have no ids. The number in each name is its slot
     * in the bindings array, and executeBindings sets their visibility, tint or text.
     */
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView10;
    public final RelativeLayout mboundView15;
    public final TextView mboundView16;
    public final RelativeLayout mboundView18;
    public final TextView mboundView7;

    public FragmentBloodSugarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects all 27 slots, including the included layout's binding, before the
        // second constructor casts them into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentBloodSugarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 equals the number of observed local field ids, cases 0–11 in onFieldChange. Each cast
        // ties one array slot to one named field, so a change in the layout's view order means
        // changing these indices.
        super(bindingComponent, root, 12
            , (TextView) bindings[14]
            , (LineChart) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (LayoutEmptyBinding) bindings[23]
            , (AppCompatImageView) bindings[13]
            , (View) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (SmartRefreshLayout) bindings[24]
            , (NestedScrollView) bindings[25]
            , (SmartTable) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[26]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.titleView.setTag(null);
        this.chart.setTag(null);
        this.subtitleView.setTag(null);
        this.unitText.setTag(null);
        // Registers the included empty-layout binding as a child of this binding, so it is treated
        // as part of this binding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.iconView.setTag(null);
        this.divider.setTag(null);
        this.leftIcon.setTag(null);
        this.table.setTag(null);
        this.tagText.setTag(null);
        this.noteText.setTag(null);
        this.headerText.setTag(null);
        this.highText.setTag(null);
        this.lowText.setTag(null);
        this.avgText.setTag(null);
        this.maxText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Asks for the first full bind. invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with just bit 18.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 18 is in each input mask that executeBindings tests (0x41003, 0x61110,
                // 0x410a0 and the rest), so the next pass recomputes every input and rewrites
                // every bound view.
                mDirtyFlags = 0x40000L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated on its own.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty layout also counts as pending for this binding.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout. Any other id returns false, so the caller
        // can tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((BloodSugarRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BloodSugarRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 12 is in every mask that reads view model data, so a new view model makes the
            // next pass fetch each LiveData again and move the observers onto the new instances.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views change only when executeBindings runs after this request, not inside the
        // setter itself.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData observed by the included layout follows the same
        // lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Slots 0–1 are the dates, 2 is UI, 3 the filter item, 4 the record list,
        // 5 the latest-record LiveData, 6 the rate, 7 the record object, 8 the tab selector, 9 the
        // daily list and 10 the selected-filter LiveData. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onStartDateChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onEndDateChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onUiChanged((UI) object, fieldId);
            case 3 :
                return onFilterChanged((ItemFilter) object, fieldId);
            case 4 :
                return onRecordListChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onLatestRecordChanged((MutableLiveData) object, fieldId);
            case 6 :
                return onRateChanged((MutableLiveData) object, fieldId);
            case 7 :
                return onRecordChanged((BloodSugarRecord) object, fieldId);
            case 8 :
                return onSelectorChanged((Selector) object, fieldId);
            case 9 :
                return onDailyListChanged((MutableLiveData) object, fieldId);
            case 10 :
                return onSelectedFilterChanged((MutableLiveData) object, fieldId);
            case 11 :
                return onEmptyLayoutChanged((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId when the whole value changes. For example, slot 4
     * sets 0x10 and slot 10 sets 0x400. Any other fieldId returns false, so no rebind is
     * requested.
     */
    private boolean onStartDateChanged(MutableLiveData ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndDateChanged(MutableLiveData ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole UI change sets bit 2, while single-property changes set their own bits: textColor
     * sets 13, color sets 14 and tintColor sets 15. A change to tintColor alone therefore rewrites
     * only the views under mask 0x48004.
     */
    private boolean onUiChanged(UI ViewModelUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to only the filter's text sets bit 16. That bit is only in mask 0x51408, which
     * drives headerText alone.
     */
    private boolean onFilterChanged(ItemFilter ViewModelFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordListChanged(MutableLiveData ViewModelRecordList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLatestRecordChanged(MutableLiveData ViewModelLatestRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRateChanged(MutableLiveData ViewModelRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Because slot 7 observes the record object itself, a change the record reports, and not only
     * a new LiveData value, refreshes the latest-record texts under 0x410a0.
     */
    public final boolean onRecordChanged(BloodSugarRecord UiStateRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A selectId change sets bit 17, which is in each tab-dependent mask (0x61100, 0x61110,
     * 0x61310, 0x63104, 0x63314).
     */
    private boolean onSelectorChanged(Selector ViewModelSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selectId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDailyListChanged(MutableLiveData ViewModelDailyList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedFilterChanged(MutableLiveData ViewModelSelectedFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyLayoutChanged(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock. A change that arrives
            // during this pass then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local. With a null view model, each LiveData below
        // stays null and its value is read as null.
        BloodSugarRecordViewModel viewModel = this.viewModel;

        // The role check depends on nothing observed, so it runs only on a full rebind (bit 18). A
        // role change shows only after invalidateAll.
        long patientDirty = dirtyFlags & 0x40000L;
        int patientVisibility;
        if (patientDirty != 0L) {
            boolean isPatient = RoleUtils.isPatient();
            if (patientDirty != 0L) {
                // High bits in the local dirtyFlags record which branch a condition took. They
                // never reach mDirtyFlags, because that field was already cleared, and they only
                // steer mask tests later in this pass.
                dirtyFlags |= isPatient ? 4294967296L : 2147483648L;
            }
            if (!isPatient) {
                patientVisibility = View.GONE;
            } else {
                patientVisibility = View.VISIBLE;
            }
        } else {
            patientVisibility = 0;
        }

        Integer color;
        Integer textColor;
        int textColorValue;
        Integer tintColor;
        // 0x4e004 covers a full rebind, the UI object (bit 2) and its three color properties (bits
        // 13–15). UI.getInstance() is registered in slot 2 again on each such pass, so later
        // property changes arrive back through onUiChanged.
        if ((0x4e004L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            // Each color is read only when its own property bit or a broader bit is set. Otherwise
            // it stays null, and the setter block that uses it is skipped by the same mask.
            if ((dirtyFlags & 0x44004L) != 0L && ui != null) {
                color = ui.getColor();
            } else {
                color = null;
            }
            if ((dirtyFlags & 0x48004L) != 0L && ui != null) {
                tintColor = ui.getTintColor();
            } else {
                tintColor = null;
            }
            if ((dirtyFlags & 0x42004L) != 0L) {
                if (ui != null) {
                    textColor = ui.getTextColor();
                } else {
                    textColor = null;
                }
                // safeUnbox turns a null textColor into 0.
                textColorValue = ViewDataBinding.safeUnbox(textColor);
            } else {
                textColorValue = 0;
                textColor = null;
            }
        } else {
            textColorValue = 0;
            color = null;
            textColor = null;
            tintColor = null;
        }

        boolean rateIsNull;
        boolean chartSelected;
        boolean tableSelected;
        boolean latestRecordIsNull;
        boolean recordListEmpty;
        boolean hasLatestRecord;
        int tableVisibility;
        Drawable tableBackground;
        String dateRangeText;
        int selectedId;
        BloodSugarRecord latestRecord;
        boolean filterTextIsNull;
        Drawable chartBackground;
        boolean recordValueIsNull;
        String rate;
        List recordList;
        int timeVisibility;
        String filterText;
        String recordValue;
        LiveData recordListData;
        boolean tableIdSelected;
        // 0x737ff is the union of the view-model masks below. When none of them is dirty, every
        // derived value takes the default in the else branch and no view model getter runs.
        if ((dirtyFlags & 0x737ffL) != 0L) {
            // Mask 0x41003 covers a full rebind, a new view model, or a change to either date
            // LiveData. A null Calendar becomes 0 millis before it is formatted.
            if ((dirtyFlags & 0x41003L) != 0L) {
                LiveData startDateData;
                LiveData endDateData;
                if (viewModel != null) {
                    startDateData = viewModel.getStartDate();
                    endDateData = viewModel.getEndDate();
                } else {
                    startDateData = null;
                    endDateData = null;
                }
                // Registering again on each pass moves the observers to whatever LiveData the
                // current view model returns.
                updateLiveDataRegistration(0, startDateData);
                updateLiveDataRegistration(1, endDateData);
                Calendar startDate = startDateData != null ? (Calendar) startDateData.getValue() : null;
                Calendar endDate = endDateData != null ? (Calendar) endDateData.getValue() : null;
                long startMillis = startDate != null ? startDate.getTimeInMillis() : 0L;
                long endMillis = endDate != null ? endDate.getTimeInMillis() : 0L;
                // The format arguments for blood_sugar_date_range are the formatted end millis in
                // slot 0 and the start millis in slot 1, in that order.
                Object[] formatArgs = new Object[2];
                String startText = DateUtils.formatMillisWithPattern(startMillis, "");
                formatArgs[0] = DateUtils.formatMillisWithPattern(endMillis, "");
                formatArgs[1] = startText;
                dateRangeText = unitText.getResources().getString(R.string.blood_sugar_date_range, formatArgs);
            } else {
                dateRangeText = null;
            }

            // 0x61110 covers the record list (bit 4), the selector (bit 8), selectId (bit 17), the
            // view model and a full rebind. The result goes into bit 46 if the list is empty or
            // bit 45 if it is not.
            long recordListDirty = dirtyFlags & 0x61110L;
            if (recordListDirty != 0L) {
                if (viewModel != null) {
                    recordListData = viewModel.getRecordList();
                } else {
                    recordListData = null;
                }
                updateLiveDataRegistration(4, recordListData);
                if (recordListData != null) {
                    recordList = (List) recordListData.getValue();
                } else {
                    recordList = null;
                }
                recordListEmpty = CollectionUtils.isEmptyList(recordList);
                if (recordListDirty != 0L) {
                    dirtyFlags |= recordListEmpty ? 0x400000000000L : 0x200000000000L;
                }
            } else {
                recordListData = null;
                recordList = null;
                recordListEmpty = false;
            }

            // 0x410a0 covers the latest-record LiveData (slot 5), the record object (slot 7), the
            // view model and a full rebind.
            long latestRecordDirty = dirtyFlags & 0x410a0L;
            if (latestRecordDirty != 0L) {
                LiveData latestRecordData;
                if (viewModel != null) {
                    latestRecordData = viewModel.getLatestRecord();
                } else {
                    latestRecordData = null;
                }
                updateLiveDataRegistration(5, latestRecordData);
                if (latestRecordData != null) {
                    latestRecord = (BloodSugarRecord) latestRecordData.getValue();
                } else {
                    latestRecord = null;
                }
                updateRegistration(7, latestRecord);
                hasLatestRecord = latestRecord != null;
                latestRecordIsNull = latestRecord == null;
                if (latestRecordDirty != 0L) {
                    dirtyFlags |= hasLatestRecord ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x410a0L) != 0L) {
                    dirtyFlags |= latestRecordIsNull ? 281476050452480L : 140738025226240L;
                }
                if (latestRecord != null) {
                    recordValue = latestRecord.getValue();
                } else {
                    recordValue = null;
                }
                // The time view is hidden while there is no latest record.
                timeVisibility = latestRecordIsNull ? View.GONE : View.VISIBLE;
                recordValueIsNull = recordValue == null;
                if ((dirtyFlags & 0x410a0L) != 0L) {
                    dirtyFlags |= recordValueIsNull ? 17592186044416L : 8796093022208L;
                }
            } else {
                latestRecord = null;
                recordValue = null;
                hasLatestRecord = false;
                latestRecordIsNull = false;
                timeVisibility = 0;
                recordValueIsNull = false;
            }

            // 0x41040 covers the rate LiveData (slot 6), the view model and a full rebind. Bit 26
            // records a null rate and bit 25 a non-null one.
            long rateDirty = dirtyFlags & 0x41040L;
            if (rateDirty != 0L) {
                LiveData rateData;
                if (viewModel != null) {
                    rateData = viewModel.getRate();
                } else {
                    rateData = null;
                }
                updateLiveDataRegistration(6, rateData);
                if (rateData != null) {
                    rate = (String) rateData.getValue();
                } else {
                    rate = null;
                }
                rateIsNull = rate == null;
                if (rateDirty != 0L) {
                    dirtyFlags |= rateIsNull ? 67108864L : 33554432L;
                }
            } else {
                rate = null;
                rateIsNull = false;
            }

            // 0x63314 is the union of the tab-related masks below. selectId comes from the tab
            // selector, and a null selector or a null id unboxes to 0.
            if ((dirtyFlags & 0x63314L) != 0L) {
                Selector tabSelector;
                if (viewModel != null) {
                    tabSelector = viewModel.getTabSelector();
                } else {
                    tabSelector = null;
                }
                updateRegistration(8, tabSelector);
                selectedId = ViewDataBinding.safeUnbox(tabSelector != null ? tabSelector.getSelectId() : null);
                if ((dirtyFlags & 0x63104L) != 0L) {
                    // tableSelected compares selectId with tagText's own view id, and
                    // chartSelected compares it with avgText's id.
                    tableSelected = tagText.getId() == selectedId;
                    chartSelected = avgText.getId() == selectedId;
                    if ((dirtyFlags & 0x61100L) != 0L) {
                        dirtyFlags |= tableSelected ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x63104L) != 0L) {
                        dirtyFlags |= tableSelected ? 4503599627370496L : 2251799813685248L;
                    }
                    if ((dirtyFlags & 0x61100L) != 0L) {
                        dirtyFlags |= chartSelected ? 16777216L : 8388608L;
                    }
                    if ((dirtyFlags & 0x63104L) != 0L) {
                        dirtyFlags |= chartSelected ? 1099511627776L : 549755813888L;
                    }
                    // The selected segment gets a solid drawable and the other gets a bordered
                    // one. For example, if selectId equals avgText's id, avgText gets
                    // std_segment_bg_solid_left and tagText gets std_segment_bg_border_right.
                    if ((dirtyFlags & 0x61100L) != 0L) {
                        tableBackground = AppCompatResources.getDrawable(tagText.getContext(),
                                tableSelected ? R.drawable.std_segment_bg_solid_right : R.drawable.std_segment_bg_border_right);
                        if (chartSelected) {
                            chartBackground = AppCompatResources.getDrawable(avgText.getContext(),
                                    R.drawable.std_segment_bg_solid_left);
                        } else {
                            chartBackground = AppCompatResources.getDrawable(avgText.getContext(),
                                    R.drawable.std_segment_bg_border_left);
                        }
                    } else {
                        tableBackground = null;
                        chartBackground = null;
                    }
                } else {
                    chartBackground = null;
                    tableSelected = false;
                    chartSelected = false;
                    tableBackground = null;
                }
                // 0x61310 adds the daily list (bit 9) to the selector inputs. tableIdSelected
                // compares selectId with R.id.tv_table, and the bit 22 it sets is what allows the
                // daily list to be read later.
                if ((dirtyFlags & 0x61310L) != 0L) {
                    tableIdSelected = selectedId == R.id.tv_table;
                    if ((dirtyFlags & 0x61100L) != 0L) {
                        dirtyFlags |= tableIdSelected ? 1048576L : 524288L;
                    }
                    if ((dirtyFlags & 0x61310L) != 0L) {
                        dirtyFlags |= tableIdSelected ? 4194304L : 2097152L;
                    }
                    // The table section is GONE unless tv_table is the selected id.
                    if ((dirtyFlags & 0x61100L) != 0L && !tableIdSelected) {
                        tableVisibility = View.GONE;
                    } else {
                        tableVisibility = View.VISIBLE;
                    }
                } else {
                    tableIdSelected = false;
                    tableVisibility = 0;
                }
            } else {
                tableIdSelected = false;
                tableSelected = false;
                selectedId = 0;
                chartSelected = false;
                chartBackground = null;
                tableBackground = null;
                tableVisibility = 0;
            }

            // 0x51408 covers the selected-filter LiveData (slot 10), the filter's text (bit 16),
            // the filter item (bit 3), the view model and a full rebind. The item is registered in
            // slot 3, so a change to its text alone also rebinds headerText.
            long filterDirty = dirtyFlags & 0x51408L;
            if (filterDirty != 0L) {
                LiveData filterData;
                if (viewModel != null) {
                    filterData = viewModel.getSelectedFilter();
                } else {
                    filterData = null;
                }
                updateLiveDataRegistration(10, filterData);
                ItemFilter selectedFilter;
                if (filterData != null) {
                    selectedFilter = (ItemFilter) filterData.getValue();
                } else {
                    selectedFilter = null;
                }
                updateRegistration(3, selectedFilter);
                if (selectedFilter != null) {
                    filterText = selectedFilter.getText();
                } else {
                    filterText = null;
                }
                filterTextIsNull = filterText == null;
                if (filterDirty != 0L) {
                    dirtyFlags |= filterTextIsNull ? 4398046511104L : 2199023255552L;
                }
            } else {
                filterText = null;
                filterTextIsNull = false;
            }
        } else {
            // None of the view-model masks is dirty, so every derived value gets a default. The
            // setter blocks below are skipped by their own masks, so these defaults never reach
            // the views.
            timeVisibility = 0;
            chartBackground = null;
            filterTextIsNull = false;
            latestRecord = null;
            selectedId = 0;
            dateRangeText = null;
            tableBackground = null;
            tableVisibility = 0;
            recordList = null;
            hasLatestRecord = false;
            recordListEmpty = false;
            latestRecordIsNull = false;
            rate = null;
            recordValueIsNull = false;
            rateIsNull = false;
            chartSelected = false;
            filterText = null;
            recordValue = null;
            recordListData = null;
            tableIdSelected = false;
            tableSelected = false;
        }

        String timeText;
        // Bit 38 is set only when a latest record exists, so its time is read and converted only
        // then.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            String time;
            if (latestRecord != null) {
                time = latestRecord.getTime();
            } else {
                time = null;
            }
            timeText = DateUtils.convertDateFormat(time, "", "");
        } else {
            timeText = null;
        }
        String rateText;
        if ((dirtyFlags & 0x41040L) != 0L) {
            // A null rate is shown as an empty string, which clears highText instead of leaving
            // old text.
            rateText = rateIsNull ? "" : rate;
        } else {
            rateText = null;
        }
        // Bits 51 and 39 mean the table tab or the chart tab is not selected. An unselected tab
        // uses the theme text color, so the color is read here even when the color block above
        // skipped it.
        if ((dirtyFlags & 0x8008000000000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            textColorValue = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : textColor);
        }
        String tips;
        // Bit 47 is set only for a latest record that is not null, so getTips is never called on
        // null.
        if ((dirtyFlags & 0x800000000000L) != 0L && latestRecord != null) {
            tips = latestRecord.getTips();
        } else {
            tips = null;
        }
        // A null filter text or record value becomes an empty string, so the TextView is cleared.
        if ((dirtyFlags & 0x51408L) != 0L) {
            if (filterTextIsNull) {
                filterText = "";
            }
        } else {
            filterText = null;
        }
        if ((dirtyFlags & 0x410a0L) != 0L) {
            if (recordValueIsNull) {
                recordValue = "";
            }
        } else {
            recordValue = null;
        }

        boolean tableEmpty;
        // Bit 22 means tv_table is selected. Only then is the daily list observed in slot 9 and
        // checked for emptiness.
        if ((dirtyFlags & 0x400000L) != 0L) {
            LiveData dailyListData;
            if (viewModel != null) {
                dailyListData = viewModel.getDailyList();
            } else {
                dailyListData = null;
            }
            updateLiveDataRegistration(9, dailyListData);
            tableEmpty = CollectionUtils.isEmptyList(dailyListData != null ? (List) dailyListData.getValue() : null);
        } else {
            tableEmpty = false;
        }
        long emptyDirty = dirtyFlags & 0x61310L;
        // tableEmpty counts only while tv_table is selected. Bit 27 means the table is not empty,
        // and it allows the record-list check below to decide the empty view.
        if (emptyDirty != 0L) {
            if (!tableIdSelected) {
                tableEmpty = false;
            }
            if (emptyDirty != 0L) {
                dirtyFlags |= tableEmpty ? 0x10000000L : 0x8000000L;
            }
        } else {
            tableEmpty = false;
        }

        String tipsText;
        String timeDisplay;
        if ((dirtyFlags & 0x410a0L) != 0L) {
            timeDisplay = !hasLatestRecord ? DateUtils.formatCurrentWithPattern("") : timeText;
            tipsText = latestRecordIsNull ? mboundView7.getResources().getString(R.string.blood_sugar_default_desc) : tips;
        } else {
            tipsText = null;
            timeDisplay = null;
        }

        int tableTextColor;
        int chartTextColor;
        if ((dirtyFlags & 0x63104L) != 0L) {
            if (chartSelected) {
                chartTextColor = ViewDataBinding.getColorFromResource(avgText, R.color.std_white);
            } else {
                chartTextColor = textColorValue;
            }
            if (tableSelected) {
                tableTextColor = ViewDataBinding.getColorFromResource(tagText, R.color.std_white);
            } else {
                tableTextColor = textColorValue;
            }
        } else {
            tableTextColor = 0;
            chartTextColor = 0;
        }

        long notTableDirty = dirtyFlags & 0x8000000L;
        boolean notTableSelected;
        if (notTableDirty != 0L) {
            // Bit 50 is set when the selected id is not tv_table. Bit 49 is set when it is.
            notTableSelected = selectedId != R.id.tv_table;
            if (notTableDirty != 0L) {
                dirtyFlags |= notTableSelected ? 1125899906842624L : 562949953421312L;
            }
        } else {
            notTableSelected = false;
        }
        // Bit 50 means tv_table is not selected and the daily list was not empty. The record list
        // is then observed again, and whether it is empty decides the empty view.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (viewModel != null) {
                recordListData = viewModel.getRecordList();
            }
            updateLiveDataRegistration(4, recordListData);
            recordListEmpty = CollectionUtils.isEmptyList(recordListData != null ? (List) recordListData.getValue() : recordList);
            if ((dirtyFlags & 0x61110L) != 0L) {
                dirtyFlags |= recordListEmpty ? 0x400000000000L : 0x200000000000L;
            }
        }
        // For example, if tv_table is selected and the daily list is empty, showEmpty is true
        // through tableEmpty. If another id is selected and the record list is empty, it is true
        // through recordListEmpty.
        boolean showEmpty = (dirtyFlags & 0x8000000L) != 0L && notTableSelected ? recordListEmpty : false;
        if ((dirtyFlags & 0x61310L) != 0L) {
            if (tableEmpty) {
                showEmpty = true;
            }
        } else {
            showEmpty = false;
        }
        long chartDirty = dirtyFlags & 0x61110L;
        int chartVisibility;
        // The chart and its container are hidden when tv_table is selected or the record list is
        // empty. tableIdSelected is overwritten here only to combine those two conditions.
        if (chartDirty != 0L) {
            if (recordListEmpty) {
                tableIdSelected = true;
            }
            if (chartDirty != 0L) {
                dirtyFlags |= tableIdSelected ? 17179869184L : 8589934592L;
            }
            chartVisibility = tableIdSelected ? View.GONE : View.VISIBLE;
        } else {
            chartVisibility = 0;
        }

        // Each setter block tests the same mask as the step that computed its value, so a view is
        // written only when one of its inputs changed. Tint lists need API 21, so older builds
        // skip them.
        if ((dirtyFlags & 0x44004L) != 0L) {
            ViewBindingAdapters.setTintColor(this.titleView, color);
            ViewBindingAdapters.setTintColor(this.headerText, color);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.subtitleView.setBackgroundTintList(Converters.convertColorToColorStateList(color));
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(color));
                this.leftIcon.setImageTintList(Converters.convertColorToColorStateList(color));
                this.tagText.setBackgroundTintList(Converters.convertColorToColorStateList(color));
                this.avgText.setBackgroundTintList(Converters.convertColorToColorStateList(color));
            }
        }
        if ((0x42004L & dirtyFlags) != 0L) {
            this.titleView.setTextColor(textColorValue);
            this.unitText.setTextColor(textColorValue);
            this.valueText.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x61110L) != 0L) {
            this.chart.setVisibility(chartVisibility);
            this.mboundView18.setVisibility(chartVisibility);
        }
        if ((dirtyFlags & 0x41003L) != 0L) {
            TextViewBindingAdapter.setText(this.unitText, dateRangeText);
        }
        if ((dirtyFlags & 0x61310L) != 0L) {
            // Shows or hides the root view of the included empty layout, using showEmpty.
            ViewBindingAdapters.setVisible(this.emptyLayout.getRoot(), showEmpty);
        }
        if ((0x48004L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView10.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            }
            ViewBindingAdapters.setTintColor(this.mboundView16, tintColor);
            ViewBindingAdapter.setBackground(this.mboundView18, Converters.convertColorToDrawable(tintColor));
        }
        // Table visibility and both segment backgrounds change together whenever the selector, the
        // selected id, the view model or a full rebind marks them dirty.
        if ((dirtyFlags & 0x61100L) != 0L) {
            this.mboundView15.setVisibility(tableVisibility);
            this.table.setVisibility(tableVisibility);
            ViewBindingAdapter.setBackground(this.tagText, tableBackground);
            ViewBindingAdapter.setBackground(this.avgText, chartBackground);
        }
        if ((dirtyFlags & 0x410a0L) != 0L) {
            // Without a latest record, mboundView7 shows the default description and maxText shows
            // the current time. Note that maxText is hidden in that case by timeVisibility.
            TextViewBindingAdapter.setText(this.mboundView7, tipsText);
            TextViewBindingAdapter.setText(this.maxText, timeDisplay);
            this.maxText.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.valueText, recordValue);
        }
        // Mask 0x40000 is bit 18 alone, so these views take the role-based visibility only on a
        // full rebind.
        if ((0x40000L & dirtyFlags) != 0L) {
            this.divider.setVisibility(patientVisibility);
            this.noteText.setVisibility(patientVisibility);
            this.lowText.setVisibility(patientVisibility);
        }
        if ((dirtyFlags & 0x63104L) != 0L) {
            this.tagText.setTextColor(tableTextColor);
            this.avgText.setTextColor(chartTextColor);
        }
        if ((dirtyFlags & 0x51408L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, filterText);
        }
        if ((dirtyFlags & 0x41040L) != 0L) {
            TextViewBindingAdapter.setText(this.highText, rateText);
        }
        // Runs the included layout's own pending bindings last, after its root visibility has been
        // set above.
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }
    // dirty flag: bits 0-11 observed fields, bit 12 the view model, bits 13-17 property changes, bit 18 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
