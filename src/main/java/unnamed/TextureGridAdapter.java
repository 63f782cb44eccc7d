/*
 * Grid adapter that shows one image per entry of values, treating each entry as a drawable
 * resource id. Each cell inflates well_bg_item and sets the id on its cvTextureItem ImageView.
 * getCount, getItem and getItemId all follow the values array, and an item's id is its index.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

public class TextureGridAdapter extends BaseAdapter{
    public int[] values;
    public Context context;

    public int[] drawableIds = {R.drawable.well_none,
            R.drawable.well_iv_gallery,
            R.drawable.well_iv_camera,
            R.drawable.well_iv_color,
            R.drawable.thum1,
            R.drawable.thum2,
            R.drawable.thum3,
            R.drawable.thum4,
            R.drawable.thum5,
            R.drawable.thum6,
            R.drawable.thum7,
            R.drawable.thum8,
            R.drawable.thum9,
            R.drawable.thum10};


    public TextureGridAdapter(int[] values, Context context) {
        this.values = values;
        this.context = context;
    }

    /**
     * An empty values array gives an empty grid; a null array throws here.
     */
    public int getCount() {
        return values.length;
    }

    public Object getItem(int index) {
        // The int is returned boxed as an Integer.
        return values[index];
    }

    public long getItemId(int index) {
        return index;
    }

    public View getView(int index, View view, ViewGroup viewGroup) {
        // A fresh holder is made on every call and never attached to the view, so findViewById
        // runs each time, even for recycled views.
        TextureViewHolder viewHolder = new TextureViewHolder();
        // A view passed back for reuse is kept as is; inflation happens only when none is given.
        if (view == null) {
            // Inflating with a null parent means the root's layout parameters from the XML are not
            // applied against the grid.
            view = LayoutInflater.from(context).inflate(R.layout.well_bg_item, null);
        }
        viewHolder.imageView = (ImageView) view.findViewById(R.id.cvTextureItem);
        viewHolder.imageView.setImageResource(values[index]);
        return view;
    }

    public class TextureViewHolder {
        public android.widget.ImageView imageView;
    }
}
