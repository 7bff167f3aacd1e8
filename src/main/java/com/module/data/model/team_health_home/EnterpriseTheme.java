/*
 * Holds a home page theme as color strings and turns each one into an Android color int, falling
 * back to fixed public defaults. All three display getters share one pattern: parse the default,
 * then override it only when the stored string is non-empty and parses without error.
 */
package com.module.data.model.team_health_home;

import android.graphics.Color;
import android.text.TextUtils;

public class EnterpriseTheme {

    /**
     * Fallbacks for the gradient begin color, the gradient end color and the theme color, each
     * parsed by Color.parseColor in its display getter.
     */
    public static final String DEFAULT_BEGIN_COLOR="#1398E3";
    public static final String DEFAULT_END_COLOR="#5A88FF";
    public static final String DEFAULT_COLOR_PRIMARY="#167DE2";
    private String customerTeamHomePageBackgroundGradientBeginColor;
    private String customerTeamHomePageBackgroundGradientEndColor;
    private String customerTeamHomePageThemeColor;

    /**
     * A malformed string such as "#12345" makes Color.parseColor throw IllegalArgumentException.
     * The catch logs it and the default stays, so bad or missing data never makes this method
     * fail.
     */
    public int getDisplayCustomerTeamHomePageBackgroundGradientBeginColor() {
        int color= Color.parseColor(DEFAULT_BEGIN_COLOR);
        if (!TextUtils.isEmpty(customerTeamHomePageBackgroundGradientBeginColor)){
            try {
                color=Color.parseColor(customerTeamHomePageBackgroundGradientBeginColor);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return color;
    }

    /**
     * Same fallback pattern as the begin color, using DEFAULT_END_COLOR.
     */
    public int getDisplayCustomerTeamHomePageBackgroundGradientEndColor() {
        int color=Color.parseColor(DEFAULT_END_COLOR);
        if (!TextUtils.isEmpty(customerTeamHomePageBackgroundGradientEndColor)){
            try {
                color=Color.parseColor(customerTeamHomePageBackgroundGradientEndColor);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return color;
    }

    /**
     * Declared to return a boxed Integer, but the value always comes from the int local, so this
     * method never returns null.
     */
    public Integer getDisplayCustomerTeamHomePageThemeColor() {
        int color=Color.parseColor(DEFAULT_COLOR_PRIMARY);
        if (!TextUtils.isEmpty(customerTeamHomePageThemeColor)){
            try {
                color=Color.parseColor(customerTeamHomePageThemeColor);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return color;
    }

    public String getCustomerTeamHomePageBackgroundGradientBeginColor() {
        return customerTeamHomePageBackgroundGradientBeginColor;
    }

    public String getCustomerTeamHomePageBackgroundGradientEndColor() {
        return customerTeamHomePageBackgroundGradientEndColor;
    }

    public String getCustomerTeamHomePageThemeColor() {
        return customerTeamHomePageThemeColor;
    }

    public void setCustomerTeamHomePageBackgroundGradientBeginColor(String customerTeamHomePageBackgroundGradientBeginColor) {
        this.customerTeamHomePageBackgroundGradientBeginColor = customerTeamHomePageBackgroundGradientBeginColor;
    }

    public void setCustomerTeamHomePageBackgroundGradientEndColor(String customerTeamHomePageBackgroundGradientEndColor) {
        this.customerTeamHomePageBackgroundGradientEndColor = customerTeamHomePageBackgroundGradientEndColor;
    }

    public void setCustomerTeamHomePageThemeColor(String customerTeamHomePageThemeColor) {
        this.customerTeamHomePageThemeColor = customerTeamHomePageThemeColor;
    }

}
