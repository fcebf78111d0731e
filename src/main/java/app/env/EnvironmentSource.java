/*
 * Supplies the H5, API and news base URLs; only the news URL has a default.
 */
package app.env;

public interface EnvironmentSource {
  String getH5BaseUrl();

  String getApiBaseUrl();

  /**
   * 新闻接口的域名
   */
  default String getNewsBaseUrl() {
    return "https://r.newssdk.com";
  }
}
