package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ellerix.fixppo.R;

public final class TransformDrawableOnLayoutListener implements View.OnLayoutChangeListener {
    public final Drawable $drawable;
    public final String $tag;
    public final RoundedCornersTransformation $transformation;
    public final View $view;

    public TransformDrawableOnLayoutListener(View view, Drawable drawable, RoundedCornersTransformation roundedCornersTransformation, String str) {
        this.$view = view;
        this.$drawable = drawable;
        this.$transformation = roundedCornersTransformation;
        this.$tag = str;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.$view.removeOnLayoutChangeListener(this);
        RequestBuilder sizedBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(this.$view).load(this.$drawable).transform(this.$transformation))
                .override(this.$view.getMeasuredWidth(), this.$view.getMeasuredHeight());
        sizedBuilder.into(new CustomTarget<Drawable>() {
            @Override
            public final void onResourceReady(Drawable resource, Transition transition) {
                Drawable drawable = (Drawable) resource;
                // Only apply if the view still expects this load
                if (((String) TransformDrawableOnLayoutListener.this.$view.getTag(R.id.action_container)).equals(TransformDrawableOnLayoutListener.this.$tag)) {
                    TransformDrawableOnLayoutListener.this.$view.setBackground(drawable);
                }
            }

            @Override
            public final void onLoadCleared(Drawable drawable) {
            }
        });
    }
}
