/*
 * Supplies the settings that AbstractRetrofits asks for through its overrides: a body-level
 * logging interceptor, the server address, an empty header map, and the name and value of the
 * token header. The application and the user token are read each time the matching method is
 * called, not when the single instance is built. So a later login or server change is seen by the
 * next call.
 */
package com.zt.sczs.commonview.network;

import com.obvolin.common.common.utils.LoggerUtil;
import com.obvolin.common.network.AbstractRetrofits;
import com.obvolin.common.view.BaseApplication;
import com.zt.sczs.commonview.CommonviewApp;
import com.zt.sczs.commonview.utils.UserUtils;

import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import rx.functions.Func0;

/**
 * The app's own backend: BaseApplication.SERVER_URL, with the logged-in user's token on
 * authorized services.
 */
public class Retrofits extends AbstractRetrofits {

    public static final Retrofits retrofitsInstance = new Retrofits();

    public static Retrofits getRetrofitsInstance() {
        return retrofitsInstance;
    }

    /**
     * 日志拦截器
     */
    private final HttpLoggingInterceptor logIntercept =
            new HttpLoggingInterceptor(message -> LoggerUtil.INSTANCE.v(message))
                    .setLevel(HttpLoggingInterceptor.Level.BODY);

    private Retrofits() {
    }

    @Override
    public Interceptor httpInterceptor() {
        return logIntercept;
    }

    @Override
    public String baseUrl() {
        BaseApplication app = CommonviewApp.Companion.getApp();
        // Gives null rather than throwing when no application has been set yet.
        return app == null ? null : app.getSERVER_URL();
    }

    @Override
    public Func0<HashMap<String, String>> headers() {
        // A method reference, so each call to the supplier makes a new empty map.
        return HashMap::new;
    }

    @Override
    public String tokenKey() {
        return "Authorization";
    }

    @Override
    public String tokenValue() {
        return "Bearer " + UserUtils.INSTANCE.getCurrentUserToken();
    }
}
