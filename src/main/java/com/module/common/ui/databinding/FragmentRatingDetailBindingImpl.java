/*
 * Binds a rating-detail view model to the fragment's views using Android data binding's dirty-bit
 * scheme. Setting the view model, or a change reported by any of seven observed objects, ORs a bit
 * into dirtyFlags and leads to a rebind. executeBindings then takes a snapshot of the bits and
 * reads the view model's rate and visit LiveData values plus the shared UI instance. It updates
 * only the views whose mask overlaps that snapshot. Each object it reads is registered under a
 * fixed local id from 0 to 6, so the next change to that object comes back through onFieldChange
 * to the matching on...Change method.
 */
package com.module.common.ui.databinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.visit.RatingDetailFragment;
import com.module.customview.CustomCircleImage;
import com.module.data.common.UI;
import com.module.data.model.ItemVisit;
import com.module.data.model.visit.Visit;
import com.module.entities.base.PersonDetail;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;
import com.module.entities.provider.Staff;
import com.module.entities.rate.RatingOverall;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

/**
 * 评价详情binding类
 **/
public class FragmentRatingDetailBindingImpl extends FragmentRatingDetailBinding {
    //没有include布局，所以是null
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    //各种view的id
    public static final SparseIntArray viewIdMap;

    static {
        // No layouts are included, and only one view is listed by id; mapBindings puts it in slot
        // 15 of the bindings array and fills the other slots from the layout.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rating_recycler_view, 15);
    }

    //待刷新的标记位
    public long dirtyFlags = -1L;
    //滚动视图
    public final NestedScrollView scrollView;
    // 评价标签布局容器
    public final LinearLayout tagsLayout;
    //评价内容
    public final TextView ratingTextView;
    //评价时间
    public final TextView reasonTextView;
    //就诊号
    public final TextView visitIdTextView;
    //就诊时间
    public final TextView timestampTextView;
    //非问诊时显示的布局
    public final RelativeLayout consultationLayout;

    public FragmentRatingDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 16-element array with one slot per bound
        // view, which the second constructor casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    public FragmentRatingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable locals and matches cases 0 to 6 in onFieldChange; the order
        // of the slots passed here must match the parent constructor's parameter order, so slot 15
        // becomes the third argument.
        super(bindingComponent, root, 7
                , (CustomCircleImage) bindings[5]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[15]
                , (RatingBar) bindings[11]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // setTag(null) on every bound view erases the marker that mapBindings read, so that marker
        // is not left on the view.
        this.scrollView.setTag(null);
        this.tagsLayout = (LinearLayout) bindings[10];
        this.tagsLayout.setTag(null);
        this.ratingTextView = (TextView) bindings[13];
        this.ratingTextView.setTag(null);
        this.reasonTextView = (TextView) bindings[14];
        this.reasonTextView.setTag(null);
        this.visitIdTextView = (TextView) bindings[2];
        this.visitIdTextView.setTag(null);
        this.timestampTextView = (TextView) bindings[3];
        this.timestampTextView.setTag(null);
        this.consultationLayout = (RelativeLayout) bindings[4];
        this.consultationLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleView.setTag(null);
        this.ratingBar.setTag(null);
        this.commentsList.setTag(null);
        this.scoreView.setTag(null);
        this.detailList.setTag(null);
        this.dateView.setTag(null);
        this.countView.setTag(null);
        // Links this binding to its root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // The first executeBindings pass therefore fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is the everything bit: every mask tested in executeBindings contains it (for
            // example 0x8083 and 0xe040), so one pass rebinds all views; assigning it replaces any
            // pending finer bits, which it already covers.
            dirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, coarse or fine, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted and any other id returns false; a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RatingDetailFragment.RateDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RatingDetailFragment.RateDetailVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in the rate mask 0x8083 and in every visit mask, but not in 0xe040, so a
            // new view model does not re-read the UI colours.
            dirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding first, then schedules the rebind that applies the new
        // bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 rate LiveData, 1 its RatingOverall, 2 staff PersonDetail, 3 Visit, 4
        // visit LiveData, 5 its ItemVisit, 6 UI; true asks for a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onRateLiveDataChange((MutableLiveData) object, fieldId);
            case 1:
                return onRatingOverallChange((RatingOverall) object, fieldId);
            case 2:
                return onPersonDetailChange((PersonDetail) object, fieldId);
            case 3:
                return onVisitChange((Visit) object, fieldId);
            case 4:
                return onItemVisitLiveDataChange((MutableLiveData) object, fieldId);
            case 5:
                return onItemVisitChange((ItemVisit) object, fieldId);
            case 6:
                return onUiChange((UI) object, fieldId);
        }
        return false;
    }

    public final boolean onRateLiveDataChange(MutableLiveData RateLiveDataObj, int fieldId) {
        // BR._all marks a change to the whole object and is the only id handled here; bit 0x1
        // belongs to mask 0x8083, which drives the rating views.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRatingOverallChange(RatingOverall RateObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPersonDetailChange(PersonDetail personDetailObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // photographUrl sets 0x100, and of the view masks only the avatar mask 0x83b4 includes it,
        // so a photo change reloads just the image.
        if (fieldId == BR.photographUrl) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisitChange(Visit visitObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItemVisitLiveDataChange(MutableLiveData ItemVisitLiveDataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // providerOrTriage maps to 0x200, which is in both the staff-name mask and the avatar
        // mask.
        if (fieldId == BR.providerOrTriage) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        // A visit change reuses 0x8, the same bit as a change to the Visit object, so the
        // organisation text refreshes.
        if (fieldId == BR.visit) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItemVisitChange(ItemVisit ItemVisitObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Each property gets its own bit so that only its view rebinds: type name 0x400 goes to
        // dateView, visitID 0x800 to visitIdTextView, and reason 0x1000 to countView.
        if (fieldId == BR.itemVisitTypeName) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.visitID) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == BR.providerOrTriage) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.visit) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.reason) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onUiChange(UI UiObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        // showBackground 0x2000 drives the background tint and showTextColor 0x4000 drives the
        // text colour; both sit in 0xe040 together with 0x40.
        if (fieldId == BR.showBackground) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == BR.showTextColor) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint({"RestrictedApi", "Range"})
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change reported while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatingDetailFragment.RateDetailVM viewModel = this.viewModel;
        // Defaults stay as declared when a block is skipped, but each view update below is guarded
        // by the same mask as the block that computes its value.
        String ratingText = null;
        boolean rateNotNull = false;
        boolean ratingTextIsNull = false;
        String createTimestampText = null;
        boolean createTimestampTextIsNull = false;
        boolean tagsVisible = false;
        boolean ratingTextVisible = false;
        float totalScore = 0.0F;
        String itemVisitTypeName = null;
        boolean itemVisitTypeNameIsNull = false;
        boolean itemVisitNotNull = false;
        String visitTimestamp = null;
        boolean visitTimestampIsNull = false;
        boolean consultationVisit = false;
        boolean notConsultationVisit = false;
        String reason = null;
        boolean reasonIsNull = false;
        String visitID = null;
        boolean visitIDIsNull = false;
        String organizationUnitNameCN = null;
        boolean organizationUnitNameCNIsNull = false;
        String subdepartmentNameCN = null;
        boolean subdepartmentNameCNIsNull = false;
        String nameCN = null;
        boolean nameCNIsNull = false;
        String photographUrl = null;

        // 0x9fbf joins every view-model and observable bit except the UI bits 0x40, 0x2000 and
        // 0x4000; when none is set, the view model is not read.
        if ((dirtyFlags & 0x9fbfL) != 0) {
            if ((dirtyFlags & 0x8083L) != 0) {
                LiveData rate = viewModel != null ? viewModel.getRate() : null;
                // Registering at id 0 moves observation to the current LiveData, so a later value
                // change reaches onRateLiveDataChange.
                updateLiveDataRegistration(0, rate);

                RatingOverall rateValue = rate != null ? (RatingOverall) rate.getValue() : null;
                // Registering the value at id 1 means a change inside the same RatingOverall
                // object also triggers a rebind.
                updateRegistration(1, rateValue);

                List ratingTagsList = null;
                String createTimestamp = null;
                // With no rating, ratingText stays null and totalScore stays 0: the bar shows 0,
                // the rating text is hidden and tagsLayout is hidden.
                if (rateValue != null) {
                    ratingTagsList = rateValue.getRatingTagsList();
                    ratingText = rateValue.getText();
                    createTimestamp = rateValue.getCreateTimestamp();
                    totalScore = rateValue.getTotalScore();
                }

                rateNotNull = rateValue != null;
                boolean ratingTagsEmpty = CollectionUtils.isEmptyList(ratingTagsList);
                ratingTextIsNull = ratingText == null;
                boolean ratingTextEmpty = TextUtils.isEmpty(ratingText);
                // A null formatted time is shown later as an empty string.
                createTimestampText = DateUtils.formatDateMinutes(createTimestamp);
                if ((dirtyFlags & 0x8083L) != 0) {
                    dirtyFlags |= ratingTextIsNull ? 0x20000000L : 0x10000000L;
                }
                tagsVisible = !ratingTagsEmpty;
                ratingTextVisible = !ratingTextEmpty;
                createTimestampTextIsNull = createTimestampText == null;
                if ((dirtyFlags & 0x8083L) != 0) {
                    dirtyFlags |= createTimestampTextIsNull ? 0x2000000L : 0x1000000L;
                }
            }

            if ((dirtyFlags & 0x9fbcL) != 0) {
                LiveData visitData = viewModel != null ? viewModel.getVisitData() : null;
                // Registered at id 4 so that a newly posted ItemVisit reaches
                // onItemVisitLiveDataChange.
                updateLiveDataRegistration(4, visitData);

                ItemVisit itemVisit = visitData != null ? (ItemVisit) visitData.getValue() : null;
                // Id 5 carries the per-property notifications of ItemVisit, such as reason or
                // visitID.
                updateRegistration(5, itemVisit);

                // Each sub-block reads only what its own mask needs; for example a reason-only
                // change (0x1000) enters 0x90b0 but skips 0x84b0 and 0x88b0.
                if ((dirtyFlags & 0x84b0L) != 0) {
                    if (itemVisit != null) {
                        itemVisitTypeName = itemVisit.getItemVisitTypeName();
                    }
                    itemVisitTypeNameIsNull = itemVisitTypeName == null;
                    if ((dirtyFlags & 0x84b0L) != 0) {
                        dirtyFlags |= itemVisitTypeNameIsNull ? 0x8000000L : 0x4000000L;
                    }
                }

                if ((dirtyFlags & 0x80b0L) != 0) {
                    itemVisitNotNull = itemVisit != null;
                    if (itemVisit != null) {
                        visitTimestamp = itemVisit.getVisitTimestamp();
                        // A consultation visit shows commentsList and hides consultationLayout,
                        // and any other visit does the reverse; without an ItemVisit
                        // consultationVisit stays false.
                        consultationVisit = itemVisit.isConsultationVisit();
                    }
                    visitTimestampIsNull = visitTimestamp == null;
                    notConsultationVisit = !consultationVisit;
                    if ((dirtyFlags & 0x80b0L) != 0) {
                        dirtyFlags |= visitTimestampIsNull ? 0x200000L : 0x100000L;
                    }
                }

                if ((dirtyFlags & 0x90b0L) != 0) {
                    if (itemVisit != null) {
                        reason = itemVisit.getReason();
                    }
                    reasonIsNull = reason == null;
                    if ((dirtyFlags & 0x90b0L) != 0) {
                        dirtyFlags |= reasonIsNull ? 0x20000L : 0x10000L;
                    }
                }

                if ((dirtyFlags & 0x88b0L) != 0) {
                    if (itemVisit != null) {
                        visitID = itemVisit.getVisitID();
                    }
                    visitIDIsNull = visitID == null;
                    if ((dirtyFlags & 0x88b0L) != 0) {
                        dirtyFlags |= visitIDIsNull ? 0x80000L : 0x40000L;
                    }
                }

                if ((dirtyFlags & 0x80b8L) != 0) {
                    Visit visit = itemVisit != null ? itemVisit.getVisit() : null;
                    // Visit is registered at id 3 and is null when either the item visit or its
                    // visit is missing, which blanks both name parts.
                    updateRegistration(3, visit);

                    if (visit != null) {
                        organizationUnitNameCN = visit.getOrganizationUnitNameCN();
                        subdepartmentNameCN = visit.getSubdepartmentNameCN();
                    }
                    organizationUnitNameCNIsNull = organizationUnitNameCN == null;
                    subdepartmentNameCNIsNull = subdepartmentNameCN == null;
                    if ((dirtyFlags & 0x80b8L) != 0) {
                        dirtyFlags |= organizationUnitNameCNIsNull ? 0x800000L : 0x400000L;
                    }
                    if ((dirtyFlags & 0x80b8L) != 0) {
                        dirtyFlags |= subdepartmentNameCNIsNull ? 0x80000000L : 0x40000000L;
                    }
                }

                // 0x83b4 covers both the staff name and the avatar; the inner 0x82b0 check skips
                // reading the name for a bare photographUrl change (0x100).
                if ((dirtyFlags & 0x83b4L) != 0) {
                    Provider<ProviderService, StaffOrganizationUnit> providerOrTriage =
                            itemVisit != null ? itemVisit.getProviderOrTriage() : null;
                    Staff<StaffOrganizationUnit> staff = providerOrTriage != null ? providerOrTriage.getStaff() : null;

                    if ((dirtyFlags & 0x82b0L) != 0) {
                        if (staff != null) {
                            nameCN = staff.getNameCN();
                        }
                        nameCNIsNull = nameCN == null;
                        if ((dirtyFlags & 0x82b0L) != 0) {
                            dirtyFlags |= nameCNIsNull ? 0x200000000L : 0x100000000L;
                        }
                    }

                    PersonDetail personDetail = staff != null ? staff.getPersonDetail() : null;
                    // Registering PersonDetail at id 2 is what lets photographUrl changes arrive
                    // through onPersonDetailChange.
                    updateRegistration(2, personDetail);
                    if (personDetail != null) {
                        photographUrl = personDetail.getPhotographUrl();
                    }
                }
            }
        }

        Integer backgroundColor = null;
        int textColor = 0;
        if ((dirtyFlags & 0xe040L) != 0) {
            // The shared UI instance is read only when the everything bit or a UI bit is set,
            // never for view-model changes alone.
            UI ui = UI.getInstance();
            updateRegistration(6, ui);
            // backgroundColor stays null unless 0x8000, 0x40 or 0x2000 is set and ui exists;
            // safeUnbox turns a null text colour into 0.
            backgroundColor = (dirtyFlags & 0xa040L) != 0 && ui != null ? ui.getShowBackground() : null;
            textColor = (dirtyFlags & 0xc040L) != 0
                    ? ViewDataBinding.safeUnbox(ui != null ? ui.getShowTextColor() : null) : 0;
        }

        String reasonText = null;
        if ((dirtyFlags & 0x90b0L) != 0) {
            String reasonOrEmpty = reasonIsNull ? "" : reason;
            // The string resource is formatted with the reason, or with an empty string when the
            // reason is null.
            reasonText = String.format(countView.getResources().getString(R.string.evaluate_visit_reason_prefix), reasonOrEmpty);
        }
        String visitIdText = null;
        if ((dirtyFlags & 0x88b0L) != 0) {
            visitIdText = visitIDIsNull ? "" : visitID;
        }
        String visitTimestampText = null;
        if ((dirtyFlags & 0x80b0L) != 0) {
            visitTimestampText = visitTimestampIsNull ? "" : visitTimestamp;
        }
        String org = null;
        if ((dirtyFlags & 0x80b8L) != 0) {
            if (organizationUnitNameCNIsNull) {
                organizationUnitNameCN = "";
            }
            if (subdepartmentNameCNIsNull) {
                subdepartmentNameCN = "";
            }
            // For example, "Cardiology" and "Ward 3" give "Cardiology  Ward 3" with two spaces; if
            // both are missing, the text is just the two spaces.
            String orgWithSpace = organizationUnitNameCN + "  ";
            org = orgWithSpace + subdepartmentNameCN;
        }
        String ratingTextOrEmpty = null;
        String createTimestampOrEmpty = null;
        if ((dirtyFlags & 0x8083L) != 0) {
            ratingTextOrEmpty = ratingTextIsNull ? "" : ratingText;
            createTimestampOrEmpty = createTimestampTextIsNull ? "" : createTimestampText;
        }
        String itemVisitTypeText = null;
        if ((dirtyFlags & 0x84b0L) != 0) {
            itemVisitTypeText = itemVisitTypeNameIsNull ? "" : itemVisitTypeName;
        }
        String staffNameText = null;
        if ((dirtyFlags & 0x82b0L) != 0) {
            staffNameText = nameCNIsNull ? "" : nameCN;
        }

        if ((dirtyFlags & 0x80b0L) != 0) {
            // scrollView stays laid out but turns invisible while no ItemVisit is loaded.
            ViewBindingAdapters.setVisibleOrInvisible(this.scrollView, itemVisitNotNull);
            TextViewBindingAdapter.setText(this.timestampTextView, visitTimestampText);
            ViewBindingAdapters.setVisible(this.consultationLayout, notConsultationVisit);
            ViewBindingAdapters.setVisible(this.commentsList, consultationVisit);
        }
        if ((dirtyFlags & 0x8083L) != 0) {
            // tagsLayout is shown whenever a rating exists, detailList follows whether the tag
            // list is non-empty, and reasonTextView receives the formatted creation time.
            ViewBindingAdapters.setVisible(this.tagsLayout, rateNotNull);
            TextViewBindingAdapter.setText(this.ratingTextView, ratingTextOrEmpty);
            ViewBindingAdapters.setVisible(this.ratingTextView, ratingTextVisible);
            TextViewBindingAdapter.setText(this.reasonTextView, createTimestampOrEmpty);
            RatingBarBindingAdapter.setRating(this.ratingBar, totalScore);
            ViewBindingAdapters.setVisible(this.detailList, tagsVisible);
        }
        // setBackgroundTintList exists only from API 21, so builds for older SDKs skip the tint.
        if ((dirtyFlags & 0xa040L) != 0 && getBuildSdkInt() >= 21) {
            this.visitIdTextView.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColor));
        }
        if ((dirtyFlags & 0x88b0L) != 0) {
            TextViewBindingAdapter.setText(this.visitIdTextView, visitIdText);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.visitIdTextView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x83b4L) != 0) {
            CustomCircleImage image = this.avatarImage;
            // Reloads on any staff, provider or photographUrl change, with the default_provider
            // drawable among the arguments; without staff, photographUrl stays null.
            ViewBindingAdapters.loadImage(image, photographUrl, null, null, null,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.default_provider), false, false);
        }
        if ((dirtyFlags & 0x82b0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, staffNameText);
        }
        if ((dirtyFlags & 0x80b8L) != 0) {
            // scoreView shows the joined organisation text, dateView the visit type name, and
            // countView the formatted reason.
            TextViewBindingAdapter.setText(this.scoreView, org);
        }
        if ((dirtyFlags & 0x84b0L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, itemVisitTypeText);
        }
        if ((dirtyFlags & 0x90b0L) != 0) {
            TextViewBindingAdapter.setText(this.countView, reasonText);
        }
    }
}
