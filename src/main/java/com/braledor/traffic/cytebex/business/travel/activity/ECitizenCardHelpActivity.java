/*
 * Help screen for the e-citizen card. onCreate inflates the layout through a view binding, makes
 * its root the content, and sets the shared title view to the help title string. Companion.start
 * launches the screen from any Context. getCachedView and clearViewCache keep a lazily created map
 * from view id to view.
 */
package com.braledor.traffic.cytebex.business.travel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.braledor.traffic.cytebex.R;

import app.util.FormatUtils;
import app.ui.binding.ECitizenCardHelpBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ECitizenCardHelpActivity extends AppCompatActivity {
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Created on the first getCachedView call and keyed by view id boxed as Integer.
     */
    private HashMap viewCache;
    private ECitizenCardHelpBinding binding;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be inflated before setContentView, because its root becomes the content
        // that the title lookup then searches.
        this.binding = ECitizenCardHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView textView = binding.getRoot().findViewById(R.id.title_default_title);
        textView.setText(FormatUtils.getString2(R.string.activity_title_e_citizen_card_help));
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A null lookup result is stored but never returned from the map, because a null hit falls
     * through to a fresh findViewById every time.
     */
    public View getCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A Context that is not an Activity has no task to start in, so FLAG_ACTIVITY_NEW_TASK is
         * added; without it, Android rejects such a start.
         */
        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ECitizenCardHelpActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        /**
         * Only forwards to the private constructor and ignores the marker; the static companion
         * field is built through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
