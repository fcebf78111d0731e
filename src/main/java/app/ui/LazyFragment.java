/*
 * Fragment that defers its real setup until it is visible to the user. When created while hidden
 * it returns a FrameLayout placeholder holding whatever createContentView gives, and runs
 * onLazyLoad once a visible hint arrives; the lazy pause, resume, start and stop hooks fire only
 * after that load. lazyLoaded and started carry this state and reset when the view is destroyed.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Nullable;

public class LazyFragment extends Fragment {

    private static final int STATE_VISIBLE = 1;
    private static final int STATE_HIDDEN = 0;
    /**
     * Means setUserVisibleHint has not been called yet, so getUserVisibleHint is asked instead.
     */
    private static final int STATE_UNSET = -1;
    /**
     * Marks the placeholder FrameLayout so getContentView can tell it from a subclass's own root.
     */
    private static final String ROOT_TAG = "tag_root_framelayout";

    private boolean  lazyLoaded    = false;
    private int      visibleHint   = STATE_UNSET;
    private boolean  lazyEnabled   = true;
    private boolean  started       = false;
    /**
     * Kept so a deferred onLazyLoad receives the same bundle as onCreateView did.
     */
    private Bundle   savedState;
    private ViewGroup  container;
    private FrameLayout rootLayout;
    private View rootView;

    public LayoutInflater inflater;
    public FragmentActivity activity;

    /**
     * 可见时立即加载，否则先放置占位布局
     */
    private void initLazyLoad(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        // Example: after setUserVisibleHint(false), visibleHint is 0 and the fragment counts as
        // hidden even if getUserVisibleHint would now differ.
        boolean visibleToUser = visibleHint == STATE_UNSET ? getUserVisibleHint() : visibleHint == STATE_VISIBLE;
        if (lazyEnabled) {
            if (visibleToUser && !lazyLoaded) {
                // On this path rootView is set only by what onLazyLoad does through setContentView
                // or setView; if it stays null, onCreateView falls back to the superclass view.
                onLazyLoad(savedInstanceState);
                lazyLoaded = true;
            } else {
                LayoutInflater inflater = this.inflater;
                if (null == inflater && null != activity) {
                    inflater = LayoutInflater.from(activity);
                }
                // Built from the attached activity, so this relies on onAttach having run.
                rootLayout = new FrameLayout(activity);
                rootLayout.setTag(ROOT_TAG);
                View realContentView = createContentView(inflater, rootLayout);
                if (null != realContentView) {
                    rootLayout.addView(realContentView);
                }
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // The placeholder has no parent yet, so setView simply stores it as rootView.
                setView(rootLayout);

            }
        } else {
            onLazyLoad(savedInstanceState);
            lazyLoaded = true;
        }
    }
    public void onLazyLoad(Bundle savedInstanceState) {}

    public View findView(int id) {
        if (null != rootView) {
            return rootView.findViewById(id);
        }
        return null;
    }

    public View getContentView() {
        View v = rootView;
        // Unwraps the placeholder to its first child, the real content; any other root is returned
        // as it is.
        if (v instanceof FrameLayout && null != v && ROOT_TAG.equals(v.getTag())) {
            v = ((FrameLayout) v).getChildAt(0);
        }
        return v;
    }

    public void onLazyUnload() {}

    public void onLazyPause() {}

    public void onLazyResume() {}

    public void onLazyStart() {}

    public void onLazyStop() {}

    public View getRootView() {
        return rootView;
    }

    public void setContentView(int viewId) {
        // Once the placeholder is in the hierarchy, new content replaces its children, since the
        // returned root can no longer be swapped; before that the inflated layout becomes rootView
        // itself.
        if (lazyEnabled && null != getRootView() && null != getRootView().getParent()) {
            rootLayout.removeAllViews();
            View realContent = inflater.inflate(viewId, rootLayout, false);
            rootLayout.addView(realContent);
        } else {
            this.rootView = inflater.inflate(viewId, container, false);
        }
    }

    public void setView(View rootView) {
        if (lazyEnabled && null != getRootView() && null != getRootView().getParent()) {
            rootLayout.removeAllViews();
            rootLayout.addView(rootView);
        } else {
            this.rootView = rootView;
        }
    }

    /**
     * 创建 contentView
     */
    public View createContentView(LayoutInflater inflater, FrameLayout container) {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        initLazyLoad(savedInstanceState);
        return rootView == null ? super.onCreateView(inflater, container, savedInstanceState) : rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        rootView = null;
        container = null;
        inflater = null;

        // Unload fires only if a load happened; clearing lazyLoaded lets a recreated view load
        // again.
        if (lazyLoaded) {
            onLazyUnload();
        }
        lazyLoaded = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lazyLoaded) {
            onLazyPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyLoaded) {
            onLazyResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // started blocks a repeated onLazyStart until onLazyStop clears it.
        if (lazyLoaded && !started && getUserVisibleHint()) {
            started = true;
            onLazyStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lazyLoaded && started && getUserVisibleHint()) {
            started = false;
            onLazyStop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleHint = isVisibleToUser ? STATE_VISIBLE : STATE_HIDDEN;
        if (isVisibleToUser) {
            // The first visible hint after the view exists performs the deferred load and then an
            // immediate onLazyResume.
            if (!lazyLoaded && null != getRootView()) {
                lazyLoaded = true;
                onLazyLoad(savedState);

                onLazyResume();
            }
        }

        // After loading, each hint toggles started and fires onLazyStart or onLazyStop, so a first
        // visible hint runs load, resume and start in that order.
        if (lazyLoaded && null != getRootView()) {
            if (isVisibleToUser) {
                started = true;
                onLazyStart();
            } else {
                started = false;
                onLazyStop();
            }
        }
    }
}
