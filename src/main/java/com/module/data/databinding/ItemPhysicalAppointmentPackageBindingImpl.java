/*
 * Fills a package row from one observed package model: a photo or a placeholder layout, gender
 * icons, a group name, a bold formatted price, and a background tint on the placeholder taken from
 * the package's icon colour. The only dirty bits are the package bit and the invalidate-all bit.
 * Any pass with either bit set therefore recomputes and rewrites every bound view at once.
 * setPackage and whole-object change notices set bit 0x1, and executeBindings copies and clears
 * the mask under the lock before reading the package once. The flexbox, logo frame and tag list
 * are found by id only and receive no bound values here.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.util.SpannableUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalAppointmentPackageBindingImpl extends ItemPhysicalAppointmentPackageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound values; their ids are mapped to slots 8, 9 and 10 so the
     * base class can hold them as fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_package_gender_logo, 8);
        sViewsWithIds.put(R.id.flex_info, 9);
        sViewsWithIds.put(R.id.rv_tag, 10);
    }
    public final android.widget.RelativeLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public ItemPhysicalAppointmentPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots in all: 0 to 7 for bound views and 8 to 10 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalAppointmentPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the package; slot 6 is the group name and slot 7 the price.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.groupNameView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // 0x2 falls inside the 0x3 mask, so the first pass draws the whole row.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.physicalPackage == variableId) {
            setPackage((com.module.data.model.physical_exam.ItemPhysicalAppointmentPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackage(com.module.data.model.physical_exam.ItemPhysicalAppointmentPackage physicalPackage) {
        // Observes the new package under local field 0, so its whole-object notices reach
        // onChangePackage.
        updateRegistration(0, physicalPackage);
        this.mPhysicalPackage = physicalPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.physicalPackage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePackage((com.module.data.model.physical_exam.ItemPhysicalAppointmentPackage) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePackage(com.module.data.model.physical_exam.ItemPhysicalAppointmentPackage Package, int fieldId) {
        // Only a whole-object change counts; a notice for a single named property returns false
        // and does not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.module.data.model.physical_exam.ItemPhysicalAppointmentPackage _package = mPhysicalPackage;
        int packageIconBgColor = 0;
        boolean packageIsGenderTotalBooleanFalse = false;
        boolean packagePhotoUrlIsEmpty = false;
        java.lang.String groupNameString = null;
        java.lang.String packagePhotoUrl = null;
        boolean packagePriceIsNotEmpty = false;
        java.lang.String packageGetPriceSymbolFormatPackageGetPriceAsSymbolExpandZero = null;
        java.lang.String packagePrice = null;
        java.lang.String packagePhysicalExamGroupName = null;
        boolean groupNameIsNull = false;
        android.graphics.drawable.Drawable packageGetGenderIconViewContextPackageGetGenderIconViewContextNull = null;
        boolean mboundView1AndroidViewViewVISIBLEPackagePhotoUrlIsEmpty = false;
        boolean packageIsNotGenderTotal = false;
        java.lang.CharSequence packagePriceText = null;

        // Either bit triggers the full recomputation; with a null package the locals keep their
        // defaults of colour 0, null strings and isGenderTotal false.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (_package != null) {
                        packageIconBgColor = _package.getIconBgColor(getRoot().getContext());
                        packagePhysicalExamGroupName = _package.getPhysicalExamGroupName();
                        packagePrice = _package.getPrice();
                        packageGetGenderIconViewContextPackageGetGenderIconViewContextNull = _package.getGenderIcon(getRoot().getContext());
                        packagePhotoUrl = _package.getPhotoUrl();
                        packageIsGenderTotalBooleanFalse = _package.isGenderTotal();
                    }


                    groupNameIsNull = (packagePhysicalExamGroupName) == (null);
                    // The price view's visibility flag is true only when the raw price is neither
                    // null nor empty.
                    packagePriceIsNotEmpty = !TextUtils.isEmpty(packagePrice);
                    // The price goes through three steps: SpannableUtils.normalizeDecimal,
                    // insertion into the price_symbol_format string, and SpannableUtils.boldAmount
                    // with size 13. These steps run even when the price will be hidden.
                    packageGetPriceSymbolFormatPackageGetPriceAsSymbolExpandZero = SpannableUtils.normalizeDecimal(packagePrice);
                    // The photo image gets the negation of this flag and the placeholder layout
                    // gets the flag itself, so for a url of "" the image is hidden and the
                    // placeholder is shown.
                    packagePhotoUrlIsEmpty = TextUtils.isEmpty(packagePhotoUrl);
                    // The gender icon view gets this negated flag, while the two views at slots 4
                    // and 5 get isGenderTotal directly, so the two groups always take opposite
                    // flags.
                    packageIsNotGenderTotal = !(packageIsGenderTotalBooleanFalse);
                if((dirtyFlags & 0x3L) != 0) {
                        if(groupNameIsNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                    packageGetPriceSymbolFormatPackageGetPriceAsSymbolExpandZero = priceView.getResources().getString(R.string.price_symbol_format, packageGetPriceSymbolFormatPackageGetPriceAsSymbolExpandZero);
                    mboundView1AndroidViewViewVISIBLEPackagePhotoUrlIsEmpty = !(packagePhotoUrlIsEmpty);
                    packagePriceText = SpannableUtils.boldAmount(getRoot().getContext(), packageGetPriceSymbolFormatPackageGetPriceAsSymbolExpandZero, 13);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // A missing group name is shown as an empty string.
                groupNameString = ((groupNameIsNull) ? ("") : (packagePhysicalExamGroupName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView1, mboundView1AndroidViewViewVISIBLEPackagePhotoUrlIsEmpty);
            // loadImage is handed the url even when it is empty; every other option is passed as
            // null or false.
            ViewBindingAdapters.loadImage(this.mboundView1, packagePhotoUrl, null, null, null, null, false, false);
            ViewBindingAdapters.isVisible(this.mboundView2, packagePhotoUrlIsEmpty);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, packageGetGenderIconViewContextPackageGetGenderIconViewContextNull);
            ViewBindingAdapters.isVisible(this.mboundView3, packageIsNotGenderTotal);
            ViewBindingAdapters.isVisible(this.mboundView4, packageIsGenderTotalBooleanFalse);
            ViewBindingAdapters.isVisible(this.mboundView5, packageIsGenderTotalBooleanFalse);
            TextViewBindingAdapter.setText(this.groupNameView, groupNameString);
            ViewBindingAdapters.isVisible(this.priceView, packagePriceIsNotEmpty);
            TextViewBindingAdapter.setText(this.priceView, packagePriceText);
        // setBackgroundTintList exists from API 21, so on older builds the placeholder keeps its
        // own background.
        if (getBuildSdkInt() >= 21) {
                    this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(packageIconBgColor));
        }
        }
    }
    // bit 0: package, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
