/*
 * Builds a vertical compound view with a title, a horizontal StdSelectVisitPatientRecyclerView of
 * patients, an add control and a more control. It gives itself a fixed id so
 * SelectVisitPatientConfig can find it. One SelectVisitPatientListener is passed down to the list
 * for row clicks and is also called for add and more. setData decides which parts are visible from
 * the size of the list.
 */
package com.module.common.ui.view.patient;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.module.common.ui.R;
import com.module.common.ui.databinding.StdSelectVisitPatientViewBinding;
import com.module.data.model.patient.ISelectVisitPatient;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;

import listener.SelectVisitPatientListener;

import java.util.List;

public class StdSelectVisitPatientView extends LinearLayoutCompat {

    private StdSelectVisitPatientRecyclerView recyclerView;
    private RelativeLayout emptyContainer;
    private LinearLayoutCompat moreLayout;
    private SelectVisitPatientListener listener;
    private AppCompatTextView titleView;

    public StdSelectVisitPatientView(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public StdSelectVisitPatientView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public StdSelectVisitPatientView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Reads the optional svp_title attribute and recycles the TypedArray at once; a missing or
        // empty title keeps the layout's own text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StdSelectVisitPatientView, defStyleAttr, defStyleRes);
        String title = typedArray.getString(R.styleable.StdSelectVisitPatientView_svp_title);
        typedArray.recycle();
        this.setOrientation(LinearLayoutCompat.VERTICAL);
        // Replaces any id set in XML, so the default lookup in SelectVisitPatientConfig finds this
        // view.
        this.setId(R.id.select_patient_view);

        View addView;
        // In the layout preview the same layout is inflated and its children are found by id; at
        // runtime the generated binding is used. Both paths attach the inflated children to this
        // view.
        if(isInEditMode()){
//使用 inflate 加载布局
            View view = LayoutInflater.from(context).inflate(R.layout.std_select_visit_patient_view, this, true);
            titleView = view.findViewById(R.id.tv_title);
            emptyContainer = view.findViewById(R.id.rl_container);
            recyclerView = view.findViewById(R.id.recycler);
            addView = view.findViewById(R.id.tv_add);
            moreLayout = view.findViewById(R.id.ll_more);
        }else {
            //使用 viewbinding
            StdSelectVisitPatientViewBinding binding = StdSelectVisitPatientViewBinding.inflate(LayoutInflater.from(context), this, true);
            titleView = binding.thirdTextView;
            emptyContainer = binding.relativeLayout;
            recyclerView = binding.recyclerView;
            addView = binding.secondTextView;
            moreLayout = binding.linearLayout;
        }
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        //设置间距
        recyclerView.addItemDecoration(new SpacingDecoration(
                DensityUtil.dp2px(context, 4.0F), 0, false));
        //设置添加
        addView.setOnClickListener(this::onAddClick);
        //设置更多
        moreLayout.setOnClickListener(this::onMoreClick);
    }

    public void scrollToSelected(){
        recyclerView.scrollToSelected();
    }



    public void setData(List<ISelectVisitPatient> datas) {
        // Passes false so setting data does not scroll; callers scroll through scrollToSelected.
        // No patients hides both parts, one patient shows the container but hides more, and two or
        // more show both.
        recyclerView.setPatients(datas, false);
        emptyContainer.setVisibility(CollectionUtils.isEmptyList(datas) ? GONE : VISIBLE);
        moreLayout.setVisibility(null == datas || datas.size() <= 1 ? GONE : VISIBLE);
    }

    public void setOnSelectVisitPatientListener(SelectVisitPatientListener listener) {
        this.listener = listener;
        //直接给 子view
        recyclerView.setOnSelectVisitPatientListener(listener);
    }

    public void setSelectedData(ISelectVisitPatient patient) {
        //选中
        recyclerView.setSelectedData(patient);
    }

    private void onAddClick(View view) {
        // Add clicks are ignored while no listener is set.
        if(listener != null){
            listener.onAddClick();
        }
    }

    private void onMoreClick(View view) {
        // More clicks are ignored while no listener is set.
        if(listener != null){
            listener.onMoreClick();
        }
    }
}
