package com.google.firebase.inappmessaging.display.internal.b.b;

import android.app.Application;

import com.a.b.s;
import com.a.b.t;

public final class r implements c.a.c_2 {
    private final q a;
    private final javax.a.a_2<Application> b;
    private final javax.a.a_2<com.google.firebase.inappmessaging.display.internal.k> c_4;

    private r(q module, javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.google.firebase.inappmessaging.display.internal.k> listenerProvider) {
        a = module;
        this.b = applicationProvider;
        this.c_4 = listenerProvider;
    }

    public static c.a.c_2<t> a(q module, javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.google.firebase.inappmessaging.display.internal.k> listenerProvider) {
        return new r(module, applicationProvider, listenerProvider);
    }

    @Override
    public final Object a() {
        q module = a;
        Application application = b.a();
        com.google.firebase.inappmessaging.display.internal.k listener = c_4.a();
        com.a.a.t client = new com.a.a.t();
        client.u().add(new q$1(module));
        t.a_2 builder = new t.a_2(application);
        builder.a(listener).a(new s(client));
        return (t) c.a.e_2.a(builder.a(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
