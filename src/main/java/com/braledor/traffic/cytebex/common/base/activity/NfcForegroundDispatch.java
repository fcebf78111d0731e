/*
 * Wraps NfcAdapter foreground dispatch for one activity. It is built once, then enable and disable
 * are called as the activity is resumed and paused.
 */
package com.braledor.traffic.cytebex.common.base.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;

/**
 * NFC前台分发：界面在前台时标签交给它自己，以 "android.nfc.extra.TAG" 经 onNewIntent 送达
 */
public class NfcForegroundDispatch {

    private final Activity activity;
    private final NfcAdapter nfcAdapter;
    private final PendingIntent nfcIntent;

    public NfcForegroundDispatch(Activity activity) {
        this.activity = activity;
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        // The intent reopens the same activity class with SINGLE_TOP, so a tag reaches the running
        // instance through onNewIntent. FLAG_MUTABLE lets the system add the tag extra.
        nfcIntent = PendingIntent.getActivity(activity, 0,
                new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE);
    }

    /** onResume 时调用；设备没有NFC时nfcAdapter为null */
    public void enable() {
        if (nfcAdapter != null) {
            // Null intent filters and tech lists ask for every tag to be dispatched to this
            // activity.
            nfcAdapter.enableForegroundDispatch(activity, nfcIntent, null, null);
        }
    }

    /** onPause 时调用 */
    public void disable() {
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(activity);
        }
    }
}
