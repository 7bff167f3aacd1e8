/*
 * Binds the media IM fragment layout to its views and to an included reply-layout binding, and
 * tracks pending work in the bitmask mDirtyFlags. The constructor maps 12 view slots from the
 * inflated root, passes them to the superclass, links the reply binding as a child, clears the
 * lookup tags and schedules a first rebind. invalidateAll and hasPendingBindings each act on this
 * binding first and then on the reply binding. executeBindings writes no views of its own; it
 * clears the flags and runs the reply binding's pending work. The item and titleConfig variables
 * arrive through setVariable and are only stored.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.util.SparseIntArray;
import android.view.View;

import com.module.common.ui.base.TitleConfig;
import com.module.data.model.ItemVisit;

import com.module.entities.BR;

public class FragmentMediaImBindingImpl extends FragmentMediaImBinding {

    /**
     * The size 12 matches the slot count passed to mapBindings. Slot 1, the bottom bar
     * LinearLayout, includes the reply layout, and that layout's binding lands in slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[] {"nim_message_activity_reply_layout"}, new int[] {2},
                new int[] {R.layout.nim_message_activity_reply_layout});
        // Maps view ids to slots 3 to 11. Slots 0, 1 and 2 are filled from the root, the tagged
        // bottom bar and the include.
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

    public FragmentMediaImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 12-element array using the binding tags
        // together with the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMediaImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match onFieldChange cases 0 to 2. Each cast picks a slot index, and
        // the cast order must follow the superclass constructor's parameter order, or the fields
        // will hold the wrong views.
        super(bindingComponent, root, 3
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
        // Links the included reply binding to this one, so its rebinds are driven through this
        // binding's executeBindings.
        setContainedBinding(this.replyBinding);
        // Clears the binding tags that mapBindings used to locate these views.
        this.bottomBar.setTag(null);
        this.navRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the invalidate-all bit in the mapping below. The plain assignment
                // replaces any bits that were already set.
                mDirtyFlags = 0x8L;
        }
        // The reply binding is invalidated as well, because executeBindings hands work on to it.
        replyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending for this binding too.
        if (replyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than item or titleConfig returns false, so the caller can tell
        // that the variable was not taken.
        if (BR.item == variableId) {
            setItemVisit((ItemVisit) variable);
        }
        else if (BR.titleConfig == variableId) {
            setTitleConfig((com.module.common.ui.base.TitleConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleConfig(TitleConfig titleConfig) {
        this.titleConfig = titleConfig;
    }

    public void setItemVisit(ItemVisit itemVisit) {
        this.itemVisit = itemVisit;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the reply binding, so LiveData it observes follows
        // this fragment's lifecycle.
        replyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the superclass (0 to 2). Each handler sets its own bit
        // and returns true only for BR._all; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisit((ItemVisit) object, fieldId);
            case 1 :
                return onChangeReplyLayout((com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleConfig((com.module.common.ui.base.TitleConfig) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisit(ItemVisit ItemVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeReplyLayout(com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding ReplyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeTitleConfig(com.module.common.ui.base.TitleConfig TitleConfig, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding itself has no expressions to apply. It only runs the reply binding's
        // pending bindings.
        executeBindingsOn(replyBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): reply_layout
        flag 2 (0x4L): titleConfig
        flag 3 (0x8L): null
    flag mapping end*/
}
