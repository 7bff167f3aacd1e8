/*
 * Splits the call's participant videos into pages of pageSize items, with one VideoPageFragment
 * per page. The adapter owns the full videos list, and the add and remove methods change only that
 * list. rebuildPages then cuts the list into per-page copies, reuses existing page fragments,
 * creates new ones and reports pages that were added or dropped. The uid lookups and
 * notifyVideoChanged map a video back to its page and its position on that page.
 */
package com.module.common.ui.agora;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.common.FragmentAdapter2;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends FragmentAdapter2 {

    public final List videos;
    public HolderBinder itemListener;
    public View.OnTouchListener touchListener;
    /**
     * Must stay at least 1, since rebuildPages and notifyVideoChanged divide by it; setPageSize
     * does not rebuild, so call rebuildPages after changing it.
     */
    public int pageSize = 1;

    public VideoPagerAdapter(Fragment fragment) {
        super(fragment);
        videos = new ArrayList<ItemAgoraVideo>();
    }

    public VideoPagerAdapter(androidx.fragment.app.FragmentActivity activity) {
        super(activity);
        videos = new ArrayList<ItemAgoraVideo>();
    }

    /**
     * Changes only the list; pages stay as they are until rebuildPages runs.
     */
    public void addVideo(ItemAgoraVideo itemVideo) {
        videos.add(itemVideo);
    }

    public void addVideoAndRefresh(ItemAgoraVideo itemVideo) {
        videos.add(itemVideo);
        rebuildPages();
    }

    /**
     * Null entries are skipped and the first match wins, here and in findVideoByUid.
     */
    public boolean containsUid(int uid) {
        for (int i = 0; i < videos.size(); i++) {
            ItemAgoraVideo video = (ItemAgoraVideo) videos.get(i);
            if (video == null) continue;
            if (video.getUid() == uid) return true;
        }
        return false;
    }

    public ItemAgoraVideo findVideoByUid(int uid) {
        for (int i = 0; i < videos.size(); i++) {
            ItemAgoraVideo video = (ItemAgoraVideo) videos.get(i);
            if (video == null) continue;
            if (video.getUid() == uid) return video;
        }
        return null;
    }

    public List getVideos() {
        return videos;
    }

    public int getVideoCount() {
        return getVideos().size();
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * With pageSize 4, the video at index 6 is on page 1 at position 2; a video not in the list,
     * or a page that has no fragment yet, is ignored.
     */
    public void notifyVideoChanged(ItemAgoraVideo itemVideo) {
        int itemIndex = videos.indexOf(itemVideo);
        int pageIndex = itemIndex / getPageSize();
        int inPageIndex = itemIndex % getPageSize();
        if (itemIndex < 0 || getFragments() == null || pageIndex >= getFragments().size()) return;
        VideoPageFragment pageFragment = (VideoPageFragment) getFragments().get(pageIndex);
        if (pageFragment == null) return;
        pageFragment.notifyItemChanged(inPageIndex);
    }

    public void rebuildPages() {
        int orgPageCount = getFragments().size();
        List newFragments = new ArrayList<>();
        int videoCount = videos.size();
        // Page count is the ceiling of videoCount / pageSize: 6 videos with pageSize 4 give 2
        // pages, holding indexes 0–3 and 4–5.
        int page = videoCount / getPageSize() + (videoCount % getPageSize() == 0 ? 0 : 1);
        for (int i = 0; i < page; i++) {
            int start = i * getPageSize();
            int end = Math.min((i + 1) * getPageSize(), videoCount);
            // Each page gets its own copy, because a subList view would fail once videos is
            // changed structurally.
            List l = new ArrayList<ItemAgoraVideo>(videos.subList(start, end));
            // Positions that already exist reuse their fragment and pass it the new slice.
            if (i < getItemCount()) {
                VideoPageFragment fragment = (VideoPageFragment) getFragments().get(i);
                fragment.updateVideos(l);
                newFragments.add(fragment);
            } else {
                // itemListener is set before the fragment's view exists, since its grid adapter
                // takes the listener only when the view is created.
                VideoPageFragment fragment = new VideoPageFragment();
                fragment.setItemListener(itemListener);
                fragment.setTouchListener(touchListener);
                fragment.setVideos(l);
                newFragments.add(fragment);
            }
        }
        setFragments(newFragments);
        // Only the change in count is reported: going from 2 pages to 3 inserts position 2, and
        // pages that remain are refreshed through updateVideos instead.
        if (page > orgPageCount) notifyItemRangeInserted(orgPageCount, page - orgPageCount);
        else if (page < orgPageCount) notifyItemRangeRemoved(page, orgPageCount - page);
    }

    /**
     * Returns the removed index, or -1 when no video has this uid; like addVideo, it leaves the
     * pages alone until rebuildPages runs.
     */
    public int removeVideoByUid(int uid) {
        int index = -1;
        for (int i = 0; i < videos.size(); i++) {
            ItemAgoraVideo video = (ItemAgoraVideo) videos.get(i);
            if (video == null) continue;
            if (video.getUid() == uid) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            videos.remove(index);
        }
        return index;
    }

    public void setItemListener(HolderBinder itemListener) {
        this.itemListener = itemListener;
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
