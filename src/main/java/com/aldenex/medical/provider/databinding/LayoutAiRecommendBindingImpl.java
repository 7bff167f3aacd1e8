/*
 * Shows a recommendation string in recommendationView and tints cardView's background with
 * getThemeColor() of the object from UI.getInstance(). setRecommendation and onUiChanged OR bits
 * into mDirtyFlags under the lock and request a rebind; executeBindings takes and clears them and
 * updates only what their masks cover. Bit 0x8, which invalidateAll sets alone, is in both masks
 * and refreshes both views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;

public class LayoutAiRecommendBindingImpl extends LayoutAiRecommendBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; tvAiRecommendTitle is found by id into slot 3, while
        // slots 0 to 2 are tagged views (root, card, recommendation text).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAiRecommendTitle, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView recommendationView;

    public long mDirtyFlags = -1L;

    public LayoutAiRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutAiRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local slot: the object registered by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendationView = (android.widget.TextView) bindings[2];
        this.recommendationView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 27 is recognized; any other id returns false.
        if (27 == variableId) {
            setRecommendation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI ui, int fieldId) {
        // Id 0 sets 0x1 and id 159 sets 0x4; both lie in mask 0xd, so either one re-reads the
        // color and re-tints cardView but leaves the text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRecommendation(@Nullable String recommendation) {
        // Sets bit 0x2, which feeds only mask 0xa: the text is redone and the tint is not.
        this.recommendation = recommendation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendation = this.recommendation;
        java.lang.Integer uiTextColor = null;
        com.module.data.common.UI uiUi = null;
        boolean recommendationIsNullRecommendationNull = false;
        java.lang.String recommendationRecommendation1 = null;

        // Example: setRecommendation(null) leaves bits 0x2; 0x2 & 0xa != 0, so the view gets "",
        // while 0x2 & 0xd = 0 skips the color block.
        if ((dirtyFlags & 0xaL) != 0) {
            // read recommendation == null
            recommendationIsNullRecommendationNull = (recommendation) == (null);
            if(recommendationIsNullRecommendationNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            uiUi = com.module.data.common.UI.getInstance();
            updateRegistration(0, uiUi);
            if (uiUi != null) {
                uiTextColor = uiUi.getThemeColor();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read recommendation ?? ""
            recommendationRecommendation1 = ((recommendationIsNullRecommendationNull) ? ("") : (recommendation));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationView, recommendationRecommendation1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setBackgroundTintList exists only from API 21, so on older builds the tint step is
            // skipped entirely.
            if (getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiTextColor));
            }
        }
    }
}
