package c3;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    // The view with this id under one of the root's children, as androidx.viewbinding.ViewBindings.findChildViewById
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        // A root that is not a ViewGroup has no children, so the result is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup root = (ViewGroup) rootView;
        // Children are searched in order and the first match wins. The root itself is never
        // matched.
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
