package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b.b.g0;
import b.p.a.y;

public class FragmentUtils {

    public static void addFragment(@g0 FragmentManager fragmentManager,@g0 Fragment fragment, int frameId) {
        y transaction = fragmentManager.r();
        // Adds the fragment into the container with id frameId and commits it.
        transaction.g(frameId,fragment);
        transaction.r();
    }

    public static void addFragmentWithTag(@g0 FragmentManager fragmentManager,@g0 Fragment fragment, String tagName) {
        y p = fragmentManager.r();
        // Adds the fragment by tag only, with no container view.
        p.l(fragment,tagName);
        p.r();
    }
}
