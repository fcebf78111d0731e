package com.braledor.traffic.cytebex;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import app.common.AppContext;
import app.common.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's pipeline: R from aapt, resources.ap_ read by Robolectric, a first-commit class running. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PipelineTest {
  @Test
  public void storesThroughConfigStoreAndReadsResources() {
    Application app = RuntimeEnvironment.getApplication();
    AppContext.setContext(app);
    ConfigStore.getInstance().putString("k", "v");
    assertEquals("v", ConfigStore.getInstance().getString("k", null));
    assertEquals("市民卡", app.getString(R.string.app_name));
  }
}
