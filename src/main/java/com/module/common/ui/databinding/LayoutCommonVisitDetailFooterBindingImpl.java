/*
 * Drives the visit-detail footer from a CommonVisitDetailViewModel: the price text and its tint,
 * the paid status label, and whether the whole footer shows. Besides the view model it observes
 * four sources in numbered slots: the invoice-config LiveData (0), the object from
 * UI.getInstance() (1), the visit LiveData (2) and the Visit it holds (3). A reported change sets
 * a bit through onFieldChange and rebinds. executeBindings re-registers each slot as it reads it,
 * so a new view model or visit moves observation to the new objects. The invoice config is read
 * and observed only when RoleUtils.isPatient() is true.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.visit.CommonVisitDetailViewModel;
import com.module.data.common.UI;
import com.module.data.model.visit.Visit;
import com.module.entities.invoice.InvoiceModuleConfig;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class LayoutCommonVisitDetailFooterBindingImpl extends LayoutCommonVisitDetailFooterBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 invoice config, 0x2 any change on the UI object, 0x4 visit LiveData, 0x8 Visit,
     * 0x10 view model, 0x20 themeColor on the UI object, 0x40 full refresh.
     */
    public long mDirtyFlags = -1L;

    public LayoutCommonVisitDetailFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutCommonVisitDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that executeBindings uses with updateRegistration
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.priceView.setTag(null);
        this.footerLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every apply mask in executeBindings, so this alone refreshes all
                // three views.
                mDirtyFlags = 64L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommonVisitDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonVisitDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Any change (_all) sets 0x2 and a themeColor change sets 0x20; each re-runs only the tint
     * block. Other property ids are ignored and return false.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * LiveData slots report only _all, so a new invoice-config value sets 0x1. That re-runs the
     * footer-visibility logic but not the price text.
     */
    private boolean onChangeInvoiceConfig(MutableLiveData invoiceConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisitLiveData(MutableLiveData visitLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only a whole-object change of the Visit counts; changes reported for single properties
     * return false and cause no rebind.
     */
    private boolean onChangeVisit(Visit visit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number passed to updateRegistration or updateLiveDataRegistration selects the
        // handler here.
        switch (localFieldId) {
            case 0:
                return onChangeInvoiceConfig((MutableLiveData) object, fieldId);
            case 1:
                return onChangeUi((UI) object, fieldId);
            case 2:
                return onChangeVisitLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeVisit((Visit) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommonVisitDetailViewModel model = viewModel;

        Integer themeColor;
        if ((dirtyFlags & 0x62L) != 0L) {
            // Reading the object also registers it in slot 1, so its later changes arrive through
            // onChangeUi. A null object leaves themeColor null.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }

        boolean footerVisible = false;
        LiveData visitLiveData;
        Visit visit;
        String priceText;
        boolean priceTextNull;
        boolean hasPriceText;
        if ((dirtyFlags & 0x5dL) != 0L) {
            // Records the role branch as 0x400 (patient) or 0x200. Only 0x400 is tested later, to
            // decide whether the invoice config is read.
            if ((dirtyFlags & 0xddL) != 0L) {
                if (RoleUtils.isPatient()) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (model != null) {
                visitLiveData = model.getVisitLiveData();
            } else {
                visitLiveData = null;
            }
            // Registering before reading keeps the binding observing whichever visit LiveData the
            // current view model returns; passing null unregisters the slot.
            updateLiveDataRegistration(2, visitLiveData);
            if (visitLiveData != null) {
                visit = (Visit) visitLiveData.getValue();
            } else {
                visit = null;
            }
            updateRegistration(3, visit);
            if (model != null) {
                // The view model supplies the price text, given the root's Context and the current
                // visit, which may be null.
                priceText = model.getPriceText(getRoot().getContext(), visit);
            } else {
                priceText = null;
            }
            // 0x5c leaves out the invoice-config bit, since the price text does not depend on it.
            long priceTextDirty = dirtyFlags & 0x5cL;
            if (priceTextDirty != 0L) {
                priceTextNull = priceText == null;
                if (priceTextDirty != 0L) {
                    dirtyFlags |= priceTextNull ? 0x4000L : 0x2000L;
                }
            } else {
                priceTextNull = false;
            }
            hasPriceText = !TextUtils.isEmpty(priceText);
            if ((dirtyFlags & 0x5dL) != 0L) {
                dirtyFlags |= hasPriceText ? 0x100L : 0x80L;
            }
        } else {
            hasPriceText = false;
            priceTextNull = false;
            visit = null;
            priceText = null;
            visitLiveData = null;
        }

        boolean invoicingEnabled;
        // Only patients reach this block; for any other role the invoice config is neither read
        // nor observed, and invoicing counts as off.
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData invoiceConfigLiveData;
            if (model != null) {
                invoiceConfigLiveData = model.getInvoiceConfig();
            } else {
                invoiceConfigLiveData = null;
            }
            updateLiveDataRegistration(0, invoiceConfigLiveData);
            InvoiceModuleConfig invoiceConfig;
            if (invoiceConfigLiveData != null) {
                invoiceConfig = (InvoiceModuleConfig) invoiceConfigLiveData.getValue();
            } else {
                invoiceConfig = null;
            }
            if (invoiceConfig != null) {
                invoicingEnabled = invoiceConfig.isInvoicingEnabled();
            } else {
                invoicingEnabled = false;
            }
        } else {
            invoicingEnabled = false;
        }

        if ((dirtyFlags & 0x5cL) != 0L) {
            if (priceTextNull) {
                priceText = "";
            }
        } else {
            priceText = null;
        }

        long invoiceDirty = dirtyFlags & 0xddL;
        if (invoiceDirty != 0L) {
            // Non-patients always end up with invoicing off, which in turn forces the paid label
            // hidden below.
            if (!RoleUtils.isPatient()) {
                invoicingEnabled = false;
            }
            if (invoiceDirty != 0L) {
                if (invoicingEnabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            invoicingEnabled = false;
        }

        boolean visitPaid;
        // 0x1000 is set only when invoicing is on for a patient; only then is the visit read again
        // and isVisitPaid consulted.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (model != null) {
                visitLiveData = model.getVisitLiveData();
            }
            updateLiveDataRegistration(2, visitLiveData);
            if (visitLiveData != null) {
                visit = (Visit) visitLiveData.getValue();
            }
            updateRegistration(3, visit);
            if (visit != null) {
                visitPaid = visit.isVisitPaid();
            } else {
                visitPaid = false;
            }
        } else {
            visitPaid = false;
        }

        if ((dirtyFlags & 0xddL) != 0L) {
            if (!invoicingEnabled) {
                visitPaid = false;
            }
            if ((dirtyFlags & 0x5dL) != 0L) {
                // Worked cases: price text "20.00" shows the footer. With an empty price, a
                // patient with invoicing on and a paid visit sees the footer and the status, with
                // the price hidden. With an empty price and a non-patient role, the footer is
                // hidden.
                footerVisible = hasPriceText ? true : visitPaid;
            }
        } else {
            visitPaid = false;
        }

        if ((dirtyFlags & 0x62L) != 0 && getBuildSdkInt() >= 21) {
            // Tints the price view's background with the theme color read above, only on API 21
            // and later, where setBackgroundTintList exists.
            this.priceView.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        if ((dirtyFlags & 0x5cL) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceText);
            // The price view is hidden whenever its text is null or empty; a null text is bound as
            // an empty string.
            ViewBindingAdapters.setVisible(this.priceView, hasPriceText);
        }
        if ((dirtyFlags & 0x5dL) != 0) {
            ViewBindingAdapters.setVisible(this.footerLayout, footerVisible);
            ViewBindingAdapters.setVisible(this.statusView, visitPaid);
        }
    }
}
