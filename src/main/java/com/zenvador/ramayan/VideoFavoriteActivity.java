/*
 * Lists the videos saved as favourites in the local FavouriteDbHelper database and shows a
 * no-items text when there are none. Every onResume reloads the list and attaches a fresh
 * VideoAdapter, so changes made on other screens appear on return. The toolbar search box does no
 * filtering here. Submitting a query hands it to VideoSearchActivity through the search extra.
 */
package com.zenvador.ramayan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zenvador.example.adapter.VideoAdapter;
import com.zenvador.example.db.FavouriteDbHelper;
import com.zenvador.example.model.VideoItem;
import com.zenvador.example.util.ItemOffsetDecoration;
import com.zenvador.example.util.NetUtils;

import java.util.ArrayList;

public class VideoFavoriteActivity extends AppCompatActivity {

    /**
     * Replaced by the database result on each onResume; the empty list created in onCreate is
     * never shown, since onResume always follows onCreate.
     */
    ArrayList<VideoItem> favourites;
    FavouriteDbHelper favouriteDb;
    RecyclerView recyclerView;
    VideoAdapter adapter;
    Toolbar toolbar;
    TextView emptyText;
    NetUtils netUtils;

    /**
     * Builds a new adapter on each call and sets emptyText by its item count, e.g. zero favourites
     * shows the text over an empty list.
     */
    private void showFavourites() {
        adapter = new VideoAdapter(VideoFavoriteActivity.this, favourites);
        recyclerView.setAdapter(adapter);
        if (adapter.getItemCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_favorite);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.drawer_favourite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        netUtils = new NetUtils(this);
        netUtils.applyRtlLayout(getWindow());
        favourites = new ArrayList<>();
        favouriteDb = new FavouriteDbHelper(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_video);
        emptyText = (TextView) findViewById(R.id.text_no);

        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(VideoFavoriteActivity.this, LinearLayoutManager.VERTICAL, false));
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(VideoFavoriteActivity.this, R.dimen.item_offset);
        recyclerView.addItemDecoration(itemOffsetDecoration);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        final MenuItem menuItem = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);

        // Losing focus collapses the search view and clears its text without submitting, so a
        // reopened box starts empty.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MenuItemCompat.collapseActionView(menuItem);
                    searchView.setQuery("", false);
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The raw query goes in the search extra; VideoSearchActivity encodes it when it
                // builds the URL.
                Intent intent = new Intent(VideoFavoriteActivity.this, VideoSearchActivity.class);
                intent.putExtra("search", s);
                startActivity(intent);
                searchView.clearFocus();
                // Returning false leaves the SearchView to run its default submit handling as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing does nothing; only a submit acts on the query.
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading in onResume rather than onCreate refreshes the list each time the screen returns
        // to view.
        favourites = favouriteDb.getFavourites();
        showFavourites();
    }
}
