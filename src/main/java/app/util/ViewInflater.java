/*
 * Inflates layouts either against a parent or from a bare context; each other method forwards to
 * one of these two.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 加载布局：按父容器加载的视图不添加到父容器中
 */
public class ViewInflater {

    public static View inflate(ViewGroup parent, int layoutId) {
        // Passing the parent with attachToRoot false resolves the root's layout_ params against
        // the parent type while leaving the add to the caller.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public static View inflate(Context context, int layoutId) {
        // With no parent the root's layout_ width and height are dropped, so the caller must give
        // layout params when adding the view.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * inflateInParent, inflateFromParent and inflateWithGroup behave exactly like inflate(parent,
     * layoutId); none attaches the view.
     */
    public static View inflateInParent(ViewGroup parent, int layoutId) {
        return inflate(parent, layoutId);
    }

    public static View inflateFromParent(ViewGroup parent, int layoutId) {
        return inflate(parent, layoutId);
    }

    public static View inflateWithGroup(ViewGroup parent, int layoutId) {
        return inflate(parent, layoutId);
    }

    public static View inflateFromContext(Context context, int layoutId) {
        return inflate(context, layoutId);
    }

    public static View inflateWithContext(Context context, int layoutId) {
        return inflate(context, layoutId);
    }
}
