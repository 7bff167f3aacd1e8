/*
 * Binds one visit row for a report-interpretation entry. An ItemComplexVisit supplies the patient
 * name, provider, visit type, reason, time, price, cancel reason, status and payment state, and
 * the shared UI instance supplies theme tints and text colors. Setting the item, or a property
 * change from the item, its Visit or UI, only ORs bits into mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots those bits, reads just the values whose masks are dirty and
 * writes them to the views. Three observables are registered under local ids 0 (UI), 1 (item) and
 * 2 (the item's Visit), and bit 19 from invalidateAll is part of every mask, so it forces a full
 * refresh.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitStatusEnum;

import com.module.entities.BR;

public class ItemVisitPatientReportInterpretationBindingImpl extends ItemVisitPatientReportInterpretationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 18 to 23 of the bindings
     * array that mapBindings fills; the super constructor receives each of them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlVisitInfo, 18);
        sViewsWithIds.put(R.id.lead, 19);
        sViewsWithIds.put(R.id.tvVisitInfo, 20);
        sViewsWithIds.put(R.id.tvVisitReason, 21);
        sViewsWithIds.put(R.id.tvVisitLength, 22);
        sViewsWithIds.put(R.id.dividerLine, 23);
    }
    /**
     * Views that are bound here but not declared in the base class; the constructor takes each one
     * from a fixed slot of the bindings array.
     */
    public final RelativeLayout rlVisitReport;
    public final LinearLayout llVisitInfo;
    public final TextView tvCancelReason;
    public final TextView tvPrice;
    public final RelativeLayout tvStatus;
    public final TextView tvTitle;
    public final TextView tvTitleMsg;
    public final TextView tvVisitInfo;
    public final LinearLayout tvVisitType;
    public final TextView tvVisitType1;
    public final TextView tvVisitType2;

    public ItemVisitPatientReportInterpretationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the total number of view slots: indices 0 to 17 hold views with binding
        // expressions and 18 to 23 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemVisitPatientReportInterpretationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields (UI, item, item's Visit), matching the ids
        // dispatched in onFieldChange; the other arguments are cast from their array slots in the
        // order the base constructor expects.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Tags are cleared on each bound view and the root tag is set below, once the views have
        // been found through their layout tags.
        this.titleText.setTag(null);
        this.checkImage.setTag(null);
        this.contentLayout.setTag(null);
        this.rlVisitReport = (android.widget.RelativeLayout) bindings[0];
        this.rlVisitReport.setTag(null);
        this.llVisitInfo = (android.widget.LinearLayout) bindings[10];
        this.llVisitInfo.setTag(null);
        this.tvCancelReason = (android.widget.TextView) bindings[12];
        this.tvCancelReason.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[15];
        this.tvPrice.setTag(null);
        this.tvStatus = (android.widget.RelativeLayout) bindings[16];
        this.tvStatus.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvTitleMsg = (android.widget.TextView) bindings[5];
        this.tvTitleMsg.setTag(null);
        this.tvVisitInfo = (android.widget.TextView) bindings[6];
        this.tvVisitInfo.setTag(null);
        this.tvVisitType = (android.widget.LinearLayout) bindings[7];
        this.tvVisitType.setTag(null);
        this.tvVisitType1 = (android.widget.TextView) bindings[8];
        this.tvVisitType1.setTag(null);
        this.tvVisitType2 = (android.widget.TextView) bindings[9];
        this.tvVisitType2.setTag(null);
        this.headerText.setTag(null);
        this.itemLayout.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        // invalidateAll replaces the starting -1 in mDirtyFlags with bit 19 alone and schedules
        // the first executeBindings, so every view receives its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, so bits set by
        // property callbacks are not lost while executeBindings reads and clears the field.
        synchronized(this) {
                // Assigning instead of ORing drops any pending bits, and bit 19 alone satisfies
                // every mask checked in executeBindings.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change was recorded since the last executeBindings, which resets
            // the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The item variable is the only one this layout knows; any other id returns false, so the
        // caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItemComplexVisit((com.module.data.model.visit.ItemComplexVisit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemComplexVisit(com.module.data.model.visit.ItemComplexVisit Item) {
        // Registering under local id 1 moves the property listener onto this item, so its later
        // changes arrive in onChangeItem.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 1 alone refreshes every item-derived view, because every item mask in
            // executeBindings includes 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one passed to updateRegistration: 0 for the UI singleton, 1
        // for the item, 2 for the item's Visit. Returning true tells the base class a rebind is
        // needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeItem((com.module.data.model.visit.ItemComplexVisit) object, fieldId);
            case 2 :
                return onChangeItemVisit((com.module.data.model.visit.Visit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // Bit 0 is part of every UI mask, so a whole-object UI change refreshes the icon tint,
        // nameText's tint and color, and headerText's refund tint together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ui) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.payBackgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.payTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.module.data.model.visit.ItemComplexVisit Item, int fieldId) {
        // A whole-object change sets bit 1, which every item mask includes, so all item-derived
        // views are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.submitPatientIds) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.visitImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showAdd) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.patientBill) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.visitSubdepartmentName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.payImageVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.cancelReason) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.patientNameAndGender) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.payVisibility3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.priceText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.visitTypeInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.visit) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.foldVisitInfoVisibility) {
            // foldVisitInfoVisibility shares bit 2 with the Visit's own change, so it re-reads the
            // Visit and recomputes the patient status text, tvStatus visibility and headerText's
            // enabled state.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityArchivedVisitJump) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisit(com.module.data.model.visit.Visit ItemVisit, int fieldId) {
        // Only a whole-object change of the registered Visit is handled; it sets bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. Bits that callbacks set while binding
        // runs stay in mDirtyFlags and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.visit.ItemComplexVisit item = this.item;
        java.lang.Integer uiBackgroundTint;
        int uiTextColor;
        java.lang.Integer uiIconTint;
        // 0x80039 covers bits 0, 3, 4, 5 and 19, so the UI singleton is fetched and re-registered
        // as local field 0 only when a UI-dependent value must be refreshed.
        if ((0x80039L & dirtyFlags) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x80021L) != 0 && ui != null) {
                uiIconTint = ui.getIconTint();
            } else {
                uiIconTint = null;
            }
            uiBackgroundTint = (dirtyFlags & 0x80009L) != 0 && ui != null ? ui.getPayBackgroundTint() : null;
            if ((dirtyFlags & 0x80011L) != 0) {
                // safeUnbox turns a null color into 0, so without a UI instance the text color
                // becomes 0.
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getPayTextColor() : null);
            } else {
                uiTextColor = 0;
            }
        } else {
            uiTextColor = 0;
            uiIconTint = null;
            uiBackgroundTint = null;
        }
        // 8 equals View.GONE and is used when the pay layout is hidden.
        int goneVisibility = 8;
        // Starts at 1 so that an unpaid item shows the pay layout; it is replaced by the bill
        // check only when notPay is 0.
        int payLayoutShown = 1;
        int notPay;
        boolean payEnabled;
        int statusStringNull;
        java.lang.String baseCancellationReasonName;
        int cancellationReasonNull;
        java.lang.String patientName;
        int patientNameNull;
        java.lang.String statusStringPatient;
        java.lang.String displayVisitTime;
        int headProviderVisibility;
        java.lang.CharSequence itemPriceText;
        int visitTypeNameNull;
        java.lang.String cancelReasonTitle;
        int hasEffectiveTime;
        int subdepartmentNameNull;
        java.lang.String itemVisitSubdepartmentName;
        int providerNameNull;
        int statusVisibility;
        java.lang.String primaryProviderName;
        int visitReasonNull;
        java.lang.String visitReason;
        java.lang.String itemVisitTypeName;
        int visitTimeNull;
        int providerVisibility;
        boolean refunded;
        int cancelReasonVisibility;
        int countdownVisibility;
        int payTextColor;
        Drawable payBackground;

        // 0xfffe7 is bits 0 to 19 except 3 and 4, the two UI bits that only touch nameText. When
        // it is clear, the else branch gives every item-derived local a default value.
        if ((dirtyFlags & 0xfffe7L) != 0) {
            // Bits 1, 12 or 19. A consultation visit gets the cancel_reason title for titleText,
            // and any other visit, or a null item, gets cancel_visit_reason_prefix.
            long consultationDirty = dirtyFlags & 0x81002L;
            if (consultationDirty != 0) {
                boolean consultationVisit;
                if (item != null) {
                    consultationVisit = item.isConsultationVisit();
                } else {
                    consultationVisit = false;
                }
                if (consultationDirty != 0) {
                    // Bits from 20 upward are never set by the change handlers. They are written
                    // only into this local copy to record which branch a value took, and bits 27,
                    // 52 and 54 are tested later in this method.
                    dirtyFlags |= consultationVisit ? 0x2000000L : 0x1000000L;
                }
                cancelReasonTitle = consultationVisit ? titleText.getResources().getString(R.string.cancel_reason) : titleText.getResources().getString(R.string.cancel_visit_reason_prefix);
            } else {
                cancelReasonTitle = null;
            }

            // Only an item refresh reads the visit type name, the price text and the head-provider
            // report-interpretation flag; the flag switches tvVisitType between VISIBLE and GONE.
            long itemDirty = dirtyFlags & 0x80002L;
            if (itemDirty != 0) {
                boolean headProviderReportInterpretation;
                if (item != null) {
                    itemVisitTypeName = item.getItemVisitTypeName();
                    // getPriceText needs a Context, here the root view's, to build its
                    // CharSequence.
                    itemPriceText = item.getPriceText(getRoot().getContext());
                    headProviderReportInterpretation = item.isHeadProviderReportInterpretation();
                } else {
                    headProviderReportInterpretation = false;
                    itemPriceText = null;
                    itemVisitTypeName = null;
                }
                if (itemDirty != 0) {
                    dirtyFlags |= headProviderReportInterpretation ? 0x800000000000L : 0x400000000000L;
                }
                visitTypeNameNull = (itemVisitTypeName == null) ? 1 : 0;
                headProviderVisibility = headProviderReportInterpretation ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x80002L) != 0) {
                    dirtyFlags |= visitTypeNameNull != 0 ? 0x20000000L : 0x10000000L;
                }
            } else {
                visitTypeNameNull = 0;
                headProviderVisibility = 0;
                itemPriceText = null;
                itemVisitTypeName = null;
            }

            // Bit 10 or an item refresh formats the creation timestamp to minutes for
            // tvVisitType2; a null item leaves the time null, which is shown as "".
            long visitTimeDirty = dirtyFlags & 0x80402L;
            if (visitTimeDirty != 0) {
                java.lang.String itemCreateTimestamp = item != null ? item.getCreateTimestamp() : null;
                if (item != null) {
                    displayVisitTime = com.module.util.DateUtils.formatDateMinutes(itemCreateTimestamp);
                } else {
                    displayVisitTime = null;
                }
                visitTimeNull = (displayVisitTime == null) ? 1 : 0;
                if (visitTimeDirty != 0) {
                    dirtyFlags |= visitTimeNull != 0 ? 0x8000000000000L : 0x4000000000000L;
                }
            } else {
                visitTimeNull = 0;
                displayVisitTime = null;
            }

            if ((dirtyFlags & 0x8c002L) != 0) {
                // notPay is 1 only when the status equals VisitStatusEnum.NOT_PAY; a null item
                // gives a null status and so 0.
                notPay = ((item != null ? item.getStatus() : null) == VisitStatusEnum.NOT_PAY) ? 1 : 0;
                if ((dirtyFlags & 0x84002L) != 0) {
                    dirtyFlags |= notPay != 0 ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x8c002L) != 0) {
                    dirtyFlags |= notPay != 0 ? 0x20000000000000L : 0x10000000000000L;
                }
                // The visibility is written only under mask 0x84002, so in effect dateText's
                // countdown is VISIBLE for a NOT_PAY item and GONE otherwise.
                if ((dirtyFlags & 0x84002L) != 0 && notPay == 0) {
                    countdownVisibility = View.GONE;
                } else {
                    countdownVisibility = View.VISIBLE;
                }
            } else {
                notPay = 0;
                countdownVisibility = 0;
            }

            // The refund state styles headerText. A refunded item gets color_black_33 text on
            // std_bg_border_24; any other item gets std_white text on std_btn_primary_selector,
            // and bit 54 marks it for the tint computed later.
            if ((dirtyFlags & 0xc0023L) != 0) {
                if (item != null) {
                    refunded = item.isRefunded();
                } else {
                    refunded = false;
                }
                if ((dirtyFlags & 0xc0002L) != 0) {
                    dirtyFlags |= refunded ? 0x88000000000L : 0x44000000000L;
                }
                if ((dirtyFlags & 0xc0023L) != 0) {
                    dirtyFlags |= refunded ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0xc0002L) != 0) {
                    payTextColor = ViewDataBinding.getColorFromResource(headerText, refunded ? R.color.color_black_33 : R.color.std_white);
                    if (refunded) {
                        payBackground = AppCompatResources.getDrawable(headerText.getContext(), R.drawable.std_bg_border_24);
                    } else {
                        payBackground = AppCompatResources.getDrawable(headerText.getContext(), R.drawable.std_btn_primary_selector);
                    }
                } else {
                    payTextColor = 0;
                    payBackground = null;
                }
            } else {
                payBackground = null;
                refunded = false;
                payTextColor = 0;
            }

            // Bit 9 or an item refresh re-reads the visit reason for tvVisitType1.
            long visitReasonDirty = dirtyFlags & 0x80202L;
            if (visitReasonDirty != 0) {
                if (item != null) {
                    visitReason = item.getVisitReason();
                } else {
                    visitReason = null;
                }
                visitReasonNull = (visitReason == null) ? 1 : 0;
                if (visitReasonDirty != 0) {
                    dirtyFlags |= visitReasonNull != 0 ? 0x20000000000L : 0x10000000000L;
                }
            } else {
                visitReason = null;
                visitReasonNull = 0;
            }

            long providerDirty = dirtyFlags & 0x80042L;
            if (providerDirty != 0) {
                if (item != null) {
                    primaryProviderName = item.getPrimaryProviderName();
                } else {
                    primaryProviderName = null;
                }
                // isEmpty is true for both null and "", so contentLayout is GONE for a missing or
                // empty provider name, while only null is replaced by "" in tvTitle's text.
                boolean providerNameEmpty = TextUtils.isEmpty(primaryProviderName);
                providerNameNull = (primaryProviderName == null) ? 1 : 0;
                if (providerDirty != 0) {
                    dirtyFlags |= providerNameNull != 0 ? 0x800000000L : 0x400000000L;
                }
                boolean hasProviderName = !providerNameEmpty;
                if ((dirtyFlags & 0x80042L) != 0) {
                    dirtyFlags |= hasProviderName ? 0x200000L : 0x100000L;
                }
                providerVisibility = hasProviderName ? View.VISIBLE : View.GONE;
            } else {
                providerVisibility = 0;
                primaryProviderName = null;
                providerNameNull = 0;
            }

            long subdepartmentDirty = dirtyFlags & 0x80082L;
            if (subdepartmentDirty != 0) {
                if (item != null) {
                    itemVisitSubdepartmentName = item.getVisitSubdepartmentName();
                } else {
                    itemVisitSubdepartmentName = null;
                }
                // Bit 7 or an item refresh re-reads the subdepartment name for tvTitleMsg.
                subdepartmentNameNull = (itemVisitSubdepartmentName == null) ? 1 : 0;
                if (subdepartmentDirty != 0) {
                    dirtyFlags |= subdepartmentNameNull != 0 ? 0x200000000000000L : 0x100000000000000L;
                }
            } else {
                itemVisitSubdepartmentName = null;
                subdepartmentNameNull = 0;
            }

            long effectiveTimeDirty = dirtyFlags & 0xb0002L;
            if (effectiveTimeDirty != 0) {
                // Only an effective time above 0 counts, and a null item counts as 0. Example: an
                // effective time of 0 leaves bit 27 clear, so the countdown later becomes the
                // visit_pay_timeout string instead of the item's timer.
                hasEffectiveTime = ((item != null ? item.getEffectiveTime() : 0L) > 0L) ? 1 : 0;
                if (effectiveTimeDirty != 0) {
                    dirtyFlags |= hasEffectiveTime != 0 ? 0x8000000L : 0x4000000L;
                }
            } else {
                hasEffectiveTime = 0;
            }

            long visitDirty = dirtyFlags & 0x80006L;
            if (visitDirty != 0) {
                com.module.data.model.visit.Visit itemVisit;
                if (item != null) {
                    itemVisit = item.getVisit();
                } else {
                    itemVisit = null;
                }
                // The Visit is registered as local field 2 on each refresh of these bits, so a
                // replaced Visit gets the listener and its changes reach onChangeItemVisit.
                updateRegistration(2, itemVisit);
                boolean itemStatusForPatientDisabled;
                if (item != null) {
                    itemStatusForPatientDisabled = item.isStatusForPatientDisabled(itemVisit);
                    statusStringPatient = item.getStatusStringPatient(getRoot().getContext(), itemVisit);
                } else {
                    statusStringPatient = null;
                    itemStatusForPatientDisabled = false;
                }
                // headerText stays enabled unless the item reports its status as disabled for the
                // patient given this Visit; a null item leaves it enabled.
                payEnabled = !itemStatusForPatientDisabled;
                boolean statusStringEmpty = TextUtils.isEmpty(statusStringPatient);
                statusStringNull = (statusStringPatient == null) ? 1 : 0;
                if (visitDirty != 0) {
                    dirtyFlags |= statusStringEmpty ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x80006L) != 0) {
                    dirtyFlags |= statusStringNull != 0 ? 0x2000000000000L : 0x1000000000000L;
                }
                // A null or empty status string hides tvStatus, and the same string, with null
                // turned into "", becomes headerText's text.
                statusVisibility = statusStringEmpty ? View.GONE : View.VISIBLE;
            } else {
                statusStringPatient = null;
                payEnabled = false;
                statusVisibility = 0;
                statusStringNull = 0;
            }

            long cancelReasonShownDirty = dirtyFlags & 0x80802L;
            if (cancelReasonShownDirty != 0) {
                boolean showCancelOrRefuseReasonPatient;
                if (item != null) {
                    showCancelOrRefuseReasonPatient = item.isShowCancelOrRefuseReasonPatient();
                } else {
                    showCancelOrRefuseReasonPatient = false;
                }
                if (cancelReasonShownDirty != 0) {
                    dirtyFlags |= showCancelOrRefuseReasonPatient ? 0x200000000000L : 0x100000000000L;
                }
                // llVisitInfo is shown only when the item says a cancel or refuse reason is shown
                // to the patient; a null item hides it.
                if (!showCancelOrRefuseReasonPatient) {
                    cancelReasonVisibility = View.GONE;
                } else {
                    cancelReasonVisibility = View.VISIBLE;
                }
            } else {
                cancelReasonVisibility = 0;
            }

            long cancellationReasonDirty = dirtyFlags & 0x82002L;
            if (cancellationReasonDirty != 0) {
                if (item != null) {
                    baseCancellationReasonName = item.getBaseCancellationReasonName();
                } else {
                    baseCancellationReasonName = null;
                }
                // Bit 13 or an item refresh re-reads the base cancellation reason name for
                // tvCancelReason.
                cancellationReasonNull = (baseCancellationReasonName == null) ? 1 : 0;
                if (cancellationReasonDirty != 0) {
                    dirtyFlags |= cancellationReasonNull != 0 ? 0x80000000L : 0x40000000L;
                }
            } else {
                baseCancellationReasonName = null;
                cancellationReasonNull = 0;
            }

            long patientNameDirty = dirtyFlags & 0x80102L;
            if (patientNameDirty != 0) {
                if (item != null) {
                    patientName = item.getPatientName();
                } else {
                    patientName = null;
                }
                // Bit 8 or an item refresh re-reads the patient name for tvVisitInfo.
                patientNameNull = (patientName == null) ? 1 : 0;
                if (patientNameDirty != 0) {
                    dirtyFlags |= patientNameNull != 0 ? 0x800000L : 0x400000L;
                }
            } else {
                patientName = null;
                patientNameNull = 0;
            }
        } else {
            payBackground = null;
            payEnabled = false;
            cancelReasonVisibility = 0;
            countdownVisibility = 0;
            cancelReasonTitle = null;
            visitTypeNameNull = 0;
            itemPriceText = null;
            headProviderVisibility = 0;
            providerVisibility = 0;
            visitTimeNull = 0;
            payTextColor = 0;
            statusVisibility = 0;
            statusStringPatient = null;
            refunded = false;
            displayVisitTime = null;
            itemVisitTypeName = null;
            visitReason = null;
            visitReasonNull = 0;
            primaryProviderName = null;
            providerNameNull = 0;
            itemVisitSubdepartmentName = null;
            subdepartmentNameNull = 0;
            notPay = 0;
            hasEffectiveTime = 0;
            statusStringNull = 0;
            baseCancellationReasonName = null;
            cancellationReasonNull = 0;
            patientName = null;
            patientNameNull = 0;
        }
        java.lang.String patientNameText;
        if ((dirtyFlags & 0x80102L) != 0) {
            // Each text below follows the same rule: it is computed only when its mask is dirty,
            // and a null value from the item becomes "".
            patientNameText = patientNameNull != 0 ? "" : patientName;
        } else {
            patientNameText = null;
        }
        // Bit 27 was set only for a positive effective time, so the item's countdown timer text is
        // read only then.
        java.lang.String countdownText = (dirtyFlags & 0x8000000L) != 0 && item != null ? item.getDisplayCountTimer() : null;
        java.lang.String visitTypeInfo = (dirtyFlags & 0x80002L) != 0 ? visitTypeNameNull != 0 ? "" : itemVisitTypeName : null;
        java.lang.String cancelReasonText;
        if ((dirtyFlags & 0x82002L) != 0) {
            cancelReasonText = cancellationReasonNull != 0 ? "" : baseCancellationReasonName;
        } else {
            cancelReasonText = null;
        }
        int payBackgroundTint;
        // Bit 54 marks an item that is not refunded. Its tint then comes from the UI icon tint,
        // reusing the value read earlier or fetching it now when the earlier mask was clear.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiIconTint = ui.getIconTint();
            }
            payBackgroundTint = ViewDataBinding.safeUnbox(uiIconTint);
        } else {
            payBackgroundTint = 0;
        }
        java.lang.String providerNameText = (dirtyFlags & 0x80042L) != 0 ? providerNameNull != 0 ? "" : primaryProviderName : null;
        int hasPatientBill;
        // Bit 52 marks an item that is not NOT_PAY; only then is the patient bill checked, and a
        // non-null bill sets hasPatientBill to 1.
        if ((dirtyFlags & 0x10000000000000L) != 0 && (item != null ? item.getPatientBill() : null) != null) {
            hasPatientBill = 1;
        } else {
            hasPatientBill = 0;
        }
        java.lang.String visitReasonText;
        if ((dirtyFlags & 0x80202L) != 0) {
            visitReasonText = visitReasonNull != 0 ? "" : visitReason;
        } else {
            visitReasonText = null;
        }
        java.lang.String statusText;
        if ((dirtyFlags & 0x80006L) != 0) {
            statusText = statusStringNull != 0 ? "" : statusStringPatient;
        } else {
            statusText = null;
        }
        java.lang.String visitTimeText;
        if ((dirtyFlags & 0x80402L) != 0) {
            visitTimeText = visitTimeNull != 0 ? "" : displayVisitTime;
        } else {
            visitTimeText = null;
        }
        java.lang.String subdepartmentText;
        if ((dirtyFlags & 0x80082L) != 0) {
            subdepartmentText = subdepartmentNameNull != 0 ? "" : itemVisitSubdepartmentName;
        } else {
            subdepartmentText = null;
        }
        // When the effective time is not positive, the countdown shows the visit_pay_timeout
        // string instead of the timer.
        if ((dirtyFlags & 0xb0002L) != 0) {
            if (hasEffectiveTime == 0) {
                countdownText = dateText.getResources().getString(R.string.visit_pay_timeout);
            }
        } else {
            countdownText = null;
        }
        long payLayoutDirty = dirtyFlags & 0x8c002L;
        int payLayoutVisibility;
        if (payLayoutDirty != 0) {
            // shown while unpaid, otherwise only when a bill exists
            if (notPay == 0) {
                payLayoutShown = hasPatientBill;
            }
            if (payLayoutDirty != 0) {
                dirtyFlags |= payLayoutShown != 0 ? 0x800000000000000L : 0x400000000000000L;
            }
            // Example: a paid item with no bill gives notPay 0 and hasPatientBill 0, so
            // payLayoutShown becomes 0 and itemLayout gets 8 (GONE); a NOT_PAY item keeps 1 and is
            // VISIBLE.
            payLayoutVisibility = payLayoutShown != 0 ? View.VISIBLE : goneVisibility;
        } else {
            payLayoutVisibility = 0;
        }
        long refundTintDirty = dirtyFlags & 0xc0023L;
        if (refundTintDirty != 0) {
            // A refunded item overrides the tint with std_stroke_color_btn_neg_black_99; any other
            // item keeps the UI-derived value from above.
            if (refunded) {
                payBackgroundTint = ViewDataBinding.getColorFromResource(headerText, R.color.std_stroke_color_btn_neg_black_99);
            }
        } else {
            payBackgroundTint = 0;
        }
        // Each view write below is guarded by the same mask that computed its value, so views
        // whose inputs did not change are not touched.
        if ((dirtyFlags & 0x81002L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cancelReasonTitle);
        }
        // Tint lists need API 21, so on older platforms checkImage's tint is not set here.
        if ((dirtyFlags & 0x80021L) != 0 && getBuildSdkInt() >= 21) {
            this.checkImage.setImageTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiIconTint)));
        }
        if ((dirtyFlags & 0x80042L) != 0) {
            this.contentLayout.setVisibility(providerVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, providerNameText);
        }
        if ((dirtyFlags & 0x80802L) != 0) {
            this.llVisitInfo.setVisibility(cancelReasonVisibility);
        }
        if ((dirtyFlags & 0x82002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCancelReason, cancelReasonText);
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, itemPriceText);
            this.tvVisitType.setVisibility(headProviderVisibility);
            TextViewBindingAdapter.setText(this.nameText, visitTypeInfo);
        }
        if ((dirtyFlags & 0x80006L) != 0) {
            this.tvStatus.setVisibility(statusVisibility);
            // headerText's enabled state and text come from the Visit-dependent status, while its
            // background, text color and tint come from the refund state below.
            this.headerText.setEnabled(payEnabled);
            TextViewBindingAdapter.setText(this.headerText, statusText);
        }
        if ((dirtyFlags & 0x80082L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleMsg, subdepartmentText);
        }
        if ((dirtyFlags & 0x80102L) != 0) {
            TextViewBindingAdapter.setText(this.tvVisitInfo, patientNameText);
        }
        if ((dirtyFlags & 0x80202L) != 0) {
            TextViewBindingAdapter.setText(this.tvVisitType1, visitReasonText);
        }
        if ((dirtyFlags & 0x80402L) != 0) {
            TextViewBindingAdapter.setText(this.tvVisitType2, visitTimeText);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            ViewBindingAdapter.setBackground(this.headerText, payBackground);
            this.headerText.setTextColor(payTextColor);
        }
        // refundTintDirty includes UI bits 0 and 5 as well as the refund bits, so a UI color
        // change also re-tints headerText, on API 21 and above only.
        if (refundTintDirty != 0 && getBuildSdkInt() >= 21) {
            this.headerText.setBackgroundTintList(Converters.convertColorToColorStateList(payBackgroundTint));
        }
        if ((dirtyFlags & 0x8c002L) != 0) {
            this.itemLayout.setVisibility(payLayoutVisibility);
        }
        if ((dirtyFlags & 0xb0002L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, countdownText);
        }
        if ((dirtyFlags & 0x84002L) != 0) {
            this.dateText.setVisibility(countdownVisibility);
        }
        // nameText shows the visit type name but takes its background tint and text color from the
        // UI singleton.
        if ((dirtyFlags & 0x80009L) != 0 && getBuildSdkInt() >= 21) {
            this.nameText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiBackgroundTint)));
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            this.nameText.setTextColor(uiTextColor);
        }
    }
    // bit 0: ui, bit 1: item, bit 2: item.visit, bit 19: rebind everything
    public long mDirtyFlags = -1L;
}
