/*
 * Binds a search bar layout whose keyword input, clear icon, two containers and action text follow
 * three variables (keyword, searchEnabled and a ServicePackageViewModel) plus three observed
 * objects. Setters and onFieldChange only set bits in mDirtyFlags under synchronized(this) and
 * request a rebind. executeBindings later takes and clears those bits in one step and refreshes
 * just the views whose masks they hit. The keyword is two-way: keywordChangeListener, installed on
 * a full invalidation, feeds edited text back through setKeyword. The action text shows the shop
 * name from the view model's refreshRequired LiveData and is tinted from the object
 * UI.getInstance() returns.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

public class LayoutSelectHealthShopOrSearchBindingImpl extends LayoutSelectHealthShopOrSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        IncludedLayouts includes = null;
        // Views that have an id but no binding expression are found by id and placed in binding
        // slots 6 and 7 of the eight-slot array.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_search, 6);
        viewsWithIds.put(R.id.tv_cancel, 7);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;

    public LayoutSelectHealthShopOrSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an eight-entry array, indexes 0 to 7,
        // which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutSelectHealthShopOrSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields can be observed: slot 0 is the refreshRequired value, slot 1 the UI
        // object and slot 2 the refreshRequired LiveData. The casts hand array slots 4, 5, 6, 2, 7
        // and 1 to the base class in its parameter order.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.keywordInput.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.searchLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to refresh every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100 alone; every mask tested in executeBindings
                // includes 0x100, so one pass touches all views.
                mDirtyFlags = 0x100L;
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

    /**
     * Routes by variable id: 702 is keyword, 1247 is searchEnabled and 1698 is viewModel. Any
     * other id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (702 == variableId) {
            setKeyword((String) variable);
        }
        else if (1247 == variableId) {
            // The cast value is unboxed for the boolean setter, so a null here throws
            // NullPointerException.
            setSearchEnabled((Boolean) variable);
        }
        else if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.special_service.ServicePackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x8 belongs to mask 0x108, so the next pass resets both the input text and the
            // clear-icon visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(702);
        // Schedules executeBindings rather than running it, so several setter calls in a row end
        // in a single pass.
        super.requestRebind();
    }
    @Override
    public void setSearchEnabled(boolean SearchEnabled) {
        this.mSearchEnabled = SearchEnabled;
        synchronized(this) {
            // Bit 0x10 drives only the two container visibilities, through mask 0x110.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1247);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.special_service.ServicePackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 sits in mask 0x165, so a new view model makes the next pass re-read
            // refreshRequired and re-register its observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShop((com.module.data.model.prescription.shop.ItemHealthShop) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeSearchData((androidx.lifecycle.MutableLiveData<com.module.data.model.prescription.shop.ItemHealthShop>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object reported a change and sets 0x1, while property id 1285 sets
     * 0x40. Any other property returns false, so no rebind follows.
     */
    public final boolean onChangeShop(com.module.data.model.prescription.shop.ItemHealthShop Shop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1285) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2 and property id 160 sets 0x80; both lie in mask 0x182, which re-reads the
     * tint. Other properties are ignored.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData reports only fieldId 0, which sets 0x4 so the current value is read again.
     */
    public final boolean onChangeSearchData(androidx.lifecycle.MutableLiveData<com.module.data.model.prescription.shop.ItemHealthShop> SearchData, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the bits under the same lock the setters use means a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiIconBackgroundTint = null;
        java.lang.String shopRefreshRequiredShopName = null;
        java.lang.String keyword = mKeyword;
        boolean searchEnabled = mSearchEnabled;
        int searchLayoutAndroidBooleanToNumericLocalizationAndroidKeyboardLocalizationViewVISIBLEViewINVISIBLEViewGONE8 = 0;
        com.aldenex.medical.provider.special_service.ServicePackageViewModel viewModel = mViewModel;
        boolean keywordIsNull = false;
        boolean keywordKeywordTrimIsEmpty = false;
        int clearIconAndroidBooleanToNumericLocalizationAndroidKeyboardLocalizationViewVISIBLEViewINVISIBLEViewGONE2 = 0;
        com.module.data.common.UI ui = null;
        boolean shopRefreshRequiredShopNameIsNull = false;
        int searchLayout2AndroidBooleanToNumericLocalizationAndroidKeyboardLocalizationViewVISIBLEViewINVISIBLEViewGONE8 = 0;
        androidx.lifecycle.LiveData<com.module.data.model.prescription.shop.ItemHealthShop> shopRefreshRequired = null;
        com.module.data.model.prescription.shop.ItemHealthShop shopRefreshRequiredValue = null;

        // 0x182 covers full invalidation, the UI object itself and its property 160.
        // updateRegistration keeps slot 1 observing the instance just read.
        if ((dirtyFlags & 0x182L) != 0) {

                // read the shared UI instance
                ui = com.module.data.common.UI.getInstance();
                updateRegistration(1, ui);

                if (ui != null) {
                    // read ui.tintColor
                    uiIconBackgroundTint = ui.getTintColor();
                }
        }
        // 0x108 covers full invalidation and a keyword change.
        if ((dirtyFlags & 0x108L) != 0) {

                // read keyword == null
                keywordIsNull = keyword == null;
            if((dirtyFlags & 0x108L) != 0) {
                if(keywordIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        // 0x20000 marks a non-null keyword; it is read again at the trim check
                        // below.
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Example: searchEnabled true gives searchLayout GONE and mboundView3 VISIBLE, and false
        // gives the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0x110L) != 0) {



                // read searchEnabled ? View.GONE : View.VISIBLE
                searchLayoutAndroidBooleanToNumericLocalizationAndroidKeyboardLocalizationViewVISIBLEViewINVISIBLEViewGONE8 = ((searchEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read searchEnabled ? View.VISIBLE : View.GONE
                searchLayout2AndroidBooleanToNumericLocalizationAndroidKeyboardLocalizationViewVISIBLEViewINVISIBLEViewGONE8 = ((searchEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x110L) != 0) {
                if(searchEnabled) {
                        dirtyFlags |= 0x10400L;
                }
                else {
                        dirtyFlags |= 0x8200L;
                }
            }
        }
        // 0x165 covers full invalidation, the refreshRequired value and its property 1285, the
        // view model and the LiveData. Each link in the chain viewModel, LiveData, value, shopName
        // is read only if the one before it is non-null.
        if ((dirtyFlags & 0x165L) != 0) {


            if (viewModel != null) {
                // read viewModel.refreshRequired
                shopRefreshRequired = viewModel.getRefreshRequired();
            }
            // Registered before the value is read, so a new value posted to the LiveData reaches
            // onFieldChange as slot 2.
            updateLiveDataRegistration(2, shopRefreshRequired);


            if (shopRefreshRequired != null) {
                // read viewModel.refreshRequired.getValue()
                shopRefreshRequiredValue = shopRefreshRequired.getValue();
            }
            // Observing the value itself lets a change to its property 1285 arrive as slot 0 and
            // set 0x40.
            updateRegistration(0, shopRefreshRequiredValue);


            if (shopRefreshRequiredValue != null) {
                // read viewModel.refreshRequired.getValue().shopName
                shopRefreshRequiredShopName = shopRefreshRequiredValue.getShopName();
            }


                // read viewModel.refreshRequired.getValue().shopName == null
                shopRefreshRequiredShopNameIsNull = shopRefreshRequiredShopName == null;
            if((dirtyFlags & 0x165L) != 0) {
                if(shopRefreshRequiredShopNameIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Runs only when the keyword is non-null (0x20000 was set above), so trim is never called
        // on null.
        if((dirtyFlags & 0x20000L) != 0) {

                // read keyword.trim().isEmpty()
                keywordKeywordTrimIsEmpty = TextUtils.isEmpty(keyword != null ? keyword.trim() : null);
        }

        // Example: no view model, no value, or a value whose shopName is null all leave the action
        // text as "" rather than null.
        if ((dirtyFlags & 0x165L) != 0) {

                // read viewModel.refreshRequired.getValue().shopName == null ? "" : viewModel.refreshRequired.getValue().shopName
                shopRefreshRequiredShopName = shopRefreshRequiredShopNameIsNull
                ? ""
                : shopRefreshRequiredShopName;
        }
        // Example: a keyword of null or "   " gives true and a GONE clear icon, while "ab" gives
        // false and VISIBLE.
        if ((dirtyFlags & 0x108L) != 0) {

                // read keyword == null || keyword.trim().isEmpty()
                keywordKeywordTrimIsEmpty = keywordIsNull ? true : keywordKeywordTrimIsEmpty;
            if((dirtyFlags & 0x108L) != 0) {
                if(keywordKeywordTrimIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (keyword == null || keyword.trim().isEmpty()) ? View.GONE : View.VISIBLE
                clearIconAndroidBooleanToNumericLocalizationAndroidKeyboardLocalizationViewVISIBLEViewINVISIBLEViewGONE2 = ((keywordKeywordTrimIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The input text and the clear icon share mask 0x108, so they always update together.
        if ((dirtyFlags & 0x108L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when its text already
            // matches, so the round trip through keywordChangeListener does not reset the text
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordInput, keyword);
            this.clearIcon.setVisibility(clearIconAndroidBooleanToNumericLocalizationAndroidKeyboardLocalizationViewVISIBLEViewINVISIBLEViewGONE2);
        }
        // Only the full-invalidation bit installs the text watcher, so keyword changes do not
        // reattach it on every pass.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordChangeListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView3.setVisibility(searchLayout2AndroidBooleanToNumericLocalizationAndroidKeyboardLocalizationViewVISIBLEViewINVISIBLEViewGONE8);
            this.searchLayout.setVisibility(searchLayoutAndroidBooleanToNumericLocalizationAndroidKeyboardLocalizationViewVISIBLEViewINVISIBLEViewGONE8);
        }
        // View.setBackgroundTintList exists only from API 21, so below that the tint is not
        // applied.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                this.actionText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiIconBackgroundTint));
            }
        }
        if ((dirtyFlags & 0x165L) != 0) {

            // Receives "" rather than null when no shop name is available, as prepared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, shopRefreshRequiredShopName);
        }
    }
    /**
     * Called when the user edits keywordInput. It reads the current text and calls setKeyword,
     * which marks bit 0x8 and requests a rebind.
     */
    public androidx.databinding.InverseBindingListener keywordChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of keyword: copy the edited text back into the variable
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordInput);
            java.lang.String keyword = mKeyword;
            if (LayoutSelectHealthShopOrSearchBindingImpl.this != null) {
                LayoutSelectHealthShopOrSearchBindingImpl.this.setKeyword(callbackArg0);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshRequired.getValue()
        flag 1 (0x2L): ui
        flag 2 (0x4L): viewModel.refreshRequired
        flag 3 (0x8L): keyword
        flag 4 (0x10L): searchEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.refreshRequired.getValue() property 1285
        flag 7 (0x80L): ui property 160
        flag 8 (0x100L): null
    flag mapping end*/
}
