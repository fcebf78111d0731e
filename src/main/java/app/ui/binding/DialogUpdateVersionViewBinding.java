/*
 * Wraps the update version dialog layout, a FrameLayout root with ten named children: a
 * CornersFrameLayout around the ok action, a button row, a progress bar, a RecyclerView, five text
 * views and a divider view. bind is the single place where those children are located and checked.
 * Both inflate methods inflate dialog_update_version_view and pass its root to bind, and getRoot
 * hands back that same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.CornersFrameLayout;

/**
 * File Description: view binding for the update version dialog layout
 */
public final class DialogUpdateVersionViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as CornersFrameLayout, so the view with id fl_ok must be that class or a subclass.
     * Otherwise the assignment from findViewById in bind fails with ClassCastException.
     */
    @NonNull
    public final CornersFrameLayout flOk;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvApkSize;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCurrentVersion;

    @NonNull
    public final TextView tvLoad;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final View viewLine;

    /**
     * Private; every argument comes from a non-null lookup in bind, so each public field is
     * non-null for the life of the binding.
     */
    private DialogUpdateVersionViewBinding(@NonNull FrameLayout rootView, @NonNull CornersFrameLayout flOk,
                                           @NonNull LinearLayout llBtn, @NonNull ProgressBar progress,
                                           @NonNull RecyclerView rv, @NonNull TextView tvApkSize,
                                           @NonNull TextView tvCancel, @NonNull TextView tvCurrentVersion,
                                           @NonNull TextView tvLoad, @NonNull TextView tvOk, @NonNull View viewLine) {
        this.rootView = rootView;
        this.flOk = flOk;
        this.llBtn = llBtn;
        this.progress = progress;
        this.rv = rv;
        this.tvApkSize = tvApkSize;
        this.tvCancel = tvCancel;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvLoad = tvLoad;
        this.tvOk = tvOk;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Checks ten ids in the order fl_ok, ll_btn, progress, rv, tv_apk_size, tv_cancel,
     * tv_current_version, tv_load, tv_ok, view_line. Each one is only looked up after all earlier
     * ones were found. For example, if only tv_load is missing, the first seven lookups succeed,
     * tvLoad is null and id is set to tv_load. tv_ok and view_line are then never searched for.
     */
    @NonNull
    public static DialogUpdateVersionViewBinding bind(@NonNull View view) {
        int id;
        CornersFrameLayout flOk = view.findViewById(R.id.fl_ok);
        if (flOk != null) {
            LinearLayout llBtn = view.findViewById(R.id.ll_btn);
            if (llBtn != null) {
                ProgressBar progress = view.findViewById(R.id.progress);
                if (progress != null) {
                    RecyclerView rv = view.findViewById(R.id.rv);
                    if (rv != null) {
                        TextView tvApkSize = view.findViewById(R.id.tv_apk_size);
                        if (tvApkSize != null) {
                            TextView tvCancel = view.findViewById(R.id.tv_cancel);
                            if (tvCancel != null) {
                                TextView tvCurrentVersion = view.findViewById(R.id.tv_current_version);
                                if (tvCurrentVersion != null) {
                                    TextView tvLoad = view.findViewById(R.id.tv_load);
                                    if (tvLoad != null) {
                                        TextView tvOk = view.findViewById(R.id.tv_ok);
                                        if (tvOk != null) {
                                            View viewLine = view.findViewById(R.id.view_line);
                                            if (viewLine != null) {
                                                // The root cast to FrameLayout happens only on this
                                                // success path, so a wrong root type shows up as
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                return new DialogUpdateVersionViewBinding((FrameLayout) view, flOk, llBtn, progress, rv, tvApkSize, tvCancel, tvCurrentVersion, tvLoad, tvOk, viewLine);
                                            } else {
                                                id = R.id.view_line;
                                            }
                                        } else {
                                            id = R.id.tv_ok;
                                        }
                                    } else {
                                        id = R.id.tv_load;
                                    }
                                } else {
                                    id = R.id.tv_current_version;
                                }
                            } else {
                                id = R.id.tv_cancel;
                            }
                        } else {
                            id = R.id.tv_apk_size;
                        }
                    } else {
                        id = R.id.rv;
                    }
                } else {
                    id = R.id.progress;
                }
            } else {
                id = R.id.ll_btn;
            }
        } else {
            id = R.id.fl_ok;
        }
        // Each else branch above assigns id exactly once, so here it holds the first unresolved
        // id. getResourceName expands it to the full resource name used in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogUpdateVersionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateVersionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root itself, while parent still
        // shapes its layout parameters. Attaching is done below only when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_update_version_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
