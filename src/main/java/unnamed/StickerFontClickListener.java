package unnamed;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerFontClickListener implements OnClickListener {

    public final Well_StickerTextActivity.FontAdapter stickerHolder;
    public final Well_StickerTextActivity.FontViewHolder viewHolder;

    public StickerFontClickListener(Well_StickerTextActivity.FontAdapter stickerHolder,
                                    Well_StickerTextActivity.FontViewHolder viewHolder) {

        this.stickerHolder = stickerHolder;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {

        if (stickerHolder.activity.currentSticker instanceof TextSticker) {

            int position = viewHolder.getAdapterPosition();

            Typeface typeface = Typeface.createFromAsset(stickerHolder.activity.getAssets(),
                    "font/" + stickerHolder.getFonts(stickerHolder).get(position));
            stickerHolder.activity.typeface = typeface;

            TextSticker textSticker = new TextSticker(stickerHolder.activity);
            textSticker.setText(stickerHolder.activity.text);
            textSticker.setTypeface(typeface);
            textSticker.setTextColor(stickerHolder.activity.textColor);
            textSticker.fitText();
            stickerHolder.activity.stickerView.replaceSticker(textSticker);

        } else {


            Toast toast = Toast.makeText(stickerHolder.activity.getApplicationContext(), "Please add text first",
                    Toast.LENGTH_LONG);
            toast.show();


            final Dialog dialog = new Dialog(stickerHolder.activity);
            dialog.setContentView(R.layout.well_dialo_text);
            final EditText text = (EditText) dialog.findViewById(R.id.edithere);
            TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView ok = (TextView) dialog.findViewById(R.id.done);


            cancel.setOnClickListener(new StickerTextCancelListener(this, dialog));
            ok.setOnClickListener(new TextDialogDoneListener(this, text, dialog));
            dialog.show();

        }
    }


}
