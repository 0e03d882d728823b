/*
 * Provides typed handles to the image, title and description views of the item_more_tools layout,
 * rooted in a LinearLayout. Both inflate overloads converge on bind, which resolves the three
 * children in a fixed order and constructs the holder only when all exist. Callers can rely on
 * every public field being non-null once a binding is returned.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMoreToolsBinding implements ViewBinding {
    public final ImageView imChangeLocation;
    private final LinearLayout rootView;
    public final TextView tvChangeLocation;
    public final TextView tvChangeLocationDesc;

    private ItemMoreToolsBinding(LinearLayout rootView, ImageView imChangeLocation, TextView tvChangeLocation, TextView tvChangeLocationDesc) {
        this.rootView = rootView;
        this.imChangeLocation = imChangeLocation;
        this.tvChangeLocation = tvChangeLocation;
        this.tvChangeLocationDesc = tvChangeLocationDesc;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemMoreToolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added to parent afterwards only if requested. With a null
     * parent and attachToParent false, it stays unattached.
     */
    public static ItemMoreToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMoreToolsBinding bind(View rootView) {
        // Each nested check moves id to the next view before looking it up, so when the chain
        // breaks, id names the culprit. A layout lacking only tv_change_location_desc reports that
        // id.
        int id = R.id.im_change_location;
        ImageView imChangeLocation = (ImageView) ViewBindings.findChildViewById(R.id.im_change_location, rootView);
        if (imChangeLocation != null) {
            id = R.id.tv_change_location;
            TextView tvChangeLocation = (TextView) ViewBindings.findChildViewById(R.id.tv_change_location, rootView);
            if (tvChangeLocation != null) {
                id = R.id.tv_change_location_desc;
                TextView tvChangeLocationDesc = (TextView) ViewBindings.findChildViewById(R.id.tv_change_location_desc, rootView);
                if (tvChangeLocationDesc != null) {
                    return new ItemMoreToolsBinding((LinearLayout) rootView, imChangeLocation, tvChangeLocation, tvChangeLocationDesc);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
