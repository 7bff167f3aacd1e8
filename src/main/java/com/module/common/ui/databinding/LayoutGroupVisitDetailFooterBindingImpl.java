/*
 * Binds a footer of action buttons to a ConsultationVisitViewModel, deciding for each one whether
 * it shows and how it is coloured. The inputs are the visit, the provider's visit access, several
 * LiveData values, the shared UI colours and the current role from RoleUtils. Observed values
 * report changes through onFieldChange, which only sets bits in mDirtyFlags; setViewModel and
 * invalidateAll set bits too and request a rebind. executeBindings takes and clears those bits
 * under the lock and recomputes only the values whose masks overlap them. While computing, it adds
 * higher bits to a local copy to record which side of each condition was taken, so later steps
 * read only the inputs that outcome needs, and it then writes the results to the views.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.visit.consultation.ConsultationVisitViewModel;
import com.module.data.common.UI;
import com.module.data.model.visit.Visit;
import com.module.entities.invoice.InvoiceModuleConfig;
import com.module.entities.visit.ProviderVisitAccess;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class LayoutGroupVisitDetailFooterBindingImpl extends LayoutGroupVisitDetailFooterBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * LinearLayout taken from slot 1 of the mapped views; executeBindings shows it only when a
     * provider may see the appointment action.
     */
    public final android.widget.LinearLayout mboundView0;

    public LayoutGroupVisitDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the eight tagged views of the layout into an array indexed by their tag number.
        // With no includes and no extra id map, that array is everything the second constructor
        // receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutGroupVisitDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed objects, matching local field ids 0 to 9 in onFieldChange.
        // The array indexes fix which mapped view lands in which superclass field, so changing the
        // layout's tags means changing these indexes.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.footer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.primaryButton1.setTag(null);
        this.primaryButton2.setTag(null);
        this.primaryButton3.setTag(null);
        this.secondaryButton1.setTag(null);
        this.secondaryButton2.setTag(null);
        this.secondaryButton3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until a
        // variable or observed value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is contained in every mask built from the low sixteen bits (0x6f7f,
                // 0x4e11, 0x7008, 0x4491 and the rest), so it forces every value to be recomputed.
                // Assigning rather than ORing is enough because a full pass covers any bits that
                // were pending.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable is not used by this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.visit.consultation.ConsultationVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.module.common.ui.visit.consultation.ConsultationVisitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is the view-model bit. It lies inside 0x6f7f and 0x4457, so the next pass
            // fetches every LiveData from the new model and registers each one again. With a null
            // model, every visibility computed below comes out false.
            mDirtyFlags |= 0x0400L;
        }
        // Lets listeners on this binding's own viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisit((com.module.data.model.visit.Visit) object, fieldId);
            case 1 :
                return onChangeVisitAccess((androidx.lifecycle.MutableLiveData<com.module.entities.visit.ProviderVisitAccess>) object, fieldId);
            case 2 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 4 :
                return onChangeVisitData((androidx.lifecycle.MutableLiveData<com.module.data.model.visit.Visit>) object, fieldId);
            case 5 :
                return onChangeBoolData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSummaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInvoiceConfig((androidx.lifecycle.MutableLiveData<com.module.entities.invoice.InvoiceModuleConfig>) object, fieldId);
            case 8 :
                return onChangeDetailLabel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeFlagData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * The visit object (id 0) sets 0x01 for _all and 0x800 for isStarted. Worked case: 0x800
     * passes 0x6f7f and 0x4e11 but not 0x657f, 0x4571 or any other view mask, so an isStarted
     * change re-evaluates only the footer frame's visibility.
     */
    private boolean onChangeVisit(com.module.data.model.visit.Visit Visit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x01L;
            }
            return true;
        }
        else if (fieldId == BR.isStarted) {
            synchronized(this) {
                    mDirtyFlags |= 0x0800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisitAccess(androidx.lifecycle.MutableLiveData<com.module.entities.visit.ProviderVisitAccess> VisitAccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    /**
     * textColor and textColorInverse get separate bits. A textColor change sets 0x1000, which
     * passes 0x5008 (the background tints) but not 0x6008 or 0x647f, so no text colour is touched.
     * A textColorInverse change (0x2000) reaches the third, fourth and last text colours instead.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x08L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.textColorInverse) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in the footer, action-text and button-visibility masks because the visit
     * feeds all of those decisions.
     */
    private boolean onChangeVisitData(androidx.lifecycle.MutableLiveData<com.module.data.model.visit.Visit> VisitData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as id 5 with the view model's has-provider LiveData, so 0x20 re-runs
     * canShowCompleteAction and the action text.
     */
    private boolean onChangeBoolData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BoolData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryText(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is only in 0x4491, so an invoice-config change only re-evaluates secondaryButton2's
     * visibility.
     */
    public final boolean onChangeInvoiceConfig(androidx.lifecycle.MutableLiveData<com.module.entities.invoice.InvoiceModuleConfig> InvoiceConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as id 8 with the loading LiveData. Bit 0x100 passes 0x4571 but no other view
     * mask, so a loading change rewrites only primaryButton1's text.
     */
    private boolean onChangeDetailLabel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x0100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 passes 0x6f7f and 0x4e11 only, so the flag value affects nothing but the footer
     * frame.
     */
    private boolean onChangeFlagData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x0200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change reported during this
            // pass sets bits for another pass instead of being lost. Bits ORed into the local copy
            // below never reach mDirtyFlags and last one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConsultationVisitViewModel viewModel = mViewModel;
        boolean hasVisit;
        Visit visit;
        LiveData visitLiveData;
        String actionText;
        boolean actionTextIsNull;
        String summaryText;
        boolean canShowCompleteAction;
        // 0x6f7f holds every input bit except 0x80 (invoice) and 0x1000 (textColor). This block
        // fetches the visit, has-provider and summary values and the action text that most later
        // steps read.
        if ((dirtyFlags & 0x6f7fL) != 0L) {
            if (viewModel != null) {
                visitLiveData = viewModel.getVisitLiveData();
            } else {
                visitLiveData = null;
            }
            // Registering id 4 with the current LiveData routes its later changes to
            // onChangeVisitData. The visit inside is registered as id 0, so its own property
            // changes arrive too.
            updateLiveDataRegistration(4, visitLiveData);
            if (visitLiveData != null) {
                visit = (Visit) visitLiveData.getValue();
            } else {
                visit = null;
            }
            updateRegistration(0, visit);
            long visitFlags = dirtyFlags & 0x4e11L;
            // Records whether a visit exists: 0x100000000000 if so, 0x80000000000 if not. Only the
            // first lets isPreNotCreate be read, so with a null visit the footer frame stays
            // hidden.
            if (visitFlags != 0L) {
                hasVisit = visit != null;
                if (visitFlags != 0L) {
                    if (hasVisit) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                hasVisit = false;
            }
            Boolean hasProvider;
            if ((dirtyFlags & 0x657fL) != 0L) {
                LiveData hasProviderLiveData;
                LiveData summaryLiveData;
                if (viewModel != null) {
                    hasProviderLiveData = viewModel.getHasProviderLiveData();
                    summaryLiveData = viewModel.getSummaryTextLiveData();
                } else {
                    hasProviderLiveData = null;
                    summaryLiveData = null;
                }
                updateLiveDataRegistration(5, hasProviderLiveData);
                updateLiveDataRegistration(6, summaryLiveData);
                if (hasProviderLiveData != null) {
                    hasProvider = (Boolean) hasProviderLiveData.getValue();
                } else {
                    hasProvider = null;
                }
                if (summaryLiveData != null) {
                    summaryText = (String) summaryLiveData.getValue();
                } else {
                    summaryText = null;
                }
                if ((dirtyFlags & 0x647fL) != 0L) {
                    if (viewModel != null) {
                        // Decides primaryButton1's visibility. A false result sets 0x200000 and
                        // 0x800000, which are among the bits that later allow medicalRecordSummary
                        // and visitSummary to be read from the visit access.
                        canShowCompleteAction = viewModel.canShowCompleteAction(visit, summaryText, hasProvider);
                    } else {
                        canShowCompleteAction = false;
                    }
                    if ((dirtyFlags & 0x647bL) != 0L) {
                        dirtyFlags |= canShowCompleteAction ? 4194304L : 2097152L;
                    }
                    if ((dirtyFlags & 0x647fL) != 0L) {
                        if (canShowCompleteAction) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    canShowCompleteAction = false;
                }
            } else {
                hasProvider = null;
                summaryText = null;
                canShowCompleteAction = false;
            }
            long actionTextFlags = dirtyFlags & 0x4571L;
            if (actionTextFlags != 0L) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoadingLiveData();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(8, loadingLiveData);
                Boolean loading = loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null;
                if (viewModel != null) {
                    // The view model builds the label from the root view's context and the values
                    // fetched above; hasProvider and loading may be null here.
                    actionText = viewModel.getConsultationActionText(getRoot().getContext(), visit, summaryText, hasProvider, loading);
                } else {
                    actionText = null;
                }
                actionTextIsNull = actionText == null;
                if (actionTextFlags != 0L) {
                    dirtyFlags |= actionTextIsNull ? 1073741824L : 536870912L;
                }
            } else {
                actionTextIsNull = false;
                actionText = null;
            }
        } else {
            canShowCompleteAction = false;
            actionTextIsNull = false;
            hasVisit = false;
            actionText = null;
            visit = null;
            visitLiveData = null;
            summaryText = null;
        }
        // Role bits. A provider sets 0x10000, 0x40000 and 0x1000000000, which gate reading
        // visitSummary, the appointment action and medicalRecordSummary; other roles set the
        // paired lower bits instead.
        if ((dirtyFlags & 0x4457L) != 0L) {
            if ((dirtyFlags & 0x4417L) != 0L) {
                dirtyFlags |= RoleUtils.isProvider() ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x4451L) != 0L) {
                if (RoleUtils.isProvider()) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x4413L) != 0L) {
                dirtyFlags |= RoleUtils.isProvider() ? 68719476736L : 34359738368L;
            }
        }
        long patientFlags = dirtyFlags & 0x4491L;
        // Only the patient role sets 0x4000000000, which is what allows visit.isVisitPaid to be
        // read in the paid step.
        if (patientFlags != 0L && patientFlags != 0L) {
            if (RoleUtils.isPatient()) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        Integer textColorInverse;
        Integer textColor;
        int inverseColor;
        if ((dirtyFlags & 0x7008L) != 0L) {
            // The shared UI instance is registered as id 3 each time it is read, so its colour
            // changes keep arriving. safeUnbox turns a null inverse colour into 0.
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            if ((dirtyFlags & 0x5008L) != 0L && ui != null) {
                textColor = ui.getTextColor();
            } else {
                textColor = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                if (ui != null) {
                    textColorInverse = ui.getTextColorInverse();
                } else {
                    textColorInverse = null;
                }
                inverseColor = ViewDataBinding.safeUnbox(textColorInverse);
            } else {
                inverseColor = 0;
                textColorInverse = null;
            }
        } else {
            textColorInverse = null;
            textColor = null;
            inverseColor = 0;
        }
        boolean medicalRecordSummary;
        boolean visitSummary;
        boolean canShowAppointmentAction;
        boolean visitPaid;
        boolean visitCreated;
        if ((dirtyFlags & 0x105000a50000L) != 0L) {
            if ((dirtyFlags & 0x1000a10000L) != 0L) {
                LiveData visitAccessLiveData;
                if (viewModel != null) {
                    visitAccessLiveData = viewModel.getVisitAccessLiveData();
                } else {
                    visitAccessLiveData = null;
                }
                updateLiveDataRegistration(1, visitAccessLiveData);
                ProviderVisitAccess visitAccess;
                if (visitAccessLiveData != null) {
                    visitAccess = (ProviderVisitAccess) visitAccessLiveData.getValue();
                } else {
                    visitAccess = null;
                }
                // medicalRecordSummary is read when the complete action is hidden (0x200000) or
                // the user is a provider (0x1000000000). The role is applied to it only later,
                // after fourthBordered has used the value as read.
                if ((dirtyFlags & 0x1000200000L) != 0L && visitAccess != null) {
                    medicalRecordSummary = visitAccess.isMedicalRecordSummary();
                } else {
                    medicalRecordSummary = false;
                }
                if ((dirtyFlags & 0x810000L) != 0L) {
                    if (visitAccess != null) {
                        visitSummary = visitAccess.isVisitSummary();
                    } else {
                        visitSummary = false;
                    }
                    if ((dirtyFlags & 0x800000L) != 0L) {
                        dirtyFlags |= visitSummary ? 1099511627776L : 549755813888L;
                    }
                } else {
                    visitSummary = false;
                }
            } else {
                visitSummary = false;
                medicalRecordSummary = false;
            }
            // The visit is fetched again because this block can run on a pass that missed 0x6f7f,
            // where visit was left null. Worked case: an invoice change (0x80) for a patient sets
            // 0x4000000000 via the patient check and reaches isVisitPaid only through this path.
            if ((dirtyFlags & 0x104000040000L) != 0L) {
                if (viewModel != null) {
                    visitLiveData = viewModel.getVisitLiveData();
                }
                updateLiveDataRegistration(4, visitLiveData);
                if (visitLiveData != null) {
                    visit = (Visit) visitLiveData.getValue();
                }
                updateRegistration(0, visit);
                // The view model is asked only when the provider bit 0x40000 is set.
                canShowAppointmentAction = (dirtyFlags & 0x40000L) != 0L && viewModel != null ? viewModel.canShowAppointmentAction(visit, summaryText) : false;
                if ((dirtyFlags & 0x4000000000L) != 0L && visit != null) {
                    visitPaid = visit.isVisitPaid();
                } else {
                    visitPaid = false;
                }
                // visitCreated is true unless the visit reports isPreNotCreate; it is computed
                // only when the visit-exists bit was set.
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    visitCreated = !(visit != null ? visit.isPreNotCreate() : false);
                } else {
                    visitCreated = false;
                }
            } else {
                canShowAppointmentAction = false;
                visitPaid = false;
                visitCreated = false;
            }
        } else {
            canShowAppointmentAction = false;
            visitPaid = false;
            visitSummary = false;
            visitCreated = false;
            medicalRecordSummary = false;
        }
        if ((dirtyFlags & 0x4571L) != 0L) {
            if (actionTextIsNull) {
                actionText = "";
            }
        } else {
            actionText = null;
        }
        // providerVisitSummary is visitSummary for providers and false otherwise. Its true bit
        // 0x10000000 is one of the two bits that let the title text be read.
        long providerSummaryFlags = dirtyFlags & 0x4417L;
        boolean providerVisitSummary;
        if (providerSummaryFlags != 0L) {
            if (RoleUtils.isProvider()) {
                providerVisitSummary = visitSummary;
            } else {
                providerVisitSummary = false;
            }
            if (providerSummaryFlags != 0L) {
                dirtyFlags |= providerVisitSummary ? 268435456L : 134217728L;
            }
        } else {
            providerVisitSummary = false;
        }
        // Whatever the view model returned, the appointment layout stays hidden for non-providers.
        if ((dirtyFlags & 0x4451L) == 0L || !RoleUtils.isProvider()) {
            canShowAppointmentAction = false;
        }
        boolean fourthBordered;
        Drawable fourthBackground;
        if ((dirtyFlags & 0x647bL) != 0L) {
            // A shown complete action forces the border; otherwise the raw medicalRecordSummary
            // decides. Worked case: complete action hidden and isMedicalRecordSummary false gives
            // std_bg_solid_24 with std_white text. A true result sets 0x400000000, which triggers
            // the inverse-colour fetch used for this button's text.
            if (canShowCompleteAction) {
                fourthBordered = true;
            } else {
                fourthBordered = medicalRecordSummary;
            }
            if ((dirtyFlags & 0x4473L) != 0L) {
                dirtyFlags |= fourthBordered ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x647bL) != 0L) {
                dirtyFlags |= fourthBordered ? 17179869184L : 8589934592L;
            }
            fourthBackground = (dirtyFlags & 0x4473L) != 0L
                    ? AppCompatResources.getDrawable(secondaryButton1.getContext(),
                    fourthBordered ? R.drawable.std_bg_border_24 : R.drawable.std_bg_solid_24) : null;
        } else {
            fourthBackground = null;
            fourthBordered = false;
        }
        long medicalSummaryFlags = dirtyFlags & 0x4413L;
        if (medicalSummaryFlags != 0L) {
            // From here medicalRecordSummary is false for non-providers. Its true bit
            // 0x400000000000 lets isStartedOrCompleted be evaluated for the third button.
            if (!RoleUtils.isProvider()) {
                medicalRecordSummary = false;
            }
            if (medicalSummaryFlags != 0L) {
                dirtyFlags |= medicalRecordSummary ? 70368744177664L : 35184372088832L;
            }
        } else {
            medicalRecordSummary = false;
        }
        long paidFlags = dirtyFlags & 0x4491L;
        if (paidFlags != 0L) {
            // visitPaid is kept only for patients; its true bit 0x4000000 lets the invoice config
            // be read.
            if (!RoleUtils.isPatient()) {
                visitPaid = false;
            }
            if (paidFlags != 0L) {
                dirtyFlags |= visitPaid ? 67108864L : 33554432L;
            }
        } else {
            visitPaid = false;
        }
        long frameFlags = dirtyFlags & 0x4e11L;
        if (frameFlags != 0L) {
            // visitCreated requires an existing visit. Its true bit 0x4000000000000 lets the flag
            // LiveData be read, so the footer shows only for an existing visit that is not
            // pre-not-create and whose flag is true.
            if (!hasVisit) {
                visitCreated = false;
            }
            if (frameFlags != 0L) {
                dirtyFlags |= visitCreated ? 1125899906842624L : 562949953421312L;
            }
        } else {
            visitCreated = false;
        }
        boolean invoicingEnabled;
        boolean flag;
        boolean titleEmpty;
        boolean summaryAllowed;
        if ((dirtyFlags & 0x4410014000000L) != 0L) {
            if ((dirtyFlags & 0x10010000000L) != 0L) {
                LiveData titleTextLiveData;
                if (viewModel != null) {
                    titleTextLiveData = viewModel.getTitleTextLiveData();
                } else {
                    titleTextLiveData = null;
                }
                updateLiveDataRegistration(2, titleTextLiveData);
                // TextUtils.isEmpty treats null and "" alike, so a missing LiveData or value
                // counts as an empty title.
                titleEmpty = TextUtils.isEmpty(titleTextLiveData != null ? (String) titleTextLiveData.getValue() : null);
            } else {
                titleEmpty = false;
            }
            if ((dirtyFlags & 0x400000000000L) != 0L && viewModel != null) {
                summaryAllowed = viewModel.isStartedOrCompleted(visit);
            } else {
                summaryAllowed = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                LiveData invoiceLiveData;
                if (viewModel != null) {
                    invoiceLiveData = viewModel.getInvoiceLiveData();
                } else {
                    invoiceLiveData = null;
                }
                updateLiveDataRegistration(7, invoiceLiveData);
                InvoiceModuleConfig invoiceConfig;
                if (invoiceLiveData != null) {
                    invoiceConfig = (InvoiceModuleConfig) invoiceLiveData.getValue();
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
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                LiveData flagLiveData;
                if (viewModel != null) {
                    flagLiveData = viewModel.getFlagLiveData();
                } else {
                    flagLiveData = null;
                }
                updateLiveDataRegistration(9, flagLiveData);
                // A null Boolean unboxes to false, keeping the footer hidden until the flag is
                // true.
                flag = ViewDataBinding.safeUnbox(flagLiveData != null ? (Boolean) flagLiveData.getValue() : null);
            } else {
                flag = false;
            }
        } else {
            flag = false;
            summaryAllowed = false;
            titleEmpty = false;
            invoicingEnabled = false;
        }
        // Reached only when the fourth button is bordered. The inverse colour may not have been
        // read above; for example, a view-model change (0x400) misses 0x7008 entirely.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            if (ui != null) {
                textColorInverse = ui.getTextColorInverse();
            }
        }
        boolean fifthVisible;
        if ((dirtyFlags & 0x4491L) != 0L) {
            // secondaryButton2 shows only when a patient's visit is paid and invoicing is enabled.
            fifthVisible = !visitPaid ? false : invoicingEnabled;
        } else {
            fifthVisible = false;
        }
        long summaryFlags = dirtyFlags & 0x4417L;
        boolean summaryVisible;
        if (summaryFlags != 0L) {
            if (providerVisitSummary) {
                // Fourth text shows only when a provider has visit-summary access, the title is
                // empty and isStartedOrCompleted(visit) is true.
                summaryVisible = titleEmpty;
            } else {
                summaryVisible = false;
            }
            if (summaryFlags != 0L) {
                dirtyFlags |= summaryVisible ? 281474976710656L : 140737488355328L;
            }
        } else {
            summaryVisible = false;
        }
        // The fourth button's text uses the inverse colour when bordered and std_white otherwise;
        // a null inverse colour unboxes to 0.
        int fourthTextColor = (dirtyFlags & 0x647bL) != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(fourthBordered ? ViewDataBinding.safeUnbox(textColorInverse)
                : ViewDataBinding.getColorFromResource(secondaryButton1, R.color.std_white))) : 0;
        // From here titleEmpty means "primaryButton3 is bordered". It stays true only if the
        // complete action was hidden (0x800000), visitSummary is true and the title is empty, and
        // it is set true below whenever the complete action shows.
        if ((dirtyFlags & 0x800000L) == 0L || !visitSummary) {
            titleEmpty = false;
        }
        // Third text shows when a provider has medical-record-summary access and
        // isStartedOrCompleted(visit) is true.
        boolean thirdVisible = (dirtyFlags & 0x4413L) != 0L && medicalRecordSummary ? summaryAllowed : false;
        // The footer frame is visible when visitCreated and flag are both true.
        boolean frameVisible = (dirtyFlags & 0x4e11L) != 0L ? !visitCreated ? false : flag : false;
        Drawable thirdBackground;
        if ((dirtyFlags & 0x647fL) != 0L) {
            if (canShowCompleteAction) {
                titleEmpty = true;
            }
            if ((dirtyFlags & 0x4477L) != 0L) {
                dirtyFlags |= titleEmpty ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x647fL) != 0L) {
                // The true bit 0x40000000000 triggers the inverse-colour fetch for the third
                // button's text.
                dirtyFlags |= titleEmpty ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x4477L) != 0L) {
                thirdBackground = AppCompatResources.getDrawable(primaryButton3.getContext(),
                        titleEmpty ? R.drawable.std_bg_border_24 : R.drawable.std_bg_solid_24);
            } else {
                thirdBackground = null;
            }
        } else {
            thirdBackground = null;
            titleEmpty = false;
        }
        if ((dirtyFlags & 0x1000000000000L) != 0L && viewModel != null) {
            // Evaluated again when the summary-visible bit is set, because the earlier evaluation
            // ran only on the medicalRecordSummary bit; thirdVisible has already taken the earlier
            // value.
            summaryAllowed = viewModel.isStartedOrCompleted(visit);
        }
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            if (ui != null) {
                textColorInverse = ui.getTextColorInverse();
            }
        }
        long thirdColorFlags = dirtyFlags & 0x647fL;
        int thirdTextColor;
        if (thirdColorFlags != 0L) {
            int color;
            if (titleEmpty) {
                color = ViewDataBinding.safeUnbox(textColorInverse);
            } else {
                color = ViewDataBinding.getColorFromResource(primaryButton3, R.color.std_white);
            }
            thirdTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(color));
        } else {
            thirdTextColor = 0;
        }
        long fourthVisibleFlags = dirtyFlags & 0x4417L;
        // The fourth button needs summaryVisible and isStartedOrCompleted to be true.
        boolean fourthVisible = fourthVisibleFlags != 0L && summaryVisible ? summaryAllowed : false;
        // Each view is written only when its mask overlaps the flags. Worked case: a pass carrying
        // only 0x1000 rewrites only the background tints.
        if ((dirtyFlags & 0x4e11L) != 0L) {
            ViewBindingAdapters.setVisible(footer, frameVisible);
        }
        if ((dirtyFlags & 0x4451L) != 0L) {
            ViewBindingAdapters.setVisible(mboundView0, canShowAppointmentAction);
        }
        if ((dirtyFlags & 0x4471L) != 0L) {
            ViewBindingAdapters.setVisible(primaryButton1, canShowCompleteAction);
        }
        // setBackgroundTintList exists from API 21, so older devices keep each drawable's own
        // colours.
        if ((dirtyFlags & 0x5008L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            primaryButton1.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
            primaryButton2.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
            primaryButton3.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
            secondaryButton1.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
            secondaryButton3.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
        }
        if ((dirtyFlags & 0x4571L) != 0L) {
            // A null label was replaced with "" above, so the view receives an empty string.
            TextViewBindingAdapter.setText(primaryButton1, actionText);
        }
        if ((dirtyFlags & 0x4477L) != 0L) {
            ViewBindingAdapter.setBackground(primaryButton3, thirdBackground);
        }
        if (thirdColorFlags != 0L) {
            primaryButton3.setTextColor(thirdTextColor);
        }
        if ((dirtyFlags & 0x4413L) != 0L) {
            ViewBindingAdapters.setVisible(primaryButton3, thirdVisible);
        }
        if ((dirtyFlags & 0x4473L) != 0L) {
            ViewBindingAdapter.setBackground(secondaryButton1, fourthBackground);
        }
        if ((dirtyFlags & 0x647bL) != 0L) {
            secondaryButton1.setTextColor(fourthTextColor);
        }
        if (fourthVisibleFlags != 0L) {
            ViewBindingAdapters.setVisible(secondaryButton1, fourthVisible);
        }
        if ((dirtyFlags & 0x4491L) != 0L) {
            ViewBindingAdapters.setVisible(secondaryButton2, fifthVisible);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            // secondaryButton3's text colour follows textColorInverse directly, becoming 0 when UI
            // or its value is null.
            secondaryButton3.setTextColor(inverseColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
