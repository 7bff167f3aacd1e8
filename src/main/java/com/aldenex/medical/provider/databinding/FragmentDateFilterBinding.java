/*
 * Abstract binding for a date filter layout. It holds view references for reset and confirm
 * buttons, a date range row, start and end date texts and a tip text, plus bindable start and end
 * date strings. The subclass implements the setters, which store a date and schedule a rebind,
 * while the getters here return the stored strings.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDateFilterBinding extends ViewDataBinding {

    @NonNull
    public final Button resetButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout dateRangeLayout;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final TextView startDateText;

    /**
     * Tip of the date filter (SwitchFilterConfig.getDisplayText), e.g. the longest range allowed.
     */
    @NonNull
    public final TextView displayText;

    @Bindable
    public String mStartDate;

    @Bindable
    public String mEndDate;

    public FragmentDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button resetButton, Button confirmButton, LinearLayout dateRangeLayout, TextView endDateText
        , TextView startDateText, TextView displayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displayText = displayText;
        this.resetButton = resetButton;
        this.confirmButton = confirmButton;
        this.dateRangeLayout = dateRangeLayout;
        this.endDateText = endDateText;
        this.startDateText = startDateText;
    }

    public abstract void setStartDate(@Nullable String startDate);

    public abstract void setEndDate(@Nullable String endDate);

    /**
     * Writes to the tip view immediately, outside the dirty-flag rebind, and hides it for null or
     * empty text: "" gives GONE, and any non-empty string gives VISIBLE.
     */
    public void setDisplayText(@Nullable String text) {
        displayText.setText(text);
        displayText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the stored field as it is, which can be null.
     */
    @Nullable
    public String getStartDate() {
        return mStartDate;
    }

    @Nullable
    public String getEndDate() {
        return mEndDate;
    }
}
