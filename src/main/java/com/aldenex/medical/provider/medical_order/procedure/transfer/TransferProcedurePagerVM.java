/*
 * Holds the date filter and the statistics summary shared by the transfer pager and its tabs.
 * loadStatistics shows a loading state, requests totals from ProcedureRepository and hands the
 * result to renderStatistics. renderStatistics formats a sentence from the type label, the order
 * count, the paid order count and the paid amount, keeps the plain text for the warning dialog and
 * posts a styled copy to statisticsLiveData. postFilter sets the date range that the pager and
 * each list observe.
 */
package com.aldenex.medical.provider.medical_order.procedure.transfer;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.procedure.ProcedureRepository;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemFilter;
import com.module.entities.procedure.TransferProcedureStatisticsEntity;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;

import java.text.DecimalFormat;

/**
 * 外转项目VM（检查、检验Tab共用一个VM）
 */
public class TransferProcedurePagerVM extends NavBaseViewModel {
    /**
     * Holds the styled CharSequence from renderStatistics, or null when no entity was available.
     */
    public final MutableLiveData statisticsLiveData = new MutableLiveData();//顶部统计
    public final MutableLiveData filterLiveData = new MutableLiveData();//日期范围
    /**
     * Plain text without spans; a null entity leaves it at its last value.
     */
    public String statisticsText;//告警弹窗用

    public TransferProcedurePagerVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getStatisticsLiveData() {
        return statisticsLiveData;
    }

    public MutableLiveData getFilterLiveData() {
        return filterLiveData;
    }

    public void loadStatistics(Context context, String providerXid, String typeId, String startDate, String endDate) {
        // Paired with hideLoading in the callback's onStart.
        showLoading();
        ProcedureRepository.getInstance().loadTransferStatistics(
                providerXid, typeId, startDate, endDate,
                new SuccessOnlyCallback() {
                    // Filled by onSuccess; onStart renders whatever this field holds, and
                    // renderStatistics posts null while it is still null.
                    public TransferProcedureStatisticsEntity entity;

                    @Override
                    public void onSuccess(HttpResult result) {
                        this.entity = (TransferProcedureStatisticsEntity) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        applyStatistics(TransferProcedurePagerVM.this, context,
                                typeId, entity);
                    }
                }
        );
    }

    public final void renderStatistics(Context context, String typeId, TransferProcedureStatisticsEntity entity) {
        // A null entity clears the header but leaves statisticsText unchanged.
        if (null == entity) {
            getStatisticsLiveData().setValue(null);
            return;
        }
        // The pattern groups thousands with two fixed decimals: 1234.5 becomes "1,234.50" and 0
        // becomes "0.00".
        DecimalFormat format = new DecimalFormat("###,##0.00");
        String amount = format.format(entity.getPaidAmount());
        //检查、检验共用vm需差异化文案
        String transferTypeName = "";
        // Same mapping as the pager dialog: "5" gives the examination label, "4" the inspection
        // label, anything else an empty string.
        if (TextUtils.equals(typeId, "5")) {
            transferTypeName = context.getString(R.string.procedure_order_examination);
        } else if (TextUtils.equals(typeId, "4")) {
            transferTypeName = context.getString(R.string.procedure_order_inspection);
        }
        this.statisticsText = String.format(
                context.getString(R.string.transfer_procedure_statistics_tip_format),
                transferTypeName,
                entity.getOrderingCount(),
                entity.getPaidOrderingCount(),
                amount
        );
        // Three spans of each kind are passed, one per segment string, and each segment gets the
        // same colour, 13 dip size and bold style; adding a segment means adding one span to each
        // array.
        CharSequence text = SpannableUtils.applySpansToSegments(
                statisticsText,
                //segments count == 3
                new ForegroundColorSpan[]{new ForegroundColorSpan(Color.parseColor("#fd8c40")),
                        new ForegroundColorSpan(Color.parseColor("#fd8c40")),
                        new ForegroundColorSpan(Color.parseColor("#fd8c40"))},
                new AbsoluteSizeSpan[]{new AbsoluteSizeSpan(13, true),
                        new AbsoluteSizeSpan(13, true),
                        new AbsoluteSizeSpan(13, true)},
                new StyleSpan[]{new StyleSpan(Typeface.BOLD),
                        new StyleSpan(Typeface.BOLD),
                        new StyleSpan(Typeface.BOLD)},
                //segments
                String.valueOf(entity.getOrderingCount()),
                String.valueOf(entity.getPaidOrderingCount()),
                amount
        );
        // setValue has to run on the main thread, which holds here because loadStatistics is
        // reached from LiveData observers.
        getStatisticsLiveData().setValue(text);
    }

    public static void applyStatistics(TransferProcedurePagerVM viewModel, Context context,
                                       String typeId, TransferProcedureStatisticsEntity entity) {
        viewModel.renderStatistics(context, typeId, entity);
    }

    public String getStatisticsText() {
        return statisticsText;
    }

    //更新日历数据
    public void postFilter(ItemFilter filter) {
        // setValue needs the main thread; it is called from onCreate and from a MAIN-mode EventBus
        // handler.
        getFilterLiveData().setValue(filter);
    }
}
