/*
 * Loads a provider's income data through ProviderRepository and exposes it as LiveData for the
 * income page, turning amounts into styled multi-line text. Each load method shows the loading
 * indicator and keeps the callback's result in a field of its anonymous callback. In onStart it
 * hides the indicator and publishes that field. loadAll starts the filter-tag, month-summary,
 * withdrawable-amount and bank-card requests together, with no ordering between their results.
 * buildAmountText and bindMonthIncome build the span text, and a tax icon inside that text is
 * clickable and calls loadTaxOrBindingTip(2), which fills taxFeeTip.
 */
package com.aldenex.medical.provider.income;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.common.UI;
import com.module.data.model.income.IncomeListEntity;
import com.module.data.model.income.ItemTransactionsFilterTag;
import com.module.data.model.income.WithDrawMoneyListEntity;
import com.module.entities.income.ProviderBankCardInfo;
import com.module.entities.income.ProviderIncomingConfiguration;
import com.module.entities.provider.ProviderCurrentMonthSummaryEntity;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import data.provider.ProviderRepository;

import java.util.List;
import java.util.Locale;

import session.UserSession;

public class IncomeViewModel extends NavBaseViewModel {

    /**
     * Styled block from bindMonthIncome: currency prefix, a two-decimal amount and a second line
     * naming the current month. loadMonthSummary sets it to null when the summary is missing.
     */
    public final MutableLiveData<SpannableStringBuilder> monthIncome = new MutableLiveData<>();

    public final MutableLiveData<IncomeListEntity> incomeList = new MutableLiveData<>();

    public final MutableLiveData<ProviderBankCardInfo> bankCardInfo = new MutableLiveData<>();

    public final MutableLiveData<Boolean> monthSummary = new MutableLiveData<>();

    public final MutableLiveData<String> transactions = new MutableLiveData<>();

    /**
     * Amount text from loadWithdrawableMoney. It is built without an icon, because the drawable id
     * passed is -1.
     */
    public final MutableLiveData<CharSequence> withdrawableMoney = new MutableLiveData<>();

    public final MutableLiveData<CharSequence> realizedIncome = new MutableLiveData<>();

    /**
     * Tax amount text, whose label is followed by a tinted, clickable tip icon.
     */
    public final MutableLiveData<CharSequence> taxFee = new MutableLiveData<>();

    /**
     * Filled only by bindProviderIncome: a gray label followed by a red, bold amount.
     */
    public final MutableLiveData<SpannableStringBuilder> providerIncome = new MutableLiveData<>();

    /**
     * Set by loadTaxOrBindingTip(1) from the incoming configuration, or null when no configuration
     * arrived.
     */
    public final MutableLiveData<String> bindingBankCardTip = new MutableLiveData<>();

    /**
     * Set by loadTaxOrBindingTip(2), which is also what a tap on the tax icon triggers.
     */
    public final MutableLiveData<String> taxFeeTip = new MutableLiveData<>();

    /**
     * Filter tags from loadFilterTags, headed by a preselected "all" tag whenever the list is
     * non-empty.
     */
    public final MutableLiveData<List<ItemTransactionsFilterTag>> transactionFilterTags = new MutableLiveData<>();

    /**
     * Result of checkWithdrawEnabled: false unless the bank-account update returned a non-empty
     * value other than "0".
     */
    public final MutableLiveData<Boolean> withdrawEnabled = new MutableLiveData<>();

    public IncomeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getWithdrawEnabled() {
        return withdrawEnabled;
    }

    public MutableLiveData<String> getTaxFeeTip() {
        return taxFeeTip;
    }

    public MutableLiveData<CharSequence> getTaxFee() {
        return taxFee;
    }

    public MutableLiveData<CharSequence> getWithdrawableMoney() {
        return withdrawableMoney;
    }

    /**
     * 获取可提取的金额
     */
    public void loadWithdrawableMoney(Context context) {
        // Each loader calls showLoading itself, so loadAll shows the indicator once per request
        // and each callback hides it again.
        super.showLoading();
        ProviderRepository.getInstance().getWithdrawAmount(
                UserSession.getInstance().getProviderXid(),
                new SuccessOnlyCallback() {

                    // Holds the amount between onSuccess and onStart; it stays null until
                    // onSuccess finds non-null data.
                    public String totalAmount;

                    @Override
                    public void onSuccess(HttpResult result) {
                        // Null data returns before any assignment, so onStart builds the text from
                        // whatever totalAmount already holds.
                        if (null == result.getData()) return;
                        WithDrawMoneyListEntity model = (WithDrawMoneyListEntity) result.getData();
                        totalAmount = model.getTotalAmount();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        // Passing -1 as the drawable id skips the icon branch of buildAmountText,
                        // so this text is not clickable.
                        getWithdrawableMoney().setValue(
                                buildAmountSpan(IncomeViewModel.this, context, totalAmount, context.getString(R.string.can_withdraw_money_income), -1)
                        );

                    }

                });
    }

    /**
     * Static form of buildAmountText, which lets the anonymous callbacks build span text through
     * an explicit view model instance.
     */
    public static CharSequence buildAmountSpan(IncomeViewModel viewModel, Context context, String totalAmount, String text, int drawableTintId) {
        return viewModel.buildAmountText(context, totalAmount, text, drawableTintId);
    }


    /**
     * 初始化 tag meta data...
     */
    public void loadAll(Context context) {
        // Each call starts an independent request that publishes to its own LiveData, so the four
        // results may arrive in any order.
        loadFilterTags(context);
        loadMonthSummary(context);
        loadWithdrawableMoney(context);
        loadBankCard();
    }

    /**
     * 交易记录
     */
    public void loadTransactions(String date, String type, String filterType) {
        // Publishes the IncomeListEntity exactly as cast from the result, including null, with no
        // filtering of date, type or filterType.
        super.showLoading();
        ProviderRepository.getInstance()
                .getIncomeList(
                        UserSession.getInstance().getProviderXid(),
                        date,
                        type,
                        filterType,
                        new SuccessOnlyCallback() {

                            public IncomeListEntity data;

                            @Override
                            public void onSuccess(HttpResult result) {
                                data = (IncomeListEntity) result.getData();
                            }

                            @Override
                            public void onStart() {
                                hideLoading();
                                getIncomeList().setValue(data);
                            }
                        }
                );
    }


    /**
     * 加载税费提示或绑定银行卡提示
     */
    public void loadTaxOrBindingTip(int type) {
        super.showLoading();
        ProviderRepository.getInstance().getIncomingConfiguration(
                new SuccessOnlyCallback() {

                    public ProviderIncomingConfiguration configuration;

                    @Override
                    public void onSuccess(HttpResult result) {
                        configuration = (ProviderIncomingConfiguration) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        // type selects which tip is published: 2 for the tax tip, 1 for the
                        // bank-card tip, and any other value publishes nothing. A null
                        // configuration publishes null.
                        if (type == 2) {
                            getTaxFeeTip().setValue(null == configuration ? null : configuration.getTaxFeeTip());
                        }
                        if (type == 1) {
                            getBindingBankCardTip().setValue(null == configuration ? null : configuration.getBindingBankCardTip());
                        }
                    }
                }
        );
    }

    /**
     * 银行卡信息
     */
    public void loadBankCard() {
        showLoading();
        ProviderRepository.getInstance()
                .getBankAccount(
                        UserSession.getInstance().getProviderXid(),
                        new SuccessOnlyCallback() {

                            public ProviderBankCardInfo bankCard;

                            @Override
                            public void onSuccess(HttpResult result) {
                                bankCard = (ProviderBankCardInfo) result.getData();
                            }

                            @Override
                            public void onStart() {
                                hideLoading();
                                getBankCardInfo().setValue(bankCard);
                            }
                        }
                );

    }

    /**
     * 获取 filter...
     */
    public void loadFilterTags(Context context) {
        showLoading();
        ProviderRepository.getInstance()
                .getProviderIncomeTypes(
                        new SuccessOnlyCallback() {

                            public List<ItemTransactionsFilterTag> tags;

                            @Override
                            public void onSuccess(HttpResult result) {
                                // Unchecked cast of the repository data. A null or empty list is
                                // published unchanged, with no "all" tag.
                                tags = (List<ItemTransactionsFilterTag>) result.getData();
                                if (!CollectionUtils.isEmptyList(tags)) {
                                    // The "all" tag has a null id and starts selected, so the
                                    // unfiltered view is the default choice.
                                    ItemTransactionsFilterTag all = new ItemTransactionsFilterTag(null, context.getString(R.string.all));
                                    all.setSelected(true);
                                    // Inserting at index 0 changes the list returned by the
                                    // repository, which must therefore be modifiable.
                                    tags.add(0, all);
                                }
                            }

                            @Override
                            public void onStart() {
                                hideLoading();
                                getTransactionFilterTags().setValue(tags);
                            }
                        });

    }

    /**
     * 单月交易汇总
     */
    public void loadMonthSummary(Context context) {
        showLoading();
        ProviderRepository.getInstance()
                .getCurrentMonthSummary(
                        UserSession.getInstance().getProviderXid(),
                        new SuccessOnlyCallback() {

                            public ProviderCurrentMonthSummaryEntity summary;

                            @Override
                            public void onSuccess(HttpResult result) {
                                summary = (ProviderCurrentMonthSummaryEntity) result.getData();
                            }

                            @Override
                            public void onStart() {
                                hideLoading();
                                // A missing summary clears all three values so the page does not
                                // keep stale amounts. Only the tax text carries the clickable
                                // icon.
                                if (null == summary) {
                                    getMonthIncome().setValue(null);
                                    getRealizedIncome().setValue(null);
                                    getTaxFee().setValue(null);

                                } else {
                                    // Income arrives as a double and is formatted by
                                    // bindMonthIncome. Net income and tax arrive as strings and go
                                    // through buildAmountText.
                                    bindMonthIncomeFor(IncomeViewModel.this, context, summary.getIncome());

                                    getRealizedIncome().setValue(buildAmountSpan(IncomeViewModel.this, context, summary.getNetIncome(), context.getString(R.string.realized_income), -1));

                                    getTaxFee().setValue(
                                            buildAmountSpan(IncomeViewModel.this, context, summary.getTaxFee(), context.getString(R.string.taxation), R.drawable.ic_taxation_tips));
                                }
                            }

                        });

    }


    /**
     * Static form of bindMonthIncome, used from callbacks that hold the view model explicitly.
     */
    public static void bindMonthIncomeFor(IncomeViewModel viewModel, Context context, double totalAmount) {
        viewModel.bindMonthIncome(context, totalAmount);
    }

    /**
     * 提交银行卡信息，结果非空且不为 "0" 时可提现
     *
     * @param model 银行卡信息
     */
    public void checkWithdrawEnabled(ProviderBankCardInfo model) {
        showLoading();


        ProviderRepository.getInstance().updateBankAccount(
                UserSession.getInstance().getProviderXid(),
                model,
                new SuccessOnlyCallback() {

                    public boolean enabled;

                    @Override
                    public void onSuccess(HttpResult result) {
                        // Enabled only when the returned data is a non-empty CharSequence other
                        // than "0": "1" gives true, while "0", "" or null give false.
                        enabled = !TextUtils.isEmpty((CharSequence) result.getData()) && !TextUtils.equals("0", (CharSequence) result.getData());
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getWithdrawEnabled().setValue(enabled);
                    }
                }
        );


    }

    /**
     * 展示月结算
     *
     * @param context 上下文
     * @param income  月度收入
     */
    public final void bindMonthIncome(Context context, double income) {
        // Formats with two decimals in the default locale, so 1234.5 becomes "1234.50", and a
        // locale with a comma separator gives "1234,50".
        String format = String.format(Locale.getDefault(), "%.2f", income);
        // -0.0 also equals 0 and would otherwise format as "-0.00". This branch turns both zeros
        // into "0.00".
        if (income == 0) {
            format = "0.00";
        }

        // The currency prefix is black, bold and 16dp. The second argument of AbsoluteSizeSpan
        // makes the size device-independent.
        SpannableStringBuilder spannable = new SpannableStringBuilder(context.getString(R.string.price_prefix));
        spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(16, true), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Each segment records its start offset before appending, so its spans cover only the text
        // just added.
        int start = spannable.length();
        spannable.append(format);
        spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(26, true), start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start1 = spannable.length();
        // Adds a new line in gray at 13dp with the month title, filled with the current month as
        // two digits, for example "03".
        spannable.append("\n" + context.getString(R.string.income_month_title, DateUtils.formatCurrentWithPattern("MM")));
        spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_66)), start1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(13, true), start1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getMonthIncome().setValue(spannable);

    }

    public MutableLiveData<CharSequence> getRealizedIncome() {
        return realizedIncome;
    }

    public final CharSequence buildAmountText(Context context, String amount, String text, int drawableTintId) {
        // Wraps the amount in the price symbol format and passes it to SpannableUtils with size
        // 12. The whole result is then made black and bold.
        CharSequence span = SpannableUtils.sizeCurrencyAndDecimal(context, context.getString(R.string.price_symbol_format, amount), 12);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(span);
        builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start = builder.length();
        // The label goes on its own line at 11dp gray. The trailing space keeps it apart from the
        // icon appended after it.
        builder.append("\n" + text + " ");
        builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_66)), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(11, true), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Only positive resource ids load an icon. Callers pass -1 for plain text, and a missing
        // drawable also leaves the text without an icon.
        if (drawableTintId > 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableTintId);
            if (drawable != null) {
                drawable.setTint(UI.getInstance().getThemeColor());
                // ImageSpan draws the drawable within its bounds, so they are set to its minimum
                // size. Without this an unbounded drawable would draw at zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                start = builder.length();
                // The label is appended a second time only as placeholder characters. The image
                // span covering them replaces them on screen with the icon.
                builder.append(text);
                builder.setSpan(new CenteredImageSpan(drawable), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Shares the icon's range, so a tap on the icon calls loadTaxOrBindingTip(2)
                // whatever label was passed. Like any ClickableSpan, it only gets taps when the
                // TextView has a link movement method.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        loadTaxOrBindingTip(2);
                    }
                }, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return builder;
    }

    /**
     * ImageSpan that ignores the line's top and bottom and positions its drawable from the paint's
     * font metrics. As an inner class, each instance keeps a reference to this view model.
     */
    public class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable d) {
            super(d, DynamicDrawableSpan.ALIGN_BASELINE);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

            // image to draw
            Drawable b = getDrawable();
            // font metrics of text to be replaced
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // Centers the icon on the text instead of the baseline. The ascent is negative, so the
            // first half is the midpoint between descent and ascent, from which half the drawable
            // height is subtracted. With y = 100, ascent = -40, descent = 10 and a 20px icon, the
            // midpoint is 85 and transY is 75, so the icon spans 75 to 95.
            int transY = ((y + fmPaint.descent + y + fmPaint.ascent) / 2) - b.getBounds().bottom / 2;

            // Saving and restoring the canvas keeps the translation from shifting whatever is
            // drawn after this span.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();

        }
    }

    public MutableLiveData<String> getBindingBankCardTip() {
        return bindingBankCardTip;
    }

    public MutableLiveData<ProviderBankCardInfo> getBankCardInfo() {
        return bankCardInfo;
    }

    public MutableLiveData<SpannableStringBuilder> getMonthIncome() {
        return monthIncome;
    }

    public MutableLiveData<String> getTransactions() {
        return transactions;
    }

    public MutableLiveData<IncomeListEntity> getIncomeList() {
        return incomeList;
    }

    public MutableLiveData<SpannableStringBuilder> getProviderIncome() {
        return providerIncome;
    }

    /**
     * @param context     上下文
     * @param todayIncome 收入
     */
    public void bindProviderIncome(Context context, double todayIncome) {
        // Uses the same zero handling as bindMonthIncome, so 0 and -0.0 both show "0.00", and
        // nonzero values follow the default locale.
        String format = String.format(Locale.getDefault(), "%.2f", todayIncome);
        if (todayIncome == 0) {
            format = "0.00";
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(context.getString(R.string.provider_income));

        spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(14, true), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        int start = spannable.length();
        spannable.append(context.getString(R.string.price_symbol_format, format));
        spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(17, true), start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        getProviderIncome().setValue(spannable);

    }

    public MutableLiveData<List<ItemTransactionsFilterTag>> getTransactionFilterTags() {
        return transactionFilterTags;
    }

    public MutableLiveData<Boolean> getMonthSummary() {
        return monthSummary;
    }

    // The page's binding reads the values under these names.
    public MutableLiveData<String> getBalance() {
        return transactions;
    }

    /**
     * Each alias returns the same instance as the matching named getter, so a value set through
     * either is seen through both.
     */
    public MutableLiveData<List<ItemTransactionsFilterTag>> getFilter() {
        return transactionFilterTags;
    }

    public MutableLiveData<CharSequence> getMonth() {
        return withdrawableMoney;
    }

    public MutableLiveData<CharSequence> getPending() {
        return realizedIncome;
    }

    public MutableLiveData<CharSequence> getSelected() {
        return taxFee;
    }

    public MutableLiveData<ProviderBankCardInfo> getTotal() {
        return bankCardInfo;
    }

    public MutableLiveData<SpannableStringBuilder> getWithdraw() {
        return providerIncome;
    }

    public MutableLiveData<SpannableStringBuilder> getYear() {
        return monthIncome;
    }
}
