/*
 * Binds the version-update layout. versionInfoView shows a resource string formatted with the
 * current and latest version, and redHintView's visibility follows the needUpdate flag of an
 * UpdateVersionRedHint. Setters store their value, set a bit in mDirtyFlags under
 * synchronized(this) and request a rebind. The red-hint object is also observed, so its own
 * property changes come back through onFieldChange. executeBindings takes and clears the bits
 * together and refreshes each view only when its mask is hit.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class LayoutSelfVersionUpdateBindingImpl extends LayoutSelfVersionUpdateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        IncludedLayouts includes = null;
        // Every view here carries a binding expression, so none needs to be found by id.
        SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutSelfVersionUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutSelfVersionUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the red-hint object.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionInfoView.setTag(null);
        this.redHintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both masks tested in executeBindings, so the first pass sets
                // both views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 226, 846 and 227 select latest version, red hint and current version; any
        // other id returns false.
        if (226 == variableId) {
            setLatestVersion((String) variable);
        }
        else if (846 == variableId) {
            setVersionRedHint((com.module.data.model.base.UpdateVersionRedHint) variable);
        }
        else if (227 == variableId) {
            setCurrentVersion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLatestVersion(@Nullable String LatestVersion) {
        this.mLatestVersion = LatestVersion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setVersionRedHint(@Nullable com.module.data.model.base.UpdateVersionRedHint VersionRedHint) {
        // Registering before storing points slot 0's listener at the new object, so property
        // changes on it reach onChangeVersionRedHint.
        updateRegistration(0, VersionRedHint);
        this.mVersionRedHint = VersionRedHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(846);
        super.requestRebind();
    }
    @Override
    public void setCurrentVersion(@Nullable String CurrentVersion) {
        this.mCurrentVersion = CurrentVersion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVersionRedHint((com.module.data.model.base.UpdateVersionRedHint) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVersionRedHint(com.module.data.model.base.UpdateVersionRedHint VersionRedHint, int fieldId) {
        // fieldId 0 (whole object changed) sets 0x1 and property id 846 sets 0x8; both are in mask
        // 0x19, which re-reads needUpdate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 846) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the setters' lock, so a change during the pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String latestVersion = mLatestVersion;
        com.module.data.model.base.UpdateVersionRedHint versionRedHint = mVersionRedHint;
        java.lang.String currentVersion = mCurrentVersion;

        boolean versionRedHintNeedUpdate = false;
        java.lang.String androidComponentsSelfVersionUpdateVersionInfoViewStringCheckVersionCurCode = null;
        java.lang.String androidComponentsSelfVersionUpdateVersionInfoViewGetResourcesGetStringRMipmapCheckVersionCurCodeCurrentVersionLatestVersion = null;

        // 0x16 covers full invalidation, latest version and current version. The resource string
        // receives currentVersion first and latestVersion second as its format arguments.
        if ((dirtyFlags & 0x16L) != 0) {


                // read @string/check_version_cur_code
                androidComponentsSelfVersionUpdateVersionInfoViewStringCheckVersionCurCode = versionInfoView.getResources().getString(R.string.check_version_cur_code);

                // read String.format(@string/check_version_cur_code, currentVersion, latestVersion)
                androidComponentsSelfVersionUpdateVersionInfoViewGetResourcesGetStringRMipmapCheckVersionCurCodeCurrentVersionLatestVersion = String.format(androidComponentsSelfVersionUpdateVersionInfoViewStringCheckVersionCurCode, currentVersion, latestVersion);
        }
        if ((dirtyFlags & 0x19L) != 0) {



                // A null red-hint object leaves needUpdate false.
                if (versionRedHint != null) {
                    // read versionRedHint.needUpdate
                    versionRedHintNeedUpdate = versionRedHint.isNeedUpdate();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionInfoView, androidComponentsSelfVersionUpdateVersionInfoViewGetResourcesGetStringRMipmapCheckVersionCurCodeCurrentVersionLatestVersion);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.setVisible(this.redHintView, versionRedHintNeedUpdate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionRedHint
        flag 1 (0x2L): latestVersion
        flag 2 (0x4L): currentVersion
        flag 3 (0x8L): versionRedHint.needUpdate
        flag 4 (0x10L): null
    flag mapping end*/

    public void setVersionName(String versionName) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mVersionName = versionName;
    }

    public void setVersionCode(String versionCode) {
        // Like setVersionName, this only stores the value, with no dirty bit and no rebind.
        this.mVersionCode = versionCode;
    }
}
