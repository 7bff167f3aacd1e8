/*
 * Binds one special service order group to a list row. It reads the group's sale order id, bill
 * status, price, action label, countdown timer, visit organization names and procedure name and
 * image, plus a shared UI singleton's theme and text colors, and writes them into the row's views.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and recomputes only the sections whose
 * masks overlap them. Six observables are watched in local slots 0 to 5, and the nested ones are
 * re-registered each time their section runs, so listeners follow whatever objects the group
 * currently holds.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.special_service.ItemSpecialServiceOrderGroup;
import com.module.data.model.visit.Visit;
import com.module.entities.base.Information;
import com.module.entities.order.SpecialServiceOrderEntity;
import com.module.entities.order.SpecialServiceSaleOrderGroup;
import com.module.entities.BaseProcedure;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMySpecialServiceListBindingImpl extends ItemMySpecialServiceListBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rl_top is listed: it has an id but no expressions, so mapBindings stores it at index 11
     * of the 12-slot array, and the constructor hands it to the superclass from there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 11);
    }

    // views
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final TextView mIdText;
    @NonNull
    public final TextView mStatusText;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final TextView mOrganizationText;
    @NonNull
    public final TextView mSubdepartmentText;
    @NonNull
    public final TextView mPriceText;
    @NonNull
    public final RelativeLayout mActionContainer;
    @NonNull
    public final TextView mTimerText;

    /**
     * mapBindings walks the inflated row and returns 12 views, at the indexes that the constructor
     * below casts and assigns.
     */
    public ItemMySpecialServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * A localFieldCount of 6 gives one listener slot for each observable that onFieldChange
     * handles. Indexes 3, 11 and 10 go to the superclass as avatar, top layout and action text,
     * and the rest become fields here. Each bound view's tag is cleared after it has been located.
     */
    public ItemMySpecialServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (ShapeableImageView) bindings[3]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[10]
            );
        this.mAvatar.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mIdText = (TextView) bindings[1];
        this.mIdText.setTag(null);
        this.mStatusText = (TextView) bindings[2];
        this.mStatusText.setTag(null);
        this.mNameText = (TextView) bindings[4];
        this.mNameText.setTag(null);
        this.mOrganizationText = (TextView) bindings[5];
        this.mOrganizationText.setTag(null);
        this.mSubdepartmentText = (TextView) bindings[6];
        this.mSubdepartmentText.setTag(null);
        this.mPriceText = (TextView) bindings[7];
        this.mPriceText.setTag(null);
        this.mActionContainer = (RelativeLayout) bindings[8];
        this.mActionContainer.setTag(null);
        this.mTimerText = (TextView) bindings[9];
        this.mTimerText.setTag(null);
        this.mActionText.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x800 appears in every section mask of executeBindings, so the next pass recomputes and
     * writes every view. Assigning it, rather than ORing it, drops narrower bits that it already
     * covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True whenever a setter, change callback or invalidateAll has set a bit that no
     * executeBindings pass has cleared yet.
     */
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
     * Only BR.group is accepted, and any other id returns false. An object under BR.group that is
     * not an ItemSpecialServiceOrderGroup fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.group == variableId) {
            setGroup((ItemSpecialServiceOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot-0 listener to the new group, or drops it for null,
     * before the field is stored. Bit 0x1 then marks every group-derived section dirty, and
     * requestRebind schedules executeBindings.
     */
    public void setGroup(@Nullable ItemSpecialServiceOrderGroup Group) {
        updateRegistration(0, Group);
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    /**
     * Called when a watched observable reports a change. localFieldId is the slot given to
     * updateRegistration and picks the marker that turns fieldId into a dirty bit. True means a
     * rebind is needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markGroupChanged((ItemSpecialServiceOrderGroup) object, fieldId);
            case 1 :
                return markProcedureChanged((BaseProcedure) object, fieldId);
            case 2 :
                return markSaleOrderGroupChanged((SpecialServiceSaleOrderGroup) object, fieldId);
            case 3 :
                return markUiChanged((UI) object, fieldId);
            case 4 :
                return markVisitChanged((Visit) object, fieldId);
            case 5 :
                return markOrderChanged((SpecialServiceOrderEntity) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (BR._all) sets 0x1 and recomputes everything read from the group.
     * payTimeout (0x40) and surplusTime (0x80) fall only inside mask 0x8c1, so they refresh just
     * the timer. Any other property is ignored and returns false.
     */
    public final boolean markGroupChanged(ItemSpecialServiceOrderGroup Group, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.payTimeout) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.surplusTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * _all sets 0x2. vipProcedure sets 0x100, which lies in mask 0x923 but not in 0x823, so the
     * procedure name is rewritten while the avatar image is left alone.
     */
    public final boolean markProcedureChanged(BaseProcedure Procedure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.vipProcedure) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes count. 0x4 lies in mask 0x805, which re-reads the XID and rewrites
     * the id text.
     */
    public final boolean markSaleOrderGroupChanged(SpecialServiceSaleOrderGroup SaleOrderGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * _all sets 0x8 and refreshes both colors. statusText sets 0x200, which lies in mask 0xa08 and
     * re-applies the theme tint. textColor sets 0x400, which lies in mask 0xc08 and resets the id
     * text color.
     */
    private boolean markUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.statusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 lies in mask 0x811, so the organization and subdepartment texts are recomputed and
     * rewritten.
     */
    public final boolean markVisitChanged(Visit Visit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 lies in masks 0x923 and 0x823, so the procedure is re-read from the order, and both its
     * name and avatar image are rewritten.
     */
    public final boolean markOrderChanged(SpecialServiceOrderEntity Order, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: values are computed for the dirty sections, then written to views under
     * the same masks, so unaffected views are not touched. Bits above 0x800 are set only on the
     * local copy; they record which branch a condition took and gate later reads, such as the
     * countdown text or the appointment flag.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock the setters use means a change that
        // lands while views are being written sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section in this pass works from the same group.
        ItemSpecialServiceOrderGroup group = mGroup;
        String groupActionText = null;
        String groupBillStatusName = null;
        CharSequence groupPriceText = null;
        boolean groupBenefits = false;
        boolean groupWaitingPay = false;
        boolean groupActionTextEmpty = false;
        boolean groupBillStatusNameNull = false;
        int timerVisibility = 0;
        int actionContainerVisibility = 0;
        boolean groupHasEffectiveTime = false;
        Information SaleOrderGroup = null;
        String SpecialServiceSaleOrderGroupGetXID = null;
        boolean saleOrderGroupXIDNull = false;
        Visit Visit = null;
        String organization1port = null;
        String subdepartment1port = null;
        boolean organizationIsEmptyOrganization = false;
        boolean organizationSubdepartmentVisitIsEmptySubdepartment = false;
        SpecialServiceOrderEntity Order = null;
        BaseProcedure procedure = null;
        String procedureUrl = null;
        String procedureNameCN = null;
        UI ui = null;
        Integer uiThemeColor = null;
        int textColorValue = 0;
        String groupDisplayCountTimer = null;
        boolean groupAppointmentEnabled = false;
        String statusText = null;
        String timerText = null;
        boolean actionEnabled = false;

        // 0x9f7 covers every group-derived bit plus 0x800 but excludes the UI bits 0x8, 0x200 and
        // 0x400, so a change that comes only from the UI singleton skips all the group reads.
        if ((dirtyFlags & 0x9f7L) != 0) {
                if ((dirtyFlags & 0x801L) != 0) {
                    // With a null group every value keeps its default. The status text then
                    // becomes "", the timer is GONE because waitingPay is false, and the action
                    // container is GONE because the null action text counts as empty.
                    if (group != null) {
                        // read group.getActionText(getRoot().getContext())
                        groupActionText = group.getActionText(getRoot().getContext());
                        // read group.getBillStatusName()
                        groupBillStatusName = group.getBillStatusName();
                        // read group.isBenefits()
                        groupBenefits = group.isBenefits();
                        // read group.getPriceText(getRoot().getContext())
                        groupPriceText = group.getPriceText(getRoot().getContext());
                        // read group.waitingPay()
                        groupWaitingPay = group.waitingPay();
                    }
                // These branch bits live only on the local copy. 0x80000, set for benefit groups,
                // is what later lets isAppointmentEnabled be read.
                if((dirtyFlags & 0x801L) != 0) {
                        if(groupBenefits) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                if((dirtyFlags & 0x801L) != 0) {
                        if(groupWaitingPay) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                    // read TextUtils.isEmpty(group.getActionText(getRoot().getContext()))
                    groupActionTextEmpty = TextUtils.isEmpty(groupActionText);
                    // read group.getBillStatusName() == null
                    groupBillStatusNameNull = groupBillStatusName == null;
                    // read group.waitingPay() ? View.VISIBLE : View.GONE
                    timerVisibility = groupWaitingPay ? 0 : 8;
                if((dirtyFlags & 0x801L) != 0) {
                        if(groupActionTextEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                if((dirtyFlags & 0x801L) != 0) {
                        if(groupBillStatusNameNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                }
                // read TextUtils.isEmpty(group.getActionText(getRoot().getContext())) ? View.GONE : View.VISIBLE
                actionContainerVisibility = groupActionTextEmpty ? 8 : 0;
        }
            // 0x8c1 is group, payTimeout, surplusTime and invalidate-all. Example: a surplusTime
            // change sets only 0x80; 0x80 & 0x9f7 enters the outer block, misses 0x801 and 0x805,
            // matches here, and ends with only the timer text written. A null group counts as
            // effective time 0.
            if ((dirtyFlags & 0x8c1L) != 0) {

                    // read group.getEffectiveTime() > 0
                    groupHasEffectiveTime = (group != null ? group.getEffectiveTime() : 0L) > 0L;
                    if((dirtyFlags & 0x8c1L) != 0) {
                            // 0x2000 later triggers reading getDisplayCountTimer. 0x1000 leaves
                            // the count text null, so the timeout string is shown instead.
                            if(groupHasEffectiveTime) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                    }
            }
            // 0x805 is group, sale order group and invalidate-all.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (group != null) {
                        // read group.getSaleOrderGroup()
                        SaleOrderGroup = group.getSaleOrderGroup();
                    }
                // Registering even when the value is null releases the listener on the previous
                // sale order group, so a group no longer shown cannot trigger rebinds.
                updateRegistration(2, SaleOrderGroup);


                    if (SaleOrderGroup != null) {
                        // read group.getSaleOrderGroup().getXID()
                        SpecialServiceSaleOrderGroupGetXID = SaleOrderGroup.getXID();
                    }


                    // read group.getSaleOrderGroup().getXID() == null
                    saleOrderGroupXIDNull = SpecialServiceSaleOrderGroupGetXID == null;
                // A null XID is replaced by "" further down, so the id view gets empty text rather
                // than null.
                if((dirtyFlags & 0x805L) != 0) {
                        if(saleOrderGroupXIDNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                }
            }
            // 0x811 is group, visit and invalidate-all; slot 4 is re-registered the same way as
            // the sale order group.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (group != null) {
                        // read group.getVisit()
                        Visit = group.getVisit();
                    }
                updateRegistration(4, Visit);


                    if (Visit != null) {
                        // read group.getVisit().getOrganizationUnitNameCN()
                        organization1port = Visit.getOrganizationUnitNameCN();
                        // read group.getVisit().getSubdepartmentNameCN()
                        subdepartment1port = Visit.getSubdepartmentNameCN();
                    }


                    // read group.getVisit().getOrganizationUnitNameCN() == null
                    organizationIsEmptyOrganization = organization1port == null;
                    // read group.getVisit().getSubdepartmentNameCN() == null
                    organizationSubdepartmentVisitIsEmptySubdepartment = subdepartment1port == null;
                if((dirtyFlags & 0x811L) != 0) {
                        if(organizationIsEmptyOrganization) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                }
                if((dirtyFlags & 0x811L) != 0) {
                        if(organizationSubdepartmentVisitIsEmptySubdepartment) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
            }
            // 0x923 is group, procedure, order, vipProcedure and invalidate-all.
            if ((dirtyFlags & 0x923L) != 0) {

                    if (group != null) {
                        // read group.getOrder()
                        Order = group.getOrder();
                    }
                // The order is in slot 5 and its procedure in slot 1, so replacing either object,
                // or the group swapping them, re-reads the whole chain down to the name and URL.
                updateRegistration(5, Order);


                    if (Order != null) {
                        // read group.getOrder().getBaseProcedure()
                        procedure = Order.getBaseProcedure();
                    }
                updateRegistration(1, procedure);


                    // The URL is read only under 0x823. When 0x100 alone is set, procedureUrl
                    // stays null here and the image adapter below does not run, because its mask
                    // also lacks 0x100.
                    if ((dirtyFlags & 0x823L) != 0) {
                        if (procedure != null) {
                            // read group.getOrder().getBaseProcedure().getUrl()
                            procedureUrl = procedure.getUrl();
                        }
                    }
                    if (procedure != null) {
                        // read group.getOrder().getBaseProcedure().getNameCN()
                        procedureNameCN = procedure.getNameCN();
                    }
            }
        }
        // 0xe08 is UI _all, statusText, textColor and invalidate-all. The singleton is fetched on
        // each such pass and kept in slot 3.
        if ((dirtyFlags & 0xe08L) != 0) {

                // read UI.getInstance()
                ui = UI.getInstance();
            updateRegistration(3, ui);
            if ((dirtyFlags & 0xa08L) != 0) {
                    if (ui != null) {
                        // read UI.getInstance().getThemeColor()
                        uiThemeColor = ui.getThemeColor();
                    }
            }
            // safeUnbox turns a null text color into 0.
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read safeUnbox(UI.getInstance().getTextColor())
                    textColorValue = safeUnbox(ui != null ? ui.getTextColor() : null);
            }
        }
            // Runs only when the effective-time branch set 0x2000; otherwise the count text stays
            // null.
            if ((dirtyFlags & 0x2000L) != 0) {
                    if (group != null) {
                        // read group.getDisplayCountTimer()
                        groupDisplayCountTimer = group.getDisplayCountTimer();
                    }
            }
        // Null organization or subdepartment names are shown as empty strings.
        if ((dirtyFlags & 0x811L) != 0) {
                if(organizationSubdepartmentVisitIsEmptySubdepartment) {
                        subdepartment1port = "";
                }
                if(organizationIsEmptyOrganization) {
                        organization1port = "";
                }
        }
        if ((dirtyFlags & 0x805L) != 0) {
                if(saleOrderGroupXIDNull) {
                        SpecialServiceSaleOrderGroupGetXID = "";
                }
        }
            // The appointment flag is read only for benefit groups, because for all other groups
            // the action is enabled regardless.
            if ((dirtyFlags & 0x80000L) != 0) {
                    if (group != null) {
                        // read group.isAppointmentEnabled()
                        groupAppointmentEnabled = group.isAppointmentEnabled();
                    }
            }
        if ((dirtyFlags & 0x801L) != 0) {
                // read group.getBillStatusName() == null ? "" : group.getBillStatusName()
                statusText = groupBillStatusNameNull ? "" : groupBillStatusName;
        }
        // Example: with an effective time of 0 the text comes from R.string.visit_pay_timeout
        // through mTimerText's resources; with 30 it is whatever getDisplayCountTimer returned.
        if ((dirtyFlags & 0x8c1L) != 0) {
                // read group.getEffectiveTime() > 0 ? group.getDisplayCountTimer() : visit_pay_timeout
                timerText = groupHasEffectiveTime ? groupDisplayCountTimer : mTimerText.getResources().getString(R.string.visit_pay_timeout);
        }
        if ((dirtyFlags & 0x801L) != 0) {
                // read group.isBenefits() ? group.isAppointmentEnabled() : true
                actionEnabled = groupBenefits ? groupAppointmentEnabled : true;
        }
        // procedureUrl may be null when the group, order or procedure is missing. The default
        // special service drawable is passed to the adapter together with the URL.
        if ((dirtyFlags & 0x823L) != 0) {
            ViewBindingAdapters.loadImage(this.mAvatar, procedureUrl, null, null, null,
                    AppCompatResources.getDrawable(this.mAvatar.getContext(), R.drawable.default_item_special_service_image),
                    false, false);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // View.setBackgroundTintList exists from API 21 onward, so on older builds the id and
            // action backgrounds keep their original color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                this.mIdText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
                this.mActionText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.mIdText, SpecialServiceSaleOrderGroupGetXID);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mIdText.setTextColor(textColorValue);
        }
        // Every view derived directly from the group's own getters is written in this one block,
        // matching the 0x801 mask used when the values were computed.
        if ((dirtyFlags & 0x801L) != 0) {

            TextViewBindingAdapter.setText(this.mStatusText, statusText);
            TextViewBindingAdapter.setText(this.mPriceText, groupPriceText);
            this.mActionContainer.setVisibility(actionContainerVisibility);
            this.mTimerText.setVisibility(timerVisibility);
            this.mActionText.setEnabled(actionEnabled);
            TextViewBindingAdapter.setText(this.mActionText, groupActionText);
        }
        // Under 0x923 the name is rewritten even when only vipProcedure changed.
        if ((dirtyFlags & 0x923L) != 0) {

            TextViewBindingAdapter.setText(this.mNameText, procedureNameCN);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.mOrganizationText, organization1port);
            TextViewBindingAdapter.setText(this.mSubdepartmentText, subdepartment1port);
        }
        if ((dirtyFlags & 0x8c1L) != 0) {

            TextViewBindingAdapter.setText(this.mTimerText, timerText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
