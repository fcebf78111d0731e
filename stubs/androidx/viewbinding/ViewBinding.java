// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which Maven Central does not serve.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: holds the root view of one inflated layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
