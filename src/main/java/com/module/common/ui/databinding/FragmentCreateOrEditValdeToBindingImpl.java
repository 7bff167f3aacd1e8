/*
 * Binds the create-or-edit form to a ValdeToViewModel in both directions. Typing in contentEdit
 * writes blogViewModel.content, and edits in the included form item write blogViewModel.title;
 * changes to those LiveData, to inputCount or to the UI singleton's tint set bits in mDirtyFlags.
 * executeBindings then refreshes only the views whose bits are set. The first pass after
 * invalidateAll also installs the text watcher, the inverse listener and the fixed form-item
 * settings. Call setLifecycleOwner before binding so that the LiveData observers take effect.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;

import com.module.entities.BR;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentCreateOrEditValdeToBindingImpl extends FragmentCreateOrEditValdeToBinding {

    // Seven binding slots: 0 root RelativeLayout, 1 LinearLayoutCompat, 2 contentEdit, 3
    // countText, 4 submitButton, 5 included form item, 6 addImageRecycler.
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include std_layout_common_form_item sits inside the view in slot 1 and its binding
        // is stored in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_common_form_item"},
            new int[] {5},
            new int[] {R.layout.std_layout_common_form_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // addImageRecycler carries no binding expression, so mapBindings finds it by id and puts
        // it in slot 6.
        sViewsWithIds.put(R.id.addImageRecycler, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // Listener currently registered on formItem; it is null until the first full pass and is given
    // as the old listener so that setBindingInverseListener can replace it.
    public InverseBindingListener formItemInverseListener;
    // Installed as the text watcher's after-change callback; it copies the EditText text into the
    // content LiveData.
    public InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of blogViewModel.content.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            androidx.lifecycle.MutableLiveData<java.lang.String> blogViewModelContent = null;
            boolean blogViewModelJavaLangObjectNull = false;
            boolean blogViewModelContentJavaLangObjectNull = false;
            com.module.common.ui.health_blog.ValdeToViewModel blogViewModel = mBlogViewModel;

            // If either the view model or its content LiveData is null, the typed text is dropped
            // and nothing is written.
            blogViewModelJavaLangObjectNull = (blogViewModel) != (null);
            if (blogViewModelJavaLangObjectNull) {
                blogViewModelContent = blogViewModel.getContent();

                blogViewModelContentJavaLangObjectNull = (blogViewModelContent) != (null);
                if (blogViewModelContentJavaLangObjectNull) {
                    blogViewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Fires when the included binding reports a change to its BR.value property and copies that
    // value into the title LiveData, with the same null guards as the content listener.
    public androidx.databinding.ViewDataBinding.PropertyChangedInverseListener formItemValueProperty = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of blogViewModel.title.value
            java.lang.String callbackArg_0 = formItem.getValue();
            boolean blogViewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> blogViewModelTitle = null;
            boolean blogViewModelTitleJavaLangObjectNull = false;
            com.module.common.ui.health_blog.ValdeToViewModel blogViewModel = mBlogViewModel;

            blogViewModelJavaLangObjectNull = (blogViewModel) != (null);
            if (blogViewModelJavaLangObjectNull) {
                blogViewModelTitle = blogViewModel.getTitle();

                blogViewModelTitleJavaLangObjectNull = (blogViewModelTitle) != (null);
                if (blogViewModelTitleJavaLangObjectNull) {
                    blogViewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Bits: 0x1 UI replaced, 0x2 content, 0x4 title, 0x8 formItem, 0x10 inputCount, 0x20 view
    // model, 0x40 UI tint changed, 0x80 full rebind; the constructor replaces the initial -1
    // through invalidateAll.
    public long mDirtyFlags = -1L;
    public FragmentCreateOrEditValdeToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCreateOrEditValdeToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching the ids 0 to 3 that onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (AddImageRecyclerView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views so that the tags are free for other
        // use.
        this.submitButton.setTag(null);
        this.contentEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as observable slot 3 and ties its lifecycle to this one.
        setContainedBinding(this.formItem);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so only the full-rebind bit remains and every masked
                // block in executeBindings runs once.
                mDirtyFlags = 0x80L;
        }
        // The included form item is invalidated too, so its own views refresh on the same pass.
        formItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's flags are
        // clear.
        if (formItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.inputCount and BR.viewModel are accepted. The Integer is unboxed, so a null
        // inputCount throws.
        if (BR.inputCount == variableId) {
            setInputCount((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setBlogViewModel((com.module.common.ui.health_blog.ValdeToViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputCount(int InputCount) {
        this.mInputCount = InputCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.inputCount);
        super.requestRebind();
    }

    @Override
    public void setBlogViewModel(@Nullable com.module.common.ui.health_blog.ValdeToViewModel BlogViewModel) {
        this.mBlogViewModel = BlogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner for its own LiveData expressions; without an
        // owner LiveData changes are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        formItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeBlogViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBlogViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFormItem((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // BR._all means the UI object changed as a whole, and BR.uiChanged means its tint property
        // changed. Both lead to the tint block in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // Only whole-value LiveData notifications arrive here as BR._all; anything else is ignored.
    public final boolean onChangeBlogViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> BlogViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlogViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> BlogViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Marks that the included binding changed. Its own views are refreshed by executeBindingsOn at
    // the end of executeBindings.
    public final boolean onChangeFormItem(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formItemTitleGetRootContextResourcesGetStringId0 = null;
        java.lang.String countTextAndroidStringLimitInputCountInputCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blogViewModelContent = null;
        java.lang.String blogViewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blogViewModelTitle = null;
        java.lang.String blogViewModelTitleGetValue = null;
        int inputCount = mInputCount;
        java.lang.Integer uiTintColor = null;
        UI ui = null;
        com.module.common.ui.health_blog.ValdeToViewModel blogViewModel = mBlogViewModel;

        // Mask 0xc1 covers full rebind, UI replaced and tint changed. The UI singleton is
        // registered again in slot 0 so that its change events reach onChangeUi.
        if ((dirtyFlags & 0xc1L) != 0) {
            ui = UI.getInstance();
            updateRegistration(0, ui);

            if (ui != null) {
                uiTintColor = ui.getTintColor();
            }
        }
        // Mask 0xa6 covers any reason to read content or title. The inner masks then split content
        // (0xa2) from title (0xa4).
        if ((dirtyFlags & 0xa6L) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                if (blogViewModel != null) {
                    blogViewModelContent = blogViewModel.getContent();
                }
                // Registering null when there is no model drops the previous observer, so a
                // replaced view model stops feeding this binding.
                updateLiveDataRegistration(1, blogViewModelContent);
                if (blogViewModelContent != null) {
                    blogViewModelContentGetValue = blogViewModelContent.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (blogViewModel != null) {
                    blogViewModelTitle = blogViewModel.getTitle();
                }
                updateLiveDataRegistration(2, blogViewModelTitle);
                if (blogViewModelTitle != null) {
                    blogViewModelTitleGetValue = blogViewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // the counter shows the current length against a fixed limit of 500
            countTextAndroidStringLimitInputCountInputCount = countText.getResources().getString(R.string.limit_input_count, inputCount, 500);
        }
        // The form-item hint only needs resolving on a full rebind, because it depends on nothing
        // observable.
        if ((dirtyFlags & 0x80L) != 0) {
                    formItemTitleGetRootContextResourcesGetStringId0 = getRoot().getResources().getString(R.string.hint_input_max_twenty);
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // setBackgroundTintList exists from API 21, so older devices keep the button's default
            // background.
            if (getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiTintColor));
            }
        }
        // A null model or content LiveData leaves the value null, which clears the EditText. If
        // the text already matches, the adapter leaves the view as it is, which ends the two-way
        // loop.
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, blogViewModelContentGetValue);
        }
        // One-time setup on a full rebind: it attaches the inverse text watcher and applies the
        // form item's fixed settings.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
            this.formItem.setEditable(true);
            this.formItem.setMaxLines(3);
            this.formItem.setHint(formItemTitleGetRootContextResourcesGetStringId0);
            this.formItem.setIconRes(20);
            this.formItem.setTitle(getRoot().getResources().getString(R.string.title));
            // Removes the previously stored listener from formItem, if any, and adds
            // formItemValueProperty.
            setBindingInverseListener(this.formItem, formItemInverseListener, formItemValueProperty);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Pushes the title into the included binding; its value change can then fire
            // formItemValueProperty back into the same LiveData.
            this.formItem.setValue(blogViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextAndroidStringLimitInputCountInputCount);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Stored after registration so that the next full rebind removes this listener
                // instead of adding a second one.
                formItemInverseListener = formItemValueProperty;
        }
        // Runs the included binding's pending work in the same frame, after its inputs have been
        // set above.
        executeBindingsOn(formItem);
    }

    // Both view model fields end up holding the same object; the delegation marks the view model
    // dirty and requests a rebind.
    public void setValdeToViewModel(com.module.common.ui.health_blog.ValdeToViewModel valdeToViewModel) {
        this.mValdeToViewModel = valdeToViewModel;
        setBlogViewModel(valdeToViewModel);
    }

    public void setTitleLength(int titleLength) {
        this.mTitleLength = titleLength;
    }
}
