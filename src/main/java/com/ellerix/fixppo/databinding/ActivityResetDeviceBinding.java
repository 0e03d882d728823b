/*
 * Holds the reset-device layout's root ConstraintLayout and typed references to thirteen child
 * views. These include three MyImgViewGroup instances, a RecyclerView, a Toolbar and several text
 * and image views. inflate builds R.layout.activity_reset_device and feeds the new root to bind.
 * bind finds each child in a fixed order and either returns a fully filled instance or throws
 * naming the first absent ID.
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

import com.ellerix.fixppo.view.MyImgViewGroup;

import androidx.viewbinding.ViewBinding;

public final class ActivityResetDeviceBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MyImgViewGroup layImg1;

    @NonNull
    public final MyImgViewGroup layImg2;

    @NonNull
    public final MyImgViewGroup layImg3;

    @NonNull
    public final ConstraintLayout layListed;

    @NonNull
    public final ImageView layStep1;

    @NonNull
    public final ConstraintLayout laySteps;

    @NonNull
    public final TextView layUsingFixppo;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout
     * there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.textView; it is filled from the constructor's textView2 parameter, not from a
     * parameter named textView.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvStep;

    /**
     * Only bind calls this. Parameter names are numbered by type, so the textView field takes
     * textView2 and tvDownload takes textView3. The call in bind must keep this exact order, or
     * views land in the wrong fields without a compile error.
     */
    private ActivityResetDeviceBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull MyImgViewGroup myImgViewGroup, @NonNull MyImgViewGroup myImgViewGroup2, @NonNull MyImgViewGroup myImgViewGroup3, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView layUsingFixppo, @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull Toolbar toolbar, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.ivBack = imageView;
        this.layImg1 = myImgViewGroup;
        this.layImg2 = myImgViewGroup2;
        this.layImg3 = myImgViewGroup3;
        this.layListed = constraintLayout2;
        this.layStep1 = imageView2;
        this.laySteps = constraintLayout3;
        this.layUsingFixppo = layUsingFixppo;
        this.recyclerView = recyclerView;
        this.textView = textView2;
        this.toolbar = toolbar;
        this.tvDownload = textView3;
        this.tvStep = textView4;
    }

    @NonNull
    public static ActivityResetDeviceBinding bind(@NonNull View view) {
        // id is updated before every lookup so the throw at the end can name the ID whose lookup
        // returned null. For example, if the first four views resolve but lay_listed does not, id
        // is R.id.lay_listed.
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.iv_back, view);
        if (imageView != null) {
            id = R.id.lay_img_1;
            // Each lookup result is cast to the app's MyImgViewGroup. A different view type under
            // lay_img_1 in the layout would throw ClassCastException rather than the missing-view
            // exception.
            MyImgViewGroup myImgViewGroup = (MyImgViewGroup) ViewBindings.findChildViewById(R.id.lay_img_1, view);
            if (myImgViewGroup != null) {
                id = R.id.lay_img_2;
                MyImgViewGroup myImgViewGroup2 = (MyImgViewGroup) ViewBindings.findChildViewById(R.id.lay_img_2, view);
                if (myImgViewGroup2 != null) {
                    id = R.id.lay_img_3;
                    MyImgViewGroup myImgViewGroup3 = (MyImgViewGroup) ViewBindings.findChildViewById(R.id.lay_img_3, view);
                    if (myImgViewGroup3 != null) {
                        id = R.id.lay_listed;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.lay_listed, view);
                        if (constraintLayout != null) {
                            id = R.id.lay_step_1;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.lay_step_1, view);
                            if (imageView2 != null) {
                                id = R.id.lay_steps;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(R.id.lay_steps, view);
                                if (constraintLayout2 != null) {
                                    id = R.id.lay_using_fixppo;
                                    // This TextView keeps the name layUsingFixppo as a local and
                                    // as a constructor parameter. Only the name differs; it is
                                    // handled like every other lookup.
                                    TextView layUsingFixppo = (TextView) ViewBindings.findChildViewById(R.id.lay_using_fixppo, view);
                                    if (layUsingFixppo != null) {
                                        id = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(R.id.recyclerView, view);
                                        if (recyclerView != null) {
                                            id = R.id.textView;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.textView, view);
                                            if (textView2 != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(R.id.toolbar, view);
                                                if (toolbar != null) {
                                                    id = R.id.tv_download;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.tv_download, view);
                                                    if (textView3 != null) {
                                                        id = R.id.tv_step;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.tv_step, view);
                                                        if (textView4 != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null. The root must itself be a
                                                            // ConstraintLayout, or this cast throws
                                                            // ClassCastException.
                                                            return new ActivityResetDeviceBinding((ConstraintLayout) view, imageView, myImgViewGroup, myImgViewGroup2, myImgViewGroup3, constraintLayout, imageView2, constraintLayout2, layUsingFixppo, recyclerView, textView2, toolbar, textView3, textView4);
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
        // Any failed check ends here with a NullPointerException whose message carries the
        // resource name of the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller has to add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root and not the parent, which
        // bind requires. parent, when given, still supplies layout params.
        View inflate = inflater.inflate(R.layout.activity_reset_device, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException.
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
