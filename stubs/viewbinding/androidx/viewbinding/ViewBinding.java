/*
 * Stand-in for the one type of AndroidX View Binding's runtime that the generated binding classes
 * in com.bramenex.databinding implement. No registry here serves androidx.viewbinding, so this small
 * replacement is compiled into the app.
 */
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    /** The layout's outermost view. */
    View getRoot();
}
