// Stand-in for Picasso under its short name: hands on to Picasso 2.5.2. t.a(context) is the shared
// loader, a(url) a request; the builder a_2 takes a failure listener and a downloader.
package com.a.b;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class t {
    private final Picasso picasso;

    t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    public x a(String url) {
        return new x(picasso.load(url));
    }

    public static class a_2 {
        private final Picasso.Builder builder;

        public a_2(Context context) {
            builder = new Picasso.Builder(context);
        }

        public a_2 a(Picasso.Listener listener) {
            builder.listener(listener);
            return this;
        }

        public a_2 a(s downloader) {
            builder.downloader(downloader);
            return this;
        }

        public t a() {
            return new t(builder.build());
        }
    }
}
