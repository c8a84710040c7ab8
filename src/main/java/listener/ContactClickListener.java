/*
 * Callback from ContactAdapter rows with the tapped contact's name and number.
 */
package listener;

public interface ContactClickListener {
    void onContactClicked(String name, String number);
}
