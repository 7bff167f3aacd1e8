/*
 * Binds the comment screen's views to its view model and to the object UI.getInstance() returns,
 * and keeps the edit box and the comment LiveData in step in both directions. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes those
 * bits and clears them under the lock, rereads only the sources whose bits are set, and pushes the
 * results into the edit text, the character count, the cursor drawable and the count color. Typing
 * flows back through commentWatcher into the same LiveData, so the count follows the text.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.setting.ProviderCommentFragment;

import colorbinding.ShapeDrawables;

public class FragmentProviderCommentBindingImpl extends FragmentProviderCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 holds the tv_comment_limit view, and slots 0 to 2 are the tagged root, edit box
        // and count view, four slots as passed to mapBindings.
        sViewsWithIds.put(R.id.tv_comment_limit, 3);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView countView;
    // listeners
    public InverseBindingListener commentWatcher = new InverseBindingListener() {
        // On each text change the edit box's current string is written into the view model's
        // comment LiveData, and the edit is dropped if there is no view model or no LiveData. The
        // rebind that follows pushes the same text back, and TextViewBindingAdapter.setText
        // returns early for unchanged text, so this does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCommentLiveData().getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentEdit);
            ProviderCommentFragment.ProviderCommentVM viewModel = mViewModel;
            MutableLiveData<String> viewModelCommentLiveData = null;
            if (viewModel != null) {
                viewModelCommentLiveData = viewModel.getCommentLiveData();
                if (viewModelCommentLiveData != null) {
                    viewModelCommentLiveData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    public long mDirtyFlags = -1L;

    public FragmentProviderCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentProviderCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the UI object and 1 for the comment LiveData, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[1]
            , (TextView) bindings[3]
            );
        this.commentEdit.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 UI object, 0x2 comment LiveData value, 0x4 view model set, 0x8 UI field 159,
     * 0x10 UI field 1593, 0x20 full rebind. The field starts at -1 with every bit set until the
     * constructor's invalidateAll replaces it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask that executeBindings tests, so this one bit refreshes
                // all views and reattaches the text watcher.
                mDirtyFlags = 0x20L;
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
        // Only the id that setViewModel also passes to notifyPropertyChanged is accepted, and any
        // other id returns false.
        if (1741 == variableId) {
            setViewModel((ProviderCommentFragment.ProviderCommentVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProviderCommentFragment.ProviderCommentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0x26, so a new view model makes the next pass reread its comment
            // LiveData and move the listener to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onLiveDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole UI object changed and is covered by every UI mask. Field 159 sets
     * 0x8, which only the cursor mask 0x29 tests, and field 1593 sets 0x10, which only the color
     * mask 0x31 tests.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes that arrive while views
        // update set fresh bits for the next requested pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLiveDataUiWarningTextColor = 0;
        ProviderCommentFragment.ProviderCommentVM viewModel = mViewModel;
        GradientDrawable bindingSpecificationDrawableStandard = null;
        String viewModelCommentLiveDataGetValue = null;
        UI viewModelLiveDataUi = null;
        String javaLangStringViewModelCommentLiveDataGetValueLength = null;
        MutableLiveData<String> viewModelCommentLiveData = null;

        if ((dirtyFlags & 0x39L) != 0) {
            // read UI.getInstance()
            viewModelLiveDataUi = UI.getInstance();
            // Registers the UI object in slot 0, so its property changes come back through
            // onFieldChange as localFieldId 0.
            updateRegistration(0, viewModelLiveDataUi);
            if ((dirtyFlags & 0x31L) != 0) {
                // read ui.warningTextColor
                viewModelLiveDataUiWarningTextColor = ViewDataBinding.safeUnbox((viewModelLiveDataUi != null) ? viewModelLiveDataUi.getWarningTextColor() : null);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // read ui.specification
                Integer bindingSpecificationInteger = (viewModelLiveDataUi != null) ? viewModelLiveDataUi.getSpecification() : null;
                // The cursor drawable is built from the UI specification color with corners of the
                // dp_2 dimension. Each builder step is null-checked, so a null builder leaves the
                // drawable null.
                ShapeDrawables.Builder colorBuilder = ShapeDrawables.newBuilder().setColor(bindingSpecificationInteger);
                ShapeDrawables.Builder roundedBuilder = (colorBuilder != null) ? colorBuilder.setCornerRadius(commentEdit.getResources().getDimension(R.dimen.dp_2)) : null;
                bindingSpecificationDrawableStandard = (roundedBuilder != null) ? roundedBuilder.build() : null;
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // read viewModel.commentLiveData
            viewModelCommentLiveData = (viewModel != null) ? viewModel.getCommentLiveData() : null;
            // Moves the LiveData listener onto the current view model's LiveData, or passes null
            // when there is none.
            updateLiveDataRegistration(1, viewModelCommentLiveData);
            // read viewModel.commentLiveData.getValue()
            viewModelCommentLiveDataGetValue = (viewModelCommentLiveData != null) ? viewModelCommentLiveData.getValue() : null;
            // The count text is the comment length as a string: "hello" gives "5", and a null
            // comment gives "0".
            javaLangStringViewModelCommentLiveDataGetValueLength = String.valueOf((viewModelCommentLiveDataGetValue != null) ? viewModelCommentLiveDataGetValue.length() : 0);
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.commentEdit, viewModelCommentLiveDataGetValue);
            TextViewBindingAdapter.setText(this.countView, javaLangStringViewModelCommentLiveDataGetValueLength);
        }
        // setTextCursorDrawable exists only from API 29, so older devices keep their default
        // cursor.
        if ((dirtyFlags & 0x29L) != 0 && getBuildSdkInt() >= 29) {
            this.commentEdit.setTextCursorDrawable(bindingSpecificationDrawableStandard);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on the 0x20 pass, and only the after-change listener is set.
            TextViewBindingAdapter.setTextWatcher(this.commentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentWatcher);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.countView.setTextColor(viewModelLiveDataUiWarningTextColor);
        }
    }

    public void setProvider(com.module.entities.provider.Provider provider) {
        this.mProvider = provider;
    }
}
