/*
 * Binds a diagnosis list fragment that includes a warning banner at the root and an empty-state
 * layout inside a frame, and it tints the action view with the shared theme color. On a full
 * invalidation, fixed texts and the empty layout's color are written to the included bindings. The
 * theme color is read from UI.getInstance() whenever that object or its color changes. Callbacks
 * only OR bits into dirtyFlags. executeBindings takes and clears those bits under the lock, writes
 * the views whose bits are set, and then runs both included bindings.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class FragmentCommonDiagnosisListBindingImpl extends FragmentCommonDiagnosisListBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(7);
        // Slot 0, the root, includes std_layout_warning into slot 3. Slot 2, the frame layout,
        // includes layout_empty into slot 4. The action view is tagged at slot 1, and the two ids
        // below take slots 5 and 6.
        includedLayouts.setIncludes(0, new String[]{"std_layout_warning"}, new int[]{3}, new int[]{com.module.common.ui.R.layout.std_layout_warning});
        includedLayouts.setIncludes(2, new String[]{"layout_empty"}, new int[]{4}, new int[]{com.module.common.ui.R.layout.layout_empty});viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_diagnosis, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * Bit 0x1 marks an emptyLayout change, 0x2 a replaced UI object, 0x4 a theme color change and
     * 0x8 a full invalidation.
     */
    public long dirtyFlags = -1L;
    public final StdLayoutWarningBinding warningLayout;
    public final LinearLayout rootLayout;
    public final FrameLayout frameLayout;

    public FragmentCommonDiagnosisListBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public FragmentCommonDiagnosisListBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is emptyLayout and local field 1 is the UI object, matching how
        // onFieldChange dispatches them.
        super(bindingComponent, root, 2
                , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        setContainedBinding(this.emptyLayout);
        this.warningLayout = (com.module.common.ui.databinding.StdLayoutWarningBinding) bindings[3];
        setContainedBinding(this.warningLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating both children too makes their next pass rewrite all of their own
                // views.
                dirtyFlags = 0x8L;
        }
        warningLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        warningLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyLayoutChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyLayoutChanged(LayoutEmptyBinding EmptyLayout, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        // 0: whole object changed, 165: theme color property changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer uiThemeColor = null;

        // 0xe = 0x2 | 0x4 | 0x8. For example, a color change sets 0x4, and 0x4 & 0xe is nonzero,
        // so the color is read again and the action view is retinted. But 0x4 & 0x8 is 0, so the
        // texts below are not set again.
        if ((dirtyFlags & 0xeL) != 0) {
            UI ui = UI.getInstance();
            // Registering at local field 1 routes UI change callbacks to onUiChanged.
            updateRegistration(1, ui);

            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        // These values come only from resources, so they are written only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            emptyLayout.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.std_transparent));
            emptyLayout.setText(getRoot().getResources().getString(R.string.common_diagnosis_empty));
            warningLayout.setMessage(getRoot().getResources().getString(R.string.tip_add_common_diagnosis));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setBackgroundTintList exists from API 21 onward, so older platforms keep the
            // untinted background.
            if (getBuildSdkInt() >= 21) {
                this.actionView.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
        }
        // Running the children after their setters makes them show the new message, text and color
        // in this same pass.
        executeBindingsOn(warningLayout);
        executeBindingsOn(emptyLayout);
    }
}
