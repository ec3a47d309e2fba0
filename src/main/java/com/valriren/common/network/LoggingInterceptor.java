/*
 * An OkHttp interceptor that passes the request on, then uses reflection to overwrite the response
 * body's contentTypeString field with a fixed value. Only in a debuggable app does it log the URL,
 * the request and response headers, the request body and a peeked copy of the response body
 * through LoggerUtils.e. The peek leaves the original body unread for the caller. A failure before
 * a response exists is rethrown, and a failure after that still returns the response.
 */
package com.valriren.common.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.valriren.common.util.AppGlobals;
import com.valriren.common.util.LoggerUtils;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Stays null until proceed returns, which lets the Throwable catch tell a failed call
        // apart from a later logging or reflection failure.
        Response response = null;

        try {
            // 添加日志打印
            response = chain.proceed(request);
            // Runs in every build, before the debug check. A missing field or denied access
            // surfaces as an IOException, which the Throwable catch turns into returning the
            // response unchanged.
            setBodyContentType(response);
            if (!isDebuggable()) {
                return response;
            }
            // Copies up to 1024 * 1024 * 15 = 15,728,640 bytes into a separate body, so reading it
            // does not consume the stream the caller will read. A longer body is logged cut off at
            // that size.
            ResponseBody responseBody = response.peekBody(1024 * 1024 * 15);

            Log.i(null, "------------------------------------------ " + "\n");

            String responseStr = responseBody.string();
            // LoggerUtils.e splits this text into 4000-character pieces, so a long response is
            // spread over several error-level entries.
            LoggerUtils.e(String.format("request url = %s \n"
                            + " request header = %s \n"
                            + " request params = %s \n\n"
                            + " reseponse header = %s \n"
                            + " response = %s \n",
                    response.request().url(),
                    response.request().headers(),
                    getRequestBody(request.body()),
                    response.headers(),
                    responseStr)
            );

            Log.i(null, "------------------------------------------");
        } catch (IllegalStateException e) {
            Log.i("LoggingInterceptor", "---------------Exception--------------------------- " + e.getMessage());
        } catch (Throwable e) {
            // a failed call is rethrown; any later failure hands back the response obtained
            if (response == null) {
                throw e;
            }
            return response;
        }

        return response;

    }


    /**
     * Reads FLAG_DEBUGGABLE from the context held by AppGlobals. A null context counts as not
     * debuggable, so logging is skipped.
     */
    private static boolean isDebuggable() {
        Context context = AppGlobals.INSTANCE.get();
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 解析request body
     */
    private String getRequestBody(RequestBody requestBody) {
        // A request with no body logs as an empty string.
        if (null == requestBody) {
            return "";
        }
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (IOException e) {

            Log.i("LoggingInterceptor", "---------------Exception--------------------------- " + e.getMessage());
        } catch (Throwable e) {
            // other failures are ignored; whatever was written is still read
        }
        // Decodes whatever bytes were written as UTF-8, whatever the request's content type.
        String requestStr = buffer.readUtf8();
        buffer.close();
        return requestStr;
    }


    /**
     * Looks up the field on the body's runtime class, so the lookup depends on that class having a
     * field with exactly this name.
     */
    private void setBodyContentType(Response response) throws IOException {
        ResponseBody body = response.body();
        Class bodyZlass = body.getClass();
        try {
            Field field = bodyZlass.getDeclaredField("contentTypeString");
            field.setAccessible(true);
            String.valueOf(field.get(body));
            field.set(body, "application/rss+xml;charset=UTF-8");
        } catch (NoSuchFieldException e) {
            throw new IOException("use reflect to setting header occurred an error", e);
        } catch (IllegalAccessException e) {
            throw new IOException("use reflect to setting header occurred an error", e);
        }
    }
}
