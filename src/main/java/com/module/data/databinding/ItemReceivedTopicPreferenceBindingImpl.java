/*
 * Fills a row for a received topic preference: avatar, user name, creation time, simple text and
 * an unread marker. setPreference, also reached through setVariable, stores the preference and
 * observes it under local field 0. onFieldChange turns its property events into dirty bits, and
 * invalidateAll asks for a full pass. executeBindings takes the bits and rewrites the image and
 * the three labels for bits in 0x5. Any bit in 0x7 refreshes the marker, so a read-state change
 * costs only one visibility update. Null strings are shown as empty text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.health_forum.ItemTopicPreference;
import com.module.entities.forum.TopicPreference;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemReceivedTopicPreferenceBindingImpl extends ItemReceivedTopicPreferenceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final View mboundView1;
    public final TextView createTimeText;
    public final TextView mboundView5;

    public ItemReceivedTopicPreferenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, marker 1, avatar 2, user name 3, creation-time label 4 and
        // simple-text label 5. The casts in the next constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemReceivedTopicPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is the preference at id 0.
        super(bindingComponent, root, 1
            , (CustomCircleImage) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags only served to locate views during mapping and are cleared on all six views.
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no preference, the labels show "" and the marker is
        // visible because the read flag defaults to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which both masks in executeBindings accept.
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
        // Only BR.preference is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.preference == variableId) {
            setPreference((com.module.data.model.health_forum.ItemTopicPreference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPreferenceChanged((com.module.data.model.health_forum.ItemTopicPreference) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and redraws every view. BR.read sets 0x2 and redraws only the marker. Other
     * properties return false and trigger no rebind.
     */
    private boolean onPreferenceChanged(ItemTopicPreference Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.read) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setPreference(ItemTopicPreference Preference) {
        // Moves the change listener onto this preference under local field 0 before storing it, so
        // onFieldChange sees its later events.
        updateRegistration(0, Preference);
        this.mPreference = Preference;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preference);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock keeps any change that lands during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        TopicPreference preference = this.mPreference;
        boolean preferenceIsRead = false;
        boolean preferenceNotRead = false;
        java.lang.String preferenceCreateUserImage = null;
        java.lang.String preferenceSimpleText = null;
        java.lang.String preferenceCreateUserName = null;
        java.lang.String preferenceCreateDataTime = null;
        boolean preferenceSimpleTextNull = false;
        boolean preferenceCreateUserNameNull = false;
        boolean preferenceCreateDataTimeNull = false;
        java.lang.String preferenceSimpleText1Empty = null;
        java.lang.String preferenceCreateUserName1Empty = null;
        java.lang.String preferenceCreateDataTime1Empty = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Image and text getters run only for 0x1 or 0x4. For example, 0x2 alone fails the 0x5
            // mask, so they are skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                if (preference != null) {
                    preferenceCreateUserImage = preference.getCreateUserImage();
                    preferenceSimpleText = preference.getSimpleText();
                    preferenceCreateUserName = preference.getCreateUserName();
                    preferenceCreateDataTime = preference.getCreateDataTime();
                }

                preferenceSimpleTextNull = (preferenceSimpleText)==(null);
                preferenceCreateUserNameNull = (preferenceCreateUserName)==(null);
                preferenceCreateDataTimeNull = (preferenceCreateDataTime)==(null);
            if((dirtyFlags & 0x5L) != 0) {
                if(preferenceSimpleTextNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(preferenceCreateUserNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(preferenceCreateDataTimeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            }

                // The read flag is read for any bit in 0x7. Example: a read event on a preference
                // already read gives notRead false, which hides the marker.
                if (preference != null) {
                    preferenceIsRead = preference.isRead();
                }
                preferenceNotRead = !preferenceIsRead;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Each null string becomes "" before it reaches a label.
                preferenceCreateDataTime1Empty = ((preferenceCreateDataTimeNull) ? ("") : (preferenceCreateDataTime));
                preferenceSimpleText1Empty = ((preferenceSimpleTextNull) ? ("") : (preferenceSimpleText));
                preferenceCreateUserName1Empty = ((preferenceCreateUserNameNull) ? ("") : (preferenceCreateUserName));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CustomCircleImage image = this.avatarImage;
            // The avatar URL goes to loadImage with the default patient avatar drawable; a null
            // preference gives a null URL.
            ViewBindingAdapters.loadImage(image, preferenceCreateUserImage,
                    null,
                    null,
                    null,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.default_patient_avatar_other),
                    false,
                    false);
            TextViewBindingAdapter.setText(this.createTimeText, preferenceCreateDataTime1Empty);
            TextViewBindingAdapter.setText(this.mboundView5, preferenceSimpleText1Empty);
            TextViewBindingAdapter.setText(this.userNameText, preferenceCreateUserName1Empty);
        }
        // Marker visibility is the negation of isRead.
        if ((dirtyFlags & 0x7L) != 0) {
            // unread marker
            ViewBindingAdapters.setVisible(this.mboundView1, preferenceNotRead);
        }
    }
    /**
     * Every bit is set at first; the constructor overwrites this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
