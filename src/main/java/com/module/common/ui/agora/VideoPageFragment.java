package com.module.common.ui.agora;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentVideoPageBinding;

import colorbinding.HolderBinder;

import java.util.List;

/**
 * One page of the video pager, showing its slice of videos in a grid.
 */
public class VideoPageFragment extends NavContentFragment {

    public GroupVideoAdapter adapter;
    public FragmentVideoPageBinding binding;
    public HolderBinder itemListener;
    public View.OnTouchListener touchListener;
    public List videos;

    /**
     * Uses the adapter's own layout manager so refreshLayout can change its span count. Touches on
     * the list are forwarded to touchListener.
     */
    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(adapter.getLayoutManager());
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemList(videos);
        adapter.refreshLayout();
        binding.recyclerView.setOnTouchListener((v, event) -> dispatchTouch(v, event));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_page, null, false);
        // Each view gets its own adapter: its grid layout manager takes one RecyclerView only, and the
        // page's view is made again when the call page comes back from the room's chat. itemListener
        // must be set before the view is created, because later changes to it never reach the adapter.
        adapter = new GroupVideoAdapter(context);
        adapter.setHolderListener(itemListener);
        setupRecyclerView();
        return binding.getRoot();
    }

    /**
     * Returns false when there is no listener, so the list still handles the touch itself.
     */
    public final boolean dispatchTouch(View v, MotionEvent event) {
        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        }
        return false;
    }

    public void notifyItemChanged(int itemIndex) {
        if (adapter != null) adapter.notifyItemChanged(itemIndex);
    }

    /**
     * Before the view is created only the list is stored, and setupRecyclerView applies it when the
     * view is created.
     */
    public void updateVideos(List videos) {
        setVideos(videos);
        if (adapter != null) {
            adapter.setItemList(videos);
            adapter.refreshLayout();
        }
    }

    public void setVideos(List videos) {
        this.videos = videos;
    }

    public void setItemListener(HolderBinder itemListener) {
        this.itemListener = itemListener;
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
