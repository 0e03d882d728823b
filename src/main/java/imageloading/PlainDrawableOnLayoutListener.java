package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ellerix.fixppo.R;

public final class PlainDrawableOnLayoutListener implements View.OnLayoutChangeListener {
    public final Drawable $drawable;
    public final String $tag;
    public final View $view;

    public PlainDrawableOnLayoutListener(View view, Drawable drawable, String str) {
        this.$view = view;
        this.$drawable = drawable;
        this.$tag = str;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.$view.removeOnLayoutChangeListener(this);
        RequestBuilder<Drawable> sizedBuilder = (RequestBuilder) Glide.with(this.$view).load(this.$drawable).override(this.$view.getMeasuredWidth(), this.$view.getMeasuredHeight());
        sizedBuilder.into(new CustomTarget<Drawable>() {
            @Override
            public final void onResourceReady(Drawable resource, Transition transition) {
                Drawable drawable = (Drawable) resource;
                // Only apply if the view still expects this load
                if (((String) PlainDrawableOnLayoutListener.this.$view.getTag(R.id.action_container)).equals(PlainDrawableOnLayoutListener.this.$tag)) {
                    PlainDrawableOnLayoutListener.this.$view.setBackground(drawable);
                }
            }

            @Override
            public final void onLoadCleared(Drawable drawable) {
            }
        });
    }
}
