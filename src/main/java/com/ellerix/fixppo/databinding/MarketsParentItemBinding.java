/*
 * Binds the markets_parent_item layout: two images, a title and a plain View vLine inside a
 * ConstraintLayout root that is also exposed as content. inflate produces the tree, and bind
 * resolves the four children in order, building the holder only when all are present.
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

public final class MarketsParentItemBinding implements ViewBinding {
    public final ImageView arrowImage;
    public final ConstraintLayout content;
    public final ImageView ivIcon;
    private final ConstraintLayout rootView;
    public final TextView title;
    public final View vLine;

    private MarketsParentItemBinding(ConstraintLayout rootView, ImageView arrowImage, ConstraintLayout content, ImageView ivIcon, TextView title, View vLine) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.content = content;
        this.ivIcon = ivIcon;
        this.title = title;
        this.vLine = vLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MarketsParentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is detached and followed by an optional addView, so parent must be non-null when
     * attachToParent is true.
     */
    public static MarketsParentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.markets_parent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MarketsParentItemBinding bind(View rootView) {
        // Lookup order is arrow_image, iv_icon, title, vLine, with id moved ahead of each lookup.
        // If only vLine is missing, the message names vLine.
        int id = R.id.arrow_image;
        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(R.id.arrow_image, rootView);
        if (arrowImage != null) {
            // content is the root itself and is cast only after arrow_image is found. A
            // non-ConstraintLayout root with no arrow image therefore reports the missing id
            // instead of a ClassCastException.
            ConstraintLayout content = (ConstraintLayout) rootView;
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(R.id.iv_icon, rootView);
            if (ivIcon != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(R.id.title, rootView);
                if (title != null) {
                    id = R.id.vLine;
                    // vLine is kept as a plain View, so no cast can fail for it.
                    View vLine = ViewBindings.findChildViewById(R.id.vLine, rootView);
                    if (vLine != null) {
                        return new MarketsParentItemBinding(content, arrowImage, content, ivIcon, title, vLine);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
