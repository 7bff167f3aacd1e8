/*
 * Declares the view references for a patient report interpretation item layout and holds a single
 * bound item of the complex visit model. The constructor passes the observable slot count to
 * ViewDataBinding, then stores each already-located view in a final field. No abstract setter is
 * declared here, so the item field is only read back through getItem.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVisitPatientReportInterpretationBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View topDivider;
    public final androidx.appcompat.widget.AppCompatImageView checkImage;
    public final View bottomDivider;
    public final LinearLayout contentLayout;
    public final TextView headerText;
    public final LinearLayout itemLayout;
    public final RelativeLayout rootLayout;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView doctorText;
    public ItemVisitPatientReportInterpretationBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , View topDivider
        , androidx.appcompat.widget.AppCompatImageView checkImage
        , View bottomDivider
        , LinearLayout contentLayout
        , TextView headerText
        , LinearLayout itemLayout
        , RelativeLayout rootLayout
        , TextView dateText
        , TextView nameText
        , TextView statusText
        , TextView timeText
        , TextView doctorText
        ) {
        // localFieldCount is the number of observable slots a subclass can register with the base
        // class.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.checkImage = checkImage;
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.itemLayout = itemLayout;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.doctorText = doctorText;
    }

    /**
     * Returns the public field directly; it stays null unless something assigns item.
     */
    public com.module.data.model.visit.ItemComplexVisit getItem() { return item; }


    /**
     * No setter is declared here, so assigning this field does not by itself request a rebind.
     */
    public com.module.data.model.visit.ItemComplexVisit item;

}
