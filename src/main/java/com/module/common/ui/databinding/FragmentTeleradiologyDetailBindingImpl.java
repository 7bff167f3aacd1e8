/*
 * Binds the teleradiology detail layout. The constructor collects every tagged view, id-only view
 * and included child binding into fields. Later passes push values into those views and the 17
 * child bindings from a TeleradiologyViewModel, the ItemTelediagnosis held in its LiveData, the
 * theme color of UI.getInstance() and eleven plain variables. Setters and onFieldChange only
 * record what changed as bits in mDirtyFlags, under the instance lock, and request a rebind;
 * executeBindings then snapshots and clears the flags, recomputes only the values whose masks
 * match, and writes them to views. The bit 0x1000000000 set by invalidateAll is in every
 * view-writing mask, so it forces a full pass, and derived choices such as create, payable or
 * check are OR-ed into the local flag copies so later steps in the same pass can test them.
 */
package com.module.common.ui.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.common.ui.R;
import com.module.common.ui.visit.teleradiology.TeleradiologyViewModel;
import com.module.data.common.UI;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.util.DateUtils;

import app.visit.NavigationRouter;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * The three flag words are only read or changed inside synchronized (this). A setter writes its
 * variable field before taking the lock, and executeBindings copies the fields after clearing the
 * flags, so a value written during a pass still leaves its bit set for the next pass.
 */
public class FragmentTeleradiologyDetailBindingImpl extends FragmentTeleradiologyDetailBinding {

    // ========== 静态初始化区块 ==========
    /**
     * 数据绑定包含的子布局列表
     * <p>
     * 记录 include 进来的子布局及其在绑定数组中的位置，
     * Android 数据绑定框架通过此对象管理子绑定。
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * 视图 id 到绑定数组索引的映射表
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * 静态代码块
     * <p>
     * 初始化子布局信息和视图 id 映射表
     */
    static {
        // Sized to 63, the length of the array that mapBindings fills: slots 0 to 38 hold tagged
        // views of this layout, slots 39 to 55 hold the included child bindings and slots 56 to 62
        // hold the views found only by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(63);
        // Children included inside the container at index 17 (patientInfoContainer) are four
        // std_layout_common_form_item bindings in slots 39 to 42 and two
        // layout_common_form_item_text bindings in slots 43 and 44. The three arrays are parallel:
        // entry i gives the layout name, the target slot and the layout resource.
        INCLUDES.setIncludes(17, new String[] {"std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "layout_common_form_item_text", "layout_common_form_item_text"},
                new int[] {39, 40, 41, 42, 43, 44},
                new int[] {R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item, R.layout.layout_common_form_item_text, R.layout.layout_common_form_item_text});
        // Children of the container at index 26 (mediaSectionContainer) are a text form item in
        // slot 45, used as teleradiologyDataItem, and five layout_teleradiology_media bindings in
        // slots 46 to 50.
        INCLUDES.setIncludes(26, new String[] {"layout_common_form_item_text", "layout_teleradiology_media", "layout_teleradiology_media", "layout_teleradiology_media", "layout_teleradiology_media", "layout_teleradiology_media"},
                new int[] {45, 46, 47, 48, 49, 50},
                new int[] {R.layout.layout_common_form_item_text, R.layout.layout_teleradiology_media, R.layout.layout_teleradiology_media, R.layout.layout_teleradiology_media, R.layout.layout_teleradiology_media, R.layout.layout_teleradiology_media});
        // Children of the container at index 27 (paymentSectionContainer) are five
        // layout_consultation_detail_media bindings in slots 51 to 55, which executeBindings feeds
        // with titles and empty flags.
        INCLUDES.setIncludes(27, new String[] {"layout_consultation_detail_media", "layout_consultation_detail_media", "layout_consultation_detail_media", "layout_consultation_detail_media", "layout_consultation_detail_media"},
                new int[] {51, 52, 53, 54, 55},
                new int[] {R.layout.layout_consultation_detail_media, R.layout.layout_consultation_detail_media, R.layout.layout_consultation_detail_media, R.layout.layout_consultation_detail_media, R.layout.layout_consultation_detail_media});
        // Views without a binding tag are looked up by resource id and placed in slots 56 to 62.
        // The constructor hands them to the superclass as the scroll view, the patient-info
        // ConstraintLayout and LinearLayoutCompat, and four EditText fields.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nested_scroll_view, 56);
        VIEW_IDS.put(R.id.cl_patient_info, 57);
        VIEW_IDS.put(R.id.ll_patient_info, 58);
        VIEW_IDS.put(R.id.et_initial_diagnosis, 59);
        VIEW_IDS.put(R.id.et_description, 60);
        VIEW_IDS.put(R.id.et_remote_diagnosis, 61);
        VIEW_IDS.put(R.id.et_comment, 62);
    }


    /** 绑定属性位掩码，用于检测属性变化 */
    public long mDirtyFlags = -1L;

    /** 第二组脏标记位 */
    public long mDirtyFlags_2 = -1L;

    /** 第三组脏标记位 */
    public long mDirtyFlags_3 = -1L;

    // ========== 布局根容器 ==========

    /** 布局根容器，包含所有 UI 组件 */
    public final RelativeLayout rootLayout;

    /**
     * VISIBLE only when the telediagnosis reports a completed remote visit, GONE otherwise.
     */
    public final LinearLayoutCompat diagnosisContainer;
    /**
     * Receives telediagnosis.getDiagnosis() unchanged; unlike most text here, a null diagnosis is
     * not replaced by an empty string.
     */
    public final TextView diagnosisText;
    /**
     * Shows the to-provider name, an ideographic space U+3000 and the formatted diagnosis time,
     * with either part replaced by an empty string when null.
     */
    public final TextView descriptionText;
    /**
     * Shows getImageDesc(), or the R.string.empty_comment text when that description is null or
     * empty.
     */
    public final TextView commentText;
    /**
     * Parent of the six form items in slots 39 to 44; no value is bound to the container itself.
     */
    public final LinearLayoutCompat patientInfoContainer;
    /**
     * Shows the from-organization unit name. Its root is visible only when
     * getFromOrganizationUnitId() is non-empty, and its icon is hidden on the full pass.
     */
    public final StdLayoutCommonFormItemBinding outOrganizationItem;
    /**
     * Shows the from-provider name. Its root is visible only when getFromProviderId() is
     * non-empty, whatever the name holds.
     */
    public final StdLayoutCommonFormItemBinding fromProviderItem;
    /**
     * Its mark follows createVisibility, so it is VISIBLE only while creating; the title and the
     * 16 dp start padding are set once on the full pass.
     */
    public final LayoutCommonFormItemTextBinding primaryDiagnosisItem;
    /**
     * Its mark is INVISIBLE while creating and GONE otherwise.
     */
    public final LayoutCommonFormItemTextBinding detailDescriptionItem;
    /**
     * Follows createVisibility: VISIBLE while creating, GONE otherwise.
     */
    public final FrameLayout initialDiagnosisFrame;
    /**
     * Shows the referral id formatted through R.string.apply_id_blank_s; GONE when getReferralId()
     * is null or empty.
     */
    public final TextView mboundView2;
    /**
     * Uses readOnlyVisibility: VISIBLE for an existing item, GONE while creating.
     */
    public final LinearLayoutCompat initialDiagnosisContainer;
    /**
     * Shows getInitialDiagnosis(), with null turned into an empty string.
     */
    public final TextView initialDiagnosisText;
    /**
     * Follows createVisibility, like initialDiagnosisFrame and mediaSectionContainer.
     */
    public final FrameLayout patientPhotoFrame;
    /**
     * Shows R.string.limit_input_count formatted with mSubtitleColor and the fixed limit 500.
     */
    public final TextView limitCountText;
    /**
     * Uses readOnlyVisibility, the same rule as initialDiagnosisContainer.
     */
    public final LinearLayoutCompat patientGenderContainer;
    /**
     * Shows getDescription(), or R.string.empty_description when it is null or empty.
     */
    public final TextView descriptionPlaceholderText;
    /**
     * Set only on the full pass: title teleradiology_data, 16 dp start padding and an INVISIBLE
     * mark.
     */
    public final LayoutCommonFormItemTextBinding teleradiologyDataItem;
    /**
     * Parent of slots 45 to 50; VISIBLE only while creating.
     */
    public final LinearLayoutCompat mediaSectionContainer;
    /**
     * Parent of slots 51 to 55; VISIBLE only when not creating, the reverse of
     * mediaSectionContainer.
     */
    public final LinearLayoutCompat paymentSectionContainer;
    /**
     * Tinted with the theme color of UI.getInstance() whenever the theme bits are dirty.
     */
    public final TextView ownerHintText;
    /**
     * Uses the item's own isEditable() value, read before the accept and assign chain in
     * executeBindings can raise editable.
     */
    public final LinearLayoutCompat actionContainer;
    /**
     * Shows limit_input_count formatted with mContentColor and 500.
     */
    public final TextView limitCountText2;
    /**
     * Shows limit_input_count formatted with mTitleColor and 500.
     */
    public final TextView limitCountText3;
    /**
     * Its height is set through ViewBindingAdapters.setLayoutHeight: R.dimen.dp_200 when the item
     * is editable or payable, otherwise R.dimen.dp_100.
     */
    public final Space spacer;
    /**
     * VISIBLE when editable, after the create, accept and assign chain, or when payable; GONE
     * otherwise.
     */
    public final LinearLayoutCompat paymentContainer;
    /**
     * VISIBLE only when the item is payable and has a non-empty service agreement file name.
     */
    public final LinearLayoutCompat acceptContainer;

    /**
     * 构造方法
     *
     * @param bindingComponent 数据绑定组件
     * @param view 根视图
     */
    public FragmentTeleradiologyDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and fills a 63-slot array from view tags,
        // INCLUDES and VIEW_IDS; the three-argument constructor then casts each slot into its
        // field.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 63, INCLUDES, VIEW_IDS));
    }

    // ========== 内部构造方法 ==========
    /**
     * 内部构造方法
     * <p>
     * 初始化所有 View 组件引用，绑定到 XML 布局中的对应元素
     *
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     * @param bindings 绑定对象数组
     */
    public FragmentTeleradiologyDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 22 is the number of observable local slots, matching ids 0 to 21 handled by
        // onFieldChange. The remaining arguments are the views and child bindings at the listed
        // indexes, in the order the superclass declares them.
        super(bindingComponent, root, 22
            , (View) bindings[9]
            , (ShapeableImageView) bindings[3]
            , (Button) bindings[37]
            , (Button) bindings[38]
            , (ConstraintLayout) bindings[57]
            , (CheckedTextView) bindings[35]
            , (EditText) bindings[62]
            , (EditText) bindings[60]
            , (EditText) bindings[59]
            , (EditText) bindings[61]
            , (View) bindings[7]
            , (LayoutTeleradiologyMediaBinding) bindings[47]
            , (LayoutConsultationDetailMediaBinding) bindings[52]
            , (LayoutTeleradiologyMediaBinding) bindings[48]
            , (LayoutConsultationDetailMediaBinding) bindings[53]
            , (LayoutTeleradiologyMediaBinding) bindings[49]
            , (LayoutConsultationDetailMediaBinding) bindings[54]
            , (LayoutTeleradiologyMediaBinding) bindings[50]
            , (LayoutConsultationDetailMediaBinding) bindings[55]
            , (LayoutTeleradiologyMediaBinding) bindings[46]
            , (LayoutConsultationDetailMediaBinding) bindings[51]
            , (StdLayoutCommonFormItemBinding) bindings[42]
            , (LinearLayoutCompat) bindings[58]
            , (StdLayoutCommonFormItemBinding) bindings[41]
            , (NestedScrollView) bindings[56]
            , (TextView) bindings[36]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[1]
            );
        // Each binding tag has done its job once mapBindings has placed the view in the array, so
        // the tag is cleared and the view's tag slot is left free.
        this.divider.setTag(null);
        this.avatarImage.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.checkView.setTag(null);
        this.bottomDivider.setTag(null);
        // setContainedBinding makes this binding the parent of each child, so a child's rebind
        // request is routed through this binding's rebind.
        setContainedBinding(this.mediaLayoutOne);
        setContainedBinding(this.consultationMediaOne);
        setContainedBinding(this.mediaLayoutTwo);
        setContainedBinding(this.consultationMediaTwo);
        setContainedBinding(this.mediaLayoutThree);
        setContainedBinding(this.consultationMediaThree);
        setContainedBinding(this.mediaLayoutFour);
        setContainedBinding(this.consultationMediaFour);
        setContainedBinding(this.mediaLayoutFive);
        setContainedBinding(this.consultationMediaFive);
        setContainedBinding(this.formItemOne);
        setContainedBinding(this.formItemTwo);
        // Slot 0 is the layout root; it is stored here rather than passed to the superclass.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.diagnosisContainer = (LinearLayoutCompat) bindings[13];
        this.diagnosisContainer.setTag(null);
        this.diagnosisText = (TextView) bindings[14];
        this.diagnosisText.setTag(null);
        this.descriptionText = (TextView) bindings[15];
        this.descriptionText.setTag(null);
        this.commentText = (TextView) bindings[16];
        this.commentText.setTag(null);
        this.patientInfoContainer = (LinearLayoutCompat) bindings[17];
        this.patientInfoContainer.setTag(null);
        // Included children get setContainedBinding instead of setTag(null), since these slots
        // hold bindings rather than views.
        this.outOrganizationItem = (StdLayoutCommonFormItemBinding) bindings[39];
        setContainedBinding(this.outOrganizationItem);
        this.fromProviderItem = (StdLayoutCommonFormItemBinding) bindings[40];
        setContainedBinding(this.fromProviderItem);
        this.primaryDiagnosisItem = (LayoutCommonFormItemTextBinding) bindings[43];
        setContainedBinding(this.primaryDiagnosisItem);
        this.detailDescriptionItem = (LayoutCommonFormItemTextBinding) bindings[44];
        setContainedBinding(this.detailDescriptionItem);
        this.initialDiagnosisFrame = (FrameLayout) bindings[18];
        this.initialDiagnosisFrame.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.initialDiagnosisContainer = (LinearLayoutCompat) bindings[20];
        this.initialDiagnosisContainer.setTag(null);
        this.initialDiagnosisText = (TextView) bindings[21];
        this.initialDiagnosisText.setTag(null);
        this.patientPhotoFrame = (FrameLayout) bindings[22];
        this.patientPhotoFrame.setTag(null);
        this.limitCountText = (TextView) bindings[23];
        this.limitCountText.setTag(null);
        this.patientGenderContainer = (LinearLayoutCompat) bindings[24];
        this.patientGenderContainer.setTag(null);
        this.descriptionPlaceholderText = (TextView) bindings[25];
        this.descriptionPlaceholderText.setTag(null);
        this.teleradiologyDataItem = (LayoutCommonFormItemTextBinding) bindings[45];
        setContainedBinding(this.teleradiologyDataItem);
        this.mediaSectionContainer = (LinearLayoutCompat) bindings[26];
        this.mediaSectionContainer.setTag(null);
        this.paymentSectionContainer = (LinearLayoutCompat) bindings[27];
        this.paymentSectionContainer.setTag(null);
        this.ownerHintText = (TextView) bindings[28];
        this.ownerHintText.setTag(null);
        this.actionContainer = (LinearLayoutCompat) bindings[29];
        this.actionContainer.setTag(null);
        this.limitCountText2 = (TextView) bindings[30];
        this.limitCountText2.setTag(null);
        this.limitCountText3 = (TextView) bindings[31];
        this.limitCountText3.setTag(null);
        this.spacer = (Space) bindings[32];
        this.spacer.setTag(null);
        this.paymentContainer = (LinearLayoutCompat) bindings[33];
        this.paymentContainer.setTag(null);
        this.acceptContainer = (LinearLayoutCompat) bindings[34];
        this.acceptContainer.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.genderText.setTag(null);
        this.ageText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.idText.setTag(null);
        this.reportText.setTag(null);
        this.remarkText.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Replaces the -1 initial flags with only the full-pass bit and schedules the first pass,
        // which applies every value.
        invalidateAll();
    }


    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markCheckBinding(LayoutConsultationDetailMediaBinding binding, int fieldId) {
        // Case 1 of onFieldChange. A whole-object change (BR._all) sets bit 0x2 and returns true
        // so the framework schedules a rebind; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markSummaryBinding(LayoutTeleradiologyMediaBinding binding, int fieldId) {
        // Case 2 of onFieldChange: a BR._all change sets bit 0x4; other ids return false without
        // touching the flags.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记 LiveData 变化
     *
     * @param data LiveData 对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    private boolean markSubtitleBinding(MutableLiveData data, int fieldId) {
        // Case 18, where executeBindings registers the view model's getTelediagnosis() LiveData,
        // whose changes arrive as BR._all. Bit 0x40000 is in the item-wide mask, so a new item is
        // re-read, re-registered in slot 9 and applied to every dependent view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记 LiveData 变化
     *
     * @param data LiveData 对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markTitleBinding(MutableLiveData data, int fieldId) {
        // Case 0, where executeBindings registers getOtherMediaEmpty(); bit 0x1 makes the next
        // pass re-read that LiveData and call consultationMediaFour.setEmpty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markHintBinding(LayoutConsultationDetailMediaBinding binding, int fieldId) {
        // Case 20 of onFieldChange: BR._all sets bit 0x100000; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markSubtitleColorBinding(LayoutConsultationDetailMediaBinding binding, int fieldId) {
        // Case 10 of onFieldChange: BR._all sets bit 0x400; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markContentColorBinding(LayoutConsultationDetailMediaBinding binding, int fieldId) {
        // Case 11 of onFieldChange: BR._all sets bit 0x800; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markHintColorBinding(LayoutConsultationDetailMediaBinding binding, int fieldId) {
        // Case 19 of onFieldChange: BR._all sets bit 0x80000; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记远程诊断数据变化
     *
     * @param telediagnosis 远程诊断数据
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    private boolean markTeleradiologyDataBinding(ItemTelediagnosis telediagnosis, int fieldId) {
        // Case 9, the ItemTelediagnosis object itself. A whole-object change sets 0x200, which
        // reruns every item-derived value. A toOrganizationUnitName change sets 0x400000000, which
        // the item-wide mask 0x1010040200 lacks, so only the to-organization value and formItemTwo
        // are refreshed; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.toOrganizationUnitName) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    private boolean markLiveDataBinding(StdLayoutCommonFormItemBinding binding, int fieldId) {
        // Case 3 of onFieldChange: BR._all sets bit 0x8; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记 LiveData 变化
     *
     * @param data LiveData 对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    private boolean markTitleDataBinding(MutableLiveData data, int fieldId) {
        // Case 5, holding getReportTime(); bit 0x20 re-reads the time and feeds
        // mediaLayoutOne.setReportTime, with null shown as an empty string.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记 LiveData 变化
     *
     * @param data LiveData 对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    private boolean markStatusDataBinding(MutableLiveData data, int fieldId) {
        // Case 14, holding getImageReportLoading(); bit 0x4000 makes the pass call
        // mediaLayoutOne.setLoading with the new value, or false when the value is null.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记 LiveData 变化
     *
     * @param data LiveData 对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markFirstContentBinding(MutableLiveData data, int fieldId) {
        // Case 16, holding getPatientHistoryEmpty(); bit 0x10000 drives
        // consultationMediaFive.setEmpty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    private boolean markSecondContentBinding(StdLayoutCommonFormItemBinding binding, int fieldId) {
        // Case 4 of onFieldChange: BR._all sets bit 0x10; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markOutOrganizationBinding(LayoutTeleradiologyMediaBinding binding, int fieldId) {
        // Case 7 of onFieldChange: BR._all sets bit 0x80; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记 LiveData 变化
     *
     * @param data LiveData 对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markFirstMediaBinding(MutableLiveData data, int fieldId) {
        // Case 6, holding getLabReportEmpty(); bit 0x40 drives consultationMediaTwo.setEmpty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记 LiveData 变化
     *
     * @param data LiveData 对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markThirdContentBinding(MutableLiveData data, int fieldId) {
        // Case 12, holding getMedicalRecordEmpty(); bit 0x1000 drives
        // consultationMediaThree.setEmpty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markFourthContentBinding(LayoutTeleradiologyMediaBinding binding, int fieldId) {
        // Case 8 of onFieldChange: BR._all sets bit 0x100; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markSecondMediaBinding(LayoutTeleradiologyMediaBinding binding, int fieldId) {
        // Case 13 of onFieldChange: BR._all sets bit 0x2000; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记 LiveData 变化
     *
     * @param data LiveData 对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markFirstHintBinding(MutableLiveData data, int fieldId) {
        // Case 21, holding getImageReportEmpty(); bit 0x200000 drives
        // consultationMediaOne.setEmpty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记界面配置变化
     *
     * @param ui 界面配置
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    private boolean markFlagDataBinding(UI ui, int fieldId) {
        // Case 15, where UI.getInstance() is registered. A whole-object change sets 0x8000 and a
        // themeColor change sets 0x800000000; both bits are in the theme mask 0x1800008000 and the
        // tint mask 0x1800408000, so both buttons, ownerHintText and checkView are re-tinted.
        // Other property ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == BR.themeColor) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标记子绑定变化
     *
     * @param binding 绑定对象
     * @param fieldId 属性 ID
     * @return 是否已标记
     */
    public final boolean markDividerBinding(LayoutTeleradiologyMediaBinding binding, int fieldId) {
        // Case 17 of onFieldChange: BR._all sets bit 0x20000; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 执行所有属性绑定
     * 根据 mDirtyFlags 判断哪些属性需要更新
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands during this
        // pass sets its bit again on the cleared words and is picked up by the next pass instead
        // of being lost. mDirtyFlags_3 is cleared without being copied.
        long dirtyFlags;
        long dirtyFlags_2;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_2 = mDirtyFlags_2;
            mDirtyFlags_2 = 0L;
            mDirtyFlags_3 = 0L;
        }
        // Variables are read once into locals after the flags are cleared, so every step of this
        // pass uses the same values.
        boolean check = this.mCheck;
        CharSequence summary = mSummary;
        CharSequence subtitle = mSubtitle;
        CharSequence title = mTitle;
        CharSequence hint = mHint;
        int subtitleColor = mSubtitleColor;
        TeleradiologyViewModel viewModel = mViewModel;
        int titleColor = mTitleColor;
        int contentColor = mContentColor;
        CharSequence label = this.mLabel;
        int hintColor = mHintColor;
        CharSequence content = this.mContent;
        // The mask covers the full-pass bit, the UI whole-object and themeColor bits, and
        // setCheck's bit 0x400000; any of these means the checkbox tint must be recomputed.
        long checkColorDirty = dirtyFlags & 0x1800408000L;
        Integer checkTint = null;
        Drawable checkDrawable;
        if (checkColorDirty != 0L) {
            if (checkColorDirty != 0L) {
                // The chosen branch is recorded as a local bit, 0x400000000000 when checked, which
                // later triggers a fresh theme-color lookup for the tint.
                if (check) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            // Only a check change or the full pass reloads the drawable. A theme-only change
            // leaves checkDrawable null, and the drawable write further down uses this same mask,
            // so that null is never applied.
            long checkDirty = dirtyFlags & 0x1000400000L;
            if (checkDirty != 0L) {
                dirtyFlags_2 |= check ? 4194304L : 2097152L;
            }
            if (checkDirty != 0L) {
                // Example: check true picks R.drawable.std_ic_rect_checked and check false picks
                // std_ic_rect_normal, both resolved against checkView's context.
                checkDrawable = AppCompatResources.getDrawable(checkView.getContext(),
                        check ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
            } else {
                checkDrawable = null;
            }
        } else {
            checkDrawable = null;
        }
        String subtitleCountText;
        // Recomputed on mSubtitleColor's bit or on the full pass. Example: mSubtitleColor 12
        // formats limit_input_count with 12 and 500.
        if ((dirtyFlags & 0x1008000000L) != 0L) {
            subtitleCountText = this.limitCountText.getResources()
                    .getString(R.string.limit_input_count, Integer.valueOf(subtitleColor), Integer.valueOf(500));
        } else {
            subtitleCountText = null;
        }
        String reportTime;
        ItemTelediagnosis telediagnosis;
        int reportTimeIsNull;
        String initialDiagnosis;
        String toProviderName;
        boolean editable;
        String referralStatusName;
        boolean assignable;
        int birthDateIsNull;
        boolean birthDateEmpty;
        int mobileIsNull;
        int ageIsNull;
        boolean ageEmpty;
        int statusNameIsNull;
        int patientIdIsNull;
        String diagnosisTimeText;
        int initialDiagnosisIsNull;
        int patientNameIsNull;
        int toProviderIsNull;
        int fromProviderIsNull;
        int createTimeTextIsNull;
        boolean hasImageDesc;
        boolean hasReferralId;
        int diagnosisTimeTextIsNull;
        boolean hasDescription;
        int toOrganizationIsNull;
        boolean payable;
        int mobileVisibility;
        boolean create;
        String referralIdText;
        int notCreateVisibility;
        int descriptionMarkVisibility;
        int patientIdVisibility;
        int editableVisibility;
        int birthDateVisibility;
        int ageVisibility;
        boolean labReportEmpty;
        boolean medicalRecordEmpty;
        int remoteVisitVisibility;
        String diagnosis;
        String patientPhotographUrl;
        boolean imageReportEmpty;
        boolean otherMediaEmpty;
        int fromOrganizationVisibility;
        boolean imageReportLoading;
        int fromOrganizationIsNull;
        int genderVisibility;
        int assignableVisibility;
        String showMobileNumber;
        String btnText;
        int referralIdVisibility;
        int genderIsNull;
        int residentIdIsNull;
        int btnTextVisibility;
        boolean patientHistoryEmpty;
        int residentIdVisibility;
        Drawable avatarPlaceholder;
        int fromProviderVisibility;
        String toOrganizationUnitName;
        String toOrganizationHint;
        int createTimeVisibility;
        String fromOrganizationUnitName;
        String patientGenderName;
        String patientId;
        String patientName;
        String fromProviderName;
        String patientEncryptedResidentID;
        String description;
        String createTimeText;
        String patientBirthDate;
        String patientAge;
        String imageDesc;
        int createVisibility;
        int readOnlyVisibility;
        // Everything derived from the view model sits behind this mask. When none of its bits is
        // set, the final else assigns defaults, and each view write that reads them is guarded by
        // a mask contained in this one, so it is skipped as well.
        if ((0x1410655261L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1010000001L) != 0L) {
                LiveData data;
                // A null view model yields a null LiveData, which unregisters slot 0, and
                // safeUnbox turns the missing Boolean into false.
                if (viewModel != null) {
                    data = viewModel.getOtherMediaEmpty();
                } else {
                    data = null;
                }
                // Registering on every pass moves the observer to the new LiveData when
                // setViewModel installs a different view model, because the slot drops whatever it
                // held before.
                updateLiveDataRegistration(0, data);
                otherMediaEmpty = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                otherMediaEmpty = false;
            }
            // The mask is the full-pass bit, setViewModel's 0x10000000 and slot 5's 0x20.
            long reportTimeDirty = dirtyFlags & 0x1010000020L;
            if (reportTimeDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getReportTime();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    reportTime = (String) data.getValue();
                } else {
                    reportTime = null;
                }
                // The null marker is kept so the report text can later become an empty string
                // rather than null.
                if (reportTime == null) {
                    reportTimeIsNull = 1;
                } else {
                    reportTimeIsNull = 0;
                }
                if (reportTimeDirty != 0L) {
                    if (reportTimeIsNull != 0) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
            } else {
                reportTime = null;
                reportTimeIsNull = 0;
            }
            if ((dirtyFlags & 0x1010000040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getLabReportEmpty();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                labReportEmpty = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                labReportEmpty = false;
            }
            if ((dirtyFlags & 0x1010001000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getMedicalRecordEmpty();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                medicalRecordEmpty = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                medicalRecordEmpty = false;
            }
            if ((dirtyFlags & 0x1010004000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getImageReportLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                imageReportLoading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                imageReportLoading = false;
            }
            if ((dirtyFlags & 0x1010010000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPatientHistoryEmpty();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                patientHistoryEmpty = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                patientHistoryEmpty = false;
            }
            // This mask adds the toOrganizationUnitName bit and setCheck's bit to the item-wide
            // bits, because payable and the to-organization name are also read from the item under
            // those extra bits.
            if ((dirtyFlags & 0x1410440200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTelediagnosis();
                } else {
                    data = null;
                }
                // Slot 18 observes the LiveData that holds the item and slot 9 observes the item
                // itself, so both a new item and a property change on the current one trigger a
                // pass; a null item unregisters slot 9.
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    telediagnosis = (ItemTelediagnosis) data.getValue();
                } else {
                    telediagnosis = null;
                }
                updateRegistration(9, telediagnosis);
                // The full field extraction runs only for the item-wide bits; a check toggle or a
                // toOrganizationUnitName change reaches this point but skips it.
                long telediagnosisDirty = dirtyFlags & 0x1010040200L;
                if (telediagnosisDirty != 0L) {
                    String diagnosisTime;
                    boolean male;
                    String fromProviderId;
                    String referralId;
                    String fromOrganizationUnitId;
                    String patientMobileNumber;
                    boolean remoteVisitCompleted;
                    String createTime;
                    if (telediagnosis != null) {
                        createTime = telediagnosis.getCreateTime();
                        remoteVisitCompleted = telediagnosis.isRemoteVisitCompleted();
                        patientMobileNumber = telediagnosis.getPatientMobileNumber();
                        fromOrganizationUnitId = telediagnosis.getFromOrganizationUnitId();
                        create = telediagnosis.isCreate();
                        fromOrganizationUnitName = telediagnosis.getFromOrganizationUnitName();
                        assignable = telediagnosis.isAssignable();
                        diagnosis = telediagnosis.getDiagnosis();
                        patientBirthDate = telediagnosis.getPatientBirthDate();
                        // The mobile number shown depends on
                        // NavigationRouter.getInstance().isCached(). reportText shows this value
                        // but is hidden by the raw getPatientMobileNumber() being empty.
                        showMobileNumber = telediagnosis.getShowMobileNumber(NavigationRouter.getInstance().isCached());
                        patientAge = telediagnosis.getPatientAge();
                        imageDesc = telediagnosis.getImageDesc();
                        referralId = telediagnosis.getReferralId();
                        patientGenderName = telediagnosis.getPatientGenderName();
                        // The button text needs the root's Context; cancelButton shows it and is
                        // GONE when it is empty.
                        btnText = telediagnosis.getBtnText(getRoot().getContext());
                        referralStatusName = telediagnosis.getReferralStatusName();
                        patientId = telediagnosis.getPatientId();
                        diagnosisTime = telediagnosis.getDiagnosisTime();
                        initialDiagnosis = telediagnosis.getInitialDiagnosis();
                        patientName = telediagnosis.getPatientName();
                        toProviderName = telediagnosis.getToProviderName();
                        fromProviderName = telediagnosis.getFromProviderName();
                        patientPhotographUrl = telediagnosis.getPatientPhotographUrl();
                        male = telediagnosis.isMale();
                        patientEncryptedResidentID = telediagnosis.getPatientEncryptedResidentID();
                        editable = telediagnosis.isEditable();
                        fromProviderId = telediagnosis.getFromProviderId();
                        description = telediagnosis.getDescription();
                    } else {
                        showMobileNumber = null;
                        btnText = null;
                        createTime = null;
                        patientMobileNumber = null;
                        fromOrganizationUnitId = null;
                        fromOrganizationUnitName = null;
                        diagnosis = null;
                        patientBirthDate = null;
                        patientAge = null;
                        imageDesc = null;
                        referralId = null;
                        patientGenderName = null;
                        referralStatusName = null;
                        patientId = null;
                        diagnosisTime = null;
                        initialDiagnosis = null;
                        patientName = null;
                        toProviderName = null;
                        fromProviderName = null;
                        patientPhotographUrl = null;
                        patientEncryptedResidentID = null;
                        fromProviderId = null;
                        description = null;
                        remoteVisitCompleted = false;
                        create = false;
                        assignable = false;
                        male = false;
                        editable = false;
                    }
                    if (telediagnosisDirty != 0L) {
                        // A local bit records remote-visit completion; diagnosisContainer itself
                        // is driven by remoteVisitVisibility.
                        dirtyFlags |= remoteVisitCompleted ? 72057594037927936L : 36028797018963968L;
                    }
                    // For a non-created item the bit pair includes 0x2000000000000000, which is
                    // what lets the accept step further down call isAcceptable(). For a created
                    // item that call is skipped and acceptable is forced to true instead.
                    if ((dirtyFlags & 0x1010040200L) != 0L) {
                        long createFlags;
                        if (create) {
                            dirtyFlags |= 0x4010000000000000L;
                            createFlags = 268439552L;
                        } else {
                            dirtyFlags |= 0x2008000000000000L;
                            createFlags = 134219776L;
                        }
                        dirtyFlags_2 |= createFlags;
                    }
                    if ((dirtyFlags & 0x1010040200L) != 0L) {
                        dirtyFlags |= male ? 274877906944L : 137438953472L;
                    }
                    long editableDirty = dirtyFlags & 0x1010040200L;
                    if (editableDirty != 0L) {
                        dirtyFlags_2 |= editable ? 1099511628032L : 549755814016L;
                    }
                    // The formatDateMinutes result feeds formItemOne, whose row is shown only when
                    // the raw createTime is non-empty.
                    createTimeText = DateUtils.formatDateMinutes(createTime);
                    boolean createTimeEmpty = TextUtils.isEmpty(createTime);
                    remoteVisitVisibility = remoteVisitCompleted ? 0 : 8;
                    boolean mobileEmpty = TextUtils.isEmpty(patientMobileNumber);
                    boolean fromOrganizationIdEmpty = TextUtils.isEmpty(fromOrganizationUnitId);
                    boolean notCreate = !create;
                    // INVISIBLE (4) keeps the mark's space while creating; GONE (8) removes it
                    // otherwise.
                    if (create) {
                        descriptionMarkVisibility = 4;
                    } else {
                        descriptionMarkVisibility = 8;
                    }
                    // readOnlyVisibility is the inverse of createVisibility: VISIBLE (0) for an
                    // existing item, GONE (8) while creating.
                    if (create) {
                        readOnlyVisibility = 8;
                    } else {
                        readOnlyVisibility = 0;
                    }
                    createVisibility = create ? 0 : 8;
                    // While creating, formItemTwo gets the select-organization hint, becomes
                    // selectable and shows its icon; otherwise its hint is empty.
                    if (create) {
                        toOrganizationHint = getRoot().getResources().getString(R.string.select_to_organization_hint);
                    } else {
                        toOrganizationHint = "";
                    }
                    if (fromOrganizationUnitName == null) {
                        fromOrganizationIsNull = 1;
                    } else {
                        fromOrganizationIsNull = 0;
                    }
                    assignableVisibility = assignable ? 0 : 8;
                    if (patientBirthDate == null) {
                        birthDateIsNull = 1;
                    } else {
                        birthDateIsNull = 0;
                    }
                    birthDateEmpty = TextUtils.isEmpty(patientBirthDate);
                    if (showMobileNumber == null) {
                        mobileIsNull = 1;
                    } else {
                        mobileIsNull = 0;
                    }
                    if (patientAge == null) {
                        ageIsNull = 1;
                    } else {
                        ageIsNull = 0;
                    }
                    ageEmpty = TextUtils.isEmpty(patientAge);
                    boolean imageDescEmpty = TextUtils.isEmpty(imageDesc);
                    boolean referralIdEmpty = TextUtils.isEmpty(referralId);
                    // The text is formatted even for a null or empty id; in that case mboundView2
                    // is GONE through referralIdVisibility.
                    referralIdText = mboundView2.getResources().getString(R.string.apply_id_blank_s, referralId);
                    if (patientGenderName == null) {
                        genderIsNull = 1;
                    } else {
                        genderIsNull = 0;
                    }
                    boolean genderEmpty = TextUtils.isEmpty(patientGenderName);
                    boolean btnTextEmpty = TextUtils.isEmpty(btnText);
                    if (referralStatusName == null) {
                        statusNameIsNull = 1;
                    } else {
                        statusNameIsNull = 0;
                    }
                    boolean patientIdEmpty = TextUtils.isEmpty(patientId);
                    if (patientId == null) {
                        patientIdIsNull = 1;
                    } else {
                        patientIdIsNull = 0;
                    }
                    diagnosisTimeText = DateUtils.formatDateMinutes(diagnosisTime);
                    initialDiagnosisIsNull = initialDiagnosis == null ? 1 : 0;
                    if (patientName == null) {
                        patientNameIsNull = 1;
                    } else {
                        patientNameIsNull = 0;
                    }
                    if (toProviderName == null) {
                        toProviderIsNull = 1;
                    } else {
                        toProviderIsNull = 0;
                    }
                    if (fromProviderName == null) {
                        fromProviderIsNull = 1;
                    } else {
                        fromProviderIsNull = 0;
                    }
                    Context avatarContext;
                    int avatarRes;
                    // Gender picks the placeholder handed to loadImage: default_patient_man for
                    // isMale(), otherwise default_patient_woman, which also covers a null item.
                    if (male) {
                        avatarContext = avatarImage.getContext();
                        avatarRes = R.drawable.default_patient_man;
                    } else {
                        avatarContext = avatarImage.getContext();
                        avatarRes = R.drawable.default_patient_woman;
                    }
                    avatarPlaceholder = AppCompatResources.getDrawable(avatarContext, avatarRes);
                    if (patientEncryptedResidentID == null) {
                        residentIdIsNull = 1;
                    } else {
                        residentIdIsNull = 0;
                    }
                    boolean residentIdEmpty = TextUtils.isEmpty(patientEncryptedResidentID);
                    if (editable) {
                        editableVisibility = 0;
                    } else {
                        editableVisibility = 8;
                    }
                    boolean fromProviderIdEmpty = TextUtils.isEmpty(fromProviderId);
                    boolean descriptionEmpty = TextUtils.isEmpty(description);
                    if (editableDirty != 0L) {
                        if (mobileEmpty) {
                            dirtyFlags_2 |= 0x400000000000L;
                        } else {
                            dirtyFlags_2 |= 0x200000000000L;
                        }
                    }
                    if (editableDirty != 0L) {
                        dirtyFlags |= notCreate ? 4398046511104L : 2199023255552L;
                    }
                    long nullFlagsDirty = dirtyFlags & 0x1010040200L;
                    if (nullFlagsDirty != 0L) {
                        dirtyFlags_2 |= fromOrganizationIsNull != 0 ? 4294967296L : 2147483648L;
                    }
                    if (nullFlagsDirty != 0L) {
                        dirtyFlags |= birthDateIsNull != 0 ? 1152921504606846976L : 576460752303423488L;
                    }
                    long emptyFlagsDirty = dirtyFlags & 0x1010040200L;
                    if (emptyFlagsDirty != 0L) {
                        dirtyFlags_2 |= birthDateEmpty ? 4398046511104L : 2199023255552L;
                    }
                    if (emptyFlagsDirty != 0L) {
                        dirtyFlags |= mobileIsNull != 0 ? 17592186044416L : 8796093022208L;
                    }
                    if ((dirtyFlags & 0x1010040200L) != 0L) {
                        dirtyFlags |= ageIsNull != 0 ? 18014398509481984L : 9007199254740992L;
                    }
                    long fieldFlagsDirty = dirtyFlags & 0x1010040200L;
                    if (fieldFlagsDirty != 0L) {
                        if (ageEmpty) {
                            dirtyFlags_2 |= 0x1040000000L;
                        } else {
                            dirtyFlags_2 |= 0x820000000L;
                        }
                    }
                    if (fieldFlagsDirty != 0L) {
                        dirtyFlags_2 |= genderIsNull != 0 ? 4L : 2L;
                    }
                    if (fieldFlagsDirty != 0L) {
                        dirtyFlags_2 |= genderEmpty ? 17592186044416L : 8796093022208L;
                    }
                    if (fieldFlagsDirty != 0L) {
                        dirtyFlags_2 |= statusNameIsNull != 0 ? 1024L : 512L;
                    }
                    if (fieldFlagsDirty != 0L) {
                        dirtyFlags_2 |= patientIdEmpty ? 1125899906842624L : 562949953421312L;
                    }
                    if (fieldFlagsDirty != 0L) {
                        dirtyFlags_2 |= patientIdIsNull != 0 ? 262144L : 131072L;
                    }
                    if (fieldFlagsDirty != 0L) {
                        dirtyFlags_2 |= patientNameIsNull != 0 ? 17179869184L : 8589934592L;
                    }
                    if (fieldFlagsDirty != 0L) {
                        dirtyFlags_2 |= toProviderIsNull != 0 ? 1048576L : 524288L;
                    }
                    if (fieldFlagsDirty != 0L) {
                        if (fromProviderIsNull != 0) {
                            dirtyFlags_2 |= 1L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                    long visibilityFlagsDirty = dirtyFlags & 0x1010040200L;
                    if (visibilityFlagsDirty != 0L && residentIdIsNull == 0) {
                        dirtyFlags_2 |= 0x8000000000000000L;
                    }
                    createTimeTextIsNull = createTimeText == null ? 1 : 0;
                    boolean hasCreateTime = !createTimeEmpty;
                    mobileVisibility = mobileEmpty ? 8 : 0;
                    boolean hasFromOrganizationId = !fromOrganizationIdEmpty;
                    if (notCreate) {
                        notCreateVisibility = 0;
                    } else {
                        notCreateVisibility = 8;
                    }
                    if (birthDateEmpty) {
                        birthDateVisibility = 8;
                    } else {
                        birthDateVisibility = 0;
                    }
                    if (ageEmpty) {
                        ageVisibility = 8;
                    } else {
                        ageVisibility = 0;
                    }
                    hasImageDesc = !imageDescEmpty;
                    hasReferralId = !referralIdEmpty;
                    genderVisibility = genderEmpty ? 8 : 0;
                    boolean hasBtnText = !btnTextEmpty;
                    if (patientIdEmpty) {
                        patientIdVisibility = 8;
                    } else {
                        patientIdVisibility = 0;
                    }
                    diagnosisTimeTextIsNull = diagnosisTimeText == null ? 1 : 0;
                    boolean hasResidentId = !residentIdEmpty;
                    boolean hasFromProviderId = !fromProviderIdEmpty;
                    hasDescription = !descriptionEmpty;
                    if (visibilityFlagsDirty != 0L) {
                        if (hasCreateTime) {
                            dirtyFlags_2 |= 0x1000000000000L;
                        } else {
                            dirtyFlags_2 |= 0x800000000000L;
                        }
                    }
                    if (visibilityFlagsDirty != 0L) {
                        dirtyFlags_2 |= hasFromOrganizationId ? 65536L : 32768L;
                    }
                    if (visibilityFlagsDirty != 0L) {
                        dirtyFlags_2 |= hasImageDesc ? 72057594037927936L : 36028797018963968L;
                    }
                    if (visibilityFlagsDirty != 0L) {
                        // Only when a referral id exists does this set 0x4000 in dirtyFlags_2, the
                        // bit that later allows the status name to be checked; with no id the
                        // status stays hidden.
                        dirtyFlags_2 |= hasReferralId ? 67125248L : 33562624L;
                    }
                    if (visibilityFlagsDirty != 0L) {
                        dirtyFlags_2 |= hasResidentId ? 1152921504606846976L : 576460752303423488L;
                    }
                    if (visibilityFlagsDirty != 0L) {
                        dirtyFlags |= hasFromProviderId ? 1125899906842624L : 562949953421312L;
                    }
                    if ((dirtyFlags & 0x1010040200L) != 0L) {
                        dirtyFlags_2 |= hasDescription ? 18014398509481984L : 9007199254740992L;
                    }
                    if (hasCreateTime) {
                        createTimeVisibility = 0;
                    } else {
                        createTimeVisibility = 8;
                    }
                    // Each row is hidden (8) when its id or text is empty and shown (0) otherwise.
                    // Example: an empty getFromProviderId() hides fromProviderItem even when a
                    // provider name is present.
                    fromProviderVisibility = hasFromProviderId ? 0 : 8;
                    residentIdVisibility = hasResidentId ? 0 : 8;
                    btnTextVisibility = hasBtnText ? 0 : 8;
                    referralIdVisibility = hasReferralId ? 0 : 8;
                    fromOrganizationVisibility = hasFromOrganizationId ? 0 : 8;
                } else {
                    // Reached when only the check or the to-organization name changed. The
                    // item-derived locals take defaults, and the item-wide view writes, guarded by
                    // the same mask that was just clear, are skipped.
                    avatarPlaceholder = null;
                    showMobileNumber = null;
                    btnText = null;
                    fromOrganizationUnitName = null;
                    diagnosis = null;
                    patientBirthDate = null;
                    patientAge = null;
                    imageDesc = null;
                    patientGenderName = null;
                    referralStatusName = null;
                    patientId = null;
                    diagnosisTimeText = null;
                    initialDiagnosis = null;
                    patientName = null;
                    toProviderName = null;
                    fromProviderName = null;
                    patientPhotographUrl = null;
                    referralIdText = null;
                    patientEncryptedResidentID = null;
                    description = null;
                    createTimeText = null;
                    toOrganizationHint = null;
                    createTimeVisibility = 0;
                    genderIsNull = 0;
                    residentIdIsNull = 0;
                    fromOrganizationIsNull = 0;
                    genderVisibility = 0;
                    fromOrganizationVisibility = 0;
                    referralIdVisibility = 0;
                    btnTextVisibility = 0;
                    residentIdVisibility = 0;
                    fromProviderVisibility = 0;
                    remoteVisitVisibility = 0;
                    mobileVisibility = 0;
                    create = false;
                    assignable = false;
                    editable = false;
                    notCreateVisibility = 0;
                    descriptionMarkVisibility = 0;
                    readOnlyVisibility = 0;
                    createVisibility = 0;
                    assignableVisibility = 0;
                    birthDateIsNull = 0;
                    birthDateEmpty = false;
                    mobileIsNull = 0;
                    ageIsNull = 0;
                    ageEmpty = false;
                    hasImageDesc = false;
                    hasReferralId = false;
                    statusNameIsNull = 0;
                    patientIdVisibility = 0;
                    patientIdIsNull = 0;
                    initialDiagnosisIsNull = 0;
                    patientNameIsNull = 0;
                    toProviderIsNull = 0;
                    fromProviderIsNull = 0;
                    editableVisibility = 0;
                    hasDescription = false;
                    createTimeTextIsNull = 0;
                    birthDateVisibility = 0;
                    ageVisibility = 0;
                    diagnosisTimeTextIsNull = 0;
                }
                // Example: the item fires BR.toOrganizationUnitName, markTeleradiologyDataBinding
                // sets 0x400000000, this block re-reads the name and formItemTwo.setValue receives
                // it, while every other item field is left untouched.
                if ((dirtyFlags & 0x1410040200L) != 0L) {
                    if (telediagnosis != null) {
                        toOrganizationUnitName = telediagnosis.getToOrganizationUnitName();
                    } else {
                        toOrganizationUnitName = null;
                    }
                    if (toOrganizationUnitName == null) {
                        toOrganizationIsNull = 1;
                    } else {
                        toOrganizationIsNull = 0;
                    }
                } else {
                    toOrganizationUnitName = null;
                    toOrganizationIsNull = 0;
                }
                // Payable is also recomputed when only the check bit changed, because
                // cancelButton's enabled state combines payable, the agreement file and check.
                long payableItemDirty = dirtyFlags & 0x1010440200L;
                if (payableItemDirty != 0L) {
                    if (telediagnosis != null) {
                        payable = telediagnosis.isPayable();
                    } else {
                        payable = false;
                    }
                    if (payableItemDirty != 0L) {
                        // The payable-true bit 0x10000000000 is what later allows the service
                        // agreement file name to be read.
                        dirtyFlags |= payable ? 1099511627776L : 549755813888L;
                    }
                } else {
                    payable = false;
                }
            } else {
                // Defaults used when none of the item-related bits is set in this pass.
                avatarPlaceholder = null;
                telediagnosis = null;
                showMobileNumber = null;
                btnText = null;
                fromOrganizationUnitName = null;
                diagnosis = null;
                patientBirthDate = null;
                patientAge = null;
                imageDesc = null;
                toOrganizationUnitName = null;
                patientGenderName = null;
                referralStatusName = null;
                patientId = null;
                diagnosisTimeText = null;
                initialDiagnosis = null;
                patientName = null;
                toProviderName = null;
                fromProviderName = null;
                patientPhotographUrl = null;
                referralIdText = null;
                patientEncryptedResidentID = null;
                description = null;
                createTimeText = null;
                toOrganizationHint = null;
                createTimeVisibility = 0;
                genderIsNull = 0;
                residentIdIsNull = 0;
                fromOrganizationIsNull = 0;
                genderVisibility = 0;
                fromOrganizationVisibility = 0;
                referralIdVisibility = 0;
                btnTextVisibility = 0;
                residentIdVisibility = 0;
                fromProviderVisibility = 0;
                remoteVisitVisibility = 0;
                mobileVisibility = 0;
                create = false;
                assignable = false;
                editable = false;
                toOrganizationIsNull = 0;
                notCreateVisibility = 0;
                descriptionMarkVisibility = 0;
                readOnlyVisibility = 0;
                createVisibility = 0;
                assignableVisibility = 0;
                birthDateIsNull = 0;
                birthDateEmpty = false;
                mobileIsNull = 0;
                ageIsNull = 0;
                ageEmpty = false;
                hasImageDesc = false;
                hasReferralId = false;
                statusNameIsNull = 0;
                patientIdVisibility = 0;
                patientIdIsNull = 0;
                initialDiagnosisIsNull = 0;
                patientNameIsNull = 0;
                toProviderIsNull = 0;
                fromProviderIsNull = 0;
                payable = false;
                editableVisibility = 0;
                hasDescription = false;
                createTimeTextIsNull = 0;
                birthDateVisibility = 0;
                ageVisibility = 0;
                diagnosisTimeTextIsNull = 0;
            }
            // Slot 21: getImageReportEmpty() feeds consultationMediaOne.setEmpty.
            if ((dirtyFlags & 0x1010200000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getImageReportEmpty();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                imageReportEmpty = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                imageReportEmpty = false;
            }
        } else {
            // Outer defaults: null texts, false flags and 0 visibilities, none of which reach a
            // view in this pass.
            toOrganizationHint = null;
            telediagnosis = null;
            btnText = null;
            showMobileNumber = null;
            reportTime = null;
            patientPhotographUrl = null;
            fromOrganizationUnitName = null;
            patientBirthDate = null;
            patientAge = null;
            avatarPlaceholder = null;
            imageDesc = null;
            toOrganizationUnitName = null;
            patientGenderName = null;
            referralStatusName = null;
            patientId = null;
            diagnosisTimeText = null;
            initialDiagnosis = null;
            patientName = null;
            toProviderName = null;
            fromProviderName = null;
            diagnosis = null;
            patientEncryptedResidentID = null;
            description = null;
            createTimeText = null;
            referralIdText = null;
            assignableVisibility = 0;
            create = false;
            createVisibility = 0;
            btnTextVisibility = 0;
            genderVisibility = 0;
            createTimeVisibility = 0;
            genderIsNull = 0;
            residentIdIsNull = 0;
            fromOrganizationIsNull = 0;
            patientHistoryEmpty = false;
            otherMediaEmpty = false;
            medicalRecordEmpty = false;
            labReportEmpty = false;
            imageReportEmpty = false;
            assignable = false;
            imageReportLoading = false;
            reportTimeIsNull = 0;
            residentIdVisibility = 0;
            referralIdVisibility = 0;
            fromProviderVisibility = 0;
            fromOrganizationVisibility = 0;
            editable = false;
            toOrganizationIsNull = 0;
            remoteVisitVisibility = 0;
            birthDateIsNull = 0;
            birthDateEmpty = false;
            mobileIsNull = 0;
            ageIsNull = 0;
            ageEmpty = false;
            hasImageDesc = false;
            hasReferralId = false;
            statusNameIsNull = 0;
            patientIdIsNull = 0;
            initialDiagnosisIsNull = 0;
            patientNameIsNull = 0;
            toProviderIsNull = 0;
            fromProviderIsNull = 0;
            payable = false;
            hasDescription = false;
            createTimeTextIsNull = 0;
            diagnosisTimeTextIsNull = 0;
            mobileVisibility = 0;
            notCreateVisibility = 0;
            descriptionMarkVisibility = 0;
            readOnlyVisibility = 0;
            patientIdVisibility = 0;
            editableVisibility = 0;
            birthDateVisibility = 0;
            ageVisibility = 0;
        }
        String titleCountText;
        // Uses mTitleColor's bit 0x20000000. Example: a value of 7 formats limit_input_count with
        // 7 and 500 for limitCountText3.
        if ((dirtyFlags & 0x1020000000L) != 0L) {
            titleCountText = limitCountText3.getResources().getString(R.string.limit_input_count, Integer.valueOf(titleColor), Integer.valueOf(500));
        } else {
            titleCountText = null;
        }
        String contentCountText;
        // Uses mContentColor's bit 0x40000000 and is formatted the same way for limitCountText2.
        if ((dirtyFlags & 0x1040000000L) != 0L) {
            contentCountText = limitCountText2.getResources().getString(R.string.limit_input_count, Integer.valueOf(contentColor), Integer.valueOf(500));
        } else {
            contentCountText = null;
        }
        Integer themeColor;
        // UI.getInstance() is registered again in slot 15 on each theme pass so its property
        // changes keep arriving through markFlagDataBinding; a null instance leaves themeColor
        // null.
        if ((0x1800008000L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(15, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        String hintCountText;
        // Uses mHintColor's bit 0x100000000. Unlike the other counters the limit here is 30, and
        // the text goes to dateText.
        if ((0x1100000000L & dirtyFlags) != 0L) {
            hintCountText = dateText.getResources().getString(R.string.limit_input_count, Integer.valueOf(hintColor), Integer.valueOf(30));
        } else {
            hintCountText = null;
        }
        boolean hasAgreementFile;
        // Bit 0x10000000000 is set earlier in this pass only when the item is payable, so the
        // service agreement file name is read only for payable items. Example: payable with a
        // non-empty file name gives true.
        if ((0x10000000000L & dirtyFlags) != 0L) {
            hasAgreementFile = !TextUtils.isEmpty(telediagnosis != null ? telediagnosis.getServiceAgreementFileName() : null);
        } else {
            hasAgreementFile = false;
        }
        // This is the item-wide mask; every text and visibility computed in this block is applied
        // together in the view-write block guarded by the same mask.
        long itemBindDirty = dirtyFlags & 0x1010040200L;
        int dividerVisibility;
        String toProviderAndTime;
        int spacerSize;
        String statusName;
        if (itemBindDirty != 0L) {
            // Null markers turn into empty strings so setText clears the view instead of receiving
            // null.
            if (mobileIsNull != 0) {
                showMobileNumber = "";
            }
            if (ageIsNull != 0) {
                patientAge = "";
            }
            if (birthDateIsNull != 0) {
                patientBirthDate = "";
            }
            if (fromProviderIsNull != 0) {
                fromProviderName = "";
            }
            if (genderIsNull != 0) {
                patientGenderName = "";
            }
            boolean buttonWide;
            // Uses the item's raw isEditable() and isPayable(), read before the accept and assign
            // chain adjusts editable.
            if (editable) {
                buttonWide = true;
            } else {
                buttonWide = payable;
            }
            statusName = statusNameIsNull != 0 ? "" : referralStatusName;
            if (patientIdIsNull != 0) {
                patientId = "";
            }
            String toProviderText = toProviderIsNull != 0 ? "" : toProviderName;
            if (fromOrganizationIsNull != 0) {
                fromOrganizationUnitName = "";
            }
            if (patientNameIsNull != 0) {
                patientName = "";
            }
            // 年龄为空时与出生日期为空一样处理
            if (ageEmpty) {
                // Example: an empty age with a non-empty birth date still shows genderText,
                // because birthDateVisibility was fixed earlier, but the divider becomes GONE.
                birthDateEmpty = true;
            }
            // Empty texts fall back to resource placeholders rather than a blank view: description
            // uses R.string.empty_description and imageDesc uses R.string.empty_comment.
            if (!hasDescription) {
                description = descriptionPlaceholderText.getResources().getString(R.string.empty_description);
            }
            if (!hasImageDesc) {
                imageDesc = commentText.getResources().getString(R.string.empty_comment);
            }
            if (residentIdIsNull != 0) {
                patientEncryptedResidentID = "";
            }
            if (initialDiagnosisIsNull != 0) {
                initialDiagnosis = "";
            }
            String diagnosisTimeValue = diagnosisTimeTextIsNull != 0 ? "" : diagnosisTimeText;
            if (createTimeTextIsNull != 0) {
                createTimeText = "";
            }
            if (itemBindDirty != 0L) {
                dirtyFlags_2 |= buttonWide ? 16L : 8L;
            }
            if (itemBindDirty != 0L) {
                dirtyFlags_2 |= birthDateEmpty ? 4503599627370496L : 2251799813685248L;
            }
            // Example: an editable or payable item gets the R.dimen.dp_200 spacer height; any
            // other item gets R.dimen.dp_100.
            spacerSize = (int) spacer.getResources().getDimension(buttonWide ? R.dimen.dp_200 : R.dimen.dp_100);
            // The U+3000 ideographic space separates provider and time; with a null provider name
            // the text starts with that space followed by the formatted time.
            String toProviderWithSpace = toProviderText + "\u3000";
            dividerVisibility = birthDateEmpty ? 8 : 0;
            toProviderAndTime = toProviderWithSpace + diagnosisTimeValue;
        } else {
            toProviderAndTime = null;
            createTimeText = null;
            imageDesc = null;
            fromOrganizationUnitName = null;
            statusName = null;
            showMobileNumber = null;
            patientBirthDate = null;
            patientAge = null;
            initialDiagnosis = null;
            fromProviderName = null;
            patientGenderName = null;
            patientId = null;
            patientName = null;
            patientEncryptedResidentID = null;
            description = null;
            dividerVisibility = 0;
            spacerSize = 0;
        }
        // The result is null when the report-time gate is clear, in which case the value is not
        // applied, an empty string for a null time, and otherwise the time as given.
        String reportTimeText = (dirtyFlags & 0x1010000020L) != 0L ? reportTimeIsNull != 0 ? "" : reportTime : null;
        boolean hasStatusName;
        // Bit 0x4000 of dirtyFlags_2 is set in this pass only when a referral id exists, so the
        // status name is checked only then.
        if ((dirtyFlags_2 & 0x4000L) != 0L) {
            hasStatusName = !TextUtils.isEmpty(referralStatusName);
        } else {
            hasStatusName = false;
        }
        boolean acceptable;
        // Bit 0x2000000000000000 is set only for a non-created item, so isAcceptable() is asked
        // only then; a created item is treated as acceptable below.
        if ((dirtyFlags & 0x2000000000000000L) != 0L && telediagnosis != null) {
            acceptable = telediagnosis.isAcceptable();
        } else {
            acceptable = false;
        }
        String toOrganizationText;
        // A null name becomes an empty string for formItemTwo.
        if ((dirtyFlags & 0x1410040200L) != 0L) {
            toOrganizationText = toOrganizationIsNull != 0 ? "" : toOrganizationUnitName;
        } else {
            toOrganizationText = null;
        }
        long payableDirty = dirtyFlags & 0x1010440200L;
        int agreementVisibility;
        if (payableDirty != 0L) {
            // When the item is not payable, no agreement tick is required, whatever
            // getServiceAgreementFileName() holds.
            if (!payable) {
                hasAgreementFile = false;
            }
            if (payableDirty != 0L) {
                if (hasAgreementFile) {
                    // Recorded as 0x400000000000000 in dirtyFlags_2, which below marks the check
                    // branch again so the theme color is read for the tint.
                    dirtyFlags_2 |= 0x400000000000000L;
                } else {
                    dirtyFlags_2 |= 0x200000000000000L;
                }
            }
            // Computed only with the item-wide bits. On a check-only change it stays 0, but the
            // view write that uses it is skipped as well.
            if (itemBindDirty != 0L) {
                agreementVisibility = hasAgreementFile ? 0 : 8;
            } else {
                agreementVisibility = 0;
            }
        } else {
            agreementVisibility = 0;
            hasAgreementFile = false;
        }
        int statusVisibility;
        if (itemBindDirty != 0L) {
            // Example: a created item with no referral id is acceptable, so assignable and
            // editable also become true below, while statusVisibility is INVISIBLE (4).
            if (create) {
                acceptable = true;
            }
            if (!hasReferralId) {
                hasStatusName = false;
            }
            if (itemBindDirty != 0L) {
                if (acceptable) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x1010040200L) != 0L) {
                dirtyFlags_2 |= hasStatusName ? 274877906944L : 137438953472L;
            }
            if (hasStatusName) {
                statusVisibility = 0;
            } else {
                // INVISIBLE rather than GONE, so remarkText keeps its space when there is no
                // status.
                statusVisibility = 4;
            }
        } else {
            statusVisibility = 0;
            acceptable = false;
        }
        if ((dirtyFlags_2 & 0x400000000000000L) != 0L && (dirtyFlags & 0x1800408000L) != 0L) {
            if (check) {
                dirtyFlags |= 0x400000000000L;
            } else {
                dirtyFlags |= 0x200000000000L;
            }
        }
        // The chain runs acceptable to assignable to editable. These raised values affect only
        // paymentVisibility, because confirmButton and actionContainer use visibilities computed
        // from the raw flags.
        long telediagnosisBindDirty = dirtyFlags & 0x1010040200L;
        if (telediagnosisBindDirty != 0L) {
            if (acceptable) {
                assignable = true;
            }
        } else {
            assignable = false;
        }
        long buttonEnableDirty = dirtyFlags & 0x1010440200L;
        // 需要服务协议时，勾选后按钮才可用
        boolean buttonEnabled = buttonEnableDirty != 0L ? hasAgreementFile ? check : true : false;
        if (telediagnosisBindDirty != 0L) {
            if (assignable) {
                editable = true;
            }
        } else {
            editable = false;
        }
        // When the box is checked, the theme color is read again here, because a check-only change
        // leaves the theme block above closed and themeColor null.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(15, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            }
        }
        // tintState is non-zero whenever the tint mask has any bit set. The tint is then either
        // the theme color when checked or R.color.std_ic_rect_normal_color when unchecked.
        long tintDirty = dirtyFlags & 0x1800408000L;
        int tintState = tintDirty < 0L ? -1 : tintDirty == 0L ? 0 : 1;
        if (tintState != 0) {
            int tintColor;
            if (check) {
                tintColor = themeColor;
            } else {
                tintColor = ViewDataBinding.getColorFromResource(checkView, R.color.std_ic_rect_normal_color);
            }
            checkTint = tintColor;
        }
        // Example: a non-payable item that is neither editable, assignable nor acceptable gets
        // GONE (8); a created item is always VISIBLE through the chain.
        int paymentVisibility = telediagnosisBindDirty != 0L ? (editable ? true : payable) ? 0 : 8 : 0;
        // All of these are applied together whenever the item-wide bits are set, so one item
        // change refreshes every patient, referral and layout-mode view at once.
        if (telediagnosisBindDirty != 0L) {
            divider.setVisibility(dividerVisibility);
            // The photograph URL is loaded with the gender placeholder; the null and false
            // arguments are passed as they stand.
            ViewBindingAdapters.loadImage(avatarImage, patientPhotographUrl, null, null, null, avatarPlaceholder, false, false);
            confirmButton.setVisibility(assignableVisibility);
            TextViewBindingAdapter.setText(cancelButton, btnText);
            cancelButton.setVisibility(btnTextVisibility);
            // bottomDivider shares the gender visibility used by ageText.
            bottomDivider.setVisibility(genderVisibility);
            // formItemOne shows the formatted create time, and its whole root is hidden when
            // createTime is empty.
            formItemOne.getRoot().setVisibility(createTimeVisibility);
            formItemOne.setValue(createTimeText);
            // formItemTwo is the to-organization picker: its hint, selectability and icon follow
            // create. Its value is set separately so that a name-only change can update it.
            formItemTwo.setHint(toOrganizationHint);
            formItemTwo.setSelectable(create);
            formItemTwo.setIconVisibility(createVisibility);
            diagnosisContainer.setVisibility(remoteVisitVisibility);
            TextViewBindingAdapter.setText(diagnosisText, diagnosis);
            TextViewBindingAdapter.setText(descriptionText, toProviderAndTime);
            TextViewBindingAdapter.setText(commentText, imageDesc);
            outOrganizationItem.getRoot().setVisibility(fromOrganizationVisibility);
            outOrganizationItem.setValue(fromOrganizationUnitName);
            fromProviderItem.getRoot().setVisibility(fromProviderVisibility);
            fromProviderItem.setValue(fromProviderName);
            this.primaryDiagnosisItem.setMarkVisibility(createVisibility);
            detailDescriptionItem.setMarkVisibility(descriptionMarkVisibility);
            initialDiagnosisFrame.setVisibility(createVisibility);
            TextViewBindingAdapter.setText(mboundView2, referralIdText);
            mboundView2.setVisibility(referralIdVisibility);
            initialDiagnosisContainer.setVisibility(readOnlyVisibility);
            TextViewBindingAdapter.setText(initialDiagnosisText, initialDiagnosis);
            patientPhotoFrame.setVisibility(createVisibility);
            patientGenderContainer.setVisibility(readOnlyVisibility);
            TextViewBindingAdapter.setText(descriptionPlaceholderText, description);
            mediaSectionContainer.setVisibility(createVisibility);
            paymentSectionContainer.setVisibility(notCreateVisibility);
            this.actionContainer.setVisibility(editableVisibility);
            ViewBindingAdapters.setLayoutHeight(spacer, spacerSize);
            paymentContainer.setVisibility(paymentVisibility);
            acceptContainer.setVisibility(agreementVisibility);
            // Patient fields as bound: nameText shows the age, genderText the birth date, ageText
            // the gender name, phoneText the patient id, addressText the encrypted resident id,
            // idText the name and reportText the shown mobile number. Each is hidden when its
            // source value is empty, with reportText going by the raw mobile number and idText
            // having no visibility rule.
            TextViewBindingAdapter.setText(nameText, patientAge);
            nameText.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(genderText, patientBirthDate);
            genderText.setVisibility(birthDateVisibility);
            TextViewBindingAdapter.setText(ageText, patientGenderName);
            ageText.setVisibility(genderVisibility);
            TextViewBindingAdapter.setText(phoneText, patientId);
            phoneText.setVisibility(patientIdVisibility);
            TextViewBindingAdapter.setText(addressText, patientEncryptedResidentID);
            addressText.setVisibility(residentIdVisibility);
            TextViewBindingAdapter.setText(idText, patientName);
            TextViewBindingAdapter.setText(reportText, showMobileNumber);
            reportText.setVisibility(mobileVisibility);
            // remarkText shows the status name and is visible only when there is both a referral
            // id and a non-empty status.
            TextViewBindingAdapter.setText(remarkText, statusName);
            remarkText.setVisibility(statusVisibility);
        }
        // The theme color goes to both buttons and ownerHintText whenever the UI object or its
        // themeColor changed, or on the full pass.
        if ((0x1800008000L & dirtyFlags) != 0L) {
            // setBackgroundTintList exists from API 21, so older devices keep their default button
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                cancelButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            ViewBindingAdapters.setTintColor(ownerHintText, themeColor);
        }
        // Written on the item-wide bits and on setCheck's bit, so ticking the box can enable
        // cancelButton without rewriting the other item views.
        if (buttonEnableDirty != 0L) {
            cancelButton.setEnabled(buttonEnabled);
        }
        // Uses the same mask as the drawable lookup, so the checkDrawable written here is always
        // the one just loaded.
        if ((dirtyFlags & 0x1000400000L) != 0L) {
            checkView.setChecked(check);
            TextViewBindingAdapter.setDrawableStart(checkView, checkDrawable);
        }
        if (tintState != 0) {
            ViewBindingAdapters.setTintColor(checkView, checkTint);
        }
        // Titles, fixed icons, required flags and paddings never change, so they are written only
        // on the full pass started by invalidateAll.
        if ((0x1000000000L & dirtyFlags) != 0L) {
            mediaLayoutOne.setTitle(getRoot().getResources().getString(R.string.consultation_image_report));
            mediaLayoutOne.setEditable(true);
            consultationMediaOne.setTitle(getRoot().getResources().getString(R.string.consultation_image_report));
            mediaLayoutTwo.setTitle(getRoot().getResources().getString(R.string.consultation_lab_report));
            mediaLayoutTwo.setEditable(true);
            consultationMediaTwo.setTitle(getRoot().getResources().getString(R.string.consultation_lab_report));
            mediaLayoutThree.setTitle(getRoot().getResources().getString(R.string.consultation_medical_record));
            mediaLayoutThree.setEditable(true);
            mediaLayoutThree.setTip(getRoot().getResources().getString(R.string.consultation_medical_record_tip));
            consultationMediaThree.setTitle(getRoot().getResources().getString(R.string.consultation_medical_record));
            this.mediaLayoutFour.setTitle(getRoot().getResources().getString(R.string.consultation_other_media));
            this.mediaLayoutFour.setEditable(true);
            consultationMediaFour.setTitle(getRoot().getResources().getString(R.string.consultation_other_media));
            mediaLayoutFive.setTitle(getRoot().getResources().getString(R.string.consultation_patient_history));
            mediaLayoutFive.setEditable(true);
            mediaLayoutFive.setRequired(true);
            mediaLayoutFive.setTip(getRoot().getResources().getString(R.string.consultation_patient_history_tip));
            consultationMediaFive.setTitle(getRoot().getResources().getString(R.string.consultation_patient_history));
            formItemOne.setIconVisibility(8);
            formItemOne.setTitle(getRoot().getResources().getString(R.string.create_time));
            formItemTwo.setTitle(getRoot().getResources().getString(R.string.common_in_organization));
            outOrganizationItem.setIconVisibility(8);
            outOrganizationItem.setTitle(getRoot().getResources().getString(R.string.common_out_organization));
            fromProviderItem.setIconVisibility(8);
            fromProviderItem.setTitle(getRoot().getResources().getString(R.string.apply_provider));
            this.primaryDiagnosisItem.setStartPadding((int) getRoot().getResources().getDimension(R.dimen.dp_16));
            this.primaryDiagnosisItem.setTitle(getRoot().getResources().getString(R.string.primary_diagnosis));
            detailDescriptionItem.setStartPadding((int) getRoot().getResources().getDimension(R.dimen.dp_16));
            detailDescriptionItem.setTitle(getRoot().getResources().getString(R.string.detail_description));
            teleradiologyDataItem.setStartPadding((int) getRoot().getResources().getDimension(R.dimen.dp_16));
            teleradiologyDataItem.setMarkVisibility(4);
            teleradiologyDataItem.setTitle(getRoot().getResources().getString(R.string.teleradiology_data));
        }
        // Plain variables go to the media layouts: mTitle to mediaLayoutOne, mSubtitle to Two,
        // mHint to Three, mContent to Four and mSummary to Five, each when its setter bit or the
        // full-pass bit is set.
        if ((0x1002000000L & dirtyFlags) != 0L) {
            mediaLayoutOne.setContentText(title);
        }
        // reportTimeText is null only when this same mask is clear, so mediaLayoutOne never
        // receives the null default from here.
        if ((dirtyFlags & 0x1010000020L) != 0L) {
            mediaLayoutOne.setReportTime(reportTimeText);
        }
        if ((0x1010004000L & dirtyFlags) != 0L) {
            mediaLayoutOne.setLoading(imageReportLoading);
        }
        if ((0x1010200000L & dirtyFlags) != 0L) {
            consultationMediaOne.setEmpty(imageReportEmpty);
        }
        if ((0x1001000000L & dirtyFlags) != 0L) {
            mediaLayoutTwo.setContentText(subtitle);
        }
        if ((dirtyFlags & 0x1010000040L) != 0L) {
            consultationMediaTwo.setEmpty(labReportEmpty);
        }
        if ((0x1004000000L & dirtyFlags) != 0L) {
            mediaLayoutThree.setContentText(hint);
        }
        if ((0x1010001000L & dirtyFlags) != 0L) {
            consultationMediaThree.setEmpty(medicalRecordEmpty);
        }
        if ((0x1200000000L & dirtyFlags) != 0L) {
            this.mediaLayoutFour.setContentText(content);
        }
        if ((dirtyFlags & 0x1010000001L) != 0L) {
            consultationMediaFour.setEmpty(otherMediaEmpty);
        }
        if ((0x1000800000L & dirtyFlags) != 0L) {
            mediaLayoutFive.setContentText(summary);
        }
        if ((0x1010010000L & dirtyFlags) != 0L) {
            consultationMediaFive.setEmpty(patientHistoryEmpty);
        }
        // Uses the mask that includes the toOrganizationUnitName bit, separate from the item-wide
        // block, which is what makes the name-only refresh possible.
        if ((dirtyFlags & 0x1410040200L) != 0L) {
            formItemTwo.setValue(toOrganizationText);
        }
        if ((dirtyFlags & 0x1008000000L) != 0L) {
            TextViewBindingAdapter.setText(this.limitCountText, subtitleCountText);
        }
        if ((dirtyFlags & 0x1040000000L) != 0L) {
            TextViewBindingAdapter.setText(limitCountText2, contentCountText);
        }
        if ((0x1020000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(limitCountText3, titleCountText);
        }
        // timeText shows mLabel as given.
        if ((0x1080000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(timeText, label);
        }
        if ((dirtyFlags & 0x1100000000L) != 0L) {
            TextViewBindingAdapter.setText(dateText, hintCountText);
        }

        // Children run after the parent has set their values, so they apply those values in this
        // same pass; each child still decides from its own flags what to rewrite.
        executeBindingsOn(this.outOrganizationItem);
        executeBindingsOn(this.fromProviderItem);
        executeBindingsOn(this.formItemTwo);
        executeBindingsOn(this.formItemOne);
        executeBindingsOn(this.primaryDiagnosisItem);
        executeBindingsOn(this.detailDescriptionItem);
        executeBindingsOn(this.teleradiologyDataItem);
        executeBindingsOn(this.mediaLayoutFive);
        executeBindingsOn(this.mediaLayoutOne);
        executeBindingsOn(this.mediaLayoutTwo);
        executeBindingsOn(this.mediaLayoutThree);
        executeBindingsOn(this.mediaLayoutFour);
        executeBindingsOn(this.consultationMediaFive);
        executeBindingsOn(this.consultationMediaOne);
        executeBindingsOn(this.consultationMediaTwo);
        executeBindingsOn(this.consultationMediaThree);
        executeBindingsOn(this.consultationMediaFour);
    }

    /**
     * 查询数据绑定是否有待处理的绑定操作
     * <p>
     * 检查所有属性位掩码和子绑定的状态
     *
     * @return 是否有待处理的绑定操作
     */
    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag word, mDirtyFlags_3 included, means a pass is pending; the check holds
        // the same lock the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_2 != 0) {
                return true;
            }
            if (mDirtyFlags_3 != 0) {
                return true;
            }
        }
        // Outside the lock, each of the 17 children is asked in turn, and the first one with
        // pending work makes the answer true.
        if (outOrganizationItem.hasPendingBindings()) {
            return true;
        }
        if (fromProviderItem.hasPendingBindings()) {
            return true;
        }
        if (formItemTwo.hasPendingBindings()) {
            return true;
        }
        if (formItemOne.hasPendingBindings()) {
            return true;
        }
        if (primaryDiagnosisItem.hasPendingBindings()) {
            return true;
        }
        if (detailDescriptionItem.hasPendingBindings()) {
            return true;
        }
        if (teleradiologyDataItem.hasPendingBindings()) {
            return true;
        }
        if (mediaLayoutFive.hasPendingBindings()) {
            return true;
        }
        if (mediaLayoutOne.hasPendingBindings()) {
            return true;
        }
        if (mediaLayoutTwo.hasPendingBindings()) {
            return true;
        }
        if (mediaLayoutThree.hasPendingBindings()) {
            return true;
        }
        if (mediaLayoutFour.hasPendingBindings()) {
            return true;
        }
        if (consultationMediaFive.hasPendingBindings()) {
            return true;
        }
        if (consultationMediaOne.hasPendingBindings()) {
            return true;
        }
        if (consultationMediaTwo.hasPendingBindings()) {
            return true;
        }
        if (consultationMediaThree.hasPendingBindings()) {
            return true;
        }
        if (consultationMediaFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 使所有绑定属性无效
     * <p>
     * 置位全部刷新标记，并调用 requestRebind() 请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-pass bit is needed, because every view write in executeBindings tests
            // a mask that contains 0x1000000000.
            mDirtyFlags = 0x1000000000L;
            mDirtyFlags_2 = 0x0L;
            mDirtyFlags_3 = 0x0L;
        }
        // Children are invalidated too, so the full pass also rewrites everything inside each
        // included layout.
        outOrganizationItem.invalidateAll();
        fromProviderItem.invalidateAll();
        formItemTwo.invalidateAll();
        formItemOne.invalidateAll();
        primaryDiagnosisItem.invalidateAll();
        detailDescriptionItem.invalidateAll();
        teleradiologyDataItem.invalidateAll();
        mediaLayoutFive.invalidateAll();
        mediaLayoutOne.invalidateAll();
        mediaLayoutTwo.invalidateAll();
        mediaLayoutThree.invalidateAll();
        mediaLayoutFour.invalidateAll();
        consultationMediaFive.invalidateAll();
        consultationMediaOne.invalidateAll();
        consultationMediaTwo.invalidateAll();
        consultationMediaThree.invalidateAll();
        consultationMediaFour.invalidateAll();
        // requestRebind schedules the pass rather than running it immediately.
        requestRebind();
    }

    /**
     * 设置生命周期所有者
     * <p>
     * 为包含的子绑定设置生命周期所有者，使它们能够监听生命周期事件
     *
     * @param lifecycleOwner 生命周期所有者
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass keeps the owner used by this binding's LiveData registrations; each child
        // gets the same owner so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        outOrganizationItem.setLifecycleOwner(lifecycleOwner);
        fromProviderItem.setLifecycleOwner(lifecycleOwner);
        formItemTwo.setLifecycleOwner(lifecycleOwner);
        formItemOne.setLifecycleOwner(lifecycleOwner);
        primaryDiagnosisItem.setLifecycleOwner(lifecycleOwner);
        detailDescriptionItem.setLifecycleOwner(lifecycleOwner);
        teleradiologyDataItem.setLifecycleOwner(lifecycleOwner);
        mediaLayoutFive.setLifecycleOwner(lifecycleOwner);
        mediaLayoutOne.setLifecycleOwner(lifecycleOwner);
        mediaLayoutTwo.setLifecycleOwner(lifecycleOwner);
        mediaLayoutThree.setLifecycleOwner(lifecycleOwner);
        mediaLayoutFour.setLifecycleOwner(lifecycleOwner);
        consultationMediaFive.setLifecycleOwner(lifecycleOwner);
        consultationMediaOne.setLifecycleOwner(lifecycleOwner);
        consultationMediaTwo.setLifecycleOwner(lifecycleOwner);
        consultationMediaThree.setLifecycleOwner(lifecycleOwner);
        consultationMediaFour.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 根据变量 ID 设置对应的变量值
     *
     * @param variableId 变量 ID
     * @param value 要设置的值
     * @return 如果变量已识别则返回 true，否则返回 false
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Dispatches a variable id to its setter; the casts assume the caller passes the matching
        // type.
        boolean variableSet = true;
        if (BR.check == variableId) {
            // Boolean and Integer values are unboxed for the primitive setters, so a null value
            // for check or for any color variable throws NullPointerException.
            setCheck((Boolean) value);
        } else if (BR.summary == variableId) {
            setSummary((CharSequence) value);
        } else if (BR.subtitle == variableId) {
            setSubtitle((CharSequence) value);
        } else if (BR.title == variableId) {
            setTitle((CharSequence) value);
        } else if (BR.hint == variableId) {
            setHint((CharSequence) value);
        } else if (BR.subtitleColor == variableId) {
            setSubtitleColor((Integer) value);
        } else if (BR.viewModel == variableId) {
            setViewModel((TeleradiologyViewModel) value);
        } else if (BR.titleColor == variableId) {
            setTitleColor((Integer) value);
        } else if (BR.contentColor == variableId) {
            setContentColor((Integer) value);
        } else if (BR.label == variableId) {
            setLabel((CharSequence) value);
        } else if (BR.hintColor == variableId) {
            setHintColor((Integer) value);
        } else if (BR.content == variableId) {
            setContent((CharSequence) value);
        } else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, flags 0x10000000 and notifies observers of BR.viewModel. That bit is
     * in the item-wide mask and in every LiveData mask, so the next pass re-reads and re-registers
     * all of the view model's LiveData.
     */
    @Override
    public void setViewModel(TeleradiologyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x400000 feeds the check drawable, the tint, payable and cancelButton's enabled state;
     * requestRebind then schedules the pass.
     */
    @Override
    public void setCheck(boolean check) {
        this.mCheck = check;
        this.mCheck = check;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.check);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 sends the summary to mediaLayoutFive's content text.
     */
    @Override
    public void setSummary(CharSequence summary) {
        this.mSummary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    /**
     * Bit 0x1000000 sends the subtitle to mediaLayoutTwo's content text.
     */
    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    /**
     * Bit 0x2000000 sends the title to mediaLayoutOne's content text.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Bit 0x4000000 sends the hint to mediaLayoutThree's content text.
     */
    @Override
    public void setHint(CharSequence hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    /**
     * Bit 0x8000000 reformats limitCountText with this value as the first argument of
     * limit_input_count.
     */
    @Override
    public void setSubtitleColor(int subtitleColor) {
        this.mSubtitleColor = subtitleColor;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.subtitleColor);
        super.requestRebind();
    }

    /**
     * Bit 0x20000000 reformats limitCountText3 with this value and 500.
     */
    @Override
    public void setTitleColor(int titleColor) {
        this.mTitleColor = titleColor;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }

    /**
     * Bit 0x40000000 reformats limitCountText2 with this value and 500.
     */
    @Override
    public void setContentColor(int contentColor) {
        this.mContentColor = contentColor;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.contentColor);
        super.requestRebind();
    }

    /**
     * Bit 0x80000000 makes the next pass set timeText to this label.
     */
    @Override
    public void setLabel(CharSequence label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    /**
     * Bit 0x100000000 reformats dateText with this value and the limit 30.
     */
    @Override
    public void setHintColor(int hintColor) {
        this.mHintColor = hintColor;
        synchronized (this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.hintColor);
        super.requestRebind();
    }

    /**
     * Bit 0x200000000 sends the content to mediaLayoutFour's content text.
     */
    @Override
    public void setContent(CharSequence content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    /**
     * 被观察对象变化时回调
     * <p>
     * 根据 localFieldId 判断哪个对象变化了，并更新相应的脏位掩码
     *
     * @param localFieldId 本地字段索引
     * @param object 被观察对象
     * @param fieldId 属性 ID
     * @return 是否需要更新
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object registered in a local slot reports a change. The slot id picks the
        // mark method; a true result makes the framework schedule a rebind, while false drops the
        // notification.
        switch (localFieldId) {
            case 0:
                return markTitleBinding((MutableLiveData) object, fieldId);
            case 1:
                return markCheckBinding((LayoutConsultationDetailMediaBinding) object, fieldId);
            case 2:
                return markSummaryBinding((LayoutTeleradiologyMediaBinding) object, fieldId);
            case 3:
                return markLiveDataBinding((StdLayoutCommonFormItemBinding) object, fieldId);
            case 4:
                return markSecondContentBinding((StdLayoutCommonFormItemBinding) object, fieldId);
            case 5:
                return markTitleDataBinding((MutableLiveData) object, fieldId);
            case 6:
                return markFirstMediaBinding((MutableLiveData) object, fieldId);
            case 7:
                return markOutOrganizationBinding((LayoutTeleradiologyMediaBinding) object, fieldId);
            case 8:
                return markFourthContentBinding((LayoutTeleradiologyMediaBinding) object, fieldId);
            case 9:
                return markTeleradiologyDataBinding((ItemTelediagnosis) object, fieldId);
            case 10:
                return markSubtitleColorBinding((LayoutConsultationDetailMediaBinding) object, fieldId);
            case 11:
                return markContentColorBinding((LayoutConsultationDetailMediaBinding) object, fieldId);
            case 12:
                return markThirdContentBinding((MutableLiveData) object, fieldId);
            case 13:
                return markSecondMediaBinding((LayoutTeleradiologyMediaBinding) object, fieldId);
            case 14:
                return markStatusDataBinding((MutableLiveData) object, fieldId);
            case 15:
                return markFlagDataBinding((UI) object, fieldId);
            case 16:
                return markFirstContentBinding((MutableLiveData) object, fieldId);
            case 17:
                return markDividerBinding((LayoutTeleradiologyMediaBinding) object, fieldId);
            case 18:
                return markSubtitleBinding((MutableLiveData) object, fieldId);
            case 19:
                return markHintColorBinding((LayoutConsultationDetailMediaBinding) object, fieldId);
            case 20:
                return markHintBinding((LayoutConsultationDetailMediaBinding) object, fieldId);
            case 21:
                return markFirstHintBinding((MutableLiveData) object, fieldId);
            // Ids outside 0 to 21 lie beyond the 22 slots declared in the constructor and are
            // ignored.
            default:
                return false;
        }
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setInitDiagnosisLength(int initDiagnosisLength) {
        this.mInitDiagnosisLength = initDiagnosisLength;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setDescriptionLength(int descriptionLength) {
        this.mDescriptionLength = descriptionLength;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setDiagnosisLength(int diagnosisLength) {
        this.mDiagnosisLength = diagnosisLength;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setImageDescLength(int imageDescLength) {
        this.mImageDescLength = imageDescLength;
    }
}
