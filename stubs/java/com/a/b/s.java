// Stand-in for Picasso's OkHttpDownloader under its short name: hands on to Picasso 2.5.2's
// downloader over the given OkHttp client.
package com.a.b;

import com.squareup.picasso.OkHttpDownloader;

public class s extends OkHttpDownloader {

    public s(com.a.a.t client) {
        super(client);
    }
}
