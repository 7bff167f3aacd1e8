/*
 * Renders a view counter and a like counter, plus a liked or unliked icon, from three plain
 * variables. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits. For each counter it picks digits below 10000 or a
 * fixed over-ten-thousand string, then formats the result into a label resource. No observable
 * objects are registered, so only the setters and invalidateAll trigger updates.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.common.ui.x5webview.X5WebView;

public class FragmentObmeRoWebViewBindingImpl extends FragmentObmeRoWebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 3 to 6 are found by id, and slots 0 to 2 hold the
        // root and the two counter text views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.fl_like, 5);
        sViewsWithIds.put(R.id.fl_share, 6);
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public FragmentObmeRoWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentObmeRoWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (X5WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0x9, 0xa, 0xc), so a full invalidate refreshes both labels
                // and the icon.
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

    /**
     * Values arrive boxed. A null Integer or Boolean throws NullPointerException on unboxing, and
     * a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewCount == variableId) {
            setViewCount((Integer) variable);
        }
        else if (BR.liked == variableId) {
            setLiked((Boolean) variable);
        }
        else if (BR.likeCount == variableId) {
            setLikeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The three setters set 0x1, 0x2 and 0x4 respectively and notify observers of this binding.
     * The views change on the next executeBindings.
     */
    @Override
    public void setViewCount(int ViewCount) {
        this.mViewCount = ViewCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewCount);
        super.requestRebind();
    }
    @Override
    public void setLiked(boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liked);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(int LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter called during the pass schedules
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCount = mViewCount;
        boolean liked = mLiked;
        int likeCount = mLikeCount;

        // The test is strictly greater than 9999, so 10000 and up. 0x200 or 0x100 records the
        // branch on the local copy so the text step knows whether digits are needed.
        long flag1 = dirtyFlags & 0x9L;
        boolean viewCountInt10000 = false;
        if (flag1 != 0) {

                // read viewCount >= 10000
                viewCountInt10000 = (viewCount) > (9999);
            if (flag1 != 0) {
                if (viewCountInt10000) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // When liked is true the icon is icon_bottom_like_check, otherwise
        // icon_bottom_like_normal. It is loaded through AppCompatResources with the like label's
        // context.
        long flag0 = dirtyFlags & 0xaL;
        Drawable java0langObjectnullLikedcomModuleCommonUiRDrawableIconBottomLikeCheckcomModuleCommonUiRDrawableIconBottomLikeNormal = null;
        if (flag0 != 0) {
            if (flag0 != 0) {
                if (liked) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read liked ? icon_bottom_like_check : icon_bottom_like_normal
                java0langObjectnullLikedcomModuleCommonUiRDrawableIconBottomLikeCheckcomModuleCommonUiRDrawableIconBottomLikeNormal = (AppCompatResources.getDrawable(mboundView2.getContext(), liked ? R.drawable.icon_bottom_like_check : R.drawable.icon_bottom_like_normal));
        }
        // Same threshold for the like count: 0x80 means 10000 or more, and 0x40 means below.
        long flag2 = dirtyFlags & 0xcL;
        boolean likeCountInt10000 = false;
        if (flag2 != 0) {

                // read likeCount >= 10000
                likeCountInt10000 = (likeCount) > (9999);
            if (flag2 != 0) {
                if (likeCountInt10000) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        long flag4 = dirtyFlags & 0xcL;
        String java0langObjectnullLikeIntintLikeCountjava0langStringLikeCountIntIntInt100001 = null;
        // Digits are built only when 0x40 is set; for 10000 or more the over-ten-thousand string
        // takes their place. Example: 9999 passes "9999" as the argument of like_count_space_s,
        // while 10000 and 123456 both pass the fixed string.
        if (flag4 != 0) {
            String likeLikeCount = null;
            String likeLikeCount1 = null;
                // read likeCount
                likeLikeCount = (dirtyFlags & 0x40L) != 0 ? (likeCount + "") : null;

                likeLikeCount1 = (likeCountInt10000) ? (mboundView2.getResources().getString(R.string.max_count_over_ten_thousand_display)) : likeLikeCount;

            java0langObjectnullLikeIntintLikeCountjava0langStringLikeCountIntIntInt100001 = mboundView2.getResources().getString(R.string.like_count_space_s, likeLikeCount1);
        }
        long flag3 = dirtyFlags & 0x9L;
        String java0langObjectnullViewIntintViewCountjava0langStringViewCountIntIntInt100001 = null;
        // Same steps for the view label: 512 gives "512". A negative count such as -3 gives "-3",
        // since only the upper bound is checked.
        if (flag3 != 0) {
            String viewViewCount = null;
            String viewViewCount1 = null;
                // read viewCount
                viewViewCount = (dirtyFlags & 0x100L) != 0 ? (viewCount + "") : null;

                viewViewCount1 = (viewCountInt10000) ? (mboundView1.getResources().getString(R.string.max_count_over_ten_thousand_display)) : viewViewCount;

            java0langObjectnullViewIntintViewCountjava0langStringViewCountIntIntInt100001 = mboundView1.getResources().getString(R.string.view_count_space_s, viewViewCount1);
        }
        // Each view is written only when its own mask matched, so setting liked alone leaves both
        // texts untouched.
        if (flag3 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, java0langObjectnullViewIntintViewCountjava0langStringViewCountIntIntInt100001);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The icon becomes the start drawable of the like label, next to its text.
            TextViewBindingAdapter.setDrawableStart(mboundView2, java0langObjectnullLikedcomModuleCommonUiRDrawableIconBottomLikeCheckcomModuleCommonUiRDrawableIconBottomLikeNormal);
        }
        if (flag4 != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, java0langObjectnullLikeIntintLikeCountjava0langStringLikeCountIntIntInt100001);
        }
    }
    /**
     * Bits: 0x1 view count, 0x2 liked, 0x4 like count, 0x8 full invalidate. 0x10 to 0x200 are set
     * only on the local copy in executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
