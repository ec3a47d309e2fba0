package com.valriren.common.network

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.valriren.common.constants.HostConstants
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the app's REST back end. The base is BASE_HOST when SP
 * "key_release_flag" is 1 (正式) and BASE_HOST_DEBUG otherwise (测试, the default DomainActivity
 * shows), plus API_URL; the Java system property HostConstants.HOST_PROPERTY replaces the host.
 * The saved login token goes with every call as "Authorization: Bearer <token>". An envelope whose
 * code is 424 (token no longer valid) becomes a ResultException.
 */
object ServiceCreator {

    val BASE_URL: String
        get() = HostConstants.host(
            if (SPUtils.getInstance().getInt("key_release_flag", 0) == 1) HostConstants.BASE_HOST
            else HostConstants.BASE_HOST_DEBUG
        ) + HostConstants.API_URL

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token = SPUtils.getInstance().getString("key_login_user_token")
            val request = chain.request()
            chain.proceed(
                if (token.isNullOrBlank()) request
                else request.newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        .addInterceptor { chain ->
            // the host setting also serves the absolute api.example calls (naviDifferentiatingCompute)
            val request = chain.request()
            val host = System.getProperty(HostConstants.HOST_PROPERTY)
            chain.proceed(
                if (host == null || request.url.host != "api.example") request
                else request.newBuilder().url(host.trimEnd('/') + request.url.encodedPath + (request.url.encodedQuery?.let { "?$it" } ?: "")).build()
            )
        }
        .addInterceptor(LoggingInterceptor())
        .build()

    private val gsonFactory = GsonConverterFactory.create(Gson())

    /** Reads the envelope's code first: 424 is thrown as ResultException, the rest goes to Gson. */
    private val tokenCheck = object : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            val gson = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            return Converter<ResponseBody, Any> { body ->
                val text = body.string()
                val json = runCatching { JsonParser.parseString(text) }.getOrNull()
                if (json != null && json.isJsonObject) {
                    val obj = json.asJsonObject
                    if (obj.get("code")?.takeIf { it.isJsonPrimitive }?.asInt == 424) {
                        throw ResultException(424, obj.get("msg")?.takeIf { it.isJsonPrimitive }?.asString ?: "")
                    }
                }
                gson.convert(text.toResponseBody(body.contentType()))
            }
        }
    }

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(tokenCheck)
        .addConverterFactory(gsonFactory)
        .build()

    fun <T> create(serviceClass: Class<T>): T = retrofit().create(serviceClass)

    inline fun <reified T> create(): T = create(T::class.java)
}
