package com.ellerix.fixppo.fragment;

import androidx.lifecycle.Observer;

import callback.FragmentCallback;

public final class PageDispatchObserver implements Observer {
    public final int kind;
    public final FragmentCallback target;

    public PageDispatchObserver(FragmentCallback fragmentCallback, int kind) {
        this.kind = kind;
        this.target = fragmentCallback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        FragmentCallback target = this.target;
        switch (kind) {
            case 0:
                HomePageFragment.forwardObserverValueThree(target, obj);
                return;
            default:
                IOSSkuFragment.onSkuResponse(target, obj);
                return;
        }
    }
}
