// Stand-in for the support library's activity base under its other name: a(Toolbar) sets the
// action bar, f() gives the fragment manager.
package android.support.v7.app;

import android.support.v4.app.n;
import android.support.v7.widget.Toolbar;

public class e_2 extends AppCompatActivity {

    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public n f() {
        return new n(getFragmentManager());
    }
}
