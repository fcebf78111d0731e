/*
 * Settable environment that Gson fills from the JSON EnvironmentManager saves, matching JSON keys
 * to these field names.
 */
package app.env;

/**
 * 缓存于sp中的环境，便于自定义检测
 */
public class MutableEnvironment implements EnvironmentSource {
  private String h5BaseUrl;
  private String apiBaseUrl;
  private String newsBaseUrl;

  @Override
  public String getH5BaseUrl() {
    return h5BaseUrl;
  }

  @Override
  public String getApiBaseUrl() {
    return apiBaseUrl;
  }

  @Override
  public String getNewsBaseUrl() {
    // A null newsBaseUrl, for example from saved JSON without that key, falls back to the
    // interface default, while the other two getters return null as stored.
    return newsBaseUrl != null ? newsBaseUrl : EnvironmentSource.super.getNewsBaseUrl();
  }

  public void setNewsBaseUrl(String newsBaseUrl) {
    this.newsBaseUrl = newsBaseUrl;
  }

  public void setApiBaseUrl(String apiBaseUrl) {
    this.apiBaseUrl = apiBaseUrl;
  }

  public void setH5BaseUrl(String h5BaseUrl) {
    this.h5BaseUrl = h5BaseUrl;
  }
}
