/*
 * Binds one visit-note point row: the title and content texts come from the point, the title's
 * text colour comes from the object returned by UI.getInstance(), and the point's
 * isMultipleOrSingleSelect flag chooses whether the content text or the recycler view is visible.
 * The point is observed in field slot 0 and the UI object in slot 1, so a change to either marks
 * bits in mDirtyFlags. executeBindings takes those bits under the lock and refreshes only the view
 * groups that their masks select.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Dirty bits: 0x1 means the point was set or changed, 0x2 the whole UI object changed, 0x4 the UI
 * text colour changed and 0x8 everything is invalid; mask 0x9 selects point work and mask 0xe
 * selects UI work.
 */
public class ItemItemVisitNoteHistoryPointBindingImpl extends ItemItemVisitNoteHistoryPointBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so slots 0 to 3 all hold views the
        // constructor takes directly.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat titleContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentView;

    public ItemItemVisitNoteHistoryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemItemVisitNoteHistoryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, slot 0 for the point and slot 1 for the UI object, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.titleContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.titleContainer.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.contentView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row starts with empty texts, the content view
        // visible and the recycler view gone even if setPoint is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks 0x9 and 0xe, so every view group is refreshed.
                mDirtyFlags = 0x8L;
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
        // Any id other than the point returns false and changes nothing.
        if (BR.point == variableId) {
            setPoint((com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoint(@Nullable com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint Point) {
        // Registering before storing makes slot 0 stop listening to the previous point and listen
        // to the new one; a null point just drops the listener.
        updateRegistration(0, Point);
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPointChanged((com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) dirties bit 0x1; a notification for a single
     * property returns false and triggers no rebind.
     */
    public final boolean onPointChanged(com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint Point, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: a whole-object change sets 0x2 and a text colour change sets 0x4, both inside mask
     * 0xe; any other property is ignored.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step lets changes made during the bind mark
        // the field for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointContent = null;
        java.lang.Integer UiTextColor = null;
        java.lang.String pointTitle = null;
        boolean multipleOrSingleSelect = false;
        boolean pointContentNull = false;
        int pointTitleContentViewVISIBLEPointTitleContentViewGONE = 0;
        com.module.data.common.UI Ui = null;
        com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint point = mPoint;
        boolean pointTitleNull = false;
        int pointTitleContentViewGONEPointTitleContentViewVISIBLE = 0;

        // Registers the current UI.getInstance() result on slot 1 on each pass, so whichever
        // instance it returns is the one observed from then on.
        if ((dirtyFlags & 0xeL) != 0) {
                // read UI.getInstance()
                Ui = com.module.data.common.UI.getInstance();
                updateRegistration(1, Ui);


                if (Ui != null) {
                    // read UI.getInstance().textColor
                    UiTextColor = Ui.getTextColor();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {


                // A null point keeps the flag false and both strings null, which below become
                // empty texts with the content view shown.
                if (point != null) {
                    // read point.content
                    pointContent = point.getContent();
                    // read point.isMultipleOrSingleSelect()
                    multipleOrSingleSelect = point.isMultipleOrSingleSelect();
                    // read point.title
                    pointTitle = point.getTitle();
                }
            // These bits and the later branch bits exist only in the local copy and never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(multipleOrSingleSelect) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read point.content == null
                pointContentNull = (pointContent) == (null);
                // read !point.isMultipleOrSingleSelect() ? View.VISIBLE : View.GONE
                pointTitleContentViewVISIBLEPointTitleContentViewGONE = ((!(multipleOrSingleSelect)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read point.isMultipleOrSingleSelect() ? View.VISIBLE : View.GONE
                pointTitleContentViewGONEPointTitleContentViewVISIBLE = ((multipleOrSingleSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read point.title == null
                pointTitleNull = (pointTitle) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(pointContentNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(pointTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read point.content == null ? "" : point.content
                pointContent = ((pointContentNull) ? ("") : (pointContent));
                // read point.title == null ? "" : point.title
                pointTitle = ((pointTitleNull) ? ("") : (pointTitle));
        }
        // Runs for 0x2, 0x4 or 0x8; a point change alone (0x1) skips it and leaves the title
        // colour as it is.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapters.setTextColor(this.titleView, UiTextColor);
        }
        // Runs for 0x1 or 0x8, and the texts have already had null replaced by empty strings.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, pointTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, pointContent);
            // Example: isMultipleOrSingleSelect true makes the content view GONE and the recycler
            // view VISIBLE, and false gives the reverse, so exactly one of the two is shown.
            this.contentView.setVisibility(pointTitleContentViewVISIBLEPointTitleContentViewGONE);
            this.recyclerView.setVisibility(pointTitleContentViewGONEPointTitleContentViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
