/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value the observed data
 * emits is passed to target through onChanged.
 */
package com.ellerix.fixppo.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class BenefitsDispatchObserver implements Observer {
    public final int kind;
    public final Function1<Object, ?> target;

    public BenefitsDispatchObserver(Function1<Object, ?> listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Function1<Object, ?> target = this.target;
        // Case 0 and every other kind both invoke target with the same value, so kind does not
        // change delivery.
        switch (kind) {
            case 0:
                target.invoke(value);
                return;
            default:
                target.invoke(value);
                return;
        }
    }
}
