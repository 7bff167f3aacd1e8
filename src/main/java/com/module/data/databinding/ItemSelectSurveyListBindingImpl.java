/*
 * Binds one survey to a selectable row: a LinearLayoutCompat root, a check icon, two
 * KeyValueLayout rows for context type and entity, a title and the survey name text. Bits are 0x1
 * UI replaced, 0x2 survey replaced, 0x4 UI primary color, 0x8 UI title text color, 0x10 selection
 * and 0x20 full invalidation. executeBindings takes and clears them and writes only the views
 * whose masks match. Selection swaps the check drawable and decides whether the icon takes the UI
 * primary color. The UI colors also tint the title background and set the title text color.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurvey;

import com.module.entities.BR;

public class ItemSelectSurveyListBindingImpl extends ItemSelectSurveyListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider has no bound value, so it is located by id and stored at index 6, after the
        // six bound views.
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final KeyValueLayout mboundView3;
    @NonNull
    public final KeyValueLayout mboundView4;

    public ItemSelectSurveyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemSelectSurveyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class views come from fixed indexes: divider 6, title 5, content 2.
        super(bindingComponent, root, 2
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (KeyValueLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (KeyValueLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested below (0x2d, 0x37, 0x32, 0x22, 0x25, 0x29), so it
                // alone refreshes all views.
                mDirtyFlags = 0x20L;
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
            // Only the survey variable is accepted; other ids return false and change nothing.
            if (BR.survey == variableId) {
                setSurvey((ItemSurvey) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSurvey(@Nullable ItemSurvey Survey) {
        // Registers the survey in slot 1 so its property changes reach onSurveyChanged.
        updateRegistration(1, Survey);
        this.survey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onSurveyChanged((ItemSurvey) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI object, int fieldId) {
        // Primary color (0x4) feeds the title background and a selected icon's tint, title color
        // (0x8) only the title text, and 0x1 covers both; other properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleTextColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSurveyChanged(ItemSurvey object, int fieldId) {
        // An all-properties change (0x2) refreshes texts, drawable and tint; a selected change
        // (0x10) refreshes drawable and tint but leaves the texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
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
            mDirtyFlags = 0L;
        }
        ItemSurvey survey = this.survey;
        Integer uiPrimaryColor;
        int uiTextColorTitle;
        // The primary color is read under 0x25 and the title color under 0x29, so a title color
        // change alone leaves uiPrimaryColor null here.
        if ((0x2dL & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x25L) != 0L && ui != null) {
                uiPrimaryColor = ui.getPrimaryColor();
            } else {
                uiPrimaryColor = null;
            }
            // safeUnbox turns a missing title color into 0.
            uiTextColorTitle = (dirtyFlags & 0x29L) != 0L ? safeUnbox(ui != null ? ui.getTitleTextColor() : null) : 0;
        } else {
            uiTextColorTitle = 0;
            uiPrimaryColor = null;
        }
        boolean isSelected;
        Drawable checkDrawable;
        String contextTypeName;
        String contextEntityName;
        String baseSurveyName;
        boolean baseSurveyNameIsEmpty;
        boolean contextTypeNameIsEmpty;
        boolean contextEntityNameIsEmpty;
        // 0x37 joins the survey and selection bits with the UI bits because the icon tint depends
        // on both.
        if ((dirtyFlags & 0x37L) != 0L) {
            if (survey != null) {
                isSelected = survey.isSelected();
            } else {
                isSelected = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                // The 256/512 and name bits set below are never tested later; 0x8000 (selected)
                // is, to decide whether to read the UI color again.
                dirtyFlags |= isSelected ? 512L : 256L;
            }
            if ((dirtyFlags & 0x37L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Selected shows the checked circle and unselected the normal one; the drawable is
            // loaded only when the survey or selection changed.
            checkDrawable = (dirtyFlags & 0x32L) != 0L
                    ? isSelected ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.std_ic_circle_checked)
                    : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.std_ic_circle_normal) : null;
            long nameFlags = dirtyFlags & 0x22L;
            if (nameFlags != 0L) {
                if (survey != null) {
                    contextTypeName = survey.getContextTypeName();
                    contextEntityName = survey.getContextEntityName();
                    baseSurveyName = survey.getBaseSurveyName();
                } else {
                    baseSurveyName = null;
                    contextTypeName = null;
                    contextEntityName = null;
                }
                // A null name is remembered here and shown as an empty string below.
                contextTypeNameIsEmpty = contextTypeName == null;
                contextEntityNameIsEmpty = contextEntityName == null;
                baseSurveyNameIsEmpty = baseSurveyName == null;
                if (nameFlags != 0L) {
                    dirtyFlags |= contextTypeNameIsEmpty ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= contextEntityNameIsEmpty ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= baseSurveyNameIsEmpty ? 128L : 64L;
                }
            } else {
                baseSurveyNameIsEmpty = false;
                contextTypeNameIsEmpty = false;
                contextEntityNameIsEmpty = false;
                baseSurveyName = null;
                contextTypeName = null;
                contextEntityName = null;
            }
        } else {
            isSelected = false;
            baseSurveyNameIsEmpty = false;
            contextTypeNameIsEmpty = false;
            contextEntityNameIsEmpty = false;
            baseSurveyName = null;
            checkDrawable = null;
            contextTypeName = null;
            contextEntityName = null;
        }
        long textFlags = dirtyFlags & 0x22L;
        String contextEntityText;
        if (textFlags != 0L) {
            if (baseSurveyNameIsEmpty) {
                baseSurveyName = "";
            }
            if (contextTypeNameIsEmpty) {
                contextTypeName = "";
            }
            contextEntityText = contextEntityNameIsEmpty ? "" : contextEntityName;
        } else {
            baseSurveyName = null;
            contextEntityText = null;
            contextTypeName = null;
        }
        // Example: a selection change alone gives 0x10, so the first UI block was skipped and
        // uiPrimaryColor is null; if the survey is now selected, this reads the color for the icon
        // tint.
        if ((dirtyFlags & 0x8000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiPrimaryColor = ui.getPrimaryColor();
            }
        }
        long tintFlags = dirtyFlags & 0x37L;
        // Selected icons take the primary color, with a missing color unboxed to 0; unselected
        // ones take the std_ic_circle_normal_color resource.
        Integer iconTint = tintFlags != 0L
                ? Integer.valueOf(isSelected ? safeUnbox(uiPrimaryColor)
                : getColorFromResource(mboundView1, R.color.std_ic_circle_normal_color)) : null;
        if ((dirtyFlags & 0x32L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, checkDrawable);
        }
        // ImageView.setImageTintList exists only from API 21, so older devices keep the icon
        // untinted.
        if (tintFlags != 0L && getBuildSdkInt() >= 21) {
            this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(iconTint));
        }
        if (textFlags != 0L) {
            // Context type goes to the first KeyValueLayout, entity to the second, and the base
            // survey name to the content text.
            KeyValueLayout.bindValueText(this.mboundView3, contextTypeName);
            KeyValueLayout.bindValueText(this.mboundView4, contextEntityText);
            TextViewBindingAdapter.setText(this.contentText, baseSurveyName);
        }
        // The title background tint follows the primary color, under the same API 21 check.
        if ((0x25L & dirtyFlags) != 0L && getBuildSdkInt() >= 21) {
            this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiPrimaryColor));
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // The title text color is written only when the UI or its title color changed, or on
            // full invalidation.
            this.titleText.setTextColor(uiTextColorTitle);
        }
    }
    // dirty flag; -1 until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
