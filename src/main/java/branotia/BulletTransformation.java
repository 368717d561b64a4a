/*
 * Masks password text by showing every character as a filled circle while keeping the real length,
 * so cursor and selection positions still match the underlying text.
 */
package branotia;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;

public class BulletTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    /**
     * Reads through charAt and subSequence are masked; length comes from the underlying text.
     */
    public static class MaskedSequence implements CharSequence {
        public final CharSequence source;

        public MaskedSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int i) {
            // Ignores i, so every position reads as the same bullet.
            return '\u25CF';
        }

        @Override
        @NonNull
        public CharSequence subSequence(int start, int end) {
            // Wrapping the slice again keeps extracted ranges masked as well.
            return new MaskedSequence(source.subSequence(start, end));
        }

    }
}
