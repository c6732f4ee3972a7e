/*
 * A thin stand-in for recyclerview's DiffUtil under its obfuscated name f.w.d.k_2 (that name is not
 * served): b is DiffUtil.Callback, with e = old size, d = new size, b = areItemsTheSame and
 * a = areContentsTheSame.
 */
package f.w.d;

import androidx.recyclerview.widget.DiffUtil;

public final class k_2 {

    private k_2() {
    }

    public abstract static class b extends DiffUtil.Callback {

        public abstract int e();

        public abstract int d();

        public abstract boolean b(int oldPosition, int newPosition);

        public abstract boolean a(int oldPosition, int newPosition);

        @Override
        public int getOldListSize() {
            return e();
        }

        @Override
        public int getNewListSize() {
            return d();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            return b(oldPosition, newPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            return a(oldPosition, newPosition);
        }
    }
}
