/*
 * Stand-in for the lookup helper of AndroidX View Binding's runtime that the generated binding
 * classes in com.bramenex.databinding call. No registry here serves androidx.viewbinding, so this
 * small replacement is compiled into the app.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Finds the views that a binding holds. */
public final class ViewBindings {
    private ViewBindings() {}

    /**
     * Returns the view with the given id among the descendants of rootView, not rootView itself,
     * or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
