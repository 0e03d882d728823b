/*
 * Binds the item_my_order layout, a ConstraintLayout root holding a single plan name text view.
 * inflate creates the tree and defers to bind, which looks up that one child and either returns
 * the holder or throws.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyOrderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvPlanName;

    private ItemMyOrderBinding(ConstraintLayout rootView, TextView tvPlanName) {
        this.rootView = rootView;
        this.tvPlanName = tvPlanName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMyOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent controls the manual addView. The inflater call itself never attaches, so the
     * view is not added twice.
     */
    public static ItemMyOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyOrderBinding bind(View rootView) {
        // With only one required child, no id tracking variable is needed, and the error path
        // reuses R.id.tv_plan_name directly.
        TextView tvPlanName = (TextView) ViewBindings.findChildViewById(R.id.tv_plan_name, rootView);
        if (tvPlanName != null) {
            return new ItemMyOrderBinding((ConstraintLayout) rootView, tvPlanName);
        }
        String missingId = rootView.getResources().getResourceName(R.id.tv_plan_name);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
