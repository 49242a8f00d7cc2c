/*
 * Stores favourite videos in a local SQLite file and reads them back as VideoItem objects. Each
 * method opens the database through getReadableDatabase or getWritableDatabase on every call.
 * Queries close their cursors with try-with-resources. Callers add rows through insertRecord,
 * check them with isFavourite, list them with getFavourites and remove them with deleteFavourite,
 * all keyed by the id column.
 */
package com.zenvador.example.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvador.example.model.VideoItem;

import java.util.ArrayList;

/**
 * The favourite videos, kept in the favourite table: id, title, image (the thumbnail) and rate
 * (the view count).
 */
public class FavouriteDbHelper extends SQLiteOpenHelper {

    public FavouriteDbHelper(Context context) {
        // The schema is version 1, and onUpgrade is empty, so raising the version would leave an
        // existing table as it is.
        super(context, "favourite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, so inserting an id that is already stored fails instead of adding
        // a second row.
        db.execSQL("CREATE TABLE favourite (id TEXT PRIMARY KEY, title TEXT, image TEXT, rate TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavourite(String id) {
        try (Cursor cursor = getReadableDatabase().query("favourite", new String[]{"id"}, "id = ?", new String[]{id}, null, null, null)) {
            // moveToFirst is true only if at least one row matched, so the result is true when the
            // id is stored and false otherwise.
            return cursor.moveToFirst();
        }
    }

    public void deleteFavourite(String id) {
        getWritableDatabase().delete("favourite", "id = ?", new String[]{id});
    }

    public long insertRecord(String table, ContentValues values, String nullColumnHack) {
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, for example
        // on a duplicate id.
        return getWritableDatabase().insert(table, nullColumnHack, values);
    }

    public ArrayList<VideoItem> getFavourites() {
        ArrayList<VideoItem> favourites = new ArrayList<>();
        // There is no ORDER BY, so the list order is whatever SQLite returns. The indexes 0 to 3
        // below follow this projection's order.
        try (Cursor cursor = getReadableDatabase().query("favourite", new String[]{"id", "title", "image", "rate"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                VideoItem item = new VideoItem();
                item.setId(cursor.getString(0));
                item.setTitle(cursor.getString(1));
                item.setThumbnail(cursor.getString(2));
                item.setViews(cursor.getString(3));
                favourites.add(item);
            }
        }
        return favourites;
    }
}
