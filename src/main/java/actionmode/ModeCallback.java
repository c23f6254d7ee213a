package actionmode;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callbacks of an action mode's life: created, prepared, an item clicked, destroyed.
 */
public interface ModeCallback {
  boolean onCreateActionMode(ModeInstance mode, Menu menu);

  boolean onPrepareActionMode(ModeInstance mode, Menu menu);

  boolean onActionItemClicked(ModeInstance mode, MenuItem item);

  void onDestroyActionMode(ModeInstance mode);
}
