/*
 * Helpers that add a fragment in one committed transaction, either into a container view by id or
 * headless under a tag.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    public static void addFragment(@NonNull FragmentManager fragmentManager,@NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId,fragment);
        transaction.commit();
    }

    public static void addFragmentWithTag(@NonNull FragmentManager fragmentManager,@NonNull Fragment fragment, String tagName) {
        FragmentTransaction p = fragmentManager.beginTransaction();
        // Added without a container, so the fragment places no view and is found later by its tag.
        p.add(fragment,tagName);
        p.commit();
    }
}
