/*
 * Hosts one navigation graph in an activity picked at launch. Every static start helper ends in
 * launchIntent, which puts the graph id, a bundle and an array of start destination ids into
 * extras, then starts the activity directly or through a result launcher. onCreate reads the graph
 * id, falling back to getDefaultGraphId, and records it in NavActivityVM. On first creation only,
 * it calls setupNavGraph, which inflates the graph, walks the destination ids to set start
 * destinations through nested graphs, and passes the bundle as start arguments. On recreation it
 * only takes the restored host's NavController.
 */
package com.module.common.ui.base.nav;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.module.common.ui.R;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.databinding.ActivityNavBinding;

public class NavActivity extends BaseActivity {
    /**
     * Single destination, no flags and no launcher, so the activity is started with
     * context.startActivity.
     */
    public static void start(Context context, int graphId, int destinationId, Bundle bundle) {
        startWithLauncher(context, graphId, destinationId, bundle, null, 0);
    }

    @Override
    public void init(){}

    @Override
    public void checkEmptyMenu(){}

    public static void startWithFlags(Context context, int graphId, int destinationId, Bundle bundle, int flag) {
        startWithLauncher(context, graphId, destinationId, bundle, null,flag);
    }

    public static void startWithLauncher(Context context, int graphId, int destinationId, Bundle bundle, ActivityResultLauncher<Intent> launcher,int flag) {
        launchIntent(context, bundle, flag, launcher,graphId, destinationId);
    }
    /**
     * Passes -1, which setupNavGraph skips, so the graph's own start destination stays.
     */
    public static void startForGraph(Context context,int graphId, Bundle bundle){
        start(context,graphId, -1, bundle);
    }
    public static void startForGraphWithFlags(Context context,int graphId, Bundle bundle,int flag){
        startWithFlags(context,graphId,-1,bundle,flag);
    }
    public static void startForResult(Context context,int graphId, Bundle bundle, ActivityResultLauncher<Intent> launcher) {
        startWithLauncher(context, graphId, -1, bundle, launcher, 0);
    }
    /**
     * Ids run from the outer graph inward, for example {nestedGraphId, screenId}.
     */
    public static void startForResultWithDestinations(Context context, Bundle bundle, ActivityResultLauncher<Intent> launcher,int graphId, @IdRes int... destinationIds) {
        launchIntent(context, bundle, 0, launcher,graphId, destinationIds);
    }

    public static void launchIntent(Context context, Bundle bundle, int flag, ActivityResultLauncher<Intent> launcher,int graphId, @IdRes int... destinationIds) {
        Intent intent = new Intent(context, NavActivity.class);
        intent.putExtra("extra_bundle", bundle);
        intent.putExtra("extra_graph_id", graphId);
        // Varargs arrive as an int array: one id becomes a one-element array, and no ids give an
        // empty array.
        intent.putExtra("extra_start_destination_ids", destinationIds);
        // A flag of 0 adds nothing.
        intent.addFlags(flag);
        if (launcher != null) {
            // With a launcher, the result goes to that launcher's callback.
            launcher.launch(intent);
        } else {
            context.startActivity(intent);
        }
    }
    public ActivityNavBinding binding;
    public NavActivityVM viewModel;
    public NavController navController;

    public ActivityNavBinding getBinding() {
        return binding;
    }
    /**
     * 0 means no default; a subclass overrides this to supply a graph when the intent carries
     * none.
     */
    public int getDefaultGraphId(){
        return 0;
    }
    public NavActivityVM createViewModel() {
        return new ViewModelProvider(this).get(NavActivityVM.class);
    }

    public NavController getNavController() {
        return navController;
    }
    /**
     * 根据图 id 初始化导航图并设置起始目的地
     */
    public void setupNavGraph(@IdRes int graphId) {
        // The host must be the fragment in R.id.container_view. Without it nothing is set up, and
        // navController keeps its earlier value, which is null on first creation.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_view);
        if (fragment == null) {
            return;
        }
        NavHostFragment navHostFragment = (NavHostFragment) fragment;
        navController = navHostFragment.getNavController();
        viewModel.setNavController(navController);
        @IdRes int[] startDestinationIds = null;
        Bundle bundle = null;
        @IdRes int startDestinationId = -1;
        final Intent intent = getIntent();
        if (intent != null) {
            bundle = getIntent().getBundleExtra("extra_bundle");
            startDestinationId = getIntent().getIntExtra("extra_start_destination_id", -1);
            // A single id under the singular key takes precedence; the array extra is read only
            // when that key is absent or -1.
            if (startDestinationId != -1){
                startDestinationIds = new int[]{startDestinationId};
            }
            if (startDestinationIds == null) {
                startDestinationIds = getIntent().getIntArrayExtra("extra_start_destination_ids");
            }
        }
        final NavInflater navInflater = navController.getNavInflater();
        NavGraph navGraph = navInflater.inflate(graphId);
        //find start destination.
        if (startDestinationIds != null) {
            // Walks one graph level at a time. A found id becomes the start of the current graph,
            // and if that node is itself a graph, the ids after it are looked up inside it. For
            // {A, B} with A a nested graph, the outer start becomes A and A's start becomes B. Ids
            // not found are skipped and leave the level unchanged.
            NavGraph nodeGraph = navGraph;
            for (@IdRes int startDestinationId2 : startDestinationIds) {
                if (startDestinationId2 == -1) {
                    continue;
                }
                final NavDestination node = nodeGraph.findNode(startDestinationId2);
                if (node != null) {
                    nodeGraph.setStartDestination(startDestinationId2);
                    if (node instanceof NavGraph) {
                        nodeGraph = (NavGraph) node;
                    }
                }
            }
        }
        // Set after the start destinations are changed; the bundle becomes the start destination's
        // arguments.
        navController.setGraph(navGraph, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window draws under the system bars, so fragments pad themselves by the insets, as
        // NavContentFragment does.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // The content area resizes when the soft keyboard shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav);
        // Lets the binding observe LiveData such as the graph id.
        binding.setLifecycleOwner(this);
        viewModel = createViewModel();
        binding.setViewModel(viewModel);
        @IdRes int graphId = 0;
        final Intent intent = getIntent();
        if (intent != null) {
            graphId = getIntent().getIntExtra("extra_graph_id", 0);
        }
        // A missing or 0 extra falls back to the subclass default. If that is also 0, onCreate
        // returns with no graph and no controller.
        if (graphId==0){
            graphId = getDefaultGraphId();
        }
        if (graphId == 0) {
            return;
        }
        // Set on every creation, including recreation, so the layout binding sees the id.
        viewModel.getGraphId().setValue(graphId);
        // The graph is built only on first creation. On recreation setupNavGraph does not run, so
        // the controller of the restored host fragment is taken instead.
        if (savedInstanceState == null) {
            setupNavGraph(graphId);
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_view);
            if (fragment != null) {
                navController = ((NavHostFragment) fragment).getNavController();
                viewModel.setNavController(navController);
            }
        }
    }

}
