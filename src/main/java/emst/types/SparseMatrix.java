package emst.types;

import java.util.HashMap;

/**
 * A matrix over any integer coordinates, holding only the cells that were set; unset cells are
 * null.
 */
public class SparseMatrix<T> {

	protected HashMap<Long, T> cells = new HashMap<Long, T>();

	private static long key(int x, int y) {
		return ((long) x << 32) ^ (y & 0xffffffffL);
	}

	public T get(int x, int y) {
		return cells.get(key(x, y));
	}

	public void set(int x, int y, T value) {
		cells.put(key(x, y), value);
	}
}
