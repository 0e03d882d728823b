/*
 * Gives typed access to the two text views of the item_info layout. The inflate overloads build
 * the view tree from that layout and pass it to bind, which resolves each required child by id and
 * wraps the results in an immutable holder; bind alone can also wrap a tree inflated elsewhere. A
 * missing child stops construction with an exception rather than yielding a partial holder.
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

public final class ItemInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvFirst;
    public final TextView tvSecond;

    private ItemInfoBinding(ConstraintLayout rootView, TextView tvFirst, TextView tvSecond) {
        this.rootView = rootView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so parent only lends layout params; the root is added by hand
     * afterwards, which requires a non-null parent when attachToParent is true.
     */
    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInfoBinding bind(View rootView) {
        // id always holds the view being sought, so the error after the nested checks names the
        // first one absent; for example, it names tv_second when only tv_first resolves.
        int id = R.id.tv_first;
        TextView tvFirst = (TextView) ViewBindings.findChildViewById(R.id.tv_first, rootView);
        if (tvFirst != null) {
            id = R.id.tv_second;
            TextView tvSecond = (TextView) ViewBindings.findChildViewById(R.id.tv_second, rootView);
            if (tvSecond != null) {
                return new ItemInfoBinding((ConstraintLayout) rootView, tvFirst, tvSecond);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
