/*
 * Adds a tapped sticker to the sticker screen. The holder's current adapter position indexes the
 * adapter's list of sticker ids. The drawable for that id is loaded through the application
 * context, wrapped in a DrawableSticker and added to the sticker view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.View.OnClickListener;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerItemClickListener implements OnClickListener {

    public final Well_StickerTextActivity.StickerAdapter owner;
    public final Well_StickerTextActivity.StickerViewHolder viewHolder;

    public StickerItemClickListener(Well_StickerTextActivity.StickerAdapter owner,
                                    Well_StickerTextActivity.StickerViewHolder viewHolder) {

        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {

        // For example, tapping the third row gives pos 2, so the id at index 2 of getStickerIds is
        // loaded.
        int pos = viewHolder.getAdapterPosition();

        Drawable drawable = ContextCompat.getDrawable(owner.activity.getApplicationContext(),
                owner.getStickerIds(owner).get(pos));

        // addSticker is used, so each tap adds another sticker rather than replacing one.
        owner.activity.stickerView.addSticker(new DrawableSticker(drawable));
    }
}
