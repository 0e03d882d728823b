package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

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
        RequestBuilder builder = new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b).load(this.$drawable);
        RequestBuilder sizedBuilder = (RequestBuilder) ((RequestBuilder) builder.s((f3.f_2) new f3.f_2().d(p2.l_2.a)).o(new w2.h_2(), true))
                .g(this.$view.getMeasuredWidth(), this.$view.getMeasuredHeight());
        sizedBuilder.w(new g3.c_2<Drawable>() {
            @Override
            public final void e(Object resource) {
                Drawable drawable = (Drawable) resource;
                // Only apply if the view still expects this load
                if (((String) CenterCropDrawableOnLayoutListener.this.$view.getTag(2131296320)).equals(CenterCropDrawableOnLayoutListener.this.$tag)) {
                    CenterCropDrawableOnLayoutListener.this.$view.setBackground(drawable);
                }
            }

            @Override
            public final void k(Drawable drawable) {
            }
        }, sizedBuilder);
    }
}
