/*
 * Exposes the date, name, number, price and status text views of the item_order layout through one
 * immutable holder. Both inflate overloads produce the view tree from that layout and return
 * whatever bind builds from it. bind is all-or-nothing: it resolves five children in order and
 * either returns a complete holder or throws, naming the first absent id.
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

public final class ItemOrderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvNo;
    public final TextView tvPrice;
    public final TextView tvStatus;

    private ItemOrderBinding(ConstraintLayout rootView, TextView tvDate, TextView tvName, TextView tvNo, TextView tvPrice, TextView tvStatus) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * This convenience form passes no parent, so the inflated root gets no parent layout params
     * and is not attached.
     */
    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderBinding bind(View rootView) {
        // id trails the current lookup, so the throw below reports exactly where resolution
        // stopped. With tv_date, tv_name and tv_no present but tv_price missing, it names
        // tv_price, and tv_status is never searched.
        int id = R.id.tv_date;
        TextView tvDate = (TextView) ViewBindings.findChildViewById(R.id.tv_date, rootView);
        if (tvDate != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(R.id.tv_name, rootView);
            if (tvName != null) {
                id = R.id.tv_no;
                TextView tvNo = (TextView) ViewBindings.findChildViewById(R.id.tv_no, rootView);
                if (tvNo != null) {
                    id = R.id.tv_price;
                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(R.id.tv_price, rootView);
                    if (tvPrice != null) {
                        id = R.id.tv_status;
                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(R.id.tv_status, rootView);
                        if (tvStatus != null) {
                            return new ItemOrderBinding((ConstraintLayout) rootView, tvDate, tvName, tvNo, tvPrice, tvStatus);
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null, since every success path
        // returns inside the nesting.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
