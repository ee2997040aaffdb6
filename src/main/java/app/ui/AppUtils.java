/*
 * Static helpers for activities and app-wide state: hiding the soft keyboard, styling the status
 * bar, formatting dates and timestamps, converting dp to pixels, looking up the device and
 * version, and checking login expiry stored in SpUtil. buildSignature gathers the device id,
 * timestamp and version info, sorts the keys into a query string and passes it to md5, which
 * appends a key before hashing. Timestamps here are seconds, held as strings or ints, except in
 * formatMillis, which takes milliseconds.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.obvimex.zsyx.application.MainApplication;
import com.obvimex.zsyx.utils.LogUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import storage.SpUtil;

public class AppUtils {

    /**
     * 隐藏键盘
     * @param activity :传入当前 Activity
     */
    public static void hideKeyboard(Activity activity){
        View currentFocus = activity.getCurrentFocus();
        // 当前有获取焦点的view时才隐藏
        if (currentFocus != null){
            // 拿到InputMethodManager
            InputMethodManager imm = (InputMethodManager) MainApplication.getInstance().appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focused view's window token identifies the window whose keyboard should close;
            // flag 0 sets no special hide conditions.
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     * @param editText :传入 EditText
     */
    public static void hideKeyboardFor(EditText editText){
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) MainApplication.getInstance().appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 获取当前时间戳（单位：s）
     */
    public static String currentTimestamp(){
        // Integer division drops the milliseconds, e.g. 5999 ms gives "5".
        return String.valueOf(System.currentTimeMillis()/1000);
    }
    //将毫秒时间戳格式化为时间字符串
    public static String formatMillis(String millis){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The string must be a decimal millisecond count; anything else throws
        // NumberFormatException. Formatting uses the device's default time zone.
        long time=new Long(millis);
        String d = simpleDateFormat.format(new Date(time));
        return d;
    }
    /**
     * 判断token是否失效
     */
    public static Boolean isTokenExpired(){
        // A missing expiry is treated as expired.
        if (SpUtil.get("is_out_time") == null){
            return true;
        }else {
            // The stored value is seconds since the epoch, the same unit as currentTimestamp. It
            // must be stored as an Integer for this cast to unbox.
            int is_out_time = (int) SpUtil.get("is_out_time");
            LogUtil.e("失效时间="+formatTimestamp(is_out_time)+ "   当前时间="+formatMillis(String.valueOf(System.currentTimeMillis())));
            // Expired only when the stored second is strictly before now; an equal value still
            // counts as valid.
            if (is_out_time < Integer.parseInt(currentTimestamp())) {
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     * 清除登录状态信息
     */
    public static void clearLoginState() {
        // Removing the token and its expiry makes isTokenExpired return true afterwards.
        SpUtil.remove("token");
        SpUtil.remove("is_out_time");
        SpUtil.put("islogin",false);
        SpUtil.put("user_type","-1");
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context,float dipValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * @描述 获取唯一设备id
     */
    public static String getAndroidId(){
        return Settings.Secure.getString(MainApplication.getInstance().appContext.getContentResolver(),Settings.Secure.ANDROID_ID);
    }
    /**
     * @描述 格式化时间
     */
    public static String formatTimestamp(Integer timeStamp) {
        // Multiplying by 1000L widens to long before turning seconds into milliseconds, so large
        // second counts do not overflow int.
        Timestamp timestamp = new Timestamp(timeStamp * 1000L);
        DateFormat sqlDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatStr = "";
        try {
            formatStr = sqlDateFormat.format(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatStr;
    }
    /**
     * 格式化date时间
     */
    public static String formatTimeAgo(Date date){
        Date currentTime = new Date();
        long between = currentTime.getTime() - date.getTime();
        long seconds = between/1000;

        // Zero or negative elapsed time, such as a date in the future, falls back to the locale's
        // full date string.
        if (seconds<=0){
            return date.toLocaleString();
        } else{
            long y = (seconds/(60*60*24*365));//年
            long m = (seconds/(60*60*24*30));//月
            long w = (seconds/(60*60*24*7));//周
            long d = (seconds/(60*60*24));//天
            long h = (seconds/(60*60));//时
            long minutes = (seconds/(60));//分

            // The largest non-zero unit wins, with a year taken as 365 days and a month as 30. For
            // example, 90000 seconds gives d = 1 and 0 for every larger unit, so "1天前". Anything
            // under a minute gives "刚刚".
            return y>0?y+"年前" :(m>0?m+"个月前":(
                    w>0?w+"周前":(d>0?d+"天前":(h>0?h+"小时前"
                            :(minutes>0?minutes+"分钟前":"刚刚")))));
        }
    }

    public static String buildSignature(){
        Map<String, String> map = new HashMap<>();
        map.put("appid","YOUR_APP_ID");
        map.put("deviceid", getAndroidId());
        map.put("timestamp",currentTimestamp());
        map.put("platform","android");
        map.put("version",getVersionName());
        map.put("versioncode",getVersionCode());
        map.put("channel","channel");

        // Sorting makes the joined string independent of HashMap order; here the order is appid,
        // channel, deviceid, platform, timestamp, version, versioncode.
        String[] keys = map.keySet().toArray(new String[]{});
        Arrays.sort(keys);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.length; i++) {
            // Keys with empty values, such as an empty version name, are left out of the string.
            if (String.valueOf(map.get(keys[i])).length() > 0) {
                sb.append(keys[i]);
                sb.append("=");
                sb.append(map.get(keys[i]));
                if (i < keys.length - 1) {
                    sb.append("&");
                }
            }
        }
        LogUtil.d(sb.toString());
        // The sorted key=value string is hashed by md5 with the sign key appended to its end.
        return md5(sb.toString(),"YOUR_SIGN_KEY");
    }

    /**
     * 获取版本号(内部识别号)
     */
    public static String getVersionCode()
    {
        int versionCode = 0;
        try {
            versionCode = MainApplication.getInstance().appContext.getPackageManager().getPackageInfo(MainApplication.getInstance().appContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns "0" when the package lookup fails.
        return String.valueOf(versionCode);
    }

    /**
     * 获取版本号名称
     *
     */

    public static String getVersionName(){
        String verName = "";
        try
        {
            verName = MainApplication.getInstance().appContext.getPackageManager().getPackageInfo(MainApplication.getInstance().appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        // Returns an empty string when the package lookup fails.
        return verName;
    }


    /**
     * 设置状态栏颜色
     * @param activity，colorId:状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int colorId){
        Window window = activity.getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  //取消透明状态栏层

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  //Activity全屏显示，并且是状态栏中字体颜色变为黑色

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);  //允许绘制系统栏背景
        // colorId is a color resource id, not a color value; Context.getColor resolves it.
        window.setStatusBarColor(activity.getColor(colorId));  //设置状态栏颜色
    }

    /**
     * 签名
     */
    public static String md5(String string,String key) {
        // Empty or null input yields an empty string rather than a hash of the key alone.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, which on Android is UTF-8.
            byte[] bCode = messageDigest.digest((string+key).getBytes()); //计算摘要，返回字节数组
            String md5Code = "";
            for (byte b:bCode) {
                // Masking with 0xFF maps the signed byte to 0–255, e.g. byte -1 becomes 255, hex
                // "ff". Values below 16 get a leading zero, so 10 becomes "0a" and the result
                // always has 32 hex characters.
                Integer bInt = b & 0xFF;
                String iHex = Integer.toHexString(bInt);
                if (iHex.length()==1) {
                    iHex = "0"+iHex;
                }
                md5Code+=iHex;//拼接字节数组中每一个字节的16进制
            }
            return md5Code;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if the MD5 algorithm is unavailable.
        return "";
    }

    /**
     * 获取 date
     */
    public static Date parseDateTime(String date){
        Date d = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        // The input is read as UTC+8 wall-clock time whatever the device's zone is.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            d = simpleDateFormat.parse(date);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        // Returns null when parsing fails, after logging the message.
        return d;
    }

    /**
     * 沉浸式透明栏并且控制状态栏字体颜色
     */
    public static void setupImmersionBar(Activity activity,View statusBarView,int color) {
        // ImmersionBar applies the color through statusBarView and can switch the status-bar text
        // between light and dark on its own; nothing takes effect until init() is called.
        ImmersionBar.with(activity)
                .statusBarView(statusBarView)
                .statusBarColor(color)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .init();
    }
}
