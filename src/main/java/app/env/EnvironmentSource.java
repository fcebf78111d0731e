package app.env;

public interface EnvironmentSource {
  String getH5BaseUrl();

  String getApiBaseUrl();
}
