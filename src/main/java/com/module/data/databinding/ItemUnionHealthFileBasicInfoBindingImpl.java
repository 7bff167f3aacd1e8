/*
 * Binds one medical-history record to a list-item layout with a name view, a comment view, an
 * option view and a flex container that is found only by id. Setting the record registers it as
 * observable field 0 and sets bit 0 of mDirtyFlags. A whole-object change on the record sets bit
 * 0, and a displayRecordName change sets bit 1. Each of these leads to a later executeBindings
 * call, which takes and clears the flags under the object's lock and reads the record's getters
 * once. It then turns null strings into empty ones and writes text and visibility to the views,
 * refreshing every view for any of bits 0 to 2.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.R;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemUnionHealthFileBasicInfoBindingImpl extends ItemUnionHealthFileBasicInfoBinding  {

    /**
     * There are no included layouts; sViewsWithIds lists the one view that has no binding
     * expression, so mapBindings finds it by id and stores it in slot 4 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flex_name, 4);
    }
    // views
    public final RelativeLayout mboundView0;
    /**
     * Slot 2 shows the record's displayOption, and its visibility follows isPersonalHistory in
     * executeBindings.
     */
    public final TextView mboundView2;

    public ItemUnionHealthFileBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into an array of 5 slots: the tagged bound views
        // fill slots 0 to 3, and flex_name, known only by id, goes to slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemUnionHealthFileBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable field (the record) and the three views held by the base class: the
        // flex container from slot 4 and two text views from slots 3 and 1.
        super(bindingComponent, root, 1
            , (FlexboxLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The views are now held in fields, so their mapping tags are cleared; the invalidateAll
        // call below then schedules the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mComment.setTag(null);
        this.mName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 2 (full rebind) is left; that bit lies
                // inside the 0x7 mask checked by executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; executeBindings resets the field to 0 when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((ItemStructureMedicalHistoryRecord) variable);
        }
        else {
            // Returns false for any other variable id, so a caller can tell that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(ItemStructureMedicalHistoryRecord Record) {
        // Registers the new record as observable local field 0, which is the id that onFieldChange
        // switches on.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        // Setting bit 0 and requesting a rebind defers the view writes to executeBindings instead
        // of doing them here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((ItemStructureMedicalHistoryRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(ItemStructureMedicalHistoryRecord Record, int fieldId) {
        // A whole-object change marks bit 0 and a displayRecordName change marks bit 1; any other
        // property returns false, so it schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayRecordName) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a setter that runs while views
            // are being written sets fresh bits and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ItemStructureMedicalHistoryRecord record = mRecord;
        long recordDirtyFlags = dirtyFlags & 0x7L;
        boolean recordDisplayRecordNameNull = false;
        String recordDisplayOption;
        boolean recordDisplayOptionNull;
        String recordDisplayComment;
        String recordDisplayRecordName;
        boolean recordDisplayCommentNull;
        boolean recordDisplayCommentNotEmpty;
        boolean recordIsPersonalHistory;

        if (recordDirtyFlags != 0) {
            // With a null record, every value read here stays null or false, and the option later
            // shows as an empty string.
            if (record != null) {
                // read record.displayOption
                recordDisplayOption = record.getDisplayOption();
            }
            else {
                recordDisplayOption = null;
            }
            recordDisplayOptionNull = recordDisplayOption == null;
            if (recordDirtyFlags != 0) {
                if (recordDisplayOptionNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x7 means any of bits 0 to 2, that is a new record, a name change or a full rebind.
            // For example, flags 0x4 give 0x4 & 0x7 = 4, so the name and comment are reread.
            long recordCommentFlags = dirtyFlags & 0x7L;
            if (recordCommentFlags != 0) {
                if (record != null) {
                    // read record.personalHistory
                    recordIsPersonalHistory = record.isPersonalHistory();
                    // read record.displayComment
                    recordDisplayComment = record.getDisplayComment();
                    // read record.getDisplayRecordName(getRoot().getContext())
                    recordDisplayRecordName = record.getDisplayRecordName(getRoot().getContext());
                }
                else {
                    recordIsPersonalHistory = false;
                    recordDisplayRecordName = null;
                    recordDisplayComment = null;
                }
                // TextUtils.isEmpty is true for both null and "", so a null or empty comment hides
                // the comment view through recordDisplayCommentNotEmpty.
                boolean recordDisplayCommentEmpty = TextUtils.isEmpty(recordDisplayComment);
                recordDisplayCommentNull = recordDisplayComment == null;
                recordDisplayRecordNameNull = recordDisplayRecordName == null;
                if (recordCommentFlags != 0) {
                    if (recordDisplayCommentNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (recordDisplayRecordNameNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                recordDisplayCommentNotEmpty = !recordDisplayCommentEmpty;
            }
            else {
                recordDisplayCommentNotEmpty = false;
                recordIsPersonalHistory = false;
                recordDisplayCommentNull = false;
                recordDisplayRecordName = null;
                recordDisplayComment = null;
            }
        }
        else {
            recordDisplayCommentNotEmpty = false;
            recordIsPersonalHistory = false;
            recordDisplayOptionNull = false;
            recordDisplayCommentNull = false;
            recordDisplayRecordName = null;
            recordDisplayOption = null;
            recordDisplayComment = null;
        }
        long commentDirtyFlags = 0x7L & dirtyFlags;
        String recordDisplayCommentText;
        if (commentDirtyFlags != 0) {
            // A null name becomes "". For example, a null record gives an empty name, an empty
            // option and a comment formatted from "".
            if (recordDisplayRecordNameNull) {
                recordDisplayRecordName = "";
            }
            String commentValue = recordDisplayCommentNull ? "" : recordDisplayComment;
            // The comment, or "" when it is null, fills the format argument of the
            // health_record_comment_with_colon string, which is read from the comment view's
            // resources.
            recordDisplayCommentText = String.format(this.mComment.getResources().getString(R.string.health_record_comment_with_colon), commentValue);
        }
        else {
            recordDisplayRecordName = null;
            recordDisplayCommentText = null;
        }
        long optionDirtyFlags = dirtyFlags & 0x7L;
        // This value is null when nothing is dirty, and it is only passed to setText under that
        // same dirty condition.
        String displayOptionValue = optionDirtyFlags != 0 ? (recordDisplayOptionNull ? "" : recordDisplayOption) : null;

        if (optionDirtyFlags != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, displayOptionValue);
        }
        if (commentDirtyFlags != 0) {
                // The option view's text and its visibility are both updated for any of bits 0
                // to 2.
                ViewBindingAdapters.setVisible(this.mboundView2, recordIsPersonalHistory);
                // The comment view is shown only when the raw comment is non-empty, while its text
                // always holds the formatted resource string.
                ViewBindingAdapters.setVisible(this.mComment, recordDisplayCommentNotEmpty);
                TextViewBindingAdapter.setText(this.mComment, recordDisplayCommentText);
                TextViewBindingAdapter.setText(this.mName, recordDisplayRecordName);
        }
    }
    // dirty flag: bit 0 record, bit 1 record.displayRecordName, bit 2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
