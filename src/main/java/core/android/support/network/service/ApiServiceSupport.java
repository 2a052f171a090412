/*
 * Builds and holds the single REST client for the service: a Retrofit adapter with a header
 * interceptor, a Gson converter that also reads plain-text bodies, an HTTP client from
 * ServiceClientSwitcher, and a nested error handler. getInstance builds on first use; build
 * creates the adapter and the UserAction proxy. After I/O failures the error handler calls build
 * again, so later requests use another client. Every failure becomes a service exception, with
 * toasts, logout or ServiceUnavailableActivity depending on the case, and WrapperCallback reads
 * the ErrorResponse attached to it.
 */
package core.android.support.network.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.DateTypeAdapter;

import core.android.shanglian.R;
import core.android.support.ShangLianApplication;
import core.android.support.bean.ErrorResponse;
import core.android.support.errors.NeolionServiceException;
import core.android.support.network.module.UserAction;
import core.android.support.util.Config;
import core.android.support.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.Date;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

/**
 * The general APIs integrate with service side
 */
public class ApiServiceSupport {
    /**
     * Root address of the service; API_URL appends the api path and is the endpoint every adapter
     * is built with.
     */
    public static final String BASE_API_URL = "https://203.0.113.10:8080/familytree";
    public static final String API_URL = BASE_API_URL + "/api/";
    public static final String TAG = "NeolionServiceSupport";

    private static final String EVENT_ERROR_DATA = "EVENT_ERROR_DATA";
    private static final String EVENT_ERROR_OTHER = "EVENT_ERROR_OTHER";
    private static final String EVENT_ERROR_IO = "EVENT_ERROR_IO";

    /**
     * Header names the interceptor adds to each request; FROM always carries CLIENT_DEVICE.
     */
    private static final String HEADER_FROM = "FROM";
    private static final String HEADER_APP_VERSION = "APPVERSION";
    private static final String HEADER_NETWORK = "APPNETWORK";
    private static final String HEADER_ACCESS_TOKEN = "ACCESSTOKEN";
    private static final String CLIENT_DEVICE = "android";
    /**
     * Caches filled on first use; an empty string means not yet read, so a failed lookup is tried
     * again on the next request.
     */
    private static String appVersionName = "";
    private static String netWorkType = "";


    /**
     * build replaces instance and userAction together; gson is created once and shared by the
     * converter and getGson.
     */
    private static ApiServiceSupport instance;
    private static UserAction userAction;
    private static Gson gson = null;


    /**
     * Shared converter over the single Gson: a body requested as String is read as raw UTF-8 text,
     * any other type is parsed by Gson.
     */
    private static GsonConverter gsonConverter = new GsonConverter(buildGson()) {
        @Override
        public Object fromBody(TypedInput body, Type type) throws ConversionException {
            Object object = null;
            if (String.class.equals(type)) {
                StringBuilder result = new StringBuilder();
                String charset = "UTF-8";
                BufferedReader reader = null;
                try {
                    // Each line, the last included, gets a newline appended, so a body "a\nb"
                    // returns "a\nb\n" and an empty body returns "".
                    reader = new BufferedReader(new InputStreamReader(body.in(), charset));
                    String line;
                    do {
                        line = reader.readLine();
                        if (line == null) {
                            break;
                        } else {
                            result.append(line + "\n");
                        }
                    } while (true);
                    object = result.toString();
                } catch (IOException e) {
                    throw new ConversionException(e);
                } finally {
                    // Closing the reader also closes the body stream; a failure to close is
                    // reported as a ConversionException too.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            throw new ConversionException(e);
                        }
                    }
                }
            } else {
                object = super.fromBody(body, type);
            }
            return object;
        }

    };


    /**
     * Gets the singleton of the Neolion service support
     *
     * @return the singleton of the Neolion service suport
     */
    public static ApiServiceSupport getInstance() {
        // The first caller triggers build; the error handler may run build again later, replacing
        // the instance and proxy.
        if (instance == null) {
            build();
        }

        return instance;
    }
    /**
     * Runs during static initialization of gsonConverter, so gson exists before any request; the
     * DateTypeAdapter handles every Date field in parsed models.
     */
    private static Gson buildGson() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new DateTypeAdapter());
            gson = gsonBuilder.create();
        }

        return gson;
    }

    /**
     * Reads versionName from the package manager once and caches it; if the package is not found
     * the empty value is returned and the lookup repeats next time.
     */
    public static String getAppVersionName() {
        if (TextUtils.isEmpty(appVersionName)) {
            try {
                appVersionName = ShangLianApplication.getAppContext().getPackageManager().getPackageInfo(ShangLianApplication.getAppContext().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return appVersionName;
            }
        }
        return appVersionName;
    }

    /**
     * Asks the application context once and keeps the first non-empty answer, so later network
     * changes do not alter the header.
     */
    public static String getNetWorkType() {
        if (TextUtils.isEmpty(netWorkType)) {
            netWorkType = ShangLianApplication.getAppContext().getNetworkType();
        }
        return netWorkType;
    }

    /**
     * Build the singleton of the Neolion service support
     */
    protected static void build() {


        // A new adapter also takes a new client from ServiceClientSwitcher.getNext, so each build
        // advances the switcher; callers holding an older UserAction keep that older adapter.
        RestAdapter restAdapter = getRestAdapter(API_URL);
        instance = new ApiServiceSupport();
        userAction = restAdapter.create(UserAction.class);

    }

    /**
     * Pipeline order per call: the interceptor adds headers, the chosen client sends the request,
     * the converter parses the body, and failures go to the nested error handler.
     */
    private static RestAdapter getRestAdapter(String endPoint) {
        return new RestAdapter.Builder()
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        // Values are taken on each request, but version and network type come from
                        // their caches.
                        request.addHeader(HEADER_FROM, CLIENT_DEVICE);
                        request.addHeader(HEADER_APP_VERSION, getAppVersionName());
                        request.addHeader(HEADER_NETWORK, getNetWorkType());
                        // The access token header is sent only when Config exists and holds a
                        // non-empty token, so requests before login go without it.
                        if (Config.getInstance() != null && !TextUtils.isEmpty(Config.getInstance().getAccessToken()))
                            request.addHeader(HEADER_ACCESS_TOKEN, Config.getInstance().getAccessToken());
                    }
                })
                .setErrorHandler(new SmartlionErrorHandler())
                .setClient(ServiceClientSwitcher.getNext())
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setConverter(gsonConverter)
                .setEndpoint(endPoint)
                .build();
    }

    /**
     * 获取用户接口类
     *
     * @return
     */
    public UserAction getUserAction() {
        // Returns the proxy from the latest build, which can change after an I/O failure.
        return userAction;
    }

    /**
     * 获取Gson
     *
     * @return
     */
    public Gson getGson() {
        // The same Gson instance the converter uses.
        return gson;
    }

    /**
     * Converts every RetrofitError into a service exception: errors carrying an HTTP response are
     * handled by status code, the rest by the type of their cause.
     */
    public static class SmartlionErrorHandler implements ErrorHandler {
        @Override
        public Throwable handleError(RetrofitError cause) {
            if (cause.getResponse() != null) {
                return processAsHttpError(cause);
            } else {
                return processAsOtherError(cause);
            }
        }

        /**
         * New Service exception associated with the server error
         *
         * @param error the retrofit error
         * @return the neolion service exception
         */
        public Throwable processAsHttpError(RetrofitError error) {
            Response httpResponse = error.getResponse();
            Log.e(TAG, "failed to process request: " + error.getUrl(), error);
            // msg stays empty for 401, 410, 422 and 503, so those exceptions carry an empty
            // message.
            String msg = "";
            ErrorResponse errRes = null;
            switch (httpResponse.getStatus()) {
                case 401:
                    // The body is parsed as ErrorResponse; errid 401002 additionally calls
                    // Util.logout.
                    errRes = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                    if (errRes != null && 401002 == errRes.errid) {
                        Util.logout();
                    }
                    break;
                // 403, 408 and 500 show a toast; 404 and unmatched codes only set the message,
                // e.g. a 502 falls to default with server_crazy and no toast.
                case 403:
                    msg = getContext().getResources().getString(R.string.forbidden);
                    Util.startToast(msg);
                    break;
                case 404:
                    msg = getContext().getResources().getString(R.string.not_found);
                    break;
                case 408:
                    msg = getContext().getResources().getString(R.string.request_timeout);
                    Util.startToast(msg);
                    break;
                case 410:
                    // 410 and 503 open ServiceUnavailableActivity with the code as the "error"
                    // extra, and set no message.
                    startServiceUnavailableActivity(410);
                    break;
                case 422:
                    errRes = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                    break;
                case 500:
                    msg = getContext().getResources().getString(R.string.server_error);
                    Util.startToast(msg);
                    break;
                case 503:
                    startServiceUnavailableActivity(503);
                    break;
                default:
                    msg = getContext().getResources().getString(R.string.server_crazy);
                    break;
            }

            // errRes is non-null only after 401 or 422; WrapperCallback takes its message from
            // this attached ErrorResponse, not from msg.
            NeolionServiceException ex = new NeolionServiceException(msg, error);
            ex.setErrorResponse(errRes);
            return ex;
        }

        /**
         * Try to handle the other error that doesn't return any HTTP response.
         *
         * @param error
         * @return
         */
        public Throwable processAsOtherError(RetrofitError error) {
            Throwable cause = error.getCause();
            Log.e(TAG, "failed to process request: " + error.getUrl(), error);

            // Any I/O cause rebuilds the adapter, which marks the current client as tried and
            // switches to the next one for later requests.
            if (cause instanceof IOException) {
                build();
            }

            String msg = "";
            // Checks run in order, so missing connectivity wins over any cause; e.g. a
            // SocketTimeoutException while online is an IOException and gives request_timeout.
            if (!ShangLianApplication.getAppContext().hasNetwork()) {
                msg = getContext().getString(R.string.network_required);
            } else if (cause instanceof UnknownHostException) {
                msg = getContext().getString(R.string.network_required);
            } else if (cause instanceof IOException) {
                msg = getContext().getResources().getString(R.string.request_timeout);
            } else if (cause instanceof JsonSyntaxException) {
                msg = getContext().getResources().getString(R.string.json_syntax_error);
            } else {
                msg = getContext().getResources().getString(R.string.unknown_error);
            }

            // Unlike the HTTP path, every branch here shows a toast.
            Util.startToast(msg);

            // No ErrorResponse is attached, so WrapperCallback passes an empty message to
            // onFailed.
            return new NeolionServiceException(msg, error);
        }

        /**
         * 异常跳转
         *
         * @param errorCode
         */
        public void startServiceUnavailableActivity(int errorCode) {
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
            // context, not an activity.
            Intent intent = new Intent(getContext(), ServiceUnavailableActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("error", errorCode);
            getContext().startActivity(intent);
        }

        /**
         * 获取应用上下文
         *
         * @return
         */
        public Context getContext() {
            // Resources and activity starts use the application context, so the handler works
            // without any activity.
            return ShangLianApplication.getAppContext();
        }
    }
}
