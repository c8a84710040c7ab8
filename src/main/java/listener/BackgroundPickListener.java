/*
 * Callback from BackgroundAdapter cells with the tapped cell's position.
 */
package listener;

public interface BackgroundPickListener {
    void onItemSelected(int position);
}
