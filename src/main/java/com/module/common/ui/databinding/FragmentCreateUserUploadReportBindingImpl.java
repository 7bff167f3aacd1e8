/*
 * Generated data-binding code that keeps the create-report fragment's views in step with a
 * CreateUserUploadReportViewModel and the shared UI theme object. Changes arrive through
 * onFieldChange or setViewModel. These only set bits in mDirtyFlags under the object lock, and a
 * rebind is then requested. executeBindings later takes and clears all bits in one locked step,
 * rereads only the LiveData or UI values whose bits are set, and pushes them into the views. Text
 * typed into the views flows the other way through the InverseBindingListener fields, which write
 * back into the view model's MutableLiveData. The included warning layout gets the same lifecycle
 * owner, is invalidated with this binding and has its bindings executed at the end of each pass.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.report.CreateUserUploadReportViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentCreateUserUploadReportBindingImpl extends FragmentCreateUserUploadReportBinding {
    /**
     * Tells mapBindings that the root (index 0) includes std_layout_warning. That include's
     * binding lands at index 17 of the 23-slot view array handed to the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views that have an id but no binding expression, mapped to array slots 18 to 22; the
     * constructor casts those slots to the two barriers, the two prefix labels and the image list.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Two-way binding listeners, created in the constructor and attached only during a full rebind
     * (bit 8192). Each one copies one view's current text into one view model MutableLiveData.
     */
    public InverseBindingListener contactInputListener;
    public InverseBindingListener dateInputListener;
    public InverseBindingListener hintInputListener;
    /**
     * Pending-work bits: 1 UI object, 2 organization, 4 date, 8 typeName, 16 content, 32
     * description, 64 name, 128 warning binding, 256 reason, 512 showContent, 1024 new view model,
     * 2048 UI reportBtnKey, 4096 UI textColor, 8192 full rebind. executeBindings tests unions of
     * these; for example 0x2402 means full rebind, new view model or new organization value.
     */
    public long mDirtyFlags;
    public final TextView mboundView16;
    public final RelativeLayout mboundView0;
    public final LinearLayout mboundView14;
    public InverseBindingListener nameInputListener;
    public InverseBindingListener organizationInputListener;
    public InverseBindingListener remarkInputListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(23);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"std_layout_warning"}, new int[]{17}, new int[]{R.layout.std_layout_warning});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tvPDFReportPrefix, 18);
        sparseIntArray.put(R.id.tvImagePrefix, 19);
        sparseIntArray.put(R.id.barrierBottom, 20);
        sparseIntArray.put(R.id.barrier, 21);
        sparseIntArray.put(R.id.recyclerImages, 22);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against concurrent writers such as setViewModel and the
        // field callbacks. The included layout is asked only after the lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the included warning layout also counts as pending for this binding.
        if (this.layoutWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8192 alone is part of every mask executeBindings tests,
            // so it forces every block to run. That includes attaching the text watchers, which
            // only this bit triggers.
            this.mDirtyFlags = 8192L;
        }
        this.layoutWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for UI, 1 to 6 and 8 to 9 for LiveData, and 7 for the included
        // warning binding. Each handler turns a change into its own dirty bit and returns true so
        // a rebind is scheduled. Unknown slots return false and cause no rebind.
        if (localFieldId == 0) {
            return onUiFieldChanged((UI) object, fieldId);
        }
        if (localFieldId == 1) {
            return onOrganizationFieldChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onDateFieldChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onTypeNameFieldChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onContentFieldChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 5) {
            return onDescriptionFieldChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 6) {
            return onNameFieldChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 7) {
            return onWarningBindingChanged((StdLayoutWarningBinding) object, fieldId);
        }
        if (localFieldId == 8) {
            return onReasonFieldChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 9) {
            return false;
        }
        return onShowContentFieldChanged((MutableLiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the included warning layout observes LiveData under the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true only for BR.viewModel, the only id handled here; any other id is ignored
        // and reported as not accepted.
        boolean z = true;
        if (BR.viewModel != variableId) {
            z = false;
        } else {
            setViewModel((CreateUserUploadReportViewModel) object);
        }
        return z;
    }

    public FragmentCreateUserUploadReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 23-slot array: tagged bound views at 0
        // to 16, the include at 17 and the viewIdMap views at 18 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    public FragmentCreateUserUploadReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 10 is the number of local field slots (0 to 9) that onFieldChange handles. Each cast
        // takes a fixed array slot, so the argument order must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 10, (Barrier) objects[21], (Barrier) objects[20], (EditText) objects[15], (EditText) objects[9], (ImageView) objects[10], (ImageView) objects[11], (ImageView) objects[13], (TextView) objects[2], (StdLayoutWarningBinding) objects[17], (AddImageRecyclerView) objects[22], (TextView) objects[6], (TextView) objects[7], (TextView) objects[3], (TextView) objects[19], (EditText) objects[8], (TextView) objects[4], (TextView) objects[12], (TextView) objects[18], (TextView) objects[5], (TextView) objects[1]);
        // Reads etName's current text and stores it in getName(). Nothing is written while no view
        // model is set or the LiveData is null.
        this.nameInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentCreateUserUploadReportBindingImpl.this.etName);
                CreateUserUploadReportViewModel viewModel = FragmentCreateUserUploadReportBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData data = viewModel.getName();
                    if (data != null) {
                        // setValue comes back as a field change and a rebind that calls setText on
                        // the same view. TextViewBindingAdapter.setText skips text equal to what
                        // the view already shows, which ends the round trip.
                        data.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same pattern as above: etContent's text goes to getContent().
        this.contactInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentCreateUserUploadReportBindingImpl.this.etContent);
                CreateUserUploadReportViewModel viewModel = FragmentCreateUserUploadReportBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData data = viewModel.getContent();
                    if (data != null) {
                        data.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same pattern: mboundView16's text goes to getDescription().
        this.remarkInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentCreateUserUploadReportBindingImpl.this.mboundView16);
                CreateUserUploadReportViewModel viewModel = FragmentCreateUserUploadReportBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData data = viewModel.getDescription();
                    if (data != null) {
                        data.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same pattern: tvTypeValue's text goes to getDate().
        this.dateInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentCreateUserUploadReportBindingImpl.this.tvTypeValue);
                CreateUserUploadReportViewModel viewModel = FragmentCreateUserUploadReportBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData data = viewModel.getDate();
                    if (data != null) {
                        data.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same pattern: etRemark's text goes to getOrganization().
        this.organizationInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentCreateUserUploadReportBindingImpl.this.etRemark);
                CreateUserUploadReportViewModel viewModel = FragmentCreateUserUploadReportBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData data = viewModel.getOrganization();
                    if (data != null) {
                        data.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same pattern: tvReason's text goes to getReason().
        this.hintInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentCreateUserUploadReportBindingImpl.this.tvReason);
                CreateUserUploadReportViewModel viewModel = FragmentCreateUserUploadReportBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData data = viewModel.getReason();
                    if (data != null) {
                        data.setValue(callbackArg_0);
                    }
                }
            }
        };
        // All bits are set first, then invalidateAll below replaces them with 8192. The
        // setTag(null) calls clear the markers mapBindings used to locate each bound view.
        this.mDirtyFlags = -1L;
        this.etName.setTag(null);
        this.etContent.setTag(null);
        this.ivAdd.setTag(null);
        this.ivClose.setTag(null);
        this.ivPhoto.setTag(null);
        this.tvTitle.setTag(null);
        // Links the warning layout to this binding, so rebind requests from the included layout
        // are routed through this one.
        setContainedBinding(this.layoutWarning);
        RelativeLayout relativeLayout = (RelativeLayout) objects[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objects[14];
        this.mboundView14 = linearLayout;
        linearLayout.setTag(null);
        TextView textView2 = (TextView) objects[16];
        this.mboundView16 = textView2;
        textView2.setTag(null);
        this.tvTypeLabel.setTag(null);
        this.tvTypeValue.setTag(null);
        this.tvSubmit.setTag(null);
        this.etRemark.setTag(null);
        this.tvCount.setTag(null);
        this.tvReason.setTag(null);
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the views show layout defaults and no text
        // watchers are attached.
        invalidateAll();
    }

    @Override
    public void setViewModel(CreateUserUploadReportViewModel viewModel) {
        // The field is assigned outside the lock. Bit 1024 is in every LiveData mask, so the next
        // pass rereads and re-registers all eight LiveData from the new model. The UI-only blocks
        // (mask 0x3801) do not include this bit and are left alone.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * UI is watched per property. A whole-object change sets bit 1. reportBtnKey sets 2048, which
     * rebuilds the theme color and cursors under mask 0x2801. textColor sets 4096, which recolors
     * tvReason under mask 0x3001. Any other property returns false.
     */
    private boolean onUiFieldChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.reportBtnKey) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId != BR.textColor) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    /**
     * The LiveData handlers below share one rule: only BR._all, the id delivered when a LiveData
     * emits, sets their bit (here 2, organization). Every other id returns false.
     */
    public final boolean onOrganizationFieldChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onDateFieldChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onTypeNameFieldChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onContentFieldChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onDescriptionFieldChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onNameFieldChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onReasonFieldChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    public final boolean onShowContentFieldChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 appears in no mask in executeBindings. A warning-layout change therefore only leads
     * to the executeBindingsOn call at the end of the pass.
     */
    public final boolean onWarningBindingChanged(StdLayoutWarningBinding stdLayoutWarningBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step. Changes that arrive during the pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once into a local. A null model makes every derived value null or
        // false, and each LiveData slot is then unregistered.
        CreateUserUploadReportViewModel viewModel = this.viewModel;
        boolean showContent;
        CharSequence reason;
        String typeName;
        String contentHint;
        CharSequence description;
        boolean reasonNotEmpty;
        String datePrefix;
        String date;
        String warningText;
        String dateHint;
        Drawable reasonDrawableEnd;
        String name;
        String organization;
        boolean organizationNotEmpty;
        boolean contentNotEmpty;
        String content;
        String organizationName;
        String organizationPrefix;
        String organizationHint;
        // 0x277e is the union of the eight LiveData bits with 1024 (new model) and 8192 (full
        // rebind). If none of these is set, every view-model value takes its default in the else
        // branch.
        if ((dirtyFlags & 0x277eL) != 0L) {
            if ((dirtyFlags & 0x2402L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getOrganization();
                } else {
                    data = null;
                }
                // Re-registers slot 1 against the LiveData now returned by the model and drops the
                // observer on any earlier one. After setViewModel, the old model's LiveData no
                // longer triggers rebinds; passing null just unregisters.
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    organization = (String) data.getValue();
                } else {
                    organization = null;
                }
                // Example: a null or empty organization gives false and hides ivAdd; any non-empty
                // text shows it.
                organizationNotEmpty = !TextUtils.isEmpty(organization);
            } else {
                organization = null;
                organizationNotEmpty = false;
            }
            if ((dirtyFlags & 0x2404L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDate();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    date = (String) data.getValue();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            if ((dirtyFlags & 0x2408L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTypeName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    typeName = (String) data.getValue();
                } else {
                    typeName = null;
                }
                // typeName feeds every label and hint computed in this block, so one typeName
                // change reformats seven strings here plus tipText below. Each string is fetched
                // from the resources of the view that shows it.
                contentHint = String.format(this.etContent.getResources().getString(R.string.health_physical_examination_create_duce_hint), typeName);
                String.format(getRoot().getResources().getString(R.string.health_physical_examination_warn), typeName, typeName, typeName);
                String.format(getRoot().getResources().getString(R.string.health_physical_examination_warn), typeName, typeName, typeName);
                warningText = String.format(getRoot().getResources().getString(R.string.health_physical_examination_warn), typeName, typeName, typeName);
                organizationName = String.format(this.tvLabelTwo.getResources().getString(R.string.item_health_physical_examination_organization_name), typeName);
                organizationHint = String.format(this.etRemark.getResources().getString(R.string.health_physical_examination_create_organization_hint), typeName);
                dateHint = String.format(this.tvTypeValue.getResources().getString(R.string.health_physical_examination_create_date_hint), typeName);
                datePrefix = String.format(this.tvSubmit.getResources().getString(R.string.item_health_physical_examination_date_prefix), typeName);
                organizationPrefix = String.format(this.tvCount.getResources().getString(R.string.item_health_physical_examination_organization_prefix), typeName);
            } else {
                datePrefix = null;
                organizationPrefix = null;
                dateHint = null;
                typeName = null;
                contentHint = null;
                warningText = null;
                organizationName = null;
                organizationHint = null;
            }
            if ((dirtyFlags & 0x2410L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getContent();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    content = (String) data.getValue();
                } else {
                    content = null;
                }
                contentNotEmpty = !TextUtils.isEmpty(content);
            } else {
                content = null;
                contentNotEmpty = false;
            }
            if ((dirtyFlags & 0x2420L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDescription();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    description = (CharSequence) data.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x2440L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    name = (String) data.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            long reasonFlags = dirtyFlags & 0x2500L;
            if (reasonFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getReason();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    reason = (CharSequence) data.getValue();
                } else {
                    reason = null;
                }
                // TextUtils.isEmpty treats null and empty alike. An unset reason also makes
                // reasonNotEmpty false, which hides ivPhoto.
                boolean empty = TextUtils.isEmpty(reason);
                if (reasonFlags != 0L) {
                    dirtyFlags |= empty ? 32768L : 16384L;
                }
                // Show the arrow only while no reason has been chosen
                if (empty) {
                    reasonDrawableEnd = AppCompatResources.getDrawable(this.tvReason.getContext(), R.drawable.std_icon_arrow_right);
                } else {
                    reasonDrawableEnd = null;
                }
                reasonNotEmpty = !empty;
            } else {
                reasonDrawableEnd = null;
                reasonNotEmpty = false;
                reason = null;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShowContent();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                // safeUnbox turns a null LiveData or a null value into false, so etContent and
                // tvLabelTwo stay hidden until the model holds true.
                showContent = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                showContent = false;
            }
        } else {
            showContent = false;
            name = null;
            datePrefix = null;
            content = null;
            organizationName = null;
            organizationPrefix = null;
            contentNotEmpty = false;
            organizationNotEmpty = false;
            organizationHint = null;
            warningText = null;
            dateHint = null;
            typeName = null;
            contentHint = null;
            date = null;
            description = null;
            reason = null;
            reasonDrawableEnd = null;
            reasonNotEmpty = false;
            organization = null;
        }
        // The provider role is read only when typeName, the model or a full rebind is dirty (mask
        // 0x2408). tipText and the 8192 block are the only users of isProvider.
        long typeNameFlags = dirtyFlags & 0x2408L;
        String tipText;
        boolean isProvider;
        if (typeNameFlags != 0L) {
            isProvider = RoleUtils.isProvider();
            if (typeNameFlags != 0L) {
                dirtyFlags |= isProvider ? 131072L : 65536L;
            }
            // Example: for a provider the provider tip resource is formatted with typeName; for
            // everyone else the general tip resource is used.
            tipText = String.format(this.tvTitle.getResources().getString(isProvider ? R.string.health_physical_examination_provider_create_tip : R.string.health_physical_examination_create_tip), typeName);
        } else {
            isProvider = false;
            tipText = null;
        }
        GradientDrawable organizationCursorDrawable;
        Integer themeColor;
        GradientDrawable nameCursorDrawable;
        int textColor;
        GradientDrawable contentCursorDrawable;
        // 0x3801 covers a whole UI change, reportBtnKey, textColor and full rebind.
        // UI.getInstance() is re-registered at slot 0 each time, so its property changes keep
        // reaching onUiFieldChanged.
        if ((dirtyFlags & 0x3801L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x2801L) != 0L) {
                if (ui != null) {
                    themeColor = ui.getThemeColor();
                } else {
                    themeColor = null;
                }
                // Each EditText cursor is a shape drawable in the theme color with dp_2 width. If
                // createBuilder returns null, all three cursors stay null.
                ShapeDrawables.Builder builder = ShapeDrawables.getInstance().createBuilder(themeColor);
                ShapeDrawables.Builder contentCursorBuilder;
                ShapeDrawables.Builder nameCursorBuilder;
                ShapeDrawables.Builder organizationCursorBuilder;
                if (builder != null) {
                    organizationCursorBuilder = builder.setWidth(this.etRemark.getResources().getDimension(R.dimen.dp_2));
                    contentCursorBuilder = builder.setWidth(this.etContent.getResources().getDimension(R.dimen.dp_2));
                    nameCursorBuilder = builder.setWidth(this.etName.getResources().getDimension(R.dimen.dp_2));
                } else {
                    organizationCursorBuilder = null;
                    nameCursorBuilder = null;
                    contentCursorBuilder = null;
                }
                if (organizationCursorBuilder != null) {
                    organizationCursorDrawable = organizationCursorBuilder.build();
                } else {
                    organizationCursorDrawable = null;
                }
                if (contentCursorBuilder != null) {
                    contentCursorDrawable = contentCursorBuilder.build();
                } else {
                    contentCursorDrawable = null;
                }
                if (nameCursorBuilder != null) {
                    nameCursorDrawable = nameCursorBuilder.build();
                } else {
                    nameCursorDrawable = null;
                }
            } else {
                themeColor = null;
                organizationCursorDrawable = null;
                nameCursorDrawable = null;
                contentCursorDrawable = null;
            }
            if ((dirtyFlags & 0x3001L) != 0L) {
                // A null UI or a null text color unboxes to 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            themeColor = null;
            organizationCursorDrawable = null;
            nameCursorDrawable = null;
            contentCursorDrawable = null;
            textColor = 0;
        }
        // Apply phase: each block writes only the views whose source bits were in the snapshot.
        // Example: dirty 0x10 (content emitted) matches only 0x2410 here, so among this layout's
        // views only etContent's text and ivClose change.
        if ((dirtyFlags & 0x2440L) != 0L) {
            TextViewBindingAdapter.setText(this.etName, name);
        }
        if ((dirtyFlags & 0x2801L) != 0L) {
            // setTextCursorDrawable exists only from API 29, so older devices keep the default
            // cursor. setBackgroundTintList needs API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 29) {
                this.etName.setTextCursorDrawable(nameCursorDrawable);
                this.etContent.setTextCursorDrawable(contentCursorDrawable);
                this.etRemark.setTextCursorDrawable(organizationCursorDrawable);
            }
            ViewBindingAdapters.setTextColor(this.tvTitle, themeColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tvLabelThree.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
        }
        // Only a full rebind attaches the two-way listeners and sets the provider-dependent
        // visibility. Later passes never revisit mboundView14 or tvTypeLabel. 0x2000 lies inside
        // 0x2408, so isProvider has been computed whenever this block runs.
        if ((dirtyFlags & 0x2000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, this.nameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, this.contactInputListener);
            ViewBindingAdapters.setVisible(this.mboundView14, isProvider);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, this.remarkInputListener);
            ViewBindingAdapters.setVisible(this.tvTypeLabel, isProvider);
            TextViewBindingAdapter.setTextWatcher(this.tvTypeValue, null, null, null, this.dateInputListener);
            TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, null, this.organizationInputListener);
            TextViewBindingAdapter.setTextWatcher(this.tvReason, null, null, null, this.hintInputListener);
        }
        if ((dirtyFlags & 0x2600L) != 0L) {
            ViewBindingAdapters.setVisible(this.etContent, showContent);
            ViewBindingAdapters.setVisible(this.tvLabelTwo, showContent);
        }
        // Every text set here derives from typeName. The warning message is handed to the included
        // layout's setter rather than set on a view directly.
        if ((dirtyFlags & 0x2408L) != 0L) {
            this.etContent.setHint(contentHint);
            TextViewBindingAdapter.setText(this.tvTitle, tipText);
            this.layoutWarning.setMessage(warningText);
            this.tvTypeValue.setHint(dateHint);
            TextViewBindingAdapter.setText(this.tvSubmit, datePrefix);
            this.etRemark.setHint(organizationHint);
            TextViewBindingAdapter.setText(this.tvCount, organizationPrefix);
            TextViewBindingAdapter.setText(this.tvLabelTwo, organizationName);
        }
        if ((dirtyFlags & 0x2410L) != 0L) {
            TextViewBindingAdapter.setText(this.etContent, content);
            ViewBindingAdapters.setVisible(this.ivClose, contentNotEmpty);
        }
        if ((dirtyFlags & 0x2402L) != 0L) {
            ViewBindingAdapters.setVisible(this.ivAdd, organizationNotEmpty);
            TextViewBindingAdapter.setText(this.etRemark, organization);
        }
        // The drawable is set even when null, which removes the arrow once a reason exists.
        if ((dirtyFlags & 0x2500L) != 0L) {
            ViewBindingAdapters.setVisible(this.ivPhoto, reasonNotEmpty);
            TextViewBindingAdapter.setDrawableEnd(this.tvReason, reasonDrawableEnd);
            TextViewBindingAdapter.setText(this.tvReason, reason);
        }
        if ((dirtyFlags & 0x2420L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, description);
        }
        if ((dirtyFlags & 0x2404L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTypeValue, date);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // Only the UI bits and a full rebind reach this line. A new view model leaves
            // tvReason's color as it was.
            this.tvReason.setTextColor(textColor);
        }
        // Runs the included warning layout's pending bindings last, so the message set above is
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.layoutWarning);
    }
}
