// Stand-in for the support library's AlertDialog: its Builder hands on to the framework builder.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder a(CharSequence title) {
            setTitle(title);
            return this;
        }

        public Builder b(CharSequence message) {
            setMessage(message);
            return this;
        }

        public Builder a(int iconId) {
            setIcon(iconId);
            return this;
        }

        public Builder a(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public Builder b(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(textId, listener);
            return this;
        }

        public android.app.AlertDialog c() {
            return show();
        }
    }
}
