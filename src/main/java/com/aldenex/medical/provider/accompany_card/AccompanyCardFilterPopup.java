/*
 * Shows a full-width filter panel below an anchor view and keeps the draft filter values
 * (statusId, draftStartDate, draftEndDate, startDate, endDate) in the data binding until the user
 * confirms. Taps on the bound views set those values, open date pickers, clear them, or leave for
 * the ward picker. Confirming hands all five values to the FilterListener and dismisses the popup,
 * and every dismissal also reaches the listener through onDismiss. The three-argument constructor
 * is the one that binds clicks, and it stores navController and wardName before doing so. The
 * wardSelected flag lets the host reopen the popup after the ward picker returns.
 */
package com.aldenex.medical.provider.accompany_card;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.accompany_card.SelectAccompanyCardWardFragment;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutAccompanyCardSelectPopupWindowBinding;

import app.ui.DatePickerBuilder;

import app.bundle.OrganizationInfo;

import api.UserSession;

public class AccompanyCardFilterPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    public LayoutAccompanyCardSelectPopupWindowBinding binding;
    public Context context;
    public NavController navController;
    public FilterListener listener;
    /**
     * Ward name passed in at construction. bindActions reads it once to choose between a preset
     * ward and a selectable one; setWardName later changes only the binding, not this field.
     */
    public String wardName;
    /**
     * Set when the user leaves for the ward picker. The host reads it with isWardSelected to
     * reopen the popup on return, then clears it with setWardSelected(false).
     */
    public boolean wardSelected;

    public AccompanyCardFilterPopup(NavController navController, Context context, String wardName) {
        // Inflation and window setup happen in the delegated constructor. The navigation fields
        // are stored before bindActions because it reads wardName.
        this(context, null);
        this.navController = navController;
        this.wardName = wardName;
        bindActions();
        // Clipping is off so the popup may reach the real display bottom, which showAsDropDown
        // uses when sizing dateLayout.
        setClippingEnabled(false);
    }

    /**
     * Builds and configures the window only. No click handlers are bound here, so a popup made
     * with this constructor alone ignores taps until bindActions runs.
     */
    public AccompanyCardFilterPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_accompany_card_select_popup_window, null, false);
        // Pads the bottom of dateLayout by the system-bar bottom inset plus 20dp so its last
        // controls stay above the navigation bar. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.dateLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat wi) {
                v.setPadding(0, 0, 0, wi.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + DensityUtil.dp2px(context, 20.0F));
                return wi;
            }
        });

        setContentView(binding.getRoot());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.std_white)));
        // Being focusable lets the popup take key events such as back. Each dismissal then reaches
        // onDismiss through the listener registered below.
        setFocusable(true);
        setOnDismissListener(this);
    }

    public AccompanyCardFilterPopup setListener(FilterListener listener) {
        this.listener = listener;
        return this;
    }

    public void setWardSelected(boolean wardSelected) {
        this.wardSelected = wardSelected;
    }

    /**
     * The status handlers store 3 to 6 as statusId, and the two type handlers store "4" or "5" as
     * draftStartDate. draftEndDate holds the ward text, so follow the handler each view is bound
     * to.
     */
    public final void bindActions() {
        binding.endDateText.setOnClickListener(this::onStatus3Click);
        binding.dateRangeText.setOnClickListener(this::onStatus4Click);
        binding.startDateText.setOnClickListener(this::onStatus5Click);
        binding.statusText.setOnClickListener(this::onStatus6Click);
        binding.ongoingText.setOnClickListener(this::onTypeFourClick);
        binding.finishedText.setOnClickListener(this::onTypeFiveClick);
        binding.expiredText.setOnClickListener(this::onStartDateClick);
        binding.confirmText.setOnClickListener(this::onEndDateClick);
        binding.allStatusText.setOnClickListener(this::onResetClick);
        binding.titleText.setOnClickListener(this::onConfirmClick);
        // With a ward name, the ward is shown preset and no picker is bound. With null or empty,
        // tapping bottomText opens the ward picker instead.
        binding.setPopupVisible(!TextUtils.isEmpty(wardName));
        if (TextUtils.isEmpty(wardName)) {
            binding.bottomText.setOnClickListener(this::onSelectWardClick);
        } else {
            binding.setDraftEndDate(wardName);
        }
    }

    public final void onStatus3Click(View v) {
        binding.setStatusId(3);
    }

    public final void onStatus4Click(View v) {
        binding.setStatusId(4);
    }

    public final void onSelectWardClick(View v) {
        // Opens the ward picker scoped to the session's current context organization. The host
        // fragment listens for a result under "request_ward".
        SelectAccompanyCardWardFragment.navigate(navController, new OrganizationInfo()
                .setOrganizationId(UserSession.getInstance().getContextOrganizationId()).toBundle());
        dismiss();
        // The host checks this flag when its header is inflated again and reopens this popup so
        // the chosen ward can be confirmed.
        wardSelected = true;
    }

    public final void onStatus5Click(View v) {
        binding.setStatusId(5);
    }

    public final void onStatus6Click(View v) {
        binding.setStatusId(6);
    }

    /**
     * Sizes dateLayout to run from the anchor's bottom edge to the bottom of the real display. For
     * example, a 2400px-tall display and an anchor ending at 600px give 1800px. The context must
     * be an Activity or the cast fails.
     */
    @Override
    public void showAsDropDown(View attachView) {
        Rect rect = new Rect();
        attachView.getGlobalVisibleRect(rect);

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        int height = metrics.heightPixels - rect.bottom;
        // The layout params are changed in place before showing, so the first layout already uses
        // the new height.
        binding.dateLayout.getLayoutParams().height = height;
        showAsDropDown(attachView, 0, 0);
    }

    public final void onTypeFourClick(View v) {
        binding.setDraftStartDate("4");
    }

    public final void onTypeFiveClick(View v) {
        binding.setDraftStartDate("5");
    }

    public final void onStartDateClick(View v) {
        showStartDatePicker();
    }

    /**
     * The picker opens on the currently chosen end date, if any, and its result is stored through
     * applyStartDate.
     */
    public final void showStartDatePicker() {
        new DatePickerBuilder(context, this::applyStartDate)
                .setTitle(context.getString(com.module.common.ui.R.string.date_filter_start_time_title))
                .setDateTextWithPattern(binding.getEndDate(), "yyyy-MM-dd")
                .setCyclic(true)
                .build()
                .show();
    }

    public final void applyStartDate(String dateText) {
        binding.setStartDate(dateText);
    }

    public final void onEndDateClick(View v) {
        showEndDatePicker();
    }

    /**
     * The minimum date is the chosen start date, so an end date earlier than the start cannot be
     * picked.
     */
    public final void showEndDatePicker() {
        new DatePickerBuilder(context, this::applyEndDate)
                .setTitle(context.getString(com.module.common.ui.R.string.date_filter_end_time_title))
                .setMinDateText(binding.getStartDate(), "yyyy-MM-dd")
                .setCyclic(true)
                .build()
                .show();
    }

    public final void applyEndDate(String dateText) {
        binding.setEndDate(dateText);
    }

    /**
     * Updates the displayed ward only. The wardName field and the bound click handlers keep their
     * construction-time state.
     */
    public void setWardName(String wardName) {
        binding.setDraftEndDate(wardName);
    }

    public boolean isWardSelected() {
        return wardSelected;
    }

    /**
     * Clears all five filter values. A statusId of 0 is the no-status value that the host sends as
     * null.
     */
    public final void onResetClick(View v) {
        binding.setDraftEndDate(null);
        binding.setStatusId(0);
        binding.setStartDate(null);
        binding.setEndDate(null);
        binding.setDraftStartDate(null);
    }

    /**
     * The listener receives, in order, draftStartDate, statusId, draftEndDate (the ward text),
     * startDate and endDate. The popup then dismisses itself, which also fires onDismiss.
     */
    public final void onConfirmClick(View v) {
        if (listener != null) {
            listener.onFilterConfirmed(binding.getDraftStartDate(), binding.getStatusId(), binding.getDraftEndDate(), binding.getStartDate(), binding.getEndDate());
        }
        dismiss();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface FilterListener {
        /**
         * Arguments are positional, in the order onConfirmClick passes them: draftStartDate first
         * and the ward text third.
         */
        void onFilterConfirmed(String geoName, int status, String wardName, String startDate, String endDate);

        void onDismiss();
    }
}
