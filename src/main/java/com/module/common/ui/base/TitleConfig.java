/*
 * Holds the display settings of a title bar as an observable data-binding model that can also be
 * passed through a Parcel. A TitleConfigBuilder, or its Builder subclass, collects values that
 * start from defaults, and build() copies them into a new instance through the private
 * constructor. After that, the instance setters change single fields and notify data binding,
 * either per property through a BR id or for the whole object through notifyChange(), so a bound
 * view updates. writeToParcel and the Parcel constructor move every field in one fixed order, with
 * each boolean carried as a single byte.
 */
package com.module.common.ui.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.module.common.ui.R;

import com.module.entities.BR;

/**
 * 标题栏配置实体类
 */
public class TitleConfig extends BaseObservable implements Parcelable {
    private boolean showTitleLayout;//是否显示标题布局

    private int backgroundRes;//背景资源

    private boolean showTitleBar;//是否显示title bar
    private int backIconRes;//返回按钮图标
    private boolean showBackButton;//是否显示返回按钮
    /**
     * Neither the builder nor the instance has a setter for this, so a config keeps null here
     * unless it was read back from a Parcel.
     */
    private String backText;//返回按钮文本
    private int backTextRes;//返回按钮文本资源
    /**
     * The instance has no setter either, so this keeps the builder's colour resource id unless it
     * came from a Parcel. The builder also copies that same default into titleTextColor and
     * leftTextColor when it is created.
     */
    private int titleColor;//标题字体颜色
    private boolean showDivider;//是否显示分割线
    /**
     * No setter exists on either class, so a built config carries the builder's default back icon
     * resource, captured when the builder was created.
     */
    private int moreIconRes;//更多按钮图标

    /**
     * Defaults to true in the builder and has no setter on either class, so only a Parcel can
     * bring in false.
     */
    private boolean showBottomLine;//是否显示底部线
    /*标题栏*/
    private String titleText;//标题栏文本
    private int titleTextSize;//标题栏文本大小
    private int titleTextColor;//标题栏文本颜色

    /*左侧按钮*/
    private boolean showLeftButton;//是否显示左侧按钮
    private int leftIconRes;//左侧按钮图标

    /*左侧文本*/
    private boolean showLeftText;//是否显示左侧文本
    private String leftText;//左侧文本
    private int leftTextSize;//左侧文本大小
    private int leftTextColor;//左侧文本颜色

    /**
     * Both subtitle fields lack setters on either class, so every built config has false and 0
     * here, and other values only arrive through a Parcel.
     */
    private boolean showSubtitle;//是否显示副标题
    private int subtitleTextSize;//副标题文本大小
    /*右侧按钮*/
    private boolean showRightButton;//是否显示右侧按钮
    private int rightButtonRes;//右侧按钮图标
    private int rightTextSize;//右侧按钮文本大小
    private int rightTextColor;//右侧按钮文本颜色
    /*状态栏*/
    private boolean showStatusBar;//是否显示状态栏
    /**
     * The builder always leaves this at 0, so setTitleHeight, which notifies BR.titleHeight, is
     * the way to give a config a height.
     */
    private int titleHeight;//标题高度
    private String rightText;//右侧按钮文本
    private boolean redTip;//右侧按钮红点
    /**
     * The initializer runs for both constructors. The builder path never assigns this field, so
     * every built config starts enabled, while the Parcel constructor overwrites it with the
     * stored byte.
     */
    private boolean rightEnabled = true;//右侧按钮可点击

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or moving
     * a read without the matching write shifts every later value, for example an int would be read
     * from a string's bytes. A boolean is true for any non-zero byte, so the 1 written for true
     * reads back as true.
     */
    public TitleConfig(Parcel in) {
        showTitleLayout = in.readByte() != 0;
        backgroundRes = in.readInt();
        showTitleBar = in.readByte() != 0;
        backIconRes = in.readInt();
        showBackButton = in.readByte() != 0;
        backText = in.readString();
        backTextRes = in.readInt();
        titleColor = in.readInt();
        showDivider = in.readByte() != 0;
        moreIconRes = in.readInt();
        showBottomLine = in.readByte() != 0;
        titleText = in.readString();
        titleTextSize = in.readInt();
        titleTextColor = in.readInt();
        showSubtitle = in.readByte() != 0;
        subtitleTextSize = in.readInt();
        showRightButton = in.readByte() != 0;
        rightButtonRes = in.readInt();
        showLeftButton = in.readByte() != 0;
        leftIconRes = in.readInt();
        showLeftText = in.readByte() != 0;
        leftText = in.readString();
        leftTextSize = in.readInt();
        leftTextColor = in.readInt();
        rightTextSize = in.readInt();
        rightTextColor = in.readInt();
        showStatusBar = in.readByte() != 0;
        titleHeight = in.readInt();
        rightText = in.readString();
        redTip = in.readByte() != 0;
        rightEnabled = in.readByte() != 0;
    }

    /**
     * Copies every builder value except rightEnabled, which the builder does not have and which
     * therefore keeps its initializer value true. Being private, it is reached only through
     * TitleConfigBuilder.build().
     */
    private TitleConfig(TitleConfigBuilder builder) {
        showTitleLayout = builder.showTitleLayout;
        backgroundRes = builder.backgroundRes;
        showTitleBar = builder.showTitleBar;
        backIconRes = builder.backIconRes;
        showBackButton = builder.showBackButton;
        backText = builder.backText;
        backTextRes = builder.backTextRes;
        titleColor = builder.titleColor;
        showDivider = builder.showDivider;
        moreIconRes = builder.moreIconRes;

        showBottomLine = builder.showBottomLine;
        titleText = builder.titleText;
        titleTextSize = builder.titleTextSize;
        titleTextColor = builder.titleTextColor;
        showLeftButton = builder.showLeftButton;
        leftIconRes = builder.leftIconRes;

        showLeftText = builder.showLeftText;
        leftText = builder.leftText;
        leftTextSize = builder.leftTextSize;
        leftTextColor = builder.leftTextColor;
        showSubtitle = builder.showSubtitle;

        subtitleTextSize = builder.subtitleTextSize;
        showRightButton = builder.showRightButton;
        rightButtonRes = builder.rightButtonRes;
        rightTextSize = builder.rightTextSize;
        rightTextColor = builder.rightTextColor;

        showStatusBar = builder.showStatusBar;
        titleHeight = builder.titleHeight;
        rightText = builder.rightText;
        redTip = builder.redTip;
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel. createFromParcel delegates to the Parcel constructor, and newArray only allocates an
     * array of the requested size, with null slots.
     */
    public static final Creator<TitleConfig> CREATOR = new Creator<TitleConfig>() {
        @Override
        public TitleConfig createFromParcel(Parcel in) {
            return new TitleConfig(in);
        }

        @Override
        public TitleConfig[] newArray(int size) {
            return new TitleConfig[size];
        }
    };

    /**
     * Each boolean goes out as one byte, 1 for true and 0 for false, and strings go out with
     * writeString, which also carries null. Any new field must be written here and read at the
     * same position in the Parcel constructor, or every later value is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showTitleLayout ? 1 : 0));
        dest.writeInt(backgroundRes);
        dest.writeByte((byte) (showTitleBar ? 1 : 0));
        dest.writeInt(backIconRes);
        dest.writeByte((byte) (showBackButton ? 1 : 0));
        dest.writeString(backText);
        dest.writeInt(backTextRes);
        dest.writeInt(titleColor);
        dest.writeByte((byte) (showDivider ? 1 : 0));
        dest.writeInt(moreIconRes);
        dest.writeByte((byte) (showBottomLine ? 1 : 0));
        dest.writeString(titleText);
        dest.writeInt(titleTextSize);
        dest.writeInt(titleTextColor);
        dest.writeByte((byte) (showSubtitle ? 1 : 0));
        dest.writeInt(subtitleTextSize);
        dest.writeByte((byte) (showRightButton ? 1 : 0));
        dest.writeInt(rightButtonRes);
        dest.writeByte((byte) (showLeftButton ? 1 : 0));
        dest.writeInt(leftIconRes);
        dest.writeByte((byte) (showLeftText ? 1 : 0));
        dest.writeString(leftText);
        dest.writeInt(leftTextSize);
        dest.writeInt(leftTextColor);
        dest.writeInt(rightTextSize);
        dest.writeInt(rightTextColor);
        dest.writeByte((byte) (showStatusBar ? 1 : 0));
        dest.writeInt(titleHeight);
        dest.writeString(rightText);
        dest.writeByte((byte) (redTip ? 1 : 0));
        dest.writeByte((byte) (rightEnabled ? 1 : 0));
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isShowTitleLayout() {
        return showTitleLayout;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public int getBackIconRes() {
        return backIconRes;
    }

    public boolean isShowBackButton() {
        return showBackButton;
    }

    public String getBackText() {
        return backText;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public int getMoreIconRes() {
        return moreIconRes;
    }

    public int getBackTextRes() {
        return backTextRes;
    }

    public boolean isShowLeftButton() {
        return showLeftButton;
    }

    public int getLeftIconRes() {
        return leftIconRes;
    }

    public boolean isShowLeftText() {
        return showLeftText;
    }

    public String getLeftText() {
        return leftText;
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public int getRightTextSize() {
        return rightTextSize;
    }

    public int getLeftTextSize() {
        return leftTextSize;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public String getTitleText() {
        return titleText;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public boolean isShowSubtitle() {
        return showSubtitle;
    }

    public int getSubtitleTextSize() {
        return subtitleTextSize;
    }

    public boolean isShowRightButton() {
        return showRightButton;
    }

    public int getRightButtonRes() {
        return rightButtonRes;
    }

    /**
     * Each setter stores the value and then notifies data binding with the matching BR entry,
     * so bound views refresh. A setter that skips the notify leaves the view stale until the next
     * full rebind.
     */
    public void setShowTitleLayout(boolean showTitleLayout) {
        this.showTitleLayout = showTitleLayout;
        notifyPropertyChanged(BR.showTitleLayout);
    }

    public void setShowLeftButton(boolean showLeftButton) {
        this.showLeftButton = showLeftButton;
        notifyPropertyChanged(BR.showLeftButton);
    }

    public void setLeftIconRes(int leftIconRes) {
        this.leftIconRes = leftIconRes;
        notifyPropertyChanged(BR.leftIconRes);
    }

    public void setShowLeftText(boolean showLeftText) {
        this.showLeftText = showLeftText;
        notifyPropertyChanged(BR.showLeftText);
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        notifyPropertyChanged(BR.leftText);
    }

    public void setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        notifyPropertyChanged(BR.leftTextSize);
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        notifyPropertyChanged(BR.leftTextColor);
    }

    public void setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
        notifyPropertyChanged(BR.rightTextSize);
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        notifyPropertyChanged(BR.rightTextColor);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        notifyPropertyChanged(BR.titleText);
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        notifyPropertyChanged(BR.titleTextSize);
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        notifyPropertyChanged(BR.titleHeight);
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public boolean isShowStatusBar() {
        return showStatusBar;
    }

    public int getTitleHeight() {
        return titleHeight;
    }

    /**
     * Aliases for titleText. setTitle goes through setTitleText, so it also notifies BR.titleText.
     */
    public String getTitle() { return getTitleText(); }
    public void setTitle(String title) { setTitleText(title); }

    public String getRightText() {
        return rightText;
    }

    /**
     * Text of the right button; setting it also shows the button.
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
        // The flag is set whatever the text is, so setRightText(null) still leaves the right
        // button shown; hide it separately with setRightVisible(false).
        this.showRightButton = true;
        // notifyChange refreshes every binding of this object, which covers rightText and
        // showRightButton changing together in one call.
        notifyChange();
    }

    /**
     * Each of these goes through setRightText, so it also forces the right button visible.
     */
    public void setMenuText(String text) { setRightText(text); }
    public void setActionText(String text) { setRightText(text); }
    public String getMenuText() { return getRightText(); }

    /**
     * Only toggles visibility. rightText and rightButtonRes are kept, so showing the button again
     * restores its earlier text and icon.
     */
    public void setRightVisible(boolean visible) {
        this.showRightButton = visible;
        notifyChange();
    }

    /**
     * Every alias writes the same showRightButton flag. isRightTextVisible reads that flag back,
     * whether or not any right text has been set.
     */
    public void setShowRight(boolean visible) { setRightVisible(visible); }
    public void setRightTextVisible(boolean visible) { setRightVisible(visible); }
    public void setMenuVisible(boolean visible) { setRightVisible(visible); }
    public void setMoreVisible(boolean visible) { setRightVisible(visible); }
    public void setActionVisible(boolean visible) { setRightVisible(visible); }
    public void setAcceptVisible(boolean visible) { setRightVisible(visible); }
    public boolean isRightTextVisible() { return isShowRightButton(); }

    /**
     * Uses notifyChange, so every bound property of this object is re-read, not only the
     * background.
     */
    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        notifyChange();
    }

    public void setBackgroundResource(int backgroundRes) { setBackgroundRes(backgroundRes); }

    /**
     * Changes only backIconRes. moreIconRes, which started from the same default resource, is left
     * as it was.
     */
    public void setBackIconRes(int backIconRes) {
        this.backIconRes = backIconRes;
        notifyChange();
    }

    /**
     * Unlike setRightText, setting an icon does not make the right button visible; call
     * setRightVisible(true) as well while it is hidden.
     */
    public void setRightIcon(int iconRes) {
        this.rightButtonRes = iconRes;
        notifyChange();
    }

    public void setMenuIcon(int iconRes) { setRightIcon(iconRes); }

    public boolean isRightEnabled() {
        return rightEnabled;
    }

    /**
     * The builder has no value for this, so this setter, or a Parcel, is the only way to set it to
     * false.
     */
    public void setRightEnabled(boolean rightEnabled) {
        this.rightEnabled = rightEnabled;
        notifyChange();
    }

    public boolean isRedTip() {
        return redTip;
    }

    /**
     * Toggles the red dot without changing showRightButton, so the dot only appears on screen when
     * the right button is also shown.
     */
    public void setRedTip(boolean redTip) {
        this.redTip = redTip;
        notifyChange();
    }

    /**
     * The only instance setter for showBackButton; the builder sets the same flag through
     * setShowBackButton or setShowBackIcon.
     */
    public void setShowBackArrow(boolean show) {
        this.showBackButton = show;
        notifyChange();
    }

    /**
     * Mutable collector for the values that build() copies. Every field starts at the default
     * given by its initializer, and each setter returns this so calls can be chained.
     */
    public static class TitleConfigBuilder {
        private boolean showTitleLayout = true;//是否显示标题布局
        private int backgroundRes = R.drawable.common_ui_title_bg;//背景资源
        private boolean showTitleBar = true;//是否显示title bar

        private int backIconRes = R.drawable.common_ui_title_back;//返回按钮图标
        private boolean showBackButton = false;//是否显示返回按钮
        private String backText = null;//返回按钮文本
        private int backTextRes = 0;//返回按钮文本资源
        private int titleColor = R.color.common_ui_title_color;//标题字体颜色
        private boolean showDivider = false;//是否显示分割线
        /**
         * Field initializers run in declaration order, so this takes backIconRes's default when
         * the builder is created; a later setBackIconRes call leaves moreIconRes on the default
         * back icon.
         */
        private int moreIconRes = backIconRes;//更多按钮图标

        private boolean showBottomLine = true;//是否显示底部线
        /*标题栏*/
        private String titleText = null;//标题栏文本
        private int titleTextSize = 0;//标题栏文本大小
        /**
         * Takes titleColor, a colour resource id, when the builder is created, so titleTextColor
         * defaults to that resource id. setTitleTextColor replaces it.
         */
        private int titleTextColor = titleColor;//标题栏文本颜色

        /*左侧按钮*/
        private boolean showLeftButton = false;//是否显示左侧按钮
        private int leftIconRes = R.drawable.icon_audio;//左侧按钮图标

        /*左侧文本*/
        private boolean showLeftText = false;//是否显示左侧文本
        private String leftText = null;//左侧文本
        private int leftTextSize = 0;//左侧文本大小
        /**
         * Defaults to the same colour resource id as the title, taken from titleColor when the
         * builder is created.
         */
        private int leftTextColor = titleColor;//左侧文本颜色

        private boolean showSubtitle = false;//是否显示副标题
        private int subtitleTextSize = 0;//副标题文本大小
        /*右侧按钮*/
        private boolean showRightButton = false;//是否显示右侧按钮
        private int rightButtonRes = 0;//右侧按钮图标
        private int rightTextSize = 0;//右侧按钮文本大小
        /**
         * Unlike leftTextColor, the right text colour defaults to 0 rather than to titleColor.
         */
        private int rightTextColor = 0;//右侧按钮文本颜色
        /*状态栏*/
        private boolean showStatusBar = false;//是否显示状态栏,默认不显示
        private int titleHeight = 0;//标题高度,默认为0
        private String rightText = null;//右侧按钮文本
        private boolean redTip = false;//右侧按钮红点

        /**
         * All defaults come from the field initializers, so the constructor has nothing to set up.
         */
        public TitleConfigBuilder() {
        }

        public TitleConfigBuilder setShowTitleLayout(boolean showTitleLayout) {
            this.showTitleLayout = showTitleLayout;
            return this;
        }

        public TitleConfigBuilder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public TitleConfigBuilder setShowTitleBar(boolean showTitleBar) {
            this.showTitleBar = showTitleBar;
            return this;
        }

        public TitleConfigBuilder setBackIconRes(int backIconRes) {
            this.backIconRes = backIconRes;
            return this;
        }

        public TitleConfigBuilder setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public TitleConfigBuilder setShowBackButton(boolean showBackButton) {
            this.showBackButton = showBackButton;
            return this;
        }

        public TitleConfigBuilder setBackTextRes(int backTextRes) {
            this.backTextRes = backTextRes;
            return this;
        }

        public TitleConfigBuilder setShowLeftButton(boolean showLeftButton) {
            this.showLeftButton = showLeftButton;
            return this;
        }

        public TitleConfigBuilder setLeftIconRes(int leftIconRes) {
            this.leftIconRes = leftIconRes;
            return this;
        }

        public TitleConfigBuilder setShowLeftText(boolean showLeftText) {
            this.showLeftText = showLeftText;
            return this;
        }

        public TitleConfigBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public TitleConfigBuilder setLeftTextSize(int leftTextSize) {
            this.leftTextSize = leftTextSize;
            return this;
        }

        public TitleConfigBuilder setLeftTextColor(int leftTextColor) {
            this.leftTextColor = leftTextColor;
            return this;
        }

        public TitleConfigBuilder setRightTextSize(int rightTextSize) {
            this.rightTextSize = rightTextSize;
            return this;
        }

        public TitleConfigBuilder setRightTextColor(int rightTextColor) {
            this.rightTextColor = rightTextColor;
            return this;
        }

        public TitleConfigBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public TitleConfigBuilder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public TitleConfigBuilder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public TitleConfigBuilder setTitle(String title) { return setTitleText(title); }
        public TitleConfigBuilder title(String title) { return setTitleText(title); }

        /**
         * The only builder method that writes showRightButton; the aliases below and setRightText
         * all end up here.
         */
        public TitleConfigBuilder setShowRight(boolean showRight) {
            this.showRightButton = showRight;
            return this;
        }

        public TitleConfigBuilder setShowRightButton(boolean showRight) { return setShowRight(showRight); }
        public TitleConfigBuilder setMenuVisible(boolean showRight) { return setShowRight(showRight); }
        public TitleConfigBuilder setActionVisible(boolean showRight) { return setShowRight(showRight); }
        public TitleConfigBuilder showAction(boolean showRight) { return setShowRight(showRight); }

        /**
         * Sets the right button icon without showing the button, unlike setRightText; pair it with
         * setShowRight(true) when the icon should appear.
         */
        public TitleConfigBuilder setMenuIcon(int iconRes) {
            this.rightButtonRes = iconRes;
            return this;
        }

        /**
         * Text of the right button; setting it also shows the button.
         */
        public TitleConfigBuilder setRightText(String rightText) {
            this.rightText = rightText;
            // Returning through setShowRight keeps the chain on this builder, and a null text
            // still turns the button on.
            return setShowRight(true);
        }

        /**
         * Both aliases go through setRightText, so they also show the right button.
         */
        public TitleConfigBuilder setActionText(String text) { return setRightText(text); }
        public TitleConfigBuilder actionText(String text) { return setRightText(text); }

        /**
         * Each of these aliases sets showTitleBar only. showTitleLayout is a separate flag with
         * its own setter and defaults to true.
         */
        public TitleConfigBuilder setTitleVisible(boolean visible) { return setShowTitleBar(visible); }
        public TitleConfigBuilder setVisible(boolean visible) { return setShowTitleBar(visible); }
        public TitleConfigBuilder visible(boolean visible) { return setShowTitleBar(visible); }
        public TitleConfigBuilder setShowTitle(boolean visible) { return setShowTitleBar(visible); }
        public TitleConfigBuilder setTitleEnabled(boolean visible) { return setShowTitleBar(visible); }
        /**
         * Alias for setShowBackButton; the back button is hidden by default.
         */
        public TitleConfigBuilder setShowBackIcon(boolean show) { return setShowBackButton(show); }

        /**
         * Only the builder can set this, because the instance has no setter for showStatusBar, so
         * the value is fixed once the config is built.
         */
        public TitleConfigBuilder setShowStatusBar(boolean showStatusBar) {
            this.showStatusBar = showStatusBar;
            return this;
        }

        /**
         * A red dot on the right button.
         */
        public TitleConfigBuilder showRedTip(boolean redTip) {
            this.redTip = redTip;
            return this;
        }

        /**
         * Each call returns a new instance built from the current builder values, so one builder
         * can produce several configs. The builder has no setter for backText, titleColor,
         * moreIconRes, showBottomLine, showSubtitle, subtitleTextSize or titleHeight. Those always
         * leave build() at their defaults; of them, titleHeight can be changed afterwards, through
         * its instance setter.
         */
        public TitleConfig build() {
            // The private constructor reads the builder's fields directly, so a value that has a
            // field here but is not copied there never reaches the config.
            return new TitleConfig(this);
        }
    }

    /**
     * The builder under its shorter name.
     */
    public static class Builder extends TitleConfigBuilder {
    }
}
