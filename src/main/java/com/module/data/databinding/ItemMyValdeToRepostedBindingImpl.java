/*
 * Fills a reposted-blog row from an ItemValdeToReposted: the organization topic text, the parent
 * topic title and text, a formatted creation date, and which of two containers is visible
 * depending on whether the parent topic was removed. setReposted stores the item and sets dirty
 * bit 0x1, while invalidateAll sets 0x2; both request a rebind. executeBindings takes and clears
 * the bits under the lock and reads every value from the item once. It then replaces missing topic
 * texts with empty strings and applies the values through ViewBindingAdapters and
 * TextViewBindingAdapter.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.text.TextUtils;
import android.view.View;

import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Binds one ItemValdeToReposted to a row. Nothing inside the item is observed (the local field
 * count is 0 and onFieldChange always returns false), so changes to the item only show after
 * setReposted or invalidateAll.
 */
public class ItemMyValdeToRepostedBindingImpl extends ItemMyValdeToRepostedBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_delete and fl_reposted are reached by id only, at indices 7 and 8; no binding
        // expression touches them.
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.fl_reposted, 8);
    }
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemMyValdeToRepostedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped, indices 0 to 8, and the next constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMyValdeToRepostedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, which matches the onFieldChange below
        // that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared on every bound view so the markers used for mapping do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mParentOrganizationTopicText.setTag(null);
        this.mCreateDateTimeText.setTag(null);
        this.mParentOrganizationTopicTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests the first bind of the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so the all-ones start value is dropped and only the full-rebind
            // bit remains.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll or setReposted until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.reposted is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.reposted == variableId) {
            setReposted((com.module.data.model.health_blog.ItemValdeToReposted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReposted(com.module.data.model.health_blog.ItemValdeToReposted Reposted) {
        // The item is stored without updateRegistration, so the binding holds no listener on it.
        this.mReposted = Reposted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reposted);
        // requestRebind schedules the bind rather than running it here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setReposted arriving during the
        // bind sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean programState = false;
        boolean organizationState = false;
        com.module.data.model.health_blog.ItemValdeToReposted reposted = mReposted;
        float textSize = 0f;
        boolean organizationTextState = false;
        boolean organizationEmpty = false;
        String createDateTimeGetCreateDateTimeParseString = null;
        java.lang.String organizationTopicTextHospitalName = null;
        boolean parentTopicRemove = false;
        java.lang.String parentOrganizationTopicTitleHospitalName = null;
        java.lang.String programTextHospitalName = null;
        android.content.res.Resources parentOrganizationTopicTextResources = null;
        boolean parentTopicRemoveHealthV2AndroidProgramWatch = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every read is skipped: texts stay null and parentTopicRemove
                // stays false, so mboundView2 gets true, mboundView5 gets false and the title
                // visibility gets false.
                if (reposted != null) {
                    // read reposted.parentTopicRemove()
                    parentTopicRemove = reposted.parentTopicRemove();
                    // read reposted.getParentOrganizationTopicTitle()
                    parentOrganizationTopicTitleHospitalName = reposted.getParentOrganizationTopicTitle();
                    // read reposted.getCreateDateTime()
                    createDateTimeGetCreateDateTimeParseString = reposted.getCreateDateTime();
                    // read reposted.getParentOrganizationTopicText()
                    programTextHospitalName = reposted.getParentOrganizationTopicText();
                    // read reposted.getOrganizationTopicText()
                    organizationTopicTextHospitalName = reposted.getOrganizationTopicText();
                }

                // read !parentTopicRemove
                parentTopicRemoveHealthV2AndroidProgramWatch = !parentTopicRemove;
                // read TextUtils.isEmpty(parentOrganizationTopicTitleHospitalName)
                organizationEmpty = TextUtils.isEmpty(parentOrganizationTopicTitleHospitalName);
                // The raw date, null included, goes to DateUtils.formatDateMinutes, and its result
                // is what the date view shows.
                createDateTimeGetCreateDateTimeParseString = DateUtils.formatDateMinutes(createDateTimeGetCreateDateTimeParseString);
                programState = programTextHospitalName == null;
                organizationTextState = organizationTopicTextHospitalName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(programState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(organizationTextState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read !TextUtils.isEmpty(parentOrganizationTopicTitleHospitalName)
                organizationState = !organizationEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(organizationState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A top margin is applied only when the title is non-empty. It is R.dimen.dp_6 in
            // pixels, as getDimension returns it. Otherwise textSize stays 0f.
            if (organizationState) {
                    // read parentOrganizationTopicText.getResources()
                    parentOrganizationTopicTextResources = mParentOrganizationTopicText.getResources();

                // read parentOrganizationTopicText.getResources().getDimension(R.dimen.dp_6)
                textSize = parentOrganizationTopicTextResources.getDimension(R.dimen.dp_6);
            }
        }

        // Null topic texts become "", so getOrganizationTopicText() returning null leaves
        // mboundView1 with ""; the title keeps its raw value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (programState) {
                programTextHospitalName = "";
            }
            if (organizationTextState) {
                organizationTopicTextHospitalName = "";
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, organizationTopicTextHospitalName);
            // mboundView2 and mboundView5 always receive opposite flags: with the parent topic
            // removed, mboundView5 gets true and mboundView2 gets false.
            ViewBindingAdapters.loadViewVisible(this.mboundView2, parentTopicRemoveHealthV2AndroidProgramWatch);
            ViewBindingAdapters.loadViewVisible(this.mboundView5, parentTopicRemove);
            // Margin and text go to the same view; the margin value comes from the title check
            // above, so the topic text is pushed down only when the title is non-empty.
            ViewBindingAdapters.loadLayoutTopMargin(this.mParentOrganizationTopicText, textSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mParentOrganizationTopicText, programTextHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateDateTimeText, createDateTimeGetCreateDateTimeParseString);
            // Title visibility follows TextUtils.isEmpty: null or "" gives false, while "A" gives
            // true.
            ViewBindingAdapters.loadViewVisible(this.mParentOrganizationTopicTitle, organizationState);
            // Unlike the other texts, the title is not replaced with "" when null; its view then
            // receives false for visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mParentOrganizationTopicTitle, parentOrganizationTopicTitleHospitalName);
        }
    }
    // 0x1: bound item changed, 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
