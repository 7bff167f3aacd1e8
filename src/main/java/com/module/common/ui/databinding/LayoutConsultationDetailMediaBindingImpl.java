/*
 * Binds the content and detailEnabled variables to a consultation media row: the content text,
 * plus a detail label whose text, color and enabled state follow detailEnabled, along with the
 * icon's visibility. setContent marks bit 0x1 and setDetailEnabled bit 0x2. invalidateAll,
 * setEmpty and setTitle mark the full-refresh bit 0x4. executeBindings updates only the views
 * behind the marked bits, and setHasMedia works by forwarding to setDetailEnabled.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;

import com.module.entities.BR;

public class LayoutConsultationDetailMediaBindingImpl extends LayoutConsultationDetailMediaBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;

    public LayoutConsultationDetailMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views come back in layout order: the root ConstraintLayout at 0, the content
        // text at 1, the detail text at 2 and the icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutConsultationDetailMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.detailView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings uses, 0x5 and 0x6, so it refreshes the
                // whole row.
                mDirtyFlags = 4L;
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
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.detailEnabled == variableId) {
            // A null for detailEnabled fails when the Boolean is unboxed for the primitive setter.
            setDetailEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setDetailEnabled(boolean DetailEnabled) {
        this.detailEnabled = DetailEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailEnabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once, after the flags are taken, so one pass binds a consistent
        // pair.
        String contentText = content;
        boolean enabled = detailEnabled;

        long contentDirty = dirtyFlags & 0x5L;
        boolean contentNull;
        if (contentDirty != 0L) {
            contentNull = contentText == null;
            if (contentDirty != 0L) {
                dirtyFlags |= contentNull ? 0x40L : 0x20L;
            }
        } else {
            contentNull = false;
        }

        long enabledDirty = dirtyFlags & 0x6L;
        String displayContent = null;
        int iconVisibility;
        int detailTextColor;
        String detailText;
        if (enabledDirty != 0L) {
            if (enabledDirty != 0L) {
                dirtyFlags |= enabled ? 0x510L : 0x288L;
            }
            // Worked case: enabled true gives the std_text_color_black_33 color, the
            // consultation_see_detail_media string and a visible icon. Enabled false gives
            // std_text_color_gray_99, consultation_media_empty and an invisible icon.
            detailTextColor = getColorFromResource(detailView,
                    enabled ? R.color.std_text_color_black_33 : R.color.std_text_color_gray_99);
            detailText = enabled ? detailView.getResources().getString(R.string.consultation_see_detail_media)
                    : detailView.getResources().getString(R.string.consultation_media_empty);
            // INVISIBLE rather than GONE keeps the icon's space, so the row's layout stays the
            // same whichever way detailEnabled is set.
            iconVisibility = enabled ? View.VISIBLE : View.INVISIBLE;
        } else {
            detailText = null;
            detailTextColor = 0;
            iconVisibility = 0;
        }

        long contentBindDirty = dirtyFlags & 0x5L;
        if (contentBindDirty != 0L) {
            // A null content is shown as an empty string, so no text from an earlier bind remains.
            displayContent = contentNull ? "" : contentText;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            this.detailView.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.detailView, detailText);
            this.detailView.setTextColor(detailTextColor);
        }
        if (contentBindDirty != 0) {
            TextViewBindingAdapter.setText(this.contentView, displayContent);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEmpty(boolean empty) {
        // setEmpty and setTitle store their value and mark only the full-refresh bit;
        // executeBindings then rebinds the content and detail views from the two bound variables.
        this.mEmpty = empty;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        super.requestRebind();
    }

    @Override
    public void setHasMedia(boolean hasMedia) {
        // Marks no bit itself: setDetailEnabled sets 0x2, notifies observers and requests the
        // rebind.
        this.mHasMedia = hasMedia;
        // the row's detail label shows whether the media are there to see
        setDetailEnabled(hasMedia);
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        super.requestRebind();
    }
}
