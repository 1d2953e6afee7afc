/*
 * Provides static helpers used across the Android app for logout and session expiry, version
 * strings, alerts and toasts, string parsing and checks, date conversion, connectivity, keyboard,
 * in-process broadcasts, unit conversion, share, dial, email and store intents, bitmap masking and
 * screenshots, country lookup and asset reading. The methods share no mutable state; the only
 * static data is the country id map, filled once when the class loads. Many helpers call one
 * another: hasValue guards most string input, showAlert falls back to showToast for the generic
 * error text, handleSessionExpired runs doLogout and then a local broadcast, and getMasked chains
 * scaleCenterCrop with getCircularMask.
 */
package com.brarevan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.BMApplication;
import com.brarevan.R;
import com.brarevan.config.Constants;
import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;

import it.xabaras.android.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static. Most methods wrap their body in a catch of Exception, log it with the
 * "AppUtils" tag and return a neutral fallback ("", -1, null, false), so callers must check for
 * that fallback rather than expect an exception.
 */
public class AppUtils
{
    /************************************************************************************************************
                                                    GENERAL
     ************************************************************************************************************/
    public static void doLogout(Context context)
    {
        try
        {

            // remove one signal id
            BMApplication.getInstance().updateUserOneSignalId("", true);

            // Empties the shared cart singleton so no items carry over to the next user on this
            // device.
            CartHelper.getInstance().clearCart();

            // Signs out of the Facebook login SDK so its cached token is not reused at the next
            // login.
            LoginManager.getInstance().logOut();
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /**
     * Returns a fixed literal; nothing here reads configuration or validates the value.
     */
    public static String getAdMobVideoId()
    {
        return "YOUR_ADMOB_VIDEO_UNIT_ID";
    }

    /**
     * Returns a fixed literal, in the same way as getAdMobVideoId.
     */
    public static String getAdMobInterstitialId()
    {
        return "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    }

    /**
     * Looks up the banner id by position in Constants.FIXTURES_AD_MOB_BANNER_IDS; there is no
     * range check or try block here, so a failing lookup reaches the caller.
     */
    public static String getFixturesAdMobBannerId(int pos)
    {
        return Constants.FIXTURES_AD_MOB_BANNER_IDS.get(pos);
    }

    /**
     * Same lookup as getFixturesAdMobBannerId, but against Constants.BETS_AD_MOB_BANNER_IDS.
     */
    public static String getBetsAdMobBannerId(int pos)
    {
        return Constants.BETS_AD_MOB_BANNER_IDS.get(pos);
    }

    /**
     * Shows a dialog the user cannot cancel with back or an outside tap; the only way out is the
     * Continue button, which signs the user out and then tells the rest of the app through a local
     * broadcast. A null or empty message falls back to the msg_error_session_expired resource.
     */
    public static void handleSessionExpired(Context context, String message)
    {
        try
        {
            AlertDialog alert = new AlertDialog.Builder(context)
            .setTitle(R.string.session_expired_title)
            .setMessage(!AppUtils.hasValue(message) ? context.getString(R.string.msg_error_session_expired) : message)
            .setCancelable(false)
            .setNeutralButton(R.string.button_continue, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(final DialogInterface dialog, final int which)
                {
                    // Logout runs before the broadcast so any receiver of
                    // "intent_action_session_expired" already sees the signed-out state.
                    try
                    {
                        // logout
                        AppUtils.doLogout(context);

                        // notify that the session expired
                        AppUtils.sendLocalBroadcast(context, "intent_action_session_expired");
                    }
                    catch(Exception e)
                    {
                        Logger.e("OnClickListener", e);
                    }
                    finally
                    {
                        // Dismissal sits in finally so the dialog closes even when logout or the
                        // broadcast fails.
                        dialog.dismiss();
                    }
                }
            }).create();
            alert.show();
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /**
     * Does no clearing itself: it only sends "intent_action_cache_cleared" through
     * LocalBroadcastManager and shows a toast, leaving any real work to receivers registered for
     * that action.
     */
    public static void clearCache(Context context)
    {
        try
        {
            AppUtils.sendLocalBroadcast(context, "intent_action_cache_cleared");

            AppUtils.showToast(context, R.string.msg_cache_cleared);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /************************************************************************************************************
                                                APPLICATION VERSION
     ************************************************************************************************************/
    public static String getAppName(Context context)
    {
        String name = "";
        try
        {
            name = context.getString(R.string.app_name);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return name;
    }

    /**
     * Joins version name and code as "name (code)"; for a name "2.3.1" and code 45 it returns
     * "2.3.1 (45)". Each part comes from its own helper, so a failure there yields that helper's
     * default rather than an empty result.
     */
    public static String getAppVersion(Context context)
    {
        String version = "";
        try
        {
            version = String.format(Locale.getDefault(), "%s (%s)", AppUtils.getVersionName(context), AppUtils.getVersionCode(context));
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return version;
    }

    /**
     * Reads versionName from the package info of this app's own package; "1.0.0" is returned when
     * the lookup throws.
     */
    public static String getVersionName(Context context)
    {
        String versionName = "1.0.0";
        try
        {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        }
        catch (Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return versionName;
    }

    /**
     * Reads the integer versionCode from this app's package info; 0 is returned when the lookup
     * throws.
     */
    public static int getVersionCode(Context context)
    {
        int versionCode = 0;
        try
        {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        }
        catch (Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return versionCode;
    }

    /**
     * Builds a key with no dots: name "2.3.1" and code 45 give "2.3.1_45" and then "2_3_1_45"
     * after the replace below.
     */
    public static String getAppShortVersionForCheck(Context context)
    {
        String version = "";
        try
        {
            // for example: 1.0.0_2
            version = String.format(Locale.getDefault(), "%s_%s", AppUtils.getVersionName(context), AppUtils.getVersionCode(context));
            // Every dot is replaced, not only the first, so all parts of the version name end up
            // underscore-separated.
            version = version.replace(".", "_");
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return version;
    }

    /**
     * Uses the application singleton rather than a passed context, so it works from code that has
     * no context; "" is returned if the singleton is unavailable.
     */
    public static String getAppBundle()
    {
        String bundle = "";
        try
        {
            bundle = BMApplication.getInstance().getApplicationContext().getPackageName();
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return bundle;
    }

    /************************************************************************************************************
                                                SHOW MESSAGES
     ************************************************************************************************************/
    public static void showAlert(Context context, int resourceId)
    {
        AppUtils.showAlert(context, context.getString(resourceId));
    }

    /**
     * Shows the server text when it is non-empty, else the generic error text, which showAlert
     * turns into a short toast instead of a dialog.
     */
    public static void showAlertFromServiceError(Context context, String error)
    {
        try
        {
            if(AppUtils.hasValue(error))
            {
                AppUtils.showAlert(context, error);
            }
            else
            {
                AppUtils.showAlert(context, context.getString(R.string.msg_error_generic));
            }
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /**
     * If the message equals the generic error text, ignoring case, a toast is shown instead of a
     * dialog. Otherwise a non-cancelable dialog titled with the app name appears, whose Continue
     * button has no listener and simply closes it. A null message throws from equalsIgnoreCase,
     * and nothing here catches it.
     */
    public static void showAlert(Context context, String message)
    {
        if(message.equalsIgnoreCase(context.getString(R.string.msg_error_generic)))
        {
            AppUtils.showToast(context, message);
        }
        else
        {
            new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(false)
                .setNeutralButton(R.string.button_continue, null)
                .show();
        }
    }

    /**
     * Same rule as the two-argument showAlert, but with a caller-supplied title; the generic-error
     * check still looks only at the message.
     */
    public static void showAlert(Context context, String title, String message)
    {
        if(message.equalsIgnoreCase(context.getString(R.string.msg_error_generic)))
        {
            AppUtils.showToast(context, message);
        }
        else
        {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setNeutralButton(R.string.button_continue, null)
                    .show();
        }
    }

    /**
     * A null context is ignored before the resource is resolved, since getString would need the
     * context.
     */
    public static void showToast(Context context, int resourceId)
    {
        if(context != null)
        {
            AppUtils.showToast(context, context.getString(resourceId));
        }
    }

    /**
     * Does nothing for a null context; a failure inside makeText or show is logged rather than
     * thrown.
     */
    public static void showToast(Context context, String message)
    {
        if(context != null)
        {
            try
            {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            catch(Exception e)
            {
                Logger.e("AppUtils", e);
            }
        }
    }

    /**
     * The context is used to resolve the string before any check, so a null context throws here
     * and is not caught.
     */
    public static void showSnackbar(Context context, int resourceId)
    {
        AppUtils.showSnackbar(context, context.getString(resourceId));
    }

    /**
     * The context must be an Activity: the snackbar is anchored to its android.R.id.content view.
     * With any other context the cast throws, which is caught and logged, so no snackbar appears.
     */
    public static void showSnackbar(Context context, String message)
    {
        try
        {
            // Prefixing with "" turns a null message into the text "null" instead of failing
            // inside make.
            Snackbar snackbar = Snackbar
                    .make(((Activity)context).findViewById(android.R.id.content), "" + message, Snackbar.LENGTH_SHORT);

            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            // Lets messages wrap onto a third line before the text is cut off.
            textView.setMaxLines(3);
            snackbar.show();
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /************************************************************************************************************
                                                    HTML
     ************************************************************************************************************/
    public static String stripHTML(String strHTML)
    {
        String strHtmlParsed = "";
        try
        {
            if(!AppUtils.hasValue(strHTML)) return "";
            Spanned spannedHTML = Html.fromHtml(strHTML, Html.FROM_HTML_MODE_LEGACY);	// spannedHTML.toString() gives the stripped HTML
            if(spannedHTML != null) strHtmlParsed = spannedHTML.toString();
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return strHtmlParsed;
    }

    /************************************************************************************************************
                                                       GUID
     ************************************************************************************************************/
    public static String getGUID()
    {
        String guid = "";

        try
        {
            guid = UUID.randomUUID().toString();
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return guid;
    }

    /************************************************************************************************************
                                                    RESOURCES
     ************************************************************************************************************/
    public static String getStringByIdName(Context context, String idName)
    {
        String value = "";
        try
        {
            Resources res = context.getResources();
            value = res.getString(res.getIdentifier(idName, "string", context.getPackageName()));
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return value;
    }

    /************************************************************************************************************
                                            REGULAR EXPRESSIONS
     ************************************************************************************************************/
    public static boolean isValidEmailAddress(String email)
    {
        boolean valid = false;
        try
        {
            Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}");
            Matcher matcher = pattern.matcher(email);
            valid = matcher.matches();
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return valid;
    }

    /**
     * Tests the whole text against the pattern with matches(), so "\\d+" accepts "123" but not
     * "12a". A null or empty pattern counts as a match; an invalid pattern or a null text throws
     * inside the try and yields false.
     */
    public static boolean stringMatchRegularExpression(String text, String pattern)
    {
        boolean valid = false;
        try
        {
            if(!AppUtils.hasValue(pattern)) return true;	// if pattern is null is match for sure

            Pattern regEx = Pattern.compile(pattern);
            Matcher matcher = regEx.matcher(text);
            valid = matcher.matches();
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return valid;
    }


    /************************************************************************************************************
                                                    HAS VALUE
     ************************************************************************************************************/
    public static boolean hasValue(String text)
    {
        return ((text != null) && (text.length() > 0));
    }

    /************************************************************************************************************
                                                    GET SAFE VALUE
     ************************************************************************************************************/
    public static String getSafeString(String value)
    {
        try
        {
            if(!AppUtils.hasValue(value)) return "";
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
            return "";
        }
        return value;
    }

    /**
     * Parses decimal odds with Double.valueOf, so "1.85" gives 1.85. Empty input and any
     * unparsable text, such as "1,85", fall back to 1000.0 instead of null or an error.
     */
    public static Double getSafeOdd(String value)
    {
        Double oddValue = 1000.0;
        try
        {
           if(!AppUtils.hasValue(value)) return oddValue;
           return Double.valueOf(value);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return oddValue;
    }

    /**
     * Same as getSafeString, but null or "" become the text "NA".
     */
    public static String getSafeStringWithNA(String value)
    {
        try
        {
            if(!AppUtils.hasValue(value)) return "NA";
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
            return "NA";
        }
        return value;
    }

    /**
     * Capitalises after whitespace, because a null delimiter array makes isDelimiter fall back to
     * Character.isWhitespace: "hello big world" becomes "Hello Big World".
     */
    public static String capitalize(final String str)
    {
        return capitalize(str, null);
    }

    /**
     * Title-cases the first character of the string and every character that follows a delimiter,
     * leaving the rest untouched; "mIxed case" gives "MIxed Case". With delimiters {'-'}, "a-b c"
     * becomes "A-B c" because the space is then an ordinary character. Null or empty input, or an
     * empty delimiter array, returns the input as is.
     */
    public static String capitalize(final String str, final char[] delimiters)
    {
        // -1 marks "no array given" so it stays apart from an empty array, whose length 0 ends the
        // method early below.
        final int delimLen = delimiters == null ? -1 : delimiters.length;
        if (str == null || str.length() == 0 || delimLen == 0)
        {
            return str;
        }
        final int strLen = str.length();
        final StringBuffer buffer = new StringBuffer(strLen);
        // Starts true so the very first character is capitalised even with no delimiter before it.
        boolean capitalizeNext = true;
        for (int i = 0; i < strLen; i++)
        {
            final char ch = str.charAt(i);

            // A delimiter itself is copied unchanged and re-arms capitalisation, so runs of
            // delimiters such as double spaces just keep the flag set.
            if (isDelimiter(ch, delimiters))
            {
                buffer.append(ch);
                capitalizeNext = true;
            }
            else if (capitalizeNext)
            {
                buffer.append(Character.toTitleCase(ch));
                capitalizeNext = false;
            }
            else
            {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    }

    /**
     * Without an explicit list any whitespace character counts as a delimiter; with a list only
     * exact character matches do.
     */
    private static boolean isDelimiter(final char ch, final char[] delimiters)
    {
        if (delimiters == null)
        {
            return Character.isWhitespace(ch);
        }
        for (final char delimiter : delimiters)
        {
            if (ch == delimiter)
            {
                return true;
            }
        }
        return false;
    }

    /************************************************************************************************************
                                                    GET INT FROM STRING
     ************************************************************************************************************/
    public static int getIntFromString(String value)
    {
        int result = -1;
        try
        {
            if(!AppUtils.hasValue(value)) return -1;
            result = Integer.parseInt(value.trim());
        }
        catch(NumberFormatException e)
        {
            Logger.e("AppUtils", e);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return result;
    }

    /**
     * Parses a double after trimming, treating a comma as the decimal point: "3,75" becomes "3.75"
     * and then 3.75. Null, empty or unparsable input returns -1.
     */
    public static double getDoubleFromString(String value)
    {
        double result = -1;
        try
        {
            if(!AppUtils.hasValue(value)) return -1;

            // getSafeString cannot change anything here because the empty case has already
            // returned; the trim is what matters.
            String filteredValue = AppUtils.getSafeString(value).trim();
            // Every comma is replaced, so "1,234.5" becomes "1.234.5", which fails to parse and
            // gives -1.
            if(filteredValue.indexOf(",") >= 0)
            {
                // if is float number with , will be detected as string because , is not recognized as decimal separator
                // so we need to replace it to perform conversion without errors
                filteredValue = filteredValue.replace(",", ".");
            }
            result = Double.parseDouble(filteredValue);
        }
        catch(NumberFormatException e)
        {
            Logger.e("AppUtils", e);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return result;
    }

    /************************************************************************************************************
                                                BASE 64 ENCODE / DECODE
     ************************************************************************************************************/
    public static String base64Decode(String value)
    {
        String valueDec = "";
        try
        {
            if(!AppUtils.hasValue(value)) return "";
            byte[] data = Base64.decode(value, Base64.DEFAULT);
            valueDec = new String(data, StandardCharsets.UTF_8);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return valueDec;
    }

    /**
     * Encodes the string's bytes in the platform default charset. With Base64.DEFAULT the Android
     * encoder wraps lines and ends the output with a newline, so trim or use NO_WRAP where a
     * single-line token is needed.
     */
    public static String base64Encode(String value)
    {
        String valueEnc = "";

        try
        {
            if(!AppUtils.hasValue(value)) return "";
            valueEnc = Base64.encodeToString(value.getBytes(), Base64.DEFAULT);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return valueEnc;
    }

    /************************************************************************************************************
                                        GET GENERIC RESULT FROM INT VALUE
     ************************************************************************************************************/
    public static String getGenericResult(Integer value)
    {
        String result = "-";

        if(value == null) return result;

        try
        {
            if(value < 0) result = "-";
            else result = String.valueOf(value);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return result;
    }

    /**
     * Same rule for doubles; String.valueOf keeps the decimal form, so 2.0 shows as "2.0" and 2.5
     * as "2.5".
     */
    public static String getGenericResult(Double value)
    {
        String result = "-";
        if(value == null) return result;

        try
        {
            if(value < 0) result = "-";
            else result = String.valueOf(value);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return result;
    }

    /************************************************************************************************************
                                                    GET DATE
     ************************************************************************************************************/
    public static Date getDateFromString(String text, String format)
    {
        return AppUtils.getDateFromString(text, format, Locale.getDefault());
    }

    /**
     * Returns null on any parse failure or a null input. SimpleDateFormat is lenient by default,
     * so out-of-range fields roll over instead of failing, and text after a match is ignored.
     */
    public static Date getDateFromString(String text, String format, Locale locale)
    {
        Date date = null;
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
            date = sdf.parse(text);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return date;
    }

    /**
     * Reads the text as wall-clock time in the given zone, so the same string maps to different
     * instants for different zones.
     */
    public static Date getDateFromString(String text, String format, TimeZone tz)
    {
        Date date = null;
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            sdf.setTimeZone(tz);
            date = sdf.parse(text);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return date;
    }

    /**
     * The seconds value is multiplied by the long 1000L, so the product is computed as a long; an
     * int product would overflow for any value above about 2.1 million seconds.
     */
    public static Date getDateFromTimestamp(Integer timestamp)
    {
        return new Date(timestamp * 1000L);
    }

    /**
     * Formats in the default locale and default time zone; a null date gives "" without building a
     * formatter.
     */
    public static String getStringFromDate(Date date, String format)
    {
        String dateString = "";

        if(date == null) return dateString;

        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            dateString = sdf.format(date);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return dateString;
    }

    /**
     * Uses Locale.US rather than the device locale, so digits and month names stay in US form
     * whatever language the device uses, while the given zone decides the wall-clock fields.
     */
    public static String getStringFromDate(Date date, String format, TimeZone tz)
    {
        String dateString = "";

        if(date == null) return dateString;

        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            sdf.setTimeZone(tz);
            dateString = sdf.format(date);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return dateString;
    }

    /**
     * Converts a date string from one pattern to another, both in the default locale and zone; an
     * empty input or a failed parse gives "".
     */
    public static String getStringFromStringDate(String dateString, String inputFormat, String outputFormat)
    {
        String result = "";
        try
        {
            if(!AppUtils.hasValue(dateString)) return "";

            // parse date
            Date date = AppUtils.getDateFromString(dateString, inputFormat);
            // getDateFromString returns null instead of throwing on failure, so this check is what
            // stops a null reaching format.
            if(date == null) return "";
            result = new SimpleDateFormat(outputFormat, Locale.getDefault()).format(date);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return result;
    }

    /**
     * Moves the date by whole calendar days in the default zone; a negative count goes backwards,
     * and Calendar rolls months and years over as needed. Null input gives null.
     */
    public static Date addDaysToDate(int daysToAdd, Date date)
    {
        Date result = null;
        if(date == null) return result;

        try
        {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            cal.add(Calendar.DATE, daysToAdd);
            result = cal.getTime();
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return result;
    }

    /**
     * Converts Calendar.DAY_OF_WEEK, which runs from Sunday = 1 to Saturday = 7, to a zero-based
     * index from Sunday = 0 to Saturday = 6; a null date gives -1.
     */
    public static int getWeekDay(Date date)
    {
        int weekDay = -1;
        if(date == null) return weekDay;

        try
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            return calendar.get(Calendar.DAY_OF_WEEK) - 1;
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return weekDay;
    }

    // logic
    public static boolean isSameDay(Date dateLeft, Date dateRight)
    {
        if(dateLeft != null && dateRight != null)
        {
            Calendar calLeft = Calendar.getInstance();
            calLeft.setTime(dateLeft);

            Calendar calRight = Calendar.getInstance();
            calRight.setTime(dateRight);

            return AppUtils.isSameDay(calLeft, calRight);
        }

        return false;
    }

    /**
     * Era, year and day-of-year together identify one calendar day; era is included so the same
     * year number in different eras never matches.
     */
    public static boolean isSameDay(Calendar calLeft, Calendar calRight)
    {
        return calLeft != null
            && calRight != null
            && calLeft.get(Calendar.ERA) == calRight.get(Calendar.ERA)
            && calLeft.get(Calendar.YEAR) == calRight.get(Calendar.YEAR)
            && calLeft.get(Calendar.DAY_OF_YEAR) == calRight.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Compares against the current instant in the device's default zone.
     */
    public static boolean isToday(Date date)
    {
        return AppUtils.isSameDay(date, new Date());
    }


    /************************************************************************************************************
                                                CONNECTION AVAILABLE
     ************************************************************************************************************/
    // check connection availability
    public static boolean isConnectionAvailable(final Context mContext, boolean isSilentCheck)
    {
        boolean bConnected = false;

        try
        {
            bConnected = AppUtils.isConnectionAvailable(mContext);

            // mContext has to be able to host a dialog, normally an Activity; a failure while
            // building or showing it is caught by the outer block.
            if(!bConnected && !isSilentCheck)
            {
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.msg_error_no_connection_available)
                        .setPositiveButton(R.string.button_settings, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                try
                                {
                                    mContext.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                                }
                                catch(Exception e)
                                {
                                    Logger.e(this, e);
                                }
                            }
                        })
                        .setNegativeButton(R.string.button_cancel, null)
                        .setCancelable(false)
                        .show();
            }
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return bConnected;
    }

    /**
     * Reports true only when there is an active network and it is in the connected state; the
     * network type is not checked. A missing service or a failing call yields false.
     */
    private static boolean isConnectionAvailable(final Context mContext)
    {
        boolean bConnected = false;

        try
        {
            ConnectivityManager connectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if(networkInfo == null) return false;

            if(!networkInfo.isConnected()) return false;

            bConnected = true;
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return bConnected;
    }

    /************************************************************************************************************
                                                        KEYBOARD
     ************************************************************************************************************/
    public static void dismissKeyboard(final Context mContext, View view)
    {
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uses whichever view has focus; with no focused view getCurrentFocus returns null, the call
     * throws, and the catch only logs it.
     */
    public static void dismissKeyboard(Activity activity)
    {
        try
        {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /************************************************************************************************************
                                                    SEND LOCAL BROADCAST
     ************************************************************************************************************/
    public static void sendLocalBroadcast(Context context, final String actionName)
    {
        try
        {
            Intent intent = new Intent(actionName);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /**
     * Like sendLocalBroadcast(Context, String), with one int extra stored under paramKeyName.
     */
    public static void sendLocalBroadcast(Context context, final String actionName, String paramKeyName, int paramValue)
    {
        try
        {
            Intent intent = new Intent(actionName);
            intent.putExtra(paramKeyName, paramValue);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /**
     * Like sendLocalBroadcast(Context, String), with one String extra stored under paramKeyName.
     */
    public static void sendLocalBroadcast(Context context, final String actionName, String paramKeyName, String paramValue)
    {
        try
        {
            Intent intent = new Intent(actionName);
            intent.putExtra(paramKeyName, paramValue);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /**
     * Like sendLocalBroadcast(Context, String), with one Serializable extra; the value has to be
     * readable back with getSerializableExtra under the same key.
     */
    public static void sendLocalBroadcast(Context context, final String actionName, String paramKeyName, Serializable paramValue)
    {
        try
        {
            Intent intent = new Intent(actionName);
            intent.putExtra(paramKeyName, paramValue);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /**********************************************************************************************************************
     *
     * METHOD NAME  : convertDpToPixels
     * PURPOSE      : To convert Density Pixels(DP) To Device Pixels(PX).
     * PARAMETERS   : dp, context
     * RETURN       : Converted Pixels
     *
     *********************************************************************************************************************/
    public static int convertDpToPixels(float dp, Context context)
    {
        // Uses the passed context's display metrics and truncates toward zero: 10 dp at density
        // 2.625 is 26.25, so 26 px.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.getResources().getDisplayMetrics());
    }

    /**
     * Uses the system resources instead of a context, so it works anywhere but ignores any
     * per-context display override; 16 dp at density 2.75 gives 44 px.
     */
    public static int dpToPx(int dp)
    {
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Inverse of dpToPx, also truncating: 100 px at density 2.625 gives 38 dp.
     */
    public static int pxToDp(int px)
    {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns the screen width in dp, rounded: 1080 px at density 2.625 is about 411.4, so 411.
     */
    public static int getScreenWidth()
    {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }

    /************************************************************************************************************
                                            SHARE TEXT UTILITY
     ************************************************************************************************************/
    public static void shareText(Context context, String txt, String subject, String chooserTitle)
    {
        try
        {
            if(!AppUtils.hasValue(txt)) return;

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            if(AppUtils.hasValue(subject)) sendIntent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.getSafeString(subject));

            sendIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.getSafeString(txt));
            context.startActivity(Intent.createChooser(sendIntent, chooserTitle));
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /**
     * Only ActivityNotFoundException is caught, when no app can open the URI; any other failure,
     * such as a null webpage string, goes to the caller.
     */
    public static void openWebPage(Context context, String webpage)
    {
        try
        {
            Uri uri = Uri.parse(webpage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
        catch(ActivityNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Uses ACTION_DIAL, which fills in the number in a dialer and waits for the user, so no call
     * permission is needed; an empty number does nothing.
     */
    public static void callPhoneNumber(Context context, String phoneNo)
    {
        try
        {
            if(!AppUtils.hasValue(phoneNo)) return;

            // start phone call chooser
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNo));
            context.startActivity(intent);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /**
     * ACTION_SENDTO with a bare "mailto:" URI limits the choice to email apps, while the
     * recipient, subject and body go in extras. Subject and body are added only when non-empty; an
     * empty recipient does nothing.
     */
    public static void openEmailWithToAddress(Context context, String toEmail, String subject, String message)
    {
        try
        {
            if(!AppUtils.hasValue(toEmail)) return;

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL , new String[]{toEmail});
            if(AppUtils.hasValue(subject)) emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if(AppUtils.hasValue(message)) emailIntent.putExtra(Intent.EXTRA_TEXT, message);

            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.email_chooser_title)));
        }
        catch(Exception e)
        {
           Logger.e("AppUtils", e);
        }
    }

    /**
     * Tries the store app first through a "market:" URI with this package's id, and falls back to
     * the store's web page in a browser when no app handles that scheme.
     */
    public static void openPlayStoreAppPage(Context context)
    {
        try
        {
            String appBundle = context.getPackageName();
            String url =  "market://details?id=" + appBundle;
            try
            {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            catch(android.content.ActivityNotFoundException anfe)
            {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appBundle));
                context.startActivity(i);
            }
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
    }

    /**
     * Returns the two- or three-letter language code of the default locale, such as "en", not a
     * full tag with a region.
     */
    public static String getCurrentLanguageCode()
    {
        String languageCode = "";
        try
        {
            languageCode = Locale.getDefault().getLanguage();
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return languageCode;
    }

    /**
     * Returns a width by height bitmap holding the source, centre-cropped to that size, with
     * everything outside a circle made transparent; null on failure. Both size arguments have to
     * be positive for createBitmap to succeed.
     */
    public static Bitmap getMasked(Bitmap bitmap, int width, int height) 
    {        
        try
        {
            // first scale the bitmap for fit the radius requested
            Bitmap scaledBitmap = AppUtils.scaleCenterCrop(bitmap, height, width);
            // The mask is opaque black inside the circle and transparent elsewhere; only its alpha
            // matters for the composite below.
            Bitmap mask = AppUtils.getCircularMask(width, height);
    
            // Generate compose mask
            Bitmap compose_mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    
            Canvas mCanvas= new Canvas(compose_mask);
            Paint mPaint = new Paint();
            mPaint.setFilterBitmap(true);
            mPaint.setAntiAlias(true);
            // The mask is drawn first and the photo over it with the default source-over mode, so
            // the buffer holds the photo wherever the photo is opaque.
            mCanvas.drawBitmap(mask, 0, 0, mPaint);
            mCanvas.drawBitmap(scaledBitmap, 0, 0, mPaint);
    
            // DST_ATOP keeps the buffer's colour but takes its alpha from the mask, so pixels
            // inside the circle keep the photo and those outside become fully transparent.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
            mCanvas.drawBitmap(mask, 0, 0, mPaint);
    
            // reset the transfer mode
            mPaint.setXfermode(null);
            return compose_mask;
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return null;
    }
    
    /**
     * Scales the source by the larger of the two axis factors so it fills the target with no gaps,
     * then centres it and crops the overflow. Example: 200x100 into 100x100 gives xScale 0.5 and
     * yScale 1.0, so scale is 1.0 and left is (100 - 200) / 2 = -50, cutting 50 px from each side.
     * On failure the untouched source is returned.
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth)
    {
        try
        {
            int sourceWidth = source.getWidth();
            int sourceHeight = source.getHeight();
    
            // Compute the scaling factors to fit the new height and width, respectively.
            float xScale = (float) newWidth / sourceWidth;
            float yScale = (float) newHeight / sourceHeight;
            float scale = Math.max(xScale, yScale);
    
            // Now get the size of the source bitmap when scaled
            float scaledWidth = scale * sourceWidth;
            float scaledHeight = scale * sourceHeight;
    
            // Let's find out the upper left coordinates if the scaled bitmap
            // should be centered in the new size give by the parameters
            float left = (newWidth - scaledWidth) / 2;
            float top = (newHeight - scaledHeight) / 2;
    
            // The target rectangle for the new, scaled version of the source bitmap will now
            // be
            RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
    
            // Finally, we create a new bitmap of the specified size and draw our new,
            // scaled bitmap onto it.
            Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
            Canvas canvas = new Canvas(dest);
            canvas.drawBitmap(source, null, targetRect, null);
    
            return dest;
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
            return source;
        }
    }
    
    /**
     * Draws one anti-aliased opaque black circle on a transparent ARGB_8888 bitmap; for 100x100
     * the circle is centred at (50, 50) with radius 50 and touches all four edges.
     */
    public static Bitmap getCircularMask(int width, int height)
    {
        try
        {
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    
            Canvas canvas = new Canvas(output);
    
            int color = 0xff000000;
    
            Paint paint = new Paint();
            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
    
            // The division runs on ints before the float conversion, so an odd size such as 101
            // gives radius 50, not 50.5.
            float radius = (Math.max(width, height) / 2);
    
            canvas.drawCircle(radius, radius, radius, paint);
    
            return output;
        }   
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
            return null;
        }
    }

    /**
     * Returns the size in whole kilobytes by integer division, so 1500 bytes gives 1; a path that
     * does not exist gives 0, because File.length returns 0 for it.
     */
    public static long getFileSize(String filePath)
    {
        long fileSize = 0;
        try
        {
            if(!AppUtils.hasValue(filePath)) return 0;
            File file =  new File(filePath);
            fileSize = file.length() / 1024; // Get size and convert bytes into Kb.
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return fileSize;
    }

    /**
     * Accepts anything Double.parseDouble accepts, including "1e3", "NaN" and values with
     * surrounding spaces, which that parser trims.
     */
    public static boolean isNumeric(String text)
    {
        try
        {
            Double.parseDouble(text);
        }
        catch(NumberFormatException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Integer.parseInt does not trim, so " 5" is false, and values beyond the int range such as
     * "2147483648" are false too.
     */
    public static boolean isInteger(String value)
    {
        if(value == null) return false;
        try
        {
            Integer.parseInt(value);
        }
        catch(NumberFormatException ex)
        {
            return false;
        }
        return true;
    }

    public static boolean isTablet(Context context)
    {
        // Keeps only the screen-size bits of screenLayout, so both the large and xlarge size
        // classes count as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Chooses how many list items sit between ads, using the tablet constant on large screens.
     */
    public static int getMatchesItemsPerAdd(Context context)
    {
        return AppUtils.isTablet(context) ? Constants.MATCHES_ITEMS_PER_AD_TABLET : Constants.MATCHES_ITEMS_PER_AD;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a folder under the app cache and returns a
     * content URI for it from FileProvider, so other apps can be handed the image. Null bitmap,
     * write errors and URI errors all give null.
     */
    public static Uri saveImageTemporary(Context context, Bitmap bitmap, String fileName)
    {
        if(bitmap == null) return null;

        Uri fileUri = null;

        try
        {
            // generate unique file to path
            String temporaryPath = context.getCacheDir() + "/brarevan";

            File imageDir = new File(temporaryPath);
            // mkdirs creates any missing parent folders; its result is not checked, so a failure
            // shows up later when the file is opened.
            if(!imageDir.exists()) imageDir.mkdirs();

            // generate random id
            int rdId = new Random().nextInt(10000);

            // check if file name is defined
            String xFileName = "";
            // A given name has spaces replaced and ".jpg" added, so "My Bet" becomes "My_Bet.jpg".
            // Otherwise the name is the app name, "_bet_" and a random number from 0 to 9999, so
            // two unnamed saves can land on the same file.
            if(AppUtils.hasValue(fileName)) xFileName = fileName.replace(" ", "_").concat(".jpg");
            else xFileName = String.format(Locale.getDefault(), "%s_bet_%d.jpg", context.getString(R.string.app_name), rdId);

            // create the unique image file
            File imageFile = new File(imageDir, xFileName);

            // delete the file if exists
            if(imageFile.exists()) imageFile.delete();

            // write file to files
            FileOutputStream stream = null;
            try
            {
                stream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                // The stream is closed here on success; the catch below closes it only when the
                // write failed.
                stream.close();

                // modify file permissions
                imageFile.setReadable(true, false);
            }
            catch(Exception e)
            {
                Logger.e("AppUtils", e);
                try
                {
                    if(stream != null) stream.close();
                }
                catch(IOException closeError)
                {
                    Logger.e("AppUtils", closeError);
                }
                // Returning null here means a failed write never produces a URI for a partial
                // file.
                return null; // error
            }

            // get the content uri of the file
            fileUri = FileProvider.getUriForFile(context, "com.brarevan.fileprovider", imageFile);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }

        return fileUri;
    }

    /**
     * Renders every adapter item, not only the visible ones, into one tall bitmap stacked from top
     * to bottom over a colorPrimary background. The RecyclerView must already be laid out, since
     * its width sets each item's width. An empty adapter gives a total height of 0, which
     * createBitmap rejects; the catch then leaves the result null.
     */
    public static Bitmap getScreenshotFromRecyclerView(RecyclerView view)
    {
        Bitmap bigBitmap = null;
        try
        {
            RecyclerView.Adapter adapter = view.getAdapter();
            if (adapter != null) {
                int size = adapter.getItemCount();
                int height = 0;
                Paint paint = new Paint();
                int iHeight = 0;
                // Runtime memory is turned into kilobytes and an eighth of it becomes the LruCache
                // capacity.
                final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

                // Cache bitmaps for later re-use
                final int cacheSize = maxMemory / 8;
                LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
                for (int i = 0; i < size; i++) {
                    // Each position gets a new holder bound by the adapter directly, so the items
                    // on screen and the RecyclerView's own holders are left alone.
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                    adapter.onBindViewHolder(holder, i);
                    // Width is forced to the RecyclerView's width and height is unspecified, so
                    // each item takes its natural height, and that height is summed to size the
                    // final bitmap.
                    holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                    holder.itemView.setDrawingCacheEnabled(true);
                    holder.itemView.buildDrawingCache();
                    Bitmap drawingCache = holder.itemView.getDrawingCache();
                    if (drawingCache != null) {
                        bitmaCache.put(String.valueOf(i), drawingCache);
                    }
                    height += holder.itemView.getMeasuredHeight();
                }

                // The final width comes from getMeasuredWidth, while the items were measured with
                // getWidth; the two agree once the view has been laid out.
                bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
                Canvas bigCanvas = new Canvas(bigBitmap);
                bigCanvas.drawColor(ContextCompat.getColor(BMApplication.getInstance().getApplicationContext(), R.color.colorPrimary));

                for (int i = 0; i < size; i++) {
                    Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                    // Items are drawn at a running y offset: heights 120 and 80 put the second
                    // item at y = 120 and the next at y = 200.
                    bigCanvas.drawBitmap(bitmap, 0f, iHeight, paint);
                    iHeight += bitmap.getHeight();
                    // Each item bitmap is recycled right after being drawn to free its memory,
                    // since only the combined image is kept.
                    bitmap.recycle();
                }
            }
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return bigBitmap;
    }

    /**
     * Returns a lower-case two-letter country code, trying the SIM, then the mobile network, then
     * reverse geocoding of the last known location; null when none of these works.
     */
    public static String getUserCountry(Context context)
    {
        try
        {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase();
            }
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // device is not CDMA
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase();
                }
            }
        }
        catch (Exception e) { }

        // The location lookup uses the application singleton while the Geocoder uses the caller's
        // context.
        Location location = AppUtils.getLocationWithCheckNetworkAndGPS(BMApplication.getInstance());
        if(location != null) {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = null;
            try {
                // Only one result is asked for, and its country code is used.
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) { }
            if(addresses != null && addresses.size() > 0) {
                String country = addresses.get(0).getCountryCode();
                return country.toLowerCase();
            }
        }

        return null;
    }

    /**
     * Returns the best last known fix from the GPS and network providers without requesting fresh
     * updates; the result may be stale or null. Either location permission being granted is enough
     * to query a provider.
     */
    public static Location getLocationWithCheckNetworkAndGPS(Context context) {
        LocationManager lm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        Location networkLocation = null, gpsLocation = null, finalLoc = null;

        if(lm == null)
            return null;

        boolean isGpsProviderEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProviderEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (isGpsProviderEnabled) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                gpsLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        if (isNetworkProviderEnabled && (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
            networkLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        // if there are both values use the most accurate one
        if (gpsLocation != null && networkLocation != null) {
            // getAccuracy is a radius in metres, so the smaller value wins: GPS at 20 m beats
            // network at 35 m. On a tie the GPS fix is kept.
            if (gpsLocation.getAccuracy() > networkLocation.getAccuracy())
                finalLoc = networkLocation;
            else
                finalLoc = gpsLocation;
        } else {
            if (gpsLocation != null) {
                finalLoc = gpsLocation;
            } else if (networkLocation != null) {
                finalLoc = networkLocation;
            }
        }

        return finalLoc;
    }

    /**
     * Upper-cases the first character and lower-cases the rest: "hELLO" gives "Hello". Strings
     * shorter than two characters, and null, come back unchanged, so "a" stays "a".
     */
    public static String capitalizeString(String text){
        return text != null && text.length() >= 2 ? text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase() :
                text;
    }

    /**
     * Reads a whole asset into a String using the platform default charset, sizing the buffer from
     * available() and filling it with one read call. Any error gives "", and the stream is closed
     * in finally on every path.
     */
    public static String readAssetTextFile(Context context, String filePath)
    {
        String data = "";
        InputStream is = null;
        try
        {
            is = context.getAssets().open(filePath);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            data = new String(buffer);
        }
        catch (IOException e)
        {
            Logger.e("AppUtils", e);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        finally
        {
            try
            {
                if(is != null) is.close();
            }
            catch(IOException e)
            {
                Logger.e("AppUtils", e);
            }
        }
        return data;
    }

    /**
     * Reports true only if the asset opens and available() is above zero, so an existing but empty
     * asset counts as missing.
     */
    public static boolean existsAssetTextFile(Context context, String filePath)
    {
        boolean exists = false;
        InputStream is = null;
        try
        {
            is = context.getAssets().open(filePath);
            exists = is.available() > 0;
        }
        catch (IOException e)
        {
            Logger.e("AppUtils", e);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        finally
        {
            try
            {
                if(is != null) is.close();
            }
            catch (IOException e)
            {
                Logger.e("AppUtils", e);
            }
            catch(Exception e)
            {
                Logger.e("AppUtils", e);
            }
        }
        return exists;
    }

    // === Countries ===
    private static final Map<Long, Integer> COUNTRY_NAME_MAP = new HashMap<>();
    static {
        COUNTRY_NAME_MAP.put(2L, R.string.country_2);
        COUNTRY_NAME_MAP.put(5L, R.string.country_5);
        COUNTRY_NAME_MAP.put(11L, R.string.country_11);
        COUNTRY_NAME_MAP.put(17L, R.string.country_17);
        COUNTRY_NAME_MAP.put(20L, R.string.country_20);
        COUNTRY_NAME_MAP.put(23L, R.string.country_23);
        COUNTRY_NAME_MAP.put(26L, R.string.country_26);
        COUNTRY_NAME_MAP.put(32L, R.string.country_32);
        COUNTRY_NAME_MAP.put(38L, R.string.country_38);
        COUNTRY_NAME_MAP.put(41L, R.string.country_41);
        COUNTRY_NAME_MAP.put(44L, R.string.country_44);
        COUNTRY_NAME_MAP.put(47L, R.string.country_47);
        COUNTRY_NAME_MAP.put(62L, R.string.country_62);
        COUNTRY_NAME_MAP.put(80L, R.string.country_80);
        COUNTRY_NAME_MAP.put(86L, R.string.country_86);
        COUNTRY_NAME_MAP.put(98L, R.string.country_98);
        COUNTRY_NAME_MAP.put(107L, R.string.country_107);
        COUNTRY_NAME_MAP.put(116L, R.string.country_116);
        COUNTRY_NAME_MAP.put(119L, R.string.country_119);
        COUNTRY_NAME_MAP.put(122L, R.string.country_122);
        COUNTRY_NAME_MAP.put(125L, R.string.country_125);
        COUNTRY_NAME_MAP.put(143L, R.string.country_143);
        COUNTRY_NAME_MAP.put(146L, R.string.country_146);
        COUNTRY_NAME_MAP.put(147L, R.string.country_147);
        COUNTRY_NAME_MAP.put(155L, R.string.country_155);
        COUNTRY_NAME_MAP.put(158L, R.string.country_158);
        COUNTRY_NAME_MAP.put(200L, R.string.country_200);
        COUNTRY_NAME_MAP.put(212L, R.string.country_212);
        COUNTRY_NAME_MAP.put(224L, R.string.country_224);
        COUNTRY_NAME_MAP.put(227L, R.string.country_227);
        COUNTRY_NAME_MAP.put(245L, R.string.country_245);
        COUNTRY_NAME_MAP.put(251L, R.string.country_251);
        COUNTRY_NAME_MAP.put(266L, R.string.country_266);
        COUNTRY_NAME_MAP.put(275L, R.string.country_275);
        COUNTRY_NAME_MAP.put(296L, R.string.country_296);
        COUNTRY_NAME_MAP.put(311L, R.string.country_311);
        COUNTRY_NAME_MAP.put(320L, R.string.country_320);
        COUNTRY_NAME_MAP.put(338L, R.string.country_338);
        COUNTRY_NAME_MAP.put(353L, R.string.country_353);
        COUNTRY_NAME_MAP.put(401L, R.string.country_401);
        COUNTRY_NAME_MAP.put(404L, R.string.country_404);
        COUNTRY_NAME_MAP.put(455L, R.string.country_455);
        COUNTRY_NAME_MAP.put(458L, R.string.country_458);
        COUNTRY_NAME_MAP.put(459L, R.string.country_459);
        COUNTRY_NAME_MAP.put(462L, R.string.country_462);
        COUNTRY_NAME_MAP.put(468L, R.string.country_468);
        COUNTRY_NAME_MAP.put(479L, R.string.country_479);
        COUNTRY_NAME_MAP.put(488L, R.string.country_488);
        COUNTRY_NAME_MAP.put(491L, R.string.country_491);
        COUNTRY_NAME_MAP.put(507L, R.string.country_507);
        COUNTRY_NAME_MAP.put(515L, R.string.country_515);
        COUNTRY_NAME_MAP.put(556L, R.string.country_556);
        COUNTRY_NAME_MAP.put(593L, R.string.country_593);
        COUNTRY_NAME_MAP.put(607L, R.string.country_607);
        COUNTRY_NAME_MAP.put(614L, R.string.country_614);
        COUNTRY_NAME_MAP.put(674L, R.string.country_674);
        COUNTRY_NAME_MAP.put(712L, R.string.country_712);
        COUNTRY_NAME_MAP.put(716L, R.string.country_716);
        COUNTRY_NAME_MAP.put(719L, R.string.country_719);
        COUNTRY_NAME_MAP.put(748L, R.string.country_748);
        COUNTRY_NAME_MAP.put(772L, R.string.country_772);
        COUNTRY_NAME_MAP.put(802L, R.string.country_802);
        COUNTRY_NAME_MAP.put(821L, R.string.country_821);
        COUNTRY_NAME_MAP.put(886L, R.string.country_886);
        COUNTRY_NAME_MAP.put(911L, R.string.country_911);
        COUNTRY_NAME_MAP.put(919L, R.string.country_919);
        COUNTRY_NAME_MAP.put(998L, R.string.country_998);
        COUNTRY_NAME_MAP.put(1004L, R.string.country_1004);
        COUNTRY_NAME_MAP.put(1040L, R.string.country_1040);
        COUNTRY_NAME_MAP.put(1161L, R.string.country_1161);
        COUNTRY_NAME_MAP.put(1176L, R.string.country_1176);
        COUNTRY_NAME_MAP.put(1179L, R.string.country_1179);
        COUNTRY_NAME_MAP.put(1190L, R.string.country_1190);
        COUNTRY_NAME_MAP.put(1233L, R.string.country_1233);
        COUNTRY_NAME_MAP.put(1247L, R.string.country_1247);
        COUNTRY_NAME_MAP.put(1320L, R.string.country_1320);
        COUNTRY_NAME_MAP.put(1424L, R.string.country_1424);
        COUNTRY_NAME_MAP.put(1439L, R.string.country_1439);
        COUNTRY_NAME_MAP.put(1560L, R.string.country_1560);
        COUNTRY_NAME_MAP.put(1578L, R.string.country_1578);
        COUNTRY_NAME_MAP.put(1638L, R.string.country_1638);
        COUNTRY_NAME_MAP.put(1640L, R.string.country_1640);
        COUNTRY_NAME_MAP.put(1646L, R.string.country_1646);
        COUNTRY_NAME_MAP.put(1703L, R.string.country_1703);
        COUNTRY_NAME_MAP.put(1707L, R.string.country_1707);
        COUNTRY_NAME_MAP.put(1739L, R.string.country_1739);
        COUNTRY_NAME_MAP.put(1796L, R.string.country_1796);
        COUNTRY_NAME_MAP.put(1985L, R.string.country_1985);
        COUNTRY_NAME_MAP.put(2079L, R.string.country_2079);
        COUNTRY_NAME_MAP.put(2088L, R.string.country_2088);
        COUNTRY_NAME_MAP.put(2154L, R.string.country_2154);
        COUNTRY_NAME_MAP.put(2177L, R.string.country_2177);
        COUNTRY_NAME_MAP.put(2228L, R.string.country_2228);
        COUNTRY_NAME_MAP.put(2325L, R.string.country_2325);
        COUNTRY_NAME_MAP.put(2345L, R.string.country_2345);
        COUNTRY_NAME_MAP.put(2405L, R.string.country_2405);
        COUNTRY_NAME_MAP.put(2426L, R.string.country_2426);
        COUNTRY_NAME_MAP.put(2427L, R.string.country_2427);
        COUNTRY_NAME_MAP.put(2453L, R.string.country_2453);
        COUNTRY_NAME_MAP.put(2454L, R.string.country_2454);
        COUNTRY_NAME_MAP.put(2493L, R.string.country_2493);
        COUNTRY_NAME_MAP.put(2507L, R.string.country_2507);
        COUNTRY_NAME_MAP.put(2568L, R.string.country_2568);
        COUNTRY_NAME_MAP.put(2756L, R.string.country_2756);
        COUNTRY_NAME_MAP.put(2802L, R.string.country_2802);
        COUNTRY_NAME_MAP.put(2817L, R.string.country_2817);
        COUNTRY_NAME_MAP.put(2931L, R.string.country_2931);
        COUNTRY_NAME_MAP.put(3039L, R.string.country_3039);
        COUNTRY_NAME_MAP.put(3126L, R.string.country_3126);
        COUNTRY_NAME_MAP.put(3347L, R.string.country_3347);
        COUNTRY_NAME_MAP.put(3374L, R.string.country_3374);
        COUNTRY_NAME_MAP.put(3483L, R.string.country_3483);
        COUNTRY_NAME_MAP.put(3569L, R.string.country_3569);
        COUNTRY_NAME_MAP.put(3662L, R.string.country_3662);
        COUNTRY_NAME_MAP.put(3677L, R.string.country_3677);
        COUNTRY_NAME_MAP.put(3779L, R.string.country_3779);
        COUNTRY_NAME_MAP.put(3990L, R.string.country_3990);
        COUNTRY_NAME_MAP.put(3995L, R.string.country_3995);
        COUNTRY_NAME_MAP.put(4125L, R.string.country_4125);
        COUNTRY_NAME_MAP.put(4829L, R.string.country_4829);
        COUNTRY_NAME_MAP.put(5120L, R.string.country_5120);
        COUNTRY_NAME_MAP.put(5618L, R.string.country_5618);
        COUNTRY_NAME_MAP.put(5724L, R.string.country_5724);
        COUNTRY_NAME_MAP.put(5790L, R.string.country_5790);
        COUNTRY_NAME_MAP.put(6783L, R.string.country_6783);
        COUNTRY_NAME_MAP.put(7091L, R.string.country_7091);
        COUNTRY_NAME_MAP.put(7437L, R.string.country_7437);
        COUNTRY_NAME_MAP.put(7563L, R.string.country_7563);
        COUNTRY_NAME_MAP.put(7598L, R.string.country_7598);
        COUNTRY_NAME_MAP.put(7830L, R.string.country_7830);
        COUNTRY_NAME_MAP.put(11256L, R.string.country_11256);
        COUNTRY_NAME_MAP.put(12095L, R.string.country_12095);
        COUNTRY_NAME_MAP.put(14837L, R.string.country_14837);
        COUNTRY_NAME_MAP.put(15326L, R.string.country_15326);
        COUNTRY_NAME_MAP.put(16175L, R.string.country_16175);
        COUNTRY_NAME_MAP.put(20802L, R.string.country_20802);
        COUNTRY_NAME_MAP.put(21462L, R.string.country_21462);
        COUNTRY_NAME_MAP.put(21795L, R.string.country_21795);
        COUNTRY_NAME_MAP.put(26833L, R.string.country_26833);
        COUNTRY_NAME_MAP.put(33497L, R.string.country_33497);
        COUNTRY_NAME_MAP.put(35008L, R.string.country_35008);
        COUNTRY_NAME_MAP.put(35185L, R.string.country_35185);
        COUNTRY_NAME_MAP.put(35210L, R.string.country_35210);
        COUNTRY_NAME_MAP.put(35376L, R.string.country_35376);
        COUNTRY_NAME_MAP.put(37528L, R.string.country_37528);
        COUNTRY_NAME_MAP.put(38404L, R.string.country_38404);
        COUNTRY_NAME_MAP.put(39214L, R.string.country_39214);
        COUNTRY_NAME_MAP.put(41302L, R.string.country_41302);
        COUNTRY_NAME_MAP.put(43321L, R.string.country_43321);
        COUNTRY_NAME_MAP.put(43444L, R.string.country_43444);
        COUNTRY_NAME_MAP.put(44569L, R.string.country_44569);
        COUNTRY_NAME_MAP.put(44983L, R.string.country_44983);
        COUNTRY_NAME_MAP.put(45412L, R.string.country_45412);
        COUNTRY_NAME_MAP.put(47329L, R.string.country_47329);
        COUNTRY_NAME_MAP.put(48946L, R.string.country_48946);
        COUNTRY_NAME_MAP.put(49438L, R.string.country_49438);
        COUNTRY_NAME_MAP.put(49477L, R.string.country_49477);
        COUNTRY_NAME_MAP.put(50809L, R.string.country_50809);
        COUNTRY_NAME_MAP.put(52126L, R.string.country_52126);
        COUNTRY_NAME_MAP.put(53128L, R.string.country_53128);
        COUNTRY_NAME_MAP.put(55408L, R.string.country_55408);
        COUNTRY_NAME_MAP.put(56518L, R.string.country_56518);
        COUNTRY_NAME_MAP.put(57142L, R.string.country_57142);
        COUNTRY_NAME_MAP.put(57160L, R.string.country_57160);
        COUNTRY_NAME_MAP.put(63604L, R.string.country_63604);
        COUNTRY_NAME_MAP.put(64306L, R.string.country_64306);
        COUNTRY_NAME_MAP.put(65053L, R.string.country_65053);
        COUNTRY_NAME_MAP.put(65437L, R.string.country_65437);
        COUNTRY_NAME_MAP.put(69697L, R.string.country_69697);
        COUNTRY_NAME_MAP.put(74505L, R.string.country_74505);
        COUNTRY_NAME_MAP.put(75285L, R.string.country_75285);
        COUNTRY_NAME_MAP.put(77505L, R.string.country_77505);
        COUNTRY_NAME_MAP.put(77580L, R.string.country_77580);
        COUNTRY_NAME_MAP.put(79146L, R.string.country_79146);
        COUNTRY_NAME_MAP.put(80919L, R.string.country_80919);
        COUNTRY_NAME_MAP.put(83175L, R.string.country_83175);
        COUNTRY_NAME_MAP.put(86958L, R.string.country_86958);
        COUNTRY_NAME_MAP.put(88137L, R.string.country_88137);
        COUNTRY_NAME_MAP.put(88407L, R.string.country_88407);
        COUNTRY_NAME_MAP.put(97374L, R.string.country_97374);
        COUNTRY_NAME_MAP.put(97434L, R.string.country_97434);
        COUNTRY_NAME_MAP.put(98799L, R.string.country_98799);
        COUNTRY_NAME_MAP.put(99474L, R.string.country_99474);
        COUNTRY_NAME_MAP.put(137919L, R.string.country_137919);
        COUNTRY_NAME_MAP.put(144816L, R.string.country_144816);
        COUNTRY_NAME_MAP.put(153732L, R.string.country_153732);
        COUNTRY_NAME_MAP.put(155043L, R.string.country_155043);
        COUNTRY_NAME_MAP.put(160047L, R.string.country_160047);
        COUNTRY_NAME_MAP.put(179748L, R.string.country_179748);
        COUNTRY_NAME_MAP.put(190317L, R.string.country_190317);
        COUNTRY_NAME_MAP.put(190318L, R.string.country_190318);
        COUNTRY_NAME_MAP.put(190321L, R.string.country_190321);
        COUNTRY_NAME_MAP.put(190324L, R.string.country_190324);
        COUNTRY_NAME_MAP.put(191038L, R.string.country_191038);
        COUNTRY_NAME_MAP.put(201580L, R.string.country_201580);
        COUNTRY_NAME_MAP.put(211975L, R.string.country_211975);
        COUNTRY_NAME_MAP.put(213370L, R.string.country_213370);
        COUNTRY_NAME_MAP.put(213955L, R.string.country_213955);
        COUNTRY_NAME_MAP.put(344167L, R.string.country_344167);
        COUNTRY_NAME_MAP.put(360931L, R.string.country_360931);
        COUNTRY_NAME_MAP.put(364678L, R.string.country_364678);
        COUNTRY_NAME_MAP.put(380155L, R.string.country_380155);
        COUNTRY_NAME_MAP.put(390940L, R.string.country_390940);
        COUNTRY_NAME_MAP.put(453172L, R.string.country_453172);
        COUNTRY_NAME_MAP.put(482134L, R.string.country_482134);
        COUNTRY_NAME_MAP.put(510289L, R.string.country_510289);
        COUNTRY_NAME_MAP.put(705616L, R.string.country_705616);
        COUNTRY_NAME_MAP.put(862868L, R.string.country_862868);
        COUNTRY_NAME_MAP.put(866998L, R.string.country_866998);
        COUNTRY_NAME_MAP.put(867004L, R.string.country_867004);
        COUNTRY_NAME_MAP.put(867012L, R.string.country_867012);
        COUNTRY_NAME_MAP.put(867334L, R.string.country_867334);
        COUNTRY_NAME_MAP.put(867648L, R.string.country_867648);
        COUNTRY_NAME_MAP.put(868876L, R.string.country_868876);
        COUNTRY_NAME_MAP.put(869895L, R.string.country_869895);
        COUNTRY_NAME_MAP.put(870092L, R.string.country_870092);
        COUNTRY_NAME_MAP.put(870106L, R.string.country_870106);
        COUNTRY_NAME_MAP.put(870933L, R.string.country_870933);
        COUNTRY_NAME_MAP.put(908783L, R.string.country_908783);
        COUNTRY_NAME_MAP.put(908860L, R.string.country_908860);
        COUNTRY_NAME_MAP.put(909440L, R.string.country_909440);
        COUNTRY_NAME_MAP.put(909526L, R.string.country_909526);
        COUNTRY_NAME_MAP.put(909582L, R.string.country_909582);
        COUNTRY_NAME_MAP.put(909585L, R.string.country_909585);
        COUNTRY_NAME_MAP.put(910036L, R.string.country_910036);
        COUNTRY_NAME_MAP.put(911987L, R.string.country_911987);
        COUNTRY_NAME_MAP.put(913469L, R.string.country_913469);
        COUNTRY_NAME_MAP.put(1114524L, R.string.country_1114524);
        COUNTRY_NAME_MAP.put(1442002L, R.string.country_1442002);
        COUNTRY_NAME_MAP.put(1884978L, R.string.country_1884978);
        COUNTRY_NAME_MAP.put(3499960L, R.string.country_3499960);
        COUNTRY_NAME_MAP.put(9374632L, R.string.country_9374632);
        COUNTRY_NAME_MAP.put(10203129L, R.string.country_10203129);
        COUNTRY_NAME_MAP.put(11240938L, R.string.country_11240938);
        COUNTRY_NAME_MAP.put(11555657L, R.string.country_11555657);
        COUNTRY_NAME_MAP.put(12444275L, R.string.country_12444275);
        COUNTRY_NAME_MAP.put(14534056L, R.string.country_14534056);
        COUNTRY_NAME_MAP.put(14566098L, R.string.country_14566098);
        COUNTRY_NAME_MAP.put(14566636L, R.string.country_14566636);
        COUNTRY_NAME_MAP.put(15288356L, R.string.country_15288356);
        COUNTRY_NAME_MAP.put(15629849L, R.string.country_15629849);
        COUNTRY_NAME_MAP.put(24143344L, R.string.country_24143344);
        COUNTRY_NAME_MAP.put(24150873L, R.string.country_24150873);
        COUNTRY_NAME_MAP.put(25293454L, R.string.country_25293454);
        COUNTRY_NAME_MAP.put(32396817L, R.string.country_32396817);
        COUNTRY_NAME_MAP.put(32533155L, R.string.country_32533155);
        COUNTRY_NAME_MAP.put(34319255L, R.string.country_34319255);
        COUNTRY_NAME_MAP.put(37176064L, R.string.country_37176064);
        COUNTRY_NAME_MAP.put(37200394L, R.string.country_37200394);
    }

    /**
     * Returns the localized name from the map when the id is known, otherwise the name the caller
     * passed in, which may itself be null. Resolution uses the application singleton, so the text
     * follows the app's current locale.
     */
    public static String getCountryName(Long countryId, String countryName)
    {
        if(countryId != null)
        {
            Integer resourceId = COUNTRY_NAME_MAP.get(countryId);
            if(resourceId != null) return BMApplication.getInstance().getString(resourceId);
        }
        return countryName;
    }

    /**
     * Checks PackageManager.FEATURE_CAMERA through the application context and reports false if
     * the check throws.
     */
    public static boolean deviceHasCamera()
    {
        try
        {
            return BMApplication.getInstance().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
        }
        return false;
    }

    /**
     * Like capitalizeString, except that a single character is also upper-cased, so "a" gives "A";
     * null and "" are returned unchanged, and a failure gives "".
     */
    public static String capitalizeFirstLetter(String input)
    {
        String result = input;
        try
        {
            if(input != null && !input.isEmpty())
            {
                result = input.substring(0, 1).toUpperCase() + input.substring(1).toLowerCase();
            }
        }
        catch(Exception e)
        {
            Logger.e("AppUtils", e);
            result = "";
        }
        return result;
    }
}
