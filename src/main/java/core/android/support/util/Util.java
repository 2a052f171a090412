/*
 * Static helpers shared across the app: dp-to-pixel conversion, toasts and progress dialogs,
 * relative date labels, image loading into ImageView, launcher shortcut creation, and byte and
 * folder size formatting. Most helpers reach resources through
 * ShangLianApplication.getAppContext(), so the application must expose that context before they
 * run. The Universal Image Loader helpers store the requested URL in the view's tag so that later
 * calls can tell what the view shows. createShortCut needs Config to be initialised, because it
 * records each created shortcut key there and skips keys already recorded.
 */
package core.android.support.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.squareup.picasso.Picasso;

import core.android.shanglian.R;
import core.android.support.ShangLianApplication;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Util {

    public static final String TAG = "UTIL";

    public static final String ONLY_MONTH_FORMAT = "yyyy-MM";
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String SIMPLE_DATE_FORMATTER = "yyyy-MM-dd HH:mm:ss";

    static DecimalFormat df = new DecimalFormat("###.0");

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 +
     * 0.5 = 8.0, cast to 8.
     */
    public static int dp2pixel(int dp) {
        return (int) (0.5f + dp
                * ShangLianApplication.getAppContext().getResources().getDisplayMetrics().density);

    }

    /**
     * Keeps the same 0.5 offset but no truncation, so the float is half a pixel above the exact
     * product: 5dp at density 1.5 gives 8.0 rather than 7.5.
     */
    public static float dp2pixelF(int dp) {
        return 0.5f + dp
                * ShangLianApplication.getAppContext().getResources().getDisplayMetrics().density;

    }






    /**
     * Bound to the main looper so the posting toast helpers can be called from any thread and
     * still show the toast on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());


    public static void startToast(@StringRes int resourceId) {
        startToast(ShangLianApplication.getAppContext().getString(resourceId));
    }

    /**
     * Null or empty text shows nothing; otherwise the toast is posted to the main-thread handler
     * instead of shown directly.
     */
    public static void startToast(final String words) {
        if(!TextUtils.isEmpty(words))
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ShangLianApplication.getAppContext(), words, Toast.LENGTH_SHORT).show();
                }
            });
    }

    public static String getString(@StringRes int resourceId) {
        return ShangLianApplication.getAppContext().getString(resourceId);
    }

    /**
     * The centred branch builds and shows the toast on the calling thread with no empty check; the
     * other branch goes through the posting variant.
     */
    public static void startToast(String words, boolean showInCenter) {
        if (showInCenter) {
            Toast toast = Toast.makeText(ShangLianApplication.getAppContext(), words, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            startToast(words);
        }
    }

    /**
     * Uses the app's loading string as the message, with no title, and the dialog is
     * indeterminate.
     */
    public static ProgressDialog showProgressDialog(Context context) {
        return showProgressDialog(context, null, context.getString(R.string.loading));

    }

    public static ProgressDialog showProgressDialog(Context context, String content) {

        return ProgressDialog.show(context, null, content, true);
    }

    public static ProgressDialog showProgressDialog(Context context, String title, String content) {
        return ProgressDialog.show(context, title, content, true);
    }


    public static final void hideInputMethod(Activity activity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Returns an empty string for a null context or when the SIM reports no number, and strips a
     * leading "+86" so only the digits after the country code remain.
     */
    public static String getPhoneNumber(Context context) {
        String phoneNumber = "";

        if (context == null) {
            return phoneNumber;
        } else {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            phoneNumber = tm.getLine1Number();
            if (TextUtils.isEmpty(phoneNumber)) {
                phoneNumber = "";
            } else if (phoneNumber.startsWith("+86")) {
                phoneNumber = phoneNumber.substring(3);
            }

            return phoneNumber;
        }
    }

    /**
     * The calendar-day checks come first, so a date from the previous calendar day is labelled
     * yesterday even if it was only minutes ago; the two day comparisons also require the same
     * year, which keeps them correct across a new year. After that, the minute difference decides
     * between "just now", minutes ago and hours ago, and anything older falls back to a yyyy-MM-dd
     * date.
     */
    public static String getSmartDate(Date date) {
        if (date == null) {
            return "未知时间";
        }

        Date d = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_YEAR, -1);

        Calendar c1 = Calendar.getInstance();
        c1.setTime(d);
        c1.add(Calendar.DAY_OF_YEAR, -2);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(date);

        if ((c2.get(Calendar.YEAR) == c.get(Calendar.YEAR) && c2.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR))) {
            return "昨天";
        } else if (c2.get(Calendar.YEAR) == c1.get(Calendar.YEAR) && c2.get(Calendar.DAY_OF_YEAR) == c1.get(Calendar.DAY_OF_YEAR)) {
            return "前天";
        }

        // Whole minutes, truncated: 59.9 minutes becomes 59. A future date gives zero or less and
        // so takes the "just now" branch.
        long diff = (d.getTime() - date.getTime()) / 1000 / 60;
        if (diff <= 0) {
            return "刚刚";
        } else if (diff > 0 && diff < 60) {
            return diff + "分钟前";
        }

        // Truncates again: 119 minutes gives 1 hour. Up to 24 hours counts as hours ago; 25 hours
        // or more falls through to the plain date.
        long hourDiff = diff / 60;
        if (hourDiff > 0L && hourDiff <= 24L) {
            return hourDiff + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * One formatter instance is shared by every formatDate call.
     */
    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SIMPLE_DATE_FORMATTER);
    public static String formatDate(@NonNull  Date date){
        if(date == null){
            return "";
        }

        return simpleDateFormat.format(date);
    }



    /**
     * Built lazily by getDisplayImageOptions and then reused by the image helpers.
     */
    private static DisplayImageOptions mDisplayImageOptions = null;
    /**
     * A new Typeface is created from the asset on every call.
     */
    public static Typeface getIconTypeface() {
        return Typeface.createFromAsset(ShangLianApplication.getAppContext().getAssets(), "iconfont/iconfont.ttf");
    }

    /**
     * Delegates to the private setImage with the shared cached display options.
     */
    public static void setImageWithoutAnimation(Context context, ImageView image, String url, int defaultResId) {
        setImage(context, image, url, defaultResId, Util.getDisplayImageOptions());
    }

    /**
     * The view tag records which URL the view is showing; an empty URL or a failed load clears it.
     */
    private static void setImageWithLoadingListener(Context context, final ImageView image, final String url, final int defaultResId, DisplayImageOptions options, final SimpleImageLoadingListener simpleImageLoadingListener) {
        if (context == null || image == null || TextUtils.isEmpty(url)) {
            if (image != null) {
                image.setTag(null);
            }
            return;
        }
        // When the tag already equals this URL the view is left alone, so binding the same URL
        // again does not restart the load or flash the placeholder. Otherwise any pending load for
        // this view is cancelled first, so an older request cannot overwrite the new image.
        if (url == null || !url.equals(image.getTag())) {
            ImageLoader.getInstance().cancelDisplayTask(image);
            image.setTag(url);
            image.setImageResource(defaultResId);
            ImageLoader.getInstance().displayImage(url, image, options, new SimpleImageLoadingListener() {

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    try {
                        if (simpleImageLoadingListener != null) {
                            simpleImageLoadingListener.onLoadingComplete(imageUri, view, loadedImage);
                        }
                        // The tag is set again after a successful load, so a following call with
                        // this URL is skipped.
                        view.setTag(url);
                    } catch (Exception e) {
                        Log.e(TAG,"load image suc error     ", e);
                    }
                }


                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    try {
                        if (simpleImageLoadingListener != null) {
                            simpleImageLoadingListener.onLoadingFailed(imageUri, view, failReason);
                        }
                        // Clearing the tag on failure lets a later call with the same URL retry
                        // the load instead of being skipped.
                        view.setTag(null);
                        ((ImageView) view).setImageDrawable(ShangLianApplication.getAppContext().getResources().getDrawable(defaultResId));
                    }catch (Resources.NotFoundException e){
                        Log.e(TAG,"load image failed error     ", e);
                    }

                }
            });
        }

    }

    /**
     * Unlike the listener variant, this path never compares the tag, so every call restarts the
     * load. An empty URL stores an empty tag and shows only the placeholder.
     */
    private static void setImage(Context context, final ImageView image, final String url, final int defaultResId, DisplayImageOptions options) {
        if (context == null || image == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            image.setTag("");
            image.setImageResource(defaultResId);
        } else {
            image.setTag(url);
            image.setImageResource(defaultResId);
            ImageLoader.getInstance()
                    .displayImage(url, image, options, new SimpleImageLoadingListener() {

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            view.setTag(url);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            ((ImageView) view).setImageDrawable(ShangLianApplication.getAppContext().getResources().getDrawable(defaultResId));
                        }
                    });
        }
    }


    /**
     * Passes the URL and listener straight to ImageLoader without the shared options or any
     * placeholder or tag handling.
     */
    public static void setImage(String url, ImageView imageView,final ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, imageView, listener);
    }
    public static void setImageWithLoadingListener(Context context, ImageView image, String url, int defaultResId, final SimpleImageLoadingListener simpleImageLoadingListener) {
        setImageWithLoadingListener(context, image, url, defaultResId, Util.getDisplayImageOptions(), simpleImageLoadingListener);
    }

    /**
     * Created once on first use, with memory and disk caching and ARGB_8888 bitmaps.
     */
    public static DisplayImageOptions getDisplayImageOptions() {
        if (mDisplayImageOptions == null) {
            mDisplayImageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .build();
        }

        return mDisplayImageOptions;
    }

    /**
     * Set refresh indicator colour and offset
     */
    public static void setRefreshColorSchemeResources(SwipeRefreshLayout swipeRefreshLayout) {
        // Uses a white indicator and shows it from 0 down to 24dp, converted to pixels for the
        // current screen density.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.white);
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, ShangLianApplication.getAppContext().getResources().getDisplayMetrics()));
    }

    /**
     * Does nothing when the key is empty, when Config already holds a value for it, or when the
     * launcher already lists a shortcut titled with the app label. The key "main" gets a standard
     * launcher intent; any other key opens the class with NEW_TASK and CLEAR_TOP.
     */
    public static void createShortCut(Context ctx, Class clazz,  int iconResId, int appnameResId, String shortcutKey) {

        if (TextUtils.isEmpty(shortcutKey) || Config.getInstance().getStringPref( shortcutKey) != null
                || hasShortcut(ctx))
            return;
        // The shortcut is requested through the launcher's install-shortcut broadcast action
        // instead of an API call.
        Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 不允许重复创建

        shortcutintent.putExtra("duplicate", false);
        // 需要现实的名称
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, ctx.getString(appnameResId));
        // 快捷图片

        Parcelable icon = Intent.ShortcutIconResource.fromContext(ctx.getApplicationContext(), iconResId);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        Intent targetIntent = new Intent(ctx, clazz);
        if(!"main".equals(shortcutKey)){
            targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else{
            targetIntent.setAction(Intent.ACTION_MAIN);
            targetIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        // 快捷的动作

        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, targetIntent);

        // 发送广播
        ctx.sendBroadcast(shortcutintent);

        // Storing the key marks the shortcut as created, so later calls with the same key return
        // early.
        Config.getInstance().setStringPref(shortcutKey, "true");
    }



    /**
     * Looks up the app's own label, then queries the launcher favorites provider for rows with
     * that title. The provider authority depends on the SDK level: before Froyo it is the launcher
     * settings authority, after that the launcher2 one. A null cursor counts as no shortcut.
     */
    public static boolean hasShortcut(Context cx) {
        boolean result = false;
        String title = null;
        try {
            final PackageManager pm = cx.getPackageManager();
            title = pm.getApplicationLabel(pm.getApplicationInfo(cx.getPackageName(), PackageManager.GET_META_DATA)).toString();
        } catch (Exception e) {
        }

        final String AUTHORITY = Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO ? "com.android.launcher.settings"
                : "com.android.launcher2.settings";
        final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/favorites?notify=true");
        Cursor c = cx.getContentResolver().query(CONTENT_URI, null, "title=?", new String[]{
                title
        }, null);
        if (c != null) {
            if (c.getCount() > 0) {
                result = true;
            }
            c.close();
        }
        return result;
    }

    /**
     * Builds a Gson configured like the one Config uses, with the same Date adapter.
     */
    public static Gson buildGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateTypeAdapter());
        return builder.create();
    }

    /**
     * Each division rounds up to two decimals, and only a result strictly above 1 is shown in MB.
     * For example, 1,500,000 bytes gives 1.4305 rounded up to 1.44, so "1.44MB". Exactly 1,048,576
     * bytes gives 1.0, which is not above 1, so "1024.0KB". 512 bytes gives "0.5KB".
     */
    public static String byteToMB(long byteSize) {
        BigDecimal filesize = new BigDecimal(byteSize);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP).floatValue();
        if (returnValue > 1)
            return (returnValue + "MB");
        BigDecimal kilobyte = new BigDecimal(1024);
        returnValue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP).floatValue();
        return (returnValue + "KB");
    }

    /**
     * Adds up the sizes of the files in the tree, recursing into every entry that is not a plain
     * file.
     */
    public static long folderSize(File directory) {
        long length = 0;
        File[] files = directory.listFiles();
        // listFiles() yields null for missing or unreadable directories
        if (files == null)
            return length;
        for (File file : files) {
            if (file.isFile())
                length += file.length();
            else
                length += folderSize(file);
        }
        return length;
    }


    /**
     * Loads through Picasso with the application context, with no placeholder, tag or listener,
     * unlike the ImageLoader helpers.
     */
    public static void displayImage(ImageView imageView, String url) {
        Picasso.with(ShangLianApplication.getAppContext()).load(url).into(imageView);
    }


    /**
     * Only writes an error-level log line and changes no state.
     */
    public static void logout() {
        Log.e(TAG, "log out is called. here attention");
    }

}
