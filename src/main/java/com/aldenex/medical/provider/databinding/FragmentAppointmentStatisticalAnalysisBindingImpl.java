/*
 * Turns the appointment statistics variables into view state. Setters and observable callbacks
 * record what changed as bits in mDirtyFlags, requestRebind schedules a pass, and executeBindings
 * consumes the bits to recompute only the affected texts, colors and tints. The constructor takes
 * views out of the array that mapBindings fills from the static index tables, then calls
 * invalidateAll so the first pass writes everything. During a pass, updateRegistration attaches
 * the view model's start date, end date and date type fields under local ids 0, 2 and 4, and the
 * UI singleton under id 1. Their changes come back through onFieldChange. The included empty
 * layout is invalidated, checked for pending work and executed together with this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.common.UI;
import com.module.entities.statistical_analysis.AppointmentStatData;
import com.module.util.DateUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.statistical_analysis.AppointmentStatAnalysisViewModel;

public class FragmentAppointmentStatisticalAnalysisBindingImpl extends FragmentAppointmentStatisticalAnalysisBinding  {

    /**
     * Shared tables for mapBindings. The root at slot 0 includes layout_empty at slot 13, and the
     * seven ids below are placed into slots 14 to 20 of the 21-slot array. Slots 1 to 12 do not
     * appear in these tables.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {13},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_start_date, 14);
        sViewsWithIds.put(R.id.ll_end_date, 15);
        sViewsWithIds.put(R.id.ll_title, 16);
        sViewsWithIds.put(R.id.iv_bar, 17);
        sViewsWithIds.put(R.id.tv_count, 18);
        sViewsWithIds.put(R.id.ll_legend, 19);
        sViewsWithIds.put(R.id.combinedChart, 20);
    }
    /**
     * Pending work as bits, all set at the start: 0x1 start date, 0x2 UI field 0, 0x4 end date,
     * 0x8 empty layout, 0x10 date type, 0x20 stat data, 0x40 view model, 0x80 UI field 159, 0x100
     * UI field 1593, 0x200 full refresh. Read and written only under synchronized(this). Higher
     * bits are set only on the local copy inside executeBindings, to record which way a condition
     * went.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView unitText;
    public final TextView totalRateText;
    public final View firstColorView;
    public final View secondColorView;
    public final TextView startDateText;
    public final TextView endDateText;

    public FragmentAppointmentStatisticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills an array of 21 slots whose indexes are the ones cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentAppointmentStatisticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 covers ids 0 to 4, the same ids handled in onFieldChange. Slots
        // map as follows: 1 tint layout, 2/4/6 the three tabs, 3/5 the two color swatches, 7/8 the
        // date texts, 9 count, 10 unit, 11 icon, 12 rate.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[20]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.layoutEmpty);
        this.iconImage.setTag(null);
        this.tintLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitText = (android.widget.TextView) bindings[10];
        this.unitText.setTag(null);
        this.totalRateText = (android.widget.TextView) bindings[12];
        this.totalRateText.setTag(null);
        this.firstColorView = (android.view.View) bindings[3];
        this.firstColorView.setTag(null);
        this.secondColorView = (android.view.View) bindings[5];
        this.secondColorView.setTag(null);
        this.startDateText = (android.widget.TextView) bindings[7];
        this.startDateText.setTag(null);
        this.endDateText = (android.widget.TextView) bindings[8];
        this.endDateText.setTag(null);
        this.totalCountText.setTag(null);
        this.tabOneText.setTag(null);
        this.tabTwoText.setTag(null);
        this.tabThreeText.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass assigns every view, not only the ones a
        // setter touched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is contained in every mask that executeBindings tests against the incoming
                // bits, so a full pass recomputes every output. The included layout is reset too,
                // because this class also drives its text and color.
                mDirtyFlags = 0x200L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this binding is set or if the included binding
            // still has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing. A value of the wrong type fails at the cast with ClassCastException.
        if (243 == variableId) {
            setAppointmentStatData((com.module.entities.statistical_analysis.AppointmentStatData) variable);
        }
        else if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.statistical_analysis.AppointmentStatAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * fieldId 0 is the whole-object change an ObservableField reports on set. Returning true tells
     * the framework a rebind is needed. Any other fieldId is ignored.
     */
    public final boolean onStartDateChanged(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEndDateChanged(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutEmptyChanged(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateTypeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each UI property gets its own bit, so a change redraws only what depends on it. 0x80 feeds
     * the primary-color masks 0x282 and 0x2d2, and 0x100 feeds the tab text mask 0x352. Field 0
     * sets 0x2, which is in both.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local id given to updateRegistration for that observable. For
        // example, the UI singleton is registered as 1 and arrives here as case 1.
        switch (localFieldId) {
            case 0 :
                return onStartDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onEndDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLayoutEmptyChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 4 :
                return onDateTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAppointmentStatData(com.module.entities.statistical_analysis.AppointmentStatData AppointmentStatData) {
        this.appointmentStatData = AppointmentStatData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldenex.medical.provider.statistical_analysis.AppointmentStatAnalysisViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while this pass runs sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppointmentStatData appointmentStatData = this.appointmentStatData;
        AppointmentStatAnalysisViewModel viewModel = this.viewModel;
        // 0x220 means the stat data changed or a full refresh is due.
        long statDataFlags = dirtyFlags & 0x220L;
        String totalAppointmentCountStr;
        String appointmentSuccessedRate;
        boolean countIsNull;
        boolean rateIsNull;
        if (statDataFlags != 0L) {
            // A null stat data yields null strings. These are later replaced by empty text, so the
            // views are cleared rather than left stale.
            if (appointmentStatData != null) {
                totalAppointmentCountStr = appointmentStatData.getTotalAppointmentCountStr();
                appointmentSuccessedRate = appointmentStatData.getAppointmentSuccessedRate();
            } else {
                appointmentSuccessedRate = null;
                totalAppointmentCountStr = null;
            }
            countIsNull = totalAppointmentCountStr == null;
            rateIsNull = appointmentSuccessedRate == null;
            if (statDataFlags != 0L) {
                // Records which null branch was taken in bit 8192 or 4096, and in the rate bits
                // below. These values only affect the local copy of the flags.
                dirtyFlags |= countIsNull ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x220L) != 0L) {
                dirtyFlags |= rateIsNull ? 2147483648L : 1073741824L;
            }
        } else {
            countIsNull = false;
            rateIsNull = false;
            appointmentSuccessedRate = null;
            totalAppointmentCountStr = null;
        }
        Integer primaryColor;
        // Reads the primary color when 0x282 is set. Registering the singleton again under id 1
        // keeps its changes flowing to onUiChanged. A null UI leaves the color null.
        if ((dirtyFlags & 0x282L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                primaryColor = ui.getPrimaryColor();
            } else {
                primaryColor = null;
            }
        } else {
            primaryColor = null;
        }
        String startDate;
        String endDate;
        ObservableField dateTypeField;
        String dateType;
        boolean typeIsThree;
        boolean typeIsOne;
        boolean typeIsTwo;
        // 0x3d7 is the union of every bit on which the dates, the date type or the tab styling
        // depend.
        if ((dirtyFlags & 0x3d7L) != 0L) {
            // The start date is reread only for 0x251, which means a full refresh, a new view
            // model, a date type change or a start date change. For example, if only the start
            // date fires (0x1), this branch runs while the end date branch (0x254) is skipped.
            if ((dirtyFlags & 0x251L) != 0L) {
                ObservableField startDateField;
                if (viewModel != null) {
                    startDateField = viewModel.getStartDate();
                } else {
                    startDateField = null;
                }
                updateRegistration(0, startDateField);
                if (startDateField != null) {
                    startDate = (String) startDateField.get();
                } else {
                    startDate = null;
                }
            } else {
                startDate = null;
            }
            if ((dirtyFlags & 0x254L) != 0L) {
                ObservableField endDateField;
                if (viewModel != null) {
                    endDateField = viewModel.getEndDate();
                } else {
                    endDateField = null;
                }
                updateRegistration(2, endDateField);
                if (endDateField != null) {
                    endDate = (String) endDateField.get();
                } else {
                    endDate = null;
                }
            } else {
                endDate = null;
            }
            // The date type is read on every pass through this block, because it decides both the
            // tab styling and the date pattern.
            if (viewModel != null) {
                dateTypeField = viewModel.getDateType();
            } else {
                dateTypeField = null;
            }
            updateRegistration(4, dateTypeField);
            if (dateTypeField != null) {
                dateType = (String) dateTypeField.get();
            } else {
                dateType = null;
            }
            // the selected date type ("1", "2" or "3") drives the tab colors and the date pattern
            if ((dirtyFlags & 0x3d2L) != 0L) {
                // Each test below records the outcome in a high bit. Later blocks test those bits
                // to decide whether to fetch colors.
                typeIsThree = "3".equals(dateType);
                typeIsOne = "1".equals(dateType);
                if ((dirtyFlags & 0x2d2L) != 0L) {
                    if (typeIsThree) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x100000000L) != 0L) {
                    if (typeIsThree) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x352L) != 0L) {
                    if (typeIsThree) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x352L) != 0L) {
                    dirtyFlags |= typeIsOne ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x2d2L) != 0L) {
                    dirtyFlags |= typeIsOne ? 32768L : 16384L;
                }
            } else {
                typeIsOne = false;
                typeIsThree = false;
            }
            // Computed whenever this block runs, because type "2" selects both the second tab and
            // the year-month pattern.
            typeIsTwo = "2".equals(dateType);
            if ((dirtyFlags & 0x2d2L) != 0L) {
                dirtyFlags |= typeIsTwo ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x352L) != 0L) {
                dirtyFlags |= typeIsTwo ? 524288L : 262144L;
            }
            // Bit 0x100000000 marks "type is not 2". It triggers the date type lookup below that
            // chooses between the year-only and full-date patterns.
            if ((dirtyFlags & 0x10400255L) != 0L) {
                if (typeIsTwo) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            typeIsOne = false;
            typeIsTwo = false;
            endDate = null;
            dateTypeField = null;
            startDate = null;
            dateType = null;
            typeIsThree = false;
        }
        String totalRateString;
        // A null count becomes empty text, and a null rate becomes an empty argument to
        // R.string.stat_total_rate. The rate line therefore still shows the format's fixed text.
        if ((dirtyFlags & 0x220L) != 0L) {
            if (countIsNull) {
                totalAppointmentCountStr = "";
            }
            String rate = rateIsNull ? "" : appointmentSuccessedRate;
            totalRateString = totalRateText.getResources().getString(R.string.stat_total_rate, rate);
        } else {
            totalRateString = null;
            totalAppointmentCountStr = null;
        }
        Integer textColor;
        int textColorValue;
        // 0x28000 records that tab one or tab two is selected in the tint check, so the primary
        // color is refreshed. 0x40400 records that one of them is not selected in the text check,
        // so the UI text color is read. safeUnbox turns a null color into 0.
        if ((0x68400L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x28000L) != 0L && ui != null) {
                primaryColor = ui.getPrimaryColor();
            }
            if ((dirtyFlags & 0x40400L) != 0L) {
                if (ui != null) {
                    textColor = ui.getTextColor();
                } else {
                    textColor = null;
                }
                textColorValue = ViewDataBinding.safeUnbox(textColor);
            } else {
                textColor = null;
                textColorValue = 0;
            }
        } else {
            textColor = null;
            textColorValue = 0;
        }
        String displayPattern;
        // Reached only when the type is not "2". Type "3" shows only the year and any other value
        // shows the full date.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (viewModel != null) {
                dateTypeField = viewModel.getDateType();
            }
            updateRegistration(4, dateTypeField);
            typeIsThree = "3".equals(dateTypeField != null ? (String) dateTypeField.get() : dateType);
            if ((dirtyFlags & 0x2d2L) != 0L) {
                if (typeIsThree) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (typeIsThree) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x352L) != 0L) {
                if (typeIsThree) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if (typeIsThree) {
                displayPattern = "yyyy";
            } else {
                displayPattern = "yyyy-MM-dd";
            }
        } else {
            displayPattern = null;
        }
        int tabTwoTextColor;
        int tabOneTextColor;
        // A selected tab's text uses the std_white resource, and an unselected tab uses the UI
        // text color. For example, with type "1", tab one is white and tab two uses
        // textColorValue.
        if ((dirtyFlags & 0x352L) != 0L) {
            if (typeIsOne) {
                tabOneTextColor = ViewDataBinding.getColorFromResource(tabOneText, R.color.std_white);
            } else {
                tabOneTextColor = textColorValue;
            }
            if (typeIsTwo) {
                tabTwoTextColor = ViewDataBinding.getColorFromResource(tabTwoText, R.color.std_white);
            } else {
                tabTwoTextColor = textColorValue;
            }
        } else {
            tabTwoTextColor = 0;
            tabOneTextColor = 0;
        }
        int tabTwoBackground;
        Integer tabOneTint;
        // A selected tab's background takes the primary color, and an unselected one takes
        // std_white. This inverts the text colors chosen above.
        if ((dirtyFlags & 0x2d2L) != 0L) {
            tabOneTint = typeIsOne ? primaryColor.intValue() : ViewDataBinding.getColorFromResource(tabOneText, R.color.std_white);
            int tabTwoColor;
            if (typeIsTwo) {
                tabTwoColor = primaryColor;
            } else {
                tabTwoColor = ViewDataBinding.getColorFromResource(tabTwoText, R.color.std_white);
            }
            tabTwoBackground = ViewDataBinding.safeUnbox(Integer.valueOf(tabTwoColor));
        } else {
            tabOneTint = null;
            tabTwoBackground = 0;
        }
        boolean startMissing;
        boolean endMissing;
        String formattedEndDate;
        String formattedStartDate;
        if ((dirtyFlags & 0x255L) != 0L) {
            // Type "2" shows year and month. The pattern for types "1" and "3" was chosen above.
            if (typeIsTwo) {
                displayPattern = "yyyy-MM";
            }
            long startFlags = dirtyFlags & 0x251L;
            if (startFlags != 0L) {
                // The view model's date string is parsed as yyyy-MM-dd and reformatted into the
                // chosen pattern. A null result is recorded so it can be shown as empty text.
                formattedStartDate = DateUtils.convertDateFormat(startDate, "yyyy-MM-dd", displayPattern);
                startMissing = formattedStartDate == null;
                if (startFlags != 0L) {
                    dirtyFlags |= startMissing ? 536870912L : 268435456L;
                }
            } else {
                formattedStartDate = null;
                startMissing = false;
            }
            long endFlags = dirtyFlags & 0x254L;
            if (endFlags != 0L) {
                formattedEndDate = DateUtils.convertDateFormat(endDate, "yyyy-MM-dd", displayPattern);
                endMissing = formattedEndDate == null;
                if (endFlags != 0L) {
                    dirtyFlags |= endMissing ? 8388608L : 4194304L;
                }
            } else {
                formattedEndDate = null;
                endMissing = false;
            }
        } else {
            formattedEndDate = null;
            endMissing = false;
            formattedStartDate = null;
            startMissing = false;
        }
        // 0x200000 (type three selected for tint) refreshes the primary color. 0x4000000 (type
        // three not selected for text) refreshes the text color for tab three.
        if ((dirtyFlags & 0x4200000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x200000L) != 0L && ui != null) {
                primaryColor = ui.getPrimaryColor();
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                textColorValue = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : textColor);
            }
        }
        long endDateFlags = dirtyFlags & 0x254L;
        // Null means this group was not dirty and the view is left untouched. An empty string
        // means the date could not be converted.
        String endDateDisplay = endDateFlags != 0L ? endMissing ? "" : formattedEndDate : null;
        long startDateFlags = dirtyFlags & 0x251L;
        String startDateDisplay = startDateFlags != 0L ? startMissing ? "" : formattedStartDate : null;
        long tintFlags = dirtyFlags & 0x2d2L;
        Integer tabThreeTint;
        // Tab three follows the same selected and unselected rule as the first two tabs.
        if (tintFlags != 0L) {
            int tabThreeColor;
            if (typeIsThree) {
                tabThreeColor = primaryColor;
            } else {
                tabThreeColor = ViewDataBinding.getColorFromResource(tabThreeText, R.color.std_white);
            }
            tabThreeTint = tabThreeColor;
        } else {
            tabThreeTint = null;
        }
        long textColorFlags = dirtyFlags & 0x352L;
        // textColorValue is reused for tab three, and becomes white only when type "3" is
        // selected. Outside the text mask it is zeroed, but it is not applied in that case.
        if (textColorFlags != 0L) {
            if (typeIsThree) {
                textColorValue = ViewDataBinding.getColorFromResource(tabThreeText, R.color.std_white);
            }
        } else {
            textColorValue = 0;
        }
        // Runs only on a full refresh. It sets the empty view's color and message, and builds the
        // unit text by placing one string resource inside another.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.layoutEmpty.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white));
            this.layoutEmpty.setText(getRoot().getResources().getString(R.string.empty_view_msg));
            Resources unitResources = this.unitText.getResources();
            TextViewBindingAdapter.setText(this.unitText, unitResources.getString(R.string.stat_data_unit, this.unitText.getResources().getString(R.string.stat_data_unit_per_person)));
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            // Tint lists exist only from API 21. On older devices the icon and tint layout stay
            // unchanged, while the swatches below still get the color as a drawable.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(Converters.convertColorToColorStateList(primaryColor));
                this.tintLayout.setBackgroundTintList(Converters.convertColorToColorStateList(primaryColor));
            }
            ViewBindingAdapter.setBackground(this.firstColorView, Converters.convertColorToDrawable(primaryColor));
            ViewBindingAdapter.setBackground(this.secondColorView, Converters.convertColorToDrawable(primaryColor));
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            // The count and rate are written together because both come from the same stat data
            // bit.
            TextViewBindingAdapter.setText(this.totalRateText, totalRateString);
            TextViewBindingAdapter.setText(this.totalCountText, totalAppointmentCountStr);
        }
        if (startDateFlags != 0L) {
            TextViewBindingAdapter.setText(this.startDateText, startDateDisplay);
        }
        if (endDateFlags != 0L) {
            TextViewBindingAdapter.setText(this.endDateText, endDateDisplay);
        }
        if (textColorFlags != 0L) {
            this.tabOneText.setTextColor(tabOneTextColor);
            this.tabTwoText.setTextColor(tabTwoTextColor);
            this.tabThreeText.setTextColor(textColorValue);
        }
        if (tintFlags != 0L) {
            // Tabs one and three are tinted, which needs API 21. Tab two sets a plain background
            // color, which works at every API level.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tabOneText.setBackgroundTintList(Converters.convertColorToColorStateList(tabOneTint));
                this.tabThreeText.setBackgroundTintList(Converters.convertColorToColorStateList(tabThreeTint));
            }
            this.tabTwoText.setBackgroundColor(tabTwoBackground);
        }
        // Runs the included binding's pending work after this binding has set its text and color.
        ViewDataBinding.executeBindingsOn(this.layoutEmpty);
    }
}
