/*
 * Shows a swipeable pager of pictures. The list is not put into the intent: startWithType stores
 * it in the static PhotoDataHolder, passes only the start position and adapter variant as extras,
 * and initPager reads the list back through getPreviewList. onDestroy clears the holder only when
 * the activity is finishing, so a recreated instance can read the same list again.
 */
package com.module.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.module.common.ViewPagerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.ActivityPhotoPreviewBinding;

import java.util.List;

public class PhotoViewActivity extends BaseActivity {

    public ActivityPhotoPreviewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_preview);
        initPager();
    }

    private void initPager() {
        binding.setTitleConfig(createTitleConfig());
        ViewPager mViewPager = binding.photoPager;
        // With no extras, the pager opens at page 0 with adapter variant 0, while start always
        // passes variant 2.
        int currentItem = getIntent().getIntExtra("current_position", 0);
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter();
        mViewPagerAdapter.setVariant(getIntent().getIntExtra("adapter_type", 0));
        mViewPagerAdapter.setItems(getPreviewList());
        mViewPager.setAdapter(mViewPagerAdapter);
        // Called after setAdapter, because the pager has no pages to select until it has an
        // adapter.
        mViewPager.setCurrentItem(currentItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recreated preview (rotation) reads the list again, so it is dropped only when leaving.
        if (isFinishing()) {
            PhotoDataHolder.getInstance().setItems(null);
        }
    }

    // the pictures shown; subclasses may keep them elsewhere
    public List getPreviewList() {
        return PhotoDataHolder.getInstance().getItems();
    }

    public static void start(Context context, List list, int position) {
        startWithType(context, list, position, 2);
    }

    public static void startWithType(Context context, List list, int position, int type) {
        // The holder keeps one list at a time, so starting a second preview replaces the list of
        // the first.
        PhotoDataHolder.getInstance().setItems(list);
        context.startActivity(new Intent(context, PhotoViewActivity.class)
                .putExtra("current_position", position)
                .putExtra("adapter_type", type));
    }

    public TitleConfig createTitleConfig() {
        return new TitleConfig.TitleConfigBuilder()
                .setTitle(mContext.getString(R.string.photo_preview))
                .setTitleTextColor(R.color.common_ui_title_color)

                .setBackgroundRes(R.drawable.common_ui_title_bg)
                .setBackIconRes(R.drawable.common_ui_title_back)
                .build();
    }

    /**
     * Holds the list in a static field, so it lives for the whole process and is not saved with
     * the activity's instance state.
     */
    public static class PhotoDataHolder {
        public static final PhotoDataHolder INSTANCE = new PhotoDataHolder();
        public List items;

        public static PhotoDataHolder getInstance() {
            return INSTANCE;
        }

        public List getItems() {
            return items;
        }

        public void setItems(List items) {
            this.items = items;
        }
    }
}
