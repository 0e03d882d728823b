package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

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
        RequestBuilder sizedBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(this.$view).load(this.$drawable).o(this.$transformation, true))
                .g(this.$view.getMeasuredWidth(), this.$view.getMeasuredHeight());
        sizedBuilder.w(new g3.c_2<Drawable>() {
            @Override
            public final void e(Object resource) {
                Drawable drawable = (Drawable) resource;
                // Only apply if the view still expects this load
                if (((String) TransformDrawableOnLayoutListener.this.$view.getTag(2131296320)).equals(TransformDrawableOnLayoutListener.this.$tag)) {
                    TransformDrawableOnLayoutListener.this.$view.setBackground(drawable);
                }
            }

            @Override
            public final void k(Drawable drawable) {
            }
        }, sizedBuilder);
    }
}
