/*
 * Gives typed access to the item_sku layout: the LinearLayout root, exposed both as rootView and
 * ly1, and four text views. inflate hands the new tree to bind, which casts the root first and
 * then resolves the text views in order. A holder is returned only when all four children exist.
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

public final class ItemSkuBinding implements ViewBinding {
    public final LinearLayout ly1;
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvPayOriginal;
    public final TextView tvPayPrice;
    public final TextView tvPayReal;

    private ItemSkuBinding(LinearLayout rootView, LinearLayout ly1, TextView tvName, TextView tvPayOriginal, TextView tvPayPrice, TextView tvPayReal) {
        this.rootView = rootView;
        this.ly1 = ly1;
        this.tvName = tvName;
        this.tvPayOriginal = tvPayOriginal;
        this.tvPayPrice = tvPayPrice;
        this.tvPayReal = tvPayReal;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemSkuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach. When attachToParent is true the root is added by hand,
     * so parent must be non-null then.
     */
    public static ItemSkuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSkuBinding bind(View rootView) {
        // The root doubles as ly1, and this cast runs before any lookup, so a root that is not a
        // LinearLayout throws ClassCastException even if every child exists.
        LinearLayout ly1 = (LinearLayout) rootView;
        // id follows the search order tv_name, tv_pay_original, tv_pay_price, tv_pay_real. If
        // tv_pay_price is absent, the exception names it and tv_pay_real is never searched.
        int id = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(R.id.tv_name, rootView);
        if (tvName != null) {
            id = R.id.tv_pay_original;
            TextView tvPayOriginal = (TextView) ViewBindings.findChildViewById(R.id.tv_pay_original, rootView);
            if (tvPayOriginal != null) {
                id = R.id.tv_pay_price;
                TextView tvPayPrice = (TextView) ViewBindings.findChildViewById(R.id.tv_pay_price, rootView);
                if (tvPayPrice != null) {
                    id = R.id.tv_pay_real;
                    TextView tvPayReal = (TextView) ViewBindings.findChildViewById(R.id.tv_pay_real, rootView);
                    if (tvPayReal != null) {
                        return new ItemSkuBinding(ly1, ly1, tvName, tvPayOriginal, tvPayPrice, tvPayReal);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
