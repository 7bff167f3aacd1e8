/*
 * Holds the views and bindable state for a search input header binding, and leaves every state
 * setter abstract for a concrete binding to apply. Four views come in through the constructor and
 * three more are looked up by id on the root view. The @Bindable fields are protected for a
 * subclass to set, while several plain public fields carry values without property notification.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

public abstract class LayoutCommonSearchInputHeaderBinding extends ViewDataBinding {
    @Bindable
    protected int mBgColor;
    @Bindable
    protected int mInputBgColor;
    @Bindable
    protected boolean mShowClear;
    @Bindable
    protected boolean mSearchEnabled;
    @Bindable
    protected int mCornerRadius;
  public final android.widget.EditText searchInput;
  public final android.view.View clearButton;
  public final android.view.View actionBack;
    @Bindable
    protected boolean mEnabled;

    @Bindable
    protected int mIconResource;

    @Bindable
    protected String mPlaceholder;

    @Bindable
    protected int mTextSize;

    public String helperText;
    public Integer tintColor;
    public String keyword;
    public int iconResId;
    public final ImageView iconView;
    public Integer date;
    public final RelativeLayout searchContainer;
    public final EditText inputView;
    public int label;
    public final TextView titleView;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots. The three
     * findViewById lookups return null when root has no view with that id, so searchInput,
     * clearButton and actionBack can be null.
     */
    public LayoutCommonSearchInputHeaderBinding(Object component, View root, int localFieldCount, TextView titleView, EditText inputView, ImageView iconView, RelativeLayout searchContainer) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.inputView = inputView;
        this.iconView = iconView;
        this.searchContainer = searchContainer;
        this.searchInput = root.findViewById(com.module.common.ui.R.id.search_input);
        this.clearButton = root.findViewById(com.module.common.ui.R.id.clear_button);
        this.actionBack = root.findViewById(com.module.common.ui.R.id.action_back);
  }

    public abstract void setIconResource(int resId);

    public abstract void setEnabled(boolean enabled);

    public abstract void setTextSize(int textSize);

    public abstract void setPlaceholder(String tips);

    /**
     * Returns the stored field as it is; it stays null until something assigns it.
     */
    public String getKeyword() {
        return keyword;
    }

    public abstract void setKeyword(String keyword);

    public boolean mCanPullDown;
    public String mHint;
    public String mInputEditTextHint;

    public abstract void setCanPullDown(boolean canPullDown);

    public abstract void setHint(String hint);

    public abstract void setInputEditTextHint(String inputEditTextHint);

  public abstract void setBgColor(int bgColor);

  public abstract void setInputBgColor(int inputBgColor);

  public abstract void setShowClear(boolean showClear);

  public abstract void setSearchEnabled(boolean searchEnabled);

  public abstract void setCornerRadius(int cornerRadius);
}
