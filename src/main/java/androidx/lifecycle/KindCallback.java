package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.preference.Preference;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.quavitra.ads.listeners.SplashListener;
import com.quavitra.ads.requests.callbacks.InitCallback;
import com.quavitra.ads.utils.PreferenceUtils;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.App;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.DialogHostActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.MainActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.SettingsActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.SplashActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.SettingsFragment;

import accessibility.ViewCommand;
import actions.ImportDataClickListener;
import app.autoclicker.actions.ModelClickListener;
import adtiming.AdShowTimer;
import bottomsheets.BottomDialog;
import config.CacheConfig;
import dialogs.BaseDialog;
import encoding.DataEncoder;
import encoding.EncodeOptions;
import app.condition.ClipboardClickListener;
import app.condition.DebugLogger;
import app.condition.ScreenUtils;
import autoclicker.ui.DismissClickListener;
import menus.MenuChangeInfo;
import menus.MenuController;
import menus.MenuItemHolder;
import menus.MenuItemRunnable;
import menus.MenuModel;
import menus.MenuPresenterCallback;
import menus.SubMenuModel;
import app.bitmappool.ByteArrayPool;
import prefs.PreferenceClickCallback;
import prefs.ValueChangeCallback;
import profiles.ProfileInstallCallback;
import requesthandlers.DefaultRequestHandler;
import requests.DelayedExecutor;
import requests.ObjectPool;
import requests.RequestHandler;
import requests.RequestHandlerFactory;
import requests.RequestInfo;
import requests.ThreadPoolHandler;
import shapes.ShapeModel;
import sidesheets.SideDialog;
import streams.EndOfStreamException;
import streams.StreamReader;
import styleables.CalendarStyleable;
import viewcompat.InsetsListener;
import viewcompat.ViewInsets;
import viewcompat.ViewRegistry;
import widgets.MenuHoverListener;
import widgets.MenuItemClickListener;
import widgets.ToolbarMenuPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * One class serves many callback roles. Field kind picks the role when the object is built, and b
 * holds the object that role works on. Each method casts b to the type its caller must have
 * supplied, so a mismatched kind and b fails with a ClassCastException.
 */
public final class KindCallback implements InitCallback, MenuItemClickListener, SplashListener, ProfileInstallCallback, RequestHandlerFactory, DataEncoder, PreferenceClickCallback, ValueChangeCallback, StreamReader, InsetsListener, MenuHoverListener, ViewCommand, MenuPresenterCallback {
    public final int kind;

    public Object b;

    /**
     * Only stores the kind. The flag is ignored and b stays null.
     */
    public KindCallback(int kind, boolean flag) {
        this.kind = kind;
    }

    public KindCallback(int kind) {
        this.kind = kind;
        // Kinds 12, 13 and 15 build their own b. Kind 15 nests a kind-13 KindCallback, which holds a 500 ms
        // DelayedExecutor. Every other kind starts with an empty deque.
        switch (kind) {
            case 12:
                this.b = new ObjectPool(7);
                return;
            case 13:
                this.b = new DelayedExecutor(500L);
                return;
            case 15:
                this.b = new KindCallback(13);
                return;
            default:
                this.b = new ArrayDeque<>();
                return;
        }
    }

    /**
     * The caller must pass an object matching what this kind's methods cast b to.
     */
    public KindCallback(final Object target, int kind) {
        this.kind = kind;
        this.b = target;
    }

    public KindCallback(Context context) {
        kind = 2;
        androidx.emoji2.text.n_2 loader = new androidx.emoji2.text.n_2(context, 1);
        b = loader;
    }

    public KindCallback(CacheConfig config) {
        this.kind = 8;
        // Copies the values into a read-only snapshot, so later edits to config.values are not
        // seen here.
        this.b = Collections.unmodifiableMap(new HashMap<>(config.values));
    }

    public KindCallback(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeModel shape, Rect insets) {
        kind = 9;
        com.bumptech.glide.PanelChecks.checkNonNegative(insets.left);
        com.bumptech.glide.PanelChecks.checkNonNegative(insets.top);
        com.bumptech.glide.PanelChecks.checkNonNegative(insets.right);
        com.bumptech.glide.PanelChecks.checkNonNegative(insets.bottom);
        this.b = shape;
    }

    /**
     * A styleResId of 0 is rejected with the given message before any attribute is read.
     */
    public static KindCallback l(final Context context, final int styleResId) {
        com.bumptech.glide.PanelChecks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        final TypedArray array = context.obtainStyledAttributes(styleResId, CalendarStyleable.CALENDAR_ITEM_STYLEABLE);
        // The attribute order is not left, top, right, bottom. Index 0 is left, 1 is right, 2 is
        // top and 3 is bottom. Missing ones default to 0.
        final int left = array.getDimensionPixelOffset(0, 0);
        final int top = array.getDimensionPixelOffset(2, 0);
        final int right = array.getDimensionPixelOffset(1, 0);
        final int bottom = array.getDimensionPixelOffset(3, 0);
        final Rect rect = new Rect(left, top, right, bottom);
        final ColorStateList backgroundColor = com.bumptech.glide.d_2.i(context, array, 4);
        final ColorStateList textColor = com.bumptech.glide.d_2.i(context, array, 9);
        final ColorStateList strokeColor = com.bumptech.glide.d_2.i(context, array, 7);
        final int strokeWidth = array.getDimensionPixelSize(8, 0);
        final ShapeModel shape = ShapeModel.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0)).build();
        // Recycle only after the last read; the array must not be touched afterwards.
        array.recycle();
        return new KindCallback(backgroundColor, textColor, strokeColor, strokeWidth, shape, rect);
    }

    @Override
    public ViewInsets m(final View view, final ViewInsets insets) {
        final AppBarLayout layout = (AppBarLayout) this.b;
        ViewInsets appliedInsets;
        if (layout.getFitsSystemWindows()) {
            appliedInsets = insets;
        }
        else {
            appliedInsets = null;
        }
        // Drawing and layout are redone only on a change, so repeated equal insets cost nothing.
        if (!Objects.equals(layout.lastInsets, appliedInsets)) {
            layout.lastInsets = appliedInsets;
            // The bar draws only when it has a status bar foreground and a positive top inset.
            layout.setWillNotDraw(!(layout.statusBarForeground != null && layout.getTopInset() > 0));
            layout.requestLayout();
        }
        // Returns the insets unconsumed, so children still receive them.
        return insets;
    }

    @Override
    public final boolean p(final MenuModel menu) {
        final ToolbarMenuPresenter presenter = (ToolbarMenuPresenter) this.b;
        if (menu == presenter.menu) {
            return false;
        }
        presenter.selectedItemId = ((SubMenuModel) menu).item.id;
        final MenuPresenterCallback callback = presenter.callback;
        return callback != null && callback.p(menu);
    }

    @Override
    public final void j(MenuModel menu, MenuItem item) {
        ((MenuController) this.b).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void a(final MenuModel menu, final boolean allMenusAreClosing) {
        // Closing a submenu closes the whole tree from its root.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        final MenuPresenterCallback callback = ((ToolbarMenuPresenter) this.b).callback;
        if (callback != null) {
            callback.a(menu, allMenusAreClosing);
        }
    }

    @Override
    public final void f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void i(final int result, final Object data) {
        String resultName;
        switch (result) {
            default: {
                resultName = "";
                break;
            }
            case 11: {
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            case 10: {
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 8: {
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 7: {
                resultName = "RESULT_IO_EXCEPTION";
                break;
            }
            case 6: {
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 5: {
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 4: {
                resultName = "RESULT_NOT_WRITABLE";
                break;
            }
            case 3: {
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 2: {
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 1: {
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            }
        }
        // Codes 6, 7 and 8 are errors. For these, data must be a Throwable or null, or the cast
        // throws.
        if (result == 6 || result == 7 || result == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) data);
        }
        else {
            Log.d("ProfileInstaller", resultName);
        }
        ((ProfileInstallReceiver) this.b).setResultCode(result);
    }

    @Override
    public void b(final MenuModel menu, final MenuChangeInfo item) {
        final MenuController controller = (MenuController) this.b;
        final Handler handler = controller.handler;
        MenuItemHolder none = null;
        // A null token clears every pending callback and message on the handler, not just this
        // menu's.
        handler.removeCallbacksAndMessages(null);
        final ArrayList holders = controller.menuHolders;
        final int size = holders.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((MenuItemHolder) holders.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        MenuItemHolder next = index < holders.size() ? (MenuItemHolder) holders.get(index) : none;
        // Using menu as the token lets j cancel this post per menu. It runs 200 ms later on the
        // uptime clock, which ignores wall-clock changes.
        handler.postAtTime(new MenuItemRunnable(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public RequestHandler k(final RequestInfo requestInfo) {
        if (this.kind != 12) {
            return new DefaultRequestHandler((KindCallback) this.b);
        }
        return new ThreadPoolHandler((ObjectPool) this.b, 1);
    }

    @Override
    public final void onShow() {
        SplashActivity activity = (SplashActivity) this.b;
        activity.handler.removeCallbacks(activity.timeoutRunnable);
        AdShowTimer.getInstance().lastShowTime = System.currentTimeMillis();
    }

    @Override
    public void n(final Object newValue) {
        final boolean enabled = (Boolean) newValue;
        ((Preference) this.b).u(enabled);
        DebugLogger.enabled = enabled;
    }

    @Override
    public final void onClick() {
        SplashActivity activity = (SplashActivity) this.b;
        activity.handler.removeCallbacks(activity.timeoutRunnable);
    }

    @Override
    public final void onClose() {
        SplashActivity activity = (SplashActivity) this.b;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public final void onFail(int code, String msg) {
        com.quavitra.ads.utils.Log.e("GAD.init onFail code = " + code + " msg = " + msg);
    }

    @Override
    public final void onFailure(int code, String msg) {
        SplashActivity activity = (SplashActivity) this.b;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public final void onLoad() {
        SplashActivity activity = (SplashActivity) this.b;
        activity.handler.removeCallbacks(activity.timeoutRunnable);
    }

    @Override
    public final void onSuccess(List list, Map map, boolean isCache) {
        com.quavitra.ads.utils.Log.i("GAD.init onSuccess isCache = " + isCache);
        if (map != null) {
            for (String key : (Set<String>) map.keySet()) {
                String value = (String) map.get(key);
                com.quavitra.ads.utils.Log.i("GAD.init onSuccess key = " + key + " value = " + value);
                if ("adProtected".equals(key) && "0".equals(value)) {
                    PreferenceUtils.setPrefBoolean(((App) this.b).getApplicationContext(), "isAdProtected", false);
                }
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MainActivity activity = (MainActivity) this.b;
        if (item.getItemId() == R.id.item_help_support) {
            com.bumptech.glide.ExternalIntents.openUrl(activity, "https://www.help.example/topic_detail/0647.html?showmode=simple");
            return false;
        }
        if (item.getItemId() == R.id.item_settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
            return false;
        }
        if (item.getItemId() == R.id.item_import_data) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            BaseDialog dialog;
            View view;
            // Wide screens get a side sheet and other screens a bottom sheet, each with its own
            // layout.
            if (ScreenUtils.isWideScreen(activity)) {
                dialog = new SideDialog(activity, R.style.Theme_Material3_DayNight_SideSheetDialog);
                view = inflater.inflate(R.layout.bottom_sheet_import_data_slide, null);
            } else {
                dialog = new BottomDialog(activity, R.style.Theme_Material3_DayNight_BottomSheetDialog);
                view = inflater.inflate(R.layout.bottom_sheet_import_data_bottom, null);
            }
            TextInputLayout layout = (TextInputLayout) view.findViewById(R.id.data);
            view.findViewById(R.id.btn_paste).setOnClickListener(new ClipboardClickListener(activity, layout, 2));
            view.findViewById(R.id.btn_save).setOnClickListener(new ImportDataClickListener(activity, layout, dialog));
            view.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(dialog, 3));
            dialog.setContentView(view);
            // Back presses and outside taps don't close it, so the dialog closes only through its
            // buttons' listeners.
            dialog.setCancelable(false);
            dialog.show();
        }
        return false;
    }

    @Override
    public long skip(long n) throws IOException {
        final InputStream inputStream = (InputStream) this.b;
        if (n < 0L) {
            return 0L;
        }
        long remaining = n;
        while (remaining > 0L) {
            long skipped = inputStream.skip(remaining);
            // InputStream.skip may return 0 before the end. Reading one byte tells a stall from
            // the end. Example: for n = 10, skip returns 4, then 0, then the read gets a byte, so
            // remaining goes 10 → 6 → 5 and the loop continues.
            if (skipped <= 0L) {
                if (inputStream.read() != -1) {
                    skipped = 1L;
                }
                else {
                    break;
                }
            }
            remaining -= skipped;
        }
        return n - remaining;
    }

    @Override
    public boolean c(final View view) {
        final SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.b;
        final boolean canDismiss = swipeDismissBehavior.canSwipeDismissView(view);
        int rtl = 0;
        if (canDismiss) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                rtl = 1;
            }
            final int swipeDirection = swipeDismissBehavior.swipeDirection;
            int offset;
            // Direction 0 in right-to-left, or direction 1 in left-to-right, moves the view left.
            // Every other case moves it right.
            if ((swipeDirection == 0 && rtl != 0) || (swipeDirection == 1 && rtl == 0)) {
                offset = -view.getWidth();
            }
            else {
                offset = view.getWidth();
            }
            WeakHashMap views = ViewRegistry.views;
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            if (swipeDismissBehavior.listener != null) {
                swipeDismissBehavior.listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int g(final byte[] buffer, int length) throws IOException {
        int read = 0;
        int count = 0;
        final InputStream inputStream = (InputStream) this.b;
        while (read < length) {
            count = inputStream.read(buffer, read, length - read);
            if (count == -1) {
                break;
            }
            read += count;
        }
        if (read == 0 && count == -1) {
            throw new EndOfStreamException();
        }
        return read;
    }

    @Override
    public final short h() throws IOException {
        final int read = ((InputStream) this.b).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final int d() throws IOException {
        // Java evaluates left to right, so the first byte read is the high byte. For example,
        // bytes 0x12 and 0x34 give 0x1234, which is 4660.
        return h() << 8 | h();
    }

    @Override
    public final boolean e(final Preference preference) {
        com.bumptech.glide.ExternalIntents.openUrl(((SettingsFragment) this.b).getHostActivity(), "https://beian.miit.gov.cn/");
        return true;
    }

    @Override
    public Map getAttribute() {
        HashMap attributes = new HashMap<>();
        attributes.put("OpensdkVer", "6.8.34");
        attributes.put("WxAppId", "YOUR_WX_APP_ID");
        return attributes;
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public String getOaid() {
        // Falls back to an empty string when key_oaid is unset.
        return PreferenceUtils.getPrefString(((App) this.b).getApplicationContext(), "key_oaid", "");
    }

    @Override
    public boolean q(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        ByteArrayPool pool = (ByteArrayPool) this.b;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        OutputStream fileOutputStream = null;
        boolean success = false;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    // Closing inside the try makes a failing close count as a failure. The later
                    // close in finally repeats it without effect.
                    fileOutputStream.close();
                    success = true;
                    break;
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path. The input stream is left open.
            pool.put(buffer);
        }
        return success;
    }

    public void r() {

        ModelClickListener listener;

        Intent intent;

        switch (this.kind) {

            case 21:

                listener = (ModelClickListener) ((androidx.activity.KindRunnable) this.b).b;

                intent = new Intent(listener.service.getApplicationContext(), DialogHostActivity.class);
                intent.putExtra("model", listener.model);
                intent.putExtra("type", "Condition");
                // FLAG_ACTIVITY_CLEAR_TASK clears the existing task unless the main activity runs
                // in single-task mode.
                if (!MainActivity.singleTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                // FLAG_ACTIVITY_NEW_TASK is needed when starting from a service context, and
                // CLEAR_TASK takes effect only with it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listener.service.startActivity(intent);

                return;

            case 22:

                listener = (ModelClickListener) ((androidx.activity.KindRunnable) this.b).b;

                intent = new Intent(listener.service.getApplicationContext(), DialogHostActivity.class);
                intent.putExtra("model", listener.model);
                intent.putExtra("type", "Condition");
                if (!MainActivity.singleTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listener.service.startActivity(intent);

                return;

            case 23:

                listener = (ModelClickListener) ((androidx.activity.KindRunnable) this.b).b;

                intent = new Intent(listener.service.getApplicationContext(), DialogHostActivity.class);
                intent.putExtra("model", listener.model);
                intent.putExtra("type", "Condition");
                if (!MainActivity.singleTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listener.service.startActivity(intent);

                return;

            default:

                listener = (ModelClickListener) ((androidx.activity.KindRunnable) this.b).b;

                intent = new Intent(listener.service.getApplicationContext(), DialogHostActivity.class);
                intent.putExtra("model", listener.model);
                intent.putExtra("type", "Condition");
                if (!MainActivity.singleTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listener.service.startActivity(intent);

        }

    }
}
