/*
 * Shows the signed-in provider's point balance and splits their point tasks into a pending list
 * and a finished list. onCreate builds both adapters and the view model, then starts loadPoints,
 * whose callback fills the adapters and publishes the score and two flags to MyPointsViewModel.
 * createContentView attaches the adapters to the two RecyclerViews and binds the view model. The
 * layout reads those values once onViewCreated gives the binding a lifecycle owner.
 */
package com.aldenex.medical.provider.points;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.model.points.ItemProviderPoint;
import com.module.entities.points.ProviderPoints;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMyPointsBinding;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import app.login.AuthRepository;

import session.UserSession;

public class MyPointsFragment extends NavTitleFragment {

    public RecyclerAdapter pendingAdapter;
    public RecyclerAdapter finishedAdapter;
    public MyPointsViewModel viewModel;
    public FragmentMyPointsBinding binding;
    /**
     * Last loaded payload, kept in a field so the callback's onStart can read its task list.
     */
    public ProviderPoints points;

    private void onDetailsClick(View view) {
        PointsDetailFragment.navigateToPointsDetail(getNavController());
    }

    public static void navigateToMyPoints(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_my_points);
    }

    /**
     * Requests points for the provider id held by UserSession; a successful call replaces points
     * and the contents of both adapters.
     */
    public void loadPoints() {
        showLoading();
        AuthRepository.getInstance().getMyPoints(UserSession.getInstance().getProviderXid(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                points = (ProviderPoints) result.getData();
                // A null payload leaves the score, both lists and the old contents of both
                // adapters unchanged.
                if (points != null) {
                    // The score is published as text, e.g. 120 becomes "120".
                    viewModel.getAvailableScore().setValue(String.valueOf((points.getAvailablePointScore())));
                    List<ItemProviderPoint> asTodoList = new ArrayList<>();
                    List<ItemProviderPoint> asFinishedList = new ArrayList<>();
                    if (points.getPointTaskList() != null) {
                        // Splits by isFinished: for tasks A (finished), B and C (not), the pending
                        // list gets [B, C] and the finished list [A]. A null task list yields two
                        // empty lists.
                        for (ItemProviderPoint i : (List<ItemProviderPoint>) points.getPointTaskList()) {
                            if (i.isFinished()) {
                                asFinishedList.add(i);
                            } else {
                                asTodoList.add(i);
                            }
                        }
                    }
                    pendingAdapter.setItemsAndRefresh(asTodoList);
                    finishedAdapter.setItemsAndRefresh(asFinishedList);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                MyPointsFragment.this.hideLoading();
                // summary is true when the task list is empty or null, or when no payload has been
                // loaded; empty is true when the finished adapter holds no items, so pending [B,
                // C] alone gives summary false and empty true.
                viewModel.getSummary().setValue(CollectionUtils.isEmptyList(points != null ? points.getPointTaskList() : null));
                viewModel.getEmpty().setValue(finishedAdapter.getItemCount() <= 0);
            }
        });
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_transparent);
    }

    @Override
    public void setupWindowInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // The root takes the top and side insets but no bottom padding; the bottom inset
                // goes to the finished list so its last rows stay clear of the system bars. Uses
                // binding, so createContentView must have set it first.
                v.setPadding(bars.left, bars.top, bars.right, 0);
                binding.rvFinished.setPadding(bars.left, 0, bars.right, bars.bottom);
                return insets;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.my_points));
        // Adapters are created before loadPoints so its callback always has targets, and before
        // createContentView attaches them.
        pendingAdapter = new RecyclerAdapter<>();
        pendingAdapter.setVariableId(1);
        finishedAdapter = new RecyclerAdapter<>();
        finishedAdapter.setVariableId(1);
        viewModel = new ViewModelProvider(this).get(MyPointsViewModel.class);
        loadPoints();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the layout's bindings to the view model's LiveData update while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_points, container, false);
        RecyclerView todoList = binding.rvTodo;
        todoList.setLayoutManager(new LinearLayoutManager(context));
        todoList.setAdapter(pendingAdapter);
        RecyclerView finishedList = binding.rvFinished;
        finishedList.setLayoutManager(new LinearLayoutManager(context));
        finishedList.setAdapter(finishedAdapter);
        binding.tvDetail.setOnClickListener(this::onDetailsClick);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
