package app.condition;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Screen helpers: orientation, conversions between pixels and screen fractions, the JSON patch
 * merge used by the editors and the find-text rect check.
 */
public final class ScreenUtils {

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    // 600dp and wider counts as a wide screen.
    public static boolean isWideScreen(Context context) {
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }

    /**
     * The full screen size in pixels, system bars included, as the overlay windows use it.
     */
    private static DisplayMetrics getScreenMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    // A screen fraction (0.5 is the middle) to a pixel position.
    public static int toPixelX(Context context, double fraction) {
        return (int) Math.round(fraction * getScreenMetrics(context).widthPixels);
    }

    public static int toPixelY(Context context, double fraction) {
        return (int) Math.round(fraction * getScreenMetrics(context).heightPixels);
    }

    // A pixel position to a screen fraction.
    public static float toRelativeX(Context context, float pixel) {
        return pixel / getScreenMetrics(context).widthPixels;
    }

    public static float toRelativeY(Context context, float pixel) {
        return pixel / getScreenMetrics(context).heightPixels;
    }

    /**
     * Puts every key of patch over base and answers the merged JSON text. A null, empty or
     * malformed base counts as an empty object; a malformed patch changes nothing.
     */
    public static String mergeJson(String patch, String base) {
        JSONObject merged;
        try {
            merged = base == null || base.trim().isEmpty() ? new JSONObject() : new JSONObject(base);
        } catch (Exception e) {
            merged = new JSONObject();
        }
        try {
            JSONObject patchJson = new JSONObject(patch);
            Iterator<String> keys = patchJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                merged.put(key, patchJson.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return merged.toString();
    }

    /**
     * Checks a "left,top,right,bottom" rect of screen fractions, e.g. "0,0.5,1,1", and answers it
     * rewritten without blanks, empty parts or trailing zeros. Anything else (not four numbers, a value outside
     * 0..1, left not below right or top not below bottom) answers null.
     */
    public static String normalizeRect(String text) {
        if (text == null) {
            return null;
        }
        Object[] parts = Arrays.stream(text.replace('，', ',').split(",")).map(new TrimFunction()).filter(new NonEmptyPredicate()).toArray();
        if (parts.length != 4) {
            return null;
        }
        double[] values = new double[4];
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < 4; i++) {
                BigDecimal value = new BigDecimal((String) parts[i]);
                values[i] = value.doubleValue();
                if (values[i] < 0 || values[i] > 1) {
                    return null;
                }
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        if (values[0] >= values[2] || values[1] >= values[3]) {
            return null;
        }
        return sb.toString();
    }

    public static void openAccessibilitySettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
