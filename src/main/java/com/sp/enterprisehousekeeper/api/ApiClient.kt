/*
 * Configures one shared Retrofit builder and one OkHttp builder on first access, then turns
 * service interfaces into API objects that return RxJava types and parse JSON with Gson. Every
 * client adds the token interceptor, then a productType header chosen from the app's package name.
 * Each createApi call builds a new OkHttpClient and Retrofit from these shared builders.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.api.interceptor.TokenRequestInterceptor
import com.sp.enterprisehousekeeper.app.SessionApp
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 接口请求管理类
 */
object ApiClient {

    private val mRetrofitBuilder: Retrofit.Builder = Retrofit.Builder()
    private val mOkHttpClientBuilder: OkHttpClient.Builder
    private const val TIME_OUT = 30L
    private var productTypeValue : String="1"


    init {
        productTypeValue = "1"

        val packageName = SessionApp.getInstance().packageName
        // Any package name containing "crm" sends productType 2; every other package name sends 1.
        if (packageName.contains("crm")){
            productTypeValue = "2"
        }else{
            productTypeValue = "1"
        }
        // BASE_URL is read only once here, so assigning it a new value later does not change what
        // createApi(clazz) uses.
        mRetrofitBuilder
                .baseUrl(BASE_URL) //设置主域名
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava适配器 获得RxJava返回类型
                .addConverterFactory(GsonConverterFactory.create()) //json转换器
        mOkHttpClientBuilder = OkHttpClient.Builder()
        mOkHttpClientBuilder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        mOkHttpClientBuilder.readTimeout(TIME_OUT, TimeUnit.SECONDS)
        // OkHttp runs application interceptors in the order they are added, so the token
        // interceptor sees the request before the productType header is added.
        mOkHttpClientBuilder.addInterceptor(TokenRequestInterceptor())
        // 请求中带上产品类型
        mOkHttpClientBuilder.addInterceptor { chain ->
            val request = chain.request().newBuilder()
                    .addHeader("productType", productTypeValue)
                    .build()
            chain.proceed(request)
        }
    }

    /**
     * @param clazz 接口类
     * @param <T>   接口类
     * @return api对象
     */
    fun <T> createApi(clazz: Class<T>): T {
        // Sets the client on the shared Retrofit builder, then builds a new OkHttpClient and
        // Retrofit on each call.
        return mRetrofitBuilder.client(mOkHttpClientBuilder.build()).build().create(clazz)
    }

    /**
     * @param baseUrl 根地址
     * @param clazz   接口类
     * @param <T>     接口类
     * @return api对象
     */
    fun <T> createApi(baseUrl: String, clazz: Class<T>): T {
        // A copy of the shared builder takes the base URL, so later createApi(clazz) calls keep BASE_URL.
        return mRetrofitBuilder.build().newBuilder().baseUrl(baseUrl).client(mOkHttpClientBuilder.build()).build().create(clazz)
    }
}
