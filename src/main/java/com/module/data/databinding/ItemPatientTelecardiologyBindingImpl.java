/*
 * Binds one ItemTelediagnosis record and the shared UI style object to the views of a list-item
 * layout. Changes arrive through setItem or onFieldChange. Those methods only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the bits under the lock
 * and refreshes only the views whose bits are set. Bits 0x1, 0x4 and 0x8 track the item, its
 * destination unit name and its countdown; 0x2, 0x10 and 0x20 track the UI object, its tint and
 * its text color; 0x40 forces every view.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.util.DateUtils;

import com.module.entities.BR;

public class ItemPatientTelecardiologyBindingImpl extends ItemPatientTelecardiologyBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 11 to 18 of the bindings array that mapBindings fills. The second
     * constructor casts by these same indices, so a changed index here must be changed there too.
     */
    public static final SparseIntArray viewIdToResource = new SparseIntArray();

    static {
        viewIdToResource.put(R.id.rl_top, 11);
        viewIdToResource.put(R.id.tv_patient_name_text, 12);
        viewIdToResource.put(R.id.tv_create_time_text, 13);
        viewIdToResource.put(R.id.tv_from_organization_text, 14);
        viewIdToResource.put(R.id.tv_to_organization_text, 15);
        viewIdToResource.put(R.id.barrier, 16);
        viewIdToResource.put(R.id.divider, 17);
        viewIdToResource.put(R.id.tv_see, 18);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView referralIdText;
    public final TextView referralStatusText;

    public ItemPatientTelecardiologyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, one more than the highest slot index 18 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdToResource));
    }

    public ItemPatientTelecardiologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches the item and slot 1 the UI object,
        // matching the two cases in onFieldChange. The cast order must follow the parent
        // constructor's parameter order exactly.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (android.view.View) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag that data binding used to locate this view in the inflated layout.
        this.ivTypeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.referralIdText = (android.widget.TextView) bindings[2];
        this.referralIdText.setTag(null);
        this.referralStatusText = (android.widget.TextView) bindings[3];
        this.referralStatusText.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvFromOrganization.setTag(null);
        this.tvPayCountdown.setTag(null);
        this.tvPrice.setTag(null);
        this.tvToOrganization.setTag(null);
        this.tvVisitType.setTag(null);
        this.tvPatientName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x40. That bit is part of every mask tested in
            // executeBindings, so the next pass recomputes and writes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set after the last executeBindings, means some view is
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false, telling the caller this
        // layout does not declare it.
        if (BR.item == variableId) {
            setItem((com.module.data.model.visit.telediagnosis.ItemTelediagnosis) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.module.data.model.visit.telediagnosis.ItemTelediagnosis Item) {
        // Registering slot 0 before storing the item makes later property changes on the new item
        // reach onFieldChange with localFieldId 0, replacing the listener on the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, not a property id. Returning true marks the
        // binding dirty so a rebind follows, while false leaves the views untouched.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.module.data.model.visit.telediagnosis.ItemTelediagnosis) object, fieldId);
            case 1:
                return onChangeUiState((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.module.data.model.visit.telediagnosis.ItemTelediagnosis Item, int fieldId) {
        // BR._all means the whole item changed, so it gets the same bit as setItem. Item
        // properties not listed here are ignored until the next whole-item change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.toOrganizationUnitName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.countdownSecond) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiState(com.module.data.common.UI ui, int fieldId) {
        // Bit 0x2 refreshes both tint and text color, while tint and textColor changes set their
        // own bits, 0x10 and 0x20, which only the matching view writes test.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.tint) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once into a local keeps every read in this pass on the same object even if
        // setItem runs meanwhile.
        ItemTelediagnosis item = mItem;
        String itemVisitTypeName = null;
        String itemPatientName = null;
        String itemFromOrganizationUnitName = null;
        String itemCreateTime = null;
        String itemReferralId = null;
        CharSequence itemPriceText = null;
        boolean itemPayable = false;
        String itemReferralStatusName = null;
        String itemToOrganizationUnitName = null;
        String itemDisplayCountTimer = null;
        String formattedCreateTime = null;
        String payCountdownText = null;
        int payVisibility = 0;
        boolean visitTypeNameNull = false;
        boolean patientNameNull = false;
        boolean fromOrganizationUnitNameNull = false;
        boolean referralIdNull = false;
        boolean referralStatusNameNull = false;
        boolean formattedCreateTimeNull = false;
        boolean toOrganizationUnitNameNull = false;
        UI ui = null;
        Integer uiTint = null;
        int uiTextColor = 0;
        String displayedVisitType = null;
        String displayedFromOrganization = null;
        String displayedReferralStatus = null;
        String displayedPatientName = null;
        String displayedCreateTime = null;
        String displayedReferralId = null;
        String displayedToOrganization = null;

        // 0x4d joins every bit that needs item data: 0x1, 0x4, 0x8 and 0x40.
        if ((dirtyFlags & 0x4dL) != 0) {

            // A change to countdownSecond alone sets only 0x8, which fails this 0x41 test and the
            // 0x45 test below. Only the countdown text is then recomputed and written.
            if ((dirtyFlags & 0x41L) != 0) {
                // With a null item these locals stay null and payable stays false, so the texts
                // become empty and the countdown view is hidden.
                if (item != null) {
                    // read item.visitTypeName
                    itemVisitTypeName = item.getVisitTypeName();
                    // read item.patientName
                    itemPatientName = item.getPatientName();
                    // read item.fromOrganizationUnitName
                    itemFromOrganizationUnitName = item.getFromOrganizationUnitName();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.referralId
                    itemReferralId = item.getReferralId();
                    // read item.getPriceText(context)
                    itemPriceText = item.getPriceText(getRoot().getContext());
                    // read item.payable
                    itemPayable = item.isPayable();
                    // read item.referralStatusName
                    itemReferralStatusName = item.getReferralStatusName();
                }
                // the high flag bits only record which branch was taken
                if (itemPayable) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }

                visitTypeNameNull = itemVisitTypeName == null;
                patientNameNull = itemPatientName == null;
                fromOrganizationUnitNameNull = itemFromOrganizationUnitName == null;
                // read DateUtils.formatDateMinutes(item.createTime)
                formattedCreateTime = DateUtils.formatDateMinutes(itemCreateTime);
                referralIdNull = itemReferralId == null;
                // read item.payable ? View.VISIBLE : View.GONE
                payVisibility = itemPayable ? View.VISIBLE : View.GONE;
                referralStatusNameNull = itemReferralStatusName == null;

                if (visitTypeNameNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                if (patientNameNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                if (fromOrganizationUnitNameNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                if (referralIdNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                if (referralStatusNameNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                formattedCreateTimeNull = formattedCreateTime == null;
                if (formattedCreateTimeNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // 0x45 adds bit 0x4, so a change to toOrganizationUnitName reloads only this field.
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.toOrganizationUnitName
                    itemToOrganizationUnitName = item.getToOrganizationUnitName();
                }
                toOrganizationUnitNameNull = itemToOrganizationUnitName == null;
                if (toOrganizationUnitNameNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.getDisplayCountTimer()
                    itemDisplayCountTimer = item.getDisplayCountTimer();
                }
                // Builds the countdown string from the pay_s resource with the item's timer text
                // as its format argument; with a null item that argument is null.
                payCountdownText = tvPayCountdown.getResources().getString(R.string.pay_s, itemDisplayCountTimer);
            }
        }
        // 0x72 holds the UI bits 0x2, 0x10 and 0x20 plus 0x40.
        if ((dirtyFlags & 0x72L) != 0) {
            // read UI.getInstance()
            ui = UI.getInstance();
            // Registering the singleton in slot 1 on each pass keeps its tint and text color
            // changes routed to onChangeUiState.
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x52L) != 0) {
                if (ui != null) {
                    // read ui.tint
                    uiTint = ui.getTint();
                }
            }
            // safeUnbox turns a null UI object or a null text color into 0.
            if ((dirtyFlags & 0x62L) != 0) {
                // read ui.textColor
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Null fields become empty strings, so a recycled row never keeps text from the item
            // it showed before.
            displayedVisitType = visitTypeNameNull ? "" : itemVisitTypeName;
            displayedFromOrganization = fromOrganizationUnitNameNull ? "" : itemFromOrganizationUnitName;
            displayedReferralStatus = referralStatusNameNull ? "" : itemReferralStatusName;
            displayedPatientName = patientNameNull ? "" : itemPatientName;
            displayedCreateTime = formattedCreateTimeNull ? "" : formattedCreateTime;
            displayedReferralId = referralIdNull ? "" : itemReferralId;
        }
        if ((dirtyFlags & 0x45L) != 0) {
            displayedToOrganization = toOrganizationUnitNameNull ? "" : itemToOrganizationUnitName;
        }
        // batch finished
        if ((0x52L & dirtyFlags) != 0) {
            // setImageTintList and setBackgroundTintList exist only from API 21, so older devices
            // skip tinting.
            if (getBuildSdkInt() >= 21) {

                // The same tint color goes to the icon, the id label background and the countdown
                // background.
                this.ivTypeIcon.setImageTintList(Converters.convertColorToColorStateList(uiTint));
                this.referralIdText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTint));
                this.tvPayCountdown.setBackgroundTintList(Converters.convertColorToColorStateList(uiTint));
            }
        }
        // These views are written together because all their values come from the fields read in
        // the 0x41 block.
        if ((0x41L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.referralIdText, displayedReferralId);
            TextViewBindingAdapter.setText(this.referralStatusText, displayedReferralStatus);
            TextViewBindingAdapter.setText(this.tvCreateTime, displayedCreateTime);
            TextViewBindingAdapter.setText(this.tvFromOrganization, displayedFromOrganization);
            // Visibility and text of tvPayCountdown are set under different masks, so a countdown
            // tick changes only the text.
            this.tvPayCountdown.setVisibility(payVisibility);
            // tvPrice takes the CharSequence from getPriceText unchanged, so any spans it carries
            // are kept.
            TextViewBindingAdapter.setText(this.tvPrice, itemPriceText);
            TextViewBindingAdapter.setText(this.tvVisitType, displayedVisitType);
            TextViewBindingAdapter.setText(this.tvPatientName, displayedPatientName);
        }
        // Text color applies only to the id and status labels.
        if ((0x62L & dirtyFlags) != 0) {
            this.referralIdText.setTextColor(uiTextColor);
            this.referralStatusText.setTextColor(uiTextColor);
        }
        if ((0x49L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPayCountdown, payCountdownText);
        }
        if ((0x45L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvToOrganization, displayedToOrganization);
        }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
}
