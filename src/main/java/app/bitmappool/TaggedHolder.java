/*
 * Packs many small, unrelated roles into one class. The int type picks a role at construction, and
 * the two Object fields primary and secondary hold that role's state under different runtime
 * types. Roles include a grouped linked map of pooled values (a sentinel LinkedNode plus a key
 * map), an int position table with sorted FullSpanItem records, and a class-mapping registry.
 * Others are a keyed lock table, a cached hex digest key, gradient colors with offsets and
 * window-insets bounds, plus thin wrappers that forward action-mode, launch, preference, emoji and
 * font callbacks. Each method casts the fields to the types its role expects, so calling a method
 * built for another role fails at the first cast or dereference. Static state shared across
 * holders includes the EditableFactory instance and the hex char buffer, each used under its own
 * lock.
 */
package app.bitmappool;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.widget.EditText;

import androidx.activity.KindRunnable;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.SpannableBuilder;
import androidx.emoji2.text.FontLoadFailure;
import androidx.emoji2.text.EmojiProcessCallback;
import androidx.emoji2.text.EmojiMetadata;
import androidx.lifecycle.KindCallback;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.FullSpanItem;

import prefs.DeferredTask;
import prefs.OnPreferenceClickListener;

import com.lorradex.launch.LaunchListener;
import com.lorradex.ni.Launcher;
import com.lorradex.report.Reporter;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.SettingsFragment;
import com.ss.android.downloadlib.activity.TTDelegateActivity;

import delegate.AnimationListener;
import delegate.AppDelegate;
import delegate.SupportCallback;

import resource.AnimatedDrawableHolder;
import resource.BitmapEncoder;
import resource.BitmapResource;
import resource.ResourceCallback;
import resource.SlotBuffer;

import decoding.DecodeListener;

import actionmode.ModeCallback;
import actionmode.ModeInstance;

import diskcache.DigestHolder;
import diskcache.KeyedLock;

import fonts.FontResult;
import fonts.TaskExecutor;
import fonttask.TypefaceCallbackTask;

import util.HexUtil;
import util.LruCache;
import util.Preconditions;
import util.ResourceResult;

import pools.SyncPools;
import factory.TypedFactory;
import snapshot.Snapshot;
import registry.TypeMapping;
import solver.GoalVariable;
import solver.TextBuilders;
import collection.ObjectPoolHolder;
import emojiedit.EditWatcher;
import emojiedit.EditableFactory;
import pager.InsetsGroup;
import insets.InsetsHolder;
import source.SourceConfig;
import resinfo.ResourceInfo;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import viewcompat.InsetsApi;
import viewcompat.ResultCallback;
import viewcompat.ViewTagCompat;
import viewcompat.ViewPropertyAnimatorCompat;
import viewcompat.WindowInsetsCompat;

import app.condition.OcrSession;

import drawable.DrawableResource;

import encoding.CacheKey;
import encoding.EncodeOptions;
import encoding.StrategyProvider;

public final class TaggedHolder implements
  EmojiProcessCallback,
  LaunchListener,
  ResultCallback,
  ResourceCallback,
  ModeCallback,
  StrategyProvider,
  OnPreferenceClickListener
{
  /**
   * Marker stored in the int position table for slots that map to nothing; clearTable,
   * ensureCapacity and the shift methods fill freed slots with it.
   */
  private static final int INVALID_POSITION = -1;

  /**
   * Role-dependent state, for example the sentinel LinkedNode for the grouped map, the int[] table
   * for position lookups, or the wrapped callback for action modes.
   */
  public Object primary;
  /**
   * Second slot of role state, such as the key-to-node HashMap, the sorted FullSpanItem list or
   * the AppDelegate; several methods create it lazily when null.
   */
  public Object secondary;
  /**
   * Fixed role tag; toString, onPreferenceClick and the int-only constructor switch on it, while
   * the other methods never check it.
   */
  public final int type;
  public TaggedHolder(int type, Object primary, Object secondary)
  {
    this.type = type;
    this.primary = primary;
    this.secondary = secondary;
  }
  /**
   * Grouped-map put: finds or creates the node for key and appends value to that node's list, so
   * several values can share one equal key.
   */
  public void addEntry(Poolable key, Object value) {
    HashMap cache = (HashMap) secondary;
    LinkedNode entry = (LinkedNode) cache.get(key);
    if (entry == null) {
      entry = new LinkedNode(key);
      entry.next = entry;
      LinkedNode head = (LinkedNode) primary;
      // Links a new node right after the sentinel head, where evictOldest starts its scan, so
      // newly put keys sit at the start of that scan and keys moved by pollKey sit at its end.
      entry.next = head.next;
      entry.prev = head;
      head.next = entry;
      entry.next.prev = entry;
      cache.put(key, entry);
    } else
    {
      // An equal key is already stored in the map, so the caller's duplicate object is released
      // and the stored one is kept.
      key.release();
    }
    // The value list is created with the first value, so a node made by pollKey keeps a null list
    // until something is added.
    if(entry.values == null)
      entry.values = new ArrayList();
    entry.values.add(value);
  }
  /**
   * Grouped-map get: returns and removes the last value stored under key, or null when there is
   * none; a miss still registers an empty node for the key in the map.
   */
  public Object pollKey(Poolable key) {
    HashMap cache = (HashMap) secondary;
    LinkedNode entry = (LinkedNode) cache.get(key);
    if (entry == null) {
      entry = new LinkedNode(key);
      cache.put(key, entry);
    } else
    {
      key.release();
    }

    // Unlinks the node and relinks it just before the sentinel head, the far end of evictOldest's
    // scan, so recently requested keys are evicted last.
    entry.next.prev = entry.prev;
    entry.prev.next = entry.next;
    entry.next = ((LinkedNode) primary);
    entry.prev = ((LinkedNode) primary).prev;
    entry.prev.next = entry;
    entry.next.prev = entry;
    ArrayList list = entry.values;
    int size = list!=null ? list.size() : 0;
    // Values leave in last-in, first-out order: with values [a, b] this returns b and leaves [a].
    if (size>0)
      return entry.values.remove(size-1);
    else
      return null;
  }

  /**
   * Eviction: walks from the node after the sentinel toward the head and returns the last value of
   * the first node that still has one; null means no node holds any value.
   */
  public Object evictOldest() {
    LinkedNode last = ((LinkedNode) primary).next;
    while (!last.equals(((LinkedNode) primary))) {
      // pop empty entries
      ArrayList list = last.values;
      int size = list!=null ? list.size() : 0;
      Object fordrop = size>0 ? last.values.remove(size-1) : null;
      if (fordrop != null) {
        return fordrop;
      }
      // A node with no values is unlinked, dropped from the map and has its key released, so the
      // scan also prunes empty groups as it goes.
      LinkedNode next = last.next;
      next.prev = last.prev;
      last.prev.next = next;
      ((HashMap) secondary).remove(last.key);
      ((Poolable)last.key).release();
      // The removed node keeps its own next pointer, so the walk continues from the successor it
      // had before unlinking.
      last = last.next;
    }
    return null;
  }

  public String toString() {
    // Only types 0, 19 and 26 get a custom text; every other type uses Object's default form.
    switch (type) {
      case 0: {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        LinkedNode head = ((LinkedNode) primary);
        // Walks backward from the node before the head, so the most recently requested keys print
        // first, each as {key:valueCount}.
        LinkedNode current = head.prev;
        while (!current.equals(head)) {
          hadAtLeastOneItem = true;
          ArrayList values = current.values;
          sb.append('{').append(current.key).append(':').append(values != null ? values.size() : 0).append("}, ");
          current = current.prev;
        }
        if (hadAtLeastOneItem) {
          // Drops the trailing comma and space after the last entry.
          sb.delete(sb.length() - 2, sb.length());
        }

        return sb.append(" )").toString();
      }
      case 19: {
        return "Bounds{lower=" + ((InsetsHolder) primary) + " upper=" + ((InsetsHolder) secondary) + "}";
      }
      case 26: {
        GoalVariable variable = (GoalVariable) primary;
        String s = "[ ";
        if (variable != null) {
          // Prints the first nine strengths, so the array must hold at least nine entries; the
          // variable itself is appended afterwards whether or not it is null.
          for (int i = 0; i < 9; i++) {
            s = TextBuilders.startWith(s).append(((GoalVariable) primary).strengths[i]).append(" ").toString();
          }
        }
        return TextBuilders.concat(s, "] ").append((GoalVariable) primary).toString();
      }

      default:
        return super.toString();
    }
  }
  /**
   * Stores annotation under its annotation type, creating the map on first use; a second
   * annotation of the same type replaces the first.
   */
  public void putAnnotation(Annotation annotation) {
    if (((HashMap) secondary) == null)
      secondary = new HashMap();
    ((HashMap) secondary).put(annotation.annotationType(), annotation);
  }
  /**
   * Type 29: wraps editText with an EditWatcher registered as its text listener, and installs the
   * shared static EditableFactory on it.
   */
  public TaggedHolder(EditText editText) {
    type = 29;
    primary = editText;
    EditWatcher watcher = new EditWatcher(editText);
    secondary = watcher;
    editText.addTextChangedListener(watcher);

    // Double-checked lazy init: the unlocked check skips locking once the factory exists, and the
    // inner check stops two threads that both saw null from each building one.
    if (EditableFactory.instance == null) {
      synchronized (EditableFactory.lock) {
        if (EditableFactory.instance == null) {
          EditableFactory factory = new EditableFactory();
          try {
            // Loads the platform layout's change-watcher class without initializing it; if the
            // lookup throws, watcherClass is left as it was and the factory is still published.
            EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                EditableFactory.class.getClassLoader());
          } catch (Throwable ignored) {
            // the watcher class is optional
          }
          EditableFactory.instance = factory;
        }
      }
    }

    editText.setEditableFactory(EditableFactory.instance);
  }
  /**
   * Type 25: keeps url as primary, which toSnapshot later reads as this string.
   */
  public TaggedHolder(String url) {
    type = 25;
    secondary = null;
    primary = url;
  }
  public TaggedHolder(Object secondary, int type) {
    this.type = type;
    this.secondary = secondary;
  }
  public TaggedHolder(Object secondary, Object primary, int type, boolean flag) {
    this.type = type;
    this.secondary = secondary;
    this.primary = primary;
  }
  /**
   * Registry add: records the name once, in registration order, and returns the mutable list
   * stored for it, creating an empty one if absent; synchronized with getSubtypes on this holder.
   */
  public synchronized List getOrCreateList(String type) {
    if (!((ArrayList) primary).contains(type))
      ((ArrayList) primary).add(type);
    List list = ((List) ((HashMap) secondary).get(type) );
    if (list == null) {
        list = new ArrayList();
        ((HashMap) secondary).put(type, list);
    }
    return list;
  }
  /**
   * Collects the output classes of every mapping whose input class accepts inputClass and whose
   * output class can be assigned to outputClass, keeping registration order and skipping
   * duplicates.
   */
  public synchronized ArrayList getSubtypes(Class inputClass,Class outputClass) {
    ArrayList results = new ArrayList();
    for (String type:((ArrayList<String>)primary)) {
      List metaData = (List) ((HashMap) secondary).get(type);
      if (metaData == null) {
          continue;
      }
      for (TypeMapping data : (List<TypeMapping>) metaData) {
        // Example: a mapping from List to String matches inputClass ArrayList with outputClass
        // CharSequence, since List accepts ArrayList and CharSequence accepts String.
        boolean match = data.inputClass.isAssignableFrom(inputClass) && outputClass.isAssignableFrom(data.outputClass);
        if (match && !results.contains(data.outputClass))
          results.add(data.outputClass);
      }
    }
    return results;
  }
  /**
   * Type 19: converts the platform animation bounds into InsetsHolder values, lower in primary and
   * upper in secondary, which toString prints.
   */
  public TaggedHolder(WindowInsetsAnimation.Bounds holder) {
    type = 19;
    primary = InsetsHolder.fromPlatform(holder.getLowerBound());
    secondary = InsetsHolder.fromPlatform(holder.getUpperBound());
  }
  /**
   * Type 3 gradient: two colors placed at offsets 0 and 1.
   */
  public TaggedHolder(int startColor, int endColor) {
    type = 3;
    primary = new int[] { startColor, endColor };
    secondary = new float[] { 0.0f, 1.0f };
  }
  /**
   * Three colors at offsets 0, 0.5 and 1, so the center color sits halfway.
   */
  public TaggedHolder(int startColor, int centerColor, int endColor) {
    type = 3;
    primary = new int[] { startColor, centerColor, endColor };
    secondary = new float[] { 0.0f, 0.5f, 1.0f };
  }
  /**
   * Pairs colors and offsets by index; offsetsList must be at least as long as colorsList, and a
   * null element in either list fails on unboxing.
   */
  public TaggedHolder(ArrayList<Integer> colorsList, ArrayList<Float> offsetsList) {
    type = 3;
    int size = colorsList.size();
    primary = new int[size];
    secondary = new float[size];
    for (int i=0;i<size;i++) {
      ((int[])primary)[i] = (Integer) colorsList.get(i);
      ((float[])secondary)[i] = (Float) offsetsList.get(i);
    }
  }

  /**
   * Type 10: keeps the activity only through a WeakReference, so this holder does not keep it
   * alive; onLaunch reports the tag.
   */
  public TaggedHolder(TTDelegateActivity act, String tag) {
    type = 10;
    secondary = tag;
    primary = new WeakReference(act);
  }
  /**
   * Result of the emoji pass: the builder created by d, or null when d never added a span.
   */
  @Override
  public Object getResult() {
    return ((SpannableBuilder) primary);
  }
  /**
   * Builds the fields for the role picked by type; any type not listed falls to the default setup
   * of a sentinel node and an empty key map, which is the grouped-map layout that type 0 expects.
   */
  public TaggedHolder(int type) {
    this.type = type;
    switch (type) {
      case 5:
        // Type 5 is the lock table used by releaseLock: a key-to-lock map plus a KindCallback
        // whose b queue receives freed locks.
        secondary = new HashMap();
        primary = new KindCallback(1);
        return;
      case 6:
        // Type 6 backs computeKey, with primary as the LRU cache of computed key strings.
        primary = new LruCache(1000L);
        secondary = SyncPools.threadSafe(10, new TypedFactory(4));
        return;
      case 15:
        primary = new Rect();
        secondary = new Rect();
        return;
      case 21:
        primary = new AtomicReference();
        secondary = new ObjectPoolHolder(0);
        return;
      case 22:
        primary = new ArrayList();
        secondary = new HashMap();
        return;
      case 28:
        // Type 28 must be built on a thread that has a Looper, because Choreographer.getInstance
        // throws otherwise.
        primary = Choreographer.getInstance();
        secondary = Looper.myLooper();
        return;
      default:
        primary = new LinkedNode(null);
        secondary = new HashMap();
        return;
    }
  }
  /**
   * Type 18 keeps only the list and the resource info; config and activity are not stored.
   */
  public TaggedHolder(SourceConfig config, Activity activity, List list, ResourceInfo resourceInfo) {
    type = 18;
    primary = list;
    secondary = resourceInfo;
  }
  /**
   * Type 20: the Rect is scratch space reused by every onApplyWindowInsets call.
   */
  public TaggedHolder(InsetsGroup group) {
    type = 20;
    secondary = group;
    primary = new Rect();
  }

  public TaggedHolder(SourceConfig config) {
    type = 9;
    secondary = new HashMap();
    primary = config;
  }
  /**
   * Sets only the tag; both fields stay null until assigned elsewhere.
   */
  public TaggedHolder(int type, boolean flag) {
    this.type = type;
  }
  /**
   * Resets the position table: every slot becomes -1 and the record list is dropped, to be
   * recreated by addRecord.
   */
  public void clearTable() {
    int[] values = (int[])primary;
    if (values != null)
      Arrays.fill(values, INVALID_POSITION);
    secondary = null;
  }
  /**
   * Grows the int table so that index capacity is valid. Example: a null table with capacity 4
   * gets max(4, 10) + 1 = 11 slots; an 11-slot table asked for 30 doubles to 22, then 44.
   */
  public void ensureCapacity(int capacity) {
    int[] values = (int[])primary;
    if (values == null) {
      values = new int[Math.max(capacity, 10) + 1];
      primary = values;
      Arrays.fill(values, INVALID_POSITION);
    } else if (capacity < values.length) {
      // good
    } else {
      int[] old = values;
      int append = old.length;
      while (append <= capacity)
        append *= 2;
      values = new int[append];
      primary = values;
      // Old entries keep their indexes; only the newly added tail is set to -1.
      System.arraycopy(old, 0, values, 0, old.length);
      Arrays.fill((int[])primary, old.length, values.length, INVALID_POSITION);
    }
  }
  /**
   * Shifts table entries right to open length empty slots at position, and moves records at or
   * after position up by length; does nothing when there is no table or position is past its end.
   */
  public void insertGap(int position, int length) {
    int[] values = (int[])primary;
    if(values==null||position>=values.length)
      return;

    int base = position + length;
    // Makes index position + length valid so the copy stays inside the array; the last length
    // entries are shifted off the end.
    ensureCapacity(base);
    values = (int[])primary;
    System.arraycopy(values, position, values, base, values.length - position - length);
    // Example: position 3, length 2 moves slot 3 to slot 5 and clears slots 3 and 4, and a record
    // at 4 becomes 6.
    Arrays.fill((int[])primary, position, base, INVALID_POSITION);
    List records = (ArrayList) secondary;
    if (records != null) {
      for (int i = records.size() - 1; i >= 0; i--) {
        FullSpanItem back = (FullSpanItem) ((ArrayList) secondary).get(i);
        if (back.a >= position) {
          back.a += length;
        }
      }
    }
  }
  /**
   * Inverse of insertGap: closes length slots at position by shifting later entries left and
   * refilling the freed tail with -1.
   */
  public void removeRange(int position, int length) {
    int[] values = (int[])primary;
    if(values==null||position>=values.length)
      return;

    int base = position + length;
    ensureCapacity(position + length);
    values = (int[])primary;
    System.arraycopy(values, base , values, position , values.length - position - length);
    Arrays.fill(
      (int[])primary,
      ((int[])primary).length - length,
      ((int[])primary).length ,
      INVALID_POSITION
    );
    List records = (ArrayList) secondary;
    if (records != null) {
      for (int i = records.size() - 1; i >= 0; i--) {
        FullSpanItem back = (FullSpanItem) ((ArrayList) secondary).get(i);
        // Records inside the removed range [position, position + length) are deleted and later
        // ones move down. Example: position 3, length 2 drops records at 3 and 4 and turns 7 into
        // 5.
        if (back.a >= position) {
          if (back.a < base) {
            ((ArrayList) secondary).remove(i);
          } else {
            back.a -= length;
          }
        }
      }
    }
  }
  /**
   * Clears table slots from position up to and including the next record's position and returns
   * the exclusive end it cleared to; -1 means there is no table or position is out of range.
   */
  public int removeAtOrAfter(int position) {
    int[] values = (int[])primary;
    if (values==null||position >= values.length)
        return -1;
    int end = -1;
    if (((ArrayList) secondary) != null) {
      // The record exactly at position is dropped first.
      FullSpanItem back = findExact(position);
      if (back != null) {
        ((ArrayList) secondary).remove(back);
      }
      // first record at or after the position
      int nextIndex = -1;
      int count = ((ArrayList) secondary).size();
      // Takes the first match, which is the nearest record because addRecord keeps the list sorted
      // by position; that record is removed too.
      for (int i = 0; i < count; i++) {
        if (((FullSpanItem) ((ArrayList) secondary).get(i)).a >= position) {
          nextIndex = i;
          break;
        }
      }
      if (nextIndex != -1) {
        FullSpanItem record = (FullSpanItem) ((ArrayList) secondary).get(nextIndex);
        ((ArrayList) secondary).remove(nextIndex);
        end = record.a;
      }
    }
    // With no later record, clears to the end and returns the table length. Example: an 11-slot
    // table, position 2 and a next record at 5 clear slots 2 to 5 and return 6.
    if (end == -1) {
      Arrays.fill((int[])primary, position, ((int[])primary).length, INVALID_POSITION);
      return ((int[])primary).length;
    } else {
      end ++;
      int startPos = position;
      end = Math.min(end, (((int[])primary).length));
      Arrays.fill((int[])primary,startPos, end, INVALID_POSITION);
      return end;
    }
  }


  /**
   * Scans from the end for the record whose position equals position; returns null if there is
   * none or no list.
   */
  public FullSpanItem findExact(int position) {
    List records = (ArrayList) secondary;
    if (records != null) {
      for (int i = records.size() - 1; i >= 0; i--) {
        FullSpanItem child = (FullSpanItem) ((ArrayList) secondary).get(i);
        if (child.a == position) {
            return child;
        }
      }
    }
    return null;
  }
  /**
   * Returns the first record with its position in [position, range) that passes the operation
   * filter, or null; the scan stops early at range because the list is sorted.
   */
  public FullSpanItem findFirstInRange(int position,int range,int operation) {
    List records = (ArrayList) secondary;
    if (records != null) {
      for (int i = 0, size = records.size(); i < size; i++) {
        FullSpanItem record = (FullSpanItem) ((ArrayList) secondary).get(i);
        final int rPos = record.a;
        if (rPos >= range) {
          return null;
        }
        // operation 0 accepts any record; otherwise a record passes when its b equals operation or
        // its d is true.
        if (rPos >= position
            && (operation==0 || (record.b == operation) || record.d)) {
          return record;
        }
      }
    }
    return null;
  }
  /**
   * Drops every record at or after index, so removeAtOrAfter then finds no record and resets every
   * slot from index to the table end to -1.
   */
  public void removeFrom(int index) {
    List records = (ArrayList) secondary;
    if (records != null) {
      for (int i = records.size() - 1; i >= 0; i--) {
        FullSpanItem child = (FullSpanItem) ((ArrayList) secondary).get(i);
        if (child.a >= index) {
            ((ArrayList) secondary).remove(i);
        }
      }
    }
    removeAtOrAfter(index);
  }


  /**
   * Keeps records sorted by position with one record per position. Example: with records at 2, 5
   * and 9, adding 5 replaces the old 5 in place, adding 7 goes before 9 and adding 12 is appended.
   */
  public void addRecord(FullSpanItem back) {
    if ((ArrayList) secondary == null) {
        secondary = new ArrayList();
    }
    final int count = ((ArrayList) secondary).size();
    for (int i = 0; i < count; i ++) {
      FullSpanItem child = (FullSpanItem) ((ArrayList) secondary).get(i);
      // After an equal record is removed, child still refers to the removed record, so the check
      // below passes and the new record lands at that same index.
      if (child.a == back.a) {
          ((ArrayList) secondary).remove(i);
      }
      if (child.a >= back.a) {
        ((ArrayList) secondary).add(i, back);
        // Returning right after the list changes means the cached count is never used against a
        // changed size.
        return;
      }
    }
    ((ArrayList) secondary).add(back);
  }

  @Override
  public boolean encodeBitmap(Object data, File file, EncodeOptions options) {
    Bitmap bitmap = (((BitmapDrawable) ((DrawableResource) data).get()).getBitmap());
    return ((BitmapEncoder) secondary).encodeBitmap(new BitmapResource((BitmapPool) primary, bitmap), file, options);
  }
  @Override
  public int getStrategy(EncodeOptions options) {
    // Returns 2 for every options value.
    return 2;
  }

    
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

    // Insets pass for the group view: runs the view's own handling first and returns at once if
    // that consumed the insets.
    InsetsGroup group = (InsetsGroup) (secondary);
    insets = ViewTagCompat.onApplyWindowInsets(view, insets);
    if (insets.impl.isConsumed()) {
        // nothing to do
        return insets;
    }

    // The shared scratch Rect starts from the group's system window insets; each call overwrites
    // all four sides before using them.
    Rect tempRect = (Rect) primary;
    tempRect.left = insets.getSystemWindowInsetLeft();
    tempRect.top = insets.getSystemWindowInsetTop();
    tempRect.right = insets.getSystemWindowInsetRight();
    tempRect.bottom = insets.getSystemWindowInsetBottom();

    for (int i = 0, count = group.getChildCount(); i < count; i++) {
        // Each child gets the same insets, and for each side the result keeps the smallest value
        // seen. Example: a top of 80 with children returning 80 and 0 gives a top of 0.
        WindowInsetsCompat child = ViewTagCompat.dispatchApplyWindowInsets(group.getChildAt(i), insets);
        tempRect.left = Math.min(child.getSystemWindowInsetLeft(), tempRect.left);
        tempRect.top = Math.min(child.getSystemWindowInsetTop(), tempRect.top);
        tempRect.right = Math.min(child.getSystemWindowInsetRight(), tempRect.right);
        tempRect.bottom = Math.min(child.getSystemWindowInsetBottom(), tempRect.bottom);
    }

    return insets.replaceSystemWindowInsets(
        tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    // Type 7 refreshes a preference group; every other type counts clicks on the settings
    // fragment.
    switch (type) {
      case 7: {
          ((PreferenceGroup) primary).X = Integer.MAX_VALUE;
          Handler handler = ((DeferredTask) secondary).handler;
          KindRunnable runnable = ((DeferredTask) secondary).syncRunnable;
          handler.removeCallbacks(runnable);
          handler.post(runnable);
          return true;
      }
      default: {
        // From the seventh click onward, each click passes the version name plus a fixed suffix to
        // the preference's w method.
        int val = ((SettingsFragment)secondary).clickCount+1;
        ((SettingsFragment)secondary).clickCount = val;
        if (val >= 7) {
          Context context = ((SettingsFragment)secondary).getHostActivity();
          String versionName;
          try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
          } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
          }
          ((Preference) primary).w(versionName + " [yingyongbao]");
        }
        return false;
      }
    }
  }
  @Override
  public void onDestroyActionMode(ModeInstance mode) {
    ((ModeCallback) primary).onDestroyActionMode(mode);
    if(((AppDelegate) secondary).actionModePopup != null)
      ((AppDelegate) secondary).window.getDecorView().removeCallbacks(((AppDelegate) secondary).showActionModePopup);

    if(((AppDelegate) secondary).actionModeView != null) {
      if(((AppDelegate) secondary).fadeAnim != null)
          ((AppDelegate) secondary).fadeAnim.cancel();

      ViewPropertyAnimatorCompat anim = ViewTagCompat.animate(((AppDelegate) secondary).actionModeView);
      anim.alpha(0.0f);
      ((AppDelegate) secondary).fadeAnim = anim;
      // The new fade is stored in fadeAnim so a later call can cancel it, and its listener is
      // given this holder.
      anim.setListener(new AnimationListener(this, 2));
    }

    ((SupportCallback) ((AppDelegate) secondary).appCompatCallback).onSupportActionModeFinished(
      ((AppDelegate) secondary).actionMode);
    ((AppDelegate) secondary).actionMode = null;
    // loads ViewTagCompat's static state first
    WeakHashMap viewMap = ViewTagCompat.viewMap;
    // Runs after the finish has been reported and actionMode cleared: insets are requested again
    // on the sub decor and the back callback state is refreshed.
    InsetsApi.requestApplyInsets(((AppDelegate) secondary).subDecor);
    ((AppDelegate) secondary).updateBackCallbackState();
  }
  @Override
  public boolean onCreateActionMode(ModeInstance mode, Menu menu) {
    // Creation is passed unchanged to the wrapped callback in primary.
    return ((ModeCallback) primary).onCreateActionMode(mode, menu);
  }
  @Override
  public boolean onPrepareActionMode(ModeInstance mode, Menu menu) {
    // loads ViewTagCompat's static state first
    WeakHashMap viewMap = ViewTagCompat.viewMap;
    // Requests an insets pass on the sub decor before the wrapped callback prepares the mode.
    InsetsApi.requestApplyInsets(((AppDelegate) secondary).subDecor);
    return ((ModeCallback) primary).onPrepareActionMode(mode, menu);
  }
  @Override
  public boolean onActionItemClicked(ModeInstance mode, MenuItem item) {
    return ((ModeCallback) primary).onActionItemClicked(mode, item);
  }
  @Override
  public boolean d(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
    // When bit 0b100 of metadata.c is set, no span is added, but true is still returned.
    if ((metadata.c & 0b100) > 0)
      return true;

    // The builder is created once, from the first sequence; later calls add spans to that builder
    // and ignore their own sequence. A Spannable is used as it is, and other text is copied into a
    // SpannableString.
    if (((SpannableBuilder) primary) == null) {
      primary = new SpannableBuilder(sequence instanceof Spannable
        ? (Spannable) sequence
        : new SpannableString(sequence));
    }
    EmojiSpan span = new EmojiSpan(metadata);
    ((SpannableBuilder) primary).setSpan(span, start, end, 33);
    return true;
  }
  /**
   * Drops one holder of the lock for key; the last release removes the lock from the table and
   * queues it for reuse, and the actual unlock happens after leaving this holder's monitor.
   */
  public void releaseLock(String key) {
    KeyedLock lock;
    synchronized (this) {
      lock = (KeyedLock) ((HashMap) secondary).get(key);
      Preconditions.checkNotNull(lock, "Argument must not be null");

      // A count below 1 means the key has been released more times than it was taken.
      if (lock.interestedThreads < 1) {
        throw new IllegalStateException(
          "Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: "
            + lock.interestedThreads);
      }

      lock.interestedThreads -= 1;
      // At zero the lock leaves the map, and the identity check catches a different lock stored
      // under the same key.
      if (lock.interestedThreads == 0) {
        KeyedLock removed = (KeyedLock) ((HashMap) secondary).remove(key);
        if (!removed.equals(lock)) {
          throw new IllegalStateException(
            "Removed the wrong lock, expected to remove: "
              + lock
              + ", but actually removed: "
              + removed
              + ", safeKey: "
              + key);
        }
        // The reuse queue has its own monitor and keeps at most 10 locks; extra ones are dropped.
        synchronized ((ArrayDeque)((KindCallback)primary).b) {
          if (((ArrayDeque)((KindCallback)primary).b).size() < 10) {
            ((ArrayDeque)((KindCallback)primary).b).offer(removed);
          }
        }
      }
    }

    // Unlocking outside synchronized(this) keeps the table's monitor free while the lock itself is
    // released.
    lock.lock.unlock();
  }

    @Override
    public void onResourceReady(BitmapPool pool, Bitmap p1) {
        // If the load recorded an IOException, the bitmap is put back into the pool before the
        // exception is rethrown, so it is not lost.
        try {
            IOException exception = ((ResourceResult) secondary).exception;
            if (exception!=null) {
                if (p1!=null)
                    pool.put(p1);
                throw exception;
            }

        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached and the original exception
            // leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void markFull() {
        // Under the buffer's monitor, sets markLimit to the whole buffer length.
        SlotBuffer buffer = (SlotBuffer) primary;
        synchronized (buffer) {
            buffer.markLimit = (buffer.buffer.length);
        }
    }

    /**
     * Returns the hex digest string for cacheKey: reads the LRU cache first and, on a miss,
     * computes it with a digest holder borrowed from secondary.
     */
    public String computeKey(CacheKey cacheKey) {
        String value;
        synchronized((LruCache)primary) {
            value = (String) ((LruCache)primary).get(cacheKey);
        }
        if (value == null) {
            DigestHolder digest = (DigestHolder) ((OcrSession)secondary).acquire();
            try {
                // The key writes itself into the digest; digest() returns the bytes and resets the
                // digest for its next user.
                cacheKey.updateDiskCacheKey(digest.messageDigest);
                byte[] digestBytes = digest.messageDigest.digest();
                // Now convert it into a readable string
                char[] DIGIT_T = HexUtil.digestChars;
                // The hex buffer is static and shared, so it is filled and copied into a new
                // String under its own lock before another thread can overwrite it.
                synchronized(DIGIT_T) {
                    for (int i = 0; i < digestBytes.length; i++) {
                        int bi = digestBytes[i];
                        int pos = i * 2;
                        // Masking removes the byte's sign extension. Example: byte -1 becomes int
                        // -1; 0xF0 & -1 is 0xF0, shifting right by 4 gives index 15, and the low
                        // index is also 15.
                        DIGIT_T[pos] = HexUtil.hexDigits[(0xF0 & bi) >>> 4];
                        DIGIT_T[pos + 1] = HexUtil.hexDigits[0x0F & bi];
                    }
                    value = new String(DIGIT_T);
                }
            } finally {
                ((OcrSession)secondary).release(digest);
            }
        }
        // Runs on cache hits too, storing the same value again.
        synchronized((LruCache)primary) {
            ((LruCache) primary).put(cacheKey, value);
        }
        return value;
    }

    @Override
    public void onLaunch() {
      // Reports the stored tag, then launches with the activity from the weak reference, which is
      // null once that activity has been collected.
      Reporter.report((String) secondary);
      Launcher.launch(((WeakReference<Activity>) primary).get());
    }

    @Override
    public void onLaunchWith(String message) {
      // Same as onLaunch, but message is also passed to the report.
      Reporter.report((String) secondary,message);
      Launcher.launch(((WeakReference<Activity>) primary).get());
    }
  public void onLoadResult(FontResult result) {
      final int resultCode = result.resultCode;
      // Result code 0 schedules the typeface callback, and any other code schedules a failure task
      // carrying that code; both run on the executor in secondary.
      if (resultCode == 0) {
          ((TaskExecutor)secondary).execute(new TypefaceCallbackTask(((KindCallback)primary), result.typeface, 2, false));
      } else {
          ((TaskExecutor)secondary).execute(new FontLoadFailure(resultCode, 2,((KindCallback) primary)));
      }
    }
  public Snapshot toSnapshot() {
    // Copies the map so later changes to this holder's map do not reach the snapshot; a null map
    // gives an empty one.
    Map copy =
      (((HashMap) secondary) == null)
        ? Collections.emptyMap()
        : Collections.unmodifiableMap(new HashMap((HashMap) secondary));
    return new Snapshot((String) primary, copy);
  }

    public static AnimatedDrawableHolder decodeAnimated(final ImageDecoder.Source source, final int width, final int height, EncodeOptions options) throws IOException {
        // Decodes through ImageDecoder with a listener given the target size and options; any
        // drawable other than an AnimatedImageDrawable fails with IOException.
        Drawable decode = ImageDecoder.decodeDrawable(source,new DecodeListener(width, height, options));
        if (!(decode instanceof AnimatedImageDrawable))
            throw new IOException("Received unexpected drawable type for animated image, failing: " + decode);
        return new AnimatedDrawableHolder((AnimatedImageDrawable)decode, 2);
    }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is; with T
    // inferred as RuntimeException, the caller need not declare it.
    throw (T) thrown;
  }
}
