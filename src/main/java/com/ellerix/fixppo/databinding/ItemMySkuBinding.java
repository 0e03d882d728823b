/*
 * Holds typed references to a nested sub layout and five text views of the item_my_sku layout.
 * inflate always funnels into bind, which checks the six children one after another and builds the
 * holder only if all are found. The fields are final, so the holder keeps the views found at bind
 * time.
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

public final class ItemMySkuBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout subLayout;
    public final TextView tvActualPrice;
    public final TextView tvBestChoice;
    public final TextView tvDevice;
    public final TextView tvPlanName;
    public final TextView tvVirtualPrice;

    private ItemMySkuBinding(ConstraintLayout rootView, ConstraintLayout subLayout, TextView tvActualPrice, TextView tvBestChoice, TextView tvDevice, TextView tvPlanName, TextView tvVirtualPrice) {
        this.rootView = rootView;
        this.subLayout = subLayout;
        this.tvActualPrice = tvActualPrice;
        this.tvBestChoice = tvBestChoice;
        this.tvDevice = tvDevice;
        this.tvPlanName = tvPlanName;
        this.tvVirtualPrice = tvVirtualPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMySkuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches automatically. The explicit addView is the only attach path, and it
     * needs a non-null parent.
     */
    public static ItemMySkuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMySkuBinding bind(View rootView) {
        // Six nested checks run in the order sub_layout, tv_actual_price, tv_best_choice,
        // tv_device, tv_plan_name, tv_virtual_price, and id is reassigned just before each lookup.
        // When one fails, control drops past the nesting with id still naming it. For example, a
        // layout with every view except tv_device makes the exception name tv_device, and
        // tv_plan_name and tv_virtual_price are never searched.
        int id = R.id.sub_layout;
        ConstraintLayout subLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.sub_layout, rootView);
        if (subLayout != null) {
            id = R.id.tv_actual_price;
            TextView tvActualPrice = (TextView) ViewBindings.findChildViewById(R.id.tv_actual_price, rootView);
            if (tvActualPrice != null) {
                id = R.id.tv_best_choice;
                TextView tvBestChoice = (TextView) ViewBindings.findChildViewById(R.id.tv_best_choice, rootView);
                if (tvBestChoice != null) {
                    id = R.id.tv_device;
                    TextView tvDevice = (TextView) ViewBindings.findChildViewById(R.id.tv_device, rootView);
                    if (tvDevice != null) {
                        id = R.id.tv_plan_name;
                        TextView tvPlanName = (TextView) ViewBindings.findChildViewById(R.id.tv_plan_name, rootView);
                        if (tvPlanName != null) {
                            id = R.id.tv_virtual_price;
                            TextView tvVirtualPrice = (TextView) ViewBindings.findChildViewById(R.id.tv_virtual_price, rootView);
                            if (tvVirtualPrice != null) {
                                return new ItemMySkuBinding((ConstraintLayout) rootView, subLayout, tvActualPrice, tvBestChoice, tvDevice, tvPlanName, tvVirtualPrice);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
