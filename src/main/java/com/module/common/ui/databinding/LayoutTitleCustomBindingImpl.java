/*
 * Renders a TitleConfig onto the custom title bar. setTitleConfig registers the config as the
 * observed field in slot 0, stores it, sets bit 0x1L, notifies BR.titleConfig and asks for a
 * rebind; when the config itself reports a change, onFieldChange sets the same bit.
 * executeBindings applies texts, colours, icons, visibilities and background from the config
 * whenever the config bit or the full-rebind bit 0x2L is set. It then derives the centre view's
 * visibility from the title text it just wrote.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.entities.BR;

/**
 * Binds layout_title_custom.xml. Dirty bits: 0x1L titleConfig; 0x2L rebinds everything.
 */
public class LayoutTitleCustomBindingImpl extends LayoutTitleCustomBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.left_view, 3);
        sViewsWithIds.put(R.id.center_view, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.secondary_view, 6);
        sViewsWithIds.put(R.id.iv_app_logo, 7);
        sViewsWithIds.put(R.id.text_view, 8);
        sViewsWithIds.put(R.id.right_view, 9);
    }

    /**
     * The root row; its background and visibility come from the config.
     */
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutTitleCustomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LayoutTitleCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed TitleConfig, the same slot id used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit falls inside the 0x3L mask of executeBindings, so the whole bar
            // is redrawn.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.titleConfig is accepted; every other id returns false.
        if (BR.titleConfig == variableId) {
            setTitleConfig((TitleConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleConfig(TitleConfig titleConfig) {
        // Registering before storing makes the previous config stop being observed and routes the
        // new config's own change notices to onFieldChange; a null config only drops the
        // registration.
        updateRegistration(0, titleConfig);
        this.mTitleConfig = titleConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleConfig);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the config: a change inside it sets the config bit, and returning true makes
        // the library schedule a rebind. No other slot exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a whole pass works from one config.
        TitleConfig titleConfig = mTitleConfig;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null config nothing from it is applied, so the views keep what the last
            // config set; only the centre visibility below is worked out again.
            if (titleConfig != null) {
                // A title or left text given as a string resource (the builder's setTitleTextSize /
                // setLeftTextSize) shows that string where no plain text is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleConfig.getTitleText() == null && titleConfig.getTitleTextSize() != 0
                        ? getRoot().getContext().getString(titleConfig.getTitleTextSize()) : titleConfig.getTitleText());
                // A colour of 0 leaves the current colour, so 0 (fully transparent) cannot be set
                // through the config.
                if (titleConfig.getTitleTextColor() != 0) {
                    this.titleText.setTextColor(titleConfig.getTitleTextColor());
                }
                this.backButton.setVisibility(titleConfig.isShowBackButton() ? View.VISIBLE : View.GONE);
                // A zero resource keeps the back icon the view already has.
                if (titleConfig.getBackIconRes() != 0) {
                    this.backButton.setImageResource(titleConfig.getBackIconRes());
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftView, titleConfig.getLeftText() == null && titleConfig.getLeftTextSize() != 0
                        ? getRoot().getContext().getString(titleConfig.getLeftTextSize()) : titleConfig.getLeftText());
                this.leftView.setVisibility(titleConfig.isShowLeftText() ? View.VISIBLE : View.GONE);
                this.secondaryView.setVisibility(titleConfig.isShowSubtitle() ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, titleConfig.getRightText());
                // The text needs both the right-button flag and a non-empty text: "Save" with the
                // flag off, or the flag on with "", leaves the text view gone.
                this.textView.setVisibility(titleConfig.isShowRightButton() && !android.text.TextUtils.isEmpty(titleConfig.getRightText()) ? View.VISIBLE : View.GONE);
                // The image button likewise needs the flag and a nonzero drawable; the text and
                // the image can both show at once.
                this.rightView.setVisibility(titleConfig.isShowRightButton() && titleConfig.getRightButtonRes() != 0 ? View.VISIBLE : View.GONE);
                int icon = titleConfig.getRightButtonRes();
                if (icon != 0) {
                    this.rightView.setImageResource(icon);
                    // The icon's word: the star is Favourites, the funnel Filter, any other the More menu.
                    this.rightView.setContentDescription(getRoot().getContext().getString(icon == R.drawable.icon_filter ? R.string.screen
                            : icon == R.drawable.icon_white_favourite_normal || icon == R.drawable.icon_white_favourite_selected ? R.string.my_patient_favourite : R.string.more));
                }
                // An icon given as the builder's setRightTextSize (the patient profile's favourite star) shows as the right button.
                if (titleConfig.getRightTextSize() != 0) {
                    // This block runs after the right-button steps, so it replaces their icon and
                    // description and shows the view even when the right-button flag is false. For
                    // example, a filter icon plus a nonzero value here ends with this value's
                    // image and the favourite description.
                    this.rightView.setImageResource(titleConfig.getRightTextSize());
                    this.rightView.setContentDescription(getRoot().getContext().getString(R.string.my_patient_favourite));
                    this.rightView.setVisibility(View.VISIBLE);
                }
                // Zero keeps the current background.
                if (titleConfig.getBackgroundRes() != 0) {
                    this.mboundView0.setBackgroundResource(titleConfig.getBackgroundRes());
                }
                // The whole bar shows only when both flags are true; either flag false removes it
                // from the layout.
                this.mboundView0.setVisibility(titleConfig.isShowTitleBar() && titleConfig.isShowTitleLayout() ? View.VISIBLE : View.GONE);
            }
            // The centre (tappable from TitleView) shows only with a title; untitled it keeps its room but is not shown.
            this.centerView.setVisibility(android.text.TextUtils.isEmpty(this.titleText.getText()) ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
