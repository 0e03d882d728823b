/*
 * Glide target that applies every loaded Drawable directly as the view's background, without any
 * tag check; when the request is cleared, nothing is undone.
 */
package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ViewBackgroundSetTarget extends CustomTarget<Drawable> {
    public final View view;

    public ViewBackgroundSetTarget(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition transition) {
        this.view.setBackground(resource);
    }
}
