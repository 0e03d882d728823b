/*
 * On the next layout change of the target view, loads a Drawable through Glide, center-cropped to
 * the view's measured size with every disk cache variant kept, and sets it as the background. The
 * listener detaches itself, builds the request, and hands the result to an inline target that
 * applies it only while the view's R.id.action_container tag equals the tag given at construction.
 */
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
    public final Drawable drawable;
    public final String expectedTag;
    public final View targetView;

    public CenterCropDrawableOnLayoutListener(View view, Drawable drawable, String expectedTag) {
        this.targetView = view;
        this.drawable = drawable;
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Detaching first keeps later layout passes from starting more loads for the same view.
        this.targetView.removeOnLayoutChangeListener(this);
        RequestManager requestManager = Glide.with(this.targetView);
        RequestBuilder builder = requestManager.as(Drawable.class).load(this.drawable);
        // Measured size is known once layout has run, so a 320x180 view gets a 320x180 cropped
        // image.
        RequestBuilder sizedBuilder = (RequestBuilder) ((RequestBuilder) builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).transform(new CenterCrop()))
                .override(this.targetView.getMeasuredWidth(), this.targetView.getMeasuredHeight());
        sizedBuilder.into(new CustomTarget<Drawable>() {
            @Override
            public final void onResourceReady(Drawable resource, Transition transition) {
                // Only apply if the view still expects this load
                if (((String) targetView.getTag(R.id.action_container)).equals(expectedTag)) {
                    targetView.setBackground(resource);
                }
            }

            // Clearing the request leaves the current background untouched.
            @Override
            public final void onLoadCleared(Drawable drawable) {
            }
        });
    }
}
