/*
 * Stand-in for the view-binding interface that the served data-binding library implements; its
 * own artifact is not served.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
