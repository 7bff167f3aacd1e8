/*
 * Connects an order-detail screen layout to its bound values: it holds the views and four included
 * layout bindings, stores each value passed to a setter, and writes the values into the views when
 * executeBindings runs. Each setter saves its value, sets one bit in mDirtyFlags under the object
 * lock, notifies with its variable id and schedules a rebind. Observable inputs are registered
 * under local field ids 0 to 6, so onFieldChange can set the same bits when those objects change.
 * executeBindings copies and clears the flags, works out texts, colors and visibilities only for
 * the dirty groups, writes them to the views and then runs the included bindings. invalidateAll
 * sets bit 0x800000, which every view-writing mask includes, so a full invalidate rewrites every
 * view.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.common.UI;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewBaseInfoEntity;

public class FragmentCommonOrderDetailBindingImpl extends FragmentCommonOrderDetailBinding {

    /**
     * The include table has 21 binding slots. The root (slot 0) includes the empty and loading
     * layouts in slots 17 and 18, and continueContainer (slot 11) includes the review base-info
     * and review-continue layouts in slots 15 and 16. sViewsWithIds places the views found by
     * resource id, the list and the footer, in slots 19 and 20; the constructor then reads every
     * view from these fixed slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "loading_layout"},
            new int[] {17, 18},
            new int[] {R.layout.layout_empty,
                R.layout.loading_layout});
        sIncludes.setIncludes(11, 
            new String[] {"layout_review_base_info", "layout_review_continue"},
            new int[] {15, 16},
            new int[] {com.aldenex.medical.provider.R.layout.layout_review_base_info,
                com.aldenex.medical.provider.R.layout.layout_review_continue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.recyclerDetailList, 19);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.flFooter, 20);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Second word of pending bits. executeBindings only ever sets bits 0x10, 0x20, 0x40 and 0x80
     * of its local copy. Both words are read and written only inside synchronized(this), so a
     * setter on another thread cannot lose a bit while a pass clears them.
     */
    public long mDirtyFlags_1 = -1L;
    // views
    public final RelativeLayout rootLayout;
    /**
     * Views with no field in the superclass. The constructor assigns each one from a fixed slot of
     * the bindings array, for example dateTimeText from slot 8 and continueContainer from slot 11.
     */
    public final TextView reviewContentText;
    public final FrameLayout continueContainer;
    public final TextView phoneText;
    public final TextView addressText;
    public final LinearLayout tabContentLayout;
    public final ConstraintLayout bottomLayout;
    public final TextView dateTimeText;

    /**
     * mapBindings walks the inflated tree from root and fills a 21-entry array, using view tags,
     * the include table and the id map. The second constructor then reads its views from that
     * array.
     */
    public FragmentCommonOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The value 7 passed to super is the number of observable local fields, matching ids 0 to 6 in
     * onFieldChange. Each cast must match the view type in its slot; a different layout would
     * throw ClassCastException here.
     */
    public FragmentCommonOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7,
            (LayoutEmptyBinding) bindings[17]
            , (FrameLayout) bindings[20]
            , (LayoutReviewBaseInfoBinding) bindings[15]
            , (LayoutReviewContinueBinding) bindings[16]
            , (LoadingLayoutBinding) bindings[18]
            , (RecyclerView) bindings[19]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Links each included binding to this one, so that rebinding this binding also reaches the
        // included layouts.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.reviewBaseInfoLayout);
        setContainedBinding(this.reviewContinueLayout);
        setContainedBinding(this.loadingLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, so the binding tags are not left
        // on the views.
        this.rootLayout.setTag(null);
        this.reviewContentText = (TextView) bindings[10];
        this.reviewContentText.setTag(null);
        this.continueContainer = (FrameLayout) bindings[11];
        this.continueContainer.setTag(null);
        this.phoneText = (TextView) bindings[12];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[13];
        this.addressText.setTag(null);
        this.tabContentLayout = (LinearLayout) bindings[5];
        this.tabContentLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.dateTimeText = (TextView) bindings[8];
        this.dateTimeText.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.dateView.setTag(null);
        this.displayNameView.setTag(null);
        this.noteView.setTag(null);
        this.patientView.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can write all views
        // without meeting a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
                mDirtyFlags_1 = 0x0L;
        }
        reviewBaseInfoLayout.invalidateAll();
        reviewContinueLayout.invalidateAll();
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (reviewBaseInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (reviewContinueLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (353 == variableId) {
            setDateText((CharSequence) variable);
        }
        else if (175 == variableId) {
            setSubtitle((CharSequence) variable);
        }
        else if (1000 == variableId) {
            setPatient((ItemPatient) variable);
        }
        else if (1155 == variableId) {
            setPhone((CharSequence) variable);
        }
        else if (38 == variableId) {
            setDisplayName((CharSequence) variable);
        }
        else if (1501 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (79 == variableId) {
            setReviewBaseInfo((ReviewBaseInfoEntity) variable);
        }
        else if (1910 == variableId) {
            setReason((CharSequence) variable);
        }
        else if (1215 == variableId) {
            setAddress((CharSequence) variable);
        }
        else if (1645 == variableId) {
            setTabIndex((Integer) variable);
        }
        else if (321 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (318 == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (322 == variableId) {
            setDescription((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reviewBaseInfoLayout.setLifecycleOwner(lifecycleOwner);
        reviewContinueLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDateText(CharSequence DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(CharSequence Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setPatient(ItemPatient Patient) {
        updateRegistration(2, Patient);
        this.patient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1000);
        super.requestRebind();
    }
    @Override
    public void setPhone(CharSequence Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1155);
        super.requestRebind();
    }
    @Override
    public void setDisplayName(CharSequence DisplayName) {
        this.displayName = DisplayName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1501);
        super.requestRebind();
    }
    @Override
    public void setReviewBaseInfo(ReviewBaseInfoEntity ReviewBaseInfo) {
        updateRegistration(5, ReviewBaseInfo);
        this.reviewBaseInfo = ReviewBaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setReason(CharSequence Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1910);
        super.requestRebind();
    }
    @Override
    public void setAddress(CharSequence Address) {
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1215);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(int TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1645);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }
    @Override
    public void setTitle(CharSequence Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    @Override
    public void setDescription(CharSequence Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeReviewContinue((LayoutReviewContinueBinding) object, fieldId);
            case 2 :
                return onChangePatient((ItemPatient) object, fieldId);
            case 3 :
                return onChangeUi((UI) object, fieldId);
            case 4 :
                return onChangeReviewBaseInfo((LayoutReviewBaseInfoBinding) object, fieldId);
            case 5 :
                return onChangeReviewInfo((ReviewBaseInfoEntity) object, fieldId);
            case 6 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
        // Only field id 0, the whole-object change, is handled. Any other property id on this
        // binding returns false and does not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewContinue(LayoutReviewContinueBinding ReviewContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatient(ItemPatient Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x8, which every color mask includes. The other three property ids each set
     * a bit for one color: 0x40000 falls in the text-color mask 0x840008, 0x80000 in the tint mask
     * 0x880008, and 0x100000 in the note-color mask 0x900008. A change to one property therefore
     * rewrites only that color.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewBaseInfo(LayoutReviewBaseInfoBinding ReviewBaseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x20, which refreshes the texts, status and layout states. Property 1224
     * sets 0x200000, which is in both 0xa00020 and 0xe00020, so refuse and the accepted and
     * refused visibilities are worked out again. Property 3 sets 0x400000, which is only in
     * 0xe00020. It refreshes the bottom and content visibilities but not the entity texts or the
     * review-content visibility.
     */
    public final boolean onChangeReviewInfo(ReviewBaseInfoEntity ReviewInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1224) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Taking and clearing both words under one lock means that a setter called during this
        // pass sets a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // Reads every bound field once, so the whole pass uses one set of values even if a setter
        // runs at the same time on another thread.
        CharSequence dateText = mDateText;
        CharSequence subtitle = this.subtitle;
        ItemPatient patient = this.patient;
        CharSequence phone = mPhone;
        CharSequence displayName = this.displayName;
        boolean empty = this.empty;
        ReviewBaseInfoEntity reviewBaseInfo = this.reviewBaseInfo;
        CharSequence reason = mReason;
        CharSequence address = this.address;
        int tabIndex = mTabIndex;
        boolean loading = this.loading;
        CharSequence title = this.title;
        CharSequence description = this.description;
        // The phone group runs when the phone bit 0x200 or the full-refresh bit is set.
        // TextUtils.isEmpty is true for both null and "", so a null phone and an empty phone both
        // hide phoneText (8 is View.GONE and 0 is View.VISIBLE).
        long phoneDirty = dirtyFlags & 0x800200L;
        int gone = 8;
        boolean contentHidden = true;
        int phoneNull;
        int phoneVisibility;
        if (phoneDirty != 0L) {
            boolean phoneEmpty = TextUtils.isEmpty(phone);
            if (phone == null) {
                phoneNull = 1;
            } else {
                phoneNull = 0;
            }
            if (phoneDirty != 0L) {
                dirtyFlags |= phoneEmpty ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0x800200L) != 0L) {
                dirtyFlags |= phoneNull != 0 ? 35184372088832L : 17592186044416L;
            }
            phoneVisibility = phoneEmpty ? 8 : 0;
        } else {
            phoneVisibility = 0;
            phoneNull = 0;
        }
        String unsetText = null;
        Integer noteColor;
        int tintColor;
        Integer textColor;
        // UI.getInstance() is read again on each pass that touches colors and is registered under
        // field 3, so later color changes on that object reach onChangeUi. Each color is taken
        // only if its own mask is dirty and the instance is not null; otherwise it is null, or 0
        // for the tint.
        if ((dirtyFlags & 0x9c0008L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            if ((dirtyFlags & 0x840008L) != 0L && ui != null) {
                textColor = ui.getTextColor();
            } else {
                textColor = null;
            }
            noteColor = (dirtyFlags & 0x900008L) != 0L && ui != null ? ui.getNoteColor() : null;
            if ((dirtyFlags & 0x880008L) != 0L) {
                // safeUnbox turns a null tint Integer into 0 instead of throwing on unboxing.
                tintColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTintColor() : null);
            } else {
                tintColor = 0;
            }
        } else {
            tintColor = 0;
            textColor = null;
            noteColor = null;
        }
        long displayNameDirty = dirtyFlags & 0x800400L;
        int displayNameNull;
        int displayNameVisibility;
        // Works like the phone group for bit 0x400: a null display name is later shown as "", and
        // an empty or null one hides dateView.
        if (displayNameDirty != 0L) {
            if (displayName == null) {
                displayNameNull = 1;
            } else {
                displayNameNull = 0;
            }
            boolean displayNameEmpty = TextUtils.isEmpty(displayName);
            if (displayNameDirty != 0L) {
                dirtyFlags |= displayNameNull != 0 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x800400L) != 0L) {
                dirtyFlags |= displayNameEmpty ? 140737488355328L : 70368744177664L;
            }
            displayNameVisibility = displayNameEmpty ? 8 : 0;
        } else {
            displayNameVisibility = 0;
            displayNameNull = 0;
        }
        boolean accepted;
        int rootBackground;
        int scrollVisibility;
        int dateTimeNull;
        int entityNull;
        int contentNull;
        int statusNull;
        String displayReviewStatus;
        String orderDateTime;
        boolean refuse;
        String reviewContent;
        int statusColor;
        // The entity group runs for a whole-entity change (0x20), either of the two property bits
        // (0x200000, 0x400000) or a full refresh. A null entity gives false for refuse and
        // accepted, 0 for the status color and null for every text.
        if ((dirtyFlags & 0xe00020L) != 0L) {
            long refuseDirty = dirtyFlags & 0xa00020L;
            if (refuseDirty != 0L) {
                if (reviewBaseInfo != null) {
                    refuse = reviewBaseInfo.isRefuse();
                } else {
                    refuse = false;
                }
                if (refuseDirty != 0L) {
                    if (refuse) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                refuse = false;
            }
            // The texts and status color are read only for a whole-entity change or a full
            // refresh. They are not read for the two property bits, so a change to property 1224
            // or 3 leaves those views as they are. The root view's Context is used to resolve the
            // status string and the status color.
            long entityDirty = dirtyFlags & 0x800020L;
            if (entityDirty != 0L) {
                if (reviewBaseInfo != null) {
                    reviewContent = reviewBaseInfo.getReviewContent();
                    statusColor = reviewBaseInfo.getReviewStatusColor(getRoot().getContext());
                    displayReviewStatus = reviewBaseInfo.getDisplayReviewStatus(getRoot().getContext());
                    orderDateTime = reviewBaseInfo.getOrderDateTime();
                } else {
                    statusColor = 0;
                    displayReviewStatus = null;
                    reviewContent = null;
                    orderDateTime = null;
                }
                if (reviewContent == null) {
                    contentNull = 1;
                } else {
                    contentNull = 0;
                }
                if (displayReviewStatus == null) {
                    statusNull = 1;
                } else {
                    statusNull = 0;
                }
                if (orderDateTime == null) {
                    dateTimeNull = 1;
                } else {
                    dateTimeNull = 0;
                }
                if (entityDirty != 0L) {
                    if (contentNull != 0) {
                        dirtyFlags_1 |= 0x20L;
                    } else {
                        dirtyFlags_1 |= 0x10L;
                    }
                }
                if (entityDirty != 0L) {
                    dirtyFlags |= statusNull != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0x800020L) != 0L) {
                    dirtyFlags |= dateTimeNull != 0 ? 2147483648L : 1073741824L;
                }
            } else {
                statusColor = 0;
                contentNull = 0;
                statusNull = 0;
                dateTimeNull = 0;
                displayReviewStatus = null;
                reviewContent = null;
                orderDateTime = null;
            }
            if (reviewBaseInfo != null) {
                accepted = reviewBaseInfo.isAccepted();
            } else {
                accepted = false;
            }
            if ((dirtyFlags & 0xe00020L) != 0L) {
                dirtyFlags |= accepted ? 2305843009213693952L : 1152921504606846976L;
            }
            if (reviewBaseInfo == null) {
                entityNull = 1;
            } else {
                entityNull = 0;
            }
            if ((dirtyFlags & 0xe00020L) != 0L) {
                dirtyFlags |= entityNull != 0 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x800020L) != 0L) {
                dirtyFlags |= entityNull != 0 ? 2199560126464L : 1099780063232L;
            }
            // With no entity, the root gets the common_content_fragment_bg color and the scroll
            // view is hidden. With an entity, the root is transparent and the scroll view is
            // shown.
            if ((dirtyFlags & 0x800020L) != 0L) {
                rootBackground = ViewDataBinding.getColorFromResource(rootLayout,
                        entityNull != 0 ? com.aldenex.medical.provider.R.color.common_content_fragment_bg
                                : com.aldenex.medical.provider.R.color.transparent);
                scrollVisibility = entityNull != 0 ? 8 : 0;
            } else {
                rootBackground = 0;
                scrollVisibility = 0;
            }
        } else {
            rootBackground = 0;
            scrollVisibility = 0;
            statusColor = 0;
            accepted = false;
            refuse = false;
            contentNull = 0;
            statusNull = 0;
            dateTimeNull = 0;
            entityNull = 0;
            reviewContent = null;
            orderDateTime = null;
            displayReviewStatus = null;
        }
        long addressDirty = dirtyFlags & 0x802000L;
        int addressNull;
        if (addressDirty != 0L) {
            if (address == null) {
                addressNull = 1;
            } else {
                addressNull = 0;
            }
            if (addressDirty != 0L) {
                dirtyFlags |= addressNull != 0 ? 562949953421312L : 281474976710656L;
            }
        } else {
            addressNull = 0;
        }
        int isTab7;
        int tabBackground;
        int continueVisibility;
        int isTab9;
        int baseInfoVisibility;
        // isTab7 is computed only when the tab bit or a full refresh is set. isTab9 is computed
        // whenever this group runs, including for an address change (0x2000), because addressText
        // visibility also depends on tab 9.
        if ((dirtyFlags & 0x806000L) != 0L) {
            long tabDirty = dirtyFlags & 0x804000L;
            if (tabDirty != 0L) {
                if (tabIndex == 7) {
                    isTab7 = 1;
                } else {
                    isTab7 = 0;
                }
                if (tabDirty != 0L) {
                    if (isTab7 != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                isTab7 = 0;
            }
            if (tabIndex == 9) {
                isTab9 = 1;
            } else {
                isTab9 = 0;
            }
            if ((dirtyFlags & 0x806000L) != 0L) {
                if (isTab9 != 0) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x804000L) != 0L) {
                long extraFlag;
                if (isTab9 != 0) {
                    dirtyFlags |= 0x82000000000L;
                    extraFlag = 128L;
                } else {
                    dirtyFlags |= 0x41000000000L;
                    extraFlag = 64L;
                }
                dirtyFlags_1 |= extraFlag;
            }
            // Tab 9 shows the review-continue layout, hides the base-info layout and clears the
            // tab background. Every other tab does the reverse: for example, tabIndex 3 gives
            // continueVisibility 8, baseInfoVisibility 0 and the common_content_fragment_bg
            // background.
            if ((dirtyFlags & 0x804000L) != 0L) {
                tabBackground = ViewDataBinding.getColorFromResource(tabContentLayout,
                        isTab9 != 0 ? com.aldenex.medical.provider.R.color.transparent
                                : com.aldenex.medical.provider.R.color.common_content_fragment_bg);
                continueVisibility = isTab9 != 0 ? 0 : 8;
                baseInfoVisibility = isTab9 != 0 ? 8 : 0;
            } else {
                baseInfoVisibility = 0;
                tabBackground = 0;
                continueVisibility = 0;
            }
        } else {
            baseInfoVisibility = 0;
            tabBackground = 0;
            isTab7 = 0;
            continueVisibility = 0;
            isTab9 = 0;
        }
        if ((dirtyFlags & 0x1000000004000000L) != 0L) {
            if (reviewBaseInfo != null) {
                refuse = reviewBaseInfo.isRefuse();
            }
            if ((dirtyFlags & 0xa00020L) != 0L) {
                if (refuse) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        }
        String dateTimeValue;
        String statusValue;
        // A null order date or status is shown as an empty string, so the TextViews are cleared
        // rather than keeping older text.
        if ((dirtyFlags & 0x800020L) != 0L) {
            dateTimeValue = dateTimeNull != 0 ? "" : orderDateTime;
            statusValue = statusNull != 0 ? "" : displayReviewStatus;
        } else {
            dateTimeValue = null;
            statusValue = null;
        }
        if ((dirtyFlags_1 & 0x10L) != 0L && reviewBaseInfo != null) {
            reviewContent = reviewBaseInfo.getReviewContent();
        }
        // When its group is dirty a null display name becomes "". When the group is clean the
        // value is set to null and is not written to any view.
        if ((dirtyFlags & 0x800400L) != 0L) {
            if (displayNameNull != 0) {
                displayName = "";
            }
        } else {
            displayName = null;
        }
        if ((dirtyFlags & 0x800200L) != 0L) {
            if (phoneNull != 0) {
                phone = "";
            }
        } else {
            phone = null;
        }
        int showAction;
        // noteView shows for tab 10 here and for tab 7 below. For example, tabIndex 10 is not 7,
        // so bit 0x1000000 was set, showAction is 1 and actionVisibility is 0. tabIndex 3 gives 8.
        if ((dirtyFlags & 0x1000000L) != 0L && tabIndex == 10) {
            showAction = 1;
        } else {
            showAction = 0;
        }
        boolean hasAddress;
        if ((dirtyFlags & 0x1000800000000L) != 0L && (dirtyFlags & 0x800000000L) != 0L) {
            hasAddress = !TextUtils.isEmpty(address);
        } else {
            hasAddress = false;
        }
        long tabIndexDirty = dirtyFlags & 0x804000L;
        int actionVisibility;
        if (tabIndexDirty != 0L) {
            if (isTab7 != 0) {
                showAction = 1;
            }
            if (tabIndexDirty != 0L) {
                dirtyFlags |= showAction != 0 ? 549755813888L : 274877906944L;
            }
            if (showAction == 0) {
                actionVisibility = 8;
            } else {
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
        }
        // bottomLayout is visible only when the entity is accepted or refused. nullOrRefused is
        // kept for the content-visibility step below: it is true for a null entity and otherwise
        // equals refuse.
        long entityStateDirty = dirtyFlags & 0xe00020L;
        boolean nullOrRefused;
        int bottomVisibility;
        if (entityStateDirty != 0L) {
            if (entityNull != 0) {
                nullOrRefused = true;
            } else {
                nullOrRefused = refuse;
            }
            boolean acceptedOrRefused;
            if (accepted) {
                acceptedOrRefused = true;
            } else {
                acceptedOrRefused = refuse;
            }
            if (entityStateDirty != 0L) {
                dirtyFlags |= nullOrRefused ? 144115188075855872L : 72057594037927936L;
            }
            if ((dirtyFlags & 0xe00020L) != 0L) {
                dirtyFlags |= acceptedOrRefused ? 36028797018963968L : 18014398509481984L;
            }
            bottomVisibility = acceptedOrRefused ? 0 : 8;
        } else {
            bottomVisibility = 0;
            nullOrRefused = false;
        }
        int addressVisibility;
        if ((dirtyFlags & 0x806000L) != 0L) {
            // addressText is visible only on tab 9 with a non-empty address. For example, tab 9
            // with address "" gives 8, and tab 4 with any address gives 8.
            addressVisibility = (isTab9 == 0 ? false : hasAddress) ? 0 : 8;
        } else {
            addressVisibility = 0;
        }
        if ((dirtyFlags & 0x802000L) != 0L) {
            if (addressNull != 0) {
                address = "";
            }
        } else {
            address = null;
        }
        // When the entity bits are clean this is null and the result is not used, because
        // reviewContentText is written only under mask 0x800020.
        String reviewContentValue = (dirtyFlags & 0x800020L) != 0L ? contentNull != 0 ? "" : reviewContent : unsetText;
        boolean hasReviewContent = (dirtyFlags & 0x8000000000000L) != 0L
                ? !TextUtils.isEmpty(reviewBaseInfo != null ? reviewBaseInfo.getReviewContent() : reviewContent) : false;
        long contentDirty = dirtyFlags & 0xe00020L;
        int contentVisibility;
        // contentHidden starts as true and stays true for a null or refused entity; otherwise it
        // equals accepted. So contentLayout shows only for an entity that is neither refused nor
        // accepted. For example, accepted=false and refuse=false gives 0, while accepted=true
        // gives 8, and bottomLayout then shows.
        if (contentDirty != 0L) {
            if (!nullOrRefused) {
                contentHidden = accepted;
            }
            if (contentDirty != 0L) {
                dirtyFlags |= contentHidden ? 576460752303423488L : 288230376151711744L;
            }
            contentVisibility = contentHidden ? 8 : 0;
        } else {
            contentVisibility = 0;
        }
        long refuseFlags = dirtyFlags & 0xa00020L;
        int reviewContentVisibility;
        if (refuseFlags != 0L) {
            // reviewContentText and patientView share this value. It is visible only when the
            // entity is refused and its review content is non-empty, and gone otherwise.
            reviewContentVisibility = (!refuse ? false : hasReviewContent) ? 0 : gone;
        } else {
            reviewContentVisibility = 0;
        }
        // Runs only on a full refresh, so the empty layout's white color is set on the first pass
        // and after each invalidateAll, not on ordinary changes.
        if ((dirtyFlags & 0x800000L) != 0L) {
            emptyLayout.setColor(ViewDataBinding.getColorFromResource(getRoot(),
                    com.aldenex.medical.provider.R.color.std_white));
        }
        if ((dirtyFlags & 0x804000L) != 0L) {
            reviewBaseInfoLayout.getRoot().setVisibility(baseInfoVisibility);
            reviewContinueLayout.getRoot().setVisibility(continueVisibility);
            ViewBindingAdapter.setBackground(tabContentLayout, Converters.convertColorToDrawable(tabBackground));
            noteView.setVisibility(actionVisibility);
        }
        // Passes the entity to the base-info layout, which binds its own views, and writes the
        // date, status text, status color and review content worked out above.
        if ((dirtyFlags & 0x800020L) != 0L) {
            reviewBaseInfoLayout.setEntity(reviewBaseInfo);
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(rootBackground));
            TextViewBindingAdapter.setText(reviewContentText, reviewContentValue);
            TextViewBindingAdapter.setText(dateTimeText, dateTimeValue);
            scrollView.setVisibility(scrollVisibility);
            TextViewBindingAdapter.setText(statusView, statusValue);
            statusView.setTextColor(statusColor);
        }
        // Each value forwarded to the review-continue layout has its own mask, so changing one
        // setter, such as title at 0x10000, re-sends only that value.
        if ((0x810000L & dirtyFlags) != 0L) {
            reviewContinueLayout.setTitle(title);
        }
        if ((0x808000L & dirtyFlags) != 0L) {
            reviewContinueLayout.setLoading(loading);
        }
        if ((0x820000L & dirtyFlags) != 0L) {
            reviewContinueLayout.setDescription(description);
        }
        if ((0x800080L & dirtyFlags) != 0L) {
            reviewContinueLayout.setDateText(dateText);
        }
        if ((0x800004L & dirtyFlags) != 0L) {
            reviewContinueLayout.setPatient(patient);
        }
        if ((0x800800L & dirtyFlags) != 0L) {
            reviewContinueLayout.setEmpty(empty);
        }
        if ((0x801000L & dirtyFlags) != 0L) {
            reviewContinueLayout.setReason(reason);
        }
        if (refuseFlags != 0L) {
            reviewContentText.setVisibility(reviewContentVisibility);
            patientView.setVisibility(reviewContentVisibility);
        }
        // setBackgroundTintList exists on View only from API 21, so on older devices only the
        // phone text color is applied.
        if ((dirtyFlags & 0x840008L) != 0L) {
            ViewBindingAdapters.setTextColor(phoneText, textColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                displayNameView.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
                noteView.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
                patientView.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
            }
        }
        if ((dirtyFlags & 0x800200L) != 0L) {
            TextViewBindingAdapter.setText(phoneText, phone);
            phoneText.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x802000L) != 0L) {
            TextViewBindingAdapter.setText(addressText, address);
        }
        if ((dirtyFlags & 0x806000L) != 0L) {
            addressText.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0xe00020L) != 0L) {
            bottomLayout.setVisibility(bottomVisibility);
            contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x800400L) != 0L) {
            TextViewBindingAdapter.setText(dateView, displayName);
            dateView.setVisibility(displayNameVisibility);
        }
        if ((0x800100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(displayNameView, subtitle);
        }
        if ((dirtyFlags & 0x880008L) != 0L) {
            noteView.setTextColor(tintColor);
        }
        if ((dirtyFlags & 0x900008L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            statusView.setBackgroundTintList(Converters.convertColorToColorStateList(noteColor));
        }
        // The included bindings run after this pass has pushed values into them, so they show
        // those values in the same frame instead of waiting for another pass.
        executeBindingsOn(reviewBaseInfoLayout);
        executeBindingsOn(reviewContinueLayout);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(loadingLayout);
    }

    @Override
    public void setAmount(CharSequence amount) {
        this.amount = amount;
        super.requestRebind();
    }

    @Override
    public void setNote(CharSequence note) {
        this.note = note;
        super.requestRebind();
    }

    @Override
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        super.requestRebind();
    }

    public void setBaseInfo(com.aldenex.medical.provider.prescription.review.ReviewBaseInfoEntity baseInfo) {
        this.mBaseInfo = baseInfo;
    }

    public void setDiagnosisLabel(String diagnosisLabel) {
        this.mDiagnosisLabel = diagnosisLabel;
    }

    public void setProjectTitle(String projectTitle) {
        this.mProjectTitle = projectTitle;
    }

    public void setDiagnosisTip(String diagnosisTip) {
        this.mDiagnosisTip = diagnosisTip;
    }

    public void setDiagnosisTitle(CharSequence diagnosisTitle) {
        this.mDiagnosisTitle = diagnosisTitle;
    }

    public void setTotalAmount(CharSequence totalAmount) {
        this.mTotalAmount = totalAmount;
    }

    public void setProjectVisible(boolean projectVisible) {
        this.mProjectVisible = projectVisible;
    }

    public void setDiagnosisList(String diagnosisList) {
        this.mDiagnosisList = diagnosisList;
    }
}
