/*
 * Gives typed access to the single title text view of the tag_item_layout layout, rooted in a
 * LinearLayout. The inflate overloads build the tree and defer to bind, which resolves tvTitle and
 * either returns the holder or throws.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

import androidx.viewbinding.ViewBinding;

public final class TagItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;

    private TagItemLayoutBinding(LinearLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TagItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when asked, so parent must then
     * be non-null.
     */
    public static TagItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tag_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TagItemLayoutBinding bind(View rootView) {
        // The cast of rootView to LinearLayout runs only after tvTitle is found, so a missing
        // title is reported before any root type check.
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(R.id.tvTitle, rootView);
        if (tvTitle != null) {
            return new TagItemLayoutBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
