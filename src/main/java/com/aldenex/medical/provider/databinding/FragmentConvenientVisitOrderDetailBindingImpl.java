/*
 * Implements the visit order detail binding: it maps eleven view slots and forwards the visit,
 * phone-mask and details flags into the nested visit info binding. It also turns the order into
 * date, amount, comment and review text, and into the visibility of the confirm button and the
 * delivery section. Setters and observed-field callbacks OR bits into mDirtyFlags. executeBindings
 * snapshots the bits, derives values only for the masks that are set, then writes views and nested
 * bindings. Bits of 0x100 and above are marks set in the local copy during one pass and are never
 * written back.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LayoutConvenientOrderDeliveryInfoBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemVisit;
import com.module.util.DateUtils;

public class FragmentConvenientVisitOrderDetailBindingImpl extends FragmentConvenientVisitOrderDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 (visit info container) includes the visit info layout into slot 8, and slot 6
        // (delivery container) includes the delivery layout into slot 9; eleven slots cover
        // indexes 0 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"layout_convenient_visit_info"},
            new int[] {8},
            new int[] {R.layout.layout_convenient_visit_info});
        sIncludes.setIncludes(6, 
            new String[] {"layout_convenient_order_delivery_info"},
            new int[] {9},
            new int[] {R.layout.layout_convenient_order_delivery_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_convenient_visit_order_detail_recycler_view, 10);
    }
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout visitInfoLayout;
    @NonNull
    public final LinearLayout deliveryInfoLayout;
    @Nullable
    public final LayoutConvenientOrderDeliveryInfoBinding deliveryInfo;

    public FragmentConvenientVisitOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentConvenientVisitOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 3 reserves local fields 0 to 2 for the visit, the visit info binding and the
        // order, matching onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            , (LayoutConvenientVisitInfoBinding) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.visitInfoLayout = (LinearLayout) bindings[5];
        this.visitInfoLayout.setTag(null);
        this.deliveryInfoLayout = (LinearLayout) bindings[6];
        this.deliveryInfoLayout.setTag(null);
        this.deliveryInfo = (LayoutConvenientOrderDeliveryInfoBinding) bindings[9];
        // The delivery layout is registered here because the superclass constructor registers only
        // visitInfo.
        setContainedBinding(this.deliveryInfo);
        this.amountText.setTag(null);
        this.reviewText.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        // invalidateAll dereferences both nested bindings, so it must run after deliveryInfo is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the initial-bind bit and belongs to every input mask in executeBindings,
                // so it forces every derived value and every write.
                mDirtyFlags = 0x80L;
        }
        visitInfo.invalidateAll();
        deliveryInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (visitInfo.hasPendingBindings()) {
            return true;
        }
        if (deliveryInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setVisit((ItemVisit) variable);
        }
        else if (152 == variableId) {
            setMaskPhone((Boolean) variable);
        }
        else if (26 == variableId) {
            setOrder((ItemSaleOrderGroup) variable);
        }
        else if (662 == variableId) {
            setDetailsVisible(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisit(@Nullable ItemVisit Visit) {
        // updateRegistration puts this visit in local field 0, so its change callbacks reach
        // onChangeVisit.
        updateRegistration(0, Visit);
        this.visit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setMaskPhone(boolean MaskPhone) {
        this.maskPhone = MaskPhone;
        synchronized(this) {
            // maskPhone reaches the visit info binding through the mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable ItemSaleOrderGroup Order) {
        // The order occupies local field 2, so its field changes arrive in onChangeOrder.
        updateRegistration(2, Order);
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDetailsVisible(boolean DetailsVisible) {
        this.detailsVisible = DetailsVisible;
        synchronized(this) {
            // detailsVisible is read through the mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(662);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        visitInfo.setLifecycleOwner(lifecycleOwner);
        deliveryInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisit((ItemVisit) object, fieldId);
            case 1 :
                return onChangeVisitInfo((LayoutConvenientVisitInfoBinding) object, fieldId);
            case 2 :
                return onChangeOrder((ItemSaleOrderGroup) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisit(ItemVisit Visit, int fieldId) {
        if (fieldId == com.module.entities.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisitInfo(LayoutConvenientVisitInfoBinding VisitInfo, int fieldId) {
        if (fieldId == com.module.entities.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrder(ItemSaleOrderGroup Order, int fieldId) {
        // Besides BR._all, field ids 538 and 300 set 0x20 and 0x40; 0x20 reruns the status-based
        // review work (mask 0xa4) and 0x40 the visit amount (mask 0xc4), without redoing the date
        // and comment text (mask 0x84).
        if (fieldId == com.module.entities.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 538) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock so setter calls made meanwhile queue
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemVisit visit = this.visit;
        boolean maskPhone = this.maskPhone;
        ItemSaleOrderGroup order = this.order;
        boolean detailsVisible = this.detailsVisible;
        String orderStatusComment;
        String orderDate;
        SpannableString medicationTotalAmount;
        boolean commentIsNull;
        // Each local below is assigned on every path through the branches that follow, taking a
        // default when its mask is clear.
        boolean amountIsNull;
        boolean dateIsNull;
        boolean isStatusSix;
        boolean isStatusFour;
        int confirmVisibility;
        boolean descriptionIsNull;
        double displayVisitAmount;
        int commentVisibility;
        String convenientReviewDescription;
        int deliveryVisibility;

        // 0xe4 means initial bind, whole order, or either order field; when none is set, every
        // derived value keeps the defaults in the final else.
        if ((dirtyFlags & 0xe4L) != 0) {
            deliveryVisibility = View.GONE;
            // 0x84 means initial bind or whole order; a null order yields a null date, amount and
            // comment.
            if ((dirtyFlags & 0x84L) != 0) {
                String orderDateTime;
                if (order != null) {
                    orderDateTime = order.getOrderDateTime();
                    // The amount is built with the root view's context.
                    medicationTotalAmount = order.getMedicationTotalAmount(getRoot().getContext());
                    orderStatusComment = order.getOrderStatusComment();
                }
                else {
                    medicationTotalAmount = null;
                    orderDateTime = null;
                    orderStatusComment = null;
                }
                orderDate = DateUtils.formatDateMinutes(orderDateTime);
                amountIsNull = medicationTotalAmount == null;
                boolean commentEmpty = TextUtils.isEmpty(orderStatusComment);
                commentIsNull = orderStatusComment == null;
                if ((dirtyFlags & 0x84L) != 0) {
                    // These higher bits only mark, in the local copy, which branch each null or
                    // empty check took.
                    dirtyFlags |= amountIsNull ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    dirtyFlags |= commentEmpty ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    dirtyFlags |= commentIsNull ? 0x800L : 0x400L;
                }
                dateIsNull = orderDate == null;
                // A null or empty comment hides commentText; for example, a comment of "" gives
                // GONE.
                commentVisibility = commentEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x84L) != 0) {
                    dirtyFlags |= dateIsNull ? 0x2000L : 0x1000L;
                }
            }
            else {
                commentIsNull = false;
                medicationTotalAmount = null;
                orderDate = null;
                orderStatusComment = null;
                dateIsNull = false;
                amountIsNull = false;
                commentVisibility = View.VISIBLE;
            }

            // 0xc4 means initial bind, whole order, or order field 0x40; with no order the amount
            // falls back to 0.0.
            if ((dirtyFlags & 0xc4L) != 0 && order != null) {
                displayVisitAmount = order.getDisplayVisitAmount();
            }
            else {
                displayVisitAmount = 0.0;
            }

            if ((dirtyFlags & 0xa4L) != 0) {
                String orderStatusId;
                if (order != null) {
                    orderStatusId = order.getOrderStatusId();
                }
                else {
                    orderStatusId = null;
                }
                // TextUtils.equals accepts a null id, so a null order matches none of "3", "4" or
                // "6".
                isStatusSix = TextUtils.equals(orderStatusId, "6");
                boolean isStatusThree = TextUtils.equals(orderStatusId, "3");
                isStatusFour = TextUtils.equals(orderStatusId, "4");
                if ((dirtyFlags & 0xa4L) != 0) {
                    dirtyFlags |= isStatusSix ? 0x200L : 0x100L;
                }
                // At this point 0x40000 is set only if it was already in the snapshot, since this
                // pass first sets it a few lines below.
                if ((dirtyFlags & 0x40000L) != 0) {
                    dirtyFlags |= isStatusSix ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    dirtyFlags |= isStatusThree ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    // 0x40000 marks "status is not 4" and is read when picking the review drawable
                    if (isStatusFour) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (order != null) {
                    convenientReviewDescription = order.getConvenientReviewDescription(getRoot().getContext(), orderStatusId);
                }
                else {
                    convenientReviewDescription = null;
                }
                // Status "6" hides the confirm button; any other status, including null, shows it.
                confirmVisibility = isStatusSix ? View.GONE : View.VISIBLE;
                // deliveryVisibility starts as GONE, so only status "3" keeps the delivery section
                // hidden.
                if (!isStatusThree) {
                    deliveryVisibility = View.VISIBLE;
                }
                descriptionIsNull = convenientReviewDescription == null;
                if ((dirtyFlags & 0xa4L) != 0) {
                    dirtyFlags |= descriptionIsNull ? 0x800000L : 0x400000L;
                }
            }
            else {
                isStatusFour = false;
                deliveryVisibility = View.VISIBLE;
                descriptionIsNull = false;
                confirmVisibility = View.VISIBLE;
                isStatusSix = false;
                convenientReviewDescription = null;
            }
        }
        else {
            isStatusFour = false;
            deliveryVisibility = View.VISIBLE;
            descriptionIsNull = false;
            commentIsNull = false;
            medicationTotalAmount = null;
            confirmVisibility = View.VISIBLE;
            isStatusSix = false;
            convenientReviewDescription = null;
            orderDate = null;
            orderStatusComment = null;
            dateIsNull = false;
            amountIsNull = false;
            displayVisitAmount = 0.0;
            commentVisibility = View.VISIBLE;
        }

        // 0x90 means initial bind or detailsVisible.
        long detailsFlags = dirtyFlags & 0x90L;
        long orderTextFlags = dirtyFlags & 0x84L;
        String dateTextValue;
        String commentTextValue;
        CharSequence amountTextValue;
        if (orderTextFlags != 0) {
            // Null values become empty strings before formatting, so each format template always
            // receives a string.
            String comment = commentIsNull ? "" : orderStatusComment;
            String date = dateIsNull ? "" : orderDate;
            amountTextValue = amountIsNull ? "" : medicationTotalAmount;
            commentTextValue = String.format(commentText.getResources().getString(R.string.fragment_convenient_visit_order_detail_format_089a), comment);
            dateTextValue = String.format(dateText.getResources().getString(R.string.fragment_convenient_visit_order_detail_format_089b), date);
        }
        else {
            dateTextValue = null;
            amountTextValue = null;
            commentTextValue = null;
        }
        // statusSixDrawable needs both the 0x40000 mark (status is not "4") and status "6".
        Drawable statusSixDrawable = (dirtyFlags & 0x40000L) != 0 && isStatusSix
                ? getDrawableFromResource(reviewText, R.drawable.ic_convenient_review_status6) : null;
        long reviewFlags = dirtyFlags & 0xa4L;
        String reviewTextValue = reviewFlags != 0 ? (descriptionIsNull ? "" : convenientReviewDescription) : null;
        // Example: status "4" gives the status-4 drawable, and "6" sets 0x40000 and gives the
        // status-6 drawable; any other id, including "3", passes null as the start drawable.
        Drawable reviewDrawable = reviewFlags != 0
                ? (isStatusFour ? getDrawableFromResource(reviewText, R.drawable.ic_convenient_review_status4) : statusSixDrawable) : null;

        // Confirm visibility, delivery visibility and the review text and drawable are written
        // only under the mask 0xa4, so a change to order field 0x40 alone leaves them untouched.
        if (reviewFlags != 0) {
            this.confirmButton.setVisibility(confirmVisibility);
            this.deliveryInfo.getRoot().setVisibility(deliveryVisibility);
            TextViewBindingAdapter.setDrawableStart(this.reviewText, reviewDrawable);
            TextViewBindingAdapter.setText(this.reviewText, reviewTextValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.visitInfo.setAmount(displayVisitAmount);
        }
        // 0x81 means visit or initial bind; 0x88 below means maskPhone or initial bind.
        if ((dirtyFlags & 0x81L) != 0) {
            this.visitInfo.setVisit(visit);
        }
        if (detailsFlags != 0) {
            this.visitInfo.setDetailsVisible(detailsVisible);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.visitInfo.setMaskPhone(maskPhone);
        }
        // The visit info title is hidden only on an initial-bind pass; no other flag changes it.
        if ((dirtyFlags & 0x80L) != 0) {
            this.visitInfo.setTitleVisible(false);
        }
        // The delivery layout receives the order under the same 0x84 mask as the text fields, so
        // changes to fields 0x20 and 0x40 alone do not resend it.
        if (orderTextFlags != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
            this.deliveryInfo.setOrder(order);
            TextViewBindingAdapter.setText(this.amountText, amountTextValue);
            TextViewBindingAdapter.setText(this.commentText, commentTextValue);
            this.commentText.setVisibility(commentVisibility);
        }
        // Nested bindings flush after receiving their new values, so both apply them in the same
        // pass.
        executeBindingsOn(visitInfo);
        executeBindingsOn(deliveryInfo);
    }
    // dirty flags: 0x1 visit, 0x2 visitInfo, 0x4 order, 0x8 maskPhone, 0x10 detailsVisible,
    // 0x20 and 0x40 order fields, 0x80 initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public void setContactViewable(boolean contactViewable) {
        this.mContactViewable = contactViewable;
    }
}
