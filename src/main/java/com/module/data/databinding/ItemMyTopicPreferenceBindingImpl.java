/*
 * Binds one topic preference item to a row with a title and a date. The title shows the
 * preference's simple text, or "" when that is null, and the date shows its create time.
 * setPreference and the slot-0 change callback OR bit 0x1 into mDirtyFlags and request a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the bits and, if either is set,
 * reads the preference and writes both texts.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.health_forum.ItemTopicPreference;
import com.module.entities.forum.TopicPreference;

import com.module.entities.BR;

public class ItemMyTopicPreferenceBindingImpl extends ItemMyTopicPreferenceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view needs an id-based lookup, so every bound view is found through mapBindings
        // alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final TextView mDateText;

    public ItemMyTopicPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * One listener slot is enough, since the preference is the only observable. Indexes 0 to 2 are
     * the container, title and date views.
     */
    public ItemMyTopicPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mDateText = (TextView) bindings[2];
        this.mDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 falls inside the 0x3 mask of executeBindings, so the next pass rewrites both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only BR.preference is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.preference == variableId) {
            setPreference((ItemTopicPreference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the listener to the new preference, or drops it for null,
     * before the field is stored. Bit 0x1 then marks both texts dirty.
     */
    public void setPreference(@Nullable ItemTopicPreference Preference) {
        updateRegistration(0, Preference);
        this.mPreference = Preference;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preference);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markPreferenceChanged((ItemTopicPreference) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) triggers a rebind; changes to individual properties
     * return false and leave the texts as they are.
     */
    public final boolean markPreferenceChanged(ItemTopicPreference Preference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the setters' lock means a change that arrives during the pass
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String PreferenceGetSimpleText = null;
        String PreferenceGetCreateDataTime = null;
        boolean PreferenceGetSimpleTextNull = false;
        String PreferenceGetSimpleTextOrEmpty = null;
        TopicPreference Preference = mPreference;


        // With a null preference both reads are skipped: the date becomes null text and the title
        // becomes "".
        if ((dirtyFlags & 0x3L) != 0) {
            if (Preference != null) {
                // read Preference.getSimpleText()
                PreferenceGetSimpleText = Preference.getSimpleText();
                // read Preference.getCreateDataTime()
                PreferenceGetCreateDataTime = Preference.getCreateDataTime();
            }


                // read Preference.getSimpleText() == null
                PreferenceGetSimpleTextNull = PreferenceGetSimpleText == null;
            // 0x8 and 0x4 exist only on the local copy and record which branch the null check
            // took; no later code here tests them.
            if((dirtyFlags & 0x3L) != 0) {
                    if(PreferenceGetSimpleTextNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
                // read Preference.getSimpleText() == null ? "" : Preference.getSimpleText()
                PreferenceGetSimpleTextOrEmpty = PreferenceGetSimpleTextNull ? "" : PreferenceGetSimpleText;
        }
        // The same 0x3 mask gates the writes, so both views are updated together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, PreferenceGetSimpleTextOrEmpty);
            TextViewBindingAdapter.setText(this.mDateText, PreferenceGetCreateDataTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
