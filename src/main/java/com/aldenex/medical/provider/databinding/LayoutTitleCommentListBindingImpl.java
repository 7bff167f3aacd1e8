/*
 * Binds a title, a comment and an expanded switch to a title TextView, a RecyclerView and a
 * comment TextView. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, uses an empty title or a string resource in place of
 * null, and toggles which of the list and the comment is visible.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aldenex.medical.provider.R;

public class LayoutTitleCommentListBindingImpl extends LayoutTitleCommentListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // With no includes and no id map, all four views are found by their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView titleView;

  public LayoutTitleCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutTitleCommentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are 0 root, 1 title, 2 comment and 3 list. The base constructor takes the list
    // first, so slots 3 and 2 are passed in that order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.recyclerView.setTag(null);
    this.commentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The bits are title 0x1, expanded 0x2 and comment 0x4. The full-refresh bit 0x8 is in
        // each of the masks 0x9, 0xa and 0xc, so the first pass writes the title, both
        // visibilities and the comment.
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
    // An unmatched id returns false. The expanded id needs a non-null Boolean, or the unboxing
    // cast throws.
    if (155 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (636 == variableId) {
      setExpanded((boolean) variable);
    }
    else if (351 == variableId) {
      setComment((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }
  @Override
  public void setComment(@Nullable String comment) {
    this.comment = comment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(351);
    super.requestRebind();
  }
  @Override
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(636);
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
        // Copying and clearing the flags in one locked step lets a setter called mid-pass queue a
        // new pass rather than be dropped.
        mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    boolean expanded = this.expanded;
    java.lang.String comment = this.comment;
    boolean titleNull = false;
    int recyclerViewVisibility = 0;
    int commentViewVisibility = 0;
    boolean commentNull = false;
    java.lang.String commentEmptyStringComment = null;

    if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                titleNull = (title) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(titleNull) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                commentNull = (comment) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(commentNull) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

        if ((dirtyFlags & 0x9L) != 0) {
            // The local title is replaced in place, so a null title reaches setText as an empty
            // string.
            title = ((titleNull) ? ("") : (title));
        }
        // Example: setExpanded(true) sets 0x2, which matches mask 0xa, so the list becomes GONE
        // and the comment VISIBLE. Passing false reverses both.
        if ((dirtyFlags & 0xaL) != 0) {
            // The list and the comment text are shown alternately
            recyclerViewVisibility = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            commentViewVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null comment shows a string resource read through the comment view's resources.
            // Any other value, including an empty string, is shown as given.
            commentEmptyStringComment = ((commentNull) ? (commentView.getResources().getString(R.string.fragment_patient_health_record_text_075d)) : (comment));
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    // Both visibilities are written together under one mask, so a change of expanded updates the
    // pair at once.
    if ((dirtyFlags & 0xaL) != 0) {
        this.recyclerView.setVisibility(recyclerViewVisibility);
            this.commentView.setVisibility(commentViewVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, commentEmptyStringComment);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
