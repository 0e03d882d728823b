/*
 * Glide target that sets a loaded Drawable as a view's background, but only while the view's
 * R.id.action_container tag still equals the tag passed at construction, so a result arriving
 * after the view was given another tag is dropped.
 */
package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellerix.fixppo.R;

public final class TaggedViewBackgroundTarget extends CustomTarget<Drawable> {
    public final View view;
    public final String expectedTag;

    public TaggedViewBackgroundTarget(View view, String expectedTag) {
        super();
        this.view = view;
        this.expectedTag = expectedTag;
    }

    /**
     * Clearing leaves the background as it is.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition transition) {
        // Only apply if the view still expects this load
        if (((String) this.view.getTag(R.id.action_container)).equals(this.expectedTag)) {
            this.view.setBackground(resource);
        }
    }
}
