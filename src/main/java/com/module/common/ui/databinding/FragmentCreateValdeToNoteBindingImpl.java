/*
 * Binds the note-writing screen to a ValdeToViewModel, a selected index and the shared UI
 * singleton. Setters and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then recomputes only the hint text,
 * button tint or content text whose masks overlap them. The view model's text LiveData and the UI
 * object are re-registered in each pass that reads them.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.health_blog.ValdeToViewModel;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentCreateValdeToNoteBindingImpl extends FragmentCreateValdeToNoteBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is found by id; slots 0 to 3 are tagged views that mapBindings fills from
        // their binding tags.
        sViewsWithIds.put(R.id.et_content, 4);
    }
    public final RelativeLayout mboundView0;

    /**
     * Bits: 0x1 text LiveData, 0x2 UI object, 0x4 selected index, 0x8 view model, 0x10 uiColor,
     * and 0x20 full refresh, which every mask in executeBindings includes. 0x40 and 0x80 are set
     * only inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public FragmentCreateValdeToNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCreateValdeToNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers observer slot 0 for the text LiveData and slot 1 for the
        // UI object.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (EditText) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentInput.setTag(null);
        this.imagesHintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.selectedIndex == variableId) {
            // The Integer is unboxed when passed to setSelectedIndex, so a null value here throws
            // NullPointerException.
            setSelectedIndex((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            // Matched on BR.viewModel, the same property id that setValdeToViewModel notifies.
            setValdeToViewModel((ValdeToViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(int SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x24, so a new index rebuilds just the hint text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }
    @Override
    public void setValdeToViewModel(ValdeToViewModel ValdeToViewModel) {
        this.mValdeToViewModel = ValdeToViewModel;
        synchronized(this) {
            // Bit 0x8 reaches only mask 0x29, which re-reads the text LiveData of the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextDataChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onTextDataChanged(MutableLiveData<String> TextData, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case BR.uiColor :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        int selectedIndex = mSelectedIndex;
        String text = null;
        String limitCountTvString = null;
        boolean textNotEmpty = false;
        LiveData textData = null;
        ValdeToViewModel valdeToViewModel = mValdeToViewModel;
        boolean textIsNull = false;
        String contentText = null;
        Integer uiColor0 = null;

        if ((dirtyFlags & 0x24L) != 0) {
                // The hint takes two format arguments, the selected index and the fixed 300; for
                // example, index 12 passes 12 and 300 to limit_input_count.
                limitCountTvString = imagesHintView.getResources().getString(R.string.limit_input_count, selectedIndex, 300);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                UI Ui = UI.getInstance();
                updateRegistration(1, Ui);
                if (Ui != null) {
                    uiColor0 = Ui.getUiColor();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (valdeToViewModel != null) {
                    textData = valdeToViewModel.getText();
                }
            // Passing null when there is no view model or no LiveData drops the previous observer,
            // so a replaced model stops driving this screen.
            updateLiveDataRegistration(0, textData);

                if (textData != null) {
                    text = (String) textData.getValue();
                }
            // TextUtils.isEmpty treats null and an empty string alike, so textNotEmpty is false
            // for both, while textIsNull tells them apart for the substitution below.
            textNotEmpty = !TextUtils.isEmpty(text);
            textIsNull = text == null;
            dirtyFlags |= textIsNull ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // a missing text is shown as an empty string
            contentText = textIsNull ? "" : text;
        }
        // setBackgroundTintList needs API 21; uiColor0 stays null when the singleton is null.
        if ((dirtyFlags & 0x32L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor0));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The enabled state passed for contentInput follows whether the LiveData text is
            // non-empty, and it is recomputed on every text, model or full-refresh change.
            ViewBindingAdapters.bindEnabled(this.contentInput, textNotEmpty);
            TextViewBindingAdapter.setText(this.contentInput, contentText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.imagesHintView, limitCountTvString);
        }
    }
}
