/*
 * Shows one patient visit note as a detail screen that subclasses customize: it loads the note
 * through a shared view model and renders its attribute list and uploaded images. Buttons in the
 * layout call empty or abstract hooks. onCreate builds the adapter and view model, asks for the
 * first load and observes the details, so bindDetails runs whenever a new entity arrives.
 * createContentView runs after onCreate, inflates the layout, wires clicks and hands the existing
 * view model to the binding. The image list is saved in onDestroyView and restored the next time
 * the view is built.
 */
package com.module.common.ui.visit.visit_note_manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentBasePatientVisitNoteBinding;
import com.module.common.ui.visit.visit_note_manage.view_model.BasePatientVisitNoteViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.databinding.ItemDisplayVisitNoteBinding;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteMediaEntity;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteSelect;
import com.module.data.model.visit.visit_note_manage.PatientVisitNoteDetailsEntity;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.config.RoleUtils;

/**
 * Subclasses must supply getUploadType and getPictureLimit; every other hook has a default that
 * does nothing or returns a fixed value.
 */
public abstract class BasePatientVisitNoteFragment extends NavTitleFragment {
    public BasePatientVisitNoteViewModel viewModel;
    public FragmentBasePatientVisitNoteBinding binding;
    public RecyclerAdapter adapter;

    public SmartRefreshLayout refreshLayout;
    /**
     * Holds the images that were on screen when the last view was destroyed, so a rebuilt view
     * (for example after returning from the back stack) shows them again.
     */
    public List pictures;

    /**
     * 编辑按钮点击事件
     */
    private void onEditButtonClick(View view) {
        onEditAction();
    }

    /**
     * 复制按钮点击事件
     */
    private void onCopyButtonClick(View view) {
        onCopyAction();
    }

    /**
     * 预览按钮点击事件
     */
    private void onPreviewButtonClick(View view) {
        onPreviewAction();
    }

    /**
     * 属性选项点击事件
     */
    private void onAttributeClick(View view) {
        // Ignores the click until the details have arrived; the medical record URL is read without
        // a null check.
        if (null == viewModel.getDetails().getValue()) return;
        onAttributeAction(viewModel.getDetails().getValue().getMedicalRecordURL().getMedicalRecordAttributeText(),viewModel.getDetails().getValue().getMedicalRecordURL().getMedicalRecordAttributeName());
    }

    /**
     * 上传按钮点击事件
     */
    private void onUploadButtonClick(View view) {
        openUploadPage();
    }

    /**
     * 打印按钮点击事件
     */
    private void onPrintButtonClick(View view) {
        onPrintAction();
    }

    /**
     * 编辑按钮点击事件
     */
    public void onEditAction() {}

    /**
     * 预览按钮点击事件
     */
    public void onPreviewAction() {}

    /**
     * 属性选项点击事件
     */
    public void onAttributeAction(String attributeText,String attributeName) {}

    /**
     * 打印按钮点击事件
     */
    public void onPrintAction() {}

    /**
     * 返回拍照上传界面的类别
     */
    public abstract int getUploadType();

    /**
     * 跳转上传页面
     */
    public void openUploadPage() {
        // Takes the visit id from getDetails(), which returns null until the first load delivers a
        // value; nothing opens until then.
        if (null == getDetails()) return;
        // The upload page gets the navigation controller, the organization bundle, the subclass's
        // upload category and the visit id of the loaded note.
        UploadVisitNoteFrontFragment.openUploadVisitNote(getNavController(), getOrganizationBundle(), getUploadType(),getDetails().getVisitId());
    }

    /**
     * 获取病历标签
     */
    public List getMedicalRecordTags() {
        // Returns null rather than an empty list while no details have been delivered, so callers
        // must handle null.
        if (null != viewModel.getDetails().getValue()) {
            return viewModel.getDetails().getValue().getMedicalRecordTagList();
        }
        return null;
    }

    /**
     * 配置页是否可以下拉刷新
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * 获取加载病历数据所需的参数
     */
    public String getRequestKey() {
        // The default key is null; subclasses override it to choose which note both the first load
        // and pull-to-refresh fetch.
        return null;
    }

    /**
     * 获取病历数据
     */
    public PatientVisitNoteDetailsEntity getDetails() {
        return viewModel.getDetails().getValue();
    }

    /**
     * 传给图片预览页的值
     */
    public abstract int getPictureLimit();

    /**
     * 复制按钮点击事件
     */
    public void onCopyAction() {}

    /**
     * 刷新事件
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh calls loadDetails with the same key that onCreate passed to reload, and
        // new data comes back through the observer on getDetails.
        viewModel.loadDetails(getRequestKey());
    }

    /**
     * 绑定数据
     */
    public final void bindDetails(PatientVisitNoteDetailsEntity entity) {
        // A null entity leaves the screen as it was.
        if (null == entity) return;
        // The image list and the attribute adapter are replaced only when the new entity has
        // items, so an empty list in a later load keeps the previous rows and images on screen.
        if (null != entity.getUploadMedicalRecord() && !CollectionUtils.isEmptyList(entity.getUploadMedicalRecord().getMedicalRecordMedia())) {
            for (ItemVisitNoteMediaEntity mediaEntity : entity.getUploadMedicalRecord().getMedicalRecordMedia()) {
                if (RoleUtils.isProvider()) {
                    // For providers each media item's XID is copied from its media id; the image
                    // click handler only opens a preview when XID is non-empty.
                    mediaEntity.setXID(mediaEntity.getMediaId());
                }
            }
            binding.rvImageList.setPics(entity.getUploadMedicalRecord().getMedicalRecordMedia());
        }
        if (!CollectionUtils.isEmptyList(entity.getMedicalRecordAttributeTypeVoList())) {
            adapter.setItemsAndRefresh(entity.getMedicalRecordAttributeTypeVoList());
        }
        // 当前病历的状态
        onStatusChanged(entity.getMedicalRecordStatusId(), entity.isMedicalRecordSummaryEnable(), entity.isArchiveEnable());
        // 判断当前病历是否可编辑
        viewModel.setSecondFlag(isRecordEditable(entity.isArchiveEnable(), entity.getMedicalRecordStatusId()));
    }

    @Override
    public void onTitleActionClick(View v) {
        onActionClicked();
    }

    /**
     * 点击事件回调，供子类重写
     */
    public void onActionClicked() {}

    /**
     * 构建当前病历的状态
     */
    public void onStatusChanged(String statusId, boolean summaryEnable, boolean archiveEnable) {}

    /**
     * 设置加载标志
     */
    public void setLoadingFlag(boolean loadingFlag) {
        // Only forwards the flag to the view model's first flag.
        viewModel.setFirstFlag(loadingFlag);
    }

    /**
     * 构建当前病历是否可编辑
     */
    public boolean isRecordEditable(boolean archiveEnable, String statusId) {
        // Default hook: no record is editable unless a subclass decides from the archive flag and
        // status id.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new RecyclerAdapter();
        adapter.setVariableId(1);
        adapter.setHolderListener(this::bindAttributeItem);

        // The view model must exist before createContentView, because that method passes it to the
        // binding.
        viewModel = new ViewModelProvider(this).get(BasePatientVisitNoteViewModel.class);
        // Starts the first load when the fragment is created, before any view exists.
        viewModel.reload(getRequestKey());
        // Both observers are tied to the fragment's lifecycle rather than the view's.
        viewModel.getDetails().observe(this, this::bindDetails);
        viewModel.getLoading().observe(this, this::onRefreshStateChanged);

    }

    private void initViews() {
        refreshLayout = binding.srl;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context)
                .setAccentColor(context.getColor(R.color.color_black_25)));
        refreshLayout.setOnRefreshListener(this::onRefresh); // 下拉刷新
        // The refresh hook is read once, each time the view is built.
        refreshLayout.setEnableRefresh(isRefreshEnabled()); // 下拉刷新

        binding.actionText.setOnClickListener(this::onEditButtonClick);// 编辑
        binding.footerText.setOnClickListener(this::onCopyButtonClick);// 复制
        binding.imageLayout.getRoot().setOnClickListener(this::onPreviewButtonClick);// 预览
        binding.contentLayout.attributeText.setOnClickListener(this::onAttributeClick);
        binding.dateText.setOnClickListener(this::onUploadButtonClick);// 上传
        binding.hintText.setOnClickListener(this::onPrintButtonClick);// 打印

        androidx.recyclerview.widget.RecyclerView view = binding.recyclerView;
        // 关闭嵌套滚动
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setNestedScrollingEnabled(false);
        view.setAdapter(adapter);

        binding.rvImageList.setType(ItemVisitNoteMediaEntity.TYPE_REMARK_IMAGE);
        binding.rvImageList.addListener(new AddImageRecyclerView.ImageListener() {
            @Override
            public boolean onImageClick(AddImageRecyclerView view, ItemPic item, List images, int position) {
                // A click is handled only for visit-note media that has an XID. Returning false
                // for any other item lets the image view apply its own handling.
                if (item instanceof ItemVisitNoteMediaEntity) {
                    ItemVisitNoteMediaEntity entity = (ItemVisitNoteMediaEntity) item;
                    if (!TextUtils.isEmpty(entity.getXID())) {
                        PreviewVisitNotePictureFragment.openPreview(getNavController(), entity, getPictureLimit());
                        return true;
                    }
                }
                return false;
            }
        });
        // Restores the images saved in onDestroyView; on the first build this field has not been
        // assigned yet.
        binding.rvImageList.setImages(pictures);
    }

    private void onRefreshStateChanged(Boolean isLoading) {
        // Closes the pull-to-refresh header only when the loading value is true while a refresh is
        // showing; any other value is ignored.
        if (isLoading && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pictures are read after the superclass call, from the binding that still refers to
        // the old view.
        pictures = binding.rvImageList.getAllPics();
    }

    private void bindAttributeItem(RecyclerHolder holder) {
        ItemDisplayVisitNoteBinding binding = (ItemDisplayVisitNoteBinding) holder.getBinding();
        ItemMedicalRecordAttributeTypeVoList entity = binding.getAttributeTypeVoList();
        // Only multiple-choice or single-choice attributes get a nested option list; other
        // attribute rows keep just their data-bound content.
        if (entity.isMultipleOrSingleSelect()){
            androidx.recyclerview.widget.RecyclerView view = binding.functionSelectBinding.attributeTypeVoList;
            // 关闭嵌套滚动
            view.setLayoutManager(new LinearLayoutManager(context));
            view.setNestedScrollingEnabled(false);
            // Each bound row gets its own new adapter, so rebinding a recycled row replaces its
            // old options rather than adding to them.
            RecyclerAdapter adapter  = new RecyclerAdapter();
            adapter.setVariableId(10001);
            view.setAdapter(adapter);
            adapter.setItemsAndRefresh(buildSelectItems(entity.getMedicalRecordAttributeList()));
        }
    }

    private List buildSelectItems(List texts) {
        List<ItemVisitNoteSelect> items = new ArrayList<>();
        // An empty input returns an empty list of options.
        if (CollectionUtils.isEmptyList(texts)) return items;
        for (Object text : texts) {
            // Each element is cast to String, so the attribute list must hold only strings or a
            // ClassCastException is thrown.
            items.add(new ItemVisitNoteSelect((String) text));
        }
        if (CollectionUtils.isEmptyList(items)) items.add(new ItemVisitNoteSelect(context.getString(R.string.no_select)));
        return items;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @NonNull
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent; the base class attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_patient_visit_note, null, false);
        initViews();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

}
