/*
 * Connects HomePageFragment to Hilt injection. On attach it wraps the host context in a
 * component-aware context, lazily builds a FragmentComponentManager, and casts the generated
 * component to HomePageFragment_GeneratedInjector to fill the fragment's fields. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated here resolve through the same
 * component. componentContext and injected are set once and reused on later attaches, so injection
 * only happens after an onAttach call.
 */
package com.ellerix.fixppo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomePageFragment<VB extends ViewBinding> extends CPBaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation in obtainComponentManager lets other threads see a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read only by getContext; while false, getContext returns null whenever the base fragment has
     * no context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to at most once, even when both onAttach overloads run for the same attach.
     */
    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        return obtainComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call builds the wrapper and later calls keep it, which is why
     * onAttach(Activity) checks that a reattach uses the same Activity.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component-aware wrapper so views inflated by this fragment
        // see its Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager obtainComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise builds the wrapper if needed and returns it
        // instead of the raw host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injector runs, so a second call during injection does not inject
            // again.
            this.injected = true;
            ((HomePageFragment_GeneratedInjector) generatedComponent()).injectHomePageFragment((HomePageFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameContext = true;
        if (context != null) {
            // Unwrap down to the underlying Activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            }
        }
        // Fails with an exception when the stored context leads to a different Activity than the
        // one now attaching.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        getArguments();
        // getClass throws NullPointerException here if the base factory is null.
        defaultViewModelProviderFactory.getClass();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
