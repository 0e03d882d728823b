/*
 * On the next layout change of the target view, loads a Drawable through Glide with the given
 * RoundedCornersTransformation at the view's measured size, then sets the result as the background
 * only if the view's R.id.action_container tag still matches the captured one. The listener
 * detaches itself before building the request, so each instance triggers one load.
 */
package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ellerix.fixppo.R;

public final class TransformDrawableOnLayoutListener implements View.OnLayoutChangeListener {
    public final Drawable drawable;
    public final String expectedTag;
    public final RoundedCornersTransformation transformation;
    public final View targetView;

    public TransformDrawableOnLayoutListener(View view, Drawable drawable, RoundedCornersTransformation roundedCornersTransformation, String expectedTag) {
        this.targetView = view;
        this.drawable = drawable;
        this.transformation = roundedCornersTransformation;
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.targetView.removeOnLayoutChangeListener(this);
        // Measured width and height become outWidth and outHeight in
        // RoundedCornersTransformation.transform, which chooses the crop and scales the corner
        // radii from them.
        RequestBuilder sizedBuilder = Glide.with(this.targetView).load(this.drawable).transform(this.transformation)
                .override(this.targetView.getMeasuredWidth(), this.targetView.getMeasuredHeight());
        sizedBuilder.into(new CustomTarget<Drawable>() {
            @Override
            public final void onResourceReady(Drawable resource, Transition transition) {
                // Only apply if the view still expects this load
                if (((String) targetView.getTag(R.id.action_container)).equals(expectedTag)) {
                    targetView.setBackground(resource);
                }
            }

            // Clearing the request leaves the background in place.
            @Override
            public final void onLoadCleared(Drawable drawable) {
            }
        });
    }
}
