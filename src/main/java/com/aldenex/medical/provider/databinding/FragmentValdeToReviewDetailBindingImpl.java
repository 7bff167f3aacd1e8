/*
 * Fills the review detail views from the view model's items LiveData and shows or hides the
 * reposted block and the button row. Setting the view model, or a change to the observed LiveData,
 * sets a dirty bit and requests a rebind. executeBindings swaps the flags for zero under the lock,
 * re-observes the LiveData in slot 0 and writes the texts. When mboundView7 is null, no text or
 * visibility is written, although the LiveData is still observed.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_blog_review.ValdeToReviewViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.entities.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_health_blog_review_detail.xml (and the older fragment_valde_to_review_detail.xml): the
 * blog under review (the view model's items) with its title, text, blogger and organization, time,
 * the reposted post's text, and the pass and refuse buttons while the blog is in review.
 * Dirty bits: 0x1L viewModel; 0x2L rebinds everything; 0x4L the blog (slot 0).
 */
public class FragmentValdeToReviewDetailBindingImpl extends FragmentValdeToReviewDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 1 to 6 are the views passed to the base class. Indexes 7 to 12 are filled without an
     * id entry here and stay null when the layout lacks them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.organization_topic_media, 2);
        sViewsWithIds.put(R.id.parent_organization_topic_media, 3);
        sViewsWithIds.put(R.id.reposted_layout, 4);
        sViewsWithIds.put(R.id.btn_refuse, 5);
        sViewsWithIds.put(R.id.btn_agree, 6);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final LinearLayout mboundView12;

    public long mDirtyFlags = -1;

    public FragmentValdeToReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 covers the root at index 0 plus indexes 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentValdeToReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[1]
            , (AddImageRecyclerView) bindings[2]
            , (AddImageRecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the older layout holds none of the bound texts
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView12 = (LinearLayout) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L alone is enough, since executeBindings only checks that some bit within 0x7L is
            // set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ValdeToReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ValdeToReviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items LiveData; a whole-object change sets 0x4L so that the next pass
        // rebinds.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValdeToReviewViewModel viewModel = mViewModel;
        ItemValdeTo blog = null;
        // With no view model, blog stays null and every text is cleared; the slot-0 registration
        // from earlier passes is left as it was.
        if (viewModel != null) {
            // Runs before the dirty check, on every pass, so slot 0 follows whatever LiveData
            // getItems currently returns.
            updateLiveDataRegistration(0, viewModel.getItems());
            blog = viewModel.getItems().getValue();
        }
        // The null check on mboundView7 stands for the whole group. mboundView8 to mboundView12
        // are used without checks of their own, so they are assumed to exist whenever mboundView7
        // does.
        if ((dirtyFlags & 0x7L) != 0 && mboundView7 != null) {
            TextViewBindingAdapter.setText(this.mboundView7, blog == null ? null : blog.getOrganizationTopicTitle());
            TextViewBindingAdapter.setText(this.mboundView8, blog == null ? null : blog.getOrganizationTopicText());
            // Joins the user, organization and subdepartment names with ideographic spaces
            // (U+3000). Through string concatenation, a null part prints as the text null.
            TextViewBindingAdapter.setText(this.mboundView9, blog == null ? null
                    : blog.getUserName() + "\u3000" + blog.getOrganizationName() + "\u3000" + blog.getSubdepartmentName());
            TextViewBindingAdapter.setText(this.mboundView10, blog == null ? null : blog.getCreateDateTime());
            TextViewBindingAdapter.setText(this.mboundView11, blog == null ? null : blog.getParentOrganizationTopicText());
            // The reposted block shows only when the blog has a parent topic id; for example, a
            // blog whose parent id is null hides it.
            this.repostedLayout.setVisibility(blog != null && blog.getParentOrganizationTopicId() != null ? View.VISIBLE : View.GONE);
            // The row at index 12 shows only while inReview returns true; with no blog it is
            // hidden.
            this.mboundView12.setVisibility(blog != null && blog.inReview() ? View.VISIBLE : View.GONE);
        }
    }
}
