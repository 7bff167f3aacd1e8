/*
 * Shows a marker for MPAndroidChart on a highlighted chart point. refreshContent fills the
 * marker's text views and icon tints from the entry's data object, choosing by its runtime type:
 * appointment statistics, bill statistics, or visit marker data. draw then places the marker
 * horizontally at the point, using the offset from getOffset. Vertically it centres the marker in
 * the chart instead of using the point's y.
 */
package com.aldenex.medical.provider.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.module.data.common.UI;
import com.module.entities.statistical_analysis.AppointmentStatData;
import com.module.entities.statistical_analysis.BillStat;
import com.module.entities.statistical_analysis.StatMarkerData;
import com.module.entities.statistical_analysis.VisitStatData;
import com.module.util.NumberFormatUtils;
import com.aldenex.medical.provider.R;

@SuppressLint("ViewConstructor")
public class StatMarkerView extends MarkerView {

    /**
     * Looked up once from the inflated layout. findViewById returns null for any id the layout
     * lacks.
     */
    public final TextView priceView;
    public final TextView timeView;
    public final TextView rateView;
    public final TextView countView;
    public final View countIcon;
    public final View rateIcon;
    public final View priceLayout;

    public StatMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        priceView = findViewById(R.id.tvPrice);
        timeView = findViewById(R.id.tvTime);
        rateView = findViewById(R.id.tvRate);
        countView = findViewById(R.id.tvCount);
        countIcon = findViewById(R.id.ic_count);
        rateIcon = findViewById(R.id.ic_rate);
        priceLayout = findViewById(R.id.ll_price);
    }

    /**
     * With a chart attached, posY is ignored. The marker is drawn at x = posX + offset.x and
     * centred vertically: for a 400-pixel chart and a 100-pixel marker, y is 150. Saving and
     * restoring the canvas keeps this translation from affecting the rest of the chart's drawing.
     * Without a chart, the base placement is used.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        View chart = getChartView();
        MPPointF off = getOffsetForDrawingAtPoint(posX, posY);

        if (chart != null) {
            int saveId = canvas.save();
            // translate to the correct position and draw
            canvas.translate(posX + off.x, (chart.getHeight() - getHeight()) / 2F);
            draw(canvas);
            canvas.restoreToCount(saveId);
        } else {
            super.draw(canvas, posX, posY);
        }
    }

    /**
     * Appointment and bill data fill the count, time and rate rows and hide the price row. Visit
     * marker data also fills the price row. Data of any other type leaves the previous text in
     * place. The base call comes last so the marker is laid out with the new text.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e.getData() instanceof AppointmentStatData) {
            AppointmentStatData appointmentStatData = (AppointmentStatData) e.getData();
            countView.setText(getContext().getString(R.string.stat_appointment_count, appointmentStatData.getTotalAppointmentCountStr()));
            timeView.setText(appointmentStatData.getFormatDateForToolTips());
            rateView.setText(getContext().getString(R.string.stat_success_rate, appointmentStatData.getAppointmentSuccessedRate()));
            priceLayout.setVisibility(GONE);
        } else if (e.getData() instanceof BillStat) {
            BillStat billStat = (BillStat) e.getData();
            countView.setText(getContext().getString(R.string.stat_pay_count_marker, billStat.getPaymentCountStr()));
            timeView.setText(billStat.getMarkerDate());
            rateView.setText(getContext().getString(R.string.stat_pay_amount, billStat.getTotalAmountStr()));
            priceLayout.setVisibility(GONE);
        } else if (e.getData() instanceof StatMarkerData) {
            StatMarkerData statMarkerData = (StatMarkerData) e.getData();
            VisitStatData visitStatData = statMarkerData.getData();
            // The narrative and audio/video branches differ only in icon tints and in which visit
            // fields they read. In both, the received-rate percentage goes through
            // formatStringOptionalDecimals before it is put into its string resource.
            if (statMarkerData.isNarrative()) {
                countIcon.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.stat_bar_color)));
                rateIcon.setBackgroundTintList(ColorStateList.valueOf(UI.getInstance().getThemeColor()));

                countView.setText(getContext().getString(R.string.stat_visit_narrative_count_marker, visitStatData.getNarrativeVisitCountStr()));
                timeView.setText(visitStatData.getMarkerDate());
                rateView.setText(getContext().getString(R.string.stat_visit_narrative_rate_marker, NumberFormatUtils.formatStringOptionalDecimals(visitStatData.getNarrativeVisitReceivedRatePercentage())));
                priceView.setText(getContext().getString(R.string.stat_visit_amount_marker, visitStatData.getNarrativeVisitPaidAmountStr()));
            } else {
                countIcon.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.color_yellow_FF8C3F)));
                rateIcon.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.color_yellow_FFD027)));

                countView.setText(getContext().getString(R.string.stat_visit_media_count_marker, visitStatData.getAudioAndVideoVisitCountStr()));
                timeView.setText(visitStatData.getMarkerDate());
                rateView.setText(getContext().getString(R.string.stat_visit_media_rate_marker, NumberFormatUtils.formatStringOptionalDecimals(visitStatData.getAudioAndVideoVisitReceivedRatePercentage())));
                priceView.setText(getContext().getString(R.string.stat_visit_amount_marker, visitStatData.getAudioAndVideoVisitPaidAmountStr()));
            }
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Centres the marker on the point horizontally and puts its bottom edge at the point. A 120 by
     * 80 marker gives (-60, -80). getWidth() / 2 is integer division, so a width of 121 also gives
     * -60. draw uses only the x part.
     */
    @Override
    public MPPointF getOffset() {
        // translate to center and align at the bottom
        getChartView().getCenterOfView();
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
