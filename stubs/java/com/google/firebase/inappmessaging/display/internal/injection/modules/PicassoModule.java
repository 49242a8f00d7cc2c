// Stand-in for in-app messaging's Picasso module: the module whose interceptor (PicassoModule$1)
// the image loader's HTTP client carries.
package com.google.firebase.inappmessaging.display.internal.injection.modules;

public class PicassoModule {
}
