/*
 * Mutable contact record filled through setters. ContactAdapter reads the name and number for its
 * search match, the letter avatar and the values passed on a click.
 */
package model;

public class ContactItem {
    private String name;
    private String number;
    private String photoUri;
    private long photoId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }
}
