/*
 * Binds one visit-note point to a row with a title text, a content text and a nested RecyclerView,
 * and styles the title from the shared UI colour singleton. Setters and observable callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, then writes only the views whose inputs changed. Observable slot 0 holds
 * the point and slot 1 holds the UI instance, so changes to either come back through
 * onFieldChange. The point's select mode decides whether the list or the content text is shown,
 * never both.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint;

import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemSeeVisitNotePointOfVisitDetailsBindingImpl extends ItemSeeVisitNotePointOfVisitDetailsBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings below finds every bound view
     * through its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayoutCompat mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;

    public ItemSeeVisitNotePointOfVisitDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has four entries: index 3 becomes rvDetails in the superclass, and
        // indices 0 to 2 become the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSeeVisitNotePointOfVisitDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the point and slot 1 for the UI
        // singleton.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks tested in executeBindings (0x9 and 0xe), so a full
                // invalidation reruns every block. It replaces the all-ones start value rather
                // than adding to it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the full-invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.point is accepted; any other id returns false, so the caller learns that this
        // layout has no such variable. The cast throws ClassCastException if the value is not an
        // ItemCheckVisitNotePoint.
        boolean variableSet = true;
        if (BR.point == variableId) {
            setPoint((ItemCheckVisitNotePoint) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPoint(ItemCheckVisitNotePoint Point) {
        // Registering the point in slot 0 before storing it makes its later property changes
        // arrive as onFieldChange(0, ...).
        updateRegistration(0, Point);
        this.mPoint = Point;
        synchronized(this) {
            // Bit 0x1 together with 0x8 forms mask 0x9, so the point block reruns on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 in setPoint and 1 for
        // UI.getInstance() in executeBindings. A true result tells the base binding that a rebind
        // is due.
        switch (localFieldId) {
            case 0 :
                return onPointChanged((ItemCheckVisitNotePoint) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onPointChanged(ItemCheckVisitNotePoint Point, int fieldId) {
        // Only a whole-object change is honoured; a change to any single named property of the
        // point returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets
            // fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCheckVisitNotePoint point = mPoint;
        boolean pointIsMultipleOrSingleSelect = false;
        String pointContent = null;
        String pointTitle = null;
        UI ui = null;
        Integer uiBackground = null;
        int rvDetailsVisibility = 0;
        boolean pointContentIsNullJavaLangStringTrueFalse = false;
        int legendOfNoteVisibility = 0;
        String pointContentIsNullJavaLangStringEmptyPointContent = null;
        String pointTitleIsNullJavaLangStringEmptyPointTitle = null;
        boolean pointTitleIsNullJavaLangString = false;

        // Mask 0x9 is the point bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null point the defaults stand: select mode is false and title and content
                // are null. Below, this hides the list, shows the content text and leaves both
                // texts empty.
                if (point != null) {
                    // read point.isMultipleOrSingleSelect()
                    pointIsMultipleOrSingleSelect = point.isMultipleOrSingleSelect();
                    // read point.content
                    pointContent = point.getContent();
                    // read point.title
                    pointTitle = point.getTitle();
                }
            // Example: a multiple- or single-select point gives rvDetails VISIBLE and the content
            // text GONE. Any other point gives the reverse, so exactly one of the two is shown.
            if((dirtyFlags & 0x9L) != 0) {
                if(pointIsMultipleOrSingleSelect) {
                        // The bits ORed in from here on only record which branch was taken. They
                        // sit above 0xf, and no later mask tests them.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read point.isMultipleOrSingleSelect() ? View.VISIBLE : View.GONE
                rvDetailsVisibility = ((pointIsMultipleOrSingleSelect) ? (View.VISIBLE) : (View.GONE));
                // read point.isMultipleOrSingleSelect() ? View.GONE : View.VISIBLE
                legendOfNoteVisibility = ((pointIsMultipleOrSingleSelect) ? (View.GONE) : (View.VISIBLE));
                // read point.content == null
                pointContentIsNullJavaLangStringTrueFalse = (pointContent) == (null);
                // read point.title == null
                pointTitleIsNullJavaLangString = (pointTitle) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                // A null title or content is shown as an empty string rather than passed on as
                // null.
                if(pointContentIsNullJavaLangStringTrueFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(pointTitleIsNullJavaLangString) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read point.content == null ? "" : point.content
                pointContentIsNullJavaLangStringEmptyPointContent = ((pointContentIsNullJavaLangStringTrueFalse) ? ("") : (pointContent));
                // read point.title == null ? "" : point.title
                pointTitleIsNullJavaLangStringEmptyPointTitle = ((pointTitleIsNullJavaLangString) ? ("") : (pointTitle));
        }
        // Mask 0xe covers the UI object, its backgroundColor and the full-invalidate bit; a point
        // change alone does not reread the UI singleton.
        if ((dirtyFlags & 0xeL) != 0) {

                // read UI.getInstance()
                ui = UI.getInstance();
                // Registering UI.getInstance() in slot 1 on each such pass keeps this binding
                // listening to whatever instance the singleton currently returns.
                updateRegistration(1, ui);

                // If the singleton is null, uiBackground stays null, and that null reaches the
                // shape call below.
                if (ui != null) {
                    // read ui.backgroundColor
                    uiBackground = ui.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, Converters.convertColorToDrawable(legendOfNoteVisibility));
            TextViewBindingAdapter.setText(this.mboundView1, pointTitleIsNullJavaLangStringEmptyPointTitle);
            TextViewBindingAdapter.setText(this.mboundView2, pointContentIsNullJavaLangStringEmptyPointContent);
            // The content text and rvDetails get opposite visibilities from the same select flag.
            this.mboundView2.setVisibility(legendOfNoteVisibility);
            this.rvDetails.setVisibility(rvDetailsVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Rebuilds the title's shape drawable from the UI background colour, with the dp_4
            // dimension passed in two of its arguments; every other argument is zero, false or
            // null.
            ShapeDrawables.applyShape(this.mboundView1, 0, 0, Converters.convertColorToDrawable(uiBackground), null, null, 0.0F, null, 0.0F, 0.0F, null, null, this.mboundView1.getResources().getDimension(R.dimen.dp_4), this.mboundView1.getResources().getDimension(R.dimen.dp_4), null, null, null, null, null, null, null
                , 0, false, null, null, null, null, null
                );
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): ui
        flag 2 (0x4L): ui.backgroundColor
        flag 3 (0x8L): null
    flag mapping end*/
}
