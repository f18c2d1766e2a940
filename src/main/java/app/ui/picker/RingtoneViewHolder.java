/*
 * Finds the icon, title and radio views of a ringtone row once, when the holder is created, so
 * each bind can set them without searching again.
 */
package app.ui.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import recycler.ViewHolderBase;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneViewHolder extends ViewHolderBase
{
    public final ImageView icon;
    public final RadioButton radio;
    public final TextView title;

    public RingtoneViewHolder(final View view) {
        super(view);
        final View viewById = view.findViewById(2131231013);
        // Each lookup throws if the layout lacks that view, so a wrong layout fails when the
        // holder is created rather than when a row is bound.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.icon = (ImageView)viewById;
        final View viewById2 = view.findViewById(2131231311);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.title = (TextView)viewById2;
        final View viewById3 = view.findViewById(2131231169);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.radio = (RadioButton)viewById3;
    }
}
