package com.ellerix.fixppo.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class BenefitsDispatchObserver implements Observer {
    public final int kind;
    public final Function1<Object, ?> target;

    public BenefitsDispatchObserver(Function1<Object, ?> fragmentCallback, int kind) {
        this.kind = kind;
        this.target = fragmentCallback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1<Object, ?> target = this.target;
        switch (kind) {
            case 0:
                target.invoke(obj);
                return;
            default:
                target.invoke(obj);
                return;
        }
    }
}
