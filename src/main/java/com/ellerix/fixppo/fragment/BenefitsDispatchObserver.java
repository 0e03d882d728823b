package com.ellerix.fixppo.fragment;

import androidx.lifecycle.Observer;

import callback.FragmentCallback;

public final class BenefitsDispatchObserver implements Observer {
    public final int kind;
    public final FragmentCallback target;

    public BenefitsDispatchObserver(FragmentCallback fragmentCallback, int kind) {
        this.kind = kind;
        this.target = fragmentCallback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        FragmentCallback target = this.target;
        switch (kind) {
            case 0:
                BasicBenefitsFragment.invokeSetDataCallback(target, obj);
                return;
            default:
                HomePageFragment.forwardObserverValueSix(target, obj);
                return;
        }
    }
}
