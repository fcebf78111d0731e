/*
 * Shows a list fragment on a titled screen. start launches it from any context, and onCreate sets
 * the title, then builds the fragment with the launching intent's extras as its arguments and
 * hands it to the inherited showFragment.
 */
package com.braledor.traffic.cytebex.common.sample.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.sample.list.fragment.ListFragment;
import app.ui.base.BaseMvpFragment;

import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

public class ListTestActivity extends BaseTitleActivity {

    private void loadFragment(Bundle bundle)
    {
        contentFragment = (BaseMvpFragment) Fragment.instantiate(this, ListFragment.class.getName(), bundle);
        showFragment(contentFragment);
    }



    public static void start(Context context) {
        Intent intent = new Intent(context, ListTestActivity.class);
        // A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
        // needed to start the screen; setFlags replaces any flags already on the intent.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("list view");
        loadFragment(getIntent()==null ? null : getIntent().getExtras());
    }
}
