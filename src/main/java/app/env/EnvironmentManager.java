/*
 * Exposes the URLs of one active EnvironmentSource through a lazily created singleton, delegating
 * every getter to it. The active source is a MutableEnvironment parsed from JSON saved under the
 * key "prefs" in SpPrefsStore, or a DefaultEnvironment when nothing usable is saved.
 * saveEnvironment only writes the JSON; the saved values take effect after reload or when the
 * singleton is first created.
 */
package app.env;

import android.text.TextUtils;

import app.common.AppContext;
import app.prefs.SpPrefsStore;

import com.google.gson.Gson;

/**
 * 对外统一环境管理器。
 * <p>
 * 每次通过调用{@link #reload()}方法，重新初始化当前设置的环境。
 */
public class EnvironmentManager implements EnvironmentSource {
  private static volatile EnvironmentManager instance;
  /**
   * Set at construction and replaced only by reload.
   */
  private EnvironmentSource current;

  private EnvironmentManager() {
    current = resolveEnvironment();
  }

  /**
   * 读取保存的环境，没有则使用默认环境
   */
  private EnvironmentSource resolveEnvironment() {
    EnvironmentSource saved = loadSavedEnvironment();

    return saved != null ? saved : new DefaultEnvironment();
  }

  public static EnvironmentManager getInstance() {
    if (instance == null) {
      synchronized (EnvironmentManager.class) {
        if (instance == null) {
          instance = new EnvironmentManager();
        }
      }
    }
    return instance;
  }

  @Override
  public String getH5BaseUrl() {
    return current.getH5BaseUrl();
  }

  @Override
  public String getApiBaseUrl() {
    return current.getApiBaseUrl();
  }

  @Override
  public String getNewsBaseUrl() {
    return current.getNewsBaseUrl();
  }

  /**
   * 从sp获取当前放入的环境，没有环境返回null
   */
  public EnvironmentSource loadSavedEnvironment() {
    // Missing or empty JSON returns null, and so does JSON that Gson cannot parse, which lets
    // resolveEnvironment fall back to DefaultEnvironment.
    String json = SpPrefsStore.getInstance(AppContext.getAppContext()).getString("prefs", null);
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    try {
      MutableEnvironment mutable = new Gson().fromJson(json, MutableEnvironment.class);

      return mutable;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 重新初始化环境
   */
  public void reload() {
    current = resolveEnvironment();
  }

  /**
   * 保存自定义环境
   */
  public void saveEnvironment(MutableEnvironment environment) {
    if (environment == null) {
      return;
    }
    // Gson omits null fields by default, so an unset URL is left out of the JSON and reads back as
    // null.
    String busInfoJson = new Gson().toJson(environment);
    SpPrefsStore.getInstance(AppContext.getAppContext()).putString2("prefs", busInfoJson);
  }


  public interface EnvType {
    /**
     * 发布版本
     */
    String RELEASE_TYPE = "release";
    /**
     * 调试版本
     */
    String DEBUG_TYPE = "debug";
  }

}
