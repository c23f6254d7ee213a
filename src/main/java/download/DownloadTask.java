package download;

import android.content.Context;

/**
 * A paused download to resume: the context to reach the downloader and the download's info.
 */
public final class DownloadTask {
  public final Context context;
  public final Info info;

  public DownloadTask(Context context, int id) {
    this.context = context;
    this.info = new Info(id);
  }

  public static final class Info {
    private final int id;

    public Info(int id) {
      this.id = id;
    }

    public int getId() {
      return id;
    }
  }
}
