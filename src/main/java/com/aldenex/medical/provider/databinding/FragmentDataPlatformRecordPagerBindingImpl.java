/*
 * Binds an ItemHisVisit and an expanded flag onto the record pager views. The setters, and
 * observed changes of the visit, OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits, computes only the values whose bits
 * are set, and writes them to the views. The bits are 0x1 for a visit that was replaced or wholly
 * changed, 0x2 for expanded, 0x4 and 0x8 for visit property ids 423 and 407, and 0x10 for a full
 * invalidation.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.data.model.data_platform.ItemHisVisit;

public class FragmentDataPlatformRecordPagerBindingImpl extends FragmentDataPlatformRecordPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 5 and 6, which have no expressions; the constructor casts
        // slot 5 to the tab layout and slot 6 to the view pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.view_pager, 6);
    }
    /**
     * Every bit starts set, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout contentLayout;

    public FragmentDataPlatformRecordPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, container 1, visit type 2, in-date 3, department 4, tabs 5, pager
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDataPlatformRecordPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setVisit uses to watch the
        // visit.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (TabLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ViewPager) bindings[6]
            );
        // Clearing the tags after mapBindings removes the markers used to locate each view, and
        // the final invalidateAll schedules the first full bind.
        this.container.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.inDateText.setTag(null);
        this.inDepartmentText.setTag(null);
        this.visitTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 is in every mask in executeBindings, so the
                // next pass recomputes and rewrites every view.
                mDirtyFlags = 0x10L;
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
        // 693 and 611 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (693 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (611 == variableId) {
            setVisit((ItemHisVisit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Setting expanded marks only 0x2, so the next pass touches only container visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(693);
        super.requestRebind();
    }
    @Override
    public void setVisit(@Nullable ItemHisVisit Visit) {
        // Moves observer slot 0 onto the new visit, so its later property notifications reach
        // onFieldChange.
        updateRegistration(0, Visit);
        this.mVisit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(611);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the visit, is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onVisitChanged((ItemHisVisit) object, fieldId);
        }
        return false;
    }
    public final boolean onVisitChanged(ItemHisVisit Visit, int fieldId) {
        // Field 0 means the whole visit changed, so it marks 0x1 and refreshes all three texts. Id
        // 423 marks 0x4, which only the in-date mask 0x15 contains, and 407 marks 0x8, which only
        // the department mask 0x19 contains. For example, a 423 notification gives 0x4 & 0x11 = 0
        // and 0x4 & 0x19 = 0, so the visit type and department are left as they are. Other ids
        // return false and mark nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 423: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 407: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        ItemHisVisit visit = mVisit;
		String visitDisplayInDate = null;
		String NullVisitDisplayInDateVisitEmpty = null;
		String visitDisplayInDepartment = null;
		int containerVisibleGone = 0;
        String NullVisitDisplayVisitTypeVisitContextEmpty = null;
		String NullVisitDisplayInDepartmentVisitEmpty = null;
		String visitDisplayVisitTypeVisitContext = null;
		int visitTypeVisibleGoneVisitDisplayVisitTypeVisitContextIsEmpty = 0;
		boolean VisitDisplayVisitTypeVisitContextIsEmpty = false;
		boolean visitDisplayInDateIsNullVisitDisplayInDate = false;
		boolean visitDisplayInDepartmentIsNullVisitDisplayInDepartment = false;
		boolean visitDisplayVisitTypeVisitContextIsNullVisitDisplayVisitTypeVisitContext = false;

        // 0x12 covers expanded and full invalidation. For example, after invalidateAll with
        // mExpanded still false, 0x10 & 0x12 is nonzero and container becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {
                if (expanded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read expanded ? View.VISIBLE : View.GONE
         containerVisibleGone = ((expanded) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1d is the union of the three visit masks below (0x11, 0x15, 0x19), so a change to
        // expanded alone (0x2 & 0x1d = 0) skips every visit read.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                // With a null visit this string stays null, so the text becomes "" and
                // visitTypeText is hidden.
                if (visit != null) {
                    // read visit.getDisplayVisitType(getRoot().getContext())
                    visitDisplayVisitTypeVisitContext = visit.getDisplayVisitType(getRoot().getContext());
                }

                    // read visit.getDisplayVisitType(getRoot().getContext()) == null
                    visitDisplayVisitTypeVisitContextIsNullVisitDisplayVisitTypeVisitContext = (visitDisplayVisitTypeVisitContext) == (null);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(visitDisplayVisitTypeVisitContextIsNullVisitDisplayVisitTypeVisitContext) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


				// read TextUtils.isEmpty(visit.getDisplayVisitType(getRoot().getContext()))
				VisitDisplayVisitTypeVisitContextIsEmpty = TextUtils.isEmpty((visitDisplayVisitTypeVisitContext));
				// TextUtils.isEmpty is true for both null and "", so the visit type view is GONE
				// when the visit is null or the type is blank, while the text falls back to ""
				// only for null.
				if((dirtyFlags & 0x11L) != 0) {
					if(VisitDisplayVisitTypeVisitContextIsEmpty) {
							dirtyFlags |= 0x4000L;
					}
					else {
							dirtyFlags |= 0x2000L;
					}
				}


				// read TextUtils.isEmpty(visit.getDisplayVisitType(getRoot().getContext())) ? View.GONE : View.VISIBLE
				visitTypeVisibleGoneVisitDisplayVisitTypeVisitContextIsEmpty = ((VisitDisplayVisitTypeVisitContextIsEmpty) ? (View.GONE) : (View.VISIBLE));

				// read (visit.getDisplayVisitType(getRoot().getContext()) == null) ? "" : visit.getDisplayVisitType(getRoot().getContext())
				NullVisitDisplayVisitTypeVisitContextEmpty = ((visitDisplayVisitTypeVisitContextIsNullVisitDisplayVisitTypeVisitContext) ? ("") : (visitDisplayVisitTypeVisitContext));
            }

            // The in-date text refreshes for a new visit, a 423 notification or a full
            // invalidation; a null visit or a null date shows "".
            if ((dirtyFlags & 0x15L) != 0) {

                if (visit != null) {
                    // read visit.getDisplayInDate()
                    visitDisplayInDate = visit.getDisplayInDate();
                }

                    // read visit.getDisplayInDate() == null
                    visitDisplayInDateIsNullVisitDisplayInDate = (visitDisplayInDate) == (null);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(visitDisplayInDateIsNullVisitDisplayInDate) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


				// read (visit.getDisplayInDate() == null) ? "" : visit.getDisplayInDate()
				NullVisitDisplayInDateVisitEmpty = ((visitDisplayInDateIsNullVisitDisplayInDate) ? ("") : (visitDisplayInDate));
            }

            // The department text refreshes for a new visit, a 407 notification or a full
            // invalidation, with the same null-to-"" fallback.
            if ((dirtyFlags & 0x19L) != 0) {

                if (visit != null) {
                    // read visit.getDisplayInDepartment()
                    visitDisplayInDepartment = visit.getDisplayInDepartment();
                }

                    // read visit.getDisplayInDepartment() == null
                    visitDisplayInDepartmentIsNullVisitDisplayInDepartment = (visitDisplayInDepartment) == (null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(visitDisplayInDepartmentIsNullVisitDisplayInDepartment) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


				// read (visit.getDisplayInDepartment() == null) ? "" : visit.getDisplayInDepartment()
				NullVisitDisplayInDepartmentVisitEmpty = ((visitDisplayInDepartmentIsNullVisitDisplayInDepartment) ? ("") : (visitDisplayInDepartment));
            }
        }
        // Writes happen only after every value is computed, and each view is written only when its
        // own mask matches, so untouched views keep their current state.
        if ((dirtyFlags & 0x12L) != 0) {

            this.container.setVisibility(containerVisibleGone);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.inDateText, NullVisitDisplayInDateVisitEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.inDepartmentText, NullVisitDisplayInDepartmentVisitEmpty);
        }
        // Text and visibility share mask 0x11 because both come from the same getDisplayVisitType
        // result, which is read with the root view's Context.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.visitTypeText, NullVisitDisplayVisitTypeVisitContextEmpty);
            this.visitTypeText.setVisibility(visitTypeVisibleGoneVisitDisplayVisitTypeVisitContextIsEmpty);
        }
    }
}
