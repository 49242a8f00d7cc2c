/*
 * Dagger factory that supplies the Picasso image loader. Each get() takes the Application and the
 * PicassoErrorListener from their providers. It builds a new OkHttp client carrying one
 * interceptor, PicassoModule$1, which is bound to the module. That client becomes Picasso's
 * downloader and the listener receives load errors. Only create() can build the factory, because
 * the constructor is private.
 */
package com.google.firebase.inappmessaging.display.internal.injection.modules;

import android.app.Application;

import com.google.firebase.inappmessaging.display.internal.PicassoErrorListener;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PicassoModule_ProvidesFiamControllerFactory implements Factory<Picasso> {
    private final PicassoModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<PicassoErrorListener> listenerProvider;

    private PicassoModule_ProvidesFiamControllerFactory(PicassoModule module, Provider<Application> applicationProvider,
            Provider<PicassoErrorListener> listenerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.listenerProvider = listenerProvider;
    }

    public static Factory<Picasso> create(PicassoModule module, Provider<Application> applicationProvider,
            Provider<PicassoErrorListener> listenerProvider) {
        return new PicassoModule_ProvidesFiamControllerFactory(module, applicationProvider, listenerProvider);
    }

    @Override
    public final Picasso get() {
        Application application = applicationProvider.get();
        PicassoErrorListener listener = listenerProvider.get();
        OkHttpClient client = new OkHttpClient();
        // The interceptor is added before the client is wrapped, so it sees every request that the
        // downloader makes.
        client.interceptors().add(new PicassoModule$1(module));
        Picasso.Builder builder = new Picasso.Builder(application);
        builder.listener(listener).downloader(new OkHttpDownloader(client));
        // If build() ever returned null, checkNotNull would throw a NullPointerException carrying
        // this message instead of handing null to the injector.
        return Preconditions.checkNotNull(builder.build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
