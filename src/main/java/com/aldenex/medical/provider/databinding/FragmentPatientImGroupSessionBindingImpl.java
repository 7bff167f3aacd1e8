/*
 * Binds the group session layout, which has no expressions of its own and one included reply
 * layout. Its work is keeping the child binding in step: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to replyLayoutBinding. The child is also
 * registered as observed field 0, so a change in it marks this binding dirty.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class FragmentPatientImGroupSessionBindingImpl extends FragmentPatientImGroupSessionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, one per bound view, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at index 1 (contentLayout), and its binding is stored
        // at index 2, where the constructor casts it to the reply layout binding.
        sIncludes.setIncludes(1
                , new String[] {"nim_message_activity_reply_layout"}
                , new int[] {2}
                , new int[] { R.layout.nim_message_activity_reply_layout});
        // Views with ids but no expressions, at indices 3 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_activity_list_view_container, 3);
        sViewsWithIds.put(R.id.message_activity_background, 4);
        sViewsWithIds.put(R.id.team_notify_bar_panel, 5);
        sViewsWithIds.put(R.id.messageListView, 6);
        sViewsWithIds.put(R.id.layoutPlayAudio, 7);
        sViewsWithIds.put(R.id.timer, 8);
        sViewsWithIds.put(R.id.timer_tip_container, 9);
        sViewsWithIds.put(R.id.timer_tip, 10);
        sViewsWithIds.put(R.id.emoticon_picker_view, 11);
    }

    public FragmentPatientImGroupSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentPatientImGroupSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the reply layout binding handled in onChangeReplyLayout.
        super(bindingComponent, root, 1
                , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[11]
                , (android.widget.FrameLayout) bindings[7]
                , (com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding) bindings[2]
                , (com.netease.nim.uikit.business.session.helper.MsgBkImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (com.module.common.ui.view.NavRootConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.Chronometer) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
        );
        // Registers the included binding as this binding's child, so the child reports changes and
        // takes part in this binding's rebind passes.
        setContainedBinding(this.replyLayoutBinding);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh here also redraws the reply layout.
        replyLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the child has dirty bits.
        if (replyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so its LiveData observers follow this screen's
        // lifecycle.
        replyLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplyLayout((com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyLayout(com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding ReplyLayout, int fieldId) {
        // Only field id 0, the child as a whole, marks this binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing here reads the flags, so they are just cleared; the pass then runs the child's
        // pending bindings.
        executeBindingsOn(replyLayoutBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
