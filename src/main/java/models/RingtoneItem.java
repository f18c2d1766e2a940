package models;

/**
 * One ringtone: its icon, title, raw sound, and whether its radio is checked.
 */
public final class RingtoneItem {
    public final int icon;
    public final String title;
    public final int sound;
    public boolean checked;

    public RingtoneItem(int icon, String title, int sound) {
        this.icon = icon;
        this.title = title;
        this.sound = sound;
    }
}
