/*
 * Binds the home screen layout to three variables (a refreshing flag, a staff organization unit
 * and a HomeViewModel), to the UI singleton and to three included layouts. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and clears them, reads LiveData values from the view model, derives
 * visibility, text and drawables, and writes only the views whose inputs changed. onFieldChange
 * routes each change callback by local field id to a handler that sets that input's own dirty bit.
 * The included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.databinding.LayoutUpdateWarningBinding;
import com.module.data.common.UI;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.module.entities.login.LoginOrganization;
import com.module.entities.login.LoginStaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.module.entities.provider.Staff;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.HomeViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes the 34 binding slots: slot 7 hosts two layout_update_warning includes placed in
     * slots 18 and 19, and slot 14 hosts layout_main_title_prefix in slot 20.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 33 so mapBindings can place views found by id into the bindings
     * array; each slot matches the index cast in the constructor, e.g. R.id.scroll_view goes to
     * slot 21 and is read back as the bindings[21] NestedScrollView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(7,
                new String[]{"layout_update_warning", "layout_update_warning"},
                new int[]{18, 19},
                new int[]{com.module.common.ui.R.layout.layout_update_warning,
                        com.module.common.ui.R.layout.layout_update_warning});
        sIncludes.setIncludes(14,
                new String[]{"layout_main_title_prefix"},
                new int[]{20},
                new int[]{R.layout.layout_main_title_prefix});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_hospital, 22);
        sViewsWithIds.put(R.id.ll_provider_login_organization, 23);
        sViewsWithIds.put(R.id.iv_main_message, 24);
        sViewsWithIds.put(R.id.iv_scan, 25);
        sViewsWithIds.put(R.id.barrier, 26);
        sViewsWithIds.put(R.id.view_bg, 27);
        sViewsWithIds.put(R.id.rl_provider_info, 28);
        sViewsWithIds.put(R.id.tv_main_wechat_qrcode, 29);
        sViewsWithIds.put(R.id.tv_main_search_patient, 30);
        sViewsWithIds.put(R.id.blog_banner, 31);
        sViewsWithIds.put(R.id.iv_more_blog, 32);
        sViewsWithIds.put(R.id.vp_category, 33);
        sViewsWithIds.put(R.id.scroll_view, 21);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * The slot 7 FrameLayout is the parent of both included warning layouts according to
     * sIncludes; mboundView2 above is the slot 2 ImageView whose visibility follows the refreshing
     * flag.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView7;

    /**
     * mapBindings walks root and fills a 34-element array with views and included bindings using
     * sIncludes and sViewsWithIds; the three-argument constructor then unpacks that array by
     * index.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 22 as the local field count, matching the ids 0 to 21 handled in onFieldChange, and
     * hands each typed view to the superclass by its slot index.
     */
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (com.youth.banner.Banner) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (com.youth.banner.Banner) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.module.customview.CustomCircleImage) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.module.common.ui.databinding.LayoutUpdateWarningBinding) bindings[19]
            , (com.aldenex.medical.provider.databinding.LayoutMainTitlePrefixBinding) bindings[20]
            , (com.module.common.ui.databinding.LayoutUpdateWarningBinding) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[33]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so bound views
        // carry no leftover layout tag.
        this.bannerTop.setTag(null);
        this.tabLayout.setTag(null);
        this.avatarImage.setTag(null);
        // Registers the included bindings as children so they join this binding's rebind
        // scheduling.
        setContainedBinding(this.updateWarningTop);
        setContainedBinding(this.mainTitlePrefix);
        setContainedBinding(this.updateWarningBottom);
        this.actionBar.setTag(null);
        this.contentTop.setTag(null);
        this.contentBottom.setTag(null);
        // These two views have no superclass field, so they are kept here; both are written in
        // executeBindings.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.listTop.setTag(null);
        this.listBottom.setTag(null);
        this.refreshLayout.setTag(null);
        this.gridList.setTag(null);
        this.shortcutList.setTag(null);
        this.dateText.setTag(null);
        this.countTextOne.setTag(null);
        this.countTextTwo.setTag(null);
        this.badgeText.setTag(null);
        this.hintText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10000000, which every mask tested in executeBindings contains, so the next
     * pass recomputes every value; this also replaces the all-ones starting value of mDirtyFlags.
     * The included bindings are invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        updateWarningBottom.invalidateAll();
        updateWarningTop.invalidateAll();
        mainTitlePrefix.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or any included binding has its own; the
     * lock guards only the read of mDirtyFlags, not the child checks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (updateWarningBottom.hasPendingBindings()) {
            return true;
        }
        if (updateWarningTop.hasPendingBindings()) {
            return true;
        }
        if (mainTitlePrefix.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Dispatches by variable id: 833 goes to setRefreshing, 919 to setOrganizationUnit and 1698 to
     * setHomeViewModel, and any other id returns false so the caller knows this binding has no
     * such variable. Id 833 needs a non-null Boolean, because the value is unboxed for the
     * primitive setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (833 == variableId) {
            setRefreshing((Boolean) variable);
        }
        else if (919 == variableId) {
            setOrganizationUnit((LoginStaffOrganizationUnit) variable);
        }
        else if (1698 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x400000, which the refreshing branch of executeBindings tests
     * together with the full-refresh bit.
     */
    @Override
    public void setRefreshing(boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(833);
        super.requestRebind();
    }

    /**
     * Observes the unit as local field 17, so its own change events set 0x20000 through
     * onChangeOrganizationUnit. That bit belongs to both the unit-name mask and the
     * organization-name mask, so both texts are recomputed. With a null unit both names end up as
     * empty strings.
     */
    @Override
    public void setOrganizationUnit(@Nullable LoginStaffOrganizationUnit OrganizationUnit) {
        updateRegistration(17, OrganizationUnit);
        this.mOrganizationUnit = OrganizationUnit;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(919);
        super.requestRebind();
    }

    /**
     * The view model itself is not registered as an observable; only its LiveData getters are
     * observed, one by one, inside executeBindings. Bit 0x800000 is part of every view-model mask
     * tested directly, so swapping the view model rereads all of its LiveData.
     */
    @Override
    public void setHomeViewModel(@Nullable com.aldenex.medical.provider.main.HomeViewModel ViewModel) {
        this.mHomeViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    /**
     * Passes the owner to each included binding as well, so LiveData observed inside them follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        updateWarningBottom.setLifecycleOwner(lifecycleOwner);
        updateWarningTop.setLifecycleOwner(lifecycleOwner);
        mainTitlePrefix.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change; localFieldId is the slot that was given to
     * updateRegistration or updateLiveDataRegistration. Each handler returns true only for
     * property ids it tracks, and a true result makes the framework schedule a rebind. Unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchKeyword((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeBannerList((MutableLiveData) object, fieldId);
            case 2 :
                return onChangePersonDetail((PersonDetail) object, fieldId);
            case 3 :
                return onChangeTitleText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeServiceList((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeUi((UI) object, fieldId);
            case 6 :
                return onChangeProvider((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeWarningInclude((LayoutUpdateWarningBinding) object, fieldId);
            case 8 :
                return onChangeVisibleFlag((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeMessageList((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeUpdateWarningBinding((LayoutUpdateWarningBinding) object, fieldId);
            case 11 :
                return onChangeTitlePrefixBinding((LayoutMainTitlePrefixBinding) object, fieldId);
            case 12 :
                return onChangeTodoList((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeOrganization((LoginOrganization) object, fieldId);
            case 14 :
                return onChangeEnabled((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeUnreadBadge((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeBlogList((MutableLiveData) object, fieldId);
            case 17 :
                return onChangeOrganizationUnit((LoginStaffOrganizationUnit) object, fieldId);
            case 18 :
                return onChangeSubtitle((MutableLiveData) object, fieldId);
            case 19 :
                return onChangeVisibleState((MutableLiveData) object, fieldId);
            case 20 :
                return onChangeRecordList((MutableLiveData) object, fieldId);
            case 21 :
                return onChangeParentOrganization((LoginOrganization) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers in this group set their bit only for fieldId 0, the id for a change to the whole
     * object; bit 0x1 drives the top warning text.
     */
    public final boolean onChangeSearchKeyword(MutableLiveData SearchKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the title step, including the fallback to the health_knowledge string.
     */
    public final boolean onChangeTitleText(MutableLiveData TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x4 and property 1013 sets 0x1000000; both bits are in the provider mask
     * 0x11800044, so either one reloads the avatar from the photograph URL.
     */
    public final boolean onChangePersonDetail(PersonDetail PersonDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1013) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only through the topic-enabled mask 0x10804002; when enabled is false the
     * action bar is hidden without reading the topic list.
     */
    public final boolean onChangeBannerList(MutableLiveData BannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 decides whether gridList is shown.
     */
    public final boolean onChangeServiceList(MutableLiveData ServiceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWarningInclude(LayoutUpdateWarningBinding WarningInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The UI singleton is slot 5. Field 0 sets 0x20 and property 159 sets 0x2000000, both inside
     * the theme mask 0x12000020, so the tab layout's theme color is applied again.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers both the provider's avatar and the staff name shown in badgeText.
     */
    public final boolean onChangeProvider(MutableLiveData Provider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls whether shortcutList is visible.
     */
    public final boolean onChangeMessageList(MutableLiveData MessageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 controls whether listTop is visible.
     */
    public final boolean onChangeVisibleFlag(MutableLiveData VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates listBottom and hintText, which always receive opposite visibility values.
     */
    public final boolean onChangeTodoList(MutableLiveData TodoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitlePrefixBinding(LayoutMainTitlePrefixBinding TitlePrefixBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUpdateWarningBinding(LayoutUpdateWarningBinding UpdateWarningBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 sets the bottom warning layout's text.
     */
    public final boolean onChangeSubtitle(MutableLiveData Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13 is registered in executeBindings on the Information object read from the
     * unit. Field 0 sets 0x2000 and property 840 sets 0x4000000, both inside the unit-name mask
     * 0x14022000, so countTextOne is refreshed.
     */
    public final boolean onChangeOrganization(LoginOrganization Organization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setOrganizationUnit, so a change inside the unit and a replaced unit
     * lead to the same work.
     */
    public final boolean onChangeOrganizationUnit(LoginStaffOrganizationUnit OrganizationUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds the organization Information read from the unit; bits 0x200000 and 0x8000000
     * are both in mask 0x18220000, so countTextTwo is refreshed.
     */
    public final boolean onChangeParentOrganization(LoginOrganization ParentOrganization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 sets contentBottom to VISIBLE or GONE.
     */
    public final boolean onChangeVisibleState(MutableLiveData VisibleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 decides whether contentTop is shown.
     */
    public final boolean onChangeBlogList(MutableLiveData BlogList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns the enabled step, which also decides whether the topic list is read at
     * all.
     */
    public final boolean onChangeEnabled(MutableLiveData Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 recomputes the unread badge's text, background and visibility on dateText.
     */
    public final boolean onChangeUnreadBadge(MutableLiveData UnreadBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 decides whether bannerTop is shown.
     */
    public final boolean onChangeRecordList(MutableLiveData RecordList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs during the rebind pass. The dirty bits are copied and cleared under the lock first, so
     * a change that lands during the pass sets fresh bits and triggers another pass instead of
     * being lost. Each value is computed only if its mask overlaps the snapshot, and each view is
     * written under the same mask, so views whose inputs did not change keep what they show. The
     * included bindings are executed last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once after the snapshot; setter calls made later take effect in the
        // next pass.
        boolean refreshing = mRefreshing;
        LoginStaffOrganizationUnit organizationUnit = mOrganizationUnit;
        HomeViewModel viewModel = mHomeViewModel;

        int themeColor;
        // Registering slot 5 again on every evaluation keeps the UI singleton observed; safeUnbox
        // turns a null theme color into 0.
        if ((dirtyFlags & 0x12000020L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(5, ui);
            themeColor = ViewDataBinding.safeUnbox(ui != null ? ui.getThemeColor() : null);
        } else {
            themeColor = 0;
        }

        // bits above the observed fields record which branch a value took
        long refreshingFlags = dirtyFlags & 0x10400000L;
        // Example: refreshing true gives VISIBLE and records branch bit 0x100000000, while false
        // gives GONE. The VISIBLE default in the else branch never reaches the view, because the
        // write below tests the same mask.
        int refreshingVisibility;
        if (refreshingFlags != 0) {
            if (refreshingFlags != 0) {
                dirtyFlags |= refreshing ? 0x100000000L : 0x80000000L;
            }
            if (!refreshing) {
                refreshingVisibility = View.GONE;
            } else {
                refreshingVisibility = View.VISIBLE;
            }
        } else {
            refreshingVisibility = View.VISIBLE;
        }

        boolean unitNameNull;
        boolean organizationNameNull;
        String organizationNameCN;
        String unitNameCN;
        // Both name lookups go through the current unit. Each one registers the Information object
        // it reads, so edits inside those objects reach onChangeOrganization (slot 13) or
        // onChangeParentOrganization (slot 21).
        if ((dirtyFlags & 0x1c222000L) != 0) {
            long unitFlags = dirtyFlags & 0x14022000L;
            if (unitFlags != 0) {
                Information unitInfo = organizationUnit != null ? organizationUnit.getOrganizationUnit() : null;
                updateRegistration(13, unitInfo);
                unitNameCN = unitInfo != null ? unitInfo.getNameCN() : null;
                // A null name is replaced by an empty string further down, so countTextOne never
                // receives null from this step.
                unitNameNull = unitNameCN == null;
                if (unitFlags != 0) {
                    dirtyFlags |= unitNameNull ? 0x40000000L : 0x20000000L;
                }
            } else {
                unitNameNull = false;
                unitNameCN = null;
            }
            long organizationFlags = dirtyFlags & 0x18220000L;
            if (organizationFlags != 0) {
                Information organizationInfo = organizationUnit != null ? organizationUnit.getOrganization() : null;
                updateRegistration(21, organizationInfo);
                organizationNameCN = organizationInfo != null ? organizationInfo.getNameCN() : null;
                organizationNameNull = organizationNameCN == null;
                if (organizationFlags != 0) {
                    dirtyFlags |= organizationNameNull ? 0x1000000000000L : 0x800000000000L;
                }
            } else {
                organizationNameNull = false;
                organizationNameCN = null;
            }
        } else {
            unitNameNull = false;
            organizationNameNull = false;
            organizationNameCN = null;
            unitNameCN = null;
        }

        boolean enabled;
        int unreadCount;
        boolean overNinetyNine;
        boolean recordListNotEmpty;
        int unreadVisibility;
        String staffNameCN;
        int visibleStateVisibility;
        boolean messageListNotEmpty;
        Drawable unreadBackground;
        String subtitle;
        String photographUrl;
        String searchKeyword;
        boolean todoListNotEmpty;
        boolean serviceListNotEmpty;
        boolean blogListNotEmpty;
        boolean titleNotEmpty;
        int visibleFlagVisibility;
        boolean staffNameNull;
        boolean todoListEmpty;
        String titleText;
        // Every view-model LiveData is read inside this block. Each getter's result is registered
        // under its own slot before its value is read, and a null view model or a null LiveData
        // falls back to null, false or 0.
        if ((dirtyFlags & 0x119dd35fL) != 0) {
            if ((dirtyFlags & 0x10800001L) != 0) {
                LiveData data = viewModel != null ? viewModel.getAutoCheckUpdatingLiveData() : null;
                updateLiveDataRegistration(0, data);
                // The string from slot 0 becomes the top warning layout's text.
                searchKeyword = data != null ? (String) data.getValue() : null;
            } else {
                searchKeyword = null;
            }
            long titleTextFlags = dirtyFlags & 0x10800008L;
            if (titleTextFlags != 0) {
                LiveData data = viewModel != null ? viewModel.getKnowledgeColumnAliasLiveData() : null;
                updateLiveDataRegistration(3, data);
                titleText = data != null ? (String) data.getValue() : null;
                // Example: a null or empty alias gives titleNotEmpty false and branch bit
                // 0x200000000, and the title later falls back to the health_knowledge string; a
                // non-empty alias such as Tips is shown unchanged.
                titleNotEmpty = !TextUtils.isEmpty(titleText);
                if (titleTextFlags != 0) {
                    dirtyFlags |= titleNotEmpty ? 0x400000000L : 0x200000000L;
                }
            } else {
                titleText = null;
                titleNotEmpty = false;
            }
            if ((dirtyFlags & 0x10800010L) != 0) {
                LiveData data = viewModel != null ? viewModel.getMenuListLiveData() : null;
                updateLiveDataRegistration(4, data);
                // The list itself is not kept; only whether it is empty is bound, to gridList.
                serviceListNotEmpty = !CollectionUtils.isEmptyList(data != null ? (List) data.getValue() : null);
            } else {
                serviceListNotEmpty = false;
            }
            if ((dirtyFlags & 0x11800044L) != 0) {
                // Provider, staff and person detail are read as a chain with a null check at each
                // step. Person detail is registered as slot 2, so changes inside it reload the
                // avatar even when the LiveData value stays the same.
                LiveData data = viewModel != null ? viewModel.getProviderLiveData() : null;
                updateLiveDataRegistration(6, data);
                Provider provider = data != null ? (Provider) data.getValue() : null;
                Staff staff = provider != null ? provider.getStaff() : null;
                PersonDetail personDetail = staff != null ? staff.getPersonDetail() : null;
                updateRegistration(2, personDetail);
                photographUrl = personDetail != null ? personDetail.getPhotographUrl() : null;
                // The staff name uses the narrower mask without 0x1000000 and 0x4, so
                // person-detail changes reload the avatar but leave badgeText alone.
                long staffFlags = dirtyFlags & 0x10800040L;
                if (staffFlags != 0) {
                    staffNameCN = staff != null ? staff.getNameCN() : null;
                    staffNameNull = staffNameCN == null;
                    if (staffFlags != 0) {
                        dirtyFlags |= staffNameNull ? 0x400000000000L : 0x200000000000L;
                    }
                } else {
                    staffNameCN = null;
                    staffNameNull = false;
                }
            } else {
                staffNameCN = null;
                photographUrl = null;
                staffNameNull = false;
            }
            long visibleFlagFlags = dirtyFlags & 0x10800100L;
            if (visibleFlagFlags != 0) {
                LiveData data = viewModel != null ? viewModel.getReferralVisibleLiveData() : null;
                updateLiveDataRegistration(8, data);
                // safeUnbox maps a null Boolean to false, so a missing value makes listTop GONE.
                boolean visibleFlag = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (visibleFlagFlags != 0) {
                    dirtyFlags |= visibleFlag ? 0x4000000000000L : 0x2000000000000L;
                }
                visibleFlagVisibility = visibleFlag ? View.VISIBLE : View.GONE;
            } else {
                visibleFlagVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x10800200L) != 0) {
                LiveData data = viewModel != null ? viewModel.getInteractionAreaLiveData() : null;
                updateLiveDataRegistration(9, data);
                messageListNotEmpty = !CollectionUtils.isEmptyList(data != null ? (List) data.getValue() : null);
            } else {
                messageListNotEmpty = false;
            }
            if ((dirtyFlags & 0x10801000L) != 0) {
                LiveData data = viewModel != null ? viewModel.getColumnListLiveData() : null;
                updateLiveDataRegistration(12, data);
                // Both the empty and the non-empty flag are kept because listBottom and hintText
                // receive opposite ones.
                todoListEmpty = CollectionUtils.isEmptyList(data != null ? (List) data.getValue() : null);
                todoListNotEmpty = !todoListEmpty;
            } else {
                todoListEmpty = false;
                todoListNotEmpty = false;
            }
            // The mask includes 0x2 from the topic list, so a change to that list reruns this
            // step. When enabled is true it sets branch bit 0x10000000000 again, and that bit
            // gates reading the topic list further down.
            long enabledFlags = dirtyFlags & 0x10804002L;
            if (enabledFlags != 0) {
                LiveData data = viewModel != null ? viewModel.getTopicEnabledLiveData() : null;
                updateLiveDataRegistration(14, data);
                enabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (enabledFlags != 0) {
                    dirtyFlags |= enabled ? 0x10000000000L : 0x8000000000L;
                }
            } else {
                enabled = false;
            }
            long unreadBadgeFlags = dirtyFlags & 0x10808000L;
            if (unreadBadgeFlags != 0) {
                LiveData data = viewModel != null ? viewModel.getUnreadCountLiveData() : null;
                updateLiveDataRegistration(15, data);
                // Example: a count of 150 gives overNinetyNine true, branch bits 0x44000000000,
                // the text 99+ and the small background. A count of 5 gives bits 0x22000000000,
                // the text 5 and the circle background. A count of 0 gives the text 0 with
                // INVISIBLE, which hides the badge but keeps its layout space.
                unreadCount = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                overNinetyNine = unreadCount > 99;
                boolean noUnread = unreadCount == 0;
                if (unreadBadgeFlags != 0) {
                    dirtyFlags |= overNinetyNine ? 0x44000000000L : 0x22000000000L;
                }
                if ((dirtyFlags & 0x10808000L) != 0) {
                    dirtyFlags |= noUnread ? 0x1000000000L : 0x800000000L;
                }
                if (overNinetyNine) {
                    // Drawables are resolved through dateText's context because the badge
                    // background is applied to that view.
                    unreadBackground = AppCompatResources.getDrawable(dateText.getContext(), R.drawable.std_bg_unread_small);
                } else {
                    unreadBackground = AppCompatResources.getDrawable(dateText.getContext(), R.drawable.std_bg_unread_circle);
                }
                unreadVisibility = noUnread ? View.INVISIBLE : View.VISIBLE;
            } else {
                unreadBackground = null;
                unreadCount = 0;
                overNinetyNine = false;
                unreadVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x10810000L) != 0) {
                LiveData data = viewModel != null ? viewModel.getBlogListLiveData() : null;
                updateLiveDataRegistration(16, data);
                blogListNotEmpty = !CollectionUtils.isEmptyList(data != null ? (List) data.getValue() : null);
            } else {
                blogListNotEmpty = false;
            }
            if ((dirtyFlags & 0x10840000L) != 0) {
                LiveData data = viewModel != null ? viewModel.getClientNotificationLiveData() : null;
                updateLiveDataRegistration(18, data);
                subtitle = data != null ? (String) data.getValue() : null;
            } else {
                subtitle = null;
            }
            long visibleStateFlags = dirtyFlags & 0x10880000L;
            if (visibleStateFlags != 0) {
                LiveData data = viewModel != null ? viewModel.getBannerShowLiveData() : null;
                updateLiveDataRegistration(19, data);
                // A null or false value makes contentBottom GONE.
                boolean visibleState = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (visibleStateFlags != 0) {
                    dirtyFlags |= visibleState ? 0x100000000000L : 0x80000000000L;
                }
                visibleStateVisibility = visibleState ? View.VISIBLE : View.GONE;
            } else {
                visibleStateVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x10900000L) != 0) {
                LiveData data = viewModel != null ? viewModel.getFeatureListLiveData() : null;
                updateLiveDataRegistration(20, data);
                recordListNotEmpty = !CollectionUtils.isEmptyList(data != null ? (List) data.getValue() : null);
            } else {
                recordListNotEmpty = false;
            }
        } else {
            // Defaults for a pass in which no view-model bit is set. Each view-model write below
            // tests a mask that overlaps the one tested here, so these defaults never reach a
            // view.
            visibleStateVisibility = View.VISIBLE;
            recordListNotEmpty = false;
            subtitle = null;
            searchKeyword = null;
            blogListNotEmpty = false;
            visibleFlagVisibility = View.VISIBLE;
            todoListEmpty = false;
            todoListNotEmpty = false;
            staffNameCN = null;
            titleText = null;
            titleNotEmpty = false;
            unreadBackground = null;
            messageListNotEmpty = false;
            staffNameNull = false;
            enabled = false;
            serviceListNotEmpty = false;
            unreadCount = 0;
            photographUrl = null;
            overNinetyNine = false;
            unreadVisibility = View.VISIBLE;
        }

        // Reuses the unit mask under which unitNameNull was computed, so the null check always
        // matches this pass; a null name shows as an empty string and any other name is shown
        // unchanged.
        long unitNameFlags = dirtyFlags & 0x14022000L;
        String unitNameText;
        if (unitNameFlags != 0) {
            unitNameText = unitNameNull ? "" : unitNameCN;
        } else {
            unitNameText = null;
        }
        long titleFlags = dirtyFlags & 0x10800008L;
        if (titleFlags != 0) {
            // The fallback runs only for a null or empty alias, which was recorded earlier as
            // titleNotEmpty false.
            if (!titleNotEmpty) {
                titleText = getRoot().getResources().getString(R.string.health_knowledge);
            }
        } else {
            titleText = null;
        }
        boolean bannerListNotEmpty;
        // Bit 0x10000000000 is the branch bit for enabled true, so the topic list is registered
        // and read only while topics are enabled. When enabled is false, slot 1 keeps whatever
        // registration it had, and bannerLayoutVisible is false without a lookup.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            LiveData data = viewModel != null ? viewModel.getTopicListLiveData() : null;
            updateLiveDataRegistration(1, data);
            bannerListNotEmpty = !CollectionUtils.isEmptyList(data != null ? (List) data.getValue() : null);
        } else {
            bannerListNotEmpty = false;
        }
        String unreadCountValue;
        // This is the branch bit for overNinetyNine false, so String.valueOf runs only when the
        // count is shown as a number.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            unreadCountValue = String.valueOf(unreadCount);
        } else {
            unreadCountValue = null;
        }
        long staffNameFlags = dirtyFlags & 0x10800040L;
        String staffNameValue;
        if (staffNameFlags != 0) {
            staffNameValue = staffNameNull ? "" : staffNameCN;
        } else {
            staffNameValue = null;
        }
        long organizationNameFlags = dirtyFlags & 0x18220000L;
        if (organizationNameFlags != 0) {
            // organizationNameCN is reused as the display text; null becomes an empty string and
            // any other value is kept.
            if (organizationNameNull) {
                organizationNameCN = "";
            }
        } else {
            organizationNameCN = null;
        }
        long bannerFlags = dirtyFlags & 0x10804002L;
        boolean bannerLayoutVisible;
        if (bannerFlags != 0) {
            // The action bar shows only when topics are enabled and the topic list is non-empty.
            bannerLayoutVisible = enabled ? bannerListNotEmpty : false;
        } else {
            bannerLayoutVisible = false;
        }
        long unreadFlags = dirtyFlags & 0x10808000L;
        String unreadText;
        if (unreadFlags != 0) {
            // Counts above 99 are capped to the literal 99+, and any other count shows as its
            // decimal value.
            unreadText = overNinetyNine ? "99+" : unreadCountValue;
        } else {
            unreadText = null;
        }

        if ((dirtyFlags & 0x10900000L) != 0) {
            ViewBindingAdapters.setViewVisible(this.bannerTop, recordListNotEmpty);
        }
        if ((dirtyFlags & 0x12000020L) != 0) {
            UI.setThemeColor(this.tabLayout, themeColor);
        }
        // Only the full-refresh bit applies the tab text colors, because they come from fixed
        // color resources that no observed input changes.
        if ((dirtyFlags & 0x10000000L) != 0) {
            UI.setTabTextColors(this.tabLayout, getColorFromResource(tabLayout, R.color.std_text_color_black_33), getColorFromResource(tabLayout, R.color.std_text_color_black_2B));
        }
        if ((dirtyFlags & 0x11800044L) != 0) {
            // Runs on provider or person-detail changes, with R.drawable.default_provider handed
            // to the adapter together with the URL.
            ViewBindingAdapters.loadImage(this.avatarImage, photographUrl, null, null, null, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_provider), false, false);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {
            this.updateWarningTop.setWarningText(searchKeyword);
        }
        if (titleFlags != 0) {
            this.mainTitlePrefix.setTitle(titleText);
        }
        if ((dirtyFlags & 0x10840000L) != 0) {
            this.updateWarningBottom.setWarningText(subtitle);
        }
        if (bannerFlags != 0) {
            ViewBindingAdapters.setViewVisible(this.actionBar, bannerLayoutVisible);
        }
        if ((dirtyFlags & 0x10810000L) != 0) {
            ViewBindingAdapters.setViewVisible(this.contentTop, blogListNotEmpty);
        }
        if ((dirtyFlags & 0x10880000L) != 0) {
            this.contentBottom.setVisibility(visibleStateVisibility);
        }
        if ((dirtyFlags & 0x10400000L) != 0) {
            // mboundView2 is the only view driven by the refreshing flag.
            this.mboundView2.setVisibility(refreshingVisibility);
        }
        if ((dirtyFlags & 0x10800100L) != 0) {
            this.listTop.setVisibility(visibleFlagVisibility);
        }
        if ((dirtyFlags & 0x10801000L) != 0) {
            ViewBindingAdapters.setViewVisible(this.listBottom, todoListNotEmpty);
            ViewBindingAdapters.setViewVisible(this.hintText, todoListEmpty);
        }
        if ((dirtyFlags & 0x10800010L) != 0) {
            ViewBindingAdapters.setViewVisible(this.gridList, serviceListNotEmpty);
        }
        if ((dirtyFlags & 0x10800200L) != 0) {
            ViewBindingAdapters.setViewVisible(this.shortcutList, messageListNotEmpty);
        }
        if (unreadFlags != 0) {
            // Background, text and visibility of dateText are all derived from one unread count in
            // the same pass, so they always match each other.
            ViewBindingAdapter.setBackground(this.dateText, unreadBackground);
            TextViewBindingAdapter.setText(this.dateText, unreadText);
            this.dateText.setVisibility(unreadVisibility);
        }
        if (unitNameFlags != 0) {
            // countTextOne shows the unit name and countTextTwo below shows the organization name,
            // each only when its own mask is hit.
            TextViewBindingAdapter.setText(this.countTextOne, unitNameText);
        }
        if (organizationNameFlags != 0) {
            TextViewBindingAdapter.setText(this.countTextTwo, organizationNameCN);
        }
        if (staffNameFlags != 0) {
            // badgeText shows the staff's name, never null because a missing name became an empty
            // string.
            TextViewBindingAdapter.setText(this.badgeText, staffNameValue);
        }

        // The included bindings run after this binding has set their variables (the warning texts
        // and the title) above, so they display the values set in this pass.
        executeBindingsOn(updateWarningBottom);
        executeBindingsOn(updateWarningTop);
        executeBindingsOn(mainTitlePrefix);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
