/*
 * Binds a StdDialogConfig to the dialog layout. setConfig registers the config as observed local
 * field 0, so a change to any of its properties reaches onFieldChange and sets the config bit.
 * executeBindings then reads every property from the config and rewrites all parts together, not
 * property by property. With a null config nothing is written, and the views keep the state from
 * the last bind or from the layout.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.view.MaxHeightRecyclerView;
import com.module.common.ui.view.MaxHeightWebView;
import com.module.entities.BR;
import com.module.util.CollectionUtils;

/**
 * Binds layout_std_dialog.xml from the StdDialogConfig: title, content (or web message), list, input, custom
 * content, title start/end views and divider; each part is hidden when the config leaves it empty. The config is
 * observed, so any change to it rebinds everything. Dirty bits: 0x1 config, 0x2 rebinds everything.
 */
public class LayoutStdDialogBindingImpl extends LayoutStdDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eighteen slots: the root FrameLayout at 0 and ids 1 to 17 in the order listed. Slot 17, the
     * divider, is kept here as mboundView17 rather than passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierTop, 1);
        sViewsWithIds.put(R.id.barrierBottom, 2);
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.fl_top, 5);
        sViewsWithIds.put(R.id.fl_custom, 6);
        sViewsWithIds.put(R.id.llButtons, 7);
        sViewsWithIds.put(R.id.barrierButtons, 8);
        sViewsWithIds.put(R.id.rv_selector, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_message, 11);
        sViewsWithIds.put(R.id.std_dialog_sub_positive, 12);
        sViewsWithIds.put(R.id.std_dialog_sub_negative, 13);
        sViewsWithIds.put(R.id.tv_cancel, 14);
        sViewsWithIds.put(R.id.tv_confirm, 15);
        sViewsWithIds.put(R.id.web_message, 16);
        sViewsWithIds.put(R.id.std_dialog_divider, 17);
    }

    public final FrameLayout mboundView0;
    public final View mboundView17;

    public long mDirtyFlags = -1;

    public LayoutStdDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public LayoutStdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count: the single slot that updateRegistration(0,
        // config) uses.
        super(bindingComponent, root, 1
            , (Barrier) bindings[1]
            , (Barrier) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (Barrier) bindings[8]
            , (MaxHeightRecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (MaxHeightWebView) bindings[16]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (View) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.config == variableId) {
            setConfig((StdDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(StdDialogConfig config) {
        // Registration comes before the store and moves the change listener from any previous
        // config to this one.
        updateRegistration(0, config);
        this.mConfig = config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores which property changed and sets the one config bit. Returning true tells the
        // framework a rebind is needed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StdDialogConfig config = mConfig;
        // The config bit and the full-rebind bit lead to the same full rewrite, because there are
        // no per-property bits. A null config skips the whole block.
        if ((dirtyFlags & 0x3L) != 0 && config != null) {
            CharSequence title = config.getTitle();
            CharSequence content = config.getContent();
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            this.mboundView17.setVisibility(config.isShowDivider() ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvMessage, content);
            this.tvMessage.setGravity(config.getContentGravity());
            StdDialogConfig.applyTextDrawable(this.tvMessage, config.getMessageIcon(), config.getMessageIconGravity());
            // An icon keeps the message visible even when its text is empty, so an icon-only
            // message still shows.
            this.tvMessage.setVisibility(TextUtils.isEmpty(content) && config.getMessageIcon() == null ? View.GONE : View.VISIBLE);
            this.wvContent.setVisibility(config.isWebVisible() ? View.VISIBLE : View.GONE);
            // The list shows when it is requested explicitly, when items exist, or when a
            // selected-items collection is present, even an empty one.
            this.rvList.setVisibility(config.isShowRecycler() || !CollectionUtils.isEmptyList(config.getItems())
                    || config.getSelectedItems() != null ? View.VISIBLE : View.GONE);
            this.etInput.setVisibility(config.isShowInput() ? View.VISIBLE : View.GONE);
            // The subtitle is used as the hint only when no hint is set.
            this.etInput.setHint(config.getHint() != null ? config.getHint() : config.getSubtitle());
            this.etInput.setGravity(config.getInputGravity());
            // Text is set only when it differs, so a rebind does not reset the user's typing or
            // the cursor.
            if (!TextUtils.equals(this.etInput.getText(), config.getInputText())) {
                this.etInput.setText(config.getInputText());
            }
            // The title end (the sub-positive) shows its text or icon (the close icon by default); the
            // start icon shows only when the end has no icon, so the close icon appears once. A dialog
            // that hands the sub-positive its confirm (neutral click, title-end binder or interceptor)
            // shows no close icon there, and while its positive button is hidden the title end shows
            // the confirm word.
            boolean subPositive = config.getNeutralClick() != null || config.getContentBinder() != null
                    || config.getItemFilterPost() != null || config.getItemBinderPre() != null;
            // Example: no neutral click, binders or filter, showClose true and a title end icon
            // set. Then subPositive is false, so endIcon is that icon and tvPositive shows it.
            // tvNegative stays hidden even with a start icon. If a neutral click is set and the
            // positive button is visible, endIcon is null and the end shows only non-empty end
            // text.
            boolean confirmWord = subPositive && !config.isPositiveVisible();
            CharSequence endText = confirmWord && TextUtils.isEmpty(config.getTitleEndText())
                    ? this.tvPositive.getResources().getString(R.string.confirm) : config.getTitleEndText();
            android.graphics.drawable.Drawable endIcon = subPositive ? null : config.getTitleEndIcon();
            // && binds tighter than ||, so confirmWord alone makes the title end visible, even
            // when isShowClose is false.
            this.tvPositive.setVisibility(confirmWord || config.isShowClose() && (endIcon != null || !TextUtils.isEmpty(endText))
                    ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvPositive, endText);
            StdDialogConfig.applyTextDrawable(this.tvPositive, endIcon, Gravity.END);
            this.tvNegative.setVisibility(config.isShowClose() && endIcon == null
                    && config.getTitleStartIcon() != null ? View.VISIBLE : View.GONE);
            StdDialogConfig.applyTextDrawable(this.tvNegative, config.getTitleStartIcon(), Gravity.START);
            // Without a background in the config, the layout's own background stays; it is never
            // cleared.
            if (config.getBackground() != null) {
                ViewBindingAdapter.setBackground(this.clRoot, config.getBackground());
            }
        }
    }
}
