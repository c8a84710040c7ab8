/*
 * Lists the device's phone numbers with their names and photos in a vertical list with dividers
 * and a fast scroller, loading them off the main thread. onCreate first binds the adapter to the
 * shared contacts list and then starts LoadContactsTask. The task clears that list, fills it
 * through readContacts on a worker thread, and afterwards either shows the empty text or refreshes
 * the adapter. Tapping a row logs an analytics event and opens the details screen with the name
 * and number. Search text is handed to SearchQueryListener.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import adapter.ContactAdapter;
import listener.ContactClickListener;
import model.ContactItem;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_TextImageView.RecyclerViewFastScroller;

public class phonedialer_ContactActivity extends AppCompatActivity implements ContactClickListener {

    /**
     * This one list is shared by the adapter and the loading task, and the task writes into it in
     * place.
     */
    List<ContactItem> contacts = new ArrayList<>();
    private FirebaseAnalytics analytics;
    ContactAdapter contactAdapter;
    private RecyclerView contactList;
    RelativeLayout contentLayout;
    TextView emptyView;
    RecyclerViewFastScroller fastScroller;

    /** Adds the phone's contacts to the list; the contacts tab of the dialpad screen reads them here too. */
    public static void readContacts(ContentResolver resolver, List<ContactItem> contacts) {
        // Phone.CONTENT_URI yields one row per phone number, so a contact with two numbers appears
        // twice. Rows are ordered by the primary sort key.
        Cursor query = resolver.query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.PHOTO_URI, Phone.NUMBER, Phone.PHOTO_ID}, null, null, Phone.SORT_KEY_PRIMARY);
        // moveToFirst is false on an empty result, so nothing is added and the list is left as it
        // was.
        if (query.moveToFirst()) {
            do {
                // Columns are read by their position in the projection: 0 is the name, 1 the photo
                // URI, 2 the number and 3 the photo id.
                String name = query.getString(0);
                String number = query.getString(2);
                String photoUri = query.getString(1);
                long photoId = query.getLong(3);
                ContactItem contactItem = new ContactItem();
                contactItem.setName(name);
                contactItem.setNumber(number);
                contactItem.setPhotoUri(photoUri);
                contactItem.setPhotoId(photoId);
                contacts.add(contactItem);
            } while (query.moveToNext());
        }
        query.close();
    }

    /**
     * Reads the contacts on a worker thread into the list the adapter already holds, and touches
     * views only in its pre and post steps, which run on the main thread.
     */
    private class LoadContactsTask extends AsyncTask<Void, Void, Void> {
        private LoadContactsTask() {
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            // Rows are added straight into the adapter's list, but the adapter is not told until
            // onPostExecute calls refresh.
            readContacts(phonedialer_ContactActivity.this.getContentResolver(), phonedialer_ContactActivity.this.contacts);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // An empty result shows the empty text and skips
            // the refresh.
            phonedialer_ContactActivity.this.progressBar.setVisibility(View.GONE);
            if (phonedialer_ContactActivity.this.contacts.size() == 0) {
                phonedialer_ContactActivity.this.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            phonedialer_ContactActivity.this.emptyView.setVisibility(View.GONE);
            phonedialer_ContactActivity.this.contactAdapter.refresh();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Clearing happens on the main thread before the background read, so running the task
            // again does not double the rows.
            phonedialer_ContactActivity.this.contacts.clear();
            phonedialer_ContactActivity.this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    ProgressBar progressBar;
    ImageView backButton;
    private SearchView searchView;

    public static void setupActivity(Activity activity) {
    }

    @Override
    public void onContactClicked(String name, String number) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Main Contact Activity");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Call Display Contact Detail");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Setting Activity");
        this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        Intent intent = new Intent(this, phonedialer_ContactDetailsActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("number", number);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_activity_layout_contact_list);
        this.analytics = FirebaseAnalytics.getInstance(this);
        this.backButton = (ImageView) findViewById(R.id.imageButton);
        this.searchView = (SearchView) findViewById(R.id.searchView);
        setupActivity(this);
        this.contentLayout = (RelativeLayout) findViewById(R.id.layout_container);
        this.contactList = (RecyclerView) findViewById(R.id.recyclerView);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.emptyView = (TextView) findViewById(R.id.txt_empty);
        this.contactList.setItemAnimator(new DefaultItemAnimator());
        // Draws a horizontal divider line between the vertical rows.
        this.contactList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.fastScroller = (RecyclerViewFastScroller) findViewById(R.id.recyclerViewFastScroller);
        this.contactList.setLayoutManager(new ContactLayoutManager(this, this, LinearLayoutManager.VERTICAL, false));
        this.fastScroller.setRecyclerView(this.contactList);
        this.fastScroller.configure(R.layout.popup_bubble_big, R.id.text_popup, R.id.text_item);
        // The adapter wraps the contacts list itself, so rows the task adds later reach it once
        // refresh is called.
        this.contactAdapter = new ContactAdapter(this.contacts, this);
        this.contactList.setAdapter(this.contactAdapter);
        // The task starts after the adapter is set, so onPostExecute has an adapter to refresh.
        new LoadContactsTask().execute();
        this.backButton.setOnClickListener(new ContactBackClickListener(this));
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }
}
