/*
 * Keeps the title, value, unit and label text views of a patient trend container in step with an
 * ItemBaseRecordTrend and the shared UI colors. setItem, setTrend and the field-change handlers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and reads the item's period filter, date range, rate and custom filter LiveData. It
 * re-registers each observed object under a fixed slot number and updates only the views whose
 * masks have a dirty bit. The slot numbers passed to updateRegistration and
 * updateLiveDataRegistration must match the cases in onFieldChange, because that is how a change
 * reaches the right bit.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.module.customview.TrendFrameLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemBaseRecordTrend;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemRecordPatientTrendContainerLayoutBindingImpl extends ItemRecordPatientTrendContainerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending changes as a bit set. Bits 0x1 to 0x40 come from whole-object changes in observed
     * slots 0 to 6, and 0x80 comes from setItem. 0x100, 0x200, 0x400 and 0x800 come from single
     * properties, and 0x1000 from invalidateAll; higher bits are only ever ORed into the local
     * copy in executeBindings. The field starts at -1, so everything counts as dirty until the
     * constructor's invalidateAll replaces it with 0x1000.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TrendFrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.trend_pager, 5);
        sViewsWithIds.put(R.id.iv_pre, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
    }

    public ItemRecordPatientTrendContainerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected: the root at 0, four tagged text views at 1 to 4 and three
        // id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemRecordPatientTrendContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange; the array
        // indexes here must agree with sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 7
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ViewPager2) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (TrendFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the views would stay empty until some source
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 alone is enough for a full refresh because every view mask in executeBindings
            // includes it.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by a source change that has not been bound yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemBaseRecordTrend) variable);
        } else {
            // Any id other than BR.item is left unhandled and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemBaseRecordTrend Item) {
        this.item = Item;
        synchronized (this) {
            // 0x80 is in the period, date-range, rate and custom-filter masks but not in the UI
            // masks 0x1210 and 0x1410, so a new item rereads all its data yet leaves the colors as
            // they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the object was registered under in executeBindings; a
        // true result means a bit was set and a rebind is wanted, false that the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onPeriodFilterValueChanged((ItemFilter) object, fieldId);
            case 1 :
                return onPeriodFilterChanged((MutableLiveData<ItemFilter>) object, fieldId);
            case 2 :
                return onDateRangeChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onRateChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onUiChanged((UI) object, fieldId);
            case 5 :
                return onCustomFilterChanged((MutableLiveData<ItemFilter>) object, fieldId);
            case 6 :
                return onCustomFilterValueChanged((ItemFilter) object, fieldId);
        }
        return false;
    }

    public final boolean onPeriodFilterValueChanged(ItemFilter object, int fieldId) {
        // A change of the whole ItemFilter sets 0x1, while a change of just its filter property
        // sets 0x100; both are in the period mask 0x1183, so either way the unit text is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.filter) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPeriodFilterChanged(MutableLiveData<ItemFilter> object, int fieldId) {
        // Only whole-value changes of a LiveData arrive as BR._all here; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateRangeChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCustomFilterChanged(MutableLiveData<ItemFilter> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCustomFilterValueChanged(ItemFilter object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.filter) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemBaseRecordTrend item = this.item;
        Integer uiColor;
        int textColor;
        // 0x1610 covers the UI bit 0x10, color 0x200, text color 0x400 and the full refresh
        // 0x1000.
        if ((dirtyFlags & 0x1610L) != 0L) {
            UI ui = UI.getInstance();
            // Re-registering the shared UI instance in slot 4 on each pass keeps its property
            // changes routed through onFieldChange to onUiChanged.
            updateRegistration(4, ui);
            if ((dirtyFlags & 0x1210L) != 0L && ui != null) {
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
            if ((dirtyFlags & 0x1410L) != 0L) {
                // With no UI instance the text color unboxes to 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            uiColor = null;
        }
        String periodFilterLabel;
        boolean periodFilterLabelNull;
        String dateRange;
        boolean dateRangeNull;
        String rate;
        boolean hasRate;
        LiveData<ItemFilter> customFilter;
        ItemFilter customFilterValue;
        String customFilterLabel;
        boolean customFilterLabelNull;
        if ((dirtyFlags & 0x19efL) != 0L) {
            // 0x1183 combines the period filter value, the period LiveData, the item, the filter
            // property and the full refresh.
            long periodFilterFlags = dirtyFlags & 0x1183L;
            if (periodFilterFlags != 0L) {
                LiveData<ItemFilter> periodFilter = null;
                if (item != null) {
                    periodFilter = item.getPeriodFilter();
                }
                // Registering the current item's LiveData in slot 1 and its value in slot 0 moves
                // the observers when the item or the filter object is replaced; with a null item
                // both slots get null.
                updateLiveDataRegistration(1, periodFilter);
                ItemFilter periodFilterValue = null;
                if (periodFilter != null) {
                    periodFilterValue = periodFilter.getValue();
                }
                updateRegistration(0, periodFilterValue);
                periodFilterLabel = null;
                if (periodFilterValue != null) {
                    periodFilterLabel = periodFilterValue.getText();
                }
                periodFilterLabelNull = periodFilterLabel == null;
                if (periodFilterFlags != 0L) {
                    dirtyFlags |= periodFilterLabelNull ? 0x10000L : 0x8000L;
                }
            } else {
                periodFilterLabelNull = false;
                periodFilterLabel = null;
            }
            // 0x1084 combines the date-range LiveData, the item and the full refresh.
            long dateRangeFlags = dirtyFlags & 0x1084L;
            if (dateRangeFlags != 0L) {
                LiveData<String> dateRangeData = null;
                if (item != null) {
                    dateRangeData = item.getDateRange();
                }
                updateLiveDataRegistration(2, dateRangeData);
                dateRange = null;
                if (dateRangeData != null) {
                    dateRange = dateRangeData.getValue();
                }
                dateRangeNull = dateRange == null;
                if (dateRangeFlags != 0L) {
                    dirtyFlags |= dateRangeNull ? 0x4000L : 0x2000L;
                }
            } else {
                dateRange = null;
                dateRangeNull = false;
            }
            // 0x18e8 includes the custom-filter bits 0x20, 0x40, 0x80 and 0x800 as well as the rate
            // bit 0x8, because the custom filter decides whether the rate is visible.
            long rateFlags = dirtyFlags & 0x18e8L;
            if (rateFlags != 0L) {
                LiveData<String> rateData = null;
                if (item != null) {
                    rateData = item.getRate();
                }
                updateLiveDataRegistration(3, rateData);
                rate = null;
                if (rateData != null) {
                    rate = rateData.getValue();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing rate and an empty one
                // both hide the label.
                hasRate = !TextUtils.isEmpty(rate);
                if (rateFlags != 0L) {
                    if (hasRate) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                rate = null;
                hasRate = false;
            }
            // 0x18e0 is the rate mask without the rate bit 0x8, so a rate change alone does not
            // reread the custom filter here.
            long customFilterFlags = dirtyFlags & 0x18e0L;
            if (customFilterFlags != 0L) {
                customFilter = null;
                if (item != null) {
                    customFilter = item.getCustomFilter();
                }
                updateLiveDataRegistration(5, customFilter);
                customFilterValue = null;
                if (customFilter != null) {
                    customFilterValue = customFilter.getValue();
                }
                updateRegistration(6, customFilterValue);
                customFilterLabel = null;
                if (customFilterValue != null) {
                    customFilterLabel = customFilterValue.getText();
                }
                customFilterLabelNull = customFilterLabel == null;
                if (customFilterFlags != 0L) {
                    dirtyFlags |= customFilterLabelNull ? 0x40000L : 0x20000L;
                }
            } else {
                customFilterLabel = null;
                customFilterLabelNull = false;
                customFilter = null;
                customFilterValue = null;
            }
        } else {
            customFilterLabel = null;
            customFilterLabelNull = false;
            customFilter = null;
            dateRange = null;
            dateRangeNull = false;
            rate = null;
            customFilterValue = null;
            periodFilterLabel = null;
            hasRate = false;
            periodFilterLabelNull = false;
        }

        // A null date range is shown as an empty string; when the mask is clean the value goes
        // unused because the matching setText is skipped too.
        if ((dirtyFlags & 0x1084L) != 0L) {
            if (dateRangeNull) {
                dateRange = "";
            }
        } else {
            dateRange = null;
        }
        if ((dirtyFlags & 0x1183L) != 0L) {
            if (periodFilterLabelNull) {
                periodFilterLabel = "";
            }
        } else {
            periodFilterLabel = null;
        }
        if ((dirtyFlags & 0x18e0L) != 0L) {
            // a custom filter without a title falls back to the BMI label
            if (customFilterLabelNull) {
                // The fallback string is looked up from titleView's resources on every pass where
                // the custom-filter mask is dirty.
                customFilterLabel = titleView.getResources().getString(R.string.bmi);
            }
        } else {
            customFilterLabel = null;
        }

        // 0x100000: the rate is not empty, so the custom filter decides whether it is shown
        long hasRateFlags = dirtyFlags & 0x100000L;
        String filter;
        boolean isFilterThree;
        // A rate change alone (0x8) skipped the custom-filter block and left customFilter null, so
        // it is fetched again here; registering the same objects in slots 5 and 6 again keeps the
        // existing observers.
        if (hasRateFlags != 0L) {
            if (item != null) {
                customFilter = item.getCustomFilter();
            }
            updateLiveDataRegistration(5, customFilter);
            if (customFilter != null) {
                customFilterValue = customFilter.getValue();
            }
            updateRegistration(6, customFilterValue);
            if (customFilterValue != null) {
                filter = customFilterValue.getFilter();
            } else {
                filter = null;
            }
            // The codes are compared as strings, so a null filter matches neither "3" nor "2".
            isFilterThree = "3".equals(filter);
            if (hasRateFlags != 0L) {
                if (isFilterThree) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            isFilterThree = false;
            filter = null;
        }
        // The "2" test only runs when the filter is not "3", since 0x200000 is set only in that
        // case.
        boolean isFilterTwo = (dirtyFlags & 0x200000L) != 0L ? "2".equals(filter) : false;
        // Example: rate "+1.2" with filter "1" sets 0x100000 and 0x200000 and neither code
        // matches, so the label shows; the same rate with filter "2" or "3", or an empty rate with
        // any filter, hides it.
        boolean rateVisible = (dirtyFlags & 0x100000L) != 0L ? !(isFilterThree || isFilterTwo) : false;
        long rateFlags = dirtyFlags & 0x18e8L;
        // Without a dirty rate mask the visibility is not applied anyway; forcing false here also
        // covers an empty rate.
        if (rateFlags == 0L || !hasRate) {
            rateVisible = false;
        }

        // Title and unit share the UI color and text color; the value and label views get neither.
        if ((dirtyFlags & 0x1210L) != 0L) {
            ViewBindingAdapters.setColor(this.titleView, uiColor);
            ViewBindingAdapters.setColor(this.unitView, uiColor);
        }
        // The title shows the custom filter's text, the value view the date range, the unit view
        // the period filter's text and the label view the rate.
        if ((dirtyFlags & 0x18e0L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, customFilterLabel);
        }
        if ((dirtyFlags & 0x1410L) != 0L) {
            this.titleView.setTextColor(textColor);
            this.unitView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x1084L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, dateRange);
        }
        if ((dirtyFlags & 0x1183L) != 0L) {
            TextViewBindingAdapter.setText(this.unitView, periodFilterLabel);
        }
        // Visibility follows the wider rate mask, so a custom-filter change can show or hide the
        // label without touching its text.
        if (rateFlags != 0L) {
            ViewBindingAdapters.setVisible(this.labelView, rateVisible);
        }
        // 0x1088 holds only the rate bit, the item and the full refresh, so the rate text is
        // rewritten only when the rate itself may have changed.
        if ((dirtyFlags & 0x1088L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, rate);
        }
    }

    @Override
    public void setTrend(ItemBaseRecordTrend trend) {
        // the trend pages hand their trend in under this name: it is the item the views show
        this.trend = trend;
        // Going through setItem sets 0x80, notifies BR.item and requests a rebind, which assigning
        // the field alone would not do.
        setItem(trend);
    }
}
