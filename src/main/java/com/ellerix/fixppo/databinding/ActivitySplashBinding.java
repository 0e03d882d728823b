/*
 * Wraps the splash layout's root ConstraintLayout and its three children, two ImageViews and a
 * TextView, built either by inflate from R.layout.activity_splash or by bind on an existing view.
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

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so bind is the only caller. The two ImageView parameters must be passed in the
     * order iv_logo, iv_top, or the two fields swap without a compile error.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.ivLogo = imageView;
        this.ivTop = imageView2;
        this.tvName = textView;
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so a missing iv_top, for example, leaves id at
        // R.id.iv_top for the message below.
        int id = R.id.iv_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.iv_logo, view);
        if (imageView != null) {
            id = R.id.iv_top;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.iv_top, view);
            if (imageView2 != null) {
                id = R.id.tv_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(R.id.tv_name, view);
                if (textView != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new ActivitySplashBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // Any null lookup ends here; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root and not the parent; attaching is done
        // afterwards only if attachToParent is true.
        View inflate = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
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
