/*
 * Writes voice results into an EditText at the cursor position taken at construction, each new
 * result replacing the previous one.
 */
package app.voice;

import android.widget.EditText;

public class VoiceResultListener implements VoiceResultCallback {

    public EditText editText;

    public int selectionStart = 0;
    public int selectionEnd = 0;

    public VoiceResultListener(EditText editText) {
        this.editText = editText;
        selectionStart = this.editText.getSelectionStart();
        selectionEnd = selectionStart;
    }

    @Override
    public void onResult(String info) {
        // Cursor at 3: "ab" replaces [3,3) and end becomes 5; then "abc" replaces [3,5) and end
        // becomes 6.
        editText.getText().replace(selectionStart, selectionEnd, info);
        selectionEnd = info.length() + selectionStart;
    }
}
