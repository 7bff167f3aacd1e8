/*
 * Fills a layout's title, info and time text views and tints its button from three sources: a
 * ValdeToViewModel, an int blogType and the object returned by UI.getInstance(). Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * the flags under the lock and touches only the views whose bits are set. Bits 0x1, 0x2 and 0x4
 * mark the observed UI object, the title LiveData and the content LiveData. Bits 0x8 and 0x10 mark
 * the blogType and viewModel variables, 0x20 the loading field and 0x40 a full invalidation.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentRepostedValdeToBindingImpl extends FragmentRepostedValdeToBinding {

    /**
     * There are no included layouts. et_content carries no binding expression, so it is mapped by
     * id into slot 5 so that mapBindings can still hand it to the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentRepostedValdeToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-slot array: slot 0 is the root, slots 1
        // to 4 are the tagged views and slot 5 is the EditText found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRepostedValdeToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (UI, title, content), matching ids 0 to 2
        // in onFieldChange; the slot order in bindings decides which view each parameter gets.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views once they are held in
        // fields.
        this.repostButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.infoText.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing replaces any pending bits. 0x40 lies inside
                // every mask read later (0x48, 0x61, 0x52, 0x54), so every view is refreshed on
                // the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.blogType == variableId) {
            setBlogType((int) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.health_blog.ValdeToViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlogType(int BlogType) {
        this.mBlogType = BlogType;
        synchronized(this) {
            // 0x8 together with 0x40 forms the 0x48 mask, so a new blogType rebuilds only the info
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.blogType);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.module.common.ui.health_blog.ValdeToViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x52 and 0x54, so a new view model re-reads title and content and
            // moves their LiveData observers, but leaves the info text and the button tint alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi(((UI) object), fieldId);
            case 1 :
                return onChangeViewModelTitle(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelContent(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and a loading change sets 0x20. Both fall inside the 0x61
     * mask, so either one re-reads the color and re-tints the button; other field ids are ignored.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification counts here; it sets 0x2, which through the 0x52 mask refreshes
     * titleView alone.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which through the 0x54 mask refreshes timeView alone.
     */
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int blogType = mBlogType;
        com.module.common.ui.health_blog.ValdeToViewModel viewModel = mViewModel;
        // Example: blogType 120 passes 120 and 500 as format arguments to limit_input_count. This
        // runs only when bit 0x8 or 0x40 is set.
        java.lang.String infoText = (dirtyFlags & 0x48L) != 0
                ? this.infoText.getResources().getString(R.string.limit_input_count, blogType, 500)
                : null;
        java.lang.Integer uiColor;
        if ((dirtyFlags & 0x61L) != 0) {
            UI ui = UI.getInstance();
            // Registering slot 0 routes later changes on this object to onChangeUi. A null object
            // leaves uiColor null.
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.color();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }
        boolean titleShown;
        java.lang.String viewModelContent;
        boolean viewModelContentNull;
        boolean contentShown;
        java.lang.String viewModelTitle;
        boolean viewModelTitleNull;
        // 0x56 is the union of the title mask 0x52 and the content mask 0x54, so this block is
        // skipped when neither LiveData nor the view model changed.
        if ((dirtyFlags & 0x56L) != 0) {
            long titleFlags = dirtyFlags & 0x52L;
            if (titleFlags != 0) {
                LiveData title;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                } else {
                    title = null;
                }
                // Re-registering slot 1 moves the observer onto the current view model's title
                // LiveData, or drops it when there is no view model.
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    viewModelTitle = (java.lang.String) title.getValue();
                } else {
                    viewModelTitle = null;
                }
                viewModelTitleNull = viewModelTitle == null;
                boolean titleEmpty = TextUtils.isEmpty(viewModelTitle);
                if (titleFlags != 0) {
                    dirtyFlags |= viewModelTitleNull ? 0x100L : 0x80L;
                }
                // TextUtils.isEmpty treats null and "" alike, so the title view is shown only for
                // a non-empty string.
                titleShown = !titleEmpty;
            } else {
                viewModelTitle = null;
                titleShown = false;
                viewModelTitleNull = false;
            }
            long contentFlags = dirtyFlags & 0x54L;
            if (contentFlags != 0) {
                LiveData content;
                if (viewModel != null) {
                    content = viewModel.getContent();
                } else {
                    content = null;
                }
                // Re-registering slot 2 does the same for the content LiveData.
                updateLiveDataRegistration(2, content);
                if (content != null) {
                    viewModelContent = (java.lang.String) content.getValue();
                } else {
                    viewModelContent = null;
                }
                boolean contentEmpty = TextUtils.isEmpty(viewModelContent);
                viewModelContentNull = viewModelContent == null;
                if (contentFlags != 0) {
                    dirtyFlags |= viewModelContentNull ? 0x400L : 0x200L;
                }
                contentShown = !contentEmpty;
            } else {
                viewModelContent = null;
                contentShown = false;
                viewModelContentNull = false;
            }
        } else {
            viewModelContent = null;
            viewModelTitle = null;
            contentShown = false;
            viewModelTitleNull = false;
            titleShown = false;
            viewModelContentNull = false;
        }
        // The mask is recomputed from dirtyFlags. A null title is turned into "" before setText,
        // and outside the mask the value is unused because setText below uses the same guard.
        long titleFlags = dirtyFlags & 0x52L;
        if (titleFlags != 0) {
            if (viewModelTitleNull) {
                viewModelTitle = "";
            }
        } else {
            viewModelTitle = null;
        }
        long contentFlags = dirtyFlags & 0x54L;
        if (contentFlags != 0) {
            if (viewModelContentNull) {
                viewModelContent = "";
            }
        } else {
            viewModelContent = null;
        }
        // background tint needs API 21
        if ((dirtyFlags & 0x61L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // The color from the UI object is converted to a ColorStateList and used as the
            // button's background tint.
            this.repostButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
        }
        if (titleFlags != 0) {
            // Visibility and text come from the same read, so an empty title both hides titleView
            // and sets its text to "".
            ViewBindingAdapters.visible(this.titleView, titleShown);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        // Runs only when blogType changed or on a full refresh, using the string built at the top.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, infoText);
        }
        if (contentFlags != 0) {
            // timeView shows the view model's content and is hidden when that content is null or
            // empty.
            ViewBindingAdapters.visible(this.timeView, contentShown);
            TextViewBindingAdapter.setText(this.timeView, viewModelContent);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
