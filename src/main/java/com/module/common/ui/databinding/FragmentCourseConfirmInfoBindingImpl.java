/*
 * Binds a course confirmation screen to a view model that exposes four LiveData values (an agreed
 * flag, a course item and two text values), and to the colors of the object returned by
 * UI.getInstance(). Each observed source and the view model setter set their own bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, and
 * recomputes and pushes only the values whose masks overlap them. During that pass it records
 * branch outcomes in higher bits, so later steps can depend on them, such as re-reading the
 * primary color when the box is agreed. Every change to the flags is made while synchronized on
 * the binding.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.course.CourseConfirmInfoFragment;
import com.module.data.common.UI;
import com.module.data.model.patient.course.CourseItem;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentCourseConfirmInfoBindingImpl extends FragmentCourseConfirmInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id. The values are their slots in the
        // 19-entry bindings array, after slots 0 to 16, which mapBindings fills with the tagged
        // views.
        sViewsWithIds.put(R.id.cl_bottom, 17);
        sViewsWithIds.put(R.id.tv_real_price_prefix, 18);
    }
    /**
     * Dirty bits: 0x1 agreed LiveData (local field 0), 0x2 any UI change (field 1), 0x4 course
     * LiveData (field 2), 0x8 price text LiveData (field 3), 0x10 total text LiveData (field 4),
     * 0x20 view model replaced, 0x40 primary color, 0x80 primary dark color, 0x100 full rebind.
     * The start value -1 sets every bit, but the constructor's invalidateAll replaces it with
     * 0x100 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout3;
    public final TextView originalPriceView;
    public final TextView priceView;
    public final TextView totalPriceView;

    public FragmentCourseConfirmInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 19 view slots, with the root layout
        // in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentCourseConfirmInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the number of observable local fields (ids 0 to 4 in onFieldChange) and
        // hands the base class its views by slot. Slots 17 and 18 come from the id table above.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[17]
            , (CheckedTextView) bindings[1]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to locate the view.
        this.confirmCheck.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.originalPriceView = (TextView) bindings[13];
        this.originalPriceView.setTag(null);
        this.priceView = (TextView) bindings[15];
        this.priceView.setTag(null);
        this.totalPriceView = (TextView) bindings[16];
        this.totalPriceView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.doctorText.setTag(null);
        this.hospitalText.setTag(null);
        this.departmentText.setTag(null);
        this.noticeText.setTag(null);
        this.tipText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // bit 0x100 requests a full rebind
        synchronized(this) {
                // This is an assignment, not an OR, because 0x100 is part of every update mask
                // that executeBindings tests. It alone therefore recomputes every view and
                // supersedes any partial bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-rebind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is recognised; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CourseConfirmInfoFragment.CourseConfirmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CourseConfirmInfoFragment.CourseConfirmVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the agreed, course, price and total masks, so a new view model
            // re-reads and re-registers all four LiveData values. It is not in the UI mask 0x1c2,
            // so the colors are read only when the agreed branch needs them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Observers of this binding hear of the new view model before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes when it registers a source: 0
        // agreed, 1 UI, 2 course, 3 price text, 4 total text. Slot 2, handled by onPriceChanged,
        // carries the course LiveData and sets the course bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onCourseDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onPriceChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onTitleChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onLabelChanged((MutableLiveData) object, fieldId);
        }
        // Unknown slots return false, which signals that no rebind is needed.
        return false;
    }
    private boolean onCourseDataChanged(MutableLiveData object, int fieldId) {
        // Only BR._all marks the agreed value dirty; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI object, int fieldId) {
        // A wholesale UI change sets 0x2, which is in both color masks. The specific color
        // properties set narrower bits, 0x40 for the primary color and 0x80 for the dark one, so
        // only the views using that color are redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDarkColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which is in the course mask 0x124, so a change in slot 2 refreshes every
     * course-derived view.
     */
    public final boolean onPriceChanged(MutableLiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the price text LiveData, and bit 0x8 is in the price mask 0x128.
     */
    public final boolean onTitleChanged(MutableLiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the total text LiveData, and bit 0x10 is in the total mask 0x130.
     */
    public final boolean onLabelChanged(MutableLiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseConfirmInfoFragment.CourseConfirmVM viewModel = this.mViewModel;
        Integer checkColor = null;
        String customRevealInfo;
        String providerInfo;
        boolean totalIsNull;
        String title;
        boolean priceIsNull;
        boolean agreed;
        String amountText;
        boolean providerInfoIsNull;
        boolean customRevealInfoIsNull;
        CharSequence total;
        boolean hasCourse;
        String photoUrl;
        CharSequence price;
        boolean titleIsNull;
        boolean hasOriginalPrice;
        boolean hasAmount;
        Drawable checkDrawable;
        String originalPriceText;
        String learnTotalText;
        String coursePriceText;
        // 0x17f covers every bit except the dark color 0x80, so a change to the dark color alone
        // skips all view model reads. For example, setViewModel leaves 0x20, which enters this
        // block and each of the four LiveData branches below.
        if ((dirtyFlags & 0x17fL) != 0L) {
            // The agreed branch also runs on 0x2 and 0x40, because the check tint depends on the
            // primary color as well as on the agreed value.
            long agreedFlags = dirtyFlags & 0x163L;
            if (agreedFlags != 0L) {
                LiveData agreedLiveData;
                if (viewModel != null) {
                    agreedLiveData = viewModel.getAgreedLiveData();
                } else {
                    agreedLiveData = null;
                }
                // Registration replaces whatever slot 0 observed before, so the current view
                // model's LiveData is watched. With a null view model, the slot ends up
                // unobserved.
                updateLiveDataRegistration(0, agreedLiveData);
                // A missing LiveData or a null value unboxes to false.
                agreed = safeUnbox(agreedLiveData != null ? (Boolean) agreedLiveData.getValue() : null);
                if (agreedFlags != 0L) {
                    if (agreed) {
                        // Bits 0x4000 (agreed) and 0x2000 (not agreed) record the branch taken;
                        // 0x4000 is tested further down to fetch the primary color.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x121L) != 0L) {
                    dirtyFlags |= agreed ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x121L) != 0L) {
                    // The drawable is resolved only on a full rebind, a new view model or an
                    // agreed change (0x121), not when only a color changed.
                    checkDrawable = AppCompatResources.getDrawable(confirmCheck.getContext(),
                            agreed ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
                } else {
                    checkDrawable = null;
                }
            } else {
                agreed = false;
                checkDrawable = null;
            }
            long courseFlags = dirtyFlags & 0x124L;
            if (courseFlags != 0L) {
                LiveData courseLiveData;
                if (viewModel != null) {
                    courseLiveData = viewModel.getCourseLiveData();
                } else {
                    courseLiveData = null;
                }
                // Slot 2 now tracks the course LiveData, so its updates arrive through
                // onPriceChanged and set 0x4.
                updateLiveDataRegistration(2, courseLiveData);
                CourseItem course;
                if (courseLiveData != null) {
                    course = (CourseItem) courseLiveData.getValue();
                } else {
                    course = null;
                }
                String viewCount;
                String amount;
                String originalPrice;
                String coursePrice;
                // A null course leaves every field null. hasCourse then becomes false, and the
                // null strings become empty strings further down.
                if (course != null) {
                    viewCount = course.getViewCount();
                    photoUrl = course.getPhotoUrl();
                    amount = course.getAmount();
                    title = course.getTitle();
                    originalPrice = course.getOriginalPrice();
                    customRevealInfo = course.getCustomRevealInfo();
                    providerInfo = course.getProviderInfo();
                    coursePrice = course.getPrice();
                } else {
                    viewCount = null;
                    photoUrl = null;
                    amount = null;
                    title = null;
                    originalPrice = null;
                    customRevealInfo = null;
                    providerInfo = null;
                    coursePrice = null;
                }
                hasCourse = course != null;
                learnTotalText = String.format(tipText.getResources().getString(R.string.learn_total), viewCount);
                amountText = priceView.getResources().getString(R.string.price_symbol_format, amount);
                // TextUtils.isEmpty treats null and "" alike. For example, an amount of "" gives
                // hasAmount false, which is passed to setVisible for priceView and timeView.
                boolean amountEmpty = TextUtils.isEmpty(amount);
                titleIsNull = title == null;
                boolean originalPriceEmpty = TextUtils.isEmpty(originalPrice);
                originalPriceText = originalPriceView.getResources().getString(R.string.price_symbol_format, originalPrice);
                customRevealInfoIsNull = customRevealInfo == null;
                providerInfoIsNull = providerInfo == null;
                coursePriceText = totalPriceView.getResources().getString(R.string.price_symbol_format, coursePrice);
                if (courseFlags != 0L) {
                    dirtyFlags |= titleIsNull ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x124L) != 0L) {
                    dirtyFlags |= customRevealInfoIsNull ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x124L) != 0L) {
                    dirtyFlags |= providerInfoIsNull ? 4194304L : 2097152L;
                }
                hasAmount = !amountEmpty;
                hasOriginalPrice = !originalPriceEmpty;
            } else {
                originalPriceText = null;
                coursePriceText = null;
                amountText = null;
                learnTotalText = null;
                photoUrl = null;
                title = null;
                customRevealInfo = null;
                providerInfo = null;
                customRevealInfoIsNull = false;
                providerInfoIsNull = false;
                hasAmount = false;
                hasOriginalPrice = false;
                titleIsNull = false;
                hasCourse = false;
            }
            // Price text uses slot 3 and mask 0x128; a null value is replaced by an empty string
            // further down.
            long priceFlags = dirtyFlags & 0x128L;
            if (priceFlags != 0L) {
                LiveData priceLiveData;
                if (viewModel != null) {
                    priceLiveData = viewModel.getPriceLiveData();
                } else {
                    priceLiveData = null;
                }
                updateLiveDataRegistration(3, priceLiveData);
                if (priceLiveData != null) {
                    price = (CharSequence) priceLiveData.getValue();
                } else {
                    price = null;
                }
                priceIsNull = price == null;
                if (priceFlags != 0L) {
                    dirtyFlags |= priceIsNull ? 1024L : 512L;
                }
            } else {
                price = null;
                priceIsNull = false;
            }
            // Total text uses slot 4 and mask 0x130, and a null value is handled the same way as
            // price.
            long totalFlags = dirtyFlags & 0x130L;
            if (totalFlags != 0L) {
                LiveData totalLiveData;
                if (viewModel != null) {
                    totalLiveData = viewModel.getTotalLiveData();
                } else {
                    totalLiveData = null;
                }
                updateLiveDataRegistration(4, totalLiveData);
                if (totalLiveData != null) {
                    total = (CharSequence) totalLiveData.getValue();
                } else {
                    total = null;
                }
                totalIsNull = total == null;
                if (totalFlags != 0L) {
                    dirtyFlags |= totalIsNull ? 65536L : 32768L;
                }
            } else {
                totalIsNull = false;
                total = null;
            }
        } else {
            // No data bit is dirty here. These defaults satisfy Java's definite assignment rules,
            // and none of them reaches a view, because the setters that use them are guarded by
            // masks within 0x17f, which tested zero.
            originalPriceText = null;
            coursePriceText = null;
            checkDrawable = null;
            amountText = null;
            learnTotalText = null;
            price = null;
            title = null;
            customRevealInfo = null;
            providerInfo = null;
            total = null;
            photoUrl = null;
            hasCourse = false;
            totalIsNull = false;
            customRevealInfoIsNull = false;
            providerInfoIsNull = false;
            hasAmount = false;
            hasOriginalPrice = false;
            titleIsNull = false;
            agreed = false;
            priceIsNull = false;
        }
        int textColor;
        Integer primaryColor;
        // The UI object is re-registered on slot 1 whenever a color bit or a full rebind is
        // pending; 0x142 gates the primary color and 0x182 the dark one. For example, when only
        // 0x80 is dirty, just the dark color is read and then applied to addressText.
        if ((dirtyFlags & 0x1c2L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x142L) != 0L && ui != null) {
                primaryColor = ui.getPrimaryColor();
            } else {
                primaryColor = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                // A null UI or a null dark color unboxes to 0.
                textColor = safeUnbox(ui != null ? ui.getPrimaryDarkColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            primaryColor = null;
            textColor = 0;
        }
        long priceDirty = dirtyFlags & 0x128L;
        if (priceDirty != 0L) {
            if (priceIsNull) {
                // Null text becomes "" so that setText gets a value. When the price bit is clear,
                // the value is discarded, because priceText is not updated.
                price = "";
            }
        } else {
            price = null;
        }
        long courseDirty = dirtyFlags & 0x124L;
        String titleOrEmpty;
        String customRevealInfoOrEmpty;
        String providerInfoOrEmpty;
        if (courseDirty != 0L) {
            // Null strings from the course become "" before they reach the text views.
            titleOrEmpty = titleIsNull ? "" : title;
            customRevealInfoOrEmpty = customRevealInfoIsNull ? "" : customRevealInfo;
            providerInfoOrEmpty = providerInfoIsNull ? "" : providerInfo;
        } else {
            titleOrEmpty = null;
            customRevealInfoOrEmpty = null;
            providerInfoOrEmpty = null;
        }
        long totalDirty = dirtyFlags & 0x130L;
        if (totalDirty != 0L) {
            if (totalIsNull) {
                total = "";
            }
        } else {
            total = null;
        }
        // When agreed is true but no color bit was dirty (for example, only 0x1 after the agreed
        // LiveData changed), primaryColor is still null from the block above. This re-read
        // supplies the tint that the agreed branch unboxes next.
        if ((dirtyFlags & 0x4000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                primaryColor = ui.getPrimaryColor();
            }
        }
        long agreedDirty = dirtyFlags & 0x163L;
        if (agreedDirty != 0L) {
            int color;
            if (agreed) {
                color = primaryColor;
            } else {
                // The unchecked state uses a fixed resource color instead of the UI color.
                color = getColorFromResource(confirmCheck, R.color.std_ic_rect_normal_color);
            }
            checkColor = color;
        }
        if (agreedDirty != 0L) {
            ViewBindingAdapters.setTintColor(this.confirmCheck, checkColor);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.confirmCheck, checkDrawable);
        }
        // Text styles are applied only on a full rebind, since no other bit changes them.
        if ((dirtyFlags & 0x100L) != 0L) {
            ViewBindingAdapters.initTextStyle(this.titleText, true);
            ViewBindingAdapters.initTextStyle(this.nameText, true);
            ViewBindingAdapters.initTextStyle(this.priceText, true);
            ViewBindingAdapters.initTextStyle(this.dateText, true);
            ViewBindingAdapters.initTextStyle(this.noticeText, true);
        }
        if (courseDirty != 0L) {
            // These views show course values under their own names: titleText shows
            // customRevealInfo, nameText shows providerInfo, and dateText shows the course title.
            TextViewBindingAdapter.setText(this.titleText, customRevealInfoOrEmpty);
            ImageView view = this.iconImage;
            // The default image is resolved from iconImage's own context on each course rebind.
            ViewBindingAdapters.loadImage(view, photoUrl, null, null, null,
                    AppCompatResources.getDrawable(view.getContext(), R.drawable.default_image_big), false, false);
            // The root layout receives hasCourse, which is false whenever the LiveData holds no
            // course.
            ViewBindingAdapters.setShown(this.rootLayout3, hasCourse);
            ViewBindingAdapters.setVisible(this.originalPriceView, hasOriginalPrice);
            TextViewBindingAdapter.setText(this.originalPriceView, originalPriceText);
            ViewBindingAdapters.setVisible(this.priceView, hasAmount);
            TextViewBindingAdapter.setText(this.priceView, amountText);
            TextViewBindingAdapter.setText(this.totalPriceView, coursePriceText);
            TextViewBindingAdapter.setText(this.nameText, providerInfoOrEmpty);
            TextViewBindingAdapter.setText(this.dateText, titleOrEmpty);
            ViewBindingAdapters.setVisible(this.timeText, hasAmount);
            ViewBindingAdapters.setVisible(this.hospitalText, hasOriginalPrice);
            TextViewBindingAdapter.setText(this.tipText, learnTotalText);
        }
        if (priceDirty != 0L) {
            // priceText changes only when slot 3 or the view model changed, or on a full rebind.
            TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.addressText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                this.doctorText.setBackgroundTintList(Converters.convertColorToColorStateList(primaryColor));
            }
            ViewBindingAdapters.setTintColor(this.departmentText, primaryColor);
        }
        if (totalDirty != 0L) {
            // noticeText gets "" when the total LiveData holds null.
            TextViewBindingAdapter.setText(this.noticeText, total);
        }
    }
}
