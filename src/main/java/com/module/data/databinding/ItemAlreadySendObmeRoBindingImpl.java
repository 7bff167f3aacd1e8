/*
 * Binds a health topic group to a row showing its title, update time and a count line. setGroup
 * stores the group, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings clears the bits under the lock and, when either bit is set, reads the group and
 * writes all three texts. Nothing registers a listener on the group, so later changes inside the
 * same object show only after setGroup or invalidateAll is called again.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

public class ItemAlreadySendObmeRoBindingImpl extends ItemAlreadySendObmeRoBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ItemAlreadySendObmeRoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 4 tagged views; index 3 is the count view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAlreadySendObmeRoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches setGroup registering no listener.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the lookup tag on the base class's count view as well as on the views held here.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone lies in the 0x3 mask, so every view is rewritten on the next pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.topicGroup is accepted; any other id returns false and leaves the group
        // unchanged.
        if (BR.topicGroup == variableId) {
            setGroup((com.module.data.model.health_topic.ItemTopicGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(com.module.data.model.health_topic.ItemTopicGroup Group) {
        // Stores the same object both in mGroup, which executeBindings reads, and in topicGroup.
        this.mGroup = Group;
        this.topicGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under BR.topicGroup, the same id that setVariable
        // accepts.
        notifyPropertyChanged(BR.topicGroup);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots there is nothing to route here, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupUpdateTime = null;
        com.module.data.model.health_topic.ItemTopicGroup group = mGroup;
        java.lang.String groupTitle = null;
        java.lang.String textViewResourcesGetStringTextViewAndroidStringCheckSendPatientDGroupCount = null;
        int groupCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves the title and time null and the count 0, so the count line
                // shows the resource formatted with 0.
                if (group != null) {
                    // read group.updateTime
                    groupUpdateTime = group.getUpdateTime();
                    // read group.title
                    groupTitle = group.getTitle();
                    // read group.count
                    groupCount = group.getCount();
                }


                // read textView.getResources().getString(R.string.check_send_patient_d, group.count)
                textViewResourcesGetStringTextViewAndroidStringCheckSendPatientDGroupCount = textView.getResources().getString(R.string.check_send_patient_d, groupCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupTitle);
            // Title and update time go to setText exactly as read, with no swap from null to an
            // empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupUpdateTime);
            // The count line is the check_send_patient_d resource with the group's count as its
            // argument; for example, count 12 passes 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewResourcesGetStringTextViewAndroidStringCheckSendPatientDGroupCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
