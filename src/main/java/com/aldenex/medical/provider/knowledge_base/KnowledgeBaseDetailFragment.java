/*
 * Shows a knowledge-base entry as a long scrolling list of sections, with a side index panel that
 * tracks and drives the scroll position. loadData fetches the sections into the view model, and
 * bindData fills both adapters and picks the initially selected section. After the last content
 * row is laid out, measureItemDistances records each section's scroll range and the ratio between
 * content height and index height. The scroll listener then moves and highlights the index, and
 * touches on the index or side button scroll the content back. The binding's loading and expanded
 * flags, hideTimer and touchMoving coordinate when the panel and button slide in and out.
 */
package com.aldenex.medical.provider.knowledge_base;

import com.aldenex.medical.provider.R;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.knowledge.KnowledgeBaseManager;
import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.customview.ScrollViewWithListener;
import com.module.data.databinding.ItemKnowledgeBaseDetailBinding;
import com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail;
import com.module.data.model.knowledge_base.KnowledgeBaseDetailDistance;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.databinding.FragmentKnowledgeBaseDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeBaseDetailFragment extends NavTitleFragment {

    private static final String TAG = "KnowledgeBaseDetailFragment";

    /**
     * Argument keys written by openDetail and read back in onCreate.
     */
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_QUERY = "extra_query";
    private static final String EXTRA_TERM_ID = "extra_term_id";
    private static final String EXTRA_LABEL = "extra_label";

    /**
     * Its loading flag tracks whether the index panel (llButton and frameContainer) is shown, and
     * its expanded flag whether the side image button is slid in.
     */
    public FragmentKnowledgeBaseDetailBinding binding;

    /**
     * Passed unchanged to getKnowledgeDetail; any of them may be null when no arguments were
     * given.
     */
    public String query;
    public String termId;
    public String label;

    public KnowledgeBaseVM viewModel;
    public Vibrator vibrator;

    public RecyclerView topRecycler;
    public RecyclerView indexRecycler;

    /**
     * bindData gives both adapters the same list of items; topAdapter renders the content and
     * indexAdapter the compact index rows.
     */
    public final RecyclerAdapter<ItemKnowledgeBaseDetail> topAdapter = new RecyclerAdapter<>();
    public final RecyclerAdapter<ItemKnowledgeBaseDetail> indexAdapter = new RecyclerAdapter<>();

    /**
     * One entry per content item, in adapter order, holding the scroll range in which that section
     * counts as current; rebuilt when the last item is measured.
     */
    public final List<KnowledgeBaseDetailDistance> distances = new ArrayList<>();

    public BottomRecyclerSelectorDialog selectorDialog;

    /**
     * Index height divided by content height, used both to move the index with the scroll and to
     * turn finger movement on the index into content scroll. It stays 0 until the first
     * measurement, so earlier scrolls do not move the index.
     */
    public float scaleRatio;
    public int topRecyclerHeight;
    public int scrollStart;

    // Set while the index panel itself drives the scroll view, so scroll events don't re-expand it
    public boolean touchMoving;

    // Hides the index panel and the side button after 3 seconds without interaction
    public final CountDownTimer hideTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            hideTimer.cancel();

            // The panel is hidden first if shown, then the side button slides out if it is still
            // in.
            if (binding.getLoading()) {
                hidePanelAnimated();
            }

            if (binding.getExpanded()) {
                setPanelVisible(false);
            }
        }
    };

    @Override
    public boolean onBackPressed() {
        // Back closes the catalogue dialog before leaving the fragment.
        if (selectorDialog != null && selectorDialog.isShowing()) {
            selectorDialog.dismiss();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            getTitleConfig().setTitle(getArguments().getString(EXTRA_TITLE));

            query = getArguments().getString(EXTRA_QUERY);
            termId = getArguments().getString(EXTRA_TERM_ID);
            label = getArguments().getString(EXTRA_LABEL);
        }

        viewModel = new ViewModelProvider(this).get(KnowledgeBaseVM.class);

        // The observer registered after the request still receives the latest value set on the
        // LiveData once the fragment starts.
        loadData();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Created lazily only when a section change vibrates, so it may still be null here.
        if (vibrator != null)
            vibrator.cancel();

        hideTimer.cancel();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_base_detail, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The content list has nested scrolling turned off so the outer scroll view does all
        // scrolling; the measured offsets and scroll ranges depend on that.
        topRecycler = binding.indexRecycler;
        topRecycler.setNestedScrollingEnabled(false);
        topRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        topAdapter.setVariableId(ItemKnowledgeBaseDetail.TYPE_KNOWLEDGE_BASE_DETAIL);
        topRecycler.setAdapter(topAdapter);

        // The index list never scrolls itself; onScrolled moves it by translation and resizes it
        // instead.
        indexRecycler = binding.recycler;
        indexRecycler.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        indexAdapter.setVariableId(ItemKnowledgeBaseDetail.TYPE_KNOWLEDGE_BASE_DETAIL_INDEX);
        indexRecycler.setAdapter(indexAdapter);

        int screenHeight = DensityUtil.getScreenHeight(mContext);
        // Height of one index row, used as the step by which the index shifts per section.
        int iconHeight = DensityUtil.dp2px(mContext, 56);
        // Each bound content row reports back so its on-screen offset can be measured after
        // layout.
        topAdapter.setHolderListener(this::onItemBound);

        binding.scrollView.setOnScrollListener(new ScrollViewWithListener.OnScrollListener() {

            @Override
            public void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: scaleRatio 1/3 and scrollY 1200 give scaleY 400; if the second section
                // (i = 1) matches and iconHeight is 168 px, the index is translated to 232 and its
                // height becomes screenHeight minus 232.
                float scaleY = scrollY * scaleRatio;
                binding.llBottom.setTranslationY(scrollY * scaleRatio);

                for (int i = 0; i < distances.size(); i++) {
                    KnowledgeBaseDetailDistance distance = distances.get(i);
                    // A range includes its start and excludes its end, so at most one section
                    // matches a given scrollY.
                    if (scrollY >= distance.getMinScrollY() && scrollY < distance.getMaxScrollY()) {
                        ItemKnowledgeBaseDetail item = distance.getDetail();
                        float indexTranslationY = scaleY - i * iconHeight;

                        indexRecycler.setTranslationY(indexTranslationY);
                        LinearLayoutCompat.LayoutParams indexParams = (LinearLayoutCompat.LayoutParams) indexRecycler.getLayoutParams();
                        indexParams.height = (int) (screenHeight - indexTranslationY);
                        indexRecycler.setLayoutParams(indexParams);

                        // Returning here also ends the loop, so scrolling within the current
                        // section changes nothing else and does not vibrate again.
                        if (item.isSelected())
                            return;

                        // Only the first selected content item is cleared.
                        for (ItemKnowledgeBaseDetail topItem : topAdapter.getItems()) {
                            if (topItem.isSelected()) {
                                topItem.setSelected(false);
                                break;
                            }
                        }

                        item.setSelected(true);

                        // Vibrates only while the panel is shown, marking each section change.
                        if (binding.getLoading()) {
                            if (vibrator == null) vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(1);
                        }
                    } else if (scrollY == 0) {
                        indexRecycler.setTranslationY(0);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(NestedScrollView view, int scrollState, boolean indexTouchMoveOrAutoMove) {
                Log.d(TAG, "onScrollStateChanged:" + scrollState + ", indexTouchMoveOrAutoMove:" + touchMoving);
                // State 0 starts the hide countdown; any other state stops it and, unless the
                // scroll comes from a touch on the index or button, slides the button in.
                if (scrollState == 0) {
                    resetHideTimer();
                } else {
                    hideTimer.cancel();

                    if (touchMoving)
                        return;

                    if (!binding.getExpanded()) {
                        setPanelVisible(true);
                    }
                }
            }
        });

        indexRecycler.setOnTouchListener(new View.OnTouchListener() {

            private float downX;
            private float downY;
            private float upX;
            private float upY;
            private float moveY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Held true while this handler runs so scroll callbacks produced by scrollBy do
                // not re-expand the button.
                touchMoving = true;
                hideTimer.cancel();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveY = event.getY();
                        // Moves smaller than the touch slop are ignored, keeping taps from
                        // scrolling.
                        if (Math.abs(moveY - downY) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop())
                            break;

                        // The offset is measured from the down point, not from the last move, so
                        // each move event scrolls by the whole distance dragged so far. Example: a
                        // 90 px drag with scaleRatio 1/3 gives 30, scrolling by 60.
                        int moveOffset = (int) ((moveY - downY) * scaleRatio);
                        binding.scrollView.scrollBy(0, moveOffset * 2);
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.d(TAG, "indexRecycler onTouch ACTION_UP");

                        upX = event.getX();
                        upY = event.getY();

                        // More than 50 px in either direction counts as a drag and only restarts
                        // the countdown; anything smaller is handled as a tap on an index row.
                        if (Math.abs(upX - downX) > 50 || Math.abs(upY - downY) > 50) {
                            resetHideTimer();
                            break;
                        }

                        onSingleClick(event);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.d(TAG, "indexRecycler onTouch ACTION_CANCEL");
                        resetHideTimer();
                        break;
                }

                touchMoving = false;

                // Consuming every event keeps the index list from receiving it.
                return true;
            }
        });

        binding.imageView.setOnTouchListener(new View.OnTouchListener() {

            private float downX;
            private float downY;
            private float moveY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchMoving = true;

                // Touching the button shows the panel if it is hidden.
                if (!binding.getLoading()) {
                    hideTimer.cancel();
                    showPanel();
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveY = event.getY();
                        if (Math.abs(moveY - downY) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop())
                            break;

                        int moveOffset = (int) ((moveY - downY) * scaleRatio);
                        binding.scrollView.scrollBy(0, moveOffset * 2);
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.d(TAG, "ivButton onTouch ACTION_UP");
                        resetHideTimer();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.d(TAG, "ivButton onTouch ACTION_CANCEL");
                        resetHideTimer();
                        break;
                }

                // Passing the event on to the view lets the click listener set below still fire.
                v.onTouchEvent(event);

                touchMoving = false;

                return true;
            }
        });
        // Touching the content or the blank space below it closes the panel.
        binding.indexRecycler.setOnTouchListener(this::onRecyclerTouch);
        binding.spaceView.setOnTouchListener(this::onContainerTouch);
        binding.imageView.setOnClickListener(this::onIndexButtonClick);
        binding.frameContainer.setOnClickListener(this::onCloseButtonClick);
    }

    private void onItemBound(RecyclerHolder holder) {
        ItemKnowledgeBaseDetail item = ((ItemKnowledgeBaseDetailBinding) holder.getBinding()).getDetail();
        // Posted so the offset is read after the row has been laid out.
        holder.itemView.post(() -> measureItemDistances(holder, item));
    }

    public final void measureItemDistances(RecyclerHolder holder, ItemKnowledgeBaseDetail detail) {
        int[] location = new int[2];
        holder.itemView.getLocationOnScreen(location);
        int[] array = new int[2];
        binding.scrollView.getLocationOnScreen(array);
        // The row's vertical offset from the scroll view's top on screen, later used as that
        // section's scroll target.
        detail.setDistanceY(location[1] - array[1]);

        // Once the last item is laid out, build the scroll ranges of all sections
        if (holder.getBindingAdapterPosition() == topAdapter.getItemCount() - 1) {
            distances.clear();

            int scrollY = 0;

            for (int i = 0; i < topAdapter.getItemCount(); i++) {
                ItemKnowledgeBaseDetail topItem = topAdapter.getItems().get(i);
                KnowledgeBaseDetailDistance distance = new KnowledgeBaseDetailDistance(
                        topItem.getDistanceY(),
                        i < topAdapter.getItemCount() - 1 ? topAdapter.getItems().get(i + 1).getDistanceY() : topRecycler.getHeight(),
                        topItem
                );
                distances.add(distance);

                // The selected section's offset is restored after the rebuild.
                if (topItem.isSelected())
                    scrollY = topItem.getDistanceY();
            }

            // Reset on every rebuild and not read elsewhere in this class.
            scrollStart = 0;
            topRecyclerHeight = topRecycler.getHeight();
            // Ratio between the index track height and the content height
            int indexRecyclerHeight = DensityUtil.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, DensityUtil.getScreenHeight(mContext) < 2000 ? 160 : 128);
            // Example: on a 2400 px screen at density 3, 128 dp is 384 px, leaving 2016; with 6048
            // px of content the ratio is 1/3.
            scaleRatio = indexRecyclerHeight * 1f / topRecyclerHeight;

            // Guarded so the programmatic scroll does not re-expand the button.
            touchMoving = true;
            binding.scrollView.scrollTo(0, scrollY);
            touchMoving = false;
        }
    }

    /**
     * Returns false so the content list still handles the touch normally.
     */
    public final boolean onRecyclerTouch(View view, MotionEvent event) {
        if (binding.getLoading()) {
            hideTimer.cancel();
            hidePanelAnimated();
            setPanelVisible(false);
        }

        return false;
    }

    /**
     * Returns false so the blank space still handles the touch normally.
     */
    public final boolean onContainerTouch(View view, MotionEvent event) {
        if (binding.getLoading()) {
            hideTimer.cancel();
            hidePanelAnimated();
            setPanelVisible(false);
        }

        return false;
    }

    /**
     * A tap on an index row selects that entry, jumps the content to its offset and hides the
     * panel; a tap between rows does nothing.
     */
    public final void onSingleClick(MotionEvent event) {
        View childView = indexRecycler.findChildViewUnder(event.getX(), event.getY());

        Log.d(TAG, "onSingleClick childView==null:" + (childView == null));

        if (childView != null) {
            int position = indexRecycler.getChildAdapterPosition(childView);

            // Every selected index item is cleared before the tapped one is marked.
            for (ItemKnowledgeBaseDetail item : indexAdapter.getItems()) {
                if (item.isSelected())
                    item.setSelected(false);
            }

            ItemKnowledgeBaseDetail detail = indexAdapter.getItems().get(position);
            detail.setSelected(true);

            binding.scrollView.scrollTo(0, detail.getDistanceY());
            hidePanelAnimated();
        }
    }

    private void observeViewModel() {
        viewModel.getStatements().observe(this, this::bindData);
    }

    private void bindData(List<ItemKnowledgeBaseDetail> items) {
        if (!CollectionUtils.isEmptyList(items)) {
            // The first item whose tag status id is "1" becomes selected; if none matches, the
            // first item is selected instead.
            int selectedIndex = -1;

            for (int i = 0; i < items.size(); i++) {
                ItemKnowledgeBaseDetail detail = items.get(i);

                if ("1".equals(detail.getTagStatusId())) {
                    selectedIndex = i;
                    detail.setSelected(true);
                    break;
                }
            }

            ItemKnowledgeBaseDetail first = items.get(0);

            if (first != null) {
                if (selectedIndex < 0)
                    first.setSelected(true);

                String name = first.getTermName();
                // An empty term name leaves the title taken from the arguments.
                if (!TextUtils.isEmpty(name))
                    getTitleConfig().setTitle(name);
            }
        }

        // Null or empty lists still reach the adapters and end up showing the empty view.
        topAdapter.setItemsAndRefresh(items);
        indexAdapter.setItemsAndRefresh(items);

        LinearLayout.LayoutParams params = (LinearLayoutCompat.LayoutParams) binding.spaceView.getLayoutParams();
        // The blank area below the content is screen height minus 150 dp, so even the last section
        // can scroll to the top.
        params.height = DensityUtil.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 150);
        binding.spaceView.setLayoutParams(params);

        showEmptyView(topAdapter.getItemCount() <= 0);
    }

    private void onIndexButtonClick(View view) {
        if (!binding.getLoading()) {
            resetHideTimer();
            showPanel();
        }
    }

    /**
     * The frameContainer click closes the panel and opens the catalogue dialog.
     */
    private void onCloseButtonClick(View view) {
        hideTimer.cancel();
        hidePanelAnimated();
        setPanelVisible(false);
        showCatalogueDialog();
    }

    /**
     * Cancelling first makes start count a fresh 3 seconds instead of keeping the old countdown.
     */
    public final void resetHideTimer() {
        hideTimer.cancel();
        hideTimer.start();
    }

    /**
     * Slides only the side image button and records its state in the expanded flag.
     */
    public final void setPanelVisible(boolean visible) {
        binding.setExpanded(visible);

        Animation animation = visible ?
                AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right_250)
                : AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right_250);
        binding.imageView.startAnimation(animation);
    }

    /**
     * Sets the loading flag and slides in llButton from the right and frameContainer from the
     * bottom.
     */
    public final void showPanel() {
        binding.setLoading(true);

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right_250);
        binding.llButton.startAnimation(animation);

        binding.frameContainer.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom_250));
    }

    /**
     * Clears the loading flag and slides llButton and frameContainer back out.
     */
    public final void hidePanelAnimated() {
        binding.setLoading(false);

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right_250);
        binding.llButton.startAnimation(animation);

        binding.frameContainer.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_bottom_250));
    }

    /**
     * Shows a loading state while requesting sections for the arguments; the callback's onStart
     * passes the stored list to the view model and hides the loading state.
     */
    private void loadData() {
        showLoading();

        KnowledgeBaseManager.getInstance().getKnowledgeDetail(query, termId, label, new SuccessOnlyCallback() {

            public List data;

            @Override
            public void onSuccess(HttpResult result) {
                data = (List) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getStatements().setValue((List<ItemKnowledgeBaseDetail>) data);
                hideLoading();
            }
        });
    }

    private void showCatalogueDialog() {
        // Built once and reused, over the content adapter's items as they are when the dialog is
        // first shown.
        if (selectorDialog == null) {
            selectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemKnowledgeBaseDetail>()
                    .setMessage(getString(R.string.catalogue))
                    .setDataList(topAdapter.getItems())
                    .setItemType2(3)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemKnowledgeBaseDetail>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemKnowledgeBaseDetail selectedItem) {
                            for (ItemKnowledgeBaseDetail item : topAdapter.getItems()) {
                                if (item.isSelected())
                                    item.setSelected(false);
                            }

                            selectedItem.setSelected(true);
                            binding.scrollView.scrollTo(0, selectedItem.getDistanceY());
                        }
                    })
                    .create(mContext);
        }

        selectorDialog.show();
    }

    public static void openDetail(NavController controller, String title, String query, String termId, String label) {
        Uri.Builder builder = Uri.parse("nav://knowledgeBase")
                .buildUpon()
                .appendPath("detail");
        Bundle args = new ArgumentsBuilder()
                .putString(EXTRA_TITLE, title)
                .putString(EXTRA_QUERY, query)
                .putString(EXTRA_TERM_ID, termId)
                .putString(EXTRA_LABEL, label)
                .getArgs();
        NavFragment.navigateToUri(controller, builder.build(), args);
    }
}
