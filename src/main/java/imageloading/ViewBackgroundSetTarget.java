package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewBackgroundSetTarget extends g3.c_2<Drawable> {
    public final View $view;

    public ViewBackgroundSetTarget(View view) {
        this.$view = view;
        super();
    }

    @Override
    public final void k(Drawable drawable) {
    }

    @Override
    public final void e(Object obj) {
        this.$view.setBackground((Drawable) obj);
    }
}
