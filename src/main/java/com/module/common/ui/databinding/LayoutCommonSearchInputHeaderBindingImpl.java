/*
 * Binds six layout variables (enabled, placeholder, keyword, tintColor, textSize, iconResource) to
 * a search header's title, text input, icon and container, and feeds text typed into the input
 * back into keyword. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, then updates only the views
 * whose inputs are marked. Bit 0x40 means refresh everything; invalidateAll and three other
 * setters use it, and the text watcher behind keywordListener is attached only on such a full
 * refresh, which the constructor triggers.
 */
package com.module.common.ui.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.common.ui.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutCommonSearchInputHeaderBindingImpl extends LayoutCommonSearchInputHeaderBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    public InverseBindingListener keywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = TextViewBindingAdapter.getTextString(inputView);
            LayoutCommonSearchInputHeaderBindingImpl binding = LayoutCommonSearchInputHeaderBindingImpl.this;
            String currentKeyword = binding.keyword;
            if (binding != null) {
                binding.setKeyword(inputText);
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 belong to the six variables in setVariable's order, and 0x40 belongs to a
     * full refresh. The constructor's invalidateAll replaces this initial all-ones value with
     * 0x40.
     */
    public long mDirtyFlags = -1L;

    public LayoutCommonSearchInputHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four tagged views under the root. The next constructor casts by
        // the array order: container at 0, title at 1, input at 2 and icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutCommonSearchInputHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.inputView.setTag(null);
        this.iconView.setTag(null);
        this.searchContainer.setTag(null);
        setRootTag(root);
        // Marks every view for its first bind; without it the views keep their layout defaults
        // until some setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 is part of every mask in executeBindings and
                // alone makes every block run.
                mDirtyFlags = 64L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; an unknown id changes nothing and returns false. A null for
        // enabled, textSize or iconResource fails when the value is unboxed for the primitive
        // setter.
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.placeholder == variableId) {
            setPlaceholder((String) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.tintColor == variableId) {
            setTintColor((Integer) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((Integer) variable);
        }
        else if (BR.iconResource == variableId) {
            setIconResource((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // Every setter here follows the same order: store the value, set its bit under the lock,
        // notify property observers, then schedule executeBindings.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(@Nullable String Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.placeholder);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    /**
     * A null tint is allowed; it makes executeBindings fall back to the search_gray_bg color
     * resource.
     */
    public void setTintColor(@Nullable Integer TintColor) {
        this.tintColor = TintColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tintColor);
        super.requestRebind();
    }
    @Override
    public void setTextSize(int TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }
    @Override
    public void setIconResource(int IconResource) {
        this.mIconResource = IconResource;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.iconResource);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter called while views
            // are being updated marks a new round instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean enabled = mEnabled;
        String placeholder = mPlaceholder;
        String keyword = this.keyword;
        Integer tintColor = this.tintColor;
        int textSize = mTextSize;
        int iconResource = mIconResource;

        // Title visibility and the input's start margin depend only on enabled. For example,
        // enabled false shows the title and reads the dp_40 dimension, while enabled true hides
        // the title and uses dp_0.
        long enabledDirty = dirtyFlags & 0x41L;
        boolean titleVisible;
        float inputOffset;
        if (enabledDirty != 0L) {
            if (enabledDirty != 0L) {
                // Bits from 0x80 upward exist only in this local copy and record which branch a
                // value took. Of these, only 0x2000 is tested again, to decide whether the keyword
                // gets trimmed.
                dirtyFlags |= enabled ? 0x100L : 0x80L;
            }
            titleVisible = !enabled;
            Resources resources;
            int dimenId;
            if (enabled) {
                resources = inputView.getResources();
                dimenId = R.dimen.dp_0;
            } else {
                resources = inputView.getResources();
                dimenId = R.dimen.dp_40;
            }
            inputOffset = resources.getDimension(dimenId);
        } else {
            inputOffset = 0.0F;
            titleVisible = false;
        }

        long keywordDirty = dirtyFlags & 0x44L;
        // Defaults to true; only a non-null keyword can change it, at the icon step below.
        boolean hideIcon = true;
        boolean keywordNull;
        if (keywordDirty != 0L) {
            keywordNull = keyword == null;
            if (keywordDirty != 0L) {
                if (keywordNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            keywordNull = false;
        }

        long tintDirty = dirtyFlags & 0x48L;
        boolean tintColorNull;
        if (tintDirty != 0L) {
            tintColorNull = tintColor == null;
            if (tintDirty != 0L) {
                dirtyFlags |= tintColorNull ? 0x10000L : 0x8000L;
            }
        } else {
            tintColorNull = false;
        }

        long textSizeDirty = dirtyFlags & 0x50L;
        boolean textSizeZero;
        if (textSizeDirty != 0L) {
            textSizeZero = textSize == 0;
            if (textSizeDirty != 0L) {
                dirtyFlags |= textSizeZero ? 0x1000L : 0x800L;
            }
        } else {
            textSizeZero = false;
        }

        // Computed only when the keyword is dirty and non-null. For example, "   " trims to an
        // empty string, giving true, while " ab " gives false.
        boolean keywordBlank = (dirtyFlags & 0x2000L) != 0L ? TextUtils.isEmpty(keyword != null ? keyword.trim() : null) : false;
        if ((dirtyFlags & 0x50L) != 0L) {
            // a value of 0 falls back to a max length of 8
            if (textSizeZero) {
                textSize = 8;
            }
        } else {
            textSize = 0;
        }
        // A null tintColor falls back to the search_gray_bg color read through the input's
        // resources. When the tint is not dirty this 0 is never applied, because the apply step
        // checks the same 0x48 mask.
        int inputTint = (dirtyFlags & 0x48L) != 0L
                ? tintColorNull ? getColorFromResource(inputView, R.color.search_gray_bg) : tintColor.intValue() : 0;

        long iconDirty = dirtyFlags & 0x44L;
        int iconVisibility;
        if (iconDirty != 0L) {
            // the icon is hidden while the keyword is null or blank
            if (!keywordNull) {
                hideIcon = keywordBlank;
            }
            if (iconDirty != 0L) {
                dirtyFlags |= hideIcon ? 0x400L : 0x200L;
            }
            // Worked: keyword "abc" gives VISIBLE, while null or "   " gives GONE, which also
            // frees the icon's space in the layout.
            iconVisibility = hideIcon ? View.GONE : View.VISIBLE;
        } else {
            iconVisibility = 0;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapters.setVisible(this.titleView, titleVisible);
            ViewBindingAdapters.setMarginStart(this.inputView, inputOffset);
        }
        // setBackgroundTintList exists only from API 21, so on older devices the input keeps its
        // own background tint.
        if ((dirtyFlags & 0x48L) != 0 && getBuildSdkInt() >= 21) {
            this.inputView.setBackgroundTintList(Converters.convertColorToColorStateList(inputTint));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.inputView.setHint(placeholder);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The bound textSize value is applied as the input's maximum length in characters,
            // through a length InputFilter.
            TextViewBindingAdapter.setMaxLength(this.inputView, textSize);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The keyword text and the icon visibility are written under the same mask, so the
            // icon always follows the text just bound.
            TextViewBindingAdapter.setText(this.inputView, keyword);
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh (0x40), so the constructor's invalidateAll installs
            // it and any later full refresh installs it again. The adapter replaces the previously
            // tracked watcher rather than adding a second one.
            TextViewBindingAdapter.setTextWatcher(this.inputView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // iconResource goes through convertColorToDrawable, so the container's background
            // becomes a plain color drawable built from that int value.
            ViewBindingAdapter.setBackground(this.searchContainer, Converters.convertColorToDrawable(iconResource));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is no
        // field change to handle.
        return false;
    }

    @Override
    public void setCanPullDown(boolean canPullDown) {
        // setCanPullDown, setHint and setInputEditTextHint all mark 0x40, so any of them rebinds
        // every view from the six bound variables.
        this.mCanPullDown = canPullDown;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        super.requestRebind();
    }

    @Override
    public void setInputEditTextHint(String inputEditTextHint) {
        this.mInputEditTextHint = inputEditTextHint;
        // the including page's hint is the input's placeholder
        setPlaceholder(inputEditTextHint);
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        super.requestRebind();
    }

    public void setBgColor(int bgColor) {
        // This setter and the four below only store their value: they set no dirty bit, send no
        // notification and request no rebind.
        this.mBgColor = bgColor;
    }

    public void setInputBgColor(int inputBgColor) {
        this.mInputBgColor = inputBgColor;
    }

    public void setShowClear(boolean showClear) {
        this.mShowClear = showClear;
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.mSearchEnabled = searchEnabled;
    }

    public void setCornerRadius(int cornerRadius) {
        this.mCornerRadius = cornerRadius;
    }
}
