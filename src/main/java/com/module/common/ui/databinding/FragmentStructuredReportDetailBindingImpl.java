/*
 * Binds a structured physical report screen to a StructurePhysicalReportViewModel and to two
 * flags, loading and expanded. It fills the views with report text, vital-sign values and colors,
 * fade-in or fade-out visibility and tab colors. Setters and observed-source callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, reads the view model's LiveData, moves each observed source into one of
 * 23 registration slots, and writes only the views whose bits are set. Each vital sign is observed
 * twice, as its LiveData and as the VitalSign object inside it, and UI.getInstance() supplies the
 * shared tab and title colors the same way.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.report.structure.StructurePhysicalReportViewModel;
import com.module.data.common.UI;
import com.module.data.model.report.ReportInterpretationStatus;
import com.module.data.model.report.StructuredPhysicalReport;
import com.module.data.model.report.VitalSign;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Adds the concrete update logic to the layout's binding type. The constructor that takes the
 * inflated root schedules a full first bind, so a new instance fills its views on the first
 * executeBindings pass without any setter being called.
 */
public class FragmentStructuredReportDetailBindingImpl extends FragmentStructuredReportDetailBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and looks up only the
     * views listed in sViewsWithIds plus those found by tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these view IDs to fixed indices 19 to 40 of the bindings array that mapBindings
        // fills. The constructor then reads the views at those indices and passes them to the
        // parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_content, 19);
        sViewsWithIds.put(R.id.app_bar, 20);
        sViewsWithIds.put(R.id.toolbar_layout, 21);
        sViewsWithIds.put(R.id.ivBgBody, 22);
        sViewsWithIds.put(R.id.ivBody, 23);
        sViewsWithIds.put(R.id.horLine, 24);
        sViewsWithIds.put(R.id.tvBodyHeight, 25);
        sViewsWithIds.put(R.id.tvBodyHeightUnit, 26);
        sViewsWithIds.put(R.id.tvBodyWeight, 27);
        sViewsWithIds.put(R.id.tvBodyWeightUnit, 28);
        sViewsWithIds.put(R.id.tvBodyBMI, 29);
        sViewsWithIds.put(R.id.barrier1, 30);
        sViewsWithIds.put(R.id.tvSystolicPressurePrefix, 31);
        sViewsWithIds.put(R.id.tvSystolicPressureUnit, 32);
        sViewsWithIds.put(R.id.tvDiastolicPressurePrefix, 33);
        sViewsWithIds.put(R.id.tvDiastolicPressureUnit, 34);
        sViewsWithIds.put(R.id.tvHeartRatePrefix, 35);
        sViewsWithIds.put(R.id.tvHeartRateUnit, 36);
        sViewsWithIds.put(R.id.barrier2, 37);
        sViewsWithIds.put(R.id.structure_scroll_view, 38);
        sViewsWithIds.put(R.id.rvProject, 39);
        sViewsWithIds.put(R.id.structure_empty, 40);
    }
    /**
     * These views belong to this class only, not to the parent. The constructor fills them from
     * indices 0, 13, 16, 17, 18 and 3 of the bindings array before the first bind runs.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final android.widget.LinearLayout reportLayout;
    @NonNull
    public final android.widget.TextView abnormalTotalText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
    @NonNull
    public final android.view.View footerDivider;

    /**
     * Sizes the bindings array at 41, one more than the highest index (40) used in sViewsWithIds.
     * mapBindings fills the array from the root before the three-argument constructor runs.
     */
    public FragmentStructuredReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public FragmentStructuredReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 passed here is the number of observable slots. onFieldChange handles ids 0 to 22,
        // and these are the slot numbers that executeBindings passes to updateRegistration and
        // updateLiveDataRegistration. The remaining arguments hand the parent its view references
        // by bindings index.
        super(bindingComponent, root, 23
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Each view that mapBindings found by its layout tag has the tag cleared once it is
        // stored, from here down to reviewerText.
        this.dateText.setTag(null);
        this.headerLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (android.view.View) bindings[13];
        this.separatorView.setTag(null);
        this.reportLayout = (android.widget.LinearLayout) bindings[16];
        this.reportLayout.setTag(null);
        this.abnormalTotalText = (android.widget.TextView) bindings[17];
        this.abnormalTotalText.setTag(null);
        this.footerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.footerLayout.setTag(null);
        this.footerDivider = (android.view.View) bindings[3];
        this.footerDivider.setTag(null);
        this.doctorText.setTag(null);
        this.hospitalText.setTag(null);
        this.tabLayout.setTag(null);
        this.temperatureText.setTag(null);
        this.idCardText.setTag(null);
        this.examNumberText.setTag(null);
        this.summaryText.setTag(null);
        this.conclusionText.setTag(null);
        this.adviceText.setTag(null);
        this.packageText.setTag(null);
        this.reviewerText.setTag(null);
        // Links this binding to the root view, then marks everything dirty. hasPendingBindings
        // reports true until the first executeBindings pass clears the flags.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them. Setting only bit 0x40000000 is enough because
     * every mask that gates reading a source or writing a view in executeBindings includes that
     * bit. The next pass therefore recomputes everything and re-registers every slot.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
                mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    /**
     * Returns true while either flag word holds any bit, from a setter, a source change or
     * invalidateAll until executeBindings clears them. The check takes the same lock as the code
     * that writes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by BR id. It returns false for ids this layout does
     * not declare and ignores the value in that case. An object of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.report.structure.StructurePhysicalReportViewModel) variable);
        }
        else if (BR.expanded == variableId) {
            // setExpanded and setLoading take a primitive boolean, so the Boolean is unboxed here
            // and on the loading branch. A null value for either one throws NullPointerException.
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before marking bit 0x800000, which appears in every mask driven by the
     * view model. The next pass then rereads all its LiveData and moves every slot to the new
     * instance's sources. Passing null unregisters those slots and binds null-based defaults, so
     * the vital-sign views fall back to the text_holder string.
     */
    @Override
    public void setViewModel(@Nullable com.module.common.ui.report.structure.StructurePhysicalReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 refreshes the fades of hospitalText and nameText. It also refreshes
     * headerLayout's visibility, where expanded is the last fallback in the OR chain.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 reaches the title background, the title text color, footerDivider, and the
     * visibility of dateText and headerLayout, since all of them depend on loading.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    /**
     * Sends a change from an observed source to the handler for its slot; the slot numbers match
     * the registrations made in executeBindings. Returning true tells the base class a bit was set
     * and a rebind is due. Ids outside 0 to 22, and property ids a handler does not know, return
     * false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReportLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onReportLoaded((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onStatusChanged((com.module.data.model.report.ReportInterpretationStatus) object, fieldId);
            case 3 :
                return onSystolicChanged((com.module.data.model.report.VitalSign) object, fieldId);
            case 4 :
                return onHeightLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onWeightLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onHeightLiveDataChangedSign((com.module.data.model.report.VitalSign) object, fieldId);
            case 7 :
                return onHeartRateChanged((com.module.data.model.report.VitalSign) object, fieldId);
            case 8 :
                return onAbnormalLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onSystolicLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 11 :
                return onDiastolicChanged((com.module.data.model.report.VitalSign) object, fieldId);
            case 12 :
                return onBodyHeightChanged((com.module.data.model.report.VitalSign) object, fieldId);
            case 13 :
                return onRecommendationChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onDiastolicLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onBmiChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onAbnormalLiveDataChangedAlias((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onReportChanged((com.module.data.model.report.StructuredPhysicalReport) object, fieldId);
            case 18 :
                return onReportLoadedAlias((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onBodyWeightChangedAlias((com.module.data.model.report.VitalSign) object, fieldId);
            case 20 :
                return onDetailFlagChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 21 :
                return onDetailDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 22 :
                return onRecyclerChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered to the view model's report LiveData. Only BR._all, the whole-object
     * notice, marks bit 0x1, which reruns the report section; any other property id is ignored.
     */
    public final boolean onReportLiveDataChanged(androidx.lifecycle.MutableLiveData ViewModelReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered to the view model's refreshing LiveData, so bit 0x2 reruns only the
     * refreshing read and the fade of adviceText.
     */
    public final boolean onReportLoaded(androidx.lifecycle.MutableLiveData ViewModelReportLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the current ReportInterpretationStatus. A whole-object change sets 0x4, which
     * covers every value derived from the status. BR.refreshing sets 0x4000000, which reaches the
     * display text, dateText visibility and headerLayout. BR.statusVisible sets 0x8000000, which
     * reaches only the enabled state of dateText.
     */
    public final boolean onStatusChanged(com.module.data.model.report.ReportInterpretationStatus ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.refreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.statusVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the temperature VitalSign object. Bit 0x8 rereads its value and abnormal flag
     * for examNumberText.
     */
    public final boolean onSystolicChanged(com.module.data.model.report.VitalSign ViewModelSystolicSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the view model's weight LiveData. Bit 0x10 reruns the weight section that feeds
     * summaryText.
     */
    private boolean onHeightLiveDataChanged(androidx.lifecycle.MutableLiveData ViewModelHeightSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the errorVisible LiveData, which drives the fade of conclusionText.
     */
    public final boolean onWeightLiveDataChanged(androidx.lifecycle.MutableLiveData ViewModelWeightSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the height VitalSign object whose value and color are written to
     * temperatureText.
     */
    public final boolean onHeightLiveDataChangedSign(com.module.data.model.report.VitalSign ViewModelHeightSignHeightSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the pulse VitalSign object whose value and color are written to packageText.
     */
    public final boolean onHeartRateChanged(com.module.data.model.report.VitalSign ViewModelHeartRateSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the noteVisible LiveData that drives the fade of footerLayout.
     */
    public final boolean onAbnormalLiveDataChanged(androidx.lifecycle.MutableLiveData ViewModelAbnormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds the blood pressure LiveData; together with slot 11 it feeds reviewerText.
     */
    private boolean onSystolicLiveDataChanged(androidx.lifecycle.MutableLiveData ViewModelSystolicSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds the UI singleton. A whole-object change (0x400) covers both tab color paths
     * and the title text color. BR.tabIndicatorColor (0x10000000) refreshes only the indicator and
     * the title tint. BR.titleTextColor (0x20000000) refreshes the tab text colors and the title
     * button text color.
     */
    private boolean onUiChanged(com.module.data.common.UI ViewModelUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.tabIndicatorColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.titleTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds the blood pressure VitalSign object inside the LiveData of slot 9.
     */
    public final boolean onDiastolicChanged(com.module.data.model.report.VitalSign ViewModelDiastolicSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds the weight VitalSign object inside the LiveData of slot 4.
     */
    public final boolean onBodyHeightChanged(com.module.data.model.report.VitalSign ViewModelHeightSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds the interpretation status LiveData, and a new value sets 0x2000, which reaches
     * every write derived from the status. BR.refreshing here shares bit 0x4000000 with the
     * handler for the status object.
     */
    public final boolean onRecommendationChanged(androidx.lifecycle.MutableLiveData ViewModelInstruction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.refreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds the SpO2 LiveData whose value ends up in idCardText.
     */
    public final boolean onDiastolicLiveDataChanged(androidx.lifecycle.MutableLiveData ViewModelDiastolicSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds the height LiveData; together with slot 6 it feeds temperatureText.
     */
    public final boolean onBmiChanged(androidx.lifecycle.MutableLiveData ViewModelBmiSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds the summaryVisible LiveData that fades separatorView and tabLayout together.
     */
    public final boolean onAbnormalLiveDataChangedAlias(androidx.lifecycle.MutableLiveData ViewModelAbnormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds the StructuredPhysicalReport itself. Bit 0x20000 is part of the report mask
     * 0x40820001, so a whole-object notice from the report reruns the report section.
     */
    public final boolean onReportChanged(com.module.data.model.report.StructuredPhysicalReport ViewModelReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds the accessGranted LiveData. Bit 0x40000 reaches the fade of titleText,
     * footerDivider and the visibility of headerLayout.
     */
    public final boolean onReportLoadedAlias(androidx.lifecycle.MutableLiveData ViewModelReportLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds the SpO2 VitalSign object inside the LiveData of slot 14.
     */
    public final boolean onBodyWeightChangedAlias(com.module.data.model.report.VitalSign ViewModelWeightSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds the emptyStateVisible LiveData that drives the fade of reportLayout.
     */
    public final boolean onDetailFlagChanged(androidx.lifecycle.MutableLiveData ViewModelDetailLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds the pulse LiveData; together with slot 7 it feeds packageText.
     */
    public final boolean onDetailDataChanged(androidx.lifecycle.MutableLiveData ViewModelDetailInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds the temperature LiveData; together with slot 3 it feeds examNumberText.
     */
    public final boolean onRecyclerChanged(androidx.lifecycle.MutableLiveData ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. It reads every source whose bits are set and records the branch each
     * derived value took as extra high bits. It then combines those values into placeholders,
     * colors and visibility flags, and finally writes only the views whose mask matches. Each read
     * section re-registers its slots, so a replaced LiveData or value object is observed from then
     * on and the old one stops triggering rebinds.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the flags and zeroes both words in one locked step. A setter or source change that
        // lands during the pass sets new bits and requests another pass, so it is not lost. The
        // variables are read after the lock is released, so a concurrent setter is picked up on
        // that next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        StructurePhysicalReportViewModel viewModel = mViewModel;
        boolean expanded = mExpanded;
        boolean loading = mLoading;
        boolean bloodPressureEmpty;
        String statusId;
        ReportInterpretationStatus status;
        boolean pulseEmpty;
        boolean temperatureEmpty;
        boolean summaryVisible;
        boolean errorVisible;
        LiveData interpretationStatusData;
        boolean emptyStateVisible;
        boolean heightEmpty;
        boolean refreshing;
        boolean hasAbnormalItems;
        boolean accessGranted;
        boolean spo2Empty;
        boolean weightEmpty;
        String instruction;
        boolean summaryMissing;
        String abnormalTotal;
        String summary;
        boolean instructionMissing;
        int pulseColor;
        int temperatureColor;
        int spo2Color;
        int heightColor;
        boolean operateEnabled;
        boolean noteVisible;
        String weightValue;
        String bloodPressureValue;
        String temperatureValue;
        String pulseValue;
        String spo2Value;
        String heightValue;
        String displayText;
        // Low bits mark the changed sources; high bits record which branch each conditional expression took.
        if ((dirtyFlags & 0x4ffffbffL) != 0) {
            // The report mask 0x40820001 combines invalidateAll, the view model, the report object
            // (slot 17) and the report LiveData (slot 0). Any of them causes instruction, summary
            // and the abnormal count to be read again.
            long reportFlags = dirtyFlags & 0x40820001L;
            if (reportFlags != 0) {
                // A null view model, a null LiveData or a null value all produce a null report,
                // which binds as no instruction, no summary and a count of zero.
                LiveData reportData = viewModel != null ? viewModel.getReport() : null;
                updateLiveDataRegistration(0, reportData);
                StructuredPhysicalReport report = reportData != null ? (StructuredPhysicalReport) reportData.getValue() : null;
                // Registering the report object itself means a whole-object notice from that same
                // report triggers a rebind, not only a new value posted to the LiveData.
                updateRegistration(17, report);
                int abnormalItemCount;
                if (report != null) {
                    instruction = report.getInstruction();
                    abnormalItemCount = report.getAbnormalItemCount();
                    summary = report.getSummary();
                } else {
                    instruction = null;
                    summary = null;
                    abnormalItemCount = 0;
                }
                instructionMissing = instruction == null;
                hasAbnormalItems = abnormalItemCount > 0;
                // Fills the structure_report_abnormal_total_format string with the count, read
                // through abnormalTotalText's resources. For example, 3 abnormal items formats
                // with 3 and sets hasAbnormalItems to true. A null report still formats 0, but the
                // text is then hidden.
                abnormalTotal = String.format(abnormalTotalText.getResources().getString(R.string.structure_report_abnormal_total_format),
                        Integer.valueOf(abnormalItemCount));
                summaryMissing = summary == null;
                if (reportFlags != 0) {
                    // Records whether instruction was null as one of two high bits: 4398046511104
                    // (bit 42) when null and 2199023255552 (bit 41) otherwise. Later writes choose
                    // the text from the boolean itself, and no later test reads these bits.
                    dirtyFlags |= instructionMissing ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x40820001L) != 0) {
                    dirtyFlags |= summaryMissing ? 4503599627370496L : 2251799813685248L;
                }
            } else {
                // When the report section is skipped these defaults are never written to a view,
                // because the report views are guarded by the same mask 0x40820001.
                instruction = null;
                summary = null;
                abnormalTotal = null;
                summaryMissing = false;
                instructionMissing = false;
                hasAbnormalItems = false;
            }
            if ((dirtyFlags & 0x40800002L) != 0) {
                // Reads the refreshing flag. safeUnbox turns a missing LiveData or a null value
                // into false, so adviceText fades out.
                LiveData refreshingData = viewModel != null ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(1, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            // The weight mask 0x40801010 covers the weight LiveData (slot 4), the VitalSign inside
            // it (slot 12), the view model and invalidateAll.
            long weightFlags = dirtyFlags & 0x40801010L;
            if (weightFlags != 0) {
                LiveData weightData = viewModel != null ? viewModel.getWeightSign() : null;
                updateLiveDataRegistration(4, weightData);
                VitalSign weightSign = weightData != null ? (VitalSign) weightData.getValue() : null;
                updateRegistration(12, weightSign);
                weightValue = weightSign != null ? weightSign.getVitalSignValue() : null;
                // TextUtils.isEmpty treats null and an empty string alike. A missing sign and a
                // blank value both later switch summaryText to the text_holder string.
                weightEmpty = TextUtils.isEmpty(weightValue);
                if (weightFlags != 0) {
                    dirtyFlags |= weightEmpty ? 1125899906842624L : 562949953421312L;
                }
            } else {
                weightValue = null;
                weightEmpty = false;
            }
            if ((dirtyFlags & 0x40800020L) != 0) {
                // errorVisible drives only the fade of conclusionText; a null value means hidden.
                LiveData errorVisibleData = viewModel != null ? viewModel.getErrorVisible() : null;
                updateLiveDataRegistration(5, errorVisibleData);
                errorVisible = ViewDataBinding.safeUnbox(errorVisibleData != null ? (Boolean) errorVisibleData.getValue() : null);
            } else {
                errorVisible = false;
            }
            if ((dirtyFlags & 0x40800100L) != 0) {
                // noteVisible drives the fade of footerLayout; a null value means hidden.
                LiveData noteVisibleData = viewModel != null ? viewModel.getNoteVisible() : null;
                updateLiveDataRegistration(8, noteVisibleData);
                noteVisible = ViewDataBinding.safeUnbox(noteVisibleData != null ? (Boolean) noteVisibleData.getValue() : null);
            } else {
                noteVisible = false;
            }
            // Blood pressure uses slots 9 and 11 and, unlike temperature, pulse, SpO2 and height,
            // reads no abnormal flag. For that reason executeBindings never sets reviewerText's
            // text color.
            long bloodPressureFlags = dirtyFlags & 0x40800a00L;
            if (bloodPressureFlags != 0) {
                LiveData bloodPressureData = viewModel != null ? viewModel.getBloodPressureSign() : null;
                updateLiveDataRegistration(9, bloodPressureData);
                VitalSign bloodPressureSign = bloodPressureData != null ? (VitalSign) bloodPressureData.getValue() : null;
                updateRegistration(11, bloodPressureSign);
                bloodPressureValue = bloodPressureSign != null ? bloodPressureSign.getVitalSignValue() : null;
                bloodPressureEmpty = TextUtils.isEmpty(bloodPressureValue);
                if (bloodPressureFlags != 0) {
                    dirtyFlags |= bloodPressureEmpty ? 18014398509481984L : 9007199254740992L;
                }
            } else {
                bloodPressureValue = null;
                bloodPressureEmpty = false;
            }
            if ((dirtyFlags & 0x4c802004L) != 0) {
                // The status mask 0x4c802004 adds the status object (0x4), its two property bits
                // (0x4000000 and 0x8000000) and the status LiveData (0x2000). The narrower masks
                // below limit the work to what changed: 0x48802004 for the enabled state and
                // 0x44802004 for the display text.
                interpretationStatusData = viewModel != null ? viewModel.getInterpretationStatus() : null;
                updateLiveDataRegistration(13, interpretationStatusData);
                status = interpretationStatusData != null ? (ReportInterpretationStatus) interpretationStatusData.getValue() : null;
                updateRegistration(2, status);
                // A null status, or a pass where only the display-text bits are set, leaves
                // operateEnabled false. Its write to dateText is guarded by the same mask, so a
                // stale false is not applied.
                if ((dirtyFlags & 0x48802004L) != 0 && status != null) {
                    operateEnabled = status.isOperateEnabled();
                } else {
                    operateEnabled = false;
                }
                if ((dirtyFlags & 0x44802004L) != 0) {
                    statusId = status != null ? status.getStatusId() : null;
                    // getDisplayText receives the root view's context and the status id from the
                    // same status object. A null status gives null text, which later keeps
                    // dateText hidden.
                    displayText = status != null ? status.getDisplayText(getRoot().getContext(), statusId) : null;
                } else {
                    statusId = null;
                    displayText = null;
                }
            } else {
                status = null;
                statusId = null;
                displayText = null;
                interpretationStatusData = null;
                operateEnabled = false;
            }
            // The SpO2 mask 0x40884000 covers the SpO2 LiveData (slot 14) and the VitalSign inside
            // it (slot 19).
            long spo2Flags = dirtyFlags & 0x40884000L;
            if (spo2Flags != 0) {
                LiveData spo2Data = viewModel != null ? viewModel.getSpo2Sign() : null;
                updateLiveDataRegistration(14, spo2Data);
                VitalSign spo2Sign = spo2Data != null ? (VitalSign) spo2Data.getValue() : null;
                updateRegistration(19, spo2Sign);
                int abnormalFlag;
                if (spo2Sign != null) {
                    abnormalFlag = spo2Sign.getAbnormalFlag();
                    spo2Value = spo2Sign.getVitalSignValue();
                } else {
                    spo2Value = null;
                    abnormalFlag = 0;
                }
                // Any nonzero abnormal flag counts as abnormal. A null sign counts as normal with
                // an empty value, so it shows text_holder in the dark color.
                boolean spo2Abnormal = abnormalFlag != 0;
                spo2Empty = TextUtils.isEmpty(spo2Value);
                if (spo2Flags != 0) {
                    dirtyFlags |= spo2Abnormal ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x40884000L) != 0) {
                    dirtyFlags |= spo2Empty ? 4611686018427387904L : 2305843009213693952L;
                }
                // The red color marks abnormal values; its resource is resolved against
                // idCardText, the view that shows it.
                spo2Color = spo2Abnormal ? ViewDataBinding.getColorFromResource(idCardText, R.color.std_red_E31818) : ViewDataBinding.getColorFromResource(idCardText, R.color.std_text_color_black_2B);
            } else {
                spo2Color = 0;
                spo2Value = null;
                spo2Empty = false;
            }
            // The height mask 0x40808040 covers the height LiveData (slot 15) and the VitalSign
            // inside it (slot 6).
            long heightFlags = dirtyFlags & 0x40808040L;
            if (heightFlags != 0) {
                LiveData heightData = viewModel != null ? viewModel.getHeightSign() : null;
                updateLiveDataRegistration(15, heightData);
                VitalSign heightSign = heightData != null ? (VitalSign) heightData.getValue() : null;
                updateRegistration(6, heightSign);
                int abnormalFlag;
                if (heightSign != null) {
                    abnormalFlag = heightSign.getAbnormalFlag();
                    heightValue = heightSign.getVitalSignValue();
                } else {
                    heightValue = null;
                    abnormalFlag = 0;
                }
                boolean heightAbnormal = abnormalFlag != 0;
                heightEmpty = TextUtils.isEmpty(heightValue);
                if (heightFlags != 0) {
                    dirtyFlags |= heightAbnormal ? 17179869184L : 8589934592L;
                }
                // Only a non-empty height sets bit 63 (0x8000000000000000). No later test reads
                // that bit; the placeholder step decides by heightEmpty itself.
                if ((dirtyFlags & 0x40808040L) != 0 && !heightEmpty) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // Height is shown in temperatureText, so its color is resolved against that view.
                heightColor = heightAbnormal ? ViewDataBinding.getColorFromResource(temperatureText, R.color.std_red_E31818) : ViewDataBinding.getColorFromResource(temperatureText, R.color.color_2b2b2b);
            } else {
                heightColor = 0;
                heightValue = null;
                heightEmpty = false;
            }
            // summaryVisible drives separatorView and tabLayout; a null value hides both.
            if ((dirtyFlags & 0x40810000L) != 0) {
                LiveData summaryVisibleData = viewModel != null ? viewModel.getSummaryVisible() : null;
                updateLiveDataRegistration(16, summaryVisibleData);
                summaryVisible = ViewDataBinding.safeUnbox(summaryVisibleData != null ? (Boolean) summaryVisibleData.getValue() : null);
            } else {
                summaryVisible = false;
            }
            // accessGranted is read when its own slot 18 changes, or when any input to
            // headerLayout's visibility changes (status, loading, expanded, view model), since
            // that chain starts from it. The first test records true as bit 32. The second records
            // false as bit 45, and later tests check both of these bits.
            if ((dirtyFlags & 0x47842004L) != 0) {
                LiveData accessGrantedData = viewModel != null ? viewModel.getAccessGranted() : null;
                updateLiveDataRegistration(18, accessGrantedData);
                accessGranted = ViewDataBinding.safeUnbox(accessGrantedData != null ? (Boolean) accessGrantedData.getValue() : null);
                // Mask 0x42840000 covers loading, the view model and slot 18, which are the inputs
                // of footerDivider. Bit 32 (true) or bit 31 (false) marks the branch taken.
                if ((dirtyFlags & 0x42840000L) != 0) {
                    dirtyFlags |= accessGranted ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x47842004L) != 0) {
                    dirtyFlags |= accessGranted ? 70368744177664L : 35184372088832L;
                }
            } else {
                accessGranted = false;
            }
            // emptyStateVisible drives the fade of reportLayout; a null value hides it.
            if ((dirtyFlags & 0x40900000L) != 0) {
                LiveData emptyStateData = viewModel != null ? viewModel.getEmptyStateVisible() : null;
                updateLiveDataRegistration(20, emptyStateData);
                emptyStateVisible = ViewDataBinding.safeUnbox(emptyStateData != null ? (Boolean) emptyStateData.getValue() : null);
            } else {
                emptyStateVisible = false;
            }
            // The pulse mask 0x40a00080 covers the pulse LiveData (slot 21) and the VitalSign
            // inside it (slot 7).
            long pulseFlags = dirtyFlags & 0x40a00080L;
            if (pulseFlags != 0) {
                LiveData pulseData = viewModel != null ? viewModel.getPulseSign() : null;
                updateLiveDataRegistration(21, pulseData);
                VitalSign pulseSign = pulseData != null ? (VitalSign) pulseData.getValue() : null;
                updateRegistration(7, pulseSign);
                int abnormalFlag;
                if (pulseSign != null) {
                    abnormalFlag = pulseSign.getAbnormalFlag();
                    pulseValue = pulseSign.getVitalSignValue();
                } else {
                    pulseValue = null;
                    abnormalFlag = 0;
                }
                boolean pulseAbnormal = abnormalFlag != 0;
                pulseEmpty = TextUtils.isEmpty(pulseValue);
                if (pulseFlags != 0) {
                    dirtyFlags |= pulseAbnormal ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x40a00080L) != 0) {
                    dirtyFlags |= pulseEmpty ? 1152921504606846976L : 576460752303423488L;
                }
                // Uses red std_red_E31818 when the abnormal flag is nonzero and
                // std_text_color_black_2B otherwise. The color is resolved against packageText,
                // the view that shows the pulse.
                pulseColor = ViewDataBinding.getColorFromResource(packageText,
                        pulseAbnormal ? R.color.std_red_E31818 : R.color.std_text_color_black_2B);
            } else {
                pulseValue = null;
                pulseColor = 0;
                pulseEmpty = false;
            }
            // The temperature mask 0x40c00008 covers the temperature LiveData (slot 22) and the
            // VitalSign inside it (slot 3).
            long temperatureFlags = dirtyFlags & 0x40c00008L;
            if (temperatureFlags != 0) {
                LiveData temperatureData = viewModel != null ? viewModel.getTemperatureSign() : null;
                updateLiveDataRegistration(22, temperatureData);
                VitalSign temperatureSign = temperatureData != null ? (VitalSign) temperatureData.getValue() : null;
                updateRegistration(3, temperatureSign);
                int abnormalFlag;
                if (temperatureSign != null) {
                    temperatureValue = temperatureSign.getVitalSignValue();
                    abnormalFlag = temperatureSign.getAbnormalFlag();
                } else {
                    abnormalFlag = 0;
                    temperatureValue = null;
                }
                temperatureEmpty = TextUtils.isEmpty(temperatureValue);
                boolean temperatureAbnormal = abnormalFlag != 0;
                if (temperatureFlags != 0) {
                    dirtyFlags |= temperatureEmpty ? 72057594037927936L : 36028797018963968L;
                }
                // examNumberText shows the temperature, so its red or dark color is resolved
                // against that view.
                temperatureColor = ViewDataBinding.getColorFromResource(examNumberText,
                        temperatureAbnormal ? R.color.std_red_E31818 : R.color.std_text_color_black_2B);
            } else {
                temperatureColor = 0;
                temperatureEmpty = false;
                temperatureValue = null;
            }
        } else {
            // Reached when the only pending bits are the UI bits (0x400, 0x10000000, 0x20000000),
            // or when no bits are pending. Every value derived from the view model takes its
            // default, and the view writes that use these values are skipped by their masks.
            abnormalTotal = null;
            accessGranted = false;
            summaryVisible = false;
            emptyStateVisible = false;
            heightColor = 0;
            spo2Color = 0;
            temperatureColor = 0;
            operateEnabled = false;
            hasAbnormalItems = false;
            noteVisible = false;
            bloodPressureValue = null;
            temperatureValue = null;
            interpretationStatusData = null;
            instruction = null;
            summary = null;
            bloodPressureEmpty = false;
            pulseColor = 0;
            summaryMissing = false;
            weightValue = null;
            status = null;
            statusId = null;
            weightEmpty = false;
            instructionMissing = false;
            spo2Value = null;
            refreshing = false;
            heightValue = null;
            errorVisible = false;
            spo2Empty = false;
            heightEmpty = false;
            displayText = null;
            pulseEmpty = false;
            pulseValue = null;
            temperatureEmpty = false;
        }
        Integer tabIndicatorColor;
        int tabIndicatorColorValue;
        int titleTextColorValue;
        Integer titleTextColor;
        // The UI mask 0x70000400 covers a whole-object UI change, either color property and
        // invalidateAll. Each color is read only when its own bit, 0x400 or invalidateAll is set,
        // and safeUnbox maps a null color to 0.
        if ((dirtyFlags & 0x70000400L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(10, ui);
            if ((dirtyFlags & 0x50000400L) != 0) {
                tabIndicatorColor = ui != null ? ui.getTabIndicatorColor() : null;
                tabIndicatorColorValue = ViewDataBinding.safeUnbox(tabIndicatorColor);
            } else {
                tabIndicatorColor = null;
                tabIndicatorColorValue = 0;
            }
            if ((dirtyFlags & 0x60000400L) != 0) {
                titleTextColor = ui != null ? ui.getTitleTextColor() : null;
                titleTextColorValue = ViewDataBinding.safeUnbox(titleTextColor);
            } else {
                titleTextColorValue = 0;
                titleTextColor = null;
            }
        } else {
            titleTextColorValue = 0;
            tabIndicatorColor = null;
            tabIndicatorColorValue = 0;
            titleTextColor = null;
        }
        Drawable titleBackground;
        // This block depends on loading and runs for loading, the UI title color, the status
        // inputs or the view model. It records loading as branch bits in three places: bits 38/37
        // for the background, 40/39 for the button text color and 44/43 for the visibility of
        // dateText.
        if ((dirtyFlags & 0x66802404L) != 0) {
            if ((dirtyFlags & 0x42000000L) != 0) {
                dirtyFlags |= loading ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x62000400L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // Mask 0x200046802004 adds bit 45 (access not granted) to the status inputs. When
            // access is denied, the visibility of dateText and headerLayout can depend on loading,
            // so bit 44 (loading true) is set and later causes the display text to be checked
            // again.
            if ((dirtyFlags & 0x200046802004L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // While loading, titleText gets std_bg_border_24; otherwise it gets
            // std_btn_primary_selector.
            if ((dirtyFlags & 0x42000000L) != 0) {
                titleBackground = AppCompatResources.getDrawable(titleText.getContext(),
                        loading ? R.drawable.std_bg_border_24 : R.drawable.std_btn_primary_selector);
            } else {
                titleBackground = null;
            }
        } else {
            titleBackground = null;
        }
        String adviceValue;
        String summaryValue;
        // A null instruction or summary becomes an empty string. The instruction is written to
        // conclusionText and the summary to adviceText.
        if ((dirtyFlags & 0x40820001L) != 0) {
            adviceValue = instructionMissing ? "" : instruction;
            summaryValue = summaryMissing ? "" : summary;
        } else {
            adviceValue = null;
            summaryValue = null;
        }
        // An empty weight is replaced by the text_holder string, read through summaryText's
        // resources. For example, a null sign shows text_holder, while a value of 65 is kept as
        // is.
        if ((dirtyFlags & 0x40801010L) != 0) {
            if (weightEmpty) {
                weightValue = summaryText.getResources().getString(R.string.text_holder);
            }
        } else {
            weightValue = null;
        }
        // The same placeholder rule applies to blood pressure, read through reviewerText's
        // resources.
        if ((dirtyFlags & 0x40800a00L) != 0) {
            if (bloodPressureEmpty) {
                bloodPressureValue = reviewerText.getResources().getString(R.string.text_holder);
            }
        } else {
            bloodPressureValue = null;
        }
        // Sets the same loading branch bits as the block above whenever accessGranted recorded a
        // branch (bit 32 or 45), including passes where that block was skipped. For example, a
        // change in accessGranted alone (bit 0x40000) misses mask 0x66802404 but reaches this
        // block.
        if ((dirtyFlags & 0x200100000000L) != 0) {
            if ((dirtyFlags & 0x42000000L) != 0) {
                dirtyFlags |= loading ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x62000400L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x200046802004L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // The temperature placeholder uses examNumberText's resources. When the section's mask is
        // clear the value is reset to null, and its view is not written either.
        if ((dirtyFlags & 0x40c00008L) != 0) {
            if (temperatureEmpty) {
                temperatureValue = examNumberText.getResources().getString(R.string.text_holder);
            }
        } else {
            temperatureValue = null;
        }
        // The pulse placeholder uses packageText's resources.
        if ((dirtyFlags & 0x40a00080L) != 0) {
            if (pulseEmpty) {
                pulseValue = packageText.getResources().getString(R.string.text_holder);
            }
        } else {
            pulseValue = null;
        }
        // The SpO2 placeholder uses idCardText's resources.
        if ((dirtyFlags & 0x40884000L) != 0) {
            if (spo2Empty) {
                spo2Value = idCardText.getResources().getString(R.string.text_holder);
            }
        } else {
            spo2Value = null;
        }
        // The height placeholder uses temperatureText's resources.
        if ((dirtyFlags & 0x40808040L) != 0) {
            if (heightEmpty) {
                heightValue = temperatureText.getResources().getString(R.string.text_holder);
            }
        } else {
            heightValue = null;
        }
        boolean dividerVisible;
        // footerDivider shows only when access is granted and loading is true. For example,
        // accessGranted true with loading false hides it.
        if ((dirtyFlags & 0x42840000L) != 0 && accessGranted) {
            dividerVisible = loading;
        } else {
            dividerVisible = false;
        }
        boolean hasDisplayText;
        // Bit 44 is set only when loading was true in a visibility test for dateText. The display
        // text therefore matters only then, because statusVisible is false whenever loading is
        // false.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            // Reads the status LiveData again, falling back to the earlier locals if the view
            // model is null. Re-registering keeps slots 13 and 2 pointed at the current objects.
            LiveData statusData = viewModel != null ? viewModel.getInterpretationStatus() : interpretationStatusData;
            updateLiveDataRegistration(13, statusData);
            ReportInterpretationStatus currentStatus = statusData != null ? (ReportInterpretationStatus) statusData.getValue() : status;
            updateRegistration(2, currentStatus);
            String currentStatusId = currentStatus != null ? currentStatus.getStatusId() : statusId;
            if (currentStatus != null) {
                displayText = currentStatus.getDisplayText(getRoot().getContext(), currentStatusId);
            }
            // Null or empty display text keeps dateText hidden and takes it out of headerLayout's
            // visibility chain.
            hasDisplayText = !TextUtils.isEmpty(displayText);
        } else {
            hasDisplayText = false;
        }
        // Bit 40 means loading was true in the title color test, which is the only case that needs
        // the UI title color. It is read here again because the UI section may have been skipped
        // in this pass.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(10, ui);
            if (ui != null) {
                titleTextColor = ui.getTitleTextColor();
            }
        }
        // While loading, the button text uses the UI title color (0 when unset); otherwise it uses
        // std_white. For example, loading false always gives std_white, whatever the UI singleton
        // holds.
        int buttonTextColor = (dirtyFlags & 0x62000400L) != 0
                ? ViewDataBinding.safeUnbox(Integer.valueOf(loading ? ViewDataBinding.safeUnbox(titleTextColor)
                : ViewDataBinding.getColorFromResource(titleText, R.color.std_white))) : 0;
        boolean statusVisible;
        // dateText is visible only while loading and only with non-empty display text.
        if ((dirtyFlags & 0x200046802004L) != 0) {
            statusVisible = !loading ? false : hasDisplayText;
        } else {
            statusVisible = false;
        }
        long infoFlags = dirtyFlags & 0x47842004L;
        boolean accessOrStatusVisible;
        if (infoFlags != 0) {
            // Access granted makes this true; otherwise it falls back to statusVisible. The branch
            // bit set here (bit 48 or 47) is not tested later.
            accessOrStatusVisible = accessGranted ? true : statusVisible;
            if (infoFlags != 0) {
                dirtyFlags |= accessOrStatusVisible ? 281474976710656L : 140737488355328L;
            }
        } else {
            accessOrStatusVisible = false;
        }
        long infoVisibleFlags = dirtyFlags & 0x47842004L;
        boolean infoVisible;
        if (infoVisibleFlags != 0) {
            // headerLayout's visibility ends the chain with expanded. For example, access denied,
            // loading false and expanded true still shows it.
            infoVisible = accessOrStatusVisible ? true : expanded;
        } else {
            infoVisible = false;
        }
        // Sets the title background chosen from loading, and only when loading or invalidateAll is
        // pending.
        if ((dirtyFlags & 0x42000000L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, titleBackground);
        }
        if ((dirtyFlags & 0x50000400L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older devices only the tab
            // indicator receives the color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(tabIndicatorColorValue));
            }
            // The tab indicator and the title tint share the UI indicator color, which is 0 when
            // unset.
            UI.setTabIndicatorColor(this.tabLayout, tabIndicatorColorValue);
        }
        if ((dirtyFlags & 0x62000400L) != 0) {
            this.titleText.setTextColor(buttonTextColor);
        }
        // titleText fades on accessGranted alone, guarded by the view model, slot 18 and
        // invalidateAll bits.
        if ((dirtyFlags & 0x40840000L) != 0) {
            ViewBindingAdapters.fadeVisible(this.titleText, accessGranted);
        }
        // Applies the OR chain of access, status visibility and expanded to headerLayout.
        if (infoVisibleFlags != 0) {
            ViewBindingAdapters.fadeVisible(this.headerLayout, infoVisible);
        }
        // separatorView and tabLayout share the single summaryVisible flag.
        if ((dirtyFlags & 0x40810000L) != 0) {
            ViewBindingAdapters.fadeVisible(this.separatorView, summaryVisible);
            ViewBindingAdapters.fadeVisible(this.tabLayout, summaryVisible);
        }
        // reportLayout follows emptyStateVisible, under the view model, slot 20 and invalidateAll
        // bits.
        if ((dirtyFlags & 0x40900000L) != 0) {
            ViewBindingAdapters.fadeVisible(this.reportLayout, emptyStateVisible);
        }
        // The abnormal total, its visibility and both report texts are written together under the
        // report mask. A report with zero abnormal items therefore hides the total while still
        // updating the texts.
        if ((dirtyFlags & 0x40820001L) != 0) {
            ViewBindingAdapters.fadeVisible(this.abnormalTotalText, hasAbnormalItems);
            TextViewBindingAdapter.setText(this.abnormalTotalText, abnormalTotal);
            TextViewBindingAdapter.setText(this.conclusionText, adviceValue);
            TextViewBindingAdapter.setText(this.adviceText, summaryValue);
        }
        // footerLayout fades with noteVisible.
        if ((dirtyFlags & 0x40800100L) != 0) {
            ViewBindingAdapters.fadeVisible(this.footerLayout, noteVisible);
        }
        // footerDivider uses the combined access-and-loading value under the same mask 0x42840000
        // that produced it.
        if ((dirtyFlags & 0x42840000L) != 0) {
            ViewBindingAdapters.fadeVisible(this.footerDivider, dividerVisible);
        }
        // dateText is enabled only when the status reports isOperateEnabled.
        if ((dirtyFlags & 0x48802004L) != 0) {
            this.dateText.setEnabled(operateEnabled);
        }
        // dateText visibility uses the loading and display-text check under mask 0x46802004.
        if ((dirtyFlags & 0x46802004L) != 0) {
            ViewBindingAdapters.fadeVisible(this.dateText, statusVisible);
        }
        // dateText text is set from the status display text, or null when the status is absent.
        if ((dirtyFlags & 0x44802004L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, displayText);
        }
        // hospitalText and nameText fade with expanded alone.
        if ((dirtyFlags & 0x41000000L) != 0) {
            ViewBindingAdapters.fadeVisible(this.hospitalText, expanded);
            ViewBindingAdapters.fadeVisible(this.nameText, expanded);
        }
        // Passes std_text_color_gray_66, resolved from tabLayout, and the UI title color (0 when
        // unset) to UI.setTabTextColors.
        if ((dirtyFlags & 0x60000400L) != 0) {
            UI.setTabTextColors(this.tabLayout, ViewDataBinding.getColorFromResource(this.tabLayout, R.color.std_text_color_gray_66), titleTextColorValue);
        }
        // The height text and its color are written under one mask, so both always change in the
        // same pass.
        if ((dirtyFlags & 0x40808040L) != 0) {
            // Height is written to temperatureText and SpO2 to idCardText below; the view names do
            // not match the values they show.
            TextViewBindingAdapter.setText(this.temperatureText, heightValue);
            this.temperatureText.setTextColor(heightColor);
        }
        // idCardText gets the SpO2 text or placeholder, in std_red_E31818 when abnormal and
        // std_text_color_black_2B otherwise.
        if ((dirtyFlags & 0x40884000L) != 0) {
            TextViewBindingAdapter.setText(this.idCardText, spo2Value);
            this.idCardText.setTextColor(spo2Color);
        }
        // examNumberText gets the temperature text or placeholder with the matching red or dark
        // color.
        if ((dirtyFlags & 0x40c00008L) != 0) {
            TextViewBindingAdapter.setText(this.examNumberText, temperatureValue);
            this.examNumberText.setTextColor(temperatureColor);
        }
        if ((dirtyFlags & 0x40801010L) != 0) {
            // Weight goes to summaryText and shows the placeholder when empty; it has no
            // abnormal coloring.
            TextViewBindingAdapter.setText(this.summaryText, weightValue);
        }
        // conclusionText takes its text from the report's instruction but its visibility from
        // errorVisible, and the two are written under different masks.
        if ((dirtyFlags & 0x40800020L) != 0) {
            ViewBindingAdapters.fadeVisible(this.conclusionText, errorVisible);
        }
        // adviceText takes its text from the report's summary but its visibility from the
        // refreshing LiveData.
        if ((dirtyFlags & 0x40800002L) != 0) {
            ViewBindingAdapters.fadeVisible(this.adviceText, refreshing);
        }
        // packageText gets the pulse text or placeholder with its red or dark color.
        if ((dirtyFlags & 0x40a00080L) != 0) {
            TextViewBindingAdapter.setText(this.packageText, pulseValue);
            this.packageText.setTextColor(pulseColor);
        }
        // reviewerText gets the blood pressure value or text_holder; its color is not changed
        // here.
        if ((dirtyFlags & 0x40800a00L) != 0) {
            TextViewBindingAdapter.setText(this.reviewerText, bloodPressureValue);
        }
    }
    /**
     * Holds the pending change bits. Bits 0 to 22 are the observable slots, 23 to 25 are the view
     * model, expanded and loading, 26 to 29 are property-level changes, and 30 is invalidateAll.
     * The field starts as all ones, but the constructor's invalidateAll replaces it with bit 30
     * alone.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A second flag word. Setters and handlers never set it; executeBindings and invalidateAll
     * zero it, and hasPendingBindings counts it.
     */
    public long mDirtyFlags_1 = 0xffffffffffffffffL;
}
