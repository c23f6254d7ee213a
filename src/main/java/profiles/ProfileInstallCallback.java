package profiles;

/**
 * Told about a profile install: f for a diagnostic, i for the result code and its data.
 */
public interface ProfileInstallCallback {
  void f();

  void i(int result, Object data);
}
