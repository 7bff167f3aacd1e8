/*
 * Writes an ItemStructuredDocumentation into a health-record row: a name, a formatted comment
 * line, a formatted family-relation line and a personal denied-code label. The comment, relation
 * and denied-code views are hidden when their text is empty. The setter and the change callback
 * raise bits in mDirtyFlags under a lock and request a rebind; executeBindings takes and clears
 * them and rewrites only the views whose inputs changed. The item is the single observed local
 * field 0, and its denied-code property has its own bit, so a change to it refreshes only the
 * denied-code label. The delete icon, top layout and dot view are mapped but never written here.
 */
package com.module.data.databinding;

import com.module.entities.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.medical_record.ItemStructuredDocumentation;

public class ItemPatientHealthRecordBindingImpl extends ItemPatientHealthRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three views with ids and no binding expressions take slots 5 to 7, after the bound
        // views in slots 0 to 4.
        sViewsWithIds.put(R.id.tv_dot, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ItemPatientHealthRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, covering indices 0 to 7 as read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPatientHealthRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the documentation item is observed.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags are cleared only on the views this class writes to.
        this.commentText.setTag(null);
        this.relationText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the field mask 0x5 and the denied-code mask 0x7, so setting
                // it forces every view update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the documentation id is handled. Any other id returns false and changes nothing.
        if (BR.documentation == variableId) {
            setDocumentation((ItemStructuredDocumentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocumentation(@Nullable ItemStructuredDocumentation Documentation) {
        // Registers the new item as local field 0, so its property notifications reach
        // onChangeDocumentation.
        updateRegistration(0, Documentation);
        this.mDocumentation = Documentation;
        synchronized(this) {
            // 0x1 refreshes both the name, comment and relation group (mask 0x5) and the
            // denied-code label (mask 0x7).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.documentation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentation((ItemStructuredDocumentation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentation(ItemStructuredDocumentation Documentation, int fieldId) {
        // A personalDeniedCode change sets only 0x2. That bit is outside 0x5, so it updates the
        // denied-code label without re-reading the name, comment or relation. Other field ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.personalDeniedCode) {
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
        // Takes and clears the flags in one locked step, so changes made during the pass raise
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemStructuredDocumentation Documentation = mDocumentation;
        String displayComment;
        String familyRelationName;
        String displayName;
        int commentNull;
        int relationNull;
        String displayPersonalDeniedCodeName;
        int commentVisibility;
        int deniedCodeNull;
        int deniedCodeVisibility;
        int relationVisibility;
        int nameNull;

        if ((dirtyFlags & 0x7L) != 0) {
            long documentationDirty = dirtyFlags & 0x5L;
            // Name, comment and relation are re-read only on a whole-item change or a full rebind;
            // a denied-code change alone skips this block.
            if (documentationDirty != 0) {
                // A null item yields null texts. These become empty values in the formatted
                // strings below and hide the comment and relation views.
                if (Documentation != null) {
                    displayComment = Documentation.getDisplayComment();
                    familyRelationName = Documentation.getFamilyRelationName();
                    displayName = Documentation.getDisplayName();
                } else {
                    displayComment = null;
                    familyRelationName = null;
                    displayName = null;
                }
                boolean commentEmpty = TextUtils.isEmpty(displayComment);
                if (displayComment == null) {
                    commentNull = 1;
                } else {
                    commentNull = 0;
                }
                boolean relationEmpty = TextUtils.isEmpty(familyRelationName);
                if (familyRelationName == null) {
                    relationNull = 1;
                } else {
                    relationNull = 0;
                }
                if (displayName == null) {
                    nameNull = 1;
                } else {
                    nameNull = 0;
                }
                if (documentationDirty != 0) {
                    dirtyFlags |= commentEmpty ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= commentNull != 0 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= relationNull != 0 ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= nameNull != 0 ? 0x10L : 0x8L;
                }
                // The comment view hides when the comment is null or empty, and the relation view
                // follows the same rule. For example, an item with a name and comment but no
                // relation shows only those two lines.
                commentVisibility = commentEmpty ? View.GONE : View.VISIBLE;
                boolean hasRelation = !relationEmpty;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasRelation ? 0x10000L : 0x8000L;
                }
                relationVisibility = hasRelation ? View.VISIBLE : View.GONE;
            } else {
                commentVisibility = 0;
                displayComment = null;
                familyRelationName = null;
                displayName = null;
                relationVisibility = 0;
                commentNull = 0;
                relationNull = 0;
                nameNull = 0;
            }
            // The denied-code label is recomputed whenever any of the three bits is set. The item
            // turns its raw code into a display name using the root view's context.
            String personalDeniedCode = Documentation != null ? Documentation.getPersonalDeniedCode() : null;
            if (Documentation != null) {
                displayPersonalDeniedCodeName = Documentation.getDisplayPersonalDeniedCodeName(getRoot().getContext(), personalDeniedCode);
            } else {
                displayPersonalDeniedCodeName = null;
            }
            if (displayPersonalDeniedCodeName == null) {
                deniedCodeNull = 1;
            } else {
                deniedCodeNull = 0;
            }
            boolean deniedCodeEmpty = TextUtils.isEmpty(displayPersonalDeniedCodeName);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= deniedCodeNull != 0 ? 0x40L : 0x20L;
            }
            boolean hasDeniedCode = !deniedCodeEmpty;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasDeniedCode ? 0x4000L : 0x2000L;
            }
            // Example: a display name of null or "" hides the label. A null name is also replaced
            // by "" further down before it is set as text.
            deniedCodeVisibility = hasDeniedCode ? View.VISIBLE : View.GONE;
        } else {
            displayPersonalDeniedCodeName = null;
            deniedCodeVisibility = 0;
            relationVisibility = 0;
            nameNull = 0;
            commentVisibility = 0;
            displayComment = null;
            familyRelationName = null;
            displayName = null;
            commentNull = 0;
            relationNull = 0;
            deniedCodeNull = 0;
        }
        long fieldsDirty = dirtyFlags & 0x5L;
        String commentValue;
        String relationValue;
        String nameValue;
        if (fieldsDirty != 0) {
            // Null values are replaced by "" because String.format would otherwise insert the word
            // null. For example, a null relation yields the health_record_family_relation text
            // with an empty value.
            nameValue = nameNull != 0 ? "" : displayName;
            String comment = commentNull != 0 ? "" : displayComment;
            String relation = relationNull != 0 ? "" : familyRelationName;
            commentValue = String.format(commentText.getResources().getString(R.string.health_record_comment_with_colon), comment);
            relationValue = String.format(relationText.getResources().getString(R.string.health_record_family_relation), relation);
        } else {
            commentValue = null;
            relationValue = null;
            nameValue = null;
        }
        long deniedCodeDirty = dirtyFlags & 0x7L;
        if (deniedCodeDirty != 0) {
            if (deniedCodeNull != 0) {
                displayPersonalDeniedCodeName = "";
            }
        } else {
            displayPersonalDeniedCodeName = null;
        }
        // The denied-code label's text and visibility update together under the 0x7 guard.
        if (deniedCodeDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, displayPersonalDeniedCodeName);
            this.mboundView3.setVisibility(deniedCodeVisibility);
        }
        // The name view gets no visibility change here; only the comment and relation views are
        // shown or hidden.
        if (fieldsDirty != 0) {
            TextViewBindingAdapter.setText(this.commentText, commentValue);
            this.commentText.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.relationText, relationValue);
            this.relationText.setVisibility(relationVisibility);
            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }
    }
    // dirty bits: 0x1 documentation, 0x2 personal denied code, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
