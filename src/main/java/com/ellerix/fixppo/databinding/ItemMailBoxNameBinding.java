/*
 * Wraps the item_mail_box_name layout, whose root is itself the title text view, so no child
 * lookup is needed. inflate builds the view, and bind casts it and stores the same object as both
 * rootView and tvTitle.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellerix.fixppo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMailBoxNameBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvTitle;

    private ItemMailBoxNameBinding(TextView rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemMailBoxNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMailBoxNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mail_box_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root fails with a NullPointerException whose message is the parameter name. A root
     * that is not a TextView fails at the cast with ClassCastException.
     */
    public static ItemMailBoxNameBinding bind(View rootView) {
        if (rootView != null) {
            TextView tvTitle = (TextView) rootView;
            return new ItemMailBoxNameBinding(tvTitle, tvTitle);
        }
        throw new NullPointerException("rootView");
    }
}
