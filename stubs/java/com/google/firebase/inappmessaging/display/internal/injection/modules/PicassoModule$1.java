// Stand-in for the Picasso module's interceptor: asks the server for images.
package com.google.firebase.inappmessaging.display.internal.injection.modules;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

class PicassoModule$1 implements Interceptor {
    final PicassoModule module;

    PicassoModule$1(PicassoModule module) {
        this.module = module;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().addHeader("Accept", "image/*").build());
    }
}
