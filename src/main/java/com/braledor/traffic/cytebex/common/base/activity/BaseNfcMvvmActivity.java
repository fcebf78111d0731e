/*
 * Adds NFC foreground dispatch to the MVVM base, enabling it in onResume and disabling it in
 * onPause, so tags are caught only while the screen is resumed.
 */
package com.braledor.traffic.cytebex.common.base.activity;

import android.os.Bundle;

/**
 * 前台时接收NFC标签：标签以 "android.nfc.extra.TAG" 经 onNewIntent 送达
 */
public class BaseNfcMvvmActivity extends BaseMvvmActivity {

    private NfcForegroundDispatch nfcDispatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nfcDispatch = new NfcForegroundDispatch(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        nfcDispatch.enable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        nfcDispatch.disable();
    }
}
