/*
 * Binds an ItemBaseRecordTrend to the filter, date-range and rate text views of the weight trend
 * container, and colors the filter text from the shared UI object. setItem and the field-change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, rereads the date range, rate and custom filter LiveData and re-registers them in
 * slots 0 to 4. It then updates only the views whose masks are dirty. The rate text is hidden
 * unless the rate is non-empty and the custom filter's code is neither "3" nor "2".
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemBaseRecordTrend;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemRecordPatientTrendWeightContainerLayoutBindingImpl extends ItemRecordPatientTrendWeightContainerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending changes: 0x1, 0x2, 0x4, 0x8 and 0x10 come from whole-object changes in slots 0 to 4,
     * and 0x20 from setItem. 0x40 marks the UI text color, 0x80 the custom filter code and 0x100
     * invalidateAll. The initial -1 marks everything dirty until the constructor's invalidateAll
     * sets 0x100.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.rv_date_switch, 4);
        sViewsWithIds.put(R.id.trend_pager, 5);
        sViewsWithIds.put(R.id.iv_pre, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
    }

    public ItemRecordPatientTrendWeightContainerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected: the root at 0, text views at 1 to 3 and id-mapped views at 4
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemRecordPatientTrendWeightContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // 5 observable slots match cases 0 to 4 of onFieldChange; the filter text is bindings[1],
        // the rate text bindings[2] and the date range text bindings[3].
        super(bindingComponent, root, 5
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (RecyclerView) bindings[4]
                , (ViewPager2) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterText.setTag(null);
        this.dateRangeText.setTag(null);
        this.rateText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so all three texts and the filter color are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask used by executeBindings, so it alone refreshes all views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Ids other than BR.item are not handled and yield false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemBaseRecordTrend Item) {
        this.item = Item;
        synchronized (this) {
            // 0x20 is in the item masks 0x121, 0x1ba and 0x1b8 but not in the color mask 0x144.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here match those passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings; a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onDateRangeChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onRateChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onUiChanged((UI) object, fieldId);
            case 3 :
                return onCustomFilterChanged((MutableLiveData<ItemFilter>) object, fieldId);
            case 4 :
                return onCustomFilterValueChanged((ItemFilter) object, fieldId);
        }
        return false;
    }

    private boolean onDateRangeChanged(MutableLiveData<String> object, int fieldId) {
        // Only whole-value changes of a LiveData set its bit; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCustomFilterChanged(MutableLiveData<ItemFilter> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCustomFilterValueChanged(ItemFilter object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.filter) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets a change during binding set a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemBaseRecordTrend item = this.item;
        Integer uiTextColor;
        int textColor;
        // 0x144 combines the UI object, its text color and the full refresh; the shared UI
        // instance is re-registered in slot 2 so its changes keep reaching onUiChanged.
        if ((dirtyFlags & 0x144L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if (ui != null) {
                uiTextColor = ui.getTextColor();
            } else {
                uiTextColor = null;
            }
            // With no UI instance the boxed color stays null and the unboxed one becomes 0.
            textColor = ViewDataBinding.safeUnbox(uiTextColor);
        } else {
            textColor = 0;
            uiTextColor = null;
        }
        String dateRange;
        boolean dateRangeNull;
        String rate;
        boolean hasRate;
        LiveData<ItemFilter> customFilter;
        ItemFilter customFilterValue;
        String customFilterText;
        boolean customFilterTextNull;
        if ((dirtyFlags & 0x1bbL) != 0L) {
            // 0x121 combines the date-range LiveData, the item and the full refresh.
            long dateRangeFlags = dirtyFlags & 0x121L;
            if (dateRangeFlags != 0L) {
                LiveData<String> dateRangeData = null;
                if (item != null) {
                    dateRangeData = item.getDateRange();
                }
                // Registering the current item's LiveData moves the observer when the item is
                // replaced; a null item registers null.
                updateLiveDataRegistration(0, dateRangeData);
                dateRange = null;
                if (dateRangeData != null) {
                    dateRange = dateRangeData.getValue();
                }
                dateRangeNull = dateRange == null;
                if (dateRangeFlags != 0L) {
                    dirtyFlags |= dateRangeNull ? 0x400L : 0x200L;
                }
            } else {
                dateRangeNull = false;
                dateRange = null;
            }
            // 0x1ba includes the custom-filter bits 0x8, 0x10, 0x20 and 0x80 as well as the rate bit
            // 0x2, because the custom filter decides whether the rate is visible.
            long rateFlags = dirtyFlags & 0x1baL;
            if (rateFlags != 0L) {
                LiveData<String> rateData = null;
                if (item != null) {
                    rateData = item.getRate();
                }
                updateLiveDataRegistration(1, rateData);
                rate = null;
                if (rateData != null) {
                    rate = rateData.getValue();
                }
                // Null and empty rates both count as no rate.
                hasRate = !TextUtils.isEmpty(rate);
                if (rateFlags != 0L) {
                    if (hasRate) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                rate = null;
                hasRate = false;
            }
            // The rate bit 0x2 is not in 0x1b8, so a rate change alone skips this block.
            long customFilterFlags = dirtyFlags & 0x1b8L;
            if (customFilterFlags != 0L) {
                customFilter = null;
                if (item != null) {
                    customFilter = item.getCustomFilter();
                }
                updateLiveDataRegistration(3, customFilter);
                customFilterValue = null;
                if (customFilter != null) {
                    customFilterValue = customFilter.getValue();
                }
                updateRegistration(4, customFilterValue);
                customFilterText = null;
                if (customFilterValue != null) {
                    customFilterText = customFilterValue.getText();
                }
                customFilterTextNull = customFilterText == null;
                if (customFilterFlags != 0L) {
                    dirtyFlags |= customFilterTextNull ? 0x1000L : 0x800L;
                }
            } else {
                customFilterValue = null;
                customFilter = null;
                customFilterText = null;
                customFilterTextNull = false;
            }
        } else {
            dateRange = null;
            dateRangeNull = false;
            customFilterValue = null;
            rate = null;
            customFilter = null;
            hasRate = false;
            customFilterText = null;
            customFilterTextNull = false;
        }

        // A null date range is shown as an empty string.
        if ((dirtyFlags & 0x121L) != 0L) {
            if (dateRangeNull) {
                dateRange = "";
            }
        } else {
            dateRange = null;
        }
        // a custom filter without a title falls back to the BMI label
        String filterLabel = (dirtyFlags & 0x1b8L) != 0L
                ? customFilterTextNull ? filterText.getResources().getString(R.string.bmi) : customFilterText
                : null;

        // 0x4000: the rate is not empty, so the custom filter decides whether it is shown
        long hasRateFlags = dirtyFlags & 0x4000L;
        String filter;
        boolean isFilterThree;
        // When only the rate changed, the custom-filter block above was skipped and customFilter
        // is still null, so it is fetched and registered again in slots 3 and 4.
        if (hasRateFlags != 0L) {
            if (item != null) {
                customFilter = item.getCustomFilter();
            }
            updateLiveDataRegistration(3, customFilter);
            if (customFilter != null) {
                customFilterValue = customFilter.getValue();
            }
            updateRegistration(4, customFilterValue);
            if (customFilterValue != null) {
                filter = customFilterValue.getFilter();
            } else {
                filter = null;
            }
            isFilterThree = "3".equals(filter);
            if (hasRateFlags != 0L) {
                if (isFilterThree) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            isFilterThree = false;
            filter = null;
        }
        boolean isFilterTwo = (dirtyFlags & 0x8000L) != 0L ? "2".equals(filter) : false;
        // Example: rate "+1.2" with a null filter code matches neither code, so the rate shows;
        // code "3" hides it at once, and code "2" is checked only after "3" fails and hides it
        // too.
        boolean rateVisible = (dirtyFlags & 0x4000L) != 0L ? !(isFilterThree || isFilterTwo) : false;
        long rateFlags = 0x1baL & dirtyFlags;
        // An empty rate or a clean rate mask always ends hidden, whatever the filter.
        if (rateFlags == 0L || !hasRate) {
            rateVisible = false;
        }

        // The filter text gets the UI text color through both setColor and setTextColor; the date
        // range and rate views keep their own colors.
        if ((0x144L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setColor(this.filterText, uiTextColor);
            this.filterText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x1b8L) != 0L) {
            TextViewBindingAdapter.setText(this.filterText, filterLabel);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            TextViewBindingAdapter.setText(this.dateRangeText, dateRange);
        }
        // Visibility uses the wider rate mask, so a custom-filter change alone can show or hide
        // the rate.
        if (rateFlags != 0L) {
            ViewBindingAdapters.setVisible(this.rateText, rateVisible);
        }
        // 0x122 holds only the rate bit, the item and the full refresh, so filter changes do not
        // rewrite the rate text.
        if ((dirtyFlags & 0x122L) != 0L) {
            TextViewBindingAdapter.setText(this.rateText, rate);
        }
    }
}
