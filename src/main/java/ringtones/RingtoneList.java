/*
 * Keeps a static list of four ringtones, filled once by the class's static initializer, each
 * pairing an icon drawable, a title and a raw sound resource.
 */
package ringtones;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

import java.util.ArrayList;

import models.RingtoneItem;

/**
 * The ringtones the ringtone screen lists, each with its own sound.
 */
public final class RingtoneList {
    /**
     * Raw, mutable and shared by the whole process; the items are not copied here, so a change to
     * an item's checked flag stays for later readers.
     */
    public static final ArrayList items = new ArrayList<>();

    static {
        items.add(new RingtoneItem(R.drawable.ringtone_icon_1, "Classic Bell", R.raw.ringtone_1));
        items.add(new RingtoneItem(R.drawable.ringtone_icon_2, "Soft Chime", R.raw.ringtone_2));
        items.add(new RingtoneItem(R.drawable.ringtone_icon_3, "Bright Tone", R.raw.ringtone_3));
        items.add(new RingtoneItem(R.drawable.ringtone_icon_4, "High Beep", R.raw.ringtone_4));
    }
}
