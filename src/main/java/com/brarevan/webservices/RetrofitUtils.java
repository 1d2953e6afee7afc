/*
 * Builds one shared Retrofit client for the app's web services and turns failed HTTP responses or
 * call failures into messages, alerts, toasts or parsed error objects. The first getService call
 * creates the static instance, whose constructor reads the base URL from a system property and
 * sets up OkHttp with 10-second timeouts and a Gson converter that maps only @Expose fields. The
 * handleError overloads all pass into one five-argument version that checks a Response, parses its
 * error body as ErrorResponse and then shows an alert or runs session-expiry handling. Several
 * helpers read the body through errorBody().string(), which consumes the body, so only one of them
 * can get useful text from a given response.
 */
package com.brarevan.webservices;

import android.content.Context;
import android.net.Uri;

import com.brarevan.R;
import com.brarevan.models.ErrorResponse;
import com.brarevan.models.SetBetFixtureError;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.ModelsHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import it.xabaras.android.logger.Logger;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * Stays null until the first getService call, which creates it and then keeps it.
     */
    private static RetrofitUtils instance;
    /**
     * Stays null if setupRetrofit threw; getService then fails on create, logs the error and
     * returns null.
     */
    private Retrofit retrofit;

    /**
     * Errors are logged rather than rethrown, so the instance is still stored even when its
     * Retrofit could not be built.
     */
    private RetrofitUtils() {
        try {
            String baseURL = getBaseURL();
            setupRetrofit(baseURL);
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);
        }
    }

    private void setupRetrofit(String base) {
        try {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
            // Each of connect, read and write is limited to 10 seconds; a timeout reaches callers
            // as SocketTimeoutException, which the service-error helpers turn into the
            // connection-timeout message.
            httpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
            httpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
            httpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);

            OkHttpClient httpClient = httpClientBuilder.build();

            // Retrofit rejects a base URL that does not end in "/", so one is appended. The check
            // runs after trim, so "…/v1/ " with a trailing space becomes "…/v1/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(base.trim().endsWith("/") ? base.trim() : base.trim() + "/")
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .build();
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);
        }
    }

    public static Gson getGson() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    /**
     * Same as getGson, except null fields are written as JSON null instead of being left out.
     */
    public static Gson getGsonWithNulls() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .serializeNulls()
                .create();
    }

    /**
     * Each call builds a new service proxy over the shared Retrofit; any failure gives null, so
     * callers must check for it.
     */
    public static BrarevanServices getService() {
        try {
            if (instance == null) {
                instance = new RetrofitUtils();
            }

            return instance.retrofit.create(BrarevanServices.class);
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);
        }

        return null;
    }

    public static String composeURL(String baseURL, String path) {
        String url = baseURL;

        try {
            // An empty base gives "", and an empty path gives the base unchanged.
            if (!AppUtils.hasValue(baseURL))
                return "";

            if (!AppUtils.hasValue(path))
                return baseURL;

            // A path whose lowercase form starts with "http" (which also covers "https") is taken
            // as absolute and returned without the base.
            if (path.toLowerCase().startsWith("http") || path.toLowerCase().startsWith("https"))
                return path;

            // Only one leading slash is removed; appendEncodedPath joins directly onto a base path
            // that ends in "/", so keeping the slash would produce "//".
            if (path.startsWith("/"))
                path = path.substring(1);

            // If parsing or building throws, url still holds baseURL, which is returned instead.
            Uri.Builder builder = Uri.parse(baseURL).buildUpon();
            url = builder.appendEncodedPath(path).toString();
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);
        }

        return url;
    }

    /**
     * The JVM system property wins when it is set; otherwise the built-in default is used.
     */
    public static String getBaseURL() {
        return System.getProperty("brarevan.baseUrl", "https://api.sportsdata.example/app/v1/");
    }

    //region Handle Errors
    public interface HandleErrorCallback {
        void executeErrorCallback(Object object);
    }


    /**
     * The shorter overloads default to no callback, not silent and no 404 special case.
     */
    public static boolean handleError(Context context, Response response) {
        return handleError(context, response, null, false, false);
    }

    public static boolean handleError(Context context, Response response, boolean isSilence) {
        return handleError(context, response, null, isSilence, false);
    }

    public static boolean handleError(Context context, Response response, HandleErrorCallback errorCallback) {
        return handleError(context, response, errorCallback, false, false);
    }

    public static boolean handleError(Context context, Response response, HandleErrorCallback errorCallback, boolean isSilence) {
        return handleError(context, response, errorCallback, isSilence, false);
    }

    /**
     * Returns true when the response is null or unsuccessful, meaning the caller should stop.
     * Returns false only on success, even when handling itself throws.
     */
    public static boolean handleError(Context context, Response response, HandleErrorCallback errorCallback, boolean isSilence, boolean checkForDisabledSheet) {
        try {
            if (response == null) {
                if (!isSilence)
                    AppUtils.showAlert(context, R.string.msg_error_generic);

                return true;
            }

            if (!response.isSuccessful()) {
                String errorMessage = "";
                try {
                    // If the body is missing or does not parse, errorMessage stays "" and the
                    // generic string is shown later.
                    String jsonErrorMessage = AppUtils.getSafeString(response.errorBody().string());
                    ErrorResponse errorResponse = ModelsHelper.getObjectFromJSON(jsonErrorMessage, ErrorResponse.class);
                    errorMessage = errorResponse.getLocalizedErrorMessage(context);
                } catch (Exception e) {
                    Logger.e(RetrofitUtils.class.getSimpleName(), e);
                }

                // A 401 always goes to session-expiry handling with the parsed message, even when
                // isSilence is true.
                if (response.code() == 401) {
                    AppUtils.handleSessionExpired(context, errorMessage);
                } else if (checkForDisabledSheet && response.code() == 404) {
                    // a 404 is treated as an error but shown to nobody
                } else {
                    // Example: a 500 whose body yields "Invalid bet" shows "Invalid bet"; a 500
                    // with an unparsable body shows msg_error_generic.
                    if (!isSilence)
                        AppUtils.showAlert(context, AppUtils.hasValue(errorMessage) ? errorMessage : context.getString(R.string.msg_error_generic));
                }

                return true;
            }

            return false;
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);

            // If showing an alert throws, the answer is worked out again from the response, so
            // callers still stop on a failure.
            return response == null || !response.isSuccessful();
        }
    }
    //endregion

    //region Service Errors
    public static void showServiceError(Context context, Throwable t) {
        // Checks run in order: null, then timeout, then the throwable's own message, then the
        // generic string.
        try {
            if (t == null) {
                AppUtils.showAlert(context, R.string.msg_error_generic);
                return;
            }

            if (t instanceof SocketTimeoutException) {
                AppUtils.showAlert(context, R.string.msg_error_connection_timeout);
                return;
            }

            if (AppUtils.hasValue(t.getLocalizedMessage())) {
                AppUtils.showAlert(context, t.getLocalizedMessage());
                return;
            }

            AppUtils.showAlert(context, R.string.msg_error_generic);
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);
        }
    }

    /**
     * Uses the same order of checks as showServiceError but shows a toast instead of an alert.
     */
    public static void showServiceErrorToast(Context context, Throwable t) {
        try {
            if (t == null) {
                AppUtils.showToast(context, R.string.msg_error_generic);
                return;
            }

            if (t instanceof SocketTimeoutException) {
                AppUtils.showToast(context, R.string.msg_error_connection_timeout);
                return;
            }

            if (AppUtils.hasValue(t.getLocalizedMessage())) {
                AppUtils.showToast(context, t.getLocalizedMessage());
                return;
            }

            AppUtils.showToast(context, R.string.msg_error_generic);
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);
        }
    }

    /**
     * Returns "" only if reading a resource string throws; otherwise the result is the timeout
     * text, the throwable's message or the generic text.
     */
    public static String getServiceErrorMessage(Context context, Throwable t) {
        String msg = "";

        try {
            if (t == null)
                return context.getString(R.string.msg_error_generic);

            if (t instanceof SocketTimeoutException) {
                return context.getString(R.string.msg_error_connection_timeout);
            }

            if (AppUtils.hasValue(t.getLocalizedMessage())) {
                msg = t.getLocalizedMessage();
            }

            if (!AppUtils.hasValue(msg)) {
                msg = context.getString(R.string.msg_error_generic);
            }

            return msg;
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);
        }

        return msg;
    }


    /**
     * For a null or successful response this returns "": the return value is fixed before the
     * finally block runs, so the generic fallback set there does not apply. For a failed response
     * it returns the parsed message or the generic string.
     */
    public static String getErrorMessage(Context context, Response response) {
        String errorMessage = "";

        try {

            if (response == null || response.isSuccessful())
                return errorMessage;


            try {
                String jsonErrorMessage = AppUtils.getSafeString(response.errorBody().string());
                // Writes the raw error body and the response description to the error log.
                Logger.e("YUUUUUUU ", jsonErrorMessage + "   YAAAAAA   " + response.toString() );
                ErrorResponse errorResponse = ModelsHelper.getObjectFromJSON(jsonErrorMessage, ErrorResponse.class);
                errorMessage = errorResponse.getLocalizedErrorMessage(context);
            } catch (Exception e) {
                Logger.e(RetrofitUtils.class.getSimpleName(), e);
            }
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);
        } finally {
            if (!AppUtils.hasValue(errorMessage))
                errorMessage = context.getString(R.string.msg_error_generic);
        }

        return errorMessage;
    }

    /**
     * Returns the parsed ErrorResponse for a failed response, or null for a null response, a
     * successful response or a body that cannot be read or parsed.
     */
    public static ErrorResponse getSetBetDetailErrors(Context context, Response response) {
        try {
            //region SetBetDetail Errors
            if (response == null || response.isSuccessful())
                return null;

            try {
                String jsonErrorMessage = AppUtils.getSafeString(response.errorBody().string());
                ErrorResponse errors = ModelsHelper.getObjectFromJSON(jsonErrorMessage, ErrorResponse.class);
                if (errors != null)
                    return errors;

            } catch (Exception e) {
                Logger.e(RetrofitUtils.class.getSimpleName(), e);
            }
            //endregion
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);
        }

        return null;
    }

    /**
     * Empty input returns null, because the return value is fixed before finally swaps in the
     * generic text; otherwise the result is the parsed message, or the generic string if parsing
     * fails.
     */
    public static String getErrorMessage(Context context, String jsonErrorMessage) {
        String errorMessage = "";

        try {
            try {
                if (!AppUtils.hasValue(jsonErrorMessage))
                    return null;

                try {
                    ErrorResponse errorResponse = ModelsHelper.getObjectFromJSON(jsonErrorMessage, ErrorResponse.class);
                    errorMessage = errorResponse.getLocalizedErrorMessage(context);
                } catch (Exception e) {
                    Logger.e(RetrofitUtils.class.getSimpleName(), e);
                }
            } catch (Exception e) {
                Logger.e(RetrofitUtils.class.getSimpleName(), e);
            }
        } finally {
            if (!AppUtils.hasValue(errorMessage))
                errorMessage = context.getString(R.string.msg_error_generic);
        }

        return errorMessage;
    }

    /**
     * Returns null for empty input, a parse failure or an empty array such as "[]"; otherwise it
     * returns a new ArrayList holding the parsed items.
     */
    public static List<SetBetFixtureError> getSetBetDetailErrors(Context context, String jsonErrorMessage) {
        List<SetBetFixtureError> errorList = null;
        try {
            if (!AppUtils.hasValue(jsonErrorMessage))
                return null;

            try {
                List<SetBetFixtureError> errors = ModelsHelper.getListFromJSON(jsonErrorMessage, SetBetFixtureError[].class);
                if (errors != null && errors.size() > 0) {
                    errorList = new ArrayList<>();
                    errorList.addAll(errors);
                }
            } catch (Exception e) {
                Logger.e(RetrofitUtils.class.getSimpleName(), e);
            }
        } catch (Exception e) {
            Logger.e(RetrofitUtils.class.getSimpleName(), e);
        }

        return errorList;
    }
    //endregion
}
