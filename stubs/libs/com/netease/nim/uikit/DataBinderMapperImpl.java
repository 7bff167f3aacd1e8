// Stand-in for the NetEase IM UI kit's generated com.netease.nim.uikit.DataBinderMapperImpl: maps the kit's one data-binding
// layout that the app includes (nim_message_activity_reply_layout) to its binding.
package com.netease.nim.uikit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String REPLY_TAG = "layout/nim_message_activity_reply_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.nim_message_activity_reply_layout) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (REPLY_TAG.equals(tag)) {
            return new NimMessageActivityReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_message_activity_reply_layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return REPLY_TAG.equals(tag) ? R.layout.nim_message_activity_reply_layout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
