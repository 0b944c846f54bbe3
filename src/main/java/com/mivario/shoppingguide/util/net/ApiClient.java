/*
 * Runs HTTP GET requests off the main thread and hands the outcome back on it. get builds the full
 * url from api_base_url and queues the request on one shared single-thread executor, so requests
 * run one at a time in the order they were submitted. The whole response body is parsed as JSON,
 * and the result is posted to the main looper. The callback receives either the JSON or an error
 * message, never both, and is skipped if the activity has been destroyed in the meantime.
 */
package com.mivario.shoppingguide.util.net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.util.common.LogUtil;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @desc 后台接口：在后台线程GET，把JSON或错误交回主线程
 */
public class ApiClient {

    /** 请求依次在这个后台线程执行 */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface Callback {

        /**
         * @param json  成功时的JSON，失败时为null
         * @param error 失败时后台返回的信息，连不上时为网络错误提示
         */
        void onResult(JSONObject json, String error);
    }

    /**
     * @param activity 发起请求的界面，它已销毁时结果不再交回
     * @param path 相对后台地址（设置 api_base_url）的路径与参数
     */
    public static void get(Activity activity, String path, Callback callback) {
        // Both strings are read on the calling thread before queuing; the task uses these copies,
        // and it uses the activity only for the destroyed check.
        String url = activity.getString(R.string.api_base_url) + path;
        String networkError = activity.getString(R.string.network_error);
        Handler handler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            JSONObject json = null;
            String message = networkError;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Codes below 400 count as success; for other codes the error stream is read, and
                // its "message" field, if present, replaces the network error text. Example: a 404
                // with a JSON body {"message":"x"} gives error "x".
                boolean ok = connection.getResponseCode() < 400;
                InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
                // The "\\A" delimiter makes next() return the whole stream as one token; an empty
                // or non-JSON body throws and leaves the network error in place.
                JSONObject body = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                if (ok) {
                    json = body;
                } else {
                    message = body.optString("message", message);
                }
            } catch (Exception e) {
                LogUtil.error("ApiClient-error-->" + url + " " + e);
            }
            JSONObject result = json;
            // Success always yields a null error; every failure path leaves json null and reports
            // the message.
            String error = json == null ? message : null;
            handler.post(() -> {
                // Checked on the main thread at delivery time, so a screen destroyed while its
                // request was queued gets no callback.
                if (!activity.isDestroyed()) {
                    callback.onResult(result, error);
                }
            });
        });
    }
}
