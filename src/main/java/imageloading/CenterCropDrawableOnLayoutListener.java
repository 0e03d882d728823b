package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellerix.fixppo.R;

public final class CenterCropDrawableOnLayoutListener implements View.OnLayoutChangeListener {
    public final Drawable $drawable;
    public final String $tag;
    public final View $view;

    public CenterCropDrawableOnLayoutListener(View view, Drawable drawable, String str) {
        this.$view = view;
        this.$drawable = drawable;
        this.$tag = str;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.$view.removeOnLayoutChangeListener(this);
        RequestManager requestManager = Glide.with(this.$view);
        RequestBuilder builder = requestManager.as(Drawable.class).load(this.$drawable);
        RequestBuilder sizedBuilder = (RequestBuilder) ((RequestBuilder) builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).transform(new CenterCrop()))
                .override(this.$view.getMeasuredWidth(), this.$view.getMeasuredHeight());
        sizedBuilder.into(new CustomTarget<Drawable>() {
            @Override
            public final void onResourceReady(Drawable resource, Transition transition) {
                Drawable drawable = (Drawable) resource;
                // Only apply if the view still expects this load
                if (((String) CenterCropDrawableOnLayoutListener.this.$view.getTag(R.id.action_container)).equals(CenterCropDrawableOnLayoutListener.this.$tag)) {
                    CenterCropDrawableOnLayoutListener.this.$view.setBackground(drawable);
                }
            }

            @Override
            public final void onLoadCleared(Drawable drawable) {
            }
        });
    }
}
