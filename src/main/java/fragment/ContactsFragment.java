/*
 * Contacts tab hosted by phonedialer_DialpadActivity. It builds a fresh contact list each time its
 * view is created, hands it to a ContactAdapter and serves as that adapter's click listener. A
 * tapped row opens phonedialer_ContactDetailsActivity with the row's name and number as extras.
 * The host must be phonedialer_DialpadActivity, because view setup casts getActivity() to it to
 * load the bottom ad into this layout's slot.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.ContactAdapter;
import listener.ContactClickListener;
import model.ContactItem;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity.phonedialer_ContactActivity;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity.phonedialer_ContactDetailsActivity;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity.phonedialer_DialpadActivity;

/** Contacts tab: the phone's contacts (one row per number, as the contacts screen); a tap opens the details. */
public class ContactsFragment extends Fragment implements ContactClickListener {
    List<ContactItem> contacts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.my_fragment_contacts, container, false);
        this.contacts = new ArrayList<>();
        // The list is filled before the adapter exists, because the adapter's constructor filters
        // it at once and must already see the rows.
        phonedialer_ContactActivity.readContacts(getActivity().getContentResolver(), this.contacts);
        RecyclerView contactList = (RecyclerView) view.findViewById(R.id.contactList);
        contactList.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactList.setAdapter(new ContactAdapter(this.contacts, this));
        ((phonedialer_DialpadActivity) getActivity()).loadBottomAd((LinearLayout) view.findViewById(R.id.bottomAdContainer),
                (RelativeLayout) view.findViewById(R.id.bottomAdLayout));
        return view;
    }

    @Override
    public void onContactClicked(String name, String number) {
        Intent intent = new Intent(getActivity(), phonedialer_ContactDetailsActivity.class);
        // The extras are keyed "name" and "number"; the details screen has to read the same keys.
        intent.putExtra("name", name);
        intent.putExtra("number", number);
        startActivity(intent);
    }
}
