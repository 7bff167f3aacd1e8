/*
 * Binds one sent message group to a row of text views under a LinearLayout: title, content, a
 * sender line, the update time and a count line. setGroup sets dirty bit 0x1, as does a
 * whole-object change on the observed group, and invalidateAll sets 0x2; each then asks for a
 * rebind. executeBindings takes and clears the bits under the lock, reads the group once, swaps
 * null strings for empty ones, formats the sender and count lines from string resources and writes
 * all five texts. Any bit in the 0x3 mask refreshes every view together.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

public class ItemAlreadySendMessageBindingImpl extends ItemAlreadySendMessageBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds all six views through their
     * tags.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;

    public ItemAlreadySendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 6 tagged views of the inflated row into an array, with the root at index 0,
        // and hands it to the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAlreadySendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is used for the group; index 5 of the array is the count
        // view kept by the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view once it has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view so the binding can be fetched from the view later.
        setRootTag(root);
        // Marks everything pending, so the first executeBindings fills every text even before a
        // group is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them in, because bit 0x2 alone is
                // inside the 0x3 mask and is enough to redo every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set since the last pass, is waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.messageGroup, not BR.group. Passing any other id
        // returns false and leaves the group unchanged.
        if (BR.messageGroup == variableId) {
            setGroup((com.module.data.model.message.ItemMessageGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(com.module.data.model.message.ItemMessageGroup Group) {
        // Moves the change listener in slot 0 from the previous group to this one; a null group
        // only drops the old listener.
        updateRegistration(0, Group);
        this.mGroup = Group;
        synchronized(this) {
            // The bit is ORed in so that a pending full refresh from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its messageGroup property changed.
        notifyPropertyChanged(BR.messageGroup);
        // Schedules executeBindings instead of running it here, so several setter calls before the
        // next frame lead to a single pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((com.module.data.model.message.ItemMessageGroup) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGroup(com.module.data.model.message.ItemMessageGroup Group, int fieldId) {
        // Only a whole-object notification dirties the row. A change reported under one property
        // id returns false, and the views keep their text until the next whole-object change,
        // setGroup or invalidateAll.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass stay in
            // mDirtyFlags and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countTextResourcesGetStringTextCheckSendPatientDGroupCount = null;
        // The group is read once into a local, so every view in this pass uses the same object
        // even if setGroup runs meanwhile.
        com.module.data.model.message.ItemMessageGroup group = mGroup;
        int groupCount = 0;
        boolean groupProviderNameIsEmpty = false;
        boolean groupTitleIsEmpty = false;
        java.lang.String groupProviderName = null;
        java.lang.String senderTextResourcesGetStringSenderTextMessageSenderNameWithColonGroupProviderName = null;
        java.lang.String groupUpdateTime = null;
        java.lang.String groupProviderNameIsEmptyGroupProviderName = null;
        java.lang.String groupTitleIsEmptyGroupTitle = null;
        java.lang.String groupTitle = null;
        java.lang.String groupContent = null;
        boolean groupContentIsEmpty = false;
        java.lang.String groupContentIsEmptyGroupContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group all reads are skipped: the strings stay null and the count
                // stays 0, so the count line is formatted with 0.
                if (group != null) {
                    // read group.updateTime
                    groupUpdateTime = group.getUpdateTime();
                    // read group.providerName
                    groupProviderName = group.getProviderName();
                    // read group.title
                    groupTitle = group.getTitle();
                    // read group.content
                    groupContent = group.getContent();
                    // read group.count
                    groupCount = group.getCount();
                }


                // read group.providerName == null
                groupProviderNameIsEmpty = (groupProviderName) == (null);
                // read group.title == null
                groupTitleIsEmpty = (groupTitle) == (null);
                // read group.content == null
                groupContentIsEmpty = (groupContent) == (null);

                // read countText.getResources().getString(R.string.check_send_patient_d, group.count)
                countTextResourcesGetStringTextCheckSendPatientDGroupCount = countText.getResources().getString(R.string.check_send_patient_d, groupCount);
            // Records which null branch each value took, as the flag mapping lists, in the local
            // copy only; the later steps test the 0x3 mask, not these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if (groupProviderNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (groupTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (groupContentIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read groupProviderNameIsEmpty ? "" : group.providerName
                groupProviderNameIsEmptyGroupProviderName = groupProviderNameIsEmpty ? "" : groupProviderName;
                // read groupTitleIsEmpty ? "" : group.title
                groupTitleIsEmptyGroupTitle = groupTitleIsEmpty ? "" : groupTitle;
                // read groupContentIsEmpty ? "" : group.content
                groupContentIsEmptyGroupContent = groupContentIsEmpty ? "" : groupContent;

                // read mboundView3.getResources().getString(R.string.message_sender_name_with_colon_s, groupProviderNameIsEmpty ? "" : group.providerName)
                senderTextResourcesGetStringSenderTextMessageSenderNameWithColonGroupProviderName = mboundView3.getResources().getString(R.string.message_sender_name_with_colon_s, groupProviderNameIsEmptyGroupProviderName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupTitleIsEmptyGroupTitle);
            // Content is written after its null check, so a missing content shows as an empty
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupContentIsEmptyGroupContent);
            // The sender line is the sender-name resource formatted with the provider name. When
            // the name is null, the argument is "" instead, so a %s in the resource does not print
            // the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, senderTextResourcesGetStringSenderTextMessageSenderNameWithColonGroupProviderName);
            // The update time is passed as read, with no swap from null to an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, groupUpdateTime);
            // The count line is the count resource formatted with the int count. For example, a
            // group with count 3 passes 3, and no group passes 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextResourcesGetStringTextCheckSendPatientDGroupCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
        flag 2 (0x4L): group.providerName != null
        flag 3 (0x8L): group.providerName == null
        flag 4 (0x10L): group.title != null
        flag 5 (0x20L): group.title == null
        flag 6 (0x40L): group.content != null
        flag 7 (0x80L): group.content == null
    flag mapping end*/
}
