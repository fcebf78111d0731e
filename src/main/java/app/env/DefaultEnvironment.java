/*
 * Fallback environment with a fixed API base URL, no H5 base URL, and the interface's default news
 * URL.
 */
package app.env;

/**
 * 默认环境
 */
public class DefaultEnvironment implements EnvironmentSource {
  private static final String DEFAULT_URL = "http://www.citycard.example/appserver/";
  @Override public String getH5BaseUrl() {
    return null;
  }

  @Override public String getApiBaseUrl() {
    return DEFAULT_URL;
  }
}
