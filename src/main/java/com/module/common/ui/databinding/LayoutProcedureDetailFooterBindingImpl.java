/*
 * Binds a ProcedureDetailViewModel to a footer row. The root layout, priceText and totalText take
 * their visibility from the order group and the invoice configuration LiveData. totalText also
 * takes a background tint from the primary color returned by UI.getInstance(). setViewModel and
 * onFieldChange only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and recomputes only the values whose masks match. It uses four
 * observable slots: 0 the order group item, 1 the order group LiveData, 2 the UI instance and 3
 * the invoice configuration LiveData.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.medical_order.procedure.ProcedureDetailViewModel;
import com.module.data.common.UI;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.invoice.InvoiceModuleConfig;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutProcedureDetailFooterBindingImpl extends LayoutProcedureDetailFooterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final RelativeLayout mboundView0;
    /**
     * Pending-change bits are 0x1 group, 0x2 group LiveData, 0x4 UI instance, 0x8 invoice
     * LiveData, 0x10 view model, 0x20 showDetailOperate, 0x40 group invoiceEnabled, 0x80 primary
     * color and 0x100 full refresh. executeBindings also adds 0x200 or 0x400 to its local copy for
     * invoicing off or on.
     */
    public long mDirtyFlags = -1L;
    public LayoutProcedureDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views, the root plus two text views. sViewsWithIds is null,
        // so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Index 2 becomes priceText and index 1 totalText, matching the base constructor's parameter
     * order. The 4 is the number of slots that onFieldChange handles.
     */
    public LayoutProcedureDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes the first executeBindings run every block, because
        // 0x100 is part of every mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, since 0x100 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 256L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted, and any other id returns false. A value of another
        // type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProcedureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProcedureDetailViewModel ViewModel) {
        // The field is written before the flag, so the next pass reads the new model. Bit 0x10 is
        // in every view model mask but not in 0x184, so the tint is not recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. Returning true asks for a rebind, and false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onGroupChanged((ItemProcedureOrderGroup) object, fieldId);
            case 1 :
                return onStatusChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onUiChanged((UI) object, fieldId);
            case 3 :
                return onDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the group item. A whole-object change sets 0x1, showDetailOperate sets 0x20
     * and invoiceEnabled sets 0x40. Any other property is ignored.
     */
    private boolean onGroupChanged(ItemProcedureOrderGroup ViewModelgroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showDetailOperate) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.invoiceEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with the LiveData from getOrderGroupLiveData, so any new value posted
     * there sets 0x2.
     */
    private boolean onStatusChanged(MutableLiveData ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the UI instance. A whole-object change sets 0x4 and a textPrimaryColor
     * change sets 0x80.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textPrimaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the LiveData from getInvoiceConfigLiveData, and any new value sets 0x8.
     */
    private boolean onDataChanged(MutableLiveData ViewModelInvoiceConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProcedureDetailViewModel viewModel = mViewModel;
        Integer uiTextPrimaryColor;
        // Mask 0x184 is a full refresh, the UI instance or its primary color, and only totalText's
        // tint uses this color. Example: after setViewModel alone the flags are 0x10, so this test
        // fails, the color stays null and the final tint step is skipped as well.
        if ((dirtyFlags & 0x184L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if (ui != null) {
                uiTextPrimaryColor = ui.getTextPrimaryColor();
            } else {
                uiTextPrimaryColor = null;
            }
        } else {
            uiTextPrimaryColor = null;
        }
        LiveData viewModelOrderGroupLiveData;
        ItemProcedureOrderGroup viewModelGroup;
        boolean viewModelInvoiceEnabled;
        boolean viewModelGroupShowDetailOperate;
        boolean viewModelGroupProcedureCanPay;
        // Mask 0x17b is the union of the view model masks below. When none of its bits is set,
        // every derived value stays false or null.
        if ((dirtyFlags & 0x17bL) != 0) {
            if ((dirtyFlags & 0x13bL) != 0) {
                if (viewModel != null) {
                    viewModelOrderGroupLiveData = viewModel.getOrderGroupLiveData();
                } else {
                    viewModelOrderGroupLiveData = null;
                }
                // Registering slot 1 on each pass moves observation to the current LiveData, so
                // after a new view model the old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelOrderGroupLiveData);
                if (viewModelOrderGroupLiveData != null) {
                    viewModelGroup = (ItemProcedureOrderGroup) viewModelOrderGroupLiveData.getValue();
                } else {
                    viewModelGroup = null;
                }
                // Slot 0 then watches the group value itself, so its property changes reach
                // onGroupChanged.
                updateRegistration(0, viewModelGroup);
                // A null view model, LiveData or group leaves canPay false, which hides totalText.
                if ((dirtyFlags & 0x133L) != 0 && viewModelGroup != null) {
                    viewModelGroupProcedureCanPay = viewModelGroup.isProcedureCanPay();
                } else {
                    viewModelGroupProcedureCanPay = false;
                }
            } else {
                viewModelGroupProcedureCanPay = false;
                viewModelOrderGroupLiveData = null;
                viewModelGroup = null;
            }
            // Mask 0x15b covers anything that can change the invoicing switch or the group's
            // invoice flag.
            long invoiceConfigFlags = dirtyFlags & 0x15bL;
            if (invoiceConfigFlags != 0) {
                LiveData viewModelInvoiceConfig;
                if (viewModel != null) {
                    viewModelInvoiceConfig = viewModel.getInvoiceConfigLiveData();
                } else {
                    viewModelInvoiceConfig = null;
                }
                updateLiveDataRegistration(3, viewModelInvoiceConfig);
                InvoiceModuleConfig viewModelInvoiceConfigGetValue;
                if (viewModelInvoiceConfig != null) {
                    viewModelInvoiceConfigGetValue = (InvoiceModuleConfig) viewModelInvoiceConfig.getValue();
                } else {
                    viewModelInvoiceConfigGetValue = null;
                }
                if (viewModelInvoiceConfigGetValue != null) {
                    viewModelInvoiceEnabled = viewModelInvoiceConfigGetValue.isInvoicingEnabled();
                } else {
                    viewModelInvoiceEnabled = false;
                }
                if (invoiceConfigFlags != 0) {
                    if (viewModelInvoiceEnabled) {
                            // The chosen bit lives only in the local copy and steers the block
                            // after this one.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11bL) != 0 && viewModelGroup != null) {
                    // isShowDetailOperate receives the invoicing switch, so the row's visibility
                    // depends on both the group and the configuration.
                    viewModelGroupShowDetailOperate = viewModelGroup.isShowDetailOperate(viewModelInvoiceEnabled);
                } else {
                    viewModelGroupShowDetailOperate = false;
                }
            } else {
                viewModelInvoiceEnabled = false;
                viewModelGroupShowDetailOperate = false;
            }
        } else {
            viewModelInvoiceEnabled = false;
            viewModelOrderGroupLiveData = null;
            viewModelGroup = null;
            viewModelGroupShowDetailOperate = false;
            viewModelGroupProcedureCanPay = false;
        }
        // The group's own invoice flag is only read when invoicing is enabled
        boolean viewModelGroupInvoiceEnabled;
        // If only 0x40 is pending, the first block skipped the group lookup, so the LiveData and
        // the group are read again here. Example: invoicing is on and the group allows invoicing,
        // so 0x400 is set, the group flag is true and priceText is shown.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelOrderGroupLiveData = viewModel.getOrderGroupLiveData();
            }
            updateLiveDataRegistration(1, viewModelOrderGroupLiveData);
            if (viewModelOrderGroupLiveData != null) {
                viewModelGroup = (ItemProcedureOrderGroup) viewModelOrderGroupLiveData.getValue();
            }
            updateRegistration(0, viewModelGroup);
            if (viewModelGroup != null) {
                viewModelGroupInvoiceEnabled = viewModelGroup.isInvoiceEnabled();
            } else {
                viewModelGroupInvoiceEnabled = false;
            }
        } else {
            viewModelGroupInvoiceEnabled = false;
        }

        long invoiceVisibleFlags = dirtyFlags & 0x15bL;
        // This parses as (flags && switch) ? groupFlag : false, so priceText is visible only when
        // invoicing is on and the group allows it.
        boolean invoiceVisible = invoiceVisibleFlags != 0 && viewModelInvoiceEnabled ? viewModelGroupInvoiceEnabled : false;
        if ((dirtyFlags & 0x11bL) != 0) {
            // The whole root row follows showDetailOperate, which is false when there is no view
            // model or group.
            ViewBindingAdapters.setVisible(this.mboundView0, viewModelGroupShowDetailOperate);
        }
        if (invoiceVisibleFlags != 0) {
            ViewBindingAdapters.setVisible(this.priceText, invoiceVisible);
        }
        if ((dirtyFlags & 0x133L) != 0) {
            ViewBindingAdapters.setVisible(this.totalText, viewModelGroupProcedureCanPay);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep the layout's own
        // background.
        if ((dirtyFlags & 0x184L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.totalText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextPrimaryColor));
        }
    }
}
