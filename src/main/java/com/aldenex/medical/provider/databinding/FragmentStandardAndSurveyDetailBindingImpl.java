/*
 * Binds two strings to a detail layout: a plain title shown in one TextView and an HTML subtitle
 * rendered into another. Each setter stores its value, sets one dirty bit under the object lock
 * and requests a rebind. executeBindings later snapshots and clears the bits and refreshes only
 * the views whose inputs changed. Bit 0x1 tracks the subtitle, 0x2 the title and 0x4 a full
 * invalidation, so the masks 0x5 and 0x6 each cover one input plus the full refresh.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentStandardAndSurveyDetailBindingImpl extends FragmentStandardAndSurveyDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public FragmentStandardAndSurveyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has three bound views, so mapBindings returns three: the root at index 0, the
        // title view at index 1 and the inherited textView at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentStandardAndSurveyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag each view carries from layout inflation once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both views, even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both masks 0x5 and 0x6 in executeBindings contain it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable is not part of this layout; a
        // value that is not a String throws ClassCastException.
        if (660 == variableId) {
            setSubtitle((String) variable);
        }
        else if (688 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for the subtitle, so property listeners and
        // setVariable agree.
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(688);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs while the views are
            // being written sets its bit again and gets another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String title = this.title;
        java.lang.CharSequence androidTextHtmlFromHtmlContentSubtitle = null;
        java.lang.CharSequence subtitleText = null;
        java.lang.String titleText = null;
        boolean subtitleNull = false;
        boolean titleNull = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null subtitle skips HTML parsing and leads to the empty string below.
            androidTextHtmlFromHtmlContentSubtitle = subtitle == null ? null : android.text.Html.fromHtml(subtitle);

            subtitleNull = (androidTextHtmlFromHtmlContentSubtitle) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(subtitleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            titleNull = (title) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null result becomes "", so the view is cleared rather than keeping its old text.
            subtitleText = subtitleNull ? "" : androidTextHtmlFromHtmlContentSubtitle;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            titleText = titleNull ? "" : title;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The title goes to mboundView1, while the subtitle goes to the inherited textView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, subtitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind, so no view changes here.
     */
    public void setContent(String content) {
        this.mContent = content;
    }
}
