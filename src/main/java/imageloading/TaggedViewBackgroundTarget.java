package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellerix.fixppo.R;

public final class TaggedViewBackgroundTarget extends CustomTarget<Drawable> {
    public final View $view;
    public final String $tag;

    public TaggedViewBackgroundTarget(View view, String str) {
        super();
        this.$view = view;
        this.$tag = str;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition transition) {
        Drawable drawable = (Drawable) obj;
        // Only apply if the view still expects this load
        if (((String) this.$view.getTag(R.id.action_container)).equals(this.$tag)) {
            this.$view.setBackground(drawable);
        }
    }
}
