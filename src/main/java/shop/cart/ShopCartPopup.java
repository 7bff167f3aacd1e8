/*
 * A full-width popup that lists cart items in a data-bound RecyclerView. It closes on a background
 * tap, or after the clear-cart button has notified the listener. The constructor inflates the
 * layout and wires up the views, the adapter and a global layout listener on the anchor view. show
 * loads the items, sizes the window and displays it at the top-left of the given view's window.
 * The layout listener tracks the value WindowUtils.getWindowLocation returns for the anchor and
 * dismisses the popup when that value changes. It stays registered until removeLayoutListener is
 * called.
 */
package shop.cart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.util.WindowUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPopShopCartBinding;

import java.util.List;

/**
 * 购物车dialog
 */
public class ShopCartPopup extends PopupWindow
{
    public Context context;
    public View anchorView;
    public ShopCartListener listener;
    public LayoutPopShopCartBinding binding;
    public RecyclerAdapter adapter;

    /**
     * listener must not be null here: initView calls getSubmitRequest during construction, even
     * though onConfirmClick checks for null later.
     */
    public ShopCartPopup(Context context, View anchorView, int bindingVariable, ShopCartListener listener)
    {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;

        // The adapter must exist before initView, which gives it the holder listener and attaches
        // it to the list.
        adapter = new RecyclerAdapter();
        adapter.setVariableId(bindingVariable);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pop_shop_cart, null, false);

        initView();
    }

    /**
     * The last value from getWindowLocation for the anchor. It stays zero until a layout pass
     * records a value, and updateHeight treats zero as "use the full height".
     */
    public int lastHeight;

    public final void updateHeight()
    {
        int statusBarHeight = getStatusBarHeight();
        getContentView().measure(0, 0);
        // Height is the recorded anchor location minus the status bar, e.g. 1920 - 72 = 1848 px,
        // or the full height while no location is recorded yet.
        setHeight(lastHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : lastHeight - statusBarHeight);
    }

    public final int getStatusBarHeight()
    {
        int result = 0;
        Resources resources = context.getResources();
        // The status bar height is looked up by name among the platform dimensions, and the method
        // returns 0 if the resource is absent.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
        {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public final void initView()
    {
        binding.clearCartView.setOnClickListener(v -> onConfirmClick(v));
        binding.backgroundView.setOnClickListener(v -> onCloseClick(v));
        RecyclerView recyclerView = binding.cartRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The row binder is read from the listener once, so later changes on the listener side are
        // not picked up.
        adapter.setHolderListener(listener.getSubmitRequest());

        recyclerView.setAdapter(adapter);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽高
        setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.transparent)));//设置透明背景

        // This registers on the anchor's tree during construction, so the anchor keeps referencing
        // this popup until removeLayoutListener runs.
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);//监听布局高度变化

    }

    public final void onConfirmClick(View v)
    {
        // The clear-cart view notifies the listener first, then always dismisses.
        if (listener != null)
        {
            listener.onConfirm();
        }

        dismiss();
    }

    public final void onCloseClick(View v)
    {
        dismiss();
    }

    /**
     * This refreshes the list of a showing popup without recomputing its height.
     */
    public void setItems(List items)
    {
        adapter.setItemsAndRefresh(items);
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
    {
        @Override
        public void onGlobalLayout()
        {
            if (anchorView == null)
                return;

            // The first nonzero reading seeds lastHeight. A later different reading is stored and
            // closes a showing popup: readings of 1920 then 1500 store 1500 and dismiss.
            int currentHeight = WindowUtils.getWindowLocation(anchorView, 1);
            if (lastHeight == 0)
                lastHeight = currentHeight;

            if (lastHeight != currentHeight)
            {
                lastHeight = currentHeight;
                if (isShowing())
                {
                    dismiss();
                }
            }
        }
    };

    /**
     * 必须有 移除
     */
    public void removeLayoutListener()
    {
        if (anchorView != null)
        {
            anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public void show(View view, List items)
    {
        adapter.setItemsAndRefresh(items);
        updateHeight();
        // The popup sits at offset 0,0 from the top-start of the view's window, so the height set
        // by updateHeight decides where its bottom edge falls.
        showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }
}
