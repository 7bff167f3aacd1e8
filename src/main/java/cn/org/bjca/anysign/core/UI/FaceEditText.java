/*
 * A title strip that shows each captured signature as an image face and blocks ordinary typing.
 * Faces are kept in faceText, a separate Editable in which each face is the four-character text
 * "face" carrying an ImageSpan. After every change the visible text is cleared, refilled from a
 * copy of faceText, and the cursor is placed again. Cursor positions are rounded up to multiples
 * of four, so faces are handled as whole units. The soft keyboard, IME commits, selection handles
 * and context menus are all suppressed, and delete-key releases go to deleteFace.
 */
package cn.org.bjca.anysign.core.UI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@SuppressLint("AppCompatCustomView")
public final class FaceEditText extends EditText
{

    /** Length of the placeholder text that carries one face image. */
    private static final int FACE_LENGTH = 4;

    /**
     * Wraps the platform input connection so that committed text is dropped and key events are
     * swallowed; a delete-key release removes a face.
     */
    public final class BlockingInputConnection extends InputConnectionWrapper {

        private FaceEditText owner;

        public BlockingInputConnection(InputConnection target, boolean mutable) {
            super(target, false);
            owner = FaceEditText.this;
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // Returning true reports success while inserting nothing, so IME text never reaches
            // the field.
            return true;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent key) {
            if (key.getKeyCode() == KeyEvent.KEYCODE_SPACE) return true;
            // Acting only on ACTION_UP makes one press remove one face instead of one for the down
            // and one for the up.
            if (key.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if(key.getAction() == KeyEvent.ACTION_UP) {
                    owner.deleteFace();
                    return true;
                }
            }
            // Every other key, including a delete key down, is consumed without effect.
            return true;
        }

    }

    /**
     * The FaceEditText cycles between these 2 states.
     *
     */
    public static final class InputState {

        private InputState(String name, int ordial) {}
        public static final int STATE_IDLE = 1;
        public static final int STATE_TYPING = 2;
        private static final int[] stateValues = {1, 2};

        /**
         *
         * @return Array of STATES.
         */
        public static int[] values() {
            // Returning a clone keeps callers from changing the shared array.
            return stateValues.clone();
        }
    }


    /**
     * Becomes STATE_TYPING after a delete away from the end, and returns to STATE_IDLE when
     * pendingEdits reaches zero or on clear.
     */
    private int state;
    /**
     * The width of one face in characters. It is set only to FACE_LENGTH and is used both for
     * aligning the cursor and for the size of a deletion.
     */
    private int faceUnit;
    private Context context;
    /**
     * The real content of the field; the visible Editable is rebuilt from it after each change.
     */
    private Editable faceText;
    /**
     * Counts deletes made somewhere other than the end. Inserts count it down, and at zero the
     * cursor goes back to the end.
     */
    private int pendingEdits;
    private InputMethodManager inputMethodManager;

    /**
     * Use this constructor if you are instantiating the view directly.
     *
     * @param ctx The context to run under.
     */
    public FaceEditText(Context ctx) {
        super(ctx);
        this.pendingEdits = 0;
        this.state = InputState.STATE_IDLE;
        this.faceUnit = FACE_LENGTH;
        this.faceText = Editable.Factory.getInstance().newEditable("");
        this.context = ctx;
        this.inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.setup();
    }

    /**
     * Constructor taking view attributes.
     *
     * @param ctx The context to run under.
     * @param attrs The attributes of the view.
     */
    private FaceEditText(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.pendingEdits = 0;
        this.state = InputState.STATE_IDLE;
        this.faceUnit = FACE_LENGTH;
        this.faceText = Editable.Factory.getInstance().newEditable("");
        this.context = ctx;
        this.inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.setup();
    }

    /**
     * Inserts the bitmap as a face at the aligned cursor. Example: with the cursor at 8, the face
     * takes 8..12 and the cursor moves to 12. If one middle delete had left pendingEdits at 1,
     * this insert brings it to 0 and the cursor jumps to the end instead.
     */
    public void insertFace(Bitmap bitmap) {
        ImageSpan span = new ImageSpan(this.context, bitmap);
        SpannableString spanString = new SpannableString("face");
        int selection = getAlignedSelection();
        spanString.setSpan(span, 0, FACE_LENGTH, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        faceText.insert(selection, spanString);
        // The visible buffer is emptied and then given a fresh copy, so it never holds faceText
        // itself.
        getEditableText().delete(0, getEditableText().length());

        Editable text = snapshotText();
        getEditableText().append(text);

        // The > 0 check stops the decrement when no delete is pending, so insertFace alone never
        // drives the count below zero.
        if (pendingEdits > 0 && --pendingEdits == 0) {
            state = InputState.STATE_IDLE;
            setSelection(length());
        }
        else {
            setSelection(selection + spanString.length());
        }

        getEditableText();
    }

    /**
     * Plain-text form of insertFace. It inserts into faceText at startPosition, rebuilds the
     * visible text, and puts the cursor after the inserted text unless this decrement brings
     * pendingEdits to zero.
     */
    private Editable insertAt(int startPosition, CharSequence pressedKeyMapping) {
        faceText.insert(startPosition, pressedKeyMapping);
        getEditableText().delete(0, getEditableText().length());

        Editable text = snapshotText();
        getEditableText().append(text);

        if (--pendingEdits == 0) {
            state = InputState.STATE_IDLE;
            setSelection(length());
        }
        else {
            setSelection(startPosition + pressedKeyMapping.length());
        }
        return getEditableText();
    }

    /**
     * Uses reflection on TextView's private mEditor to switch off the insertion and selection
     * controllers, which hides the cursor and selection handles. If a field is missing on the
     * running platform, the exception is printed and the handles stay.
     */
    public static void disableEditorControllers(FaceEditText editText){
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Removes the face unit in front of the cursor.
     *
     * @return false if there is no face unit in front of the cursor.
     */
    public boolean deleteFace() {
        int selection = getAlignedSelection();
        // With the cursor at 8, the face at 4..8 is removed and the cursor becomes 4. A cursor
        // below 4 has no face before it, so the method returns false and changes nothing.
        if ((selection - faceUnit) < 0) return false;
        // A delete anywhere but the end hides the soft keyboard the first time, switches to
        // STATE_TYPING and records a pending edit, so the following inserts land at the cursor.
        if (selection != length()) {
            if (state == InputState.STATE_IDLE) {
                state = InputState.STATE_TYPING;
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 2);
            }
            ++pendingEdits;
        }
        faceText.delete(selection - faceUnit, selection);
        Editable text = snapshotText();
        getEditableText().delete(0, getEditableText().length());
        getEditableText().append(text);
        setSelection(selection - faceUnit);
        return true;
    }

    /**
     * Prepares the field to accept taps without a keyboard or text selection.
     */
    private void setup() {
        setGravity(Gravity.TOP);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        try {
            // setShowSoftInputOnFocus is called through reflection so focus does not open the
            // keyboard; if the call fails, the error is only printed.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[] { Boolean.TYPE });
            method.setAccessible(true);
            method.invoke(this, new Object[] { Boolean.valueOf(false) });
        } catch (Exception e) {
            e.printStackTrace();
        }
        setImeOptions(0x02000000);
        setLongClickable(false);
        setTextIsSelectable(false);
        // The field starts unfocusable; FocusOnTouchListener makes it focusable on the first touch
        // down.
        setFocusable(false);
        // This second call replaces the TOP gravity set at the start.
        setGravity(Gravity.CENTER_VERTICAL);
        setOnTouchListener(new FocusOnTouchListener(this));
        setCustomSelectionActionModeCallback(new NoOpActionModeCallback(this));
    }

    /**
     * Builds a new Editable from faceText with its spans, so the visible buffer gets its own copy.
     */
    private Editable snapshotText() {
        return Editable.Factory.getInstance().newEditable(faceText);
    }

    /**
     * A cursor on a multiple of faceUnit is returned as is. Any other position moves forward to
     * the next multiple: 8 stays 8, and 9 becomes 12.
     */
    private int getAlignedSelection() {
        // With no selection, getSelectionStart gives -1, and Java's negative remainder turns that
        // into 4 here.
        int selection = getSelectionStart();
        return (selection % faceUnit == 0) ? selection : selection + faceUnit - selection % faceUnit;
    }

    /**
     * Disables the insertion and selection controllers of the editor.
     *
     */
    private void hideSelectionHandles() {

        // The same reflective switch-off as disableEditorControllers, applied to this instance.
        try {
            Field  editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject =  editorField.get(this);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Clears the text field.
     *
     */
    public void clear() {
        // Starting from a new empty faceText drops every face; pendingEdits keeps its current
        // value.
        faceText = Editable.Factory.getInstance().newEditable("");
        getEditableText().delete(0, getEditableText().length());
        state = InputState.STATE_IDLE;
        setSelection(length());

    }

    public int getFaceCount() {
        // Counts the faces before the cursor, not all faces: a cursor at 9 aligns to 12, which
        // gives 3.
        return getAlignedSelection() / FACE_LENGTH;
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // Every IME commit and key event goes through BlockingInputConnection.
        return new BlockingInputConnection(super.onCreateInputConnection(editorInfo), false);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Claims every context-menu action, such as cut, copy or paste, without doing it.
        return true;
    }
}
