/*
 * A navigation fragment whose page body comes from a ContentComponent wrapping createContentView,
 * and whose view models can receive the fragment's NavContentViewModel at creation. The default
 * factory wraps the inherited one, and the default creation extras carry the NavContentViewModel
 * under VIEW_MODEL_KEY. Through them, each newly created NavBaseViewModel gets it via
 * setNavContentViewModel. setupWindowInsets pads the top container by the system bars' top and
 * sides, and the content view by the bottom and sides, depending on isTopLevel, isEdgeToEdge and
 * pager state.
 */
package com.module.common.ui.base.nav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.module.common.ui.base.component.ContentComponent;

import ui.base.ContentBackgroundProvider;

import layout.ComponentLayout;
import layout.ContentWithSiblingLayout;

import app.common.util.RefreshFooterHelper;

/**
 * 带有内容容器的 Fragment，提供 ContentComponent 和 ContentViewModel 支持
 */
public class NavContentFragment extends NavFragment implements ContentBackgroundProvider {

    /**
     * Lookup matches on this key object itself, so the same constant must be used to set and get.
     */
    public static final CreationExtras.Key<NavContentViewModel> VIEW_MODEL_KEY = new CreationExtras.Key<NavContentViewModel>() {
    };
    /**
     * Assigned in onCreate; extras built before that carry null.
     */
    public NavContentViewModel contentViewModel;
    public NavContentVMProviderFactory viewModelFactory;
    public ContentComponent contentComponent;

    @NonNull
    @Override
    public ComponentLayout getPageHelper() {
        // A new layout object is returned on every call.
        return new ContentWithSiblingLayout();
    }

    @Override
    public void setupWindowInsets(View view) {
        super.setupWindowInsets(view);
        //-------------------------------------------//
        //set WindowInsets for top container view
        //-------------------------------------------//
        if (isTopLevel()||isEdgeToEdge()) {
            // The bottom padding is 0 here because the content view listener below handles the
            // lower edge.
            ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
                    // Return CONSUMED if you don't want the window insets to keep passing
                    // down to descendant views.
                    return insets;
                }
            });
        }

        //-------------------------------------------//
        //set WindowInsets for bottom content view
        //-------------------------------------------//
        if (isTopLevel()  || isEdgeToEdge() || (isInNestedPager() && !isPagerSelected())) {
            // With no content view, for example when createContentView returns null, no bottom
            // listener is installed.
            if (getContentComponent().getView()==null){
                return;
            }
            ViewCompat.setOnApplyWindowInsetsListener(getContentComponent().getView(), new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // Edge-to-edge pages add RefreshFooterHelper.dpToPx on top of the inset; with
                    // a 48 px bottom inset and a 20 px extra, the bottom padding is 68.
                    int extraPadding = isEdgeToEdge()?RefreshFooterHelper.dpToPx(v.getContext()):0;
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    int p  = systemBars.bottom;
                    p = p + extraPadding;
                    v.setPadding(systemBars.left, 0, systemBars.right, p);
                    // Turning off clipping lets scrolling children draw into the bottom padding
                    // instead of being cut off at it.
                    if (v instanceof ViewGroup){
                        ((ViewGroup) v).setClipToPadding(false);
                    }
                    // Return CONSUMED if you don't want the window insets to keep passing
                    // down to descendant views.
                    return insets;
                }
            });
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras defaultViewModelCreationExtras = super.getDefaultViewModelCreationExtras();
        // Copying keeps the inherited extras, such as the application that AndroidViewModel needs,
        // and adds the content view model.
        MutableCreationExtras mutableExtras = new MutableCreationExtras(defaultViewModelCreationExtras);
        // The field is read when extras are requested, so a ViewModelProvider built before
        // onCreate assigns it passes null.
        mutableExtras.set(VIEW_MODEL_KEY, contentViewModel);
        return mutableExtras;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Built once and reused, wrapping the superclass factory.
        if (viewModelFactory == null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            viewModelFactory = new NavContentVMProviderFactory(defaultViewModelProviderFactory);
        }
        return viewModelFactory;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This provider's extras still hold null, which does not matter because
        // NavContentViewModel is not a NavBaseViewModel; providers built afterwards carry the
        // instance.
        contentViewModel = new ViewModelProvider(this).get(NavContentViewModel.class);
        // getContentComponent creates the component lazily, so the same instance is registered.
        getLifecycleHelper().addComponent(getContentComponent());
    }
    public ContentComponent getContentComponent() {
        if (contentComponent == null) {
            // Delegates to the fragment, so subclasses override createContentView rather than the
            // component.
            contentComponent = new ContentComponent(this, this) {
                @Override
                public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                    return NavContentFragment.this.createContentView(inflater, container, savedInstanceState);
                }
            };
        }
        return contentComponent;
    }

    public NavContentViewModel getContentViewModel() {
        return contentViewModel;
    }

    /**
     * The page is drawn under the system bars and pads its content by their insets itself.
     */
    public boolean isEdgeToEdge() {
        return false;
    }

    /**
     * A bottom bar (the main tabs) covers the lower edge, so the content keeps clear of it.
     */
    public boolean hasBottomBar() {
        return false;
    }

    /**
     * Shows the empty placeholder over the content, or hides it.
     */
    public void showEmptyView(boolean empty) {
        getContentComponent().setEmptyVisible(empty);
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No content view by default; subclasses return their page body.
        return null;
    }

    /**
     * Wraps another factory and attaches the content view model to each NavBaseViewModel it
     * creates.
     */
    public static class NavContentVMProviderFactory implements ViewModelProvider.Factory {
        @NonNull
        public final ViewModelProvider.Factory delegate;

        public NavContentVMProviderFactory(@NonNull ViewModelProvider.Factory delegate) {
            this.delegate = delegate;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
            // A provider calls create only when its store has no instance of the class, so a view
            // model it already holds keeps its earlier reference.
            T viewModel = delegate.create(modelClass, extras);
            // Other view model types are returned untouched.
            if (viewModel instanceof NavBaseViewModel) {
                ((NavBaseViewModel) viewModel).setNavContentViewModel(extras.get(VIEW_MODEL_KEY));
            }
            return viewModel;
        }
    }
}
