/*
 * Keeps a filter popup's views in step with six bound values and with the colors of the app-wide
 * UI singleton. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind,
 * while changes on the UI object arrive through onFieldChange and set bits of their own.
 * executeBindings takes and clears those bits under the lock and uses bit masks to recompute and
 * write only the views whose inputs changed. statusId and draftStartDate each select one option,
 * which gets white text and a theme-colored background tint, while the others get gray text and a
 * light tint. mDirtyFlags, guarded by synchronized(this), is the hand-off between the setters and
 * the binding pass.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class LayoutAccompanyCardSelectPopupWindowBindingImpl extends LayoutAccompanyCardSelectPopupWindowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by resource id to their slot in the
     * 21-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 16);
        sViewsWithIds.put(R.id.ll_status, 17);
        sViewsWithIds.put(R.id.ll_review_status, 18);
        sViewsWithIds.put(R.id.tv_start_date, 19);
        sViewsWithIds.put(R.id.tv_end_date, 20);
    }
    /**
     * Pending-work bits: 0x1 the UI object, 0x2 draftStartDate, 0x4 draftEndDate, 0x8 statusId,
     * 0x10 endDate, 0x20 popupVisible, 0x40 startDate, 0x80 and 0x100 the two UI properties, and
     * 0x200 full invalidation. The field starts as all ones until the constructor's invalidateAll
     * replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public LayoutAccompanyCardSelectPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves the 21 views under root into an array, then hands off to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Maps a change on the registered UI object to a dirty bit. Id 0 (the whole object) sets 0x1,
     * 159 sets 0x80, which the theme-color masks read, and 1593 sets 0x100, which only the
     * text-color mask 0x301 reads. Returning false for any other id tells the caller that no
     * rebind is needed.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDraftStartDate(String DraftStartDate) {
        this.draftStartDate = DraftStartDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1204);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setter that runs during this pass sets a
        // fresh bit and triggers another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String draftStartDate = this.draftStartDate;
        String draftEndDate = this.draftEndDate;
        int statusId = this.statusId;
        String endDate = this.endDate;
        boolean popupVisible = this.popupVisible;
        String startDate = this.startDate;

        boolean reviewStatus4;
        boolean reviewStatus5;
        int reviewStatus4TextColor;
        int reviewStatus5TextColor;
        // 0x283 covers invalidation, the UI object, UI property 159 and draftStartDate, because
        // the two review options must be recomputed when either the selection or the theme color
        // changes.
        if ((dirtyFlags & 0x283L) != 0L) {
            reviewStatus4 = "4".equals(draftStartDate);
            reviewStatus5 = "5".equals(draftStartDate);
            // The high bits record which side of each choice was taken, so later masks can test
            // the outcome. For example, with draftStartDate "4", reviewStatus4 is true and bits
            // 0x80000 and 0x2000000000 are set.
            if ((dirtyFlags & 0x202L) != 0L) {
                dirtyFlags |= reviewStatus4 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x283L) != 0L) {
                dirtyFlags |= reviewStatus4 ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x283L) != 0L) {
                dirtyFlags |= reviewStatus5 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x202L) != 0L) {
                dirtyFlags |= reviewStatus5 ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x202L) != 0L) {
                // Text colors depend only on the selection (0x202), not on the theme: the selected
                // option gets std_white and the other gets std_text_color_gray_66.
                reviewStatus4TextColor = ViewDataBinding.getColorFromResource(ongoingText,
                        reviewStatus4 ? R.color.std_white : R.color.std_text_color_gray_66);
                reviewStatus5TextColor = ViewDataBinding.getColorFromResource(finishedText,
                        reviewStatus5 ? R.color.std_white : R.color.std_text_color_gray_66);
            } else {
                reviewStatus4TextColor = 0;
                reviewStatus5TextColor = 0;
            }
        } else {
            reviewStatus5 = false;
            reviewStatus4 = false;
            reviewStatus4TextColor = 0;
            reviewStatus5TextColor = 0;
        }

        // Kept outside the branch so the wardName step can reuse it. It stays false when
        // draftEndDate did not change, but in that case wardName is not computed either.
        boolean draftEndDateMissing = false;
        if ((dirtyFlags & 0x204L) != 0L) {
            draftEndDateMissing = draftEndDate == null;
            dirtyFlags |= draftEndDateMissing ? 0x2000000L : 0x1000000L;
        }

        boolean status3 = false;
        boolean status4 = false;
        boolean status5 = false;
        boolean status6 = false;
        int status3TextColor = 0;
        int status4TextColor = 0;
        int status5TextColor = 0;
        int status6TextColor = 0;
        // statusId picks one of four options: 3 endDateText, 4 dateRangeText, 5 startDateText, 6
        // statusText. Any other value, such as 0, leaves all four unselected, so all of them get
        // gray text and the light tint.
        if ((dirtyFlags & 0x289L) != 0L) {
            status3 = statusId == 3;
            status6 = statusId == 6;
            status4 = statusId == 4;
            status5 = statusId == 5;
            if ((dirtyFlags & 0x208L) != 0L) {
                dirtyFlags |= status3 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x289L) != 0L) {
                dirtyFlags |= status3 ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x289L) != 0L) {
                dirtyFlags |= status6 ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x208L) != 0L) {
                dirtyFlags |= status6 ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x208L) != 0L) {
                dirtyFlags |= status4 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x289L) != 0L) {
                dirtyFlags |= status4 ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x208L) != 0L) {
                dirtyFlags |= status5 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x289L) != 0L) {
                dirtyFlags |= status5 ? 0x800000L : 0x400000L;
            }
            // Example: statusId 4 gives dateRangeText std_white text and the other three
            // std_text_color_gray_66.
            if ((dirtyFlags & 0x208L) != 0L) {
                status3TextColor = ViewDataBinding.getColorFromResource(endDateText,
                        status3 ? R.color.std_white : R.color.std_text_color_gray_66);
                status6TextColor = ViewDataBinding.getColorFromResource(statusText,
                        status6 ? R.color.std_white : R.color.std_text_color_gray_66);
                status4TextColor = ViewDataBinding.getColorFromResource(dateRangeText,
                        status4 ? R.color.std_white : R.color.std_text_color_gray_66);
                status5TextColor = ViewDataBinding.getColorFromResource(startDateText,
                        status5 ? R.color.std_white : R.color.std_text_color_gray_66);
            }
        }

        Drawable wardDrawableEnd = null;
        // popupVisible true clears bottomText's end drawable; false shows std_icon_arrow_right
        // there.
        if ((dirtyFlags & 0x220L) != 0L) {
            dirtyFlags |= popupVisible ? 0x80000000L : 0x40000000L;
            wardDrawableEnd = popupVisible ? null
                    : AppCompatResources.getDrawable(bottomText.getContext(), R.drawable.std_icon_arrow_right);
        }

        Integer themeColor = null;
        int uiTextColor = 0;
        // 0x381 covers every UI-related bit plus invalidation. Registering local field 0 keeps
        // onFieldChange listening to the singleton. The theme color is read only under 0x281 and
        // the text color only under 0x301, and a null instance or null color unboxes to 0.
        if ((dirtyFlags & 0x381L) != 0L) {
            UI Ui = UI.getInstance();
            updateRegistration(0, Ui);
            if ((dirtyFlags & 0x281L) != 0L && Ui != null) {
                themeColor = Ui.getThemeColor();
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                uiTextColor = ViewDataBinding.safeUnbox(Ui != null ? Ui.getTextColor() : null);
            }
        }
        // Selected options take the theme color as their tint, so read it whenever one of them is selected
        if ((dirtyFlags & 0x2028822000L) != 0L) {
            UI Ui = UI.getInstance();
            updateRegistration(0, Ui);
            if (Ui != null) {
                themeColor = Ui.getThemeColor();
            }
        }

        String wardName = null;
        // bottomText falls back to the all_ward string only when draftEndDate is null; an empty
        // string is shown as it is.
        if ((dirtyFlags & 0x204L) != 0L) {
            wardName = draftEndDateMissing ? bottomText.getResources().getString(R.string.all_ward) : draftEndDate;
        }

        Integer reviewStatus4Tint = null;
        Integer reviewStatus5Tint = null;
        // A selected option is tinted with themeColor and an unselected one with
        // std_bg_color_F7F8F9, so a theme change repaints only the selected option's tint.
        if ((dirtyFlags & 0x283L) != 0L) {
            reviewStatus5Tint = reviewStatus5 ? themeColor
                    : ViewDataBinding.getColorFromResource(finishedText, R.color.std_bg_color_F7F8F9);
            reviewStatus4Tint = reviewStatus4 ? themeColor
                    : ViewDataBinding.getColorFromResource(ongoingText, R.color.std_bg_color_F7F8F9);
        }

        Integer status3Tint = null;
        Integer status4Tint = null;
        Integer status5Tint = null;
        Integer status6Tint = null;
        if ((dirtyFlags & 0x289L) != 0L) {
            status6Tint = status6 ? themeColor
                    : ViewDataBinding.getColorFromResource(statusText, R.color.std_bg_color_F7F8F9);
            status5Tint = status5 ? themeColor
                    : ViewDataBinding.getColorFromResource(startDateText, R.color.std_bg_color_F7F8F9);
            status3Tint = status3 ? themeColor
                    : ViewDataBinding.getColorFromResource(endDateText, R.color.std_bg_color_F7F8F9);
            status4Tint = status4 ? themeColor
                    : ViewDataBinding.getColorFromResource(dateRangeText, R.color.std_bg_color_F7F8F9);
        }

        // Applies the theme color to the titleText and allStatusText backgrounds and, through the
        // project adapter, to resetText, applyText, hintText and closeText.
        if ((dirtyFlags & 0x281L) != 0L) {
            // setBackgroundTintList exists only from API 21, so older devices skip these tints.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.allStatusText.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            ViewBindingAdapters.applyThemeColor(this.resetText, themeColor);
            ViewBindingAdapters.applyThemeColor(this.applyText, themeColor);
            ViewBindingAdapters.applyThemeColor(this.hintText, themeColor);
            ViewBindingAdapters.applyThemeColor(this.closeText, themeColor);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmText, endDate);
        }
        if ((dirtyFlags & 0x289L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.statusText.setBackgroundTintList(Converters.convertColorToColorStateList(status6Tint));
            this.dateRangeText.setBackgroundTintList(Converters.convertColorToColorStateList(status4Tint));
            this.startDateText.setBackgroundTintList(Converters.convertColorToColorStateList(status5Tint));
            this.endDateText.setBackgroundTintList(Converters.convertColorToColorStateList(status3Tint));
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            this.statusText.setTextColor(status6TextColor);
            this.dateRangeText.setTextColor(status4TextColor);
            this.startDateText.setTextColor(status5TextColor);
            this.endDateText.setTextColor(status3TextColor);
        }
        // allStatusText's text color follows UI property 1593. It gets 0, which is fully
        // transparent, when no UI instance is available.
        if ((dirtyFlags & 0x301L) != 0L) {
            this.allStatusText.setTextColor(uiTextColor);
        }
        if ((dirtyFlags & 0x283L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.ongoingText.setBackgroundTintList(Converters.convertColorToColorStateList(reviewStatus4Tint));
            this.finishedText.setBackgroundTintList(Converters.convertColorToColorStateList(reviewStatus5Tint));
        }
        if ((dirtyFlags & 0x202L) != 0L) {
            this.ongoingText.setTextColor(reviewStatus4TextColor);
            this.finishedText.setTextColor(reviewStatus5TextColor);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            TextViewBindingAdapter.setText(this.expiredText, startDate);
        }
        // bottomText's drawable and its text hang on separate bits (0x220 and 0x204), so changing
        // popupVisible leaves the ward name as it is.
        if ((dirtyFlags & 0x220L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.bottomText, wardDrawableEnd);
        }
        if ((dirtyFlags & 0x204L) != 0L) {
            TextViewBindingAdapter.setText(this.bottomText, wardName);
        }
    }

    @Override
    public void setPopupVisible(boolean PopupVisible) {
        this.popupVisible = PopupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1474);
        super.requestRebind();
    }

    @Override
    public void setDraftEndDate(String DraftEndDate) {
        this.draftEndDate = DraftEndDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1748);
        super.requestRebind();
    }

    /**
     * Any set bit, including the 0x200 left by invalidateAll, means a rebind is still due.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }

    @Override
    public void setEndDate(String EndDate) {
        this.endDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setStartDate(String StartDate) {
        this.startDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1495);
        super.requestRebind();
    }

    @Override
    public void setStatusId(int StatusId) {
        this.statusId = StatusId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1514);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1204 == variableId) {
            setDraftStartDate((String) variable);
        }
        else if (1748 == variableId) {
            setDraftEndDate((String) variable);
        }
        else if (1514 == variableId) {
            setStatusId((Integer) variable);
        }
        else if (418 == variableId) {
            setEndDate((String) variable);
        }
        else if (1474 == variableId) {
            setPopupVisible((Boolean) variable);
        }
        else if (1495 == variableId) {
            setStartDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public LayoutAccompanyCardSelectPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 16 to 20 are the id-only views from sViewsWithIds; the local field count of 1 is
        // the UI registration.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[18]
            , (ConstraintLayout) bindings[17]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the binding tags after mapping frees the views' tags, and setRootTag then links
        // root back to this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.confirmText.setTag(null);
        this.statusText.setTag(null);
        this.allStatusText.setTag(null);
        this.ongoingText.setTag(null);
        this.finishedText.setTag(null);
        this.expiredText.setTag(null);
        this.dateRangeText.setTag(null);
        this.startDateText.setTag(null);
        this.endDateText.setTag(null);
        this.resetText.setTag(null);
        this.applyText.setTag(null);
        this.hintText.setTag(null);
        this.closeText.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so that every bound view gets written.
        invalidateAll();
    }
}
