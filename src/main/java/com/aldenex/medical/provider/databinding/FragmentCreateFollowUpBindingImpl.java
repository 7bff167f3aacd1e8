/*
 * Implements the follow-up creation binding. isCompleted picks the status icon and isUrgent picks
 * the title text, while a full refresh also sets the empty-state include's text and color. Setters
 * mark bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under
 * the lock, writes only the views they cover, then runs both includes. setCreateFlag and
 * setSelectingDate only store their values.
 */
package com.aldenex.medical.provider.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.imlite.R;

public class FragmentCreateFollowUpBindingImpl extends FragmentCreateFollowUpBinding  {

    /**
     * loading_layout sits directly under the root (slot 0) as slot 5, and layout_empty sits inside
     * the content frame (slot 3) as slot 4, out of 14 slots in all.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {5},
            new int[] {R.layout.loading_layout});
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {R.layout.layout_empty});
        // Id-only views for slots 6 to 13, collected by mapBindings even though they carry no
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.id_2131297122, 7);
        sViewsWithIds.put(R.id.id_2131297650, 8);
        sViewsWithIds.put(R.id.id_2131298024, 9);
        sViewsWithIds.put(R.id.fragment_create_prescription_view30, 10);
        sViewsWithIds.put(R.id.id_2131297119, 11);
        sViewsWithIds.put(R.id.id_2131296457, 12);
        sViewsWithIds.put(R.id.id_2131296452, 13);
    }
    /**
     * Bits: 0x1 loading include, 0x2 empty include, 0x4 isCompleted, 0x8 isUrgent, 0x10 full
     * refresh. The -1 start keeps everything pending until the constructor's invalidateAll sets
     * 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView statusIcon;

    public FragmentCreateFollowUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Sets 0x8, which only the title computation tests.
     */
    @Override
    public void setIsUrgent(boolean IsUrgent) {
        this.mIsUrgent = IsUrgent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(571);
        super.requestRebind();
    }

    /**
     * Sets 0x4, which only the status icon computation tests.
     */
    @Override
    public void setIsCompleted(boolean IsCompleted) {
        this.mIsCompleted = IsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(621);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isCompleted = mIsCompleted;
        boolean isUrgent = mIsUrgent;
        // 0x14 means isCompleted changed or a full refresh. Example: setIsCompleted(true) sets
        // 0x4, so the icon gets the completed drawable, while the title, gated by 0x18, is not
        // rewritten.
        long completedFlags = dirtyFlags & 0x14L;
        String titleTextValue = null;
        Drawable statusDrawable;
        if (completedFlags != 0L) {
            if (completedFlags != 0L) {
                dirtyFlags |= isCompleted ? 256L : 128L;
            }
            ImageView iconView;
            int drawableId;
            if (isCompleted) {
                iconView = this.statusIcon;
                drawableId = R.drawable.ic_follow_up_completed;
            } else {
                iconView = this.statusIcon;
                drawableId = R.drawable.ic_follow_up_uncompleted;
            }
            statusDrawable = ViewDataBinding.getDrawableFromResource(iconView, drawableId);
        } else {
            statusDrawable = null;
        }
        long urgentFlags = dirtyFlags & 0x18L;
        if (urgentFlags != 0L) {
            if (urgentFlags != 0L) {
                dirtyFlags |= isUrgent ? 64L : 32L;
            }
            Resources resources;
            int stringId;
            // Urgent selects the urgent title resource, otherwise the plain one; both are read
            // through titleText's resources.
            if (isUrgent) {
                resources = titleText.getResources();
                stringId = R.string.create_follow_up_title_urgent_02ea;
            } else {
                resources = titleText.getResources();
                stringId = R.string.create_follow_up_title_0358;
            }
            titleTextValue = resources.getString(stringId);
        }
        // The empty-state text and color depend on no variable, so they are written only on a full
        // refresh, at the first bind or after invalidateAll.
        if ((0x10L & dirtyFlags) != 0L) {
            this.emptyLayout.setTextColor(Integer.valueOf(ViewDataBinding.getColorFromResource(getRoot(), R.color.color_schedule_refresh_accent)));
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.create_follow_up_empty_0294));
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        // Both includes run their own pending bindings after this binding, on every pass.
        ViewDataBinding.executeBindingsOn(emptyLayout);
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    /**
     * Pending if this binding or either include has unprocessed changes. The lock covers only the
     * local flag read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x10 rather than OR-ing it in, so the next pass rewrites the icon, title and
     * empty-state styling. Both includes are invalidated before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 goes to the loading include and slot 1 to the empty include. A true result asks the
     * base class for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only 621 and 571 are accepted. createFlag and selectingDate have no id here, so only their
     * direct setters change them. Both branches unbox, so a null value throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (621 == variableId) {
            setIsCompleted((Boolean) variable);
        }
        else if (571 == variableId) {
            setIsUrgent(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slots: 0 root, 1 title, 2 status icon, 3 content frame, 4 and 5 empty and loading includes,
     * 6 scroll view, 7, 8 and 11 layouts, 9 subtitle, 10 list, 12 and 13 the buttons.
     */
    public FragmentCreateFollowUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[13]
            , (Button) bindings[12]
            , (LayoutEmptyBinding) bindings[4]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (LoadingLayoutBinding) bindings[5]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these views, then ties the root to this binding
        // and schedules the first full pass.
        this.contentFrame.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A whole-object change of either include sets its own bit (0x1 or 0x2); any other field id is
     * ignored.
     */
    public final boolean onChangeLoadingLayout(LoadingLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyLayout(LayoutEmptyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Stores the flag only, with no dirty bit, notification or rebind, so the screen does not
     * change from this call.
     */
    public void setCreateFlag(boolean createFlag) {
        this.mCreateFlag = createFlag;
    }

    public void setSelectingDate(boolean selectingDate) {
        this.mSelectingDate = selectingDate;
    }
}
