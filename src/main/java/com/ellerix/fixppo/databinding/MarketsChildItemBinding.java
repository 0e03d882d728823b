/*
 * Wraps the markets_child_item layout, a ConstraintLayout root containing one TagLayout exposed as
 * tagLayout2. inflate creates the tree and always finishes in bind, which finds that child and
 * returns the holder or throws.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import c3.ViewBindings;

import com.ellerix.fixppo.R;
import com.ellerix.fixppo.view.TagLayout;

import androidx.viewbinding.ViewBinding;

public final class MarketsChildItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TagLayout tagLayout2;

    private MarketsChildItemBinding(ConstraintLayout rootView, TagLayout tagLayout2) {
        this.rootView = rootView;
        this.tagLayout2 = tagLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MarketsChildItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached, and attachToParent alone decides whether the root is added to
     * parent, so parent may be null only when the flag is false.
     */
    public static MarketsChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.markets_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MarketsChildItemBinding bind(View rootView) {
        // A null lookup result drops to the throw, whose message carries the full resource name of
        // tag_layout2 from getResourceName.
        TagLayout tagLayout2 = (TagLayout) ViewBindings.findChildViewById(R.id.tag_layout2, rootView);
        if (tagLayout2 != null) {
            return new MarketsChildItemBinding((ConstraintLayout) rootView, tagLayout2);
        }
        String missingId = rootView.getResources().getResourceName(R.id.tag_layout2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
