// SKELETON (to be written)
package unnamed;

import android.app.Activity;

public class ColorPicker {
    public static ColorPickerBuilder newBuilder() { return new ColorPickerBuilder(); }
    public static class ColorPickerBuilder {
        public void setDialogType(int type) {}
        public void setDialogId(int id) {}
        public void setAllowCustom(boolean allow) {}
        public void setAllowPresets(boolean allow) {}
        public void setColor(int color) {}
        public void setShowAlphaSlider(boolean show) {}
        public void show(Activity activity) {}
    }
}
