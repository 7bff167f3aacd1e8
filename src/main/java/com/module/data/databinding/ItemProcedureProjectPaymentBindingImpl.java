/*
 * Binds one ItemProcedureOrder to a row of views: it fills the order type, project, status,
 * display time, department, price, site, instruction and name texts, and shows or hides the refund
 * badge and the type, name, instruction and transfer rows. setProcedureOrder and the property
 * callbacks reached through onFieldChange only set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits and recomputes just the views each bit
 * affects. Bits 0x1 to 0x20 stand for the parent procedure, the order entity, the item, the item's
 * _all, the item's id and invalidate-all; higher bits exist only inside one executeBindings pass
 * and record which branch a condition took.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;
import com.module.util.CollectionUtils;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.entities.BaseProcedure;
import com.module.entities.base.Information;
import com.module.entities.ProcedureOrderEntity;
import com.module.util.DateUtils;

public class ItemProcedureProjectPaymentBindingImpl extends ItemProcedureProjectPaymentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are put in slots 16 to 19 of the 20-slot array that mapBindings fills;
        // the constructor reads every other slot as a bound view, so these indices must stay in
        // step with the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_project_type_and_amount, 16);
        sViewsWithIds.put(R.id.ll_project_name, 17);
        sViewsWithIds.put(R.id.llMaterialAmount, 18);
        sViewsWithIds.put(R.id.viewDivider, 19);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * executeBindings writes to these views as follows: mboundView1 gets the order type, 3 the
     * status, 4 the project, 9 the department, 13 the display time and 14 the price.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView9;

    /**
     * The array size 20 covers the highest slot used, 19.
     */
    public ItemProcedureProjectPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemProcedureProjectPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields (ids 0 to 2) that onFieldChange switches on;
        // every bindings index here must match the slot the view was mapped to.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (View) bindings[19]
            );
        // Each captured view's tag is cleared once the view has been stored in its field.
        this.llProjectInstruction.setTag(null);
        this.llProjectName.setTag(null);
        this.llProjectType.setTag(null);
        this.llTransfer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDisplayName.setTag(null);
        this.tvDisplayNameChild.setTag(null);
        this.tvName.setTag(null);
        this.tvRefund.setTag(null);
        this.tvSite.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them: 0x20 lies in every mask executeBindings tests
     * (0x24, 0x26, 0x27, 0x2c, 0x34), so it alone forces all views to refresh. It also replaces
     * the all-ones starting value of mDirtyFlags during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.procedureOrder belongs to this layout; any other id leaves the binding untouched
        // and returns false, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.procedureOrder == variableId) {
            setProcedureOrder((ItemProcedureOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProcedureOrder(@Nullable ItemProcedureOrder procedureOrder) {
        // Registering the item as local field 2 routes its property notifications to onFieldChange
        // case 2. Bit 0x4 is in every mask executeBindings tests, so a new item recomputes all
        // item-derived views.
        updateRegistration(2, procedureOrder);
        this.mProcedureOrder = procedureOrder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.procedureOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the order's parent
        // procedure, 1 for the order entity, 2 for the item. A false return means the change needs
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProcedureOrderProjectProperties((BaseProcedure) object, fieldId);
            case 1 :
                return onChangeProcedureOrderOrder((ProcedureOrderEntity) object, fieldId);
            case 2 :
                return onChangeProcedureOrder((ItemProcedureOrder) object, fieldId);
        }
        return false;
    }
    /**
     * Only the badge property counts. Bit 0x1 falls only under mask 0x27, so it refreshes just the
     * parent's name in tvName.
     */
    public final boolean onChangeProcedureOrderProjectProperties(BaseProcedure ProcedureOrderProjectProperties, int fieldId) {
        if (fieldId == BR.badge) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls under masks 0x26 and 0x27, so a badge change on the order entity refreshes the
     * instruction row, both display-name texts and tvName.
     */
    public final boolean onChangeProcedureOrderOrder(ProcedureOrderEntity ProcedureOrderOrder, int fieldId) {
        if (fieldId == BR.badge) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A badge change is treated like a new item (0x4). An id change sets only 0x10, which lies
     * solely in mask 0x34, so it re-evaluates just the transfer row.
     */
    public final boolean onChangeProcedureOrder(ItemProcedureOrder ProcedureOrder, int fieldId) {
        if (fieldId == BR.badge) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR._all) {
            synchronized(this) {
                    // An _all notification sets 0x8 together with the item bit 0x4, so every
                    // item-derived view is recomputed.
                    mDirtyFlags |= 0x8L | 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.id) {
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
        // The flags are copied and reset in one locked step. A change reported while the views are
        // being written marks the object dirty again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or 0. A block skipped by its mask, or a null
        // item, leaves these defaults, which later steps turn into empty text or View.VISIBLE
        // (which is 0).
        java.lang.String procedureOrderFulfillmentDepartmentName = null;
        boolean procedureOrderIsExamination = false;
        boolean procedureOrderIsInspection = false;
        java.lang.String procedureOrderDisplayTime = null;
        java.lang.String procedureOrderStatus = null;
        boolean procedureOrderFulfillmentDepartmentNameNull = false;
        java.lang.String dateUtilFormatDateProcedureOrderDisplayTime = null;
        boolean procedureOrderStatusNull = false;
        java.lang.String priceText = null;
        int procedureOrderFulfillmentDepartmentNameEmptyViewGONEViewVISIBLE = 0;
        boolean dateUtilFormatDateProcedureOrderDisplayTimeNull = false;
        java.lang.String procedureOrderDisplaySites = null;
        boolean procedureOrderDisplaySitesNull = false;
        boolean procedureOrderTransfer = false;
        java.lang.String procedureOrderOrderInstruction = null;
        java.lang.String procedureOrderOrderDisplayNameCN = null;
        boolean procedureOrderOrderInstructionNull = false;
        boolean procedureOrderOrderDisplayNameCNNull = false;
        java.lang.String procedureOrderOrderParentBaseProcedureNameCN = null;
        boolean procedureOrderOrderParentBaseProcedureNameCNNull = false;
        int procedureOrderIsRefundViewVISIBLEViewGONE = 0;
        int procedureOrderOrderInstructionEmptyViewGONEViewVISIBLE = 0;

        com.module.data.model.procedure.ItemProcedureOrder procedureOrder = mProcedureOrder;

        // 0x3f covers all six change bits. Each nested mask recomputes only the values that depend
        // on its sources; for example, 0x24 (item or invalidate-all) covers the fields read
        // straight off the item.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                boolean procedureOrderIsRefund = false;
                double procedureOrderProcedureOrderGroupPrice = 0;

                // With a null item these stay null, false or 0, giving empty texts, a hidden
                // refund badge and a price formatted from 0.
                if (procedureOrder != null) {
                    procedureOrderIsRefund = procedureOrder.isRefund();
                    procedureOrderFulfillmentDepartmentName = procedureOrder.getFulfillmentDepartmentName();
                    procedureOrderIsExamination = procedureOrder.isExamination();
                    procedureOrderIsInspection = procedureOrder.isInspection();
                    procedureOrderDisplayTime = procedureOrder.getDisplayTime();
                    procedureOrderStatus = procedureOrder.getProcedureStatusName();
                    procedureOrderProcedureOrderGroupPrice = procedureOrder.getProcedureOrderGroupPrice();
                }

                // From here on, the high bits set in the local copy record which branch a
                // condition took, so later steps evaluate only what that branch needs.
                if((dirtyFlags & 0x24L) != 0) {
                    if(procedureOrderIsRefund) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(procedureOrderIsExamination) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // Bit 0x1000 is set only for a non-examination item; only then does the inspection
                // flag choose the order-type text further down.
                if((dirtyFlags & 0x1000L) != 0) {
                    if(procedureOrderIsInspection) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x10000000000L) != 0) {
                    if(procedureOrderIsInspection) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // 0x400000000 (not an inspection) is what later allows the site list to be read;
                // for an inspection the type row is hidden without that check.
                if((dirtyFlags & 0x24L) != 0) {
                    if(procedureOrderIsInspection) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                procedureOrderIsRefundViewVISIBLEViewGONE = procedureOrderIsRefund ? android.view.View.VISIBLE : android.view.View.GONE;
                procedureOrderFulfillmentDepartmentNameNull = (procedureOrderFulfillmentDepartmentName) == (null);
                boolean procedureOrderFulfillmentDepartmentNameEmpty = TextUtils.isEmpty(procedureOrderFulfillmentDepartmentName);
                // The raw display time is formatted to minutes here; a null result becomes empty
                // text before it reaches mboundView13.
                dateUtilFormatDateProcedureOrderDisplayTime = DateUtils.formatDateMinutes(procedureOrderDisplayTime);
                procedureOrderStatusNull = (procedureOrderStatus) == (null);
                // The format pattern comes from resources and is applied to the group price as a
                // double.
                priceText = String.format(mboundView14.getResources().getString(R.string.price_symbol), procedureOrderProcedureOrderGroupPrice);

                if((dirtyFlags & 0x24L) != 0) {
                    if(procedureOrderFulfillmentDepartmentNameNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(procedureOrderFulfillmentDepartmentNameEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(procedureOrderStatusNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // An empty or null department name hides llProjectName; the text itself is still
                // set, with null replaced by empty.
                procedureOrderFulfillmentDepartmentNameEmptyViewGONEViewVISIBLE = procedureOrderFulfillmentDepartmentNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                dateUtilFormatDateProcedureOrderDisplayTimeNull = (dateUtilFormatDateProcedureOrderDisplayTime) == (null);
                if((dirtyFlags & 0x24L) != 0) {
                    if(dateUtilFormatDateProcedureOrderDisplayTimeNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x2c adds the item's _all bit (0x8), so a whole-item notification also refreshes the
            // site text.
            if((dirtyFlags & 0x2cL) != 0) {
                if(procedureOrder != null) {
                    procedureOrderDisplaySites = procedureOrder.getDisplaySites();
                }

                procedureOrderDisplaySitesNull = (procedureOrderDisplaySites) == (null);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(procedureOrderDisplaySitesNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x34 adds the item's id bit (0x10). This block can run without the 0x24 block, so
            // the value it needs is read from the item directly.
            if((dirtyFlags & 0x34L) != 0) {
                if(procedureOrder != null) {
                    procedureOrderTransfer = procedureOrder.isTransfer();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(procedureOrderTransfer) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // The order entity is fetched again and re-registered as local field 1 on each pass,
            // so badge notifications follow whatever order the item currently returns.
            if ((dirtyFlags & 0x27L) != 0) {
                com.module.entities.ProcedureOrderEntity procedureOrderOrder = null;
                if (procedureOrder != null) {
                    procedureOrderOrder = procedureOrder.getOrder();
                }
                updateRegistration(1, procedureOrderOrder);

                // Instruction and getDisplayNameCN are read only under 0x26, because a parent
                // badge change (0x1) alone does not affect them.
                if((dirtyFlags & 0x26L) != 0) {
                    if (procedureOrderOrder != null) {
                        procedureOrderOrderInstruction = procedureOrderOrder.getInstruction();
                        procedureOrderOrderDisplayNameCN = procedureOrderOrder.getDisplayNameCN();
                    }

                    procedureOrderOrderInstructionNull = (procedureOrderOrderInstruction) == (null);
                    boolean procedureOrderOrderInstructionEmpty = TextUtils.isEmpty(procedureOrderOrderInstruction);
                    procedureOrderOrderDisplayNameCNNull = (procedureOrderOrderDisplayNameCN) == (null);
                    if((dirtyFlags & 0x26L) != 0) {
                        if(procedureOrderOrderInstructionNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x26L) != 0) {
                        if(procedureOrderOrderInstructionEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x26L) != 0) {
                        if(procedureOrderOrderDisplayNameCNNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // An empty or null instruction hides llProjectInstruction.
                    procedureOrderOrderInstructionEmptyViewGONEViewVISIBLE = procedureOrderOrderInstructionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // The parent procedure is re-registered as local field 0 after its order, so a
                // badge change on it sets 0x1 and refreshes tvName.
                com.module.entities.base.Information procedureOrderOrderParentBaseProcedure = null;
                if (procedureOrderOrder != null) {
                    procedureOrderOrderParentBaseProcedure = procedureOrderOrder.getParentBaseProcedure();
                }
                updateRegistration(0, procedureOrderOrderParentBaseProcedure);
                if (procedureOrderOrderParentBaseProcedure != null) {
                    procedureOrderOrderParentBaseProcedureNameCN = procedureOrderOrderParentBaseProcedure.getNameCN();
                }

                procedureOrderOrderParentBaseProcedureNameCNNull = (procedureOrderOrderParentBaseProcedureNameCN) == (null);
                if((dirtyFlags & 0x27L) != 0) {
                    if(procedureOrderOrderParentBaseProcedureNameCNNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
        }

        // Null strings are replaced with empty ones before setText. The outer null applies only
        // when the mask skipped the computation, and in that case the view is not written.
        java.lang.String procedureOrderDisplaySitesText = ((dirtyFlags & 0x2cL) != 0) ? ((procedureOrderDisplaySitesNull) ? ("") : (procedureOrderDisplaySites)) : null;
        java.lang.String procedureOrderFulfillmentDepartmentNameText = null;
        java.lang.String procedureOrderStatusText = null;
        java.lang.String procedureOrderDisplayTimeText = null;
        if ((dirtyFlags & 0x24L) != 0) {
            procedureOrderFulfillmentDepartmentNameText = (procedureOrderFulfillmentDepartmentNameNull) ? ("") : (procedureOrderFulfillmentDepartmentName);
            procedureOrderStatusText = (procedureOrderStatusNull) ? ("") : (procedureOrderStatus);
            procedureOrderDisplayTimeText = (dateUtilFormatDateProcedureOrderDisplayTimeNull) ? ("") : (dateUtilFormatDateProcedureOrderDisplayTime);
        }
        // For the order type, an examination gets the examination text later in this method;
        // otherwise an inspection gets the inspection text and any other item gets an empty
        // string. For example, with isExamination false and isInspection true, bit 0x1000 is set
        // and this yields the inspection string.
        java.lang.String orderTypeType = ((dirtyFlags & 0x1000L) != 0)
                ? ((procedureOrderIsInspection) ? (mboundView1.getResources().getString(R.string.item_procedure_order_inspection)) : ("")) : null;
        java.lang.String procedureOrderOrderDisplayNameCNText = null;
        java.lang.String procedureOrderOrderInstructionText = null;
        if ((dirtyFlags & 0x26L) != 0) {
            procedureOrderOrderDisplayNameCNText = (procedureOrderOrderDisplayNameCNNull) ? ("") : (procedureOrderOrderDisplayNameCN);
            procedureOrderOrderInstructionText = (procedureOrderOrderInstructionNull) ? ("") : (procedureOrderOrderInstruction);
        }
        boolean procedureOrderSiteListEmpty = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Reached only for a non-inspection item (bit 0x400000000); an empty result hides
            // llProjectType.
            procedureOrderSiteListEmpty = CollectionUtils.isEmpty(procedureOrder != null ? procedureOrder.getSiteList() : null);
        }
        boolean procedureOrderDisplayTimeEmpty = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Reached only for a non-transfer item (bit 0x10000000). The item is queried directly
            // because on an id-only change (0x10) the 0x24 block did not load
            // procedureOrderDisplayTime. With a null item, TextUtils.isEmpty(null) is true, so the
            // transfer row is hidden.
            procedureOrderDisplayTimeEmpty = TextUtils.isEmpty(procedureOrder != null ? procedureOrder.getDisplayTime() : procedureOrderDisplayTime);
        }
        java.lang.String projectType = ((dirtyFlags & 0x10000000000L) != 0)
                ? ((procedureOrderIsInspection) ? (mboundView4.getResources().getString(R.string.item_procedure_order_inspection)) : ("")) : null;
        // Under mask 0x27 a null parent name becomes empty text; outside that mask the value is
        // null and tvName is left alone.
        if ((dirtyFlags & 0x27L) != 0) {
            if (procedureOrderOrderParentBaseProcedureNameCNNull) {
                procedureOrderOrderParentBaseProcedureNameCN = "";
            }
        }
        else {
            procedureOrderOrderParentBaseProcedureNameCN = null;
        }

        int procedureOrderTransferViewGONEViewVISIBLE = 0;
        java.lang.String projectTypeText = null;
        int procedureOrderSiteListEmptyViewGONEViewVISIBLE = 0;
        java.lang.String projectText = null;
        if ((dirtyFlags & 0x24L) != 0) {
            // Examination takes precedence over inspection for both type texts: these assignments
            // replace the values chosen above. For example, isExamination true gives the
            // examination string to both mboundView1 and mboundView4.
            if (procedureOrderIsExamination) {
                orderTypeType = mboundView1.getResources().getString(R.string.item_procedure_order_examination);
            }
            // An inspection always hides the type row, so the site-list check is skipped.
            if (procedureOrderIsInspection) {
                procedureOrderSiteListEmpty = true;
            }
            if (procedureOrderIsExamination) {
                projectType = mboundView4.getResources().getString(R.string.item_procedure_order_examination);
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(procedureOrderSiteListEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Both texts insert the chosen type string into a resource format pattern; for an item
            // that is neither type, the inserted value is empty.
            projectTypeText = String.format(mboundView1.getResources().getString(R.string.item_procedure_order_type), orderTypeType);
            procedureOrderSiteListEmptyViewGONEViewVISIBLE = procedureOrderSiteListEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            projectText = String.format(mboundView4.getResources().getString(R.string.item_procedure_project), projectType);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // a transfer hides the row just like a missing display time
            if (procedureOrderTransfer) {
                procedureOrderDisplayTimeEmpty = true;
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(procedureOrderDisplayTimeEmpty) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // Only the GONE case is assigned; otherwise the initial 0, which is View.VISIBLE,
            // stays.
            if (procedureOrderDisplayTimeEmpty) {
                procedureOrderTransferViewGONEViewVISIBLE = android.view.View.GONE;
            }
        }

        // Views are written only under the masks whose values were recomputed in this pass, so
        // unrelated views keep their current state.
        if ((dirtyFlags & 0x26L) != 0) {
            this.llProjectInstruction.setVisibility(procedureOrderOrderInstructionEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDisplayName, procedureOrderOrderInstructionText);
            TextViewBindingAdapter.setText(this.tvDisplayNameChild, procedureOrderOrderDisplayNameCNText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.llProjectName.setVisibility(procedureOrderFulfillmentDepartmentNameEmptyViewGONEViewVISIBLE);
            this.llProjectType.setVisibility(procedureOrderSiteListEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, projectTypeText);
            TextViewBindingAdapter.setText(this.mboundView13, procedureOrderDisplayTimeText);
            TextViewBindingAdapter.setText(this.mboundView14, priceText);
            TextViewBindingAdapter.setText(this.mboundView3, procedureOrderStatusText);
            TextViewBindingAdapter.setText(this.mboundView4, projectText);
            TextViewBindingAdapter.setText(this.mboundView9, procedureOrderFulfillmentDepartmentNameText);
            // tvRefund is VISIBLE only for a refunded item.
            this.tvRefund.setVisibility(procedureOrderIsRefundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.llTransfer.setVisibility(procedureOrderTransferViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // tvName shows the parent procedure's getNameCN, or empty text when the order, its
            // parent or the name is null.
            TextViewBindingAdapter.setText(this.tvName, procedureOrderOrderParentBaseProcedureNameCN);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.tvSite, procedureOrderDisplaySitesText);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
