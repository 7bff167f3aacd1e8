/*
 * Binds the keyword to the search input in both directions and shows the clear icon only when the
 * keyword is non-empty. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, updates just the views they cover, then runs
 * the two included bindings. The input's text watcher feeds each edit back through setKeyword, so
 * typed text and the stored keyword stay in step.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;

public class ActivityExpertiseSearchBindingImpl extends ActivityExpertiseSearchBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout emptyContainer;

  // Two-way binding: pushes the edited search text back into the keyword variable
  public InverseBindingListener searchInputAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textViewValue = TextViewBindingAdapter.getTextString(searchInput);
      setKeyword(textViewValue);
    }
  };

  /**
   * Bit 1 marks a loading-layout change, 2 an empty-layout change, 4 a new keyword and 8 a full
   * refresh; every bit is set until the constructor's invalidateAll narrows it to 8.
   */
  public long mDirtyFlags = -1L;

  static {
    // Nine slots cover the mapped views: the root in slot 0 includes the loading layout into slot
    // 5, and slot 3 includes the empty layout into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"loading_layout"}, new int[] {5}, new int[] {
          R.layout.loading_layout});
    sIncludes.setIncludes(3, new String[] {"layout_empty"}, new int[] {4}, new int[] {R.layout.layout_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirm_text, 6);
    sViewsWithIds.put(R.id.cancel_text, 7);
    sViewsWithIds.put(R.id.activity_expertise_search_recycler_view, 8);
  }

  public ActivityExpertiseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityExpertiseSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Binding count 2 matches the two included bindings, observed as local fields 0 and 1 in
    // onFieldChange.
    super(bindingComponent, root, 2, (LayoutEmptyBinding) bindings[4], (EditText) bindings[1], (ImageView) bindings[2], (LoadingLayoutBinding) bindings[5], (RecyclerView) bindings[8], (TextView) bindings[6],
        (TextView) bindings[7]);
    this.searchInput.setTag(null);
    this.clearIcon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyContainer = (LinearLayout) bindings[3];
    this.emptyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    }
    layoutEmpty.invalidateAll();
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutEmpty.hasPendingBindings()) {
      return true;
    }
    if (loadingLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 124, the id setKeyword notifies, is accepted; any other id returns false so the
    // caller learns this layout has no such variable.
    if (124 == variableId) {
      setKeyword((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKeyword(@Nullable String Keyword) {
    this.keyword = Keyword;
    synchronized (this) {
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
      case 1:
        return onChangeLayoutEmpty((LayoutEmptyBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    layoutEmpty.setLifecycleOwner(owner);
    loadingLayout.setLifecycleOwner(owner);
  }

  public final boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
    // Here and in onChangeLayoutEmpty only fieldId 0 sets a bit and reports the change as handled;
    // any other id returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLayoutEmpty(LayoutEmptyBinding LayoutEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits under the lock means a setter that runs during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Keyword = keyword;
    java.lang.String emptyText = null;
    int clearIconVisibility = 0;


    // Mask 12 is bits 4 and 8, a new keyword or a full refresh; otherwise the emptiness test is
    // skipped. A null or "" keyword counts as empty, so null hides the clear icon with GONE while
    // "ab" shows it.
    boolean keywordAndroidTextEmpty = (dirtyFlags & 12) != 0 ? TextUtils.isEmpty(Keyword) : false;
    if ((dirtyFlags & 12) != 0) {
      if (keywordAndroidTextEmpty) {
        dirtyFlags |= 32;
      } else {
        dirtyFlags |= 16;
      }
    }

    if ((dirtyFlags & 8) != 0) {
      emptyText = getRoot().getResources().getString(R.string.activity_expertise_search_text_0a45);
    }
    if ((dirtyFlags & 12) != 0) {
      clearIconVisibility = keywordAndroidTextEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 8) != 0) {

      this.layoutEmpty.setText(emptyText);
      // The watcher is attached only on full refreshes, so a keyword change alone does not
      // re-register it.
      TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null,
          searchInputAttrChanged);
    }
    if ((dirtyFlags & 12) != 0) {
      // TextViewBindingAdapter.setText skips text equal to what the field already shows, so the
      // watcher's own setKeyword call does not loop back into another edit.
      TextViewBindingAdapter.setText(this.searchInput, Keyword);

      this.clearIcon.setVisibility(clearIconVisibility);
    }
    // The included bindings run on every pass whatever the flags; each checks its own pending
    // state.
    executeBindingsOn(layoutEmpty);
    executeBindingsOn(loadingLayout);
  }
}
