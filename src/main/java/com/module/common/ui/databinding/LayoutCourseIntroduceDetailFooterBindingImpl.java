/*
 * Binds a course introduction footer that hosts an included member-info layout and feeds it values
 * taken from a course view model, an expanded flag, an enrolled flag and a presenter. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, recomputes just the values whose bits are set,
 * pushes them into the child binding and runs the child's bindings at once. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the child binding.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.course.CourseIntroduceVM;
import com.module.data.model.patient.course.CourseItem;
import com.module.entities.member.ServiceMemberInfoType;

import com.module.entities.BR;

import presenter.MemberInfoPresenter;

import colorbinding.ViewBindingAdapters;

public class LayoutCourseIntroduceDetailFooterBindingImpl extends LayoutCourseIntroduceDetailFooterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_member_info, whose binding lands at index 1 of the
        // bindings array, so mapBindings collects 2 objects.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_member_info"},
            new int[] {1},
            new int[] {R.layout.layout_member_info});
        sViewsWithIds = null;
    }
    public final com.module.common.ui.databinding.LayoutMemberInfoBinding layoutMemberInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutCourseIntroduceDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutCourseIntroduceDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, used as local field ids 0, 1 and 2 for the
        // service-type-name, member-info and course LiveData.
        super(bindingComponent, root, 3
            );
        this.layoutMemberInfo = (com.module.common.ui.databinding.LayoutMemberInfoBinding) bindings[1];
        // Ties the child binding to this one so that the two rebind together.
        setContainedBinding(this.layoutMemberInfo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so this one bit recomputes all values; the child is invalidated separately
                // because these bits do not cover its own values.
                mDirtyFlags = 0x80L;
        }
        layoutMemberInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included member-info binding counts as pending here too.
        if (layoutMemberInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter; an unknown id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.course.CourseIntroduceVM) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.enrolled == variableId) {
            setEnrolled((java.lang.Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((MemberInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.module.common.ui.course.CourseIntroduceVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model changes the source of every LiveData, which is why its bit 0x8 is
            // in every LiveData mask below.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setEnrolled(boolean Enrolled) {
        this.enrolled = Enrolled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.enrolled);
        super.requestRebind();
    }
    @Override
    public void setPresenter(MemberInfoPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Local field ids match the slots passed to updateLiveDataRegistration in executeBindings: 0
     * is the service type name (bit 0x1), 1 is member info (bit 0x2) and 2 is the course (bit
     * 0x4); any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onServiceTypeNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onMemberInfoChanged((androidx.lifecycle.MutableLiveData<com.module.entities.member.ServiceMemberInfoType>) object, fieldId);
            case 2 :
                return onCourseItemChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.patient.course.CourseItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onServiceTypeNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ServiceTypeName, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit, and returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMemberInfoChanged(androidx.lifecycle.MutableLiveData<com.module.entities.member.ServiceMemberInfoType> MemberInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCourseItemChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.patient.course.CourseItem> CourseItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the child's LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMemberInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseIntroduceVM viewModel = this.viewModel;
        boolean expanded = this.expanded;
        boolean enrolled = this.enrolled;
        MemberInfoPresenter presenter = this.presenter;
        String serviceTypeName;
        ServiceMemberInfoType memberInfo;
        boolean showTips;
        boolean hideTips;
        LiveData courseLiveData;
        CourseItem courseItem;
        String detailPayTxt;
        String tips;
        String price;
        // Input bits are 0x1 name, 0x2 member info, 0x4 course, 0x8 view model, 0x10 expanded,
        // 0x20 enrolled, 0x40 presenter and 0x80 full refresh; 0xaf covers every input except
        // expanded and presenter, which need none of these LiveData reads.
        if ((dirtyFlags & 0xafL) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {
                LiveData serviceTypeNameLiveData;
                if (viewModel != null) {
                    serviceTypeNameLiveData = viewModel.getServiceTypeNameLiveData();
                } else {
                    serviceTypeNameLiveData = null;
                }
                // Re-registering on each pass keeps slot 0 pointed at the current view model's
                // LiveData.
                updateLiveDataRegistration(0, serviceTypeNameLiveData);
                if (serviceTypeNameLiveData != null) {
                    serviceTypeName = (String) serviceTypeNameLiveData.getValue();
                } else {
                    serviceTypeName = null;
                }
            } else {
                serviceTypeName = null;
            }
            // 0xaa adds the enrolled bit 0x20, because the layout type computed later depends on
            // both member info and enrolled.
            if ((dirtyFlags & 0xaaL) != 0) {
                LiveData memberInfoLiveData;
                if (viewModel != null) {
                    memberInfoLiveData = viewModel.getMemberTypeLiveData();
                } else {
                    memberInfoLiveData = null;
                }
                updateLiveDataRegistration(1, memberInfoLiveData);
                if (memberInfoLiveData != null) {
                    memberInfo = (ServiceMemberInfoType) memberInfoLiveData.getValue();
                } else {
                    memberInfo = null;
                }
                // The tip values need only member info, so they use the narrower mask 0x8a, which
                // leaves out enrolled.
                long memberInfoFlags = dirtyFlags & 0x8aL;
                if (memberInfoFlags != 0) {
                    if (memberInfo != null) {
                        showTips = memberInfo.isShowTips();
                        tips = memberInfo.getTips();
                    } else {
                        tips = null;
                        showTips = false;
                    }
                    hideTips = !showTips;
                    if (memberInfoFlags != 0) {
                        // Bits 0x8000 (tips hidden) and 0x4000 (tips shown) live only in this
                        // local copy and steer the checked lookup below.
                        if (hideTips) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    tips = null;
                    showTips = false;
                    hideTips = false;
                }
            } else {
                memberInfo = null;
                tips = null;
                showTips = false;
                hideTips = false;
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                if (viewModel != null) {
                    courseLiveData = viewModel.getCourseLiveData();
                } else {
                    courseLiveData = null;
                }
                updateLiveDataRegistration(2, courseLiveData);
                if (courseLiveData != null) {
                    courseItem = (CourseItem) courseLiveData.getValue();
                } else {
                    courseItem = null;
                }
                if (courseItem != null) {
                    detailPayTxt = courseItem.getDetailPayTxt(getRoot().getContext());
                    price = courseItem.getPrice();
                } else {
                    detailPayTxt = null;
                    price = null;
                }
            } else {
                courseLiveData = null;
                courseItem = null;
                detailPayTxt = null;
                price = null;
            }
        } else {
            serviceTypeName = null;
            memberInfo = null;
            courseLiveData = null;
            courseItem = null;
            detailPayTxt = null;
            tips = null;
            price = null;
            showTips = false;
            hideTips = false;
        }
        // Records expanded as bit 0x800 (true) or 0x400 (false) when expanded, the course or the
        // view model changed, so that the visibility logic can branch on it.
        long expandedFlags = dirtyFlags & 0x9cL;
        if (expandedFlags != 0 && expandedFlags != 0) {
            if (expanded) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        long layoutTypeFlags = dirtyFlags & 0xaaL;
        int layoutType;
        if (layoutTypeFlags != 0) {
            boolean courseIntroduceDetailsLayoutType;
            if (memberInfo != null) {
                // The layout type is 1 when member info says so for the current enrolled value,
                // and 2 otherwise, including when member info is null; 0 is never pushed, because
                // setLayoutType runs only under the same 0xaa mask.
                courseIntroduceDetailsLayoutType = memberInfo.getCourseIntroduceDetailsLayoutType(enrolled);
            } else {
                courseIntroduceDetailsLayoutType = false;
            }
            if (layoutTypeFlags != 0) {
                dirtyFlags |= courseIntroduceDetailsLayoutType ? 0x200L : 0x100L;
            }
            layoutType = courseIntroduceDetailsLayoutType ? 1 : 2;
        } else {
            layoutType = 0;
        }
        // The checked state is read only when tips are hidden (bit 0x8000).
        boolean checked = (dirtyFlags & 0x8000L) != 0 && memberInfo != null ? memberInfo.isChecked() : false;
        boolean detailShowPay;
        // When only expanded changed, the course block above did not run and left the course null,
        // so the course LiveData is read again here to get detailShowPay.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                courseLiveData = viewModel.getCourseLiveData();
            }
            updateLiveDataRegistration(2, courseLiveData);
            if (courseLiveData != null) {
                courseItem = (CourseItem) courseLiveData.getValue();
            }
            if (courseItem != null) {
                detailShowPay = courseItem.detailShowPay();
            } else {
                detailShowPay = false;
            }
        } else {
            detailShowPay = false;
        }
        boolean collapsed = (dirtyFlags & 0x800L) != 0 ? !expanded : false;
        // setVisible receives true only when the footer is not expanded and the course reports
        // detailShowPay; for example, expanded true sets 0x800, so collapsed and detailShowPay
        // both become false, while expanded false sets 0x400 and uses the course's value.
        if ((dirtyFlags & 0x9cL) != 0) {
            if (expanded) {
                detailShowPay = collapsed;
            }
        } else {
            detailShowPay = false;
        }
        long checkedFlags = dirtyFlags & 0x8aL;
        if (checkedFlags != 0) {
            // Shown tips force checked to false, so a discount is never passed alongside tips.
            if (!hideTips) {
                checked = false;
            }
            if (checkedFlags != 0) {
                if (checked) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            checked = false;
        }
        // The discount is read only when tips are hidden and member info is checked (bit 0x2000);
        // in every other case shownDiscount is null.
        String discount = (dirtyFlags & 0x2000L) != 0 && memberInfo != null ? memberInfo.getDiscount() : null;
        long tipsFlags = dirtyFlags & 0x8aL;
        String shownDiscount = tipsFlags != 0 && checked ? discount : null;

        if ((dirtyFlags & 0x9cL) != 0) {
            ViewBindingAdapters.setVisible(this.layoutMemberInfo.getRoot(), detailShowPay);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The pay label comes from a string resource and is set only on a full refresh.
            this.layoutMemberInfo.setPayLabel(getRoot().getResources().getString(R.string.appointment_pay));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutMemberInfo.setPresenter(presenter);
        }
        if (tipsFlags != 0) {
            this.layoutMemberInfo.setDiscount(shownDiscount);
            this.layoutMemberInfo.setTips(tips);
            this.layoutMemberInfo.setShowTips(showTips);
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            this.layoutMemberInfo.setLayoutType(layoutType);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            this.layoutMemberInfo.setDetailPayText(detailPayTxt);
            this.layoutMemberInfo.setPrice(price);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.layoutMemberInfo.setServiceTypeName(serviceTypeName);
        }
        // Runs the child's pending bindings now, so its views match these values within the same
        // pass.
        executeBindingsOn(layoutMemberInfo);
    }
    // Bits of pending rebinds; all bits set until the first binding pass.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
