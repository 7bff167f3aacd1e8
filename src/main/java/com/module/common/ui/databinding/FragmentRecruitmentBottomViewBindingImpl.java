/*
 * Fills the recruitment bottom card from three inputs. A SubjectRecruitmentDetailExtra supplies
 * the patient name and resident id. A RatingProvider supplies the provider name and photo. An edit
 * flag decides whether the select hint or the arrow shows. The shared UI singleton's title colour
 * paints a strip view, and the singleton is observed in local slot 0 so colour changes trigger a
 * rebind. Setters and that observer OR bits into mDirtyFlags; executeBindings snapshots and clears
 * them, then recomputes only the view groups whose bits are set.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.common.ui.R;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.entities.subject_recruitment.SubjectRecruitmentDetailExtra;

import de.hdodenhof.circleimageview.CircleImageView;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentRecruitmentBottomViewBindingImpl extends FragmentRecruitmentBottomViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views without expressions to slots 8 to 14. Slots 0 to 7 hold the
     * bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_card, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.picture_tips, 12);
        sViewsWithIds.put(R.id.rl_provider_root, 13);
        sViewsWithIds.put(R.id.select_icon, 14);
    }
    /**
     * The slot 1 view, whose background takes the UI title colour.
     */
    public final View mboundView1;
    /**
     * The slot 4 hint text, shown only while editing without a provider name.
     */
    public final TextView mboundView4;
    /**
     * The slot 5 provider photo.
     */
    public final CircleImageView providerImageView;

    /**
     * Bits: 0x1 UI replaced, 0x2 record, 0x4 provider, 0x8 edit, 0x10 titleColor, 0x20 full
     * rebind. It starts at -1, so everything is pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public FragmentRecruitmentBottomViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentRecruitmentBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the UI singleton in slot 0.
        super(bindingComponent, root, 1
                , (View) bindings[10]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[12]
                , (AddImageRecyclerView) bindings[11]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.rootLayout.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.providerImageView = (CircleImageView) bindings[5];
        this.providerImageView.setTag(null);
        this.arrowIconView.setTag(null);
        this.providerNameView.setTag(null);
        this.residentIdView.setTag(null);
        this.patientNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests (0x31, 0x22, 0x2c, 0x24), so it
                // alone refreshes every view.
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known BR id is routed to its own setter. Unknown ids return false.
        if (BR.record == variableId) {
            setRecord((SubjectRecruitmentDetailExtra) variable);
        }
        else if (BR.ratingProvider == variableId) {
            setRatingProvider((SubjectRecruitmentDetailExtra.RatingProvider) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(SubjectRecruitmentDetailExtra Record) {
        this.mRecord = Record;
        synchronized(this) {
            // 0x2 lies only in the 0x22 mask, so the patient name and resident id refresh without
            // touching the provider views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }
    @Override
    public void setRatingProvider(SubjectRecruitmentDetailExtra.RatingProvider RecruitmentProvider) {
        this.mRecruitmentProvider = RecruitmentProvider;
        synchronized(this) {
            // 0x4 lies in both 0x2c and 0x24, so the visibilities, the photo and the provider name
            // are all recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ratingProvider);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // 0x8 lies only in 0x2c, so the hint and arrow visibility are recomputed but the photo
            // is not reloaded.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            // 0x10 lies inside 0x31, so only the strip background is redrawn.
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
            mDirtyFlags = 0;
        }
        SubjectRecruitmentDetailExtra record = mRecord;
        SubjectRecruitmentDetailExtra.RatingProvider ratingProvider = mRecruitmentProvider;
        boolean edit = mEdit;
        String residentIdText = null;

        Integer uiTitleColor = null;
        // 0x31 is full rebind, titleColor and UI replaced.
        if ((dirtyFlags & 0x31L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiTitleColor = ui.getTitleColor();
            }
        }

        long recordFlags = dirtyFlags & 0x22L;
        String patientName = null;
        String patientResidentId = null;
        boolean providerIdEmpty = false;
        if (recordFlags != 0) {
            if (record != null) {
                // read record.patientResidentId
                patientResidentId = record.getPatientResidentId();
                // read record.patientName
                patientName = record.getPatientName();
            }
            // A null resident id, including when the record is null, becomes empty text later. An
            // empty but non-null id passes through unchanged.
            providerIdEmpty = patientResidentId == null;
            if (recordFlags != 0) {
                dirtyFlags |= providerIdEmpty ? 0x200L : 0x100L;
            }
        }

        long providerFlags = dirtyFlags & 0x2cL;
        String providerNameCN = null;
        String providerPhotographUrl = null;
        int providerImageVisibility = 0;
        boolean providerNameCNIsEmpty = false;
        boolean providerNameCNNotEmpty = false;
        // Runs for a provider change (0x4) or an edit change (0x8), because the visibilities
        // depend on both inputs.
        if (providerFlags != 0) {
            if (providerFlags != 0) {
                dirtyFlags |= edit ? 0x80L : 0x40L;
            }
            long photoFlags = dirtyFlags & 0x24L;
            if (photoFlags != 0) {
                if (ratingProvider != null) {
                    // read ratingProvider.photographUrl
                    providerPhotographUrl = ratingProvider.getPhotographUrl();
                }
                // A null or empty URL makes the photo INVISIBLE, so it keeps its space. Any other
                // URL makes it VISIBLE.
                boolean providerPhotographUrlIsEmpty = TextUtils.isEmpty(providerPhotographUrl);
                if (photoFlags != 0) {
                    dirtyFlags |= providerPhotographUrlIsEmpty ? 0x8000L : 0x4000L;
                }
                providerImageVisibility = providerPhotographUrlIsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if (ratingProvider != null) {
                // read ratingProvider.nameCN
                providerNameCN = ratingProvider.getNameCN();
            }
            // nameCN is read even when only edit changed, because both visibilities depend on
            // whether the name is empty.
            providerNameCNIsEmpty = TextUtils.isEmpty(providerNameCN);
            providerNameCNNotEmpty = !providerNameCNIsEmpty;
            if ((dirtyFlags & 0x2cL) != 0) {
                dirtyFlags |= providerNameCNNotEmpty ? 0x800L : 0x400L;
            }
        }

        long visibilityFlags = dirtyFlags & 0x2cL;
        // provider hint shows only while editing without a chosen provider, the arrow only while editing with one
        int mboundView4Visibility = 0;
        int arrowIconVisibility = 0;
        if (visibilityFlags != 0) {
            // These two overwrites fold the conditions together. Afterwards providerNameCNIsEmpty
            // means editing with no name, and edit means editing with a name. Example: edit true
            // with a non-empty name gives an INVISIBLE hint and a VISIBLE arrow. edit false gives
            // an INVISIBLE hint and a GONE arrow whatever the name is.
            if (!edit) {
                providerNameCNIsEmpty = false;
            }
            if (!providerNameCNNotEmpty) {
                edit = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= providerNameCNIsEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                dirtyFlags |= edit ? 0x2000L : 0x1000L;
            }
            // An INVISIBLE hint keeps its layout space, while a GONE arrow gives its space up.
            mboundView4Visibility = providerNameCNIsEmpty ? View.VISIBLE : View.INVISIBLE;
            arrowIconVisibility = edit ? View.VISIBLE : View.GONE;
        }

        long textFlags = dirtyFlags & 0x22L;
        if (textFlags != 0) {
            // Example: with a null record, providerIdEmpty is true, so residentIdView shows empty
            // text.
            residentIdText = providerIdEmpty ? "" : patientResidentId;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Converts the colour int into a drawable for the strip background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(uiTitleColor));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.arrowIconView.setVisibility(arrowIconVisibility);
        }
        // The photo and the provider name are written for provider changes (0x24) but not for edit
        // changes alone.
        if ((dirtyFlags & 0x24L) != 0) {
            this.providerImageView.setVisibility(providerImageVisibility);
            ViewBindingAdapters.loadImage(providerImageView, providerPhotographUrl, null, null, null,
                    AppCompatResources.getDrawable(providerImageView.getContext(), R.drawable.default_provider), false, false);
            TextViewBindingAdapter.setText(this.providerNameView, providerNameCN);
        }
        if (textFlags != 0) {
            // Both patient texts refresh under the 0x22 mask, which covers record changes and full
            // rebinds.
            TextViewBindingAdapter.setText(this.residentIdView, residentIdText);
            TextViewBindingAdapter.setText(this.patientNameView, patientName);
        }
    }
}
