package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class TaggedViewBackgroundTarget extends g3.c_2<Drawable> {
    public final View $view;
    public final String $tag;

    public TaggedViewBackgroundTarget(View view, String str) {
        this.$view = view;
        this.$tag = str;
        super();
    }

    @Override
    public final void k(Drawable drawable) {
    }

    @Override
    public final void e(Object obj) {
        Drawable drawable = (Drawable) obj;
        // Only apply if the view still expects this load
        if (((String) this.$view.getTag(2131296320)).equals(this.$tag)) {
            this.$view.setBackground(drawable);
        }
    }
}
