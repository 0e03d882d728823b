/*
 * Holds the recovery-mode layout's root ConstraintLayout and typed references to fourteen of its
 * children: image views, a ShadowLayout, a RecyclerView, a Toolbar and several text views. inflate
 * builds R.layout.activity_recovery_mode and passes the new root to bind. bind can also be called
 * on a hierarchy that already exists. bind checks each child in a fixed order and throws with the
 * first missing ID, so every public field of a built instance is non-null.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.fixppo.R;

import c3.ViewBindings;

import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityRecoveryModeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivSubImg;

    @NonNull
    public final ConstraintLayout lySub1;

    @NonNull
    public final ShadowLayout lySub2;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Kept private even though it sits among the public fields; callers reach it through getRoot,
     * which returns the view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final TextView tvTip4;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsing;

    /**
     * Only bind calls this. Seven parameters are TextViews and three are ImageViews, so the
     * argument order in bind's call decides which view each field gets; the compiler does not
     * catch a swap.
     */
    private ActivityRecoveryModeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ConstraintLayout constraintLayout2, @NonNull ShadowLayout shadowLayout, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = constraintLayout;
        this.ivBack = imageView;
        this.ivBg = imageView2;
        this.ivSubImg = imageView3;
        this.lySub1 = constraintLayout2;
        this.lySub2 = shadowLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvDownload = textView;
        this.tvTip1 = textView2;
        this.tvTip2 = textView3;
        this.tvTip3 = textView4;
        this.tvTip4 = textView5;
        this.tvTitle = textView6;
        this.tvUsing = textView7;
    }

    @NonNull
    public static ActivityRecoveryModeBinding bind(@NonNull View view) {
        // id always names the lookup in progress, so when any lookup returns null the exception
        // message names that ID and not an earlier one that succeeded.
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.iv_back, view);
        if (imageView != null) {
            id = R.id.iv_bg;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.iv_bg, view);
            if (imageView2 != null) {
                id = R.id.iv_sub_img;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(R.id.iv_sub_img, view);
                if (imageView3 != null) {
                    id = R.id.ly_sub_1;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.ly_sub_1, view);
                    if (constraintLayout != null) {
                        id = R.id.ly_sub_2;
                        // The result is cast to com.lihang.ShadowLayout. If the layout's ly_sub_2
                        // has another type, this throws ClassCastException instead of the
                        // NullPointerException below.
                        ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(R.id.ly_sub_2, view);
                        if (shadowLayout != null) {
                            // The ID is R.id.recyclerView, in camelCase unlike the other IDs, so
                            // renaming it in the layout XML also changes this constant's name.
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(R.id.recyclerView, view);
                            if (recyclerView != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(R.id.toolbar, view);
                                if (toolbar != null) {
                                    id = R.id.tv_download;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(R.id.tv_download, view);
                                    if (textView != null) {
                                        id = R.id.tv_tip_1;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.tv_tip_1, view);
                                        if (textView2 != null) {
                                            id = R.id.tv_tip_2;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.tv_tip_2, view);
                                            if (textView3 != null) {
                                                id = R.id.tv_tip_3;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.tv_tip_3, view);
                                                if (textView4 != null) {
                                                    id = R.id.tv_tip_4;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(R.id.tv_tip_4, view);
                                                    if (textView5 != null) {
                                                        id = R.id.tv_title;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(R.id.tv_title, view);
                                                        if (textView6 != null) {
                                                            id = R.id.tv_using;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(R.id.tv_using, view);
                                                            if (textView7 != null) {
                                                                // Reached only after all fourteen lookups succeed.
                                                                // Casting the given root to ConstraintLayout throws
                                                                // ClassCastException if bind was pointed at a view
                                                                // of another type.
                                                                return new ActivityRecoveryModeBinding((ConstraintLayout) view, imageView, imageView2, imageView3, constraintLayout, shadowLayout, recyclerView, toolbar, textView, textView2, textView3, textView4, textView5, textView6, textView7);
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
                }
            }
        }
        // Every failed null check falls through to here. For example, a missing tv_tip_3 leaves id
        // at R.id.tv_tip_3, and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityRecoveryModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecoveryModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the return value is the layout's own root, which
        // bind needs. parent only supplies layout params at this point.
        View inflate = inflater.inflate(R.layout.activity_recovery_mode, parent, false);
        if (attachToParent) {
            // Only this line adds the root to the parent, and only after inflation. A null parent
            // here throws NullPointerException.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the exact view given to bind, typed as ConstraintLayout because bind cast it.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
