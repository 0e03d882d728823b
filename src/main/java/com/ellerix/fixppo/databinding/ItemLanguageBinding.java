/*
 * Wraps the item_language layout in a holder with typed references to a check image and a name
 * text view. Inflation goes through the three-argument inflate, which always ends in bind. bind
 * looks up both children and throws if either is absent, so every returned holder has non-null
 * fields.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLanguageBinding implements ViewBinding {
    public final ImageView ivCheck;
    private final ConstraintLayout rootView;
    public final TextView tvName;

    private ItemLanguageBinding(ConstraintLayout rootView, ImageView ivCheck, TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below means this method attaches the view at most
        // once, and only when the caller asks.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLanguageBinding bind(View rootView) {
        // Lookups run iv_check first, then tv_name, and id is advanced before each one, so a
        // missing tv_name is reported even though iv_check was found.
        int id = R.id.iv_check;
        ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(R.id.iv_check, rootView);
        if (ivCheck != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(R.id.tv_name, rootView);
            if (tvName != null) {
                return new ItemLanguageBinding((ConstraintLayout) rootView, ivCheck, tvName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
