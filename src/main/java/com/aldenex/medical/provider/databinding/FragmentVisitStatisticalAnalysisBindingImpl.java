/*
 * Binds the visit statistics screen. It shows narrative and audio/video visit counts, paid amounts
 * and received rates from a VisitStatData, the start and end dates from the view model's LiveData,
 * and three date-type selectors coloured from the shared UI singleton. Setters and change
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, works out each value whose inputs are dirty, and writes only the views that
 * depend on them. Bit 0x200 means a full refresh and is part of every mask tested. The included
 * empty layout is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.data.common.UI;
import com.module.entities.statistical_analysis.VisitStatData;
import com.module.util.DateUtils;
import com.module.util.NumberFormatUtils;
import com.aldenex.medical.provider.statistical_analysis.VisitStatAnalysisViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Bit meanings, taken from the setters and callbacks below: 0x1 start date, 0x2 UI object, 0x4 end
 * date, 0x8 date type, 0x10 empty layout, 0x20 visit data, 0x40 view model, 0x80 and 0x100 two UI
 * fields, 0x200 full refresh. Higher bits are set only inside executeBindings. They record which
 * side of a condition is chosen, so later steps load only the colours or strings that side uses.
 */
public class FragmentVisitStatisticalAnalysisBindingImpl extends FragmentVisitStatisticalAnalysisBinding  {

    /**
     * Tells mapBindings which layout is included and at which slot its binding is stored.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array that mapBindings fills. It matches the count passed
        // in the first constructor and covers indexes 0 to 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The empty-state layout is included inside the container at index 1, and its binding
        // object is stored at slot 17.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {17},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Views that have an id but no bound expression; mapBindings uses this table to place them
        // at indexes 18 to 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.ll_start_date, 18);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.ll_end_date, 19);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.ll_title, 20);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.iv_bar, 21);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tv_count, 22);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tv_narrative_count, 23);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tv_narrative_amount, 24);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.iv_media_bar, 25);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tv_media_count, 26);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.iv_media_rate, 27);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tv_media_rate, 28);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tv_media_amount, 29);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.ll_legend, 30);
        // Slot 31 is the FrameLayout passed first to the superclass constructor.
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.combinedChart, 31);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container at index 1 that holds the included empty layout; its tag is cleared in the
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the narrative paid amount with the price format, and is hidden when the raw amount is
     * null or empty.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Shows the audio/video received rate through the stat_total_rate format string.
     */
    @NonNull
    public final android.widget.TextView mboundView15;
    /**
     * Shows the audio/video paid amount; its visibility follows whether the raw audio/video amount
     * is empty.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * This view and mboundView6 are painted with the UI tint colour whenever bit 0x282 is dirty.
     */
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.view.View mboundView6;
    /**
     * Start date text, reformatted to the pattern chosen by the date type.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * End date text, formatted the same way as the start date.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the view tree from root, using the include and id
     * tables, and hands the filled array to the second constructor.
     */
    public FragmentVisitStatisticalAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 32 again, so the array has one slot for every index used by the casts that
        // follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentVisitStatisticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields; it matches the five localFieldId cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[31]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Links the empty layout's binding to this one, so the empty layout is treated as part of
        // this binding.
        setContainedBinding(this.emptyLayout);
        // Each bound view's tag is cleared once mapping is done, so the tags used for lookup stay
        // off the live views.
        this.topIcon.setTag(null);
        this.leftPanel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.maxText.setTag(null);
        this.rateText.setTag(null);
        this.trendText.setTag(null);
        this.summaryText.setTag(null);
        // The root is tagged with this binding. invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-refresh bit 0x200, then invalidates the included
     * layout and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough here, because every mask tested in executeBindings
                // contains 0x200.
                mDirtyFlags = 0x200L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if this binding has any dirty bit or if the included empty layout
     * has its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 243 to the visit data setter and 1698 to the view model setter. Any other
     * id returns false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (243 == variableId) {
            setVisitStatData((com.module.entities.statistical_analysis.VisitStatData) variable);
        }
        else if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.statistical_analysis.VisitStatAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the statistics object and marks bit 0x20. Only the statistics texts and amount
     * visibility, which use mask 0x220, are rebuilt. A null value clears those texts to empty
     * strings.
     */
    @Override
    public void setVisitStatData(@Nullable com.module.entities.statistical_analysis.VisitStatData VisitStatData) {
        this.mVisitStatData = VisitStatData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property 243, then schedules the rebind rather than binding at
        // once, so several setter calls in a row lead to one pass.
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    /**
     * Marks bit 0x40. This bit sits in the date masks 0x249 and 0x24c and in the colour masks, so
     * a new view model re-reads all three LiveData and re-registers observers on them.
     */
    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.statistical_analysis.VisitStatAnalysisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included layout, so its LiveData is observed under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the slot given to updateRegistration
     * or updateLiveDataRegistration in executeBindings: 0 start date, 1 UI, 2 end date, 3 date
     * type, 4 empty layout. A true return means a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed. That marks bit 0x1, which reaches the
     * start date through mask 0x249.
     */
    private boolean onChangeViewModelStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change (0) marks 0x2, field 159 marks 0x80 and field 1593 marks 0x100. 0x2 and 0x80
     * are in the tint mask 0x282. 0x100 is only in the text colour mask 0x34a and the date-type
     * mask 0x3ca, so it refreshes the selector text colours.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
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
    /**
     * Marks 0x4, which is part of the end date mask 0x24c only.
     */
    private boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8. The date type is part of both date masks and all colour masks, since it picks
     * both the date pattern and the selected button.
     */
    private boolean onChangeViewModelDateType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is set here, but no mask tested in executeBindings includes it. The included layout
     * is brought up to date by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes every value whose inputs are dirty and sets branch
     * bits as it goes, then it writes views grouped by mask. Branch bits decide which colours and
     * strings are loaded, so the order of the blocks matters.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitStatData visitStatData = mVisitStatData;
        VisitStatAnalysisViewModel viewModel = mViewModel;
        Integer uiTintColor = null;
        // 0x282 is full refresh, the UI object, or UI field 159. Reading the singleton and
        // registering it as field 1 routes its later changes to onChangeUi.
        if ((dirtyFlags & 0x282L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                // read ui.getTintColor()
                uiTintColor = ui.getTintColor();
            }
        }

        // 0x220 is true when the visit data was set or on a full refresh. All statistics strings
        // and amount visibility depend on this mask alone.
        long visitStatDataDirty = dirtyFlags & 0x220L;
        String audioAndVideoVisitCountStr = null;
        String narrativeVisitPaidAmountStr = null;
        String narrativeVisitCountStr = null;
        String audioAndVideoVisitPaidAmountStr = null;
        String audioAndVideoVisitReceivedRatePercentageStr = null;
        String narrativeVisitReceivedRatePercentageStr = null;
        boolean audioAndVideoVisitCountStrIsNull = false;
        boolean narrativeVisitPaidAmountStrIsNull = false;
        boolean narrativeVisitCountStrIsNull = false;
        boolean audioAndVideoVisitPaidAmountStrIsNull = false;
        boolean audioAndVideoVisitReceivedRatePercentageStrIsNull = false;
        boolean narrativeVisitReceivedRatePercentageStrIsNull = false;
        boolean audioAndVideoVisitPaidAmountVisible = false;
        boolean narrativeVisitPaidAmountVisible = false;
        if (visitStatDataDirty != 0) {
            String visitStatDataAudioAndVideoVisitReceivedRatePercentage = null;
            String visitStatDataNarrativeVisitReceivedRatePercentage = null;
            String visitStatDataNarrativeVisitPaidAmount = null;
            String visitStatDataAudioAndVideoVisitPaidAmount = null;
            // With null data, every raw string stays null, which later turns into an empty text.
            if (visitStatData != null) {
                visitStatDataAudioAndVideoVisitReceivedRatePercentage = visitStatData.getAudioAndVideoVisitReceivedRatePercentage();
                visitStatDataNarrativeVisitReceivedRatePercentage = visitStatData.getNarrativeVisitReceivedRatePercentage();
                audioAndVideoVisitCountStr = visitStatData.getAudioAndVideoVisitCountStr();
                visitStatDataNarrativeVisitPaidAmount = visitStatData.getNarrativeVisitPaidAmount();
                narrativeVisitPaidAmountStr = visitStatData.getNarrativeVisitPaidAmountStr();
                narrativeVisitCountStr = visitStatData.getNarrativeVisitCountStr();
                audioAndVideoVisitPaidAmountStr = visitStatData.getAudioAndVideoVisitPaidAmountStr();
                visitStatDataAudioAndVideoVisitPaidAmount = visitStatData.getAudioAndVideoVisitPaidAmount();
            }
            // The rate percentages are passed through formatStringOptionalDecimals before display;
            // the count and amount strings are used as the getters return them.
            audioAndVideoVisitReceivedRatePercentageStr = NumberFormatUtils.formatStringOptionalDecimals(visitStatDataAudioAndVideoVisitReceivedRatePercentage);
            narrativeVisitReceivedRatePercentageStr = NumberFormatUtils.formatStringOptionalDecimals(visitStatDataNarrativeVisitReceivedRatePercentage);
            audioAndVideoVisitCountStrIsNull = audioAndVideoVisitCountStr == null;
            // Visibility comes from the raw amount getter, while the displayed text comes from the
            // separate Str getter. TextUtils.isEmpty is true for both null and "", so the amount
            // view is hidden in either case.
            boolean narrativeVisitPaidAmountIsEmpty = TextUtils.isEmpty(visitStatDataNarrativeVisitPaidAmount);
            narrativeVisitPaidAmountStrIsNull = narrativeVisitPaidAmountStr == null;
            narrativeVisitCountStrIsNull = narrativeVisitCountStr == null;
            audioAndVideoVisitPaidAmountStrIsNull = audioAndVideoVisitPaidAmountStr == null;
            boolean audioAndVideoVisitPaidAmountIsEmpty = TextUtils.isEmpty(visitStatDataAudioAndVideoVisitPaidAmount);
            if (visitStatDataDirty != 0) {
                // Each pair of high bits records whether the null branch or the value branch of
                // the text below is chosen. For example, a null audio/video count sets
                // 0x20000000000 and its text becomes "".
                dirtyFlags |= audioAndVideoVisitCountStrIsNull ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= narrativeVisitPaidAmountStrIsNull ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= narrativeVisitCountStrIsNull ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= audioAndVideoVisitPaidAmountStrIsNull ? 0x2000L : 0x1000L;
            }
            audioAndVideoVisitReceivedRatePercentageStrIsNull = audioAndVideoVisitReceivedRatePercentageStr == null;
            narrativeVisitReceivedRatePercentageStrIsNull = narrativeVisitReceivedRatePercentageStr == null;
            narrativeVisitPaidAmountVisible = !narrativeVisitPaidAmountIsEmpty;
            audioAndVideoVisitPaidAmountVisible = !audioAndVideoVisitPaidAmountIsEmpty;
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= audioAndVideoVisitReceivedRatePercentageStrIsNull ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= narrativeVisitReceivedRatePercentageStrIsNull ? 0x800000L : 0x400000L;
            }
        }

        String viewModelStartDateGetValue = null;
        String viewModelEndDateGetValue = null;
        String viewModelDateTypeGetValue = null;
        LiveData<String> viewModelDateType = null;
        boolean isDateTypeEquals1 = false;
        boolean isDateTypeEquals2 = false;
        boolean isDateTypeEquals3 = false;
        // 0x3cf covers every input except the empty layout and the visit data, because the date
        // type is needed both for the dates and for all selector colours.
        if ((dirtyFlags & 0x3cfL) != 0) {
            // 0x249 means full refresh, view model, date type or start date. Re-registering slot 0
            // follows the view model's current LiveData, so a replaced LiveData stops being
            // observed.
            if ((dirtyFlags & 0x249L) != 0) {
                LiveData<String> viewModelStartDate = null;
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
                updateLiveDataRegistration(0, viewModelStartDate);
                if (viewModelStartDate != null) {
                    viewModelStartDateGetValue = viewModelStartDate.getValue();
                }
            }
            if ((dirtyFlags & 0x24cL) != 0) {
                LiveData<String> viewModelEndDate = null;
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                }
                updateLiveDataRegistration(2, viewModelEndDate);
                if (viewModelEndDate != null) {
                    viewModelEndDateGetValue = viewModelEndDate.getValue();
                }
            }
            // The date type is read whenever this block runs. A null view model or null value
            // makes all three comparisons below false.
            if (viewModel != null) {
                // read viewModel.dateType
                viewModelDateType = viewModel.getDateType();
            }
            updateLiveDataRegistration(3, viewModelDateType);
            if (viewModelDateType != null) {
                viewModelDateTypeGetValue = viewModelDateType.getValue();
            }
            // 0x3ca leaves out the two date bits, because the date-only path is handled by the
            // 0x24d block further down.
            if ((dirtyFlags & 0x3caL) != 0) {
                isDateTypeEquals1 = "1".equals(viewModelDateTypeGetValue);
                isDateTypeEquals3 = "3".equals(viewModelDateTypeGetValue);
                if ((dirtyFlags & 0x34aL) != 0) {
                    // 0x800 or 0x400 picks white or charTextColor for the first selector's text.
                    // 0x8000000 or 0x4000000 at the next step picks the tint or white for its
                    // background.
                    dirtyFlags |= isDateTypeEquals1 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x2caL) != 0) {
                    dirtyFlags |= isDateTypeEquals1 ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x34aL) != 0) {
                    dirtyFlags |= isDateTypeEquals3 ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x2caL) != 0) {
                    dirtyFlags |= isDateTypeEquals3 ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags |= isDateTypeEquals3 ? 0x2000000000L : 0x1000000000L;
                }
            }
            // Computed whenever the outer block runs, because "2" also chooses the month date
            // pattern, not just the second selector's colours.
            isDateTypeEquals2 = "2".equals(viewModelDateTypeGetValue);
            if ((dirtyFlags & 0x2caL) != 0) {
                dirtyFlags |= isDateTypeEquals2 ? 0x8000L : 0x4000L;
            }
            // This mask includes the date bits 0x24d, so a start or end date change alone still
            // sets 0x1000000 when the type is not "2". That bit turns on the year-or-day pattern
            // block below.
            if ((dirtyFlags & 0x400004024dL) != 0) {
                dirtyFlags |= isDateTypeEquals2 ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x34aL) != 0) {
                dirtyFlags |= isDateTypeEquals2 ? 0x80000000L : 0x40000000L;
            }
        }

        String narrativeVisitPaidAmountText = null;
        String audioAndVideoVisitPaidAmountText = null;
        String narrativeVisitCountText = null;
        String audioAndVideoVisitReceivedRateText = null;
        String narrativeVisitReceivedRateText = null;
        String audioAndVideoVisitCountText = null;
        // Null strings are replaced with "" before formatting, so the format strings never receive
        // null. With an empty amount, the result is the price format with nothing in its
        // placeholder.
        if ((dirtyFlags & 0x220L) != 0) {
            String audioAndVideoVisitPaidAmountValue = audioAndVideoVisitPaidAmountStrIsNull ? "" : audioAndVideoVisitPaidAmountStr;
            String audioAndVideoVisitReceivedRateValue = audioAndVideoVisitReceivedRatePercentageStrIsNull ? "" : audioAndVideoVisitReceivedRatePercentageStr;
            String narrativeVisitReceivedRateValue = narrativeVisitReceivedRatePercentageStrIsNull ? "" : narrativeVisitReceivedRatePercentageStr;
            String narrativeVisitPaidAmountValue = narrativeVisitPaidAmountStrIsNull ? "" : narrativeVisitPaidAmountStr;
            narrativeVisitCountText = narrativeVisitCountStrIsNull ? "" : narrativeVisitCountStr;
            audioAndVideoVisitCountText = audioAndVideoVisitCountStrIsNull ? "" : audioAndVideoVisitCountStr;
            // getString with arguments fills the placeholders of the price_symbol_format and
            // stat_total_rate resources with the value. Any view's resources would do; the bound
            // view is simply the one at hand.
            audioAndVideoVisitPaidAmountText = mboundView16.getResources().getString(com.aldenex.medical.provider.R.string.price_symbol_format, audioAndVideoVisitPaidAmountValue);
            audioAndVideoVisitReceivedRateText = mboundView15.getResources().getString(com.aldenex.medical.provider.R.string.stat_total_rate, audioAndVideoVisitReceivedRateValue);
            narrativeVisitReceivedRateText = trendText.getResources().getString(com.aldenex.medical.provider.R.string.stat_total_rate, narrativeVisitReceivedRateValue);
            narrativeVisitPaidAmountText = mboundView13.getResources().getString(com.aldenex.medical.provider.R.string.price_symbol_format, narrativeVisitPaidAmountValue);
        }

        Integer uiCharTextColor = null;
        int charTextColor = 0;
        // Colours are loaded only when a chosen branch needs them. 0x8000 and 0x8000000 are tinted
        // backgrounds for types "2" and "1", and 0x400 and 0x40000000 are unselected text for
        // types "1" and "2".
        if ((dirtyFlags & 0x48008400L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x8008000L) != 0 && ui != null) {
                // read ui.getTintColor()
                uiTintColor = ui.getTintColor();
            }
            if ((dirtyFlags & 0x40000400L) != 0) {
                if (ui != null) {
                    // read ui.getCharTextColor()
                    uiCharTextColor = ui.getCharTextColor();
                }
                // safeUnbox turns a null Integer into 0, so a missing UI or colour gives colour 0
                // for unselected text.
                charTextColor = ViewDataBinding.safeUnbox(uiCharTextColor);
            }
        }

        // date type "3" shows years, "2" months, anything else days
        String datePattern = null;
        // Bit 0x1000000 means the type is not "2". The type is read again here so "3" can choose
        // the year-only pattern.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                viewModelDateType = viewModel.getDateType();
            }
            updateLiveDataRegistration(3, viewModelDateType);
            // When the LiveData is present its current value is compared. Otherwise the value read
            // earlier is used, which is null in that case.
            isDateTypeEquals3 = "3".equals(viewModelDateType != null ? viewModelDateType.getValue() : viewModelDateTypeGetValue);
            if ((dirtyFlags & 0x34aL) != 0) {
                dirtyFlags |= isDateTypeEquals3 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x2caL) != 0) {
                dirtyFlags |= isDateTypeEquals3 ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= isDateTypeEquals3 ? 0x2000000000L : 0x1000000000L;
            }
            datePattern = isDateTypeEquals3 ? "yyyy" : "yyyy-MM-dd";
        }

        int dateType1TextColor = 0;
        int dateType2TextColor = 0;
        if ((dirtyFlags & 0x34aL) != 0) {
            // The selected button gets white text and the others get the UI char text colour. For
            // example, with type "1" the first selector is white and the second uses
            // charTextColor.
            dateType1TextColor = isDateTypeEquals1 ? ViewDataBinding.getColorFromResource(countText, com.aldenex.medical.provider.R.color.std_white) : charTextColor;
            dateType2TextColor = isDateTypeEquals2 ? ViewDataBinding.getColorFromResource(rateText, com.aldenex.medical.provider.R.color.std_white) : charTextColor;
        }

        int dateType2BackgroundColor = 0;
        Integer dateType1BackgroundTint = null;
        // 0x2ca adds UI field 159 to the type inputs: the selected button's background uses the UI
        // tint, and the others are filled with std_white.
        if ((dirtyFlags & 0x2caL) != 0) {
            int dateType2BackgroundValue;
            if (isDateTypeEquals2) {
                dateType2BackgroundValue = uiTintColor;
            } else {
                dateType2BackgroundValue = ViewDataBinding.getColorFromResource(rateText, com.aldenex.medical.provider.R.color.std_white);
            }
            Integer dateType2Background = dateType2BackgroundValue;
            dateType1BackgroundTint = isDateTypeEquals1 ? uiTintColor.intValue() : ViewDataBinding.getColorFromResource(countText, com.aldenex.medical.provider.R.color.std_white);
            dateType2BackgroundColor = ViewDataBinding.safeUnbox(dateType2Background);
        }

        String endDateStr = null;
        String startDateStr = null;
        boolean endDateStrIsNull = false;
        boolean startDateStrIsNull = false;
        // The month pattern is set here, so with type "2" the earlier block that picks a pattern
        // is skipped. With type "3", "yyyy" keeps only the year of a "yyyy-MM-dd" value.
        if ((dirtyFlags & 0x24dL) != 0) {
            if (isDateTypeEquals2) {
                datePattern = "yyyy-MM";
            }
            long endDateFlags = dirtyFlags & 0x24cL;
            if (endDateFlags != 0) {
                // The end date is parsed as "yyyy-MM-dd" and written in the chosen pattern. A null
                // result is recorded by a branch bit and shown as "".
                endDateStr = DateUtils.convertDateFormat(viewModelEndDateGetValue, "yyyy-MM-dd", datePattern);
                endDateStrIsNull = endDateStr == null;
                if (endDateFlags != 0) {
                    dirtyFlags |= endDateStrIsNull ? 0x80000L : 0x40000L;
                }
            }
            // Same conversion for the start date, using mask 0x249 so that an end-date change
            // alone does not rewrite it.
            long startDateFlags = dirtyFlags & 0x249L;
            if (startDateFlags != 0) {
                startDateStr = DateUtils.convertDateFormat(viewModelStartDateGetValue, "yyyy-MM-dd", datePattern);
                startDateStrIsNull = startDateStr == null;
                if (startDateFlags != 0) {
                    dirtyFlags |= startDateStrIsNull ? 0x8000000000L : 0x4000000000L;
                }
            }
        }

        // Loads the colours the third selector needs: the tint when "3" is selected (0x200000000)
        // or charTextColor when it is not (0x100000).
        if ((dirtyFlags & 0x200100000L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x200000000L) != 0 && ui != null) {
                // read ui.getTintColor()
                uiTintColor = ui.getTintColor();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // read ui.getCharTextColor()
                charTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getCharTextColor() : uiCharTextColor);
            }
        }
        // batch finished

        long endDateDirty = dirtyFlags & 0x24cL;
        // When the end date is dirty, a null conversion becomes an empty text. When it is not, the
        // value is dropped, because the view is not written.
        if (endDateDirty != 0) {
            if (endDateStrIsNull) {
                endDateStr = "";
            }
        } else {
            endDateStr = null;
        }
        long startDateDirty = dirtyFlags & 0x249L;
        String startDateText = startDateDirty != 0 ? (startDateStrIsNull ? "" : startDateStr) : null;
        // The third selector uses charTextColor, switched to white when "3" is selected. It is
        // reset to 0 when the mask is clean, and is then not applied.
        long textColorDirty = dirtyFlags & 0x34aL;
        if (textColorDirty != 0) {
            if (isDateTypeEquals3) {
                charTextColor = ViewDataBinding.getColorFromResource(summaryText, com.aldenex.medical.provider.R.color.std_white);
            }
        } else {
            charTextColor = 0;
        }
        long backgroundDirty = dirtyFlags & 0x2caL;
        Integer dateType3BackgroundTint = null;
        // As with the first selector, the tint is used when "3" is selected and std_white
        // otherwise; it is applied as a background tint list.
        if (backgroundDirty != 0) {
            int dateType3BackgroundValue;
            if (isDateTypeEquals3) {
                dateType3BackgroundValue = uiTintColor;
            } else {
                dateType3BackgroundValue = ViewDataBinding.getColorFromResource(summaryText, com.aldenex.medical.provider.R.color.std_white);
            }
            dateType3BackgroundTint = dateType3BackgroundValue;
        }

        // Only on a full refresh: the empty layout's text colour and message come from resources
        // and do not depend on any variable.
        if ((dirtyFlags & 0x200L) != 0) {
            this.emptyLayout.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), com.aldenex.medical.provider.R.color.std_white));
            this.emptyLayout.setText(getRoot().getResources().getString(com.aldenex.medical.provider.R.string.empty_view_msg));
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Tint lists are applied only on API 21 and above. On older devices only the two plain
            // views get the tint as a background drawable.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.topIcon.setImageTintList(Converters.convertColorToColorStateList(uiTintColor));
                this.leftPanel.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            }
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(uiTintColor));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(uiTintColor));
        }
        // One mask drives all statistics views, so the texts and the amount visibility are always
        // written together.
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, narrativeVisitPaidAmountText);
            ViewBindingAdapters.setVisible(this.mboundView13, narrativeVisitPaidAmountVisible);
            TextViewBindingAdapter.setText(this.mboundView15, audioAndVideoVisitReceivedRateText);
            TextViewBindingAdapter.setText(this.mboundView16, audioAndVideoVisitPaidAmountText);
            ViewBindingAdapters.setVisible(this.mboundView16, audioAndVideoVisitPaidAmountVisible);
            TextViewBindingAdapter.setText(this.subtitleText, narrativeVisitCountText);
            TextViewBindingAdapter.setText(this.maxText, audioAndVideoVisitCountText);
            TextViewBindingAdapter.setText(this.trendText, narrativeVisitReceivedRateText);
        }
        if (startDateDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, startDateText);
        }
        if (endDateDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, endDateStr);
        }
        // All three selector text colours are written together, since changing the type can move
        // the selection from any button to any other.
        if (textColorDirty != 0) {
            this.countText.setTextColor(dateType1TextColor);
            this.rateText.setTextColor(dateType2TextColor);
            this.summaryText.setTextColor(charTextColor);
        }
        // The first and third selectors get tint lists, which keep the shape of their background.
        // The second gets a solid background colour, which also works below API 21.
        if (backgroundDirty != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.countText.setBackgroundTintList(Converters.convertColorToColorStateList(dateType1BackgroundTint));
                this.summaryText.setBackgroundTintList(Converters.convertColorToColorStateList(dateType3BackgroundTint));
            }
            this.rateText.setBackgroundColor(dateType2BackgroundColor);
        }
        // Runs the included empty layout's pending bindings in the same pass, so its text and
        // colour appear together with this layout's.
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }
}
