/*
 * Shows a search-result tip whose visibility follows a boolean and whose text falls back to the
 * search_result_tip string resource when no text is set. The setters store the value, set bit 0x1
 * (show) or 0x2 (text) and request a rebind. executeBindings clears the bits under the lock and
 * updates visibility and text independently.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class StdSearchResultTipBindingImpl extends StdSearchResultTipBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public  long mDirtyFlags = -1L;

  public StdSearchResultTipBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Only one slot is mapped: the root itself is the tip view, so there are no other views to
    // map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public StdSearchResultTipBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.tipView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit, and it appears in both the visibility mask 0x5 and the
        // text mask 0x6.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Any other variable id is left unhandled and reported by returning false.
      if (BR.show == variableId) {
          setShow((Boolean) variable);
      }
      else if (BR.text == variableId) {
          setText((CharSequence) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setShow(boolean Show) {
    this.mShow = Show;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.show);
    super.requestRebind();
  }

  public void setText(CharSequence Text) {
    this.mText = Text;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes arrive only through the two setters.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean show = mShow;
    // Starts as the text that was set and is replaced by the resource string when that text is
    // null.
    java.lang.CharSequence textJavaLangObjectNullStdSearchResultTipMboundView0ResourcesGetStringRStringSearchResultTip = mText;
    boolean textJavaLangObjectNull = false;

    if ((dirtyFlags & 0x6L) != 0) {
            // read text == null
            textJavaLangObjectNull = (textJavaLangObjectNullStdSearchResultTipMboundView0ResourcesGetStringRStringSearchResultTip) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(textJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
    }
    // Example: text "3 results" is shown as it is, while a null text shows the resource string,
    // looked up through the tip view's own resources.
    if ((dirtyFlags & 0x6L) != 0) {
        if (textJavaLangObjectNull) {
            // read text == null ? @string/search_result_tip : text
            textJavaLangObjectNullStdSearchResultTipMboundView0ResourcesGetStringRStringSearchResultTip = tipView.getResources().getString(R.string.search_result_tip);
        }
    }
    else {
        textJavaLangObjectNullStdSearchResultTipMboundView0ResourcesGetStringRStringSearchResultTip = null;
    }
    // Visibility updates only when show changed or everything was invalidated, so a change to the
    // text alone leaves it untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapters.setVisible(this.tipView, show);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tipView, textJavaLangObjectNullStdSearchResultTipMboundView0ResourcesGetStringRStringSearchResultTip);
    }
  }
}
