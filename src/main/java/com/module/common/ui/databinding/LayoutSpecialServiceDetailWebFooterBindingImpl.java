/*
 * Drives the footer from a SpecialServiceViewModel and the UI singleton. The package detail
 * supplies the benefits text and its visibility, one live Boolean disables the action button, a
 * title live value sets the button text, another live Boolean shows or hides the whole footer, and
 * the UI theme colour tints the button. Each source owns a dirty bit: UI 0x1, package detail 0x2,
 * action-disabled 0x4, title 0x8 and footer flag 0x10, plus 0x20 for a new view model, 0x40 for
 * the UI submitIcon property and 0x80 for a full invalidation. Setters and change callbacks only
 * set bits and request a rebind. executeBindings takes and clears the mask, rereads just the
 * sources whose bits are set, re-registers observers in slots 0 to 4, and updates only the
 * affected views.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.special_service.SpecialServiceViewModel;
import com.module.data.common.UI;
import com.module.data.model.special_service.ItemServicePkgDetail;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutSpecialServiceDetailWebFooterBindingImpl extends LayoutSpecialServiceDetailWebFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayoutCompat llFooter;

    public LayoutSpecialServiceDetailWebFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the footer layout, 1 is tvBenefits and 2 is tvAction; sViewsWithIds is
        // null, so only these bound views fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutSpecialServiceDetailWebFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observed sources that onFieldChange dispatches: the UI
        // object and four live data holders.
        super(bindingComponent, root, 5
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.llFooter = (LinearLayoutCompat) bindings[0];
        this.llFooter.setTag(null);
        this.tvAction.setTag(null);
        this.tvBenefits.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xc1, 0xa2, 0xa4, 0xa8 and
                // 0xb0), so a full invalidation recomputes every view.
                mDirtyFlags = 0x80L;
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

    /**
     * Only the viewModel id is taken; any other id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SpecialServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpecialServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four view-model masks (0xa2, 0xa4, 0xa8, 0xb0) but not in 0xc1, so a
            // new view model rereads its four live values while the theme tint is left as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering in executeBindings: 0 is UI, 1 is package
        // detail, 2 is action-disabled, 3 is title and 4 is the footer flag; a true result reports
        // that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangePkgDetailLiveData((MutableLiveData<ItemServicePkgDetail>) object, fieldId);
            case 2 :
                return onChangeEnabledLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeFlagLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, and a submitIcon change sets 0x40; both are in mask 0xc1, so
     * either one rereads the theme colour, even though the icon value itself is not read here. Any
     * other property id is ignored.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.submitIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Live data holders report only BR._all, so any value change sets bit 0x2, which sits only in
     * the package-detail mask 0xa2; other ids return false.
     */
    public final boolean onChangePkgDetailLiveData(MutableLiveData<ItemServicePkgDetail> PkgDetailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, found only in mask 0xa4, so just the button's enabled state is recomputed.
     */
    public final boolean onChangeEnabledLiveData(MutableLiveData<Boolean> EnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, found only in mask 0xa8, so just the action button text is recomputed.
     */
    public final boolean onChangeTitleLiveData(MutableLiveData<String> TitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, found only in mask 0xb0, so just the footer visibility is recomputed.
     */
    public final boolean onChangeFlagLiveData(MutableLiveData<Boolean> FlagLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialServiceViewModel viewModel = mViewModel;
        UI ui = null;
        Integer uiThemeColor = null;
        LiveData<ItemServicePkgDetail> pkgDetailLiveData = null;
        ItemServicePkgDetail abstractService = null;
        String abstractServiceGetNotAppointmentReason = null;
        boolean abstractServiceIsBenefits = false;
        String androidDatabindingEmptyHasReason = null;
        boolean benefitsVisible = false;
        LiveData<Boolean> enabledLiveData = null;
        boolean actionEnabled = false;
        LiveData<String> titleLiveData = null;
        String title = null;
        String androidDatabindingEmptyTitle = null;
        LiveData<Boolean> flagLiveData = null;
        boolean footerVisible = false;

        // UI.getInstance() is read on every such pass and registered in slot 0, so its property
        // changes reach onChangeUi; a null instance leaves uiThemeColor null.
        if ((dirtyFlags & 0xc1L) != 0) {
                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    // read UI.getInstance().getThemeColor()
                    uiThemeColor = ui.getThemeColor();
                }
        }
        // 0xbe is the union of the four view-model masks 0xa2, 0xa4, 0xa8 and 0xb0, so one test
        // skips every view-model read when only UI bits changed.
        if ((dirtyFlags & 0xbeL) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPkgDetailLiveData()
                        pkgDetailLiveData = viewModel.getPkgDetailLiveData();
                    }
                    // Registering slot 1 routes later value changes to onChangePkgDetailLiveData;
                    // the call is made even when the holder is null.
                    updateLiveDataRegistration(1, pkgDetailLiveData);

                    if (pkgDetailLiveData != null) {
                        // read viewModel.getPkgDetailLiveData().getValue()
                        abstractService = pkgDetailLiveData.getValue();
                    }

                    // With no view model, no holder or no value, the reason stays null and
                    // isBenefits stays false, so the benefits text becomes "" and is hidden.
                    if (abstractService != null) {
                        // read abstractService.getNotAppointmentReason()
                        abstractServiceGetNotAppointmentReason = abstractService.getNotAppointmentReason();
                        // read abstractService.isBenefits()
                        abstractServiceIsBenefits = abstractService.isBenefits();
                    }
                if ((dirtyFlags & 0xa2L) != 0) {
                    // 0x200 records a benefit package in the local mask only; it later gates the
                    // non-empty-reason check that decides benefits visibility.
                    if (abstractServiceIsBenefits) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (abstractServiceGetNotAppointmentReason == null) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getActionDisabledLiveData()
                        enabledLiveData = viewModel.getActionDisabledLiveData();
                    }
                    // Slot 2 observes getActionDisabledLiveData. The button is enabled when that
                    // value is false, and safeUnbox turns a missing holder or a null value into
                    // false. For example, true gives a disabled button, and null gives an enabled
                    // one.
                    updateLiveDataRegistration(2, enabledLiveData);

                    // the action button is enabled while the live data holds false
                    actionEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(enabledLiveData != null ? enabledLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitleLiveData()
                        titleLiveData = viewModel.getTitleLiveData();
                    }
                    // Slot 3 routes title changes to onChangeTitleLiveData; a null holder leaves
                    // title null.
                    updateLiveDataRegistration(3, titleLiveData);

                    if (titleLiveData != null) {
                        // read viewModel.getTitleLiveData().getValue()
                        title = titleLiveData.getValue();
                    }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (title == null) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFooterVisibleLiveData()
                        flagLiveData = viewModel.getFooterVisibleLiveData();
                    }
                    // Slot 4 observes getFooterVisibleLiveData.
                    updateLiveDataRegistration(4, flagLiveData);

                    // safeUnbox turns a missing holder or a null value into false, so the footer
                    // stays hidden until the flag is true.
                    footerVisible = ViewDataBinding.safeUnbox(flagLiveData != null ? flagLiveData.getValue() : null);
            }
        }
        // A null reason is shown as "", so stale text from an earlier package is cleared.
        if ((dirtyFlags & 0xa2L) != 0) {
            // read abstractService.getNotAppointmentReason() == null ? "" : abstractService.getNotAppointmentReason()
            androidDatabindingEmptyHasReason = abstractServiceGetNotAppointmentReason == null ? "" : abstractServiceGetNotAppointmentReason;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // TextUtils.isEmpty treats both null and "" as empty; for example, a benefit package
            // whose reason is "" stays hidden.
            benefitsVisible = !TextUtils.isEmpty(abstractServiceGetNotAppointmentReason);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // read title == null ? "" : title
            androidDatabindingEmptyTitle = title == null ? "" : title;
        }
        // the reason is only shown for benefit packages
        if ((dirtyFlags & 0xa2L) == 0 || !abstractServiceIsBenefits) {
            // Together with the 0x200 test above, benefitsVisible ends true only on a
            // package-detail pass where the package is a benefit package and its reason is
            // non-empty.
            benefitsVisible = false;
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewBindingAdapters.setVisible(this.llFooter, footerVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The tint is set only on API 21 or later; below that the button background is not
            // touched. uiThemeColor may be null and is passed to the converter as is.
            if(getBuildSdkInt() >= 21) this.tvAction.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.tvAction.setEnabled(actionEnabled);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // A null title is written as "", so the button text is cleared rather than kept.
            TextViewBindingAdapter.setText(this.tvAction, androidDatabindingEmptyTitle);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Visibility and text are written under the same mask 0xa2, so both always come from
            // the same package detail value.
            ViewBindingAdapters.setVisible(this.tvBenefits, benefitsVisible);
            TextViewBindingAdapter.setText(this.tvBenefits, androidDatabindingEmptyHasReason);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
