/*
 * Holds a set of theme settings as plain strings: two gradient colors, a background image URL, a
 * menu shape, secondary, theme and text colors, and a watermark image URL. It does no parsing or
 * checking, and it sends no change notifications.
 */
package com.module.data.model.base;

public class Theme {
    /**
     * Values meant for interactionAreaMenuShape; the shown code never compares against them.
     */
    public static final String CIRCLE = "circle";
    public static final String RECTANGLE = "rectangle";
    /**
     * Colors are kept as raw strings and are not parsed here; any format check falls to the
     * caller.
     */
    private String backgroundGradientBeginColor;
    private String backgroundGradientEndColor;
    /**
     * URLs are stored unchanged and may be null when not set.
     */
    private String backgroundImageUrl;
    /**
     * Holds whatever string is set, so it may be null or a value other than CIRCLE or RECTANGLE.
     */
    private String interactionAreaMenuShape;
    private String secondaryThemeColor;
    private String textColor;
    private String themeColor;
    private String watermarkImageUrl;

    public String getBackgroundGradientBeginColor() {
        return backgroundGradientBeginColor;
    }

    public String getBackgroundGradientEndColor() {
        return backgroundGradientEndColor;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    /**
     * 获取菜单图标的形状。
     *
     * @see Theme#CIRCLE
     * @see Theme#RECTANGLE
     */
    public String getInteractionAreaMenuShape() {
        return interactionAreaMenuShape;
    }

    public String getSecondaryThemeColor() {
        return secondaryThemeColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public String getWatermarkImageUrl() {
        return watermarkImageUrl;
    }

    public void setBackgroundGradientBeginColor(String backgroundGradientBeginColor) {
        this.backgroundGradientBeginColor = backgroundGradientBeginColor;
    }

    public void setBackgroundGradientEndColor(String backgroundGradientEndColor) {
        this.backgroundGradientEndColor = backgroundGradientEndColor;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    /**
     * 设置菜单图标的形状。
     *
     * @see Theme#CIRCLE
     * @see Theme#RECTANGLE
     */
    public void setInteractionAreaMenuShape(String interactionAreaMenuShape) {
        this.interactionAreaMenuShape = interactionAreaMenuShape;
    }

    public void setSecondaryThemeColor(String secondaryThemeColor) {
        this.secondaryThemeColor = secondaryThemeColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public void setWatermarkImageUrl(String watermarkImageUrl) {
        this.watermarkImageUrl = watermarkImageUrl;
    }

}
