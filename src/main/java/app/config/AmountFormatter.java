/*
 * Turns an integer count into display text: under 10 a fixed string resource, 10 to 9999 the plain
 * number, and 10000 or more a one-decimal value in units of ten thousand filled into a string
 * resource.
 */
package app.config;

import com.module.common.BaseApplication;
import com.module.data.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AmountFormatter {

    /**
     * <=9 返回不足10
     * 大于>=10小于10000 保留原始值
     * >=10000 保留1位小数，四舍五入，单位万，比如 8.8万
     */
    public static String formatAmount(int amount) {
        if (amount < 10) {
            return BaseApplication.getInstance().getString(R.string.amount_less_ten);
        }
        if (amount < 10000) {
            return String.valueOf(amount);
        }
        return formatAmountInTenThousand(amount);
    }

    /**
     * 保留1位小数，四舍五入，单位万，比如 8.8万
     */
    public static String formatAmountInTenThousand(int amount) {
        // Moves the point four places left and rounds half up, so 88450 gives 8.8 and 88500 gives
        // 8.9.
        double data = BigDecimal.valueOf(amount).movePointLeft(4).setScale(1, RoundingMode.HALF_UP).doubleValue();
        return BaseApplication.getInstance().getString(R.string.amount_less_ten_thousand, String.valueOf(data));
    }
}
