package com.module.data.common;

import android.content.Context;
import androidx.databinding.BaseObservable;

public class UI extends BaseObservable {
    public static final UI INSTANCE = new UI();
    public static final UI theme = INSTANCE, THEME = INSTANCE, DEFAULT = INSTANCE, defaultTheme = INSTANCE, themeColor = INSTANCE, pendingState = INSTANCE, chartColors = INSTANCE, lineColor = INSTANCE;
    public static UI getInstance() { return INSTANCE; }
    public static void applyThemeColor(android.view.View p0, Integer p1) { }
    public static void bindBackground(android.view.View p0, Integer p1) { }
    public static void bindTint(android.view.View p0, Integer p1) { }
    public static UI current() { return INSTANCE; }
    public static UI currentTheme() { return INSTANCE; }
    public static Integer getAccentColor() { return 0; }
    public static Integer getColor() { return 0; }
    public static Integer getColorAccent() { return 0; }
    public static Integer getColorSecondary() { return 0; }
    public static UI getCurrent() { return INSTANCE; }
    public static UI getDefault() { return INSTANCE; }
    public static Integer getDialogStyle() { return 0; }
    public static Integer getFillColor() { return 0; }
    public static Integer getHighlightColor() { return 0; }
    public static Integer getPrimaryColor() { return 0; }
    public static Integer getPrimaryLightColor() { return 0; }
    public static Integer getSecondaryColor() { return 0; }
    public static Integer getTextColor() { return 0; }
    public static Integer getTextColorPrimary() { return 0; }
    public static UI getTheme() { return INSTANCE; }
    public static Integer getThemeColor() { return 0; }
    public static UI getUi() { return INSTANCE; }
    public static UI m() { return INSTANCE; }
    public static UI n() { return INSTANCE; }
    public static void setAccentColor(android.view.View p0, int p1) { }
    public static void setBackground(android.view.View p0, int p1) { }
    public static void setBackgroundColor(android.view.View p0, Integer p1) { }
    public static void setBackgroundColor(android.view.View p0, Integer p1) { }
    public static void setBackgroundColor(android.view.View p0, int p1) { }
    public static void setBackgroundTint(android.view.View p0, Integer p1) { }
    public static void setBackgroundTint(android.view.View p0, Integer p1) { }
    public static void setBubbleColor(android.view.View p0, Integer p1) { }
    public static void setContentColor(android.view.View p0, Integer p1) { }
    public static void setImageTint(android.view.View p0, Integer p1) { }
    public static void setTabBackgroundColor(android.view.View p0, int p1) { }
    public static void setTabColors(android.view.View p0, int p1, int p2) { }
    public static void setTabIndicatorColor(android.view.View p0, int p1) { }
    public static void setTabLayout(android.view.View p0, int p1, int p2) { }
    public static void setTabSelector(android.view.View p0, int p1) { }
    public static void setTabTextColors(android.view.View p0, int p1, int p2) { }
    public static void setTabThemeColor(android.view.View p0, int p1) { }
    public static void setTabTint(android.view.View p0, int p1) { }
    public static void setThemeColor(android.view.View p0, int p1) { }
    public static void setTint(android.view.View p0, Integer p1) { }
    public static void setTintColor(android.view.View p0, int p1) { }
    public Integer bgTinColorList() { return 0; }
    public Integer color() { return 0; }
    public Integer employeeTypeId() { return 0; }
    public Integer getAppColor() { return 0; }
    public Integer getBackground() { return 0; }
    public Integer getBackgroundColor() { return 0; }
    public Integer getBackgroundCornerColor() { return 0; }
    public Integer getBackgroundTint() { return 0; }
    public Integer getBackgroundTintColor() { return 0; }
    public Integer getBadgeColor() { return 0; }
    public Integer getBgColor() { return 0; }
    public Integer getBgColorRes() { return 0; }
    public Integer getBgPrimaryGradient() { return 0; }
    public Integer getBorderColor() { return 0; }
    public Integer getBtnColor() { return 0; }
    public Integer getBtnTextColor() { return 0; }
    public Integer getButtonColor() { return 0; }
    public Integer getButtonTextColor() { return 0; }
    public Integer getButtonTextColorRes() { return 0; }
    public Integer getButtonTint() { return 0; }
    public Integer getButtonTintColor() { return 0; }
    public Integer getCaptchaTextColor() { return 0; }
    public Integer getCharTextColor() { return 0; }
    public Integer getCheckedColor() { return 0; }
    public Integer getChooseTintColor() { return 0; }
    public Integer getColorInt() { return 0; }
    public Integer getColorPrimary() { return 0; }
    public Integer getColorRes() { return 0; }
    public Integer getColorState() { return 0; }
    public Integer getColorValue() { return 0; }
    public Integer getContentColor() { return 0; }
    public Integer getCount() { return 0; }
    public Integer getCursorColor() { return 0; }
    public Integer getCursorDrawable(Context c) { return 0; }
    public Integer getDanger() { return 0; }
    public Integer getDangerColor() { return 0; }
    public Integer getDeselectColor() { return 0; }
    public Integer getEditColor() { return 0; }
    public Integer getExtra_int_1() { return 0; }
    public Integer getFlexTintColor() { return 0; }
    public Integer getFontSize() { return 0; }
    public Integer getGreen() { return 0; }
    public Integer getHolderBackgroundColor() { return 0; }
    public Integer getHotTextColor() { return 0; }
    public Integer getIconColor() { return 0; }
    public Integer getIconTint() { return 0; }
    public Integer getIconTintColor() { return 0; }
    public Integer getImBgLeft() { return 0; }
    public Integer getLabelBackgroundColor() { return 0; }
    public Integer getLabelColor() { return 0; }
    public Integer getLabelSelectedBackground() { return 0; }
    public Integer getLabelTextColor() { return 0; }
    public Integer getLeftIcon() { return 0; }
    public Integer getLevel() { return 0; }
    public Integer getLevelColor() { return 0; }
    public Integer getLineColor() { return 0; }
    public Integer getLoadingColor() { return 0; }
    public Integer getMagicColor() { return 0; }
    public Integer getMain() { return 0; }
    public Integer getMainColor() { return 0; }
    public Integer getMainColorId() { return 0; }
    public Integer getMainLightColor() { return 0; }
    public Integer getMajorColor() { return 0; }
    public Integer getNeutralTextColor() { return 0; }
    public Integer getNinetyPercentAlpha() { return 0; }
    public Integer getNormalColor() { return 0; }
    public Integer getNoteColor() { return 0; }
    public Integer getOnAllBgColor() { return 0; }
    public Integer getOnBgColor() { return 0; }
    public Integer getOnSurfaceColor() { return 0; }
    public Integer getOneFilterSelectedBg() { return 0; }
    public Integer getPayBackgroundTint() { return 0; }
    public Integer getPayTextColor() { return 0; }
    public Integer getPositiveColor() { return 0; }
    public Integer getPrimary() { return 0; }
    public Integer getPrimaryDarkColor() { return 0; }
    public Integer getPrimaryTextColor() { return 0; }
    public Integer getPublicTextColor() { return 0; }
    public Integer getRadiusLight() { return 0; }
    public Integer getRecordStdLinkColor() { return 0; }
    public Integer getReviewContentBackground() { return 0; }
    public Integer getRightIcon() { return 0; }
    public Integer getSelectColor() { return 0; }
    public Integer getSelectedColor() { return 0; }
    public Integer getSelectedTextColor() { return 0; }
    public Integer getSelfColor() { return 0; }
    public Integer getSelfTagBackgroundColor() { return 0; }
    public Integer getSelfTagTextColor() { return 0; }
    public Integer getShadowColor() { return 0; }
    public Integer getShowBackground() { return 0; }
    public Integer getShowTextColor() { return 0; }
    public Integer getSingleColor() { return 0; }
    public Integer getSkinColor() { return 0; }
    public Integer getSpecification() { return 0; }
    public Integer getStateColor() { return 0; }
    public Integer getStatusColor() { return 0; }
    public Integer getStatusTextColor() { return 0; }
    public Integer getSubTitleColor() { return 0; }
    public Integer getTabIndicatorColor() { return 0; }
    public Integer getTagBackgroundColor() { return 0; }
    public Integer getTagTextColor() { return 0; }
    public Integer getTagTintColor() { return 0; }
    public Integer getTextBackground() { return 0; }
    public Integer getTextColorAccent() { return 0; }
    public Integer getTextColorGuidanceContent() { return 0; }
    public Integer getTextColorInverse() { return 0; }
    public Integer getTextColorLabel() { return 0; }
    public Integer getTextColorSecondary() { return 0; }
    public Integer getTextColorUnique() { return 0; }
    public Integer getTextIOS() { return 0; }
    public Integer getTextId() { return 0; }
    public Integer getTextLight() { return 0; }
    public Integer getTextPrimary() { return 0; }
    public Integer getTextPrimaryColor() { return 0; }
    public Integer getTextRes() { return 0; }
    public Integer getTextTertiaryColor() { return 0; }
    public Integer getTextTintColor() { return 0; }
    public Integer getThemeBackgroundColor() { return 0; }
    public Integer getThemeBgColor() { return 0; }
    public Integer getThemeCell() { return 0; }
    public Integer getThemeLightColor() { return 0; }
    public Integer getThemeRectangleColor() { return 0; }
    public Integer getThemeTextColor() { return 0; }
    public Integer getTimeTextColor() { return 0; }
    public Integer getTimeoutLabelColor() { return 0; }
    public Integer getTint() { return 0; }
    public Integer getTintColor() { return 0; }
    public Integer getTintColorRes() { return 0; }
    public Integer getTintElement() { return 0; }
    public Integer getTitleColor() { return 0; }
    public Integer getTitleRes() { return 0; }
    public Integer getTitleTextColor() { return 0; }
    public Integer getToolBarIconColor() { return 0; }
    public Integer getToolbarTintColor() { return 0; }
    public Integer getTopColor() { return 0; }
    public Integer getTxtNoteColor() { return 0; }
    public Integer getUiBackgroundColor() { return 0; }
    public Integer getUiColor() { return 0; }
    public Integer getUiNormalTextColor() { return 0; }
    public Integer getUiTextActiveColor() { return 0; }
    public Integer getUiTextColor() { return 0; }
    public Integer getUiTint() { return 0; }
    public Integer getUiTintColor() { return 0; }
    public Integer getUnchecked() { return 0; }
    public Integer getUnreadColor() { return 0; }
    public Integer getValueTextBgColor() { return 0; }
    public Integer getViewBackground() { return 0; }
    public Integer getVision() { return 0; }
    public Integer getVisitSignTint() { return 0; }
    public Integer getVisitTypeTextColor() { return 0; }
    public Integer getVisitTypeTintColor() { return 0; }
    public Integer getWarningTextColor() { return 0; }
    public Integer getWindowBackground() { return 0; }
    public Integer iconResId() { return 0; }
    public Integer iconTint() { return 0; }
    public Integer j() { return 0; }
    public Integer reasonIconTintColor() { return 0; }
    public Integer selectedColor() { return 0; }
    public Integer selectedTextColor() { return 0; }
    public Integer textColor() { return 0; }
    public Integer textColorInt() { return 0; }
    public Integer textColorResId() { return 0; }
    public Integer themeColor() { return 0; }
    public Integer timeTextColor() { return 0; }
}
