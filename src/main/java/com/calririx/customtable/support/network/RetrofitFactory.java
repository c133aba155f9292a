package com.calririx.customtable.support.network;

import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.userinfo.UserInfoPreference;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建 RetrofitService，每个根地址一个实例。
 */
public class RetrofitFactory {
    /**
     * Every request carries these headers; the server reads the signed-in user and the chosen
     * model gender ("male"/"female") from them, also for requests that have no body.
     */
    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_GENDER = "gender";

    private static final Map<String, RetrofitService> sServices = new HashMap<>();

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Read at send time, so a new sign-in or gender choice applies at once.
                    Request request = chain.request().newBuilder()
                            .header(HEADER_TOKEN, UserInfoPreference.getInstance().getLogintoken())
                            .header(HEADER_GENDER, UserInfoPreference.getInstance().getMyGender())
                            .build();
                    return chain.proceed(request);
                }
            })
            .build();

    /**
     * On ConstantPath.BASE_URL as it is at call time.
     */
    public static RetrofitService getInstance() {
        return getInstance(ConstantPath.BASE_URL);
    }

    public static synchronized RetrofitService getInstance(String url) {
        RetrofitService service = sServices.get(url);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(sClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
            sServices.put(url, service);
        }
        return service;
    }
}
