/*
 * Holds the pay-success layout's root ConstraintLayout and typed references to eleven of its child
 * views. An instance comes from inflate, which builds R.layout.activity_pay_success and hands the
 * result to bind, or from calling bind on a view that already holds that hierarchy. bind resolves
 * every child in a fixed order and throws as soon as one is absent, so a constructed instance
 * never holds a null reference.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellerix.fixppo.R;

import c3.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPaySuccessBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot; it is the same object that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView ivTitle;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final ConstraintLayout lay;

    @NonNull
    public final TextView tvAuto;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSku;

    @NonNull
    public final TextView tvSkuTitle;

    /**
     * Private, so bind is the only way to build an instance. Eight parameters are TextViews, so
     * the order here must match the order of bind's call: a swap would still compile but would put
     * the wrong view behind a field.
     */
    private ActivityPaySuccessBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = constraintLayout;
        this.ivClose = imageView;
        this.ivTitle = textView;
        this.ivTopBg = imageView2;
        this.lay = constraintLayout2;
        this.tvAuto = textView2;
        this.tvMore = textView3;
        this.tvNo = textView4;
        this.tvNote = textView5;
        this.tvPrice = textView6;
        this.tvSku = textView7;
        this.tvSkuTitle = textView8;
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup so the throw below reports the first ID that
        // failed. For example, if iv_close and iv_title resolve but iv_top_bg does not, id still
        // holds R.id.iv_top_bg when control falls out of the nesting.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.iv_close, view);
        if (imageView != null) {
            id = R.id.iv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.iv_title, view);
            if (textView != null) {
                id = R.id.iv_top_bg;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.iv_top_bg, view);
                if (imageView2 != null) {
                    id = R.id.lay;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.lay, view);
                    if (constraintLayout != null) {
                        id = R.id.tv_auto;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.tv_auto, view);
                        if (textView2 != null) {
                            id = R.id.tv_more;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.tv_more, view);
                            if (textView3 != null) {
                                id = R.id.tv_no;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.tv_no, view);
                                if (textView4 != null) {
                                    id = R.id.tv_note;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(R.id.tv_note, view);
                                    if (textView5 != null) {
                                        id = R.id.tv_price;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(R.id.tv_price, view);
                                        if (textView6 != null) {
                                            id = R.id.tv_sku;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(R.id.tv_sku, view);
                                            if (textView7 != null) {
                                                id = R.id.tv_sku_title;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(R.id.tv_sku_title, view);
                                                if (textView8 != null) {
                                                    // Reached only when all eleven lookups are non-null.
                                                    // The root is cast to ConstraintLayout, so a root of
                                                    // any other type throws ClassCastException here.
                                                    return new ActivityPaySuccessBinding((ConstraintLayout) view, imageView, textView, imageView2, constraintLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its "package:type/entry" name for the message;
        // bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container until the caller
        // adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because with true LayoutInflater.inflate returns the
        // parent, and bind would then be given the wrong view. parent is still passed so the
        // root's layout params are built for it.
        View inflate = inflater.inflate(R.layout.activity_pay_success, parent, false);
        if (attachToParent) {
            // parent is marked @Nullable, but a null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
