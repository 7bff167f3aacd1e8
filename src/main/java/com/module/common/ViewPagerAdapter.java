/*
 * Supplies ViewPager pages built from a list of BindingItem objects through data binding, with one
 * inflated layout per position. The variant field picks both the layout and the binding variable
 * that each item reports. The optional listener sees each page root just before it joins the
 * container. The returned root view also serves as the page key that isViewFromObject and
 * destroyItem rely on.
 */
package com.module.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    public List items = new ArrayList<>();

    public int variant;

    public OnItemInflatedListener onItemInflatedListener;

    public void setItems(List items) {
        this.items = items;
    }

    public void setOnItemInflatedListener(OnItemInflatedListener onItemInflatedListener) {
        this.onItemInflatedListener = onItemInflatedListener;
    }

    public void setVariant(int variant) {
        this.variant = variant;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, which matches the early null return in
        // instantiateItem.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (items == null)
            return null;

        final BindingItem item = (BindingItem) items.get(position);
        // Inflated with attachToParent set to false, so the listener below runs on a detached root
        // and addView then attaches it exactly once.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                item.getLayoutId(variant), container, false);
        binding.setVariable(item.getDataId(variant), item);

        View view = binding.getRoot();
        if (onItemInflatedListener != null)
            onItemInflatedListener.onInflated(view);
        container.addView(view);
        // Returning the view itself is what lets the identity check in isViewFromObject and the
        // cast in destroyItem hold.
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnItemInflatedListener {
        void onInflated(View root);
    }
}
