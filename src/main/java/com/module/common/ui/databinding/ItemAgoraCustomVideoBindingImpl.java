/*
 * Binds an AgoraUserAccount to a video tile: a name text, a hospital-and-department title, the
 * visibility of their container, and the container's background tint. The account is observed as
 * local field 1 and the UI singleton as local field 0, so property notifications from either pass
 * through onFieldChange, which only ORs bits into mDirtyFlags. executeBindings snapshots and
 * clears those bits, then recomputes and applies only the views whose bits are set. The tint comes
 * from UI.getInstance().getColor(), not from the account.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.common.ui.agora.AgoraUserAccount;
import com.module.data.common.UI;

import com.module.entities.BR;

public class ItemAgoraCustomVideoBindingImpl extends ItemAgoraCustomVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view with id full to slot 4, which the constructor passes as coverImage.
        sViewsWithIds.put(R.id.full, 4);
    }
    // Bits of the bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;

    public ItemAgoraCustomVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout at 0, the content layout at 1, the name at 2, the title at 3
        // and the id-mapped view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemAgoraCustomVideoBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 2 observed local fields: 0 for the UI state and 1 for the account.
        super(bindingComponent, root, 2
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                );
        this.titleText.setTag(null);
        this.backgroundLayout.setTag(null);
        this.contentLayout.setTag(null);

        this.nameText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask that executeBindings tests, so this bit alone
                // recomputes every view.
                mDirtyFlags = 0x80L;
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
     * Only BR.account is accepted; other ids return false, and a value that is not an
     * AgoraUserAccount fails the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((AgoraUserAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(AgoraUserAccount Account) {
        // Switches the observed account, so property changes on the new one reach onChangeAccount;
        // bit 0x2 refreshes the name, the title and the content visibility.
        updateRegistration(1, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
            case 1 :
                return onChangeAccount((AgoraUserAccount) object, fieldId);
        }
        return false;
    }
    /**
     * The whole-object bit (0x1) and the uiState property bit (0x4) both fall in the 0x85 mask,
     * which only re-tints contentLayout.
     */
    private boolean onChangeUiState(UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * name sets 0x8, which updates nameText and the content visibility. hospital, department and
     * hospitalAndDepartment all share 0x10, which refreshes the title and the content visibility
     * but not nameText.
     */
    public final boolean onChangeAccount(AgoraUserAccount Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.department) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hospital) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hospitalAndDepartment) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set while binding runs survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        AgoraUserAccount account = mAccount;
        // 0 equals View.VISIBLE, the value used when the title is not recomputed.
        int titleTextVISIBLEGONE = 0;
        Integer uiStateColor;
        if ((dirtyFlags & 0x85L) != 0) {
            // Registers the singleton on each tint pass, so later changes to it reach
            // onChangeUiState.
            UI uiState = UI.getInstance();
            updateRegistration(0, uiState);
            if (uiState != null) {
                uiStateColor = uiState.getColor();
            }
            else {
                uiStateColor = null;
            }
        }
        else {
            uiStateColor = null;
        }
        boolean accountHospitalAndDepartmentIsNull;
        String accountName;
        boolean accountNameIsNull;
        boolean TextUtilsIsEmptyAccountNameTrim;
        String accountHospitalAndDepartment;
        String accountHospitalAndDepartmentTrim;
        boolean TextUtilsIsEmptyAccountHospitalAndDepartmentTrim;
        int nameTextVISIBLEGONE;
        if ((dirtyFlags & 0xfaL) != 0) {
            if ((dirtyFlags & 0xa2L) != 0 && account != null) {
                account.getHospital();
            }
            // Starts true and is cleared once a non-null hospitalAndDepartment is read, so a null
            // account or a null value shows "" in titleText.
            accountHospitalAndDepartmentIsNull = true;
            if ((dirtyFlags & 0x9aL) != 0) {
                if (account != null) {
                    accountName = account.getName();
                }
                else {
                    accountName = null;
                }
                long nameDirty = dirtyFlags & 0x8aL;
                if (nameDirty != 0) {
                    accountNameIsNull = accountName == null;
                    if (nameDirty != 0) {
                        dirtyFlags |= accountNameIsNull ? 0x20000L : 0x10000L;
                    }
                }
                else {
                    accountNameIsNull = false;
                }
                // Emptiness is tested on the trimmed name, but the untrimmed name is displayed.
                // Example: a name of two spaces makes this true, so nameText receives the spaces
                // and is then set GONE.
                TextUtilsIsEmptyAccountNameTrim = TextUtils.isEmpty(accountName != null ? accountName.trim() : null);
                if ((dirtyFlags & 0x9aL) != 0) {
                    if (TextUtilsIsEmptyAccountNameTrim) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                    dirtyFlags |= TextUtilsIsEmptyAccountNameTrim ? 0x80000L : 0x40000L;
                }
                // nameText is hidden only when its text is being refreshed (0x8a) and the trimmed
                // name is empty.
                if ((dirtyFlags & 0x8aL) != 0 && TextUtilsIsEmptyAccountNameTrim) {
                    nameTextVISIBLEGONE = View.GONE;
                }
                else {
                    nameTextVISIBLEGONE = View.VISIBLE;
                }
            }
            else {
                TextUtilsIsEmptyAccountNameTrim = false;
                accountNameIsNull = false;
                nameTextVISIBLEGONE = View.VISIBLE;
                accountName = null;
            }
            if ((dirtyFlags & 0xc2L) != 0 && account != null) {
                account.getDepartment();
            }
            // Bits 0x2, 0x10 and 0x80: the title is recomputed on account changes or
            // hospital/department changes.
            long titleDirty = dirtyFlags & 0x92L;
            if (titleDirty != 0) {
                if (account != null) {
                    accountHospitalAndDepartment = account.getHospitalAndDepartment();
                }
                else {
                    accountHospitalAndDepartment = null;
                }
                if (accountHospitalAndDepartment != null) {
                    accountHospitalAndDepartmentTrim = accountHospitalAndDepartment.trim();
                }
                else {
                    accountHospitalAndDepartmentTrim = null;
                }
                if (accountHospitalAndDepartment != null) {
                    accountHospitalAndDepartmentIsNull = false;
                }
                if (titleDirty != 0) {
                    dirtyFlags |= accountHospitalAndDepartmentIsNull ? 0x8000L : 0x4000L;
                }
                TextUtilsIsEmptyAccountHospitalAndDepartmentTrim = TextUtils.isEmpty(accountHospitalAndDepartmentTrim);
                if ((dirtyFlags & 0x92L) != 0) {
                    if (TextUtilsIsEmptyAccountHospitalAndDepartmentTrim) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: a hospitalAndDepartment of " " trims to "", so titleText becomes GONE;
                // "A " stays VISIBLE and shows the untrimmed text.
                titleTextVISIBLEGONE = TextUtilsIsEmptyAccountHospitalAndDepartmentTrim ? View.GONE : View.VISIBLE;
            }
            else {
                accountHospitalAndDepartmentIsNull = false;
                TextUtilsIsEmptyAccountHospitalAndDepartmentTrim = false;
                accountHospitalAndDepartment = null;
                accountHospitalAndDepartmentTrim = null;
            }
        }
        else {
            nameTextVISIBLEGONE = View.VISIBLE;
            accountHospitalAndDepartmentIsNull = false;
            TextUtilsIsEmptyAccountNameTrim = false;
            accountNameIsNull = false;
            TextUtilsIsEmptyAccountHospitalAndDepartmentTrim = false;
            accountName = null;
            accountHospitalAndDepartment = null;
            accountHospitalAndDepartmentTrim = null;
        }
        // A null name shows as "" whenever nameText is refreshed; outside 0x8a the value is
        // discarded.
        if ((dirtyFlags & 0x8aL) != 0) {
            if (accountNameIsNull) {
                accountName = "";
            }
        }
        else {
            accountName = null;
        }
        // Branch bit 0x200 means the trimmed name is empty, and 0x4000 means the title was read
        // and is non-null. When only the name changed, 0x92 is clear and the title emptiness above
        // stayed false, so the title is read again here for the content decision. Example: the
        // name changes to "" while hospitalAndDepartment is "", which yields contentLayout GONE.
        if ((dirtyFlags & 0x4200L) != 0) {
            if (account != null) {
                accountHospitalAndDepartment = account.getHospitalAndDepartment();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                TextUtilsIsEmptyAccountHospitalAndDepartmentTrim = TextUtils.isEmpty(
                        accountHospitalAndDepartment != null ? accountHospitalAndDepartment.trim() : accountHospitalAndDepartmentTrim);
                if ((dirtyFlags & 0x92L) != 0) {
                    if (TextUtilsIsEmptyAccountHospitalAndDepartmentTrim) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // Bits 0x2, 0x8, 0x10 and 0x80: any change to the name or the title re-decides the
        // contentLayout visibility.
        long contentDirty = dirtyFlags & 0x9aL;
        int contentLayoutVISIBLEGONE;
        if (contentDirty != 0) {
            // The layout is hidden only when both the name and the title are empty
            if (!TextUtilsIsEmptyAccountNameTrim) {
                TextUtilsIsEmptyAccountHospitalAndDepartmentTrim = false;
            }
            if (contentDirty != 0) {
                dirtyFlags |= TextUtilsIsEmptyAccountHospitalAndDepartmentTrim ? 0x800L : 0x400L;
            }
            contentLayoutVISIBLEGONE = TextUtilsIsEmptyAccountHospitalAndDepartmentTrim ? View.GONE : View.VISIBLE;
        }
        else {
            contentLayoutVISIBLEGONE = View.VISIBLE;
        }
        long titleTextDirty = dirtyFlags & 0x92L;
        String accountHospitalAndDepartmentIsNullAccountHospitalAndDepartment = titleTextDirty != 0
                ? (accountHospitalAndDepartmentIsNull ? "" : accountHospitalAndDepartment) : null;
        if (titleTextDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, accountHospitalAndDepartmentIsNullAccountHospitalAndDepartment);
            this.titleText.setVisibility(titleTextVISIBLEGONE);
        }
        // The tint is applied only on API 21 and above, where View.setBackgroundTintList exists.
        if ((dirtyFlags & 0x85L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.contentLayout.setBackgroundTintList(Converters.convertColorToColorStateList(uiStateColor));
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            this.contentLayout.setVisibility(contentLayoutVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // Sets the untrimmed name, or "" for a null name.
            TextViewBindingAdapter.setText(this.nameText, accountName);
            this.nameText.setVisibility(nameTextVISIBLEGONE);
        }
    }
}
