/*
 * Posts JSON or raw bytes asynchronously with one shared OkHttp client and passes each outcome to
 * a ResultCallback on the main thread. post records every call with its tag in mCalls and then
 * enqueues it. On OkHttp's thread the body is parsed with Gson into the type the callback subclass
 * declares. deliver then posts to the main looper, which removes the call from mCalls and drops
 * the outcome of a cancelled call. cancelTag cancels every recorded call that has a given tag, so
 * deliver never calls those back.
 */
package com.evdazo.f3.android.corea.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// 客户端的 HTTP 请求：一个 OkHttp 客户端，结果在主线程回调
public class HttpManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType BYTES = MediaType.parse("application/octet-stream");

    private static final OkHttpClient mClient = new OkHttpClient();
    /**
     * The handler is bound to the main looper, so every callback runs on the UI thread, whichever
     * OkHttp thread finished the call.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private static final Gson mGson = new Gson();
    // 尚未回调的请求及其 tag
    private static final Map<Call, Object> mCalls = Collections.synchronizedMap(new HashMap<Call, Object>());

    /**
     * Must be subclassed with a concrete type argument, usually as an anonymous class such as new
     * ResultCallback<Foo>() { }, because the constructor reads that argument from the direct
     * generic superclass.
     */
    public static abstract class ResultCallback<T> {
        final Type mType;

        public ResultCallback() {
            Type superclass = getClass().getGenericSuperclass();
            // For new Answer<Response4Java<Integer>>() { } the direct superclass is
            // Answer<Response4Java<Integer>>, so mType is Response4Java<Integer>. A raw subclass
            // has no ParameterizedType and gets String.class, which means the raw body text.
            mType = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }

    public static void postAsync(String url, String json, ResultCallback callback, Object tag) {
        post(url, RequestBody.create(JSON, json), callback, tag);
    }

    public static void postAsync(String url, byte[] body, ResultCallback callback, Object tag) {
        post(url, RequestBody.create(BYTES, body), callback, tag);
    }

    // 取消该 tag 的所有请求，已取消的请求不再回调
    public static void cancelTag(Object tag) {
        // Iterating the view of a synchronizedMap needs the map's own lock, or a concurrent put or
        // remove could throw ConcurrentModificationException.
        synchronized (mCalls) {
            for (Map.Entry<Call, Object> entry : mCalls.entrySet()) {
                // Tags are matched by identity (==), not by equals, so the caller must pass the
                // very object it posted with.
                if (entry.getValue() == tag) {
                    entry.getKey().cancel();
                }
            }
        }
    }

    private static void post(String url, RequestBody body, final ResultCallback callback, Object tag) {
        final Request request = new Request.Builder().url(url).post(body).tag(tag).build();
        final Call call = mClient.newCall(request);
        // The call is recorded before it is enqueued, so a cancelTag that runs right afterwards
        // already finds it.
        mCalls.put(call, tag);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, IOException e) {
                deliver(call, callback, failed, e, null);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read before the status is checked, so it is consumed either way.
                    // A non-2xx status becomes an IOException, which the catch below routes to
                    // onError.
                    String text = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // With String.class, Gson is skipped and the text passes through unchanged.
                    // Any other type, parameterized ones included, goes through Gson, so a
                    // malformed body reaches the catch and then onError.
                    Object result = callback.mType == String.class
                            ? text : mGson.fromJson(text, callback.mType);
                    deliver(call, callback, request, null, result);
                } catch (Exception e) {
                    deliver(call, callback, request, e, null);
                }
            }
        });
    }

    /**
     * The callback is raw, so onResponse accepts the Object result unchecked.
     */
    @SuppressWarnings("unchecked")
    private static void deliver(final Call call, final ResultCallback callback, final Request request,
                                final Exception error, final Object result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The call is removed before the cancel check, so a cancelled call does not stay
                // in mCalls either.
                mCalls.remove(call);
                // This check runs on the main thread just before the callback. A cancelTag that
                // ran earlier on the main thread therefore wins, even if the response had already
                // arrived.
                if (call.isCanceled()) {
                    return;
                }
                if (error != null) {
                    callback.onError(request, error);
                } else {
                    callback.onResponse(result);
                }
            }
        });
    }
}
