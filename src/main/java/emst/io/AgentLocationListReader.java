/*
 * Reads agent start positions from a stream of space-separated decimal integers. It skips two size
 * values, reads a count, then reads that many x, y pairs. Each pair becomes an AgentLocation with
 * a random direction.
 */
package emst.io;

import emst.environment.AgentLocation;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

public class AgentLocationListReader {

	public static final int SPACE = 32;
	public static final int ZERO = 48;
	public static final int EOF = -1;
	
	public static Vector<AgentLocation> read(ShortTermMemoryReader reader) throws IOException {
		// Skip sizes (there might be information on the file)
		readNumber(reader);
		readNumber(reader);
		// Read locations
		Vector<AgentLocation> locations = new Vector<>();
		int total = readNumber(reader);
		for (int i = 0; i < total; i++) {
			// Math.random()*4 lies in [0, 4), so the cast gives a direction from 0 to 3. Java
			// evaluates arguments left to right, so x is read before y.
			locations.add(new AgentLocation(readNumber(reader), readNumber(reader), (int) (Math.random() * 4)));
		}
		return locations;
	}
	
	/**
	 * Each character is taken as a digit by subtracting '0'. For example, reading "42 " gives
	 * 0*10+4=4, then 4*10+2=42, and stops at the space. Two spaces in a row yield 0, and signs are
	 * not handled.
	 */
	public static int readNumber(ShortTermMemoryReader reader) throws IOException {
    	int number = 0;
    	int c = reader.read();
    	while (c > EOF && c != SPACE) {
    		number = number * 10 + c - ZERO;
    		c = reader.read();
    	}
    	return number;
    }

}
