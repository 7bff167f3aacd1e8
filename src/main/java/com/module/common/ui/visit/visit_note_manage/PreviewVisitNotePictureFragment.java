/*
 * Shows one visit-note picture in a single-page pager and lets the user save a short remark on it.
 * The picture is passed through the static PictureMediaHolder. openPreview stores the entity there
 * before navigating. onCreate and initViews read it to fill the pager and prefill the input,
 * sendRemark reads it for the request id, and onDestroy clears it. A successful remark posts an
 * EventBus message and sets saveResult, whose observer pops the screen. openPreview must run
 * before the fragment is created; otherwise the pager gets a one-element list holding null and
 * sending returns early.
 */
package com.module.common.ui.visit.visit_note_manage;

import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.module.common.ViewPagerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentPreviewVisitNotePictureBinding;
import com.module.data.http.request.VisitNotePictureRemarkRequest;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteMediaEntity;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

import visitnote.VisitNoteRepository;

public class PreviewVisitNotePictureFragment extends NavTitleFragment {

    /**
     * Assigned in createContentView; initViews and the click handler read it, so neither may run
     * before inflation.
     */
    public FragmentPreviewVisitNotePictureBinding binding;
    /**
     * Set to true only after the server confirms the remark. It is observed in onCreate, and any
     * value it receives pops the screen.
     */
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    /**
     * Built in onCreate, which runs before createContentView attaches it to the pager in
     * initViews.
     */
    public ViewPagerAdapter pagerAdapter;

    // <editor-fold defaultstate="collapsed" desc="工具方法">


    private void onSubmitClick(View v) {

        // Input made only of whitespace is rejected with a toast. The text that passes this check
        // is still sent untrimmed on the send line below.
        if (TextUtils.isEmpty(binding.customInput.editText.getText().toString().trim())) {
            ToastUtils.show(context, getString(R.string.not_enter_information));
            return;
        }

        // The keyboard is hidden before the request starts, so it is already closed when a
        // successful save pops the screen.
        KeyboardUtils.hideKeyboard(binding.customInput.sendButton);
        sendRemark(binding.customInput.editText.getText().toString());
    }

    private void onSaveResultChanged(Boolean aBoolean) {
        // The Boolean is ignored: any change to saveResult leaves the screen.
        popBackOrExit();
    }

    // </editor-fold>

    public static void openPreview(NavController controller, ItemVisitNoteMediaEntity entity, int destinationId) {
        // The target fragment reads the entity from this holder in onCreate rather than from
        // navigation arguments, so it must be stored before navigating.
        PictureMediaHolder.getInstance().setEntity(entity);
        NavFragment.navigateTo(controller, destinationId);
    }

    // <editor-fold defaultstate="collapsed" desc="初始化">

    private void initViews() {
        binding.photoPager.setAdapter(pagerAdapter);
        // The adapter holds exactly one item, so index 0 is the only page.
        binding.photoPager.setCurrentItem(0);

        // The holder can be empty, for example when the screen is recreated after onDestroy
        // cleared it, so the prefill is skipped then.
        if (PictureMediaHolder.getInstance().getEntity() != null) {
            binding.customInput.editText.setText(PictureMediaHolder.getInstance().getEntity().getComment());
        }

        binding.customInput.editText.setHint(R.string.visit_note_manage_remark_picture_limit);
        // Filters only act on later edits. A prefilled comment longer than six characters
        // therefore stays whole, while typing is capped at six.
        binding.customInput.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        binding.customInput.sendButton.setOnClickListener(this::onSubmitClick);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="网络请求">

    public final void onRemarkResponse(HttpResult result) {

        // A false result leaves the screen open and posts nothing.
        if ((boolean) result.getData()) {
            Message msg = Message.obtain();
            // The message is posted first and saveResult is set after it, so EventBus subscribers
            // are notified before the observer pops the screen.
            msg.what = 29033;
            EventBus.getDefault().post(msg);

            saveResult.setValue(true);
        }
    }

    public final void sendRemark(String remark) {

        // Read again at send time rather than cached, so it reflects whatever the holder holds
        // right now.
        ItemVisitNoteMediaEntity entity = PictureMediaHolder.getInstance().getEntity();

        if (entity == null) {
            return;
        }

        // The request carries the entity's XID and the raw remark. Only the success path is
        // handled, through onSuccess.
        VisitNoteRepository.getInstance().markMedia(
                new VisitNotePictureRemarkRequest(entity.getXID(), remark),
                new SuccessOnlyCallback() {

                    @Override
                    public void onSuccess(HttpResult result) {
                        onRemarkResponse(result);
                    }
                });
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="生命周期">

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.visit_note_photo_remark));

        pagerAdapter = new ViewPagerAdapter();
        // Variant 2 selects how ViewPagerAdapter renders its items.
        pagerAdapter.setVariant(2);
        // A one-element list. If the holder is empty the single element is null.
        pagerAdapter.setItems(Collections.singletonList(PictureMediaHolder.getInstance().getEntity()));

        // Observed with the fragment as owner, not the view, so the observer is registered once
        // per fragment instance.
        saveResult.observe(this, this::onSaveResultChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared holder so it does not keep this entity after the screen is destroyed.
        PictureMediaHolder.getInstance().setEntity(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets data-bound expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the base class receives the root from the return value.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_visit_note_picture, null, false);

        // initViews needs both the binding just created and the pagerAdapter built in onCreate.
        initViews();


        return binding.getRoot();
    }

    // </editor-fold>

    public static class PictureMediaHolder {

        /**
         * Eagerly created, process-wide instance. Its entity is shared by every preview screen.
         */
        public static final PictureMediaHolder instance = new PictureMediaHolder();

        public static PictureMediaHolder getInstance() {
            return instance;
        }

        /**
         * Holds one entity at a time; a second openPreview overwrites the first.
         */
        public ItemVisitNoteMediaEntity entity;

        public ItemVisitNoteMediaEntity getEntity() {
            return entity;
        }

        public void setEntity(ItemVisitNoteMediaEntity entity) {
            this.entity = entity;
        }
    }
}
