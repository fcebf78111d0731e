/*
 * Fixed HTTPS API base URL, no H5 base URL, and the default news URL.
 */
package app.env;

/**
 * 内置的发布环境
 */
public class ReleaseEnvironment implements EnvironmentSource {
  private static final String RELEASE_URL = "https://api.cloud-host.example/appServer/";

  @Override
  public String getH5BaseUrl() {
    return null;
  }

  @Override
  public String getApiBaseUrl() {
    return RELEASE_URL;
  }
}
