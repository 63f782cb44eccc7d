package unnamed;

/**
 * Callbacks an activity implements to receive ColorPicker results, keyed by the dialog id it set.
 */
public interface ColorPickerListener {
    void onColorSelected(int dialogId);

    void onColorChanged(int dialogId, int color);
}
