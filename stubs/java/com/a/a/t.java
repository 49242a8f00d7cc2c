// Stand-in for OkHttp's OkHttpClient under its short name: hands on to OkHttp 2.7.5; u() is its
// interceptor list.
package com.a.a;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;

public class t extends OkHttpClient {

    public List<Interceptor> u() {
        return interceptors();
    }
}
