/*
 * Binds one configuration item to its row. It tints the row and its two icons from the shared UI
 * colors, shows or hides the row, and fills the price tag from the config. It fills the
 * description with the narrative alias, the video alias or an empty string. Setters and change
 * callbacks only OR bits into dirtyFlags. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The UI and alias singletons are observed as local
 * fields 0 and 1, and onFieldChange routes their notifications to onChangeUi and onChangeAlias.
 */
package com.module.data.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.AliasConfigModule;
import com.module.data.common.UI;
import com.module.data.model.visit.fast.ItemFastVisitConfig;

import com.module.entities.BR;
import colorbinding.ShapeDrawables;

public class ItemFastVisitConfigBindingImpl extends ItemFastVisitConfigBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the price_tag and price_unit ids to binding slots 6 and 7 so mapBindings can find those
     * views by id; no expression in executeBindings writes to them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 and 0x2 mean the whole UI or alias object changed, 0x4 config, 0x8 themeColor,
     * 0x10 iconTintColor, 0x20 narrativeAlias, 0x40 videoAlias, and 0x80 a full refresh; higher
     * bits only record branch outcomes inside executeBindings.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.price_tag, 6);
        sViewsWithIds.put(R.id.price_unit, 7);
    }

    public ItemFastVisitConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 8 view slots, indexes 0 to 7, into the array that the
        // three-argument constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Handles the UI object registered at index 0; each recognised field sets its own bit and
     * returns true so a rebind follows, while any other field returns false and is ignored.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.themeColor) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == BR.iconTintColor) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same scheme for the alias object at index 1: 0x2 for a whole-object change, and
     * 0x20 and 0x40 for the two alias fields.
     */
    public final boolean onChangeAlias(AliasConfigModule alias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.narrativeAlias) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == BR.videoAlias) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x4, so the next pass recomputes price, visibility and description but leaves
     * the tint lists alone unless other bits are pending.
     */
    public void setConfig(ItemFastVisitConfig config) {
        this.mConfig = config;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are taken and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemFastVisitConfig config = mConfig;
        boolean video = false;
        Integer themeColor;
        Integer iconTintColor;
        // 0x99 means a full refresh, the whole UI object, or one of its two colors; re-registering
        // the singleton here keeps its notifications flowing into onChangeUi.
        if ((0x99L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // The theme color is read for 0x89 (full, whole UI, themeColor) and the icon tint for
            // 0x91 (full, whole UI, iconTintColor), so a themeColor-only change leaves
            // iconTintColor null and the icons untouched.
            themeColor = (dirtyFlags & 0x89L) != 0L && ui != null ? ui.getThemeColor() : null;
            if ((dirtyFlags & 0x91L) != 0L && ui != null) {
                iconTintColor = ui.getIconTintColor();
            } else {
                iconTintColor = null;
            }
        } else {
            iconTintColor = null;
            themeColor = null;
        }
        String price;
        int priceMissing;
        boolean narrative;
        int visibility;
        // 0xe6 covers full refresh, the alias object, both alias fields and config; 0x84 below narrows this to
        // config or full refresh.
        if ((dirtyFlags & 0xe6L) != 0L) {
            // Keeps the alias singleton registered at index 1 so that alias edits come back
            // through onChangeAlias.
            updateRegistration(1, AliasConfigModule.getInstance());
            long configFlags = dirtyFlags & 0x84L;
            if (configFlags != 0L) {
                boolean enabled;
                // A null config counts as disabled with no price, which hides the row.
                if (config != null) {
                    enabled = config.isEnabled();
                    price = config.getPrice();
                } else {
                    enabled = false;
                    price = null;
                }
                if (configFlags != 0L) {
                    // Bits 512/256 and 2048/1024 record the enabled and price-missing outcomes for
                    // this pass only.
                    dirtyFlags |= enabled ? 512L : 256L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                visibility = enabled ? 0 : 8;
                if (price == null) {
                    priceMissing = 1;
                } else {
                    priceMissing = 0;
                }
                if ((dirtyFlags & 0x84L) != 0L) {
                    dirtyFlags |= priceMissing != 0 ? 2048L : 1024L;
                }
            } else {
                visibility = 0;
                priceMissing = 0;
                price = null;
            }
            // The narrative flag picks between bit 0x8000, which uses the narrative alias, and
            // 0x4000, which falls through to the video check; a null config takes the 0x4000 path.
            if (config != null) {
                narrative = config.isNarrative();
            } else {
                narrative = false;
            }
            if ((dirtyFlags & 0xe6L) != 0L) {
                if (narrative) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            visibility = 0;
            priceMissing = 0;
            narrative = false;
            price = null;
        }
        // Video is consulted only when the item isn't narrative: 0x2000 shows the video alias and
        // 0x1000 shows an empty string.
        long videoFlags = dirtyFlags & 0x4000L;
        if (videoFlags != 0L) {
            if (config != null) {
                video = config.isVideo();
            }
            if (videoFlags != 0L) {
                if (video) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // Example: after setConfig with enabled true, price "12", narrative false and video true,
        // the flags become 0x4|0x200|0x400|0x4000|0x2000. So priceText is "12", videoText is the
        // video alias, descriptionText falls back to it, and the row stays visible.
        String descriptionText = (dirtyFlags & 0x8000L) != 0L ? AliasConfigModule.getInstance().getNarrativeAlias() : null;
        long priceFlags = dirtyFlags & 0x84L;
        // A missing price shows as an empty string; a null priceText means the price views are not
        // touched this pass.
        String priceText = priceFlags != 0L ? priceMissing != 0 ? "" : price : null;
        String videoText = (dirtyFlags & 0x2000L) != 0L ? AliasConfigModule.getInstance().getVideoAlias() : null;
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (!video) {
                videoText = "";
            }
        } else {
            videoText = null;
        }
        long descriptionFlags = 0xe6L & dirtyFlags;
        // The description resolves to the narrative alias for narrative items, otherwise to the
        // video alias or empty string chosen above; null means mboundView3 is left as it is.
        if (descriptionFlags != 0L) {
            if (!narrative) {
                descriptionText = videoText;
            }
        } else {
            descriptionText = null;
        }
        // Views accept tint lists only from API 21, so older devices keep the layout's own colors.
        if ((0x91L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            startIconView.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            endIconView.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
        }
        if ((dirtyFlags & 0x89L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        // Root visibility shares the 0x84 mask with the price, so it changes only on a config
        // update or a full refresh.
        if (priceFlags != 0L) {
            mboundView0.setVisibility(visibility);
            TextViewBindingAdapter.setText(priceTagText, priceText);
        }
        // The label background is drawn only on a full refresh (bit 0x80), because it depends on
        // no bound value.
        if ((dirtyFlags & 0x80L) != 0L) {
            // rounded gradient background of the label
            View label;
            // The same dp_8 dimension fills two radius slots, and both colors are fixed values
            // converted to drawables.
            Float radius = (label = this.mboundView1).getResources().getDimension(R.dimen.dp_8);
            ShapeDrawables.setShapeBackground(label, 0, 0, null, null, null, 0.0F, null, 0.0F, 0.0F, null, null, radius, null,
                    this.mboundView1.getResources().getDimension(R.dimen.dp_8), null,
                    Converters.convertColorToDrawable(Color.parseColor("#fff6ba77")),
                    Converters.convertColorToDrawable(Color.parseColor("#FBE0C2")), null, null, 135, 0, false, null,
                    null, null, null, null);
        }
        if (descriptionFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView3, descriptionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set since the last pass means the views are stale.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed: every mask that executeBindings tests on
            // the taken flags includes 0x80, so this single bit refreshes each view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration indexes used for the UI and alias
        // singletons.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeAlias((AliasConfigModule) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.config is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.config == variableId) {
            setConfig((ItemFastVisitConfig) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemFastVisitConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2 reserves the two observer slots. Binding indexes 2 and 5 are the icons, 4
        // is the price tag text, and 6 and 7 are the id-only views from sViewsWithIds.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        // Clearing each view's tag drops the tag used to locate it, and setRootTag then ties the
        // root to this binding.
        this.startIconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.endIconView.setTag(null);
        this.priceTagText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x80 so that every view is filled.
        invalidateAll();
    }
}
