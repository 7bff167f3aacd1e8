/*
 * Shows a list of BindingItem rows in a RecyclerView inside a PopupWindow, configured through the
 * nested Builder. Builder.create calls the private constructor, which inflates the data-binding
 * layout and then runs initView to apply the builder's settings, attach the adapter, and set
 * window size, background, focus and dismiss handling. Each row's click is wired through
 * bindItemClick and onItemClick to the builder's ItemClickListener. The menu is shown either as a
 * drop-down under an anchor or at a screen position that calculatePosition works out.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.utils.ScreenUtils;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutListPopMenuBinding;
import com.module.common.ui.view.MaxHeightRecyclerView;

import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is its own OnDismissListener, so onDismiss can pass the dismissal on to the listener
 * held by the builder.
 */
public class ListPopMenu extends PopupWindow implements PopupWindow.OnDismissListener {

    public final static String TAG = "j";

    private final Context context;
    private final Builder builder;
    private final LayoutListPopMenuBinding binding;

    /**
     * initView reads scalar settings such as width, offset and maxHeight once, during create().
     * Setter calls made afterwards do not change a menu that is already built.
     */
    public static class Builder {
        private int maxHeight;
        private int margin;
        private int offset;
        private boolean showOnTop = true;
        private boolean fullWidth;
        /**
         * This width applies to the RecyclerView's layout params, not to the popup window.
         * initView always sizes the window to WRAP_CONTENT.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;

        private List items;
        private int itemLayout;
        private ItemClickListener listener;
        private OnDismissListener dismissListener;

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setListWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setItems(List items) {
            this.items = items;
            return this;
        }

        /**
         * initView passes this value to the adapter as its variable id, not as a layout resource.
         */
        public Builder setItemLayout(int itemLayout) {
            this.itemLayout = itemLayout;
            return this;
        }

        public Builder setListener(ItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Creates an ArrayList on first use. If setItems supplied a list earlier, the item is
         * appended to that same list object.
         */
        public Builder addItem(BindingItem item) {
            if (items == null)
                items = new ArrayList<>();
            items.add(item);
            return this;
        }

        public List getItems() {
            return items;
        }

        public int getItemLayout() {
            return itemLayout;
        }

        public OnDismissListener getDismissListener() {
            return dismissListener;
        }

        public ItemClickListener getListener() {
            return listener;
        }

        /**
         * Construction runs initView immediately, so every builder setting must be set before this
         * call.
         */
        public ListPopMenu create(Context context) {
            return new ListPopMenu(context, this);
        }
    }

    /**
     * The binding variables and the RecyclerView settings are applied before setContentView, so
     * the window receives a fully configured root view.
     */
    private void initView() {
        binding.setMargin(builder.margin);
        binding.setOffset(builder.offset);
        binding.setShowOnTop(builder.showOnTop);
        binding.setFullWidth(builder.fullWidth);
        MaxHeightRecyclerView recyclerView = binding.recyclerView;
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.width = builder.width;
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setMaxHeight(builder.maxHeight);
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(builder.getItemLayout());
        adapter.setItemList(builder.getItems());
        // The holder listener runs for each holder the adapter supplies and attaches the row click
        // handler through bindItemClick.
        adapter.setHolderListener(holder -> {
            bindItemClick(adapter, holder);
        });
        recyclerView.setAdapter(adapter);
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set even though its color is transparent, so the window keeps a
        // background while drawing no visible frame.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.std_transparent)));
        // Focusable lets the popup take key events such as back while it is shown.
        setFocusable(true);
        setOnDismissListener(this);
    }

    /**
     * Looks up the item at the holder's absolute adapter position at click time. The cast requires
     * every list entry to be a BindingItem. If no listener is set, the click does nothing.
     */
    private void onItemClick(RecyclerAdapter adapter, RecyclerHolder holder, View v) {
        if (builder.getListener() != null) {
            builder.listener.onItemSelected(this, (BindingItem) adapter.getItems().get(holder.getAbsoluteAdapterPosition()));
        }
    }

    private void bindItemClick(RecyclerAdapter adapter, RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            onItemClick(adapter, holder, v);
        });
    }

    /**
     * Same as showAsDropDown, but it also sets the window width before showing.
     */
    public void showAsDropDownWithWidth(View anchor, int width) {
        // This applies only when the API level is exactly N. The context must then be an Activity,
        // because of the cast below.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            // Limits the height to the space below the anchor's visible bottom. Example: a real
            // screen height of 2000 px with the anchor bottom at 600 gives a height of 1400.
            setHeight(metrics.heightPixels - rect.bottom);
        }
        setWidth(width);
        showAsDropDown(anchor, 0, 0);
    }

    public void showAtPosition(View anchor, int offsetX, int offsetY) {
        View contentView = getContentView();
        int[] pos = calculatePosition(anchor, contentView, offsetX, offsetY);
        Log.e(TAG, "showAtLocation windowPos[0]:" + pos[0] + ", windowPos[1]:" + pos[1]);
        showAtLocation(anchor, Gravity.START | Gravity.TOP, pos[0], pos[1]);
    }

    /**
     * Calls the three-argument overload, which this class does not override, so the call does not
     * recurse.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            setHeight(metrics.heightPixels - rect.bottom);
        }
        showAsDropDown(anchor, 0, 0);
    }

    private ListPopMenu(Context context, Builder builder) {
        super(context);
        this.context = context;
        this.builder = builder;
        // The binding is inflated before initView because initView reads binding.recyclerView and
        // binding.getRoot().
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_list_pop_menu, null, false);
        initView();
    }

    public interface ItemClickListener {
        void onItemSelected(PopupWindow window, BindingItem item);
    }

    /**
     * Forwards the dismissal only when the builder holds a dismiss listener.
     */
    @Override
    public void onDismiss() {
        if (builder.getDismissListener() != null)
            builder.dismissListener.onDismiss();
    }

    /**
     * Returns {x, y} in screen pixels for showAtLocation with START|TOP gravity. The content is
     * right-aligned and placed below the anchor, or above it when there is too little room below.
     */
    public static int[] calculatePosition(View anchor, View contentView, int offsetX, int offsetY) {
        int[] windowPos = new int[2];
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchor.getHeight();
        // 获取屏幕的高宽
        int screenHeight = ScreenUtils.getScreenHeight(anchor.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anchor.getContext());
        // Measuring with 0, 0 uses unspecified specs in both dimensions, so the content reports
        // its natural size before it is shown.
        contentView.measure(0, 0);
        int contentViewHeight = contentView.getMeasuredHeight();
        int contentViewWidth = contentView.getMeasuredWidth();
        // Example: screen height 2000, anchor top 1700, anchor height 100 leave 200 px below; a
        // content height of 300 exceeds that, so the menu opens upward at y = 1700 - 300 -
        // offsetY.
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < contentViewHeight);
        // Example: screen width 1080 and content width 400 give 680; an offsetX of 20 then moves
        // it to 660.
        windowPos[0] = screenWidth - contentViewWidth;  //x显示在右边
        Log.e(TAG, "screenWidth:" + screenWidth + ", contentViewWidth:" + contentViewWidth + ", windowPos[0]:" + windowPos[0]);
        windowPos[0] = windowPos[0] - offsetX;
        //判断需要向上弹出还是向下弹出显示
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - contentViewHeight - offsetY;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight + offsetY;
        }
        return windowPos;
    }
}
