/*
 * Parses a maze from a space-separated stream: width, height, a decimal connectivity, then height
 * rows of width integers, stored row-major in data[y][x]. It reads tokens one character at a time
 * up to a space or end of stream.
 */
package emst.io;

import emst.environment.MazeStructure;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;

public class MazeStructureReader {

	public static final int SPACE = 32;
	public static final int ZERO = 48;
	public static final int POINT = 46;
	public static final int EOF = -1;
	
	public static MazeStructure read(ShortTermMemoryReader reader) throws IOException {
		// Read sizes
		int xsize = readNumber(reader);
		int ysize = readNumber(reader);
		// Read connectivity
		double connectivity = readDouble(reader);
		MazeStructure structure = new MazeStructure(xsize, ysize, connectivity);
		// Read structure
		for (int y = 0; y < ysize; y++) {
			for (int x = 0; x < xsize; x++) {
				structure.data[y][x] = readNumber(reader);
			}
		}
		return structure;
	}
	
	public static int readNumber(ShortTermMemoryReader reader) throws IOException {
    	int number = 0;
    	int c = reader.read();
    	while (c > EOF && c != SPACE) {
    		number = number * 10 + c - ZERO;
    		c = reader.read();
    	}
    	return number;
    }
	
	/**
	 * Digits before the point accumulate as in readNumber. After the point each digit is scaled by
	 * a shrinking factor, so "0.25" gives 0.2 from the 2, then 0.2+0.05=0.25.
	 */
	public static double readDouble(ShortTermMemoryReader reader) throws IOException {
    	boolean point = false;
		double number = 0.0;
		double multiply = 0.1;
    	int c = reader.read();
    	while (c > EOF && c != SPACE) {
    		if (c == POINT) {
    			point = true;
    		} else {
    			if (point) {
    				number = number + (multiply * (c - ZERO));
    				multiply *= 0.1;
    			} else {
    				number = number * 10.0 + c - ZERO;
    			}
    		}
    		c = reader.read();
    	}
    	return number;
    }
	
}
