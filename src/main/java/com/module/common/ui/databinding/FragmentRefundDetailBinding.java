/*
 * Declares the refund-detail layout binding. It holds final references to a step view, two
 * constraint barriers, a set of refund text views and a bottom container. It also holds a
 * RefundViewModel and an editable flag that a generated subclass sets. The constructor only stores
 * the views it receives. The two abstract setters are how callers supply data, and the views
 * change only when the subclass binds.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

public abstract class FragmentRefundDetailBinding extends ViewDataBinding {
    @Bindable
    protected boolean editable;

    /**
     * startBarrier and endBarrier are ConstraintLayout Barriers, which sit at the outermost edge
     * of the views they reference.
     */
    public final androidx.constraintlayout.widget.Barrier startBarrier;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.view.View dividerView;
    public final androidx.constraintlayout.widget.Barrier endBarrier;
    /**
     * A horizontal step indicator from the com.baoyachi.stepview library.
     */
    public final com.baoyachi.stepview.HorizontalStepView stepView;
    public final android.widget.TextView refundStatusText;
    public final android.widget.TextView refundAmountText;
    public final android.widget.TextView refundTimeText;
    public final android.widget.TextView refundReasonText;
    public final android.widget.TextView refundNumberText;
    public final android.widget.TextView payerNameText;
    public final android.widget.TextView payMethodText;
    public final android.widget.TextView refundFeeText;
    public final android.widget.TextView applyTimeText;
    public final android.widget.TextView auditTimeText;
    public final android.widget.TextView refundTotalText;
    public final android.widget.TextView couponText;
    public final android.widget.TextView remarkText;
    public final android.widget.TextView createTimeText;
    public final android.widget.TextView finishTimeText;
    public final android.widget.TextView accountText;
    public final android.widget.TextView tipText;
    /**
     * The container at the bottom of the layout; this class adds no children to it.
     */
    public final android.widget.FrameLayout bottomContainer;
    /**
     * mEditable and mViewModel are the variable slots that the two abstract setters fill.
     */
    public boolean mEditable;
    public com.module.common.ui.refund.RefundViewModel mViewModel;
    public FragmentRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier startBarrier
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.view.View dividerView
        , androidx.constraintlayout.widget.Barrier endBarrier
        , com.baoyachi.stepview.HorizontalStepView stepView
        , android.widget.TextView refundStatusText
        , android.widget.TextView refundAmountText
        , android.widget.TextView refundTimeText
        , android.widget.TextView refundReasonText
        , android.widget.TextView refundNumberText
        , android.widget.TextView payerNameText
        , android.widget.TextView payMethodText
        , android.widget.TextView refundFeeText
        , android.widget.TextView applyTimeText
        , android.widget.TextView auditTimeText
        , android.widget.TextView refundTotalText
        , android.widget.TextView couponText
        , android.widget.TextView remarkText
        , android.widget.TextView createTimeText
        , android.widget.TextView finishTimeText
        , android.widget.TextView accountText
        , android.widget.TextView tipText
        , android.widget.FrameLayout bottomContainer
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.startBarrier = startBarrier;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.endBarrier = endBarrier;
        this.stepView = stepView;
        this.refundStatusText = refundStatusText;
        this.refundAmountText = refundAmountText;
        this.refundTimeText = refundTimeText;
        this.refundReasonText = refundReasonText;
        this.refundNumberText = refundNumberText;
        this.payerNameText = payerNameText;
        this.payMethodText = payMethodText;
        this.refundFeeText = refundFeeText;
        this.applyTimeText = applyTimeText;
        this.auditTimeText = auditTimeText;
        this.refundTotalText = refundTotalText;
        this.couponText = couponText;
        this.remarkText = remarkText;
        this.createTimeText = createTimeText;
        this.finishTimeText = finishTimeText;
        this.accountText = accountText;
        this.tipText = tipText;
        this.bottomContainer = bottomContainer;
    }
    /**
     * Subclasses store the value here and schedule a rebind. Calling these methods changes no view
     * immediately.
     */
    public abstract void setViewModel(com.module.common.ui.refund.RefundViewModel ViewModel);
    public abstract void setEditable(boolean Editable);
}
